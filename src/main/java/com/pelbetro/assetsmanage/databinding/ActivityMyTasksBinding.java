/*
 * Holds typed references to the my-tasks screen layout: a ConstraintLayout root with a
 * LinearLayout, an EditText, a RecyclerView, a MagicIndicator tab strip, an included title bar and
 * a ViewPager. inflate builds the view tree, and bind looks up all six children by id, wrapping
 * the title bar in a TitleCommonBinding before the last lookup, then constructs the object. The
 * first child found missing ends bind with an exception, so any returned instance has every field
 * set.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.assetsmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final RecyclerView mSearchResult;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final ViewPager mVpDisplay;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded; the fields are
   * final, so the references stay fixed for the binding's lifetime.
   */
  private ActivityMyTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator mMagicIndicator,
      @NonNull EditText mSearch, @NonNull RecyclerView mSearchResult,
      @NonNull TitleCommonBinding mTitleBar, @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mMagicIndicator = mMagicIndicator;
    this.mSearch = mSearch;
    this.mSearchResult = mSearchResult;
    this.mTitleBar = mTitleBar;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTasksBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      // The layout id is ll_search while the field is llSearch; the exception reports the id name,
      // so a missing view here produces a message ending in id/ll_search.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSearchResult;
      RecyclerView mSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mSearchResult == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      // The instance stores the nested title binding, not the raw title view, while the other five
      // views are stored exactly as found.
      return new ActivityMyTasksBinding((ConstraintLayout) rootView, llSearch, mMagicIndicator,
          mSearch, mSearchResult, binding_mTitleBar, mVpDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
