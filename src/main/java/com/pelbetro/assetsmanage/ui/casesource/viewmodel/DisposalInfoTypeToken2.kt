/*
 * Gson TypeToken capturing AssetsDetail, so a response body can deserialize into it.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.AssetsDetail

class DisposalInfoTypeToken2 : TypeToken<AssetsDetail>()
