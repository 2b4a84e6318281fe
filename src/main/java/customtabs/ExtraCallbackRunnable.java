/*
 * Captures a callback name and extras bundle so that forwarding them to extraCallback on the
 * stub's wrapped tabsCallback can be deferred as a Runnable.
 */
package customtabs;

import android.os.Bundle;

public class ExtraCallbackRunnable implements Runnable
{
	public final CustomTabsCallbackStub callback;
	public final String name;
	public final Bundle extras;

	public ExtraCallbackRunnable(CustomTabsCallbackStub callback, String name, Bundle extras)
	{
		this.callback = callback;
		this.name = name;
		this.extras = extras;
	}

	@Override
	public void run()
	{
		this.callback.tabsCallback.extraCallback(this.name, this.extras);
	}
}
