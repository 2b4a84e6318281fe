/*
 * Serves several unrelated roles through five Object slots, which each constructor fills
 * differently. Each interface method casts the slots back to the types that its matching
 * constructor stored. The roles are a text-selection action mode, a custom tabs session, ad signal
 * collection, ad loading and rendering, account lookup, a SafetyNet failure fallback and type
 * resolution. Calling a method on an instance built for another role makes its casts throw
 * ClassCastException, so each instance should only receive the calls of its own role.
 */
package customtabs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.zzajp;
import com.google.android.gms.internal.ads.zzalw;
import com.google.android.gms.internal.ads.zzaml;
import com.google.android.gms.internal.ads.zzamz;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzcjr;
import com.google.android.gms.internal.ads.zzcui;
import com.google.android.gms.internal.ads.zzdbk;
import com.google.android.gms.internal.ads.zzdmx;
import com.google.android.gms.internal.ads.zzeaa;
import com.google.android.gms.internal.ads.zzead;
import com.google.android.gms.internal.ads.zzeak;
import com.google.android.gms.internal.ads.zzeao;
import com.google.android.gms.internal.ads.zzenf;
import com.google.android.gms.internal.ads.zzenk;
import com.google.android.gms.internal.ads.zzenl;
import com.google.android.gms.internal.ads.zzeno;
import com.google.android.gms.internal.ads.zzfdn;
import com.google.android.gms.internal.ads.zzfdz;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzfna;
import com.google.android.gms.internal.ads.zzfog;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuy;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwh;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzxg;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ads.ContextHolder;
import ads.ValueProvider;

import authflow.AuthRequest;
import authflow.SafetyNetTokenHelper;

import descriptors.ModuleDescriptor;

import geometry.Rect;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import qualifiers.DefaultTypeQualifiers;

import resolve.ResolverComponents;
import resolve.TypeParameterResolver;

import storage.StorageManager;

import typeresolve.TypeResolver;

/**
 * Every field is typed Object; the field names fit only the text-selection role, and the other
 * constructors reuse the fields as untyped slots.
 */
public final class SelectionActionModeCallback implements zzfog, zzeaa, zzf, zzuz, OnFailureListener {
	public Object state;
	public Object copyAction;
	public Object pasteAction;
	public Object cutAction;
	public Object selectAllAction;

	/**
	 * Text-selection role: rect goes to state. Any action may be null, which leaves its menu item
	 * out in onCreateActionMode and turns its click into a no-op.
	 */
	public SelectionActionModeCallback(Rect rect, Function0<?> copyAction, Function0<?> pasteAction, Function0<?> cutAction, Function0<?> selectAllAction) {
		super();
		state = rect;
		this.copyAction = copyAction;
		this.pasteAction = pasteAction;
		this.cutAction = cutAction;
		this.selectAllAction = selectAllAction;
	}

	/**
	 * Stores the five strings by position, from first in state to fifth in selectAllAction.
	 */
	public SelectionActionModeCallback(String first, String second, String third, String fourth, String fifth) {
		super();
		state = first;
		copyAction = second;
		pasteAction = third;
		cutAction = fourth;
		selectAllAction = fifth;
	}

	/**
	 * Custom tabs session role, built by newSession: state gets a fresh Object, and the service,
	 * callback stub, component and pending intent fill the other slots.
	 */
	public SelectionActionModeCallback(ICustomTabsService customTabsSession, ICustomTabsCallback callback, ComponentName session, PendingIntent currentSession) {
		state = new Object();
		copyAction = customTabsSession;
		pasteAction = callback;
		cutAction = session;
		selectAllAction = currentSession;
	}

	/**
	 * Ad loader role, read by createEao and createEak. selectAllAction points back at this
	 * instance. value must be non-null because both methods unbox it.
	 */
	public SelectionActionModeCallback(zzcui config, ContextHolder holder, Long value, String name) {
		selectAllAction = this;
		pasteAction = config;
		cutAction = holder;
		state = value;
		copyAction = name;
	}

	/**
	 * Rendering role, read by a(View): the provider, listener, ad config, ad response and result
	 * slot are kept for that single call.
	 */
	public SelectionActionModeCallback(zzenf provider, zzcjr listener, zzfdz adConfig, zzfdn adResponse, zzenk resultSlot) {
		selectAllAction = provider;
		state = listener;
		copyAction = adConfig;
		pasteAction = adResponse;
		cutAction = resultSlot;
	}

	/**
	 * Signal role, read by buildSignalMap, collectDeviceSignals and zza; networkMonitor may be
	 * null, which leaves the nt key out.
	 */
	public SelectionActionModeCallback(zzfmj signals, zzfna taskSource, zzamz timestampSource, zzaml uptimeSource, zzalw networkMonitor) {
		state = signals;
		copyAction = taskSource;
		pasteAction = timestampSource;
		cutAction = uptimeSource;
		selectAllAction = networkMonitor;
	}

	/**
	 * Account lookup role, read by f and p; state holds the zzuy callback that receives error
	 * strings.
	 */
	public SelectionActionModeCallback(zzpt api, zzuy callback, zztl request, zzwq response, zzxg tokenResult) {
		selectAllAction = api;
		state = callback;
		copyAction = request;
		pasteAction = response;
		cutAction = tokenResult;
	}

	/**
	 * SafetyNet fallback role, read only by onFailure, which passes the last four values on in
	 * this order.
	 */
	public SelectionActionModeCallback(SafetyNetTokenHelper helper, FirebaseAuth auth, AuthRequest request, Activity activity, TaskCompletionSource source) {
		selectAllAction = helper;
		state = auth;
		copyAction = request;
		pasteAction = activity;
		cutAction = source;
	}

	/**
	 * Type resolution role: pasteAction and cutAction hold the same Lazy. selectAllAction is
	 * assigned last, so the TypeResolver, which receives this instance, already sees state,
	 * copyAction and cutAction set.
	 */
	public SelectionActionModeCallback(ResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy<?> delegateForDefaultTypeQualifiers) {
		state = components;
		copyAction = typeParameterResolver;
		pasteAction = delegateForDefaultTypeQualifiers;
		cutAction = delegateForDefaultTypeQualifiers;
		selectAllAction = new TypeResolver(this, typeParameterResolver);
	}

	public DefaultTypeQualifiers getDefaultTypeQualifiers() {
		// Forces the shared Lazy on the first call; later calls get the value Lazy has cached.
		return (DefaultTypeQualifiers) ((Lazy<?>) cutAction).getValue();
	}

	@Override
	public zzeao createEao() {
		// Unboxing throws NullPointerException if the constructor was given a null Long; createEak
		// repeats the same reads.
		long longValue = (Long) state;
		ContextHolder holder = (ContextHolder) cutAction;
		Context context = holder.context;
		zzbso client = holder.client;
		// The client is wrapped anew on every call, so each zzeao returned gets its own zzead.
		zzead wrapper = new zzead(client);
		zzcui config = (zzcui) pasteAction;
		String str = (String) copyAction;
		return new zzeao(longValue, context, wrapper, config, str);
	}

	@Override
	public Map<String, Object> collectBaseSignals() {
		return buildSignalMap();
	}

	public ModuleDescriptor getModule() {
		return ((ResolverComponents) state).module;
	}

	@Override
	public void a(View view) {
		// Renders through the provider's d renderer, stores the wrapped result in resultSlot, then
		// passes result.i() to the listener.
		zzcjr listener = (zzcjr) state;
		zzeno renderer = ((zzenf) selectAllAction).d;
		zzfdz adConfig = (zzfdz) copyAction;
		zzfdn adResponse = (zzfdn) pasteAction;
		zzenk resultSlot = (zzenk) cutAction;
		// Throws NullPointerException when the provider has no renderer, before anything is
		// rendered or stored.
		Objects.requireNonNull(renderer);
		ValueProvider provider = new ValueProvider(zzenl.a);
		zzdmx result = renderer.a.c(new zzdbk(adConfig, adResponse, null), provider);
		w_2 holder = new w_2(result);
		// Locking on resultSlot makes the stored holder visible to other code that locks the same
		// object.
		synchronized (resultSlot) {
			resultSlot.a = holder;
		}
		listener.b(result.i());
	}

	@Override
	public void f(Object obj) {
		List<zzwj> list = ((zzwh) obj).a.a;
		// Only the first user in the list is passed on; a null or empty list instead reports "No
		// users" to the stored callback.
		if (list == null || list.isEmpty()) {
			((zzuy) state).p("No users");
		} else {
			zzpt.f((zzpt) selectAllAction, (zztl) copyAction, (zzwq) pasteAction, list.get(0), (zzxg) cutAction, (zzuy) state);
		}
	}

	@Override
	public void onFailure(Exception exc) {
		SafetyNetTokenHelper helper = SafetyNetTokenHelper.instance;
		String valueOf = String.valueOf(exc.getMessage());
		// Logs the failure, then hands auth, request, activity and completion source to
		// continueWithoutToken, so the flow goes on without a SafetyNet token.
		Log.e("f0", valueOf.length() != 0 ? "Problem retrieving SafetyNet Token: ".concat(valueOf) : new String("Problem retrieving SafetyNet Token: "));
		((SafetyNetTokenHelper) selectAllAction).continueWithoutToken((FirebaseAuth) state, (AuthRequest) copyAction, (Activity) pasteAction, (TaskCompletionSource) cutAction);
	}

	public StorageManager getStorageManager() {
		return ((ResolverComponents) state).storageManager;
	}

	public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
		// Item ids 0 to 3 match those added in onCreateActionMode. A known id runs its action if
		// one is present and finishes the action mode, even when the action is null. Unknown ids
		// return false and leave the mode open.
		switch (menuItem.getItemId()) {
			case 0:
				Function0<?> copy = (Function0<?>) copyAction;
				if (copy != null) {
					copy.invoke();
				}
				break;
			case 1:
				Function0<?> paste = (Function0<?>) pasteAction;
				if (paste != null) {
					paste.invoke();
				}
				break;
			case 2:
				Function0<?> cut = (Function0<?>) cutAction;
				if (cut != null) {
					cut.invoke();
				}
				break;
			case 3:
				Function0<?> selectAll = (Function0<?>) selectAllAction;
				if (selectAll != null) {
					selectAll.invoke();
				}
				break;
			default:
				return false;
		}
		if (actionMode != null) {
			actionMode.finish();
		}
		return true;
	}

	public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
		// Throws IllegalArgumentException if menu or actionMode is null. Otherwise it adds one
		// item per non-null action, with id and order 0 for copy, 1 for paste, 2 for cut and 3 for
		// select all, and returns true.
		if (menu != null) {
			if (actionMode == null) {
				throw new IllegalArgumentException("Required value was null.".toString());
			}
			Function0<?> copy = (Function0<?>) copyAction;
			if (copy != null) {
				// Show-as-action value 1 asks for the item to appear as an action button when
				// there is room.
				menu.add(0, 0, 0, android.R.string.copy).setShowAsAction(1);
			}
			Function0<?> paste = (Function0<?>) pasteAction;
			if (paste != null) {
				menu.add(0, 1, 1, android.R.string.paste).setShowAsAction(1);
			}
			Function0<?> cut = (Function0<?>) cutAction;
			if (cut != null) {
				menu.add(0, 2, 2, android.R.string.cut).setShowAsAction(1);
			}
			Function0<?> selectAll = (Function0<?>) selectAllAction;
			if (selectAll != null) {
				menu.add(0, 3, 3, android.R.string.selectAll).setShowAsAction(1);
				return true;
			}
			return true;
		}
		throw new IllegalArgumentException("Required value was null.".toString());
	}

	public Map<String, Object> buildSignalMap() {
		// Base signals shared by collectBaseSignals, collectDeviceSignals and zza: v, gms, int,
		// up, and t, a new Throwable that records the current call stack.
		HashMap<String, Object> hashMap = new HashMap<>();
		zzfna tasks = (zzfna) copyAction;
		Task<zzajp> task = tasks.g;
		// The fallback from e.zza() is computed on every call, even when the task result is used
		// instead.
		zzajp fallback = tasks.e.zza();
		// isSuccessful is false while task g is still running or has failed, so int then comes
		// from the fallback.
		zzajp info = task.isSuccessful() ? task.getResult() : fallback;
		hashMap.put("v", ((zzfmj) state).a());
		hashMap.put("gms", ((zzfmj) state).b());
		hashMap.put("int", info.o0());
		hashMap.put("up", ((zzaml) cutAction).a);
		hashMap.put("t", new Throwable());
		return hashMap;
	}

	@Override
	public void p(String str) {
		((zzuy) state).p(str);
	}

	@Override
	public zzeak createEak() {
		long longValue = (Long) state;
		ContextHolder holder = (ContextHolder) cutAction;
		Context context = holder.context;
		zzbso client = holder.client;
		zzead wrapper = new zzead(client);
		zzcui config = (zzcui) pasteAction;
		String str = (String) copyAction;
		return new zzeak(longValue, context, wrapper, config, str);
	}

	@Override
	public Map<String, Object> collectDeviceSignals() {
		// Starts from a fresh base map and adds gai, did, dst and doo. Those values come from task
		// f's result when it succeeded, otherwise from d's fallback.
		Map<String, Object> k = buildSignalMap();
		zzfna tasks = (zzfna) copyAction;
		Task<zzajp> task = tasks.f;
		zzajp info = tasks.d.zza();
		if (task.isSuccessful()) {
			info = task.getResult();
		}
		k.put("gai", ((zzfmj) state).c());
		k.put("did", info.n0());
		// dst stores c0() minus one, so a c0() of 3 is stored as 2.
		k.put("dst", info.c0() - 1);
		k.put("doo", info.Z());
		zzalw monitor = (zzalw) selectAllAction;
		if (monitor != null) {
			// transport 4 = VPN, 1 = Wi-Fi, 0 = cellular; -1 when unknown
			long networkType = -1L;
			// Locks on the zzalw class while reading monitor.a. VPN is checked first, so a VPN
			// carried over Wi-Fi reports 2. Capabilities with none of the three transports, or a
			// null capabilities value, keep -1.
			synchronized (zzalw.class) {
				NetworkCapabilities capabilities = monitor.a;
				if (capabilities != null) {
					if (capabilities.hasTransport(4)) {
						networkType = 2L;
					} else if (monitor.a.hasTransport(1)) {
						networkType = 1L;
					} else if (monitor.a.hasTransport(0)) {
						networkType = 0L;
					}
				}
			}
			k.put("nt", networkType);
		}
		return k;
	}

	@Override
	public Map<String, Object> zza() {
		// Adds lts from the timestamp source to a fresh base map.
		Map<String, Object> k = buildSignalMap();
		k.put("lts", ((zzamz) pasteAction).a());
		return k;
	}

	@Override
	public void c() {}

	@Override
	public void d() {}
}
