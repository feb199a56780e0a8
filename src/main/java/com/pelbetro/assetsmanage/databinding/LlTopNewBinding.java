/*
 * Inflates or wraps the ll_top_new layout and exposes its two image views and its ConstraintLayout
 * root as final fields. Both inflate overloads end in bind, which looks up each required child by
 * id and throws with that id's resource name if one is absent, so a caller gets either a fully
 * filled object or an exception.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class LlTopNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final ImageView ivSettle;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root, not by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    private LlTopNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnter,
            @NonNull ImageView ivSettle, @NonNull ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.ivEnter = ivEnter;
        this.ivSettle = ivSettle;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlTopNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlTopNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it, while
        // attachToRoot stays false; attaching happens below, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ll_top_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlTopNewBinding bind(@NonNull View rootView) {
        int id;
        // The id variable always holds the id just searched, so a break leaves it naming the first
        // missing child; for example, if iv_enter is absent, iv_settle is never searched.
        missingId: {
            id = R.id.iv_enter;
            ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivEnter == null) {
                break missingId;
            }

            id = R.id.iv_settle;
            ImageView ivSettle = ViewBindings.findChildViewById(rootView, id);
            if (ivSettle == null) {
                break missingId;
            }

            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
            // instead of the missing-view error.
            return new LlTopNewBinding((ConstraintLayout) rootView, ivEnter, ivSettle,
                    layoutRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
