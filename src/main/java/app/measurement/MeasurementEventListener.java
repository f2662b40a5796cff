package app.measurement;

/**
 * Listens to the events the measurement client logs; UnregisterListenerTask removes one from the
 * client.
 */
public interface MeasurementEventListener {
}
