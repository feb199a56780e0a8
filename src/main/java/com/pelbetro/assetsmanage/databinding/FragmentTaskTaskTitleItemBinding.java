/*
 * Holds typed references to the ten child views of the fragment_task_task_title_item layout,
 * including two RecyclerViews, and to its ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind resolves ids one by one in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. All view fields
 * are final, so a binding stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class FragmentTaskTaskTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAdd;

  @NonNull
  public final ImageView mDot;

  @NonNull
  public final ImageView mIcon;

  /**
   * A plain View type, so no class check is applied to this id beyond its existence.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNewestStep;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  /**
   * A separate RecyclerView from mTaskRecyclerView, with its own id. The two are looked up in that
   * order.
   */
  @NonNull
  public final RecyclerView mSubRecyclerView;

  @NonNull
  public final RecyclerView mTaskRecyclerView;

  @NonNull
  public final TextView mTime;

  private FragmentTaskTaskTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAdd, @NonNull ImageView mDot, @NonNull ImageView mIcon,
      @NonNull View mLine, @NonNull TextView mNewestStep, @NonNull Space mSpace,
      @NonNull TextView mStep, @NonNull RecyclerView mSubRecyclerView,
      @NonNull RecyclerView mTaskRecyclerView, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mDot = mDot;
    this.mIcon = mIcon;
    this.mLine = mLine;
    this.mNewestStep = mNewestStep;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mSubRecyclerView = mSubRecyclerView;
    this.mTaskRecyclerView = mTaskRecyclerView;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only contributes layout params. The attachToParent branch needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_task_task_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this labeled block, which skips the later lookups and the
    // return.
    missingId: {
      id = R.id.mAdd;
      // The typed local means a view that has the id but the wrong class throws ClassCastException
      // here rather than reaching the missing-view message.
      TextView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mDot;
      ImageView mDot = ViewBindings.findChildViewById(rootView, id);
      if (mDot == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNewestStep;
      TextView mNewestStep = ViewBindings.findChildViewById(rootView, id);
      if (mNewestStep == null) {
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

      // Example: if mSubRecyclerView is missing, id stays R.id.mSubRecyclerView, mTaskRecyclerView
      // and mTime are never searched, and the exception names mSubRecyclerView.
      id = R.id.mSubRecyclerView;
      RecyclerView mSubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSubRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTaskRecyclerView;
      RecyclerView mTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // ten lookups succeeded.
      return new FragmentTaskTaskTitleItemBinding((ConstraintLayout) rootView, mAdd, mDot, mIcon,
          mLine, mNewestStep, mSpace, mStep, mSubRecyclerView, mTaskRecyclerView, mTime);
    }
    // Reached only through a break, with id set to the last lookup attempted, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
