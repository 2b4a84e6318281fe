/*
 * A Runnable that carries a target, an int code and a value, delivering them on whatever thread
 * runs it, for example the executor that AotProfileInstaller.postResult hands it to. kind picks
 * the delivery: 0 forwards to the installer's callback, 1 calls a ResultCallback target directly,
 * and anything else shows a toast.
 */
package app.profile;

import android.widget.Toast;

import com.melrilor.suntuk.utils.IToastManager;

public final class DeferredCall implements Runnable {
    public final Object target;
    public final int code;
    public final Object value;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0 : {
                AotProfileInstaller installer = (AotProfileInstaller) target;
                int i = code;
                Object object = value;
                installer.callback.onResult(i, object);
                break;
            }
            case 1 : {
                ((ResultCallback) target).onResult(code, value);
                break;
            }
            default: {
                // The value must be a String and becomes the toast text; code becomes the toast
                // duration.
                Toast.makeText(((IToastManager) target).getContext(), (String) value, code).show();
                break;
            }
        }
    }

    public DeferredCall(AotProfileInstaller installer, int i, Object object) {
        this.kind = 0;
        target = installer;
        code = i;
        value = object;
    }

    public DeferredCall(IToastManager toastManager, String str, int i) {
        this.kind = 2;
        target = toastManager;
        value = str;
        code = i;
    }
}
