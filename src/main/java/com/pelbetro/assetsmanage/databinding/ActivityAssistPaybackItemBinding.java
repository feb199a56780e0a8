/*
 * Gives typed access to the nine child views of the activity_assist_payback_item layout, which has
 * a ConstraintLayout root. These are three DinproBoldTextViews, two TextViews, three LinearLayouts
 * and one ImageView. Inflation through either inflate overload always ends in bind, which fetches
 * the children in a fixed order. bind stops at the first absent one with a NullPointerException
 * carrying that id's resource name. The constructor is private, so instances come only from bind,
 * and they hold nothing but the view references.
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

public final class ActivityAssistPaybackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final DinproBoldTextView mAmountBack;

  @NonNull
  public final ImageView mDottedLine;

  @NonNull
  public final TextView mFlow;

  @NonNull
  public final LinearLayout mLayoutAmount;

  @NonNull
  public final LinearLayout mLayoutRemark;

  @NonNull
  public final LinearLayout mLayoutStep;

  @NonNull
  public final TextView mRemark;

  @NonNull
  public final DinproBoldTextView mTime;

  /**
   * The constructor only stores references. bind has already checked every argument for null, so
   * the fields' NonNull annotations hold for any instance.
   */
  private ActivityAssistPaybackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull DinproBoldTextView mAmountBack,
      @NonNull ImageView mDottedLine, @NonNull TextView mFlow, @NonNull LinearLayout mLayoutAmount,
      @NonNull LinearLayout mLayoutRemark, @NonNull LinearLayout mLayoutStep,
      @NonNull TextView mRemark, @NonNull DinproBoldTextView mTime) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountBack = mAmountBack;
    this.mDottedLine = mDottedLine;
    this.mFlow = mFlow;
    this.mLayoutAmount = mLayoutAmount;
    this.mLayoutRemark = mLayoutRemark;
    this.mLayoutStep = mLayoutStep;
    this.mRemark = mRemark;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistPaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no parent to build layout
    // params for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistPaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation. When attachToParent is true, parent must not
    // be null, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_assist_payback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistPaybackItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.mAmount;
      // Lookup order decides which id is reported. If both mAmount and mTime are absent, the
      // message names mAmount, because the block exits at the first null.
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountBack;
      DinproBoldTextView mAmountBack = ViewBindings.findChildViewById(rootView, id);
      if (mAmountBack == null) {
        break missingId;
      }

      id = R.id.mDottedLine;
      ImageView mDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (mDottedLine == null) {
        break missingId;
      }

      id = R.id.mFlow;
      TextView mFlow = ViewBindings.findChildViewById(rootView, id);
      if (mFlow == null) {
        break missingId;
      }

      id = R.id.mLayoutAmount;
      LinearLayout mLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutAmount == null) {
        break missingId;
      }

      id = R.id.mLayoutRemark;
      LinearLayout mLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutRemark == null) {
        break missingId;
      }

      id = R.id.mLayoutStep;
      LinearLayout mLayoutStep = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutStep == null) {
        break missingId;
      }

      id = R.id.mRemark;
      TextView mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mTime;
      DinproBoldTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root that is not a ConstraintLayout
      // would then fail with a ClassCastException instead of the missing-view message.
      return new ActivityAssistPaybackItemBinding((ConstraintLayout) rootView, mAmount, mAmountBack,
          mDottedLine, mFlow, mLayoutAmount, mLayoutRemark, mLayoutStep, mRemark, mTime);
    }
    // getResourceName turns the int id left in id back into a full name, such as
    // com.pelbetro.assetsmanage:id/mTime, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
