/*
 * Same as the other VersionInfo tokens; the empty body adds nothing.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.VersionInfo

class ExamineVersionInfoToken2 : TypeToken<VersionInfo>(){

}
