/*
 * Anonymous-free subclass letting Gson resolve List<Announce?>? despite erasure.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Announce

class AnnouncementListToken2 : TypeToken<List<Announce?>?>()        // 获取泛型，实体类类型
