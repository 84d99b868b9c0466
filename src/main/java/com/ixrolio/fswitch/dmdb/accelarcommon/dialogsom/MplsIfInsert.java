/*
 * Insert form that replaces each field of component type 0 with an address button; the button
 * opens the shared popup list, whose chosen entry fills that field. The constructor clears the
 * popup cache so each new dialog queries the device again. It also disposes the shared popup
 * window when the dialog closes. buildComponent sends type 0 fields to buildIpAddrList and all
 * other types to the base form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class MplsIfInsert extends InsertForm
{

    /**
     * One listener is shared by every address button of this form and is created with the first
     * type 0 field.
     */
    MplsIfPopupList _frdPopupAction;

    //## Construction =================================================================
    public MplsIfInsert(InsertDialog   id,
                        EditTable      et)
    {
        super(id,et);

        MplsIfPopupList.reset(); // Force the address list to be rebuilt
        id.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e)
            {
                if (_frdPopupAction._AddrWindow != null)
                    _frdPopupAction._AddrWindow.dispose();
            }
        });
    }

    //## Overrides =====================================================================
    protected JComponent buildComponent(String    col,
                                        MibNode   node,
                                        int       type) {
        if (type == 0)
            return buildIpAddrList();
        return super.buildComponent(col,node,type);
    }

    //## Private Methods ===============================================================
    FieldPanel buildIpAddrList() {
        JPanel  p = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
        JButton b = new JButton("Addr...");

        // getAddrList runs the device query on first use, so the button stays disabled when the
        // query failed or returned no entries.
        b.setEnabled(MplsIfPopupList.getAddrList().length > 0);
        b.setMargin(Util.getNoBorder());
        if (_frdPopupAction == null)
            _frdPopupAction = new MplsIfPopupList();
        b.addActionListener(_frdPopupAction);
        p.add(b);
        return new FieldPanel(15,p);
    }

}
