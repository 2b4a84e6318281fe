// Stand-in for Firebase Authentication's GetTokenResult (com.google.firebase:firebase-auth).
package com.google.firebase.auth

/** An ID token and its expiry in epoch seconds. */
class GetTokenResult(val token: String?, val expirationTimestamp: Long)
