/*
 * Wraps one untyped object and offers methods that each cast it to the one type they expect.
 * Depending on the constructor, that object is a Parcel decoded from Base64, an ArrayList, an
 * ArrayDeque, a LinkedHashMap, an array of Slot rows, a Field, or one of several delegates. The
 * callback methods mostly forward their arguments to the matching delegate. Calling a method whose
 * cast does not fit what was wrapped throws ClassCastException. The Parcel readers consume bytes
 * from the current position, so the order of reads must match the order in which the data was
 * written.
 */
package app.toolbar;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabt;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzagw;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzcjr;
import com.google.android.gms.internal.ads.zzfnk;
import com.google.android.gms.internal.ads.zzfwm;
import com.google.android.gms.internal.auth_api_phone.zzj;
import com.google.android.gms.internal.auth_api_phone.zzu;
import com.google.android.gms.internal.auth_api_phone.zzv;
import com.google.android.gms.internal.firebase_auth_api.zzae;
import com.google.android.gms.internal.firebase_auth_api.zzp;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzek;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzkn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import algebra.RecordEntry;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import m0.Slot;

import app.auth.internal.RequestHandler;
import app.auth.internal.SequenceIterator;

import v8.ResultListener;

public class ObjectWrapper implements zzagw, zzfnk, zzfwm, zabt, RemoteCall, RequestHandler, zzr, ResultListener, mb.Callbacks.Listener, Continuation {

    /**
     * Set only by the constructors, which leave it null for kind 1 of the (int, Options)
     * constructor; every other member reads it through a cast.
     */
    public Object wrapped;

    /**
     * Like the other delegate constructors, stores the argument as given with no copying or
     * checks.
     */
    public ObjectWrapper(zzi delegate) {
        this.wrapped = delegate;
    }

    /**
     * Bytes left between the Parcel's read position and its end; meaningful only after the Base64
     * constructor.
     */
    public int available() {
        return ((Parcel) this.wrapped).dataAvail();
    }

    public void clear2() {
        ((ArrayList) this.wrapped).clear();
    }

    /**
     * Runs under lock m, which finally releases even if a callback throws. If l is already set,
     * the call clears it, forwards the cause and flag to b, and drops k and j. Otherwise it sets l
     * and reports the cause to d, so calls alternate between the two branches.
     */
    @Override
    public void o(int cause, boolean flag) {
        ((com.google.android.gms.common.api.internal.f_2) this.wrapped).m.lock();
        try {
            if (((com.google.android.gms.common.api.internal.f_2) this.wrapped).l) {
                ((com.google.android.gms.common.api.internal.f_2) this.wrapped).l = false;
                ((com.google.android.gms.common.api.internal.f_2) this.wrapped).b.o(cause, flag);
                ((com.google.android.gms.common.api.internal.f_2) this.wrapped).k = null;
                ((com.google.android.gms.common.api.internal.f_2) this.wrapped).j = null;
            } else {
                ((com.google.android.gms.common.api.internal.f_2) this.wrapped).l = true;
                ((com.google.android.gms.common.api.internal.f_2) this.wrapped).d.onConnectionSuspended(cause);
            }
        } finally {
            ((com.google.android.gms.common.api.internal.f_2) this.wrapped).m.unlock();
        }
    }

    public boolean hasItems() {
        return !((ArrayList) this.wrapped).isEmpty();
    }

    /**
     * Picks the logger from severity via index = severity - 1: 1 gives m, 4 gives n, 2 and 5
     * choose among three loggers by fetching and application, and any other value (0, 3, 6 and up)
     * gives l. For example, severity 2 with fetching false and application true gives f.
     */
    @Override
    public void a(int severity, String str, List<String> params, boolean fetching, boolean application) {
        zzek logger;
        int index = severity - 1;
        if (index == 0) {
            logger = ((zzfl) this.wrapped).a.e().m;
        } else if (index != 1) {
            if (index != 3) {
                if (index == 4) {
                    if (fetching) {
                        logger = ((zzfl) this.wrapped).a.e().j;
                    } else if (!application) {
                        logger = ((zzfl) this.wrapped).a.e().k;
                    } else {
                        logger = ((zzfl) this.wrapped).a.e().i;
                    }
                } else {
                    logger = ((zzfl) this.wrapped).a.e().l;
                }
            } else {
                logger = ((zzfl) this.wrapped).a.e().n;
            }
        } else if (fetching) {
            logger = ((zzfl) this.wrapped).a.e().g;
        } else if (!application) {
            logger = ((zzfl) this.wrapped).a.e().h;
        } else {
            logger = ((zzfl) this.wrapped).a.e().f;
        }
        int size = params.size();
        // One to three params go to b, c or d in order; zero params, or more than three, call a
        // with the message alone and the params are not passed on.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(str);
                    return;
                } else {
                    logger.d(str, params.get(0), params.get(1), params.get(2));
                    return;
                }
            } else {
                logger.c(str, params.get(0), params.get(1));
                return;
            }
        }
        logger.b(str, params.get(0));
    }

    @Override
    public void onNetworkResult(String str, int statusCode, Throwable exception, byte[] response, Map<String, List<String>> headers) {
        ((zzkn) this.wrapped).h(str, statusCode, exception, response, headers);
    }

    @Override
    public void d(zzahb payload) {
        ((zzcjr) this.wrapped).c(payload);
    }

    /**
     * Reports the elapsed time rather than the start: started at 1000 and now 1250 gives 250.
     */
    @Override
    public void e(int code, long startMillis) {
        ((zzi) this.wrapped).h.d(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void f(Object obj) {
        zzah signals = (zzah) obj;
        zzciz.b("Initialized webview successfully for SDKCore.");
    }

    /**
     * Same elapsed-time computation as e, passing str after three null arguments.
     */
    @Override
    public void g(int code, long startMillis, String str) {
        ((zzi) this.wrapped).h.f(code, System.currentTimeMillis() - startMillis, null, null, null, str);
    }

    /**
     * Java evaluates arguments left to right, so the Parcel must hold a long, two floats for the
     * packed vector, then one float, which is 20 bytes.
     */
    public RecordEntry readRecord() {
        return new RecordEntry(readSpan(), b1.Vectors.pack(readFloat2(), readFloat2()), readFloat2(), null);
    }

    public String readString2() {
        return ((Parcel) this.wrapped).readString();
    }

    /**
     * Returns the long exactly as read; the Units lookup does not change it.
     */
    public long readSpan() {
        long value = readLong2();
        algebra.Units.Companion units = algebra.Units.DEFAULT;
        return value;
    }

    public float readFloat2() {
        return ((Parcel) this.wrapped).readFloat();
    }

    @Override
    public Iterator createIterator(zzae matcher, CharSequence charSequence) {
        // The iterator is handed this wrapper itself, not the wrapped object.
        return new SequenceIterator(this, matcher, charSequence);
    }

    public int readInt2() {
        return ((Parcel) this.wrapped).readInt();
    }

    /**
     * Turns a registration response Bundle into a token string. It uses registration_id, then
     * falls back to the unregistered value. Failing both, an error of RST becomes
     * INSTANCE_ID_RESET and any other error text becomes its own IOException. With no error at
     * all, the bundle is logged and SERVICE_NOT_AVAILABLE is thrown, as it is for a null bundle.
     */
    @Override
    public Object i(Task task) {
        try {
            kc.TokenRegistrar registrar = (kc.TokenRegistrar) this.wrapped;
            Objects.requireNonNull(registrar);
            Bundle bundle = (Bundle) task.n(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            // The assignment inside the condition means string holds the unregistered value when
            // registration_id is absent.
            if (string == null && (string = bundle.getString("unregistered")) == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                String text = String.valueOf(bundle);
                int length = text.length();
                // The 21 extra capacity is the length of the "Unexpected response: " prefix, so
                // the builder fits prefix plus text without growing.
                Log.w("FirebaseMessaging", MessageFormatter.format(new StringBuilder(length + 21), "Unexpected response: ", text), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return string;
        } catch (Throwable thrown) {
            // Rethrows the IOExceptions above unchanged even though the method declares no checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    public long readLong2() {
        return ((Parcel) this.wrapped).readLong();
    }

    /**
     * Records a success result in k, then lets the static o re-evaluate the combined state, both
     * under lock m.
     */
    @Override
    public void j(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.f_2) this.wrapped).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.f_2) this.wrapped).k = ConnectionResult.e;
            com.google.android.gms.common.api.internal.f_2.o((com.google.android.gms.common.api.internal.f_2) this.wrapped);
        } finally {
            ((com.google.android.gms.common.api.internal.f_2) this.wrapped).m.unlock();
        }
    }

    /**
     * The failure is reported to the component's error handler and recorded through r5 under
     * sgf/sgf_reason, then logged. The reason may be null when the error has no message.
     */
    @Override
    public void l(Throwable error) {
        zzcik component = zzt.B.g;
        zzcct.d(component.e, component.f).b(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        com.google.android.gms.ads.nonagon.signalgeneration.zzv.r5((com.google.android.gms.ads.nonagon.signalgeneration.zzv) this.wrapped,
                "sgf", "sgf_reason", error.getMessage());
        zzciz.e("Failed to initialize webview for loading SDKCore. ", error);
    }

    public int size() {
        return ((ArrayList) this.wrapped).size();
    }

    /**
     * Same sequence as j, but stores the failing result instead of the success constant.
     */
    @Override
    public void k(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.f_2) this.wrapped).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.f_2) this.wrapped).k = connectionResult;
            com.google.android.gms.common.api.internal.f_2.o((com.google.android.gms.common.api.internal.f_2) this.wrapped);
        } finally {
            ((com.google.android.gms.common.api.internal.f_2) this.wrapped).m.unlock();
        }
    }

    public byte readByte2() {
        return ((Parcel) this.wrapped).readByte();
    }

    /**
     * The first float read becomes the first component.
     */
    public g2.FloatPair readPair() {
        return new g2.FloatPair(readFloat2(), readFloat2());
    }

    /**
     * Bit 1 means FIRST and bit 2 means SECOND; other bits are ignored. Flags 3 build a new
     * Decorations from the OR of both masks, 2 gives SECOND, 1 gives FIRST, and 0 or 4 give NONE.
     */
    public g2.Decorations readFlags() {
        int flags = readInt2();
        g2.Decorations decoration = g2.Decorations.SECOND;
        boolean hasSecond = (flags & 2) != 0;
        g2.Decorations first = g2.Decorations.FIRST;
        boolean hasFirst = (flags & 1) != 0;
        if (hasSecond && hasFirst) {
            List list = mf.Lists.listOf(new g2.Decorations[]{decoration, first});
            xf.Intrinsics.e(list, "decorations");
            int mask = 0;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                mask = mask | ((g2.Decorations) list.get(i)).mask;
            }
            decoration = new g2.Decorations(mask);
        } else if (!hasSecond) {
            decoration = hasFirst ? first : g2.Decorations.NONE;
        }
        return decoration;
    }

    /**
     * When the type byte selects no unit, only that byte is consumed and EMPTY is returned.
     * Otherwise one more float is read and packed with the unit, so the caller's next read depends
     * on this branch.
     */
    public long readUnit() {
        byte type = readByte2();
        // a type byte of 1 or 2 selects a unit; any other value means none
        long unitType = 1 == type ? 4294967296L : 2 == type ? 8589934592L : 0L;
        if (j2.Longs.equalTo(unitType, 0L)) {
            j2.LongConstants.Factory factory = j2.LongConstants.FACTORY;
            return j2.LongConstants.EMPTY;
        }
        return algebra.UnitPacking.of(unitType, readFloat2());
    }

    /**
     * Valid only after the (count, size) constructor; a row or column outside the arrays throws
     * ArrayIndexOutOfBoundsException.
     */
    public float getValueAt(int row, int column) {
        return ((Float[]) ((Slot[]) this.wrapped)[row].values)[column];
    }

    public void setValueAt(int row, int column, float value) {
        ((Float[]) ((Slot[]) this.wrapped)[row].values)[column] = value;
    }

    public boolean add2(Object element) {
        return ((ArrayList) this.wrapped).add(element);
    }

    public Slot getElementAt(int index) {
        return ((Slot[]) this.wrapped)[index];
    }

    /**
     * On an empty list the index is -1, so remove throws IndexOutOfBoundsException.
     */
    public Object removeLast() {
        ArrayList arrayList = (ArrayList) this.wrapped;
        return arrayList.remove(size() - 1);
    }

    /**
     * Casts client and request to their expected types and calls e3 on the client's service
     * interface from C(), passing the completion source wrapped in a TaskResultCallback.
     */
    @Override
    public void b(Object client, Object request) {
        try {
            zzu api = (zzu) this.wrapped;
            BaseGmsClient gmsClient = (zzv) client;
            TaskCompletionSource source = (TaskCompletionSource) request;
            ((zzj) gmsClient.C()).e3(new n8.TaskResultCallback(source));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ObjectWrapper(zzcjr delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(zzfl delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(FirebaseMessaging firebaseMessaging) {
        this.wrapped = firebaseMessaging;
    }

    public ObjectWrapper(zzkn delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(kc.TokenRegistrar registrar) {
        this.wrapped = registrar;
    }

    public ObjectWrapper(zzp delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(com.google.android.gms.ads.nonagon.signalgeneration.zzv delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(com.google.android.gms.common.api.internal.f_2 delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(zzu delegate) {
        this.wrapped = delegate;
    }

    public ObjectWrapper(Field field) {
        this.wrapped = field;
    }

    /**
     * Decodes with Base64 flags 0, then unmarshalls into a fresh Parcel. Rewinding to position 0
     * is needed because unmarshall leaves the position at the end, and reads would otherwise find
     * no data.
     */
    public ObjectWrapper(String str) {
        Parcel parcel = Parcel.obtain();
        xf.Intrinsics.d(parcel, "obtain()");
        this.wrapped = parcel;
        byte[] bytes = Base64.decode(str, 0);
        ((Parcel) this.wrapped).unmarshall(bytes, 0, bytes.length);
        ((Parcel) this.wrapped).setDataPosition(0);
    }

    /**
     * Kind 1 leaves wrapped null, kind 2 gives an ArrayList, and every other kind gives an
     * ArrayDeque; options is not read.
     */
    public ObjectWrapper(int kind, f.Options options) {
        switch (kind) {
            case 1:
                return;
            case 2:
                this.wrapped = new ArrayList();
                return;
            default:
                this.wrapped = new ArrayDeque();
                return;
        }
    }

    /**
     * For example, 2 gives capacity 3, 12 gives (int)(16 + 1) = 17, and 1073741824 or more gives
     * Integer.MAX_VALUE.
     */
    public ObjectWrapper(int expectedSize) {
        // initial capacity that holds expectedSize entries at a 0.75 load factor
        this.wrapped = new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE);
    }

    /**
     * Builds count rows, each a new Slot of the given size; a count of 0 gives an empty array and
     * a negative count throws NegativeArraySizeException.
     */
    public ObjectWrapper(int count, int size) {
        Slot[] slots = new Slot[count];
        for (int i = 0; i < count; i++) {
            slots[i] = new Slot(size);
        }
        this.wrapped = slots;
    }

    // rethrows checked exceptions that the implemented methods do not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
