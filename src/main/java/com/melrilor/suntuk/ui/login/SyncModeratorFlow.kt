package com.melrilor.suntuk.ui.login

/**
 * Switches each emitted list to the moderator sync flow of [model].
 */
class SyncModeratorFlow(private val model: LoginViewModel) {
    /**
     * The list argument is ignored; this is the last community stage before the user is
     * re-emitted.
     */
    operator fun invoke(list: List<*>) = model.communityUseCase.syncModerator()
}
