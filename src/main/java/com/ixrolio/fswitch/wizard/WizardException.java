package com.ixrolio.fswitch.wizard;

/**
 * <P> This exception is thrown when something failed or was unable to do a
 * task.
*/

public class WizardException extends Exception{
    /**
     * Without a message, getMessage returns null.
     */
    public WizardException(){
        super();
    }

    public WizardException(String msg){
        super(msg);
    }
}
