/*
 * Runs the measurement task classes through a zzbs under Robolectric and checks what reaches the
 * MeasurementService that the tests read from its field g. Most tests call started(), hand tasks
 * to a, drain, and then inspect the events, properties, settings and activity callbacks the
 * service recorded; query tasks answer through zzn receivers read with zzd. Other tests build zzbs
 * on a ContextWrapper or with null ids and check that queries still get a null answer, that errors
 * are logged under the tag a, and that a failed start leaves e true and g null.
 */
package app.measurement;

import static com.google.android.gms.internal.measurement.MeasurementService.NAME;
import static com.google.android.gms.internal.measurement.MeasurementService.ORIGIN;
import static com.google.android.gms.internal.measurement.MeasurementService.SCREEN_CLASS;
import static com.google.android.gms.internal.measurement.MeasurementService.SCREEN_NAME;
import static com.google.android.gms.internal.measurement.MeasurementService.TIMESTAMP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.internal.measurement.zzz;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Records that an answer came, since zzn gives null both for a null answer and for none. */
    private static final class Receiver extends zzn {
        /**
         * volatile, so a write made on another thread is visible to the test thread that asserts
         * on it.
         */
        volatile boolean answered;

        @Override
        public synchronized void zzb(Bundle bundle) {
            this.answered = true;
            super.zzb(bundle);
        }
    }

    /**
     * Hands a latch countdown to a and waits for it; the assertion fails the test if the countdown
     * has not run within five seconds. Tests drain before asserting, so their checks depend on the
     * countdown running only after the tasks queued before it.
     */
    private static void drain(zzbs sdk) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        sdk.a(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private zzbs started() throws InterruptedException {
        // Drained once, so the start work has finished before a test queues its own tasks.
        zzbs sdk = new zzbs(this.app, "app-id", "instance-id", new Bundle());
        drain(sdk);
        return sdk;
    }

    private static MeasurementService service(zzbs sdk) {
        // The service is read from g and cast; every test that calls this expects g to hold a
        // MeasurementService.
        return (MeasurementService) sdk.g;
    }

    @Test
    public void startConnectsAndInitializesWithIdsOnlyWhenBothGiven() throws Exception {
        Bundle params = new Bundle();
        // Both instances share one params Bundle. With both ids the init params carry app id,
        // instance id, the tag a and that exact Bundle; without the instance id, appId and tag
        // both stay null even though an app id was given.
        zzbs sdk = new zzbs(this.app, "app-id", "instance-id", params);
        zzbs noInstance = new zzbs(this.app, "app-id", null, params);
        drain(sdk);
        drain(noInstance);
        zzz init = service(sdk).initParams;
        assertEquals("app-id", init.appId);
        assertEquals("instance-id", init.appInstanceId);
        assertEquals(sdk.a, init.tag);
        assertSame(params, init.params);
        assertEquals(this.app.getPackageName(), init.packageName);
        assertNull(service(noInstance).initParams.appId);
        assertNull(service(noInstance).initParams.tag);
    }

    @Test
    public void logEventUsesTaskTimeWhenNoTimestampGiven() throws Exception {
        zzbs sdk = started();
        Bundle params = new Bundle();
        // A null timestamp makes the task pick its own time, exposed as untimed.timestamp, which
        // must equal the first event's TIMESTAMP; the second task's 42 is logged as given.
        LogEventTask untimed = new LogEventTask(sdk, null, "app", "purchase", params, false, true);
        sdk.a(untimed);
        sdk.a(new LogEventTask(sdk, 42L, "app", "refund", params, false, true));
        drain(sdk);
        List<Bundle> events = service(sdk).events;
        assertEquals("purchase", events.get(0).getString(NAME));
        assertEquals(untimed.timestamp, events.get(0).getLong(TIMESTAMP));
        assertEquals(42L, events.get(1).getLong(TIMESTAMP));
    }

    @Test
    public void userPropertySetIsReadBack() throws Exception {
        zzbs sdk = started();
        // The read is queued right after the set, with no drain between them, and must still
        // answer "blue".
        sdk.a(new SetUserPropertyTask(sdk, "app", "color", "blue", false));
        zzn result = new zzn();
        sdk.a(new UserPropertiesTask(sdk, "app", "color", false, result));
        assertEquals("blue", result.zzd(5000).getString("color"));
    }

    @Test
    public void conditionalPropertiesSetClearedAndQueried() throws Exception {
        zzbs sdk = started();
        // Three properties are set and tier_gold is cleared, so a query for "tier_" must return
        // only tier_silver: level does not start with "tier_", and tier_gold is gone.
        for (String name : new String[] {"tier_gold", "tier_silver", "level"}) {
            Bundle property = new Bundle();
            property.putString(NAME, name);
            property.putString(ORIGIN, "app");
            sdk.a(new SetConditionalUserPropertyTask(sdk, property));
        }
        sdk.a(new ClearConditionalUserPropertyTask(sdk, "tier_gold", null, null));
        zzn result = new zzn();
        sdk.a(new GetConditionalUserPropertiesTask(sdk, "app", "tier_", result));
        assertEquals(Set.of("tier_silver"), result.zzd(5000).keySet());
    }

    @Test
    public void activityLifecycleReachesTheClientAndSavedStateGetsItsAnswer() throws Exception {
        zzbs sdk = started();
        List<Long> pauseAndStopTimes = new ArrayList<>();
        // Replacing g with this subclass captures the timestamps given to pause and stop, while
        // the base class still records each callback.
        sdk.g = new MeasurementService() {
            @Override
            public void onActivityPaused(ObjectWrapper activity, long timestamp) {
                pauseAndStopTimes.add(timestamp);
                super.onActivityPaused(activity, timestamp);
            }

            @Override
            public void onActivityStopped(ObjectWrapper activity, long timestamp) {
                pauseAndStopTimes.add(timestamp);
                super.onActivityStopped(activity, timestamp);
            }
        };
        // The activity goes through pause and stop before the first drain and is saved and
        // destroyed before the second; the service must record all seven callbacks in that order.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start().resume().pause().stop();
        drain(sdk);
        Bundle outState = new Bundle();
        controller.saveInstanceState(outState).destroy();
        drain(sdk);
        assertEquals(List.of("created", "started", "resumed", "paused", "stopped", "saved", "destroyed"), service(sdk).activityCallbacks);
        // Saving state must put the activity's class name into outState under SCREEN_CLASS.
        assertEquals(Activity.class.getName(), outState.getString(SCREEN_CLASS));
        // Pause and stop carry the time since boot, as the other lifecycle callbacks do.
        assertEquals(2, pauseAndStopTimes.size());
        // Each time must be no later than SystemClock.elapsedRealtime(), the time since boot.
        for (long time : pauseAndStopTimes) {
            assertTrue(time <= SystemClock.elapsedRealtime());
        }
    }

    @Test
    public void screenQueriesAnswerTheResumedActivity() throws Exception {
        zzbs sdk = started();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        // The title set here is what ScreenNameTask must answer, and the activity class name is
        // what ScreenClassTask must answer.
        controller.get().setTitle("Home");
        controller.start().resume();
        zzn name = new zzn();
        zzn screenClass = new zzn();
        sdk.a(new ScreenNameTask(sdk, name));
        sdk.a(new ScreenClassTask(sdk, screenClass));
        assertEquals("Home", name.zzd(5000).getString(SCREEN_NAME));
        assertEquals(Activity.class.getName(), screenClass.zzd(5000).getString(SCREEN_CLASS));
    }

    @Test
    public void settingsAndResetReachTheClient() throws Exception {
        zzbs sdk = started();
        // Empty anonymous instances: only their identity is checked afterwards.
        MeasurementEventListener listener = new MeasurementEventListener() { };
        EventInterceptor interceptor = new EventInterceptor() { };
        service(sdk).listeners.add(listener);
        Bundle consent = new Bundle();
        consent.putBoolean("ad_storage", true);
        // The event is logged before ResetDataTask, so an empty event list shows that the reset
        // cleared it. The last argument of ServiceCallTask selects the call: with 0 the consent
        // Bundle reaches the service, and with 1 the interceptor does.
        sdk.a(new LogEventTask(sdk, null, "app", "purchase", null, false, true));
        sdk.a(new ResetDataTask(sdk));
        sdk.a(new SetSessionTimeoutTask(sdk, 60000L));
        sdk.a(new ServiceCallTask(sdk, consent, 0));
        sdk.a(new ServiceCallTask(sdk, interceptor, 1));
        sdk.a(new UnregisterListenerTask(sdk, listener));
        drain(sdk);
        MeasurementService service = service(sdk);
        assertTrue(service.events.isEmpty());
        assertEquals(60000L, service.sessionTimeoutMillis);
        assertTrue(service.consent.getBoolean("ad_storage"));
        assertSame(interceptor, service.interceptor);
        assertTrue(service.listeners.isEmpty());
    }

    @Test
    public void withoutClientErrorsAreReportedAndQueriesAnswerNull() throws Exception {
        // Built on a ContextWrapper with null params. Each query must be answered, and with null,
        // so Receiver's flag is what tells a null answer from none.
        zzbs sdk = new zzbs(new ContextWrapper(this.app), "app-id", "instance-id", null);
        Receiver name = new Receiver();
        Receiver screenClass = new Receiver();
        Receiver properties = new Receiver();
        Receiver conditional = new Receiver();
        ShadowLog.clear();
        sdk.a(new ScreenNameTask(sdk, name));
        sdk.a(new ScreenClassTask(sdk, screenClass));
        sdk.a(new UserPropertiesTask(sdk, "app", null, false, properties));
        sdk.a(new GetConditionalUserPropertiesTask(sdk, "app", "", conditional));
        drain(sdk);
        for (Receiver receiver : new Receiver[] {name, screenClass, properties, conditional}) {
            assertTrue(receiver.answered);
            assertNull(receiver.zzd(0));
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(sdk.a);
        // One log entry per query task, the first carrying a NullPointerException.
        assertEquals(4, logs.size());
        assertTrue(logs.get(0).throwable instanceof NullPointerException);
    }

    @Test
    public void disabledMeasurementRunsOnlyTheFallback() throws Exception {
        zzbs sdk = started();
        // Once e is set, the logged event must not reach the service, the query must still be
        // answered with null, and nothing may be logged under tag a.
        sdk.e = true;
        ShadowLog.clear();
        Receiver screenClass = new Receiver();
        sdk.a(new LogEventTask(sdk, null, "app", "purchase", null, false, true));
        sdk.a(new ScreenClassTask(sdk, screenClass));
        drain(sdk);
        assertTrue(service(sdk).events.isEmpty());
        assertTrue(screenClass.answered);
        assertNull(screenClass.zzd(0));
        assertTrue(ShadowLog.getLogsForTag(sdk.a).isEmpty());
    }

    @Test
    public void failedStartDisablesMeasurement() throws Exception {
        // With null ids and a ContextWrapper, running InitializeTask must leave e true and g null.
        zzbs sdk = new zzbs(new ContextWrapper(this.app), null, null, null);
        sdk.a(new InitializeTask(sdk, "app-id", "instance-id", null, null));
        drain(sdk);
        assertTrue(sdk.e);
        assertNull(sdk.g);
    }

    @Test
    public void saveStateLeavesBundleUnchangedWhenNoAnswerComesIn50Ms() {
        zzbs sdk = new zzbs(new ContextWrapper(this.app), null, null, null);
        Bundle outState = new Bundle();
        outState.putString("kept", "yes");
        // Called directly on a listener with no drain: when no answer comes, outState keeps only
        // its existing key.
        new ActivityLifecycleListener(sdk).onActivitySaveInstanceState(Robolectric.buildActivity(Activity.class).get(), outState);
        assertEquals(Set.of("kept"), outState.keySet());
    }
}
