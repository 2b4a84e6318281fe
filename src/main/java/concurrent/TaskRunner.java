/*
 * One Runnable that does one of five jobs, chosen by the constructor: process pending work, invoke
 * an action, finish an activity, update a toggle, or clean up a task queue. Most cases are a
 * single call. The queue case is a loop that keeps running until the queue holds no entries. Each
 * pass evicts the entry idle longest if it is too old or too many are idle, and otherwise waits on
 * the queue monitor until the next entry could expire.
 */
package concurrent;

import android.app.Activity;

import activities.ActivityHost;
import functions.VoidAction;
import messaging.Toggle;
import pooling.QueuedTask;
import pooling.TaskQueue;
import util.ConnectionCloser;

public final class TaskRunner implements Runnable {
    // Selects which kind of target run() works on.
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PendingWork.process((PendingWork) this.target);
                return;
            case 1:
                {
                    VoidAction action = (VoidAction) this.target;
                    action.invoke();
                    return;
                }
            case 2:
                {
                    Activity activity = (ActivityHost) this.target;
                    activity.finish();
                    return;
                }
            case 3:
                {
                    Toggle toggle = (Toggle) this.target;
                    boolean active = toggle.active;
                    // This works out to active && !cancelled: true with cancelled true becomes
                    // false, true with cancelled false stays true, and false stays false.
                    toggle.active = (!active || !toggle.cancelled) && active;
                    return;
                }
            // Any kind not listed above, in practice 4, runs the queue cleanup loop.
            default:
                {
                    TaskQueue queue = (TaskQueue) this.target;
                    while (true) {
                        long nanoTime = System.nanoTime();
                        long waitNanos;
                        // Evicts the entry idle longest, or works out how long to wait before checking again.
                        cleanup: {
                            QueuedTask longestIdle;
                            synchronized (queue) {
                                longestIdle = null;
                                long longestIdleDuration = Long.MIN_VALUE;
                                int idleCount = 0;
                                int inUseCount = 0;
                                for (QueuedTask queuedTask : queue.entries) {
                                    // Entries with a positive active count are in use and never
                                    // evicted; only idle entries compete for eviction.
                                    if (queue.activeCount(queuedTask, nanoTime) > 0) {
                                        inUseCount++;
                                        continue;
                                    }
                                    idleCount++;
                                    // The gap is measured from idleSince, so the oldest idle entry
                                    // has the largest value.
                                    long idleDuration = nanoTime - queuedTask.idleSince;
                                    if (idleDuration > longestIdleDuration) {
                                        longestIdle = queuedTask;
                                        longestIdleDuration = idleDuration;
                                    }
                                }
                                waitNanos = queue.keepAliveNanos;
                                // Nothing is evicted while the oldest idle entry is younger than
                                // keepAliveNanos and at most maxIdle entries are idle.
                                if (longestIdleDuration < waitNanos && idleCount <= queue.maxIdle) {
                                    if (idleCount > 0) {
                                        // Waits only until the oldest idle entry reaches
                                        // keepAliveNanos; for example, a keep-alive of 5 minutes
                                        // and an entry idle for 2 minutes gives a 3-minute wait.
                                        waitNanos -= longestIdleDuration;
                                        break cleanup;
                                    }
                                    if (inUseCount > 0) {
                                        // With only in-use entries, the wait is a full
                                        // keepAliveNanos.
                                        break cleanup;
                                    }
                                    // An empty queue stops cleanup: cleanupRunning is cleared
                                    // under the lock and -1 tells the loop to return.
                                    queue.cleanupRunning = false;
                                    waitNanos = -1L;
                                    break cleanup;
                                }
                                queue.entries.remove(longestIdle);
                            }
                            // The resource is closed after leaving the lock, so a slow close does
                            // not hold up other users of the queue.
                            ConnectionCloser.closeQuietly(longestIdle.resource);
                            // Zero loops again at once, because more entries may also be due for
                            // eviction.
                            waitNanos = 0L;
                        }
                        if (waitNanos == -1L) {
                            return;
                        }
                        if (waitNanos > 0L) {
                            long waitMillis = waitNanos / 1000000L;
                            // Object.wait takes milliseconds and extra nanoseconds; for example,
                            // 2,500,000 ns becomes 2 ms plus 500,000 ns.
                            long remainderNanos = waitNanos - 1000000L * waitMillis;
                            synchronized (queue) {
                                int nanos = (int) remainderNanos;
                                try {
                                    // wait must be called while holding the queue's monitor. A
                                    // notify or interrupt ends it early, and the loop then checks
                                    // the entries again.
                                    queue.wait(waitMillis, nanos);
                                } catch (InterruptedException interruptedException) {}
                            }
                        }
                    }
                }
        }
    }

    /**
     * Kind 4 routes run() to the queue cleanup loop.
     */
    public TaskRunner(TaskQueue taskQueue) {
        kind = 4;
        this.target = taskQueue;
    }

    public TaskRunner(ActivityHost activityHost) {
        kind = 2;
        this.target = activityHost;
    }

    public TaskRunner(PendingWork pendingWork) {
        kind = 0;
        this.target = pendingWork;
    }

    public TaskRunner(VoidAction action) {
        kind = 1;
        this.target = action;
    }

    public TaskRunner(Toggle toggle) {
        kind = 3;
        this.target = toggle;
    }
}
