/*
 * Another Gson TypeToken subclass that records UserInfo as the target type.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.UserInfo

class LoginViewModelAdditionalMaterialsToken2 : TypeToken<UserInfo>()
