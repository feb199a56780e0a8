/*
 * Builds a two-column province and city chooser. The province column is the given list behind a
 * "全国" entry with code "-1". The city column is rebuilt whenever viewModel.mCity emits. Tapping a
 * province clears the cities and asks the view model for that province's children; the observer
 * then prepends "全部" and restores the preselected city. Confirm turns the selections into a
 * nullable province and city for the listener. The observer is removed only in dismiss.
 */
package com.pelbetro.assetsmanage.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.databinding.PopupWindowAreaBinding
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * Province / city filter of the case centre, with the number of cases of each area. The provinces
 * come from selectCityAndCount; a province's cities are fetched with selectChildCityAndCount of the
 * given type when it is tapped. "全国" gives a null province, "全部" a null city.
 */
class NewAreaPopupWindow private constructor(
    private val activity: AppCompatActivity,
    private val mBinding: PopupWindowAreaBinding,
    mView: View,
    provinces: MutableList<Province>,
    selectedProvince: Province?,
    private val selectedCity: Province?,
    private val viewModel: CaseCenterViewModel,
    private val type: Int,
    private val loadingDialog: LoadingDialog
) : ShadowPopupWindow(mBinding.root, mView) {

    /**
     * Inflates the binding first, so the private constructor can hand its root to
     * ShadowPopupWindow in the superclass call.
     */
    constructor(
        activity: AppCompatActivity,
        mView: View,
        provinces: MutableList<Province>,
        selectedProvince: Province?,
        selectedCity: Province?,
        viewModel: CaseCenterViewModel,
        type: Int,
        loadingDialog: LoadingDialog
    ) : this(
        activity, PopupWindowAreaBinding.inflate(activity.layoutInflater), mView, provinces,
        selectedProvince, selectedCity, viewModel, type, loadingDialog
    )

    private val mProvinces = mutableListOf<Province>()
    private val mCities = mutableListOf<Province>()
    private val mProvinceAdapter = AreaPopupAdapter(mProvinces, true)
    private val mCityAdapter = AreaPopupAdapter(mCities, true)
    private var mListener: OnDataBackListener? = null

    /**
     * The cities of the province last tapped; an emission already held by the view model when
     * the popup opened is skipped.
     */
    private val mStaleCities = viewModel.mCity.value
    /**
     * The stale list is skipped by identity, not by content, so a fresh emission equal to the old
     * list is still used. Lists that arrive while no province is selected are dropped.
     */
    private val mCityObserver = Observer<MutableList<Province>> { list ->
        if (list === mStaleCities) return@Observer
        val province = mProvinces.getOrNull(mProvinceAdapter.selectedPosition) ?: return@Observer
        mCities.clear()
        // "全部" carries the province's code and count, so the whole province shows its total.
        mCities.add(Province(null, "全部", province.code, emptyList(), province.count))
        mCities.addAll(list)
        val cityIndex = if (selectedCity != null)
            mCities.indexOfFirst { it.code == selectedCity.code && it.name == selectedCity.name }
        else 0
        // If a preselected city is not in the new list, indexOfFirst gives -1 and the selection
        // falls back to 0, which is "全部".
        mCityAdapter.selectedPosition = cityIndex.coerceAtLeast(0)
    }

    init {
        mProvinces.add(Province(null, "全国", "-1", emptyList()))
        mProvinces.addAll(provinces)

        mBinding.mRecycleProvince.initLinearLayoutManager().adapter = mProvinceAdapter
        mBinding.mRecycleCity.initLinearLayoutManager().adapter = mCityAdapter

        // LiveData hands its current value to a new observer at once. That value is the stale
        // list, which the observer ignores.
        viewModel.mCity.observe(activity, mCityObserver)

        // A preselected province missing from the list gives -1, which is coerced to 0 ("全国").
        val provinceIndex = if (selectedProvince == null) 0
        else mProvinces.indexOfFirst { it.code == selectedProvince.code }.coerceAtLeast(0)
        selectProvince(provinceIndex)

        mProvinceAdapter.setOnItemClickListener { _, _, position -> selectProvince(position) }
        mCityAdapter.setOnItemClickListener { _, _, position -> mCityAdapter.selectedPosition = position }

        mBinding.btnConfirm.setOnClickListener {
            // "全国" becomes a null province through its "-1" code.
            val province = mProvinces.getOrNull(mProvinceAdapter.selectedPosition)
                ?.takeIf { it.code != "-1" }
            // Index 0 of the city column is "全部": no city.
            val city = if (province != null && mCityAdapter.selectedPosition > 0)
                mCities.getOrNull(mCityAdapter.selectedPosition) else null
            mListener?.onDataBack(province, city)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun selectProvince(position: Int) {
        mProvinceAdapter.selectedPosition = position
        mCities.clear()
        mCityAdapter.selectedPosition = 0
        // For "全国", or a province with no code, no fetch starts and the city column stays empty.
        val province = mProvinces[position]
        if (province.code != "-1" && !province.code.isNullOrEmpty()) {
            viewModel.selectChildCityAndCount(province.code, type, loadingDialog)
        }
    }

    override fun dismiss() {
        // Detaches before closing, so a later emission cannot rebuild the cities of a closed
        // popup.
        viewModel.mCity.removeObserver(mCityObserver)
        super.dismiss()
    }

    fun setOnDataBackListener(listener: OnDataBackListener) {
        mListener = listener
    }

    interface OnDataBackListener {
        fun onDataBack(province: Province?, city: Province?)
    }
}
