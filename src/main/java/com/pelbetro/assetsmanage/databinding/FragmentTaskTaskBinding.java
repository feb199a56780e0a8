/*
 * Holds typed references to the views of the fragment_task_task layout. A caller either inflates
 * the layout through inflate or passes an existing root to bind, and bind finds eight child views
 * by id and gives them to the private constructor. The root must be a ConstraintLayout, because
 * bind casts it to that type and getRoot returns it as that type. Every view field is final and
 * set once, so an instance stays tied to the single view tree it was built from, and a new tree
 * needs a new bind call.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and both inflate
 * overloads end in bind.
 */
public final class FragmentTaskTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mAgreementPayback;

  @NonNull
  public final LinearLayout mBottom;

  @NonNull
  public final Button mFlowManage;

  @NonNull
  public final TextView mLawyerName;

  @NonNull
  public final TextView mOfficeName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout mTopInfo;

  @NonNull
  public final TextView mUrgeMore;

  private FragmentTaskTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mAgreementPayback, @NonNull LinearLayout mBottom,
      @NonNull Button mFlowManage, @NonNull TextView mLawyerName, @NonNull TextView mOfficeName,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout mTopInfo,
      @NonNull TextView mUrgeMore) {
    this.rootView = rootView;
    this.mAgreementPayback = mAgreementPayback;
    this.mBottom = mBottom;
    this.mFlowManage = mFlowManage;
    this.mLawyerName = mLawyerName;
    this.mOfficeName = mOfficeName;
    this.mRecyclerView = mRecyclerView;
    this.mTopInfo = mTopInfo;
    this.mUrgeMore = mUrgeMore;
  }

  /**
   * Returns the root as a ConstraintLayout, a type that holds because bind cast the root before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout_
    // attributes, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build matching layout
    // params, and the attach step is left to the lines below so it happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_task_task, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the remaining lookups and
    // the return, and control falls through to the throw with id still naming the failed view.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if mBottom is
      // absent, id stays R.id.mBottom, mFlowManage and the later views are never searched, and the
      // message names mBottom.
      id = R.id.mAgreementPayback;
      Button mAgreementPayback = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementPayback == null) {
        break missingId;
      }

      id = R.id.mBottom;
      LinearLayout mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mFlowManage;
      Button mFlowManage = ViewBindings.findChildViewById(rootView, id);
      if (mFlowManage == null) {
        break missingId;
      }

      id = R.id.mLawyerName;
      TextView mLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (mLawyerName == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopInfo;
      ConstraintLayout mTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTopInfo == null) {
        break missingId;
      }

      id = R.id.mUrgeMore;
      TextView mUrgeMore = ViewBindings.findChildViewById(rootView, id);
      if (mUrgeMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view was found.
      return new FragmentTaskTaskBinding((ConstraintLayout) rootView, mAgreementPayback, mBottom,
          mFlowManage, mLawyerName, mOfficeName, mRecyclerView, mTopInfo, mUrgeMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
