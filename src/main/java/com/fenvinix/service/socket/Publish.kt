package com.fenvinix.service.socket

/**
 * Pairs a broker envelope with the channel it is published on.
 */
data class Publish(
    val channel: String,
    val broker: Broker,
)
