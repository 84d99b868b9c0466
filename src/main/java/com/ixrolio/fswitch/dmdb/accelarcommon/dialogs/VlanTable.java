/*
 * Shows a switch's VLAN table with four buttons that open per-VLAN Bridge, IP, IPX and MAC
 * dialogs, and enables each button by the selected row's VLAN type, its id and the device family.
 * The constructor looks up column indexes by MIB variable name and reads chassis facts once. build
 * then maps the button labels to button positions, where -1 marks a missing button, and
 * valueChanged and actionPerformed use those positions. VlanTableModel decides which port set
 * columns may be edited, and PortMembersEditor prepares the port picker and writes its results
 * back as changed cells. Actions whose command starts with D, R or A pass to the base table and
 * then call Vlan.clear.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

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

public class VlanTable extends EditTable {

    /**
     * Positions of the Bridge, IP, IPX and MAC buttons in _button. build may reset a position to
     * -1 when no button carries that label, and every later use checks for -1 first.
     */
    int _Bridge = 0;
    int _Ip = 1;
    int _Ipx = 2;
    int _Mac = 3;
    /**
     * The order must match the _Bridge, _Ip, _Ipx and _Mac defaults 0 to 3, because build and
     * actionPerformed pair labels with positions by index.
     */
    String[] _Labels = { "Bridge...", "IP...", "IPX...", "Mac..." };
    /**
     * Column indexes come from getVarIndex. A value of -1 is treated as an absent column for
     * rcVlanStgId, rcVlanMstpInstance and rcVlanUserDefinedPidList.
     */
    protected int _rcVlanId;
    protected int _rcVlanType;
    protected int _rcVlanStgId;
    protected int _rcVlanMstpInstance;
    protected int _rcVlanPortMembers;
    protected int _rcVlanStaticMembers;
    protected int _rcVlanNotAllowToJoin;
    protected int _rcVlanProtocolId;
    protected int _rcVlanUserDefinedPidList;

    JButton[] _button;

    boolean _isL2Redund = false;

	boolean _hasWsmCard = false;

	boolean _isThrillRide = false;

    boolean _isERS1600 = false;

	/**
	 * Replaced by the chassis value only when the MSTP instance column exists. Modes 3 and 4 hide
	 * the STG id column and keep PortMembersEditor from reading a group id.
	 */
	int _spanningTreeOperMode = 1; // default value

    public VlanTable(String[] props, DMDialog parent) {
        super(props, parent);
        _rcVlanId = getVarIndex("rcVlanId");
        _rcVlanType = getVarIndex("rcVlanType");
        _rcVlanStgId = getVarIndex("rcVlanStgId");
        _rcVlanMstpInstance = getVarIndex("rcVlanMstpInstance");
        _rcVlanPortMembers = getVarIndex("rcVlanPortMembers");
        _rcVlanStaticMembers = getVarIndex("rcVlanStaticMembers");
        _rcVlanNotAllowToJoin = getVarIndex("rcVlanNotAllowToJoin");
        _rcVlanProtocolId = getVarIndex("rcVlanProtocolId");
        _rcVlanUserDefinedPidList = getVarIndex("rcVlanUserDefinedPidList");

        // 8k and OE8k chassis report L2 redundancy and a WSM card. Other devices are only classed
        // as ThrillRide or ERS1600, so each pair of flags stays false outside its own device
        // family.
        if ( DmId.is8k(Discover.getDeviceType()) || DmId.isOE8k(Discover.getDeviceType())) {
            _isL2Redund = ((Chassis) Discover.getRootElement()).isL2RedundancyEnabled();
			_hasWsmCard = ((Chassis) Discover.getRootElement()).hasWsmCard();
        } else {
			_isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
			_isERS1600 = DmId.isERS1600(Discover.getDeviceType());
        }

		// Mode 3 hides both the STG id and MSTP instance columns, mode 4 shows only the MSTP
		// instance, and any other mode shows only the STG id.
		if (_rcVlanMstpInstance != -1) {
			Chassis chassis = (Chassis) Discover.getRootElement();
			_spanningTreeOperMode = chassis.getSpanningTreeOperMode();
			switch(_spanningTreeOperMode) {
		    case 3 :
				setHiddenCols(new String[] {"rcVlanStgId", "rcVlanMstpInstance"});
				break;

			case 4 :
				setHiddenCols(new String[] {"rcVlanStgId"});
				break;

			default :
				setHiddenCols(new String[] {"rcVlanMstpInstance"});
				break;
			}
		}
	}

	public int getVlanTypeCol() {
		return _rcVlanType;
	}

	public int getVlanPortMembersCol() {
		return _rcVlanPortMembers;
	}



    public void build() {
        super.build();
        // PortSet cells get PortMembersEditor, so edits to the member columns go through the port
        // picker that setContext prepares.
        _table.setDefaultEditor(PortSet.class, new PortMembersEditor(this));

        // Positions are remapped only when there are fewer buttons than labels. The loop walks
        // labels and buttons together and assumes the buttons follow label order. Example: buttons
        // "Bridge...", "IP...", "Mac..." give Bridge 0 and IP 1; "IPX..." does not match button 2,
        // so IPX becomes -1; "Mac..." then matches button 2, so Mac becomes 2.
        if (_button.length < _Labels.length) {
            for (int row = 0, b = 0; row < _Labels.length;) {
                if (b == _button.length || _Labels[row].compareTo(_button[b].getText()) != 0) {
                    if (row == 0) _Bridge = -1;
                    else if (row == 1) _Ip = -1;
                    else if (row == 2) _Ipx = -1;
                    else if (row == 3) _Mac = -1;
                    row++;
                } else {
                    if (row == 0) _Bridge = b;
                    else if (row == 1) _Ip = b;
                    else if (row == 2) _Ipx = b;
                    else if (row == 3) _Mac = b;
                    row++;
                    b++;
                }
            }
        }
        // The IPX button is hidden on MarvinGarden, ThrillRide and ERS1600 devices. Under L2
        // redundancy it stays visible but disabled, and valueChanged then leaves it alone.
        if (_Ipx != -1) {
            boolean flag = true;
            if (DmId.isMarvinGarden(Discover.getDeviceType())) flag = false;
            else if (_isThrillRide || _isERS1600) flag = false;
            _button[_Ipx].setVisible(flag);
            if (_isL2Redund) {
                _button[_Ipx].setEnabled(false);
            }
        }
        // ThrillRide and ERS1600 devices get no MAC button.
        if (_Mac != -1) {
            if (_isThrillRide || _isERS1600) {
                _button[_Mac].setVisible(false);
            }
        }
    }

    public void buildButtons() {
        // The custom buttons are created before the base ones, so _button holds them in _Labels
        // order.
        _button = createCustomButtons(_Labels, this);
        super.buildButtons();
    }

    protected KTableModel createTableModel() {
        // The table is passed twice: once as the source of the editability rules and once as the
        // DMPanel the base model needs.
        return new VlanTableModel(this, this);
    }

    public void valueChanged(ListSelectionEvent e) {
        // Bridge and IP first follow the selection. The rules below then run in order, so a later
        // rule can turn off a button that an earlier rule turned on.
        boolean f = !((DefaultListSelectionModel) e.getSource()).isSelectionEmpty();
        if (_Bridge != -1) _button[_Bridge].setEnabled(f);
        if (_Ip != -1) _button[_Ip].setEnabled(f);
        if (f) {
            int vlanId = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
            String vlanType = getValueAt(_table.getSelectedRow(), _rcVlanType).toString();
            // MAC is enabled only for bySrcMac VLANs.
            if (_Mac != -1) _button[_Mac].setEnabled(vlanType.equals("bySrcMac"));
            if (!_isL2Redund) {
                // IPX is enabled for byPort and bySvlan VLANs, and for byProtocolId VLANs whose
                // protocol id starts with "ipx". It is disabled for every other type.
                if (vlanType.equals("byPort") || vlanType.equals("bySvlan") || (vlanType.equals("byProtocolId") && getValueAt(_table.getSelectedRow(), _rcVlanProtocolId).toString().startsWith("ipx"))) {
                	if (_Ipx != -1)_button[_Ipx].setEnabled(true);
                } else if (_Ipx != -1) {
                    _button[_Ipx].setEnabled(false);
                }
				// On a chassis with a WSM card, VLAN 4093 never gets IPX, and the block below also
				// takes away its IP and Bridge buttons.
				if (_hasWsmCard)
					if (vlanId == 4093)
                        if (_Ipx != -1) _button[_Ipx].setEnabled(false);
            }
            // An IPX protocol VLAN cannot open the IP dialog.
            if (vlanType.equals("byProtocolId") && getValueAt(_table.getSelectedRow(), _rcVlanProtocolId).toString().startsWith("ipx"))
                if (_Ip != -1) _button[_Ip].setEnabled(false);
            if (_hasWsmCard)
                if (vlanId == 4093) {
                    if (_Ip != -1) _button[_Ip].setEnabled(false);
                    if (_Bridge != -1) _button[_Bridge].setEnabled(false);
                }
            // byIds VLANs lose both IPX and IP, whatever the rules above set.
            if (vlanType.equals("byIds")) {
                if (_Ipx != -1) _button[_Ipx].setEnabled(false);
                if (_Ip != -1) _button[_Ip].setEnabled(false);
            }
        } else {
            // With nothing selected, Bridge and IP are already off because f is false; this branch
            // turns off IPX and MAC as well.
            if (_Ipx != -1) _button[_Ipx].setEnabled(false);
            if (_Mac != -1) _button[_Mac].setEnabled(false);
        }
        super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent e) {
        // Buttons are told apart first by label and then by identity with the stored position. A
        // click on any of the four labels returns without reaching the base handler.
        String label = ((JButton) e.getSource()).getText();
        if (label.equals(_Labels[0]) || label.equals(_Labels[1]) || label.equals(_Labels[2]) || label.equals(_Labels[3])) {
            if (_table.getSelectedRow() == -1) return;

            DMDialog dialog = null;
            int[] args = new int[1];
            int vlanId = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();

            // the version and VLANs read below are the table's own switch's, whatever switch was used last
            Discover.hold(getDeviceManager());
            int dmId[] = DmId.getVersion();
            int nortel2k_3700[] = { 3, 7, 0 };
            int nortel2k_4000[] = { 4, 0, 0 };

            // On versions that compareVersions ranks after 3.7.0, or equal to 4.0.0, the shared
            // session's read and write communities get an @vlanId suffix before the dialog opens.
            // Later calls on that session keep the suffix. ThrillRide and ERS1600 keep their
            // communities unchanged.
            if (!_isThrillRide && !_isERS1600) {
	            if (DmId.compareVersions(nortel2k_3700, dmId) < 0 || DmId.compareVersions(nortel2k_4000, dmId) == 0) {
    	            getSession().setReadCommunity(getBridgeCommunity(getSession().getReadCommunity(), vlanId));
        	        getSession().setWriteCommunity(getBridgeCommunity(getSession().getWriteCommunity(), vlanId));
	            }
    	    }

            if (_Bridge != -1 && e.getSource() == _button[_Bridge]) {
            	// The Bridge dialog gets the VLAN id on ThrillRide and ERS1600, and 0 on other
            	// devices.
            	if (_isThrillRide || _isERS1600) {
            		args[0] = vlanId;
            	}
            	else {
            		args[0] = 0;
            	}

                dialog = DialogListener.getInstance().dialogAction("editBridge", args, null, getSession());
                if (dialog != null) dialog.setTitle(Discover.getDeviceName() + " - Bridge, VLAN " + vlanId);
            } else if (_Ip != -1&& e.getSource() == _button[_Ip]) {
                try {
                    // The IP dialog needs the VLAN's ifIndex, not its id. A failed lookup shows
                    // the SNMP message and opens no dialog. On 8k, OE8k, ThrillRide and ERS1600
                    // this table is passed to the dialog action; on other devices null is passed.
                    args[0] = Vlan.findIfIndexById(vlanId);
                    if (DmId.is8k(getDeviceManager().getDeviceType()) || _isThrillRide || _isERS1600 || DmId.isOE8k(getDeviceManager().getDeviceType())) {
                        dialog = DialogListener.getInstance().dialogAction("editVlanIP", args, this, getSession());
                    } else {
                        dialog = DialogListener.getInstance().dialogAction("editVlanIP", args, null, getSession());
                    }
                if (dialog != null)dialog.setTitle(Discover.getDeviceName() + " - IP, VLAN " + vlanId);
                } catch (SnmpException ex) {
                    Util.errorMessage(getParent(), ex.getMessage());
                }
            } else if (_Mac != -1 && e.getSource() == _button[_Mac]) {
                args[0] = vlanId;
                dialog = DialogListener.getInstance().dialogAction("editVlanMAC", args, null, getSession());
                if (dialog != null) dialog.setTitle(Discover.getDeviceName() + " - MAC, VLAN " + vlanId);
            } else {
                // Any of the four labels not handled above opens the IPX dialog with the VLAN id.
                args[0] = vlanId;
                dialog = DialogListener.getInstance().dialogAction("editVLAN_IPX", args, null, getSession());
                if (dialog != null) dialog.setTitle(Discover.getDeviceName() + " - IPX, VLAN " + vlanId);
            }
            if (dialog != null) {
                // The dialog is placed relative to the clicked button, using its own size.
                dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) e.getSource(), dialog.getSize()));
            }
            return;
        } else if (((JButton) e.getSource()).getActionCommand().charAt(0) == 'D') {
            super.actionPerformed(e);
            Vlan.clear();
            return;
        } else if (((JButton) e.getSource()).getActionCommand().charAt(0) == 'R') {
            super.actionPerformed(e);
            Vlan.clear();
            return;
        } else if (((JButton) e.getSource()).getActionCommand().charAt(0) == 'A'){
            // An open cell editor is stopped first so its value reaches the model before the
            // changed cells are collected.
            if (_table.isEditing()) {
                _table.getDefaultEditor(Object.class).stopCellEditing();
            }
            // Each changed port members cell also marks the user defined PID list of its row as
            // changed. The loop stops as soon as _skipChangedCell is set.
            if (_rcVlanUserDefinedPidList != -1) {
                Array changed = _tableModel.getChanged();
	            for (int i = 0; i < changed.size() && !_skipChangedCell; i++) {
    	            Cell cell = (Cell) changed.elementAt(i);
        	        if (cell._col == _rcVlanPortMembers ) {
            	        _tableModel.setChanged(cell._row, _rcVlanUserDefinedPidList);
                	}
   	        	}
            }
        	super.actionPerformed(e);
            Vlan.clear();
            return;
        }
        super.actionPerformed(e);
    }

    /**
     * Keeps everything up to and including the first '@' and appends the VLAN id, or adds '@' and
     * the id when the community has no '@'. Repeated calls therefore replace the suffix rather
     * than stacking it. Example: "abc" with 20 gives "abc@20", and "abc@5" with 20 gives "abc@20".
     * A null community throws NullPointerException from indexOf.
     */
    public static String getBridgeCommunity(String community, int vlanId) {
        int i = community.indexOf('@');
        if (i != -1) return new String(community.substring(0, i+1) + vlanId);
        else return new String(community + "@" + vlanId);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException vbe) {
        // Devices that are not WSM capable use the base formatting. On WSM capable devices, errors
        // 102 and 112 may get an explanation appended to the SNMP message.
        if (!DmId.isWSMCapable()) 
        return super.formatSnmpVarBindExceptionMessage(vbe);

        String message = vbe.getMessage();
        String message1 = "";
        int i = vbe.getError();

        if (  i == 102 || i == 112) {
            PhysicalElement phe = getParent().getFirstPhysicalElement();
            // The VLAN id is taken as everything after the first dot of the variable name at the
            // error index. For example, "name.4093" gives "4093". A name without a dot is used
            // whole, because indexOf returns -1 and adding 1 gives 0.
            String oidStr = vbe.getMibVariableNameAtErrorIndex(phe.getPEInfo().getMibNodes(), phe.getPEInfo().getKeys());
            String vlanId = oidStr.substring(oidStr.indexOf('.') + 1);
            if ( vlanId.equals("1") || vlanId.equals("4093")) {
              if ( i == 102 ) 
              	message1  = new String("Can't modify/delete VLAN " + vlanId+ ", it is part of the default configuration.");
              else if ( i == 112 ) 
              	message1  = new String("Can't modify VLAN " + vlanId+"'s ports, it is part of the default configuration.");
            }
            // The WSM prefix is added only when a message was chosen, so other VLAN ids and other
            // errors return the plain message.
            if (message1.length() > 0)
            message1  = new String("\nIt could be (for WSM card):\n" + message1);
        }
        return  (message + message1);
    }

    /**
     * Adds editability rules for the port set columns on top of EditTableModel, reading flags and
     * column indexes from the owning VlanTable.
     */
    static class VlanTableModel extends EditTableModel {

        private final VlanTable _vlanTable;

        public boolean isCellEditable(int row, int col) {
            boolean flag;

            if (getRowCount() == 0)
                return false;

            // On ThrillRide and ERS1600, port members is always editable, static members and not
            // allowed to join never are, and the other columns follow the base rule.
            if (_vlanTable._isThrillRide || _vlanTable._isERS1600) {
                if (col == _vlanTable._rcVlanPortMembers) {
                    return true;
                } else if (col == _vlanTable._rcVlanStaticMembers || col == _vlanTable._rcVlanNotAllowToJoin) {
                    return false;
                }
                else {
                // super (anywhere else)
                    return super.isCellEditable(row, col);
                }
            } else if (col == _vlanTable._rcVlanPortMembers || col == _vlanTable._rcVlanStaticMembers || col == _vlanTable._rcVlanNotAllowToJoin) {
                // On other devices, port members is editable only for byPort, bySvlan and byIds
                // VLANs. Static members and not allowed to join are editable only for the
                // remaining types, so on one row the two groups are never editable together.
                String vlanType = getValueAt(row, _vlanTable._rcVlanType).toString();
                flag = vlanType.equals("byPort") || vlanType.equals("bySvlan") || vlanType.equals("byIds");
            } else {
                // super (anywhere else)
                return super.isCellEditable(row, col);
            }
            if (col == _vlanTable._rcVlanPortMembers) {
                if (!flag) return false;
                else return true;
            } else if (col == _vlanTable._rcVlanStaticMembers || col == _vlanTable._rcVlanNotAllowToJoin) {
                if (flag) return false;
                return true;
            }
            return false;
        }

        public VlanTableModel(VlanTable parent, DMPanel dmdialog) {

            super(dmdialog);
            _vlanTable = parent;
        }

    }

    /**
     * Cell editor for PortSet columns. It sets up the PortSetEditor for each cell and writes the
     * picker's results back as changed cells. _singleroutedPortSet is fetched once and reused for
     * later cells, while _stgPortMembers is reset on each setContext call and read again in
     * portSetEditorCB.
     */
    static class PortMembersEditor extends DMPortSetCellEditor {

        private final VlanTable _vlanTable;

        PortSet _singleroutedPortSet;
        PortSet _stgPortMembers;

        PortMembersEditor(VlanTable parent) {
            super(parent);
            _vlanTable = parent;
        }

        protected void setContext(PortSetEditor portSetEditor, int row, int col) {

            int vlanId = ((SnmpInt) _vlanTable.getValueAt(row, _vlanTable._rcVlanId)).getValue();
            String t = portSetEditor.getTitle();
            portSetEditor.setTitle(t + ", VLAN " + vlanId);

            // The static members and not allowed to join columns open the picker in three-set
            // mode, with context cells for all three member columns of the row; the results come
            // back through portSetEditorCB2. The port members column opens single mode with one
            // cell, and its result comes back through portSetEditorCB.
            if ((col == _vlanTable._rcVlanNotAllowToJoin) || (col == _vlanTable._rcVlanStaticMembers)) {
                portSetEditor.setOperationMode(true);
                Array a = new Array(3);
                a.addElement(new Cell(row, _vlanTable._rcVlanPortMembers));
                a.addElement(new Cell(row, _vlanTable._rcVlanStaticMembers));
                a.addElement(new Cell(row, _vlanTable._rcVlanNotAllowToJoin));
                portSetEditor.setContext(a);
            } else {
                portSetEditor.setContext(new Cell(row, _vlanTable._rcVlanPortMembers));
                portSetEditor.setOperationMode(false);
            }

            PortPanel portPanel = portSetEditor.getPortPanel();
            // the ports read below are the table's own switch's, whatever switch was used last
            Discover.hold(_vlanTable.getDeviceManager());
            // Outside 8k and OE8k, rcStgNotAllowedPorts is read at instance 0 and kept. A failed
            // read is logged and leaves the field null, so the next call tries again.
            if (!DmId.is8k(Discover.getDeviceType()) && !DmId.isOE8k(Discover.getDeviceType())) {
                if (_singleroutedPortSet == null) {
                    try {
                        SnmpString snmpString = (SnmpString)Discover.getSession().get(new SnmpOID(DMMibNode.get("rcStgNotAllowedPorts", _vlanTable.getParent().getFirstPhysicalElement()).getOid(), 0));
                        _singleroutedPortSet = new PortSet(snmpString.getValue(), Discover.getRoot());
                    } catch (SnmpException snmpException) {
                        SnmpLog.println(snmpException);
                    }
                }
            }
            // Reset on each call, so a row without a group id never uses an earlier row's members.
            _stgPortMembers = null;

            // stgId stays -1 in modes 3 and 4, or when the STG id column is absent; otherwise it
            // is the row's own STG id.
            int stgId = -1;
            if (_vlanTable._spanningTreeOperMode != 3 &&
                _vlanTable._spanningTreeOperMode != 4  &&
                _vlanTable._rcVlanStgId != -1)
                stgId = ((SnmpInt)_vlanTable.getValueAt(row, _vlanTable._rcVlanStgId)).getValue();
            // Only positive ids are looked up, with the id used as the OID instance. A failed read
            // leaves _stgPortMembers null.
            if (stgId > 0) {
                try {
                    SnmpString snmpString = (SnmpString)Discover.getSession().get(new SnmpOID(DMMibNode.get("rcStgPortMembers", _vlanTable.getParent().getFirstPhysicalElement()).getOid(), stgId));
                    _stgPortMembers = new PortSet(snmpString.getValue(), Discover.getRoot());
                } catch (SnmpException snmpException) {
                    SnmpLog.println(snmpException);
                }
            }

            // When a positive id's members could not be read, none of these branches runs and the
            // panel keeps its earlier enabled state.
            if (stgId == -1) {  // no spanning tree
                portPanel.setEnabled(true); // enabled all ports (default)
            } else if( stgId == 0) { // single routed vlan
                portPanel.setEnabled(true); // enabled all ports
                if (_singleroutedPortSet != null) {
                     portPanel.setEnabled(_singleroutedPortSet, false);
                }
            } else if( _stgPortMembers != null) {
                portPanel.setEnabled(false); // disable all ports (default)
                portPanel.setEnabled(_stgPortMembers, true);
            }

            // Colors are set only for VLAN types whose static and not allowed columns are in use:
            // every port is reset to yellow, then static members become green and not allowed to
            // join members become red.
            String vlanType = _vlanTable.getValueAt(row, _vlanTable._rcVlanType).toString();
            if (_vlanTable._isThrillRide || _vlanTable._isERS1600 || vlanType.equals("byPort") || vlanType.equals("bySvlan") || vlanType.equals("byIds")) {
                // do nothing
            } else {
                PortSet staticMembers = (PortSet) _vlanTable.getValueAt(row, _vlanTable._rcVlanStaticMembers);
                PortSet notAllowMembers = (PortSet) _vlanTable.getValueAt(row, _vlanTable._rcVlanNotAllowToJoin);

                portPanel.resetColor(Color.yellow);

                portPanel.setColor(staticMembers, Color.green);
                portPanel.setColor(notAllowMembers, Color.red);
            }
        }

        /**
         * On ThrillRide or ERS1600, a VLAN that is not byPort and has known spanning tree group
         * members gets NotAllowToJoin set to the
         * difference between the spanning tree group members and the chosen ports. _stgPortMembers
         * comes from the latest setContext call.
         */
        public void portSetEditorCB(PortSet portset, Object obj) {
            // The chosen set is always written to the context cell before the NotAllowToJoin
            // update is considered.
            getModel().setValueAt(portset, ((Cell)obj)._row, ((Cell)obj)._col);

            if ((_vlanTable._isThrillRide || _vlanTable._isERS1600) && _stgPortMembers != null && !_vlanTable.getValueAt(((Cell)obj)._row, _vlanTable._rcVlanType).toString().equals("byPort")) {
                PortSet diffPortSet = _stgPortMembers.getDiffBits(portset);
                getModel().setValueAt(diffPortSet, ((Cell)obj)._row, _vlanTable._rcVlanNotAllowToJoin );
                // The derived column is marked changed here because the user never edited that
                // cell.
                getModel().setChanged(((Cell)obj)._row, _vlanTable._rcVlanNotAllowToJoin );
            }
        }

        public void portSetEditorCB2(PortSet portsets[], Object obj) {
            // After the base callback, all three member columns of the context row are marked
            // changed, so all three count as changed even if only one differs. The row is taken
            // from the first context cell that setContext built.
            super.portSetEditorCB2(portsets, obj);
            Array array = (Array) obj;
            Cell cell = (Cell) array.elementAt(0);
            getModel().setChanged(cell._row, _vlanTable._rcVlanPortMembers);
            getModel().setChanged(cell._row, _vlanTable._rcVlanStaticMembers);
            getModel().setChanged(cell._row, _vlanTable._rcVlanNotAllowToJoin);
        }
    }
}
