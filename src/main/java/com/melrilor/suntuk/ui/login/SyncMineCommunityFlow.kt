package com.melrilor.suntuk.ui.login

/**
 * Switches each emitted list to the mine community sync flow of [model].
 */
class SyncMineCommunityFlow(private val model: LoginViewModel) {
    /**
     * The list argument is ignored; only the stage order matters.
     */
    operator fun invoke(list: List<*>) = model.communityUseCase.syncMineCommunity()
}
