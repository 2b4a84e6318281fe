/*
 * Answers a get-text message for its EditableTextView. When the view matches the message, the
 * reply is built with message.a from a new w_2 holding the view's current text under key text, and
 * c() is then called on it.
 */
package adcolony.bridge;

import com.adcolony.sdk.l_2;
import com.adcolony.sdk.w_2;
import com.adcolony.sdk.y_2;

public class TextGetHandler implements MessageHandler {
    public final EditableTextView textView;

    public TextGetHandler(EditableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void handleMessage(y_2 message) {
        if (textView.matchesMessage(message)) {
            w_2 result = new w_2();
            l_2.i(result, "text", textView.getText().toString());
            message.a(result).c();
        }
    }
}
