/*
 * Builds contracts for the second contract format. instantiateContract returns a Contract2_0, so
 * the inherited constructor fills that type. This constructor then adds the fields only that type
 * has, for states 2 and 3. transferV1toV2 copies a first-format XML contract into a second-format
 * one.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Contract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Contract2_0;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.ResourceBundle;
import java.util.logging.Logger;

public class XMLContract_V2 extends XMLContract {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.configuration.xml.XMLContract_V2");

	/**
	 * Numeric codes that this class uses for the IP type and the monitor mode.
	 */
	private static final int ENABLED = 1;
	private static final int DISABLED = 2;

	protected Contract instantiateContract() {
		return new Contract2_0();
	}

	public XMLContract_V2(ContractV2TypeImpl contract, ProviderIf provider, int state, boolean userLimitAvailable) {
		super(contract, provider, state, userLimitAvailable);

		// State 4 has already loaded everything from the provider, so only the states copied from
		// XML get the extra fields.
		if (state == 2 || state == 3) {
			// The casts depend on instantiateContract returning a Contract2_0. TCPResize maps true
			// to 2 and false to 3.
			if (contract.has_TCPResize)
				((Contract2_0) _configContract).setTCPResize(contract.isTCPResize() ? 2 : 3);

			if (contract.has_UserRateLimiting)
				_configContract.setUserRateLimiting(contract.isUserRateLimiting());

			// The comparison is case-sensitive. "sip" gives ENABLED (1), any other non-null string
			// gives DISABLED (2), and null leaves the IP type unset.
			String ipType = contract.getIPType();
			if(ipType != null) {
				if (ipType.equals("sip"))
					((Contract2_0) _configContract).setIPType(ENABLED);
				else
					((Contract2_0) _configContract).setIPType(DISABLED);
			}

			if (contract.has_MonitorMode)
				((Contract2_0) _configContract).setMonitorMode(contract.isMonitorMode() ? ENABLED : DISABLED);
		}
	}

	/**
	 * Flagged fields are copied only when present. Policy, description and name are always copied,
	 * including when they are null.
	 */
	public static void transferV1toV2(ContractTypeImpl contractV1, ContractV2TypeImpl contractV2) {
		if (contractV1.has_Index)
			contractV2.setIndex(contractV1.getIndex());
		if (contractV1.has_History)
			contractV2.setHistory(contractV1.isHistory());
		if (contractV1.has_UserRateLimiting)
			contractV2.setUserRateLimiting(contractV1.isUserRateLimiting());
		contractV2.setPolicy(contractV1.getPolicy());
		contractV2.setDescription(contractV1.getDescription());
		if (contractV1.has_Precedence)
			contractV2.setPrecedence(contractV1.getPrecedence());
		if (contractV1.has_Enabled)
			contractV2.setEnabled(contractV1.isEnabled());
		if (contractV1.has_WTOS)
			contractV2.setWTOS(contractV1.isWTOS());
		if (contractV1.has_Shaping)
			contractV2.setShaping(contractV1.isShaping());
		contractV2.setName(contractV1.getName());
	}

}
