/*
 * Subclassing TypeToken keeps the List<Assets> element type available to Gson at runtime.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Assets

class AssetsListTypeToken1 : TypeToken<List<Assets>>()
