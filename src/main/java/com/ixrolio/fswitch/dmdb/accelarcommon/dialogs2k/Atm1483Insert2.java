/*
 * Variant of the ELAN insert form with a fixed interface index. Variables ending in "IfIndex" get
 * a plain text field holding getIndex()[0] instead of the ATM port chooser, and build() then
 * removes the form's first component.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Insert dialog for rc2kAtm1483ElanTable with a fixed interface index
 */
public class Atm1483Insert2 extends Atm1483Insert
{

	/**
	 * Default Constructor
	 */
	public Atm1483Insert2(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
	}


    public JComponent buildComponent(String name,
                                     MibNode mibNode,
                                     int index)
    {
        if (name.endsWith("IfIndex"))
        {
            JTextField field = new JTextField(Integer.toString(getIndex()[0]));
            return field;
        }
        else
        {
            return super.buildComponent(name, mibNode, index);
        }
    }


    public void build()
    {
        super.build();
        // Runs after the inherited build, so the listeners and initial field state are already in
        // place.
        removeComponentAt(0);
    }
}
