/*
 * Wraps the dialog_task_more layout in typed references to two buttons and two check boxes under a
 * LinearLayout root. The one-argument inflate delegates with no parent. The three-argument inflate
 * inflates, optionally attaches, then hands the tree to bind, whose lookups decide whether an
 * instance is created at all.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Binding for R.layout.dialog_task_more.
 */
public final class DialogTaskMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final CheckBox mCheckBox1;

  /**
   * Private so that instances come only from bind, where every argument has been checked for null.
   */
  private DialogTaskMoreBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnCancel, @NonNull Button mBtnConfirm, @NonNull CheckBox mCheckBox, @NonNull CheckBox mCheckBox1) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mCheckBox = mCheckBox;
    this.mCheckBox1 = mCheckBox1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; the addView below does it instead. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break id names the first view not found.
    // With mCheckBox missing, mBtnCancel and mBtnConfirm are found, the break follows, and
    // mCheckBox1 is never searched.
    missingId: {
      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      Button mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mCheckBox1;
      CheckBox mCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTaskMoreBinding((LinearLayout) rootView, mBtnCancel, mBtnConfirm, mCheckBox, mCheckBox1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example one ending in id/mCheckBox1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
