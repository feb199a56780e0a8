/*
 * Inflates or wraps popup_window_assets_type, a ConstraintLayout containing one RecyclerView, and
 * exposes that list as mRecyclerView. Both inflate overloads pass through bind, which throws
 * naming the id if the RecyclerView is absent, so a returned binding always holds a non-null list.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class PopupWindowAssetsTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    private PopupWindowAssetsTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowAssetsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; the caller places
        // the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowAssetsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, while attachToRoot stays false; attaching
        // happens through addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.popup_window_assets_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowAssetsTypeBinding bind(@NonNull View rootView) {
        int id;
        // With one required child the labeled block has two exits: a null lookup breaks to the
        // throw below, otherwise the constructor runs and returns.
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException
            // rather than the missing-view error.
            return new PopupWindowAssetsTypeBinding((ConstraintLayout) rootView, mRecyclerView);
        }
        // Only reached by the break, with id still holding R.id.mRecyclerView for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
