/*
 * Defines a memberless ViewModel, obtained by default in CommunityMemberScreenActivity through
 * viewModel().
 */
package com.melrilor.suntuk.ui.community.member

import androidx.lifecycle.ViewModel

class MemberViewModel : ViewModel()
