package z2;

/** Stands in for the Mobile Ads SDK's AdSize (obfuscated z2.e_2); `n` is the 320x50 banner. */
public class e_2 {
    public static final e_2 n = new e_2(320, 50);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
