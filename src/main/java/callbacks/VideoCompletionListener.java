/*
 * Runs on each playback completion. While the activity's ratePrefs hold no true "locked" flag, it
 * builds a titleless dialog from rate_video_dialog. The rate button goes to VideoPlayClickListener
 * and the later button to VideoPlayDialogClickListener.
 */
package callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.Window;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import app.callbacks.VideoPlayClickListener;
import app.callbacks.VideoPlayDialogClickListener;

/**
 * At the end of a video, asks for a rating unless "locked" is stored in the RATE prefs. Rate asks
 * for the in-app review and locks; later unlocks.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final Video_Play_Activity activity;

    public VideoCompletionListener(Video_Play_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
        // An absent flag reads as false, so the dialog appears after every video until "locked" is
        // stored as true.
        if (!activity.ratePrefs.getBoolean("locked", false))
        {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_video_dialog);
            // Both button listeners receive the activity and this dialog instance.
            dialog.findViewById(R.id.btn_rate).setOnClickListener(new VideoPlayClickListener(activity, dialog));
            dialog.findViewById(R.id.btn_later).setOnClickListener(new VideoPlayDialogClickListener(activity, dialog));
            dialog.show();
        }
    }
}
