package com.melrilor.suntuk.ui.community

import androidx.lifecycle.ViewModel
import com.fenvinix.service.usecase.CommunityUseCase

class CommunityViewModel(
    private val communityUseCase: CommunityUseCase
) : ViewModel()
