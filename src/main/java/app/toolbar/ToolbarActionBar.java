/*
 * Implements an action bar on top of a Toolbar by routing every operation through a
 * ToolbarWidgetWrapper built in the constructor. Menu contents come from the window callback:
 * getMenu installs the menu callbacks on first use, and the rebuild task clears the menu and asks
 * the callback to create and prepare it. f schedules that rebuild on the next animation frame, and
 * h cancels it. Menu item clicks, panel open and close events, and menu mode changes are all
 * forwarded to the same window callback.
 */
package app.toolbar;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.DecorToolbar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import f3.ViewAnimator;
import f3.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public class ToolbarActionBar extends ActionBar {
    /**
     * All toolbar state and actions pass through this wrapper; the toolbar itself is not kept.
     */
    public final DecorToolbar toolbarWrapper;
    /**
     * Ensures p installs the panel and menu callbacks only once, on the first getMenu call.
     */
    public boolean menuCreated;
    public final Window.Callback windowCallback;
    public boolean titleChanged;
    public final MenuHost.Callback toolbarCallback;
    public final Runnable updateMenuTask;
    /**
     * The last visibility sent to listeners; c uses it to drop repeated values.
     */
    public boolean menuVisible;
    public ArrayList<ActionBar.OnMenuVisibilityListener> listeners;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.listeners = new ArrayList<>();
        this.updateMenuTask = new Runnable() {
            @Override
            public void run() {
                ToolbarActionBar outer = ToolbarActionBar.this;
                final Menu menu = outer.getMenu();
                final MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    // y and x bracket the rebuild, and the finally block pairs them even if a
                    // callback throws.
                    menuBuilder.y();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare the menu, it is cleared again
                    // so partly added items are not shown.
                    if (!outer.windowCallback.onCreatePanelMenu(0, menu)
                            || !outer.windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.x();
                    }
                }
            }
        };
        final Toolbar.OnMenuItemClickListener localListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
            }
        };
        this.toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        // A null callback throws NullPointerException here, after the wrapper exists but before it
        // is wired to the toolbar.
        this.windowCallback = Objects.requireNonNull(windowCallback);
        ((ToolbarWidgetWrapper) this.toolbarWrapper).l = this.windowCallback;
        toolbar.setOnMenuItemClickListener(localListener);
        // The title argument is applied only while the wrapper's h flag is false.
        if (!((ToolbarWidgetWrapper) this.toolbarWrapper).h) {
            ((ToolbarWidgetWrapper) this.toolbarWrapper).x(title);
        }
        this.toolbarCallback = new EmptyCallback();
    }

    @Override
    public boolean a() {
        return this.toolbarWrapper.f();
    }

    @Override
    public boolean b() {
        // Returns true only when an expanded action view existed and was collapsed.
        if (this.toolbarWrapper.j()) {
            this.toolbarWrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public void c(boolean visible) {
        if (visible == this.menuVisible) {
            return;
        }
        this.menuVisible = visible;
        int listenerCount = this.listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            this.listeners.get(i).onMenuVisibilityChanged(visible);
        }
    }

    @Override
    public int d() {
        return this.toolbarWrapper.t();
    }

    @Override
    public Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public boolean f() {
        // Removing any pending run before posting keeps at most one rebuild queued; the method
        // always reports true.
        this.toolbarWrapper.r().removeCallbacks(this.updateMenuTask);
        ViewGroup group = this.toolbarWrapper.r();
        Runnable task = this.updateMenuTask;
        WeakHashMap<View, ViewAnimator> animators = ViewUtils.animators;
        ViewUtils.Posting.postOnAnimation(group, task);
        return true;
    }

    @Override
    public void h() {
        this.toolbarWrapper.r().removeCallbacks(this.updateMenuTask);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent ev) {
        final Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // With no event, device id -1 is used. Qwerty mode is off only for a numeric keyboard
        // (type 1).
        final KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(ev != null ? ev.getDeviceId() : -1);
        menu.setQwertyMode(keyCharacterMap.getKeyboardType() != 1);
        return menu.performShortcut(keyCode, ev, 0);
    }

    @Override
    public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Acts only on key release (action 1), but the event is consumed for every action.
        if (keyEvent.getAction() == 1) {
            this.toolbarWrapper.g();
        }
        return true;
    }

    @Override
    public boolean k() {
        return this.toolbarWrapper.g();
    }

    @Override
    public void onConfigurationChanged(Configuration cfg) {
    }

    @Override
    public void l(boolean enabled) {
    }

    @Override
    public void n(boolean enabled) {
    }

    /**
     * For example, options 3 with show true give 11, and options 11 with show false give 3.
     */
    @Override
    public void m(boolean show) {
        int oldFlag = 0;
        if (show) {
            oldFlag = 8;
        }
        // replaces bit 8 of the display options and keeps the other bits
        this.toolbarWrapper.k(((int) oldFlag & 8) | ((int) (~8) & this.toolbarWrapper.t()));
    }

    @Override
    public void o(CharSequence title) {
        this.toolbarWrapper.setWindowTitle(title);
    }

    public final Menu getMenu() {
        if (!this.menuCreated) {
            this.toolbarWrapper.p(new PanelCallback(), new MenuCallback());
            this.menuCreated = true;
        }
        // Returns the wrapper's menu, which the rebuild task fills.
        return this.toolbarWrapper.l();
    }

    public final class PanelCallback implements MenuPresenter.Callback {
        public boolean closing;

        @Override
        public boolean onOpenSubMenu(MenuBuilder subMenu) {
            ToolbarActionBar outer = ToolbarActionBar.this;
            outer.windowCallback.onMenuOpened(108, subMenu);
            return true;
        }

        @Override
        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
            // The closing flag makes a nested call during close return at once, so h and
            // onPanelClosed run once per close.
            if (this.closing) {
                return;
            }
            this.closing = true;
            ToolbarActionBar outer = ToolbarActionBar.this;
            outer.toolbarWrapper.h();
            outer.windowCallback.onPanelClosed(108, menu);
            this.closing = false;
        }
    }

    public class EmptyCallback implements MenuHost.Callback {
    }

    public final class MenuCallback implements MenuBuilder.Callback {
        @Override
        public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
            return false;
        }

        @Override
        public void onMenuModeChange(final MenuBuilder menuBuilder) {
            // If b reports true, the panel is reported closed. Otherwise it is reported opened
            // only when the callback agrees to prepare the menu.
            if (ToolbarActionBar.this.toolbarWrapper.b()) {
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                ToolbarActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }
}
