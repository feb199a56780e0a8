/*
 * Gives typed access to the activity_purchase layout: a LinearLayout root, four EditTexts, five
 * TextViews and a nested TitleCommonBinding. Both inflate overloads end in bind, which can also
 * take a root inflated elsewhere. bind resolves ten ids in a fixed order and turns the title bar's
 * root View into its own binding midway. It constructs the instance only when all ten are found,
 * so every field is non-null.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds the views of R.layout.activity_purchase: the publish form (title, amount, phone, description).
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAmount;

  @NonNull
  public final EditText mDescribe;

  @NonNull
  public final EditText mName;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order must match the constructor call in bind. Several adjacent parameters share the
   * type TextView or EditText, so a swapped argument would still compile.
   */
  private ActivityPurchaseBinding(@NonNull LinearLayout rootView, @NonNull EditText mAmount, @NonNull EditText mDescribe, @NonNull EditText mName, @NonNull EditText mPhone, @NonNull TextView mSubmit, @NonNull TitleCommonBinding mTitleBar, @NonNull TextView tvAmount, @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mDescribe = mDescribe;
    this.mName = mName;
    this.mPhone = mPhone;
    this.mSubmit = mSubmit;
    this.mTitleBar = mTitleBar;
    this.tvAmount = tvAmount;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, since attachToRoot is false. addView below is the one
    // attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so with mPhone and tv_name both
      // absent the message names only mPhone.
      id = R.id.mAmount;
      EditText mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mDescribe;
      EditText mDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mDescribe == null) {
        break missingId;
      }

      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      TextView mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar's root View is wrapped in its own binding before the tv_ lookups continue;
      // the bare View is not stored.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // Field tvAmount is bound to the snake_case id tv_amount, and the three lookups below follow
      // the same pattern.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown here.
      return new ActivityPurchaseBinding((LinearLayout) rootView, mAmount, mDescribe, mName, mPhone, mSubmit, binding_mTitleBar, tvAmount, tvDescribe, tvName, tvPhone);
    }
    // id holds the id whose lookup returned null, and getResourceName expands it to
    // package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
