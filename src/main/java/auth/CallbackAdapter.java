/*
 * One class stands in for six callback roles, and the constructor used decides the role by setting
 * kind to a number from 0 to 5. The three Object fields hold that constructor's arguments and are
 * cast back to those types in whichever callback method runs. apply reads event rows from a cursor
 * for kind 3 and hands a throwable to a crash handler otherwise, while onSuccess picks a sign-in
 * path for kind 1 and logs an in-app engagement event otherwise. onFailure and execute do not look
 * at kind: they always treat the fields as email sign-in and event-scheduling arguments.
 */
package auth;

import android.database.Cursor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.t_2;

import java.util.HashMap;
import java.util.List;

import authmodel.Resource;
import authui.CodedException;
import authui.ProviderResponse;
import authui.SharedLambdas;
import authutil.EmailLinkHelper;
import callbacks.ResultFunction;
import crash.CrashContext;
import crash.CrashHandler;
import credentials.AuthProvider;
import auth.model.LinkedCredential;
import encoding.PayloadEncoding;
import events.EncodedPayload;
import events.Event;
import events.EventContext;
import events.EventRecord;
import eventstore.EventStore;
import eventstore.StoredEvent;
import handlers.Callbacks;
import inapp.DisplayMessage;
import messaging.EventLogger;
import metrics.EngagementEvent;
import scheduling.CrashTask;
import scheduling.EventScheduler;
import settings.SettingsProvider;
import signin.ProviderSignInViewModel;
import sync.Guard;

public final class CallbackAdapter implements OnFailureListener, OnSuccessListener, Guard.Section, EventStore.CursorCallback, ResultFunction {
    /**
     * Set only by the constructors: 0 email sign-in failure, 1 provider lookup, 2 event
     * scheduling, 3 cursor reading, 4 engagement logging, 5 crash reporting.
     */
    public final int kind;
    /**
     * The object the callback acts on, such as a view model, store, scheduler, logger or crash
     * handler; its type depends on kind.
     */
    public final Object owner;
    public final Object context;
    public final Object data;

    /**
     * Kind 3 fills the captured list and returns null; every other kind, not only 5, follows the
     * crash branch.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                EventStore store = (EventStore) this.owner;
                List list = (List) this.context;
                EventContext eventContext = (EventContext) this.data;
                // Expected columns: 0 id, 1 name, 2 event time, 3 uptime, 4 encoding name, 5
                // inline payload, 6 nullable code, 7 inline flag.
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // A nonzero flag means column 5 already holds the payload bytes, so the extra
                    // query below is skipped.
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecord.Builder builder = new EventRecord.Builder();
                    builder.metadata = new HashMap();
                    builder.setName(cursor.getString(1));
                    builder.setEventTime(cursor.getLong(2));
                    builder.setUptime(cursor.getLong(3));
                    if (inline) {
                        String string = cursor.getString(4);
                        // A null encoding name falls back to EventStore.DEFAULT_ENCODING rather
                        // than failing.
                        builder.setPayload(new EncodedPayload(string == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string), cursor.getBlob(5)));
                    } else {
                        // Payloads not stored inline are read from the event_payloads table.
                        String string2 = cursor.getString(4);
                        // The payload rows for this event id are ordered by sequence_num, and
                        // SharedLambdas.READ_BYTES turns that cursor into the byte array.
                        builder.setPayload(new EncodedPayload(string2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string2), (byte[]) EventStore.readCursor(store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), SharedLambdas.READ_BYTES)));
                    }
                    // The code column may be NULL, and then builder.code keeps its default.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    // Every row adds one StoredEvent to the caller's list, so the list is the real
                    // output and the method returns null.
                    list.add(new StoredEvent(eventId, eventContext, builder.build()));
                }
                return null;
            default:
                CrashHandler handler = (CrashHandler) this.owner;
                SettingsProvider settings = (SettingsProvider) this.context;
                CrashContext crashContext = (CrashContext) this.data;
                Throwable throwable = (Throwable) obj;
                // The crash work runs on the handler's executor, so apply returns without waiting
                // for it.
                handler.executor.submit(new CrashTask(handler, settings, crashContext, throwable));
                return null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                ProviderSignInViewModel viewModel = (ProviderSignInViewModel) this.owner;
                ProviderResponse response = (ProviderResponse) this.context;
                AuthProvider authProvider = (AuthProvider) this.data;
                List list = (List) obj;
                // obj is a list of provider ids. For example, given ["password", "google.com"] and
                // a response from another provider, neither first branch matches and sign-in
                // continues with "password".
                if (list.contains(response.getProviderId())) {
                    viewModel.handleCredential(authProvider);
                    return;
                } else if (list.isEmpty()) {
                    // An empty list ends the flow with error code 3 instead of picking a provider.
                    viewModel.result.setValue(Resource.failure(new CodedException(3, "No supported providers.")));
                    return;
                } else {
                    viewModel.signInWithProvider((String) list.get(0), response);
                    return;
                }
            default:
                EventLogger logger = (EventLogger) this.owner;
                DisplayMessage message = (DisplayMessage) this.context;
                com.google.firebase.inappmessaging.e_2.a_2 type = (com.google.firebase.inappmessaging.e_2.a_2) this.data;
                String str = (String) obj;
                EventLogger.Sink sink = logger.sink;
                // The in-app message type is mapped to an event type through
                // EventLogger.eventTypes; a type missing from the map yields null.
                com.google.firebase.inappmessaging.b_2 eventType = (com.google.firebase.inappmessaging.b_2) ((HashMap) EventLogger.eventTypes).get(type);
                // The event is built from the message and the string result, given the looked-up
                // type, serialized to bytes and handed to the sink.
                t_2.a_2 builder = logger.createEventBuilder(message, str);
                builder.m();
                EngagementEvent.setType((EngagementEvent) builder.b, eventType);
                byte[] bytes = ((EngagementEvent) builder.k()).i();
                ((Callbacks) sink).send(bytes);
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Assumes the email sign-in constructor was used, whatever kind holds.
        EmailSignInViewModel emailSignInViewModel = (EmailSignInViewModel) this.owner;
        EmailLinkHelper emailLinkHelper = (EmailLinkHelper) this.context;
        AuthProvider authProvider = (AuthProvider) this.data;
        // Saved email-link data is cleared before either outcome is reported.
        emailLinkHelper.clearData(emailSignInViewModel.getApplication());
        // A LinkedCredential failure continues with the captured credential instead of being
        // reported as an error.
        if (exception instanceof LinkedCredential) {
            emailSignInViewModel.handleCredential(authProvider);
        } else {
            emailSignInViewModel.result.setValue(Resource.failure(exception));
        }
    }

    @Override
    public Object execute() {
        // The event is persisted before the work is scheduled, so any work that runs finds it
        // already stored.
        EventScheduler scheduler = (EventScheduler) this.owner;
        EventContext eventContext = (EventContext) this.context;
        Event event = (Event) this.data;
        scheduler.store.persist(eventContext, event);
        scheduler.workScheduler.schedule(eventContext, 1);
        return null;
    }

    /**
     * Each constructor fixes kind for the role it fills and stores its three arguments in owner,
     * context and data.
     */
    public CallbackAdapter(EventScheduler scheduler, EventContext eventContext, Event event) {
        kind = 2;
        this.owner = scheduler;
        this.context = eventContext;
        this.data = event;
    }

    public CallbackAdapter(EmailSignInViewModel emailSignInViewModel, EmailLinkHelper emailLinkHelper, AuthProvider authProvider) {
        this.kind = 0;
        this.owner = emailSignInViewModel;
        this.context = emailLinkHelper;
        this.data = authProvider;
    }

    public CallbackAdapter(ProviderSignInViewModel viewModel, ProviderResponse response, AuthProvider authProvider) {
        this.kind = 1;
        this.owner = viewModel;
        this.context = response;
        this.data = authProvider;
    }

    public CallbackAdapter(EventStore store, List list, EventContext eventContext) {
        kind = 3;
        this.owner = store;
        this.context = list;
        this.data = eventContext;
    }

    public CallbackAdapter(CrashHandler handler, SettingsProvider settings, CrashContext crashContext) {
        kind = 5;
        this.owner = handler;
        this.context = settings;
        this.data = crashContext;
    }

    public CallbackAdapter(EventLogger logger, DisplayMessage message, com.google.firebase.inappmessaging.e_2.a_2 type) {
        kind = 4;
        this.owner = logger;
        this.context = message;
        this.data = type;
    }
}
