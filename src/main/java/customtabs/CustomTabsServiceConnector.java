/*
 * Binds to a custom tabs service and opens sessions on an already connected service.
 * bindCustomTabsService first gives the connection the application context, then binds with an
 * intent for the custom tabs service action. newSession wraps the caller's callback in a stub and
 * asks the service for a session. It returns a SelectionActionModeCallback holding the service,
 * stub and component, or null when the service answers false or the remote call throws
 * RemoteException.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class CustomTabsServiceConnector {

    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsServiceConnector(ICustomTabsService service, ComponentName componentName, Context applicationContext) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package name leaves the intent without a package, so the binding is not
        // limited to one app.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // 33 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        return context.bindService(intent, connection, 33);
    }

    public SelectionActionModeCallback newSession(CustomTabsCallback callback) {
        SelectionActionModeCallback mSession = null;
        CustomTabsCallbackStub mCallback = new CustomTabsCallbackStub(this, callback);
        try {
            boolean success = this.service.newSession(mCallback);
            if (success) {
                mSession = new SelectionActionModeCallback(this.service, mCallback, this.componentName, null);
                return mSession;
            }
            return mSession;
        } catch (RemoteException e) {
            return mSession;
        }
    }
}
