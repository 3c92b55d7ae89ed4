package a4;

/** Stands in for the Mobile Ads SDK's client API (obfuscated a4.wc0); it holds nothing here. */
public class wc0 {
}
