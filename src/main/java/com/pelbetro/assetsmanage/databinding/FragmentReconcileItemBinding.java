/*
 * Gives typed access to the views of the fragment_reconcile_item layout so callers never look them
 * up by id themselves. Both inflate overloads build the view tree and finish in bind. bind
 * searches for each required child in a fixed order, throws on the first one it cannot find, and
 * otherwise passes every view to the private constructor. The constructor sets each final field
 * once. getRoot hands back the LinearLayout at the top of the layout, which is what a caller
 * places in a hierarchy.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

public final class FragmentReconcileItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final RecyclerView mFileRecyclerView;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final DinproBoldTextView mTime;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * not checked for null again here.
   */
  private FragmentReconcileItemBinding(@NonNull LinearLayout rootView, @NonNull View dottedLine,
      @NonNull TextView mContent, @NonNull RecyclerView mFileRecyclerView,
      @NonNull RecyclerView mImageRecyclerView, @NonNull DinproBoldTextView mTime,
      @NonNull TextView tvContentLabel, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.mContent = mContent;
    this.mFileRecyclerView = mFileRecyclerView;
    this.mImageRecyclerView = mImageRecyclerView;
    this.mTime = mTime;
    this.tvContentLabel = tvContentLabel;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconcileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes set on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconcileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the inflater returns the layout's own
    // root rather than the parent; the parent only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_reconcile_item, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconcileItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if mFileRecyclerView is absent, the checks stop there and
    // mImageRecyclerView onward are never searched.
    missingId: {
      id = R.id.dotted_line;
      // findChildViewById searches below the root only; its generic result is cast at this
      // assignment, so a view of another class throws ClassCastException here instead of yielding
      // null.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mFileRecyclerView;
      RecyclerView mFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTime;
      DinproBoldTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentReconcileItemBinding((LinearLayout) rootView, dottedLine, mContent,
          mFileRecyclerView, mImageRecyclerView, mTime, tvContentLabel, tvTimeLabel);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/ and the
    // missing entry's name, for example id/mContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
