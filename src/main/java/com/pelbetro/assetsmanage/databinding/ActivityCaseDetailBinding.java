/*
 * Maps the case detail layout to 24 typed view fields plus its root. These are four
 * DinproBoldTextView fields, many TextViews, two LinearLayout containers, a list and the included
 * title bar. inflate creates the tree and passes the new root to bind. bind checks the ids one by
 * one, in the order the fields are declared, and stops at the first absent id, reporting it in a
 * NullPointerException. Only a fully found set of views reaches the private constructor, so every
 * public field refers to a view once an instance exists.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

/**
 * Holds the views of R.layout.activity_case_detail; mTitleBar wraps an included layout in its own binding.
 */
public final class ActivityCaseDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four DinproBoldTextView fields are assigned straight from the id lookup. If the layout
   * puts a plain TextView under one of these ids, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DinproBoldTextView mAssetInterest;

  @NonNull
  public final DinproBoldTextView mAssetPrincipal;

  @NonNull
  public final DinproBoldTextView mAssetTotalAmount;

  @NonNull
  public final TextView mAssetsLocation;

  @NonNull
  public final TextView mAssetsType;

  @NonNull
  public final TextView mContent1;

  @NonNull
  public final TextView mContent2;

  @NonNull
  public final TextView mInterestClosingDate;

  /**
   * mLayoutPawnPhotos and mLayoutPawnType are containers found by id, typed as LinearLayout rather
   * than as text views.
   */
  @NonNull
  public final LinearLayout mLayoutPawnPhotos;

  @NonNull
  public final LinearLayout mLayoutPawnType;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPenaltyInterestRate;

  @NonNull
  public final TextView mPhone;

  /**
   * The only list in this layout; this binding holds a reference to it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the nested binding of the included title layout, not the include's root view itself.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final DinproBoldTextView mTransferGuidePrice;

  @NonNull
  public final TextView mTransferName;

  @NonNull
  public final TextView mTransferPhone;

  @NonNull
  public final TextView mType1;

  @NonNull
  public final TextView mType2;

  @NonNull
  public final TextView mViewer;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Arguments are positional and many share the TextView type. Swapping two of them in the call
   * from bind still compiles but wires the wrong views to fields, so the call must follow this
   * exact order.
   */
  private ActivityCaseDetailBinding(@NonNull LinearLayout rootView, @NonNull DinproBoldTextView mAssetInterest, @NonNull DinproBoldTextView mAssetPrincipal, @NonNull DinproBoldTextView mAssetTotalAmount, @NonNull TextView mAssetsLocation, @NonNull TextView mAssetsType, @NonNull TextView mContent1, @NonNull TextView mContent2, @NonNull TextView mInterestClosingDate, @NonNull LinearLayout mLayoutPawnPhotos, @NonNull LinearLayout mLayoutPawnType, @NonNull TextView mName, @NonNull TextView mNumber, @NonNull TextView mPenaltyInterestRate, @NonNull TextView mPhone, @NonNull RecyclerView mRecyclerView, @NonNull TitleCommonBinding mTitleBar, @NonNull DinproBoldTextView mTransferGuidePrice, @NonNull TextView mTransferName, @NonNull TextView mTransferPhone, @NonNull TextView mType1, @NonNull TextView mType2, @NonNull TextView mViewer, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.mAssetInterest = mAssetInterest;
    this.mAssetPrincipal = mAssetPrincipal;
    this.mAssetTotalAmount = mAssetTotalAmount;
    this.mAssetsLocation = mAssetsLocation;
    this.mAssetsType = mAssetsType;
    this.mContent1 = mContent1;
    this.mContent2 = mContent2;
    this.mInterestClosingDate = mInterestClosingDate;
    this.mLayoutPawnPhotos = mLayoutPawnPhotos;
    this.mLayoutPawnType = mLayoutPawnType;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mPenaltyInterestRate = mPenaltyInterestRate;
    this.mPhone = mPhone;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
    this.mTransferGuidePrice = mTransferGuidePrice;
    this.mTransferName = mTransferName;
    this.mTransferPhone = mTransferPhone;
    this.mType1 = mType1;
    this.mType2 = mType2;
    this.mViewer = mViewer;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each of the 24 steps sets id before its search, so a break always reports the view that
      // was not found.
      id = R.id.mAssetInterest;
      DinproBoldTextView mAssetInterest = ViewBindings.findChildViewById(rootView, id);
      if (mAssetInterest == null) {
        break missingId;
      }

      id = R.id.mAssetPrincipal;
      DinproBoldTextView mAssetPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (mAssetPrincipal == null) {
        break missingId;
      }

      id = R.id.mAssetTotalAmount;
      DinproBoldTextView mAssetTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAssetTotalAmount == null) {
        break missingId;
      }

      id = R.id.mAssetsLocation;
      TextView mAssetsLocation = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsLocation == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      TextView mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mContent1;
      TextView mContent1 = ViewBindings.findChildViewById(rootView, id);
      if (mContent1 == null) {
        break missingId;
      }

      id = R.id.mContent2;
      TextView mContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mContent2 == null) {
        break missingId;
      }

      id = R.id.mInterestClosingDate;
      TextView mInterestClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (mInterestClosingDate == null) {
        break missingId;
      }

      id = R.id.mLayoutPawnPhotos;
      LinearLayout mLayoutPawnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPawnPhotos == null) {
        break missingId;
      }

      id = R.id.mLayoutPawnType;
      LinearLayout mLayoutPawnType = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPawnType == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mPenaltyInterestRate;
      TextView mPenaltyInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (mPenaltyInterestRate == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The included title layout is bound as a unit. Its own views are reached through
      // binding_mTitleBar, not through fields here.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mTransferGuidePrice;
      DinproBoldTextView mTransferGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (mTransferGuidePrice == null) {
        break missingId;
      }

      id = R.id.mTransferName;
      TextView mTransferName = ViewBindings.findChildViewById(rootView, id);
      if (mTransferName == null) {
        break missingId;
      }

      id = R.id.mTransferPhone;
      TextView mTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTransferPhone == null) {
        break missingId;
      }

      id = R.id.mType1;
      TextView mType1 = ViewBindings.findChildViewById(rootView, id);
      if (mType1 == null) {
        break missingId;
      }

      id = R.id.mType2;
      TextView mType2 = ViewBindings.findChildViewById(rootView, id);
      if (mType2 == null) {
        break missingId;
      }

      id = R.id.mViewer;
      TextView mViewer = ViewBindings.findChildViewById(rootView, id);
      if (mViewer == null) {
        break missingId;
      }

      // The lookup uses the layout's id name tv_title1, while the field is camel-cased as
      // tvTitle1; the same holds for tv_title2 below.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityCaseDetailBinding((LinearLayout) rootView, mAssetInterest, mAssetPrincipal, mAssetTotalAmount, mAssetsLocation, mAssetsType, mContent1, mContent2, mInterestClosingDate, mLayoutPawnPhotos, mLayoutPawnType, mName, mNumber, mPenaltyInterestRate, mPhone, mRecyclerView, binding_mTitleBar, mTransferGuidePrice, mTransferName, mTransferPhone, mType1, mType2, mViewer, tvTitle1, tvTitle2);
    }
    // Later checks never run after a break. If mViewer and tv_title2 are both absent, the message
    // ends in id/mViewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
