package descriptors;

public interface MemberDescriptor extends NonRootDescriptor, VisibilityHolder {
    boolean isExpectMember();

    boolean isActualMember();

    /**
     * Redeclared from a supertype; every member must report a visibility.
     */
    @Override
    Visibility getVisibility();

    boolean isExternal();

    Modality getModality();
}
