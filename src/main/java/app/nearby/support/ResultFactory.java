package app.nearby.support;

/**
 * Shared instance kept by StopAllEndpointsCall. It holds no state and nothing is called on it.
 */
public final class ResultFactory {
}
