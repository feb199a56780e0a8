/*
 * Gson TypeToken subclass that captures the generic type UserInfo for deserialization.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.UserInfo

class LoginViewModelAdditionalMaterialsToken1 : TypeToken<UserInfo>()
