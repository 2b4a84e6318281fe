/*
 * Adapts one object to many callback interfaces. Each constructor stores a target and a kind code,
 * and each interface method casts target to the type it expects and forwards to it. Methods f, l
 * and zza_4 switch on kind because several targets share them. The other methods assume a single
 * target type and fail with ClassCastException on an instance built for a different one. Some
 * constructors create their own target: an ArrayList for spreading values, a HashSet or AtomicLong
 * chosen by kind, or a DefaultChangeStreamFactory.
 */
package app.components;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.internal.util.zzcc;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabt;
import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzcar;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzcjv;
import com.google.android.gms.internal.ads.zzcjy;
import com.google.android.gms.internal.ads.zzcop;
import com.google.android.gms.internal.ads.zzdav;
import com.google.android.gms.internal.ads.zzdby;
import com.google.android.gms.internal.ads.zzder;
import com.google.android.gms.internal.ads.zzdjh;
import com.google.android.gms.internal.ads.zzdka;
import com.google.android.gms.internal.ads.zzdvn;
import com.google.android.gms.internal.ads.zzdwi;
import com.google.android.gms.internal.ads.zzedg;
import com.google.android.gms.internal.ads.zzegl;
import com.google.android.gms.internal.ads.zzepi;
import com.google.android.gms.internal.ads.zzepm;
import com.google.android.gms.internal.ads.zzfad;
import com.google.android.gms.internal.ads.zzfbc;
import com.google.android.gms.internal.ads.zzfdk;
import com.google.android.gms.internal.ads.zzfdz;
import com.google.android.gms.internal.ads.zzffw;
import com.google.android.gms.internal.ads.zzfgh;
import com.google.android.gms.internal.ads.zzfgi;
import com.google.android.gms.internal.ads.zzfhh;
import com.google.android.gms.internal.ads.zzfmh;
import com.google.android.gms.internal.ads.zzfnk;
import com.google.android.gms.internal.ads.zzfwm;
import com.google.android.gms.internal.ads.zzfxa;
import com.google.android.gms.internal.firebase_auth_api.zzae;
import com.google.android.gms.internal.firebase_auth_api.zzav;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zzs;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzws;
import com.google.android.gms.internal.firebase_auth_api.zzyb;
import com.google.android.gms.internal.measurement.zzha;
import com.google.android.gms.internal.measurement.zzhd;

import io.realm.c0_2;
import io.realm.i_2;
import io.realm.k_2;
import io.realm.n0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import adload.LoadArguments;

import auth.SplitStrategy;
import auth.SplittingIterator;
import auth.TokenExchange;

import changefactory.DefaultChangeStreamFactory;
import changes.ChangeStreamFactory;

import counting.LongSink;

import descriptors.DescriptorKind;

import markers.ConstructorMarker;

import reactive.ChangeStream;

import status.StatusCodes;

/**
 * Shared callback whose behaviour depends on {@code kind}, which is chosen by the
 * constructor that supplied {@code target}.
 */
public class MultiplexedCallback implements zzuz, zabt, zzfnk, zzfwm, zzcjv, zzcar, zzepm, SplitStrategy, LongSink, zzhd, zzfgh, ChangeStreamFactory {
    public static volatile MultiplexedCallback instance;
    /**
     * Chooses the branch in f, l and zza_4; it is set once by the constructor, for example 9 for a
     * zzedg target. The (int, ConstructorMarker) constructor takes it from the caller.
     */
    public final int kind;
    /**
     * The object each method casts and delegates to; its runtime type must match what the called
     * method expects.
     */
    public final Object target;

    /**
     * Kind 2 goes with j, k and o, which all cast the target to f_2 and hold its lock m while
     * changing its fields.
     */
    public MultiplexedCallback(com.google.android.gms.common.api.internal.f_2 client) {
        this.kind = 2;
        this.target = client;
    }

    @Override
    public void a(Object obj) {
        zzbuo engine = (zzbuo) obj;
        zze.k("Getting a new session for JS Engine.");
        zzcjy engineHolder = (zzbvn) this.target;
        // Passes the value returned by the engine's i() to the target's a.b, after logging the
        // request.
        engineHolder.a.b(engine.i());
    }

    @Override
    public zzfxa b(zzfgi input) {
        // Unpacks configuration and request from the load arguments and delegates to the target's
        // b with a null third argument, returning its zzfxa unchanged.
        LoadArguments arguments = (LoadArguments) input;
        return ((zzfad) ((zzfbc) this.target)).b(arguments.configuration, arguments.request, null);
    }

    @Override
    public void c() {
        ((zzdwi) this.target).c.S0((zzdka<zzder>) zzder::i);
    }

    @Override
    public void d() {
        ((zzdwi) this.target).m.S0((zzdka<zzdjh>) zzdjh::zza);
    }

    /**
     * Turns the start timestamp into an elapsed time; a start of 1000 with a current time of 1250
     * reports 250 together with the code.
     */
    @Override
    public void e(int code, long startMillis) {
        ((zzfmh) this.target).d(code, System.currentTimeMillis() - startMillis);
    }

    /**
     * Success handler chosen by kind. Any kind not listed, such as 16 for TokenExchange, takes the
     * default branch and casts obj to zzyb.
     */
    @Override
    public void f(Object obj) {
        switch (this.kind) {
            case 5:
                // Builds a zzcc from the target's context, its j().a and the string payload, then
                // runs its b().
                new zzcc(((zzcop) this.target).getContext(), ((zzcop) this.target).j().a, (String) obj).b();
                break;
            // Reports true to the target's f.h0; the same kind in l reports false.
            case 7:
                ((zzdby) this.target).f.h0(true);
                break;
            case 9:
                zzfdz response = (zzfdz) obj;
                // The values are copied only while the flag zzblj.Z3, read through zzbgq.d.c, is
                // enabled.
                if (zzbgq.d.c.a(zzblj.Z3).booleanValue()) {
                    zzegl tracker = ((zzedg) this.target).e;
                    int intValue = response.b.b.e;
                    // Field a is written while holding tracker.e and b while holding tracker.f; l
                    // uses the same e lock for a.
                    synchronized (tracker.e) {
                        tracker.a = intValue;
                    }
                    // Reads the same tracker field e from the target again for the second value.
                    zzegl secondTracker = ((zzedg) this.target).e;
                    long longValue = response.b.b.f;
                    synchronized (secondTracker.f) {
                        secondTracker.b = longValue;
                    }
                }
                break;
            case 10:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Runs the target's a on the given database. Any exception is logged with its
                // message instead of propagating, and the switch ends either way.
                try {
                    ((zzfhh) this.target).a(database);
                    break;
                } catch (Exception e) {
                    // A null message becomes the text "null", while an empty message leaves only
                    // the prefix.
                    String message = String.valueOf(e.getMessage());
                    zzciz.d(message.length() != 0 ? "Error executing function on offline signal database: ".concat(message) : new String("Error executing function on offline signal database: "));
                    break;
                }
            case 11:
                // Under the target's monitor, stores obj's f in the target's c and then calls b()
                // on obj.
                synchronized (((zzepi) this.target)) {
                    ((zzepi) this.target).c = ((zzdav) obj).f;
                    ((zzdav) obj).b();
                }
                break;
            case 13:
                // Stores the result in the target's d and calls b() on it under the target's
                // monitor; zza_4 clears d under the same monitor.
                zzdvn result = (zzdvn) obj;
                synchronized (((zzfdk) this.target)) {
                    ((zzfdk) this.target).d = result;
                    ((zzfdk) this.target).d.b();
                }
                break;
            default:
                // Fields a and b must both be non-empty. Then a Bearer zzwq is built with a Long
                // derived from a by zzws.a and passed, together with this instance, to zzpt.c.
                // Otherwise INTERNAL_SUCCESS_SIGN_OUT is reported to the exchange callback.
                zzyb tokenResponse = (zzyb) obj;
                if (!TextUtils.isEmpty(tokenResponse.a) && !TextUtils.isEmpty(tokenResponse.b)) {
                    zzwq token = new zzwq(tokenResponse.b, tokenResponse.a, Long.valueOf(zzws.a(tokenResponse.a)), "Bearer");
                    TokenExchange operation = (TokenExchange) this.target;
                    zzpt.c(operation.client, token, null, Boolean.FALSE, operation.callback, this);
                    break;
                } else {
                    ((TokenExchange) this.target).callback.d(StatusCodes.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
                    break;
                }
        }
    }

    @Override
    public void g(int code, long startMillis, String detail) {
        ((zzfmh) this.target).f(code, System.currentTimeMillis() - startMillis, null, null, null, detail);
    }

    @Override
    public Iterator iterator(zzae splitter, CharSequence charSequence) {
        // Seeds the SplittingIterator with the target's a(charSequence) result as well as the
        // splitter and the sequence.
        return new SplittingIterator(splitter, charSequence, ((zzs) this.target).a(charSequence));
    }

    @Override
    public <T extends n0_2> ChangeStream<T> objectChanges(c0_2 store, T object) {
        return ((DefaultChangeStreamFactory) this.target).objectChanges(store, object);
    }

    /**
     * Under lock m, when the client's i is null the bundle is stored directly, even if null.
     * Otherwise a non-null bundle is merged in with putAll. Then j is set to ConnectionResult.e.
     */
    @Override
    public void j(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.f_2) this.target).m.lock();
        try {
            com.google.android.gms.common.api.internal.f_2 client = (com.google.android.gms.common.api.internal.f_2) this.target;
            if (client.i == null) {
                client.i = bundle;
            } else if (bundle != null) {
                client.i.putAll(bundle);
            }
            ((com.google.android.gms.common.api.internal.f_2) this.target).j = ConnectionResult.e;
            // The static o runs while m is still held; the finally releases the lock even if o
            // throws.
            com.google.android.gms.common.api.internal.f_2.o((com.google.android.gms.common.api.internal.f_2) this.target);
        } finally {
            ((com.google.android.gms.common.api.internal.f_2) this.target).m.unlock();
        }
    }

    /**
     * Records the failure result in j and runs the same static o step as j(Bundle), under the same
     * lock.
     */
    @Override
    public void k(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.f_2) this.target).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.f_2) this.target).j = connectionResult;
            com.google.android.gms.common.api.internal.f_2.o((com.google.android.gms.common.api.internal.f_2) this.target);
        } finally {
            ((com.google.android.gms.common.api.internal.f_2) this.target).m.unlock();
        }
    }

    /**
     * Failure handler chosen by kind. Kind 5 ignores the error, and every kind not listed logs the
     * message as an offline signal database failure.
     */
    @Override
    public void l(final Throwable error) {
        switch (this.kind) {
            case 5:
                break;
            case 7:
                ((zzdby) this.target).f.h0(false);
                break;
            case 9:
                // Requires the flag, a non-null message and a whole-string match against zzedg.f.
                // The first group is parsed as an int into the tracker's a; a group that is not a
                // number throws NumberFormatException.
                if (zzbgq.d.c.a(zzblj.Z3).booleanValue() && error.getMessage() != null) {
                    Matcher matcher = zzedg.f.matcher(error.getMessage());
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        zzegl tracker = ((zzedg) this.target).e;
                        int parsed = Integer.parseInt(group);
                        synchronized (tracker.e) {
                            tracker.a = parsed;
                        }
                    }
                }
                break;
            default:
                String message = String.valueOf(error.getMessage());
                zzciz.d(message.length() != 0 ? "Failed to get offline signal database: ".concat(message) : new String("Failed to get offline signal database: "));
                break;
        }
    }

    /**
     * Ignores all four ints and passes zzder::k to the target's c.S0, as c() does with zzder::i.
     */
    @Override
    public void m(int first, int second, int third, int fourth) {
        ((zzdwi) this.target).c.S0((zzdka<zzder>) zzder::k);
    }

    /**
     * The target is the AtomicLong created for kind 18; getAndAdd keeps concurrent additions from
     * being lost.
     */
    @Override
    public void add(long amount) {
        ((AtomicLong) this.target).getAndAdd(amount);
    }

    /**
     * Under lock m, suppose l is false and k is non-null with u1() true: l becomes true and the
     * cause goes to e.onConnectionSuspended. Otherwise l resets to false, b.o receives cause and
     * flag, and k and j are cleared.
     */
    @Override
    public void o(int cause, boolean flag) {
        ((com.google.android.gms.common.api.internal.f_2) this.target).m.lock();
        try {
            if (!((com.google.android.gms.common.api.internal.f_2) this.target).l && ((com.google.android.gms.common.api.internal.f_2) this.target).k != null && ((com.google.android.gms.common.api.internal.f_2) this.target).k.u1()) {
                ((com.google.android.gms.common.api.internal.f_2) this.target).l = true;
                ((com.google.android.gms.common.api.internal.f_2) this.target).e.onConnectionSuspended(cause);
            } else {
                ((com.google.android.gms.common.api.internal.f_2) this.target).l = false;
                com.google.android.gms.common.api.internal.f_2 client = (com.google.android.gms.common.api.internal.f_2) this.target;
                client.b.o(cause, flag);
                client.k = null;
                client.j = null;
            }
        } finally {
            ((com.google.android.gms.common.api.internal.f_2) this.target).m.unlock();
        }
    }

    @Override
    public void p(String code) {
        ((TokenExchange) this.target).callback.d(StatusCodes.toStatus(code));
    }

    @Override
    public void q(zzffw request) {
        // Copies the target's a into the request's a field.
        request.a = ((zzfad) ((zzfbc) this.target)).a;
    }

    @Override
    public ChangeStream<k_2> recordChanges(final i_2 store, k_2 record) {
        return ((DefaultChangeStreamFactory) this.target).recordChanges(store, record);
    }

    /**
     * Requires the ArrayList target made by the capacity constructor.
     */
    public void addItem(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /** Adds every element of an array, collection, iterable or iterator. */
    public void addSpread(Object obj) {
        // Null adds nothing, and an empty array also returns without touching the list.
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            if (array.length > 0) {
                ArrayList list = (ArrayList) this.target;
                // Reserves room once for the whole array so the list does not resize repeatedly;
                // size 3 plus 5 elements reserves 8.
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll((ArrayList) this.target, array);
                return;
            }
            return;
        }
        // Collection is tested before Iterable because every Collection is Iterable, and addAll
        // takes it in one call.
        if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator iterator = ((Iterable) obj).iterator();
            while (iterator.hasNext()) {
                ((ArrayList) this.target).add(iterator.next());
            }
        } else {
            // Anything else, including primitive arrays such as int[], is rejected with its class
            // named in the message.
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException(android.support.v4.media.b_2.a("Don't know how to spread ").append(obj.getClass()).toString());
            }
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                ((ArrayList) this.target).add(iterator.next());
            }
        }
    }

    /**
     * Returns a read-only view backed by the target set, so later additions show through it; the
     * lock guards only creating the view.
     */
    public Set<LibraryVersion> asUnmodifiableSet() {
        synchronized ((Set) this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    public int size() {
        return ((ArrayList) this.target).size();
    }

    /**
     * Queries the target's table b with columns zzha.h and maps column 0 to column 1 for each row.
     * A null cursor or zero rows give an immutable empty map, and the cursor is closed in the
     * finally block.
     */
    @Override
    public Object zza() {
        Map result;
        zzha source = (zzha) this.target;
        Cursor cursor = source.a.query(source.b, zzha.h, null, null, null);
        if (cursor == null) {
            result = Collections.emptyMap();
        } else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    result = Collections.emptyMap();
                } else {
                    // Small results use the compact array-backed map.
                    Map map = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    // A later row whose key in column 0 repeats an earlier one overwrites that
                    // earlier value.
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    result = map;
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    public MultiplexedCallback(zzasb target) {
        this.kind = 4;
        this.target = target;
    }

    public MultiplexedCallback(zzbvn target) {
        this.kind = 6;
        this.target = target;
    }

    public MultiplexedCallback(zzcop target) {
        this.kind = 5;
        this.target = target;
    }

    public MultiplexedCallback(zzdby target) {
        this.kind = 7;
        this.target = target;
    }

    public MultiplexedCallback(zzdwi target) {
        this.kind = 8;
        this.target = target;
    }

    public MultiplexedCallback(zzedg target) {
        this.kind = 9;
        this.target = target;
    }

    public MultiplexedCallback(zzepi target) {
        this.kind = 11;
        this.target = target;
    }

    public MultiplexedCallback(zzfbc target) {
        this.kind = 12;
        this.target = target;
    }

    public MultiplexedCallback(zzfdk target) {
        this.kind = 13;
        this.target = target;
    }

    public MultiplexedCallback(zzfhh target) {
        this.kind = 10;
        this.target = target;
    }

    public MultiplexedCallback(zzfmh target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiplexedCallback(zzav target) {
        this.kind = 15;
        this.target = target;
    }

    public MultiplexedCallback(zzs target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Any kind other than 11 casts the target to zzfdk and clears the d that f stores for kind 13,
     * under the same monitor.
     */
    @Override
    public void zza_4() {
        switch (this.kind) {
            case 11:
                synchronized (((zzepi) this.target)) {
                }
                break;
            default:
                synchronized (((zzfdk) this.target)) {
                    ((zzfdk) this.target).d = null;
                }
                break;
        }
    }

    public MultiplexedCallback(zzha target) {
        this.kind = 17;
        this.target = target;
    }

    public MultiplexedCallback(TokenExchange target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * The capacity only presizes the list; size() still starts at 0.
     */
    public MultiplexedCallback(int capacity) {
        this.kind = 20;
        this.target = new ArrayList(capacity);
    }

    public MultiplexedCallback(DescriptorKind descriptorKind) {
        this.kind = 21;
        this.target = descriptorKind;
    }

    /**
     * The kind comes from the caller. 18 gets an AtomicLong for add(long), and any other value
     * gets a HashSet, for example for asUnmodifiableSet.
     */
    public MultiplexedCallback(int kind, ConstructorMarker marker) {
        this.kind = kind;
        int currentKind = this.kind;
        if (currentKind != 18) {
            this.target = new HashSet();
        } else {
            this.target = new AtomicLong();
        }
    }

    /**
     * Kind 19 creates its own DefaultChangeStreamFactory from value, and objectChanges and
     * recordChanges forward to it.
     */
    public MultiplexedCallback(Boolean value) {
        this.kind = 19;
        this.target = new DefaultChangeStreamFactory(value);
    }
}
