/*
 * Contract for a type parameter seen as a classifier. It exposes the parameter's index, variance,
 * reified and captured flags, upper bounds as a list of KotlinType, and a storage manager. It
 * redeclares getTypeConstructor and narrows getOriginal, and it also serves as a
 * TypeParameterMarker.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

import java.util.List;

/**
 * Type parameter descriptor.
 */
public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterMarker {
    boolean isReified();

    TypeParameterDescriptor getOriginal();

    int getIndex();

    List<KotlinType> getUpperBounds();

    StorageManager getStorageManager();

    @Override
    TypeConstructor getTypeConstructor();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();
}
