package com.melrilor.suntuk.service

/**
 * Unlike the standard library check, a whitespace-only string counts as not blank here.
 */
internal inline fun String?.isNullOrBlank(): Boolean = this == null || this == ""
