/*
 * Binds the activity_recommend_lawyer_list layout: a RecyclerView and an included title bar under
 * a ConstraintLayout root. inflate builds the view tree and defers to bind. bind finds both
 * children and wraps the title bar in a TitleCommonWhiteBinding, so callers reach its inner views
 * through mTitleBar. If either id is absent, binding ends with a NullPointerException that names
 * it.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityRecommendLawyerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds a nested binding, not a View, built from the view found under R.id.mTitleBar.
   */
  @NonNull
  public final TitleCommonWhiteBinding mTitleBar;

  private ActivityRecommendLawyerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleCommonWhiteBinding mTitleBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendLawyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendLawyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend_lawyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendLawyerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Looked up as a plain View because its contents are bound separately on the next line.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view was found; any exception from the nested bind leaves
      // this method uncaught.
      TitleCommonWhiteBinding binding_mTitleBar = TitleCommonWhiteBinding.bind(mTitleBar);

      return new ActivityRecommendLawyerListBinding((ConstraintLayout) rootView, mRecyclerView,
          binding_mTitleBar);
    }
    // Reached only after a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
