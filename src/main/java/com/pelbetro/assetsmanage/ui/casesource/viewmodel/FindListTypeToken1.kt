/*
 * Subclassing TypeToken keeps the List<Reconcile> element type available to Gson at runtime.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Reconcile

class FindListTypeToken1 : TypeToken<List<Reconcile>>()
