package logging

import timber.log.Timber

/**
 * The app's logging helper, writing through Timber.
 */
object Logger {
    /**
     * Timber drops these messages unless a tree has been planted.
     */
    fun log(message: String) = Timber.i(message)

    fun d(message: String) = Timber.d(message)
}
