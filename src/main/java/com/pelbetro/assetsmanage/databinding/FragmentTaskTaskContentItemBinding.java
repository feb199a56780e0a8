/*
 * Holds typed references to the five child views of the fragment_task_task_content_item layout and
 * to its ConstraintLayout root. inflate creates the view tree and passes it to bind, and bind
 * looks up each child by id in a fixed order, then either builds the binding or throws naming the
 * first view it could not find.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Instances are created only by bind, and the fields are final, so one binding always refers to a
 * single view tree.
 */
public final class FragmentTaskTaskContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final TextView mTime;

  private FragmentTaskTaskContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mDelete, @NonNull ImageView mIcon, @NonNull Space mSpace,
      @NonNull TextView mStep, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mIcon = mIcon;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attach is false. Attaching happens
    // below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_task_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id holding the
    // view that was not found.
    missingId: {
      // Example: if mDelete and mIcon are found but mSpace is not, id is left as R.id.mSpace,
      // mStep and mTime are never searched, and the exception names mSpace.
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mStep;
      TextView mStep = ViewBindings.findChildViewById(rootView, id);
      if (mStep == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind has
      // another class.
      return new FragmentTaskTaskContentItemBinding((ConstraintLayout) rootView, mDelete, mIcon,
          mSpace, mStep, mTime);
    }
    // Builds the message from the resource name of the last id assigned, which is always the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
