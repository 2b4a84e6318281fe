package com.melrilor.suntuk.ui.comment

// Text change handler that ignores the input
object IgnoreTextChange : Function1<String, Unit> {
    /**
     * Every input is dropped on purpose, which leaves a bound field unchanged.
     */
    override fun invoke(text: String) {
    }
}
