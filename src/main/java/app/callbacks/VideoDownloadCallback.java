package app.callbacks;

import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import java.util.List;
import java.util.Map;

import download.DownloadRequest;
import downloader.DownloadListener;

/**
 * A download listener tied to the player activity and an index. Start, response and request events
 * are ignored here. time and label are never set in this class.
 */
public class VideoDownloadCallback extends DownloadListener {
    public final Video_Play_Activity activity;
    public final int index;
    public long time;

    public String label;

    public VideoDownloadCallback(Video_Play_Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onStart(DownloadRequest downloadRequest) {
    }

    @Override
    public void onResponse(DownloadRequest downloadRequest, int errorCode, int responseCode, Map<String, List<String>> headers) {

    }

    @Override
    public void onRequest(DownloadRequest downloadRequest, int requestIndex, Map<String, List<String>> headers) {

    }
}
