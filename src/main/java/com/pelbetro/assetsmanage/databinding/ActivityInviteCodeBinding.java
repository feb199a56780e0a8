/*
 * Binds the invite code screen, giving typed access to the copy button, the code text and the
 * title bar. inflate builds the layout and hands its root to bind. bind finds mCopy, mInviteCode
 * and the title bar in that order, and returns an instance only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Typed references for activity_invite_code: the title bar, the code shown and the copy
 * button.
 */
public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain reference; no click handling is set up in this binding.
   */
  @NonNull
  public final Button mCopy;

  @NonNull
  public final TextView mInviteCode;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull Button mCopy, @NonNull TextView mInviteCode, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mCopy = mCopy;
    this.mInviteCode = mInviteCode;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects. A
    // requested attach follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break carries the missing one to the error message.
    int id;
    missingId: {
      id = R.id.mCopy;
      Button mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      TextView mInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCode == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar's view is wrapped in its own binding, built from the view found under the
      // mTitleBar id.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityInviteCodeBinding((LinearLayout) rootView, mCopy, mInviteCode, binding_mTitleBar);
    }
    // When mCopy and mInviteCode are both absent, the message ends in id/mCopy, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
