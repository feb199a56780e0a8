/*
 * Gives typed access to the dialog_text_view layout: a title and content TextView, three TextViews
 * named as buttons, and a LinearLayout mLayoutButtons, all under a LinearLayout root. inflate
 * creates the tree and optionally attaches it, and bind resolves the six ids in a fixed order.
 * bind throws on the first id it cannot find, so a built instance always has all six fields
 * non-null.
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

/**
 * Binding for R.layout.dialog_text_view.
 */
public final class DialogTextViewBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from mLayoutButtons even though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBtnCenter;

  @NonNull
  public final TextView mBtnLeft;

  @NonNull
  public final TextView mBtnRight;

  /**
   * A LinearLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout mLayoutButtons;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private DialogTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mBtnCenter, @NonNull TextView mBtnLeft, @NonNull TextView mBtnRight, @NonNull LinearLayout mLayoutButtons, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnCenter = mBtnCenter;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mLayoutButtons = mLayoutButtons;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only on request keeps attaching in one place.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is updated before each. A layout lacking both
    // mBtnRight and mTvTitle reports only mBtnRight, because the break leaves the block before
    // mTvTitle is searched.
    missingId: {
      id = R.id.mBtnCenter;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a TextView throws ClassCastException rather than yielding null.
      TextView mBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCenter == null) {
        break missingId;
      }

      id = R.id.mBtnLeft;
      TextView mBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLeft == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      TextView mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mLayoutButtons;
      LinearLayout mLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutButtons == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a LinearLayout fails here after all
      // children were found.
      return new DialogTextViewBinding((LinearLayout) rootView, mBtnCenter, mBtnLeft, mBtnRight, mLayoutButtons, mTvContent, mTvTitle);
    }
    // Runs only after a break; the NullPointerException carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
