// Stand-in for Firebase Realtime Database's AndroidPlatform, which builds the background listener.
package app.ads;

public class AppLifecycleOwner {
}
