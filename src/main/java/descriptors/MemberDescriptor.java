/*
 * Contract for member declarations: it joins the non-root and visibility interfaces, narrows
 * getVisibility to DescriptorVisibility, and adds modality and expect, actual and external flags.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptor extends DeclarationDescriptorNonRoot, DeclarationDescriptorWithVisibility {
    boolean isExpectMember();

    boolean isActualMember();

    @Override
    DescriptorVisibility getVisibility();

    boolean isExternal();

    Modality getModality();
}
