/*
 * Captures an extras bundle so that forwarding it to onMessageChannelReady on the stub's wrapped
 * callback can run later as a Runnable.
 */
package customtabs;

import android.os.Bundle;

public class MessageChannelReadyRunnable implements Runnable
{
	public final CustomTabsCallbackStub callback;
	public final Bundle extras;

	public MessageChannelReadyRunnable(CustomTabsCallbackStub callback, Bundle extras)
	{
		this.callback = callback;
		this.extras = extras;
	}

	@Override
	public void run()
	{
		this.callback.tabsCallback.onMessageChannelReady(this.extras);
	}
}
