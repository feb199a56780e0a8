/*
 * Binds the settings screen layout to typed fields. inflate loads the layout, optionally adds it
 * to a parent, and passes the root to bind. bind finds each required child by id and wraps the
 * title bar child in a TitleCommonBinding. It then either returns a binding with every field
 * filled or throws, naming the first id it could not find. Callers therefore never see a partly
 * filled binding. The constructor is private, so every instance comes from bind.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds view references only and keeps no other state; getRoot returns the same ConstraintLayout
 * that bind received.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mCancelRegistration;

  @NonNull
  public final LinearLayout mInvite;

  @NonNull
  public final TextView mLogout;

  @NonNull
  public final LinearLayout mModifyPass;

  @NonNull
  public final LinearLayout mModifyPhone;

  @NonNull
  public final TextView mPhoneNo;

  @NonNull
  public final LinearLayout mPrivacyAgreement;

  /**
   * Holds a nested binding rather than a view, built by TitleCommonBinding.bind from the view
   * found under R.id.mTitleBar.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final LinearLayout mUserAgreement;

  @NonNull
  public final LinearLayout mVersion;

  @NonNull
  public final TextView mVersionName;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mCancelRegistration, @NonNull LinearLayout mInvite,
      @NonNull TextView mLogout, @NonNull LinearLayout mModifyPass,
      @NonNull LinearLayout mModifyPhone, @NonNull TextView mPhoneNo,
      @NonNull LinearLayout mPrivacyAgreement, @NonNull TitleCommonBinding mTitleBar,
      @NonNull LinearLayout mUserAgreement, @NonNull LinearLayout mVersion,
      @NonNull TextView mVersionName) {
    this.rootView = rootView;
    this.mCancelRegistration = mCancelRegistration;
    this.mInvite = mInvite;
    this.mLogout = mLogout;
    this.mModifyPass = mModifyPass;
    this.mModifyPhone = mModifyPhone;
    this.mPhoneNo = mPhoneNo;
    this.mPrivacyAgreement = mPrivacyAgreement;
    this.mTitleBar = mTitleBar;
    this.mUserAgreement = mUserAgreement;
    this.mVersion = mVersion;
    this.mVersionName = mVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to produce LayoutParams
    // from, so callers that rely on them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs. A non-null
    // parent still supplies the LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor, leaving id on the
    // view that failed. Lookups run in this order, so if both mInvite and mVersion are absent,
    // only mInvite is reported.
    missingId: {
      id = R.id.mCancelRegistration;
      LinearLayout mCancelRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mCancelRegistration == null) {
        break missingId;
      }

      id = R.id.mInvite;
      LinearLayout mInvite = ViewBindings.findChildViewById(rootView, id);
      if (mInvite == null) {
        break missingId;
      }

      id = R.id.mLogout;
      TextView mLogout = ViewBindings.findChildViewById(rootView, id);
      if (mLogout == null) {
        break missingId;
      }

      id = R.id.mModifyPass;
      LinearLayout mModifyPass = ViewBindings.findChildViewById(rootView, id);
      if (mModifyPass == null) {
        break missingId;
      }

      id = R.id.mModifyPhone;
      LinearLayout mModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (mModifyPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneNo;
      TextView mPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneNo == null) {
        break missingId;
      }

      id = R.id.mPrivacyAgreement;
      LinearLayout mPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Reached only after the null check, so TitleCommonBinding.bind always gets a found view.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mUserAgreement;
      LinearLayout mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      id = R.id.mVersion;
      LinearLayout mVersion = ViewBindings.findChildViewById(rootView, id);
      if (mVersion == null) {
        break missingId;
      }

      id = R.id.mVersionName;
      TextView mVersionName = ViewBindings.findChildViewById(rootView, id);
      if (mVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, such as a view from another layout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, mCancelRegistration, mInvite,
          mLogout, mModifyPass, mModifyPhone, mPhoneNo, mPrivacyAgreement, binding_mTitleBar,
          mUserAgreement, mVersion, mVersionName);
    }
    // getResourceName returns the package:type/entry form, so a missing mInvite gives a message
    // ending in ":id/mInvite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
