/*
 * Exposes the reconcile file item layout as typed fields: a ConstraintLayout root with three
 * ImageViews (mAnim, mImageView and mStop) and one TextView, mName. inflate creates the tree from
 * the layout resource and passes its root to bind. bind looks up the four children in order and
 * stops at the first missing one. A returned binding always has every field set, so callers need
 * no null checks.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class FragmentReconcileFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAnim;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mName;

  @NonNull
  public final ImageView mStop;

  /**
   * Takes views that bind has already checked; the constructor itself checks nothing.
   */
  private FragmentReconcileFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAnim, @NonNull ImageView mImageView, @NonNull TextView mName,
      @NonNull ImageView mStop) {
    this.rootView = rootView;
    this.mAnim = mAnim;
    this.mImageView = mImageView;
    this.mName = mName;
    this.mStop = mStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconcileFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconcileFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the attach, if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_reconcile_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order mAnim, mImageView, mName, mStop, which fixes which id is reported when
   * more than one is missing.
   */
  @NonNull
  public static FragmentReconcileFileItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mAnim;
      ImageView mAnim = ViewBindings.findChildViewById(rootView, id);
      if (mAnim == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // mStop is checked last, so a missing mStop is reported only when the other three were
      // found.
      id = R.id.mStop;
      ImageView mStop = ViewBindings.findChildViewById(rootView, id);
      if (mStop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentReconcileFileItemBinding((ConstraintLayout) rootView, mAnim, mImageView,
          mName, mStop);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
