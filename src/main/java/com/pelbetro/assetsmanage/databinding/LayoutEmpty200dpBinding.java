/*
 * Holds a reference to the single placeholder image of the layout_empty_200dp layout, under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up
 * iv_placeholder and either builds the binding or throws a NullPointerException naming that id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class LayoutEmpty200dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  private LayoutEmpty200dpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty200dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, as parent.addView is called without a
   * check.
   */
  @NonNull
  public static LayoutEmpty200dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root matching layout params while
    // leaving the attach to the flag.
    View root = inflater.inflate(R.layout.layout_empty_200dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty200dpBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is iv_placeholder, so a break here always reports that id.
    missingId: {
      id = R.id.iv_placeholder;
      // A view with this id that is not an ImageView throws ClassCastException on assignment.
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutEmpty200dpBinding((ConstraintLayout) rootView, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
