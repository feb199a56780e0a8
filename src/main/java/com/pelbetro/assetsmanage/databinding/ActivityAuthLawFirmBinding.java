/*
 * Holds typed references to the seventeen child views of the activity_auth_law_firm layout, which
 * has a ConstraintLayout root. These are four EditTexts, four ImageViews, three TextViews, two
 * LinearLayouts, a RelativeLayout, a Button and two GradientTextViews. Both inflate overloads
 * route to bind, and so does a caller holding an already inflated root. bind resolves the children
 * one by one in a fixed order. It either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find. The holder carries no state besides
 * these references.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.GradientTextView;

public final class ActivityAuthLawFirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Button mAuth;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final TextView mBottom;

  @NonNull
  public final ImageView mCertificate;

  @NonNull
  public final EditText mContactCertNo;

  @NonNull
  public final EditText mContactName;

  /**
   * mContactPhone is declared as a TextView, while the other contact fields are EditText. Reading
   * it through this field therefore gives a CharSequence from getText rather than an Editable.
   */
  @NonNull
  public final TextView mContactPhone;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mLawFirmName;

  @NonNull
  public final RelativeLayout mLayoutAdd;

  @NonNull
  public final EditText mMail;

  @NonNull
  public final TextView mTvUpload;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final GradientTextView tvPleaseInput;

  @NonNull
  public final GradientTextView tvWelcome;

  /**
   * The argument order must match the call at the end of bind exactly. Several parameters share a
   * type, such as four ImageViews and four EditTexts, so swapping two of them would still compile
   * but store the wrong views in the fields.
   */
  private ActivityAuthLawFirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull Button mAuth, @NonNull ImageView mAvatar,
      @NonNull LinearLayout mBack, @NonNull TextView mBottom, @NonNull ImageView mCertificate,
      @NonNull EditText mContactCertNo, @NonNull EditText mContactName,
      @NonNull TextView mContactPhone, @NonNull ImageView mDelete, @NonNull EditText mLawFirmName,
      @NonNull RelativeLayout mLayoutAdd, @NonNull EditText mMail, @NonNull TextView mTvUpload,
      @NonNull ImageView pageTitleLeftIcon, @NonNull GradientTextView tvPleaseInput,
      @NonNull GradientTextView tvWelcome) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.mAuth = mAuth;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mBottom = mBottom;
    this.mCertificate = mCertificate;
    this.mContactCertNo = mContactCertNo;
    this.mContactName = mContactName;
    this.mContactPhone = mContactPhone;
    this.mDelete = mDelete;
    this.mLawFirmName = mLawFirmName;
    this.mLayoutAdd = mLayoutAdd;
    this.mMail = mMail;
    this.mTvUpload = mTvUpload;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auth_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLawFirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The id constant ll_info differs from the field name llInfo. The lookup goes by the
      // constant, so a failure message names ll_info. The same applies to page_title_left_icon,
      // tv_please_input and tv_welcome below.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The checks run in this fixed order. If both mAuth and tvWelcome are absent, only mAuth is
      // reported, because the block exits at the first null.
      id = R.id.mAuth;
      Button mAuth = ViewBindings.findChildViewById(rootView, id);
      if (mAuth == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBottom;
      TextView mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mCertificate;
      ImageView mCertificate = ViewBindings.findChildViewById(rootView, id);
      if (mCertificate == null) {
        break missingId;
      }

      id = R.id.mContactCertNo;
      EditText mContactCertNo = ViewBindings.findChildViewById(rootView, id);
      if (mContactCertNo == null) {
        break missingId;
      }

      id = R.id.mContactName;
      EditText mContactName = ViewBindings.findChildViewById(rootView, id);
      if (mContactName == null) {
        break missingId;
      }

      id = R.id.mContactPhone;
      TextView mContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (mContactPhone == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mLawFirmName;
      EditText mLawFirmName = ViewBindings.findChildViewById(rootView, id);
      if (mLawFirmName == null) {
        break missingId;
      }

      id = R.id.mLayoutAdd;
      RelativeLayout mLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutAdd == null) {
        break missingId;
      }

      id = R.id.mMail;
      EditText mMail = ViewBindings.findChildViewById(rootView, id);
      if (mMail == null) {
        break missingId;
      }

      id = R.id.mTvUpload;
      TextView mTvUpload = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpload == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_please_input;
      GradientTextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInput == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      GradientTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all seventeen children are found. A root of
      // another type then fails with a ClassCastException rather than the missing-view message.
      return new ActivityAuthLawFirmBinding((ConstraintLayout) rootView, llInfo, mAuth, mAvatar,
          mBack, mBottom, mCertificate, mContactCertNo, mContactName, mContactPhone, mDelete,
          mLawFirmName, mLayoutAdd, mMail, mTvUpload, pageTitleLeftIcon, tvPleaseInput, tvWelcome);
    }
    // getResourceName expands the int left in id into a full name, such as
    // com.pelbetro.assetsmanage:id/tv_welcome, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
