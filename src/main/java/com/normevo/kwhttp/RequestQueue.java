/*
 * Keeps pending requests in a priority blocking queue served by RequestDispatcher threads, and
 * tracks every added but unfinished request in a separate set so callers can cancel, query or fail
 * them. add stamps a sequence number and Pending status, registers the request and enqueues it;
 * dispatchers later take it and call finish. Cancelling only marks requests and drops them from
 * the set, while they stay in the blocking queue until a dispatcher takes and skips them.
 */
package com.normevo.kwhttp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private final Set<Request> mCurrentRequests = new HashSet<Request>();

    /**
     * Without a comparator, ordering comes from Request's natural ordering.
     */
    private final BlockingQueue<Request> mRequestQueue = new PriorityBlockingQueue();

    private final AtomicInteger mSequenceGenerator = new AtomicInteger();

    private RequestDispatcher[] mRequestDispatchers;

    /**
     * Dispatcher threads start right away, so a pool size of 0 accepts requests that are never
     * taken.
     */
    public RequestQueue(int threadPoolSize) {
        mRequestDispatchers = new RequestDispatcher[threadPoolSize];
        start();
    }

    private int getSequenceNumber() {
        return mSequenceGenerator.incrementAndGet();
    }

    public void add(Request request) {
        // A sequence set beforehand is kept; only a null one is replaced, starting from 1.
        if (request.getSequence() == null) {
            request.setSequence(getSequenceNumber());
        }
        request.setStatus(RequestStatus.Pending);
        request.setRequestQueue(this);
        //加入到当前请求列表
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        //加入到等待队列
        mRequestQueue.add(request);
    }

    public void cancelAll(RequestFilter filter) {
        synchronized (mCurrentRequests) {
            Iterator<Request> iterator = mCurrentRequests.iterator();
            // Matches are collected and removed after the loop, because calling remove on the set
            // while its iterator is still in use would throw ConcurrentModificationException.
            List<Request> removeList = new ArrayList<>();
            while (iterator.hasNext()) {
                Request req = iterator.next();
                if (filter.apply(req)) {
                    // A request already taken by a dispatcher keeps running, and its status is
                    // later overwritten with Finished or Error.
                    req.setStatus(RequestStatus.Canceled);
                    req.setRequestCallback(null);
                    req.setTag(null);

                    removeList.add(req);
                }
            }
            for (Request request : removeList) {
                mCurrentRequests.remove(request);
            }
        }
    }

    public boolean containRequest(RequestFilter filter) {
        synchronized (mCurrentRequests) {
            Iterator<Request> iterator = mCurrentRequests.iterator();
            while (iterator.hasNext()) {
                Request req = iterator.next();
                if (filter.apply(req)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new java.lang.IllegalArgumentException("不能取消tag为null的请求");
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request request) {
                // Tags are compared by identity, so a distinct but equal tag object does not
                // match.
                return request.getTag() == tag;
            }
        });
    }

    public void cancelAll() {
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request request) {
                return true;
            }
        });
    }

    public void errorAll() {
        synchronized (mCurrentRequests) {
            for (Iterator<Request> iterator = mCurrentRequests.iterator(); iterator.hasNext(); ) {
                Request request = iterator.next();
                request.setStatus(RequestStatus.Error);
            }
            // Only the tracking set is cleared; requests still in the blocking queue remain there.
            mCurrentRequests.clear();
        }
    }

    public void finish(Request req) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(req);
        }
    }

    public BlockingQueue<Request> getRequestQueue() {
        return mRequestQueue;
    }

    public void start() {
        for (int i = 0; i < mRequestDispatchers.length; i++) {
            RequestDispatcher networkDispatcher = new RequestDispatcher(this);
            mRequestDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }

    }

    public interface RequestFilter {
        boolean apply(Request request);
    }
}
