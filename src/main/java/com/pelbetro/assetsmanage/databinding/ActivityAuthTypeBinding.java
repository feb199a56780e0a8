/*
 * Binds a layout resource to typed references for nine of its child views and its ConstraintLayout
 * root. Both inflate methods funnel into bind, which finds each view by id in a fixed order and
 * builds the object only after all nine are present. Otherwise bind throws a NullPointerException
 * that names the first missing id. Callers that already hold an inflated root may call bind
 * directly.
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

/**
 * The constructor is private, so bind is the only way in, and every public field it fills is final
 * and non-null.
 */
public final class ActivityAuthTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPleaseInput;

  @NonNull
  public final TextView tvWelcome;

  private ActivityAuthTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnterprise, @NonNull ImageView ivPersonal, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout mBack, @NonNull ImageView pageTitleLeftIcon,
      @NonNull TextView tvEnterprise, @NonNull TextView tvPersonal, @NonNull TextView tvPleaseInput,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.ivEnterprise = ivEnterprise;
    this.ivPersonal = ivPersonal;
    this.llInfo = llInfo;
    this.mBack = mBack;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.tvEnterprise = tvEnterprise;
    this.tvPersonal = tvPersonal;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same root that bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false, which leaves the
   * root unattached.
   */
  @NonNull
  public static ActivityAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with false, parent only guides the inflated
   * root's layout parameters.
   */
  @NonNull
  public static ActivityAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_type, parent, false);
    // Attaching here rather than through the inflater keeps the returned root equal to the
    // inflated layout itself, since inflate with attach set to true would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast to that type on success.
   */
  @NonNull
  public static ActivityAuthTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order below decides which id is reported when several are absent: if both iv_personal
    // and tv_welcome are missing, iv_personal is checked first, so the message names it.
    missingId: {
      id = R.id.iv_enterprise;
      ImageView ivEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_please_input;
      TextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInput == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityAuthTypeBinding((ConstraintLayout) rootView, ivEnterprise, ivPersonal,
          llInfo, mBack, pageTitleLeftIcon, tvEnterprise, tvPersonal, tvPleaseInput, tvWelcome);
    }
    // Converts the failing integer id into its resource name for the message; only an id whose
    // lookup failed reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
