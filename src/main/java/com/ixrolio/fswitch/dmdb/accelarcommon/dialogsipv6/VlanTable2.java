/*
 * Builds an editable, SNMP-backed VLAN table that adds five buttons for opening per-VLAN Bridge,
 * IP, IPv6, IPX and MAC dialogs, and a port-panel editor for the membership columns. The
 * constructor looks up each column's index by MIB variable name and reads chassis state. build()
 * then installs the editor and hides or disables buttons by device family; it relies on _button
 * having been filled by buildButtons(). valueChanged enables the buttons from the selected row's
 * VLAN type, and actionPerformed opens a dialog or forwards to the base action. The nested editor
 * and model share the outer table's column indices and device flags through a reference to it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public
class VlanTable2
    extends EditTable
{
  /**
   * Positions in _button and _Labels. On ThrillRide devices build() sets _Ipx and _Mac to -1, and
   * each later use of them checks for -1 before indexing the array.
   */
  int _Bridge = 0;
  int _Ip     = 1;
  int _Ipv6   = 2;
  int _Ipx    = 3;
  int _Mac    = 4;
  
  /**
   * The order must match the index fields above. actionPerformed compares a clicked button's text
   * against these five strings to decide whether it takes the dialog branch.
   */
  String[] _Labels = {
      "Bridge...",
      "IP...",
      "IPv6...",
      "IPX...",
      "Mac..." };
  
  JButton[] _button;
  /**
   * Column indices are resolved by name in the constructor. The STG id, MSTP instance and
   * user-defined PID list indices are compared against -1 elsewhere, so those columns are treated
   * as optional.
   */
  protected int  _rcVlanId;
  protected int  _rcVlanType;
  protected int  _rcVlanStgId;
  protected int  _rcVlanMstpInstance;
  protected int  _rcVlanPortMembers;
  protected int  _rcVlanStaticMembers;
  protected int  _rcVlanNotAllowToJoin;
  protected int  _rcVlanProtocolId;
  protected int  _rcVlanUserDefinedPidList;
  protected int  _rcVlanOspfPassivePortMember;
  
  /**
   * The two chassis flags are read only on 8k or OE8k devices and stay false on all others.
   */
  boolean _isL2Redund    = false;
  boolean _hasWsmCard    = false;
  boolean _is8k          = DmId.is8k(Discover.getDeviceType());
  boolean _isOE8k        = DmId.isOE8k(Discover.getDeviceType());
  boolean _isThrillRide  = DmId.isThrillRide(Discover.getDeviceType());
  /**
   * Keeps the value 1 unless the MSTP instance column exists. The editor reads it to decide
   * whether a row's STG id is used; modes 3 and 4 skip it.
   */
  int _spanningTreeOperMode = 1;

  public
  VlanTable2(String[] cols, DMDialog parent)
   {
    super(cols, parent);

    _rcVlanId =  getVarIndex("rcVlanId");
    _rcVlanType =  getVarIndex("rcVlanType");
    _rcVlanStgId = getVarIndex("rcVlanStgId");
    _rcVlanMstpInstance = getVarIndex("rcVlanMstpInstance");
    _rcVlanPortMembers = getVarIndex("rcVlanPortMembers");
    _rcVlanStaticMembers = getVarIndex("rcVlanStaticMembers");
    _rcVlanNotAllowToJoin = getVarIndex("rcVlanNotAllowToJoin");
    _rcVlanProtocolId = getVarIndex("rcVlanProtocolId");
    _rcVlanUserDefinedPidList = getVarIndex("rcVlanUserDefinedPidList");
    _rcVlanOspfPassivePortMember = getVarIndex("rcVlanOspfPassivePortMember");

    if (_is8k || _isOE8k)
     {
      // Casts the root element to Chassis, so this relies on the discovered root being a chassis.
      _isL2Redund = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
      _hasWsmCard = ((Chassis)Discover.getRootElement()).hasWsmCard();
    }
    
    if (_rcVlanMstpInstance != -1)
    {
      Chassis chassis = (Chassis)Discover.getRootElement();
      _spanningTreeOperMode = chassis.getSpanningTreeOperMode();
      
      // Mode 3 hides both the STG id and MSTP instance columns, and mode 4 hides only the STG id.
      // Any other mode hides the MSTP instance; for example, mode 1 shows rcVlanStgId but not
      // rcVlanMstpInstance.
      switch (_spanningTreeOperMode) {
      case 3:
        setHiddenCols(new String[] { "rcVlanStgId", "rcVlanMstpInstance" });
        break;
      case 4:
        setHiddenCols(new String[] { "rcVlanStgId" });
        break;
      default:
        setHiddenCols(new String[] { "rcVlanMstpInstance" });
        break;
      }
    }
   }

  public
  int
  getVlanTypeCol()
   {
    return _rcVlanType;
   }

  public
  int
  getVlanPortMembersCol()
   {
    return _rcVlanPortMembers;
   }
  
  public
  void
  build()
   {
    super.build();
    
    // The PortSet class is loaded once and cached in the static field. The editor is then
    // registered for every cell whose column class is PortSet.
    _table.setDefaultEditor(portSetClass==null ? 
        portSetClass=loadClass("com.ixrolio.fswitch.lib.jnm.PortSet") : portSetClass,
        new PortMembersEditor(this));
    
    // Visibility and enabling must be set before the indices are cleared below, because these
    // lines use _Ipx and _Mac to index the array.
    _button[_Ipx].setVisible(! _isThrillRide);
    if (_isL2Redund)
      _button[_Ipx].setEnabled(false);
    
    _button[_Mac].setVisible(! _isThrillRide);
    
    // The IPX and MAC buttons stay in _button but are hidden. With -1 here, valueChanged and
    // actionPerformed skip them.
    if (_isThrillRide) {
        _Ipx = -1;
        _Mac = -1;
    }
   }
  
  public
  void
  buildButtons()
   {
    // Create buttons. The parameters are:
    //   1 - labels for the buttons
    //   2 - the base's ActionListener
    _button = createCustomButtons(_Labels, this);
    super.buildButtons();
   }

  protected
  KTableModel
  createTableModel()
   {
    // The table is passed twice: once as VlanTable2, for its column indices and flags, and once as
    // the DMPanel that the base model needs.
    return new VlanTableModel(this, this);
   }

  public
  void
  valueChanged(ListSelectionEvent e)
   {
    // Bridge, IP and IPv6 first follow the selection directly. The row rules below may then switch
    // IP and Bridge back off.
    boolean tableHasSelection = !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
    
    _button[_Bridge].setEnabled(tableHasSelection);
    _button[_Ip].setEnabled(tableHasSelection);
    _button[_Ipv6].setEnabled(tableHasSelection);
    
    if (tableHasSelection)
     {
      // Expects the id cell to hold an SnmpInt.
      int vlanId = ((SnmpInt)getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
      String vlanType = getValueAt(_table.getSelectedRow(), _rcVlanType).toString();
              
      if (_Mac != -1)
        _button[_Mac].setEnabled(vlanType.equals("bySrcMac"));

      // When L2 redundancy is on, build() has already disabled IPX, and this block is skipped so
      // IPX stays disabled.
      if (!_isL2Redund)
       {
        // For example, a "byPort" row enables IPX, a "byProtocolId" row whose protocol id starts
        // with "ipx" also enables it, and a "bySrcMac" row disables it.
        if (vlanType.equals("byPort") ||
            vlanType.equals("bySvlan") ||
            (vlanType.equals("byProtocolId") &&
             getValueAt(_table.getSelectedRow(), _rcVlanProtocolId).toString().
               startsWith("ipx")) )
         {
          if (_Ipx != -1)
            _button[_Ipx].setEnabled(true);
          
         }
        else
         {
          if (_Ipx != -1)
            _button[_Ipx].setEnabled(false);
         }
        
        if (_hasWsmCard && vlanId == 4093 && _Ipx != -1) { // vlanId == 4093 ==> non-modifiable vlan
          _button[_Ipx].setEnabled(false);
        }
       }
      
      // For IPX-protocol VLANs, IP is disabled even though the IPX button may be enabled.
      if (vlanType.equals("byProtocolId") &&
          getValueAt(_table.getSelectedRow(), _rcVlanProtocolId).toString().
            startsWith("ipx"))
       {
        _button[_Ip].setEnabled(false);
       }
      
      if (_hasWsmCard && vlanId == 4093) { // vlanId == 4093 ==> non-modifiable vlan
        _button[_Ip].setEnabled(false);
        _button[_Bridge].setEnabled(false);
      }      
      
      // These rules run last, so a "byIds" row always ends with IP and IPX disabled, whatever the
      // earlier rules set.
      if (vlanType.equals("byIds"))
       {
        if (_Ipx != -1)
          _button[_Ipx].setEnabled(false);
        _button[_Ip].setEnabled(false);
       }
      
     }
    else  
     {
      // With no selection, IPX and MAC go off here; Bridge, IP and IPv6 were already set false
      // above.
      if (_Ipx != -1)
        _button[_Ipx].setEnabled(false);
      
      if (_Mac != -1)
        _button[_Mac].setEnabled(false);
     }
    
    // The base handler runs only after the button states have been updated.
    super.valueChanged(e);
   }

  public
  void
  actionPerformed(ActionEvent e)
   {
    String strLabel = ((JButton)e.getSource()).getText();
    
    // Only the five custom labels take this branch. Every other button falls through to the
    // action-command checks below.
    if (strLabel.equals(_Labels[0]) ||
        strLabel.equals(_Labels[1]) ||
        strLabel.equals(_Labels[2]) ||
        strLabel.equals(_Labels[3]) ||
        strLabel.equals(_Labels[4]))
     {
      // With no selected row, no dialog opens.
      if (_table.getSelectedRow() == -1)
        return;

      DMDialog d = null;
      int vlanId = ((SnmpInt)getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
      
      if (e.getSource() == _button[_Bridge])
       {
        // The Bridge dialog receives the VLAN id only on ThrillRide; on other devices it receives
        // 0.
        int[] a = new int[1];
        if (_isThrillRide) {
          a[0] = vlanId;
        } else {
          a[0] = 0;
        }
        d = DialogListener.getInstance().dialogAction("editBridge", a, null, getSession());
        if (d != null)
          d.setTitle(Discover.getDeviceName() + " - Bridge, VLAN " + vlanId);
        
       }
      else
      if (e.getSource() == _button[_Ip])
       {
        try
         {
          int[] a = new int[1];
          // The IP dialog takes the VLAN's ifIndex, not its id. If the lookup fails, an error
          // message is shown and no dialog opens. The VLANs are the table's own switch's.
          Discover.hold(getDeviceManager());
          a[0] = com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.
            Vlan.findIfIndexById(vlanId);
          
          // On 8k, OE8k and ThrillRide devices, the table passes itself as the third argument to
          // dialogAction; on all others it passes null.
          if ( !_is8k && !_isOE8k && !_isThrillRide )
            d = DialogListener.getInstance().dialogAction("editVlanIP",
              a, null, getSession());
          else
            d = DialogListener.getInstance().dialogAction("editVlanIP",
              a, this, getSession());
          if (d != null)
            d.setTitle(Discover.getDeviceName() + " - IP, VLAN " + vlanId);
            
         }
        catch(SnmpException ex)
         {
          Util.errorMessage(getParent(), ex.getMessage());
         }
        
       }
      else
      if (_Mac != -1 && e.getSource() == _button[_Mac])
       {
        int[] a = new int[1];
        a[0] = vlanId;
        d = DialogListener.getInstance().dialogAction("editVlanMAC",
          a, null, getSession());
        if (d != null)
          d.setTitle(Discover.getDeviceName() + " - MAC, VLAN " + vlanId);
        
       }
      else
      if (_Ipx != -1 && e.getSource() == _button[_Ipx])
       {
        int[] a = new int[1];
        a[0] = vlanId;
        d = DialogListener.getInstance().dialogAction("editVLAN_IPX",
          a, null, getSession());
        if (d != null)
          d.setTitle(Discover.getDeviceName() + " - IPX, VLAN " + vlanId);
        
       }
      else
      if (e.getSource() == _button[_Ipv6])
       {
        try
         {
          int[] a = new int[1];
          // As in the IP branch, the dialog takes the ifIndex found from the VLAN id. If the
          // lookup fails, the exception message is shown instead of a dialog.
          a[0] = com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.
            Vlan.findIfIndexById(vlanId);
          if ( !_is8k && !_isOE8k && !_isThrillRide )
            d = DialogListener.getInstance().dialogAction("editVlan_Ipv6",
              a, null, getSession());
          else
            d = DialogListener.getInstance().dialogAction("editVlan_Ipv6",
              a, this, getSession());
          if (d != null)
            d.setTitle(Discover.getDeviceName() + " - IPv6, VLAN " + vlanId);
            
         }
        catch(SnmpException ex)
         {
          Util.errorMessage(getParent(), ex.getMessage());
         }
        
       }
      
      // Places any opened dialog relative to the clicked button, at offset (0,0), using the
      // dialog's own size.
      if (d != null)
        d.setLocation(DialogUtil.getPointOnScreen(
          new Point(0, 0), (JButton)e.getSource(), d.getSize()));
      
     }
    else
    if (((JButton)e.getSource()).getActionCommand().charAt(0)=='D')
     {
      super.actionPerformed(e);
      com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan.clear();
     }
    else
    if (((JButton)e.getSource()).getActionCommand().charAt(0)=='R')
     {
      super.actionPerformed(e);
      com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan.clear();
     }
    else
    if (((JButton)e.getSource()).getActionCommand().charAt(0)=='A')
     {
      // Before the base action, each changed port-members cell also marks the same row's
      // user-defined PID list as changed. For example, a change at (row 2, port members) also
      // marks (row 2, PID list). The loop stops early once the inherited _skipChangedCell is true.
      if (_rcVlanUserDefinedPidList != -1)
       {
        // when user modifies port members, then set rcVlanUserDefinedPidList
        // as changed
        Array changedCells = _tableModel.getChanged();
        for (int i=0; i<changedCells.size() && !_skipChangedCell; i++)
         {
          Cell cell = (Cell)changedCells.elementAt(i);
          if (cell._col == _rcVlanPortMembers)
            _tableModel.setChanged(cell._row, _rcVlanUserDefinedPidList);
         }
       }
      // The extra changed marks are set before this call, so the base action sees them.
      super.actionPerformed(e);
      com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan.clear();
     }
    else
     super.actionPerformed(e);
    
   }
  
  protected
  String
  formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
   {
    String retval;
    // Devices that are not WSM-capable get the base message unchanged. On others, errors 102 and
    // 112 on VLAN 1 or 4093 get an extra hint appended.
    if (!DmId.isWSMCapable()) {
      retval = super.formatSnmpVarBindExceptionMessage(e);
    } else {
      String OrigMsg = e.getMessage();
      String vlanStr;
      String msg = "";
      int error = e.getError();
      if (error == 102 || error == 112) {
        PhysicalElement pe = getParent().getFirstPhysicalElement();
        // Convert the object id where exception occurred to user readable form
        vlanStr = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
        // +1 to strip off the name of the column
        vlanStr = vlanStr.substring(vlanStr.indexOf('.')+1);
        // For a name such as rcVlanPortMembers.4093, the substring step above leaves "4093", which
        // matches here. Any other VLAN, or an index with more than one part, leaves msg empty.
        if (vlanStr.equals("1") || vlanStr.equals("4093")) {
          if (error == 102) {
            msg = new String("Can't modify/delete VLAN " + vlanStr + ", it is part of the default configuration.");
          } else if (error == 112) {
            msg = new String("Can't modify VLAN " + vlanStr + "'s ports, it is part of the default configuration.");
          }
        }
        // The prefix is added only when a hint was built; otherwise OrigMsg is returned as it is.
        if (msg.length() > 0) {
          msg = new String("\n" + "It could be (for WSM card):" + "\n" + msg);
        }
      }
      retval = new String(OrigMsg + msg);
    }
    return retval;
   }

  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so build()
   * can call this inline without a try block.
   */
  static
  Class loadClass(String name)
   {
    try
     { return Class.forName(name); }
    catch(ClassNotFoundException e)
     { throw new NoClassDefFoundError(e.getMessage()); }
   }
  
  /**
   * Shared by all instances; it is null until the first build() loads it.
   */
  static
  Class portSetClass;

  /**
   * Port-panel editor for the membership columns. setContext prepares the panel for each clicked
   * cell, and the two callbacks write the edited sets back to the model. _singleroutedPortSet is
   * fetched once per editor, while _stgPortMembers is fetched again on each setContext.
   */
  static
  class PortMembersEditor
    extends DMPortSetCellEditor
   {
    /**
     * Filled lazily from instance 0 of rcStgNotAllowedPorts on devices other than 8k and OE8k. It
     * stays null when the fetch fails, so the fetch is retried on the next click.
     */
    PortSet _singleroutedPortSet;
/*
    This will hold the list of ports that are already
    a member of any spanning tree group
*/
    PortSet _stgPortMembers;
    private final VlanTable2 vlanTable;
    
    PortMembersEditor(VlanTable2 v)
    {
      super(v);
      this.vlanTable = v;
    }

    /* Method which will be called for a particular clicked cell
       before Port Panel is displayed. Function sets up console
       operation mode, the editor context and the enabled ports */
    
    protected
    void
    setContext(PortSetEditor e, int row, int col)
     {
      // Appends the VLAN id to whatever title the editor currently has.
      int vlanId = ((SnmpInt)vlanTable.getValueAt(row, vlanTable._rcVlanId)).getValue();
      String title = e.getTitle();
      e.setTitle(title +", VLAN "+vlanId);
      
      // The static and not-allowed columns edit all three membership cells of the row together.
      // The context is an Array ordered port members, static, not-allowed, and portSetEditorCB2
      // reads its first element's row.
      if (col == vlanTable._rcVlanNotAllowToJoin || col == vlanTable._rcVlanStaticMembers)
       {
        e.setOperationMode(true);
        // fill in multi with the cells associated with static and
        // non-static member cells
        Array multi = new Array(3);
        multi.addElement(new Cell(row, vlanTable._rcVlanPortMembers));
        multi.addElement(new Cell(row, vlanTable._rcVlanStaticMembers));
        multi.addElement(new Cell(row, vlanTable._rcVlanNotAllowToJoin));
        e.setContext(multi);
       }
      else
      if (col == vlanTable._rcVlanPortMembers)
       {
        e.setContext(new Cell(row, vlanTable._rcVlanPortMembers));
        e.setOperationMode(false);
       }
      else
      if (col == vlanTable._rcVlanOspfPassivePortMember)
       {
        // For the OSPF passive column, only ports already among the row's port members are
        // enabled. The method returns here, skipping the STG and colour steps.
        e.setContext(new Cell(row, vlanTable._rcVlanOspfPassivePortMember));
        e.setOperationMode(false);

        PortSet broadcast_pm = (PortSet)vlanTable.getValueAt(row, vlanTable._rcVlanPortMembers);
        PortPanel panel = e.getPortPanel();
        
        panel.setEnabled(false);
        
        panel.setEnabled(broadcast_pm, true);
        
        return;
        
       }

    	    	
      PortPanel panel = e.getPortPanel();
      
      // A failed fetch is logged and leaves the set null.
      if ( !vlanTable._is8k && !vlanTable._isOE8k && _singleroutedPortSet == null) {
        try
         {
          SnmpString dat = (SnmpString) Discover.getSession().get(new SnmpOID(
                            DMMibNode.get("rcStgNotAllowedPorts",
                            vlanTable.getParent().getFirstPhysicalElement()).getOid(), 0));
        _singleroutedPortSet = new PortSet(dat.getValue(), Discover.getRoot());
      } catch (SnmpException f) {
        SnmpLog.println(f);
      }
     }
     
      // Reset on every call, so a previous row's group can't carry into this row or into
      // portSetEditorCB.
      _stgPortMembers = null;
      // what is the spanning tree group this vlan belongs to ?
      // this information can be used to calculate single routed port list
      // port numbers are grouped into spanning tree groups.
      // spanningtreegroup can be "distributed".
      // user can specify what GROUP a vlan belongs to.
      // 
      int stgid = -1;
      // stgid stays -1 in modes 3 and 4, or when the STG column is absent, and -1 leaves every
      // port enabled.
      if (vlanTable._spanningTreeOperMode != 3 &&
        vlanTable._spanningTreeOperMode != 4 &&
        vlanTable._rcVlanStgId != -1)
        stgid = ((SnmpInt)vlanTable.getValueAt(row, vlanTable._rcVlanStgId)).getValue();

      // STP GROUPID " 0 " signifies single routed ports    	
      if (stgid > 0) {
        try {

          // The group's member list is read at rcStgPortMembers indexed by the group id; for
          // example, stgid 2 reads instance 2.
          SnmpString dat = (SnmpString) Discover.getSession().get(new SnmpOID(
                            DMMibNode.get("rcStgPortMembers",
                            vlanTable.getParent().getFirstPhysicalElement()).getOid(), stgid));
        _stgPortMembers = new PortSet(dat.getValue(), Discover.getRoot());
      } catch (SnmpException f) {
        SnmpLog.println(f);
      }
     }

     // if stgid is -1, then port panel console operation should be enabled to all
     // if stgid is 0, then all ports in the single routed port list
     // should be disabled
     // if stgid is > 0 then ports belonging to that group should be enabled.
     if(stgid == -1) {
       // spanning tree group is not used or unknown
       panel.setEnabled(true);
      } else if (stgid == 0) {

     // port console operations are based on single routed ports list
       // set all as enabled
       panel.setEnabled(true);
       // If the not-allowed list could not be fetched, every port stays enabled. Likewise, in the
       // group branch below, a failed group fetch leaves the panel's enabled state as it was.
       if (_singleroutedPortSet != null)
        // disable the stg ports which does not belong to STG group - 0
         panel.setEnabled(_singleroutedPortSet, false);
      } else {
     // port console operation is based on stg ports list       
       if (_stgPortMembers != null)
       {
        // set all as disabled
        panel.setEnabled(false);
        // enable the ports which belong to the group
        panel.setEnabled(_stgPortMembers, true);
       }      	
     }
      
      String weid = vlanTable.getValueAt(row, vlanTable._rcVlanType).toString();
      // Colouring applies only off ThrillRide and only to VLAN types other than "byPort",
      // "bySvlan" and "byIds"; for example, a "bySrcMac" row is coloured.
      if ( !vlanTable._isThrillRide && !weid.equals("byPort") && !weid.equals("bySvlan") && !weid.equals("byIds"))
      {
       // color code the static ports - ThrillRide has its own semantics
       PortSet ports=(PortSet)vlanTable.getValueAt(row, vlanTable._rcVlanStaticMembers);
       PortSet nants=(PortSet)vlanTable.getValueAt(row, vlanTable._rcVlanNotAllowToJoin);
       
       // Yellow=present, Green=static, Red=forbidden
       panel.resetColor(Color.yellow);
       // Static ports are drawn first and forbidden ports last, so a port in both sets shows red.
       panel.setColor(ports, Color.green);
       panel.setColor(nants, Color.red);
      }
     }
    
    /* Callback for a single edited cell: stores the new port set
       and, on ThrillRide for non port-based VLANs, updates the
       not-allowed-to-join members */
    
    public
    void
    portSetEditorCB(PortSet ps, Object context)
     {
      // Stores the edited set in the cell recorded in the context.
      getModel().setValueAt(ps, ((Cell)context)._row, ((Cell)context)._col);
      
      // Set the ports of the spanning tree members that are not
      // selected as not allowed to join.
      if (vlanTable._isThrillRide && _stgPortMembers != null &&
        !vlanTable.getValueAt(((Cell)context)._row, vlanTable._rcVlanType).toString().equals("byPort")) {
        // Uses _stgPortMembers from the last setContext. It is null when that row had no group
        // above 0 or the fetch failed, and then this step is skipped.
        PortSet nants = _stgPortMembers.getDiffBits(ps);
        getModel().setValueAt(nants, ((Cell)context)._row, vlanTable._rcVlanNotAllowToJoin);
        // Marks the not-allowed cell as changed, so it is included with the edited cell.
        getModel().setChanged(((Cell)context)._row, vlanTable._rcVlanNotAllowToJoin);
      }
     }
    
    public
    void
    portSetEditorCB2(PortSet ps[], Object context)
     {
      super.portSetEditorCB2(ps, context);
     // All three cells "associated" with the click should be
     // marked as changed.
      Cell c = (Cell)((Array)context).elementAt(0);
      // The row is taken from the first context element; setContext built all three cells with
      // that same row.
      getModel().setChanged(c._row, vlanTable._rcVlanPortMembers);
      getModel().setChanged(c._row, vlanTable._rcVlanStaticMembers);
      getModel().setChanged(c._row, vlanTable._rcVlanNotAllowToJoin);
     }
   }

  /**
   * Table model that decides which membership cells can be edited, based on the device and each
   * row's VLAN type.
   */
  static
  class VlanTableModel
    extends EditTableModel
   {
    private final VlanTable2 vlanTable;
    public
    VlanTableModel(VlanTable2 v, DMPanel p)
     {
      super(p);
      this.vlanTable = v;
     }

    public
    boolean
    isCellEditable(int row, int col)
     {
      
      // An empty table has no editable cells.
      if (getRowCount()==0)
        return false;
      
      // On ThrillRide, only port members is editable among the three membership columns; all other
      // columns fall through to the base check.
      if (vlanTable._isThrillRide) {
        if (col == vlanTable._rcVlanPortMembers)
        {
        	return true;
        }
        else if (col == vlanTable._rcVlanStaticMembers || col == vlanTable._rcVlanNotAllowToJoin) 
        {
        	return false;
        }
        
      }
      else {
        if (col == vlanTable._rcVlanPortMembers || col == vlanTable._rcVlanStaticMembers || col == vlanTable._rcVlanNotAllowToJoin)
        {
         // "byPort", "bySvlan" and "byIds" VLANs edit the port members,
         // all other types edit the static and not-allowed members.
         boolean enabled = !getValueAt(row, vlanTable._rcVlanType).toString().equals("byPort") &&
                              !getValueAt(row, vlanTable._rcVlanType).toString().equals("bySvlan") &&
                              !getValueAt(row, vlanTable._rcVlanType).toString().equals("byIds");

        	// For a "bySrcMac" row, enabled is true, so port members is read-only while the static
        	// and not-allowed cells are editable. For a "byPort" row, it is the reverse.
        	if (col == vlanTable._rcVlanPortMembers && enabled)
           return false;
        	
        	if (col == vlanTable._rcVlanStaticMembers || col == vlanTable._rcVlanNotAllowToJoin)
           if (!enabled) return false;
          
         return true;
        }
     }
      
     // Columns outside the three membership columns defer to the base model's rule.
     return super.isCellEditable(row, col);
    }
   }
 }
