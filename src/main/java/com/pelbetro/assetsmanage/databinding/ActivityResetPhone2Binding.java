/*
 * Gives typed access to the views of the activity_reset_phone_2 layout, including a nested binding
 * for an included title bar. inflate builds the tree and hands its top view to bind. bind looks up
 * thirteen ids in a fixed order and wraps the title-bar view in a TitleCommonBinding. It then
 * builds the instance only if every lookup succeeded; otherwise it throws with the name of the
 * first missing id. Both reset-phone bindings use the same id names but different widget types for
 * some of them.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;

public final class ActivityResetPhone2Binding implements ViewBinding {
    /**
     * The layout's top view, exposed through getRoot and cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDividerPassword;

    @NonNull
    public final ImageView ivDividerPhone;

    /**
     * Here R.id.mMobile is an EditText. The activity_reset_phone layout uses the same id for a
     * TextView, so code that touches both screens cannot treat the two fields alike.
     */
    @NonNull
    public final EditText mMobile;

    @NonNull
    public final TextView mSendVerifyCode;

    @NonNull
    public final TextView mSubtitle;

    @NonNull
    public final TextView mTitle;

    /**
     * Holds a binding, not a View. The included title bar is reached through TitleCommonBinding's
     * own fields.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final Button mVerify;

    @NonNull
    public final EditText mVerifyCode;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPassword;

    /**
     * Typed as plain View because only the id is needed. Nothing more specific is assumed about
     * the divider's class.
     */
    @NonNull
    public final View vDividerHorizontal;

    @NonNull
    public final View vDividerHorizontal1;

    /**
     * Only bind calls this, passing arguments in the same order as the parameters. Many share a
     * type, so the compiler will not flag a swapped pair.
     */
    private ActivityResetPhone2Binding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivDividerPassword,
                                       @NonNull ImageView ivDividerPhone, @NonNull EditText mMobile,
                                       @NonNull TextView mSendVerifyCode, @NonNull TextView mSubtitle,
                                       @NonNull TextView mTitle, @NonNull TitleCommonBinding mTitleBar,
                                       @NonNull Button mVerify, @NonNull EditText mVerifyCode,
                                       @NonNull TextView tvMobile, @NonNull TextView tvPassword,
                                       @NonNull View vDividerHorizontal,
                                       @NonNull View vDividerHorizontal1) {
        this.rootView = rootView;
        this.ivDividerPassword = ivDividerPassword;
        this.ivDividerPhone = ivDividerPhone;
        this.mMobile = mMobile;
        this.mSendVerifyCode = mSendVerifyCode;
        this.mSubtitle = mSubtitle;
        this.mTitle = mTitle;
        this.mTitleBar = mTitleBar;
        this.mVerify = mVerify;
        this.mVerifyCode = mVerifyCode;
        this.tvMobile = tvMobile;
        this.tvPassword = tvPassword;
        this.vDividerHorizontal = vDividerHorizontal;
        this.vDividerHorizontal1 = vDividerHorizontal1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // All public fields, and the title bar's own views, are descendants of this view.
        return rootView;
    }

    @NonNull
    public static ActivityResetPhone2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPhone2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused at this step. Otherwise inflate would return the parent,
        // and bind would be handed the wrong view.
        View root = inflater.inflate(R.layout.activity_reset_phone_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's top view whether or not it was attached above.
        return bind(root);
    }

    @NonNull
    public static ActivityResetPhone2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup leaves the block with id still set to the failing resource. The statements
        // after the block turn it into the error message.
        missingId: {
            id = R.id.iv_divider_password;
            ImageView ivDividerPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivDividerPassword == null) {
                break missingId;
            }

            id = R.id.iv_divider_phone;
            ImageView ivDividerPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivDividerPhone == null) {
                break missingId;
            }

            id = R.id.mMobile;
            EditText mMobile = ViewBindings.findChildViewById(rootView, id);
            if (mMobile == null) {
                break missingId;
            }

            id = R.id.mSendVerifyCode;
            TextView mSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (mSendVerifyCode == null) {
                break missingId;
            }

            id = R.id.mSubtitle;
            TextView mSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (mSubtitle == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            // The included title bar is first found as an untyped View. Its own binding is built
            // from it on the next step.
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups. If a later view is missing, this nested binding
            // is built and then discarded along with the error.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mVerify;
            Button mVerify = ViewBindings.findChildViewById(rootView, id);
            if (mVerify == null) {
                break missingId;
            }

            id = R.id.mVerifyCode;
            EditText mVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (mVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.v_divider_horizontal;
            View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (vDividerHorizontal == null) {
                break missingId;
            }

            // The last lookup. Its id, v_divider_horizontal_1, maps to the field
            // vDividerHorizontal1, with the numeric suffix kept.
            id = R.id.v_divider_horizontal_1;
            View vDividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            if (vDividerHorizontal1 == null) {
                break missingId;
            }

            // Passes binding_mTitleBar, not the raw View, which is why the field holds a
            // TitleCommonBinding. A top view that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityResetPhone2Binding((ConstraintLayout) rootView, ivDividerPassword,
                    ivDividerPhone, mMobile, mSendVerifyCode, mSubtitle, mTitle, binding_mTitleBar,
                    mVerify, mVerifyCode, tvMobile, tvPassword, vDividerHorizontal,
                    vDividerHorizontal1);
        }
        // getResourceName returns the full package, type and entry form of the first missing id.
        // That string becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
