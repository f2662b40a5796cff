// Stand-in for the messages API's publish options: the strategy of a publication.
package com.google.android.gms.nearby.messages;

public final class PublishOptions {
    private final Strategy strategy;

    public PublishOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public Strategy getStrategy() {
        return strategy;
    }
}
