/*
 * Fills an L7String from a parsed XML pattern element, turning text fields into numeric codes.
 * States 2 and 3 copy index, type, depth, offset, operator and the pattern text, which is stored
 * through setPath. State 4 sets only the index and reads everything else from the provider. Any
 * other state leaves the object as the superclass built it, and a ProviderException is rethrown as
 * an IllegalStateException.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.L7String;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternType;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.ResourceBundle;

/**
 * Loads configuration data into the wizard pattern
 * object from a given XML object.
 */
public class XMLPattern extends L7String {

    static ResourceBundle _resources = ResourceBundle.getBundle(
                         "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    public XMLPattern(PatternType pattern, ProviderIf provider, int state) {
    	try {
    	    switch (state) {
    		
            case 2:        
        	int[] instance = new int[1];
        	instance[0] = pattern.getIndex();
            setInstance(instance);    	
        	String type = pattern.getType();
        	// Matching is exact and case-sensitive, so "ASCII" gives type 1 while "ascii" or any
        	// other text gives 2; a null type throws NullPointerException before any later field
        	// is set.
        	if(type.equals("ASCII")) {
        		setType(1);
        	}
        	else {
        		setType(2);	
        	}
        	setDepth(pattern.getDepth());
        	setOffset(pattern.getOffset());
        	String operator = pattern.getOperator();
        	// The operator names Equals, GreaterThan, LessThan and None map to 1 through 4. Any
        	// other text, such as "NotEquals", sets nothing, and the operator keeps the superclass
        	// value without any error.
        	if(operator.equals("Equals")) {
        		setOperator(1);
        	}
        	else if(operator.equals("GreaterThan")) {
        		setOperator(2);	
        	}
        	else if(operator.equals("LessThan")) {
        		setOperator(3);	
        	}
        	else if(operator.equals("None")) {
        		setOperator(4);	
        	}
        	setPath(pattern.getPattern());
        	setState(2); 
    		break;
    			   			
            // State 3 uses the same mapping as state 2 and differs only in the state it records.
            case 3:       
            	instance = new int[1];
            	instance[0] = pattern.getIndex();
                setInstance(instance);   	
            	type = pattern.getType();
            	if(type.equals("ASCII")) {
            		setType(1);
            	}
            	else {
            		setType(2);	
            	}
            	setDepth(pattern.getDepth());
            	setOffset(pattern.getOffset());
            	operator = pattern.getOperator();
            	if(operator.equals("Equals")) {
            		setOperator(1);
            	}
            	else if(operator.equals("GreaterThan")) {
            		setOperator(2);	
            	}
            	else if(operator.equals("LessThan")) {
            		setOperator(3);	
            	}
            	else if(operator.equals("None")) {
            		setOperator(4);	
            	}
            	setPath(pattern.getPattern());
            	setState(3); 
        		break;
    			   	
            case 4:
               instance = new int[1];
               instance[0] = pattern.getIndex();
               setInstance(instance); 				
               // In state 4 only the index comes from the XML; type, operator and the other fields
               // are loaded through the provider.
               getConfiguration(provider);
               setState(4); 
               break;    
    	    }  // end of switch
    	} catch (ProviderException pe) {
    	    throw new IllegalStateException(pe);
    	}
     }
}
