package com.pelbetro.assetsmanage.event

/**
 * Posted when the disposal flow (steps / records) changed and the task pages must reload.
 */
data class FlowRefresh(val refresh: Boolean)
