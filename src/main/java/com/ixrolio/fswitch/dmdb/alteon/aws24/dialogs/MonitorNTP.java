/*
 * Adds a clear-statistics button to a PollEditForm for NTP. Pressing it sends one SNMP set of the
 * ntpClearStats object on the first physical element, then calls get(). getButtons places the
 * button before any inherited ones. actionPerformed sends its command to sendOperCommand and all
 * other events to the superclass. A failed set is shown in an error dialog titled with the command
 * text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.PollEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

public class MonitorNTP extends PollEditForm
{

    static ResourceBundle  _resources               = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static final String    _clearButtonAction       = "Clear Statistics";


    public MonitorNTP(String []columns, DMDialog dmDialog)
    {
        super(columns,  dmDialog);
    }

    protected Array getButtons()
    {
        Object   buttonAttr[][] =
        {            /* Icon, Label, Action command */
            { Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("MonitorNTP 1"), _clearButtonAction },
        };

        Array a = new Array();
        a.addElement(buttonAttr[0]);

        // When this list is null or empty, the result holds only the clear button.
        Array b = super.getButtons();

        if (b == null || b.size() == 0)
            return a;

        for (int i = 0; i < b.size(); i++)
            a.addElement(b.elementAt(i));
        return a;
    }


    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();
        if (s instanceof AbstractButton)
        {
            String cmd = ((AbstractButton)s).getActionCommand();
            // Compared by prefix, so longer commands starting with this text are also caught here.
            if (cmd.startsWith(_clearButtonAction))
            {
                sendOperCommand(e);
                return;
            }
        }
        super.actionPerformed(e);
    }


    private void sendOperCommand(ActionEvent e)
    {
            MibNode mib = DMMibNode.get("ntpClearStats", getParent().getFirstPhysicalElement());
            int ntpClearStats_Oid[] = mib.getOid();
            // SNMP SetRequest PDU
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            // Writes integer 2 to instance 0 of the node's OID in one SetRequest.
            pdu.addVar(new SnmpOID(ntpClearStats_Oid, 0), new SnmpInt(2));
            try
            {
                // get() runs only when send returns without an SnmpException.
                getSession().send(pdu);
                get();
            } catch (SnmpException ex) {
                JOptionPane.showMessageDialog(null, ex.toString(), _clearButtonAction, JOptionPane.ERROR_MESSAGE);
            }
    }
}
