/*
 * Binds the dialog_date_select layout: the same six WheelView columns, title and timepicker
 * container as DialogDateBinding, plus both a cancel and a confirm button, under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind resolves ten required children
 * in a fixed order and builds the instance only when all of them are present. The first missing
 * child ends binding with a NullPointerException naming that id, so changing either button's id in
 * the layout breaks binding immediately.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.pelbetro.assetsmanage.R;

public final class DialogDateSelectBinding implements ViewBinding {
  /**
   * The root from the layout; getRoot returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  /**
   * Like the other wheels, it is only a reference; nothing here sets its values or ties it to
   * month or day.
   */
  @NonNull
  public final WheelView year;

  private DialogDateSelectBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull Button mBtnCancel, @NonNull Button mBtnConfirm,
      @NonNull TextView mTvTitle, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mTvTitle = mTvTitle;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the layout root; when
    // attachToParent is true, parent is dereferenced on the next step and must be non-null.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order day, hour, mBtnCancel, mBtnConfirm, mTvTitle, min, month,
    // second, timepicker, year. If the layout lacked mBtnCancel, day and hour would succeed, id
    // would be R.id.mBtnCancel, and the later views would not be checked.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      Button mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order; the cast
      // requires a LinearLayout root.
      return new DialogDateSelectBinding((LinearLayout) rootView, day, hour, mBtnCancel, mBtnConfirm,
          mTvTitle, min, month, second, timepicker, year);
    }
    // The name is resolved from whichever id the loop broke on, giving a full package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
