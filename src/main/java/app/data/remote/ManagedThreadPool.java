/*
 * Wraps a ThreadPoolExecutor that is built lazily and rebuilt whenever it has been shut down, so
 * every public method first calls ensureExecutor and then forwards to the current executor. Pool
 * sizes and the keep-alive time, in milliseconds, are fixed at construction.
 */
package app.data.remote;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManagedThreadPool {

    public int corePoolSize;
    public int maximumPoolSize;
    public long keepAliveTime;
    public volatile ThreadPoolExecutor executor = null;

    public ManagedThreadPool(int core,int max,long alive){
        this.corePoolSize = core;
        this.maximumPoolSize = max;
        this.keepAliveTime = alive;
    }

    public void ensureExecutor() {
        // Double-checked creation: the volatile field lets the unlocked check skip locking once a
        // live executor exists, and the repeat under the lock stops two threads from both building
        // one. The lock is the class object, shared by all instances.
        if(executor == null || executor.isShutdown() || executor.isTerminated()) {
            synchronized(ManagedThreadPool.class){
                if(executor == null || executor.isShutdown() || executor.isTerminated()) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // With an unbounded queue, tasks wait once corePoolSize threads are busy, so
                    // threads beyond that count are not started; the discard policy drops any
                    // rejected task without an exception.
                    LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
                    ThreadFactory threadFactory = Executors.defaultThreadFactory();
                    ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
                    executor = new ThreadPoolExecutor(corePoolSize,maximumPoolSize,keepAliveTime, timeUnit, workQueue, threadFactory, discardPolicy);
                }
            }
        }
    }

    public void remove(Runnable run){
        ensureExecutor();
        executor.remove(run);
    }

    public Future<?> submit(Runnable run){
        ensureExecutor();
        return executor.submit(run);
    }

    public void purgeQueue(){
        ensureExecutor();
        executor.purge();
    }

    public void execute(Runnable run){
        ensureExecutor();
        executor.execute(run);
    }

}
