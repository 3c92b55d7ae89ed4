// Stand-in for Firebase Realtime Database's ConnectionTokenProvider (with its GetTokenCallback).
package events;

public interface ResultHandler {
    /** GetTokenCallback. */
    interface ResultListener {
        void onResult(String id);

        void onError(String message);
    }
}
