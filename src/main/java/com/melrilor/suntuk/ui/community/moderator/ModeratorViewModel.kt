/*
 * Empty ViewModel with no state, the moderator screen's default parameter.
 */
package com.melrilor.suntuk.ui.community.moderator

import androidx.lifecycle.ViewModel

public class ModeratorViewModel : ViewModel()
