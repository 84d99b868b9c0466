/*
 * Builds a pattern group from a parsed XML group element. States 2 and 3 record the group index
 * and add each contained pattern by its index, so the group holds pattern references rather than
 * pattern data. State 4 records the index and loads the rest through the provider with
 * getConfiguration. A ProviderException becomes an IllegalStateException.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.PatternGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternType;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Loads configuration data into the wizard pattern group
 * object from a given XML object.
 */
public class XMLPatternGroup extends PatternGroup {

    static ResourceBundle _resources = ResourceBundle.getBundle(
                         "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    public XMLPatternGroup(PatternGroupType group, ProviderIf provider, int state) {
    	// The name is set before the switch, so every state keeps it, including state 4 and an
    	// unknown state.
    	setName(group.getName());
    	try {
    	    switch (state) {
    		
            case 2:        
        	int[] instance = new int[1];
        	instance[0] = group.getIndex();
            setInstance(instance);       	
            // Patterns are added in list order by index only, and their type, depth and other
            // fields are ignored here. A duplicate index is passed to addPattern once for each
            // time it appears.
            List patterns = group.getPattern();
            Iterator i = patterns.iterator();
            while(i.hasNext()) {
            	PatternType pattern = (PatternType) i.next();
            	int index = pattern.getIndex();
            	addPattern(index);
            }
    		setState(2); 
    		break;
    			   			
            // State 3 repeats the steps of state 2 and differs only in the state it records.
            case 3:       
        	instance = new int[1];
        	instance[0] = group.getIndex();
            setInstance(instance);            	
            patterns = group.getPattern();
            i = patterns.iterator();
            while(i.hasNext()) {
            	PatternType pattern = (PatternType) i.next();
            	int index = pattern.getIndex();
            	addPattern(index);
            }
        	setState(3); 
    		break;
    			   	
            case 4:
               instance = new int[1];
               instance[0] = group.getIndex();
               setInstance(instance); 				
               // No pattern indexes are added from the XML in this state; only the group index is
               // taken from it.
               getConfiguration(provider);
               setState(4); 
               break;    
    	    }  // end of switch
    	} catch (ProviderException pe) {
    	    throw new IllegalStateException(pe);
    	}
     }
}
