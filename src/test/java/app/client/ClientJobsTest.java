/*
 * Exercises the client-side connection helpers under Robolectric: failure resolution through an
 * activity-bound helper, merging of two connection parts, manager messages, dropping of stale
 * state tasks, sign-out, and small deferred utilities. Side effects are recorded as strings in the
 * shared events list, so assertions compare exact ordered sequences. Posted work runs only when
 * ShadowLooper.idleMainLooper is called, so each check after it sees what the main looper has
 * delivered. RecordingManager records connects and disconnects in place of real ones, which lets
 * tests observe reconnects without a service.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.common.api.internal.zaba;
import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.common.api.internal.zabl;
import com.google.android.gms.common.api.internal.zabt;
import com.google.android.gms.common.api.internal.zak;
import com.google.android.gms.internal.base.zap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /** A client implementation that records its connects and disconnects. */
    private final class RecordingManager extends zaaz {
        /**
         * The value isConnected reports; tests set it before running code that checks the
         * connection.
         */
        boolean connected;

        RecordingManager() {
            // Bound to the main looper, so its posted messages run when a test idles that looper.
            super(context, Looper.getMainLooper());
        }

        @Override
        public void connect() {
            events.add("connect");
        }

        @Override
        public void disconnect() {
            events.add("disconnect");
        }

        @Override
        public boolean isConnected() {
            return connected;
        }
    }

    /** A helper bound to the activity, which is then started. */
    private zak startedHelper(ActivityController<Activity> activity, GoogleApiClient client,
                              List<ConnectionResult> failures, int clientId) {
        // The activity starts before the client is registered, so later failures are handled at
        // once rather than held; the stop case in the next test shows the holding.
        zak helper = new zak(activity.get(), new GoogleApiAvailability());
        activity.start();
        // failures::add becomes the client's failure listener, so results that no resolution
        // handles end up in the list.
        helper.zaa(clientId, client, failures::add);
        return helper;
    }

    private static ActivityController<Activity> createdActivity() {
        // Created but not started; startedHelper starts it.
        return Robolectric.buildActivity(Activity.class).create();
    }

    @Test
    public void failureResolution() {
        List<ConnectionResult> failures = new ArrayList<>();
        RecordingManager client = new RecordingManager();

        // A result with its own resolution starts GoogleApiActivity for result, request code 1.
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        zak helper = startedHelper(createdActivity(), client, failures, 7);
        // The failure is handed over under client id 7, and the started intent carries that id
        // back as failing_client_id.
        new AutoManageConnectionFailedListener(helper, 7, client, null).onConnectionFailed(new ConnectionResult(6, resolution));
        // Resolution is posted, so nothing starts until the main looper idles.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivityForResult removes the entry it returns, so each check sees only
        // the latest start.
        Intent started = shadowOf(helper.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(GoogleApiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("failing_client_id", -1));

        // A code the availability check resolves shows its error dialog, whose button resolves.
        helper = startedHelper(createdActivity(), client, failures, 3);
        helper.zaf(new ConnectionResult(2), 3);
        ShadowLooper.idleMainLooper();
        AlertDialog errorDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(errorDialog.isShowing());
        // The positive button launches the resolution for result, and the check reads request code
        // 2 from that start.
        errorDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, shadowOf(helper.getActivity()).getNextStartedActivityForResult().requestCode);

        // Code 18 shows the updating dialog, closed by a package update that reconnects the client.
        helper = startedHelper(createdActivity(), client, failures, 4);
        helper.zaf(new ConnectionResult(18), 4);
        ShadowLooper.idleMainLooper();
        Dialog updating = ShadowDialog.getLatestDialog();
        assertTrue(updating.isShowing());
        // A package-added broadcast, here for an arbitrary package name, closes the dialog and
        // reconnects the client.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:any")));
        ShadowLooper.idleMainLooper();
        assertFalse(updating.isShowing());
        // A cleared zab means the helper no longer holds a pending failure.
        assertNull(helper.zab.get());
        // A single connect across the cases so far shows that, on the reused manager, only the
        // update case reconnected.
        assertEquals(List.of("connect"), events);

        // Any other code ends at zad, which hands the result to the client's own listener.
        helper = startedHelper(createdActivity(), client, failures, 5);
        ConnectionResult unresolvable = new ConnectionResult(13);
        // A code with no resolution and no dialog falls through to the registered failure
        // listener.
        helper.zaf(unresolvable, 5);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(unresolvable), failures);
        assertNull(helper.zab.get());
    }

    @Test
    public void failureResolutionWaitsForStartAndRejectsNull() {
        ActivityController<Activity> activity = createdActivity();
        List<ConnectionResult> failures = new ArrayList<>();
        zak helper = startedHelper(activity, new RecordingManager(), failures, 1);
        // Stopping the activity before the failure makes the helper keep the result instead of
        // acting on it.
        activity.stop();
        helper.zaf(new ConnectionResult(13), 1);
        ShadowLooper.idleMainLooper();
        assertTrue(failures.isEmpty());
        // The failure stays in zab with its code and is not passed to the listener.
        assertEquals(13, helper.zab.get().result.getErrorCode());

        // A null result throws NullPointerException even with no client set.
        AutoManageConnectionFailedListener listener = new AutoManageConnectionFailedListener(helper, 2, null, null);
        assertThrows(NullPointerException.class, () -> listener.onConnectionFailed(null));
    }

    @Test
    public void twoPartConnection() {
        List<Object> reports = new ArrayList<>();
        // The parent records every outcome it receives, so the test can see what the two-part
        // manager forwards.
        zabt parent = new zabt() {
            public void zaa(Bundle hint) { reports.add(hint); }
            public void zab(ConnectionResult result) { reports.add(result); }
            public void zac(int cause, boolean allowAutoResume) { reports.add("suspended " + cause); }
        };
        // Callbacks d and e write to events, apart from the parent's reports, so the two routes
        // can be told apart.
        g_2 manager = new g_2(parent, recordingCallbacks("d"), recordingCallbacks("e"));
        ClientConnectionCallbacks clientPart = new ClientConnectionCallbacks(manager);
        ConnectionStateCallbacks statePart = new ConnectionStateCallbacks(manager);

        Bundle first = new Bundle();
        first.putInt("a", 1);
        Bundle second = new Bundle();
        second.putInt("a", 2);
        second.putInt("b", 3);
        // Hints from the client part accumulate and later keys overwrite earlier ones, so a ends
        // as 2 while b is added.
        clientPart.zaa(first);
        clientPart.zaa(second);
        // Nothing reaches the parent until the other part has also connected.
        assertTrue(reports.isEmpty());
        // A null hint from the state part still completes the pair and delivers the merged bundle.
        statePart.zaa(null);
        Bundle merged = (Bundle) reports.get(0);
        assertEquals(2, merged.getInt("a"));
        assertEquals(3, merged.getInt("b"));

        // Suspensions alternate: the first goes to the part's callbacks, the second to the parent.
        clientPart.zac(4, false);
        // The first suspension of the client part goes only to callbacks e.
        assertEquals(List.of("e suspended 4"), events);
        // A second suspension with the same cause reaches the parent instead.
        clientPart.zac(4, false);
        assertEquals("suspended 4", reports.get(1));
        assertNull(manager.k);
        // The state part follows the same alternation, through callbacks d.
        statePart.zac(5, true);
        statePart.zac(5, true);
        assertEquals(List.of("e suspended 4", "d suspended 5"), events);
        assertEquals("suspended 5", reports.get(2));

        // A failed part is reported once both parts have an outcome, also when re-dispatched.
        ConnectionResult failed = new ConnectionResult(8);
        // The state part fails while the client part succeeds, and the parent gets the failure
        // once both have an outcome.
        statePart.zab(failed);
        clientPart.zab(ConnectionResult.RESULT_SUCCESS);
        // Running the locked dispatch again reports the same failure a second time, so a repeated
        // dispatch is not suppressed.
        new LockedDispatchRunnable(manager).run();
        assertEquals(List.of(failed, failed), reports.subList(3, 5));
    }

    private GoogleApiClient.ConnectionCallbacks recordingCallbacks(String name) {
        // Each event is prefixed with name, so the entries show which callbacks fired.
        return new GoogleApiClient.ConnectionCallbacks() {
            public void onConnected(Bundle hint) { events.add(name + " connected"); }
            public void onConnectionSuspended(int cause) { events.add(name + " suspended " + cause); }
        };
    }

    @Test
    public void managerMessages() {
        RecordingManager manager = new RecordingManager();
        // Message 1 is sent before manager.i is set, message 2 after it, and 9 is an unknown id;
        // only one connect results.
        manager.n.sendEmptyMessage(1);
        manager.i = true;
        manager.n.sendEmptyMessage(2);
        manager.n.sendEmptyMessage(9);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("connect"), events);
        // The first log entry under that tag names the unhandled id.
        assertEquals("Unknown message id: 9", ShadowLog.getLogsForTag("GoogleApiClientImpl").get(0).msg);

        manager.i = true;
        new ManagerReleaseTask(manager).zaa();
        ManagerReleaseTask collected = new ManagerReleaseTask(manager);
        // Clearing the reference has the same effect as the manager being garbage collected.
        collected.managerRef.clear();
        manager.i = true;
        // Only one more connect appears, because the task with the cleared reference cannot reach
        // the manager.
        collected.zaa();
        assertEquals(List.of("connect", "connect"), events);
    }

    @Test
    public void stateTasksRunOnlyForCurrentState() {
        zaba state = new zaba();
        zabd manager = new zabd(Looper.getMainLooper(), state);
        // A task built for the state the manager started with runs when the looper idles.
        manager.zam(new ClientStateTask(state) {
            public void execute() { events.add("current"); }
        });
        ShadowLooper.idleMainLooper();
        // Once manager.k holds another instance, a task built for the old state is skipped, so
        // stale is never recorded.
        manager.k = new zaba();
        manager.zam(new ClientStateTask(state) {
            public void execute() { events.add("stale"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("current"), events);

        IllegalStateException posted = new IllegalStateException("posted");
        // The posted exception is thrown when the looper runs it, and the same instance surfaces
        // from idling.
        manager.zan(posted);
        assertSame(posted, assertThrows(IllegalStateException.class, ShadowLooper::idleMainLooper));
    }

    @Test
    public void signOut() {
        RecordingManager manager = new RecordingManager();
        Api.Client apiClient = new Api.Client() {
            public void connect() { }
            public void disconnect() { }
            public void disconnect(String reason) { events.add(reason); }
            public boolean isConnected() { return true; }
        };
        // The disconnect is posted, so nothing is recorded until the looper idles.
        new SignOutCallbackAdapter(new zabl(manager, apiClient)).onSignOutComplete();
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();
        // The reason gives the Api.Client class name followed by a fixed sign-out message.
        assertEquals(List.of(apiClient.getClass().getName() + " disconnecting because it was signed out."), events);

        events.clear();
        // A stored value lets the test check that sign-out clears the sign-in preferences.
        context.getSharedPreferences(Storage.PREFERENCES_NAME, 0).edit().putString("account", "a").commit();
        manager.connected = true;
        GoogleApiClient client = new GoogleApiClient(context, Looper.getMainLooper()) {
            @Override
            public void disconnect() { events.add("client disconnect"); }
        };
        StatusPendingResult pending = new StatusPendingResult();
        // A successful result here clears storage; then the manager disconnects and reconnects
        // before the client disconnects.
        new SignOutResultCallback(client, pending, manager, true).onResult(Status.RESULT_SUCCESS);
        assertTrue(context.getSharedPreferences(Storage.PREFERENCES_NAME, 0).getAll().isEmpty());
        assertEquals(List.of("disconnect", "connect", "client disconnect"), events);
        assertSame(Status.RESULT_SUCCESS, pending.f);

        // An unsuccessful sign-out delivers its status without restarting or disconnecting.
        events.clear();
        Status failed = new Status(13);
        StatusPendingResult failedPending = new StatusPendingResult();
        // Both the status and the final flag differ from the success case, so this shows only that
        // this combination skips the restart and the disconnect.
        new SignOutResultCallback(client, failedPending, manager, false).onResult(failed);
        assertTrue(events.isEmpty());
        assertSame(failed, failedPending.f);
    }

    @Test
    public void deferredCallbacksAndHelpers() throws Throwable {
        RecordingManager manager = new RecordingManager();
        zabl connection = new zabl(manager, null);
        // Each callback is followed by idling, so any posted work has run before the check.
        connection.onConnectionSuspended(3);
        ShadowLooper.idleMainLooper();
        assertEquals(3, connection.suspendedCause);
        connection.onConnected(null);
        ShadowLooper.idleMainLooper();
        assertTrue(connection.connected);

        // Tasks run on the main looper in the order they were submitted.
        HandlerExecutor executor = new HandlerExecutor(new zap(Looper.getMainLooper()));
        executor.execute(() -> events.add("first"));
        executor.execute(() -> events.add("second"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first", "second"), events);

        assertEquals(Boolean.FALSE, new BufferThreadLocal().get());
        BufferThreadLocal buffers = new BufferThreadLocal(1);
        ByteBuffer mine = (ByteBuffer) buffers.get();
        assertEquals(32, mine.capacity());
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = buffers.get());
        thread.start();
        thread.join();
        // Another thread gets its own buffer, as a ThreadLocal keeps one value per thread.
        assertTrue(other[0] != mine);

        // A result that is also Releasable, so the releaser has something to release.
        class Held implements Result, Releasable {
            boolean released;
            public Status getStatus() { return Status.RESULT_SUCCESS; }
            public void release() { released = true; }
        }
        Held held = new Held();
        BasePendingResult<Held> pending = new BasePendingResult<Held>() { };
        pending.setResult(held);
        // Calling the releaser's finalize directly releases the held result without waiting for
        // garbage collection.
        pending.releaser.finalize();
        assertTrue(held.released);
        StatusPendingResult plain = new StatusPendingResult();
        plain.setResult(Status.RESULT_SUCCESS);
        // Status is not Releasable, so no releaser is created.
        assertNull(plain.releaser);
    }
}
