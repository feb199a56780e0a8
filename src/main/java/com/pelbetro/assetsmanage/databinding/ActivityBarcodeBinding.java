/*
 * Binds a layout resource to typed references for its ConstraintLayout root and seven children,
 * one of which is an included layout wrapped in its own TitleCommonTransparentBinding. Inflation
 * and bind work as a pair: each id is looked up in order, and the object is built only if every
 * lookup succeeds. The first missing id is reported in a NullPointerException. The nested binding
 * gives callers typed access to the views inside the included title bar.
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
import com.pelbetro.assetsmanage.widget.AvatarLayout;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final ImageView mBarcode;

  @NonNull
  public final ConstraintLayout mCaptureView;

  @NonNull
  public final TextView mCompanyName;

  /**
   * Holds a nested binding rather than a View; its root is the view found under the id mTitleBar.
   */
  @NonNull
  public final TitleCommonTransparentBinding mTitleBar;

  @NonNull
  public final TextView mUserName;

  /**
   * Only assigns; every check, including the wrapping of the title bar, happens in bind before
   * this runs.
   */
  private ActivityBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull AvatarLayout mAvatar, @NonNull ImageView mBarcode,
      @NonNull ConstraintLayout mCaptureView, @NonNull TextView mCompanyName,
      @NonNull TitleCommonTransparentBinding mTitleBar, @NonNull TextView mUserName) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.mAvatar = mAvatar;
    this.mBarcode = mBarcode;
    this.mCaptureView = mCaptureView;
    this.mCompanyName = mCompanyName;
    this.mTitleBar = mTitleBar;
    this.mUserName = mUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is required for the addView call.
   */
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBarcode;
      ImageView mBarcode = ViewBindings.findChildViewById(rootView, id);
      if (mBarcode == null) {
        break missingId;
      }

      id = R.id.mCaptureView;
      ConstraintLayout mCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (mCaptureView == null) {
        break missingId;
      }

      id = R.id.mCompanyName;
      TextView mCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyName == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Looked up as a plain View, because only the nested binding's bind needs its concrete type.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Runs as soon as the title bar is found and before mUserName is checked, so the nested bind
      // happens even when that later lookup fails.
      TitleCommonTransparentBinding binding_mTitleBar = TitleCommonTransparentBinding.bind(mTitleBar);

      id = R.id.mUserName;
      TextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      // Every argument is non-null here; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityBarcodeBinding((ConstraintLayout) rootView, llInfo, mAvatar, mBarcode,
          mCaptureView, mCompanyName, binding_mTitleBar, mUserName);
    }
    // id here is whichever lookup failed first, since each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
