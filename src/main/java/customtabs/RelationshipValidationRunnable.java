/*
 * Captures the relation code, requested URI, validation result and extras bundle. When run, it
 * delivers them in that argument order to onRelationshipValidationResult on the callback wrapped
 * by the stub, so the report can be posted and run later.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

public class RelationshipValidationRunnable implements Runnable
{
	public final CustomTabsCallbackStub callback;
	public final int relation;
	public final Uri requestedUri;
	public final boolean result;
	public final Bundle extras;

	public RelationshipValidationRunnable(CustomTabsCallbackStub callback, int relation, Uri requestedUri, boolean result, Bundle extras)
	{
		this.callback = callback;
		this.relation = relation;
		this.requestedUri = requestedUri;
		this.result = result;
		this.extras = extras;
	}

	@Override
	public void run()
	{
		this.callback.tabsCallback.onRelationshipValidationResult(this.relation, this.requestedUri, this.result, this.extras);
	}
}
