/*
 * Base insert form for ATM tables that replaces the interface-index input with a port chooser
 * limited to ATM cards. buildComponent hands each variable ending in "IfIndex" to an
 * ATMPortChooser. Before the port dialog is shown, that chooser greys out every slot row whose
 * card is not ATM.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;

/**
 * Customized Accelar ATM insert form class <p>
 */
public class AtmInsert extends InsertForm
{

	/**
	 * Default Constructor
	 */
    public AtmInsert(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
	}


	public JComponent buildComponent(String shortName, MibNode mibNode, int index)
    {
        if (shortName.endsWith("IfIndex"))
        {
            // The form is passed twice: once as the AtmInsert reference and once as the EditForm
            // argument that DMPortChooser takes.
            return new ATMPortChooser(this, shortName, this);
        }
        else
        {
            return super.buildComponent(shortName, mibNode, index);
        }
    }
 	

    /**
     * Port chooser that only enables slots holding ATM cards
     */
    static class ATMPortChooser extends DMPortChooser
    {
        private final AtmInsert insertForm;
        public ATMPortChooser(AtmInsert form, String shortName, EditForm editForm)
        {
            super(shortName, editForm);
            insertForm = form;
        }

        public void showPortDialog(PortEditor editor, JComponent portMenu)
        {
            PortPanel panel = editor.getPortPanel();
            panel.setEnabled(true);
            Chassis root = (Chassis)Discover.getRootElement();
            // Panel rows are zero-based while isAtmCard takes one-based slot numbers, so row 0 is
            // slot 1. The root element must be a Chassis or the cast fails.
            for (int i = 0; i < root.getSlotCount(); i++)
            {
                if (!root.isAtmCard(i+1))
                    panel.setEnableRow(i, false);
            }
            super.showPortDialog(editor, portMenu);
        }
    }

}
