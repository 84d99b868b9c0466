/*
 * Builds a Filter configuration object for a null-filter XML element, which matches traffic by
 * layer-7 pattern groups. For states 2 and 3 it fills the filter from the XML, preferring the
 * version-2 contract and port lists and falling back to the older ones. For any other state it
 * loads the existing configuration for the given filter index from the provider. Either way, the
 * state is recorded last.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

public class XMLNullFilter
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    protected Filter _configFilter;

    /**
     * This is called from the constructor, so an override runs before any subclass fields are
     * initialised.
     */
    protected Filter instantiateFilter()
    {
        return new Filter();
    }

    public Filter getConfigFilter()
    {
        return _configFilter;
    }

    public XMLNullFilter( NullFilterType nullFilter, ProviderIf provider, int state, int filterIndex )
    {
        _configFilter = instantiateFilter();

        if ( state == 2 || state == 3 )
        {
            // The filter is addressed by the single index passed in.
            _configFilter.setInstance(new int[] { filterIndex });

            List patternGroup = nullFilter.getPatternGroup();
          
            // These three options are always switched on, using 1 for enabled as setPortDos does
            // below.
            _configFilter.setL7Lookup(1);
            _configFilter.setPatternMatch(1);
            _configFilter.setMatchAll(1);

            //If pattern groups exist then set parseAll to false
            if(!patternGroup.isEmpty())
            {
            // With at least one pattern group, both parse-all settings are set to 2, meaning
            // disabled; with no groups they are left untouched.
            _configFilter.setL7ParseAll(2);
            _configFilter.setParseAll(2);
            }

            //transfer the Contract data
            ContractType contract = nullFilter.getContractV2();
            // The version-2 contract wins, and the older contract is read only when no version-2
            // one exists; with neither, the contract stays unset.
            if (contract != null)
            _configFilter.setContract(contract.getIndex());
            else
            {
			contract = nullFilter.getContract();
			if (contract != null)
			_configFilter.setContract(contract.getIndex());
            }

            // Ports follow the same preference: the older list is used only when the version-2
            // list is null or empty.
            List ports = nullFilter.getPortV2();
            //transfer the port data
            if ( ports != null && ! ports.isEmpty() )
            {
                int[] portArray = new int[ ports.size() ];
                Iterator portIterator = ports.iterator();
                for( int index = 0; portIterator.hasNext(); /* increment in loop body */ )
                {
                    PortTypeImpl port = (PortTypeImpl)portIterator.next();
                    portArray[index++] = port.getIndex();
                   // Each flagged port calls setPortDos again for the single filter-wide value, so
                   // the last flagged port in list order makes the final call.
                   if (port.has_DenialOfService)
                   {
                    _configFilter.setPortDos((port.isDenialOfService() == true) ? 1 : 2 );
                   }
                }
                _configFilter.setPort( portArray );
            }
            else
            {
			    ports = nullFilter.getPort();
                if ( ports != null && ! ports.isEmpty() )
                {
                    int[] portArray = new int[ ports.size() ];
                    Iterator portIterator = ports.iterator();
                    for( int index = 0; portIterator.hasNext(); /* increment in loop body */ )
                    {
                        PortTypeImpl port = (PortTypeImpl)portIterator.next();
                        portArray[index++] = port.getIndex();
                       if (port.has_DenialOfService)
                       {
                        _configFilter.setPortDos((port.isDenialOfService() == true) ? 1 : 2 );
                       }
                    }
                    _configFilter.setPort( portArray );
                }
            }
            
           // Group indexes are added in list order; an empty list adds nothing.
           Iterator patternIterator = patternGroup.iterator();
           
            //add the pattern groups
            while (patternIterator.hasNext()) 
             {
				 PatternGroupType group = (PatternGroupType) patternIterator.next();
				 int index = group.getIndex();
				_configFilter.addPatternGroup(index);
			}
		} 
		else // otherwise read the existing configuration from the provider
		{
			try
			{
				_configFilter.setInstance(new int[] { filterIndex });
				_configFilter.getConfiguration(provider);
			}
			catch (ProviderException pe)
			{
				// A provider failure while loading surfaces as an unchecked IllegalStateException,
				// so the constructor throws instead of returning a partly loaded filter.
				throw new IllegalStateException(pe);
			}
		}

        // Runs after either branch.
        _configFilter.setState(state);
    }
}
