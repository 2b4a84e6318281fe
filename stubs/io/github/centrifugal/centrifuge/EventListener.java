// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).

package io.github.centrifugal.centrifuge;

public abstract class EventListener {
    public void onConnect(Client client, ConnectEvent event) {}

    public void onDisconnect(Client client, DisconnectEvent event) {}

    public void onError(Client client, ErrorEvent event) {}

    /**
     * This stub's Client never calls onMessage, onPrivateSub or onRefresh; centrifuge-java does.
     */
    public void onMessage(Client client, MessageEvent event) {}

    public void onPrivateSub(Client client, PrivateSubEvent event, TokenCallback cb) {}

    public void onRefresh(Client client, RefreshEvent event, TokenCallback cb) {}
}
