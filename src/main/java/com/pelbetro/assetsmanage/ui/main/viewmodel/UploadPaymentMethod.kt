/*
 * Suspending extension on MessageViewModel that passes the order id and certificate to
 * MessageRepository.uploadPaymentMethod and returns its HttpBean as is.
 */
package com.pelbetro.assetsmanage.ui.main.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.main.repository.MessageRepository

suspend fun MessageViewModel.uploadPaymentMethod(orderId: String, certificate: String): HttpBean {
    return MessageRepository.uploadPaymentMethod(orderId, certificate)
}
