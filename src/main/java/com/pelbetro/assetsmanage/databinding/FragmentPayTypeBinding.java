/*
 * Wraps the pay type layout in a typed object: a ConstraintLayout root with a DinproBoldTextView
 * for mAmount, an ImageView and a LinearLayout. inflate builds the view tree from the layout
 * resource and calls bind. bind finds the three children by id in that order and throws on the
 * first one missing. It also works on a tree inflated elsewhere, as long as that tree has these
 * ids.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

public final class FragmentPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout mLayout;

  /**
   * Takes views that bind has already checked; the constructor itself checks nothing.
   */
  private FragmentPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull ImageView mImageView,
      @NonNull LinearLayout mLayout) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mImageView = mImageView;
    this.mLayout = mLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always gets the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every path through here either returns a binding with all three fields set or throws; it never
   * returns null.
   */
  @NonNull
  public static FragmentPayTypeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mAmount;
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // mLayout is the last lookup, so it is named in an error only when mAmount and mImageView
      // were both found.
      id = R.id.mLayout;
      LinearLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even after the lookups succeed.
      return new FragmentPayTypeBinding((ConstraintLayout) rootView, mAmount, mImageView, mLayout);
    }
    // id holds whichever of the three ids failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
