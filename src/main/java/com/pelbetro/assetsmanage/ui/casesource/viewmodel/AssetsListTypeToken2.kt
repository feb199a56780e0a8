/*
 * Captures List<Assets> as a Gson TypeToken, so list elements deserialize as Assets.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Assets

class AssetsListTypeToken2 : TypeToken<List<Assets>>()
