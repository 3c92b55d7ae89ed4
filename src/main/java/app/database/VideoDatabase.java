/*
 * Stores favourites and downloads in videos.db, in two tables with the same seven text columns.
 * The add methods write through insert, which maps its values onto COLUMNS by position and
 * replaces any row with the same id. contains answers the is-queries by id. getFavourites and
 * getDownloads read every row through rows in rowid order and copy each column into item fields by
 * index. COLUMNS, the CREATE statement and the item copies must stay in step.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.DownloadVideoItem;
import app.model.FavouriteVideoItem;

/**
 * The liked (favourites) and downloaded (downloads) videos, one row per video id in each table.
 */
public class VideoDatabase extends SQLiteOpenHelper {
    public static final String FAVOURITES = "favourites";
    public static final String DOWNLOADS = "downloads";
    /**
     * The order is an index contract: insert's arguments and the row[i] copies in getFavourites
     * and getDownloads use these positions, with id first.
     */
    private static final String[] COLUMNS = {"id", "videoPath", "imagePath", "title", "views", "downloads", "likes"};

    public VideoDatabase(Context context) {
        // The version is 1 and onUpgrade is empty, so raising the version later would keep the old
        // tables unchanged.
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key in both tables, so each video appears at most once per table.
        for (String table : new String[]{FAVOURITES, DOWNLOADS}) {
            db.execSQL("CREATE TABLE " + table + " (id TEXT PRIMARY KEY, videoPath TEXT, imagePath TEXT, title TEXT, views TEXT, downloads TEXT, likes TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A null id is reported as not liked without running a query.
     */
    public boolean isLiked(String videoId) {
        return contains(FAVOURITES, videoId);
    }

    /** True once the video has been downloaded. */
    public boolean isSaved(String videoId) {
        return contains(DOWNLOADS, videoId);
    }

    public void addFavourite(String id, String videoPath, String imagePath, String title, String views, String downloads, String likes) {
        insert(FAVOURITES, id, videoPath, imagePath, title, views, downloads, likes);
    }

    public void removeFavourite(String id) {
        // Deleting an id that is not stored removes nothing and raises no error.
        getWritableDatabase().delete(FAVOURITES, "id = ?", new String[]{id});
    }

    public void addDownload(String id, String videoPath, String imagePath, String title, String views, String downloads, String likes) {
        insert(DOWNLOADS, id, videoPath, imagePath, title, views, downloads, likes);
    }

    public ArrayList<FavouriteVideoItem> getFavourites() {
        ArrayList<FavouriteVideoItem> items = new ArrayList<>();
        for (String[] row : rows(FAVOURITES)) {
            FavouriteVideoItem item = new FavouriteVideoItem();
            item.id = row[0];
            item.videoPath = row[1];
            item.imagePath = row[2];
            item.title = row[3];
            item.views = row[4];
            item.downloads = row[5];
            item.likes = row[6];
            items.add(item);
        }
        return items;
    }

    public ArrayList<DownloadVideoItem> getDownloads() {
        ArrayList<DownloadVideoItem> items = new ArrayList<>();
        for (String[] row : rows(DOWNLOADS)) {
            DownloadVideoItem item = new DownloadVideoItem();
            item.id = row[0];
            item.videoPath = row[1];
            item.imagePath = row[2];
            item.title = row[3];
            item.views = row[4];
            item.downloads = row[5];
            item.likes = row[6];
            items.add(item);
        }
        return items;
    }

    /**
     * A one-column lookup on the primary key; true when any row matches.
     */
    private boolean contains(String table, String videoId) {
        if (videoId == null) {
            return false;
        }
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"id"}, "id = ?", new String[]{videoId}, null, null, null)) {
            // moveToFirst is false on an empty cursor. try-with-resources closes the cursor on
            // both paths.
            return cursor.moveToFirst();
        }
    }

    /**
     * values must hold at least seven entries in COLUMNS order: fewer throws
     * ArrayIndexOutOfBoundsException, and extras are ignored. A null value is stored as SQL NULL.
     */
    private void insert(String table, String... values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        // CONFLICT_REPLACE deletes the row with the same id and inserts the new one, so every
        // column takes the new values and the row gets a new rowid. For example, adding A, then B,
        // then A again lists B, A.
        getWritableDatabase().insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private ArrayList<String[]> rows(String table) {
        ArrayList<String[]> rows = new ArrayList<>();
        // Ordering by rowid gives insertion order, with a replaced row counted as newly inserted.
        try (Cursor cursor = getReadableDatabase().query(table, COLUMNS, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                String[] row = new String[COLUMNS.length];
                for (int i = 0; i < row.length; i++) {
                    // Every column is read as a string, and a NULL column gives null.
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
