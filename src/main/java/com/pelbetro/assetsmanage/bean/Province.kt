package com.pelbetro.assetsmanage.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * An area node: a province holds its cities in cityList (and a city its counties, as in
 * BRCity.json). count is the number of cases in the area when it comes from
 * selectCityAndCount / selectChildCityAndCount, whose areas carry their code as a numeric id too.
 */
data class Province(
    val id: Long?,
    val name: String,
    val code: String?,
    val cityList: List<Province>,
    val count: Int? = null
) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
