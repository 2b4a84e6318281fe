/*
 * Abstract safe-parcelable that subclasses must render as a JSONObject through toJson.
 */
package auth.model;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

public abstract class ProviderInfo extends AbstractSafeParcelable {
    public abstract JSONObject toJson();
}
