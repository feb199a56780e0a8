package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityRefundUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one Button in the layout, bound from id mCommit.
   */
  @NonNull
  public final Button mCommit;

  @NonNull
  public final ImageView mImageView;

  /**
   * A nested TitleCommonBinding for the included title bar, not a View.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView mUpload;

  /**
   * Bound from the snake-case id tv_description, and tvWelcome from tv_welcome.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so every instance comes from bind with all six children found.
   */
  private ActivityRefundUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Button mCommit,
      @NonNull ImageView mImageView, @NonNull TitleCommonBinding mTitleBar,
      @NonNull TextView mUpload, @NonNull TextView tvDescription, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.mCommit = mCommit;
    this.mImageView = mImageView;
    this.mTitleBar = mTitleBar;
    this.mUpload = mUpload;
    this.tvDescription = tvDescription;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_refund_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The six ids are checked in the order mCommit, mImageView, mTitleBar, mUpload,
    // tv_description, tv_welcome, and the first null stops the rest; if mImageView and tv_welcome
    // are both absent, only mImageView is reported.
    missingId: {
      id = R.id.mCommit;
      Button mCommit = ViewBindings.findChildViewById(rootView, id);
      if (mCommit == null) {
        break missingId;
      }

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
      // The title bar is bound in the middle of the sequence, so an exception from this nested
      // bind is thrown before mUpload, tv_description and tv_welcome are checked.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mUpload;
      TextView mUpload = ViewBindings.findChildViewById(rootView, id);
      if (mUpload == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the bound view is another type, even with every
      // child present.
      return new ActivityRefundUploadBinding((ConstraintLayout) rootView, mCommit, mImageView,
          binding_mTitleBar, mUpload, tvDescription, tvWelcome);
    }
    // Converts the failing id into its resource name so the message reads as an id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
