/*
 * Binds the dialog_assets_data_item layout, a ConstraintLayout root holding two ImageViews, a
 * Space and three TextViews. inflate builds the tree, and bind resolves all six children in a
 * fixed order, throwing on the first absent one. The constructor is private, so bind is the only
 * way a binding with these fields is made.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class DialogAssetsDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final ImageView mFileType;

  /**
   * The Space is bound like the visible views, so it too must be present or bind throws.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mTitle;

  private DialogAssetsDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mDate,
      @NonNull ImageView mDownload, @NonNull ImageView mFileType, @NonNull Space mSpace,
      @NonNull TextView mStatus, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mDate = mDate;
    this.mDownload = mDownload;
    this.mFileType = mFileType;
    this.mSpace = mSpace;
    this.mStatus = mStatus;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params, left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so attaching happens only in addView. That call throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_assets_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsDataItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run mDate, mDownload, mFileType, mSpace, mStatus, mTitle. If mDate through
    // mSpace are found but mStatus is not, the break leaves id at mStatus and that name is
    // reported.
    missingId: {
      id = R.id.mDate;
      TextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDownload;
      ImageView mDownload = ViewBindings.findChildViewById(rootView, id);
      if (mDownload == null) {
        break missingId;
      }

      id = R.id.mFileType;
      ImageView mFileType = ViewBindings.findChildViewById(rootView, id);
      if (mFileType == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new DialogAssetsDataItemBinding((ConstraintLayout) rootView, mDate, mDownload,
          mFileType, mSpace, mStatus, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
