/*
 * Binds a layout whose root is itself the single TextView, so no child lookup is needed. inflate
 * creates the view, optionally adds it to a parent, and passes it to bind. bind casts the root to
 * TextView and stores it as both rootView and mContent.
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

public final class ActivitySettledOfficeDetailItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final TextView mContent;

  private ActivitySettledOfficeDetailItemBinding(@NonNull TextView rootView,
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
  public static ActivitySettledOfficeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledOfficeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the TextView itself is returned. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settled_office_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledOfficeDetailItemBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at run time; a null root fails here with the name "rootView"
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind is given a view that is not a TextView.
    TextView mContent = (TextView) rootView;

    return new ActivitySettledOfficeDetailItemBinding((TextView) rootView, mContent);
  }
}
