/*
 * Runnable that branches on whether k_2.a is an AdController. If it is, that context, a new w_2
 * and the zone id go to listener.a. If it is not, the module's interstitial listener gets
 * onShowFailed. The module is then torn down through d(), removal of module.g from the c
 * collection, and clearing k_2.d().A. In both branches, any m_2 held in module.c is passed to
 * listener.c and the field is cleared.
 */
package adcolony.bridge;

import android.content.Context;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.m_2;
import com.adcolony.sdk.n_2;
import com.adcolony.sdk.w_2;

public class AdModuleStartTask implements Runnable {
    public final f_2 module;
    public final n_2 listener;
    public final String zoneId;

    public AdModuleStartTask(f_2 module, n_2 listener, String zoneId) {
        this.module = module;
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        Context context = k_2.a;
        if (context instanceof AdController) {
            listener.a(context, new w_2(), zoneId);
        } else {
            InterstitialListener interstitialListener = module.a;
            if (interstitialListener != null) {
                interstitialListener.onShowFailed(module);
                // Clearing the listener after onShowFailed keeps a later run from reporting the
                // same failure again.
                module.a = null;
            }
            module.d();
            k_2.d().m().c.remove(module.g);
            k_2.d().A = false;
        }
        m_2 container = module.c;
        if (container != null) {
            listener.c(container);
            module.c = null;
        }
    }
}
