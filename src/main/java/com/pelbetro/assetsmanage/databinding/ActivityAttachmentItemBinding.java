/*
 * Wraps the activity_attachment_item layout, whose ConstraintLayout root also serves as the clFile
 * field, together with one AttachmentView child. bind checks only that child. A missing
 * mAttachment raises a NullPointerException naming its resource id, and a root of another type
 * fails at the cast.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AttachmentView;

public final class ActivityAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final AttachmentView mAttachment;

  private ActivityAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull AttachmentView mAttachment) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.mAttachment = mAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added here by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentItemBinding bind(@NonNull View rootView) {
    // The root view itself is clFile.
    ConstraintLayout clFile = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mAttachment;
      AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment == null) {
        break missingId;
      }

      // rootView and clFile are the same object, so getRoot and clFile always return one and the
      // same view.
      return new ActivityAttachmentItemBinding((ConstraintLayout) rootView, clFile, mAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
