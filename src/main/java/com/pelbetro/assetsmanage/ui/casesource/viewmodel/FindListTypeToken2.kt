/*
 * Captures List<Reconcile> as a Gson TypeToken, so list elements deserialize as Reconcile.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.Reconcile

class FindListTypeToken2 : TypeToken<List<Reconcile>>()
