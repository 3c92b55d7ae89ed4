/*
 * Checks the favourite and download tabs of Video_List. video(id) builds a player intent whose
 * extras all derive from the id. tab() clicks a tab icon and returns its RecyclerView, and
 * tapRow() lays out a list, clicks row 0 and returns the intent started after 1.5 s of idling.
 * Likes go through the player's like button and downloads are written straight into VideoDatabase.
 * Both are read back through the list screen, and assertExtras checks that the row reopens the
 * player with the stored values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_Play_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.database.VideoDatabase;

/** Favourite and Download tabs: the like button fills one, a recorded download the other. */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {

    /**
     * For id "7": path <api_base_url>files/7.mp4, image "p7", title "Title 7", and counts "10",
     * "2" and "3". ShareTest builds its players with this too.
     */
    static Intent video(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), Video_Play_Activity.class)
                .putExtra("VideoID", id).putExtra("VideoPath", RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/" + id + ".mp4")
                .putExtra("ImagePath", "p" + id).putExtra("VideoTitle", "Title " + id)
                .putExtra("VideoView", "10").putExtra("VideoDownload", "2").putExtra("Videoliked", "3");
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Selects a tab by its icon and returns that tab's list. */
    static RecyclerView tab(Video_List list, int icon, int recycler) {
        list.findViewById(icon).performClick();
        idle(100);
        return list.findViewById(recycler);
    }

    /** Taps a row and returns the player intent started after the delayed launch. */
    static Intent tapRow(Video_List list, RecyclerView rows) {
        // A list with no size binds no view holders, so it is measured and laid out before row 0
        // is looked up.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Rows start the player only after a delay, so idling for less would find no started
        // activity yet.
        idle(1500);
        return shadowOf(list).getNextStartedActivity();
    }

    static void assertExtras(String id, Intent started) {
        assertEquals(Video_Play_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("VideoID"));
        assertEquals("Title " + id, started.getStringExtra("VideoTitle"));
        // "3" is the like count passed in by video(); finding it on the reopened intent shows the
        // stored count is carried back.
        assertEquals("3", started.getStringExtra("Videoliked"));
    }

    @Test
    public void likeListsInFavouritesUntilUnliked() {
        Video_Play_Activity player = Robolectric.buildActivity(Video_Play_Activity.class, video("7")).setup().get();
        View like = player.findViewById(R.id.lout_like);
        ImageView heart = player.findViewById(R.id.img_likee);
        like.performClick();
        // getCreatedFromResId reveals which drawable resource the heart currently shows.
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(heart.getDrawable()).getCreatedFromResId());

        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        RecyclerView favourites = tab(list, R.id.imgFav, R.id.recyclerview_favourite);
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertExtras("7", tapRow(list, favourites));

        // Pressing the same player's button again toggles the like off, and the favourites list
        // empties.
        like.performClick();
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(0, tab(list, R.id.imgFav, R.id.recyclerview_favourite).getAdapter().getItemCount());
        // A liked video opens liked: the store decides.
        like.performClick();
        // The intent is the same as the first, which opened with an unselected heart, so the
        // selected heart here can only come from the stored like.
        Video_Play_Activity again = Robolectric.buildActivity(Video_Play_Activity.class, video("7")).setup().get();
        ImageView heart2 = again.findViewById(R.id.img_likee);
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(heart2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordedDownloadListsAndOpens() {
        // Recorded straight into the database with path "v4", which the opened intent must carry
        // unchanged.
        new VideoDatabase(RuntimeEnvironment.getApplication()).addDownload("4", "v4", "p4", "Title 4", "10", "2", "3");
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        RecyclerView downloads = tab(list, R.id.imgDown, R.id.recyclerview_download);
        assertEquals(1, downloads.getAdapter().getItemCount());
        Intent started = tapRow(list, downloads);
        assertExtras("4", started);
        assertEquals("v4", started.getStringExtra("VideoPath"));
    }
}
