/*
 * One class that serves as several unrelated callbacks: each constructor stores a target and sets
 * kind, and each interface method casts target to the type it needs. test decides whether a
 * campaigns response or its cache file is still fresh, authenticate adds a proxy authorization
 * header, onFailure routes an error by kind, then links a pending credential after sign-in, and
 * onAvailable connects an analytics listener to a bridge. Only onFailure reads kind; the other
 * methods cast target unchecked, so an instance must only be registered for the callback that
 * matches the constructor used.
 */
package app.firebase;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import analytics.AnalyticsBridge;
import analytics.ConnectorListener;

import auth.model.AuthResult;
import auth.model.LinkedCredential;

import background.BackgroundTask;
import bytes.ByteBlock;
import campaigns.CampaignsResponse;
import checks.NullChecks;
import connector.EventConnector;
import continuation.ResultPassThrough;
import data.Outcome;
import deferred.LateValue;
import deferred.ValueSource;
import eventhandling.EventHandler;
import events.EventReceiver;
import events.TimedEventLogger;
import handler.LinkingHandler;
import handler.SignInHandler;
import http.AuthHandler;
import http.HttpRequest;
import http.HttpResponse;
import http.RouteInfo;
import idp.IdpSignInHandler;
import inapp.CampaignCacheClient;
import linking.UpgradeHandler;
import logging.ConnectorEventLogger;
import model.IdpResult;
import network.ClientConfig;
import pending.PendingWork;
import provider.ProviderHandler;
import rx.Condition;
import text.Strings;
import viewmodel.OperationViewModel;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MultiTypeCallback
		implements CallbackRegistry.Callback,
		OnFailureListener,
		Continuation,
		LateValue.Listener,
		Condition,
		AuthHandler {
	/**
	 * Holds whatever object the chosen constructor received; its real type decides which interface
	 * methods can be used with this instance.
	 */
	public final Object target;
	/**
	 * Set only by the constructors; onFailure uses 1, 2, 3 and 5, and any other value, such as 9
	 * for a background task, falls through to its default branch.
	 */
	public final int kind;

	@Override
	public boolean test(Object obj) {
		boolean withinWindow = false;
		CampaignCacheClient client = (CampaignCacheClient) this.target;
		CampaignsResponse campaigns = (CampaignsResponse) obj;
		Objects.requireNonNull(client);
		long expirationTimestamp = campaigns.expirationTimestamp();
		long now = client.clock.now();
		File file = new File(client.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
		boolean result = true;
		if (expirationTimestamp != 0) {
			result = now < expirationTimestamp ? true : withinWindow;
		} else if (!file.exists()) {
			return true;
		} else {
			// Without an expiry the cache file counts for one day after it was written
			if (now < file.lastModified() + TimeUnit.DAYS.toMillis(1)) {
				withinWindow = true;
			}
			return withinWindow;
		}
		return result;
	}

	@Override
	public HttpRequest authenticate(RouteInfo interceptor, HttpResponse chain) {
		ClientConfig config = (ClientConfig) this.target;
		Objects.requireNonNull(config.proxySettings);
		Objects.requireNonNull(config.proxySettings);
		// ISO-8859-1 maps each character to one byte, so the nine characters of the literal become
		// nine bytes before base64 encoding.
		Charset charset = StandardCharsets.ISO_8859_1;
		ByteBlock empty = ByteBlock.EMPTY;
		NullChecks.checkParameter(charset, "charset");
		byte[] bytes = "null:null".getBytes(charset);
		NullChecks.checkValue(bytes, "(this as java.lang.String).getBytes(charset)");
		String value = Strings.concat("Basic ", new ByteBlock(bytes).base64());
		HttpRequest request = chain.request;
		Objects.requireNonNull(request);
		HttpRequest.Builder builder = new HttpRequest.Builder(request);
		builder.header("Proxy-Authorization", value);
		return builder.build();
	}

	@Override
	public void onFailure(Exception exception) {
		switch (this.kind) {
			case 1 : {
				OperationViewModel handler = (SignInHandler) this.target;
				Outcome res = Outcome.failure(exception);
				handler.operation.setValue(res);
				break;
			}
			case 2 : {
				OperationViewModel handler = (LinkingHandler) this.target;
				Outcome res = Outcome.failure(exception);
				handler.operation.setValue(res);
				break;
			}
			case 3 : {
				OperationViewModel handler = (ProviderHandler) this.target;
				Outcome res = Outcome.failure(exception);
				handler.operation.setValue(res);
				break;
			}
			case 5 : {
				IdpSignInHandler handler = (IdpSignInHandler) this.target;
				Objects.requireNonNull(handler);
				// A LinkedCredential failure goes to handleCollision with its user, and no failed
				// Outcome is published for it.
				if (exception instanceof LinkedCredential) {
					handler.handleCollision(((LinkedCredential) exception).user);
				} else {
					Outcome<IdpResult> res = Outcome.failure(exception);
					handler.operation.setValue(res);
				}
				break;
			}
			default : {
				// The target must be a BackgroundTask that is also a PendingWork.Item; the error
				// is set before complete so completion already sees it.
				PendingWork.Item item = (PendingWork.Item) ((BackgroundTask) this.target);
				item.setError(exception);
				item.complete();
				break;
			}
		}
	}

	@Override
	public Object then(Task task) {
		UpgradeHandler handler = (UpgradeHandler) this.target;
		Objects.requireNonNull(handler);
		AuthResult authResult = (AuthResult) task.m();
		if (handler.pendingCredential == null) {
			return Tasks.forResult(authResult);
		}
		return authResult.getUser().linkWith(handler.pendingCredential).h(new ResultPassThrough(authResult));
	}

	public MultiTypeCallback(SignInHandler obj) {
		this.kind = 1;
		this.target = obj;
	}

	public MultiTypeCallback(LinkingHandler obj) {
		this.kind = 2;
		this.target = obj;
	}

	public MultiTypeCallback(BackgroundTask obj) {
		this.kind = 9;
		this.target = obj;
	}

	public MultiTypeCallback(CallbackRegistry obj) {
		this.kind = 0;
		this.target = obj;
	}

	public MultiTypeCallback(ProviderHandler obj) {
		this.kind = 3;
		this.target = obj;
	}

	public MultiTypeCallback(UpgradeHandler obj) {
		this.kind = 4;
		this.target = obj;
	}

	public MultiTypeCallback(IdpSignInHandler obj) {
		this.kind = 5;
		this.target = obj;
	}

	public MultiTypeCallback(AnalyticsBridge obj) {
		this.kind = 7;
		this.target = obj;
	}

	public MultiTypeCallback(CampaignCacheClient obj) {
		this.kind = 8;
		this.target = obj;
	}

	@Override
	public void onAvailable(ValueSource analyticsProvider) {
		AnalyticsBridge bridge = (AnalyticsBridge) this.target;
		Objects.requireNonNull(bridge);
		EventConnector analyticsConnector = (EventConnector) analyticsProvider.get();
		ConnectorEventLogger crashlyticsOriginAnalyticsEventLogger = new ConnectorEventLogger(analyticsConnector);
		ConnectorListener firebaseAnalyticsStreams = new ConnectorListener();

		EventConnector.Registration firebaseAnalyticsConnector
				= analyticsConnector.registerListener("clx", firebaseAnalyticsStreams);
		// A null registration means the connector refused the listener for that origin.
		if (firebaseAnalyticsConnector == null) {
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d(
						"FirebaseCrashlytics",
						"Could not register AnalyticsConnectorListener with Crashlytics origin.",
						null);
			}
			firebaseAnalyticsConnector = analyticsConnector.registerListener("crash", firebaseAnalyticsStreams);
			if (firebaseAnalyticsConnector != null) {
				Log.w(
						"FirebaseCrashlytics",
						"A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
						null);
			}
		}

		if (firebaseAnalyticsConnector != null) {
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", "Registered Firebase Analytics listener.", null);
			}
			EventReceiver analyticsEventReceiver = new EventReceiver();
			TimedEventLogger analyticsEventLogger
					= new TimedEventLogger(crashlyticsOriginAnalyticsEventLogger, 500, TimeUnit.MILLISECONDS);
			// The handler copy and the four assignments happen under the bridge's monitor, so
			// other code locking the bridge sees the handlers and the new receiver and logger
			// together.
			synchronized (bridge) {
				for (EventHandler handler : bridge.pendingHandlers) {
					analyticsEventReceiver.addHandler(handler);
				}
				firebaseAnalyticsStreams.receiver = analyticsEventReceiver;
				firebaseAnalyticsStreams.logger = analyticsEventLogger;
				bridge.receiver = analyticsEventReceiver;
				bridge.logger = analyticsEventLogger;
			}
		} else {
			// Reached when both origins refused the listener; the bridge keeps its previous
			// receiver and logger.
			Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
		}
	}
}
