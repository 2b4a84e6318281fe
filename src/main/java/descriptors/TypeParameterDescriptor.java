package descriptors;

import model.TypeParameterMarker;
import storage.StorageManager;
import types.KotlinType;
import types.TypeConstructor;
import types.Variance;

import java.util.List;

/**
 * Type parameter descriptor.
 */
public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterMarker {
    boolean isReified();

    /**
     * The covariant return keeps the original typed as a type parameter, so no cast is needed.
     */
    TypeParameterDescriptor getOriginal();

    int getIndex();

    List<KotlinType> getUpperBounds();

    StorageManager getStorageManager();

    /**
     * Redeclared from a supertype with the same type; every type parameter exposes its
     * constructor.
     */
    @Override
    TypeConstructor getTypeConstructor();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();
}
