package com.pelbetro.assetsmanage.event

/**
 * Posted after a new avatar / company logo was uploaded; avatar is the uploaded object key.
 */
data class ChangeAvatarEvent(val avatar: String)
