/*
 * Binds the activity_refund_check_failed layout: a TextView under id mReasonForRejection and an
 * included title bar, under a ConstraintLayout root. inflate builds the tree and defers to bind.
 * bind checks both ids in that order and wraps the title bar in a TitleCommonBinding. If either
 * view is absent, it throws a NullPointerException naming the first absent id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityRefundCheckFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mReasonForRejection;

  /**
   * A nested TitleCommonBinding built from the included view, so the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityRefundCheckFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mReasonForRejection, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mReasonForRejection = mReasonForRejection;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundCheckFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundCheckFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens in addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_check_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundCheckFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mReasonForRejection;
      TextView mReasonForRejection = ViewBindings.findChildViewById(rootView, id);
      if (mReasonForRejection == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Fetched as a plain View because the next line binds its contents separately.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Reached only once the title bar view exists; an exception from the nested bind propagates
      // to the caller.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityRefundCheckFailedBinding((ConstraintLayout) rootView, mReasonForRejection,
          binding_mTitleBar);
    }
    // id still holds the id whose lookup returned null, and it is turned into a readable name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
