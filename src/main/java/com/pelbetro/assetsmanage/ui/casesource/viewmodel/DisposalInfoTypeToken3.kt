/*
 * TypeToken subclass that gives Gson the AssetsDetail type for deserialization.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.AssetsDetail

class DisposalInfoTypeToken3 : TypeToken<AssetsDetail>()
