/*
 * Binds the customer_fields_picture_select_view layout, a ConstraintLayout root holding the
 * RecyclerView mPictures and the TextView tv_title. inflate builds the tree and calls bind, which
 * resolves both children and throws naming the first absent one; otherwise it returns a binding
 * whose getRoot gives back the same root view.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class CustomerFieldsPictureSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mPictures;

  @NonNull
  public final TextView tvTitle;

  private CustomerFieldsPictureSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mPictures, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mPictures = mPictures;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsPictureSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsPictureSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_fields_picture_select_view, parent, false);
    // Attaching is done here rather than by the inflater, which was given false. A null parent
    // with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsPictureSelectViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // If mPictures is absent, the break fires before tv_title is checked, so the message names
    // mPictures.
    missingId: {
      id = R.id.mPictures;
      RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
      if (mPictures == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomerFieldsPictureSelectViewBinding((ConstraintLayout) rootView, mPictures,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
