/*
 * A third VersionInfo token that is identical to the first two.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.VersionInfo

class ExamineVersionInfoToken3 : TypeToken<VersionInfo>(){

}
