package com.ixrolio.fswitch.lib.util;

/**
* A BlockingQueue is a Queue that blocks when you try to use dequeue()
* and there is nothing to return.
**/

public class BlockingQueue {

    protected Array queue = new Array();
    protected boolean closed = false;

    /**
    * Create a BlockingQueue.
    **/
    public BlockingQueue() {
    }

    /**
     * Enqueues an item and returns immediately.
     *
     * @param    item    the item to enqueue
     * @exception    ClosedException    if the queue is closed 
     *
     **/
    public final synchronized void enqueue(Object item)
    throws ClosedException {
	if (closed) {
	    throw new ClosedException(this);
	}

	queue.addElement(item);
        // One added item can satisfy only one waiter, so waking one is enough.
        notify();
    }

    /**
     * Dequeues an item, blocking if no items are available.
     *
     * @return    the first item from the queue
     * @exception InterruptedException    if interrupted while waiting for an item to arrive
     * @exception ClosedException    if the queue is closed while waiting
     **/
    public final synchronized Object dequeue()
    throws InterruptedException, ClosedException {
        // Items still queued are returned even after close(). The state is checked again after
        // every wake-up.
        do {
	    if (queue._elementCount != 0) {
		Object access = queue._elementData[0];
		queue.removeElements(0, 1);

		return access;
	    }
            if (closed) {
                break;
            }
            wait();
	} while (true);

	throw new ClosedException(this);
    }

    /**
    *  If there are any threads waiting in dequeue(), make them
    *  throw the ClosedException.
    **/
    public synchronized void close() {
	closed = true;

	// Wakes every waiting thread so each one sees the closed flag.
	notifyAll();
    }

    public static class ClosedException extends RuntimeException {
	private final BlockingQueue queue;

	private ClosedException(BlockingQueue queue) {
	    super("Tried to access a closed BlockingQueue");

	    this.queue = queue;
	}
    }
}
