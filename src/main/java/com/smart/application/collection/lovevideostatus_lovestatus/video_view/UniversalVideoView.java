/*
 * SurfaceView that makes a new MediaPlayer for each path. setVideoPath prepares it asynchronously,
 * and onPrepared marks it ready and starts it if startWhenPrepared is set. start, pause and stop
 * update that flag and then call the controller's show. Surface callbacks attach or detach the
 * display on whichever player exists, so a path set before the surface exists gets its display in
 * surfaceCreated. setMediaController must be called before start, pause, stop or a completion,
 * because each of them uses the controller.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays one path at a time through its own MediaPlayer and draws it on this surface. A start
 * asked for before the player is prepared runs once it is.
 */
public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener
{
    /**
     * Hooks for the screen that holds the view. Every method does nothing unless overridden.
     */
    public interface VideoViewCallback
    {
        default void onScaleChange(boolean isFullscreen)
        {
        }

        default void onPause(MediaPlayer mediaPlayer)
        {
        }

        default void onStart(MediaPlayer mediaPlayer)
        {
        }
    }

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * prepared is true only from onPrepared to the next release. startWhenPrepared records whether
     * playback is wanted: start sets it, and pause, completion and release(true) clear it.
     */
    private boolean prepared, startWhenPrepared;
    private UniversalMediaController mediaController;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    /**
     * Starts as an empty implementation, so the calls below need no null check.
     */
    private VideoViewCallback videoViewCallback = new VideoViewCallback()
    {
    };

    public UniversalVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Registering lets surfaceCreated and surfaceDestroyed track the holder.
        getHolder().addCallback(this);
    }

    /** Attaches the controller that shows and drives this view's playback. */
    public void setMediaController(UniversalMediaController controller)
    {
        mediaController = controller;
        // Two-way link: the controller reads isPlaying and calls start or pause on this view.
        controller.setMediaPlayer(this);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener)
    {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener)
    {
        onCompletionListener = listener;
    }

    public void setVideoViewCallback(VideoViewCallback callback)
    {
        videoViewCallback = callback;
    }

    /** Releases the current player and prepares a new one on the path. */
    public void setVideoPath(String path)
    {
        // release(false) keeps startWhenPrepared, so a start asked for on the previous path
        // carries over to the new one once it is prepared.
        release(false);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        try
        {
            mediaPlayer.setDataSource(path);
            // surfaceHolder is null when no surface exists yet; surfaceCreated sets the display
            // later.
            mediaPlayer.setDisplay(surfaceHolder);
            // Preparation finishes in onPrepared; until then prepared stays false.
            mediaPlayer.prepareAsync();
        }
        catch (IOException | IllegalArgumentException e)
        {
            // On failure the new player stays unprepared, so start only records the wish and
            // isPlaying stays false.
            Log.w("UniversalVideoView", "Unable to open " + path, e);
        }
    }

    public void start()
    {
        startWhenPrepared = true;
        // Called before preparing, start only sets the flag; onPrepared then calls start again,
        // now with prepared true, and playback begins.
        if (prepared)
        {
            mediaPlayer.start();
            videoViewCallback.onStart(mediaPlayer);
        }
        mediaController.show();
    }

    public boolean isPlaying()
    {
        // prepared is checked first, so an unprepared or released player, which may be null, is
        // never asked.
        return prepared && mediaPlayer.isPlaying();
    }

    /** Pauses playback. */
    public void pause()
    {
        // Cleared first, so a prepare still pending will not start playback.
        startWhenPrepared = false;
        if (isPlaying())
        {
            mediaPlayer.pause();
            videoViewCallback.onPause(mediaPlayer);
        }
        mediaController.show();
    }

    /** Releases the player; with clearTargetState a pending start is dropped too. */
    public void release(boolean clearTargetState)
    {
        if (mediaPlayer != null)
        {
            // reset moves the player back to idle before it is released.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (clearTargetState)
        {
            // Only stop passes true; setVideoPath passes false to keep a pending start.
            startWhenPrepared = false;
        }
    }

    /** Enters or leaves fullscreen: sets the screen orientation and tells the callback. */
    public void setFullscreen(boolean fullscreen, int screenOrientation)
    {
        ((Activity) getContext()).setRequestedOrientation(screenOrientation);
        // The cast above requires an Activity context. The view's own size is not changed here;
        // the callback only learns the new mode.
        videoViewCallback.onScaleChange(fullscreen);
    }

    /** Stops playback and frees the player. */
    public void stop()
    {
        // Also drops any pending start, so a later prepare does not resume playback.
        release(true);
        mediaController.show();
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        prepared = true;
        // The outside listener runs before any deferred start, so it sees the player prepared but
        // not yet started.
        if (onPreparedListener != null)
        {
            onPreparedListener.onPrepared(mp);
        }
        if (startWhenPrepared)
        {
            // Runs start again with prepared now true, so the player starts and the callback's
            // onStart fires.
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // Cleared so that a new path set afterwards is not started by itself.
        startWhenPrepared = false;
        // The player is no longer playing, so show draws the play icon.
        mediaController.show();
        if (onCompletionListener != null)
        {
            onCompletionListener.onCompletion(mp);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        surfaceHolder = holder;
        if (mediaPlayer != null)
        {
            // Covers a player whose path was set before the surface existed.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        surfaceHolder = null;
        if (mediaPlayer != null)
        {
            // The player is neither paused nor released here; only its display is cleared.
            mediaPlayer.setDisplay(null);
        }
    }
}
