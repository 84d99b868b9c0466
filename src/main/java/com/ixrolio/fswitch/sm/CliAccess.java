/*
 * Holds one security domain's CLI access settings as a single row of SNMP values. These are user
 * names and passwords for six access levels, two session limits and a timeout. The row starts from
 * factory defaults and can be replaced through setData or edited cell by cell. getPdus turns the
 * row into one SNMP set request that covers only the variables the gateway's type and software
 * version support. The table model pushes edited cells to every member of the domain.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;
import javax.swing.JOptionPane;

// This class handles cli access settings 
public class CliAccess extends AccessControlData {
  // cliAccessVarNames
  protected static final String cliAccessVarNames[] = {
    "rcCliRWAUserName",
    "rcCliRWAPassword",
    "rcCliRWUserName",
    "rcCliRWPassword",
    "rcCliRWL3UserName",
    "rcCliRWL3Password",
    "rcCliRWL2UserName",
    "rcCliRWL2Password",
    "rcCliRWL1UserName",
    "rcCliRWL1Password",
    "rcCliROUserName",
    "rcCliROPassword",
    "rcCliMaxTelnetSessions",
    "rcCliMaxRloginSessions",
    "rcCliTimeout"
 };

  /**
   * Defaults follow the order of cliAccessVarNames: a user name and password string for each
   * access level, then 8 telnet sessions, 8 rlogin sessions and a timeout of 900.
   */
  private static final Object[] _factoryDefaults = {
    new SnmpString("rwa"),
    new SnmpString("rwa"),
    new SnmpString("rw"),
    new SnmpString("rw"),
    new SnmpString("l3"),
    new SnmpString("l3"),
    new SnmpString("l2"),
    new SnmpString("l2"),
    new SnmpString("l1"),
    new SnmpString("l1"),
    new SnmpString("ro"),
    new SnmpString("ro"),
    new SnmpInt(8),
    new SnmpInt(8),
    new SnmpInt(900),
  };

  private final boolean[] _layer1Applicables = {
    true, true, true, true, true,   
    true, true, true, true, true,   
    true, true, true, true, true,
  };

  /**
   * Same as the full list except for indices 8 and 9, the RWL1 user name and password, which are
   * left out for older software.
   */
  private final boolean[] _nolayer1Applicables = {
    true, true, true, true, true,   
    true, true, true, false, false,   
    true, true, true, true, true,
  };

  // cliAccessObjs
  private Object cliAccessObjs[];

  // Constructor
  public CliAccess(SecurityDomain domain)
  {
    super(domain);

    // The row is one slot longer than the name list; the 15 defaults fill indices 0 to 14 and
    // leave index 15 null.
    cliAccessObjs = new Object[cliAccessVarNames.length + 1];

    Array factoryDefaults = new Array(1);
    // setData reads element 0 of the Array as the row, so the defaults are wrapped in a
    // one-element Array.
    factoryDefaults.addElement(_factoryDefaults);
    setData(factoryDefaults);
  }

  // getApplicables
  public boolean[] getApplicables(int gwType, String gwVersion)
  {
    // Versions are compared as text on their first three characters. "2.0.5" becomes "2.0", which
    // sorts below "2.1", so a 1K gateway gets the list without RWL1 entries. "3.1.2" on an 8K
    // gateway gives the full list. A version shorter than three characters makes substring throw,
    // and any other gateway type gives null.
    if (Node.isAccelar1K(gwType)) {
      if (gwVersion.substring(0, 3).compareTo("2.1") < 0) {
        return _nolayer1Applicables;
      }
      return _layer1Applicables;
    } else if (Node.isAccelar8K(gwType)) {
      if (gwVersion.substring(0, 3).compareTo("3.1") < 0) {
        return _nolayer1Applicables;
      }
      return _layer1Applicables;
    }
    return null;
  }

  // getData
  public Array getData()
  {
    Array data = null;
   
    data = new Array(1);
    data.addElement(cliAccessObjs);

    return data;
  }

  // getPdus
  public Array getPdus(int gwType, String gwVersion)
  {
    Array pdus = new Array(1);
    Array varbinds = new Array();

    boolean app[] = getApplicables(gwType, gwVersion); 
    // For an unsupported gateway the method returns null, not an empty Array.
    if (app == null)
      return null;
	
    for (int i = 0; i < cliAccessVarNames.length; i++) {
      if (app[i]) {
        // Each applicable name becomes a varbind at instance 0 that carries the stored value. The
        // cast throws if that slot holds something other than an SnmpVar.
        varbinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(cliAccessVarNames[i], 0),
                                            (SnmpVar)cliAccessObjs[i]));
      }
    }
    // All varbinds go into one PDU, so a supported gateway always gets a one-element Array.
    pdus.addElement(new SnmpPDU(varbinds));
    return pdus;
  }

  // getPdus
  public Array getPdus(int gwType, String gwVersion, int port, String policyName)
  {
    // Returns an empty Array whatever the arguments, so no port- or policy-specific requests are
    // produced for CLI settings.
    return new Array();
  }


  // getTableModel
  public DataObjectTableModelIf getTableModel()
  {
    return new CliAccessTableModel();
  }

  // getTitle
  public String getTitle()
  {
    return "Cli Access";
  }

  // getVarNames
  public String[] getVarNames()
  {
    return cliAccessVarNames;
  }

  // setData
  public void setData(Array data)
  {
    if (data.size() > 0) {
      Object vals[] = (Object[])data.elementAt(0);

      // Copies min(vals.length, cliAccessObjs.length) entries. For example, 15 defaults into 16
      // slots copies 15, and a longer row is cut at 16. Slots past vals.length keep their previous
      // values, and an empty Array changes nothing.
      for (int i = 0, j = vals.length;
            j > cliAccessObjs.length ?
            i < cliAccessObjs.length :
            i < j;
           i++) {
          cliAccessObjs[i] = vals[i];
        }
      }
  }

  // setValueAt
  public void setValueAt(Object value, int column)
  {
    // The column index is used directly as the row index, so columns follow the order of
    // cliAccessVarNames.
    cliAccessObjs[column] = value;
  }

  // CliAccessTableModel
  protected class CliAccessTableModel extends AccessTableModel {
    // Constructor
    protected CliAccessTableModel()
    {
    }

    // getAttributesName
    public String[] getAttributesName()
    {
      return new String[] {
        "RWAUserName",
        "RWAPassword",
        "RWUserName",
        "RWPassword",
        "RWL3UserName",
        "RWL3Password",
        "RWL2UserName",
        "RWL2Password",
        "RWL1UserName",
        "RWL1Password",
        "ROUserName",
        "ROPassword",
        "MaxTelnetSessions",
        "MaxRloginSessions",
        "Timeout"
      };
    }

    // getEditable
    public boolean[] getEditable()
    {
      // For the domain named "default" this returns null instead of a flag array; every other
      // domain gets all 15 columns marked true.
      if (_domain.toString().equals("default"))
        return null;

      return new boolean[] {
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true
      };
    }

    // setAttributesValue
    public void setAttributesValue(Array updates,
                                   KTableModel model)
    {
      // Call the default implementation to update the values into the
      // node's statistics array
      super.setAttributesValue(updates, model);

      Array gws = _domain.getMembers();
 
      Array varbinds = new Array();

      // Collect the varbinds once; every member gets the same list
      for (int k = 0; k < updates.size(); k++) {
        Cell entry = (Cell)updates.elementAt(k);
        // The value is read back from the model after super has applied the updates. The cell's
        // column picks the variable name, so table columns must keep the order of
        // cliAccessVarNames.
        Object value = model.getValueAt(entry._row, entry._col);
        varbinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(cliAccessVarNames[entry._col], 0),
                                            (SnmpVar)value));
      }

      // Write the value changes out to the device[s]
      try {
        // A single call sends the same varbind list to all members. An SnmpException is shown to
        // the user instead of propagating, and the values already applied by super stay in place.
        _domain.configMember(varbinds, gws);
      } catch (SnmpException e) {
        JOptionPane.showMessageDialog(null,
          "Could not apply settings to member devices: " + e.getMessage(),
          getTitle(), JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
