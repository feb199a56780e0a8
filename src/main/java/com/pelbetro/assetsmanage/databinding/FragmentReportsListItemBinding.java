/*
 * Binds the fragment_reports_list_item layout, a LinearLayout holding three text views, to final
 * fields. inflate builds the tree and delegates to bind. bind checks mFileName, mName and mPhone
 * in that order and throws naming the first one missing. Otherwise it constructs the binding, and
 * getRoot returns the row root.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class FragmentReportsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPhone;

  private FragmentReportsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mFileName, @NonNull TextView mName, @NonNull TextView mPhone) {
    this.rootView = rootView;
    this.mFileName = mFileName;
    this.mName = mName;
    this.mPhone = mPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; the parent, if any,
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_reports_list_item, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id set to the view that failed, e.g. R.id.mName when mFileName exists but
    // mName does not, and mPhone is then never searched.
    missingId: {
      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown.
      return new FragmentReportsListItemBinding((LinearLayout) rootView, mFileName, mName, mPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
