/*
 * Creates a text view inside an m_2 container when container.b accepts the message, reading
 * settings from the message's w_2 payload. An editable view is configured from that payload
 * (position, size, font, colors, text, alignment), added hidden to the container, and wired to ten
 * TextView.* handlers registered through k_2.a and tracked in container.s and container.t. Other
 * views become a ModuleTextView, styled as a device button when the button flag is set, and
 * configure themselves through setUp. Every view is recorded by id in container.g, with
 * container.f flagging editable as TRUE. Each view is then added to its container's AdSession, if
 * one exists, as an OTHER friendly obstruction.
 */
package adcolony.bridge;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adcolony.sdk.h1_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.m_2;
import com.adcolony.sdk.w_2;
import com.adcolony.sdk.y_2;
import com.iab.omid.library.adcolony.adsession.AdSession;
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

public class TextViewCreateHandler implements MessageHandler {
    public final m_2 container;

    public TextViewCreateHandler(m_2 container) {
        this.container = container;
    }

    @Override
    public void handleMessage(y_2 message) {
        // Nothing is created unless container.b accepts the message.
        if (container.b(message)) {
            w_2 data = message.b;
            int id = l_2.q(data, "id");
            TextView view;
            // editable is checked first, so a payload with both editable and button set produces
            // an editable view, not a button.
            if (l_2.l(data, "editable")) {
                EditableTextView editText = new EditableTextView(container.y, message, id, container);
                view = editText;
                // All settings are read from editText.creationMessage's payload rather than from
                // data directly.
                w_2 info = editText.creationMessage.b;
                editText.adSessionId = info.p("ad_session_id");
                editText.x = l_2.q(info, "x");
                editText.y = l_2.q(info, "y");
                editText.width = l_2.q(info, "width");
                editText.height = l_2.q(info, "height");
                editText.fontFamily = l_2.q(info, "font_family");
                editText.fontStyle = l_2.q(info, "font_style");
                editText.fontSize = l_2.q(info, "font_size");
                editText.backgroundColor = info.p("background_color");
                editText.fontColor = info.p("font_color");
                editText.text = info.p("text");
                editText.alignX = l_2.q(info, "align_x");
                editText.alignY = l_2.q(info, "align_y");
                // Value 4 is View.INVISIBLE: the view takes part in layout but stays hidden when
                // created; the TextView.set_visible handler registered below is the shown route to
                // change that.
                editText.setVisibility(4);
                // Margins place the top-left corner at (x, y), so x 20 and y 40 sit 20 px from the
                // left and 40 px from the top. Gravity 0 means no gravity, which FrameLayout
                // treats as top-start placement.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(editText.width, editText.height);
                layoutParams.setMargins(editText.x, editText.y, 0, 0);
                layoutParams.gravity = 0;
                editText.container.addView(view, layoutParams);
                // font_family 0 maps to DEFAULT, 1 to SERIF, 2 to SANS_SERIF and 3 to MONOSPACE;
                // any other value leaves the typeface unchanged.
                int fontFamily = editText.fontFamily;
                if (fontFamily != 0) {
                    if (fontFamily != 1) {
                        if (fontFamily != 2) {
                            if (fontFamily == 3) {
                                editText.setTypeface(Typeface.MONOSPACE);
                            }
                        } else {
                            editText.setTypeface(Typeface.SANS_SERIF);
                        }
                    } else {
                        editText.setTypeface(Typeface.SERIF);
                    }
                } else {
                    editText.setTypeface(Typeface.DEFAULT);
                }
                // font_style is applied as the Typeface style on top of the chosen family: 0
                // normal, 1 bold, 2 italic, 3 bold italic. Other values keep the current style.
                int fontStyle = editText.fontStyle;
                if (fontStyle != 0) {
                    if (fontStyle != 1) {
                        if (fontStyle != 2) {
                            if (fontStyle == 3) {
                                editText.setTypeface(editText.getTypeface(), 3);
                            }
                        } else {
                            editText.setTypeface(editText.getTypeface(), 2);
                        }
                    } else {
                        editText.setTypeface(editText.getTypeface(), 1);
                    }
                } else {
                    editText.setTypeface(editText.getTypeface(), 0);
                }
                editText.setText(editText.text);
                // With one argument, setTextSize treats font_size as scaled pixels (sp).
                editText.setTextSize(editText.fontSize);
                // alignmentToGravity is called with true for align_x and false for align_y, and
                // the two results are OR-ed into one gravity value.
                editText.setGravity(editText.alignmentToGravity(true, editText.alignX)
                        | editText.alignmentToGravity(false, editText.alignY));
                // An empty color string skips the call and keeps the view's default; otherwise
                // h1_2.A's result is used as the color int.
                if (!editText.backgroundColor.equals("")) {
                    editText.setBackgroundColor(h1_2.A(editText.backgroundColor));
                }
                if (!editText.fontColor.equals("")) {
                    editText.setTextColor(h1_2.A(editText.fontColor));
                }
                // Each handler is registered under its message name with k_2.a and also kept in
                // container.s. The same ten names are then added to container.t in the same order.
                TextVisibleHandler visibleHandler = new TextVisibleHandler(editText);
                k_2.a("TextView.set_visible", visibleHandler);
                editText.container.s.add(visibleHandler);
                TextBoundsHandler boundsHandler = new TextBoundsHandler(editText);
                k_2.a("TextView.set_bounds", boundsHandler);
                editText.container.s.add(boundsHandler);
                TextFontColorHandler fontColorHandler = new TextFontColorHandler(editText);
                k_2.a("TextView.set_font_color", fontColorHandler);
                editText.container.s.add(fontColorHandler);
                TextBackgroundColorHandler backgroundColorHandler = new TextBackgroundColorHandler(editText);
                k_2.a("TextView.set_background_color", backgroundColorHandler);
                editText.container.s.add(backgroundColorHandler);
                TextTypefaceHandler typefaceHandler = new TextTypefaceHandler(editText);
                k_2.a("TextView.set_typeface", typefaceHandler);
                editText.container.s.add(typefaceHandler);
                TextFontSizeHandler fontSizeHandler = new TextFontSizeHandler(editText);
                k_2.a("TextView.set_font_size", fontSizeHandler);
                editText.container.s.add(fontSizeHandler);
                TextFontStyleHandler fontStyleHandler = new TextFontStyleHandler(editText);
                k_2.a("TextView.set_font_style", fontStyleHandler);
                editText.container.s.add(fontStyleHandler);
                TextGetHandler getHandler = new TextGetHandler(editText);
                k_2.a("TextView.get_text", getHandler);
                editText.container.s.add(getHandler);
                TextSetHandler setHandler = new TextSetHandler(editText);
                k_2.a("TextView.set_text", setHandler);
                editText.container.s.add(setHandler);
                TextAlignHandler alignHandler = new TextAlignHandler(editText);
                k_2.a("TextView.align", alignHandler);
                editText.container.s.add(alignHandler);
                editText.container.t.add("TextView.set_visible");
                editText.container.t.add("TextView.set_bounds");
                editText.container.t.add("TextView.set_font_color");
                editText.container.t.add("TextView.set_background_color");
                editText.container.t.add("TextView.set_typeface");
                editText.container.t.add("TextView.set_font_size");
                editText.container.t.add("TextView.set_font_style");
                editText.container.t.add("TextView.get_text");
                editText.container.t.add("TextView.set_text");
                editText.container.t.add("TextView.align");
                // Editable views go into container.d with TRUE in container.f;
                // TextViewRemoveHandler reads that flag to pick which map to remove from.
                container.d.put(id, editText);
                container.g.put(id, view);
                container.f.put(id, Boolean.TRUE);
            } else if (!l_2.l(data, "button")) {
                ModuleTextView textView = new ModuleTextView(container.y, message, id, container);
                view = textView;
                textView.setUp();
                container.b.put(id, textView);
                container.g.put(id, view);
                container.f.put(id, Boolean.FALSE);
            } else {
                // Button: same handling as plain text, but built with the device default button
                // style.
                ModuleTextView textView = new ModuleTextView(container.y, android.R.style.Widget_DeviceDefault_Button, message, id, container);
                textView.setUp();
                container.b.put(id, textView);
                container.g.put(id, textView);
                container.f.put(id, Boolean.FALSE);
                view = textView;
            }
            // view is assigned on all three branches, so every created view is offered as an
            // obstruction.
            FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.OTHER;
            AdSession adSession = container.x;
            if (adSession != null) {
                // A RuntimeException from addFriendlyObstruction is caught and ignored, so the
                // view stays created and recorded either way.
                try {
                    adSession.addFriendlyObstruction(view, purpose, null);
                } catch (RuntimeException e) {
                }
            }
        }
    }
}
