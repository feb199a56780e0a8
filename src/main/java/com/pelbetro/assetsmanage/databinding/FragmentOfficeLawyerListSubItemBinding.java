/*
 * The lawyer list sub-item layout has a single TextView as its root, so there is no child lookup.
 * bind casts the root and stores it twice, once as the root and once as mContent. inflate creates
 * the view from the layout resource and passes it to bind.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetro.assetsmanage.R;

public final class FragmentOfficeLawyerListSubItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mContent;

  private FragmentOfficeLawyerListSubItemBinding(@NonNull TextView rootView,
      @NonNull TextView mContent) {
    this.rootView = rootView;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeLawyerListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeLawyerListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_office_lawyer_list_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeLawyerListSubItemBinding bind(@NonNull View rootView) {
    // This null check takes the place of the id lookups that the other bindings use as their
    // failure point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    // rootView and mContent end up as the same object, so text set through mContent shows on the
    // root.
    return new FragmentOfficeLawyerListSubItemBinding((TextView) rootView, textView);
  }
}
