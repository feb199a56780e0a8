/*
 * Binds the views of R.layout.activity_message_item_detail to typed fields: two buttons, two text
 * views and a TitleCommonBinding built over the view under mTitleBar. inflate creates the tree
 * from that layout and hands its root to bind, which looks up each id in order and throws on the
 * first one absent, so a returned binding has every field set.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityMessageItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final Button mConsumerPhone;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind invokes it only after every lookup and the nested bind have succeeded.
   */
  private ActivityMessageItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mConfirm, @NonNull Button mConsumerPhone,
      @NonNull TitleCommonBinding mTitleBar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mConfirm = mConfirm;
    this.mConsumerPhone = mConsumerPhone;
    this.mTitleBar = mTitleBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_item_detail, parent, false);
    // Needs a non-null parent when true, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageItemDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each id is set before its lookup, so a break carries the failing one: if mConsumerPhone is
    // missing, mConfirm is found, id stays R.id.mConsumerPhone, and mTitleBar, tv_description and
    // tv_title are not checked.
    missingId: {
      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mConsumerPhone;
      Button mConsumerPhone = ViewBindings.findChildViewById(rootView, id);
      if (mConsumerPhone == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; this happens before tv_description and tv_title
      // are searched.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMessageItemDetailBinding((ConstraintLayout) rootView, mConfirm,
          mConsumerPhone, binding_mTitleBar, tvDescription, tvTitle);
    }
    // Resolves the id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
