/*
 * Holds typed references to the office/lawyer detail screen layout, whose root is a ScrollView
 * holding sixteen required views: an AvatarLayout, two LinearLayouts, three ImageViews, seven
 * TextViews and three RecyclerViews. No nested binding is involved, and mBack and
 * pageTitleLeftIcon are plain views. inflate builds the tree, and bind checks each id in field
 * order, throwing on the first absent one. Only when all sixteen are found does bind pass them to
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;

public final class ActivityOfficeLawyerDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * AvatarLayout is this app's own widget class, so bind requires the view with id mAvatar to be
   * of that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final ImageView mChart1;

  @NonNull
  public final ImageView mChart2;

  @NonNull
  public final LinearLayout mLayoutTags;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mOfficeName;

  @NonNull
  public final TextView mOperationTime;

  /**
   * bind only finds these three lists and configures none of them, so adapters and layout managers
   * are left to the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final TextView mSimpleInfo;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  /**
   * Field title comes from the layout id title_ and title1 from title_1; the field names drop the
   * underscores, but exception messages use the id names.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Sixteen view parameters in a fixed order that bind's single call must match; several share a
   * type, so swapping two TextViews or two RecyclerViews would still compile but store the wrong
   * views.
   */
  private ActivityOfficeLawyerDetailBinding(@NonNull ScrollView rootView,
      @NonNull AvatarLayout mAvatar, @NonNull LinearLayout mBack, @NonNull ImageView mChart1,
      @NonNull ImageView mChart2, @NonNull LinearLayout mLayoutTags, @NonNull TextView mName,
      @NonNull TextView mOfficeName, @NonNull TextView mOperationTime,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerView1,
      @NonNull RecyclerView mRecyclerView2, @NonNull TextView mSimpleInfo, @NonNull TextView mTitle,
      @NonNull ImageView pageTitleLeftIcon, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mChart1 = mChart1;
    this.mChart2 = mChart2;
    this.mLayoutTags = mLayoutTags;
    this.mName = mName;
    this.mOfficeName = mOfficeName;
    this.mOperationTime = mOperationTime;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mSimpleInfo = mSimpleInfo;
    this.mTitle = mTitle;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeLawyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the ScrollView pick up layout params
    // from the container while keeping root as the ScrollView itself, which bind casts below.
    View root = inflater.inflate(R.layout.activity_office_lawyer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeLawyerDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Sixteen lookups run in field order; a layout missing both mChart2 and mTitle reports only
    // mChart2, since the first failed check breaks out before later ones run.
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

      id = R.id.mOperationTime;
      TextView mOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (mOperationTime == null) {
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

      id = R.id.mSimpleInfo;
      TextView mSimpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleInfo == null) {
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

      // Casting to ScrollView requires the inflated root to be one; if the layout's top element
      // has another type, the call throws ClassCastException here even after every lookup
      // succeeds.
      return new ActivityOfficeLawyerDetailBinding((ScrollView) rootView, mAvatar, mBack, mChart1,
          mChart2, mLayoutTags, mName, mOfficeName, mOperationTime, mRecyclerView, mRecyclerView1,
          mRecyclerView2, mSimpleInfo, mTitle, pageTitleLeftIcon, title, title1);
    }
    // getResources on the root view supplies the resource table, and getResourceName gives the
    // package:id/name form, so a missing title_1 view is reported by that id name rather than as
    // title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
