/*
 * Robolectric tests of this package's nearby messages operations: publish, unpublish, subscribe by
 * listener and by PendingIntent, unsubscribe, listener removal, clear and expiry. Each test
 * connects a GoogleApiClient for Nearby.MESSAGES_API and sends calls through run(), which drains
 * the main looper and returns the status code. passSeconds moves looper time so that expiries fall
 * due. The last two tests drive the same registrars through a zzak built over the client and check
 * Task success, failure codes and unregister results. Both callbacks bump one shared counter, so
 * assertions on expired count expiries of either kind.
 */
package nearby.messages.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessagesOpsTest {
    /**
     * Status code the assertions expect whenever a call targets a publication or subscription that
     * is not in place, such as a second unpublish of the same message.
     */
    private static final int NOT_KEPT = 13;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric runs work posted to the main looper only when the test idles it, which run() and
     * passSeconds do.
     */
    private final GoogleApiClient apiClient =
            new GoogleApiClient(context, Looper.getMainLooper(), Nearby.MESSAGES_API);
    private final Message message = new Message(new byte[] {1, 2});
    /**
     * The tests expect anything made with these options to expire after 10 seconds of looper time:
     * 9 seconds gives no expiry and the tenth gives one.
     */
    private final PublishOptions publishOptions = new PublishOptions(new Strategy(10));
    private final SubscribeOptions subscribeOptions = new SubscribeOptions(new Strategy(10));
    /**
     * Starts at 0 in every test because JUnit builds a new instance for each test method.
     */
    private int expired;
    private final PublishCallback publishCallback = new PublishCallback() {
        @Override
        public void onExpired() {
            expired++;
        }
    };
    private final SubscribeCallback subscribeCallback = new SubscribeCallback() {
        @Override
        public void onExpired() {
            expired++;
        }
    };

    /**
     * Needed before any call: the stub client's execute throws IllegalStateException while the
     * Nearby client is missing or not connected.
     */
    @Before
    public void connect() {
        apiClient.connect();
    }

    /**
     * Executes the call, drains the main looper so posted results arrive, then reads the call's f
     * as a Status. By then the call must hold a Status, or the cast or the dereference throws. A
     * return of 0 means success.
     */
    private int run(NearbyStatusCall call) {
        apiClient.execute(call);
        ShadowLooper.idleMainLooper();
        return ((Status) call.f).getStatusCode();
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due,
     * which is how expiry callbacks fire.
     */
    private static void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The task must have failed with an ApiException. A successful task has no exception, so this
     * call would throw NullPointerException.
     */
    private static int failureCode(Task<?> task) {
        return ((ApiException) task.getException()).getStatusCode();
    }

    @Test
    public void publishesUnpublishesAndExpires() {
        // One listener wrapper serves both publishes, so the later expiry reaches publishCallback.
        PublishExpiredListener listener = new PublishExpiredListener(apiClient.registerListener(publishCallback));
        assertEquals(0, run(new PublishMessageCall(apiClient, message, listener, publishOptions)));
        // A new Message holding the same two bytes is expected to unpublish the first one, so
        // these tests rely on a match by content. The repeat then finds nothing.
        assertEquals(0, run(new UnpublishMessageCall(apiClient, new Message(new byte[] {1, 2}))));
        assertEquals(NOT_KEPT, run(new UnpublishMessageCall(apiClient, message)));

        run(new PublishMessageCall(apiClient, message, listener, publishOptions));
        // 9 + 1 seconds traces the ten-second expiry: no callback at 9 and one at 10. Expiry also
        // drops the publication, so the unpublish after it gives NOT_KEPT.
        passSeconds(9);
        assertEquals(0, expired);
        passSeconds(1);
        assertEquals(1, expired);
        assertEquals(NOT_KEPT, run(new UnpublishMessageCall(apiClient, message)));
    }

    @Test
    public void subscribesUnsubscribesAndExpiresByListenerAndIntent() {
        // A holder around a bare Object serves as the message listener. UnsubscribeCall later gets
        // this same holder.
        ListenerHolder<Object> messages = apiClient.registerListener(new Object());
        SubscribeExpiredListener listener =
                new SubscribeExpiredListener(apiClient.registerListener(subscribeCallback));
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent("found"),
                PendingIntent.FLAG_IMMUTABLE);
        assertEquals(0, run(new SubscribeCall(apiClient, messages, listener, subscribeOptions)));
        // A listener subscription and an intent subscription exist side by side. Each is removed
        // by its own call, and the second intent unsubscribe finds nothing.
        assertEquals(0, run(new SubscribeIntentCall(apiClient, intent, listener, subscribeOptions)));
        assertEquals(0, run(new UnsubscribeCall(apiClient, messages)));
        assertEquals(0, run(new UnsubscribeIntentCall(apiClient, intent)));
        assertEquals(NOT_KEPT, run(new UnsubscribeIntentCall(apiClient, intent)));

        // Only the intent subscription is renewed, so exactly one expiry is expected at 10
        // seconds, and the intent is gone afterwards.
        run(new SubscribeIntentCall(apiClient, intent, listener, subscribeOptions));
        passSeconds(10);
        assertEquals(1, expired);
        assertEquals(NOT_KEPT, run(new UnsubscribeIntentCall(apiClient, intent)));
    }

    @Test
    public void listenerCallsAndClearDropWhatTheServiceKeeps() {
        ListenerHolder<Object> messages = apiClient.registerListener(new Object());
        SubscribeExpiredListener subscribeListener =
                new SubscribeExpiredListener(apiClient.registerListener(subscribeCallback));
        PublishExpiredListener publishListener =
                new PublishExpiredListener(apiClient.registerListener(publishCallback));
        run(new SubscribeCall(apiClient, messages, subscribeListener, subscribeOptions));
        // Removing the message listener is expected to take its subscription with it, so
        // unsubscribing afterwards gives NOT_KEPT.
        assertEquals(0, run(new ListenerUnregisterCall(apiClient, messages)));
        assertEquals(NOT_KEPT, run(new UnsubscribeCall(apiClient, messages)));

        run(new PublishMessageCall(apiClient, message, publishListener, publishOptions));
        // Unpublishing through a new holder around the same message is expected to drop the
        // publication.
        assertEquals(0, run(new UnpublishListenerCall(apiClient, apiClient.registerListener(message))));
        assertEquals(NOT_KEPT, run(new UnpublishMessageCall(apiClient, message)));

        run(new PublishMessageCall(apiClient, message, publishListener, publishOptions));
        run(new SubscribeCall(apiClient, messages, subscribeListener, subscribeOptions));
        // After clear, neither callback fires at 10 seconds, and both the publication and the
        // subscription are gone.
        assertEquals(0, run(new ClearCall(apiClient)));
        passSeconds(10);
        assertEquals(0, expired);
        assertEquals(NOT_KEPT, run(new UnpublishMessageCall(apiClient, message)));
        assertEquals(NOT_KEPT, run(new UnsubscribeCall(apiClient, messages)));
    }

    @Test
    public void registrarCallsRunThroughTheTaskClient() throws Exception {
        zzak client = new zzak(apiClient, 7);
        ListenerHolder<Message> registration = apiClient.registerListener(message);
        // The publish registration carries publishCallback, so its expiry counts. Its unregister
        // call passes the same holder to c.i.
        Task<Void> published = client.doRegisterEventListener(
                new RegisterListenerCall(client, registration, new PublishRegistrar(client, message,
                        new PublishUnregisterHandler(client, apiClient.registerListener(publishCallback), registration),
                        publishOptions)),
                new UnregisterListenerCall(client, registration.getListenerKey(), (c, h) -> c.i(h, registration)));
        ListenerHolder<Object> first = apiClient.registerListener(new Object());
        // This subscription has a null callback and is unregistered before the clock moves, so it
        // adds no expiry.
        client.doRegisterEventListener(
                new RegisterListenerCall(client, first, new SubscribeRegistrar(client, first,
                        new SubscribeUnregisterHandler(client, null, first), subscribeOptions)),
                new UnregisterListenerCall(client, first.getListenerKey(), (c, h) -> c.j(h, first)));
        ListenerHolder<Object> second = apiClient.registerListener(new Object());
        // The second subscription goes through doWrite rather than a listener registration and
        // keeps subscribeCallback. With the publish above, it makes up the 2 expiries expected at
        // 10 seconds.
        Task<?> subscribed = client.doWrite(new RegistrarTaskCall(client, new SubscribeRegistrar(client, second,
                new SubscribeUnregisterHandler(client, apiClient.registerListener(subscribeCallback), second),
                subscribeOptions)));
        ShadowLooper.idleMainLooper();
        assertTrue(published.isSuccessful() && subscribed.isSuccessful());
        Task<Boolean> unsubscribed = client.doUnregisterEventListener(first.getListenerKey());
        ShadowLooper.idleMainLooper();
        assertTrue(unsubscribed.isSuccessful());

        passSeconds(10);
        assertEquals(2, expired);
        // Expiry is expected to have removed the publish registration already, so unregistering
        // its key gives false.
        assertFalse(client.doUnregisterEventListener(registration.getListenerKey()).getResult());

        // Builds a client straight from the factory, outside GoogleApiClient, and connects it by
        // hand. A registrar then runs on it with a fresh completion source, whose Task is expected
        // to succeed.
        zzah built = (zzah) new NearbyMessagesClientFactory().buildClient(context, Looper.getMainLooper(),
                new ClientSettings(), null, null, null);
        built.connect();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new PublishRegistrar(client, message,
                new PublishUnregisterHandler(client, null, registration), publishOptions).register(built, zzak.b(client, source));
        ShadowLooper.idleMainLooper();
        assertTrue(source.getTask().isSuccessful());
    }

    @Test
    public void failedStatusesFailTasksAndExpiryWithoutListenerStillUnregisters() {
        zzak client = new zzak(apiClient, 7);
        ListenerHolder<Message> registration = apiClient.registerListener(message);
        // Unpublishing a message that was never published is expected to fail the Task with an
        // ApiException carrying NOT_KEPT.
        ClientRegistrar unpublish = (c, h) -> c.i(h, registration);
        Task<?> notPublished = client.doWrite(new RegistrarTaskCall(client, unpublish));
        ShadowLooper.idleMainLooper();
        assertEquals(NOT_KEPT, failureCode(notPublished));

        ListenerHolder<Object> messages = apiClient.registerListener(new Object());
        client.doRegisterEventListener(
                new RegisterListenerCall(client, messages, new SubscribeRegistrar(client, messages,
                        new SubscribeUnregisterHandler(client, null, messages), subscribeOptions)),
                new UnregisterListenerCall(client, messages.getListenerKey(), (c, h) -> c.j(h, messages)));
        ShadowLooper.idleMainLooper();
        // The subscription is removed directly through the GoogleApiClient first, so the
        // unsubscribe run on unregistering finds nothing. The test expects that NOT_KEPT failure
        // to reach source through TaskCompletionListener.
        run(new UnsubscribeCall(apiClient, messages));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        client.doUnregisterEventListener(messages.getListenerKey())
                .addOnCompleteListener(new TaskCompletionListener(source));
        ShadowLooper.idleMainLooper();
        assertEquals(NOT_KEPT, failureCode(source.getTask()));

        // A publish registration with no expiry callback: the test expects expiry at 10 seconds to
        // unregister it anyway, so unregistering its key returns false.
        client.doRegisterEventListener(
                new RegisterListenerCall(client, registration, new PublishRegistrar(client, message,
                        new PublishUnregisterHandler(client, null, registration), publishOptions)),
                new UnregisterListenerCall(client, registration.getListenerKey(), unpublish));
        passSeconds(10);
        assertFalse(client.doUnregisterEventListener(registration.getListenerKey()).getResult());
    }
}
