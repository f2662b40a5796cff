// Stand-in for the messages API's subscribe options: the strategy of a subscription.
package com.google.android.gms.nearby.messages;

public final class SubscribeOptions {
    private final Strategy strategy;

    public SubscribeOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public Strategy getStrategy() {
        return strategy;
    }
}
