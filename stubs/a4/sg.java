package a4;

/** Stands in for the Mobile Ads SDK's built request data (obfuscated a4.sg). */
public class sg {
    public sg(rg builder) {
    }
}
