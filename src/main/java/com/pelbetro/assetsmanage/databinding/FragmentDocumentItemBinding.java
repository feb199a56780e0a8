/*
 * Binds the fragment_document_item layout, a row with six required children: two image views,
 * three text views and one plain View. inflate creates the tree and hands its root to bind, which
 * resolves each child by id and builds the holder only once all six are present. The fields are
 * final and are set once in the private constructor, so a holder always refers to the views it was
 * built from.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class FragmentDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mBottom;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final ImageView mFileType;

  @NonNull
  public final TextView mZipName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * lookups that came back non-null.
   */
  private FragmentDocumentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View mBottom,
      @NonNull TextView mDetail, @NonNull ImageView mDownload, @NonNull TextView mFileName,
      @NonNull ImageView mFileType, @NonNull TextView mZipName) {
    this.rootView = rootView;
    this.mBottom = mBottom;
    this.mDetail = mDetail;
    this.mDownload = mDownload;
    this.mFileName = mFileName;
    this.mFileType = mFileType;
    this.mZipName = mZipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_document_item, parent, false);
    // A caller that passes true must also pass a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id. If both mBottom and mZipName
      // are missing, only mBottom is named in the exception.
      id = R.id.mBottom;
      // mBottom is typed as plain View, so any view class with this id is accepted. The later
      // lookups assign to narrower types, and a mismatched view class fails with
      // ClassCastException at that assignment.
      View mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mDetail;
      TextView mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mDownload;
      ImageView mDownload = ViewBindings.findChildViewById(rootView, id);
      if (mDownload == null) {
        break missingId;
      }

      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mFileType;
      ImageView mFileType = ViewBindings.findChildViewById(rootView, id);
      if (mFileType == null) {
        break missingId;
      }

      id = R.id.mZipName;
      TextView mZipName = ViewBindings.findChildViewById(rootView, id);
      if (mZipName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. mDetail, mFileName and mZipName
      // are all TextViews, so swapping them would compile and silently mix up the fields.
      return new FragmentDocumentItemBinding((ConstraintLayout) rootView, mBottom, mDetail,
          mDownload, mFileName, mFileType, mZipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
