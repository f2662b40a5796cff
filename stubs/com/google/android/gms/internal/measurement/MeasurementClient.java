// Stand-in for the services library's measurement client: the remote calls the measurement tasks
// make.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.measurement.EventInterceptor;
import app.measurement.MeasurementEventListener;

public interface MeasurementClient {
    void initialize(ObjectWrapper context, zzz params, long timestamp) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean logImmediately, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp) throws RemoteException;

    void getUserProperties(String origin, String propertyName, boolean includeInternal, zzn receiver) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String propertyName, String eventName, Bundle eventParams) throws RemoteException;

    void getConditionalUserProperties(String origin, String namePrefix, zzn receiver) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivitySaveInstanceState(ObjectWrapper activity, zzn receiver, long timestamp) throws RemoteException;

    void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException;

    void getCurrentScreenName(zzn receiver) throws RemoteException;

    void getCurrentScreenClass(zzn receiver) throws RemoteException;

    void resetAnalyticsData(long timestamp) throws RemoteException;

    void setSessionTimeoutDuration(long timeoutMillis) throws RemoteException;

    void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException;

    void setEventInterceptor(EventInterceptor interceptor) throws RemoteException;

    void unregisterOnMeasurementEventListener(MeasurementEventListener listener) throws RemoteException;
}
