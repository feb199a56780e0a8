/*
 * Binds the flow management screen, giving typed access to its list, save button and title bar.
 * inflate creates the tree and delegates to bind. bind checks the three ids in order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Binds activity_flow_manage: title bar, the draggable step list and the save button.
 */
public final class ActivityFlowManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as TextView, so the save button in the layout must be a TextView or a subclass of it for
   * the lookup to succeed.
   */
  @NonNull
  public final TextView mSave;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityFlowManageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSave, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSave = mSave;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the new root rather than the parent.
    // Attaching, when asked, is done with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_flow_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowManageBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSave;
      TextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Included title layout, bound through its own nested binding class.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityFlowManageBinding((LinearLayout) rootView, mRecyclerView, mSave, binding_mTitleBar);
    }
    // Reached only by a break. getResourceName yields names such as
    // com.pelbetro.assetsmanage:id/mSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
