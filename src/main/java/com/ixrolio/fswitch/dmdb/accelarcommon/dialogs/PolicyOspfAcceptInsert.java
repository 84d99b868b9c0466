/*
 * Insert form for an OSPF accept policy entry, whose fields at indices 3, 4 and 7 become numeric
 * entries from 0 to 1000 paired with a NetList button. The list windows held statically by
 * PolicyPopupList are reset when the form is built and disposed when the dialog closes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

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
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PolicyOspfAcceptInsert extends InsertForm
{
    PolicyPopupList _popupAction;

    public PolicyOspfAcceptInsert(InsertDialog parent, EditTable caller)
    {
        super(parent, caller);
        PolicyPopupList.reset();
        // close the list windows together with the dialog
        parent.addWindowListener(new WindowAdapter()
            {
                public void windowClosed(WindowEvent e)
                {
                    if(PolicyPopupList._AddrWindow != null)
                        PolicyPopupList._AddrWindow.dispose();
                    if(PolicyPopupList._NetWindow != null)
                        PolicyPopupList._NetWindow.dispose();
                }
            });
    }

    /**
     * Indices 3, 4 and 7 are matched by position in the variable list, not by name; every other
     * index gets the base component.
     */
    protected JComponent buildComponent(String varName, MibNode node, int index)
    {
        switch(index)
        {
        case 3:
        case 4:
        case 7:
            return buildList(true);
        default:
            return super.buildComponent(varName, node, index);
        }
    }

    /**
     * The button is enabled only when the chosen list has entries, and all buttons share one
     * PolicyPopupList listener created on first use. The field's bounds match the 0..1000 label.
     */
    FieldPanel buildList(boolean net)
    {

        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        p.add(new JLabel("0..1000"));
        JButton b = new JButton(net ? "NetList..." : "AddrList...");
        b.setEnabled(net ? PolicyPopupList.getNetList().length > 0 : PolicyPopupList.getAddrList().length > 0);
        b.setMargin(Util.getNoBorder());
        if(_popupAction == null)
            _popupAction = new PolicyPopupList();
        b.addActionListener(_popupAction);
        p.add(b);
        FieldPanel fp = new FieldPanel(5, p);
        fp._min = 0;
        fp._max = 1000;
        return fp;

    }
}
