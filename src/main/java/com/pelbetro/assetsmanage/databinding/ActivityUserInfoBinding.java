/*
 * Holds typed references to the views of the activity_user_info layout, so callers do not have to
 * look each one up. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required child by ID in a fixed order, wraps the title bar in its own
 * TitleCommonBinding, and builds the object only when every lookup succeeds. All references are
 * final and set once in the private constructor, so an instance never points at an absent view. An
 * absent ID instead ends bind with an exception naming that ID.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * given root to ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final LinearLayout mAvatarLayout;

  @NonNull
  public final LinearLayout mChangeUserType;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final TextView mContactName;

  @NonNull
  public final TextView mEmail;

  @NonNull
  public final LinearLayout mLayoutCompanyName;

  @NonNull
  public final LinearLayout mLayoutContactName;

  @NonNull
  public final LinearLayout mLayoutUserName;

  /**
   * Nested binding for the title bar, built by TitleCommonBinding.bind from the view with ID
   * mTitleBar rather than stored as a plain view.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView mUserName;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarLayout mAvatar,
      @NonNull LinearLayout mAvatarLayout, @NonNull LinearLayout mChangeUserType,
      @NonNull TextView mCompanyName, @NonNull TextView mContactName, @NonNull TextView mEmail,
      @NonNull LinearLayout mLayoutCompanyName, @NonNull LinearLayout mLayoutContactName,
      @NonNull LinearLayout mLayoutUserName, @NonNull TitleCommonBinding mTitleBar,
      @NonNull TextView mUserName) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mAvatarLayout = mAvatarLayout;
    this.mChangeUserType = mChangeUserType;
    this.mCompanyName = mCompanyName;
    this.mContactName = mContactName;
    this.mEmail = mEmail;
    this.mLayoutCompanyName = mLayoutCompanyName;
    this.mLayoutContactName = mLayoutContactName;
    this.mLayoutUserName = mLayoutUserName;
    this.mTitleBar = mTitleBar;
    this.mUserName = mUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. parent must therefore be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when a lookup fails and breaks out of the
    // labeled block, it still identifies the view that was not found.
    int id;
    // Each lookup breaks out of this block on null; reaching the return at its end means all
    // eleven children were found.
    missingId: {
      id = R.id.mAvatar;
      // findChildViewById returns a generic View subtype, so this assignment casts it. A view with
      // this ID but of another class throws ClassCastException instead of breaking out.
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mAvatarLayout;
      LinearLayout mAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mChangeUserType;
      LinearLayout mChangeUserType = ViewBindings.findChildViewById(rootView, id);
      if (mChangeUserType == null) {
        break missingId;
      }

      id = R.id.mCompanyName;
      TextView mCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyName == null) {
        break missingId;
      }

      id = R.id.mContactName;
      TextView mContactName = ViewBindings.findChildViewById(rootView, id);
      if (mContactName == null) {
        break missingId;
      }

      id = R.id.mEmail;
      TextView mEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mLayoutCompanyName;
      LinearLayout mLayoutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutCompanyName == null) {
        break missingId;
      }

      id = R.id.mLayoutContactName;
      LinearLayout mLayoutContactName = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContactName == null) {
        break missingId;
      }

      id = R.id.mLayoutUserName;
      LinearLayout mLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutUserName == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Looked up as a plain View because it is handed straight to TitleCommonBinding.bind, and
      // only the resulting nested binding is kept.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mUserName;
      TextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root that is not a
      // ConstraintLayout therefore still passes every lookup and then fails with
      // ClassCastException.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, mAvatar, mAvatarLayout,
          mChangeUserType, mCompanyName, mContactName, mEmail, mLayoutCompanyName,
          mLayoutContactName, mLayoutUserName, binding_mTitleBar, mUserName);
    }
    // Reached only after a break. getResourceName turns the stored id into its resource name in
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time as a NullPointerException, so a layout lacking a required
    // view fails at once rather than on later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
