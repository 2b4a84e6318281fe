/*
 * Creates a LibraryVersionProvider at creation time. The container supplies the Context, the
 * stored provider turns it into a string, and that string is paired with the fixed component name.
 */
package app.components;

import android.content.Context;

import injection.Container;
import injection.InstanceFactory;
import injection.RestrictedContainer;

/**
 * Creates a {@link LibraryVersionProvider} whose value is derived from the application context.
 */
public final class NamedComponentFactory implements InstanceFactory {
    public final String componentName;
    public final ComponentBuilders.ContextStringProvider namer;

    public NamedComponentFactory(String componentName, ComponentBuilders.ContextStringProvider contextStringProvider) {
        this.componentName = componentName;
        this.namer = contextStringProvider;
    }

    @Override
    public final Object create(Container container) {
        String name = this.componentName;
        // The container must be a RestrictedContainer that can supply Context, as declared by
        // createContextComponent; otherwise the cast fails.
        String value = this.namer.provide((Context) ((RestrictedContainer) container).get(Context.class));
        return new LibraryVersionProvider(name, value);
    }
}
