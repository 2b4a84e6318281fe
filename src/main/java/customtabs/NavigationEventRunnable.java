/*
 * Captures a navigation event code and extras bundle; when run, it passes both unchanged to
 * onNavigationEvent of the callback wrapped by the stub.
 */
package customtabs;

import android.os.Bundle;

public class NavigationEventRunnable implements Runnable
{
	public final CustomTabsCallbackStub callback;
	public final int navigationEvent;
	public final Bundle extras;

	public NavigationEventRunnable(CustomTabsCallbackStub callback, int navigationEvent, Bundle extras)
	{
		this.callback = callback;
		this.navigationEvent = navigationEvent;
		this.extras = extras;
	}

	@Override
	public void run()
	{
		this.callback.tabsCallback.onNavigationEvent(this.navigationEvent, this.extras);
	}
}
