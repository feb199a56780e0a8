package com.pelbetro.assetsmanage.event

/**
 * Posted by the home page on pull-to-refresh; the home list pages reload page 1.
 */
data class HomeRefresh(val refresh: Boolean)
