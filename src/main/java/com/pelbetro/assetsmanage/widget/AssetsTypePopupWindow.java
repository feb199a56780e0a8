package com.pelbetro.assetsmanage.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbetro.assetsmanage.bean.CreditorType;
import com.pelbetro.assetsmanage.databinding.PopupWindowAssetsTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice drop-down over a list of CreditorType ("全部" has a null code). Tapping an entry
 * reports a one-entry list and closes. Written in Java so that listeners may take the list as
 * List or MutableList.
 */
public class AssetsTypePopupWindow extends ShadowPopupWindow {

    public interface OnDataBackListener {
        void onDataBack(List<CreditorType> list);
    }

    private final AssetsTypePopupAdapter mAdapter;
    @Nullable
    private OnDataBackListener mListener;

    public AssetsTypePopupWindow(@NonNull AppCompatActivity activity, @NonNull List<CreditorType> data,
                                 @NonNull View shadowView, @Nullable CreditorType selected) {
        super(PopupWindowAssetsTypeBinding.inflate(activity.getLayoutInflater()).getRoot(), shadowView);
        PopupWindowAssetsTypeBinding binding = PopupWindowAssetsTypeBinding.bind(getContentView());
        // With a starting selection only the equal entry is checked; otherwise the flags in data
        // are kept.
        if (selected != null) {
            for (CreditorType item : data) {
                item.setChecked(item.equals(selected));
            }
        }
        mAdapter = new AssetsTypePopupAdapter(new ArrayList<>(data));
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.check(position);
            List<CreditorType> result = new ArrayList<>();
            result.add(mAdapter.getData().get(position));
            if (mListener != null) {
                mListener.onDataBack(result);
            }
            dismiss();
        });
    }

    /**
     * Returns this so that showAsDropDown can be chained.
     */
    public AssetsTypePopupWindow setOnDataBackListener(@NonNull OnDataBackListener listener) {
        mListener = listener;
        return this;
    }
}
