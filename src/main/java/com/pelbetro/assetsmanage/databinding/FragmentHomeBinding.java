/*
 * Binds the fragment_home layout: a ConstraintLayout root holding 27 required children. These
 * include a banner, two tab indicators, a view pager, a swipe-refresh and scroll container, two
 * vertical text views, and one nested layout bound through LlTopNewBinding. inflate builds the
 * tree and bind finds every child by id in declaration order, stopping at the first that is
 * missing and naming its id in a NullPointerException. The resulting holder exposes each view as a
 * final public field.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AvatarLayout;
import com.pelbetro.assetsmanage.widget.VerticalTextview;
import com.pelbetro.assetsmanage.widget.WrapContentViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each of the 27 public fields maps to one layout id. The snake_case ids become camelCase fields,
 * so bg_imageview is bgImageview and iv_more_2 is ivMore2.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageview;

  /**
   * ivMore is declared as a TextView, so the iv_more view in the layout must be a TextView despite
   * the iv prefix.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llIndicator;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This field holds a binding for the included layout, not a View. Reach the included views
   * through its own fields or its getRoot.
   */
  @NonNull
  public final LlTopNewBinding llTop3;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final Banner mBanners;

  @NonNull
  public final LinearLayout mCaseSourceCenter;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ConstraintLayout mLayoutIndicator;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final RelativeLayout mMessage;

  @NonNull
  public final ImageView mRedDot;

  @NonNull
  public final ImageView mScan;

  @NonNull
  public final VerticalTextview mScrollTextView;

  @NonNull
  public final LinearLayout mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final WrapContentViewPager mVpDisplay;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * rootViews is a RelativeLayout found by id among the children. It is distinct from rootView,
   * which is the layout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootViews;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final VerticalTextview vtAnnounce;

  /**
   * Parameters must follow the same order as the call in bind. Several share a type, such as the
   * ImageViews, the two MagicIndicators and the two Space views, so a swap would compile and bind
   * the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImageview,
      @NonNull TextView ivMore, @NonNull ImageView ivMore2, @NonNull ImageView ivNotification,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout llIndicator,
      @NonNull LinearLayout llTop, @NonNull LlTopNewBinding llTop3, @NonNull AvatarLayout mAvatar,
      @NonNull Banner mBanners, @NonNull LinearLayout mCaseSourceCenter,
      @NonNull MagicIndicator mIndicator, @NonNull ConstraintLayout mLayoutIndicator,
      @NonNull MagicIndicator mMagicIndicator, @NonNull RelativeLayout mMessage,
      @NonNull ImageView mRedDot, @NonNull ImageView mScan,
      @NonNull VerticalTextview mScrollTextView, @NonNull LinearLayout mSearch,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull WrapContentViewPager mVpDisplay,
      @NonNull NestedScrollView nestScroll, @NonNull RelativeLayout rootViews,
      @NonNull Space space, @NonNull Space space2, @NonNull TextView tvMessage,
      @NonNull VerticalTextview vtAnnounce) {
    this.rootView = rootView;
    this.bgImageview = bgImageview;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llIndicator = llIndicator;
    this.llTop = llTop;
    this.llTop3 = llTop3;
    this.mAvatar = mAvatar;
    this.mBanners = mBanners;
    this.mCaseSourceCenter = mCaseSourceCenter;
    this.mIndicator = mIndicator;
    this.mLayoutIndicator = mLayoutIndicator;
    this.mMagicIndicator = mMagicIndicator;
    this.mMessage = mMessage;
    this.mRedDot = mRedDot;
    this.mScan = mScan;
    this.mScrollTextView = mScrollTextView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mVpDisplay = mVpDisplay;
    this.nestScroll = nestScroll;
    this.rootViews = rootViews;
    this.space = space;
    this.space2 = space2;
    this.tvMessage = tvMessage;
    this.vtAnnounce = vtAnnounce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that this returns the fragment_home root, which bind casts to
    // ConstraintLayout. With attach set to true, parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A caller passing true must also give a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Each step records the id before its lookup, so a null result leaves id pointing at the
      // view that was not found.
      id = R.id.bg_imageview;
      ImageView bgImageview = ViewBindings.findChildViewById(rootView, id);
      if (bgImageview == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // The assignment fixes the required view type. If iv_more inflates as an ImageView, this
      // line throws ClassCastException rather than reaching the missing-id path.
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      ConstraintLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_3;
      // This lookup is typed as plain View because it is used only as the root handed to the
      // nested bind.
      View llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups.
      // That object, not the raw view, is what the constructor stores.
      LlTopNewBinding binding_llTop3 = LlTopNewBinding.bind(llTop3);

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBanners;
      Banner mBanners = ViewBindings.findChildViewById(rootView, id);
      if (mBanners == null) {
        break missingId;
      }

      id = R.id.mCaseSourceCenter;
      LinearLayout mCaseSourceCenter = ViewBindings.findChildViewById(rootView, id);
      if (mCaseSourceCenter == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      // mIndicator and mMagicIndicator below are both MagicIndicators under separate ids, and each
      // keeps its own field.
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mLayoutIndicator;
      ConstraintLayout mLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mMessage;
      RelativeLayout mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mRedDot;
      ImageView mRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mRedDot == null) {
        break missingId;
      }

      id = R.id.mScan;
      ImageView mScan = ViewBindings.findChildViewById(rootView, id);
      if (mScan == null) {
        break missingId;
      }

      id = R.id.mScrollTextView;
      VerticalTextview mScrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollTextView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      LinearLayout mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      // The swipe-refresh container is looked up as a child by id like the others, not taken from
      // the root, which stays a ConstraintLayout.
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mVpDisplay;
      WrapContentViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.rootViews;
      RelativeLayout rootViews = ViewBindings.findChildViewById(rootView, id);
      if (rootViews == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vtAnnounce;
      VerticalTextview vtAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (vtAnnounce == null) {
        break missingId;
      }

      // Every local reaching this call has passed its null check, which satisfies the
      // constructor's non-null parameters. The cast still requires the root to be a
      // ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgImageview, ivMore, ivMore2,
          ivNotification, ivSearch, llIndicator, llTop, binding_llTop3, mAvatar, mBanners,
          mCaseSourceCenter, mIndicator, mLayoutIndicator, mMagicIndicator, mMessage, mRedDot,
          mScan, mScrollTextView, mSearch, mSwipeRefreshLayout, mVpDisplay, nestScroll, rootViews,
          space, space2, tvMessage, vtAnnounce);
    }
    // The message ends in the resource name, for example package:id/vtAnnounce when only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
