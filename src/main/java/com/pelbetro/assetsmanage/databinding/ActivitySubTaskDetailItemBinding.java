/*
 * Binds the activity_sub_task_detail_item layout to typed fields. The layout's root is a
 * ConstraintLayout, and the fields cover a delete icon, two RecyclerViews, a Space and two
 * TextViews. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the six child views by ID in a fixed order. It builds the binding only from a complete set, and
 * otherwise throws naming the first view it could not find. Every field is final and is set once
 * by the private constructor.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivitySubTaskDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewFile;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final TextView mTime;

  private ActivitySubTaskDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mDelete, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewFile, @NonNull Space mSpace, @NonNull TextView mStep,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewFile = mRecyclerViewFile;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns this layout's root rather than parent,
    // which bind needs; parent still shapes the root's layout params. With attachToParent true,
    // parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_sub_task_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTaskDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID that failed. For
    // example, if mDelete is found but mRecyclerView is not, the error names mRecyclerView and the
    // last four views are never searched.
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewFile;
      RecyclerView mRecyclerViewFile = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewFile == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mStep;
      TextView mStep = ViewBindings.findChildViewById(rootView, id);
      if (mStep == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySubTaskDetailItemBinding((ConstraintLayout) rootView, mDelete,
          mRecyclerView, mRecyclerViewFile, mSpace, mStep, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
