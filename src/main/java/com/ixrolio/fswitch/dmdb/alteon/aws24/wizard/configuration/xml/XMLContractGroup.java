/*
 * Builds a contract group from a parsed XML group element, with the state argument choosing where
 * the data comes from. States 2 and 3 take the index, name and contract names straight from the
 * XML. State 4 takes only the index from the XML and reads the rest through the provider via the
 * inherited getConfiguration.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NamedItemType;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Loads configuration data into the wizard contract group
 * object from a given XML object.
 */
public class XMLContractGroup extends ContractGroup {

    static ResourceBundle _resources = ResourceBundle.getBundle(
                         "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    /**
     * Only states 2, 3 and 4 change the object; any other state leaves it as the superclass built
     * it. A ProviderException is passed on as an IllegalStateException.
     */
    public XMLContractGroup(ContractGroupType group, ProviderIf provider, int state) {
    	try {
    	    switch (state) {
    		
            case 2:        
        	// The index is wrapped in a one-element array because setInstance takes an int array;
        	// the same index also becomes the group number.
        	int[] instance = new int[1];
        	instance[0] = group.getIndex();
            setInstance(instance); 
        	setGroup(instance[0]);
        	setName(group.getName());   
            // Contracts are added by name only, in list order; getContractName returns a raw List
            // whose elements are cast to NamedItemType, so any other element type throws
            // ClassCastException.
            List contracts = group.getContractName();
            Iterator i = contracts.iterator();
            while(i.hasNext()) {
            	NamedItemType contract = (NamedItemType) i.next();
            	String name = contract.getName();
            	addContract(name);
            }
        	setState(2); 
    		break;
    			   			
            // State 3 runs the same steps as state 2 and differs only in the state it records.
            case 3:       
        	instance = new int[1];
        	instance[0] = group.getIndex();
            setInstance(instance);   	
        	setGroup(instance[0]); 
        	setName(group.getName());        	
            contracts = group.getContractName();
            i = contracts.iterator();
            while(i.hasNext()) {
            	NamedItemType contract = (NamedItemType) i.next();
            	String name = contract.getName();
            	addContract(name);
            }
        	setState(3); 
    		break;
    			   	
            case 4:
               instance = new int[1];
               instance[0] = group.getIndex();
               setInstance(instance); 				
               // setInstance runs first, so the index is already set when getConfiguration loads
               // the remaining fields through the provider.
               getConfiguration(provider);
               setState(4); 
               break;    
    	    }  // end of switch
    	} catch (ProviderException pe) {
    	    throw new IllegalStateException(pe);
    	}
     } 
}
