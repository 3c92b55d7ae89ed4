/*
 * Runs the main screen: a ViewPager whose positions 0 to 3 are titled Home, Trending, Favourite
 * and Download, a row of four icons that switch between those positions, and a search box whose
 * results replace the pager. Icon taps in onClick and page changes in onPageSelected both update
 * the four icon drawables and the title. Selecting a page also reloads its data: a network request
 * for Home, and refresh() for Favourite and Download. Each edit of the search text sends a search
 * request and swaps the pager for the searchResults list, and onBackPressed unwinds that state one
 * step at a time. AppConfig.selectedCategory is shared state, read by both the home reload and the
 * search request.
 */
package com.smart.application.collection.lovevideostatus_lovestatus.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.application.collection.lovevideostatus_lovestatus.R;

import app.callbacks.AnimationClickListener;
import app.callbacks.MenuIconHelper;
import app.callbacks.SearchEditorActionListener;

import androidx.appcompat.app.AppCompatActivity;

import adapter.HomePagerAdapter;
import adapter.SearchResultAdapter;

import app.home.DownloadFragment;
import app.home.FavouriteFragment;
import app.home.HomeCallback;
import app.home.HomeFragment;
import app.home.HomeResponseCallback;

import app.ads.VideoItemClickHandler;

import menu.MenuClickListener;

import model.SearchResponse;
import model.VideoFeedResponse;

import api.RetrofitClient;
import api.VideoApiService;

import config.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_List extends AppCompatActivity implements View.OnClickListener {
    /**
     * Page position that onBackPressed treats as home. The static block below sets it to 0, which
     * matches the position 0 branch of onPageSelected.
     */
    public static final int HOME_PAGE_INDEX;

    static {
        HOME_PAGE_INDEX = 0;
    }

    /**
     * The page listener and onClick cast getItem(0) to HomeFragment, getItem(2) to
     * FavouriteFragment and getItem(3) to DownloadFragment, so changing the adapter's page order
     * makes those casts throw ClassCastException.
     */
    public HomePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TextView titleView;
    public EditText searchEdit;

    public ImageView homeIcon;

    public ImageView trendingIcon;

    public ImageView favouriteIcon;

    public ImageView downloadIcon;
    public Animation jumpAnimation;




    /**
     * Shown in place of viewPager while a search is active. Every place that changes the
     * visibility of one of the two also changes the other, so only one of them is visible at a
     * time.
     */
    public RecyclerView searchResults;
    @Override
    public void onBackPressed() {
        // While search results are hidden and Home is showing, super.onBackPressed() runs. The
        // checks below still run after it.
        if(searchResults.getVisibility()==View.GONE){
            if(viewPager.getCurrentItem()==0){
                super.onBackPressed();

            }
        }else{
            searchResults.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
        // Example: on Trending with no search shown, the first branch does nothing because the
        // current item is 1, and this line returns to Home instead of leaving. A second press on
        // Home with an empty search box then finishes through super.onBackPressed().
        if (viewPager.getCurrentItem() != HOME_PAGE_INDEX) {
            viewPager.setCurrentItem(HOME_PAGE_INDEX);
        } else if(!searchEdit.getText().toString().equalsIgnoreCase("")) {
            // Cleared first: the text watcher shows the results again, and the lines below hide them.
            searchEdit.setText("");
            searchResults.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_list);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        homeIcon = (ImageView) findViewById(R.id.imgHome);
        trendingIcon = (ImageView) findViewById(R.id.imgtranding);
        favouriteIcon = (ImageView) findViewById(R.id.imgFav);
        downloadIcon = (ImageView) findViewById(R.id.imgDown);

        // All four icons share this activity as their listener, and onClick tells them apart by
        // view id.
        homeIcon.setOnClickListener(this);
        trendingIcon.setOnClickListener(this);
        favouriteIcon.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Show Ads...");


        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);




        RelativeLayout lout = (RelativeLayout) findViewById(R.id.lout_navigation);
        lout.setOnClickListener(new AnimationClickListener(this,lout));


        // The starting state matches Home at position 0, with home marked selected and the others
        // unselected. The page listener is only added after the adapter is set, so it does not
        // draw this first state.
        MenuIconHelper.setIconBackground(this,R.drawable.ic_home_sel,homeIcon);
        MenuIconHelper.setIconBackground(this, R.drawable.ic_favorite_unsel,favouriteIcon);
        MenuIconHelper.setIconBackground(this, R.drawable.ic_trading_unsel,trendingIcon);
        downloadIcon.setBackground(getResources().getDrawable(R.drawable.ic_download_unsel));



        searchResults = (RecyclerView) findViewById(R.id.recyclerview_search);
        // A span count of 1 gives a single-column grid, so search results lay out as one vertical
        // list.
        GridLayoutManager searchLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        searchResults.setLayoutManager(searchLayoutManager);
        searchResults.setItemAnimator(new DefaultItemAnimator());
        searchEdit = (EditText) findViewById(R.id.etxt_search);
        RelativeLayout menuLayout = (RelativeLayout) findViewById(R.id.lout_menu_item);

        menuLayout.setOnClickListener(new MenuClickListener(this));

         // Built on the activity's support fragment manager, so the pager's fragments belong to
         // this activity.
         pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        titleView = (TextView) findViewById(R.id.txt_action_title);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Each branch sets all four icon drawables and marks only its own page as
                // selected, so the previous selection is cleared whatever page came before.
                if (position == 0) {
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_home_sel,homeIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_favorite_unsel,favouriteIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_trading_unsel,trendingIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_download_unsel,downloadIcon);
                    titleView.setText("Home");
                    // This relies on position 0 holding a HomeFragment whose rootView and activity
                    // fields are already set; a null rootView would fail at the findViewById calls
                    // below.
                    HomeFragment homeFragment = (HomeFragment) pagerAdapter.getItem(position);
                    // reload the home list for the selected category
                    // The home list views are looked up again and set up fresh each time this page
                    // is selected, then the request below refills them.
                    homeFragment.progressBar = (ProgressBar) homeFragment.rootView.findViewById(R.id.progrss_home);
                    homeFragment.recyclerView = (RecyclerView) homeFragment.rootView.findViewById(R.id.recyclerview_home);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(homeFragment.activity);
                    homeFragment.recyclerView.setLayoutManager(layoutManager);
                    homeFragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    homeFragment.recyclerView.setHasFixedSize(true);
                    homeFragment.recyclerView.setNestedScrollingEnabled(false);
                    VideoApiService homeService = RetrofitClient.getClient(Video_List.this).create(VideoApiService.class);
                    Log.v("Home_Fragment+____", "" + AppConfig.selectedCategory);
                    Call<VideoFeedResponse> homeCall;
                    Callback<VideoFeedResponse> homeCallback;
                    // Category "0" requests the full feed with fetchVideos and HomeCallback. Any
                    // other value, for example "5", is passed to getVideosByCategory and handled
                    // by HomeResponseCallback. Both calls send the token and App_Id string
                    // resources.
                    if (AppConfig.selectedCategory.equalsIgnoreCase("0")) {
                        homeCall = homeService.fetchVideos(homeFragment.getString(R.string.token), homeFragment.getString(R.string.App_Id));
                        homeCallback = new HomeCallback(homeFragment);
                    } else {
                        homeCall = homeService.getVideosByCategory(homeFragment.getString(R.string.token), homeFragment.getString(R.string.App_Id), AppConfig.selectedCategory);
                        homeCallback = new HomeResponseCallback(homeFragment);
                    }
                    // enqueue runs the request in the background and delivers the result to the
                    // callback later, so the page switch does not wait for the list.
                    homeCall.enqueue(homeCallback);


                } else if (position == 1) {
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_home_unsel,homeIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_favorite_unsel,favouriteIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_trading_sel,trendingIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_download_unsel,downloadIcon);

                    titleView.setText("Trending");
                } else if (position == 2) {

                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_home_unsel,homeIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_favorite_sel,favouriteIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_trading_unsel,trendingIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_download_unsel,downloadIcon);
                    titleView.setText("Favourite");
                    FavouriteFragment favouriteFragment = (FavouriteFragment) pagerAdapter.getItem(position);
                    // Favourite and Download reload their own content through refresh() each time
                    // their page is selected.
                    favouriteFragment.refresh();
                } else if (position == 3) {
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_home_unsel,homeIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_favorite_unsel,favouriteIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_trading_unsel,trendingIcon);
                    MenuIconHelper.setIconBackground(Video_List.this,R.drawable.ic_download_sel,downloadIcon);
                    titleView.setText("Download");
                    DownloadFragment downloadFragment = (DownloadFragment) pagerAdapter.getItem(position);
                    downloadFragment.refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With a limit of 3 the pager keeps up to three pages on each side of the current one
        // alive, so the pages at positions 0 to 3 are not destroyed while the user switches among
        // them.
        viewPager.setOffscreenPageLimit(3);

        // Editor actions such as the keyboard's action key go to SearchEditorActionListener, which
        // is separate from the per-keystroke search below.
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchEdit.addTextChangedListener(new TextWatcher() {
            // Runs after every edit, so each keystroke sends one search request. The query is
            // read from searchEdit at that moment.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String queryString = text.toString();

                VideoApiService apiService = RetrofitClient.getClient(Video_List.this).create(VideoApiService.class);

                // The arguments go in the order token, query, App_Id, then
                // AppConfig.selectedCategory, so the search carries the same category value that
                // the home reload uses.
                Call<SearchResponse> resultCall = apiService.searchVideos(getResources().getString(R.string.token), searchEdit.getText().toString(), getResources().getString(R.string.App_Id), AppConfig.selectedCategory);
                resultCall.enqueue(new Callback<SearchResponse>() {
                    @Override
                    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {


                        // A null body, which Retrofit returns for a non-2xx response, or a status
                        // other than 1 leaves the previous adapter in place, so earlier results
                        // stay on screen.
                        if (response.body() != null) {

                            if (response.body().getStatus() == 1) {
                                // A new adapter is built for each successful response, and
                                // VideoItemClickHandler receives the whole response along with the
                                // activity.
                                final SearchResultAdapter searchResultAdapter = new SearchResultAdapter(getApplicationContext(),
                                        response.body().getVideos(), new VideoItemClickHandler(Video_List.this, response));
                                searchResults.setAdapter(searchResultAdapter);
                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<SearchResponse> call, Throwable t) {
                    }
                });
                // These lines run right after enqueue, before any response arrives. The results
                // list is therefore shown on every edit, even one that empties the box, and
                // onBackPressed hides it again after clearing.
                viewPager.setVisibility(View.GONE);
                searchResults.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }
        });

    }


    @Override
    public void onClick(View v) {


        // Each case sets all four drawables itself. When setCurrentItem changes the page,
        // onPageSelected also runs and repeats the icon and title work, and for Home it starts the
        // reload request. For Favourite and Download, refresh() is then called from both places.
        switch (v.getId()) {
            case R.id.imgtranding:

                MenuIconHelper.setIconBackground(this,R.drawable.ic_home_unsel,homeIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_favorite_unsel,favouriteIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_trading_sel,trendingIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_download_unsel,downloadIcon);

                viewPager.setCurrentItem(1);
                titleView.setText("Trending");
                break;
            case R.id.imgFav:
                MenuIconHelper.setIconBackground(this,R.drawable.ic_home_unsel,homeIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_favorite_sel,favouriteIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_trading_unsel,trendingIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_download_unsel,downloadIcon);

                viewPager.setCurrentItem(2);
                FavouriteFragment favouriteFragment = (FavouriteFragment) pagerAdapter.getItem(2);
                favouriteFragment.refresh();
                titleView.setText("Favourite");
                break;
            case R.id.imgDown:

                MenuIconHelper.setIconBackground(this,R.drawable.ic_home_unsel,homeIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_favorite_unsel,favouriteIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_trading_unsel,trendingIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_download_sel,downloadIcon);

                // Here refresh() runs before setCurrentItem(3), while the Favourite case above
                // switches the page first and refreshes afterwards.
                DownloadFragment downloadFragment = (DownloadFragment) pagerAdapter.getItem(3);
                downloadFragment.refresh();

                viewPager.setCurrentItem(3);
                titleView.setText("Download");
                break;
            case R.id.imgHome:
                viewPager.setCurrentItem(0);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_home_sel,homeIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_favorite_unsel,favouriteIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_trading_unsel,trendingIcon);
                MenuIconHelper.setIconBackground(this,R.drawable.ic_download_unsel,downloadIcon);

                titleView.setText("Home");
                break;
        }

    }


    @Override
    public void onStart() {
        super.onStart();
    }


}
