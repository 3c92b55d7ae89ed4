/*
 * Calls library-level pieces directly rather than through screens. It covers the two token
 * repositories before and after their OptionalProvider is set, AppBackgroundListener toggling an
 * interrupt reason, a SignInResponse parcel round trip, an ExtendableSavedState round trip and a
 * TransportPool cleanup thread. The token test shares answers, registered and the single-thread
 * executor. answers() drains the main looper and then the executor, so every callback has landed
 * before an assertion reads the list. Provider hands back whatever Task sits in answer at call
 * time, so the test swaps answer between calls.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.AppBackgroundListener;
import app.ads.PrimaryAdRepository;
import app.ads.SecondaryAdRepository;
import app.ads.VideoItemClickHandler;
import app.ads.ViewActionListener;
import app.callbacks.BackgroundTaskRunnable;
import app.savedstate.ExtendableSavedState;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.database.core.DispatchingTokenCompletionListener;
import pool.Transport;
import pool.TransportPool;

/** Library-level calls: token providers, background listener, sign-in record, saved state, pool cleanup. */
@RunWith(RobolectricTestRunner.class)
public class LibraryLevelTest {

    /**
     * Callback results in arrival order, as "id <token>" or "error <message>". Assertions compare
     * its toString form.
     */
    final List<String> answers = new ArrayList<>();
    /**
     * Listeners passed to Provider: index 0 comes from the primary repository and index 1 from the
     * secondary.
     */
    final List<Object> registered = new ArrayList<>();
    /**
     * A single thread runs submitted work in order, which answers() relies on when it queues an
     * empty task behind pending callbacks.
     */
    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    final DispatchingTokenCompletionListener dispatcher = new DispatchingTokenCompletionListener(executor, new ConnectionTokenProvider.GetTokenCallback() {
        public void onSuccess(String id) { answers.add("id " + id); }
        public void onError(String message) { answers.add("error " + message); }
    });

    /**
     * Read on every getToken call, so changing it affects only later calls.
     */
    Task<GetTokenResult> answer;

    class Provider implements InternalAuthProvider, InteropAppCheckTokenProvider {
        public Task<GetTokenResult> getAccessToken(boolean forceRefresh) { return answer; }
        public void addIdTokenListener(Object listener) { registered.add(listener); }
        public Task<GetTokenResult> getToken(boolean forceRefresh) { return answer; }
        public void addAppCheckTokenListener(Object listener) { registered.add(listener); }
    }

    List<String> answers() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The empty task can finish only after everything queued before it, so get() waits for
        // pending dispatcher callbacks.
        executor.submit(() -> { }).get();
        return answers;
    }

    @Test
    public void tokenProvidersAnswerNullUntilTheProviderArrives() throws Exception {
        OptionalProvider<InternalAuthProvider> auth = new OptionalProvider<>();
        PrimaryAdRepository primary = new PrimaryAdRepository(auth);
        // The listener is registered while no provider exists. The assertion after auth.set shows
        // a ViewActionListener reached the provider once it arrived.
        primary.addTokenChangeListener(executor, null);
        primary.getToken(false, dispatcher);
        // With no provider the dispatcher still gets onSuccess, with a null id, recorded as "id
        // null".
        assertEquals("[id null]", answers().toString());

        auth.set(new Provider());
        assertTrue(registered.get(0) instanceof ViewActionListener);
        // The lambda serves as the GetTokenResult whose token is "token", giving "id token".
        answer = Tasks.forResult(() -> "token");
        primary.getToken(true, dispatcher);
        // A failed task reaches onError with the exception's message, giving "error refused".
        answer = Tasks.forException(new Exception("refused"));
        primary.getToken(true, dispatcher);
        assertEquals("[id null, id token, error refused]", answers().toString());

        OptionalProvider<InteropAppCheckTokenProvider> appCheck = new OptionalProvider<>();
        SecondaryAdRepository secondary = new SecondaryAdRepository(appCheck);
        // Here the provider is set before the listener is added, the reverse of the primary case.
        // Both orders end with the listener registered.
        appCheck.set(new Provider());
        secondary.addTokenChangeListener(executor, null);
        assertTrue(registered.get(1) instanceof VideoItemClickHandler);
        secondary.getToken(false, dispatcher);
        // answer still holds the failed task from earlier, so the fourth entry, at index 3, is
        // that error.
        assertEquals("error refused", answers().get(3));
    }

    @Test
    public void backgroundListenerInterruptsAndResumes() {
        PersistentConnectionImpl client = new PersistentConnectionImpl();
        AppBackgroundListener listener = new AppBackgroundListener(null, client);
        listener.onBackgroundStateChanged(true);
        // Going to the background adds "app_in_background" to the client's interrupt reasons, and
        // coming back removes it, leaving the set empty.
        assertTrue(client.interruptReasons.contains("app_in_background"));
        listener.onBackgroundStateChanged(false);
        assertTrue(client.interruptReasons.isEmpty());
    }

    @Test
    public void signInRecordRoundTripSkipsUnknownFields() {
        Parcel accountParcel = Parcel.obtain();
        // Builds a zav whose field 3 is a SIGN_IN_REQUIRED ConnectionResult, framed by an object
        // header so its CREATOR can read it back.
        int accountHeader = SafeParcelWriter.beginObjectHeader(accountParcel);
        SafeParcelWriter.writeParcelable(accountParcel, 3, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null), 0, false);
        SafeParcelWriter.finishObjectHeader(accountParcel, accountHeader);
        // Writing leaves the position at the end, so the parcel is rewound before reading.
        accountParcel.setDataPosition(0);
        zav account = zav.CREATOR.createFromParcel(accountParcel);

        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        // Field 9 is not among the fields the assertions read. The round trip shows it is passed
        // over without disturbing fields 2 and 3 written after it.
        SafeParcelWriter.writeInt(parcel, 9, 42);
        SafeParcelWriter.writeParcelable(parcel, 2, new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null), 0, false);
        SafeParcelWriter.writeParcelable(parcel, 3, account, 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        SignInResponse read = SignInResponse.CREATOR.createFromParcel(parcel);

        Parcel again = Parcel.obtain();
        // Writing the parsed record and reading it again checks that the writer emits a layout the
        // reader accepts.
        read.writeToParcel(again, 0);
        again.setDataPosition(0);
        SignInResponse back = SignInResponse.CREATOR.createFromParcel(again);
        assertEquals(1, back.versionCode);
        assertEquals(ConnectionResult.INTERNAL_ERROR, back.connectionResult.getErrorCode());
        // The nested zav survives both trips, still carrying SIGN_IN_REQUIRED.
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, back.resolveAccountResponse.zaa().getErrorCode());
    }

    @Test
    public void savedStateRoundTripKeepsBundlesAndSuperState() {
        Bundle superState = new Bundle();
        superState.putString("k", "super");
        Parcel parcel = Parcel.obtain();
        // Hand-written layout the CREATOR reads: the super-state Bundle, an int written as 0, then
        // an empty String array and an empty Bundle array.
        parcel.writeParcelable(superState, 0);
        parcel.writeInt(0);
        parcel.writeStringArray(new String[0]);
        parcel.writeTypedArray(new Bundle[0], 0);
        parcel.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        Bundle named = new Bundle();
        named.putInt("n", 7);
        // The entry is added after reading, so the round trip checks that writeToParcel emits
        // entries put into states later.
        state.states.put("extra", named);

        Parcel again = Parcel.obtain();
        state.writeToParcel(again, 0);
        again.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(again);
        assertEquals(7, back.states.get("extra").getInt("n"));
        assertEquals("super", ((Bundle) back.getSuperState()).getString("k"));
    }

    @Test
    public void poolCleanupEvictsWaitsThenStops() throws Exception {
        TransportPool pool = new TransportPool(1, TimeUnit.MILLISECONDS.toNanos(400));
        // older is 100 ms old and newer is fresh, both well inside the 400 ms given to the pool.
        // Within 150 ms only older has been closed and removed. By the time the thread ends, newer
        // is closed too, the pool is empty and cleanupRunning is cleared.
        Transport older = new Transport(new Socket(), System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(100));
        Transport newer = new Transport(new Socket(), System.nanoTime());
        pool.transports.add(older);
        pool.transports.add(newer);
        // Set by hand before the runnable starts. The last assertion checks it is false once the
        // runnable returns.
        pool.cleanupRunning = true;
        Thread cleanup = new Thread(new BackgroundTaskRunnable(pool));
        cleanup.start();
        Thread.sleep(150);
        assertArrayEquals(new Object[] {newer}, pool.transports.toArray());
        assertTrue(older.socket.isClosed());
        assertFalse(newer.socket.isClosed());
        // The 5-second bound makes a cleanup that never ends fail the test instead of hanging it.
        cleanup.join(5000);
        assertTrue(newer.socket.isClosed());
        assertTrue(pool.transports.isEmpty());
        assertFalse(pool.cleanupRunning);
    }
}
