/*
 * Gives typed access to the views of the activity_reset_phone layout, with the title bar exposed
 * as a nested TitleCommonBinding. inflate produces the tree and passes its top view to bind. bind
 * checks twelve ids in a fixed order and throws on the first missing one, naming it. When all are
 * present, bind builds the instance through the private constructor. The id names overlap with
 * activity_reset_phone_2, but here mMobile is a TextView and there is no verification-code field.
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

public final class ActivityResetPhoneBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDividerPassword;

    @NonNull
    public final ImageView ivDividerPhone;

    /**
     * A TextView here, while R.id.mMobile is an EditText in the activity_reset_phone_2 layout. The
     * binding type follows each layout separately.
     */
    @NonNull
    public final TextView mMobile;

    /**
     * A plain EditText, unlike the PasswordEditText used for mPassword in the register and
     * reset-pass layouts.
     */
    @NonNull
    public final EditText mPassword;

    @NonNull
    public final TextView mSubtitle;

    @NonNull
    public final TextView mTitle;

    /**
     * Holds the included title bar's binding. Its inner views are reached through that object's
     * fields, not found here.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final Button mVerify;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final View vDividerHorizontal;

    @NonNull
    public final View vDividerHorizontal1;

    /**
     * Only bind calls this, with arguments in parameter order. Several TextView and View
     * parameters are interchangeable by type, so a swap would compile.
     */
    private ActivityResetPhoneBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivDividerPassword,
                                      @NonNull ImageView ivDividerPhone, @NonNull TextView mMobile,
                                      @NonNull EditText mPassword, @NonNull TextView mSubtitle,
                                      @NonNull TextView mTitle, @NonNull TitleCommonBinding mTitleBar,
                                      @NonNull Button mVerify, @NonNull TextView tvMobile,
                                      @NonNull TextView tvPassword, @NonNull View vDividerHorizontal,
                                      @NonNull View vDividerHorizontal1) {
        this.rootView = rootView;
        this.ivDividerPassword = ivDividerPassword;
        this.ivDividerPhone = ivDividerPhone;
        this.mMobile = mMobile;
        this.mPassword = mPassword;
        this.mSubtitle = mSubtitle;
        this.mTitle = mTitle;
        this.mTitleBar = mTitleBar;
        this.mVerify = mVerify;
        this.tvMobile = tvMobile;
        this.tvPassword = tvPassword;
        this.vDividerHorizontal = vDividerHorizontal;
        this.vDividerHorizontal1 = vDividerHorizontal1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Every public field, and the nested title-bar views, sit under this view.
        return rootView;
    }

    @NonNull
    public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment leaves the tree detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's top view, not the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.activity_reset_phone, parent, false);
        if (attachToParent) {
            // The view is added afterwards, so the container still receives it without changing
            // what bind sees.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out on a null result skips the return. The code below then names the id
        // assigned last.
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
            TextView mMobile = ViewBindings.findChildViewById(rootView, id);
            if (mMobile == null) {
                break missingId;
            }

            id = R.id.mPassword;
            EditText mPassword = ViewBindings.findChildViewById(rootView, id);
            if (mPassword == null) {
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
            // Looked up as a plain View because only the nested binding needs its type. It is
            // converted on the following line.
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Built before the remaining lookups. If a later view turns out to be missing, this
            // object is dropped when the exception is thrown.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mVerify;
            Button mVerify = ViewBindings.findChildViewById(rootView, id);
            if (mVerify == null) {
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

            id = R.id.v_divider_horizontal_1;
            View vDividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            if (vDividerHorizontal1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The ConstraintLayout cast throws
            // ClassCastException if the top view has another type.
            return new ActivityResetPhoneBinding((ConstraintLayout) rootView, ivDividerPassword,
                    ivDividerPhone, mMobile, mPassword, mSubtitle, mTitle, binding_mTitleBar,
                    mVerify, tvMobile, tvPassword, vDividerHorizontal, vDividerHorizontal1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Layout mismatches surface as an unchecked NullPointerException carrying the resource
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
