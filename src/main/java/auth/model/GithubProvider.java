/*
 * Holds a token string for the provider id "github.com" and writes it as safe-parcel field 1.
 * GithubProviderCreator reads that field back into the same constructor. copy builds a new
 * provider from the same token.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public class GithubProvider extends AuthProvider {

    public static final Parcelable.Creator<GithubProvider> CREATOR = new GithubProviderCreator();
    @SafeParcelable.Field
    public String token;


    @SafeParcelable.Constructor
    public GithubProvider(String token) {
        Preconditions.f(token);
        this.token = token;
    }

    @Override
    public String getProviderId() {
        return "github.com";
    }

    @Override
    public final AuthProvider copy() {
        return new GithubProvider(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from m is handed to n after the write, so any new field must be written
        // between these two calls.
        int start = SafeParcelWriter.m(parcel, 20293);
        SafeParcelWriter.h(parcel, 1, this.token, false);
        SafeParcelWriter.n(parcel, start);
    }

}
