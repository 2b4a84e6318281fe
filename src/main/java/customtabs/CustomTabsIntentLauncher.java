/*
 * Holds a prepared intent and starts an activity with it, pointing the intent's data at whatever
 * URL each launch receives.
 */
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class CustomTabsIntentLauncher {
    public final Intent intent;

    public CustomTabsIntentLauncher(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        // setData changes the shared intent in place, so each launch overwrites the URL left by
        // the previous one.
        this.intent.setData(url);
        ContextCompat.startActivity(context, this.intent, null);
    }
}
