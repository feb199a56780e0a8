/*
 * Binds the customer_fields_single_choice_dialog layout, whose LinearLayout root holds the buttons
 * mBtnCancel and mBtnConfirm, the TextView mTitle and the WheelView mWvDisplay. inflate builds the
 * tree, and bind resolves the four children in order before the private constructor stores them.
 * Unlike the field layouts, getRoot returns a LinearLayout rather than a ConstraintLayout.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.pelbetro.assetsmanage.R;

public final class CustomerFieldsSingleChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final WheelView mWvDisplay;

  private CustomerFieldsSingleChoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button mBtnCancel, @NonNull Button mBtnConfirm, @NonNull TextView mTitle,
      @NonNull WheelView mWvDisplay) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mTitle = mTitle;
    this.mWvDisplay = mWvDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_fields_single_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsSingleChoiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The four lookups run mBtnCancel, mBtnConfirm, mTitle, mWvDisplay. If both buttons exist but
    // mTitle does not, the break leaves id at mTitle and the message names it.
    missingId: {
      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      Button mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWvDisplay;
      WheelView mWvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mWvDisplay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws ClassCastException
      // instead of the absent-view error.
      return new CustomerFieldsSingleChoiceDialogBinding((LinearLayout) rootView, mBtnCancel,
          mBtnConfirm, mTitle, mWvDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
