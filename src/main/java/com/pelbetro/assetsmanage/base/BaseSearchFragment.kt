package com.pelbetro.assetsmanage.base

/**
 * A list page of a tabbed screen that the screen's search box filters.
 */
abstract class BaseSearchFragment : BaseFragment() {
    abstract fun startSearch(key: String)
}
