/*
 * Subclassing TypeToken keeps List<Banner?>? readable by Gson at runtime.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Banner

class BannerListToken1 : TypeToken<List<Banner?>?>()        // 获取泛型，实体类类型
