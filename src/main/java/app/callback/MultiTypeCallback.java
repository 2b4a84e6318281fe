/*
 * Packs several unrelated callbacks into one class. Each constructor stores a target object and a
 * numeric kind, and each interface method casts the target to the type it expects; where a method
 * serves more than one kind, it switches on kind to pick the behaviour. Sign-in callbacks forward
 * failures or successes to an activity or view model, and a task continuation deletes stored
 * report files once a report is enqueued. apply either posts a gzip-compressed JSON request over
 * HTTP, runs a database statement followed by a cleanup delete, or fails a completion source. An
 * instance is only usable through the methods matching the constructor it came from, since each
 * cast assumes that target type.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import transportmodel.BackendRequest;
import transportmodel.JsonParser;
import transportmodel.ParsedValue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import eventstore.EventStoreHelper;

import auth.model.AuthResult;
import auth.model.BaseUser;

import crashreport.ReportResult;
import crashreport.ReportEnqueuer;

import events.EventHandler;
import events.ResultHolder;

import logging.Logger;
import transport.CctTransportBackend;
import auth.EmailSignInViewModel;
import auth.LinkSignInViewModel;
import ui.ActivityHost;
import data.Resource;
import data.AuthUser;
import viewmodel.SignInViewModelBase;
import viewmodel.ResultViewModel;
import idp.ProviderSignInViewModel;
import deferred.ValueProvider;
import deferred.DeferredValue;
import analytics.DeferredListenerProxy;
import listeners.EventListener;
import listeners.ListenerRegistry;
import listeners.NoOpListenerRegistry;
import schedule.ScheduledEvent;
import time.Clock;
import reports.ReportFileStore;
import reports.ReportNameFilter;
import functions.ItemFilter;
import functions.ItemMapper;
import encoder.RequestEncoder;
import encoder.EncodingFailure;
import jsonencoder.JsonRequestEncoder;
import common.VoidResult;
import encoding.EncodingType;

/**
 * Implements eight callback interfaces at once; handle, addListener, isInTimeWindow and onSuccess
 * never check kind, so the caller must invoke only the method that fits the target given to the
 * constructor.
 */
public final class MultiTypeCallback implements OnFailureListener, Continuation, OnSuccessListener,
        EventStoreHelper.Operation, ListenerRegistry, ItemFilter, ItemMapper, DeferredValue.Handler {
    /**
     * Set once by the constructor; its runtime class is exactly what the code for the matching
     * kind casts it to.
     */
    public final Object target;
    // Selects which behaviour this instance provides; set by the constructor used.
    public final int kind;

    /**
     * Each constructor pairs one target type with a fixed kind value from 0 to 12, so the kind
     * always describes the target's type.
     */
    public MultiTypeCallback(KickoffActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public MultiTypeCallback(AuthResult target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiTypeCallback(EmailSignInViewModel target) {
        this.kind = 2;
        this.target = target;
    }

    public MultiTypeCallback(LinkSignInViewModel target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiTypeCallback(ProviderSignInViewModel target) {
        this.kind = 4;
        this.target = target;
    }

    public MultiTypeCallback(CctTransportBackend target) {
        this.kind = 5;
        this.target = target;
    }

    public MultiTypeCallback(String target) {
        this.kind = 6;
        this.target = target;
    }

    public MultiTypeCallback(DeferredListenerProxy target) {
        this.kind = 7;
        this.target = target;
    }

    public MultiTypeCallback(ReportEnqueuer target) {
        this.kind = 8;
        this.target = target;
    }

    public MultiTypeCallback(TaskCompletionSource target) {
        this.kind = 9;
        this.target = target;
    }

    public MultiTypeCallback(EventHandler target) {
        this.kind = 10;
        this.target = target;
    }

    public MultiTypeCallback(Task target) {
        this.kind = 11;
        this.target = target;
    }

    public MultiTypeCallback(ResultHolder target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 0 finishes the kickoff activity with an error response, while kind 3 and every other
     * kind publish a failure Resource on the view model's result, the default branch casting the
     * target to ProviderSignInViewModel.
     */
    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 0: {
                ActivityHost activity = (KickoffActivity) this.target;
                int kickoffFlag = KickoffActivity.g;
                // The exception is wrapped in a SignInException with code 2 and passed to
                // finishWithResult along with result code 0.
                activity.finishWithResult(0, SignInResponse.fromError(new SignInException(2, e)));
                return;
            }
            case 3: {
                ResultViewModel viewModel = (LinkSignInViewModel) this.target;
                Resource resource = Resource.forFailure(e);
                viewModel.result.setValue(resource);
                return;
            }
            default: {
                ResultViewModel viewModel = (ProviderSignInViewModel) this.target;
                Resource resource = Resource.forFailure(e);
                viewModel.result.setValue(resource);
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 1:
                // The incoming task is ignored; the stored AuthResult is returned as an
                // already-completed task so a chain can continue with it.
                return Tasks.forResult((AuthResult) this.target);
            default: {
                // Returns Boolean true only when the enqueue task succeeded and its files were
                // cleared, false otherwise; a failure is logged as a warning, not thrown.
                ReportEnqueuer enqueuer = (ReportEnqueuer) this.target;
                boolean enqueued = false;
                if (task.isSuccessful()) {
                    ReportResult report = (ReportResult) task.getResult();
                    String message = android.support.v4.media.b_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.getSessionId()).toString();
                    // Level 3 is Log.DEBUG, so the success message is only written when debug
                    // logging is enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    ReportFileStore fileStore = enqueuer.fileStore;
                    String sessionId = report.getSessionId();
                    // The filter is built from the session id so that only files tied to this
                    // report are matched in each of the three report directories.
                    ReportNameFilter filter = new ReportNameFilter(sessionId);
                    // Remove every stored file that belongs to the enqueued report
                    for (File file : (ArrayList<File>) (ArrayList) ReportFileStore.combine(
                            ReportFileStore.listFiles(fileStore.reportsDir, filter),
                            ReportFileStore.listFiles(fileStore.nativeReportsDir, filter),
                            ReportFileStore.listFiles(fileStore.priorityReportsDir, filter))) {
                        // The result of delete is not checked; a file that stays behind does not
                        // change the returned value.
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                }
                return enqueued;
            }
        }
    }

    @Override
    public void handle(ValueProvider provider) {
        // Stores whatever the provider yields into the holder, overwriting any earlier value; get
        // is called once per handle call.
        ResultHolder holder = (ResultHolder) this.target;
        holder.value = provider.get();
    }

    @Override
    public void addListener(EventListener listener) {
        DeferredListenerProxy proxy = (DeferredListenerProxy) this.target;
        // Locking on the proxy keeps the source check, the pending list and the registration
        // consistent with other code that synchronizes on the same proxy.
        synchronized (proxy) {
            // While the source is still the no-op registry, the listener is also kept in
            // pendingListeners; source.addListener is called in either case.
            if (proxy.source instanceof NoOpListenerRegistry) {
                proxy.pendingListeners.add(listener);
            }
            proxy.source.addListener(listener);
        }
    }

    @Override
    public boolean isInTimeWindow(Object item) {
        // When the config is always active, every event passes. Otherwise the checks on the
        // event's kind select its primary or secondary window, any other kind fails, and the
        // current clock time must lie strictly inside the chosen window.
        EventHandler handler = (EventHandler) this.target;
        ScheduledEvent event = (ScheduledEvent) item;
        if (!handler.config.alwaysActive) {
            Clock clock = handler.clock;
            long start;
            long end;
            if (androidx.compose.runtime.b_2.b(event.getKind(), 1)) {
                start = event.getPrimaryWindow().getStart();
                end = event.getPrimaryWindow().getEnd();
            } else if (androidx.compose.runtime.b_2.b(event.getKind(), 2)) {
                start = event.getSecondaryWindow().getStart();
                end = event.getSecondaryWindow().getEnd();
            } else {
                return false;
            }
            long now = clock.now();
            // Both bounds are exclusive: with start 1000 and end 2000, now 1500 passes while now
            // 1000 or 2000 is rejected.
            if (!(now > start && now < end)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onSuccess(Object result) {
        // Builds an AuthUser for the emailLink provider from the signed-in user's email, display
        // name and photo URL, leaving the other fields null, and hands it with the raw AuthResult
        // to the view model.
        SignInViewModelBase viewModel = (EmailSignInViewModel) this.target;
        AuthResult authResult = (AuthResult) result;
        BaseUser user = authResult.getUser();
        String email = user.getEmail();
        String displayName = user.getDisplayName();
        Uri photoUrl = user.getPhotoUrl();
        AuthUser authUser = new AuthUser("emailLink", email, null, displayName, photoUrl, null);
        if (com.firebase.ui.auth.a_2.e.contains("emailLink") && TextUtils.isEmpty(null)) {
            throw new IllegalStateException("Token cannot be null when using a non-email provider.");
        }
        viewModel.handleSuccess(new SignInResponse(authUser, null, null, false, null, null), authResult);
    }

    /**
     * Three behaviours share this method: kind 5 sends an HTTP request, kind 6 runs a database
     * statement, and any other kind fails the completion source. Anything thrown is rethrown
     * unchanged by the outer catch.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.kind) {
                case 5: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
                    Logger.debug("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connection attempts give up after 30000 ms, while the read timeout comes
                    // from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically; a 301, 302 or 307 is returned to
                    // the caller with its Location URL instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The body is sent gzip-compressed as JSON, and the Accept-Encoding header
                    // announces that a gzip response can be decoded too.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is only added when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the GZIPOutputStream is closed first
                    // and finishes the compressed data before the connection stream closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        RequestEncoder encoder = backend.dataEncoder;
                        BackendRequest body = request.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((JsonRequestEncoder) encoder).encode(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingFailure | IOException e) {
                        Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Reading the response code happens outside the write try, so an IOException
                    // here reaches the outer catch and is rethrown.
                    int responseCode = connection.getResponseCode();
                    Logger.info("CctTransportBackend", "Status Code: " + responseCode);
                    Logger.info("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    Logger.info("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // Redirects skip this block; any other non-200 code returns just the code,
                    // with no redirect URL and a zero next-request delay.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // The body is only unzipped when the server's Content-Encoding says gzip;
                        // otherwise the raw stream is parsed.
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream) {
                            // Only the nextRequestMillis field of the parsed JSON is kept in the
                            // response.
                            long nextRequestMillis = ((ParsedValue) JsonParser.parse(
                                    new BufferedReader(new InputStreamReader(responseStream)))).nextRequestMillis;
                            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // A redirect response carries the Location header as a URL and a zero delay.
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                case 6: {
                    String statement = (String) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    EncodingType encoding = EventStoreHelper.DEFAULT_ENCODING;
                    // The target string is the SQL statement; after it runs, every event row whose
                    // num_attempts is 16 or more is removed.
                    database.compileStatement(statement).execute();
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
                default: {
                    TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                    Throwable error = (Throwable) input;
                    // Exceptions are passed through as they are, while any other Throwable, such
                    // as an Error, is first wrapped in a RuntimeException.
                    if (error instanceof Exception) {
                        Exception exception = (Exception) error;
                        completionSource.a.u(exception);
                    } else {
                        RuntimeException exception = new RuntimeException(error);
                        completionSource.a.u(exception);
                    }
                    // A shared VoidResult instance is returned as the mapping result.
                    return VoidResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, checked ones included; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no type check happens and the throwable escapes
        // as is.
        throw (T) thrown;
    }
}
