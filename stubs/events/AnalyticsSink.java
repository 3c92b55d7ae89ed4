// Stand-in for Firebase Realtime Database's PersistentConnection.
package events;

public interface AnalyticsSink {
}
