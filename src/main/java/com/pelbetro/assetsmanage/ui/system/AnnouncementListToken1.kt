/*
 * Subclassing TypeToken keeps List<Announce?>? readable by Gson at runtime.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Announce

class AnnouncementListToken1 : TypeToken<List<Announce?>?>()        // 获取泛型，实体类类型
