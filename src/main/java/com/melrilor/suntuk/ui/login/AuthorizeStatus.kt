/*
 * Three login states held as objects, so they compare by identity.
 */
package com.melrilor.suntuk.ui.login

sealed class AuthorizeStatus {
    object Pending : AuthorizeStatus()
    object Authorize : AuthorizeStatus()
    object NotAuthorize : AuthorizeStatus()
}
