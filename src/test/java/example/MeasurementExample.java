/*
 * Runs under Robolectric with the test Application. It builds one zzbs and hands it three tasks in
 * order, each built with that same instance. The last task gets a zzn, so the answer can be read
 * from that zzn afterwards and printed.
 */
package example;

import android.app.Application;
import android.os.Bundle;

import app.measurement.LogEventTask;
import app.measurement.SetUserPropertyTask;
import app.measurement.UserPropertiesTask;

import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: log an event, set a user property and read the properties back. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementExample {
    @Test
    public void logAnEventAndReadAUserPropertyBack() {
        Application app = RuntimeEnvironment.getApplication();
        zzbs measurement = new zzbs(app, "example-app", "instance-1", new Bundle());

        Bundle params = new Bundle();
        params.putString("item", "coffee");
        measurement.a(new LogEventTask(measurement, null, "app", "purchase", params, false, true));
        measurement.a(new SetUserPropertyTask(measurement, "app", "favorite_drink", "coffee", false));
        zzn answer = new zzn();
        measurement.a(new UserPropertiesTask(measurement, "app", null, false, answer));

        // Nothing is asserted: the test passes unless a call throws, and the returned Bundle is
        // only printed.
        Bundle properties = answer.zzd(5000);
        System.out.println("user properties read back: " + properties);
    }
}
