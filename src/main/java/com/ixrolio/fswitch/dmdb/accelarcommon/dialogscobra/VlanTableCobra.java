/*
 * Edits static VLAN rows read over SNMP. The table model decides, row by row, which columns may be
 * edited from the VLAN type and protocol id. A port-set editor ties each row's untagged ports to
 * its egress ports. The constructor resolves column indexes into static fields that the nested
 * model and editor read. build must run before any STG method, because it installs the editors
 * and, when an STG column exists, fills that column's choice list from an SNMP bulk walk. Buttons
 * are dispatched by the first character of their action command: the Bridge button opens a
 * per-VLAN bridge dialog, and three others clear shared VlanCobra state after the base handling.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;

public class VlanTableCobra extends  EditTable
{
  /**
   * Column indexes resolved by each constructor; they are static so the nested model and editor
   * classes can read them, and each new table overwrites them.
   */
  static int _Id;
  static int _Name;
  static int _Type;
  static int _ProtoId;
  static int _SubnetAddr;
  static int _SubnetMask;
  static int _UserDefined;
  static int _Encp;
  static int _UserPriority;
  static int _EgressPorts;
  static int _UntaggedPorts;

  /**
   * Labels of the custom buttons; _Bridge is the Bridge button's index in _button, and
   * actionPerformed recognises that button by its leading 'B'.
   */
  static final String[] _Labels = {
      "Bridge...",
  };
  final int _Bridge = 0;
  JButton _button[];

  /**
   * Column index of the STG id; while it is -1, build and actionPerformed skip all STG editor
   * work, and the constructor replaces the initial -1 with getVarIndex's result.
   */
  int _StgId = -1;
  TableColumn _StgIdCol = null;
  DMIdNameListCellEditor _StgCellEditor;
  IdName _StgIdList[] = null;
  /**
   * Class object of PortSet, resolved on the first build and then reused by every later table.
   */
  static Class portSetClass;


  public VlanTableCobra(String[] columns, DMDialog parent)
  {
    super(columns, parent);
    _Id = getVarIndex("swL2StaticVlanIndex");
    _Name = getVarIndex("swL2StaticVlanName");
    _Type = getVarIndex("swL2StaticVlanType");
    _ProtoId = getVarIndex("swL2StaticVlanProtocolId");
    _SubnetAddr = getVarIndex("swL2StaticVlanIpSubnetAddr");
    _SubnetMask = getVarIndex("swL2StaticVlanIpSubnetMask");
    _UserDefined = getVarIndex("swL2StaticVlanUserDefinedPid");
    _Encp = getVarIndex("swL2StaticVlanEncap");
    _UserPriority = getVarIndex("swL2StaticVlanUserPriority");
    _EgressPorts = getVarIndex("swL2StaticVlanEgressPorts");
    _UntaggedPorts = getVarIndex("swL2StaticVlanUntaggedPorts");

    _StgId = getVarIndex("rcVlanStgId");
  }


  public void build()
  {
    super.build();

    // Every cell whose column class is PortSet gets a VlanPortSetEditor, which couples the egress
    // and untagged columns.
    _table.setDefaultEditor(portSetClass == null
                            ? portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")
                            : portSetClass,
                            new VlanPortSetEditor(this));
    if (_StgId != -1)
    {
      _StgIdCol = _table.getColumn(_table.getColumnName(_StgId));

      // The STG choices come from one SNMP bulk walk at build time; a failed walk yields null,
      // which is handed to the editor as is.
      IdName idlist[] = genIdNameList();

      _StgCellEditor = new DMIdNameListCellEditor(_parent, this, idlist, false, false);

      _StgIdCol.setCellEditor(_StgCellEditor);
    }
  }


  public void buildButtons()
  {
    // _button must be filled before valueChanged runs, since that handler indexes it.
    _button = createCustomButtons(_Labels, this);
    super.buildButtons();
  }


  public void valueChanged(ListSelectionEvent e)
  {
    // The Bridge button is usable only while some row is selected, because its handler reads the
    // selected row.
    boolean b = !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
    _button[_Bridge].setEnabled(b);
    super.valueChanged(e);
  }


  protected SnmpVar getSnmpVarFromValue(Object obj, int col)
  throws SnmpException
  {
    // Only the user-defined PID column is converted here, into a two-byte string, e.g. "0x8100"
    // gives bytes 0x81 and 0x00; any other column fails with SnmpException.
    if (col == _UserDefined)
      return parse2byteHex ((String)obj);
    else
      throw new SnmpException("unknown value: " + obj);
  }


  public void actionPerformed(ActionEvent event)
  {
    JButton button = ((JButton)event.getSource());

    // Buttons are told apart by the first character of their action command (an icon button, as
    // Close, has no label text).
    if (button.getActionCommand().charAt(0) == 'B')
    {
      DMDialog pEditBridgeD = null;


      // The selected row's VLAN id is the only parameter of the editBridge action; if no dialog
      // comes back, nothing is titled or placed.
      int row = _table.getSelectedRow();
      SnmpInt val = (SnmpInt)getValueAt(row, _Id);
      int id = val.getValue();
      int p[] = {id};

      pEditBridgeD = DialogListener.getInstance().
                     dialogAction("editBridge", p, null, getSession());
      if (pEditBridgeD != null)
      {
        pEditBridgeD.setTitle(Discover.getDeviceName() + " - Bridge, VLAN " + id);
        pEditBridgeD.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) event.getSource(), pEditBridgeD.getSize()));
      }
    }
    else if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'D')
    {
      super.actionPerformed(event);
      // The shared VlanCobra state is cleared only after the base handling, as for the 'R' and 'A'
      // buttons.
      VlanCobra.clear();
    }
    else if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'R')
    {
      super.actionPerformed(event);

      if (_StgId != -1)
      {
        // The STG choices are fetched again so the editor matches the device after the base
        // handling.
        IdName idlist[] = genIdNameList();

        _StgCellEditor.updateIdList(idlist, false, false);
      }
      VlanCobra.clear();
    }
    else if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'A')
    {
      super.actionPerformed(event);
      VlanCobra.clear();
    }
    else if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'C')
    {
      // for RC VLAN STG
      if (_StgId != -1)
        _StgCellEditor.closeCellEditor();

      super.actionPerformed(event);
    }
    else
    {
      super.actionPerformed(event);
    }
  }

  /**
   * Converts up to four hex digits, with an optional lowercase 0x prefix, into two bytes. Shorter
   * text is left-padded with zeros: "1a" becomes "001a" and gives bytes 0x00 and 0x1a. Longer text
   * keeps only its first four digits, and a non-hex pair makes Integer.parseInt throw
   * NumberFormatException.
   */
  static SnmpString parse2byteHex(String str)
  {
    // remove 0x
    if (str.startsWith("0x"))
      str = str.substring(2);

    if (str.length() < 4)
    {
      // pack zero
      int i;
      char newStr[] = new char[4];

      for (i = 0; i < 4; i++)
        newStr[i] = '0';

      char oldStr[] = str.toCharArray();

      // Copies from the right so the digits end up right-aligned; j stops at the text's start and
      // k at the array's start.
      for (int j = oldStr.length-1, k = 3; j >= 0 && k >= 0; j--, k--)
      {
        newStr[k] = oldStr[j];
      }

      str = new String(newStr);
    }

    byte val[] = new byte[2];

    for (int i = 0; i < 2; i++)
    {
      int left = i*2;

      val[i] = (byte)Integer.parseInt(str.substring(left, left+2), 16);
    }

    SnmpString snmpstr = new SnmpString(val);
    return snmpstr;
  }


  /**
   * This accessor and getIdNameList need _StgCellEditor, which build creates only when the STG
   * column exists.
   */
  public IdName[] getIdList()
  {
    return _StgCellEditor.getIdNames();
  }


  public IdNameList getIdNameList()
  {
    return _StgCellEditor.getIdNameList();
  }


  protected IdName[] genIdNameList()
  {
    try
    {
      SnmpSession session = Discover.getSession();
      // At most 8 entries are requested from the bulk walk, and idlist has room for 8.
      int counter = 8;
      String[] vars = new String[] {
        "nnMstBridgeRegionalRoot"
      };
      // The column OID comes from the root element's MIB nodes, while the walk uses the MIB nodes
      // of the parent's first physical element.
      int oid[] = MibNode.get(vars[0], Discover.getRootElement().getPEInfo().getMibNodes()).getOid();

      IdName idlist[] = new IdName[counter];
      SnmpVarBind binds[] = SnmpTable.getBulkAll(session, vars, counter, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());

      int i;

      counter = 0;
      for (int j = 0; j < binds.length; j++)
      {
        SnmpVarBind bind = binds[j];
        int temp[] = bind.getOid().getValue();

        // Binds are kept while they pass SnmpOID.startsWith against the column OID; the first that
        // fails ends the loop, so any later binds are ignored even if they would match.
        if (SnmpOID.startsWith(oid, temp))
        {
          int len = temp.length;
          // The OID's last sub-identifier becomes the id and the value's string form the name; an
          // OID ending in 3 gives an entry with id 3.
          idlist[counter++] = new IdName(temp[len-1], bind.getVar().toString());
        }
        else
          break;
      }

      // The result is trimmed to the matched count and stored in _StgIdList as well as returned.
      _StgIdList = new IdName[counter];

      for (i = 0; i < counter; i++)
      {
        _StgIdList[i] = idlist[i];
      }

      return _StgIdList;
    }
    catch (SnmpException ex)
    {
      SnmpLog.println("IdNameList: " + ex);
      return null;
    }
  }


  /**
   * Re-reads the STG choices and hands them to the editor; needs the STG editor created by build.
   */
  public void reloadIdNameListData()
  {
    IdName idlist[] = genIdNameList();
    _StgCellEditor.updateIdList(idlist, false, false);
  }

  protected KTableModel createTableModel()
  {
    return new VlanTableModel(this, this);
  }


  /**
   * @see EditTableModel
   */
  static class VlanTableModel extends EditTableModel
  {
    private final VlanTableCobra vlanTable;



    public VlanTableModel(final VlanTableCobra vlanTable, DMPanel parent)
    {
      super(parent);

      this.vlanTable = vlanTable;
    }


    /**
     * @see EditTableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int row, int col)
    {
      // With no rows nothing is editable; the checks below read other cells of the same row, so
      // editability follows that row's current values.
      if (getRowCount() == 0)
        return false;

      // ProtoId is editable only for byProtocolId VLANs, and the subnet address and mask only for
      // byIpSubnet ones; a byIpSubnet row allows the subnet columns but not ProtoId.
      if (col == _ProtoId)
      {
        if (!getValueAt(row, _Type).toString().equals("byProtocolId"))
          return false;
      }

      if ((col == _SubnetAddr) || (col == _SubnetMask))
      {
        if (!getValueAt(row, _Type).toString().equals("byIpSubnet"))
          return false;
      }

      // The user-defined PID and the encapsulation are editable only while ProtoId reads
      // userDefined.
      if ((col == _UserDefined) || (col == _Encp))
      {
        if (!getValueAt(row, _ProtoId).toString().equals("userDefined"))
          return false;
      }

      if (col == _UserPriority)
      {
        if (!(getValueAt(row, _Type).toString().equals("byProtocolId")
        || getValueAt(row, _Type).toString().equals("byIpSubnet")))
          return false;
      }

      // Port columns are locked when ProtoId is arpEther2; a cell that passes every check here is
      // still subject to the base rules.
      if ((col == _EgressPorts) || (col == _UntaggedPorts))
      {
        if (getValueAt(row, _ProtoId).toString().equals("arpEther2"))
          return false;
      }

      return super.isCellEditable(row, col);
    }


  }


  /**
   * @see DMPortSetCellEditor
   */
  static class VlanPortSetEditor extends DMPortSetCellEditor
  {
    private final VlanTableCobra vlanTable;



    VlanPortSetEditor(VlanTableCobra vlanTable)
    {
      super(vlanTable);
      this.vlanTable = vlanTable;
    }


    /**
     * @see DMPortSetCellEditor#setContext(PortSetEditor, int, int)
     */
    protected void setContext(PortSetEditor editor, int row, int col)
    {
      // For the untagged column the panel starts fully disabled, then only the ports in the row's
      // egress set are enabled, so untagged ports are chosen from egress ports.
      if (col == _UntaggedPorts)
      {
        PortSet tagged = (PortSet)vlanTable.getValueAt(row, _EgressPorts);

        PortPanel panel = editor.getPortPanel();

        panel.setEnabled(false);
        panel.setEnabled(tagged, true);
      }
    }


    public void portSetEditorCB(final PortSet set, Object editValue)
    {
      super.portSetEditorCB(set, editValue);

      int row = ((Cell)editValue)._row;

      // After an egress edit, the same row's untagged set loses the bits that getReverseBits
      // yields for the new egress set, and that cell is marked changed.
      if (((Cell) editValue)._col == _EgressPorts)
      {
        PortSet untagged = (PortSet)vlanTable.getValueAt(row, _UntaggedPorts);

        if (untagged != null)
        {
          untagged.resetBit(set.getReverseBits(set));

          getModel().setChanged(row, _UntaggedPorts);
        }
      }
    }


  }


  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing PortSet
   * class fails build with an error rather than a checked exception.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


}
