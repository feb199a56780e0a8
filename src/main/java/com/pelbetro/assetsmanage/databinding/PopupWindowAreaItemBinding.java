/*
 * Wraps the popup_window_area_item layout, whose root is itself a TextView, so bind does no child
 * lookups: it checks the view for null and exposes that one view both as the root and as
 * tvContent.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetro.assetsmanage.R;

public final class PopupWindowAreaItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, so text set through either field changes the single view.
     */
    @NonNull
    public final TextView tvContent;

    private PopupWindowAreaItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only through addView, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_window_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowAreaItemBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView; a root that is not a TextView fails at
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvContent = (TextView) rootView;

        return new PopupWindowAreaItemBinding((TextView) rootView, tvContent);
    }
}
