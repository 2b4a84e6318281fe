/*
 * Applies block's updates through Updates.apply, calls finish on the first scope, checks collector
 * with key passed to the null check, and returns a new Holder wrapping onRemember.
 */
package app.ui.state;

import checks.NullChecks;
import functions.Block;
import runtime.Holder;
import runtime.Scope;
import runtime.Updates;

public final class StateHolderFactory {

    public static Holder create(
            Scope classLoader,
            androidx.compose.ui.platform.z1_2 dispatchIntentImpl,
            Block block,
            Scope collector,
            String key,
            Scope onRemember) {
        Updates.apply(classLoader, dispatchIntentImpl, block);
        classLoader.finish();
        // This check runs only after the updates were applied and finished, so a null collector
        // fails after those side effects.
        NullChecks.checkParameter(collector, key);
        return new Holder(onRemember);
    }
}
