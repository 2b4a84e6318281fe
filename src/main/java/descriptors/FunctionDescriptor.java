/*
 * Interface contract for function declarations. It narrows getKind, getOverriddenDescriptors,
 * getOriginal, substitute and getSubstitutedCopy so that the derived descriptors are typed as
 * FunctionDescriptor, and it adds flag queries for modifiers. New variants come from
 * newCopyBuilder: the nested builder returns itself from every setter so calls chain, and build
 * yields the descriptor type D the builder was made for.
 */
package descriptors;

import annotations.Annotations;
import sources.SourceElement;
import types.KotlinType;
import types.ReturnType;
import types.TypeSubstitutor;

import java.util.Collection;
import java.util.List;

/**
 * A descriptor for a function or method member.
 */
public interface FunctionDescriptor extends DeclarationDescriptor {

    boolean isExpect();

    boolean isTailrec();

    FunctionDescriptor getOriginal();

    @Override
    DescriptorKind getKind();

    /**
     * Returning FunctionDescriptor lets callers use a substituted result as a function without
     * casting.
     */
    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    FunctionDescriptor getSubstitutedCopy();

    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    /**
     * The wildcard lets an implementation hand back a builder typed for its own descriptor
     * subtype, so build needs no cast.
     */
    FunctionBuilder<? extends FunctionDescriptor> newCopyBuilder();

    /**
     * A builder used to create custom copies of a function descriptor.
     *
     * @param <D> the kind of descriptor that this builder creates.
     */
    interface FunctionBuilder<D extends FunctionDescriptor> {
        FunctionBuilder<D> setValueParameters(List<ValueParameterDescriptor> valueParameters);

        FunctionBuilder<D> setReturnType(ReturnType returnType);

        D build();

        /**
         * Takes a DeclarationDescriptor.Origin rather than a descriptor, unlike setOwner, which
         * takes a DeclarationDescriptor.
         */
        FunctionBuilder<D> setOriginal(DeclarationDescriptor.Origin owner);

        FunctionBuilder<D> setAnnotations(Annotations annotations);

        <V> FunctionBuilder<D> putUserData(ReceiverDescriptor.UserDataKey<V> key, V value);

        FunctionBuilder<D> clearOriginal();

        FunctionBuilder<D> setKind(DescriptorKind kind);

        FunctionBuilder<D> setVisibility(Visibility visibility);

        FunctionBuilder<D> setDispatchReceiverParameter(ReceiverParameterDescriptor receiverParameter);

        FunctionBuilder<D> setCopy();

        FunctionBuilder<D> setCopyOverrides(boolean copyOverrides);

        FunctionBuilder<D> setOwner(DeclarationDescriptor owner);

        FunctionBuilder<D> setTypeParameters(List<TypeParameterDescriptor> typeParameters);

        FunctionBuilder<D> setSource(SourceElement source);

        FunctionBuilder<D> setSignatureChange();

        FunctionBuilder<D> setModality(Modality modality);

        FunctionBuilder<D> setExtensionReceiverType(KotlinType type);

        FunctionBuilder<D> setNoSubstitution();
    }

    boolean isActual();
}
