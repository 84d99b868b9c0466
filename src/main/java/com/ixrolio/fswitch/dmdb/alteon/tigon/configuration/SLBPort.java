/*
 * Models one port's server load balancing settings as a configuration object: SLB mode, PIP and
 * RTS states and, optionally, a proxy IP address. When _hasNoPipAddress is set, getTableKeys drops
 * the last column, and getConfiguration, updateConfiguration and createRow size their arrays from
 * getTableKeys and skip the address. Setters mark changes with setState(5). updateConfiguration
 * writes every column for states 3 or 5 and then sets 2, while state 4 sends nothing because the
 * delete key is null.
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

public class SLBPort extends ConfigObject implements TableObject {
  static ResourceBundle _resources = 
                    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  public static final int SLB_NONE = 1;
  public static final int SLB_CLIENT = 2;
  public static final int SLB_SERVER = 3;
  public static final int SLB_CLIENTSERVER = 4;

  public static final int PIP_ENABLED = 1;
  public static final int PIP_DISABLED = 2;

  public static final int RTS_ENABLED = 1;
  public static final int RTS_DISABLED = 2;

  private byte[] _proxyAddress;
  /**
   * The defaults give client-server mode with PIP and RTS enabled, which is what the no-argument
   * constructor leaves in place.
   */
  private int    _slbState = this.SLB_CLIENTSERVER;
  private int    _pipState = this.PIP_ENABLED;
  private int    _rtsState = this.RTS_ENABLED;

  /**
   * The proxy address must stay last, because getTableKeys omits it by dropping the final entry.
   */
  private static final String[] _tableKeys = { "slbNewCfgPortSlbState",
                                               "slbNewCfgPortSlbPipState",
                                               "slbNewCfgPortSlbRtsState",
                                               "slbNewCfgPortProxyIpAddr" };
  private static final int SLBSTATE_INDEX = 0;
  private static final int PIPSTATE_INDEX = 1;
  private static final int RTSSTATE_INDEX = 2;
  private static final int PROXYADDRESS_INDEX = 3;

  private static final String[] _maxEntiresKeys = { "agPortTableMaxEnt" };
  /**
   * Without a delete key, state 4 in updateConfiguration writes nothing.
   */
  private static final String _deleteKey = null;

  /* When set, the proxy IP address column is left out of the */
  /* table keys. */
  private boolean _hasNoPipAddress = false;

  /**************************************************************************/
  /* Constructors                                                           */
  public SLBPort(int[] instance, 
                 byte[] address,
                 int slbState,
                 int pipState,
                 int rtsState) {
    _instance = instance;
    // The address array is kept by reference.
    _proxyAddress = address;
    _slbState = slbState;
    _pipState = pipState;
    _rtsState = rtsState;
  }

  public SLBPort(int[] instance, 
                 int slbState,
                 int pipState,
                 int rtsState) {
    _instance = instance;
    _slbState = slbState;
    _pipState = pipState;
    _rtsState = rtsState;

    // _proxyAddress stays null and the flag is set, so every read, write and createRow on this
    // object uses three columns.
    _hasNoPipAddress = true;
  }

  public SLBPort(int[] instance, 
                 String description) {
    // Delegates with a null proxy address, client-server mode and PIP and RTS enabled. The flag
    // stays false, so the null address column is still read and written.
    this (instance, null, SLB_CLIENTSERVER, PIP_ENABLED, RTS_ENABLED);
  }


  /**
   * Create an empty SLB port.
   */
  public SLBPort () {
  }

  /**************************************************************************/
  /* TableObject interface                                                  */
  public String[] getTableKeys() {
    // See if this object has the proxy IP address field.
    if (_hasNoPipAddress) {
      // Copies the first three of four keys, leaving out slbNewCfgPortProxyIpAddr; each call
      // builds a fresh array.
      String[] temp = new String[_tableKeys.length-1];
      System.arraycopy(_tableKeys,0,temp,0,temp.length);
      return temp;
    } else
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
  public byte[] getProxyAddress () {
    return _proxyAddress;
  }

  public void setProxyAddress (byte[] address) {
    // When the address column is excluded, the call is ignored and the row is not marked changed.
    if (_hasNoPipAddress)
      return;

    _proxyAddress = address;
    setState(5);
  }

  /*
   * Sets whether the proxy IP address column is left out of the
   * table keys.
   */
  public void setNoProxyAddress (boolean enabled) {
    // Changes the column count for all later reads and writes, but neither marks the row changed
    // nor clears _proxyAddress.
    _hasNoPipAddress = enabled;
  }

  public int getSLBState () {
    return _slbState;
  }

  public void setSLBState (int state)  {
    // No range check: any int is stored and later written as is.
    _slbState = state; 
    setState(5);
  }

  public boolean isPIPEnabled() {
    return (_pipState == this.PIP_ENABLED);
  }

  /**
   * The row is marked changed only when the value really moves between 1 and 2.
   */
  public void setPIPEnabled(boolean enabled) {
    if (enabled) {
      if (_pipState == this.PIP_ENABLED) 
        return;

      _pipState = this.PIP_ENABLED;
      setState(5);
    } else {
      if (_pipState == this.PIP_DISABLED) 
        return;

      _pipState = this.PIP_DISABLED;
      setState(5);
    }
  }

  public boolean isRTSEnabled() {
    return (_rtsState == this.RTS_ENABLED);
  }

  public void setRTSEnabled(boolean enabled) {
    if (enabled) {
      if (_rtsState == this.RTS_ENABLED) 
        return;

      _rtsState = this.RTS_ENABLED;
      setState(5);
    } else {
      if (_rtsState == this.RTS_DISABLED) 
        return;

      _rtsState = this.RTS_DISABLED;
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
    // One instance string per column: three with the flag set, four without.
    String instance[] = new String[getTableKeys().length];
    for(int i = 0; i < instance.length; i++)
      instance[i] = instanceString;

    DataObject[] data = provider.getData(getTableKeys(), instance);

    _slbState = ((Integer)data[SLBSTATE_INDEX].getData()).intValue();
    _pipState = ((Integer)data[PIPSTATE_INDEX].getData()).intValue();
    _rtsState = ((Integer)data[RTSSTATE_INDEX].getData()).intValue();

    // Without the address column, _proxyAddress keeps whatever value it had before.
    if (!_hasNoPipAddress)
      _proxyAddress = (byte[])data[PROXYADDRESS_INDEX].getData();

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
      // States 3 and 5 share one full write.
      case 3:
      case 5: {
          // Build Instance array.
          String instanceString = SnmpOID.toString(getInstance());
          String instance[] = new String[getTableKeys().length];
          for (int i = 0; i < instance.length; i++) {
              instance[i] = instanceString;
          }
          // The flag check below is required, because with the flag set this array has three slots
          // and PROXYADDRESS_INDEX (3) would be out of bounds.
          Object newData[] = new Object[getTableKeys().length];
          newData[SLBSTATE_INDEX] = new Integer(_slbState);
          newData[PIPSTATE_INDEX] = new Integer(_pipState); 
          newData[RTSSTATE_INDEX] = new Integer(_rtsState);
          if (!_hasNoPipAddress)
            newData[PROXYADDRESS_INDEX] = _proxyAddress;

          // Set the port table entry on the device.
          provider.setData(getTableKeys(), instance, newData);
          setState(2);
        }
      break;

      // State 4 writes nothing and leaves the state unchanged, so the row stays in 4.
      case 4:
      break;

      case 2:
      break;
    }
  }

  /**
   * Create an SLBPort object from the data passed.
   *
   */
  public ConfigObject createRow(DataObject data[]) {
    // The template's own flag picks the constructor. A row built by the four-argument constructor
    // also has the flag set, so it omits the address too.
    int[] instance = SnmpOID.stringToOid(data[0].getInstance());
    int slbState = ((Integer)data[SLBSTATE_INDEX].getData()).intValue();
    int pipState = ((Integer)data[PIPSTATE_INDEX].getData()).intValue(); 
    int rtsState = ((Integer)data[RTSSTATE_INDEX].getData()).intValue();
    byte[] address = null;

    if (!_hasNoPipAddress) { 
      address = (byte[])data[PROXYADDRESS_INDEX].getData();
      return  new SLBPort(instance, address, slbState, pipState, rtsState);
    } else {
      return  new SLBPort(instance, slbState, pipState, rtsState);
    }

  }

  public String toString() {

    String addressString = "";
    if (_proxyAddress != null)
      addressString = SnmpIpAddress.toString(_proxyAddress);

    // The pattern under the bundle key "SLBPort 1" must use {0} instance, {1} address, {2} SLB
    // mode, {3} PIP and {4} RTS. A null address prints as an empty string.
    Object[] arguments = {SnmpOID.toString(_instance),
			  addressString,
			  new Integer(_slbState),
			  new Integer(_pipState),
			  new Integer(_rtsState)};
    MessageFormat form = new MessageFormat(_resources.getString("SLBPort 1"));
    return form.format(arguments);
  }
}
