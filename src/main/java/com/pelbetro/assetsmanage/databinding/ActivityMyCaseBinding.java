/*
 * Holds typed references to the my-case screen layout, a ConstraintLayout root with a FrameLayout
 * and an included title bar. inflate turns the layout into views, and bind checks frameLayout and
 * then mTitleBar, wraps the title bar in a TitleCommonBinding and builds the instance. If a
 * required view is missing, bind ends with an exception that names the first one it found absent.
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

import com.pelbetro.assetsmanage.R;

public final class ActivityMyCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityMyCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own top view, which bind
    // expects; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // is what sends control to the exception below.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityMyCaseBinding((ConstraintLayout) rootView, frameLayout, binding_mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
