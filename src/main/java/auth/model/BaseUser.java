/*
 * Abstract user model whose subclasses supply profile fields, token data, provider lists and the
 * owning AppInstance. The two concrete methods look up the FirebaseAuth bound to getApp() and
 * delegate to it with this user, so getApp() must return a usable app before either is called.
 * SimpleAuthCallback and StatusAwareCallback call setTokenResponse before they forward a user
 * update.
 */
package auth.model;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Objects;

import auth.internal.UserMetadata;
import core.AppInstance;

public abstract class BaseUser extends AbstractSafeParcelable implements UserDetails {

    public abstract String getPhoneNumber();
    public abstract Uri getPhotoUrl();
    public abstract List<? extends UserDetails> getProviders();

    public abstract zzwq getTokenResponse();
    public abstract String getRefreshToken();
    public abstract String getAccessToken();
    public abstract List<String> getProviderIds();

    public abstract void setTokenResponse(zzwq tokenResponse);


    public Task<AuthResult> linkWithCredential(AuthProvider authProvider) {
        // A null provider fails here with a NullPointerException, before any FirebaseAuth lookup.
        Objects.requireNonNull(authProvider, "null reference");
        return FirebaseAuth.getInstance(this.getApp()).l(this, authProvider);
    }

    public abstract void setProviderData(List<ProviderInfo> list);

    public abstract String getEmail();
    public abstract String getDisplayName();

    public abstract String getUid();
    public abstract String getTenantId();
    public abstract boolean isAnonymous();

    public abstract AppInstance getApp();
    public abstract BaseUser cloneUser();
    public abstract BaseUser attachProviders(List<? extends UserDetails> providers);

    public abstract UserMetadata getMetadata();

    public Task<ParsedToken> getIdToken(boolean openlistsTolerateNull) {
        // The flag is passed on unchanged together with this user.
        return FirebaseAuth.getInstance(getApp()).k(this, openlistsTolerateNull);
    }

}
