/*
 * Fills a policy from a parsed XML policy element. States 2 and 3 copy the index, the hard, soft
 * and reserve limits, the user limit and the buffer limit. They also set the caller's
 * userLimitAvailable flag and map the under-limit and over-limit values to tosIn and tosOut. State
 * 4 sets only the index and reads the rest from the provider.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.ResourceBundle;

/**
 * Loads configuration data into the wizard policy
 * object from a given XML object.
 */
public class XMLPolicy extends Policy {

    static ResourceBundle _resources = ResourceBundle.getBundle(
                         "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    public XMLPolicy(PolicyType policy, ProviderIf provider, int state, boolean userLimitAvailable) {
    	try {
    	    switch (state) {
    		
            case 2:        
        	int[] instance = new int[1];
        	instance[0] = policy.getIndex();
            setInstance(instance);           	
        	setHard(policy.getHardLimit());
        	setSoft(policy.getSoftLimit());
        	setResv(policy.getReserveLimit());
        	setUserLimit(policy.getUserLimit());  
        	// A buffer limit of 0 is skipped, so 0 leaves the superclass buffer value unchanged,
        	// while a value such as 512 is set.
        	if(policy.getBufferLimit() != 0) {
        		setBuffer(policy.getBufferLimit());
        	}
        	// This flag comes from the caller rather than the XML, and state 4 never sets it.
        	setUserLimitAvailable(userLimitAvailable);
        	setTosIn(policy.getUnderLimit());
        	setTosOut(policy.getOverLimit());
        	setState(2); 
    		break;
    			   			
            // State 3 copies the same fields as state 2 and differs only in the state it records.
            case 3:        	
        	instance = new int[1];
        	instance[0] = policy.getIndex();
            setInstance(instance);      	 	
        	setHard(policy.getHardLimit());
        	setSoft(policy.getSoftLimit());
        	setResv(policy.getReserveLimit());
        	setUserLimit(policy.getUserLimit());  
        	if(policy.getBufferLimit() != 0) {
        		setBuffer(policy.getBufferLimit());
        	}
        	setUserLimitAvailable(userLimitAvailable);
        	setTosIn(policy.getUnderLimit());
        	setTosOut(policy.getOverLimit());
        	setState(3); 
    		break;
    			   	
            case 4:
               instance = new int[1];
               instance[0] = policy.getIndex();
               setInstance(instance); 				
               getConfiguration(provider);
               setState(4); 
               break;    
    	    }  // end of switch
    	} catch (ProviderException pe) {
    	    // The cause's message is reused as the new exception's message, while the other
    	    // loaders here wrap only the cause.
    	    throw new IllegalStateException(pe.getMessage(), pe);
    	}
     }
}
