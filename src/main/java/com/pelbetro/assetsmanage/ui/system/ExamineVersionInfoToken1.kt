/*
 * Gson TypeToken subclass that captures VersionInfo as a reflectable type for parsing.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.VersionInfo

class ExamineVersionInfoToken1 : TypeToken<VersionInfo>(){

}
