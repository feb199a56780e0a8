/*
 * Binds the file display screen, exposing the title bar and a container as typed fields. inflate
 * builds the layout and passes its root to bind. bind finds mContainer and then the title bar, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Typed references for activity_file_display: the title bar and the container the file
 * reader is added to.
 */
public final class ActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An empty LinearLayout reference; whatever displays the file adds its views here at runtime.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityFileDisplayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root. The optional attach afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a break leaves the missing one here for the error text.
    int id;
    missingId: {
      id = R.id.mContainer;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding; its inner views are reached through that
      // object.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityFileDisplayBinding((LinearLayout) rootView, mContainer, binding_mTitleBar);
    }
    // When both views are absent, mContainer is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
