/*
 * Holds typed references to the nine child views of the fragment_task_task_image_item layout, two
 * of which are RecyclerViews, and to its ConstraintLayout root. inflate produces the view tree and
 * passes it to bind. bind resolves the ids one at a time in a fixed order, and the first id it
 * cannot find ends the search with a NullPointerException naming that id. Each field is final, so
 * a binding never changes which views it points to.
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

public final class FragmentTaskTaskImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mIcon;

  /**
   * Declared as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A second, separate RecyclerView with its own id. bind looks it up after mRecyclerView, so if
   * both are missing, only mRecyclerView is reported.
   */
  @NonNull
  public final RecyclerView mRecyclerViewFile;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final ImageView mSubDot;

  @NonNull
  public final TextView mTime;

  private FragmentTaskTaskImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mDelete, @NonNull ImageView mIcon, @NonNull View mLine,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewFile,
      @NonNull Space mSpace, @NonNull TextView mStep, @NonNull ImageView mSubDot,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mIcon = mIcon;
    this.mLine = mLine;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewFile = mRecyclerViewFile;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mSubDot = mSubDot;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The addView below does the adding, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_task_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block to the throw, so no binding is ever built
    // with a missing view.
    missingId: {
      id = R.id.mDelete;
      // The result is assigned to a typed local, so a view that has the right id but the wrong
      // class fails here with ClassCastException rather than taking the missing-view path.
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // Example: if mLine is absent, id stays R.id.mLine, the five lookups after it are skipped,
      // and the error names mLine.
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewFile;
      RecyclerView mRecyclerViewFile = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewFile == null) {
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

      id = R.id.mSubDot;
      ImageView mSubDot = ViewBindings.findChildViewById(rootView, id);
      if (mSubDot == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // nine lookups have succeeded.
      return new FragmentTaskTaskImageItemBinding((ConstraintLayout) rootView, mDelete, mIcon,
          mLine, mRecyclerView, mRecyclerViewFile, mSpace, mStep, mSubDot, mTime);
    }
    // Only reachable through a break. The name comes from whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
