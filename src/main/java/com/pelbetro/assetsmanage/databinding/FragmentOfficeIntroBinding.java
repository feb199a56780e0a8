/*
 * Turns the office intro layout into typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor. The root is a ScrollView, and the sixteen child views include eight
 * TextViews and three RecyclerViews. The binding holds only references to views owned by the
 * inflated tree and keeps no other state. If any lookup fails, bind throws instead of returning a
 * partly filled binding, so callers can read every public field without null checks.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once.
 */
public final class FragmentOfficeIntroBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final ImageView mChart1;

  @NonNull
  public final ImageView mChart2;

  @NonNull
  public final TextView mGroupNumber;

  @NonNull
  public final ConstraintLayout mLayoutBrand;

  @NonNull
  public final LinearLayout mLayoutTags;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mOfficeName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final TextView mSetupTime;

  @NonNull
  public final TextView mSimpleInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Stores the looked-up views without further checks, since bind has already proven each one
   * non-null.
   */
  private FragmentOfficeIntroBinding(@NonNull ScrollView rootView, @NonNull TextView mArea,
      @NonNull AvatarLayout mAvatar, @NonNull ImageView mChart1, @NonNull ImageView mChart2,
      @NonNull TextView mGroupNumber, @NonNull ConstraintLayout mLayoutBrand,
      @NonNull LinearLayout mLayoutTags, @NonNull TextView mName, @NonNull TextView mOfficeName,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerView1,
      @NonNull RecyclerView mRecyclerView2, @NonNull TextView mSetupTime,
      @NonNull TextView mSimpleInfo, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.mArea = mArea;
    this.mAvatar = mAvatar;
    this.mChart1 = mChart1;
    this.mChart2 = mChart2;
    this.mGroupNumber = mGroupNumber;
    this.mLayoutBrand = mLayoutBrand;
    this.mLayoutTags = mLayoutTags;
    this.mName = mName;
    this.mOfficeName = mOfficeName;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mSetupTime = mSetupTime;
    this.mSimpleInfo = mSimpleInfo;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOfficeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params that fit the
    // parent, and the attach is then done by hand below. As a result, the inflated root is what
    // goes to bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_office_intro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether it was inflated here or elsewhere. The
   * lookups run in a fixed order, and that order decides which id is named when several are
   * missing.
   */
  @NonNull
  public static FragmentOfficeIntroBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mChart1;
      ImageView mChart1 = ViewBindings.findChildViewById(rootView, id);
      if (mChart1 == null) {
        break missingId;
      }

      id = R.id.mChart2;
      ImageView mChart2 = ViewBindings.findChildViewById(rootView, id);
      if (mChart2 == null) {
        break missingId;
      }

      id = R.id.mGroupNumber;
      TextView mGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNumber == null) {
        break missingId;
      }

      id = R.id.mLayoutBrand;
      ConstraintLayout mLayoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBrand == null) {
        break missingId;
      }

      id = R.id.mLayoutTags;
      LinearLayout mLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTags == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mSetupTime;
      TextView mSetupTime = ViewBindings.findChildViewById(rootView, id);
      if (mSetupTime == null) {
        break missingId;
      }

      id = R.id.mSimpleInfo;
      TextView mSimpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleInfo == null) {
        break missingId;
      }

      // The id resource is title_ while the field is title, so renaming one does not rename the
      // other.
      id = R.id.title_;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type makes this cast throw
      // ClassCastException after all lookups have passed.
      return new FragmentOfficeIntroBinding((ScrollView) rootView, mArea, mAvatar, mChart1, mChart2,
          mGroupNumber, mLayoutBrand, mLayoutTags, mName, mOfficeName, mRecyclerView, mRecyclerView1,
          mRecyclerView2, mSetupTime, mSimpleInfo, title, title1);
    }
    // For example, if mChart1 is absent, id still holds R.id.mChart1 and the message ends with its
    // resource name in package:type/entry form, such as com.pelbetro.assetsmanage:id/mChart1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
