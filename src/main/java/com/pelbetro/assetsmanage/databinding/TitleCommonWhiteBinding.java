/*
 * Inflates or wraps the title_common_white layout and exposes the back and right-side containers,
 * right image, title text and left icon as final fields, matching the fields of the other title
 * bindings. Both inflate overloads pass through bind, which looks up the five children in a fixed
 * order and throws naming the first absent one, so every field of a returned instance is non-null.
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

public final class TitleCommonWhiteBinding implements ViewBinding {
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

    private TitleCommonWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mBack,
            @NonNull ImageView mIvRight, @NonNull LinearLayout mRight, @NonNull TextView mTitle,
            @NonNull ImageView pageTitleLeftIcon) {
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
    public static TitleCommonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the bar gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCommonWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params while attachToRoot stays false; the addView
        // below attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.title_common_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCommonWhiteBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break carries the first missing id; for example,
        // if mTitle is absent, id equals R.id.mTitle and page_title_left_icon is never searched.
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

            // The layout root must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            return new TitleCommonWhiteBinding((ConstraintLayout) rootView, mBack, mIvRight, mRight,
                    mTitle, pageTitleLeftIcon);
        }
        // Reached only through a break; getResourceName gives the readable name of the missing id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
