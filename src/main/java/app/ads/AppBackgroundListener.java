package app.ads;

import events.AnalyticsClient;
import events.AnalyticsSink;

/**
 * analytics must be an AnalyticsClient, or a() throws ClassCastException.
 */
public class AppBackgroundListener implements com.google.firebase.a_2.b_2 {

    public final AnalyticsSink analytics;

    public AppBackgroundListener(AppLifecycleOwner lifecycleOwner, AnalyticsSink analytics) {
        this.analytics = analytics;
    }

    @Override
    public void a(boolean inBackground) {
        // begin and end use the same event name so they pair up.
        if (inBackground) {
            ((AnalyticsClient) analytics).beginEvent("app_in_background");
        } else {
            ((AnalyticsClient) analytics).endEvent("app_in_background");
        }
    }
}
