/*
 * Exposes the stored settings and a screen-effects state to the create screen.
 */
package com.melrilor.suntuk.ui.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.utils.shared.SharedPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class CreateStukViewModel(
    private val communityUseCase: CommunityUseCase,
    private val shared: SharedPreference
) : ViewModel() {
    /**
     * Seeded with shared.settings, so readers get a value before settingsFlow first emits; the
     * upstream runs only while the flow is collected.
     */
    private val setting = shared.settingsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), shared.settings)

    private val _effects = MutableStateFlow<Effects>(Effects.StandBy)
    /**
     * Read-only view of _effects, which starts at StandBy.
     */
    private val effects = _effects.asStateFlow()

    fun getSetting() = setting

    fun getEffects() = effects
}
