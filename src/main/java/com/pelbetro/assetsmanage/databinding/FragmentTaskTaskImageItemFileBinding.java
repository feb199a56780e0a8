/*
 * Binds the two child views of the fragment_task_task_image_item_file layout, a TextView and an
 * ImageView, together with its ConstraintLayout root. inflate creates the tree and calls bind, and
 * bind finds each child by id or throws, naming the first missing one.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class FragmentTaskTaskImageItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final ImageView mImageView;

  private FragmentTaskTaskImageItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mFileName, @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mFileName = mFileName;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskImageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskImageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. The attach happens in the step below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_task_image_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskImageItemFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if mFileName is missing, id stays R.id.mFileName, mImageView is never looked up,
    // and the throw below names mFileName.
    missingId: {
      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentTaskTaskImageItemFileBinding((ConstraintLayout) rootView, mFileName,
          mImageView);
    }
    // Reached only when a lookup breaks out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
