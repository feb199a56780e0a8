/*
 * Gson TypeToken for List<Assets>; the subclass keeps the generic argument at runtime.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Assets

class AssetsListTypeToken3 : TypeToken<List<Assets>>()
