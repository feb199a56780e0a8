/*
 * Subclassing TypeToken records the nullable SettledOfficeDetail type for Gson deserialisation.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.SettledOfficeDetail

class SettledOfficeDetailTypeToken : TypeToken<SettledOfficeDetail?>()
