package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Insert dialog for IPX policy servs
 */
public class IpxPolicyServInsert extends InsertForm {

    /**
     * Constructor
     * 
     * @param dialog
     *            Dialog with which to communicate
     * @param table
     *            Table to modify
     */
    public IpxPolicyServInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }

    /**
     * Return the component for a name and MIB node.
     * 
     * if the mibName is 'rcIpxPolicyServServiceType' returns the Component
     * after recalculating the size of the component for display purposes.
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
        if (mibName.equals("rcIpxPolicyServServiceType")) {
            Dimension size = component.getPreferredSize();
            // Sets the width to 200 pixels and keeps the preferred height.
            size.width = 200;
            component.setPreferredSize(size);
        }
        return component;

    }

    /**
     * Uses "*" as the service name when none is given, then inserts the row.
     */
    protected void insert() throws SnmpException, Exception {
        String mibName = "rcIpxPolicyServServiceName";
        int index = getVarIndex(mibName);
        String name = getComponentText(index);
        // A null or empty service name is replaced with "*" before the row is inserted.
        if ((name != null && name.equals("")) || name == null) {
            setComponentText(index, "*");
        }
        super.insert();
    }
}
