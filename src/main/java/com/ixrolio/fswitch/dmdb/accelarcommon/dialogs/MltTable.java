/*
 * Drives an editable SNMP table of MLT rows: it maps column names to indices, enables the Graph
 * and IstMlt buttons from the selected row, and routes button presses by the first character of
 * their action command. Before an Apply reaches the base table, it warns about multicast
 * distribution changes and stops on split rows with a zero SmltId; afterwards a name change clears
 * the Mlt cache. insert and addRow2 share the _istMltType flag, so creating a row whose type value
 * is 2 opens the IST MLT dialog after the row is added. Port member cells use a nested editor that
 * asks the switch which ports may be chosen.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class MltTable extends EditTable{

    /**
     * Column indices come from getVarIndex and are -1 when the dialog does not show that variable;
     * later code tests them against -1 or >= 0 before use.
     */
    int _mltTypeCol;
    int _mltNameCol;
    int _smltIdCol;
    int _mltIdCol;
    /**
     * Holds Graph at slot 0 and, only when the type column exists, IstMlt at slot 1.
     */
    protected JButton _button[];
    int _mltMultiDisCol;
    int _mltPortMembersCol;
    int _mltPortTypeCol;
    /**
     * Must line up entry by entry with PortMemberChangedCells and with the variables of the PDU
     * given to setNewPortType.
     */
    String[] oldPortType=null;
    Array PortMemberChangedCells;
    PhysicalElement _pe;
    /**
     * OID of rcMltMltType, resolved only when the type column exists; insert skips the type scan
     * while it is null.
     */
    int[] _mltTypeOid;
    /**
     * Set by insert when the inserted row carries type value 2, and cleared by addRow2 or by a
     * failed insert.
     */
    boolean _istMltType = false;
    int _mltIfIndex;

    public MltTable(String[] aVarNames, DMDialog parent){
        super(aVarNames, parent);
        _mltIdCol = this.getVarIndex("rcMltId");
        _mltNameCol = this.getVarIndex("rcMltName");
        _mltTypeCol = this.getVarIndex("rcMltMltType");
        _smltIdCol = this.getVarIndex("rcMltSmltId");

	    // added "_mltMultiDisCol" to check mlt distribution
	    _mltMultiDisCol = this.getVarIndex("rcMltMulticastDistribution");

	    // added for port member editor
	    _mltPortMembersCol = this.getVarIndex("rcMltPortMembers");
	    _mltPortTypeCol = this.getVarIndex("rcMltPortType");

	    _mltIfIndex = this.getVarIndex("rcMltIfIndex");      
	    
 		// MIB nodes and error variable names are looked up against this first physical element of
 		// the parent dialog.
 		_pe = getParent().getFirstPhysicalElement();
		if(_mltTypeCol >= 0){
		    _mltTypeOid =
		        DMMibNode.get("rcMltMltType", _pe).getOid();
		}
	}

	/**
	 * Installs MltPortSetCellEditor as the editor for PortSet-typed cells once the base build has
	 * created _table; the Class object is looked up once and cached in a static field.
	 */
	public void build(){
	    super.build();
	    
	    if (portSetClass == null) {
		    portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet");
		    }
		    _table.setDefaultEditor(portSetClass, new  MltPortSetCellEditor(this));
		    
	}
	
	/**
	 * Custom buttons are created before the base buttons so that they take slots 0 and 1 of
	 * _button, which valueChanged relies on.
	 */
	public void buildButtons() {
    if (_mltTypeCol == -1) 
        _button = createCustomButtons(new String[] { "Graph..." }, this);
    else _button = createCustomButtons(new String[] { "Graph...", "IstMlt..."}, this);
    super.buildButtons();
  	}

  	/**
  	 * Graph is enabled for any selection, and IstMlt only when the selected row's type reads
  	 * istMLT; a selected splitMLT row, for example, leaves IstMlt disabled.
  	 */
  	public void valueChanged(ListSelectionEvent e){
    String mltType;
    DefaultListSelectionModel selectionModel = (DefaultListSelectionModel)e.getSource();
    boolean state = !selectionModel.isSelectionEmpty();
    _button[0].setEnabled(state);
    	    if (_button.length > 1){
	    if (state) {
		mltType = getValueAt(_table.getSelectedRow(), _mltTypeCol).toString();
				_button[1].setEnabled(mltType.equals("istMLT"));
			    } 
			else _button[1].setEnabled(false);
		    }
		super.valueChanged(e);
    }

    /**
     * Walks the changed cells and reads each changed cell's own value as the type. At the first
     * row where that value is splitMLT and the SmltId is 0, it shows an error naming the row's MLT
     * name and returns false. It returns true when no such row exists, including for an empty
     * list.
     */
    public boolean checkSmltId(Array changedCells) {
    int row = 0;
    String mltType;
    String mltId;
    Cell aCell;

	for(int i = 0; i < changedCells.size(); i++){
	    aCell = (Cell)changedCells.elementAt(i);
	    row = aCell._row;
	    mltType = getValueAt(row, aCell._col).toString();
	    mltId = getValueAt(row, _mltNameCol).toString();
	    if (mltType != null) {
		if (mltType.equals("splitMLT")
		    && (((SnmpInt)getValueAt(row, _smltIdCol)).getValue()) == 0) {
		    Util.errorMessage(_parent, "Please enter SmltId for " + mltId);
		    return false;
		}
	    }
	}
	return true;
    }

    /**
     * Shows a single warning however many changed cells fall in the distribution column, and never
     * blocks the Apply.
     */
    public void checkMltDistribution (Array changedCells) {
	for(int i = 0; i < changedCells.size(); i++)
	    {
		if(((Cell)changedCells.elementAt(i))._col == _mltMultiDisCol)
		    {
		    	JOptionPane.showMessageDialog(null,
			          "Must enable/disable Multicast Distribution on peer MLT",
				  "Warning", JOptionPane.WARNING_MESSAGE);
			break;
		    }
	    }
    }

    /**
     * For each PDU variable i, converts the value to the port type cell form and compares it with
     * oldPortType[i] for the row of the i-th entry of PortMemberChangedCells. When the enum text
     * differs, the model cell is overwritten, a warning naming the MLT id is shown and the model's
     * pending changes are reset. Values that don't convert to a MibEnum are passed over.
     */
    protected void setNewPortType(SnmpPDU pdu){
        Cell cell;
        Object []objVal = new Object[pdu._variables.size()];
        String mltId;

        for(int i=0; i < pdu._variables.size(); i++){
            StringBuffer warnMsg =
		        new StringBuffer("The Mlt type of Mlt Id ");
            SnmpVarBind snmpVarBind = (SnmpVarBind)pdu.getVariables().elementAt(i);
            objVal[i]= toCell(_mibNodes[_mltPortTypeCol], snmpVarBind.getVar(),
                              "rcMltPortType");
            cell = (Cell)PortMemberChangedCells.elementAt(i);
            mltId = getValueAt(cell._row,_mltIdCol).toString();
            if(objVal[i] instanceof MibEnum){
                String newPortType = ((MibEnum)objVal[i]).toString();
                if(oldPortType[i].equals(newPortType)==false){
                    _tableModel.setValueAt(objVal[i],cell._row, _mltPortTypeCol);
                    warnMsg.append(mltId);
                    warnMsg.append(" has been changed to TRUNK due to the 10GE port membership.");
                    JOptionPane.showMessageDialog(null,
                                                  warnMsg.toString(),
                                                  "Warning", JOptionPane.WARNING_MESSAGE);
                    this._tableModel.resetChanges(false);
                }
            }
        }

    }

    /**
     * Any open cell edit is stopped first, so its value is among the model's changed cells before
     * Apply reads them. Buttons are then told apart by the first character of the action command,
     * except IstMlt..., which is matched whole.
     */
    public void actionPerformed(ActionEvent e) {
        int[] index;
        String actionCommand = ((JButton) e.getSource()).getActionCommand();
        char  lastChar = actionCommand.charAt(0);;
        DMDialog aDlg = null;

        if(_table.isEditing()) {
            if (objectClass == null)
                objectClass = classForName("java.lang.Object");
            _table.getDefaultEditor(objectClass).stopCellEditing();
        } 


        // Graph uses the value in column 0 of the selected row as the single index of the mltStats
        // dialog; MLT 3, for example, gives index {3} and a title ending in MLT 3. Nothing happens
        // when no row is selected.
        if (lastChar == 'G') {  //Graph
            int row = _table.getSelectedRow();
            if(row == -1){
                return;
            }
                index =new int[1];
                index[0]= ((SnmpInt) getValueAt(_table.getSelectedRow(),
                                                0)).getValue();
            aDlg = DialogListener.getInstance().dialogAction("mltStats", index, null, getSession());
            if(aDlg != null){
                aDlg.setTitle(Discover.getDeviceName() + " - Statistics, MLT " + index[0]);
            }
        } else if (actionCommand.equals("IstMlt...")) {
            // Opened from the button, the IST dialog gets no skipped indices.
            invokeIstMltDlg(false);
		} else if (lastChar == 'D') {
//Delete
            super.actionPerformed(e);
            Mlt.clear();
        } else if (lastChar == 'R') { //Refresh
            super.actionPerformed(e);
        } else if (lastChar == 'A'){
            // Changed cells are taken before the base Apply runs, because they are checked before
            // it and scanned for name changes after it.
            Array changedCells = _tableModel.getChanged();
            // Warn when multicast distribution was changed
	    if(_mltMultiDisCol != -1 && (changedCells!=null)){                       
		checkMltDistribution(changedCells);
	    }
	    
	    // Check SmltId when selecting Mlt type of "splitMlt"
	    if(_mltTypeCol >= 0 && changedCells != null) {
		// A failed SmltId check returns before the base Apply is reached.
		if(checkSmltId(changedCells) == false)
		    return;
	    }
	    
	    super.actionPerformed(e);
	    
            if(changedCells !=null){
                new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(changedCells.size()));   
                
                // A changed MLT name invalidates the cached MLT list
                for(int i=0; i < changedCells.size(); i++)
                {
                    if(((Cell)changedCells.elementAt(i))._col == _mltNameCol)
                    {
                        Mlt.clear();
                        return;
                    }
                }
            }
        } else if (lastChar == 'C') {
            super.actionPerformed(e);
        } else 
            super.actionPerformed(e);   
    }


    /**
     * Opens the istMltCfg dialog at index 0. If its first panel is an EditForm, it passes skip
     * indices {1} when called after a new row with type value 2 was inserted, or none when called
     * from the button. A missing dialog or panel ends the call quietly.
     */
    void invokeIstMltDlg(boolean IstMltSelected) {
		int[] index;
		DMDialog aDlg = null;
        index =new int[1];
        index[0] = 0;
        aDlg = DialogListener.getInstance().dialogAction("istMltCfg", index, null, getSession());
        if(aDlg != null){
            aDlg.setTitle(Discover.getDeviceName() + " - IST MLT ");
            DMPanel aPanel = aDlg.getPanelAt(0);
            if (aPanel == null) return;
            if (!(aPanel instanceof EditForm)) return;
            if (IstMltSelected == true)
                ((EditForm)aPanel).setSkipDataIndeces(new int[] { 1 });
            else ((EditForm)aPanel).setSkipDataIndeces(null);
        }
    }


    /**
     * Scans the response for variables under the rcMltMltType OID and records whether the integer
     * value is 2; non-integer values are skipped, and the last match decides. The flag is cleared
     * if the base insert throws, so a failed insert leaves no flag behind for addRow2.
     */
    protected void insert(SnmpPDU resp, int[] index)
	throws SnmpException, Exception {
        _istMltType = false;
        if(_mltTypeCol >= 0 && _mltTypeOid != null) {
            for(int i = 0; i < resp.getVariableSize(); i++) {
                SnmpVarBind vb = resp.getVarBind(i);
                SnmpOID oid2 = vb.getOid();     
                if(oid2.startsWith(_mltTypeOid)) {
                    SnmpVar val = vb.getVar();
                    if(!(val instanceof SnmpInt)) // should be enum
                        continue;
                    _istMltType = ((SnmpInt)val).getValue() == 2;
                }
            }
        }
        try {
            super.insert(resp, index);
        } catch(Exception e) {
            _istMltType = false;
            throw e;
        }
    }

    /**
     * Opens the IST MLT dialog only after the base class has added the row, and clears the flag
     * first so that each flagged insert opens it once.
     */
    protected void addRow2(SnmpPDU resp, int[] index, int row) {
        super.addRow2(resp, index, row);
        if (_istMltType) {
            _istMltType = false;
            invokeIstMltDlg(true);
        }
    }

    /**
     * On WSM-capable devices, adds a hint to the exception text for error codes 102, 112 and 193,
     * built from the MIB variable name at the error index. For example, error 102 at
     * rcMltRowStatus.7 adds a line saying MLT 7 can't be deleted. Other codes, or 102 with an
     * unmatched name, return only the exception message; other devices use the base formatting.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException sve) {

	if(DmId.isWSMCapable() == false) {
	    return super.formatSnmpVarBindExceptionMessage(sve);
	}

	String ebMessage = sve.getMessage();
	String messageSelector = "";
	String mltIndex = "";

	int error = sve.getError();


       	if((error == 102) ||
	       (error == 112) ||
	       (error == 193)) {	   
	    String vName = sve.getMibVariableNameAtErrorIndex(_pe.getPEInfo().getMibNodes(), _pe.getPEInfo().getKeys());

	    // The name has the form node.index. For "rcMltPortType.5", the node is
	    // "rcMltPortType" and the MLT index is "5". A name without a dot is kept whole as the
	    // node.
	    int indexPosition = vName.indexOf('.');
	    // With no dot, indexPosition is -1, so mltIndex becomes the whole name.
	    mltIndex = vName.substring(indexPosition+1);
	    
	    // Get MibNode name
	    if (indexPosition >= 0) vName = vName.substring(0,indexPosition);
	   
	    if(error == 102) {
		if(vName.equals("rcMltPortType")) {
		    messageSelector = 
			new String("Can't modify MLT " + mltIndex + "'s port type, it is part of the default configuration.");
		} else if(vName.equals("rcMltRowStatus")) {
		    messageSelector= 
			new String("Can't delete MLT " + mltIndex + ", it is part of the default configuration.");
		} else if(vName.equals("rcMltVlanIds")) {
		        messageSelector = new String("Invalid VLAN Id for MLT " + mltIndex + ".");
		}
	    } else if((error == 112)) {
		messageSelector =
		    new String("Can't modify MLT " + mltIndex + "'s port members, it is part of the default configuration.");
	    } else if ((error == 193)) {
	    messageSelector = new String("Can't remove VLAN 4093 from MLT "+ mltIndex + ", it is part of the default configuration.");
		
		}
	    // The WSM header is added only when one of the cases produced text.
	    if(messageSelector.length() > 0)
		{
		    messageSelector = new String("\nIt could be (for WSM card):\n" +
						 messageSelector); 
		}
	}

	return (ebMessage + messageSelector);
    }
    
    static Class portSetClass;

    static Class objectClass;

    /**
     * Wraps Class.forName and turns a missing class into NoClassDefFoundError, an Error rather
     * than a checked exception.
     */
    static Class classForName(String s) {
    try {
        return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
    }   
    
    /**
     * Cell editor for port member cells that limits the selectable ports to those the switch
     * reports for the edited MLT.
     */
    static class MltPortSetCellEditor extends DMPortSetCellEditor {

        private final MltTable mltTable;

        MltPortSetCellEditor(MltTable mlttable) {
            super(mlttable);
            mltTable = mlttable;
        }

        /**
         * i is the edited row, and its MLT id k goes into the editor title and the request
         * instance. On an SnmpException the failure is logged and the port panel is left as it
         * was, with only the title changed.
         */
        protected void setContext(PortSetEditor portseteditor, int i, int j) {
            int k = ((SnmpInt)mltTable.getValueAt(i, mltTable._mltIdCol)).getValue();
            String s = portseteditor.getTitle();
            portseteditor.setTitle(s + ", MLT " + k);
            // the members read below are the table's own switch's, whatever switch was used last
            Discover.hold(mltTable.getDeviceManager());
            try {
                // One request fetches potential members at
                // instance 0 and this MLT's members at instance k.
                SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
                snmppdu.addNull(new SnmpOID(DMMibNode.get("rcMltPotentialMembers", mltTable._pe).getOid(), 0));
                snmppdu.addNull(new SnmpOID(DMMibNode.get("rcMltPortMembers", mltTable._pe).getOid(), k));
                snmppdu = Discover.getSession().send(snmppdu);
                // Response variables follow request order: 0 holds the potential members and 1 the
                // current members, and both are parsed against the Discover root.
                PortSet portset = new PortSet(((SnmpString)snmppdu.getVar(0)).getValue(), Discover.getRoot());
                PortSet portset1 = new PortSet(((SnmpString)snmppdu.getVar(1)).getValue(), Discover.getRoot());
                // All ports are disabled first, then the union of potential and current members is
                // enabled, so current members stay selectable even when they are not listed as
                // potential.
                portseteditor.getPortPanel().setEnabled(false);
                portseteditor.getPortPanel().setEnabled(portset, true);
                portseteditor.getPortPanel().setEnabled(portset1, true);
            } catch (SnmpException snmpexception) {
                SnmpLog.println(snmpexception);
            }
        }
    }       
    
}
