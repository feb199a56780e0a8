/*
 * Holds typed references to four child views of the activity_recommend_lawyer_list_item layout,
 * which are an avatar, two text views and a RecyclerView, plus its ConstraintLayout root. The
 * inflate overloads create a fresh view tree and pass it to bind. bind resolves each child by id
 * and either returns a complete instance or throws a NullPointerException naming the first id it
 * could not find.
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
import com.pelbetro.assetsmanage.widget.AvatarLayout;

public final class ActivityRecommendLawyerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final TextView mName;

  /**
   * Refers to the RecyclerView inside this one inflated tree; each inflate call makes a separate
   * tree and so a separate reference.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mYears;

  /**
   * Private, so each instance comes from bind with every argument already checked for null.
   */
  private ActivityRecommendLawyerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayout mAvatar, @NonNull TextView mName, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mYears) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mYears = mYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendLawyerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendLawyerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_recommend_lawyer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendLawyerListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order mAvatar, mName, mRecyclerView, mYears and stop at the first null;
    // if both mName and mYears are missing, the exception names only mName.
    missingId: {
      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mYears;
      TextView mYears = ViewBindings.findChildViewById(rootView, id);
      if (mYears == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws here
      // even when all four children exist.
      return new ActivityRecommendLawyerListItemBinding((ConstraintLayout) rootView, mAvatar, mName,
          mRecyclerView, mYears);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
