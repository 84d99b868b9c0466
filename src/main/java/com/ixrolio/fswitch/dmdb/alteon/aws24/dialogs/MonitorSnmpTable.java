/*
 * Adds a clear-statistics button to a GraphTable of SNMP statistics. Pressing it sends one SNMP
 * set of the snmpClearStats object for the dialog's first physical element. getButtons puts the
 * button before the inherited ones, and buildButtons and valueChanged force it enabled.
 * actionPerformed routes its command to sendOperCommand and every other event to the superclass.
 * Send failures appear in an error dialog instead of propagating.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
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
import javax.swing.event.ListSelectionEvent;

public class MonitorSnmpTable extends GraphTable
{

    static ResourceBundle  _resources               = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * getButton is called with this string's first character, so that character is what locates
     * the clear button.
     */
    static final String    _clearButtonAction       = "2Clear Statistics";


    public MonitorSnmpTable(String []columns, DMDialog dmDialog)
    {
        super(columns,  dmDialog);
    }
    public MonitorSnmpTable(String []columns)
    {
        super(columns);
    }
    public MonitorSnmpTable(String []columns, DMDialog dmDialog, Array varlist)
    {
        super(columns,  dmDialog, varlist);
    }
    public MonitorSnmpTable(String []columns, Array varlist)
    {
        super(columns,  varlist);
    }

    /**
     * Returns the clear entry first, then the superclass entries; a null or empty superclass list
     * leaves only the clear entry.
     */
    protected Array getButtons()
    {
        Object   buttonAttr[][] =
        {            /* Icon, Label, Action command */
            { Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("MonitorSnmpTable 1"), _clearButtonAction },
        };

        Array a = new Array();
        a.addElement(buttonAttr[0]);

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
            // Prefix match: any command starting with this text is consumed here and not
            // forwarded.
            if (cmd.startsWith(_clearButtonAction))
            {
                sendOperCommand(e);
                return;
            }
        }
        super.actionPerformed(e);
    }

    protected void buildButtons()
    {
            super.buildButtons();
            // Must follow super.buildButtons, which creates the button being looked up.
            AbstractButton b = getButton(_clearButtonAction.charAt(0));
            b.setEnabled(true);

    }
    public void valueChanged(ListSelectionEvent e)
    {
        super.valueChanged(e);
        // Re-enabled after the superclass handles the selection, because the set it sends does not
        // use the selected rows.
        AbstractButton b = getButton(_clearButtonAction.charAt(0));
        b.setEnabled(true);
    }

    private void sendOperCommand(ActionEvent e)
    {
            MibNode mib = DMMibNode.get("snmpClearStats", getParent().getFirstPhysicalElement());
            int snmpClearStats_Oid[] = mib.getOid();
            // SNMP SetRequest PDU
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            // Writes integer 2 to instance 0 of the node's OID.
            pdu.addVar(new SnmpOID(snmpClearStats_Oid, 0), new SnmpInt(2));
            try
            {
                getSession().send(pdu);
                // Runs only when send completed without an SnmpException.
                clearAction();         // Simulate user actually clicking Clear.
            } catch (SnmpException ex) {
                JOptionPane.showMessageDialog(null, ex.toString(),
                    _resources.getString("MonitorSnmpTable 1"), JOptionPane.ERROR_MESSAGE);
            }
    }
}
