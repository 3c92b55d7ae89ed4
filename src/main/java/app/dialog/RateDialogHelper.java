package app.dialog;

import a4.ag;
import a4.hj;
import a4.jg;
import a4.lg;
import a4.rg;
import a4.sf;
import a4.sg;
import a4.vn;
import a4.wc0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.za;
import com.smart.application.collection.lovevideostatus_lovestatus.R;
import com.smart.application.collection.lovevideostatus_lovestatus.activity.Home_Activity;

import app.ads.ViewActionListener;
import app.util.ConfigStore;

/**
 * The home screen's rate-us / exit dialog: Home_Activity builds dialog on back, this loads its
 * native ad, and its buttons leave through RateUsClickListener and ExitClickListener.
 */
public class RateDialogHelper {
    public final Activity activity;
    public final Context context;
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
        FrameLayout frameLayout = dialog.findViewById(R.id.google_native_lay1);

        // Build the native ad loader
        Preconditions.checkNotNull(context, "context cannot be null");
        wc0 client = lg.f.b;
        za adapterCreator = new za();
        s5_2 builder = (s5_2) new jg(client, context, adUnitId, adapterCreator).d(context, false);

        try {
            builder.b4(new vn(new ViewActionListener(this, frameLayout)));
        } catch (RemoteException e) {
            o.a_2.k("Failed to add google native ad listener", e);
        }

        // On failure of the first unit, retry with the fallback unit
        z2.a_2 adListener = new z2.a_2() {
            @Override
            public void c(LoadAdError adError) {
                if (adUnitId.matches(ConfigStore.getString(context, "first_a_native"))) {
                    loadNativeAd(ConfigStore.getString(context, "first_native"));
                }
            }
        };
        try {
            builder.u1(new sf(adListener));
        } catch (RemoteException e) {
            o.a_2.k("Failed to set AdListener.", e);
        }

        c3.d_2 nativeAdOptions = new c3.d_2(new c3.d_2.a_2());
        try {
            builder.q2(new hj(nativeAdOptions));
        } catch (RemoteException e) {
            o.a_2.k("Failed to specify native ad options", e);
        }

        z2.c_2 adLoader;
        try {
            adLoader = new z2.c_2(context, builder.b(), ag.a);
        } catch (RemoteException e) {
            o.a_2.h("Failed to build AdLoader.", e);
            adLoader = new z2.c_2(context, new m7_2(new n7_2()), ag.a);
        }

        rg requestBuilder = new rg();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        sg request = new sg(requestBuilder);
        try {
            adLoader.c.o0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            o.a_2.h("Failed to load ad.", e);
        }
    }
}
