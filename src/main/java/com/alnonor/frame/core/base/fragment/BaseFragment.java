/*
 * A fragment base that stores its host as both a Context and an AppCompatActivity in onAttach. It
 * takes its view from getCustomContentView, then calls initListener and init once that view
 * exists. Attachment comes before view creation, so both hooks can read mActivity and mContext.
 */
package com.alnonor.frame.core.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is getCustomContentView's; once it is created the listeners are wired and
 * the fragment starts. Java, so that callers can use both mActivity and getMActivity().
 */
public abstract class BaseFragment extends Fragment {
    protected AppCompatActivity mActivity;
    protected Context mContext;

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    public Context getMContext() {
        return mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returning null leaves the fragment without a view, and then onViewCreated, with its
        // listener and init calls, does not run.
        return getCustomContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        init();
    }

    @Nullable
    public abstract View getCustomContentView();

    public abstract void initListener();

    public abstract void init();
}
