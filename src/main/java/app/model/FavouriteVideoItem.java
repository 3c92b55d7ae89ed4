/*
 * Plain holder of one favourite row, every field a string.
 */
package app.model;

/** A row of the favourites table. */
public class FavouriteVideoItem {
    public String id, videoPath, imagePath, title, views, downloads, likes;
}
