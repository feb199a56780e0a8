/*
 * Gives typed access to the activity_document layout: a LinearLayout, a MagicIndicator, a
 * ViewPager and a nested title bar binding. inflate inflates the layout and passes it to bind.
 * bind looks up each child by id in order and either builds the binding or throws with the
 * resource name of the first id not found. The root must be a ConstraintLayout.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.assetsmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All four public fields are final and set once by the private constructor, so every instance has
 * each view present.
 */
public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final ViewPager mVpDisplay;

  private ActivityDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMore,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonBinding mTitleBar,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.llMore = llMore;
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
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; a true
    // value would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if llMore and mVpDisplay were both absent, the message would name
      // llMore.
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The found view is wrapped as a TitleCommonBinding before construction, so callers get the
      // nested binding.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ActivityDocumentBinding((ConstraintLayout) rootView, llMore, mMagicIndicator,
          binding_mTitleBar, mVpDisplay);
    }
    // Control falls through to here from any break, with id set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
