/*
 * Message handler that removes a child module view from an m_2 container, but only when
 * container.b accepts the message. The work runs in a Runnable handed to h1_2.r and is keyed by
 * the message's "id" integer. The view is taken out of both container.g and container.c. For an
 * AdcModule, its adc module id is passed to the controller's z_2 through e, and the view is then
 * detached.
 */
package adcolony.bridge;

import android.view.View;

import com.adcolony.sdk.a0_2;
import com.adcolony.sdk.h1_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.m_2;
import com.adcolony.sdk.y_2;
import com.adcolony.sdk.z_2;

public class ModuleRemoveHandler implements MessageHandler {
    public final m_2 container;

    public ModuleRemoveHandler(m_2 container) {
        this.container = container;
    }

    @Override
    public void handleMessage(final y_2 message) {
        if (container.b(message)) {
            h1_2.r(new Runnable() {
                @Override
                public void run() {
                    int id = l_2.q(message.b, "id");
                    a0_2 controller = k_2.d();
                    // Both maps are cleared before the null check, so an id present in only one of
                    // them is still removed from it. In that case nothing is detached, and the
                    // message's a plus the id as a string go to controller.m().d.
                    View view = container.g.remove(id);
                    ModuleView moduleView = container.c.remove(id);
                    if (moduleView != null && view != null) {
                        if (moduleView instanceof AdcModule) {
                            z_2 modules = controller.r();
                            AdcModule module = (AdcModule) moduleView;
                            modules.e(module.getAdcModuleId());
                        }
                        container.removeView(moduleView);
                    } else {
                        controller.m().d(message.a, "" + id);
                    }
                }
            });
        }
    }

}
