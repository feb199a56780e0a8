/*
 * Holds typed references to the nine views of the customer_fields_attachment_view layout, whose
 * root is a LinearLayout: two ConstraintLayouts, three ImageViews, a ProgressBar and three
 * TextViews. Inflation always ends in bind. bind resolves the children in a fixed order and throws
 * on the first absent ID, so every public field is set and non-null once construction succeeds.
 * The fields are final, so a binding stays tied to the view tree it was built from; a fresh layout
 * needs a fresh inflate or bind call.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class CustomerFieldsAttachmentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by ID below the root and bound as a container rather than as a leaf
   * view.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivFileStatus;

  @NonNull
  public final ImageView ivFileType;

  /**
   * A second ConstraintLayout container. Its ID uses a different naming pattern from its
   * snake_case siblings, so the lookup uses R.id.mUpload.
   */
  @NonNull
  public final ConstraintLayout mUpload;

  @NonNull
  public final ProgressBar pbFileProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvUpload;

  /**
   * Receives every view already resolved by bind. The constructor does no checking of its own,
   * which is why it is private.
   */
  private CustomerFieldsAttachmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull ImageView ivAttachment,
      @NonNull ImageView ivFileStatus, @NonNull ImageView ivFileType,
      @NonNull ConstraintLayout mUpload, @NonNull ProgressBar pbFileProgress,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.ivAttachment = ivAttachment;
    this.ivFileStatus = ivFileStatus;
    this.ivFileType = ivFileType;
    this.mUpload = mUpload;
    this.pbFileProgress = pbFileProgress;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.customer_fields_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical ID order, from cl_file to tv_upload. If several views are
    // absent, only the first in that order appears in the exception.
    missingId: {
      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_file_status;
      ImageView ivFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFileStatus == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.mUpload;
      // Declared as ConstraintLayout, so the view with ID mUpload must be one, or the cast on
      // assignment throws ClassCastException.
      ConstraintLayout mUpload = ViewBindings.findChildViewById(rootView, id);
      if (mUpload == null) {
        break missingId;
      }

      id = R.id.pb_file_progress;
      ProgressBar pbFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Built only after all nine lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new CustomerFieldsAttachmentViewBinding((LinearLayout) rootView, clFile, ivAttachment,
          ivFileStatus, ivFileType, mUpload, pbFileProgress, tvFileName, tvFileSize, tvUpload);
    }
    // Reached only through a break, with id still holding the failed lookup's ID, which is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
