/*
 * Wraps the single-package screen's inflated layout, giving typed access to its title bar and the
 * container frame. inflate builds the view tree and passes its root to bind. bind looks up the
 * frame first and then the title bar, and throws with the name of the first id it cannot find.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds the views of R.layout.activity_assets_package_single; frameLayout hosts AssetsPackageFragment.
 */
public final class ActivityAssetsPackageSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private ActivityAssetsPackageSingleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsPackageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsPackageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the new root
    // rather than the parent; attaching then happens through addView.
    View root = inflater.inflate(R.layout.activity_assets_package_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsPackageSingleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, built from the view found under the
      // mTitleBar id.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityAssetsPackageSingleBinding((LinearLayout) rootView, frameLayout, binding_mTitleBar);
    }
    // Reached only through a break. When both views are absent, the message names frameLayout,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
