/*
 * Supplies four pages to a ViewPager from a fixed array. Whatever fragment the base class returns
 * from instantiateItem replaces the array entry, so each slot holds the instance actually
 * attached.
 */
package adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.DownloadFragment;
import app.home.FavouriteFragment;
import app.home.HomeFragment;
import app.home.TrendingFragment;

/**
 * The four pages of Video_List in their fixed order: Home, Trending, Favourite, Download.
 * getItem returns the instance the pager shows, also when the fragment manager restored it.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * The index is the page position: 0 Home, 1 Trending, 2 Favourite, 3 Download. getCount
     * follows the array's length.
     */
    public final Fragment[] pages = {new HomeFragment(), new TrendingFragment(), new FavouriteFragment(), new DownloadFragment()};

    public HomePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore, FragmentPagerAdapter reuses the fragment it finds by tag instead of
        // calling getItem. Storing the returned fragment keeps pages pointing at the live page
        // rather than at the never-attached one made with the array.
        pages[position] = (Fragment) super.instantiateItem(container, position);
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
