/*
 * Gives typed access to the activity_law_firm_search layout: a LinearLayout root, a TextView, a
 * RecyclerView, an EditText and a nested TitleCommonBinding. Both inflate overloads inflate and
 * then call bind, which may also be called on a root inflated elsewhere. bind finds the four ids
 * in order and wraps the title bar's root in its own binding. It constructs the instance only
 * after every lookup succeeds, leaving all fields non-null.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Typed references for activity_law_firm_search: the title bar, the search field, the list of
 * matching firms and the entry to create a firm.
 */
public final class ActivityLawFirmSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCreate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityLawFirmSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView mCreate, @NonNull RecyclerView mRecyclerView, @NonNull EditText mSearch, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mCreate = mCreate;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawFirmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawFirmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to providing LayoutParams. The explicit addView is the sole
    // attach step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_law_firm_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawFirmSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCreate;
      TextView mCreate = ViewBindings.findChildViewById(rootView, id);
      if (mCreate == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // mTitleBar is found as a bare View, and TitleCommonBinding.bind then resolves the title
      // bar's own children from it. This object keeps only that nested binding, not the bare View.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityLawFirmSearchBinding((LinearLayout) rootView, mCreate, mRecyclerView, mSearch, binding_mTitleBar);
    }
    // id is the first missing lookup in the order mCreate, mRecyclerView, mSearch, mTitleBar. With
    // both mSearch and mTitleBar absent, only mSearch is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
