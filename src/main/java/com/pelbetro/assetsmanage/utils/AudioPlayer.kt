/*
 * Plays one audio source at a time through a single shared instance. startPlay always stops the
 * previous player and prepares a new MediaPlayer asynchronously. Once prepared, the player starts
 * and a progress loop begins on the main-thread handler. A completion, a player error or a setup
 * exception each end in finish, which releases the player and then reports the result. stopPlay on
 * its own releases without reporting.
 */
package com.pelbetro.assetsmanage.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * 录音播放（单例，同一时间只播放一个）
 */
class AudioPlayer private constructor() {

    private var mPlayer: MediaPlayer? = null
    private var mCallback: Callback? = null
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 播放进度，每 500ms 回调一次（0..1）
     */
    private val mProgressRunnable = object : Runnable {
        override fun run() {
            val player = mPlayer ?: return
            try {
                // Example: at 15000 ms of a 60000 ms clip the callback receives 0.25. While
                // nothing is playing or the duration is unknown, nothing is reported, but the loop
                // keeps running.
                if (player.isPlaying && player.duration > 0) {
                    mCallback?.onProgress(player.currentPosition.toDouble() / player.duration)
                }
            } catch (e: IllegalStateException) {
                // A released player throws here, and returning without reposting ends the loop.
                return
            }
            mHandler.postDelayed(this, 500)
        }
    }

    /**
     * 播放网络或本地音频；正在播放的会先停止，且不再回调它的 onCompletion
     */
    fun startPlay(url: String, callback: Callback?) {
        stopPlay()
        mCallback = callback
        val player = MediaPlayer()
        mPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            player.setDataSource(url)
            player.setOnPreparedListener {
                it.start()
                mHandler.post(mProgressRunnable)
            }
            player.setOnCompletionListener { finish(true) }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the callback hears only false.
            player.setOnErrorListener { _, _, _ ->
                finish(false)
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // A bad url or a setup failure reports false at once, inside the startPlay call.
            finish(false)
        }
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Removing the runnable first stops progress calls for a player that is about to be
        // released.
        mHandler.removeCallbacks(mProgressRunnable)
        mCallback = null
        mPlayer?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mPlayer = null
    }

    private fun finish(success: Boolean) {
        // Read before stopPlay, which clears mCallback.
        val callback = mCallback
        stopPlay()
        callback?.onCompletion(success)
    }

    interface Callback {
        /**
         * 播放结束，success 为 false 表示播放出错
         */
        fun onCompletion(success: Boolean?)

        fun onProgress(progress: Double)
    }

    companion object {
        @Volatile
        private var instance: AudioPlayer? = null

        fun getInstance(): AudioPlayer {
            // Double-checked locking: the volatile field lets later calls skip the lock once the
            // instance exists.
            return instance ?: synchronized(this) {
                instance ?: AudioPlayer().also { instance = it }
            }
        }
    }
}
