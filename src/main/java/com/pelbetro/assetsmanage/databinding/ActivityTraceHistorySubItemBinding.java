/*
 * Binds the activity_trace_history_sub_item layout, a LinearLayout root with one TextView, to
 * final fields. inflate builds the tree and passes its root to bind. bind returns the binding when
 * the mFileName view is found and otherwise throws a NullPointerException naming it.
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

public final class ActivityTraceHistorySubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFileName;

  private ActivityTraceHistorySubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mFileName) {
    this.rootView = rootView;
    this.mFileName = mFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceHistorySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceHistorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means root is this layout rather than parent, which the
    // LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_trace_history_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceHistorySubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityTraceHistorySubItemBinding((LinearLayout) rootView, mFileName);
    }
    // getResourceName yields the full resource name of R.id.mFileName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
