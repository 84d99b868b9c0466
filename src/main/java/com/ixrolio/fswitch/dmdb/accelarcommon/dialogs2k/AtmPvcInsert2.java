/*
 * Variant of the PVC insert form with a fixed interface index. Variables ending in "IfIndex" get a
 * text field holding getIndex()[0] rather than the ATM port chooser, and build() removes the
 * form's first component after the inherited build has wired the service-type listener.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Insert dialog for rc2kAtmPvcTable
 */
public class AtmPvcInsert2 extends AtmPvcInsert
{

	/**
	 * Default Constructor
	 */
	public AtmPvcInsert2(InsertDialog dialog, EditTable table)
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
        removeComponentAt(0);
    }
}
