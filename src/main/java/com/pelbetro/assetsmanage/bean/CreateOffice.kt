/*
 * Carries an optional error message and optional resulting user info.
 */
package com.pelbetro.assetsmanage.bean

data  class CreateOffice(
    val errorMsg: String?,
    val successData: UserInfo?
)
