/*
 * Maps the activity_auth_lawyer_2 layout, which has a ConstraintLayout root, onto fourteen typed
 * child views. These are five ImageViews, three EditTexts, two LinearLayouts, a TextView, a Button
 * and two GradientTextViews. Every path into the class goes through bind, either directly with an
 * inflated root or via the two inflate overloads. bind looks children up in a fixed order and
 * throws a NullPointerException naming the first one absent. A returned holder therefore always
 * has all fourteen references set, and it keeps no other state.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.GradientTextView;

public final class ActivityAuthLawyer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundFront;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Button mAuth;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final TextView mBottom;

  @NonNull
  public final ImageView mCertificate;

  @NonNull
  public final ImageView mCertificateFront;

  @NonNull
  public final EditText mEmail;

  @NonNull
  public final EditText mIdNo;

  @NonNull
  public final EditText mName;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final GradientTextView tvPleaseInput;

  @NonNull
  public final GradientTextView tvWelcome;

  /**
   * Five of these parameters are ImageViews and three are EditTexts. The order must match the call
   * in bind, because swapping, say, ivBackground and mCertificate would compile but bind each
   * field to the other view.
   */
  private ActivityAuthLawyer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundFront,
      @NonNull LinearLayout llInfo, @NonNull Button mAuth, @NonNull LinearLayout mBack,
      @NonNull TextView mBottom, @NonNull ImageView mCertificate,
      @NonNull ImageView mCertificateFront, @NonNull EditText mEmail, @NonNull EditText mIdNo,
      @NonNull EditText mName, @NonNull ImageView pageTitleLeftIcon,
      @NonNull GradientTextView tvPleaseInput, @NonNull GradientTextView tvWelcome) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBackgroundFront = ivBackgroundFront;
    this.llInfo = llInfo;
    this.mAuth = mAuth;
    this.mBack = mBack;
    this.mBottom = mBottom;
    this.mCertificate = mCertificate;
    this.mCertificateFront = mCertificateFront;
    this.mEmail = mEmail;
    this.mIdNo = mIdNo;
    this.mName = mName;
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
  public static ActivityAuthLawyer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no parent to build layout
    // params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLawyer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A true attachToParent is honoured by the addView
    // call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_auth_lawyer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLawyer2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup goes by the id constant iv_background, not by the field name ivBackground. A
      // failure message therefore names iv_background, and renaming the field alone does not
      // change which view is found.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_front;
      ImageView ivBackgroundFront = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundFront == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mAuth;
      Button mAuth = ViewBindings.findChildViewById(rootView, id);
      if (mAuth == null) {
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

      id = R.id.mCertificateFront;
      ImageView mCertificateFront = ViewBindings.findChildViewById(rootView, id);
      if (mCertificateFront == null) {
        break missingId;
      }

      id = R.id.mEmail;
      EditText mEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mIdNo;
      EditText mIdNo = ViewBindings.findChildViewById(rootView, id);
      if (mIdNo == null) {
        break missingId;
      }

      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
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

      // The cast is done only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout then throws a ClassCastException instead of the missing-view message.
      return new ActivityAuthLawyer2Binding((ConstraintLayout) rootView, ivBackground,
          ivBackgroundFront, llInfo, mAuth, mBack, mBottom, mCertificate, mCertificateFront, mEmail,
          mIdNo, mName, pageTitleLeftIcon, tvPleaseInput, tvWelcome);
    }
    // id still holds the constant of the lookup that returned null. getResourceName turns it into
    // a full name, such as com.pelbetro.assetsmanage:id/mIdNo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
