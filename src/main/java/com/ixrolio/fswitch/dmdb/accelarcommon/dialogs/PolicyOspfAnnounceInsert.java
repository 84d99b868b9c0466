/*
 * Builds an insert form in which columns 3, 4 and 9 become a 0..1000 numeric field with a
 * network-list button, and columns 5 and 6 the same with an address-list button. Other columns
 * keep the default editor. Each button opens a PolicyPopupList window that writes the chosen
 * entry's number into the field.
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

public class PolicyOspfAnnounceInsert extends InsertForm
{
    PolicyPopupList _popupAction;

    public PolicyOspfAnnounceInsert(InsertDialog d, EditTable t)
    {
        super(d,t);
        // Drops cached lists and windows left from an earlier dialog, so the first button built
        // below queries the agent again.
        PolicyPopupList.reset();
        // The pop-up windows are static and owned by the main frame, not by this dialog, so they
        // stay open unless they are disposed here.
        d.addWindowListener(new WindowAdapter() 
            { 
                public void windowClosed(WindowEvent e) 
                {
                    if (_popupAction._AddrWindow != null)
                        _popupAction._AddrWindow.dispose();
                    if (_popupAction._NetWindow != null)
                        _popupAction._NetWindow.dispose();
                } 
            });
    }

    protected JComponent buildComponent(String name, MibNode mn, int index)
    {
        // selected columns get a numeric field with a list picker button
        switch (index)
        {
            case 3:
            case 4:
            case 9:
                return buildList(true);
            case 5:
            case 6:
                return buildList(false);
            default: break;
        }
        return super.buildComponent(name,mn,index);
    }

    /**
     * isnet selects the network list and button, otherwise the address list. The button is enabled
     * only when that list has entries, and asking for its length is what first fetches both lists
     * over SNMP.
     */
    FieldPanel buildList(boolean isnet)
    {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
        p.add(new JLabel("0..1000"));
        JButton b = new JButton( (isnet)? "NetList..." : "AddrList..."); 
        b.setEnabled( isnet? (PolicyPopupList.getNetList().length > 0) :
                             (PolicyPopupList.getAddrList().length > 0) );
        b.setMargin( Util.getNoBorder());
        // Every button of this form shares one listener, which tells the lists apart by the button
        // text.
        if (_popupAction == null)
            _popupAction = new PolicyPopupList();
        b.addActionListener(_popupAction);
        p.add(b);
        // The button's panel goes directly inside this FieldPanel, the nesting that
        // PolicyPopupList.actionPerformed relies on to find the field to fill.
        FieldPanel fp = new FieldPanel(5,p);
        // Bounds match the 0..1000 label.
        fp._min = 0;
        fp._max = 1000;
        return fp;
    }
}
