/*
 * Binds the office list screen layout, whose views include a search field, two filter rows, a
 * RecyclerView inside a SwipeRefreshLayout and a white title bar. inflate creates the layout and
 * passes its root to bind. bind looks up eleven required children in a fixed order and stops at
 * the first one missing. On success every public field is non-null. On failure a
 * NullPointerException names the missing id. The title bar is exposed as a TitleCommonWhiteBinding
 * built from its own root view rather than as a bare view.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Immutable holder; each field is assigned once in the private constructor and never changes.
 */
public final class ActivitySettledOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ll_screening; the field names the id in camel case, and the error
   * message uses the id's spelling.
   */
  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView mIvArea;

  @NonNull
  public final ImageView mIvGoodAt;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * A nested binding for the included title bar, not a View; its own child lookups happen inside
   * TitleCommonWhiteBinding.bind.
   */
  @NonNull
  public final TitleCommonWhiteBinding mTitleBar;

  @NonNull
  public final TextView mTvArea;

  @NonNull
  public final TextView mTvGoodAt;

  /**
   * Typed as plain View, so any view class carrying the mVShadow id satisfies the lookup.
   */
  @NonNull
  public final View mVShadow;

  private ActivitySettledOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScreening, @NonNull LinearLayout llSearch, @NonNull ImageView mIvArea,
      @NonNull ImageView mIvGoodAt, @NonNull RecyclerView mRecyclerView, @NonNull EditText mSearch,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull TitleCommonWhiteBinding mTitleBar,
      @NonNull TextView mTvArea, @NonNull TextView mTvGoodAt, @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llScreening = llScreening;
    this.llSearch = llSearch;
    this.mIvArea = mIvArea;
    this.mIvGoodAt = mIvGoodAt;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleBar = mTitleBar;
    this.mTvArea = mTvArea;
    this.mTvGoodAt = mTvGoodAt;
    this.mVShadow = mVShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent.
    // Attaching happens below only when requested.
    View root = inflater.inflate(R.layout.activity_settled_office, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledOfficeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Each null check jumps past the return to the throw below, with id holding the failed lookup.
    // Reordering these steps changes which id is reported when several are missing.
    missingId: {
      id = R.id.ll_screening;
      // The id resource is ll_screening, while the field is llScreening.
      LinearLayout llScreening = ViewBindings.findChildViewById(rootView, id);
      if (llScreening == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mIvArea;
      ImageView mIvArea = ViewBindings.findChildViewById(rootView, id);
      if (mIvArea == null) {
        break missingId;
      }

      id = R.id.mIvGoodAt;
      ImageView mIvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoodAt == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Called only once mTitleBar is known to be non-null, so the nested binding's own lookups
      // run on a real view.
      TitleCommonWhiteBinding binding_mTitleBar = TitleCommonWhiteBinding.bind(mTitleBar);

      id = R.id.mTvArea;
      TextView mTvArea = ViewBindings.findChildViewById(rootView, id);
      if (mTvArea == null) {
        break missingId;
      }

      id = R.id.mTvGoodAt;
      TextView mTvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodAt == null) {
        break missingId;
      }

      id = R.id.mVShadow;
      View mVShadow = ViewBindings.findChildViewById(rootView, id);
      if (mVShadow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast to ConstraintLayout fails with
      // ClassCastException if the root is of another type.
      return new ActivitySettledOfficeBinding((ConstraintLayout) rootView, llScreening, llSearch,
          mIvArea, mIvGoodAt, mRecyclerView, mSearch, mSwipeRefreshLayout, binding_mTitleBar,
          mTvArea, mTvGoodAt, mVShadow);
    }
    // Turns the stored int id into its full resource name, for example one ending in
    // ":id/ll_search", so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
