/*
 * Binds the views of R.layout.activity_message to typed fields, including a nested
 * TitleCommonWhiteBinding built over the view with id mTitleBar. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up each id in the listed order, wraps the
 * mTitleBar view in its own binding partway through, and throws with the resource name of the
 * first id it cannot find. A binding that is returned therefore has every field non-null, and the
 * fields never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which narrows the View return type declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView mDebtMsg;

  @NonNull
  public final ConstraintLayout mLayoutDebtMsg;

  @NonNull
  public final ConstraintLayout mLayoutPaybackMsg;

  @NonNull
  public final ConstraintLayout mLayoutSysMsg;

  @NonNull
  public final LinearLayout mLayoutTop;

  @NonNull
  public final TextView mPaybackMsg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mSysMsg;

  /**
   * Holds the binding built from the view with id mTitleBar rather than that view itself.
   */
  @NonNull
  public final TitleCommonWhiteBinding mTitleBar;

  @NonNull
  public final TextView mTvDebtMsg;

  @NonNull
  public final TextView mTvPaybackMsg;

  @NonNull
  public final TextView mTvSysMsg;

  /**
   * Only bind calls this, and only once every lookup has produced a non-null value.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull TextView mDebtMsg, @NonNull ConstraintLayout mLayoutDebtMsg,
      @NonNull ConstraintLayout mLayoutPaybackMsg, @NonNull ConstraintLayout mLayoutSysMsg,
      @NonNull LinearLayout mLayoutTop, @NonNull TextView mPaybackMsg,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull TextView mSysMsg, @NonNull TitleCommonWhiteBinding mTitleBar,
      @NonNull TextView mTvDebtMsg, @NonNull TextView mTvPaybackMsg, @NonNull TextView mTvSysMsg) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.mDebtMsg = mDebtMsg;
    this.mLayoutDebtMsg = mLayoutDebtMsg;
    this.mLayoutPaybackMsg = mLayoutPaybackMsg;
    this.mLayoutSysMsg = mLayoutSysMsg;
    this.mLayoutTop = mLayoutTop;
    this.mPaybackMsg = mPaybackMsg;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mSysMsg = mSysMsg;
    this.mTitleBar = mTitleBar;
    this.mTvDebtMsg = mTvDebtMsg;
    this.mTvPaybackMsg = mTvPaybackMsg;
    this.mTvSysMsg = mTvSysMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params suited to
    // parent, while the attach decision stays with the check below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is assigned before every lookup, so after a break it still holds the failing id; if
    // guideline2 were missing, guideline1 is found, id is R.id.guideline2 and the iv_1 to
    // mTvSysMsg lookups never run.
    missingId: {
      id = R.id.guideline1;
      // Guidelines are views in the tree like the others, so a layout without this id fails the
      // bind just as a missing TextView would.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.mDebtMsg;
      TextView mDebtMsg = ViewBindings.findChildViewById(rootView, id);
      if (mDebtMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutDebtMsg;
      ConstraintLayout mLayoutDebtMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutDebtMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutPaybackMsg;
      ConstraintLayout mLayoutPaybackMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPaybackMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutSysMsg;
      ConstraintLayout mLayoutSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSysMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutTop;
      LinearLayout mLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTop == null) {
        break missingId;
      }

      id = R.id.mPaybackMsg;
      TextView mPaybackMsg = ViewBindings.findChildViewById(rootView, id);
      if (mPaybackMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSysMsg;
      TextView mSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (mSysMsg == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Kept as a plain View here because it is passed on to TitleCommonWhiteBinding.bind rather
      // than stored directly.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Runs before the last three lookups, so if this call throws, that exception surfaces and
      // mTvDebtMsg, mTvPaybackMsg and mTvSysMsg are never searched.
      TitleCommonWhiteBinding binding_mTitleBar = TitleCommonWhiteBinding.bind(mTitleBar);

      id = R.id.mTvDebtMsg;
      TextView mTvDebtMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvDebtMsg == null) {
        break missingId;
      }

      id = R.id.mTvPaybackMsg;
      TextView mTvPaybackMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvPaybackMsg == null) {
        break missingId;
      }

      id = R.id.mTvSysMsg;
      TextView mTvSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvSysMsg == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityMessageBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, iv1, iv2, iv3, mDebtMsg, mLayoutDebtMsg, mLayoutPaybackMsg, mLayoutSysMsg,
          mLayoutTop, mPaybackMsg, mRecyclerView, mSwipeRefreshLayout, mSysMsg, binding_mTitleBar,
          mTvDebtMsg, mTvPaybackMsg, mTvSysMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the full resource name, for example one ending
    // in id/mRecyclerView when that lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
