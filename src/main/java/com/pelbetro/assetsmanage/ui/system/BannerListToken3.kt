/*
 * Captures List<Banner?>? as a runtime Type for Gson deserialization.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Banner

class BannerListToken3 : TypeToken<List<Banner?>?>()        // 获取泛型，实体类类型
