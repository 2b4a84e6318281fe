/*
 * Wraps a no-argument callback so that invoking this object just calls onEdit.
 */
package com.melrilor.suntuk.ui.profile

private class ProfileEditAction(
    private val onEdit: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEdit.invoke()
    }
}
