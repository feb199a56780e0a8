/*
 * Inflates or wraps popup_window_good_at_item, a LinearLayout row with a check image and a text
 * view, and exposes both as final fields. Both inflate overloads end in bind, which resolves
 * iv_checked and then tv_content and throws naming the first one absent, so every field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class PopupWindowGoodAtItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final TextView tvContent;

    private PopupWindowGoodAtItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivChecked, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowGoodAtItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowGoodAtItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_window_good_at_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowGoodAtItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break leaves it naming the missing view; if
        // iv_checked is absent, tv_content is never searched.
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // This cast requires the row root to be a LinearLayout; other root types throw
            // ClassCastException.
            return new PopupWindowGoodAtItemBinding((LinearLayout) rootView, ivChecked, tvContent);
        }
        // Only reached by a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
