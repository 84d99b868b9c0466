package com.ixrolio.fswitch.lib.util;

import java.util.ResourceBundle;

/////////////////////////////////////////////////////////////////////
//
// BlockingQueue
//

public class BlockingQueue
{
  ////////////////////////////////
  // variables
  //
  
  static ResourceBundle _resources = null;


  /////////////////////////////////////////////////////////////////
  //
  // class variables
  //

  static
  {
    _resources = 
      ResourceBundle.getBundle("com.ixrolio.fswitch.lib.util.resources.UtilResources");
  }

  
  ////////////////////////////////////////////////////////////////
  //
  // instance variables
  //
  
  protected Array queue = new Array();
  /**
   * Once set, this is never cleared.
   */
  protected boolean closed = false;

  
  // constructors
  
  /* 
   * This simply makes an empty queue.
   */

  public BlockingQueue () {
  }

  /*
   * Enqueue an object and notify a dequeue operation if that's what's happending,
   * otherwise just notify that the queue has changed.
   */
  public synchronized final void enqueue (Object obj)  throws ClosedException {
    if( closed ) {
	throw new ClosedException( this );
    }
    queue.addElement(obj);
    // notify wakes a single waiter, which matches one new element.
    notify();
  }

  /*
   * Dequeue an object.  While the queue is empty we wait, and after each
   * wakeup we check the "closed" status and throw an exception if it is closed.
   */
  public synchronized final Object dequeue () throws InterruptedException, ClosedException {
    while (queue.size() == 0) {
      // closed is checked before each wait. Elements still queued when close is called are handed
      // out normally.
      if( closed )
      {
        throw new ClosedException( this );
      }
      wait();
    }
    // Removal is from the front, so order is first in, first out. removeElementAt shifts the
    // remaining elements down.
    Object obj = queue.elementAt(0);
    queue.removeElementAt(0);
    return obj;
  }
  
  /*
   * Mark this BlockingQueue as closed.  Further enqueue operations
   * fail, and waiting dequeue operations are woken up and fail.
   */
  public synchronized void close() {
    closed = true;
    // notifyAll wakes every blocked dequeue so that each can throw.
    notifyAll();
  }


  /*
   * Thrown when the queue has been closed.
   */

  static public class ClosedException extends RuntimeException {
    final private BlockingQueue owner;

    /**
     * A private constructor, so only BlockingQueue creates this. It is unchecked, so declaring it
     * in throws clauses is optional.
     */
    private ClosedException( BlockingQueue source ) {
      super( _resources.getString("BlockingQueue 1") );
      owner = source;
    }
    
  }
  
}
