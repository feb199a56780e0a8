package com.pelbetro.assetsmanage.ui.main

import com.pelbetro.assetsmanage.base.BaseFragment

/**
 * A page of the home list pager; the home page asks it how many rows it holds before opening the
 * full list.
 */
abstract class BaseHomeFragment : BaseFragment() {

    abstract fun getDataSize(): Int
}
