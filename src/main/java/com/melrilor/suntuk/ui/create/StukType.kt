package com.melrilor.suntuk.ui.create

/**
 * Kind of stuk being written; the screen's type button cycles through them in this order.
 */
enum class StukType {
    /**
     * Declaration order is the order the type button cycles through, so reordering changes that
     * sequence.
     */
    TEXT,
    TEXT_IMAGE,
    VOICE
}
