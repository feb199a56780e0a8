/*
 * Exposes the two ConstraintLayout children of the home-entries layout as fields, for a root
 * inflated here or elsewhere. Both inflate methods funnel into bind, which resolves cl_lawyer and
 * then cl_office and throws NullPointerException naming the first one absent.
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

/**
 * Binds ll_top_2: the two home entries, law offices (clOffice) and recommended lawyers (clLawyer).
 */
public final class LlTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLawyer;

  @NonNull
  public final ConstraintLayout clOffice;

  private LlTop2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLawyer,
      @NonNull ConstraintLayout clOffice) {
    this.rootView = rootView;
    this.clLawyer = clLawyer;
    this.clOffice = clOffice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.ll_top_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlTop2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_lawyer;
      ConstraintLayout clLawyer = ViewBindings.findChildViewById(rootView, id);
      if (clLawyer == null) {
        break missingId;
      }

      // Reached only once cl_lawyer was found, so a failure here reports cl_office.
      id = R.id.cl_office;
      ConstraintLayout clOffice = ViewBindings.findChildViewById(rootView, id);
      if (clOffice == null) {
        break missingId;
      }

      // Assumes the layout root is itself a ConstraintLayout; the cast fails otherwise.
      return new LlTop2Binding((ConstraintLayout) rootView, clLawyer, clOffice);
    }
    // getResourceName turns the missing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
