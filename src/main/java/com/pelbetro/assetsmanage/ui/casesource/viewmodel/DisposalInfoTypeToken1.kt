/*
 * Subclassing TypeToken keeps the AssetsDetail type available to Gson at runtime.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.AssetsDetail

class DisposalInfoTypeToken1 : TypeToken<AssetsDetail>()
