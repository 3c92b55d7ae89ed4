// Stand-in for Firebase Realtime Database's getToken failure runnable: reports the message.
package core;

import events.ResultHandler;

public class ErrorRunnable implements Runnable {
    private final ResultHandler.ResultListener listener;
    private final String message;

    public ErrorRunnable(ResultHandler.ResultListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(message);
    }
}
