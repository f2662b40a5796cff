/*
 * Checks that TaskResultSetter.INSTANCE.accept completes a TaskCompletionSource with the Location
 * held by the zzay it is given, under Robolectric so android.location.Location works.
 */
package app.measurement;

import static org.junit.Assert.assertSame;

import android.location.Location;

import com.google.android.gms.internal.location.zzay;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskResultSetterTest {
    @Test
    public void acceptCompletesTheTaskWithTheClientsLocation() throws Exception {
        Location location = new Location("gps");
        location.setLatitude(52.5);
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        TaskResultSetter.INSTANCE.accept(new zzay(location), source);
        // assertSame demands the very object, not an equal copy.
        assertSame(location, source.getTask().getResult());
    }
}
