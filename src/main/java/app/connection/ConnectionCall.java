/*
 * Tracks one call's hold on a pooled connection and on its current exchange, using the connection
 * pool's monitor as the lock for its state. acquireConnection binds a connection and registers a
 * weak back-reference on it. exchangeMessageDone and streamFailed report progress, and both lead
 * into maybeReleaseConnection, which detaches the connection through detachConnection once no
 * exchange is active. cancel may run from any thread, including the timeout watchdog, and it does
 * its blocking work after leaving the lock.
 */
package app.connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import http.EventListener;
import http.HttpCall;
import http.HttpClient;
import http.RequestInfo;

import httpinternal.ConnectionCloser;
import httpinternal.InternalAccess;

import app.inputcontent.TaggedCallback;

import pool.ConnectionPoolHandle;

import timing.TimeoutWatchdog;

public final class ConnectionCall {
   public final HttpClient client;
   public final TaskQueue connectionPool;
   public final EventListener eventListener;
   public final TimeoutWatchdog timeout;
   public final HttpCall originalCall;
   public Object callTag;
   /**
    * The connection, the exchange and the boolean flags are read and written while holding
    * connectionPool's monitor.
    */
   public QueuedTask connection;
   public Exchange exchange;
   public boolean requestDone;
   public boolean responseDone;
   public boolean canceled;
   public boolean timeoutsSuppressed;
   public boolean noMoreExchanges;
   public RouteSelection routeSelection;
   public RequestInfo sink;

   public ConnectionCall(HttpClient client, HttpCall call) {
      this.client = client;
      InternalAccess internal = InternalAccess.instance;
      ConnectionPoolHandle poolHandle = client.connectionPool;
      // Throws if the shared InternalAccess instance is null, and the cast throws unless it is an
      // HttpClient.InternalImpl.
      Objects.requireNonNull((HttpClient.InternalImpl) internal);
      this.connectionPool = (TaskQueue) poolHandle.pool;
      this.originalCall = call;
      // The client's listener factory must be a TaggedCallback, and its wrapped target is used
      // directly as this call's listener.
      this.eventListener = (EventListener) ((TaggedCallback) client.eventListenerFactory).target;
      TimeoutWatchdog watchdog = new TimeoutWatchdog() {
         @Override
         public void onTimeout() {
            ConnectionCall.this.cancel();
         }
      };
      this.timeout = watchdog;
      watchdog.setTimeout(client.callTimeoutMillis, TimeUnit.MILLISECONDS);
   }

   /**
    * A call holds at most one connection, so binding a second one throws. The weak reference lets
    * detachConnection find this call by identity without keeping the call reachable.
    */
   public void acquireConnection(QueuedTask connection) {
      if (this.connection != null) {
         throw new IllegalStateException();
      } else {
         this.connection = connection;
         connection.callRefs.add(new ConnectionCall.WeakCallRef(this, this.callTag));
      }
   }

   /**
    * Sets the flag under the lock but cancels outside it, so a slow codec cancel or socket close
    * does not block other pool users. An active exchange takes priority and only its codec is
    * cancelled. Without one, the raw socket of the route candidate still being connected is
    * closed, or else that of the bound connection.
    */
   public void cancel() {
      Exchange exchangeToCancel = null;
      QueuedTask connectionToCancel = null;
      TaskQueue pool = this.connectionPool;
      synchronized (pool){
         this.canceled = true;
         exchangeToCancel = this.exchange;
         RouteSelection selection = this.routeSelection;
         if (selection != null && selection.candidate != null) {
            connectionToCancel = selection.candidate;
         } else {
            connectionToCancel = this.connection;
         }
      }

      if (exchangeToCancel != null) {
         exchangeToCancel.codec.cancel();
      } else if (connectionToCancel != null) {
         ConnectionCloser.closeQuietly(connectionToCancel.rawSocket);
      }

   }

   public void clearExchange() {
      TaskQueue pool = this.connectionPool;
      synchronized (pool){
         if (this.noMoreExchanges) {
            throw new IllegalStateException();
         } else {
            this.exchange = null;
         }
      }
   }

   /**
    * Stale exchanges get their error back unchanged. changed is true only when this report flips a
    * flag, so success is counted once. For example, a request-done report followed by a
    * response-done report adds 1 to successCount on the second report, clears the exchange and
    * tries to release.
    */
   public IOException exchangeMessageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException error) {
      boolean release;
      TaskQueue pool = this.connectionPool;
      synchronized (pool){
         Exchange current = this.exchange;
         if (exchange != current) {
            return error;
         }

         release = true;
         boolean changed;
         if (requestDone) {
            changed = !this.requestDone;
            this.requestDone = true;
         } else {
            changed = false;
         }

         if (responseDone) {
            if (!this.responseDone) {
               changed = true;
            }
            this.responseDone = true;
         }

         // Both directions finished for the first time: count the success and drop the exchange.
         if (this.requestDone && this.responseDone && changed) {
            current.connection().successCount++;
            this.exchange = null;
         } else {
            release = false;
         }
      }

      return release ? this.maybeReleaseConnection(error, false) : error;
   }

   public boolean isCanceled() {
      TaskQueue pool = this.connectionPool;
      synchronized (pool){
         return this.canceled;
      }
   }

   /**
    * Forcing a release while an exchange is active throws. The connection detaches only when no
    * exchange is active and either force or noMoreExchanges holds. Once the call is done, a true
    * exit() from the watchdog turns the result into an InterruptedIOException that keeps any
    * original error as its cause.
    */
   public final IOException maybeReleaseConnection(IOException error, boolean force) {
      QueuedTask released;
      Socket socket;
      boolean callDone;
      TaskQueue pool = this.connectionPool;
      synchronized (pool){
         if (force && this.exchange != null) {
            throw new IllegalStateException("cannot release connection while it is in use");
         }

         released = this.connection;
         if (released != null && this.exchange == null && (force || this.noMoreExchanges)) {
            socket = this.detachConnection();
         } else {
            socket = null;
         }

         if (this.connection != null) {
            released = null;
         }

         callDone = this.noMoreExchanges && this.exchange == null;
      }

      // socket is non-null only when detachConnection evicted an idle connection, and it is closed
      // after the lock is released.
      ConnectionCloser.closeQuietly(socket);
      if (released != null) {
         Objects.requireNonNull(this.eventListener);
      }

      if (callDone) {
         boolean hasError = error != null;

         // timeoutsSuppressed skips the exit() check entirely.
         if (!this.timeoutsSuppressed && this.timeout.exit()) {
            InterruptedIOException timeoutError = new InterruptedIOException("timeout");
            if (error != null) {
               timeoutError.initCause(error);
            }
            error = timeoutError;
         }

         if (hasError) {
            Objects.requireNonNull(this.eventListener);
         } else {
            Objects.requireNonNull(this.eventListener);
         }
      }

      return error;
   }

   public IOException streamFailed(IOException error) {
      TaskQueue pool = this.connectionPool;
      synchronized (pool){
         this.noMoreExchanges = true;
      }

      return this.maybeReleaseConnection(error, false);
   }

   /**
    * Must run with a connection bound and while holding connectionPool's monitor, since notifyAll
    * requires it. Throws if this call's reference is not in the list. Returns the socket to close
    * when the connection was evicted, and otherwise null.
    */
   public Socket detachConnection() {
      int size = this.connection.callRefs.size();
      int index = 0;

      int found;
      while(true) {
         found = index;
         if (index >= size) {
            found = -1;
            break;
         }

         if (this.connection.callRefs.get(index).get() == this) {
            break;
         }

         ++index;
      }

      if (found != -1) {
         QueuedTask detached = this.connection;
         detached.callRefs.remove(found);
         this.connection = null;
         // Idle time is stamped only when this was the last call on the connection.
         if (detached.callRefs.isEmpty()) {
            detached.idleSinceNanos = System.nanoTime();
            TaskQueue pool = this.connectionPool;
            Objects.requireNonNull(pool);
            boolean evicted = false;
            // An idle connection is either kept (waking the pool) or evicted and its socket returned for closing.
            if (!detached.noNewCalls && pool.maxIdle != 0) {
               pool.notifyAll();
            } else {
               pool.tasks.remove(detached);
               evicted = true;
            }

            if (evicted) {
               return detached.socket;
            }

            return null;
         } else {
            return null;
         }
      } else {
         throw new IllegalStateException();
      }
   }

   /**
    * Lets a connection list its calls without keeping them reachable. callTag is held strongly
    * beside the weak referent.
    */
   public static final class WeakCallRef extends WeakReference<ConnectionCall> {
      public final Object callTag;

      public WeakCallRef(ConnectionCall call, Object callTag) {
         super(call);
         this.callTag = callTag;
      }
   }
}
