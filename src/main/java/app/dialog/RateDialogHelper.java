/*
 * Holds the home screen's Activity, the same object kept again as a Context, and the dialog that
 * Home_Activity assigns. loadNativeAd fills that dialog with a native ad: it builds a loader for a
 * unit id, routes a loaded ad to a ViewActionListener with the dialog's google_native_lay1 frame,
 * and on a failure of the "first_a_native" unit calls itself once with "first_native". dialog must
 * be assigned and shown with that layout before loadNativeAd runs.
 */
package app.dialog;

import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdRequestBuilderData;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcelMaker;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import app.ads.ViewActionListener;
import app.util.ConfigStore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.AdsLogger;

/**
 * The home screen's rate-us / exit dialog: Home_Activity builds dialog on back, this loads its
 * native ad, and its buttons leave through RateUsClickListener and ExitClickListener.
 */
public class RateDialogHelper {
    public final Activity activity;
    public final Context context;
    /**
     * Null until Home_Activity assigns it; loadNativeAd and ExitClickListener both dereference it.
     */
    public Dialog dialog;

    public RateDialogHelper(Home_Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Loads a native ad into the dialog's google_native_lay1. Only a failure of the
     * "first_a_native" unit retries, once, with "first_native".
     */
    public final void loadNativeAd(String adUnitId) {
        // Looked up on every call; a dialog without this id yields null, which is handed on to the
        // ad listener.
        FrameLayout frameLayout = dialog.findViewById(R.id.google_native_lay1);

        // Build the native ad loader
        Preconditions.checkNotNull(context, "context cannot be null");
        ClientApi client = ClientApiHolder.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Every call, including the retry, builds its own loader; an earlier one is never reused.
        RemoteAdLoaderBuilder builder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(client, context, adUnitId, adapterCreator).create(context, false);

        try {
            // A RemoteException here is only logged; the load still proceeds, but a loaded ad has
            // no listener to place it.
            builder.forNativeAd(new NativeAdListenerWrapper(new ViewActionListener(this, frameLayout)));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }

        // On failure of the first unit, retry with the fallback unit
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // ConfigStore is read when the failure arrives, and the stored first id is applied
                // as a regular expression by matches. Because the retry passes "first_native", the
                // chain ends after one retry when the two ids differ. For example, unit A fails,
                // the retry uses B, B fails, B does not match A, and it stops.
                if (adUnitId.matches(ConfigStore.getString(context, "first_a_native"))) {
                    loadNativeAd(ConfigStore.getString(context, "first_native"));
                }
            }
        };
        try {
            builder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }

        // Default options, built from an untouched builder.
        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            builder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            // On a build failure the catch wraps an empty AdLoaderTarget instead, so the load step
            // below runs without a null check.
            adLoader = new AdLoader(context, builder.build(), AdRequestParcelMaker.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new RemoteAdLoader(new AdLoaderTarget()), AdRequestParcelMaker.INSTANCE);
        }

        AdRequestBuilderData requestBuilder = new AdRequestBuilderData();
        // Adds one fixed entry to the request's test-device list, so this request differs from the
        // empty one VideoListAdapter sends.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestBuilder);
        try {
            // A RemoteException here is only logged, and the frame keeps whatever the dialog
            // layout gave it.
            adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }
}
