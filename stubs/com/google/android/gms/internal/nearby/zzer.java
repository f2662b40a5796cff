// Stand-in for the connections service's endpoint found event: the endpoint's id, service id and
// name, and the device name reported for a device that is not recognized.
package com.google.android.gms.internal.nearby;

public final class zzer {
    private final String endpointId;
    private final String serviceId;
    private final String endpointName;
    private final String deviceName;

    public zzer(String endpointId, String serviceId, String endpointName, String deviceName) {
        this.endpointId = endpointId;
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.deviceName = deviceName;
    }

    public String zze() {
        return endpointId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public String zzk() {
        return deviceName;
    }
}
