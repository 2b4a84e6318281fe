/*
 * Runnable that calls onNotShown on the request's interstitial listener. It does so only when
 * k_2.a is not an AdColonyInterstitialActivity and request.a is non-null; otherwise it does
 * nothing.
 */
package adcolony.bridge;

import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.f_2;
import com.adcolony.sdk.k_2;

public class InterstitialDismissTask implements Runnable {
    public final f_2 request;

    public InterstitialDismissTask(f_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (!(k_2.a instanceof AdColonyInterstitialActivity)) {
            InterstitialListener listener = request.a;
            if (listener != null) {
                listener.onNotShown(request);
            }
        }
    }
}
