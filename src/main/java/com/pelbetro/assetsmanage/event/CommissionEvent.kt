package com.pelbetro.assetsmanage.event

/**
 * Posted after an asset was commissioned; id is the asset id.
 */
data class CommissionEvent(val id: String)
