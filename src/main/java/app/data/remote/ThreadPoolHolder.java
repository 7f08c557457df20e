/*
 * Keeps two lazily created ManagedThreadPool singletons: cachedPool with 3 core and 256 maximum
 * threads, and fixedPool with 5 and 5, both with a 2000 ms keep-alive; getInstance returns
 * fixedPool.
 */
package app.data.remote;

public class ThreadPoolHolder {

    public static volatile ManagedThreadPool cachedPool = null;
    public static volatile ManagedThreadPool fixedPool = null;

    public static ManagedThreadPool getCachedPool(){
        if(cachedPool == null){
            synchronized(ThreadPoolHolder.class){
                if(cachedPool == null){
                    cachedPool = new ManagedThreadPool(3, 256, 2000L);
                }
            }
        }
        return cachedPool;
    }

    public static ManagedThreadPool getFixedPool(){
        if(fixedPool == null){
            synchronized(ThreadPoolHolder.class){
                if(fixedPool == null){
                    fixedPool = new ManagedThreadPool(5, 5, 2000L);
                }
            }
        }
        return fixedPool;
    }

    public static ManagedThreadPool getInstance(){
        return getFixedPool();
    }

    /**
     * Only purges cancelled tasks from cachedPool's queue, and only if that pool exists; neither
     * pool is shut down.
     */
    public static void shutdownPools(){
        if(cachedPool != null){
            cachedPool.purgeQueue();
        }
    }

}
