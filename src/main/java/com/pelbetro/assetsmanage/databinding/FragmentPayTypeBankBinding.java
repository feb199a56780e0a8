/*
 * Maps the bank payment layout onto typed fields. inflate creates a ConstraintLayout tree from the
 * layout resource and passes it to bind, which looks up eight required children by id and passes
 * them to the private constructor. The children are a DinproBoldTextView for mAmount, an ImageView
 * for mDivider, and six plain TextViews. Three of those TextViews carry an mLabel prefix matching
 * mBankAddress, mBankNo and mCompanyName. A returned binding has every field set, and a missing
 * child ends in a NullPointerException naming its id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

/**
 * The fields are final and only read by callers; the views belong to the inflated tree, not to the
 * binding.
 */
public final class FragmentPayTypeBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a DinproBoldTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mBankAddress;

  @NonNull
  public final TextView mBankNo;

  @NonNull
  public final TextView mCompanyName;

  /**
   * mDivider is bound as an ImageView, so the layout must give this id to an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView mDivider;

  @NonNull
  public final TextView mLabelBankAddress;

  @NonNull
  public final TextView mLabelBankNo;

  @NonNull
  public final TextView mLabelCompanyName;

  private FragmentPayTypeBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mBankAddress,
      @NonNull TextView mBankNo, @NonNull TextView mCompanyName, @NonNull ImageView mDivider,
      @NonNull TextView mLabelBankAddress, @NonNull TextView mLabelBankNo,
      @NonNull TextView mLabelCompanyName) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mBankAddress = mBankAddress;
    this.mBankNo = mBankNo;
    this.mCompanyName = mCompanyName;
    this.mDivider = mDivider;
    this.mLabelBankAddress = mLabelBankAddress;
    this.mLabelBankNo = mLabelBankNo;
    this.mLabelCompanyName = mLabelCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayTypeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; the root is added to it separately below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_type_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the same order as the fields are declared, from mAmount to mLabelCompanyName,
   * and the first null ends the search.
   */
  @NonNull
  public static FragmentPayTypeBankBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mAmount;
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mBankAddress;
      TextView mBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (mBankAddress == null) {
        break missingId;
      }

      id = R.id.mBankNo;
      TextView mBankNo = ViewBindings.findChildViewById(rootView, id);
      if (mBankNo == null) {
        break missingId;
      }

      id = R.id.mCompanyName;
      TextView mCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyName == null) {
        break missingId;
      }

      id = R.id.mDivider;
      ImageView mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mLabelBankAddress;
      TextView mLabelBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (mLabelBankAddress == null) {
        break missingId;
      }

      id = R.id.mLabelBankNo;
      TextView mLabelBankNo = ViewBindings.findChildViewById(rootView, id);
      if (mLabelBankNo == null) {
        break missingId;
      }

      id = R.id.mLabelCompanyName;
      TextView mLabelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mLabelCompanyName == null) {
        break missingId;
      }

      // All eight lookups have passed by this point, but the root must still be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentPayTypeBankBinding((ConstraintLayout) rootView, mAmount, mBankAddress,
          mBankNo, mCompanyName, mDivider, mLabelBankAddress, mLabelBankNo, mLabelCompanyName);
    }
    // For example, if only mLabelBankNo is missing, the six checks before it pass, id holds
    // R.id.mLabelBankNo, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
