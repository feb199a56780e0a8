/*
 * Resolves the eleven views of fragment_assets_package_detail into final public fields under a
 * LinearLayout root. These are three AttachmentView widgets, two LinearLayouts, four TextViews, an
 * ImageView and a RecyclerView. inflate creates the tree and may attach it to a parent, then
 * always routes through bind. bind looks the ids up one after another and stops at the first that
 * is absent, so the constructor only ever receives non-null views and a returned binding is
 * complete.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.AttachmentView;

/**
 * Holds the views of R.layout.fragment_assets_package_detail: report header, asset list and the plan / contract attachments.
 */
public final class FragmentAssetsPackageDetailBinding implements ViewBinding {
  /**
   * The inflated root; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of three AttachmentView fields, each resolved by its own id; their types must match
   * the layout or the assignment in bind fails.
   */
  @NonNull
  public final AttachmentView mAttachment;

  @NonNull
  public final AttachmentView mAttachment2;

  @NonNull
  public final AttachmentView mAttachmentContracts;

  /**
   * Both mLayoutAttachment and mLayoutContracts are LinearLayouts found below the root, separate
   * from the root itself.
   */
  @NonNull
  public final LinearLayout mLayoutAttachment;

  @NonNull
  public final LinearLayout mLayoutContracts;

  @NonNull
  public final TextView mMatchingNo;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSave;

  /**
   * Typed as ImageView, so the view with id mStatus must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final TextView mTotalAmount;

  /**
   * Argument order follows field order. bind is the only caller, and it passes the eleven checked
   * views in that order.
   */
  private FragmentAssetsPackageDetailBinding(@NonNull LinearLayout rootView, @NonNull AttachmentView mAttachment, @NonNull AttachmentView mAttachment2, @NonNull AttachmentView mAttachmentContracts, @NonNull LinearLayout mLayoutAttachment, @NonNull LinearLayout mLayoutContracts, @NonNull TextView mMatchingNo, @NonNull TextView mName, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSave, @NonNull ImageView mStatus, @NonNull TextView mTotalAmount) {
    this.rootView = rootView;
    this.mAttachment = mAttachment;
    this.mAttachment2 = mAttachment2;
    this.mAttachmentContracts = mAttachmentContracts;
    this.mLayoutAttachment = mLayoutAttachment;
    this.mLayoutContracts = mLayoutContracts;
    this.mMatchingNo = mMatchingNo;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSave = mSave;
    this.mStatus = mStatus;
    this.mTotalAmount = mTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView only when asked avoids adding the root twice. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assets_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsPackageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With eleven lookups, a layout lacking mStatus passes the first nine, breaks at the tenth,
    // and never searches mTotalAmount. The message then names mStatus only, even if mTotalAmount
    // is also absent.
    missingId: {
      id = R.id.mAttachment;
      // The generic result is cast to AttachmentView on assignment, so a different view type under
      // this id throws ClassCastException instead of returning null.
      AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment == null) {
        break missingId;
      }

      id = R.id.mAttachment2;
      AttachmentView mAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment2 == null) {
        break missingId;
      }

      id = R.id.mAttachmentContracts;
      AttachmentView mAttachmentContracts = ViewBindings.findChildViewById(rootView, id);
      if (mAttachmentContracts == null) {
        break missingId;
      }

      id = R.id.mLayoutAttachment;
      LinearLayout mLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.mLayoutContracts;
      LinearLayout mLayoutContracts = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContracts == null) {
        break missingId;
      }

      id = R.id.mMatchingNo;
      TextView mMatchingNo = ViewBindings.findChildViewById(rootView, id);
      if (mMatchingNo == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSave;
      TextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTotalAmount;
      TextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new FragmentAssetsPackageDetailBinding((LinearLayout) rootView, mAttachment, mAttachment2, mAttachmentContracts, mLayoutAttachment, mLayoutContracts, mMatchingNo, mName, mRecyclerView, mSave, mStatus, mTotalAmount);
    }
    // getResourceName maps the id kept from the failed step to a package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
