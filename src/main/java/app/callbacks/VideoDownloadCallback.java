package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

/**
 * A download listener tied to the player activity and an index. Start, response and request events
 * are ignored here. time is the total length; progress goes to the download dialog, and the end
 * records the download and offers the dialog's button, which shares by index. label is never set.
 */
public class VideoDownloadCallback extends DownloadListener4WithSpeed {
    public final Video_Play_Activity activity;
    public final int index;
    public long time;

    public String label;

    public VideoDownloadCallback(Video_Play_Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void taskStart(DownloadTask downloadRequest) {
    }

    @Override
    public void connectEnd(DownloadTask downloadRequest, int errorCode, int responseCode, Map<String, List<String>> headers) {

    }

    @Override
    public void connectStart(DownloadTask downloadRequest, int requestIndex, Map<String, List<String>> headers) {

    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        time = info.getTotalLength();
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        int percent = time > 0 ? (int) (currentOffset * 100 / time) : 0;
        activity.downloadProgressBar.setProgress(percent);
        activity.percentText.setText(percent + "%");
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
    }

    /** Completed: recorded, then the dialog's button shares it. Otherwise the dialog closes. */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        if (cause == EndCause.COMPLETED) {
            activity.favoritesStore.addDownload(activity.videoId, activity.videoPath, activity.imagePath, activity.videoTitle, activity.viewCount, activity.downloadCount, activity.likedFlag);
            activity.downloadProgressBar.setProgress(100);
            activity.percentText.setText("100%");
            activity.downloadButton.setVisibility(View.VISIBLE);
            activity.downloadButton.setOnClickListener(new VideoShareClickListener(this, index));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
            activity.downloadDialog.dismiss();
        }
    }
}
