/*
 * Binds fragment_debt_transfer_list, turning twelve views under a LinearLayout root into public
 * final fields. These include the ll_search and ll_screening containers, the mSearch EditText,
 * area, type and price views, an order ImageView, a list in a SwipeRefreshLayout and a plain
 * mVShadow view. inflate creates the tree and may attach it, and bind resolves every id in order.
 * The constructor is reached only after all twelve lookups returned non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds the views of R.layout.fragment_debt_transfer_list: search, area / type / price filters and the list.
 */
public final class FragmentDebtTransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name is the camel-cased form of the id ll_screening; llSearch likewise comes from
   * ll_search.
   */
  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final ImageView mArrow;

  /**
   * mAssetsType and mPrice are LinearLayouts, not TextViews, so the views with these ids must be
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout mAssetsType;

  @NonNull
  public final LinearLayout mPrice;

  @NonNull
  public final ImageView mPriceOrder;

  @NonNull
  public final TextView mPublish;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * An EditText, so the view with id mSearch must be an EditText or subclass.
   */
  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Typed as plain View, so any view kind with id mVShadow satisfies the lookup.
   */
  @NonNull
  public final View mVShadow;

  /**
   * Private; bind passes the twelve checked views in field order.
   */
  private FragmentDebtTransferListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llScreening, @NonNull LinearLayout llSearch, @NonNull TextView mArea, @NonNull ImageView mArrow, @NonNull LinearLayout mAssetsType, @NonNull LinearLayout mPrice, @NonNull ImageView mPriceOrder, @NonNull TextView mPublish, @NonNull RecyclerView mRecyclerView, @NonNull EditText mSearch, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llScreening = llScreening;
    this.llSearch = llSearch;
    this.mArea = mArea;
    this.mArrow = mArrow;
    this.mAssetsType = mAssetsType;
    this.mPrice = mPrice;
    this.mPriceOrder = mPriceOrder;
    this.mPublish = mPublish;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mVShadow = mVShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; addView does that below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debt_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtTransferListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup uses the underscored id while the local and field use camel case; renaming the
      // id in the layout requires changing this line.
      id = R.id.ll_screening;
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
      // The generic result is cast on assignment, so a non-TextView with id mArea throws
      // ClassCastException rather than breaking out.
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

      id = R.id.mPublish;
      TextView mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      // Twelve ordered checks: if mRecyclerView and mSearch are both absent, the first eight
      // succeed, the ninth breaks, and the message names only mRecyclerView.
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

      // Requires the layout's top element to be a LinearLayout, or the cast throws.
      return new FragmentDebtTransferListBinding((LinearLayout) rootView, llScreening, llSearch, mArea, mArrow, mAssetsType, mPrice, mPriceOrder, mPublish, mRecyclerView, mSearch, mSwipeRefreshLayout, mVShadow);
    }
    // getResourceName yields the package:type/name string of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
