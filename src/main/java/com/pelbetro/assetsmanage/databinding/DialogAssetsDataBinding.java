/*
 * Binds the dialog_assets_data layout, a LinearLayout root holding one MaxHeightRecyclerView,
 * mRecyclerView. inflate creates the tree and bind resolves that single child, throwing with its
 * resource name if it is absent, so a built binding always has the list view.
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
import com.pelbetro.assetsmanage.widget.MaxHeightRecyclerView;

public final class DialogAssetsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView mRecyclerView;

  private DialogAssetsDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView attaches the root when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assets_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With only one lookup, the break can fire only for mRecyclerView, so that is the only id the
    // message can name.
    missingId: {
      id = R.id.mRecyclerView;
      MaxHeightRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new DialogAssetsDataBinding((LinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
