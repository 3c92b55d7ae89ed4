// Stand-in for Firebase Realtime Database's ValueEventListener; no value ever arrives without a
// server, so it declares no callbacks.
package com.google.firebase.database;

public interface ValueEventListener {
}
