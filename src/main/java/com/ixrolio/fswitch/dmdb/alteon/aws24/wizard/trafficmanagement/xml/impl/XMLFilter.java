/*
 * Builds a Filter configuration object from an XML filter element. For states 2 and 3 it copies
 * the element's values and turns action names, booleans, MAC and IP strings into the Filter's
 * numeric or SNMP forms. Any other state loads the configuration from the provider by the
 * element's index. instantiateFilter picks the concrete Filter, and when it is a Filter2_0 the
 * layer-7 setup skips two settings. The state is set last, after either branch.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter2_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class XMLFilter {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.configuration.xml.XMLFilter");

	protected Filter _configFilter;

	/**
	 * Factory called from the constructor before anything else, so an override decides the Filter
	 * subtype.
	 */
	protected Filter instantiateFilter() {
		return new Filter();
	}

	public Filter getConfigFilter() {
		return _configFilter;
	}

	/**
	 * @param xmlFilter XML Filter
	 * @param provider
	 * @param state This the state value which we should take in account when creating
	 *  our XML : states 2 and 3 take the values from the XML filter, any other state
	 *  reads the configuration from the provider
	 */
	public XMLFilter(BaseFilterTypeImpl xmlFilter, ProviderIf provider, int state){
		_configFilter = instantiateFilter();

		if ((state == 2) || (state == 3)){
			int instance[] = new int[1];
			instance[0] = xmlFilter.getIndex();
			//---------- Instantiate and set indexes of Configuration Filter Object
			_configFilter.setInstance(instance);

			_configFilter.setName(xmlFilter.getName());
			_configFilter.setEnabled(xmlFilter.isEnabled());
			// The action must not be null, because equals is called on it. The names map Allow→1,
			// Deny→2, Redirect→3, NetworkAddressTranslation→4 and GoTo→5, and any other string
			// leaves the action unset.
			String action = xmlFilter.getAction();
			if (action.equals("Allow"))
				_configFilter.setAction(1);
			else if (action.equals("Deny"))
				_configFilter.setAction(2);
			else if (action.equals("Redirect"))
				_configFilter.setAction(3);
			else if (action.equals("NetworkAddressTranslation"))
				_configFilter.setAction(4);
			else if (action.equals("GoTo"))
				_configFilter.setAction(5);

			//Internet Protocol Rules
			_configFilter.setProtocol(xmlFilter.getProtocol());
			// Port ranges are copied as given, with no check that low is not above high.
			_configFilter.setLowDstPort(xmlFilter.getLowDestPortRange());
			_configFilter.setHighDstPort(xmlFilter.getHighDestPortRange());
			_configFilter.setLowSrcPort(xmlFilter.getLowSourcePortRange());
			_configFilter.setHighSrcPort(xmlFilter.getHighSourcePortRange());
			_configFilter.setVLAN(xmlFilter.getVlan());
			// The contract is optional, and only its index is stored.
			ContractType contract = xmlFilter.getContract();
			if(contract != null)
				_configFilter.setContract(contract.getIndex());

			List ports = xmlFilter.getPort();
			// A null or empty port list leaves the ports unset. Each element must be a
			// PortTypeImpl. For example, ports with indexes 3 and 5 give {3, 5}.
			if (ports != null && !ports.isEmpty()) {
				int[] portArray = new int[ports.size()];
				Iterator i = ports.iterator();
				int index = 0;
				while (i.hasNext()) {
					PortTypeImpl port = (PortTypeImpl) i.next();
					portArray[index++] = port.getIndex();
					// setPortDos takes one value for the whole filter and is called for each
					// flagged port, in list order.
					if (port.has_DenialOfService)
						_configFilter.setPortDos(port.isDenialOfService() ? 1 : 2);
				}
				_configFilter.setPort(portArray);
			}

			//Layer7 Filter Parameters
			List patternGroup = xmlFilter.getPatternGroup();
			// The pattern group list must not be null. Any group switches on L7 lookup (1) and
			// pattern match (1) with L7 parse-all set to 2.
			if (!patternGroup.isEmpty()) {
				_configFilter.setL7Lookup(1);
				_configFilter.setL7ParseAll(2);
				_configFilter.setPatternMatch(1);
				// A Filter2_0 does not get the parse-all and match-all settings.
				if(!(_configFilter instanceof Filter2_0)){
					_configFilter.setParseAll(2);
					_configFilter.setMatchAll(1);
				}
			}
			// Each group index is added in list order, and an empty list adds none.
			Iterator i = patternGroup.iterator();
			while (i.hasNext()) {
				PatternGroupType group = (PatternGroupType) i.next();
				int index = group.getIndex();
				_configFilter.addPatternGroup(index);
			}

			//MAC List
			try {
				// Each address is parsed in its own try. A value that fails to parse is logged at
				// FINE and left unset, and the other addresses are still parsed.
				if (xmlFilter.getSourceMAC() != null)
					_configFilter.setSrcMac(SnmpMacAddress.parse(xmlFilter.getSourceMAC()));
			} catch (SnmpException e) {
				_logger.log(Level.FINE, e.getMessage(), e);
			}
			try {
				if (xmlFilter.getDestMAC() != null)
					_configFilter.setDstMac(SnmpMacAddress.parse(xmlFilter.getDestMAC()));
			} catch (SnmpException e) {
				_logger.log(Level.FINE, e.getMessage(), e);
			}

			try {
				if (xmlFilter.getSourceIP() != null)
					_configFilter.setSrcIp(SnmpIpAddress.parse(xmlFilter.getSourceIP()));
			} catch (SnmpException e) {
				_logger.log(Level.FINE, e.getMessage(), e);
			}

			try {
				if (xmlFilter.getDestIP() != null)
					_configFilter.setDstIp(SnmpIpAddress.parse(xmlFilter.getDestIP()));
			} catch (SnmpException e) {
				_logger.log(Level.FINE, e.getMessage(), e);
			}

			//IP masks
			try {
				if (xmlFilter.getSourceMask() != null)
					_configFilter.setSrcMask(SnmpIpAddress.parse(xmlFilter.getSourceMask()));
			} catch (SnmpException e) {
				_logger.log(Level.FINE, e.getMessage(), e);
			}

			try {
				if (xmlFilter.getDestMask() != null)
					_configFilter.setDstMask(SnmpIpAddress.parse(xmlFilter.getDestMask()));
			} catch (SnmpException e) {
				_logger.log(Level.FINE, e.getMessage(), e);
			}

			// Flagged numeric values are copied as they are. The TCP flag-matching booleans map
			// true to 1 and false to 2.
			if (xmlFilter.has_ICMP)
				_configFilter.setIcmp(xmlFilter.getICMP());
			if (xmlFilter.has_NATL7Timeout)
				_configFilter.setNatL7Timeout(xmlFilter.getNATL7Timeout());
			if (xmlFilter.has_TCPURGMatching)
				_configFilter.setTcpURGMatching(xmlFilter.isTCPURGMatching()?1:2);
			if (xmlFilter.has_TCPACKMatching)
				_configFilter.setTcpACKMatching(xmlFilter.isTCPACKMatching()?1:2);
			if (xmlFilter.has_TCPPSHMatching)
				_configFilter.setTcpPSHMatching(xmlFilter.isTCPPSHMatching()?1:2);
			if (xmlFilter.has_TCPRSTMatching)
				_configFilter.setTcpRSTMatching(xmlFilter.isTCPRSTMatching()?1:2);
			if (xmlFilter.has_TCPSYNMatching)
				_configFilter.setTcpSYNMatching(xmlFilter.isTCPSYNMatching()?1:2);
			if (xmlFilter.has_TCPFINMatching)
				_configFilter.setTcpFINMatching(xmlFilter.isTCPFINMatching()?1:2);
			if (xmlFilter.has_TCPACKRSTMatching)
				_configFilter.setTcpACKRSTMatching(xmlFilter.isTCPACKRSTMatching()?1:2);
			if (xmlFilter.has_IPTOS)
				_configFilter.setIpTos(xmlFilter.getIPTOS());
			if (xmlFilter.has_IPTOSMask)
				_configFilter.setIpTosMask(xmlFilter.getIPTOSMask());
			if (xmlFilter.has_NewIPTOS)
				_configFilter.setNewIpTos(xmlFilter.getNewIPTOS());
			// IP option uses the same true→1, false→2 codes as TCP flag matching.
			if (xmlFilter.has_IPOption)
				_configFilter.setIpOption(xmlFilter.isIPOption() ? 1 : 2);
			if (xmlFilter.has_MaxConnectionsRateLimit)
				_configFilter.setMaxConnectionsRateLimit(xmlFilter.getMaxConnectionsRateLimit());
			if (xmlFilter.has_TimeWindowRateLimit)
				_configFilter.setTimeWindowRateLimit(xmlFilter.getTimeWindowRateLimit());
			if (xmlFilter.has_HoldDurationRateLimit)
				_configFilter.setHoldDurationRateLimit(xmlFilter.getHoldDurationRateLimit());
			if (xmlFilter.has_IPMaxPacketLength)
				_configFilter.setIpMaxPacketLength(xmlFilter.getIPMaxPacketLength());
			if (xmlFilter.has_ProtocolRateLimiting)
				_configFilter.setProtocolRateLimiting(xmlFilter.isProtocolRateLimiting());
		} else {
			// Other states read from the provider. A failed read is passed on, so the state is
			// not set.
			try {
				// The instance index is set before the read, because the provider read is keyed by
				// it.
				int instance[] = new int[1];
				instance[0] = xmlFilter.getIndex();
				_configFilter.setInstance(instance);
				_configFilter.getConfiguration(provider);
			} catch (ProviderException pe) {
				// Wrapping the ProviderException unchecked skips the final setState.
				throw new IllegalStateException(pe);
			}
		}
		// Runs for every state.
		_configFilter.setState(state);
	}
}
