/*
 * View binding for the asset detail screen. After inflating the layout, bind finds the entrust
 * text, the task-overview block and the title bar by id, and turns the last two into nested
 * bindings. Lookups run in a fixed order and stop at the first absent id, which is thrown as a
 * NullPointerException carrying its resource name.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds the views of R.layout.activity_asset_detail; mLayout wraps the included fragment_task_overview.
 */
public final class ActivityAssetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mEntrust;

  @NonNull
  public final FragmentTaskOverviewBinding mLayout;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityAssetDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mEntrust, @NonNull FragmentTaskOverviewBinding mLayout, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mEntrust = mEntrust;
    this.mLayout = mLayout;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root; when attachToParent is true the root is added here,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mEntrust;
      TextView mEntrust = ViewBindings.findChildViewById(rootView, id);
      if (mEntrust == null) {
        break missingId;
      }

      id = R.id.mLayout;
      View mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }
      // mLayout is kept only as its nested binding; the plain View is not stored.
      FragmentTaskOverviewBinding binding_mLayout = FragmentTaskOverviewBinding.bind(mLayout);

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // rootView must be the layout's LinearLayout root; any other view type fails the cast.
      return new ActivityAssetDetailBinding((LinearLayout) rootView, mEntrust, binding_mLayout, binding_mTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
