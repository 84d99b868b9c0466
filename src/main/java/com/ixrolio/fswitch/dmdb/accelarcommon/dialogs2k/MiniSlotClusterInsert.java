/*
 * Insert form for launch-pad clusters. buildComponent replaces the two member fields with
 * MiniSlotPanel checkbox panels labelled from the owning MiniSlotClusterTable. build hides both
 * size fields and disables the "none" cluster type. getComponentValue reads members and sizes back
 * from the panels. Each size is the panel's selection length divided by two, so the user never
 * types it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

//  Special handling for minslots.

public class MiniSlotClusterInsert extends InsertForm {

    /**
     * These initializers run after the InsertForm constructor returns and before the constructor
     * body.
     */
    int _clusterTypeInx = getVarIndex("rcLaunchPadClusterType");
    int _clusterSizeInx = getVarIndex("rcLaunchPadClusterSize");
    int _clusterMembersInx = getVarIndex("rcLaunchPadClusterMembers");
    String[][] _isdLabels;
    MiniSlotClusterTable.MiniSlotPanel _isdPanel;
    int _tpsSizeInx = getVarIndex("rcLaunchPadClusterTpsSize");
    int _tpsMembersInx = getVarIndex("rcLaunchPadClusterTpsMembers");
    MiniSlotClusterTable.MiniSlotPanel _isdPanelTps;
    

     public MiniSlotClusterInsert(InsertDialog parent, EditTable table) {

	super(parent, table);
	// Requires table to be a MiniSlotClusterTable, since any other EditTable throws
	// ClassCastException.
	_isdLabels = ((MiniSlotClusterTable)table).getMiniSlotLabels();
     }

     public void build() {

	//  Hide cluster size fields---size specified by number of
	//  checked box's in minislot MiniSlotClusterPanel

	super.build();
	removeComponentAt(_clusterSizeInx);
	removeComponentAt(_tpsSizeInx);
	// The loop bound is the enum count of the type node for the first physical element.
	int numEnums = DMMibNode.get("rcLaunchPadClusterType", getParent().getFirstPhysicalElement()).getEnums().length;
        for (int i = 0; i < numEnums; i++) {
	    JRadioButton button = (JRadioButton)((RadioButtonPanel)getComponentAt(_clusterTypeInx)).getButton(i);
	    //  force all minislots to have a type
	    if (button.getText().compareTo("none") == 0) {
		// The none button stays visible but cannot be chosen.
		button.setEnabled(false);
	    }
	}
     }

     public JComponent buildComponent(String name, MibNode node, int nodeInx) {

	//  Create struct/text field & cluster-checkbox component for minislots.
        if (name.equals("rcLaunchPadClusterMembers")) {
            _isdPanel = new MiniSlotClusterTable.MiniSlotPanel(_isdLabels);
            return _isdPanel;

        } else if (name.equals("rcLaunchPadClusterTpsMembers")){
            _isdPanelTps = new MiniSlotClusterTable.MiniSlotPanel(_isdLabels);
            return _isdPanelTps;
	}

	// Every other var gets the default component.
	return(super.buildComponent(name, node, nodeInx));
     }
     
    protected SnmpVar getComponentValue(int nodeInx) throws NumberFormatException, SnmpException {
        SnmpVar v = null;
     
        if ( nodeInx ==  _clusterMembersInx){
            // A null selection stops the write with an SnmpException carrying the member-limit
            // text.
            byte[] ss = _isdPanel.getSelections();
            if (ss == null) {
                 throw new SnmpException("Maximum number of Cluster Members is 2.");
            }else
           
            v = new SnmpString(ss);
        } else  if ( nodeInx == _clusterSizeInx) {
            // The size comes from the same panel as the members. For example, 4 selection bytes
            // give SnmpInt(2).
            byte[] ss = _isdPanel.getSelections();
            if (ss == null) {
                 throw new SnmpException("Maximum number of Cluster Members is 2.");
            }else
            v = new SnmpInt(ss.length/2);
        }
    	else
        if ( nodeInx ==  _tpsMembersInx){
            // TPS members and size use the second panel, with the same null rule.
            byte[] ss2 = _isdPanelTps.getSelections();
            if (ss2 == null) {
                 throw new SnmpException("Maximum number of TPS Cluster Members is 2.");
            }else
            v = new SnmpString(ss2);
        }else if ( nodeInx ==  _tpsSizeInx){
            byte[] ss2 = _isdPanelTps.getSelections();
            if (ss2 == null) {
                 throw new SnmpException("Maximum number of TPS Cluster Members is 2.");
            }else{
            v = new SnmpInt(ss2.length/2);
            }
        }
        else{
            // All other vars use the default InsertForm reading.
            v =  super.getComponentValue(nodeInx);
     	}
        return v;
    }
   
}
