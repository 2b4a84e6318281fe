/*
 * Removes a text view created by TextViewCreateHandler when container.b accepts the message, keyed
 * by the message's id.
 */
package adcolony.bridge;

import android.view.View;
import android.widget.TextView;

import com.adcolony.sdk.k_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.m_2;
import com.adcolony.sdk.y_2;

public class TextViewRemoveHandler implements MessageHandler {
    public final m_2 container;

    public TextViewRemoveHandler(m_2 container) {
        this.container = container;
    }

    @Override
    public void handleMessage(y_2 message) {
        if (container.b(message)) {
            int id = l_2.q(message.b, "id");
            View view = container.g.remove(id);
            TextView textView;
            // The container.f flag picks the map: TRUE means container.d, while FALSE or a missing
            // flag falls to container.b.
            Boolean editable = container.f.remove(id);
            if (editable != null && editable.booleanValue()) {
                textView = container.d.remove(id);
            } else {
                textView = container.b.remove(id);
            }
            // If the g entry or the text view is missing, nothing is detached, and the message's a
            // plus the id as a string go to k_2.d().m().d.
            if (view != null && textView != null) {
                container.removeView(textView);
            } else {
                k_2.d().m().d(message.a, "" + id);
            }
        }
    }
}
