/*
 * Adds a button to a HiLoPollEditTable that clears the session table after the user confirms.
 * Confirmation triggers one SNMP set of slbOperClearSessionTable on the first physical element,
 * followed by get(). getButtons lists the button before the inherited ones. actionPerformed
 * diverts its command to sendOperCommand and passes other events to the superclass. A failed set
 * is reported in an error dialog.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable;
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
import javax.swing.SwingUtilities;

public class MonitorRealServerTable extends HiLoPollEditTable
{
    static ResourceBundle  _resources               = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    static final   String    _clearButtonAction      =  "Clear Session Table";

    /**
     * hiMib and loMib go to the superclass unchanged.
     */
    public MonitorRealServerTable(String []columns, DMDialog dmDialog, String hiMib, String loMib)
    {
        super(columns, dmDialog, hiMib,loMib);
    }

    protected Array getButtons()
    {
        Object   buttonAttr[][] =
        {            /* Icon, Label, Action command */
            { Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("RealServerPortTable 3"), _clearButtonAction },
        };

        Array a = new Array();
        a.addElement(buttonAttr[0]);

        Array b = super.getButtons();

        // With no inherited buttons, the list holds only the clear button.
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
            // Matched by prefix; a match is never forwarded to the superclass.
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
        // Only a Yes answer proceeds; No or closing the dialog sends nothing. This dialog and the
        // error dialog are both parented on the window containing _container.
        if(JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(_container), _resources.getString("GraphRealServerTable 1"), _resources.getString("GraphRealServerTable 2"), JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
        {
            MibNode mib = DMMibNode.get("slbOperClearSessionTable", getParent().getFirstPhysicalElement());
            int operSlbPortClrSessionTab_Oid[] = mib.getOid();
            // SNMP SetRequest PDU
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            // Writes integer 2 to instance 0 of the node's OID in a single SetRequest.
            pdu.addVar(new SnmpOID(operSlbPortClrSessionTab_Oid, 0), new SnmpInt(2));
            try
            {
                // get() follows only a send that did not throw.
                getSession().send(pdu);
                get();
            } catch (SnmpException ex) {
                JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(_container), ex.toString(), _resources.getString("GraphRealServerTable 2"), JOptionPane.ERROR_MESSAGE);
            }

        }
    }
}
