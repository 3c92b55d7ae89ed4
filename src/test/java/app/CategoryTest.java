/*
 * Taps every category tile and checks the chosen category and whether the list opens at once or
 * after the progress dialog. It also checks that the tap count is stored.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Category_Activity;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.ClickCounterStore;
import config.AppConfig;

/** The category screen: each tile selects its category and opens the list, by the stored count. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void tilesSelectTheirCategoryAndAlternateDelayedAndDirectOpens() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds the stored count that the activity reads when it is created.
        ClickCounterStore.saveCount(app, 1);
        Category_Activity act = Robolectric.buildActivity(Category_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One child means the native ad was placed once the looper idled.
        assertEquals(1, ((FrameLayout) act.findViewById(R.id.google_native_lay1)).getChildCount());

        int[] tiles = {R.id.lout_hindi, R.id.lout_punjabi, R.id.lout_english, R.id.lout_gujarati,
                R.id.lout_marathi, R.id.lout_maliyalam, R.id.lout_kannada, R.id.lout_bhojpuri};
        // Matched to the tiles by index.
        String[] categories = {"1", "9", "2", "3", "4", "6", "7", "8"};
        for (int i = 0; i < tiles.length; i++) {
            act.findViewById(tiles[i]).performClick();
            // Lets the click's posted work run for 400 ms before the category is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(categories[i], AppConfig.selectedCategory);
            // The count starts at 1 (direct); every second tap is delayed behind the dialog.
            if (i % 2 == 1) {
                // The odd indexes are the second, fourth, sixth and eighth taps, which run with
                // stored counts 2, 4, 6 and 8.
                assertTrue(act.progressDialog.isShowing());
                assertNull(shadowOf(act).getNextStartedActivity());
                // The extra second lets the delayed launch fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertEquals(Video_List.class.getName(),
                    shadowOf(act).getNextStartedActivity().getComponent().getClassName());
            assertFalse(act.progressDialog.isShowing());
        }
        // A fresh activity reads the stored count: the seeded 1 plus 8 taps gives 9.
        assertEquals(9, Robolectric.buildActivity(Category_Activity.class).setup().get().adCounter);

        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
