/*
 * Pairs a token string with its claims map and exposes the "exp" claim.
 */
package auth.model;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

public class ParsedToken {

    public Map<String, Object> claims;
    public String token;

    @KeepForSdk
    public ParsedToken(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public long getExpirationTime() {
        // A missing "exp" yields 0, and an Integer 3600 yields 3600L.
        Integer exp = ((Integer) claims.get("exp"));
        if (exp != null) {
            return exp.longValue();
        } else {
            return 0;
        }
    }
}
