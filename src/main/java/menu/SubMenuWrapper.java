/*
 * Puts the Android SubMenu interface in front of a SubMenuDelegate. Each header and icon setter
 * forwards its argument to the delegate and returns this wrapper, so chained calls keep going
 * through the wrapper rather than the delegate. getItem returns the delegate's item after
 * wrapMenuItem, inherited from MenuWrapper, has wrapped it. The same delegate is also passed to
 * the MenuWrapper constructor.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menusupport.SubMenuDelegate;

public class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * Kept with its SubMenuDelegate type so submenu-only calls can reach it without a cast.
     */
    public final SubMenuDelegate delegate;

    public SubMenuWrapper(Context context, SubMenuDelegate delegate) {
        super(context, delegate);
        this.delegate = delegate;
    }

    @Override
    public void clearHeader() {
        this.delegate.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The delegate's item is passed through wrapMenuItem instead of being returned directly.
        return this.wrapMenuItem(this.delegate.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        this.delegate.setHeaderIcon(iconRes);
        // Returns the wrapper, not the delegate, so chained calls also go through this class.
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        this.delegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        this.delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        this.delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        this.delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        this.delegate.setIcon(icon);
        return this;
    }
}
