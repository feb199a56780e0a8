/*
 * Binds the views of R.layout.activity_main to typed fields: inflate builds the tree from that
 * layout, and bind finds each required child under its root, throwing on the first absent id so a
 * returned binding never holds a null field.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.pelbetro.assetsmanage.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mLayoutContainer;

  @NonNull
  public final CommonTabLayout mLayoutTab;

  @NonNull
  public final View vLine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mLayoutContainer, @NonNull CommonTabLayout mLayoutTab,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.mLayoutContainer = mLayoutContainer;
    this.mLayoutTab = mLayoutTab;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order; if both mLayoutTab and vLine were absent, only mLayoutTab would
    // be reported, because the break happens at the first null.
    missingId: {
      id = R.id.mLayoutContainer;
      FrameLayout mLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mLayoutTab;
      CommonTabLayout mLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTab == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any view class carrying v_line matches here; only a missing id
      // fails.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mLayoutContainer, mLayoutTab,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
