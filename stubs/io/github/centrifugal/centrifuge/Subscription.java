// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).

package io.github.centrifugal.centrifuge;

/** A channel of one Client; subscribed while wanted, again after each reconnect of that Client. */
public class Subscription {
    final Client client;
    final SubscriptionEventListener listener;
    private final String channel;
    boolean wanted;

    Subscription(Client client, String channel, SubscriptionEventListener listener) {
        this.client = client;
        this.channel = channel;
        this.listener = listener;
    }

    public String getChannel() { return channel; }

    public void subscribe() {
        client.run(() -> {
            wanted = true;
            client.sendSubscribe(this);
        });
    }

    public void unsubscribe() {
        client.run(() -> {
            if (wanted) client.request("unsubscribe", this);
            wanted = false;
        });
    }
}
