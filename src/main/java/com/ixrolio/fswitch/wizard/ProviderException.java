package com.ixrolio.fswitch.wizard;

/**
 * A <code>ProviderException</code> is thrown when an error occurs within
 * the provider that cannot otherwise be captured by an existing exception
 * type.
 *
 */
public class ProviderException extends Exception {

    /**
     * Checked exception, so every provider call must catch or declare it.
     */
    public ProviderException() {
	super();
    }

    public ProviderException(String mesg) {
	super(mesg);
    }
}
