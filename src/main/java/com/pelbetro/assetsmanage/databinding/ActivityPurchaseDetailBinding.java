/*
 * Gives typed access to the activity_purchase_detail layout: a LinearLayout root, thirteen
 * TextViews and a nested TitleCommonBinding. Both inflate overloads inflate the layout and pass
 * its root to bind, which also accepts a root inflated elsewhere. bind checks fourteen ids in a
 * fixed order and builds the title bar's nested binding as soon as its root is found. It creates
 * the instance only after all fourteen succeed, so every field is non-null on a built binding.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds the views of R.layout.activity_purchase_detail: the purchase request fields and the call button.
 */
public final class ActivityPurchaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAmount;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final TextView mBuyingType;

  @NonNull
  public final TextView mDescribe;

  @NonNull
  public final TextView mDiscount;

  @NonNull
  public final TextView mInstitution;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPrincipalScope;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView mViewer;

  /**
   * Thirteen of the fourteen view parameters are TextViews, so the argument order in bind alone
   * ties each view to its field. A swapped pair would compile and put each view under the other's
   * field.
   */
  private ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mAmount, @NonNull TextView mArea, @NonNull TextView mBuyingType, @NonNull TextView mDescribe, @NonNull TextView mDiscount, @NonNull TextView mInstitution, @NonNull TextView mNumber, @NonNull TextView mPhone, @NonNull TextView mPrincipalScope, @NonNull TextView mTime, @NonNull TextView mTitle, @NonNull TitleCommonBinding mTitleBar, @NonNull TextView mType, @NonNull TextView mViewer) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mArea = mArea;
    this.mBuyingType = mBuyingType;
    this.mDescribe = mDescribe;
    this.mDiscount = mDiscount;
    this.mInstitution = mInstitution;
    this.mNumber = mNumber;
    this.mPhone = mPhone;
    this.mPrincipalScope = mPrincipalScope;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mTitleBar = mTitleBar;
    this.mType = mType;
    this.mViewer = mViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only lends LayoutParams. The addView below attaches, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks stop at the first null. If mArea is missing, id stays R.id.mArea and the remaining
      // twelve lookups are skipped.
      id = R.id.mAmount;
      TextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mBuyingType;
      TextView mBuyingType = ViewBindings.findChildViewById(rootView, id);
      if (mBuyingType == null) {
        break missingId;
      }

      id = R.id.mDescribe;
      TextView mDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mDescribe == null) {
        break missingId;
      }

      id = R.id.mDiscount;
      TextView mDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mDiscount == null) {
        break missingId;
      }

      id = R.id.mInstitution;
      TextView mInstitution = ViewBindings.findChildViewById(rootView, id);
      if (mInstitution == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPrincipalScope;
      TextView mPrincipalScope = ViewBindings.findChildViewById(rootView, id);
      if (mPrincipalScope == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Fetched as a bare View because only the nested binding built from it is kept.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // mType and mViewer are searched only after the title bar's binding has been built.
      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.mViewer;
      TextView mViewer = ViewBindings.findChildViewById(rootView, id);
      if (mViewer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ActivityPurchaseDetailBinding((LinearLayout) rootView, mAmount, mArea, mBuyingType, mDescribe, mDiscount, mInstitution, mNumber, mPhone, mPrincipalScope, mTime, mTitle, binding_mTitleBar, mType, mViewer);
    }
    // getResourceName renders the failing id as package:id/name, so the message points at the
    // first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
