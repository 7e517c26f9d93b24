/*
 * Passes each MediaPlayer error to MediaManager.onPlayerError and returns its answer on whether
 * the error was handled.
 */
package com.soltanex.zytixing.utils;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements MediaPlayer.OnErrorListener{

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return MediaManager.onPlayerError(mp, what, extra);
    }
}
