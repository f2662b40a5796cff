// Stand-in for the measurement service behind the client: it keeps in memory what it is told and
// answers the queries from that state into the caller's receiver.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.measurement.EventInterceptor;
import app.measurement.MeasurementEventListener;

public class MeasurementService implements MeasurementClient {
    public static final String NAME = "name";
    public static final String ORIGIN = "origin";
    public static final String PARAMS = "params";
    public static final String TIMESTAMP = "timestamp";
    public static final String SCREEN_NAME = "screen_name";
    public static final String SCREEN_CLASS = "screen_class";

    public zzz initParams;
    public final List<Bundle> events = new ArrayList<>();
    public final Bundle userProperties = new Bundle();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final List<String> activityCallbacks = new ArrayList<>();
    public String screenName;
    public String screenClass;
    public long sessionTimeoutMillis;
    public final Bundle consent = new Bundle();
    public EventInterceptor interceptor;
    public final Set<MeasurementEventListener> listeners = new HashSet<>();

    @Override
    public void initialize(ObjectWrapper context, zzz params, long timestamp) {
        this.initParams = params;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean logImmediately, long timestamp) {
        // This stub only appends the event to an in-memory list and ignores the autoLogging and
        // logImmediately flags, unlike the services library's measurement service, which processes
        // logged events for upload.
        Bundle event = new Bundle();
        event.putString(ORIGIN, origin);
        event.putString(NAME, name);
        event.putBundle(PARAMS, params);
        event.putLong(TIMESTAMP, timestamp);
        this.events.add(event);
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp) {
        this.userProperties.putSerializable(name, (Serializable) ObjectWrapper.unwrap(value));
    }

    /**
     * Answers the named property, or all of them when no name is given; names starting with an
     * underscore are internal and left out unless asked for.
     */
    @Override
    public void getUserProperties(String origin, String propertyName, boolean includeInternal, zzn receiver) {
        Bundle result = new Bundle();
        for (String name : this.userProperties.keySet()) {
            if ((propertyName == null || propertyName.equals(name)) && (includeInternal || !name.startsWith("_"))) {
                result.putSerializable(name, this.userProperties.getSerializable(name));
            }
        }
        receiver.zzb(result);
    }

    @Override
    public void setConditionalUserProperty(Bundle property, long timestamp) {
        clearConditionalUserProperty(property.getString(NAME), null, null);
        this.conditionalProperties.add(property);
    }

    @Override
    public void clearConditionalUserProperty(String propertyName, String eventName, Bundle eventParams) {
        // This stub ignores the clear event name and its parameters and only drops the stored
        // property, unlike the services library's measurement service, which logs that event when
        // the property is cleared.
        this.conditionalProperties.removeIf(property -> property.getString(NAME).equals(propertyName));
    }

    /**
     * Answers the properties of the origin (any origin when none is given) whose names start with
     * the prefix, each under its name.
     */
    @Override
    public void getConditionalUserProperties(String origin, String namePrefix, zzn receiver) {
        Bundle result = new Bundle();
        for (Bundle property : this.conditionalProperties) {
            String name = property.getString(NAME);
            if ((origin == null || origin.equals(property.getString(ORIGIN))) && (namePrefix == null || name.startsWith(namePrefix))) {
                result.putBundle(name, property);
            }
        }
        receiver.zzb(result);
    }

    @Override
    public void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) {
        this.activityCallbacks.add("created");
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long timestamp) {
        this.activityCallbacks.add("started");
    }

    @Override
    public void onActivityResumed(ObjectWrapper activity, long timestamp) {
        this.activityCallbacks.add("resumed");
        Activity resumed = (Activity) ObjectWrapper.unwrap(activity);
        this.screenName = resumed.getTitle() == null ? null : resumed.getTitle().toString();
        this.screenClass = resumed.getClass().getName();
    }

    @Override
    public void onActivityPaused(ObjectWrapper activity, long timestamp) {
        this.activityCallbacks.add("paused");
        this.screenName = null;
        this.screenClass = null;
    }

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) {
        this.activityCallbacks.add("stopped");
    }

    /**
     * Answers the activity's screen, to be kept in its saved state.
     */
    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, zzn receiver, long timestamp) {
        this.activityCallbacks.add("saved");
        Activity saved = (Activity) ObjectWrapper.unwrap(activity);
        Bundle result = new Bundle();
        result.putString(SCREEN_CLASS, saved.getClass().getName());
        receiver.zzb(result);
    }

    @Override
    public void onActivityDestroyed(ObjectWrapper activity, long timestamp) {
        this.activityCallbacks.add("destroyed");
    }

    @Override
    public void getCurrentScreenName(zzn receiver) {
        Bundle result = new Bundle();
        result.putString(SCREEN_NAME, this.screenName);
        receiver.zzb(result);
    }

    @Override
    public void getCurrentScreenClass(zzn receiver) {
        Bundle result = new Bundle();
        result.putString(SCREEN_CLASS, this.screenClass);
        receiver.zzb(result);
    }

    @Override
    public void resetAnalyticsData(long timestamp) {
        this.events.clear();
        this.userProperties.clear();
        this.conditionalProperties.clear();
    }

    @Override
    public void setSessionTimeoutDuration(long timeoutMillis) {
        this.sessionTimeoutMillis = timeoutMillis;
    }

    @Override
    public void setConsentThirdParty(Bundle consent, long timestamp) {
        this.consent.putAll(consent);
    }

    @Override
    public void setEventInterceptor(EventInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void unregisterOnMeasurementEventListener(MeasurementEventListener listener) {
        this.listeners.remove(listener);
    }
}
