/*
 * AeadKeyTemplateFactory handles one of three kinds of key format, fixed for life by the
 * constructor overload used (zzbw gives 0, zzcl gives 1, zzda gives 2). It stores that choice in
 * keyVariant, and every override switches on it, so its four methods always agree on which message
 * types they handle. a parses serialized bytes into that variant's format message. c lists the
 * named templates for the variant. d checks a format. b builds a new key message from a format.
 * keyVariant is the only state, so instances are immutable once constructed.
 */
package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzaaz;
import com.google.android.gms.internal.firebase_auth_api.zzas;
import com.google.android.gms.internal.firebase_auth_api.zzat;
import com.google.android.gms.internal.firebase_auth_api.zzbw;
import com.google.android.gms.internal.firebase_auth_api.zzbz;
import com.google.android.gms.internal.firebase_auth_api.zzcl;
import com.google.android.gms.internal.firebase_auth_api.zzda;
import com.google.android.gms.internal.firebase_auth_api.zzef;
import com.google.android.gms.internal.firebase_auth_api.zzew;
import com.google.android.gms.internal.firebase_auth_api.zzez;
import com.google.android.gms.internal.firebase_auth_api.zzfc;
import com.google.android.gms.internal.firebase_auth_api.zzff;
import com.google.android.gms.internal.firebase_auth_api.zzgg;
import com.google.android.gms.internal.firebase_auth_api.zzgj;
import com.google.android.gms.internal.firebase_auth_api.zzgm;
import com.google.android.gms.internal.firebase_auth_api.zzgp;
import com.google.android.gms.internal.firebase_auth_api.zzhq;
import com.google.android.gms.internal.firebase_auth_api.zzht;
import com.google.android.gms.internal.firebase_auth_api.zzlg;
import com.google.android.gms.internal.firebase_auth_api.zzli;
import com.google.android.gms.internal.firebase_auth_api.zzyu;
import com.google.android.gms.internal.firebase_auth_api.zzzj;
import com.google.android.gms.internal.firebase_auth_api.zzzs;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AeadKeyTemplateFactory extends zzat {

    /**
     * Selects the branch in every switch below. The constructors only ever set 0, 1 or 2, so each
     * default branch serves variant 2. The swapper argument only picks the overload and is never
     * stored.
     */
    public final int keyVariant;

    public AeadKeyTemplateFactory(zzbw keyVariantNameSwapper, Class fams) {
        super(fams);

        keyVariant = 0;
    }

    public AeadKeyTemplateFactory(zzcl keyVariantNameSwapper, Class fams) {
        super(fams);

        keyVariant = 1;
    }

    public AeadKeyTemplateFactory(zzda keyVariantNameSwapper, Class fams) {
        super(fams);

        keyVariant = 2;
    }

    @Override
    public final zzaaz a(zzyu byteString) throws zzaae {
        // Every branch passes zzzj.a() as the second argument. Variant 2 parses with zzgj.s, while
        // variants 0 and 1 use r on their own types.
        switch(keyVariant) {
            case 0:
            return zzez.r(byteString, zzzj.a());
            case 1:
            return zzgp.r(byteString, zzzj.a());
            default:
            return zzgj.s(byteString, zzzj.a());
        }
    }

    @Override
    public final Map c() {
        switch(keyVariant) {
            case 0:
                HashMap result0 = new HashMap();

                // The four entries share the arguments 16, 32 and SHA256 in the middle. The first
                // and fourth arguments are 16 for the AES128 names and 32 for the AES256 names.
                // The last argument is 1 for plain names and 3 for the _RAW names. The other
                // variants mark their entries with the same 1 and 3, passed as the second zzas
                // argument.
                result0.put("AES128_CTR_HMAC_SHA256", zzbw.h(16, 16, 32, 16, zzhq.SHA256, 1));
                result0.put("AES128_CTR_HMAC_SHA256_RAW", zzbw.h(16, 16, 32, 16, zzhq.SHA256, 3));
                result0.put("AES256_CTR_HMAC_SHA256", zzbw.h(32, 16, 32, 32, zzhq.SHA256, 1));
                result0.put("AES256_CTR_HMAC_SHA256_RAW", zzbw.h(32, 16, 32, 32, zzhq.SHA256, 3));

                // A new map is built on every call and wrapped unmodifiable, so callers cannot add
                // or replace templates.
                return Collections.unmodifiableMap(result0);
            case 1:
                HashMap result1 = new HashMap();
                // Each entry gets its own zzgp.p() result, so the two templates never share one
                // message object.
                zzgp chachaKey = zzgp.p();
                result1.put("CHACHA20_POLY1305", new zzas(chachaKey, 1));
                zzgp chachaKeyRaw = zzgp.p();
                result1.put("CHACHA20_POLY1305_RAW", new zzas(chachaKeyRaw, 3));

                return Collections.unmodifiableMap(result1);
            default:
                HashMap result2 = new HashMap();
                zzzs keyBuilder = zzgj.p();

                // Copy the builder's message before it is written to.
                if (keyBuilder.c) {
                    keyBuilder.g();
                    keyBuilder.c = false;
                }
                // zzgj.t takes no value besides the message, so the field it sets is fixed inside
                // it. The AES256_SIV and AES256_SIV_RAW templates are built the same way and
                // differ only in the 1 or 3 given to zzas.
                zzgj.t((zzgj) keyBuilder.b);
                zzgj key = (zzgj) keyBuilder.e();

                result2.put("AES256_SIV", new zzas(key, 1));
                zzzs outputPrefixTypeBuilder = zzgj.p();

                if (outputPrefixTypeBuilder.c) {
                    outputPrefixTypeBuilder.g();
                    outputPrefixTypeBuilder.c = false;
                }
                zzgj.t((zzgj) outputPrefixTypeBuilder.b);
                zzgj outputPrefixType = (zzgj) outputPrefixTypeBuilder.e();

                result2.put("AES256_SIV_RAW", new zzas(outputPrefixType, 3));

                return Collections.unmodifiableMap(result2);
        }
    }

    @Override
    public final Object b(zzaaz keyFormat) throws GeneralSecurityException {
        switch(this.keyVariant) {
            case 0:
                // Variant 0 builds a zzew in three steps on one builder. It sets params converted
                // from the format's s() by t_2.e, then the value type info that zzef derives from
                // t(), then 0 through zzew.x. The guard before each setter runs every time,
                // because e() is called only after all three are set.
                zzez keyFormat0 = (zzez)keyFormat;

                new zzbz();
                zzfc params = com.google.android.gms.internal.firebase_auth_api.t_2.e(keyFormat0.s());
                zzht valueTypeInfo = (zzht) new zzef().a().b(keyFormat0.t());
                zzzs formatBuilder = zzew.p();

                if (formatBuilder.c) {
                    formatBuilder.g();
                    formatBuilder.c = false;
                }
                zzew.y((zzew) formatBuilder.b, params);
                if (formatBuilder.c) {
                    formatBuilder.g();
                    formatBuilder.c = false;
                }
                zzew.z((zzew) formatBuilder.b, valueTypeInfo);
                if (formatBuilder.c) {
                    formatBuilder.g();
                    formatBuilder.c = false;
                }
                zzew.x((zzew) formatBuilder.b, 0);

                return (zzew) formatBuilder.e();

            case 1:
                // Variant 1 reads nothing from its format beyond the cast. The key is zzgm.w
                // applied to a fresh message plus the bytes from zzlg.a(32), wrapped whole by
                // zzyu.z over 0 to rand.length.
                zzgp keyFormat1 = (zzgp) keyFormat;
                zzzs builder = zzgm.p();

                if (builder.c) {
                    builder.g();
                    builder.c = false;
                }
                zzgm.w((zzgm) builder.b);
                byte[] rand = zzlg.a(32);
                if (builder.c) {
                    builder.g();
                    builder.c = false;
                }
                zzgm.x((zzgm) builder.b, zzyu.z(rand, 0, rand.length));

                return (zzgm) builder.e();

            default:
                zzgj keyFormat2 = (zzgj)keyFormat;
                zzzs keyV2Builder = zzgg.p();
                // The byte count comes straight from the format's n(). This method does not check
                // it; only d rejects sizes other than 64.
                byte[] keyBytes = zzlg.a(keyFormat2.n());

                if (keyV2Builder.c) {
                    keyV2Builder.g();
                    keyV2Builder.c = false;
                }
                zzgg.x((zzgg) keyV2Builder.b, zzyu.z(keyBytes, 0, keyBytes.length));
                if (keyV2Builder.c) {
                    keyV2Builder.g();
                    keyV2Builder.c = false;
                }
                // The key bytes are set before zzgg.w is applied. Both setters share the same
                // builder guard.
                zzgg.w((zzgg) keyV2Builder.b);

                return (zzgg) keyV2Builder.e();
        }
    }

    @Override
    public final void d(zzaaz byteString) throws GeneralSecurityException {
        switch(keyVariant) {
            case 0:
                // Variant 0 checks the s() parameters with zzli.b and zzbz.i, then checks t()
                // through zzef. Any failure leaves as a GeneralSecurityException from those calls.
                zzez keyFormat0 = (zzez) byteString;

                new zzbz();
                zzff params = keyFormat0.s();
                zzli.b(params.n());
                zzbz.i(params.w());
                new zzef().a().d(keyFormat0.t());

                zzli.b(keyFormat0.s().n());
                break;

            case 1:
                // Variant 1 checks nothing beyond the cast. A format of another class fails here
                // with ClassCastException.
                zzgp keyFormat1 = (zzgp)byteString;

                break;

            default:
                zzgj keyFormat2 = (zzgj)byteString;

                // Only exactly 64 passes. For n() = 32 the message reads "invalid key size: 32.
                // Valid keys must have 64 bytes." The 61 is just the builder's starting capacity,
                // and longer messages still fit.
                if (keyFormat2.n() != 64) {
                    StringBuilder builder2 = new StringBuilder(61);

                    builder2.append("invalid key size: ");
                    builder2.append(keyFormat2.n());
                    builder2.append(". Valid keys must have 64 bytes.");

                    String msg2 = builder2.toString();

                    throw new InvalidAlgorithmParameterException(msg2);
                }
        }
    }
}
