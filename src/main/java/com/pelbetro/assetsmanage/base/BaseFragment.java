package com.pelbetro.assetsmanage.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog;

/**
 * The app's fragment: the frame's fragment with a loading dialog and view models scoped to it.
 * Java, so that callers can use both mLoadingDialog and getMLoadingDialog().
 */
public abstract class BaseFragment extends com.alnonor.frame.core.base.fragment.BaseFragment {
    protected LoadingDialog mLoadingDialog;

    public LoadingDialog getMLoadingDialog() {
        if (mLoadingDialog == null) mLoadingDialog = new LoadingDialog(requireContext());
        return mLoadingDialog;
    }

    public <T extends ViewModel> T createViewModel(Class<T> clazz) {
        return new ViewModelProvider(this).get(clazz);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull android.content.Context context) {
        super.onAttach(context);
        mLoadingDialog = new LoadingDialog(context);
    }
}
