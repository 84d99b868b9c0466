/*
 * A fixed number of worker threads are created and started in the constructor as members of this
 * thread group. They all take Runnable jobs from one shared BlockingQueue and run them one after
 * another. execute adds jobs to the queue until the pool is closed. close sets the shared _closed
 * flag and closes the queue, so workers stop between jobs or when dequeue reports the closed
 * queue.
 */
package com.ixrolio.fswitch.lib.util;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ThreadPool extends ThreadGroup
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.util.resources.UtilResources");
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.util.ThreadPool");


    protected BlockingQueue _queue = new BlockingQueue();
    protected boolean _closed = false;
    protected int _size = 0;
    /**
     * Static counters shared by every pool give default group names and thread names a numeric
     * suffix, such as "Thread_pool0" and "T0", "T1".
     */
    protected static int groupNumber = 0;
    protected static int threadId = 0;


    public ThreadPool(int size)
    {
        this(_resources.getString("Thread pool 1") + groupNumber++, size);
    }


    public ThreadPool(String groupName, int size)
    {
        super(groupName);
        _size = size;
        for(int i=0;i<_size;i++)
        {
            // Workers start at once and block on the queue. A size of zero or less creates no
            // workers, so queued jobs never run.
            new PooledThread(this).start();
        }
    }


    public synchronized void execute(Runnable job) throws ClosedException
    {
        if (_closed)
            throw new ClosedException(this);
        _queue.enqueue(job);
    }


    public synchronized void close()
    {
        _closed = true;
        try {
            _queue.close();
        } catch (BlockingQueue.ClosedException e) {
            // A failure from closing the queue reaches callers as this pool's unchecked
            // ClosedException.
            throw new ClosedException(this);
        }
    }


    protected static class PooledThread extends Thread
    {
        private final ThreadPool pool;

        public PooledThread(ThreadPool pool)
        {
            super(pool, _resources.getString("Thread pool 2") + threadId++);
            this.pool = pool;
        }

        public void run()
        {
            try
            {
                // The closed flag is checked only between jobs. A RuntimeException thrown by a job
                // is logged and the worker goes on; an Error ends this worker.
                while (!pool._closed) {
                    Runnable job = (Runnable)pool._queue.dequeue();
                    try {
                        job.run();
                    } catch (RuntimeException e) {
                        _logger.log(Level.WARNING, this.toString(), e);
                    }
                    // Yields between jobs so other threads can run.
                    this.yield();
                }
            }
            catch (InterruptedException e) {
                StringBuffer buf = new StringBuffer(this.toString());
                buf.append(_resources.getString("Thread pool 3"));
                _logger.log(Level.INFO, buf.toString(), e);
            }
            catch (BlockingQueue.ClosedException e) {
            }
            catch (ClosedException e) {
            }
            finally {
                // Runs on every exit path, including an Error thrown by a job, so each worker's
                // end is logged once, such as "T2 exits".
                StringBuffer buf = new StringBuffer(this.toString());
                buf.append(_resources.getString("Thread pool 4"));
                _logger.log(Level.INFO, buf.toString());
            }
        }
    }


    /**
     * Unchecked, so callers of execute need not catch it; the private constructor means only the
     * pool creates it.
     */
    public static class ClosedException extends RuntimeException
    {
        private final ThreadPool pool;

        private ClosedException(ThreadPool pool)
        {
            super (_resources.getString("Thread pool 5"));
            this.pool = pool;
        }
    }
}
