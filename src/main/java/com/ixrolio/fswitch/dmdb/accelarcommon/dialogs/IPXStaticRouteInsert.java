/*
 * Insert form that fills its first field with "1" and then removes it from view. It also widens
 * the component in row 4 to a preferred width of 250 pixels.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.Dimension;

import javax.swing.JComponent;

public class IPXStaticRouteInsert extends InsertForm {

    /**
     * Position of the field that build fills with "1" and removes.
     */
    static final int SYSINST = 0;

    /**
     * Constructor.
     */
    public IPXStaticRouteInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }

    /**
     * Build form.
     */
    public void build() {
        super.build();
        ((FieldPanel) _values[SYSINST]).setText("1");
        // The text is set before the component is removed, so the field already holds "1" when it
        // leaves the form.
        removeComponentAt(SYSINST);
    }

    /**
     * Build Component.
     */
    protected JComponent buildComponent(String name, MibNode mibNode, int row) {
        JComponent component = super.buildComponent(name, mibNode, row);
        // Only the component in row 4 is widened. Its preferred height stays as the inherited
        // build set it.
        if (row == 4) {
            Dimension d = component.getPreferredSize();
            d.width = 250;
            component.setPreferredSize(d);
        }
        return component;
    }

}
