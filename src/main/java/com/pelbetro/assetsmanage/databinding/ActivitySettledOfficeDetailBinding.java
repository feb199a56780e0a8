/*
 * Binds the office detail layout, a LinearLayout holding a white title bar, a MagicIndicator and a
 * ViewPager. inflate builds the view tree and passes it to bind. bind finds the three children in
 * order and returns a binding only if all are present. Otherwise it throws with the name of the
 * first absent id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.assetsmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * getRoot returns a LinearLayout, so the layout root must be a LinearLayout for bind's cast to
 * succeed.
 */
public final class ActivitySettledOfficeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  /**
   * Wraps the included title bar view in a TitleCommonWhiteBinding instead of exposing the raw
   * view.
   */
  @NonNull
  public final TitleCommonWhiteBinding mTitleBar;

  @NonNull
  public final ViewPager mVpDisplay;

  private ActivitySettledOfficeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonWhiteBinding mTitleBar,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleBar = mTitleBar;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledOfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root. A given parent still supplies
    // LayoutParams, and adding happens only below.
    View root = inflater.inflate(R.layout.activity_settled_office_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledOfficeDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Lookups go mMagicIndicator, mTitleBar, then mVpDisplay. The first null exits the block with
    // id naming that view, so a layout missing all three reports mMagicIndicator.
    missingId: {
      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind sees the found title bar root.
      TitleCommonWhiteBinding binding_mTitleBar = TitleCommonWhiteBinding.bind(mTitleBar);

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      return new ActivitySettledOfficeDetailBinding((LinearLayout) rootView, mMagicIndicator,
          binding_mTitleBar, mVpDisplay);
    }
    // The stored id is turned into its resource name for the exception text, e.g. one ending in
    // ":id/mVpDisplay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
