/*
 * Carries a search reply's status code and its list of videos, reusing the feed's item type.
 */
package model;

import java.util.ArrayList;

/** A search answer of the video API: status 1 with the matching videos. */
public class SearchResponse {
    private int status;
    private ArrayList<VideoFeedResponse.VideoItem> videos = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public ArrayList<VideoFeedResponse.VideoItem> getVideos() {
        return videos;
    }
}
