/*
 * Exposes the views of the fragment_reports_list layout, whose root is a ConstraintLayout, as
 * typed final fields. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up all eleven children in a fixed order from cl_top to v_divider and stops with an
 * exception at the first gap. When all are present it builds the instance through the private
 * constructor, and getRoot then returns the root for the caller to display.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

public final class FragmentReportsListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it must be a ConstraintLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root, not the root itself; the lookups search the
   * whole subtree, so views nested inside it are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView mDistributor;

  @NonNull
  public final TextView mMatchingNo;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final DinproBoldTextView mTotalAmount;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvMatchingNo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after confirming every view, so the non-null annotations hold for every
   * instance built.
   */
  private FragmentReportsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView mDistributor,
      @NonNull TextView mMatchingNo, @NonNull TextView mName, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView mStatus, @NonNull DinproBoldTextView mTotalAmount,
      @NonNull TextView tvDistributor, @NonNull TextView tvMatchingNo,
      @NonNull TextView tvTotalAmount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.mDistributor = mDistributor;
    this.mMatchingNo = mMatchingNo;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mStatus = mStatus;
    this.mTotalAmount = mTotalAmount;
    this.tvDistributor = tvDistributor;
    this.tvMatchingNo = tvMatchingNo;
    this.tvTotalAmount = tvTotalAmount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes are dropped until it is added to a
    // parent that assigns new params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; with a parent given, that
    // parent only generates the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reports_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id searched, so a break reports exactly that view. For example, if
    // both mStatus and v_divider are missing, six lookups run and the message names mStatus.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.mDistributor;
      TextView mDistributor = ViewBindings.findChildViewById(rootView, id);
      if (mDistributor == null) {
        break missingId;
      }

      id = R.id.mMatchingNo;
      TextView mMatchingNo = ViewBindings.findChildViewById(rootView, id);
      if (mMatchingNo == null) {
        break missingId;
      }

      // R.id.mName is one shared id constant, and other layouts may use the same name; the search
      // covers only this root's subtree, so matches in other inflated layouts are not picked up.
      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTotalAmount;
      DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_distributor;
      TextView tvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributor == null) {
        break missingId;
      }

      id = R.id.tv_matching_no;
      TextView tvMatchingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingNo == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root class throws
      // ClassCastException.
      return new FragmentReportsListBinding((ConstraintLayout) rootView, clTop, mDistributor,
          mMatchingNo, mName, mRecyclerView, mStatus, mTotalAmount, tvDistributor, tvMatchingNo,
          tvTotalAmount, vDivider);
    }
    // getResourceName gives the package:id/entry form of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
