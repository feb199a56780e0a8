/*
 * Holds typed references to the debt-transfer screen layout: a ConstraintLayout root with a
 * MagicIndicator tab strip, an included title bar and a ViewPager. inflate creates the views, and
 * bind resolves the three children by id in that order, building a TitleCommonBinding for the
 * title bar before the pager lookup. bind returns the instance only when all three exist.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.assetsmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyDebtTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final ViewPager mVpDisplay;

  private ActivityMyDebtTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonBinding mTitleBar,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleBar = mTitleBar;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDebtTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDebtTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_debt_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDebtTransferBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.mMagicIndicator;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a MagicIndicator fails with ClassCastException rather than with the missing-view
      // exception.
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The nested binding is created before mVpDisplay is checked, so if the pager is missing the
      // title bar has already been bound and is then dropped when bind throws; the thrown message
      // names mVpDisplay.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      return new ActivityMyDebtTransferBinding((ConstraintLayout) rootView, mMagicIndicator,
          binding_mTitleBar, mVpDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
