/*
 * Stateless no-op completion listener. Its single static instance can be passed wherever a
 * listener is required but no action is wanted.
 */
package callbacks;

import android.media.MediaPlayer;

/**
 * A completion listener that does nothing; one shared instance.
 */
public final class DefaultCompletionListener implements MediaPlayer.OnCompletionListener
{
    public static final DefaultCompletionListener instance = new DefaultCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
    }
}
