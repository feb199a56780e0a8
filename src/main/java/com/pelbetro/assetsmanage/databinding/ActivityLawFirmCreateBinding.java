/*
 * Gives typed access to the activity_law_firm_create layout's LinearLayout root and its three
 * EditTexts, Button and TextView. Both inflate overloads route through bind, which also accepts a
 * root inflated elsewhere. bind looks the five ids up in a fixed order and constructs the instance
 * only when all are found, so callers can use every field without null checks.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Typed references for activity_law_firm_create: the new firm's name, certificate number,
 * director and setup date (a TextView filled by the date dialog), and the confirm button.
 */
public final class ActivityLawFirmCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mCertificateNo;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final EditText mDirector;

  @NonNull
  public final EditText mOfficeName;

  @NonNull
  public final TextView mSetupTime;

  private ActivityLawFirmCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText mCertificateNo, @NonNull Button mConfirm, @NonNull EditText mDirector, @NonNull EditText mOfficeName, @NonNull TextView mSetupTime) {
    this.rootView = rootView;
    this.mCertificateNo = mCertificateNo;
    this.mConfirm = mConfirm;
    this.mDirector = mDirector;
    this.mOfficeName = mOfficeName;
    this.mSetupTime = mSetupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawFirmCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawFirmCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here because attachToRoot is false. The
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_law_firm_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawFirmCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null stops the rest. If
      // mCertificateNo is found but mConfirm is not, id stays R.id.mConfirm and mDirector,
      // mOfficeName and mSetupTime are never searched.
      id = R.id.mCertificateNo;
      EditText mCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (mCertificateNo == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mDirector;
      EditText mDirector = ViewBindings.findChildViewById(rootView, id);
      if (mDirector == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      EditText mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mSetupTime;
      TextView mSetupTime = ViewBindings.findChildViewById(rootView, id);
      if (mSetupTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityLawFirmCreateBinding((LinearLayout) rootView, mCertificateNo, mConfirm, mDirector, mOfficeName, mSetupTime);
    }
    // getResourceName turns the failing id into a package:id/name string, so the exception text
    // names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
