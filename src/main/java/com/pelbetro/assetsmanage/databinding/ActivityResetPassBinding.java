/*
 * Gives typed access to the eleven views of the activity_reset_pass layout. inflate builds the
 * tree from R.layout.activity_reset_pass and passes its top view to bind. bind looks up each child
 * by id in a fixed order and throws on the first one missing, naming its resource. Two fields,
 * mPassword and mConfirmPass, share the PasswordEditText type. Since the constructor is private,
 * any instance has every field set.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.PasswordEditText;

public final class ActivityResetPassBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mBack;

    @NonNull
    public final TextView mBottom;

    @NonNull
    public final PasswordEditText mConfirmPass;

    @NonNull
    public final TextView mGetCode;

    /**
     * R.id values are shared across all layouts. In this layout R.id.mLogin names a Button, while
     * the register layout uses the same id for a TextView. Each binding's declared type has to
     * match its own layout.
     */
    @NonNull
    public final Button mLogin;

    @NonNull
    public final PasswordEditText mPassword;

    @NonNull
    public final EditText mPhone;

    @NonNull
    public final EditText mVerifyCode;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final TextView tvPleaseInput;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Called only from bind. Arguments are positional, and several share a type, so reordering the
     * parameters without changing bind would quietly swap views.
     */
    private ActivityResetPassBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mBack,
                                     @NonNull TextView mBottom, @NonNull PasswordEditText mConfirmPass,
                                     @NonNull TextView mGetCode, @NonNull Button mLogin,
                                     @NonNull PasswordEditText mPassword, @NonNull EditText mPhone,
                                     @NonNull EditText mVerifyCode, @NonNull ImageView pageTitleLeftIcon,
                                     @NonNull TextView tvPleaseInput, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mBottom = mBottom;
        this.mConfirmPass = mConfirmPass;
        this.mGetCode = mGetCode;
        this.mLogin = mLogin;
        this.mPassword = mPassword;
        this.mPhone = mPhone;
        this.mVerifyCode = mVerifyCode;
        this.pageTitleLeftIcon = pageTitleLeftIcon;
        this.tvPleaseInput = tvPleaseInput;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The view to display. All eleven public fields are found beneath it.
        return rootView;
    }

    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the tree stays detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because attaching at this step would
        // make inflate return the parent instead of the layout's top view.
        View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
        if (attachToParent) {
            // The view is added only after inflation, so bind still receives the layout's own top
            // view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPassBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null result breaks out of this block. The code after the block then reports
        // whichever id was assigned last.
        missingId: {
            id = R.id.mBack;
            LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mBottom;
            TextView mBottom = ViewBindings.findChildViewById(rootView, id);
            if (mBottom == null) {
                break missingId;
            }

            id = R.id.mConfirmPass;
            // The lookup result is cast to PasswordEditText. A plain EditText carrying this id
            // would fail with ClassCastException, not with the missing-view message.
            PasswordEditText mConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (mConfirmPass == null) {
                break missingId;
            }

            id = R.id.mGetCode;
            TextView mGetCode = ViewBindings.findChildViewById(rootView, id);
            if (mGetCode == null) {
                break missingId;
            }

            id = R.id.mLogin;
            Button mLogin = ViewBindings.findChildViewById(rootView, id);
            if (mLogin == null) {
                break missingId;
            }

            id = R.id.mPassword;
            PasswordEditText mPassword = ViewBindings.findChildViewById(rootView, id);
            if (mPassword == null) {
                break missingId;
            }

            id = R.id.mPhone;
            EditText mPhone = ViewBindings.findChildViewById(rootView, id);
            if (mPhone == null) {
                break missingId;
            }

            id = R.id.mVerifyCode;
            EditText mVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (mVerifyCode == null) {
                break missingId;
            }

            id = R.id.page_title_left_icon;
            ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleLeftIcon == null) {
                break missingId;
            }

            id = R.id.tv_please_input;
            TextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseInput == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Reached only when none of the eleven lookups broke out. The cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivityResetPassBinding((ConstraintLayout) rootView, mBack, mBottom,
                    mConfirmPass, mGetCode, mLogin, mPassword, mPhone, mVerifyCode, pageTitleLeftIcon,
                    tvPleaseInput, tvWelcome);
        }
        // Reached only through break. For example, a layout without mConfirmPass yields "Missing
        // required view with ID: com.pelbetro.assetsmanage:id/mConfirmPass".
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the layout mismatch as an unchecked NullPointerException whose message carries
        // the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
