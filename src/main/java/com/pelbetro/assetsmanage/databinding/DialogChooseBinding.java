/*
 * Binds the dialog_choose layout, whose root is a LinearLayout. inflate builds the layout, and
 * bind finds a button, a RecyclerView and a text view below the root and keeps them in final
 * fields. The lookups run in a fixed order, and the first one that returns null ends binding with
 * a NullPointerException naming that id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  /**
   * Only the view itself is held; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView mLvDisplay;

  @NonNull
  public final TextView mTvTitle;

  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnCancel,
      @NonNull RecyclerView mLvDisplay, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mLvDisplay = mLvDisplay;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back detached; with true, addView is called on
    // parent, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order mBtnCancel, mLvDisplay, mTvTitle. If only the title is absent, the
    // first two succeed, id ends as R.id.mTvTitle, and that name goes into the exception.
    missingId: {
      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mLvDisplay;
      RecyclerView mLvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mLvDisplay == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogChooseBinding((LinearLayout) rootView, mBtnCancel, mLvDisplay, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
