/*
 * Shared screenshot settings: an adjustable maximum combined height and a content background
 * color.
 */
package com.pelbetro.assetsmanage.utils.screenshot.model.config

class ScreenShotConfig {

    companion object {

        /**
         * 最大截图高度
         */
        var MAX_SCREEN_SHOT_HEIGHT = 15000

        /** 截图内容部分背景色 */
        const val COLOR_CONTENT_BG = 0x00F5F5F5
    }
}
