/*
 * Holds typed references to the customer_fields_date_time_select_dialog layout: six WheelView
 * columns named year, month, day, hour, min and second, the TextView mTvTitle, the Buttons
 * mBtnCancel and mBtnConfirm, and the LinearLayout timepicker. bind looks up the ten children in a
 * fixed order and throws a NullPointerException naming the first absent one, so a constructed
 * binding holds all ten. This class only finds views: it fills no wheel items and sets no
 * listeners, so that setup is left to whoever uses the binding.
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

public final class CustomerFieldsDateTimeSelectDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields are bound independently, and this class links none of them, so
   * callers must configure each one.
   */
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

  /**
   * A LinearLayout found by its own ID below the root. The wheels are looked up directly by their
   * own IDs, not through this view.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Only bind calls this, after all ten lookups succeeded, so no argument is null here.
   */
  private CustomerFieldsDateTimeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull Button mBtnCancel,
      @NonNull Button mBtnConfirm, @NonNull TextView mTvTitle, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull WheelView year) {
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
  public static CustomerFieldsDateTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the root is added by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_fields_date_time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical ID order, not calendar order. For example, with both year
    // and day absent, the block is left at the day lookup, and the message names day.
    missingId: {
      id = R.id.day;
      // The generic result of findChildViewById is cast to WheelView on assignment, so a view with
      // this ID of another class throws ClassCastException.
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

      // The cast requires a LinearLayout root and is reached only when every lookup succeeded.
      return new CustomerFieldsDateTimeSelectDialogBinding((LinearLayout) rootView, day, hour,
          mBtnCancel, mBtnConfirm, mTvTitle, min, month, second, timepicker, year);
    }
    // Turns the ID stored at the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
