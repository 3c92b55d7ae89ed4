/*
 * Models a feed reply: a status code plus a mutable video list whose items expose only string
 * getters.
 */
package model;

import java.util.ArrayList;

/**
 * A feed answer of the video API: status 1 with the videos, any other status without.
 */
public class VideoFeedResponse {
    private int status;
    /**
     * Initialized to an empty list, not null.
     */
    private ArrayList<VideoItem> videos = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    /** The list itself (mutable): callers insert ad placeholders and remove played videos. */
    public ArrayList<VideoItem> getVideos() {
        return videos;
    }

    /** One video; an item with all fields null is an ad placeholder row. */
    public static class VideoItem {
        /**
         * Every field is a string, including the view and download counts and the liked flag, so
         * callers read them as text. There are no setters here.
         */
        private String videoId, videoPath, imagePath, videoTitle, videoTag, videoView, videoDownload, videoLiked;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoTag() {
            return videoTag;
        }

        public String getVideoView() {
            return videoView;
        }

        public String getVideoDownload() {
            return videoDownload;
        }

        public String getVideoLiked() {
            return videoLiked;
        }
    }
}
