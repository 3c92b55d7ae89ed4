/*
 * Plain holder of one download row, every field a string.
 */
package app.model;

/** A row of the downloads table. */
public class DownloadVideoItem {
    public String id, videoPath, imagePath, title, views, downloads, likes;
}
