/*
 * Binds the activity_trace_history_item layout, a ConstraintLayout root, to eight final fields:
 * remark, step and time texts, three title TextViews, a nested RecyclerView and a plain View. The
 * inflate overloads build the view tree and pass its root to bind. bind searches for the eight
 * children by ID in declaration order and constructs the binding only when every one is found. The
 * first absent ID ends the search in a NullPointerException. mTime is typed as DinproBoldTextView,
 * so the view with that ID must be of that class.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

public final class ActivityTraceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mRemark;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final RecyclerView mSubRecyclerView;

  @NonNull
  public final DinproBoldTextView mTime;

  @NonNull
  public final TextView tvTitleRemark;

  @NonNull
  public final TextView tvTitleStep;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final View vLine;

  private ActivityTraceHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mRemark, @NonNull TextView mStep,
      @NonNull RecyclerView mSubRecyclerView, @NonNull DinproBoldTextView mTime,
      @NonNull TextView tvTitleRemark, @NonNull TextView tvTitleStep,
      @NonNull TextView tvTitleTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.mRemark = mRemark;
    this.mStep = mStep;
    this.mSubRecyclerView = mSubRecyclerView;
    this.mTime = mTime;
    this.tvTitleRemark = tvTitleRemark;
    this.tvTitleStep = tvTitleStep;
    this.tvTitleTime = tvTitleTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; with attachToParent true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_trace_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRemark;
      TextView mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mStep;
      TextView mStep = ViewBindings.findChildViewById(rootView, id);
      if (mStep == null) {
        break missingId;
      }

      id = R.id.mSubRecyclerView;
      RecyclerView mSubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSubRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTime;
      // The generic lookup is assigned to DinproBoldTextView, so a view with this ID of another
      // type throws ClassCastException here rather than returning null.
      DinproBoldTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Resource IDs written in snake case, such as tv_title_remark, map to camelCase fields such
      // as tvTitleRemark.
      id = R.id.tv_title_remark;
      TextView tvTitleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_step;
      TextView tvTitleStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // v_line is bound as a plain View, so any view type with this ID is accepted.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityTraceHistoryItemBinding((ConstraintLayout) rootView, mRemark, mStep,
          mSubRecyclerView, mTime, tvTitleRemark, tvTitleStep, tvTitleTime, vLine);
    }
    // If, say, every view but v_line was found, id is R.id.v_line and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
