package com.melrilor.suntuk.ui.create

import m0.r0_2

import mi.m_2

/**
 * Routes every edit through m_2.b0 with totalText before it is stored in content.
 */
internal class ContentLimitHandler(
    private val totalText: Int,
    private val content: r0_2<String>
) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        setContentValue(content, m_2.b0(text, totalText))
    }
}
