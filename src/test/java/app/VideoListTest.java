/*
 * Drives Video_List under Robolectric against one VideoApiServer, started before the first test
 * and stopped after the last. The tests cover four things: bottom-bar page switching, searching by
 * typing and by the keyboard action, the popup menu's store links, and the navigation button. The
 * idle, waitFor and assertPlayer helpers come from FeedTest.
 */
package app;

import static app.FeedTest.assertPlayer;
import static app.FeedTest.idle;
import static app.FeedTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import menu.MenuClickListener;
import server.VideoApiServer;

/** Video_List's bottom bar, search, menu and navigation. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    static VideoApiServer server;
    /**
     * ICONS and SELECTED are parallel arrays indexed by ViewPager page: entry i is page i's icon
     * and the drawable it shows when selected.
     */
    static final int[] ICONS = {R.id.imgHome, R.id.imgtranding, R.id.imgFav, R.id.imgDown};
    static final int[] SELECTED = {R.drawable.ic_home_sel, R.drawable.ic_trading_sel, R.drawable.ic_favorite_sel, R.drawable.ic_download_sel};

    @BeforeClass
    public static void startServer() throws Exception {
        server = VideoApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void eachIconSelectsItsPageWithOneSelectedIcon() {
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        String[] titles = {"Home", "Trending", "Favourite", "Download"};
        // Ending on page 0 means Home must also be chosen by a click after another page was
        // selected.
        for (int page : new int[]{1, 2, 3, 0}) {
            list.findViewById(ICONS[page]).performClick();
            idle(100);
            assertEquals(page, list.viewPager.getCurrentItem());
            assertEquals(titles[page], ((TextView) list.findViewById(R.id.txt_action_title)).getText().toString());
            for (int i = 0; i < 4; i++) {
                int drawn = shadowOf(list.findViewById(ICONS[i]).getBackground()).getCreatedFromResId();
                // Exactly one icon may show its selected drawable: for page 2 only ICONS[2] comes
                // from ic_favorite_sel, and the other three do not come from theirs.
                assertEquals(i == page, drawn == SELECTED[i]);
            }
        }
    }

    @Test
    public void searchListsMatchesOpensOneAndBackHidesThem() throws Exception {
        // Set before the activity is built so the category is in place when the search runs.
        AppConfig.selectedCategory = "0";
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        EditText box = list.findViewById(R.id.etxt_search);
        box.setText("light");
        RecyclerView results = list.searchResults;
        // Typing searches the text as it now stands.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        // Dropping the adapter left by typing makes the next wait pass only once the keyboard
        // search action sets a new one.
        results.setAdapter(null);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, list.viewPager.getVisibility());
        // A RecyclerView has no child views until measured and laid out, so
        // findViewHolderForAdapterPosition would give null; 1000 by 2000 leaves room for both
        // rows.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is the second of the two matches.
        assertPlayer(shadowOf(list).getNextStartedActivity(), "10", "City Lights (English)");

        // Back during a search hides the results, brings the pager back, empties the box and
        // returns to page 0.
        list.onBackPressed();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, list.viewPager.getVisibility());
        assertEquals("", box.getText().toString());
        assertEquals(0, list.viewPager.getCurrentItem());
    }

    @Test
    public void menuItemsOpenTheStoreLinks() {
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        View menuButton = list.findViewById(R.id.lout_menu_item);
        menuButton.performClick();
        // The button's listener is read from its shadow. A fresh PopupMenu inflated from the same
        // menu then supplies MenuItems with the real ids for itemListener.
        MenuClickListener menu = (MenuClickListener) shadowOf(menuButton).getOnClickListener();
        PopupMenu popup = new PopupMenu(list, menuButton);
        popup.inflate(R.menu.list_menu);
        menu.itemListener.onMenuItemClick(popup.getMenu().findItem(R.id.menu_rate));
        assertEquals(Uri.parse("market://details?id=" + list.getPackageName()), shadowOf(list).getNextStartedActivity().getData());
        menu.itemListener.onMenuItemClick(popup.getMenu().findItem(R.id.menu_more));
        assertTrue(shadowOf(list).getNextStartedActivity().getData().toString().contains("/store/apps/developer?id="));
    }

    @Test
    public void navigationGoesBack() {
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        list.findViewById(R.id.lout_navigation).performClick();
        idle(400);
        assertTrue(list.isFinishing());
    }
}
