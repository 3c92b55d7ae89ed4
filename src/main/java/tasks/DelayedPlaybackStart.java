/*
 * Starts playback of one path in the player's shared static video view and hides the spinner once
 * preparation finishes.
 */
package tasks;

import android.media.MediaPlayer;
import android.view.View;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

/**
 * Plays the path in the player's video view; the loading spinner hides once the video is prepared.
 */
public final class DelayedPlaybackStart implements Runnable, MediaPlayer.OnPreparedListener
{
    public final Video_Play_Activity activity;
    public final String videoPath;

    public DelayedPlaybackStart(Video_Play_Activity activity, String videoPath)
    {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public void run()
    {
        // The listener is set before setVideoPath so that this path's prepared callback reaches
        // onPrepared. start() is called at once, ahead of preparation.
        Video_Play_Activity.videoView.setOnPreparedListener(this);
        Video_Play_Activity.videoView.setVideoPath(videoPath);
        Video_Play_Activity.videoView.requestFocus();
        Video_Play_Activity.videoView.start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        activity.playProgress.setVisibility(View.GONE);
    }
}
