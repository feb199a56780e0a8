/*
 * Holds direct references to the views of the fragment_user_info layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and route its root through bind, which
 * resolves fourteen child views by id in a fixed order and passes them to the private constructor.
 * A missing view stops the lookups at that id and raises a NullPointerException naming it, so a
 * returned binding always has all fourteen references. Apart from these references and the root,
 * the class keeps no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind; only getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and filled once by the constructor, so it stays bound to the
   * same view and is never null on an instance.
   */
  @NonNull
  public final LinearLayout mApprove;

  @NonNull
  public final ImageView mAuthType;

  /**
   * Declared with the app's AvatarLayout type, so the view with id mAvatar has to be that class or
   * a subclass.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final LinearLayout mBindLawFirm;

  @NonNull
  public final LinearLayout mColleague;

  @NonNull
  public final LinearLayout mCompanyInfo;

  @NonNull
  public final LinearLayout mFeedback;

  @NonNull
  public final LinearLayout mInvite;

  @NonNull
  public final TextView mJoinOffice;

  @NonNull
  public final TextView mLawyerName;

  @NonNull
  public final TextView mOfficeName;

  @NonNull
  public final LinearLayout mPurchase;

  @NonNull
  public final LinearLayout mSettings;

  @NonNull
  public final LinearLayout mTransfer;

  /**
   * Private and check-free; it trusts bind to pass a non-null view for every parameter, in the
   * order bind found them.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mApprove,
      @NonNull ImageView mAuthType, @NonNull AvatarLayout mAvatar,
      @NonNull LinearLayout mBindLawFirm, @NonNull LinearLayout mColleague,
      @NonNull LinearLayout mCompanyInfo, @NonNull LinearLayout mFeedback,
      @NonNull LinearLayout mInvite, @NonNull TextView mJoinOffice, @NonNull TextView mLawyerName,
      @NonNull TextView mOfficeName, @NonNull LinearLayout mPurchase,
      @NonNull LinearLayout mSettings, @NonNull LinearLayout mTransfer) {
    this.rootView = rootView;
    this.mApprove = mApprove;
    this.mAuthType = mAuthType;
    this.mAvatar = mAvatar;
    this.mBindLawFirm = mBindLawFirm;
    this.mColleague = mColleague;
    this.mCompanyInfo = mCompanyInfo;
    this.mFeedback = mFeedback;
    this.mInvite = mInvite;
    this.mJoinOffice = mJoinOffice;
    this.mLawyerName = mLawyerName;
    this.mOfficeName = mOfficeName;
    this.mPurchase = mPurchase;
    this.mSettings = mSettings;
    this.mTransfer = mTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root is detached and its XML layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required; a null parent makes parent.addView
   * throw.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without attaching it, so the attach can stay conditional on the flag.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a NullPointerException here leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose subtree holds all fourteen ids; a missing child throws
   * NullPointerException and a root of another class throws ClassCastException at the return.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the first view not found, which the message below
    // reports.
    int id;
    // A break from any lookup skips the return and falls to the error code after the block; the
    // return is reached only when all fourteen lookups found a view.
    missingId: {
      id = R.id.mApprove;
      LinearLayout mApprove = ViewBindings.findChildViewById(rootView, id);
      if (mApprove == null) {
        break missingId;
      }

      id = R.id.mAuthType;
      ImageView mAuthType = ViewBindings.findChildViewById(rootView, id);
      if (mAuthType == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      // The generic result is cast to AvatarLayout on assignment, so a view of another class with
      // this id throws ClassCastException instead of giving null.
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBindLawFirm;
      LinearLayout mBindLawFirm = ViewBindings.findChildViewById(rootView, id);
      if (mBindLawFirm == null) {
        break missingId;
      }

      id = R.id.mColleague;
      LinearLayout mColleague = ViewBindings.findChildViewById(rootView, id);
      if (mColleague == null) {
        break missingId;
      }

      id = R.id.mCompanyInfo;
      LinearLayout mCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyInfo == null) {
        break missingId;
      }

      id = R.id.mFeedback;
      LinearLayout mFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mFeedback == null) {
        break missingId;
      }

      id = R.id.mInvite;
      LinearLayout mInvite = ViewBindings.findChildViewById(rootView, id);
      if (mInvite == null) {
        break missingId;
      }

      id = R.id.mJoinOffice;
      TextView mJoinOffice = ViewBindings.findChildViewById(rootView, id);
      if (mJoinOffice == null) {
        break missingId;
      }

      id = R.id.mLawyerName;
      TextView mLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (mLawyerName == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mPurchase;
      LinearLayout mPurchase = ViewBindings.findChildViewById(rootView, id);
      if (mPurchase == null) {
        break missingId;
      }

      id = R.id.mSettings;
      LinearLayout mSettings = ViewBindings.findChildViewById(rootView, id);
      if (mSettings == null) {
        break missingId;
      }

      id = R.id.mTransfer;
      LinearLayout mTransfer = ViewBindings.findChildViewById(rootView, id);
      if (mTransfer == null) {
        break missingId;
      }

      // The root cast runs only once every child has been found, so a wrong root type is seen only
      // when the layout is otherwise complete.
      return new FragmentUserInfoBinding((LinearLayout) rootView, mApprove, mAuthType, mAvatar,
          mBindLawFirm, mColleague, mCompanyInfo, mFeedback, mInvite, mJoinOffice, mLawyerName,
          mOfficeName, mPurchase, mSettings, mTransfer);
    }
    // Example: if mSettings is absent, id is still R.id.mSettings and the message ends with its
    // resource name in package:id/mSettings form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
