// Stand-in for Firebase Realtime Database's PersistentConnection.
package com.google.firebase.database.connection;

public interface PersistentConnection {
}
