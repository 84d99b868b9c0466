/*
 * Translates a version-2 XML filter element into a Filter2_0 configuration object, and also
 * provides a helper that copies fields between filter elements. The constructor lets the parent
 * build the base filter. Then, only for state 2 or 3, it fills in the contract, ports, hash modes
 * and option flags from the XML element; for other states it adds nothing. Boolean options become
 * 1 for enabled and 2 for disabled. Each optional field is written only when its has_ flag shows
 * it was present, so absent fields are left untouched. transferV1toV2 is a separate static helper
 * that copies one element's fields into another.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter2_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class XMLFilter_V2 extends XMLFilter
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.configuration.xml.XMLFilter_V2");

    /**
     * Encoding for on/off options in the configuration filter: a true XML flag becomes 1 and false
     * becomes 2; no other value is produced by the ternaries below.
     */
    private final static int ENABLED = 1;
    private final static int DISABLED = 2;



    /**
     * Returns a Filter2_0, and the casts to Filter2_0 in the constructor require _configFilter to
     * be of this type.
     */
    protected Filter instantiateFilter()
    {
        return new Filter2_0();
    }
    
    

    
    public XMLFilter_V2( FilterV2TypeImpl filter, ProviderIf provider, int state )
    {
        super( filter, provider, state );
        
        // Only states 2 and 3 copy data from the XML element; any other state leaves the filter as
        // the parent constructor set it up.
        if ( state == 2 || state == 3 )
        {
            ContractType contract = filter.getContractV2();
            // A missing contract leaves the contract unset rather than failing.
            if (contract != null)
            _configFilter.setContract(contract.getIndex());
            
            List ports = filter.getPortV2();
            // Port indexes are gathered in list order, so ports with indexes 4 and 7 yield the
            // array {4, 7}; a null or empty list leaves the ports unset.
            if ( ports != null && ! ports.isEmpty() )
            {
                int[] portArray = new int[ ports.size() ];
                Iterator portIterator = ports.iterator();
                for( int index = 0; portIterator.hasNext(); /* increment in loop body */ )
                {
                    PortTypeImpl port = (PortTypeImpl)portIterator.next();
                    portArray[index++] = port.getIndex();
                    // The denial-of-service setting is one filter-wide value, yet it is set once
                    // for each port carrying the flag. With two flagged ports, true then false,
                    // the last call passes 2.
                    if (port.has_DenialOfService)
                    {
                    _configFilter.setPortDos((port.isDenialOfService() == true) ? ENABLED: DISABLED);
                    }
                }
                _configFilter.setPort( portArray );
            }

			// Map the hash name onto its configuration value
		String hash = filter.getHash();
		if ( hash != null )
            {
			
				// Matching is exact and case-sensitive, from Automatic as 1 to
				// SourceIPandSourcePort as 5; any other text leaves the hash unset.
				if ( hash.equals("Automatic"))
				{((Filter2_0)_configFilter).setHash(1);}
				else if (hash.equals("SourceIP"))
				{((Filter2_0)_configFilter).setHash(2);}
				else if (hash.equals("DestinationIP"))
				{((Filter2_0)_configFilter).setHash(3);}
				else if (hash.equals("SourceAndDestinationIP"))
				{((Filter2_0)_configFilter).setHash(4);}
				else if (hash.equals("SourceIPandSourcePort"))
				{((Filter2_0)_configFilter).setHash(5);}
		    }
					
			// Intrusion detection load balancing hash

			hash = filter.getIntrusionDetectionHash();
			if ( hash != null )
			{
			
				// This scale differs from the one above: SourceIP is 1 here but 2 for the general
				// hash, and Both is 3; unknown text leaves it unset.
				if ( hash.equals("SourceIP"))
				{((Filter2_0)_configFilter).setIdslbHash(1);}
				else if (hash.equals("DestinationIP"))
				{((Filter2_0)_configFilter).setIdslbHash(2);}
				else if (hash.equals("Both"))
				{((Filter2_0)_configFilter).setIdslbHash(3);}
		    }
					

            // Each block below writes one option only if the XML element carried it, so
            // unspecified options are never forced to disabled.
            if (filter.has_Invert)
            {
            ((Filter2_0)_configFilter).setInvert((filter.isInvert() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_WanLinkLoadBalancing)
            {
            ((Filter2_0)_configFilter).setLinklb((filter.isWanLinkLoadBalancing() == true) ? ENABLED: DISABLED);
            }
            // Numeric fields such as the redirection group, goto ID and redirection port are
            // passed through unchanged rather than mapped to 1 or 2.
            if (filter.has_RedirectionGroup)
            {
            ((Filter2_0)_configFilter).setRedirGroup(filter.getRedirectionGroup());
            }
            if (filter.has_ParseAll)
            {
            ((Filter2_0)_configFilter).setParseAll((filter.isParseAll() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_WapRadiusSnooping)
            {
            ((Filter2_0)_configFilter).setWapRadiusSnoop((filter.isWapRadiusSnooping() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_Logging)
            {
            ((Filter2_0)_configFilter).setLog((filter.isLogging() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_NetworkAddressTranslation)
            {
            ((Filter2_0)_configFilter).setNat((filter.isNetworkAddressTranslation() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_PersistentBinding)
            {
            ((Filter2_0)_configFilter).setPbind((filter.isPersistentBinding() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_Caching)
            {
            ((Filter2_0)_configFilter).setCache((filter.isCaching() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_NATActiveFTP)
            {
            ((Filter2_0)_configFilter).setFtpNatActive((filter.isNATActiveFTP() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_ClientProxy)
            {
            ((Filter2_0)_configFilter).setClientProxy((filter.isClientProxy() == true) ? ENABLED: DISABLED);
            }
            if (filter.has_GoToID)
            {
            ((Filter2_0)_configFilter).setGotoFilter(filter.getGoToID());
            }
            if (filter.has_FirewallRedirectHash)
            {
            ((Filter2_0)_configFilter).setFwlb((filter.isFirewallRedirectHash()== true) ? ENABLED: DISABLED);
            }
            if (filter.has_RedirectionPort)
            {
            ((Filter2_0)_configFilter).setRedirPort(filter.getRedirectionPort());
            }
            if (filter.has_URLRedirection)
            {
            ((Filter2_0)_configFilter).setL7Lookup((filter.isURLRedirection()== true) ? ENABLED: DISABLED);
            }
            if (filter.has_RadiusWapPersistence)
            {
            ((Filter2_0)_configFilter).setRadiusWapPersist((filter.isRadiusWapPersistence()== true) ? ENABLED: DISABLED);
            }
            if (filter.has_MatchAll)
            {
            ((Filter2_0)_configFilter).setMatchAll((filter.isMatchAll()== true) ? ENABLED: DISABLED);
            }
        }
    }

	/**
	 * Copies the fields of filterV1 into filterV2. Fields guarded by a has_ flag move only when
	 * filterV1 has them set, so otherwise filterV2 keeps its own value. The action, name, MAC, IP
	 * and mask fields are copied unconditionally and overwrite filterV2 even when filterV1 never
	 * set them.
	 */
	public static void transferV1toV2(BaseFilterTypeImpl filterV1, BaseFilterTypeImpl filterV2)
	{
		if(filterV1.has_MaxConnectionsRateLimit)
            filterV2.setMaxConnectionsRateLimit(filterV1.getMaxConnectionsRateLimit());
        
		filterV2.setAction(filterV1.getAction());
        
        if(filterV1.has_LowSourcePortRange)
		    filterV2.setLowSourcePortRange(filterV1.getLowSourcePortRange());

		if(filterV1.has_IPOption)
		    filterV2.setIPOption(filterV1.isIPOption());

		if(filterV1.has_TCPACKMatching)
		    filterV2.setTCPACKMatching(filterV1.isTCPACKMatching());

		if(filterV1.has_Vlan)
		    filterV2.setVlan(filterV1.getVlan());

		if(filterV1.has_TCPACKRSTMatching)
			filterV2.setTCPACKRSTMatching(filterV1.isTCPACKRSTMatching());

		filterV2.setSourceMAC(filterV1.getSourceMAC());

		filterV2.setSourceIP(filterV1.getSourceIP());

		filterV2.setDestIP(filterV1.getDestIP());

		if(filterV1.has_LowDestPortRange)
			filterV2.setLowDestPortRange(filterV1.getLowDestPortRange());
		
		if(filterV1.has_Enabled)
		    filterV2.setEnabled(filterV1.isEnabled());
			
		if(filterV1.has_HighSourcePortRange)
			filterV2.setHighSourcePortRange(filterV1.getHighSourcePortRange());

		if(filterV1.has_HighDestPortRange)
			filterV2.setHighDestPortRange(filterV1.getHighDestPortRange());

		if(filterV1.has_TCPPSHMatching)
			filterV2.setTCPPSHMatching(filterV1.isTCPPSHMatching());

		if(filterV1.has_ProtocolRateLimiting)
			filterV2.setProtocolRateLimiting(filterV1.isProtocolRateLimiting());

		filterV2.setName(filterV1.getName());

		filterV2.setSourceMask(filterV1.getSourceMask());

		if(filterV1.has_Index)
			filterV2.setIndex(filterV1.getIndex());
			
		filterV2.setDestMask(filterV1.getDestMask());

		if (filterV1.has_TCPRSTMatching)
			filterV2.setTCPRSTMatching(filterV1.isTCPRSTMatching());

		if(filterV1.has_Protocol)
			filterV2.setProtocol(filterV1.getProtocol());

		if(filterV1.has_HoldDurationRateLimit)
			filterV2.setHoldDurationRateLimit(filterV1.getHoldDurationRateLimit());

		if(filterV1.has_TCPFINMatching)
			filterV2.setTCPFINMatching(filterV1.isTCPFINMatching());
		
		if(filterV1.has_IPTOSMask)
			filterV2.setIPTOSMask(filterV1.getIPTOSMask());
			
		if(filterV1.has_TimeWindowRateLimit)
			filterV2.setTimeWindowRateLimit(filterV1.getTimeWindowRateLimit());

		if(filterV1.has_TCPURGMatching)
			filterV2.setTCPURGMatching(filterV1.isTCPURGMatching());

		filterV2.setDestMAC(filterV1.getDestMAC());

		if(filterV1.has_ICMP)
			filterV2.setICMP(filterV1.getICMP());

		if(filterV1.has_TCPSYNMatching)
			filterV2.setTCPSYNMatching(filterV1.isTCPSYNMatching());

		if(filterV1.has_NATL7Timeout)
			filterV2.setNATL7Timeout(filterV1.getNATL7Timeout());

		if(filterV1.has_IPMaxPacketLength)
			filterV2.setIPMaxPacketLength(filterV1.getIPMaxPacketLength());

		if(filterV1.has_IPTOS)
			filterV2.setIPTOS(filterV1.getIPTOS());

		if(filterV1.has_NewIPTOS)
			filterV2.setNewIPTOS(filterV1.getNewIPTOS());
		
	} 
}
