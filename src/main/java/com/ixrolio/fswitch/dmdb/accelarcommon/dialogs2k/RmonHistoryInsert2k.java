/*
 * Changes the RMON history insert form so the historyControlDataSource field is edited through a
 * port chooser whose dialog greys out ATM and POS card rows. buildComponent uses the chooser only
 * for that variable and builds every other field through RmonHistoryInsert. The chooser reads the
 * discovered chassis each time the dialog opens, so the disabled rows follow the current card
 * layout.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmlib.RmonHistoryInsert;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;

/**
 * Special class for inserting RMON History entries that provides a
 * special dialog for choosing the port for historyControlDataSource.
 * This dialog disables the rows of ATM and POS cards.
 */
public class RmonHistoryInsert2k extends RmonHistoryInsert
{
    /**
     * Position of historyControlDataSource in the form's variables, compared with varno in
     * buildComponent.
     */
    int _dataSource = getVarIndex("historyControlDataSource");

    public RmonHistoryInsert2k(InsertDialog d, EditTable table)
    {
        super(d, table);
    }

    public JComponent buildComponent(String label, MibNode node, int varno)
    {
        if (varno == _dataSource)
            return new RmonPortChooser(this, label, this);
        else
            return super.buildComponent(label, node, varno);
    }

    static class RmonPortChooser extends DMPortChooser
    {
        private final RmonHistoryInsert2k a2k;

        public RmonPortChooser(RmonHistoryInsert2k a2k, String label, EditForm f)
        {
            super(label, f);
            this.a2k = a2k;
        }

        public void showPortDialog(PortEditor editor, JComponent parent)
        {
			// Make atm and pos card ports disabled.
			PortPanel chassis = editor.getPortPanel();
			// The whole panel is enabled first and the ATM and POS rows are turned off afterwards,
			// so this order matters.
			chassis.setEnabled(true);

			Chassis ch = (Chassis) Discover.getRootElement();
			// Chassis slots are numbered from 1 and panel rows from 0, so slot 3 holding an ATM
			// card disables row 2.
			for (int i = 0; i < ch.getSlotCount(); i++)
			{
				if (ch.isAtmCard(i+1) || ch.isPosCard(i+1))
					chassis.setEnableRow(i, false);
			}
        
			super.showPortDialog(editor, parent);
        }
    }
}
