/*
 * Inflates or wraps the popup_window_area layout, a LinearLayout holding cancel and confirm
 * buttons and two RecyclerViews, and exposes them as final fields. Both inflate overloads pass
 * through bind, which resolves the four children in a fixed order and throws naming the first one
 * absent, so every field of a returned instance is non-null.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class PopupWindowAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RecyclerView mRecycleCity;

    @NonNull
    public final RecyclerView mRecycleProvince;

    private PopupWindowAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull RecyclerView mRecycleCity,
            @NonNull RecyclerView mRecycleProvince) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.mRecycleCity = mRecycleCity;
        this.mRecycleProvince = mRecycleProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_window_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowAreaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so the break carries the first missing id;
        // for example, if btn_confirm is absent, id still equals R.id.btn_confirm and neither
        // RecyclerView is looked up.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.mRecycleCity;
            RecyclerView mRecycleCity = ViewBindings.findChildViewById(rootView, id);
            if (mRecycleCity == null) {
                break missingId;
            }

            id = R.id.mRecycleProvince;
            RecyclerView mRecycleProvince = ViewBindings.findChildViewById(rootView, id);
            if (mRecycleProvince == null) {
                break missingId;
            }

            // This cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new PopupWindowAreaBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    mRecycleCity, mRecycleProvince);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
