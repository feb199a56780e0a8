/*
 * Binds the single-line dialog_edittext layout: a title, an editable field and two buttons under a
 * LinearLayout root. inflate builds the tree, and bind finds the four children in a fixed order
 * and stores them in final fields. A missing child throws a NullPointerException naming the first
 * id that could not be found.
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

public final class DialogEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnLeft;

  @NonNull
  public final Button mBtnRight;

  /**
   * Typed as EditText, so the id in the layout must belong to an EditText or a subclass of it.
   */
  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * for null there.
   */
  private DialogEdittextBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnLeft,
      @NonNull Button mBtnRight, @NonNull EditText mEtContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mEtContent = mEtContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the layout's root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go mBtnLeft, mBtnRight, mEtContent, mTvTitle, and stop at the first null. With only
    // mEtContent missing, id is R.id.mEtContent when the block is left.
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

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new DialogEdittextBinding((LinearLayout) rootView, mBtnLeft, mBtnRight, mEtContent,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
