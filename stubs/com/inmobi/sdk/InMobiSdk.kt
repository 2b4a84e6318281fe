// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): the only served version,
// 7.2.7, fails bytecode verification on a JVM ("Expecting a stackmap frame"), so it can't load
// under Robolectric. Only the log level the app sets is kept.
package com.inmobi.sdk

object InMobiSdk {
    enum class LogLevel { NONE, ERROR, DEBUG }

    @Volatile
    var logLevel: LogLevel = LogLevel.NONE
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }
}
