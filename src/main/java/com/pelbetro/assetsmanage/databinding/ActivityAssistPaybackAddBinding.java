/*
 * Gives typed access to the views of the assisted payback entry screen: amount and remark fields,
 * a character counter, a list and the title bar. inflate creates the tree and delegates to bind.
 * bind searches the root for each id in the order amount, list, remark, counter, title bar. It
 * returns a binding only when all five exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Binds activity_assist_payback_add: title bar, step grid, amount and remark inputs with a
 * character counter. The submit button is wired by android:onClick="submit".
 */
public final class ActivityAssistPaybackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAmount;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mRemark;

  /**
   * Only a reference to the counter view; nothing in this binding updates it when mRemark's text
   * changes.
   */
  @NonNull
  public final TextView mTextCount;

  @NonNull
  public final TitleCommonBinding titleBar;

  private ActivityAssistPaybackAddBinding(@NonNull LinearLayout rootView, @NonNull EditText mAmount, @NonNull RecyclerView mRecyclerView, @NonNull EditText mRemark, @NonNull TextView mTextCount, @NonNull TitleCommonBinding titleBar) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mRecyclerView = mRecyclerView;
    this.mRemark = mRemark;
    this.mTextCount = mTextCount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistPaybackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistPaybackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which is what bind needs.
    // Attaching happens only afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_assist_payback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistPaybackAddBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.mAmount;
      EditText mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemark;
      EditText mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in a nested
      // TitleCommonBinding.
      TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAssistPaybackAddBinding((LinearLayout) rootView, mAmount, mRecyclerView, mRemark, mTextCount, binding_titleBar);
    }
    // getResourceName turns the int id into a readable name for the exception text, such as
    // com.pelbetro.assetsmanage:id/mRemark when the remark field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
