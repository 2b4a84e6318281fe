/*
 * Static helpers over zzlc map fields: mergeMaps adds a source map's entries into a target, and
 * countEntries returns 0 for an empty map.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzlb;
import com.google.android.gms.internal.measurement.zzlc;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldMerger {
   public static final int countEntries(int fieldNumber, Object mapField, Object defaultEntry) {
      zzlc map = (zzlc) mapField;
      zzlb entryDefaults = (zzlb) defaultEntry;
      if (!map.isEmpty()) {
         Iterator iterator = map.entrySet().iterator();
         if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            // a non-empty map is not supported here
            throw null;
         }
      }

      return 0;
   }

   /**
    * Returns the target unchanged when the source is empty. Otherwise the result may be the map
    * returned by merged.a(), so callers must keep the returned value rather than the argument.
    */
   public static final Object mergeMaps(Object target, Object source) {
      zzlc merged = (zzlc) target;
      zzlc additions = (zzlc) source;
      if (!additions.isEmpty()) {
         // copy an immutable target before writing into it
         if (!merged.a) {
            merged = merged.a();
         }

         merged.c();
         if (!additions.isEmpty()) {
            merged.putAll(additions);
         }
      }

      return merged;
   }
}
