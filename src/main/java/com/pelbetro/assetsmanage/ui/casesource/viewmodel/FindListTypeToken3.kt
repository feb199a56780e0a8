/*
 * Gson TypeToken for List<Reconcile>; the subclass keeps the generic argument at runtime.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Reconcile

class FindListTypeToken3 : TypeToken<List<Reconcile>>()
