package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzaas;
import com.google.android.gms.internal.firebase_auth_api.zzaat;

import java.util.Iterator;
import java.util.Map;

/**
 * Helpers that take untyped map fields and cast them to zzaat.
 */
public final class MapFieldUtil {

  /** Returns 0 for an empty map field; non-empty map fields are not supported and throw. */
  public static final int computeEntrySize(int i, Object map, Object mapEntryLite) {
    zzaat mapField = (zzaat) map;
    zzaas mapEntryLite1 = (zzaas) mapEntryLite;
    int result = 0;
    if (!mapField.isEmpty()) {
      Iterator iterator = mapField.entrySet().iterator();
      // Any non-empty map reaches throw null, which raises NullPointerException.
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();

        throw null;
      }
    }
    return result;
  }

  /** Returns true if the map is immutable. */
  public static final boolean isImmutable(Object map) {
    // Field a set to true marks the map as mutable.
    return !((zzaat) map).a;
  }

  /** Merges the second map into the first, replacing the first with a mutable copy if needed. */
  public static final Object mergeMaps(Object map, Object map2) {
    // Returns the first map, or a mutable copy of it; callers must use the return value.
    zzaat mapField = (zzaat) map;
    zzaat mapField2 = (zzaat) map2;
    // An empty second map leaves the first untouched, even if it is immutable.
    if (!mapField2.isEmpty()) {
      if (!mapField.a) {
        mapField = mapField.b();
      }
      // Called on the writable map before putAll.
      mapField.d();
      if (!mapField2.isEmpty()) {
        mapField.putAll(mapField2);
      }
    }
    return mapField;
  }
}
