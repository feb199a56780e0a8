/*
 * Gives typed access to the views of the activity_disposal_record_add layout: a RecyclerView, an
 * EditText, several TextViews and a nested title bar binding. Both inflate methods inflate that
 * layout and hand it to bind. bind finds each view by id in a fixed order and throws naming the
 * first one it cannot find; otherwise it builds an instance whose fields are all non-null. The
 * layout root must be a ConstraintLayout.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Instances exist only after bind has found all eight children, so no field needs a null check.
 */
public final class ActivityDisposalRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mPictures;

  @NonNull
  public final EditText mProcessContent;

  @NonNull
  public final TextView mProcessName;

  @NonNull
  public final TextView mTextCount;

  /**
   * Wraps the view found under titleBar in TitleCommonBinding, so the title bar's own children are
   * reached through this field.
   */
  @NonNull
  public final TitleCommonBinding titleBar;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvProcessContent;

  @NonNull
  public final TextView tvProcessSelect;

  private ActivityDisposalRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mPictures, @NonNull EditText mProcessContent,
      @NonNull TextView mProcessName, @NonNull TextView mTextCount,
      @NonNull TitleCommonBinding titleBar, @NonNull TextView tvAttachment,
      @NonNull TextView tvProcessContent, @NonNull TextView tvProcessSelect) {
    this.rootView = rootView;
    this.mPictures = mPictures;
    this.mProcessContent = mProcessContent;
    this.mProcessName = mProcessName;
    this.mTextCount = mTextCount;
    this.titleBar = titleBar;
    this.tvAttachment = tvAttachment;
    this.tvProcessContent = tvProcessContent;
    this.tvProcessSelect = tvProcessSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always this layout's root;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_disposal_record_add, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: with mPictures and tv_attachment both absent, the
      // error names mPictures.
      id = R.id.mPictures;
      RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
      if (mPictures == null) {
        break missingId;
      }

      id = R.id.mProcessContent;
      EditText mProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (mProcessContent == null) {
        break missingId;
      }

      id = R.id.mProcessName;
      TextView mProcessName = ViewBindings.findChildViewById(rootView, id);
      if (mProcessName == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      // Fetched as a plain View because it is bound through TitleCommonBinding.bind rather than
      // stored directly.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_process_content;
      TextView tvProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContent == null) {
        break missingId;
      }

      id = R.id.tv_process_select;
      TextView tvProcessSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessSelect == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityDisposalRecordAddBinding((ConstraintLayout) rootView, mPictures,
          mProcessContent, mProcessName, mTextCount, binding_titleBar, tvAttachment,
          tvProcessContent, tvProcessSelect);
    }
    // id still holds the id of the failing lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
