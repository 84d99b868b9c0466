/*
 * Lists VLAN rows in an EditTable and adds IP and MAC buttons that open per-VLAN dialogs for the
 * selected row. The constructor finds column positions by MIB name and hides the spanning-tree
 * columns the current mode does not use. buildButtons creates the extra buttons and hides them
 * according to the flags, and valueChanged enables them for each selection. actionPerformed sends
 * the two buttons to their dialogs and blocks deletion of the VLAN whose first index is 1. After a
 * delete, R or A command it clears VlanBayStack when the device supports VLAN ifIndex.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

/**
 * Table for editing VLANs.
 *
 */
public class VlanTable extends EditTable
{
    /**
     * Positions of the IP and MAC buttons within _button; they must match the order of _Labels.
     */
    static final int IP = 0;
    static final int MAC = 1;   

    static final String[] _Labels = { "IP...", "Mac..." };

    /**
     * Column positions found from MIB node names in the constructor; -1 marks a column this table
     * does not have.
     */
    protected int _rcVlanId;
    protected int _rcVlanType;
    protected int _rcVlanIfIndex;
    protected int _rcVlanStgId;
    protected int _rcVlanMstpInstance;
    JButton[] _button;
    DMDialog _editVLANMac;
    
    /**
     * Only the value 1 changes behaviour, in buildGetPDU.
     */
    int _specialFlag = 0;

    boolean _macVlan = true;
    boolean _ipFlag  = false;

    public VlanTable(String[] mibNodeNames, DMDialog physicalElm)
    {
        super(mibNodeNames, physicalElm);

        _rcVlanId   = getVarIndex("rcVlanId");
        _rcVlanType = getVarIndex("rcVlanType");
        _rcVlanIfIndex = getVarIndex("rcVlanIfIndex");
        _rcVlanStgId = getVarIndex("rcVlanStgId");

        _rcVlanMstpInstance = getVarIndex("rcVlanMstpInstance");
        // The IP button is offered only when the table has an rcVlanIfIndex column, because the IP
        // dialog is indexed by that value.
        _ipFlag = _rcVlanIfIndex == -1 ? false : true; 

        // Hide the columns that do not apply to the spanning tree mode
        if (_rcVlanMstpInstance != -1)
        {
            // Only tables that have rcVlanMstpInstance reach this switch: mode 3 hides both
            // spanning-tree columns, mode 4 hides only rcVlanStgId, and any other mode hides
            // rcVlanMstpInstance.
            switch(BayStack.getSpanningTreeOperMode())
            {
            case 3 :
                setHiddenCols(new String[]{"rcVlanStgId", "rcVlanMstpInstance"});
                break;
                
            case 4 :
                setHiddenCols(new String[]{"rcVlanStgId"});
            break;
            
            default:
                setHiddenCols(new String[]{"rcVlanMstpInstance"});
            }
        } 

    }    
    /**
     * Override original buildButton.
     */
    public void buildButtons()
    {

        // The custom buttons are created before the standard ones. Visibility is applied only
        // here, so the flag setters affect the buttons only if they are called before this method
        // runs.
        _button = createCustomButtons(_Labels, this);
		super.buildButtons();
		if (!_macVlan)
			_button[MAC].setVisible(false);
		if (!_ipFlag)
			_button[IP].setVisible(false);
    }
    
    /**
     * When set to 1, the last column is fetched with a second index component of 0.
     */
    public void setSpecialFlag(int n)
    {
        _specialFlag = n;
    }
       
   public void setMacVlanFlag(boolean b)
    {
        _macVlan = b;
    }
	public void setIPFlag(boolean b)
		{
			_ipFlag = b;
		}

	public void valueChanged(ListSelectionEvent e)
	{
		// Assumes the event source is a DefaultListSelectionModel.
		boolean selectionEmpty = ((DefaultListSelectionModel) e.getSource()).isSelectionEmpty();

		if (!selectionEmpty)
		{
			// MAC editing is enabled only for rows whose type renders as bySrcMac, and IP editing
			// for any selected row. When several rows are selected, the row returned by
			// getSelectedRow decides.
			String vlanType = (getValueAt(_table.getSelectedRow(), _rcVlanType)).toString();
			_button[MAC].setEnabled(vlanType.equals("bySrcMac"));
			_button[IP].setEnabled(true);
		}
		else
		{
			_button[MAC].setEnabled(false);
			_button[IP].setEnabled(false);
		}

		super.valueChanged(e);
	}

    protected SnmpPDU buildGetPDU(int[] arrRowIndex)
    {
        SnmpPDU pdu = super.buildGetPDU(arrRowIndex);
        // With the flag at 1 the last variable is replaced: for row index {5} the last column is
        // fetched at its OID plus {5, 0}, and any further index components are dropped.
        if(_specialFlag == 1)
        {
            int var_count;
            var_count = _mibNodes.length;
            pdu.removeVar(var_count - 1);
            int[] index = {arrRowIndex[0], 0};
            SnmpOID oid = new SnmpOID(_mibNodes[var_count-1].getOid(), index);
            pdu.addNull(oid);
        }
        return pdu;
    }

    /**
     * Handles the IP and MAC buttons and keeps the default VLAN from being deleted.
     */
    public void actionPerformed(ActionEvent e)
    {
        // The first character of the action command picks the delete, R and A branches below; the
        // IP and MAC buttons are matched by their source before that.
        int nCommand = ((JButton) e.getSource()).getActionCommand().charAt(0);
        
        if (e.getSource() == _button[MAC])
        {
            if (_table.getSelectedRow() == -1)
                return;

            int[] nIndex = null;
            // The MAC dialog is indexed by the VLAN id.
            int id = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
            nIndex = new int[] { id };
            
            DMDialog dlg = DialogListener.getInstance().dialogAction("editVlanMAC", nIndex);

            if (dlg != null)
            {
                dlg.setTitle(Discover.getDeviceName() + " - MAC, VLAN " + id);
                Point leftCorner = DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) e.getSource(), dlg.getSize());
                dlg.setLocation(leftCorner);
            }
        }
		else if (e.getSource() == _button[IP])
			{
				if (_table.getSelectedRow() == -1)
				{
					return;
				}

				int[] nIndex = null;
				int id = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
				// The IP dialog is indexed by the VLAN's ifIndex rather than its id; the id
				// appears only in the title.
				int nIfIndex = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanIfIndex)).getValue();
				nIndex = new int[] { nIfIndex};

				DMDialog dlg = DialogListener.getInstance().dialogAction("editVlanIP", nIndex, this, getSession());

				if (dlg != null)
				{
					dlg.setTitle(Discover.getDeviceName() + " - IP, VLAN " + id);
					Point leftCorner = DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) e.getSource(), dlg.getSize());
					dlg.setLocation(leftCorner);
				}
			}
        else if (nCommand == 'D')
        {        	
        	// VLAN 1 is not allowed to be deleted 
        	// because it's default vlan
			int[] deleteCandidates = _table.getSelectedRows();
			// If any selected row has 1 as its first index component, the message is shown and the
			// whole delete stops, so none of the other selected rows is deleted either.
			for(int i=0; i < deleteCandidates.length; i++)
			{
				if(getIndex(deleteCandidates[i])[0] == 1)
				{
					JOptionPane.showMessageDialog(null,
							"Cannot delete Default vlan!", "ERROR",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			super.actionPerformed(e);
			// VlanBayStack is cleared only after the superclass has handled the command, and only
			// when the device reports VLAN ifIndex support.
			if (BayStack.isVlanIfIndexSupported())
				VlanBayStack.clear();
		}
		else if (nCommand == 'R' || nCommand == 'A')
		{
			super.actionPerformed(e);
			if (BayStack.isVlanIfIndexSupported())
				VlanBayStack.clear();
		}
		else
			super.actionPerformed(e);
	}
}
