/*
 * Serializable step record where every property defaults to null; only stepName is reassignable.
 */
package com.pelbetro.assetsmanage.bean

import java.io.Serializable

data class SubmitDisposalStep(
    val id: String?= null,
    val assetId: String?= null,
    val stepSort: Int?= null,
    val stepTime: String?= null,
    var stepName: String?= null
): Serializable
