/*
 * Receives SNMP traps and turns each one into a four-column log row (agent address, receive time,
 * trap name, variable details) that is queued for the trap log. Names, aliases and text-convention
 * labels are looked up in three static tables filled from the trap dat files by loadDats. When a
 * DeviceManager is open for the sending agent, its MIB tree is also used. The single instance is
 * created lazily by getInstance, and its constructor loads the dat files. The log dialog is built
 * on demand over the same row data, and DMTrapLogDialog reads the tables through getHash and
 * getKeys.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.jnm.TrapLogDialog;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class DMTrapLog
  extends TrapLog
{

  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
  /**
   * Text-convention table that loadTraps fills; in this class only loadDats passes it on.
   */
  static Hashtable _tcHash = new Hashtable();
  /**
   * _hash and _keys are the trap node tables used by every key, name and alias lookup;
   * trapReceived treats an empty _hash as having no tables.
   */
  static Hashtable _hash = new Hashtable();
  static Hashtable _keys = new Hashtable();

  protected DMTrapLog() throws SocketException
  {
    loadDats();
  }

  /**
   * Returns the DeviceManager open for the agent address, or null; a null result makes
   * trapReceived rely on the static tables alone.
   */
  public DeviceManager acceptTrap(InetAddress agentAddress)
  {
    return DM.getDeviceManagerIfOpen(agentAddress);
  }

  /**
   * Lazily creates the shared instance in the inherited _Instance field, so the first call also
   * loads the dat files through the constructor.
   */
  public static TrapLog getInstance() throws SocketException
  {
    if (_Instance == null)
      _Instance = new DMTrapLog();
    return _Instance;
  }

  public void trapReceived(SnmpSession session,
                           SnmpPDU pdu)
  {
    DeviceManager dm = acceptTrap(pdu.getAddress());

    // With no open device and no tables there is nothing to resolve names against, so the row
    // carries a fixed label and the PDU's own text.
    if (dm == null && (_hash == null || _hash.size() == 0))
    {
      String[] col = new String[4];
      col[0] = pdu.getAddress().getHostAddress();
      col[1] = _DateFormat.format(new java.util.Date());
      col[2] = _resources.getString("DMTrapLog 1");
      col[3] = pdu.toString();
      queueTrap(col);
      return;
    }

    String alias = null;
    String name = null; // full mib node name
    String subName = null; // name of top level object in mib tree
    String[] col = new String[4];
    int[] oid;
    col[0] = pdu.getAddress().getHostAddress();
    col[1] = _DateFormat.format(new java.util.Date());

    // If running SNMPv3 get the encrypted PDU or set error
    if (pdu.getVersion() == 3 &&
        (pdu.getMsgFlag() & 2) == 2)
    {
      // Decryption needs the open device's session: its user name must match the PDU's and its
      // privacy protocol must be 1, otherwise the error row is queued.
      SnmpSession sess = dm == null ? null : dm.getSession();
      String user = sess == null ? null : sess.getUserName();
      // The error columns are filled first so that every early return below queues the same row.
      col[2] = _resources.getString("DMTrapLog 1");
      col[3] = _resources.getString("DMTrapLog 3");

      if (user == null || !user.equals(pdu.getUserName()) ||
          sess.getPrivacyProtocol() != 1)
      {
        queueTrap(col);
        return;
      }

      // The device session's privacy key decrypts the PDU in place; a decryption failure also
      // queues the error row.
      pdu.setPrivacyKey(sess.getPrivacyKey());

      try
      {
        pdu.decodeEncryptPDU();
      }
      catch (SnmpException ex)
      {
        queueTrap(col);
        return;
      }
    }

    // An empty PDU, or one without a trap identifier, still gets a row, with blank name and detail
    // columns.
    if (pdu.getVariables() == null || pdu.getVariableSize() < 2)
    {
      col[2] = "";
      col[3] = "";
      queueTrap(col);
      return;
    }

    // Determine if this is a V2Trap and if so then check for
    // a generic V1 trap.
    oid = ((SnmpVarBind) pdu.getVariables().elementAt(1)).getOid().getValue();
    // The trap identifier is the OID of the second binding; its table key may be null when the
    // tables do not know it.
    String key = DMMibNode.oidToKey(oid, _hash, _keys);
    String oidString = SnmpOID.toString(oid);

    if (pdu.getVersion() >= 1)
    {
      String v2Trap = ".1.3.6.1.6.3.1.1.4.1";

      // If this is a V2Trap look for the specific V1 OID in v2Trap variable
      if (oidString.startsWith(v2Trap))
      {
        // For a v2Trap binding the real identifier is the binding's value, used only when that
        // value is an OID (type 6, as the cast shows).
        SnmpVar var = ((SnmpVarBind) pdu.getVariables().elementAt(1)).getVar();

        if (var.getType() == 6)
        {
          String v1Generic = ".1.3.6.1.6.3.1.1.5";
          oid = ((SnmpOID) var).getValue();
          oidString = SnmpOID.toString(oid);

          if (!oidString.startsWith(v1Generic))
          {
            // Drop the next-to-last sub-identifier of an enterprise
            // specific trap OID.
            int[] oid2 = new int[oid.length - 1];
            // For length n the first n-2 sub-identifiers are copied and the last is moved up, so
            // .1.2.3.0.7 becomes .1.2.3.7; the key is then recomputed for the shorter OID.
            System.arraycopy(oid, 0, oid2, 0, oid.length - 2);
            oid2[oid2.length - 1] = oid[oid.length - 1];

            oid = oid2;
            key = DMMibNode.oidToKey(oid, _hash, _keys);
            oidString = SnmpOID.toString(oid);
          }
        }
      }
    }

    try
    {
      // The tables are asked first, then the device tree when they give nothing or only echo the
      // numeric string; a name equal to oidString means no symbolic name was found.
      name = DMMibNode.oidToName(oid, _hash, _keys);

      if (dm != null && (name == null || name.compareTo(oidString) == 0))
        name = DMMibNode.oidToName(oid, dm.getRootElement());

      if (name.compareTo(oidString) == 0)
      {
        // Retry with a 0 inserted before the last two sub-identifiers
        int[] oid2 = new int[oid.length + 1];
        // Example: .1.2.3.4.5 becomes .1.2.3.0.4.5; the new name is kept only if it is symbolic
        // and not the numeric string of oid2.
        System.arraycopy(oid, 0, oid2, 0, oid.length - 2);
        oid2[oid2.length - 3] = 0;
        oid2[oid2.length - 2] = oid[oid.length - 2];
        oid2[oid2.length - 1] = oid[oid.length - 1];
        String name2 = DMMibNode.oidToName(oid2, _hash, _keys);

        if (dm != null && (name2 == null || name2.compareTo(SnmpOID.toString(oid2)) == 0))
          name2 = DMMibNode.oidToName(oid2, dm.getRootElement());

        String oidString2 = SnmpOID.toString(oid2);

        if (name2.compareTo(oidString2) != 0)
          name = name2;
      }
    }
    catch (Exception e)
    {
      // Any failure in the lookups above leaves the numeric OID string as the name.
      name = oidString;
    }

    int subIndex = -1;
    String varIndexStr = null;

    try
    {
      // Splits at the first dot: node.3 gives subName node and varIndexStr .3. A name with no dot
      // is all subName, and a numeric name such as .1.2 gives an empty subName.
      subName = name.substring(0, (subIndex = name.indexOf('.')) == -1 ?
                               name.length() : subIndex);
      if (subIndex != -1)
        varIndexStr = name.substring(subIndex, name.length());
    }
    catch (Exception e) { }

    try
    {
      // The alias comes from the table node for the key, otherwise from the device tree node for
      // subName; a failed lookup just leaves it null.
      if (key != null)
        alias = DMMibNode.get(key, _hash, true).getAlias();

      if (dm != null && alias == null)
        alias = DMMibNode.get(subName, dm.getRootElement()).getAlias();

    }
    catch (Exception e) {}

    // The alias replaces the base name but keeps the index suffix, so alias X for node.3 shows as
    // X.3.
    if (alias != null)
    {
      if (varIndexStr == null)
        col[2] = alias;
      else
        col[2] = new StringBuffer().append(alias).append(varIndexStr).toString();
    }
    else
      col[2] = name;

    StringBuffer sb = new StringBuffer(80);
    String keyVar;

    // Bindings from index 2 on make up the detail column as label=value pairs, joined by a
    // resource separator.
    for (int i = 2; i < pdu.getVariables().size(); i++)
    {
      keyVar = null;
      varIndexStr = null;

      if (i != 2)
        sb.append(_resources.getString("DMTrapLog 2"));

      SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);

      try
      {
        // When a device is open only its tree names the binding, unlike the trap name, which tries
        // the tables first.
        if (dm == null)
          name = DMMibNode.oidToName(vb.getOid().getValue(), _hash, _keys);
        else
          name = DMMibNode.oidToName(vb.getOid().getValue(),
                                     dm.getRootElement());

        keyVar = DMMibNode.oidToKey(vb.getOid().getValue(), _hash, _keys);

        subName = name.substring(0, (subIndex = name.indexOf('.')) == -1 ?
                                 name.length() : subIndex);

        if (subIndex != -1)
          varIndexStr = name.substring(subIndex, name.length());
      }
      catch (Exception e)
      {
        // If resolving fails, the numeric OID is used whole, with no index suffix split off.
        name = vb.getOid().toString();
        subName = null;
      }

      if (subName == null)
      {
        subName = name;
        varIndexStr = null;
      }

      alias = null;

      try
      {
        // Without a device, only the table key can give an alias; with one, only the device tree
        // is asked.
        if (dm == null)
        {
          if (keyVar != null)
            alias = DMMibNode.get(keyVar, _hash, true).getAlias();
        }
        else
        {
          alias = DMMibNode.get(subName, dm.getRootElement()).getAlias();
        }
      }
      catch (Exception e)
      {
      }

      if (alias != null)
      {
        sb.append(alias);
        if (varIndexStr != null)
          sb.append(varIndexStr);
      }
      else
      {
        sb.append(name);
      }

      sb.append("=");

      SnmpVar var = vb.getVar();

      try
      {
        String mibLabel = null;
        IfIndexIf ifIndexIf = null;

        // mibLabel is the text-convention label of the binding's node; interface-name lookup is
        // only available with an open device.
        if (dm == null)
        {
          if (keyVar != null)
            mibLabel = DMMibNode.get(keyVar, _hash, true).getTCLabel();
        }
        else
        {
          mibLabel = DMMibNode.get(subName, dm.getRootElement()).getTCLabel();
          ifIndexIf = dm.getIfIndexIf();
        }

        // If there is an ifIndexIf object for this DM and this is
        // an IfIndex TC type then present as ifDescr string
        if (ifIndexIf != null &&
            mibLabel != null && mibLabel.equals(_resources.getString("TC 1")) &&
            var.getType() != 5)
          sb.append((ifIndexIf.ifIndexToName(((SnmpInt) var).getValue())));

        else if (var.getType() == 6)
        {
          try
          {
            if (dm == null)
              sb.append(DMMibNode.oidToName(((SnmpOID) var).getValue(),
                                            _hash, _keys));
            else
              sb.append(DMMibNode.oidToName(((SnmpOID) var).getValue(),
                                            dm.getRootElement()));
          }
          catch (Exception e)
          {
            sb.append(var);
          }
        }
        else if (mibLabel != null &&
                 var.getType() != 5 &&
                 (mibLabel.equals(_resources.getString("TC 5")) ||
                  mibLabel.equals(_resources.getString("TC 6"))))
        {
          ((SnmpString) var).cacheString(false);
          sb.append(((SnmpString) var).toString());
        }
        else if (name.charAt(0) != '.')
        {
          // Only names that do not start with '.' reach here; an integer value whose node has
          // enums prints the enum label, and anything else prints the raw value.
          MibNode n = null;
          try
          {
            if (dm == null)
            {
              if (keyVar != null)
                n = DMMibNode.get(keyVar, _hash, true);
            }
            else
            {
              n = DMMibNode.get(subName, dm.getRootElement());
            }
          }
          catch (Exception e)
          {
            sb.append(var);
          }
          if (n != null && n.getEnums() != null)
          {
            MibEnum[] enums = n.getEnums();
            sb.append(MibEnum.getLabel(enums, ((SnmpInt) var).getValue()));
          }
          else
            sb.append(var);
        }
        else
          sb.append(var);
      }
      catch (Exception globalEx)
      {
        // Any failure while formatting, such as a cast that does not match the value's type, falls
        // back to the value's own text.
        sb.append(var);
      }
    }

    col[3] = sb.toString();

    queueTrap(col);
  }

  public void loadDats()
  {
    // Alias properties are loaded once and passed to every loadTraps call.
    String[] aliases = new String[] {"properties.traps.alias"};
    ResourceBundle[] aliasesProps = PhysicalElement.loadProperties(aliases);

    // The root path and dats/traps are joined with no separator added.
    StringBuffer datDirName = new StringBuffer(DeviceManager.getRootPath());
    datDirName.append("dats/traps");

    File datDir = new File(datDirName.toString());
    // Without the folder under the root path, the one on the class path (the build's output) is read.
    if (!datDir.isDirectory() && DMTrapLog.class.getResource("/dats/traps") != null)
      try
      {
        // The class-path URL becomes a File only for a real folder location; if the conversion
        // throws, the original File is kept.
        datDir = new File(DMTrapLog.class.getResource("/dats/traps").toURI());
      }
      catch (Exception ex) { }

    File[] datFiles = datDir.listFiles();

    // listFiles gives null for a missing folder, so nothing is loaded and the tables stay empty.
    if (datFiles == null)
      return;

    for (int index = 0; index < datFiles.length; index++)
    {
      try
      {
        if (datFiles[index].isFile())
        {
          // Each file is tried first as a class resource by its path, then opened from disk.
          InputStream inputStream = Util.getClazz().getResourceAsStream(
              datFiles[index].toString());

          if (inputStream == null)
          {
            inputStream = new FileInputStream(datFiles[index].toString());

            if (inputStream == null)
              continue;

          }

          DataInputStream is = new DataInputStream(
              new BufferedInputStream(inputStream));

          try
          {
            // loadTraps adds the file's entries to the three static tables; the stream is closed
            // even on failure, and an error skips only that file.
            DMMibNode.loadTraps(is, aliasesProps, _tcHash, _hash, _keys);
          }
          finally
          {
            is.close();
          }
        }
      }
      catch (Exception ex)
      { }
    }
  }

  /**
   * Exposed so that DMTrapLogDialog clears rows using the same tables.
   */
  protected static Hashtable getHash()
  { return _hash;}

  protected static Hashtable getKeys()
  { return _keys;}

  /**
   * Built once over the shared row data and reused until disposeTrapLogDialog clears it; a
   * different parent on later calls is ignored.
   */
  public TrapLogDialog buildDialog(JFrame parent)
  {
    if (_trapLogDialog == null)
      _trapLogDialog = new DMTrapLogDialog(parent, _data);

    return _trapLogDialog;
  }

  public void disposeTrapLogDialog()
  {
    if (_trapLogDialog != null)
    {
      _trapLogDialog.dispose();
      _trapLogDialog = null;
    }
  }

	/**
	 * Give the trap session the MIB node tables of the given element.
	 */
	public void setMibNodeInfo(final PhysicalElement pe) {
		// Without a trap session there is nothing to update.
		SnmpSession s = getSession();
		if (s != null) {
			s.setMibNodeHashtables(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
		}
	}
}
