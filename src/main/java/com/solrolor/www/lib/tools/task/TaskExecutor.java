/*
 * Runs submitted Runnables on a ThreadPoolExecutor whose queue is a PriorityBlockingQueue, ordered
 * by priority and then submission order, or by submission order alone. execute wraps plain
 * Runnables as priority-0 PRunnable. enqueue holds the instance lock while it stamps each task
 * with the next sequence number and hands it to the pool. start builds a pool when none exists or
 * the last one was shut down, and shutdown detaches the pool under the lock before shutting it
 * down. Tasks offered while no pool is running are dropped without notice.
 */
package com.solrolor.www.lib.tools.task;

import android.annotation.TargetApi;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor implements Executor {
    public static class PoolConfig {
        public int corePoolSize;
        public int maximumPoolSize;
        public int keepAliveMillis;
        public boolean allowCoreTimeout;
        public boolean usePriorityQueue;

        public PoolConfig(int corePoolSize, int maximumPoolSize, int keepAliveMillis, boolean allowCoreTimeout, boolean usePriorityQueue) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveMillis = keepAliveMillis;
            this.allowCoreTimeout = allowCoreTimeout;
            this.usePriorityQueue = usePriorityQueue;
        }
    }

    /**
     * Used by the one-argument constructor: 8 core and 10 maximum threads, 30000 ms keep-alive,
     * core timeout on, priority order. Its fields are public, and start reads them each time it
     * builds a pool.
     */
    public static PoolConfig DEFAULT_CONFIG = new PoolConfig(8, 10, 30 * 1000, true, true);

    private final String threadName;
    private final PoolConfig config;
    private ExecutorService executorService;
    /**
     * Breaks priority ties, so tasks of equal priority run in submission order.
     */
    private AtomicInteger sequence = new AtomicInteger(0);

    Comparator<Runnable> priorityComparator = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable work1, Runnable work2) {
            return comparePriority(work1, work2);
        }

        public int comparePriority(Runnable runnable1, Runnable runnable2) {
            int result = 0;
            // A pair that is not both PRunnable compares as equal; enqueue only ever passes
            // PRunnable to the pool.
            if ((runnable1 instanceof PRunnable) && (runnable2 instanceof PRunnable)) {
                result = PRunnable.compareByPriority((PRunnable) runnable1, (PRunnable) runnable2);
            }
            return result;
        }
    };

    Comparator<Runnable> sequenceComparator = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable work1, Runnable work2) {
            return compareSequence(work1, work2);
        }

        public int compareSequence(Runnable runnable1, Runnable runnable2) {
            int result = 0;
            if ((runnable1 instanceof PRunnable) && (runnable2 instanceof PRunnable)) {
                result = PRunnable.compareBySequence((PRunnable) runnable1, (PRunnable) runnable2);
            }
            return result;
        }
    };


    public TaskExecutor(String threadName){
        this(threadName, DEFAULT_CONFIG);
    }

    public TaskExecutor(String threadName, PoolConfig config){
        this(threadName, config, true);
    }

    /**
     * With autoStart false, execute drops tasks until start is called.
     */
    public TaskExecutor(String threadName, PoolConfig config, boolean autoStart){
        this.threadName = threadName;
        this.config = config;
        if(autoStart){
            start();
        }
    }

    public void start(){
        synchronized (this){
            // A rebuild after shutdown brings a fresh queue and thread factory, so thread
            // numbering starts again at #1.
            if(executorService == null || executorService.isShutdown()){
                executorService = createExecutor(config);
            }
        }
    }

    public void shutdown() {
        // Clearing the field under the lock keeps later enqueue calls away from this pool;
        // shutting it down lets queued tasks finish while it refuses new ones.
        ExecutorService shutdown = null;
        synchronized (this) {
            if (executorService != null) {
                shutdown = executorService;
                executorService = null;
            }
        }

        if (shutdown != null && !shutdown.isShutdown()) {
            shutdown.shutdown();
        }
    }

    private void enqueue(PRunnable pRunnable) {
        synchronized (this) {
            if (executorService != null && !executorService.isShutdown()) {
                // The sequence is set before execute because the queue orders a task as it is
                // inserted; only accepted tasks use up a number.
                pRunnable.sequence = sequence.getAndIncrement();
                executorService.execute(pRunnable);
            }
        }
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable instanceof PRunnable) {
            enqueue((PRunnable) runnable);
        } else {
            enqueue(new PRunnable(runnable));
        }
    }

    private ExecutorService createExecutor(PoolConfig config) {
        // The queue is unbounded (20 is only its initial capacity), so offers never fail and the
        // pool adds threads only up to corePoolSize. A task that starts a new core thread runs at
        // once, so ordering applies only to tasks waiting in the queue. DiscardPolicy silently
        // drops any task the pool rejects.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(config.corePoolSize, config.maximumPoolSize,
                config.keepAliveMillis, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(20,
                        config.usePriorityQueue ? priorityComparator : sequenceComparator),
                new NamedThreadFactory(threadName), new ThreadPoolExecutor.DiscardPolicy());

        applyCoreTimeout(executor, config.allowCoreTimeout);
        return executor;
    }

    private static final void applyCoreTimeout(ThreadPoolExecutor executor, boolean allowTimeout) {
        allowCoreTimeout(executor, allowTimeout);
    }

    /**
     * allowCoreThreadTimeOut needs API level 9; when it is true, idle core threads also end after
     * keepAliveMillis.
     */
    @TargetApi(9)
    private static final void allowCoreTimeout(ThreadPoolExecutor executor, boolean allowTimeout) {
        executor.allowCoreThreadTimeOut(allowTimeout);
    }

    /**
     * A queued task with its priority (higher runs first) and the sequence number it got on
     * reaching the queue (lower runs first among equal priorities).
     */
    public static class PRunnable implements Runnable {
        final Runnable runnable;
        int priority;
        int sequence;

        public PRunnable(Runnable runnable) {
            this(runnable, 0);
        }

        public PRunnable(Runnable runnable, int priority) {
            this.runnable = runnable;
            this.priority = priority;
        }

        @Override
        public void run() {
            runnable.run();
        }

        static int compareByPriority(PRunnable r1, PRunnable r2) {
            // A negative result means r1 runs first. Priorities 5 and 1 give 1 - 5 = -4, so the
            // priority-5 task leads. Equal priorities compare by sequence, so 3 and 7 give -4 and
            // task 3 leads.
            return r1.priority != r2.priority ? r2.priority - r1.priority : compareBySequence(r1, r2);
        }

        static int compareBySequence(PRunnable r1, PRunnable r2) {
            return r1.sequence - r2.sequence;
        }
    }

    /**
     * Names the pool's threads threadName#1, threadName#2, ...
     */
    static class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger(0);

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, name + "#" + count.incrementAndGet());
        }
    }
}
