/*
 * FrameLayout holding one ImageButton at its bottom-start corner. The video view registers itself
 * through setMediaPlayer and calls show after each state change, so the icon tracks playback. A
 * tap on the button toggles between pause and start.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The controller over a UniversalVideoView: one play/pause button that shows the player's state.
 */
public class UniversalMediaController extends FrameLayout implements View.OnClickListener
{
    /**
     * Built in code, not inflated, so the controller needs no layout resource.
     */
    private final ImageButton playButton;
    private UniversalVideoView player;

    public UniversalMediaController(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        playButton = new ImageButton(context);
        playButton.setOnClickListener(this);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /** Set by UniversalVideoView.setMediaController. */
    public void setMediaPlayer(UniversalVideoView player)
    {
        this.player = player;
    }

    /** Shows the controller with the button matching the player's state (play when nothing plays). */
    public void show()
    {
        setVisibility(VISIBLE);
        // A null player shows the play icon instead of failing.
        playButton.setImageResource(player != null && player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onClick(View v)
    {
        // setMediaPlayer must have run first; player stays null until then.
        if (player.isPlaying())
        {
            // pause and start each call show on this controller again, which refreshes the icon.
            player.pause();
        }
        else
        {
            player.start();
        }
    }
}
