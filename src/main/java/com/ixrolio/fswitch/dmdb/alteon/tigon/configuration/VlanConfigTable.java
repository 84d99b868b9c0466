package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.WizardException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Config table that rejects a row whose instance has the wrong number of components, has any
 * component outside 1 to _maxInstance, or would exceed the table size.
 */
public class VlanConfigTable extends ConfigTable {

  /** The ResourceBundle which this table will obtain its strings from */
  static ResourceBundle _resources = ResourceBundle
      .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /** The maximum possible instance value for elements in this table. */
  private int _maxInstance = Integer.MAX_VALUE;

  /**
   * This is the upper bound checked in addRow. It defaults to Integer.MAX_VALUE, so by default
   * only components below 1 are rejected.
   */
  public void setMaxInstance(int maxInstance) {
    _maxInstance = maxInstance;
  }

  public int getMaxInstance() {
    return _maxInstance;
  }

  public Object addRow(ConfigObject row) throws WizardException {
    int[] instance = row.getInstance();
    // The instance must have exactly as many components as there are max-entries keys.
    if (instance.length != _maxEntries.length) {

      Object[] attributes = { Integer.toString(_maxEntries.length), Integer.toString(instance.length), };
      throw new WizardException(MessageFormat.format(_resources.getString("VlanConfigTable 1"), attributes));
    }

    String delimiter = _resources.getString("VlanConfigTable 4");
    for (int i = 0; i < instance.length; i++) {
      // For example, with _maxInstance 10, instance {11} or {0} is rejected, and the message lists
      // every component.
      if ((instance[i] > _maxInstance) || (instance[i] < 1)) {
        // List the index values in the error message.
        StringBuffer sb = new StringBuffer(_resources.getString("VlanConfigTable 2"));
        for (int j = 0; j < instance.length; j++) {
          sb.append(delimiter);
          sb.append(instance[j]);
        }
        throw new WizardException(sb.toString());
      }
    }
    // Checked only after the instance passes validation. Once the table holds _maxTableSize rows,
    // any further row with a new instance is rejected.
    if (_table.size() == _maxTableSize && !_table.containsKey(new SnmpOID(instance))) {
      throw new WizardException(_resources.getString("VlanConfigTable 3"));
    }

    // Rows are keyed by the instance OID. The result of put is returned as is.
    return _table.put(new SnmpOID(instance), row);
  }

}
