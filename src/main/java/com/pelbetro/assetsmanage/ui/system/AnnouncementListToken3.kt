/*
 * Captures List<Announce?>? as a reified Type for Gson deserialization.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Announce

class AnnouncementListToken3 : TypeToken<List<Announce?>?>()        // 获取泛型，实体类类型
