/*
 * Gives typed access to the activity_feedback layout: an EditText, TextViews, a RecyclerView, a
 * Button and a LinearLayout, plus a nested TitleCommonWhiteBinding for the title bar. inflate
 * inflates the layout and hands it to bind, which finds each child by id in a fixed order. The
 * first null lookup makes bind throw with that id's resource name; otherwise every field is set.
 * The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * There are seven public fields, each final and non-null after construction; bind is the only way
 * to create an instance.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView mPictures;

  @NonNull
  public final EditText mProcessContent;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final TextView mTextCount;

  /**
   * Typed as TitleCommonWhiteBinding, not the TitleCommonBinding used by the other bindings here,
   * so code reaching the title bar's children must go through this type.
   */
  @NonNull
  public final TitleCommonWhiteBinding titleBar;

  @NonNull
  public final TextView tvAttachment;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView mPictures,
      @NonNull EditText mProcessContent, @NonNull Button mSubmit, @NonNull TextView mTextCount,
      @NonNull TitleCommonWhiteBinding titleBar, @NonNull TextView tvAttachment) {
    this.rootView = rootView;
    this.llSubmit = llSubmit;
    this.mPictures = mPictures;
    this.mProcessContent = mProcessContent;
    this.mSubmit = mSubmit;
    this.mTextCount = mTextCount;
    this.titleBar = titleBar;
    this.tvAttachment = tvAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the feedback layout's root and not the parent; when a
    // parent is given, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup is first in order, so if ll_submit and tv_attachment were both absent, the
      // message would name ll_submit.
      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.mPictures;
      RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
      if (mPictures == null) {
        break missingId;
      }

      id = R.id.mProcessContent;
      // findChildViewById returns whatever view the id holds; if it were not an EditText, this
      // assignment would throw ClassCastException instead of reaching the missing-view branch.
      EditText mProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (mProcessContent == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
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
      // The title bar view is bound into its own binding before construction.
      TitleCommonWhiteBinding binding_titleBar = TitleCommonWhiteBinding.bind(titleBar);

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      // Runs only when all seven lookups have found a view.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, llSubmit, mPictures,
          mProcessContent, mSubmit, mTextCount, binding_titleBar, tvAttachment);
    }
    // id holds the id of the failed lookup; getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
