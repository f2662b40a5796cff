package app.measurement;

/**
 * Intercepts the events the measurement client logs; ServiceCallTask hands one to the client.
 */
public interface EventInterceptor {
}
