/*
 * Inflates or wraps the title_common_transparent layout and exposes the back and right-side
 * containers, right image, title text and left icon as final fields, the same five fields the
 * other title bindings expose. Both inflate overloads end in bind, which looks up the five
 * children in order and throws naming the first missing one, so a caller gets either a complete
 * binding or an exception.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

/**
 * 透明头部
 */
public final class TitleCommonTransparentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mBack;

    @NonNull
    public final ImageView mIvRight;

    @NonNull
    public final LinearLayout mRight;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    private TitleCommonTransparentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout mBack, @NonNull ImageView mIvRight, @NonNull LinearLayout mRight,
            @NonNull TextView mTitle, @NonNull ImageView pageTitleLeftIcon) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mIvRight = mIvRight;
        this.mRight = mRight;
        this.mTitle = mTitle;
        this.pageTitleLeftIcon = pageTitleLeftIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCommonTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCommonTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView below, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.title_common_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCommonTransparentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just searched, so leaving the block by break reports the first
        // missing child; for example, a missing mIvRight stops the lookups before mRight, mTitle
        // and page_title_left_icon are searched.
        missingId: {
            id = R.id.mBack;
            LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mIvRight;
            ImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
            if (mIvRight == null) {
                break missingId;
            }

            id = R.id.mRight;
            LinearLayout mRight = ViewBindings.findChildViewById(rootView, id);
            if (mRight == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.page_title_left_icon;
            ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleLeftIcon == null) {
                break missingId;
            }

            // This cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new TitleCommonTransparentBinding((ConstraintLayout) rootView, mBack, mIvRight,
                    mRight, mTitle, pageTitleLeftIcon);
        }
        // Only reached by a break; the message carries the resource name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
