package com.ixrolio.fswitch.lib.jnm;

/**
 * An interface that listens for Exceptions and processes them with the given
 * Object.
 * 
 */
public interface ExceptionListener
{

    /**
     * Handles an Exception that just occured.
     *
     * @param e The exception that is being handled.
     * @param obj The specified object.
     */
    public void exceptionOccurred(Exception e, Object obj);

} // ExceptionListener
