/*
 * Runs a video search when the keyboard's search action fires in the list screen's search field.
 * It sends the typed text with the app's token, app id and selected category, swaps the pager for
 * the results view, and hides the keyboard. Results arrive later in VideoSearchCallback.
 */
package app.callbacks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Video_List;

import api.RetrofitClient;
import api.VideoApiService;
import config.AppConfig;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Video_List activity;

    public SearchEditorActionListener(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean consumed = false;

        // Other editor actions return false so the field handles them normally. Returning true
        // tells the framework the search action was consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = activity.searchEdit.getText().toString();

            // A new service proxy is built on every search. enqueue sends the request off the main
            // thread and returns at once, so the view swap below happens before any results
            // arrive.
            VideoApiService api = RetrofitClient.getClient(activity).create(VideoApiService.class);
            api.searchVideos(
                    activity.getResources().getString(R.string.token),
                    activity.searchEdit.getText().toString(),
                    activity.getResources().getString(R.string.App_Id),
                    AppConfig.selectedCategory
            ).enqueue(new VideoSearchCallback(activity));

            activity.viewPager.setVisibility(View.GONE);
            activity.searchResults.setVisibility(View.VISIBLE);

            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
            consumed = true;
        }
        return consumed;
    }
}
