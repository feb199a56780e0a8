/*
 * Binds the activity_refund_check_success layout: one ImageView and an included title bar under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up
 * mImageView, then mTitleBar, wraps the title bar in a TitleCommonBinding and returns the filled
 * instance. If either view is missing, it throws a NullPointerException naming that id instead.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityRefundCheckSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageView;

  /**
   * A nested binding for the included title bar rather than the raw View.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityRefundCheckSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageView, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundCheckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_check_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundCheckSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // mImageView is checked first, so if both views are missing the exception names mImageView.
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view was found; failures inside the nested bind surface
      // uncaught.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // The cast requires a ConstraintLayout root; another root type throws here.
      return new ActivityRefundCheckSuccessBinding((ConstraintLayout) rootView, mImageView,
          binding_mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
