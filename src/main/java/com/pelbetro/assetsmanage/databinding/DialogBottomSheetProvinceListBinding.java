/*
 * Binds the dialog_bottom_sheet_province_list layout, a ConstraintLayout root holding a
 * HorizontalBarChart, two TextViews and an included title bar. bind resolves each child in order.
 * The title bar is found as a plain View and then wrapped by TitleCommonBinding.bind, so mTitleBar
 * is exposed as a nested binding rather than a View.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pelbetro.assetsmanage.R;

public final class DialogBottomSheetProvinceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalBarChart mChart;

  @NonNull
  public final TextView mCount;

  /**
   * Holds the result of TitleCommonBinding.bind on the mTitleBar view, not the view itself.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView tvLabelProvince;

  private DialogBottomSheetProvinceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart mChart, @NonNull TextView mCount,
      @NonNull TitleCommonBinding mTitleBar, @NonNull TextView tvLabelProvince) {
    this.rootView = rootView;
    this.mChart = mChart;
    this.mCount = mCount;
    this.mTitleBar = mTitleBar;
    this.tvLabelProvince = tvLabelProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so the root joins the parent only through addView when
    // attachToParent is true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_province_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetProvinceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.mChart;
      HorizontalBarChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // The title bar is looked up as a plain View and checked for null before
      // TitleCommonBinding.bind runs, so an absent title bar is reported by name as mTitleBar.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // This wrapping happens before tv_label_province is checked, so the call runs even when that
      // later lookup then fails.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.tv_label_province;
      TextView tvLabelProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProvince == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new DialogBottomSheetProvinceListBinding((ConstraintLayout) rootView, mChart, mCount,
          binding_mTitleBar, tvLabelProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
