/*
 * Plays one audio URL at a time through a single shared MediaPlayer that prepares asynchronously.
 * isPrepared says whether the player may be started or queried. playWhenReady remembers pause and
 * resume requests made before preparation ends, so a resume during preparation starts playback
 * once the player is ready, and a pause prevents that. playSound always releases the previous
 * player first.
 */
package com.soltanex.zytixing.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.soltanex.zytixing.core.common.utils.Logger

/**
 * 背景音乐播放（单个 MediaPlayer）
 */
object MediaManager {

    private var mediaPlayer: MediaPlayer? = null
    private var isPrepared = false
    private var playWhenReady = false

    /**
     * Plays url from the start, dropping any earlier player. onStop runs when playback ends, also
     * after an error.
     */
    fun playSound(context: Context, url: String, onStop: () -> Unit) {
        // Releasing first also clears isPrepared, so the state of the old player cannot carry over
        // to the new one.
        release()
        playWhenReady = true
        try {
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                setOnErrorListener(MediaErrorForwarder())
                setOnCompletionListener { onStop() }
                setOnPreparedListener {
                    isPrepared = true
                    if (playWhenReady) it.start()
                }
                setDataSource(context, Uri.parse(url))
                prepareAsync()
            }
        } catch (e: Exception) {
            // Failures from building or setDataSource land here; the partly built player is
            // released and the caller learns through onStop that playback has ended.
            Logger.logException(e)
            release()
            onStop()
        }
    }

    fun isPlaying(): Boolean = isPrepared && mediaPlayer?.isPlaying == true

    fun pause() {
        playWhenReady = false
        if (isPlaying()) mediaPlayer?.pause()
    }

    fun resume() {
        playWhenReady = true
        // Before preparation ends, playWhenReady makes the prepared listener start playback
        // instead.
        if (isPrepared) mediaPlayer?.start()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
    }

    /**
     * Returning false lets MediaPlayer call the completion listener, so the caller's onStop runs.
     */
    @JvmStatic
    fun onPlayerError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Logger.e("MediaManager", "play error what=$what extra=$extra")
        // Clearing isPrepared makes isPlaying, pause and resume leave the failed player alone.
        isPrepared = false
        return false
    }
}
