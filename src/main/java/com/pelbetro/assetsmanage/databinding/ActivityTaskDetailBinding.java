/*
 * Binds the activity_task_detail layout to final fields: a ConstraintLayout root holding a
 * MagicIndicator, a title bar and a ViewPager. inflate creates the view tree and hands its root to
 * bind. bind searches for the three children in the order indicator, title bar, pager. It builds
 * the binding only when all are present, and otherwise throws a NullPointerException naming the
 * missing ID. The title bar is stored as the binding TitleCommonBinding.bind returns, not as a raw
 * View.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.assetsmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final ViewPager mVpDisplay;

  private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonBinding mTitleBar,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleBar = mTitleBar;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    int id;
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
      // The title bar is wrapped before mVpDisplay is looked up, so a failure inside
      // TitleCommonBinding.bind is thrown even when the pager is also missing.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, mMagicIndicator,
          binding_mTitleBar, mVpDisplay);
    }
    // id holds the first lookup that failed, for example R.id.mVpDisplay when the indicator and
    // title bar were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
