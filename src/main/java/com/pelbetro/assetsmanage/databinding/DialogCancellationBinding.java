/*
 * Gives callers direct references to the views of the dialog_cancellation layout, with a
 * ConstraintLayout at the root. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves nine required children by id in a fixed order, and only then creates the
 * instance, whose fields are final. If any child is missing, binding stops at once and throws a
 * NullPointerException that names that id, so a layout edit that drops or renames one of these
 * views fails here rather than at first use.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class DialogCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAlert;

  @NonNull
  public final LinearLayout mBottom;

  @NonNull
  public final Button mCancel;

  @NonNull
  public final Button mCancel2;

  @NonNull
  public final TextView mCondition;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final Button mNext;

  @NonNull
  public final TextView mTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been found in the layout.
   */
  private DialogCancellationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAlert,
      @NonNull LinearLayout mBottom, @NonNull Button mCancel, @NonNull Button mCancel2,
      @NonNull TextView mCondition, @NonNull TextView mContent, @NonNull ImageView mIcon,
      @NonNull Button mNext, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAlert = mAlert;
    this.mBottom = mBottom;
    this.mCancel = mCancel;
    this.mCancel2 = mCancel2;
    this.mCondition = mCondition;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mNext = mNext;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root and not
    // the parent; attaching is done by hand below, and that step dereferences parent, so it must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id it was looking for. For
    // example, if mAlert and mBottom are found but mCancel is not, id is R.id.mCancel and the
    // remaining lookups never run.
    missingId: {
      id = R.id.mAlert;
      TextView mAlert = ViewBindings.findChildViewById(rootView, id);
      if (mAlert == null) {
        break missingId;
      }

      id = R.id.mBottom;
      LinearLayout mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mCancel;
      Button mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCancel2;
      Button mCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (mCancel2 == null) {
        break missingId;
      }

      id = R.id.mCondition;
      TextView mCondition = ViewBindings.findChildViewById(rootView, id);
      if (mCondition == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNext;
      Button mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; if the layout root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new DialogCancellationBinding((ConstraintLayout) rootView, mAlert, mBottom, mCancel,
          mCancel2, mCondition, mContent, mIcon, mNext, mTitle);
    }
    // getResourceName returns the full package:type/entry form, ending in id/ plus the view's
    // name, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
