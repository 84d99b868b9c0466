package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** VirtualService holds individual virtual service data for SLB */
public class VirtualService extends ConfigObject implements TableObject {

  static ResourceBundle _resources = ResourceBundle
      .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /** State flag for FTP enabled. */
  public static final int FTP_ENABLED = 1;

  /** State flag for FTP disabled. */
  public static final int FTP_DISABLED = 2;

  /** Virtual Port number for this virtual service. */
  private int _virtualPort = 0;

  /** Real Group number for this virtual service. */
  private int _realGroup = 0;

  /** Real Port number for this virtual service. */
  private int _realPort = 0;

  /** Host name for this virtual service. */
  private String _hostName = "";

  /** FTP state. */
  private int _ftp = FTP_DISABLED;

  /**
   * Value written to the delete column to remove this row; one shared Integer serves every delete.
   */
  private static final Integer DELETE = new Integer(2);

  // Table key constants.
  private static final String[] _tableKeys = { "slbNewCfgVirtServiceVirtPort", "slbNewCfgVirtServiceRealGroup",
      "slbNewCfgVirtServiceRealPort", "slbNewCfgVirtServiceHname", "slbNewCfgVirtServiceFtpParsing", };

  /**
   * Positions in _tableKeys. Provider results and the write array are both indexed by these, so
   * they must follow the key order.
   */
  private static final int VIRTUALPORT_INDEX = 0;

  private static final int GROUP_INDEX = 1;

  private static final int REALPORT_INDEX = 2;

  private static final int HOSTNAME_INDEX = 3;

  private static final int FTP_INDEX = 4;

  // Configuration Table Constants.
  private static final String[] _maxEntiresKeys = { "slbVirtServerTableMaxSize", "slbVirtServicesTableMaxSize", };

  private static final String _deleteKey = "slbNewCfgVirtServiceDelete";

  /** VirtualService constructor with all parameters. */
  public VirtualService(int[] instance, int virtualPort, int realGroup, int realPort, String hostName, int ftp) {
    // The instance array is stored as given, not copied.
    _instance = instance;
    _virtualPort = virtualPort;
    _realGroup = realGroup;
    _realPort = realPort;
    _hostName = hostName;
    _ftp = ftp;
  }

  /** Default VirtualService constructor. */
  public VirtualService() {
  }

  /** Returns virtual service table keys. */
  public String[] getTableKeys() {
    return _tableKeys;
  }

  /** Returns number of indexes for the virtual service table. */
  public int getNumberOfIndexes() {
    // Rows of this table are addressed by two index components.
    return 2;
  }

  /** Returns configuration table keys for the virtual service table. */
  public String[] getMaxEntriesKeys() {
    // Holds both the virtual server and the virtual services size keys.
    return _maxEntiresKeys;
  }

  /** Returns delete key for this virtual service table entry. */
  public String getDeleteKey() {
    return _deleteKey;
  }

  /** Returns virtual port number of this virtual service object. */
  public int getVirtualPort() {
    return _virtualPort;
  }

  /** Sets virtual port number of this virtual service object. */
  public void setVirtualPort(int virtualPort) {
    _virtualPort = virtualPort;
    // Every setter marks the object with state 5 so updateConfiguration writes all five columns
    // back.
    setState(5);
  }

  /** Returns real group number of this virtual service object. */
  public int getRealGroup() {
    return _realGroup;
  }

  /** Sets real group number of this virtual service object. */
  public void setRealGroup(int realGroup) {
    _realGroup = realGroup;
    setState(5);
  }

  /** Returns real port number of this virtual service object. */
  public int getRealPort() {
    return _realPort;
  }

  /** Sets real port number of this virtual service object. */
  public void setRealPort(int realPort) {
    _realPort = realPort;
    setState(5);
  }

  /** Returns host name of this virtual service object. */
  public String getHostName() {
    return _hostName;
  }

  /** Sets host name of this virtual service object. */
  public void setHostName(String hostName) {
    _hostName = hostName;
    setState(5);
  }

  /** Gets enabled state of ftp for this virtual service object. */
  public boolean isFTPEnabled() {
    return (_ftp == FTP_ENABLED);
  }

  /** Sets enabled state of ftp for this virtual service object. */
  public void setFTPEnabled(boolean enabled) {
    // Returns early when the FTP flag already matches, so an unchanged value does not mark the row
    // for writing.
    if (enabled) {
      if (_ftp == FTP_ENABLED)
        return;
      _ftp = FTP_ENABLED;
      setState(5);
    } else {
      if (_ftp == FTP_DISABLED)
        return;
      _ftp = FTP_DISABLED;
      setState(5);
    }
  }

  /** Gets the configuration for this virtual service object. */
  public void getConfiguration(ProviderIf provider) throws ProviderException {
    // All five columns are read at the same row instance string.
    String instanceString = SnmpOID.toString(getInstance());
    String[] instances = new String[_tableKeys.length];
    for (int i = 0; i < instances.length; i++)
      instances[i] = instanceString;
    DataObject[] providerData = provider.getData(_tableKeys, instances);
    _virtualPort = ((Integer) providerData[VIRTUALPORT_INDEX].getData()).intValue();
    _realGroup = ((Integer) providerData[GROUP_INDEX].getData()).intValue();
    _realPort = ((Integer) providerData[REALPORT_INDEX].getData()).intValue();
    // The host name arrives as bytes and is decoded with the platform default charset.
    _hostName = new String((byte[]) providerData[HOSTNAME_INDEX].getData());
    _ftp = ((Integer) providerData[FTP_INDEX].getData()).intValue();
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
    int virtualPort = ((Integer) providerData[VIRTUALPORT_INDEX].getData()).intValue();
    int realGroup = ((Integer) providerData[GROUP_INDEX].getData()).intValue();
    int realPort = ((Integer) providerData[REALPORT_INDEX].getData()).intValue();
    String hostName = new String((byte[]) providerData[HOSTNAME_INDEX].getData());
    int ftp = ((Integer) providerData[FTP_INDEX].getData()).intValue();
    return new VirtualService(instance, virtualPort, realGroup, realPort, hostName, ftp);
  }

  /** Update scenario to perform the necessary data operations. */
  public void updateConfiguration(ProviderIf provider) throws ProviderException {
    // State 2 and any unlisted state write nothing. States 3 and 5 write every column, including
    // the FTP flag. State 4 sends only the delete request and leaves the state unchanged.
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
        data[VIRTUALPORT_INDEX] = new Integer(_virtualPort);
        data[GROUP_INDEX] = new Integer(_realGroup);
        data[REALPORT_INDEX] = new Integer(_realPort);
        data[HOSTNAME_INDEX] = _hostName;
        data[FTP_INDEX] = new Integer(_ftp);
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
        data[VIRTUALPORT_INDEX] = new Integer(_virtualPort);
        data[GROUP_INDEX] = new Integer(_realGroup);
        data[REALPORT_INDEX] = new Integer(_realPort);
        data[HOSTNAME_INDEX] = _hostName;
        data[FTP_INDEX] = new Integer(_ftp);
        provider.setData(setKeys, instances, data);
        setState(2);

        break;
      }
      case 4:
        provider.setData(_deleteKey, getInstance(), DELETE);
        break;
    }
  }

  /* Provide a list of field-value string pairs for this virtual service. */
  public String toString() {
    // A null or empty host name prints as an empty string.
    String hostName = "";
    if (_hostName != null && _hostName.length() != 0)
      hostName = _hostName;
    // The FTP state is not among the arguments, so it never appears in this text. The order must
    // match the "VirtualService 1" pattern.
    Object[] arguments = { SnmpOID.toString(_instance), new Integer(_virtualPort), new Integer(_realGroup),
        new Integer(_realPort), hostName, };
    return MessageFormat.format(_resources.getString("VirtualService 1"), arguments);
  }
}
