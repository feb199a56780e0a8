/*
 * Holds references to the guideline and placeholder image of the layout_empty_no_assets layout,
 * under a ConstraintLayout root. It looks up the same id names, guideline and iv_placeholder, as
 * LayoutEmptyBinding but inflates a different layout resource. bind resolves guideline then
 * iv_placeholder and throws a NullPointerException naming the first one absent; otherwise it
 * builds the binding.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class LayoutEmptyNoAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must refer to a Guideline; a view of another class with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPlaceholder;

  private LayoutEmptyNoAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws, because parent.addView is not guarded.
   */
  @NonNull
  public static LayoutEmptyNoAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it, so adding it stays tied to
    // attachToParent.
    View root = inflater.inflate(R.layout.layout_empty_no_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoAssetsBinding bind(@NonNull View rootView) {
    // After a break, still holds the id of the view that was not found.
    int id;
    // Both lookups must succeed to reach the return; a missing guideline stops the lookups before
    // iv_placeholder is tried.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutEmptyNoAssetsBinding((ConstraintLayout) rootView, guideline, ivPlaceholder);
    }
    // Turns the failing id into its package:id/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
