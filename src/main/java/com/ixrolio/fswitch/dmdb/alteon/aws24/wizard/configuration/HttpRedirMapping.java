/*
 * Represents one HTTP redirect mapping row, keyed by a two-part instance (filter, fromStr), with a
 * single writable column, toStr. getConfiguration loads toStr from the provider and sets state 2.
 * updateConfiguration then acts on the current state: it writes toStr, writes a delete marker, or
 * does nothing. Setters keep the key fields and _instance in step and set state 5, so the next
 * update writes the row.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class HttpRedirMapping extends ConfigObject implements TableObject {

	static ResourceBundle _resources = ResourceBundle
			.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

	// Indexes into provider data.
	public static final int TOSTR_INDEX = 0;

	/**
	 * Value written to the delete key to remove this row.
	 */
	private static final Integer DELETE = new Integer(2);

	int _filter;
	int _fromStr;
	private int _toStr;

	/**
	 * The only column read and written; its position here is TOSTR_INDEX 0, which also indexes the
	 * data arrays.
	 */
	private static final String[] _tableKeys = new String[] { "fltNewCfgHttpRedirMappingToStr" };

	/**
	 * One key per instance component, matching the two indexes reported by getNumberOfIndexes.
	 */
	private static final String[] _maxEntiresKeys = new String[] {
			"fltCfgTableMaxSize", "slbUrlLbPathTableMaxSize" };

	private static final String _deleteKey = "fltNewCfgHttpRedirMappingDelete";

	/**
	 * The instance is {filter, fromStr}, the same pair kept in _filter and _fromStr.
	 */
	public HttpRedirMapping(int filter, int fromStr, int toStr) {
		_instance = new int[2];
		_instance[0] = filter;
		_instance[1] = fromStr;
		_filter = filter;
		_fromStr = fromStr;
		_toStr = toStr;
	}

	public HttpRedirMapping() {
	}

	public String[] getTableKeys() {
		return _tableKeys;
	}

	public int getNumberOfIndexes() {
		return 2;
	}

	public String[] getMaxEntriesKeys() {
		return _maxEntiresKeys;
	}

	public String getDeleteKey() {
		return _deleteKey;
	}

	public int getToStr() {
		return _toStr;
	}

	public void setToStr(int toStr) {
		_toStr = toStr;
		setState(5);
	}

	public int getFilter() {
		return _filter;
	}

	/**
	 * Updates _instance[0] along with _filter, so the next update writes to the row at the new
	 * key.
	 */
	public void setFilter(int filter) {
		_instance[0] = filter;
		_filter = filter;
		setState(5);
	}

	public int getFromStr() {
		return _fromStr;
	}

	/**
	 * Keeps _instance[1] equal to _fromStr for the same reason as setFilter.
	 */
	public void setFromStr(int fromStr) {
		_fromStr = fromStr;
		_instance[1] = fromStr;
		setState(5);
	}

	/**
	 * Requests each table key at this row's instance string and takes toStr from position
	 * TOSTR_INDEX, which must hold an Integer.
	 */
	public void getConfiguration(ProviderIf config) throws ProviderException {
		String inst = SnmpOID.toString(getInstance());
		String[] instances = new String[_tableKeys.length];

		for (int i = 0; i < instances.length; i++)
			instances[i] = inst;

		DataObject[] data = config.getData(_tableKeys, instances);

		_toStr = ((Integer) data[TOSTR_INDEX].getData()).intValue();

		// Everything was successful so change state to be BUILT.
		setState(2);
	}

	public void updateConfiguration(ProviderIf config) throws ProviderException {
		// States 3 and 5 both write toStr and return to state 2; state 4 writes DELETE without
		// changing state; state 2 and any other value write nothing.
		switch (_state) {
		// Nothing to commit.
		case 2:
			return;
		case 3:
			String[] keys = new String[_tableKeys.length];
			// Copies the keys so the static array is never handed to the provider.
			System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
			String inst = SnmpOID.toString(getInstance());
			String[] instances = new String[keys.length];

			for (int i = 0; i < instances.length; i++)
				instances[i] = inst;

			Object[] setData = new Object[keys.length];

			setData[TOSTR_INDEX] = new Integer(_toStr);

			config.setData(keys, instances, setData);

			// Everything was successful so change state to be BUILT.
			setState(2);
			break;
		case 4:
			// Delete the row.
			config.setData(_deleteKey, getInstance(), DELETE);
			break;
		case 5:
			keys = new String[_tableKeys.length];
			System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
			inst = SnmpOID.toString(getInstance());
			instances = new String[keys.length];

			for (int i = 0; i < instances.length; i++)
				instances[i] = inst;

			setData = new Object[keys.length];

			setData[TOSTR_INDEX] = new Integer(_toStr);

			config.setData(keys, instances, setData);

			// Everything was successful so change state to be BUILT.
			setState(2);
			break;
		}
	}

	/**
	 * Takes the key from the instance string of the returned data, with filter at index 0 and
	 * fromStr at index 1, so the instance needs at least two components.
	 */
	public ConfigObject createRow(DataObject[] data) {
		int[] instance = SnmpOID.stringToOid(data[TOSTR_INDEX].getInstance());
		int toStr = ((Integer) data[TOSTR_INDEX].getData()).intValue();

		return new HttpRedirMapping(instance[0], instance[1], toStr);
	}

	/**
	 * Returns a readable description of the mapping.
	 */
	public String toString() {
		// Passes filter, fromStr and toStr in that order to the resource pattern.
		Object[] args = new Object[] { new Integer(_instance[0]),
				new Integer(_instance[1]), new Integer(_toStr) };

		return MessageFormat.format(_resources.getString("HttpRedirMapping 1"),
				args);
	}
}
