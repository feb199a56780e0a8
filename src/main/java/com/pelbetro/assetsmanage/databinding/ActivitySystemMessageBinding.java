/*
 * Wraps the activity_system_message layout, rooted in a LinearLayout. Its only bound child is the
 * view with ID mTitleBar, held as the binding that TitleCommonBinding.bind returns for it. inflate
 * builds the tree and calls bind, which throws if that child is absent.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching, when asked, is done by
    // hand with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Any exception from TitleCommonBinding.bind surfaces here, after the ID check but before
      // this binding object exists.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivitySystemMessageBinding((LinearLayout) rootView, binding_mTitleBar);
    }
    // Only reached when the mTitleBar lookup returned null, so id is always R.id.mTitleBar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
