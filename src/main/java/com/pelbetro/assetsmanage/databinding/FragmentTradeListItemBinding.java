/*
 * Holds direct references to the views of the fragment_trade_list_item layout. The inflate
 * overloads create the view tree and pass its root to bind, which looks up twelve child views by
 * id, one after another, and hands them with the root to the private constructor. Lookups stop at
 * the first id with no matching view, and that id's resource name goes into a
 * NullPointerException, so no binding is ever built with a missing view. getRoot returns the
 * ConstraintLayout root unchanged.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

public final class FragmentTradeListItemBinding implements ViewBinding {
  /**
   * Root view of the item, typed as ConstraintLayout by the cast in bind and exposed only via
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and set only by the constructor from bind's results, so none
   * of them can be null or reassigned later.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Declared as the app's DinproBoldTextView, so the view with id mAmount must be of that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mAmountUnit;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final TextView mAttribute;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView tvAmount;

  /**
   * Stores the given views without validation; only bind calls it, after every lookup has returned
   * a view.
   */
  private FragmentTradeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llNo,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mAmountUnit, @NonNull TextView mArea,
      @NonNull TextView mAttribute, @NonNull TextView mNumber, @NonNull ImageView mStatus,
      @NonNull TextView mTime, @NonNull TextView mTitle, @NonNull TextView mType,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llNo = llNo;
    this.mAmount = mAmount;
    this.mAmountUnit = mAmountUnit;
    this.mArea = mArea;
    this.mAttribute = mAttribute;
    this.mNumber = mNumber;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mType = mType;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attach; the returned root is not in any hierarchy until the
   * caller adds it.
   */
  @NonNull
  public static FragmentTradeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static FragmentTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout params
    // for the root from that parent while leaving attachment to the following branch.
    View root = inflater.inflate(R.layout.fragment_trade_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout whose subtree holds all twelve ids; a missing child
   * gives NullPointerException, a root of another type gives ClassCastException at the return.
   */
  @NonNull
  public static FragmentTradeListItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup so that, after a break, it identifies the missing view for the
    // message.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below; the return
    // inside it is reached only if no break fires.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.mAmount;
      // The lookup's generic result is cast to DinproBoldTextView on assignment, so a view of
      // another class with this id throws ClassCastException here.
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountUnit;
      TextView mAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (mAmountUnit == null) {
        break missingId;
      }

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAttribute;
      TextView mAttribute = ViewBindings.findChildViewById(rootView, id);
      if (mAttribute == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new FragmentTradeListItemBinding((ConstraintLayout) rootView, llInfo, llNo, mAmount,
          mAmountUnit, mArea, mAttribute, mNumber, mStatus, mTime, mTitle, mType, tvAmount);
    }
    // Example: with no view for tv_amount, id still equals R.id.tv_amount and the message reads
    // "Missing required view with ID: " followed by its name in package:id/tv_amount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
