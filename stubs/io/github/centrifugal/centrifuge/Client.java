// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).
// Speaks the backend stand-in's JSON frames over an OkHttp WebSocket: {"connect":..}, {"id":N,
// "subscribe"|"unsubscribe":{"channel":C}} with replies, {"send":{"data":..}} and {"push":..}.

package io.github.centrifugal.centrifuge;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class Client {
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** One thread runs every client's work and callbacks in order. */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "centrifuge");
        t.setDaemon(true);
        return t;
    });
    /**
     * Each reconnect waits this same fixed second, where centrifuge-java backs off with growing
     * delays between attempts.
     */
    private static final long RECONNECT_MS = 1000;

    private final String url;
    private final Options options;
    private final EventListener listener;
    private final Map<String, Subscription> subs = new ConcurrentHashMap<>();
    private final Map<Integer, Subscription> pending = new HashMap<>();
    private final List<Runnable> waiting = new ArrayList<>();
    private WebSocket ws;
    private boolean connected;
    private boolean closed = true;
    private int nextId;

    public Client(String url, Options options, EventListener listener) {
        this.url = url;
        this.options = options;
        this.listener = listener;
    }

    public void connect() {
        run(() -> {
            closed = false;
            if (ws == null) open();
        });
    }

    public void disconnect() {
        run(() -> {
            closed = true;
            if (ws != null) ws.close(1000, "client");
            drop("client", false);
            for (Runnable r : waiting) r.run();
            waiting.clear();
        });
    }

    public Subscription getSubscription(String channel) {
        return subs.get(channel);
    }

    public Subscription newSubscription(String channel, SubscriptionEventListener listener) {
        // For a channel already held, this returns the existing subscription and ignores the new
        // listener, where centrifuge-java throws DuplicateSubscriptionException.
        return subs.computeIfAbsent(channel, c -> new Subscription(this, c, listener));
    }

    /** The channel can be subscribed again afterwards through newSubscription. */
    public void removeSubscription(Subscription sub) {
        subs.remove(sub.getChannel(), sub);
    }

    /** Sent once connected; fails when the client is disconnected first. */
    public void send(byte[] data, CompletionCallback cb) {
        JsonObject body = new JsonObject();
        body.addProperty("data", new String(data, StandardCharsets.UTF_8));
        JsonObject frame = new JsonObject();
        frame.add("send", body);
        run(() -> {
            if (connected) {
                if (ws.send(frame.toString())) cb.onDone();
                else cb.onFailure(new IllegalStateException("socket closing"));
            } else if (closed) {
                cb.onFailure(new IllegalStateException("not connected"));
            } else {
                waiting.add(() -> send(data, cb));
            }
        });
    }

    void run(Runnable r) {
        EXECUTOR.execute(r);
    }

    void sendSubscribe(Subscription sub) {
        if (connected) pending.put(request("subscribe", sub), sub);
    }

    int request(String kind, Subscription sub) {
        int id = ++nextId;
        JsonObject body = new JsonObject();
        body.addProperty("channel", sub.getChannel());
        JsonObject frame = new JsonObject();
        frame.addProperty("id", id);
        frame.add(kind, body);
        if (connected) ws.send(frame.toString());
        return id;
    }

    private void open() {
        Request.Builder request = new Request.Builder().url(url);
        options.getHeaders().forEach(request::header);
        ws = HTTP.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                run(() -> { if (socket == ws) handle(JsonParser.parseString(text).getAsJsonObject()); });
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                run(() -> { if (socket == ws) lost(reason, code < 3500); });
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                run(() -> { if (socket == ws) lost(String.valueOf(t.getMessage()), true); });
            }
        });
    }

    private void handle(JsonObject frame) {
        if (frame.has("connect")) {
            connected = true;
            for (Subscription sub : subs.values()) if (sub.wanted) sendSubscribe(sub);
            for (Runnable r : waiting) r.run();
            waiting.clear();
            listener.onConnect(this, new ConnectEvent(frame.getAsJsonObject("connect").get("client").getAsString()));
        } else if (frame.has("push")) {
            JsonObject push = frame.getAsJsonObject("push");
            Subscription sub = subs.get(push.get("channel").getAsString());
            String data = push.getAsJsonObject("pub").get("data").getAsString();
            if (sub != null && sub.wanted) {
                sub.listener.onPublish(sub, new PublishEvent(data.getBytes(StandardCharsets.UTF_8)));
            }
        } else if (frame.has("id")) {
            Subscription sub = pending.remove(frame.get("id").getAsInt());
            if (sub == null) return;
            if (frame.has("error")) {
                sub.wanted = false;
                sub.listener.onSubscribeError(sub, new SubscribeErrorEvent(frame.getAsJsonObject("error").get("message").getAsString()));
            } else {
                sub.listener.onSubscribeSuccess(sub, new SubscribeSuccessEvent());
            }
        }
    }

    /** The connection ended without disconnect(): report it, and try again unless the server refused us. */
    private void lost(String reason, boolean reconnect) {
        drop(reason, reconnect);
        listener.onError(this, new ErrorEvent());
        if (reconnect && !closed) {
            EXECUTOR.schedule(() -> { if (!closed && ws == null) open(); }, RECONNECT_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void drop(String reason, boolean reconnect) {
        ws = null;
        pending.clear();
        if (connected) {
            connected = false;
            listener.onDisconnect(this, new DisconnectEvent(reason, reconnect));
        }
    }
}
