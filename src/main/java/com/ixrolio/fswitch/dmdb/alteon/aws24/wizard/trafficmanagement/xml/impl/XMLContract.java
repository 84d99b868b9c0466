/*
 * Builds a Contract configuration object from an XML contract element. For states 2 and 3 it
 * copies the element's values and turns its booleans into numeric codes. For state 4 it reads the
 * configuration from the provider, using the element's index. The concrete Contract comes from
 * instantiateContract, which the constructor calls first, so a subclass override picks the type
 * that every later step fills.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Contract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.util.ResourceBundle;
import java.util.logging.Logger;

public class XMLContract {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.configuration.xml.XMLContract");

	protected Contract _configContract;

	/**
	 * Called from this class's constructor, so an override runs before the subclass constructor
	 * body and cannot rely on fields that the subclass sets.
	 */
	protected Contract instantiateContract() {
		return new Contract();
	}

	public Contract getConfigContract() {
		return _configContract;
	}

	/**
	 * Any state other than 2, 3 or 4 leaves the new Contract with no instance, values or state
	 * set.
	 */
	public XMLContract(ContractTypeImpl contract, ProviderIf provider, int state, boolean userLimitAvailable) {
		_configContract = instantiateContract();
		try {
			switch (state) {
				case 2:
					// The instance is a one-element array holding the XML index, for example index
					// 7 gives {7}.
					int[] instance2 = new int[1];
					instance2[0] = contract.getIndex();

					_configContract.setInstance(instance2);
					_configContract.setName(contract.getName());
					_configContract.setEnabled(contract.isEnabled());
					// The policy is optional, and without one the Contract's policy stays unset.
					PolicyType policy = contract.getPolicy();
					if(policy!=null)
						_configContract.setPolicy(policy.getIndex());
					_configContract.setUserLimitAvailable(userLimitAvailable);
					// Each has_ flag marks a value that is present in the XML, and an absent value
					// leaves its Contract field unset.
					if (contract.has_Precedence)
						_configContract.setPrecedence(contract.getPrecedence());
					// WTOS and History map true to 2 and false to 3, while Shaping maps true to 1
					// and false to 2, so the codes are not the same for every field.
					if (contract.has_WTOS)
						_configContract.setWTOS(contract.isWTOS() ? 2 : 3);
					if (contract.has_Shaping)
						_configContract.setShaping(contract.isShaping() ? 1 : 2);
					if (contract.has_History)
						_configContract.setHistory(contract.isHistory() ? 2 : 3);
					_configContract.setState(state);
					break;

				// State 3 copies exactly the same fields as state 2; only the stored state
				// differs.
				case 3:
					int[]  instance1 = new int[1];
					instance1[0] = contract.getIndex();

					_configContract.setInstance(instance1);
					_configContract.setName(contract.getName());
					_configContract.setEnabled(contract.isEnabled());
					policy = contract.getPolicy();
					if(policy!=null)
						_configContract.setPolicy(policy.getIndex());
					_configContract.setUserLimitAvailable(userLimitAvailable);
					if (contract.has_Precedence)
						_configContract.setPrecedence(contract.getPrecedence());
					if (contract.has_WTOS)
						_configContract.setWTOS(contract.isWTOS() ? 2 : 3);
					if (contract.has_Shaping)
						_configContract.setShaping(contract.isShaping() ? 1 : 2);
					if (contract.has_History)
						_configContract.setHistory(contract.isHistory() ? 2 : 3);
					_configContract.setState(state);
					break;

				// Only the index comes from the XML here, and every other value is loaded through
				// the provider.
				case 4:
					int[] instance0 = new int[1];
					instance0[0] = contract.getIndex();

					_configContract.setInstance(instance0);
					// If this read throws, setState is skipped and the exception is passed on.
					_configContract.getConfiguration(provider);
					_configContract.setState(state);
			}

		} catch (ProviderException pe) {
			// The checked ProviderException is rethrown unchecked as its cause, so the constructor
			// declares no exception.
			throw new IllegalStateException(pe);
		}
	}
}
