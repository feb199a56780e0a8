/*
 * Holds typed references to one message-list row: a ConstraintLayout root with title, content and
 * time TextViews plus an image ImageView and a red-dot ImageView. inflate builds the row's view
 * tree, and bind resolves all five children by id before constructing the object, so every field
 * is non-null once an instance exists. getRoot gives the row's top view.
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

public final class ActivityMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final ImageView mRedDot;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ActivityMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContent, @NonNull ImageView mImage, @NonNull ImageView mRedDot,
      @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImage = mImage;
    this.mRedDot = mRedDot;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, while leaving attachment to the later addView, lets the row take layout
    // params from a list container without being added to it when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names the
      // earliest one checked; for example, a layout lacking both mTime and mTitle reports mTime.
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mRedDot;
      ImageView mRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mRedDot == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after all five lookups succeed.
      return new ActivityMessageListItemBinding((ConstraintLayout) rootView, mContent, mImage,
          mRedDot, mTime, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
