/*
 * Gives typed access to the activity_scanner layout, whose top view is a RelativeLayout holding
 * one ScannerView from the mylhyl zxing scanner library. inflate builds the tree and passes it to
 * bind. bind makes a single lookup and either returns the binding or throws with the missing id's
 * name.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.mylhyl.zxing.scanner.ScannerView;

public final class ActivityScannerBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts it to RelativeLayout, not to the ConstraintLayout used by
     * the other bindings here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScannerView mLayoutScanner;

    private ActivityScannerBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ScannerView mLayoutScanner) {
        this.rootView = rootView;
        this.mLayoutScanner = mLayoutScanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is refused at this step so that inflate returns the layout's top view, which
        // bind then casts.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With only one lookup, the error path can only ever report R.id.mLayoutScanner.
        missingId: {
            id = R.id.mLayoutScanner;
            // The result is cast to the library's ScannerView on assignment. A view with this id
            // but another class throws ClassCastException.
            ScannerView mLayoutScanner = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutScanner == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if the layout's top view has
            // another type.
            return new ActivityScannerBinding((RelativeLayout) rootView, mLayoutScanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
