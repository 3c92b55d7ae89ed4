/*
 * Holds the app-wide category choice as one mutable static field.
 */
package config;

public class AppConfig {
    /** The category chosen on the category screen; "0" means all videos. */
    public static String selectedCategory = "0";
}
