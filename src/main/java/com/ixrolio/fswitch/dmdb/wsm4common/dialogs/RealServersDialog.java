/*
 * Dialog that edits which real servers are attached to one port entry. Construction reads the
 * real-server index column over SNMP and builds one toggle button per server, preselecting each
 * server whose bit is set in the current bitmap. On the default button, actionPerformed compares
 * every button with the bitmap. It then sends one SET request holding an add binding for each
 * newly selected server and a remove binding for each deselected one, refreshes the parent table
 * and hides; any other command only hides the dialog.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class RealServersDialog extends JDialog implements ActionListener {

  static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Real-server indexes in table order; entry i matches button i of _chooser[0], and its value is
   * the bit number tested in _curServers.
   */
  int[] _realGroups;
  GroupButtonPanel[] _chooser;
  SnmpSession _session;
  /**
   * Bitmap of the servers currently attached, tested by server index with BitUtility.isBitSet.
   */
  byte[] _curServers;
  /**
   * Instance suffix appended to both the add OID and the remove OID.
   */
  int _index;
  String _addVar;
  String _removeVar;
  EditTable _parentTable;

  public RealServersDialog(JFrame parent,
                    int index,
                    byte[] curServers,
                    SnmpSession session,
                    String addVar,
                    String removeVar,
                    EditTable parentTable) throws SnmpException {
    // The title is the bundle string followed by the index, so index 5 appends "5"; the owner is
    // the parent table's parent, not the JFrame argument.
    super(parentTable.getParent(), new String(RealServersDialog._resources.getString("RealServersDialog 1") + index));
    _session = session;
    _index = index;
    _curServers = curServers;
    // createChooser() reads the physical element through the parent table
    _parentTable = parentTable;
    _chooser = new GroupButtonPanel[1];
    // createChooser also fills _realGroups, so the preselection loop below must run after it.
    _chooser[0] = createChooser();
    _addVar = addVar;
    _removeVar = removeVar;

    for (int i = 0; i < _realGroups.length; i++)
      if (BitUtility.isBitSet(_curServers, _realGroups[i]))
        _chooser[0].getButton(i).setSelected(true);
    DialogUtil.buildDialog(this, parentTable.getParent(),
                           DialogUtil.buildPanel(new JLabel[1],
                                                 _chooser));
    // Relabels the default button and gives it the command "Modify", whose first letter is what
    // actionPerformed checks.
    getRootPane().getDefaultButton().setText(_resources.getString("RealServersDialog 2"));
    getRootPane().getDefaultButton().setActionCommand("Modify");
  }

  GroupButtonPanel createChooser() throws SnmpException {
    String[] mibVar = { "slbNewCfgRealServerIndex" };
    // Reads one column; each element is a variable binding whose value is a server index.
    Array realGroup = new SnmpTable(_parentTable.getParent().getFirstPhysicalElement().getPEInfo().getMibNodes()).get(_session, mibVar);
    // An empty table throws, so no dialog is built when there are no real servers.
    if (realGroup.size() == 0)
      throw new SnmpException(RealServersDialog._resources.getString("RealServersDialog 3"));
      _realGroups = new int[realGroup.size()];
      for (int i = 0; i < _realGroups.length; i++)
        _realGroups[i] = ((SnmpInt)((SnmpVarBind)realGroup.elementAt(i)).getVar()).getValue();
        // Both entries of each label pair are the index as text.
        String[][] labels = new String[_realGroups.length][2];
        for (int i = 0; i < _realGroups.length; i++) {
          labels[i][0] = Integer.toString(_realGroups[i]);
          labels[i][1] = Integer.toString(_realGroups[i]);
        }
        GroupButtonPanel grp = new GroupButtonPanel(labels, labels.length);
        for (int i = 0; i < labels.length; i++)
          grp.getButton(i).setMargin(Util.getNoBorder());
        return grp;
    }


  public void actionPerformed(ActionEvent e) {
    // Only the first character is tested, so any command that begins with 'M' applies the changes.
    char firstLetter = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);
    if (firstLetter == 'M') {
        int[] operSlbPortRealServerAdd1_OID = DMMibNode.get(_addVar, _parentTable.getParent().getFirstPhysicalElement()).getOid();
        int[] operSlbPortRealServerRemove1_OID = DMMibNode.get(_removeVar, _parentTable.getParent().getFirstPhysicalElement()).getOid();

    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
    for (int i = 0; i < _realGroups.length; i++)
            if (_chooser[0].getButton(i).isSelected()) {
              // Buttons whose state matches the bitmap add nothing; for example, with servers 1
              // and 3 set and buttons 1 and 2 selected, the request adds 2 and removes 3.
              if (!BitUtility.isBitSet(_curServers, _realGroups[i]))
              	pdu.addVar(new SnmpOID(operSlbPortRealServerAdd1_OID, _index), new SnmpInt((_realGroups[i])));
	    } else {
              if (BitUtility.isBitSet(_curServers, _realGroups[i]))
                pdu.addVar(new SnmpOID(operSlbPortRealServerRemove1_OID, _index), new SnmpInt((_realGroups[i])));
     }
      try {
        _session.send(pdu);
        if (_parentTable != null)
          _parentTable.refresh();
        setVisible(false);
      }
      catch (SnmpException ex) {
        // On failure the error is reported and the dialog stays open with its selections
        // unchanged.
        DmUtil.errorMessage(ex);
      }
    }
    else
      setVisible(false);
    }
}
