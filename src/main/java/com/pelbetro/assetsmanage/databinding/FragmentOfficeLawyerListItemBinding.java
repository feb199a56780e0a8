/*
 * Wraps the lawyer list item layout: a ConstraintLayout root with an AvatarLayout, the mName
 * TextView and a nested RecyclerView. inflate creates the views from the layout resource and hands
 * the root to bind. bind looks up the three children in order and stops at the first one missing.
 * With a private constructor, bind is the only way to get an instance, and it either returns with
 * all fields set or throws.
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

public final class FragmentOfficeLawyerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentOfficeLawyerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayout mAvatar, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeLawyerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeLawyerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_office_lawyer_list_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is mAvatar, mName, then mRecyclerView. If mAvatar and mRecyclerView are both
   * missing, the error names mAvatar because it is checked first.
   */
  @NonNull
  public static FragmentOfficeLawyerListItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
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

      // Reached only after all three lookups returned views, so every constructor argument is
      // non-null.
      return new FragmentOfficeLawyerListItemBinding((ConstraintLayout) rootView, mAvatar, mName,
          mRecyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
