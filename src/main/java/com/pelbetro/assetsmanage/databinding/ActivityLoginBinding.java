/*
 * Binds the views of R.layout.activity_login to typed public fields. Either inflate overload
 * builds the view tree from that layout and hands its root to bind, which can also be called on a
 * tree inflated elsewhere. bind looks up each child id in a fixed order and throws with the first
 * missing id's resource name, so a returned binding has every field set, and the final fields
 * never change after that.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.GradientTextView;
import com.pelbetro.assetsmanage.widget.PasswordEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout mAgreement;

  @NonNull
  public final TextView mBottom;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView mForgetPass;

  @NonNull
  public final Button mLogin;

  @NonNull
  public final PasswordEditText mPassword;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final TextView mPrivacyAgreement;

  @NonNull
  public final TextView mRegister;

  @NonNull
  public final TextView mUserAgreement;

  @NonNull
  public final TextView tvPleaseInput;

  @NonNull
  public final GradientTextView tvWelcome;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull LinearLayout mAgreement,
      @NonNull TextView mBottom, @NonNull CheckBox mCheckBox, @NonNull TextView mForgetPass,
      @NonNull Button mLogin, @NonNull PasswordEditText mPassword, @NonNull EditText mPhone,
      @NonNull TextView mPrivacyAgreement, @NonNull TextView mRegister,
      @NonNull TextView mUserAgreement, @NonNull TextView tvPleaseInput,
      @NonNull GradientTextView tvWelcome) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.mAgreement = mAgreement;
    this.mBottom = mBottom;
    this.mCheckBox = mCheckBox;
    this.mForgetPass = mForgetPass;
    this.mLogin = mLogin;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
    this.mPrivacyAgreement = mPrivacyAgreement;
    this.mRegister = mRegister;
    this.mUserAgreement = mUserAgreement;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params are built for that parent's type, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent: with null, addView is called on a null
    // reference and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before looking up the view, so a break leaves id naming the view that was
    // absent; for example, if mCheckBox is missing, the first three lookups succeed, id holds
    // R.id.mCheckBox and the later ids are never searched.
    missingId: {
      id = R.id.cl_info;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has the id; a view with the id but of another class fails at this
      // assignment with ClassCastException instead.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.mAgreement;
      LinearLayout mAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mAgreement == null) {
        break missingId;
      }

      id = R.id.mBottom;
      TextView mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mForgetPass;
      TextView mForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (mForgetPass == null) {
        break missingId;
      }

      id = R.id.mLogin;
      Button mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mPassword;
      PasswordEditText mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPrivacyAgreement;
      TextView mPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.mRegister;
      TextView mRegister = ViewBindings.findChildViewById(rootView, id);
      if (mRegister == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      TextView mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_please_input;
      TextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInput == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      GradientTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clInfo, mAgreement, mBottom,
          mCheckBox, mForgetPass, mLogin, mPassword, mPhone, mPrivacyAgreement, mRegister,
          mUserAgreement, tvPleaseInput, tvWelcome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
