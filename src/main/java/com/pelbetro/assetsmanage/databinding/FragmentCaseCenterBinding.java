/*
 * Binds fragment_case_center: a MagicIndicator, a title TextView and a ViewPager found by id under
 * a ConstraintLayout root. inflate creates the tree and optionally attaches it, then bind performs
 * the three lookups. bind either returns a binding with all three views set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.assetsmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds fragment_case_center: a title, the tab indicator and the pager below it.
 */
public final class FragmentCaseCenterBinding implements ViewBinding {
  /**
   * Root kept private and exposed as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Indicator widget from the MagicIndicator library, resolved like the other views by its id.
   */
  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TextView mTitle;

  /**
   * ViewPager resolved by id; it must be an androidx ViewPager or subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ViewPager mVpDisplay;

  private FragmentCaseCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TextView mTitle,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitle = mTitle;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_case_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the failure. If only mVpDisplay
    // is absent, the indicator and title are found and the message ends in id/mVpDisplay.
    missingId: {
      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentCaseCenterBinding((ConstraintLayout) rootView, mMagicIndicator, mTitle,
          mVpDisplay);
    }
    // The numeric id is converted to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
