package com.pelbetro.assetsmanage.utils.screenshot.model.config

/**
 * 达到最大高度，不在截图
 */
const val ERROR_ACHIEVE_MAX_HEIGHT = "截图超过了最大高度！！"
