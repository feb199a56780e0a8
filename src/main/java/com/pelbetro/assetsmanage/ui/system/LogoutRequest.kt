/*
 * Delegates the logout call directly to SystemRepository.logout with no arguments.
 */
package com.pelbetro.assetsmanage.ui.system

internal suspend fun logoutRequest() = SystemRepository.logout()
