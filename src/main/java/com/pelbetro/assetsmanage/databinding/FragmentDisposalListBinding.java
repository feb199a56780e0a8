/*
 * Binds fragment_disposal_list: an ll_search container, an mSearch EditText, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. inflate builds the tree and attaches it only on
 * request before handing it to bind. bind resolves the four ids in order, and it builds the object
 * only when all are found. Otherwise it throws with the resource name of the first missing one.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * Holds the views of R.layout.fragment_disposal_list: a search box over a pull-to-refresh list.
 */
public final class FragmentDisposalListBinding implements ViewBinding {
  /**
   * Root LinearLayout, private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field named in camel case for the id ll_search, which bind looks up.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The view with id mSearch must be an EditText or subclass for the assignment in bind to hold.
   */
  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  private FragmentDisposalListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch, @NonNull RecyclerView mRecyclerView, @NonNull EditText mSearch, @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisposalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps attachment optional. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disposal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisposalListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is ll_search with an underscore while the variable is llSearch; both must change
      // together if the layout id is renamed.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // With mSearch absent, ll_search and mRecyclerView are found, the break leaves at this step,
      // and mSwipeRefreshLayout is not searched.
      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's top element is any
      // other type.
      return new FragmentDisposalListBinding((LinearLayout) rootView, llSearch, mRecyclerView, mSearch, mSwipeRefreshLayout);
    }
    // Reached only by a break; id still holds the missing view's id, here turned into its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
