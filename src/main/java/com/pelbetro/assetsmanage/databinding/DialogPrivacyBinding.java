/*
 * Maps the dialog_privacy layout onto typed fields. inflate builds the view tree and passes it to
 * bind, which finds the mCancel and mConfirm buttons and the mContent text view by id and stores
 * them with the LinearLayout root. bind either returns an object with every field set or throws,
 * so a holder of an instance never sees a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Binding for R.layout.dialog_privacy.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mCancel;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final TextView mContent;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button mCancel, @NonNull Button mConfirm, @NonNull TextView mContent) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching. Attaching happens below only when asked, so attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCancel;
      Button mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, mCancel, mConfirm, mContent);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing mConfirm yields a message ending in id/mConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
