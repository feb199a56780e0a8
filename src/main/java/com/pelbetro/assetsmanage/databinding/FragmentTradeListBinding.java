/*
 * Holds direct references to the views of the fragment_trade_list layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind, which resolves twelve child views by id in a fixed order and passes them, with the root,
 * to the private constructor. The first id that resolves to no view stops the lookups and is
 * reported in a NullPointerException, so a returned binding has every field set. The instance
 * keeps no other state, and getRoot returns the same view that bind received.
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

public final class FragmentTradeListBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once from bind's lookups, so it refers to the
   * same view for the life of the binding and is never null on a constructed instance.
   */
  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final ImageView mArrow;

  @NonNull
  public final LinearLayout mAssetsType;

  @NonNull
  public final LinearLayout mPrice;

  @NonNull
  public final ImageView mPriceOrder;

  @NonNull
  public final LinearLayout mPurchase;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final View mVShadow;

  /**
   * Private so that bind is the only way to create an instance; it stores each argument unchanged
   * and does no checks, relying on bind to have already rejected missing views.
   */
  private FragmentTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScreening, @NonNull LinearLayout llSearch, @NonNull TextView mArea,
      @NonNull ImageView mArrow, @NonNull LinearLayout mAssetsType, @NonNull LinearLayout mPrice,
      @NonNull ImageView mPriceOrder, @NonNull LinearLayout mPurchase,
      @NonNull RecyclerView mRecyclerView, @NonNull EditText mSearch,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llScreening = llScreening;
    this.llSearch = llSearch;
    this.mArea = mArea;
    this.mArrow = mArrow;
    this.mAssetsType = mAssetsType;
    this.mPrice = mPrice;
    this.mPriceOrder = mPriceOrder;
    this.mPurchase = mPurchase;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mVShadow = mVShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML root gets no layout params from a
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called directly and a null parent throws.
   */
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build matching layout params
    // for the root without attaching it; attaching is left to the next step so it happens only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one from inflate; the view itself
   * must be a ConstraintLayout or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static FragmentTradeListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the error message depends on.
    int id;
    // Breaking out of this labeled block is the only way to reach the failure path; reaching the
    // return needs all twelve lookups to succeed.
    missingId: {
      id = R.id.ll_screening;
      // The target type comes from the assignment, so a view with this id but of another class
      // fails here with ClassCastException rather than yielding null.
      LinearLayout llScreening = ViewBindings.findChildViewById(rootView, id);
      if (llScreening == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mArrow;
      ImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      LinearLayout mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mPrice;
      LinearLayout mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mPriceOrder;
      ImageView mPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (mPriceOrder == null) {
        break missingId;
      }

      id = R.id.mPurchase;
      LinearLayout mPurchase = ViewBindings.findChildViewById(rootView, id);
      if (mPurchase == null) {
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

      id = R.id.mVShadow;
      View mVShadow = ViewBindings.findChildViewById(rootView, id);
      if (mVShadow == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a wrong root type surfaces only when
      // every child is present.
      return new FragmentTradeListBinding((ConstraintLayout) rootView, llScreening, llSearch, mArea,
          mArrow, mAssetsType, mPrice, mPriceOrder, mPurchase, mRecyclerView, mSearch,
          mSwipeRefreshLayout, mVShadow);
    }
    // Example: if the layout lacks ll_search, id still holds R.id.ll_search and the message ends
    // with its full resource name in package:id/ll_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
