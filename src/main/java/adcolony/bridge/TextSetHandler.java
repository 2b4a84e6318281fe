/*
 * Applies a set-text message to its EditableTextView when the view matches it, storing the
 * message's text in the view's text field and then displaying it.
 */
package adcolony.bridge;

import com.adcolony.sdk.y_2;

public class TextSetHandler implements MessageHandler {
    public final EditableTextView textView;

    public TextSetHandler(EditableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void handleMessage(y_2 message) {
        if (textView.matchesMessage(message)) {
            textView.setText(textView.text = message.b.p("text"));
        }
    }
}
