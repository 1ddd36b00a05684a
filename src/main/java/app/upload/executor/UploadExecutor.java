/*
 * Lazily builds and hands out two thread pools and two single-thread schedulers for upload work,
 * all owned by the one process-wide instance from getInstance. executeUpload and execute feed the
 * upload pool, and executeCached feeds the cache pool. Each pool is created on first use with a
 * thread count of the processor count minus one, clamped to the range 1 to 3, and lets idle core
 * threads expire. startTimer and startMonitor each schedule one task every minute on their own
 * scheduler. stopTimer and stopMonitor shut that scheduler down and drop it, so a later start
 * builds a fresh one, and the started flags make a repeated start do nothing.
 */
package app.upload.executor;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadExecutor {

    /**
     * Set once by getInstance through double-checked locking; volatile so other threads see the
     * fully constructed object.
     */
    public static volatile UploadExecutor instance;

    private ThreadPoolExecutor uploadPool = null;
    /**
     * Upper bound on pool threads: with 8 processors min(3, 7) gives 3, and with 2 processors
     * min(3, 1) gives 1.
     */
    private final int coreSize = 3;
    private ThreadPoolExecutor cachePool = null;
    /**
     * Bound of the cache pool's work queue; once 512 tasks wait and all threads are busy, further
     * tasks go to UploadRejectedHandler.
     */
    private final int queueCapacity = 512;

    private ScheduledExecutorService timerExecutor = null;
    private ScheduledExecutorService monitorExecutor = null;
    /**
     * Guard so startTimer schedules its task only once, until stopTimer resets it.
     */
    boolean timerStarted = false;
    boolean monitorStarted = false;

    private UploadExecutor() {}

    /**
     * Rejection policy for both pools: it logs the task and executor and drops the task, so
     * execute returns normally instead of throwing RejectedExecutionException.
     */
    private static class UploadRejectedHandler implements RejectedExecutionHandler {

        public UploadRejectedHandler() {
        }

        @Override
        public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
            Log.e("UploadExecutor", "rejectedExecution: Task" + task.toString() + " rejected from " + executor.toString());
        }
    }

    private void initUploadPool() {
        if(uploadPool == null) {
            // at least one thread, also on single-core devices
            int core = Math.max(1, Math.min(coreSize, Runtime.getRuntime().availableProcessors() - 1));
            // Core and maximum sizes are equal, so the pool never grows past core; extra work
            // waits in the 1024-slot queue, and idle threads end after 20 seconds.
            uploadPool = new ThreadPoolExecutor(
                    core,
                    core,
                    20000L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(1024),
                    new UploadRejectedHandler()
            );
            // Lets core threads time out too, so the pool holds no threads while no uploads
            // arrive.
            uploadPool.allowCoreThreadTimeOut(true);
        }
    }

    private void initTimerExecutor() {
        if(timerExecutor == null) {
            timerExecutor = new ScheduledThreadPoolExecutor(1);
        }
    }

    private void initMonitorExecutor() {
        if(monitorExecutor == null) {
            monitorExecutor = new ScheduledThreadPoolExecutor(1);
        }
    }

    private void initCachePool() {
        if(cachePool == null) {
            // at least one thread, also on single-core devices
            int core = Math.max(1, Math.min(coreSize, Runtime.getRuntime().availableProcessors() - 1));
            // Same shape as the upload pool, but with a 512-slot queue and a 10-second idle
            // timeout.
            cachePool = new ThreadPoolExecutor(core, core, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(queueCapacity), new UploadRejectedHandler());
            cachePool.allowCoreThreadTimeOut(true);
        }
    }

    /**
     * The unsynchronized check avoids locking once the instance exists; the inner check stops two
     * racing threads from both constructing one.
     */
    public static UploadExecutor getInstance() {
        if (instance == null) {
            synchronized (UploadExecutor.class) {
                if (instance == null) {
                    instance = new UploadExecutor();
                }
            }
        }
        return instance;
    }

    private ThreadPoolExecutor getCachePool() {
        if(cachePool == null) {
            initCachePool();
        }
        return cachePool;
    }

    public ThreadPoolExecutor getUploadPool() {
        if(uploadPool == null) {
            initUploadPool();
        }
        return uploadPool;
    }

    public void executeUpload(Runnable runnable) {
        getUploadPool().execute(runnable);
    }

    public void execute(Runnable runnable) {
        executeUpload(runnable);
    }

    public void executeCached(Runnable runnable) {
        getCachePool().execute(runnable);
    }

    /**
     * Runs the given task every 60 seconds, first 60 seconds after the call; a second call while
     * started ignores its argument.
     */
    public void startTimer(Runnable cacheRetryTask) {
        initTimerExecutor();
        if(!timerStarted) {
            timerStarted = true;
            timerExecutor.scheduleAtFixedRate(cacheRetryTask, 60 * 1000L, 60 * 1000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Like startTimer, but on a separate scheduler with its own flag, so both periodic tasks can
     * run side by side.
     */
    public void startMonitor(Runnable cacheRetryTask) {
        initMonitorExecutor();
        if(!monitorStarted) {
            monitorStarted = true;
            monitorExecutor.scheduleAtFixedRate(cacheRetryTask, 60 * 1000L, 60 * 1000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Creates the pool if needed so shutdown never hits null; afterwards getCachePool returns the
     * same shut pool, whose execute hands new tasks to the rejection handler.
     */
    public void shutdownCachePool() {
        initCachePool();
        if(!cachePool.isShutdown()) {
            cachePool.shutdown();
        }
    }

    public void stopTimer() {
        initTimerExecutor();
        if(timerStarted) {
            // shutdownNow interrupts a run in progress and discards the pending repetition.
            timerExecutor.shutdownNow();
            // a stopped executor cannot be reused; a new one is created on the next start
            timerExecutor = null;
            timerStarted = false;
        }
    }

    public void stopMonitor() {
        initMonitorExecutor();
        if(monitorStarted) {
            // shutdown lets a run already in progress finish, and by ScheduledThreadPoolExecutor's
            // default policy it cancels further periodic runs.
            monitorExecutor.shutdown();
            // a stopped executor cannot be reused; a new one is created on the next start
            monitorExecutor = null;
            monitorStarted = false;
        }
    }
}
