/*
 * KeysetInfoConverter builds a keyset summary without copying key material. It sets the primary
 * key id first, then for each key records its type URL, status, prefix type and id. Each key's
 * summary is appended in the order keyset.x() yields them. An empty key list gives a summary that
 * holds only the primary id. The outer builder stays open across the loop and is built once at the
 * end.
 */
package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzig;
import com.google.android.gms.internal.firebase_auth_api.zziq;
import com.google.android.gms.internal.firebase_auth_api.zzir;
import com.google.android.gms.internal.firebase_auth_api.zziv;
import com.google.android.gms.internal.firebase_auth_api.zziw;
import com.google.android.gms.internal.firebase_auth_api.zzjk;
import com.google.android.gms.internal.firebase_auth_api.zzzs;

import java.nio.charset.Charset;

/** A class that converts a Keyset into KeysetInfo. */

public final class KeysetInfoConverter {
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final int DEFAULT_VALUE = 0;

  public static zziw toKeysetInfo(zzir keyset) {
    zzzs keysetInfoBuilder = zziw.n();
    int primaryKeyId = keyset.p();
    // Copy the builder's message before it is written to.
    if (keysetInfoBuilder.c) {
      keysetInfoBuilder.g();
      keysetInfoBuilder.c = false;
    }
    zziw.s((zziw) keysetInfoBuilder.b, primaryKeyId);
    for (zziq key : keyset.x()) {
      // A new builder for each key, so no field carries over from the previous key's entry.
      zzzs keyInfoBuilder = zziv.p();
      String typeUrl = key.p().w();
      if (keyInfoBuilder.c) {
        keyInfoBuilder.g();
        keyInfoBuilder.c = false;
      }
      // The type URL comes from the key's data, key.p().w(), and not from the key entry itself.
      zziv.s((zziv) keyInfoBuilder.b, typeUrl);
      zzig keyStatus = key.r();
      if (keyInfoBuilder.c) {
        keyInfoBuilder.g();
        keyInfoBuilder.c = false;
      }
      zziv.w((zziv) keyInfoBuilder.b, keyStatus);
      zzjk prefixType = key.w();
      if (keyInfoBuilder.c) {
        keyInfoBuilder.g();
        keyInfoBuilder.c = false;
      }
      zziv.t((zziv) keyInfoBuilder.b, prefixType);
      int keyId = key.n();
      if (keyInfoBuilder.c) {
        keyInfoBuilder.g();
        keyInfoBuilder.c = false;
      }
      zziv.x((zziv) keyInfoBuilder.b, keyId);
      zziv keyInfo = (zziv) keyInfoBuilder.e();
      if (keysetInfoBuilder.c) {
        keysetInfoBuilder.g();
        keysetInfoBuilder.c = false;
      }
      // Appending inside the loop keeps the output in the same order as the input keys.
      zziw.t((zziw) keysetInfoBuilder.b, keyInfo);
    }
    return (zziw) keysetInfoBuilder.e();
  }

}
