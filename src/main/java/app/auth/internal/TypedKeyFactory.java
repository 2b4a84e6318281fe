/*
 * TypedKeyFactory turns a key message into a ready-to-use object. The kind is picked by the
 * keyType given at construction. Type 0 reads a zzew and combines zzbz's zzkz and zzef's zzbb,
 * built from its two parts, into a zzko. Type 1 wraps the bytes of a zzfu in a zzka. Type 2 passes
 * a zziz's string to zzba. Any other value reads a zzhg holding an elliptic-curve public point and
 * returns a zzkk around a JCA ECPublicKey.
 */
package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzau;
import com.google.android.gms.internal.firebase_auth_api.zzba;
import com.google.android.gms.internal.firebase_auth_api.zzbb;
import com.google.android.gms.internal.firebase_auth_api.zzbz;
import com.google.android.gms.internal.firebase_auth_api.zzef;
import com.google.android.gms.internal.firebase_auth_api.zzew;
import com.google.android.gms.internal.firebase_auth_api.zzfu;
import com.google.android.gms.internal.firebase_auth_api.zzha;
import com.google.android.gms.internal.firebase_auth_api.zzhg;
import com.google.android.gms.internal.firebase_auth_api.zzhj;
import com.google.android.gms.internal.firebase_auth_api.zziz;
import com.google.android.gms.internal.firebase_auth_api.zzka;
import com.google.android.gms.internal.firebase_auth_api.zzkk;
import com.google.android.gms.internal.firebase_auth_api.zzkn;
import com.google.android.gms.internal.firebase_auth_api.zzko;
import com.google.android.gms.internal.firebase_auth_api.zzkp;
import com.google.android.gms.internal.firebase_auth_api.zzkz;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

public final class TypedKeyFactory extends zzau
{
   public final int keyType;

  /**
   * keyType is not range-checked. Any value other than 0, 1 or 2 selects the elliptic-curve
   * branch, and a message of the wrong class then fails with ClassCastException.
   */
  public TypedKeyFactory(Class cls, int keyType) {
    super(cls);
      this.keyType = keyType;
  }

    @Override
    public final Object a(Object keyProto) throws GeneralSecurityException {
        switch (this.keyType) {

            case 0:
                zzew keyProto0 = (zzew) keyProto;
                // t() and w() each become a separate sub-object through zzbz and zzef. The integer
                // from w().w().n() is passed as the third argument.
                return new zzko(
                        new zzbz().d(keyProto0.t(), zzkz.class),
                        new zzef().d(keyProto0.w(), zzbb.class),
                        keyProto0.w().w().n());
            case 1:
                return new zzka(((zzfu) keyProto).t().B());
            case 2:
                // The same string both picks the handler through zzba.a and is handed to that
                // handler's p.
                String keyValue = ((zziz) keyProto).t().s();
                return zzba.a(keyValue).p(keyValue);

            default:
                zzhg keyProto3 = (zzhg) keyProto;
                    zzha key = keyProto3.p();
                    zzhj keyParams = key.w();
                    // The curve is chosen from the parameters' s() through y_2.g, and zzkn.d turns
                    // it into the JCA parameter spec.
                    int curveType = com.google.android.gms.internal.firebase_auth_api.y_2.g(keyParams.s());
                    byte[] x = keyProto3.x().B();
                    byte[] y = keyProto3.y().B();
                    ECParameterSpec params = zzkn.d(curveType);
                    // BigInteger(1, bytes) reads each coordinate as an unsigned big-endian number.
                    // A first byte of 0xFF still gives a positive value rather than a negative
                    // one.
                    ECPoint publicPoint = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
                    zzkn.c(publicPoint, params.getCurve());
                    ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(publicPoint, params);
                    // generatePublic throws InvalidKeySpecException, a GeneralSecurityException,
                    // if the provider rejects the spec, which matches this method's throws clause.
                    KeyFactory keyFactory = zzkp.i.a("EC");
                    // The remaining constructor arguments come from the parameters' w() bytes, t()
                    // converted by y_2.b, the key's n() converted by y_2.i, and a z_2 built from
                    // the key's p().s().
                    return new zzkk((ECPublicKey) keyFactory.generatePublic(publicKeySpec), keyParams.w().B(),
                            com.google.android.gms.internal.firebase_auth_api.y_2.b(keyParams.t()),
                            com.google.android.gms.internal.firebase_auth_api.y_2.i(key.n()),
                            new com.google.android.gms.internal.firebase_auth_api.z_2(key.p().s()));
        }
    }
}
