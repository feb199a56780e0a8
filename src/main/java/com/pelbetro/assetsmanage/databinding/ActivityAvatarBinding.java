/*
 * Binds a layout resource to typed references for five child views, one of them an AvatarLayout,
 * and its ConstraintLayout root. The inflate methods create the view tree and pass it to bind.
 * Bind checks the five ids in order and returns an instance only when all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final TextView mChangeAvatar;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  /**
   * Receives views that bind has already checked, so it only assigns them.
   */
  private ActivityAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarLayout mAvatar,
      @NonNull LinearLayout mBack, @NonNull TextView mChangeAvatar, @NonNull TextView mTitle,
      @NonNull ImageView pageTitleLeftIcon) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mChangeAvatar = mChangeAvatar;
    this.mTitle = mTitle;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root, because no parent is given and nothing is attached.
   */
  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; the inflater then builds the root without parent-specific layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup jumps past the return to the error lines, carrying the failing id. With
    // mAvatar present and mChangeAvatar absent, id ends as R.id.mChangeAvatar and mTitle is never
    // searched.
    missingId: {
      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mChangeAvatar;
      TextView mChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mChangeAvatar == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityAvatarBinding((ConstraintLayout) rootView, mAvatar, mBack, mChangeAvatar,
          mTitle, pageTitleLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
