/*
 * Models one row of the device's static IP route table: destination address, mask, gateway and
 * interface number. getConfiguration reads the four columns for this object's instance, createRow
 * builds a new route from a fetched row, and updateConfiguration writes back according to _state.
 * Each setter marks the row with setState(5). States 3 and 5 write all four columns and reset the
 * state to 2, and state 4 writes DELETE to the action column.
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

public class StaticRoute extends ConfigObject implements TableObject {
  static ResourceBundle _resources = 
                    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  private byte[] _address;
  private byte[] _mask;
  private byte[] _gateway;
  /**
   * The no-argument template leaves this at 0 and the three address arrays null.
   */
  private int    _interface;

  /**
   * Value written to ipNewCfgStaticRouteAction when updateConfiguration runs in state 4.
   */
  private static final Integer DELETE = new Integer(2);

  /**
   * Position in this array must match ADDRESS_INDEX through INTERFACE_INDEX, since values are
   * placed and read by those indexes.
   */
  private static final String[] _tableKeys = { "ipNewCfgStaticRouteDestIp",
                                               "ipNewCfgStaticRouteMask",
                                               "ipNewCfgStaticRouteGateway",
											   "ipNewCfgStaticRouteInterface" };
  private static final int ADDRESS_INDEX   = 0;
  private static final int MASK_INDEX      = 1;
  private static final int GATEWAY_INDEX   = 2;
  private static final int INTERFACE_INDEX = 3;

  private static final String[] _maxEntiresKeys = 
    { "ipStaticRouteTableMaxSize" };
  /**
   * The action column also serves as the delete key returned by getDeleteKey.
   */
  private static final String _deleteKey = "ipNewCfgStaticRouteAction";

  /**************************************************************************/
  /* Constructors                                                           */
  public StaticRoute(int[] instance, 
				     byte[] address,
					 byte[] mask,
                     byte[] gateway,
                     int interfaceIndex) {
    // All three arrays are kept by reference.
    _instance = instance;
	_address = address;
	_mask = mask;
    _gateway = gateway;
    _interface = interfaceIndex;
  }

  /**
   * Create new template StaticRoute.
   */
  public StaticRoute () {
  }

  /**************************************************************************/
  /* TableObject interface                                                  */
  public String[] getTableKeys() {
    return _tableKeys;
  }

  public int getNumberOfIndexes()
  {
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
  public byte[] getAddress() {
	return _address;
  }

  public  void setAddress(byte[] address) {
    _address = address;
    // Marks the row changed even when the value is the same; null is accepted and prints as empty
    // in toString.
    setState(5);
  }

  public byte[] getMask() {
	return _mask;
  }

  public  void setMask(byte[] mask) {
    _mask = mask;
    setState(5);
  }

  public byte[] getGateway() {
	return _gateway;
  }

  public  void setGateway(byte[] gateway) {
    _gateway = gateway;
    setState(5);
  }

  public int getInterface() {
	return _interface;
  }

  public  void setInterface(int interfaceIndex) {
    _interface = interfaceIndex;
    // No range check is made on the interface number.
    setState(5);
  }

  /**
   * Get the configuration from the device.
   *
   */
  public void getConfiguration(ProviderIf provider) 
    throws ProviderException {

    // Build instance array.
    String instanceString = SnmpOID.toString(getInstance());
    // The same OID string is repeated four times, once per column, as the provider expects.
    String instance[] = new String[_tableKeys.length];
    for(int i = 0; i < instance.length; i++)
      instance[i] = instanceString;

    DataObject[] data = provider.getData(_tableKeys, instance);

    // Results arrive in _tableKeys order; the three addresses must be byte arrays and the
    // interface an Integer, or a ClassCastException is thrown.
    _address = (byte[])data[ADDRESS_INDEX].getData();
    _mask = (byte[])data[MASK_INDEX].getData();
    _gateway = (byte[])data[GATEWAY_INDEX].getData();
    _interface = ((Integer)data[INTERFACE_INDEX].getData()).intValue();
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
          System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
          // Build Instance array.
          String instanceString = SnmpOID.toString(getInstance());
          String instance[] = new String[setKeys.length];
          for (int i = 0; i < instance.length; i++) {
            instance[i] = instanceString;
          }
          Object newData[] = new Object[setKeys.length];
          newData[ADDRESS_INDEX] = _address;
          newData[MASK_INDEX] = _mask;
          newData[GATEWAY_INDEX] = _gateway;
          newData[INTERFACE_INDEX] = new Integer(_interface);

          // Set the static route table entry on the device.
          provider.setData(setKeys, instance, newData);
          setState(2);
        }
      break;

      case 4:
      { 
	    // Writes only the action column, through the overload that takes the raw OID. The state is
	    // not reset, so a repeat call sends it again.
	    provider.setData(_deleteKey,
                         getInstance(),
                         DELETE);
	  }
	  break;

      case 5: {
          String setKeys[] = new String[_tableKeys.length];
          System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
          String instanceString = SnmpOID.toString(getInstance());
          String instance[] = new String[setKeys.length];
          for (int i = 0; i < instance.length; i++) {
            instance[i] = instanceString;
          }
          Object newData[] = new Object[setKeys.length];
          newData[ADDRESS_INDEX] = _address;
          newData[MASK_INDEX] = _mask;
          newData[GATEWAY_INDEX] = _gateway;
          newData[INTERFACE_INDEX] = new Integer(_interface);

          // Set the static route table entry on the device.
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
   * Create a StaticRoute object from the data passed.
   *
   */
  public ConfigObject createRow(DataObject data[]) {

    // Takes the instance from the first column, since all columns of one row share it; the result
    // is a new route, and this object is unchanged.
    int[] instance = SnmpOID.stringToOid(data[0].getInstance());
    byte[] address = (byte[])data[ADDRESS_INDEX].getData();
    byte[] mask = (byte[])data[MASK_INDEX].getData();
    byte[] gateway = (byte[])data[GATEWAY_INDEX].getData();
    int interfaceIndex = ((Integer)data[INTERFACE_INDEX].getData()).intValue();
    
    return new StaticRoute(instance, address, mask, gateway, interfaceIndex);
  }

  public String toString() {
    // Null address, mask or gateway each print as an empty string, while the interface is always
    // printed as a number.
    String addressString = "";
    if (_address != null)
      addressString = SnmpIpAddress.toString(_address);
 
    String maskString = "";
    if (_mask != null)
      maskString = SnmpIpAddress.toString(_mask);
 
    String gatewayString = "";
    if (_gateway != null)
      gatewayString = SnmpIpAddress.toString(_gateway);
 
    // The pattern under the bundle key "Static Route 1" must use {0} instance, {1} address, {2}
    // mask, {3} gateway and {4} interface.
    Object[] arguments = {SnmpOID.toString(_instance),
					 addressString,
					 maskString,
					 gatewayString,
					 new Integer(_interface)};
    MessageFormat form = new MessageFormat(_resources.getString("Static Route 1"));
    return form.format(arguments);

  }


}
