/*
 * Binds the sub-task detail layout, a ConstraintLayout holding a title bar, task texts, an
 * indicator image, an add text and a RecyclerView. inflate creates the tree and passes the root to
 * bind. bind finds eight required children in a fixed order and turns the title bar view into a
 * TitleCommonBinding. It returns a fully filled binding or throws, naming the first id missing.
 * The caller gets either every field non-null or an exception.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds final view references set once by the private constructor; no other state.
 */
public final class ActivitySubTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAdd;

  @NonNull
  public final ImageView mIndicator;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A ConstraintLayout found beneath rootView by the id mRoot, so it is a child of the root, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView mTaskName;

  @NonNull
  public final TextView mTaskTitle;

  @NonNull
  public final TextView mTime;

  /**
   * A nested binding over the title bar view; its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivitySubTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAdd,
      @NonNull ImageView mIndicator, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout mRoot, @NonNull TextView mTaskName, @NonNull TextView mTaskTitle,
      @NonNull TextView mTime, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mIndicator = mIndicator;
    this.mRecyclerView = mRecyclerView;
    this.mRoot = mRoot;
    this.mTaskName = mTaskName;
    this.mTaskTitle = mTaskTitle;
    this.mTime = mTime;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. A given parent still
    // shapes LayoutParams, and adding happens below.
    View root = inflater.inflate(R.layout.activity_sub_task_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTaskDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out of this block with id left on it. Because the order is mAdd
    // first and mTitleBar last, a layout lacking both reports mAdd.
    missingId: {
      id = R.id.mAdd;
      TextView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      ImageView mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRoot;
      // Searched for beneath rootView, so a root view carrying the mRoot id does not satisfy this
      // lookup.
      ConstraintLayout mRoot = ViewBindings.findChildViewById(rootView, id);
      if (mRoot == null) {
        break missingId;
      }

      id = R.id.mTaskName;
      TextView mTaskName = ViewBindings.findChildViewById(rootView, id);
      if (mTaskName == null) {
        break missingId;
      }

      id = R.id.mTaskTitle;
      TextView mTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTaskTitle == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Built only after mTitleBar passed its null check.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivitySubTaskDetailBinding((ConstraintLayout) rootView, mAdd, mIndicator,
          mRecyclerView, mRoot, mTaskName, mTaskTitle, mTime, binding_mTitleBar);
    }
    // Converts the failing int id to its full name, such as one ending in ":id/mTime", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
