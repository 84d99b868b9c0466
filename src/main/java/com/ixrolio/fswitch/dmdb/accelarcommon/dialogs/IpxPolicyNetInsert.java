package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Insert dialog for IPX policy nets
 */
public class IpxPolicyNetInsert extends InsertForm {
    int _toNetIndex;

    /**
     * Constructor
     * 
     * @param dialog
     *            Dialog with which to communicate
     * @param table
     *            Table to modify
     */
    public IpxPolicyNetInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
        // The index is looked up once, at construction.
        _toNetIndex = getVarIndex("rcIpxPolicyNetToNet");
    }

    /**
     * Return the component for a name and MIB node.
     * 
     * if the mibName is 'rcIpxPolicyNetFromNet' returns the Component after
     * recalculating the size of the component for display purposes.
     * 
     * Otherwise, call the superclass method.
     * 
     * @param mibName
     *            MIB name
     * @param mibNode
     *            MIB node whose type and ACCESS determine the component
     * @param index
     *            Variable index
     * @return JComponent that can be used to display the MIB node of given name
     *         and MIB node
     */
    protected JComponent buildComponent(String mibName, MibNode mibNode,
            int index) {
        JComponent component = super.buildComponent(mibName, mibNode, index);
        if (mibName.equals("rcIpxPolicyNetFromNet")) {
            Dimension size = component.getPreferredSize();
            // Sets the width to 250 pixels and keeps the preferred height.
            size.width = 250;
            component.setPreferredSize(size);
        }
        return component;

    }

    /**
     * Uses the preceding field's value when the 'to' network is empty, then
     * inserts the row.
     */
    protected void insert() throws SnmpException, Exception {
        String netTo = getComponentText(_toNetIndex);
        // An empty 'to' network copies the field just before it, so a single network can be
        // entered alone. This relies on the from-network being the component immediately
        // preceding; a null text is left unchanged.
        if (netTo != null && netTo.equals("")) {
            setComponentText(_toNetIndex, getComponentText(_toNetIndex - 1));
        }
        super.insert();
    }
}
