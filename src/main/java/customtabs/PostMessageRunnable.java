/*
 * Captures a message string and extras bundle so a Runnable can later pass them to onPostMessage
 * on the stub's wrapped callback.
 */
package customtabs;

import android.os.Bundle;

public class PostMessageRunnable implements Runnable
{
	public final CustomTabsCallbackStub callback;
	public final String message;
	public final Bundle extras;

	public PostMessageRunnable(CustomTabsCallbackStub callback, String message, Bundle extras)
	{
		this.callback = callback;
		this.message = message;
		this.extras = extras;
	}

	@Override
	public void run()
	{
		this.callback.tabsCallback.onPostMessage(this.message, this.extras);
	}
}
