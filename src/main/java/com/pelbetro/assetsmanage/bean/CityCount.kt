/*
 * Pairs a city name with its number of offices.
 */
package com.pelbetro.assetsmanage.bean

data class CityCount(
    val cityName: String,
    val officeNum: Int
)
