package com.google.android.gms.ads;

/** Stands in for the Mobile Ads SDK's AdSize; BANNER is the 320x50 banner. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Public fields here, where the SDK gives getWidth and getHeight.
     */
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
