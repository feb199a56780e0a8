/*
 * Holds typed references to the views of the activity_x5web layout, whose root is a LinearLayout:
 * a ProgressBar, the title bar wrapped in TitleCommonBinding, and an X5WebView. inflate builds the
 * layout and passes its root to bind, which looks up the three children in order. The first absent
 * ID ends bind with a NullPointerException naming it, so a returned binding never holds a null
 * view.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.X5WebView;

public final class ActivityX5webBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the neighbouring bindings, so bind
   * accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mPbProgress;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final X5WebView mWvDisplay;

  private ActivityX5webBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar mPbProgress,
      @NonNull TitleCommonBinding mTitleBar, @NonNull X5WebView mWvDisplay) {
    this.rootView = rootView;
    this.mPbProgress = mPbProgress;
    this.mTitleBar = mTitleBar;
    this.mWvDisplay = mWvDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5webBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5webBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_x5web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5webBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPbProgress;
      ProgressBar mPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (mPbProgress == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar binding is built before the web view is looked up. If mWvDisplay is absent,
      // TitleCommonBinding.bind has therefore already run when the exception is thrown.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mWvDisplay;
      // The assignment casts the found view to X5WebView, so a view with this ID of another class
      // throws ClassCastException.
      X5WebView mWvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mWvDisplay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityX5webBinding((LinearLayout) rootView, mPbProgress, binding_mTitleBar,
          mWvDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
