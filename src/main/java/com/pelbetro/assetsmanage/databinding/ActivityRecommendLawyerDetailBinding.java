/*
 * Wraps the inflated activity_recommend_lawyer_detail layout in an object that holds typed
 * references to its fifteen id-bearing child views and its LinearLayout root. Callers either
 * inflate the layout with one of the two inflate overloads or pass an existing view tree to bind.
 * Both routes end in bind, which looks up each child by id once and hands them all to the private
 * constructor. A missing child stops binding with a NullPointerException naming its id, so any
 * instance that exists has a non-null reference in every view field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;

/**
 * The fields are public and final, so callers read the views directly and can never swap them
 * after construction; only bind can create an instance.
 */
public final class ActivityRecommendLawyerDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind fills it by casting the view
   * it was given.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView mOperationTime;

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
   * Filled from the view whose id is title_, and the next field from title_1, so these field names
   * do not match the layout ids exactly.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null.
   */
  private ActivityRecommendLawyerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarLayout mAvatar, @NonNull LinearLayout mBack, @NonNull ImageView mChart1,
      @NonNull ImageView mChart2, @NonNull LinearLayout mLayoutTags, @NonNull TextView mName,
      @NonNull TextView mOperationTime, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2,
      @NonNull TextView mSimpleInfo, @NonNull TextView mTitle, @NonNull ImageView pageTitleLeftIcon,
      @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mChart1 = mChart1;
    this.mChart2 = mChart2;
    this.mLayoutTags = mLayoutTags;
    this.mName = mName;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must set or add it itself.
   */
  @NonNull
  public static ActivityRecommendLawyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater uses it only to build layout params for the
    // root; attaching is left to the addView call below, so the view is added exactly once.
    View root = inflater.inflate(R.layout.activity_recommend_lawyer_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; a root of another type fails the cast
   * at the end with a ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityRecommendLawyerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the id that
    // failed; for example, if mChart2 is absent, id equals R.id.mChart2 at the throw and the
    // lookups after it never run.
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

      // The camel-case field pageTitleLeftIcon is read from the snake-case id
      // page_title_left_icon.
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

      // Reached only when all fifteen lookups returned a view; the return skips the throw below.
      return new ActivityRecommendLawyerDetailBinding((LinearLayout) rootView, mAvatar, mBack,
          mChart1, mChart2, mLayoutTags, mName, mOperationTime, mRecyclerView, mRecyclerView1,
          mRecyclerView2, mSimpleInfo, mTitle, pageTitleLeftIcon, title, title1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
