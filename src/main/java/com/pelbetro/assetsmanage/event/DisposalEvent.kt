package com.pelbetro.assetsmanage.event

/**
 * Posted when a disposal changed status; id is the disposal id.
 */
data class DisposalEvent(val id: String, val disposalStatus: Int)
