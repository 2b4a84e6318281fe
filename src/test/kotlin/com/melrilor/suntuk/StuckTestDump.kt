package com.melrilor.suntuk

import java.util.Timer
import kotlin.concurrent.schedule
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire listener (pom.xml): each test class runs in a JVM of its own and the slowest takes well
 * under a minute, so a JVM still running after [LIMIT_S] seconds has hung. The stack of the test's
 * main thread and the top frames of the other busy or blocked threads go to the log, and the JVM
 * stops, failing the run at once.
 */
class StuckTestDump : RunListener() {
    /**
     * Written on the test thread and read on the timer thread.
     */
    @Volatile
    private var running: Description? = null

    init {
        // A daemon timer, so it never keeps a finished JVM alive.
        Timer("stuck-test-dump", true).schedule(LIMIT_S * 1000) { dump() }
    }

    override fun testStarted(description: Description) {
        running = description
    }

    private fun dump() {
        System.err.println("Test JVM still running after $LIMIT_S s, last test started: $running")
        Thread.getAllStackTraces().forEach { (thread, stack) ->
            val main = thread.name.endsWith("Main Thread")
            // The main thread always prints. Others print only when they are neither WAITING nor
            // TIMED_WAITING.
            if (main || thread.state != Thread.State.WAITING && thread.state != Thread.State.TIMED_WAITING) {
                System.err.println("\"${thread.name}\" ${thread.state}")
                stack.take(if (main) 45 else 3).forEach { System.err.println("    at $it") }
            }
        }
        System.err.flush()
        Thread.sleep(2000) // surefire sends the fork's output on from a thread of its own
        // halt skips shutdown hooks, which a hung test could block.
        Runtime.getRuntime().halt(1)
    }

    private companion object {
        const val LIMIT_S = 300L
    }
}
