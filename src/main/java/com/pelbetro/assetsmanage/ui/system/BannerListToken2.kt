/*
 * Named subclass letting Gson resolve List<Banner?>? despite type erasure.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Banner

class BannerListToken2 : TypeToken<List<Banner?>?>()        // 获取泛型，实体类类型
