package a4;

/** Stands in for the Mobile Ads SDK's client holder (obfuscated a4.lg): `f.b` is the client. */
public class lg {
    public static final lg f = new lg();

    public final wc0 b = new wc0();
}
