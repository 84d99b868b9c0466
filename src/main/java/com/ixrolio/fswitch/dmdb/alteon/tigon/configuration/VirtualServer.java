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

/** VirtualServer holds individual virtual server data for SLB */
public class VirtualServer extends ConfigObject implements TableObject {

  static ResourceBundle _resources = ResourceBundle
      .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /** Enabled state flag for virtual server. */
  public static final int VIRTUALSERVER_ENABLED = 2;

  /** Disabled state flag for virtual server. */
  public static final int VIRTUALSERVER_DISABLED = 3;

  /** Address of virtual server. */
  private byte[] _address;

  /** Virtual Server state. */
  private int _virtualServerState = VIRTUALSERVER_ENABLED;

  /** Domain name the virtual server IP is mapped. */
  private String _domainName = "";

  /**
   * Value written to the delete column to remove this row; one shared Integer serves every delete.
   */
  private static final Integer DELETE = new Integer(2);

  // Table key constants.
  private static final String[] _tableKeys = { "slbNewCfgVirtServerIpAddress", "slbNewCfgVirtServerState",
      "slbNewCfgVirtServerDname", };

  /**
   * Positions in _tableKeys. Provider results are read by these same positions, so they must
   * follow the key order.
   */
  private static final int ADDRESS_INDEX = 0;

  private static final int STATE_INDEX = 1;

  private static final int DOMAINNAME_INDEX = 2;

  // Configuration Table Constants.
  private static final String[] _maxEntiresKeys = { "slbVirtServerTableMaxSize", };

  private static final String _deleteKey = "slbNewCfgVirtServerDelete";

  /** VirtualServer constructor with all parameters. */
  public VirtualServer(int[] instance, byte[] address, int state, String domainName) {
    // The arrays are stored as given, not copied, so later changes by the caller show through.
    _instance = instance;
    _address = address;
    _virtualServerState = state;
    _domainName = domainName;
  }

  /** Default VirtualServer constructor. */
  public VirtualServer() {
  }

  /** Returns virtual server table keys. */
  public String[] getTableKeys() {
    // Returns the shared static array. Changing it changes the keys for every instance.
    return _tableKeys;
  }

  /** Returns number of indexes for the virtual server table. */
  public int getNumberOfIndexes() {
    return 1;
  }

  /** Returns configuration table keys for the virtual server table. */
  public String[] getMaxEntriesKeys() {
    return _maxEntiresKeys;
  }

  /** Returns delete key for this virtual server table entry. */
  public String getDeleteKey() {
    return _deleteKey;
  }

  /** Returns address of this virtual server object. */
  public byte[] getAddress() {
    return _address;
  }

  /** Sets IP address of this virtual server object. */
  public void setAddress(byte[] address) {
    _address = address;
    // Every setter marks the object with state 5 so updateConfiguration writes the whole row back.
    setState(5);
  }

  /** Gets enabled state of this virtual server object. */
  public boolean isEnabled() {
    return (_virtualServerState == VIRTUALSERVER_ENABLED);
  }

  /** Sets enabled state of this virtual server object. */
  public void setEnabled(boolean enabled) {
    // Returns early when the flag already matches, so setting an unchanged value does not mark the
    // row for writing.
    if (enabled) {
      if (_virtualServerState == VIRTUALSERVER_ENABLED)
        return;
      _virtualServerState = VIRTUALSERVER_ENABLED;
      setState(5);
    } else {
      if (_virtualServerState == VIRTUALSERVER_DISABLED)
        return;
      _virtualServerState = VIRTUALSERVER_DISABLED;
      setState(5);
    }
  }

  /** Returns domain name of this virtual server object. */
  public String getDomainName() {
    return _domainName;
  }

  /** Sets domain name of this virtual server object. */
  public void setDomainName(String domainName) {
    _domainName = domainName;
    setState(5);
  }

  /** Gets the configuration for this virtual server object. */
  public void getConfiguration(ProviderIf provider) throws ProviderException {
    // Every column is read at the same row instance, so each key gets the same instance string.
    String instanceString = SnmpOID.toString(getInstance());
    String[] instances = new String[_tableKeys.length];
    for (int i = 0; i < instances.length; i++)
      instances[i] = instanceString;
    DataObject[] providerData = provider.getData(_tableKeys, instances);
    _address = (byte[]) providerData[ADDRESS_INDEX].getData();
    _virtualServerState = ((Integer) providerData[STATE_INDEX].getData()).intValue();
    // The domain name arrives as bytes and is decoded with the platform default charset.
    _domainName = new String((byte[]) providerData[DOMAINNAME_INDEX].getData());
    // Freshly read data leaves the object in state 2, for which updateConfiguration does nothing.
    setState(2);
  }

  /**
   * Provides an instance of it's interface representation by populating it's
   * data from the data store and using its instance.
   */
  public ConfigObject createRow(DataObject[] providerData) {
    // The row instance is taken from the first column; all columns of one row share it.
    int[] instance = SnmpOID.stringToOid(providerData[0].getInstance());
    byte[] address = (byte[]) providerData[ADDRESS_INDEX].getData();
    int state = ((Integer) providerData[STATE_INDEX].getData()).intValue();
    String domainName = new String((byte[]) providerData[DOMAINNAME_INDEX].getData());
    return new VirtualServer(instance, address, state, domainName);
  }

  /** Update scenario to perform the necessary data operations. */
  public void updateConfiguration(ProviderIf provider) throws ProviderException {
    // State 2 and any unlisted state write nothing. States 3 and 5 both write every column. State
    // 4 sends only the delete request and leaves the state as it is.
    switch (_state) {
      default:
      case 2:
        return;
      case 3: {
        String[] setKeys = new String[_tableKeys.length];
        System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
        String instanceString = SnmpOID.toString(getInstance());
        String[] instances = new String[setKeys.length];
        for (int i = 0; i < instances.length; i++)
          instances[i] = instanceString;

        Object[] data = new Object[setKeys.length];
        data[ADDRESS_INDEX] = _address;
        data[STATE_INDEX] = new Integer(_virtualServerState);
        data[DOMAINNAME_INDEX] = _domainName;
        provider.setData(setKeys, instances, data);
        setState(2);

        break;
      }
      case 5: {
        String[] setKeys = new String[_tableKeys.length];
        System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
        String instanceString = SnmpOID.toString(getInstance());
        String[] instances = new String[setKeys.length];
        for (int i = 0; i < instances.length; i++)
          instances[i] = instanceString;

        Object[] data = new Object[setKeys.length];
        data[ADDRESS_INDEX] = _address;
        data[STATE_INDEX] = new Integer(_virtualServerState);
        data[DOMAINNAME_INDEX] = _domainName;
        provider.setData(setKeys, instances, data);
        setState(2);

        break;
      }
      case 4:
        provider.setData(_deleteKey, getInstance(), DELETE);
        break;
    }
  }

  /* Provide a list of field-value string pairs for this virtual server. */
  public String toString() {
    // A null address, or a null or empty domain name, prints as an empty string.
    String address = "";
    String domainName = "";
    if (_address != null)
      address = SnmpIpAddress.toString(_address);
    if (_domainName != null && _domainName.length() != 0)
      domainName = _domainName;
    // The argument order must match the placeholders of the "VirtualServer 1" pattern: instance,
    // address, state number, domain name.
    Object[] arguments = { SnmpOID.toString(_instance), address, new Integer(_virtualServerState), domainName,
    };
    return MessageFormat.format(_resources.getString("VirtualServer 1"), arguments);
  }
}
