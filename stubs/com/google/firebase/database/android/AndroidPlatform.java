// Stand-in for Firebase Realtime Database's AndroidPlatform, which builds the background listener.
package com.google.firebase.database.android;

public class AndroidPlatform {
}
