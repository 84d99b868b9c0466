package com.ixrolio.fswitch.lib.jnm;

/*
 * Listener to catch exceptions
 */

public interface ExceptionListener {
    /**
     * Receives the exception together with the object that raised it.
     */
    public void ExceptionOccurred(Exception e, Object caller);
}
