/*
 * Holds direct references to the two views of the include_avatar layout, under a RelativeLayout
 * root. The inflate overloads create the tree and pass its root to bind, which looks up mIvAvatar
 * and then mTvAvatar and builds the binding only if both exist; otherwise a NullPointerException
 * names the first id not found.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.joooonho.SelectableRoundedImageView;

public final class IncludeAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SelectableRoundedImageView from a third-party library, so the view with this id must
   * be of that class.
   */
  @NonNull
  public final SelectableRoundedImageView mIvAvatar;

  @NonNull
  public final TextView mTvAvatar;

  private IncludeAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView mIvAvatar, @NonNull TextView mTvAvatar) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mTvAvatar = mTvAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called unchecked.
   */
  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so attachment depends only on the flag.
    View root = inflater.inflate(R.layout.include_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvAvatar;
      // The assignment casts the generic result, so a view of another class with this id throws
      // ClassCastException.
      SelectableRoundedImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvAvatar;
      TextView mTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTvAvatar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new IncludeAvatarBinding((RelativeLayout) rootView, mIvAvatar, mTvAvatar);
    }
    // id still holds the id that failed, so the message names the missing view, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
