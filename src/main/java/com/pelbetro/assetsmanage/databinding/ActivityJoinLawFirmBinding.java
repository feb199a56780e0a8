/*
 * Gives typed access to the activity_join_law_firm layout: a LinearLayout root and two TextViews.
 * Both inflate overloads end in bind, and bind can also be given a root that was inflated
 * elsewhere. bind looks each view up once and throws before construction if one is missing, so
 * every field of a built instance is non-null and needs no later lookup.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Typed references for activity_join_law_firm: the two ways into a law firm, by its name
 * (mLawFirmName) or by an invitation code (mInviteCode).
 */
public final class ActivityJoinLawFirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLawFirmName;

  @NonNull
  public final TextView mInviteCode;

  private ActivityJoinLawFirmBinding(@NonNull LinearLayout rootView, @NonNull TextView mLawFirmName, @NonNull TextView mInviteCode) {
    this.rootView = rootView;
    this.mLawFirmName = mLawFirmName;
    this.mInviteCode = mInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The addView below is the single
    // attach step, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinLawFirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLawFirmName;
      TextView mLawFirmName = ViewBindings.findChildViewById(rootView, id);
      if (mLawFirmName == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      TextView mInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityJoinLawFirmBinding((LinearLayout) rootView, mLawFirmName, mInviteCode);
    }
    // id holds the lookup that failed, e.g. R.id.mInviteCode when only that view is absent, and
    // getResourceName renders it as a package:id/mInviteCode string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
