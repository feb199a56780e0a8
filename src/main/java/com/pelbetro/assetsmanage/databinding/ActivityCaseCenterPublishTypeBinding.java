/*
 * Binds the publish-type screen so callers get its two choice views and title bar as typed fields.
 * inflate creates the layout and passes its root to bind. bind checks the three ids in order
 * (mPurchase, mTitleBar, mTransfer) and throws a NullPointerException naming the first one
 * missing.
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
 * Holds the views of R.layout.activity_case_center_publish_type: the two publish choices.
 */
public final class ActivityCaseCenterPublishTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mPurchase;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView mTransfer;

  /**
   * Private: only bind calls it, and only once all three views are found.
   */
  private ActivityCaseCenterPublishTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView mPurchase, @NonNull TitleCommonBinding mTitleBar, @NonNull TextView mTransfer) {
    this.rootView = rootView;
    this.mPurchase = mPurchase;
    this.mTitleBar = mTitleBar;
    this.mTransfer = mTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCenterPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the new root rather than the
    // parent. The optional attach follows via addView.
    View root = inflater.inflate(R.layout.activity_case_center_publish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCenterPublishTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mPurchase;
      TextView mPurchase = ViewBindings.findChildViewById(rootView, id);
      if (mPurchase == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding before the next lookup runs.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // Checked after the title bar, so if both mTitleBar and mTransfer are missing the error
      // names mTitleBar.
      id = R.id.mTransfer;
      TextView mTransfer = ViewBindings.findChildViewById(rootView, id);
      if (mTransfer == null) {
        break missingId;
      }

      return new ActivityCaseCenterPublishTypeBinding((LinearLayout) rootView, mPurchase, binding_mTitleBar, mTransfer);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.pelbetro.assetsmanage:id/mTransfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
