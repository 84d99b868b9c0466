/*
 * Models one row of the device's real server table as a configuration object holding the address,
 * enabled state, name and proxy state. getConfiguration reads those four columns for this object's
 * instance, createRow builds a new row from fetched data, and updateConfiguration writes back
 * according to _state. Each setter marks the row with setState(5). In updateConfiguration, states
 * 3 and 5 write all four columns and then set 2, state 4 writes DELETE to the delete column, and
 * state 2 sends nothing. The column order in _tableKeys and the *_INDEX constants must change
 * together.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class RealServer extends ConfigObject implements TableObject {
  /**
   * Holds the message patterns toString formats; it is loaded once at class initialization, so a
   * missing bundle makes the class itself fail to load.
   */
  static ResourceBundle _resources = 
                    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  private String _name = "";
  /**
   * The default of 2 equals REALSERVER_ENABLED, so a template built with the no-argument
   * constructor reports isEnabled() as true.
   */
  private int    _realServerState = 2;
  private byte[] _address;
  /**
   * The default of 2 equals REALSERVER_PROXY_DISABLED.
   */
  private int    _realServerProxyState = 2;

  public static final int REALSERVER_ENABLED  = 2;
  public static final int REALSERVER_DISABLED = 3;
  public static final int REALSERVER_PROXY_ENABLED = 1;
  public static final int REALSERVER_PROXY_DISABLED = 2;

  /**
   * Value written to the delete column when updateConfiguration runs in state 4.
   */
  private static final Integer DELETE = new Integer(2);

  /**
   * Position in this array fixes where each value sits in the arrays sent to and read from the
   * provider, matching the *_INDEX constants below.
   */
  private static final String[] _tableKeys = { "slbNewCfgRealServerIpAddr",
                                               "slbNewCfgRealServerState",
											   "slbNewCfgRealServerName",
											   "slbNewCfgRealServerProxy" };
  private static final int IPADDRESS_INDEX = 0;
  private static final int STATE_INDEX     = 1;
  private static final int NAME_INDEX      = 2;
  private static final int PROXY_INDEX     = 3;

  private static final String[] _maxEntiresKeys = { "slbRealServerMaxSize" };
  private static final String _deleteKey = "slbNewCfgRealServerDelete";

  /**************************************************************************/
  /* Constructors                                                           */
  public RealServer(int[] instance, 
                    byte[] address,
					int    state,
                    String name, 
                    int    proxyState) {
    // The instance and address arrays are kept by reference, so later changes to the caller's
    // arrays show up in this row.
    _instance = instance;
	_address = address;
    _realServerState = state;
	_realServerProxyState = proxyState;

	// Null becomes an empty string, so getName never returns null for rows built here.
	if (name != null) {
      _name = name;
	} else {
      _name = "";
	}
  }

  public RealServer(int[] instance, 
                    byte[] address,
					int    state,
                    String name) {
    this (instance, address, state, name, REALSERVER_PROXY_DISABLED);
  }

  public RealServer(int[] instance, 
                    byte[] address) {
    // Uses defaults of enabled, no name and proxy disabled.
    this (instance, address, REALSERVER_ENABLED, null, REALSERVER_PROXY_DISABLED);
  }

  /**
   * Create new template RealServer.
   */
  public RealServer () {
  }

  /**************************************************************************/
  /* TableObject interface                                                  */
  public String[] getTableKeys() {
    return _tableKeys;
  }

  public int getNumberOfIndexes()
  {
    // Rows are keyed by a single index, the instance OID.
    return 1;
  }

  public String[] getMaxEntriesKeys() {
    return _maxEntiresKeys;
  }

  public String getDeleteKey() {
    return _deleteKey;
  }

  /**************************************************************************/
  /* Object specific methods                                                */
  public String getName() {
	return _name;
  }

  public  void setName(String name) {
	if (name != null)
	  _name = name;
	else
	  _name = "";

    // Marks the row changed even when the new name equals the old one.
    setState(5);
  }

  public byte[] getAddress() {
	return _address;
  }

  public  void setAddress(byte[] address) {
    _address = address;
    // Null is accepted; toString then prints an empty address.
    setState(5);
  }

  public boolean isEnabled() {
    return (_realServerState == REALSERVER_ENABLED);
  }
 
  /**
   * The row is marked changed only when the value really moves. Any other stored value, such as
   * one read from the device that is neither 2 nor 3, is overwritten by either branch.
   */
  public void setEnabled(boolean enabled) {
	if (enabled) {
	  if (_realServerState == REALSERVER_ENABLED)
        return;

	  _realServerState = REALSERVER_ENABLED;
	  setState(5);
	} else {
      if (_realServerState == REALSERVER_DISABLED)
        return;

	  _realServerState = REALSERVER_DISABLED;
	  setState(5);
	}
  }

  public boolean isProxyEnabled() {
    return (_realServerProxyState == REALSERVER_PROXY_ENABLED);
  }
 
  /**
   * Same pattern as setEnabled, with 1 for enabled and 2 for disabled.
   */
  public void setProxyEnabled(boolean enabled) {
	if (enabled) {
      if (_realServerProxyState == REALSERVER_PROXY_ENABLED)
        return;

	  _realServerProxyState = REALSERVER_PROXY_ENABLED;
	  setState(5);
	} else {
      if (_realServerProxyState == REALSERVER_PROXY_DISABLED)
        return;

	  _realServerProxyState = REALSERVER_PROXY_DISABLED;
	  setState(5);
	}
  }

  /**
   * Get the configuration from the device.
   *
   */
  public void getConfiguration(ProviderIf provider) 
    throws ProviderException {

    // Build instance array.
    String instanceString = SnmpOID.toString(getInstance());
    // The provider takes one instance string per key, so the same OID string is repeated four
    // times, once for each column.
    String instance[] = new String[_tableKeys.length];
    for(int i = 0; i < instance.length; i++)
      instance[i] = instanceString;

    // Results come back in _tableKeys order. The casts expect byte arrays for address and name and
    // Integer for the two states; any other type throws ClassCastException.
    DataObject[] data = provider.getData(_tableKeys, instance);

    _address = (byte[])data[IPADDRESS_INDEX].getData();
    _realServerState = ((Integer)data[STATE_INDEX].getData()).intValue();
    // Name bytes are decoded with the platform default charset.
    _name = new String((byte[])data[NAME_INDEX].getData());
    _realServerProxyState = ((Integer)data[PROXY_INDEX].getData()).intValue();
    // Clears the pending mark because the fields now match the device.
    setState(2);
  }

  /**
   * Write the pending changes of this row to the device.
   *
   *
   * @exception ProviderException
   */
  public void updateConfiguration(ProviderIf provider) 
    throws ProviderException {

    switch(_state) {
      case 3: {
          String setKeys[] = new String[_tableKeys.length];
          // The provider is given a copy of the column list rather than the shared static array.
          System.arraycopy(_tableKeys, 0, setKeys, 0, _tableKeys.length);
          String instanceString = SnmpOID.toString(getInstance());
          String instance[] = new String[setKeys.length];
          for (int i = 0; i < instance.length; i++) {
              instance[i] = instanceString;
          }
          Object newData[] = new Object[setKeys.length];
          newData[IPADDRESS_INDEX] = _address;
          newData[STATE_INDEX] = new Integer(_realServerState);
          // The name is sent as a String, although reads decode it from bytes.
          newData[NAME_INDEX] = _name;
          newData[PROXY_INDEX] = new Integer(_realServerProxyState);

          // Set the real server table entry on the device.
          provider.setData(setKeys, instance, newData);
          setState(2);
        }
      break;

      case 4:
      { 
	    // Writes only the delete column, through the overload that takes the raw OID. The state is
	    // not reset afterwards, so a second call sends the delete again.
	    provider.setData(_deleteKey,
                         getInstance(),
                         DELETE);
	  }
	  break;

      case 5: {
          String setKeys[] = new String[_tableKeys.length];
          System.arraycopy(_tableKeys, 0, setKeys, 0, _tableKeys.length);
          String instanceString = SnmpOID.toString(getInstance());
          String instance[] = new String[setKeys.length];
          for (int i = 0; i < instance.length; i++) {
              instance[i] = instanceString;
          }
          Object newData[] = new Object[setKeys.length];
          newData[IPADDRESS_INDEX] = _address;
          newData[STATE_INDEX] = new Integer(_realServerState);
          newData[NAME_INDEX] = _name;
          newData[PROXY_INDEX] = new Integer(_realServerProxyState);

          // Set the real server table entry on the device.
          provider.setData(setKeys, instance, newData);
          setState(2);
        }
      break;

      // State 2 sends nothing, and so does any value without a case.
      case 2:
      break;
    }
  }

  /**
   * Create a RealServer object from the data passed.
   *
   */
  public ConfigObject createRow(DataObject data[]) {

    // Expects data in _tableKeys order and takes the instance from the first column. It builds a
    // new object and leaves this one unchanged.
    int[] instance = SnmpOID.stringToOid(data[0].getInstance());
    byte[] address = (byte[])data[IPADDRESS_INDEX].getData();
    int state = ((Integer)data[STATE_INDEX].getData()).intValue();
    String name = new String((byte[])data[NAME_INDEX].getData());
    int proxyState = ((Integer)data[PROXY_INDEX].getData()).intValue();
    
    return new RealServer(instance, address, state, name, proxyState);
  }

  public String toString() {
    // Null name and address print as empty strings, so formatting never passes null for those two.
    String nameString = "";
    if (_name != null)
      nameString = _name;

    String addressString = "";
    if (_address != null)
      addressString = SnmpIpAddress.toString(_address);
 
    // The pattern under the bundle key "RealServer 1" must use {0} instance, {1} name, {2} state,
    // {3} proxy state and {4} address.
    Object[] arguments = {SnmpOID.toString(_instance),
                          nameString,
                          new Integer(_realServerState),
                          new Integer(_realServerProxyState),
                          addressString};
    MessageFormat form = new MessageFormat(_resources.getString("RealServer 1"));
    return form.format(arguments);
  }
}
