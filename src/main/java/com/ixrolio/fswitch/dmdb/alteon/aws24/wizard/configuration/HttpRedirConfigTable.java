/*
 * Holds HTTP redirect mapping rows and checks each one before adding it: the instance needs one
 * component per configured limit, each component must lie between 1 and its limit, and the table
 * must not be at its row cap. The cap is read from the provider in getConfiguration, which
 * therefore has to run before addRow.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.WizardException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class HttpRedirConfigTable extends ConfigTable {
    private static final ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    private static final String _tableSizeKey = "fltCfgHttpRedirMappingTableMaxSize";
    private int _maxRows;
    /**
     * Reads the row cap first, then lets the base load its configuration; the value must be an
     * Integer or the cast fails.
     */
    public void getConfiguration(ProviderIf config) throws ProviderException {
        DataObject data = config.getData(_tableSizeKey);
        _maxRows = ((Integer) data.getData()).intValue();
        super.getConfiguration(config);
    }

    /**
     * Rejects a row whose instance length differs from _maxEntries or whose component lies outside
     * 1 to its limit, e.g. {3, 9} against limits {64, 8}, and rejects any row when the table is
     * full. Otherwise it stores the row keyed by its instance and returns what _table.put returns.
     */
    public Object addRow(ConfigObject row) throws WizardException {
    	int[] instance = row.getInstance();
		if (instance.length != _maxEntries.length) {
            Object[] args = new Object[] { Integer.toString(_maxEntries.length), 
                                           Integer.toString(instance.length) };
            throw new WizardException(MessageFormat.format(
                _resources.getString("HttpRedirConfigTable 1"), args));

		}
		StringBuffer value = null;
        String obeyLimit = _resources.getString("HttpRedirConfigTable 3");
        for (int i = 0; i < instance.length; i++) {
        	if (instance[i] > _maxEntries[i] || instance[i] < 1) {
                value = new StringBuffer(_resources.getString("HttpRedirConfigTable 2"));
                // The message lists every component of the instance, each preceded by the limit
                // text, not only the one that is out of range.
                for (int j = 0; j < instance.length; j++) {
                    value.append(obeyLimit);
                    value.append(instance[j]);

                }
                throw new WizardException(value.toString());
            }
        }
        // Checked before the put, so even replacing an existing key is refused when the table is
        // full; until getConfiguration runs, _maxRows is 0 and an empty table rejects its first
        // row.
        if (_table.size() == _maxRows) {
            throw new WizardException(_resources.getString("HttpRedirConfigTable 4"));
        }
        return _table.put(new SnmpOID(instance), row);
    }
        
}
