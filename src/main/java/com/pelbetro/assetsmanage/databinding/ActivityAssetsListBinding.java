/*
 * Inflates or wraps the asset list screen's view tree and exposes its title bar, search box,
 * filter row, shadow view and list as typed fields. Callers either use inflate, which builds the
 * layout and hands the new root to bind, or call bind on a view they already hold. bind looks each
 * child up by id in a fixed order and builds an instance only when every one is found. The title
 * bar is exposed through its own nested binding rather than as a raw view.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Binds activity_assets_list (全部债权): title, search box, the area / creditor-type / status filter
 * row, the shadow under the filter popups and the assets list.
 */
public final class ActivityAssetsListBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with a different root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final View mVShadow;

  private ActivityAssetsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScreen, @NonNull RecyclerView mRecyclerView,
      @NonNull EditText mSearch, @NonNull TitleCommonBinding mTitleBar, @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llScreen = llScreen;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mTitleBar = mTitleBar;
    this.mVShadow = mVShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, so
    // whoever attaches the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the new root. The root is added by hand afterwards so that bind still
    // receives it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_assets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mVShadow;
      View mVShadow = ViewBindings.findChildViewById(rootView, id);
      if (mVShadow == null) {
        break missingId;
      }

      return new ActivityAssetsListBinding((ConstraintLayout) rootView, llScreen, mRecyclerView,
          mSearch, binding_mTitleBar, mVShadow);
    }
    // id still holds the last id tried. If the search box is absent, the message ends in
    // id/mSearch even when mVShadow is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
