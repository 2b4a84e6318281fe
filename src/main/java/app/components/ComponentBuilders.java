/*
 * Builds component specs for LibraryVersion, both with builder type 1. createVersionComponent
 * wraps a fixed name and version in a constant factory. createContextComponent declares a Context
 * dependency and defers the version string to NamedComponentFactory, which computes it when the
 * container creates the instance.
 */
package app.components;

import android.content.Context;

import injection.ComponentSpec;
import injection.ConstantFactory;
import injection.DependencySpec;

public class ComponentBuilders {

    /**
     * Turns a value into the string stored as the version; in createContextComponent the value is
     * the Context taken from the container.
     */
    public interface ContextStringProvider<T> {
        String provide(T value);
    }

    public static ComponentSpec<?> createVersionComponent(String name, String version) {
        LibraryVersionProvider provider = new LibraryVersionProvider(name, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(provider);
        return builder.build();
    }

    public static ComponentSpec<?> createContextComponent(String name, ContextStringProvider<Context> provider) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        // Declaring Context here is what lets NamedComponentFactory fetch it from the container
        // later; without it the lookup in create would have nothing to return.
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new NamedComponentFactory(name, provider);
        return builder.build();
    }
}
