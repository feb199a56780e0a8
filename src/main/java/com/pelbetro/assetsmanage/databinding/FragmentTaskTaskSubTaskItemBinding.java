/*
 * Holds typed references to the five child views of the fragment_task_task_sub_task_item layout
 * and to its ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves
 * each id in a fixed order and stops at the first miss with a NullPointerException naming that id,
 * so a binding exists only when every listed view was found.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class FragmentTaskTaskSubTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLayoutItem;

  /**
   * Typed as a plain View, so this id may belong to any view class without a cast failure.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNewTask;

  @NonNull
  public final ImageView mSubDot;

  @NonNull
  public final TextView mTaskName;

  private FragmentTaskTaskSubTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLayoutItem, @NonNull View mLine, @NonNull TextView mNewTask,
      @NonNull ImageView mSubDot, @NonNull TextView mTaskName) {
    this.rootView = rootView;
    this.mLayoutItem = mLayoutItem;
    this.mLine = mLine;
    this.mNewTask = mNewTask;
    this.mSubDot = mSubDot;
    this.mTaskName = mTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskSubTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskSubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only shapes layout params. The addView below attaches the root
    // and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_task_task_sub_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskSubTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps past the return straight to the throw.
    missingId: {
      // mLayoutItem is searched first. If it is missing, id stays R.id.mLayoutItem, the other four
      // lookups never run, and the error names it even if later views are missing too.
      id = R.id.mLayoutItem;
      LinearLayout mLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutItem == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNewTask;
      TextView mNewTask = ViewBindings.findChildViewById(rootView, id);
      if (mNewTask == null) {
        break missingId;
      }

      id = R.id.mSubDot;
      ImageView mSubDot = ViewBindings.findChildViewById(rootView, id);
      if (mSubDot == null) {
        break missingId;
      }

      id = R.id.mTaskName;
      TextView mTaskName = ViewBindings.findChildViewById(rootView, id);
      if (mTaskName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentTaskTaskSubTaskItemBinding((ConstraintLayout) rootView, mLayoutItem, mLine,
          mNewTask, mSubDot, mTaskName);
    }
    // Runs only after a break, and id then holds the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
