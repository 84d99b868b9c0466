package com.ixrolio.fswitch.lib.util;

/** 
 * A bounded number of PooledThreads read and execute tasks from an
 * unlimited FIFO queue until they are terminated.
 **/
public class ThreadPool extends ThreadGroup {
    /**
     * Tasks wait here in FIFO order until a pooled thread takes them.
     */
    protected BlockingQueue _queue = new BlockingQueue();
    protected boolean _closed = false;
    protected int _size;

    /**
     * Create a thread pool of size N
     **/
    public ThreadPool(int N) {
        this("Thread_pool" + (groupNumber++), N);
    }
 
    /**
     * Create a named thread pool of size N
     **/
    public ThreadPool(String name, int N) {
        super(name);
 
        // All N threads start at once. If N is 0 or less, no thread starts, and queued tasks never
        // run.
        _size = N;

        for(int i=0; i<_size; i++) {
            new PooledThread(this).start();
        }
    }
 
    /**
     * Submit a Runnable task to the thread pool.
     * The first idle thread of the pool will process it.
     **/
    public synchronized void execute(Runnable work)
           throws ClosedException {
        if (_closed) {
            throw new ClosedException(this);
        }

        _queue.enqueue(work);
    }

    /**
    * Close a thread pool. All the threads in the pool are
    * terminated as soon as their task is finished. Execute
    * operations are disabled.
    **/
    public synchronized void close() {
        // Closing the queue wakes idle threads blocked in dequeue(); they leave through its
        // ClosedException.
        _closed = true;
        
        _queue.close();
    }
    
  

    // Each PooledThread dequeues a Runnable and executes it
    // until the pool is closed.
    protected static class PooledThread extends Thread {
        private final ThreadPool pool;
 
        public PooledThread(ThreadPool pool) {
            // Passing the pool makes each thread a member of this thread group.
            super(pool, "T" + (threadId++));
 
            this.pool = pool;
        }
 
        public void run() {
        try {
             	// The closed flag is checked only between tasks, so a running task is always
             	// finished. A RuntimeException from a task is reported and the thread goes on; an
             	// Error from a task ends this thread, and it is not replaced.
             	while(!pool._closed) {
                    // Get the next job request
                    Runnable work = (Runnable)pool._queue.dequeue();
                    // Run the job
                    try {
                        work.run();
                    } catch (RuntimeException e) {
                        pool.uncaughtException(this, e);
                    }

                    // Lets other threads run between tasks.
                    yield();
                }
             } catch (InterruptedException e) {
                // Exit the current thread.
                System.out.println(this + "is interrupted");
        	} catch (BlockingQueue.ClosedException ignore) {
            } 
        }
    }


    public static class ClosedException extends RuntimeException {
        private final ThreadPool pool;

        private ClosedException(ThreadPool pool) {
            super("Tried to execute operation on a closed Thread_pool");

            this.pool = pool;
    	}
    }

    protected static int groupNumber = 0;
    protected static int threadId = 0;
}
