/*
 * Pairs a user's info with a token; both fields are reassignable.
 */
package com.pelbetro.assetsmanage.bean

data class Login(var userInfo: UserInfo, var token: String)
