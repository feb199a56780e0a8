/*
 * Binds the dialog_inviter_company layout, whose root is a ConstraintLayout: an editable name
 * field, a confirm button and several text views. inflate builds the tree and passes its root to
 * bind. bind looks up seven required children in a fixed order and builds the instance only if all
 * are present. The first missing child raises a NullPointerException naming its id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class DialogInviterCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final TextView mInviter;

  /**
   * The only editable view in this binding; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText mMyName;

  @NonNull
  public final TextView mName;

  /**
   * Field name in camel case, while the layout id is tv_inviter as used in bind; renaming the id
   * changes the R.id constant that bind refers to.
   */
  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters follow the same order as the fields, and bind passes its lookups in that order.
   */
  private DialogInviterCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCompanyName, @NonNull Button mConfirm, @NonNull TextView mInviter,
      @NonNull EditText mMyName, @NonNull TextView mName, @NonNull TextView tvInviter,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mCompanyName = mCompanyName;
    this.mConfirm = mConfirm;
    this.mInviter = mInviter;
    this.mMyName = mMyName;
    this.mName = mName;
    this.tvInviter = tvInviter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_inviter_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviterCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The order is mCompanyName, mConfirm, mInviter, mMyName, mName, tv_inviter, tv_name. If
    // tv_name alone were missing, six lookups would succeed and id would be R.id.tv_name when the
    // block is left.
    missingId: {
      id = R.id.mCompanyName;
      TextView mCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyName == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mInviter;
      TextView mInviter = ViewBindings.findChildViewById(rootView, id);
      if (mInviter == null) {
        break missingId;
      }

      id = R.id.mMyName;
      EditText mMyName = ViewBindings.findChildViewById(rootView, id);
      if (mMyName == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.tv_inviter;
      TextView tvInviter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type.
      return new DialogInviterCompanyBinding((ConstraintLayout) rootView, mCompanyName, mConfirm,
          mInviter, mMyName, mName, tvInviter, tvName);
    }
    // The message carries the full resource name of the id the loop stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
