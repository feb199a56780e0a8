/*
 * Holds typed references to the views of the activity_company_info layout, so callers can reach
 * them without repeated id lookups. Instances come only from bind, which both inflate methods call
 * after inflating the layout. bind looks up each required child by id in a fixed order and either
 * builds the object or throws, naming the first id it could not find. The title bar is exposed as
 * a nested TitleCommonBinding built from the view found under mTitleBar. The layout root must be a
 * ConstraintLayout, and it is stored twice: as rootView for getRoot and as the public mRootView.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every one of the twenty-three public fields is final and set once by the private constructor, so
 * a binding either has all its views or does not exist.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as mRootView, since bind casts the one root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  /**
   * Custom AvatarLayout widgets; if the view under this id were of another type, the lookup in
   * bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final AvatarLayout mAvatar2;

  @NonNull
  public final LinearLayout mAvatarLayout;

  @NonNull
  public final LinearLayout mAvatarLayout2;

  @NonNull
  public final LinearLayout mBarcode;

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
   * The layout root itself, not a child found by id, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final Button mSave;

  /**
   * A nested binding for the title bar rather than the bare View, so the title bar's children are
   * reached through it.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView mUserName;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityCompanyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull AvatarLayout mAvatar,
      @NonNull AvatarLayout mAvatar2, @NonNull LinearLayout mAvatarLayout,
      @NonNull LinearLayout mAvatarLayout2, @NonNull LinearLayout mBarcode,
      @NonNull LinearLayout mChangeUserType, @NonNull TextView mCompanyName,
      @NonNull TextView mContactName, @NonNull TextView mEmail,
      @NonNull LinearLayout mLayoutCompanyName, @NonNull LinearLayout mLayoutContactName,
      @NonNull LinearLayout mLayoutUserName, @NonNull ConstraintLayout mRootView,
      @NonNull Button mSave, @NonNull TitleCommonBinding mTitleBar, @NonNull TextView mUserName) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.mAvatar = mAvatar;
    this.mAvatar2 = mAvatar2;
    this.mAvatarLayout = mAvatarLayout;
    this.mAvatarLayout2 = mAvatarLayout2;
    this.mBarcode = mBarcode;
    this.mChangeUserType = mChangeUserType;
    this.mCompanyName = mCompanyName;
    this.mContactName = mContactName;
    this.mEmail = mEmail;
    this.mLayoutCompanyName = mLayoutCompanyName;
    this.mLayoutContactName = mLayoutContactName;
    this.mLayoutUserName = mLayoutUserName;
    this.mRootView = mRootView;
    this.mSave = mSave;
    this.mTitleBar = mTitleBar;
    this.mUserName = mUserName;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, the same object held in mRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any parent
   * and nothing is attached.
   */
  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params that fit it, then binds the result.
   */
  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the layout
    // root, when it attaches; adding the view by hand keeps root pointing at this layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    // A non-null parent is required whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from activity_company_info; its root must be a ConstraintLayout
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return, so control falls to the throw below with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both iv_3 and mEmail
      // were absent only iv_3 would be reported.
      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mAvatar2;
      AvatarLayout mAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar2 == null) {
        break missingId;
      }

      id = R.id.mAvatarLayout;
      LinearLayout mAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mAvatarLayout2;
      LinearLayout mAvatarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLayout2 == null) {
        break missingId;
      }

      id = R.id.mBarcode;
      LinearLayout mBarcode = ViewBindings.findChildViewById(rootView, id);
      if (mBarcode == null) {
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

      // No lookup is needed here: mRootView is the root view cast to its layout type.
      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.mSave;
      Button mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar child is wrapped in its own binding, and that binding, not the view, goes to
      // the constructor.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mUserName;
      TextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // mRootView.
      return new ActivityCompanyInfoBinding((ConstraintLayout) rootView, iv0, iv1, iv2, iv3, iv4,
          iv5, iv6, mAvatar, mAvatar2, mAvatarLayout, mAvatarLayout2, mBarcode, mChangeUserType,
          mCompanyName, mContactName, mEmail, mLayoutCompanyName, mLayoutContactName, mLayoutUserName,
          mRootView, mSave, binding_mTitleBar, mUserName);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning null, which keeps bind's @NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
