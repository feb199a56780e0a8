/*
 * Binds one row layout of the office list. The row holds a name, area and count text, an avatar
 * image, a separator view and a nested RecyclerView. inflate creates the row and passes its root
 * to bind. bind resolves the six children in a fixed order and either builds the binding or
 * throws, naming the first id it did not find. Every public field of a returned binding is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * A row binding; each instance refers to the views of one inflated row and keeps no other state.
 */
public final class ActivitySettledOfficeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mCount;

  @NonNull
  public final TextView mOfficeName;

  /**
   * A RecyclerView nested inside the row, looked up like the other children; it is required, so a
   * row layout without it cannot be bound.
   */
  @NonNull
  public final RecyclerView mSubRecyclerView;

  /**
   * Filled from the view with id v_line, typed as plain View, so any view with that id passes.
   */
  @NonNull
  public final View vLine;

  private ActivitySettledOfficeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mArea, @NonNull ImageView mAvatar, @NonNull TextView mCount,
      @NonNull TextView mOfficeName, @NonNull RecyclerView mSubRecyclerView, @NonNull View vLine) {
    this.rootView = rootView;
    this.mArea = mArea;
    this.mAvatar = mAvatar;
    this.mCount = mCount;
    this.mOfficeName = mOfficeName;
    this.mSubRecyclerView = mSubRecyclerView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the row root is returned. A non-null parent, such as the list it
    // will sit in, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_settled_office_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledOfficeItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run mArea, mAvatar, mCount, mOfficeName, mSubRecyclerView, then v_line. A null at
    // any step breaks here with id set to that view's id.
    missingId: {
      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mSubRecyclerView;
      RecyclerView mSubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSubRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a row layout with another root type throws
      // ClassCastException here.
      return new ActivitySettledOfficeItemBinding((ConstraintLayout) rootView, mArea, mAvatar,
          mCount, mOfficeName, mSubRecyclerView, vLine);
    }
    // The message uses the full resource name, so a missing v_line is reported as an id ending in
    // ":id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
