/*
 * A trap log dialog that clears all rows of one trap type. removeTrap maps a type label to a fixed
 * OID and resolves that OID to an alias or node key through DMTrapLog's tables. It then deletes
 * every row whose trap-name column starts with the result.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.TrapLogDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class DMTrapLogDialog
  extends TrapLogDialog
{

  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

  public DMTrapLogDialog(JFrame parent,
                         Array trapData)
  {
    super(parent, trapData);
  }

  // OID's to be used to perform a clear command
  static final String[][] _clearOIDs =
    new String[][]
  {
    {
    _resources.getString("TrapLogDialog 6"), "1.3.6.1.6.3.1.1.5.1"
  }
  ,
    {
    _resources.getString("TrapLogDialog 8"), "1.3.6.1.6.3.1.1.5.2"
  }
  ,
    {
    _resources.getString("TrapLogDialog 10"), "1.3.6.1.6.3.1.1.5.4"
  }
  ,
    {
    _resources.getString("TrapLogDialog 12"), "1.3.6.1.6.3.1.1.5.3"
  }
  ,
    {
    _resources.getString("TrapLogDialog 14"), "1.3.6.1.6.3.1.1.5.5"
  }
  ,
    {
    _resources.getString("TrapLogDialog 16"), "1.3.6.1.2.1.16.1"
  }
  ,
    {
    _resources.getString("TrapLogDialog 18"), "1.3.6.1.2.1.16.2"
  }

  };

  protected void removeTrap(String type)
  {
    String oidStr = null;
    for (int index = 0; index < _clearOIDs.length; index++)
    {
      if (_clearOIDs[index][0].equals(type))
      {
        oidStr = _clearOIDs[index][1];
        break;
      }
    }

    // When the label has no OID, or no tables are loaded, the label itself is matched against the
    // rows.
    if (oidStr != null)
    {
      int[] oid = SnmpOID.stringToOid(oidStr);
      String alias = null;
      Hashtable hash = DMTrapLog.getHash();
      Hashtable keys = DMTrapLog.getKeys();

      if (hash != null && hash.size() != 0)
      {
        String key = DMMibNode.oidToKey(oid, hash, keys);

        if (key != null)
        {
          MibNode node = DMMibNode.get(key, hash, true);
          alias = node.getAlias();
          // The node key is used when the node has no alias; an alias takes precedence.
          type = node.getKey();
        }

        if (alias != null)
          type = alias;
      }
    }

    for (int i = 0; i < _model.getData().size(); i++)
    {
      // Column 2 holds the trap name written by DMTrapLog.trapReceived.
      String t = (String) _model.getValueAt(i, 2);

      if (t.startsWith(type))
      {
        _model.getData().removeElementAt(i);
        // Stepping back after a removal makes the row that slid into slot i be checked next.
        i--;
      }
    }
    _model.fireTableDataChanged();
  }
}
