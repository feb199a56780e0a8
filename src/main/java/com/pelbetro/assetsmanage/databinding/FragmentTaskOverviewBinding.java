/*
 * Maps the views of the fragment_task_overview layout to nineteen typed final fields under a
 * LinearLayout root. The inflate overloads build the tree and hand its root to bind. bind searches
 * for every child by id in a fixed order, from mArea to tv_amount. It throws on the first view not
 * found and otherwise passes all of them to the private constructor. Fields are set once there,
 * and getRoot returns the root so callers can place the whole overview.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;
import com.pelbetro.assetsmanage.widget.LabelTextView;

public final class FragmentTaskOverviewBinding implements ViewBinding {
  /**
   * Private, read through getRoot; bind casts the inflated root to LinearLayout, so the layout
   * must use that class at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LabelTextView fields are declared with that widget type, so bind requires those ids to be
   * of that class; a plain TextView there fails the cast.
   */
  @NonNull
  public final LabelTextView mArea;

  @NonNull
  public final LabelTextView mCloseDownStatus;

  @NonNull
  public final TextView mDataCount;

  @NonNull
  public final LabelTextView mDealStatus;

  @NonNull
  public final LabelTextView mDebtorType;

  @NonNull
  public final LabelTextView mDelayAmount;

  @NonNull
  public final TextView mHistory;

  @NonNull
  public final LabelTextView mIdCard;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final LabelTextView mJudicatureType;

  /**
   * mLayoutBottom and mLayoutContent are LinearLayouts found below the root; matching starts at
   * the root's children, so the root's own id never satisfies a lookup.
   */
  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutContent;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LabelTextView mObligorRegister;

  @NonNull
  public final LabelTextView mPawnStatus;

  @NonNull
  public final LabelTextView mPawnType;

  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final DinproBoldTextView mTotalAmount;

  @NonNull
  public final TextView tvAmount;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for any
   * instance that exists.
   */
  private FragmentTaskOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LabelTextView mArea, @NonNull LabelTextView mCloseDownStatus,
      @NonNull TextView mDataCount, @NonNull LabelTextView mDealStatus,
      @NonNull LabelTextView mDebtorType, @NonNull LabelTextView mDelayAmount,
      @NonNull TextView mHistory, @NonNull LabelTextView mIdCard, @NonNull ImageView mIvMore,
      @NonNull LabelTextView mJudicatureType, @NonNull LinearLayout mLayoutBottom,
      @NonNull LinearLayout mLayoutContent, @NonNull TextView mName,
      @NonNull LabelTextView mObligorRegister, @NonNull LabelTextView mPawnStatus,
      @NonNull LabelTextView mPawnType, @NonNull ImageView mStatus,
      @NonNull DinproBoldTextView mTotalAmount, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.mArea = mArea;
    this.mCloseDownStatus = mCloseDownStatus;
    this.mDataCount = mDataCount;
    this.mDealStatus = mDealStatus;
    this.mDebtorType = mDebtorType;
    this.mDelayAmount = mDelayAmount;
    this.mHistory = mHistory;
    this.mIdCard = mIdCard;
    this.mIvMore = mIvMore;
    this.mJudicatureType = mJudicatureType;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutContent = mLayoutContent;
    this.mName = mName;
    this.mObligorRegister = mObligorRegister;
    this.mPawnStatus = mPawnStatus;
    this.mPawnType = mPawnType;
    this.mStatus = mStatus;
    this.mTotalAmount = mTotalAmount;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, layout attributes on the layout's root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching,
    // if asked for, happens by hand just after.
    View root = inflater.inflate(R.layout.fragment_task_overview, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order written, so a layout lacking several views reports only the
    // earliest. For example, with both mHistory and tv_amount absent, seven lookups run (mArea
    // through mHistory), id is left as R.id.mHistory, and that name is reported.
    missingId: {
      id = R.id.mArea;
      // The generic result of findChildViewById is cast at each assignment, so an id bound to the
      // wrong widget class throws ClassCastException here rather than reaching the missing-view
      // message.
      LabelTextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mCloseDownStatus;
      LabelTextView mCloseDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (mCloseDownStatus == null) {
        break missingId;
      }

      id = R.id.mDataCount;
      TextView mDataCount = ViewBindings.findChildViewById(rootView, id);
      if (mDataCount == null) {
        break missingId;
      }

      id = R.id.mDealStatus;
      LabelTextView mDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (mDealStatus == null) {
        break missingId;
      }

      id = R.id.mDebtorType;
      LabelTextView mDebtorType = ViewBindings.findChildViewById(rootView, id);
      if (mDebtorType == null) {
        break missingId;
      }

      id = R.id.mDelayAmount;
      LabelTextView mDelayAmount = ViewBindings.findChildViewById(rootView, id);
      if (mDelayAmount == null) {
        break missingId;
      }

      id = R.id.mHistory;
      TextView mHistory = ViewBindings.findChildViewById(rootView, id);
      if (mHistory == null) {
        break missingId;
      }

      id = R.id.mIdCard;
      LabelTextView mIdCard = ViewBindings.findChildViewById(rootView, id);
      if (mIdCard == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mJudicatureType;
      LabelTextView mJudicatureType = ViewBindings.findChildViewById(rootView, id);
      if (mJudicatureType == null) {
        break missingId;
      }

      id = R.id.mLayoutBottom;
      LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mLayoutContent;
      LinearLayout mLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContent == null) {
        break missingId;
      }

      // R.id.mName is one constant shared by every layout with that id name; the search is scoped
      // to this root, so other inflated layouts do not affect it.
      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mObligorRegister;
      LabelTextView mObligorRegister = ViewBindings.findChildViewById(rootView, id);
      if (mObligorRegister == null) {
        break missingId;
      }

      id = R.id.mPawnStatus;
      LabelTextView mPawnStatus = ViewBindings.findChildViewById(rootView, id);
      if (mPawnStatus == null) {
        break missingId;
      }

      id = R.id.mPawnType;
      LabelTextView mPawnType = ViewBindings.findChildViewById(rootView, id);
      if (mPawnType == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTotalAmount;
      DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; the arguments follow the
      // constructor's parameter order, not the order of the lookups above.
      return new FragmentTaskOverviewBinding((LinearLayout) rootView, mArea, mCloseDownStatus,
          mDataCount, mDealStatus, mDebtorType, mDelayAmount, mHistory, mIdCard, mIvMore,
          mJudicatureType, mLayoutBottom, mLayoutContent, mName, mObligorRegister, mPawnStatus,
          mPawnType, mStatus, mTotalAmount, tvAmount);
    }
    // id holds the failed lookup, and getResourceName renders it as package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
