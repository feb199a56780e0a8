/*
 * Binds the fragment_home_banner_item layout, one banner slide made of an image and two text
 * lines, to a holder with typed fields. inflate creates the view tree and bind fills the holder,
 * looking up the image, then the subtitle, then the title. When a lookup fails, the id held at
 * that moment becomes the error message, so a slide without a title but with the other two views
 * reports mBannerTitle.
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

public final class FragmentHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mBannerSubTitle;

  @NonNull
  public final TextView mBannerTitle;

  /**
   * Each argument is stored as given, and getRoot returns the ConstraintLayout passed first.
   */
  private FragmentHomeBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView mBannerSubTitle,
      @NonNull TextView mBannerTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mBannerSubTitle = mBannerSubTitle;
    this.mBannerTitle = mBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach set to false so the returned view is the slide root, not parent. Attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.fragment_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // This id is a plain imageView rather than an m-prefixed name, and the field keeps that
      // exact name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mBannerSubTitle;
      TextView mBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.mBannerTitle;
      TextView mBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBannerTitle == null) {
        break missingId;
      }

      // mBannerSubTitle comes before mBannerTitle here and in the constructor. Both are TextViews,
      // so reversing them would compile and swap title and subtitle.
      return new FragmentHomeBannerItemBinding((ConstraintLayout) rootView, imageView,
          mBannerSubTitle, mBannerTitle);
    }
    // Only the first missing view is reported. A second missing view surfaces only after the first
    // is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
