/*
 * A two-column province/city picker shown in a ShadowPopupWindow. The init block loads provinces,
 * attaches both adapters, restores the starting selection and wires the clicks. selectProvince
 * rebuilds the city list each time a province is picked. Confirm reads both adapters' selected
 * positions and reports the pair to the listener. The two lists are owned here and shared with the
 * adapters, so redraws come from the selectedPosition setters.
 */
package com.pelbetro.assetsmanage.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.databinding.PopupWindowAreaBinding

/**
 * Province / city filter read from the BRCity.json asset. The first province is "全国" (code
 * "-1", no cities); each province's city column starts with "全部", which gives a null city.
 * Confirm reports the chosen pair; cancel only closes.
 */
class AreaPopupWindow private constructor(
    activity: AppCompatActivity,
    private val mBinding: PopupWindowAreaBinding,
    mView: View,
    selectedProvince: Province?,
    selectedCity: Province?
) : ShadowPopupWindow(mBinding.root, mView) {

    /**
     * Inflates the binding from the activity, so callers only pass mView and the starting
     * selection.
     */
    constructor(
        activity: AppCompatActivity,
        mView: View,
        selectedProvince: Province?,
        selectedCity: Province?
    ) : this(activity, PopupWindowAreaBinding.inflate(activity.layoutInflater), mView, selectedProvince, selectedCity)

    private val mProvinces = mutableListOf<Province>()
    private val mCities = mutableListOf<Province>()
    private val mProvinceAdapter = AreaPopupAdapter(mProvinces)
    private val mCityAdapter = AreaPopupAdapter(mCities)
    private var mListener: OnDataBackListener? = null

    init {
        // 全国 is added before the asset data, so it is always at index 0.
        mProvinces.add(Province(null, "全国", "-1", emptyList()))
        mProvinces.addAll(loadProvinces(activity))

        mBinding.mRecycleProvince.initLinearLayoutManager().adapter = mProvinceAdapter
        mBinding.mRecycleCity.initLinearLayoutManager().adapter = mCityAdapter

        // Starting selection: the given province and city, matched by code.
        val provinceIndex = mProvinces.indexOfFirst { it.code == selectedProvince?.code }.coerceAtLeast(0)
        selectProvince(provinceIndex)
        // The city is matched by both code and name because the 全部 row at index 0 shares the
        // province's code. Only matches after index 0 are applied.
        if (selectedCity != null) {
            val cityIndex = mCities.indexOfFirst { it.code == selectedCity.code && it.name == selectedCity.name }
            if (cityIndex > 0) mCityAdapter.selectedPosition = cityIndex
        }

        mProvinceAdapter.setOnItemClickListener { _, _, position -> selectProvince(position) }
        mCityAdapter.setOnItemClickListener { _, _, position -> mCityAdapter.selectedPosition = position }

        mBinding.btnConfirm.setOnClickListener {
            val province = mProvinces.getOrNull(mProvinceAdapter.selectedPosition)
            // Index 0 of the city column is "全部": no city.
            val city = if (mCityAdapter.selectedPosition > 0) mCities.getOrNull(mCityAdapter.selectedPosition) else null
            mListener?.onDataBack(province, city)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * The order matters. The city list is changed without a notify, so the later reset of the city
     * selection to 0, which calls notifyDataSetChanged, is what redraws the new list. Choosing 全国
     * leaves the city column empty.
     */
    private fun selectProvince(position: Int) {
        mProvinceAdapter.selectedPosition = position
        val province = mProvinces[position]
        mCities.clear()
        if (province.code != "-1") {
            mCities.add(Province(null, "全部", province.code, emptyList()))
            mCities.addAll(province.cityList)
        }
        mCityAdapter.selectedPosition = 0
    }

    /**
     * Any read or parse failure gives an empty list, which leaves only 全国. A province with a null
     * cityList gets an empty list, so selectProvince can add it without a check.
     */
    private fun loadProvinces(activity: AppCompatActivity): List<Province> {
        return try {
            val json = activity.assets.open("BRCity.json").bufferedReader().use { it.readText() }
            Gson().fromJson<List<Province>>(json, object : TypeToken<List<Province>>() {}.type)
                ?.map { it.copy(cityList = it.cityList ?: emptyList()) } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun setOnDataBackListener(listener: OnDataBackListener) {
        mListener = listener
    }

    interface OnDataBackListener {
        fun onDataBack(province: Province?, city: Province?)
    }
}
