/*
 * Contract for modules driven by w_2 messages, with show, destroy, an activity check and two
 * integer ids.
 */
package adcolony.bridge;

import com.adcolony.sdk.w_2;

public interface AdcModule {

    void handleMessage(w_2 message);

    boolean isActive();

    void show();

    void destroy();

    int getAdcModuleId();

    int getModuleId();
}
