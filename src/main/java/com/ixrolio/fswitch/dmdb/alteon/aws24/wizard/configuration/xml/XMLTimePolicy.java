/*
 * Fills a time policy for one time window of a contract from parsed XML. The instance is a
 * two-part key: the contract index, then 1 for a TimeWindow1 window and 2 for any other
 * TimeWindow. States 2 and 3 also turn the day text into a code from 1 to 10 by comparing it with
 * localized strings. They copy the from and to values, the referenced policy's index and the
 * active flag. State 4 sets only the key and loads the rest through the provider.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.TimePolicy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow1;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.ResourceBundle;

/**
 * Loads the configuration data into the wizard TimePolicy
 * object from a given XML object.
 */
public class XMLTimePolicy extends TimePolicy {

    /**
     * This bundle is loaded once, for the default locale, when the class initializes; its day
     * strings decide the day code below.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle(
                         "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

    public XMLTimePolicy(TimeWindow timeWindow, ContractType contract, ProviderIf provider, int state) {
    	try {
    	    switch (state) {
    		
            case 2:        
        	// For example, a TimeWindow1 on contract 5 gives the instance {5, 1}, and any other
        	// TimeWindow subtype on the same contract gives {5, 2}.
        	int[] instance = new int[2];
        	instance[0] = contract.getIndex();
        	if(timeWindow instanceof TimeWindow1) {
        		instance[1] = 1;
        	}
        	else {
        		instance[1] = 2;	
        	}
        	setInstance(instance); 
        	String day = timeWindow.getDay();
        	// The day must exactly equal the bundle text for one of the keys "TimePolicy 1" to
        	// "TimePolicy 10", and that key's number becomes the day code. Text that matches none
        	// leaves the day unset. A missing key makes getString throw MissingResourceException,
        	// which is not caught here.
        	if(day.equals(_resources.getString("TimePolicy 1"))) {
        		setDay(1);
        	}
        	else if(day.equals(_resources.getString("TimePolicy 2"))) {
        		setDay(2);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 3"))) {
        		setDay(3);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 4"))) {
        		setDay(4);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 5"))) {
        		setDay(5);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 6"))) {
        		setDay(6);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 7"))) {
        		setDay(7);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 8"))) {
        		setDay(8);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 9"))) {
        		setDay(9);	
        	}
        	else if(day.equals(_resources.getString("TimePolicy 10"))) {
        		setDay(10);	
        	}
        	setFrom(timeWindow.getFrom());
        	setTo(timeWindow.getTo());
        	// A window with no policy reference keeps the superclass policy value; otherwise only
        	// the referenced policy's index is stored.
        	if(timeWindow.getPolicy() != null) {
        		setPolicy(timeWindow.getPolicy().getIndex());
        	}
        	// Active is encoded as 1 when the window state is true and 2 when it is false.
        	setActive(timeWindow.isWindowState() ? 1 : 2);
        	setState(2); 
    		break;
    			   			
            // State 3 repeats every step of state 2 and differs only in the state it records.
            case 3:          
            	instance = new int[2];
            	instance[0] = contract.getIndex();
            	if(timeWindow instanceof TimeWindow1) {
            		instance[1] = 1;
            	}
            	else {
            		instance[1] = 2;	
            	}
            	setInstance(instance); 
            	day = timeWindow.getDay();
            	if(day.equals(_resources.getString("TimePolicy 1"))) {
            		setDay(1);
            	}
            	else if(day.equals(_resources.getString("TimePolicy 2"))) {
            		setDay(2);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 3"))) {
            		setDay(3);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 4"))) {
            		setDay(4);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 5"))) {
            		setDay(5);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 6"))) {
            		setDay(6);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 7"))) {
            		setDay(7);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 8"))) {
            		setDay(8);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 9"))) {
            		setDay(9);	
            	}
            	else if(day.equals(_resources.getString("TimePolicy 10"))) {
            		setDay(10);	
            	}
            	setFrom(timeWindow.getFrom());
            	setTo(timeWindow.getTo());
            	if(timeWindow.getPolicy() != null) {
            		setPolicy(timeWindow.getPolicy().getIndex());
            	}
            	setActive(timeWindow.isWindowState() ? 1 : 2);
            	setState(3); 
        		break;
    			   	
            case 4:
               // State 4 still inspects the window type, because the two-part key must be complete
               // before getConfiguration reads the rest.
               instance = new int[2];
               instance[0] = contract.getIndex();
           	   if(timeWindow instanceof TimeWindow1) {
           	       instance[1] = 1;
           	   }
           	   else {
           		   instance[1] = 2;	
           	   }
               setInstance(instance); 				
               getConfiguration(provider);
               setState(4); 
               break;    
    	    }  // end of switch
    	} catch (ProviderException pe) {
    	    // The message is fixed, and the provider's own error stays available as the cause.
    	    throw new IllegalStateException("Time policy could not be read from the provider", pe);
    	}
     }
}
