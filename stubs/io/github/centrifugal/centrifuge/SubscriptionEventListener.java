// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).

package io.github.centrifugal.centrifuge;

public abstract class SubscriptionEventListener {
    public void onPublish(Subscription sub, PublishEvent event) {}

    public void onSubscribeSuccess(Subscription sub, SubscribeSuccessEvent event) {}

    public void onSubscribeError(Subscription sub, SubscribeErrorEvent event) {}
}
