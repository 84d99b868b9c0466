/*
 * Manages an editable table of QoS interface roles and lets the user assign switch ports to the
 * selected role through a port-set editor. Clicking the extra button reads the interface
 * assignment table over SNMP into parallel index and role arrays. It marks the ports that already
 * hold the selected role combination and opens the editor with that set and this table as target.
 * When the editor returns a set, the callback compares it with the saved original and sends
 * batched SNMP SET requests: first for every changed port's existing rows, then for ports newly
 * added. The callback depends on _setOriginal, _ifIndexSave and _interfaceTypeRolesStr, which the
 * button action fills first.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.PortSetEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class NtnQosIfGroupTable extends EditTable implements PortSetEditorIf
{
  /**
   * Holds the one custom button; only element 0 is used.
   */
  JButton _button[];
  /**
   * Filled by getInterfaceIdTable in step with _ifIndex: entry i is the value of the i-th role
   * combination varbind.
   */
  String[] _roles;
  int[] _ifIndex;
  /**
   * Column index of the role in the table model, passed to getValueAt for the selected row.
   */
  int _ntnQosInterfaceTypeRoles;
  String _interfaceTypeRolesStr = "";
  /**
   * Interface indices that held the selected role when the editor opened; only the first
   * _ifIndexSaveKnt entries are valid.
   */
  int[] _ifIndexSave;
  int _ifIndexSaveKnt;

  int[] _ntnQosInterfaceIdStatusOid;
  int[] _ntnQosInterfaceIdRoleCombinationOid;
  int[] _ifNumberOid;

  /**
   * The set shown when the editor opened, diffed against the set the editor returns.
   */
  PortSet _setOriginal;

  /**
   * Resolves base OIDs from the first physical element's MIB nodes; an interface index is appended
   * to them when SETs are built.
   */
  public NtnQosIfGroupTable(String[] tableTags, DMDialog parent)
  {
    super(tableTags, parent);
    _ntnQosInterfaceTypeRoles = getVarIndex("ntnQosInterfaceRoleRole");
    _ntnQosInterfaceIdStatusOid = DMMibNode.get("ntnQosIfAssignmentStatus", getParent().getFirstPhysicalElement()).getOid();
    _ntnQosInterfaceIdRoleCombinationOid = DMMibNode.get("ntnQosIfAssignmentRoleCombination", getParent().getFirstPhysicalElement()).getOid();
    _ifNumberOid = DMMibNode.get("ifNumber", getParent().getFirstPhysicalElement()).getOid();
  }

  public void build( )
  {
    super.build();
  }

  public void buildButtons()
  {
    _button = createCustomButtons(new String[]{"Interface Assignment..."}, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // The button is usable only while a row is selected; the cast assumes the event comes from a
    // DefaultListSelectionModel.
    _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
    super.valueChanged(e);
  }

  public void portSetEditorCB(PortSet portSet, Object data)
  {
    // the SETs go to the panel's own switch, whatever switch was used last
    Discover.hold(getDeviceManager());
    // Local copy, so halving it for the second phase leaves the field unchanged.
    int maxVarBindInPdu = _maxVarBindInPdu;
    int total = 0; // counts Set varbinds added to Set pdu
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array()); // set packet
    // Bits that differ between the original and the edited set, covering both added and removed
    // ports.
    PortSet diffSet = _setOriginal.getDiffBits(portSet);
    // Exclusive upper bound for the second loop, which examines bits 1 through chassis count times
    // PortPerUnit.
    int j = BayStack.getChassisCount() * BayStack.PortPerUnit + 1;

    // Existing assignment rows of changed ports are removed first (status 6),
    // then ports newly added to the group get a new row (status 4)
    // carrying the selected role combination.

    if (_ifIndex != null) {
      Vector pduList = new Vector(); // will hold the standalone Set pdu's
      for ( int i = 0; i < _ifIndex.length; i++ )
      {
	// The size check runs before adding, so each PDU holds at most maxVarBindInPdu varbinds.
	if ( total >= maxVarBindInPdu )
	{
	  pduList.addElement(pdu);
	  pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
	  total = 0;
	}
	// Rows of every role are matched here, not only the selected one; the bit tested is the
	// interface index plus one.
	if ( diffSet.getBit(_ifIndex[i] + 1) ) 
	{
	  pdu.addVar(new SnmpOID(_ntnQosInterfaceIdStatusOid, _ifIndex[i]), 
	      new SnmpInt(6));
	  total++;
	}
      }
      if ( total > 0 )
	pduList.addElement(pdu);  // put last element on group pdu list

      for ( int i = 0; i < pduList.size(); i++ )
      {
	try 
	{
	  Discover.getSession().send((SnmpPDU)pduList.elementAt(i));
	}
	catch (SnmpException e)
	{
	  // A failed PDU is shown and ends the assignment: no further rows are removed or created, and
	  // nothing already applied is undone.
	  System.err.println(((SnmpPDU)pduList.elementAt(i)).getHostAddress() + ": " + e);
	  JOptionPane.showMessageDialog(null, ((SnmpPDU)pduList.elementAt(i)).getHostAddress() + ": " + e,
	      "Interface Assignment", JOptionPane.ERROR_MESSAGE);
	  return;
	}
      }
      pduList.clear();
      pduList = null;
    }
   
    for ( int i = 0; i < _ifIndexSaveKnt; i++ )  // ports that left the group get no new row
    {
      // Afterwards diffSet keeps only changed ports that were not in the original group, that is,
      // newly added ones.
      if (  diffSet.getBit(_ifIndexSave[i] + 1) )
        diffSet.resetBit(_ifIndexSave[i] + 1);
    }

    // Reuses the object; if the first phase queued it, it has already been sent.
    pdu.reset();
    // Each new row needs two varbinds while total counts ports, so a limit of 20 gives 10 ports
    // and 20 varbinds per PDU.
    maxVarBindInPdu /= 2;
    total = 0; // counts Set varbinds added to Set pdu
    Vector pduList = new Vector(); // will hold the standalone Set pdu's
    for ( int i = 1; i < j; i++ )
    {
      if ( total >= maxVarBindInPdu )
      {
        pduList.addElement(pdu);
        pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        total = 0;
      }     
      if ( diffSet.getBit(i) ) 
      {
        // Bit i is written to row i-1, matching the plus-one offset used when testing bits.
        pdu.addVar(new SnmpOID(_ntnQosInterfaceIdStatusOid, i-1), new SnmpInt(4));
	pdu.addVar(new SnmpOID(_ntnQosInterfaceIdRoleCombinationOid, i-1), new SnmpString(_interfaceTypeRolesStr));
	total++;
      }
    }
    if ( total > 0 )
      pduList.addElement(pdu);  // put last element on group pdu list

    for ( int i = 0; i < pduList.size(); i++ )
    {
      try 
      {
        Discover.getSession().send((SnmpPDU)pduList.elementAt(i));
      }
      catch (SnmpException e)
      {
        // Unlike the first phase, a failure here does not stop the remaining PDUs.
        System.err.println(((SnmpPDU)pduList.elementAt(i)).getHostAddress() + ": " + e);
        JOptionPane.showMessageDialog(null, ((SnmpPDU)pduList.elementAt(i)).getHostAddress() + ": " + e,
            "Interface Assignment", JOptionPane.ERROR_MESSAGE);
      }
    }
    pduList.clear();
    pduList = null;
  }


  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _button[0] ) 
    {
      if ( _table.getSelectedRow() == -1 ) return;
      // the ports, title and assignment below are the panel's own switch's, whatever switch was
      // used last
      Discover.hold(getDeviceManager());
      // getIndex is called with the selected row before the assignment table is read.
      getIndex(_table.getSelectedRow());
      getInterfaceIdTable();

      // The selected row's role string both chooses the original members and is the value written
      // for new rows.
      _interfaceTypeRolesStr = (getValueAt(_table.getSelectedRow(), _ntnQosInterfaceTypeRoles).toString());
      PortSetEditor portSet = DMPortSet.getPortSetEditor(getParent());
      portSet.setSlotMembers (Discover.getRoot().getSlotPorts());
      // Must follow getInterfaceIdTable and the role lookup, because it reads _ifIndex, _roles and
      // _interfaceTypeRolesStr.
      _setOriginal = buildPortSet();
      portSet.setSelected(_setOriginal);
      portSet.setEnabled(true);
      // Rows for chassis reported by isChas450 are disabled, so their ports cannot be selected.
      for (int i = 0; i < BayStack.getChassisCount(); i++)
     {
        if (BayStack.isChas450(i))
          portSet.getPortPanel().setEnableRow(i,false);
      }
      portSet.setTitle(Discover.getDeviceName() + " - Group " + _interfaceTypeRolesStr + " Assignment");
      // Registers this table to receive portSetEditorCB when the editor returns a set.
      portSet.setTarget(this);
      portSet.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), _button[0], portSet.getSize()));
      portSet.setVisible(true);
    }
    else super.actionPerformed(e);
  }

  void getInterfaceIdTable( )
  {
    int len;
    String[] tags = new String[]{
      "ntnQosIfAssignmentRoleCombination"
    };
    SnmpTable snmpTable = new SnmpTable(getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
    Array array = snmpTable.get
    (
      Discover.getSession(),
      tags,
      new SnmpOID(_ifNumberOid, 0)
    );
    
    len = array.size();
    if ( len > 0 )
    {
      // drop trailing entries that lie outside the role combination column
      int n = len;
      len = 0;
      // Scanning backward finds the last varbind in the column; with 5 varbinds of which the last
      // 2 lie elsewhere, len becomes 3.
      for (int i = n - 1; i >= 0; i--)
      {
        SnmpVarBind vb = (SnmpVarBind)array.elementAt(i);
        int[] oid = vb.getOid().getValue();
        // If no varbind lies in the column, len stays zero.
        if (SnmpOID.startsWith(_ntnQosInterfaceIdRoleCombinationOid, oid))
        {
          len = i + 1;
          break;
        }
      }
      _ifIndex = new int[len];
      _roles = new String[len];
      for (int i = 0; i < len; i++)
      {
        SnmpVarBind vb = (SnmpVarBind)array.elementAt(i);
        int[] oid = vb.getOid().getValue();
	// The last sub-identifier of the OID is taken as the interface index.
	_ifIndex[i] = oid[oid.length - 1];
        SnmpVar var = vb.getVar();
        _roles[i]  = var.toString();
      }
    }
  }

  PortSet buildPortSet()
  {
    _ifIndexSaveKnt = 0;
    // One byte per 8 ports plus one more; for 48 ports that gives 7 bytes, and j then becomes 56,
    // the bit count.
    int j = ((BayStack.getChassisCount() * BayStack.PortPerUnit) / 8 ) + 1;
    byte[] byteArray = new byte[j];
    j = j * 8;

    PortSet set = new PortSet(byteArray, Discover.getRoot());
    if ( _ifIndex != null)
    {
      _ifIndexSave = new int[_ifIndex.length];
      for (int p = 0; p < _ifIndex.length; p++)
      {
	// Needs an exact string match, and indices at or above the bit count are skipped so setBit
	// stays inside the array.
	if (_roles[p].compareTo(_interfaceTypeRolesStr) == 0 && _ifIndex[p] < j )
	{
          set.setBit(_ifIndex[p]);
	  _ifIndexSave[_ifIndexSaveKnt++] =  _ifIndex[p];
	}
      }
    }
    return set;
  }
}
