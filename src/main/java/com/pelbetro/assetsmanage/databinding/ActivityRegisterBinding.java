/*
 * Gives typed access to the views of the activity_register layout, so callers need no id lookups
 * of their own. Callers either use inflate, which builds the tree from R.layout.activity_register
 * and hands it to bind, or call bind on a tree they already hold. bind looks up seventeen child
 * views by id in a fixed order and stops at the first one that is absent, reporting its resource
 * name. Only when all seventeen are found does it build the instance through the private
 * constructor. Every field is final, so a binding keeps pointing at the view objects found when it
 * was bound.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * @ann 注册
 */

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. It is typed ConstraintLayout because bind
     * casts the top view of the layout to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mAgreement;

    @NonNull
    public final TextView mAlreadyRegistered;

    @NonNull
    public final LinearLayout mBack;

    @NonNull
    public final TextView mBottom;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView mGetCode;

    @NonNull
    public final EditText mInviteCode;

    @NonNull
    public final LinearLayout mLayoutAlreadyRegistered;

    @NonNull
    public final TextView mLogin;

    @NonNull
    public final EditText mParentCode;

    @NonNull
    public final PasswordEditText mPassword;

    @NonNull
    public final EditText mPhone;

    @NonNull
    public final Button mRegister;

    @NonNull
    public final EditText mVerifyCode;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final TextView tvPleaseInput;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private, so bind is the only way to get an instance and every non-null field has passed its
     * lookup. The parameter order must match the argument order in bind's return statement. The
     * types alone would not catch a swap between two views of the same type, such as mBack and
     * mAgreement.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout mAgreement, @NonNull TextView mAlreadyRegistered,
                                    @NonNull LinearLayout mBack, @NonNull TextView mBottom,
                                    @NonNull CheckBox mCheckBox, @NonNull TextView mGetCode,
                                    @NonNull EditText mInviteCode,
                                    @NonNull LinearLayout mLayoutAlreadyRegistered, @NonNull TextView mLogin,
                                    @NonNull EditText mParentCode, @NonNull PasswordEditText mPassword,
                                    @NonNull EditText mPhone, @NonNull Button mRegister,
                                    @NonNull EditText mVerifyCode, @NonNull ImageView pageTitleLeftIcon,
                                    @NonNull TextView tvPleaseInput, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.mAgreement = mAgreement;
        this.mAlreadyRegistered = mAlreadyRegistered;
        this.mBack = mBack;
        this.mBottom = mBottom;
        this.mCheckBox = mCheckBox;
        this.mGetCode = mGetCode;
        this.mInviteCode = mInviteCode;
        this.mLayoutAlreadyRegistered = mLayoutAlreadyRegistered;
        this.mLogin = mLogin;
        this.mParentCode = mParentCode;
        this.mPassword = mPassword;
        this.mPhone = mPhone;
        this.mRegister = mRegister;
        this.mVerifyCode = mVerifyCode;
        this.pageTitleLeftIcon = pageTitleLeftIcon;
        this.tvPleaseInput = tvPleaseInput;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Every public field is a descendant of this view. Callers place this object on screen,
        // not the child fields.
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned tree is detached and gets no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent itself when
        // it attaches. bind must receive the layout's own top view. The parent, when given, still
        // supplies layout params for that view.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root as the layout's top view while still placing it
            // in the requested container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets every failed lookup jump past the return to the shared error path
        // below. At that point, id still holds the resource id that failed.
        missingId: {
            id = R.id.mAgreement;
            // The result is cast to the declared type on assignment. A view that has this id but a
            // different class throws ClassCastException here, not the missing-view error.
            LinearLayout mAgreement = ViewBindings.findChildViewById(rootView, id);
            if (mAgreement == null) {
                break missingId;
            }

            id = R.id.mAlreadyRegistered;
            TextView mAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
            if (mAlreadyRegistered == null) {
                break missingId;
            }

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

            id = R.id.mCheckBox;
            CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mCheckBox == null) {
                break missingId;
            }

            id = R.id.mGetCode;
            TextView mGetCode = ViewBindings.findChildViewById(rootView, id);
            if (mGetCode == null) {
                break missingId;
            }

            id = R.id.mInviteCode;
            EditText mInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (mInviteCode == null) {
                break missingId;
            }

            id = R.id.mLayoutAlreadyRegistered;
            LinearLayout mLayoutAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutAlreadyRegistered == null) {
                break missingId;
            }

            id = R.id.mLogin;
            TextView mLogin = ViewBindings.findChildViewById(rootView, id);
            if (mLogin == null) {
                break missingId;
            }

            id = R.id.mParentCode;
            EditText mParentCode = ViewBindings.findChildViewById(rootView, id);
            if (mParentCode == null) {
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

            id = R.id.mRegister;
            Button mRegister = ViewBindings.findChildViewById(rootView, id);
            if (mRegister == null) {
                break missingId;
            }

            id = R.id.mVerifyCode;
            EditText mVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (mVerifyCode == null) {
                break missingId;
            }

            // In this layout the ids switch from m-prefixed names to snake_case names. The Java
            // field names are the camel-case form, so R.id.page_title_left_icon becomes
            // pageTitleLeftIcon.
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

            // Reached only when all seventeen lookups succeed. If the layout's top view is not a
            // ConstraintLayout, this cast throws ClassCastException after every lookup has passed.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, mAgreement,
                    mAlreadyRegistered, mBack, mBottom, mCheckBox, mGetCode, mInviteCode,
                    mLayoutAlreadyRegistered, mLogin, mParentCode, mPassword, mPhone, mRegister,
                    mVerifyCode, pageTitleLeftIcon, tvPleaseInput, tvWelcome);
        }
        // Reached only through break. For a missing mPhone the message ends in
        // "com.pelbetro.assetsmanage:id/mPhone", naming the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException. Callers that want to recover from a
        // layout mismatch must catch that type, because no checked exception is declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
