package descriptors;

import types.KotlinType;

/**
 * A value declaration descriptor.
 */
public interface ValueDescriptor extends ReceiverDescriptor {
    /**
     * @return the type of this value
     */
    KotlinType getType();

    /**
     * Redeclared from a supertype; the return type is not narrowed here.
     */
    @Override
    DescriptorKind getKind();
}
