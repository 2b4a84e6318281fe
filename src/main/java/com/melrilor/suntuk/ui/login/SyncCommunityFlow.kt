package com.melrilor.suntuk.ui.login

/**
 * Switches each emitted list to the community sync flow of [model].
 */
class SyncCommunityFlow(
    private val model: LoginViewModel
) {
    /**
     * The list argument is ignored; each call starts a new community sync.
     */
    operator fun invoke(list: List<*>) = model.communityUseCase.syncCommunity()
}
