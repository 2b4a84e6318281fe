// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).

package io.github.centrifugal.centrifuge;

public class DisconnectEvent {
    private final String reason;
    private final Boolean reconnect;

    DisconnectEvent(String reason, Boolean reconnect) {
        this.reason = reason;
        this.reconnect = reconnect;
    }

    public String getReason() { return reason; }

    public Boolean getReconnect() { return reconnect; }
}
