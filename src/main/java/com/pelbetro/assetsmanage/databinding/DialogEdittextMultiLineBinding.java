/*
 * Binds the dialog_edittext_multi_line layout: a title, an editable field, a count label and two
 * buttons under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves the five children in a fixed order and builds the instance only when all are found. The
 * first one missing triggers a NullPointerException with that id's resource name.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class DialogEdittextMultiLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnLeft;

  @NonNull
  public final Button mBtnRight;

  /**
   * Exposed as a plain TextView; nothing in this class writes to it or links it to mEtContent, so
   * any counting has to be wired up by the caller.
   */
  @NonNull
  public final TextView mCount;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final TextView mTvTitle;

  private DialogEdittextMultiLineBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnLeft,
      @NonNull Button mBtnRight, @NonNull TextView mCount, @NonNull EditText mEtContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mCount = mCount;
    this.mEtContent = mEtContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittextMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent is used for addView
    // only when attachToParent is true, and must be non-null then.
    View root = inflater.inflate(R.layout.dialog_edittext_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextMultiLineBinding bind(@NonNull View rootView) {
    int id;
    // The order is mBtnLeft, mBtnRight, mCount, mEtContent, mTvTitle. If the layout had no count
    // label, the two buttons would resolve, the mCount lookup would return null, and id would
    // remain R.id.mCount.
    missingId: {
      id = R.id.mBtnLeft;
      Button mBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLeft == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      Button mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only after five successful lookups; the root must be a LinearLayout for this cast.
      return new DialogEdittextMultiLineBinding((LinearLayout) rootView, mBtnLeft, mBtnRight, mCount,
          mEtContent, mTvTitle);
    }
    // Uses the id captured at the failing lookup, so the message names the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
