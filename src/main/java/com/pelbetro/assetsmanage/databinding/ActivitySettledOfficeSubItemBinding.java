/*
 * Binds a layout made of a single TextView that is also its root. inflate returns that view,
 * optionally adds it to a parent, and passes it to bind, which stores the cast root as both
 * rootView and mContent.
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

public final class ActivitySettledOfficeSubItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView; there is no separate child.
   */
  @NonNull
  public final TextView mContent;

  private ActivitySettledOfficeSubItemBinding(@NonNull TextView rootView,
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
  public static ActivitySettledOfficeSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledOfficeSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the TextView itself is returned. Attaching is then done below, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_settled_office_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledOfficeSubItemBinding bind(@NonNull View rootView) {
    // Checks the parameter at run time despite the annotation; a null root throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView mContent = (TextView) rootView;

    return new ActivitySettledOfficeSubItemBinding((TextView) rootView, mContent);
  }
}
