/*
 * Third TypeToken subclass, identical to the other two, capturing UserInfo for Gson parsing.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.UserInfo

class LoginViewModelAdditionalMaterialsToken3 : TypeToken<UserInfo>()
