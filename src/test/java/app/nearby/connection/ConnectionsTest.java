/*
 * Drives the Nearby Connections task and method classes against a GoogleApiClient connected to
 * zzbd.k, whose zzdu service records advertising, discovery, pending and connected endpoints and
 * sent payloads, and lets tests fire remote events such as connectionRequested and endpointFound.
 * Listener callbacks append tagged strings to events, and tests idle the main looper before
 * comparing them. Task classes run through apiClient.execute and yield a Status; Method and Call
 * classes complete a TaskCompletionSource directly.
 */
package app.nearby.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzcop;
import com.google.android.gms.internal.location.zzay;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.internal.nearby.zzdu;
import com.google.android.gms.internal.nearby.zzej;
import com.google.android.gms.internal.nearby.zzel;
import com.google.android.gms.internal.nearby.zzer;
import com.google.android.gms.internal.nearby.zzet;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nearby.messages.ops.TaskResultHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {
    /**
     * Every listener appends here; assertions compare the whole list in order.
     */
    private final List<String> events = new ArrayList<>();
    private GoogleApiClient apiClient;
    private zzx client;
    private zzdu service;

    @Before
    public void connect() throws Exception {
        apiClient = new GoogleApiClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), zzbd.k);
        apiClient.connect();
        // Client and service are looked up after connect; this @Before gives each test a fresh
        // set.
        client = apiClient.getClient(zzbd.k);
        service = client.getService();
    }

    /**
     * Returns the Status held by the task once execute returns.
     */
    private Status run(ClientTask task) {
        return apiClient.execute(task).f;
    }

    private TaskCompletionSource<Void> source() {
        return new TaskCompletionSource<>();
    }

    /**
     * Expects a failure carried as ApiException; any other exception type throws
     * ClassCastException here.
     */
    private static int failureCode(Task<?> task) {
        return ((ApiException) task.getException()).getStatusCode();
    }

    /**
     * Each call registers a new listener that logs "request id name data".
     */
    private ListenerHolder<Connections.ConnectionRequestListener> requests() {
        return apiClient.registerListener((id, name, data) -> events.add("request " + id + " " + name + " " + new String(data)));
    }

    /**
     * The tag tells which registered lifecycle callback reported a disconnection.
     */
    private ListenerHolder<ConnectionLifecycleCallback> lifecycle(String tag) {
        return apiClient.registerListener(new ConnectionLifecycleCallback() {
            @Override
            public void onDisconnected(String endpointId) {
                events.add(tag + " disconnected " + endpointId);
            }
        });
    }

    /**
     * Logs finds as "found id service name" and losses as "lost id".
     */
    private ListenerHolder<EndpointDiscoveryCallback> discoveryCallback() {
        return apiClient.registerListener(new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                events.add("found " + endpointId + " " + info.getServiceId() + " " + info.getEndpointName());
            }

            @Override
            public void onEndpointLost(String endpointId) {
                events.add("lost " + endpointId);
            }
        });
    }

    /** Connects ep2 by accepting its request, with a lifecycle callback tagged "accept". */
    private void connectEp2() {
        run(new StartAdvertisingTask(apiClient, "svc", "Alice", requests(), new AdvertisingOptions()));
        // Simulates ep2 asking to connect, which the requests listener logs as "request ep2 Bob
        // hi".
        service.connectionRequested(new zzej("ep2", "Bob", "hi".getBytes()));
        assertTrue(run(new AcceptConnectionTask(apiClient, "ep2", lifecycle("accept"))).isSuccess());
    }

    @Test
    public void advertisingStartsAndStopsByTaskAndByMethod() throws Exception {
        // The service keeps the service id and name passed to the task.
        assertTrue(run(new StartAdvertisingTask(apiClient, "svc", "Alice", requests(), new AdvertisingOptions())).isSuccess());
        assertEquals("svc", service.advertisingServiceId);
        assertEquals("Alice", service.advertisingName);
        service.connectionRequested(new zzej("ep2", "Bob", "hi".getBytes()));
        // Drains the main looper so queued listener calls run before events is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("request ep2 Bob hi"), events);
        // Stopping clears the service's advertisingServiceId.
        run(new StopAdvertisingTask(apiClient));
        assertNull(service.advertisingServiceId);

        TaskCompletionSource<Void> started = source();
        // The Method form takes a zzbd wrapper and two listener holders and completes started
        // instead of yielding a Status.
        new StartAdvertisingMethod(new zzbd(apiClient), requests(), "svc2", "Carol", requests(), new AdvertisingOptions())
                .registerListener(client, started);
        assertTrue(started.getTask().isSuccessful());
        assertEquals("Carol", service.advertisingName);
        TaskCompletionSource<Boolean> stopped = new TaskCompletionSource<>();
        // Unregistering uses the key of a freshly registered holder, not one passed at start, and
        // still stops advertising with result true.
        new StopAdvertisingMethod(requests().getListenerKey()).unregisterListener(client, stopped);
        assertTrue(stopped.getTask().getResult());
        assertNull(service.advertisingServiceId);
    }

    @Test
    public void discoveryReportsFoundAndLostEndpoints() throws Exception {
        TaskCompletionSource<Void> started = source();
        new StartDiscoveryMethod(new zzbd(apiClient), discoveryCallback(), "svc", discoveryCallback(), new DiscoveryOptions())
                .registerListener(client, started);
        assertTrue(started.getTask().isSuccessful());
        service.endpointFound(new zzer("ep1", "svc", "Bob", "phone"));
        // The unrecognized-device id is reported with its fourth value, phone, as the name; ep9,
        // found for service other, is never reported.
        service.endpointFound(new zzer("__UNRECOGNIZED_BLUETOOTH_DEVICE__", "svc", "Bob", "phone"));
        service.endpointFound(new zzer("ep9", "other", "Eve", null));
        service.endpointLost(new zzet("ep1"));
        // As with advertising, the key comes from a new holder and discovery still stops.
        new StopDiscoveryMethod(discoveryCallback().getListenerKey()).unregisterListener(client, new TaskCompletionSource<>());
        assertNull(service.discoveryServiceId);

        // The older EndpointDiscoveryListener gets id, service and name through
        // StartDiscoveryTask.
        ListenerHolder<Connections.EndpointDiscoveryListener> listener = apiClient.registerListener(new Connections.EndpointDiscoveryListener() {
            @Override
            public void onEndpointFound(String endpointId, String serviceId, String endpointName) {
                events.add("listener found " + endpointId + " " + serviceId + " " + endpointName);
            }

            @Override
            public void onEndpointLost(String endpointId) {
                events.add("listener lost " + endpointId);
            }
        });
        assertTrue(run(new StartDiscoveryTask(apiClient, "svc", listener, new DiscoveryOptions())).isSuccess());
        service.endpointFound(new zzer("ep3", "svc", "Dan", null));
        service.endpointLost(new zzet("ep3"));
        run(new StopDiscoveryTask(apiClient));
        assertNull(service.discoveryServiceId);
        ShadowLooper.idleMainLooper();
        // Events follow call order; the ep3 lines come from the listener interface.
        assertEquals(List.of("found ep1 svc Bob", "found __UNRECOGNIZED_BLUETOOTH_DEVICE__ svc phone", "lost ep1",
                "listener found ep3 svc Dan", "listener lost ep3"), events);
    }

    @Test
    public void disconnectReportsEndpointsStillFoundAsLostOnce() throws Exception {
        new StartDiscoveryMethod(new zzbd(apiClient), discoveryCallback(), "svc", discoveryCallback(), new DiscoveryOptions())
                .registerListener(client, source());
        service.endpointFound(new zzer("ep1", "svc", "Bob", null));
        service.endpointFound(new zzer("ep2", "svc", "Carol", null));
        service.endpointLost(new zzet("ep1"));
        // ep2, found but never lost, is reported lost on the first disconnect only; the second
        // adds nothing.
        apiClient.disconnect();
        apiClient.disconnect();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("found ep1 svc Bob", "found ep2 svc Carol", "lost ep1", "lost ep2"), events);
    }

    @Test
    public void discoveryHolderKeepsFoundIdsAndReportsAnUnknownLoss() {
        EndpointDiscoveryHolder holder = new EndpointDiscoveryHolder(discoveryCallback());
        // zza takes either a found record or a lost record; endpointSet holds the ids found and
        // not yet lost.
        holder.zza(new zzer("ep1", "svc", "Bob", null));
        // Losing an id never found is still reported but leaves the set unchanged.
        holder.zza(new zzet("never-found"));
        assertEquals(1, holder.endpointSet.size());
        holder.zza(new zzet("ep1"));
        assertTrue(holder.endpointSet.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("found ep1 svc Bob", "lost never-found", "lost ep1"), events);
    }

    @Test
    public void connectionsAreRequestedAnsweredAcceptedRejectedAndEnded() {
        // Leaves ep2 connected, with its request logged.
        connectEp2();
        service.connectionRequested(new zzej("ep3", "Eve", "yo".getBytes()));
        // Rejecting drops ep3 from pendingEndpoints, so a second reject finds it unknown.
        assertTrue(run(new RejectConnectionTask(apiClient, "ep3")).isSuccess());
        assertFalse(service.pendingEndpoints.containsKey("ep3"));
        assertEquals(zzdu.ENDPOINT_UNKNOWN, run(new RejectConnectionTask(apiClient, "ep3")).getStatusCode());

        ListenerHolder<Connections.ConnectionResponseCallback> responses = apiClient.registerListener(
                (id, status, data) -> events.add("response " + id + " " + status.getStatusCode() + " " + new String(data)));
        assertTrue(run(new RequestConnectionTask(apiClient, "Alice", "ep1", responses)).isSuccess());
        // Answer status 0 puts ep1 in connectedEndpoints and is relayed to the response callback
        // with its data.
        service.connectionAnswered(new zzel("ep1", 0, "ok".getBytes()));
        assertTrue(service.connectedEndpoints.containsKey("ep1"));
        // Only the lifecycle callback registered on accept hears of ep2's disconnection.
        service.endpointDisconnected("ep2");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("request ep2 Bob hi", "request ep3 Eve yo", "response ep1 0 ok", "accept disconnected ep2"), events);
    }

    @Test
    public void failedConnectionRequestDropsTheEndpointUnlessAlreadyConnected() {
        ListenerHolder<Connections.ConnectionResponseCallback> responses = apiClient.registerListener((id, status, data) -> { });
        run(new RequestConnectionTask(apiClient, "Alice", "ep1", responses));
        // A second request for ep1 is refused with ALREADY_CONNECTED.
        Status again = run(new RequestConnectionTask(apiClient, "Alice", "ep1", responses));
        assertEquals(zzdu.ALREADY_CONNECTED, again.getStatusCode());
        // This constructor takes a zzbd and an endpoint id; onFailure keeps ep1 pending for an
        // ALREADY_CONNECTED status and removes it for another code such as 13.
        ActivityTransitionCall call = new ActivityTransitionCall(new zzbd(apiClient), "ep1");
        call.onFailure(new ApiException(again));
        assertTrue(service.pendingEndpoints.containsKey("ep1"));
        call.onFailure(new ApiException(new Status(13)));
        assertFalse(service.pendingEndpoints.containsKey("ep1"));
    }

    @Test
    public void payloadsAreSentToConnectedEndpoints() throws Exception {
        connectEp2();
        // Four send paths, each to ep2: bytes, an id list, a payload with its own lifecycle
        // callback, and PayloadCacheHolder run with a TaskResultHolder; each appends to
        // sentPayloads in call order, giving abcd.
        assertTrue(run(new SendBytesTask(apiClient, "ep2", "a".getBytes())).isSuccess());
        assertTrue(run(new SendPayloadListTask(apiClient, List.of("ep2"), "b".getBytes())).isSuccess());
        assertTrue(run(new SendPayloadTask(apiClient, "ep2", "c".getBytes(), lifecycle("send"))).isSuccess());
        TaskCompletionSource<Void> sent = source();
        new PayloadCacheHolder(List.of("ep2"), Payload.fromBytes("d".getBytes())).execute(client, new TaskResultHolder(sent));
        assertTrue(sent.getTask().isSuccessful());
        StringBuilder bytes = new StringBuilder();
        for (Payload payload : service.sentPayloads.get("ep2")) {
            bytes.append(new String(payload.asBytes()));
        }
        assertEquals("abcd", bytes.toString());

        // Both lifecycle callbacks, accept and send, hear the disconnection; afterwards a send to
        // ep2 fails as unknown.
        service.endpointDisconnected("ep2");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("request ep2 Bob hi", "accept disconnected ep2", "send disconnected ep2"), events);
        TaskCompletionSource<Void> failed = source();
        new PayloadCacheHolder(List.of("ep2"), Payload.fromBytes("e".getBytes())).execute(client, new TaskResultHolder(failed));
        assertEquals(zzdu.ENDPOINT_UNKNOWN, failureCode(failed.getTask()));
    }

    @Test
    public void stopAllEndpointsAndPayloadCancel() throws Exception {
        connectEp2();
        run(new SendBytesTask(apiClient, "ep2", "a".getBytes()));
        // The id of the first payload sent to ep2 is what LongValueCall cancels.
        long payloadId = service.sentPayloads.get("ep2").get(0).getId();
        TaskCompletionSource<Void> cancelled = source();
        new LongValueCall(payloadId).execute(client, new TaskResultHolder(cancelled));
        assertTrue(cancelled.getTask().isSuccessful());
        assertTrue(service.sentPayloads.get("ep2").isEmpty());
        TaskCompletionSource<Void> unknown = source();
        // Once cancelled the id is gone, so a second cancel fails with PAYLOAD_UNKNOWN.
        new LongValueCall(payloadId).execute(client, new TaskResultHolder(unknown));
        assertEquals(zzdu.PAYLOAD_UNKNOWN, failureCode(unknown.getTask()));

        TaskCompletionSource<Object> stopped = new TaskCompletionSource<>();
        // stopAllOperation empties connectedEndpoints, and chaining continuation on the result
        // still succeeds.
        new ConnectionOpTask(StopAllEndpointsCall.stopAllOperation).doExecute(client, stopped);
        assertTrue(service.connectedEndpoints.isEmpty());
        assertTrue(stopped.getTask().onSuccessTask(StopAllEndpointsCall.continuation).isSuccessful());
    }

    @Test
    public void activityTransitionsAndAdCacheRoles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A zzay built with a null location still records transition requests keyed by the
        // PendingIntent.
        zzay location = new zzay(null);
        ActivityTransitionRequest request = new ActivityTransitionRequest();
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent("transitions"), PendingIntent.FLAG_IMMUTABLE);
        TaskCompletionSource<Void> requested = source();
        new ActivityTransitionCall(request, intent).accept(location, requested);
        // accept completes the source once the request is stored.
        assertTrue(requested.getTask().isSuccessful());
        assertSame(request, location.transitionRequests.get(intent));

        // With a Context, zza_3 returns the cache dir's volley folder, the same File object on
        // each call.
        PayloadCacheHolder cache = new PayloadCacheHolder(context);
        File dir = cache.zza_3();
        assertEquals(new File(context.getCacheDir(), "volley"), dir);
        assertSame(dir, cache.zza_3());
        zzbrt handler = new zzbrt() { };
        zzcop view = new zzcop();
        // With a path and a zzbrt, zzb registers the handler on the zzcop under that path.
        new PayloadCacheHolder("/open", handler).zzb(view);
        assertSame(handler, view.handlers.get("/open"));
    }

    @Test
    public void errorPaths() throws Exception {
        TaskCompletionSource<Void> first = source();
        TaskCompletionSource<Void> second = source();
        new StartDiscoveryMethod(new zzbd(apiClient), discoveryCallback(), "svc", discoveryCallback(), new DiscoveryOptions())
                .registerListener(client, first);
        // A second discovery start while one runs fails with ALREADY_DISCOVERING.
        new StartDiscoveryMethod(new zzbd(apiClient), discoveryCallback(), "svc", discoveryCallback(), new DiscoveryOptions())
                .registerListener(client, second);
        assertEquals(zzdu.ALREADY_DISCOVERING, failureCode(second.getTask()));

        // A null listener holder throws NullPointerException from execute itself.
        assertThrows(NullPointerException.class,
                () -> apiClient.execute(new StartAdvertisingTask(apiClient, "svc", "Alice", null, new AdvertisingOptions())));

        apiClient.disconnect();
        SendBytesTask task = new SendBytesTask(apiClient, "ep2", "a".getBytes());
        // Run directly after disconnect, the task records status code 8 rather than throwing.
        task.run(client);
        assertEquals(8, task.f.getStatusCode());
    }
}
