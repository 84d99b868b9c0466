/*
 * Editable table of spanning tree groups. build installs a port-set cell editor that disables
 * ports read once from rcStgNotAllowedPorts. When a command starting with 'A' is pressed, each
 * changed port-members cell has the ports that differ between its two stored member sets passed to
 * updatePortMembers, which reads each port's tagging mode and VLAN ids and asks the user to
 * confirm moving tagged ports; a NO stops the command. On WSM-capable devices, varbind errors for
 * STG 25 get extra explanation.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class StgTable extends EditTable
{
    /**
     * Column of rcStgPortMembers; changed cells in this column trigger the VLAN check.
     */
    int _rcStgPortMembers = -1;

    public StgTable(String[] args, DMDialog parent)
    {
        super(args, parent);
        
        _rcStgPortMembers = getVarIndex("rcStgPortMembers");
    }
    
    public void build()
    {
        super.build();
        // Must follow super.build so that _table exists.
        _table.setDefaultEditor(PortSet.class, new StgPortSetCellEditor(this));
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException exc)
    {
        if (!DmId.isWSMCapable())
            return super.formatSnmpVarBindExceptionMessage(exc);

        String message = exc.getMessage();
        String moreMsg = "";
        int errorStatus = exc.getError();
        // Only statuses 102 and 112 get extra text, and only when the failing variable's instance
        // is 25.
        if (errorStatus == 102 || errorStatus == 112)
        {
            PhysicalElement element = getParent().getFirstPhysicalElement();
            String mibVarName = exc.getMibVariableNameAtErrorIndex(element.getPEInfo().getMibNodes(),
                element.getPEInfo().getKeys());
            // Keeps everything after the first '.', e.g. "rcStgPortMembers.25" gives "25"; a name
            // without '.' is kept whole since indexOf gives -1.
            String stgId = mibVarName.substring(mibVarName.indexOf('.') + 1);
            if (stgId.equals("25"))
            {
                if (errorStatus == 102)
                {
                    moreMsg = new String("Can't modify/delete STG " + stgId + ", it is part of the default configuration.");
                }
                else if (errorStatus == 112)
                {
                    moreMsg = new String("Can't modify STG " + stgId + "'s port members, it is part of the default configuration.");
                }
            }
            if (moreMsg.length() > 0)
                moreMsg = "\nIt could be (for WSM card):\n" + moreMsg;
        }

        return message + moreMsg;
    }

    /**
     * Bit i stands for ifIndex i - 1, and bit 0 is never examined. A set bit is listed when
     * performTagging is 2 and the VLAN id is nonzero. Every bit from 1 up is cleared on the way,
     * so the caller's set is emptied. Returns false when the user answers NO or closes the
     * prompt.
     */
    public boolean updatePortMembers(PortSet portSet)
    {
        int i;
        StringBuffer errMsg = new StringBuffer();

        for (i = 1 ; i < portSet.size() ; i++)
        {
            if (portSet.getBit(i))
            {
                try
                {
                    // GetRequest PDU
                    SnmpPDU out = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
                    // Both variables for port i - 1 are read in one GET; a null reply skips the
                    // port.
                    out.addNull(new SnmpOID(
                        DMMibNode.get("rcVlanPortPerformTagging", getParent().getFirstPhysicalElement()).getOid(),
                        i - 1));
                    out.addNull(new SnmpOID(
                        DMMibNode.get("rcVlanPortVlanIds", getParent().getFirstPhysicalElement()).getOid(),
                        i - 1));

                    SnmpPDU in = getSession().send(out);
                    if (in != null)
                    {
                        int performTagging = (((SnmpInt) ((SnmpVarBind) in.getVariables().elementAt(0)).getVar()).
                            getValue());
                        if (performTagging == 2)
                        {
                            byte[] bVals =
                                (((SnmpString) ((SnmpVarBind) in.getVariables().elementAt(1)).getVar()).getValue());
                            if (bVals.length == 2)
                            {
                                // Two bytes read high byte first, e.g. {0x01, 0x2C} gives 300;
                                // values of any other length are not reported.
                                int vlanId = ((bVals[0] & 0xff) << 8) + (bVals[1] & 0xff);
                                if (vlanId != 0)
                                {
                                    errMsg.append("    port " + Discover.getRoot().ifIndexToName(i - 1) +
                                        " from VLAN " + vlanId + "\n");
                                }
                            }
                        }
                    }
                }
                catch (SnmpException exc)
                {
                    // Ignored: the port is simply not reported.
                }
            }

            // Clear the bit
            portSet.resetBit(i);
        }

        if (errMsg.length() > 0)
        {
            String intMsg = "Each of the following ports will be removed from its original VLAN:\n" +
                errMsg.toString() + "Are you srue you want to do this?";
            // The prompt is parented to the window holding _parent, which the cast requires to be
            // a JFrame.
            JFrame frame = (JFrame) SwingUtilities.windowForComponent(_parent);
            if (JOptionPane.showConfirmDialog(frame, intMsg, DeviceManager._AppName, JOptionPane.YES_NO_OPTION) !=
                JOptionPane.YES_OPTION)
                return false;
        }
        return true;
    }

    public void actionPerformed(ActionEvent event)
    {
        // Only commands starting with 'A' get the port check; all others go straight to the
        // superclass.
        if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'A')
        {
            
            Array changed = _tableModel.getChanged();
            if (changed != null)
            {
                for (int i=0 ; i<changed.size() ; i++)
                {
                    Cell c = (Cell) changed.elementAt(i);
                    if (c._col == _rcStgPortMembers)
                    {
                        // Each row of _data holds its column values plus, at index _vars.length,
                        // another value array; the ports that differ between the member sets in
                        // the two are the ones checked.
                        Object[] cached = ((Object[]) (_data.elementAt(c._row)));
                        Object[] set = (Object[]) (cached[_vars.length]);
                        PortSet portSet = (PortSet) (cached[_rcStgPortMembers]);
                        PortSet portSet1 = (PortSet) (set[_rcStgPortMembers]);

                        // A NO stops the whole command, including any other changed cells, and the
                        // superclass handler is not called.
                        if (!updatePortMembers(portSet.getDiffBits(portSet1))) return;
                    }
                }
            }
            super.actionPerformed(event);
        }
        else
        {
            super.actionPerformed(event);
        }
    }

    static class StgPortSetCellEditor extends DMPortSetCellEditor
    {
        /**
         * Read once and reused for every row this editor opens.
         */
        PortSet _notAllowed;

        private final StgTable outer;

        StgPortSetCellEditor(StgTable table)
        {
            super(table);
            outer = table;
        }

        protected void setContext(PortSetEditor editor, int row, int col)
        {
            // Column 0 holds the STG id, appended to the editor title, e.g. ", STG 3".
            int stgId = ((SnmpInt) outer.getValueAt(row, 0)).getValue();
            String title = editor.getTitle();
            editor.setTitle(title + ", STG " + stgId);
            if (_notAllowed == null)
            {
                // the ports read below are the table's own switch's, whatever switch was used last
                Discover.hold(outer.getDeviceManager());
                try
                {
                    SnmpString v =
                        (SnmpString) Discover.getSession().get(
                                new SnmpOID(DMMibNode.get("rcStgNotAllowedPorts",
                                            Discover.getRootElement()).getOid(), 0));
                    _notAllowed = new PortSet(v.getValue(), Discover.getRoot());
                    // Enable all ports, then disable the not-allowed ones; if the read fails the
                    // panel is left untouched and the next edit retries.
                    editor.getPortPanel().setEnabled(true);
                    editor.getPortPanel().setEnabled(_notAllowed, false);
                }
                catch (SnmpException exc)
                {
                    SnmpLog.println(exc);
                }
            }
            else
            {
                editor.getPortPanel().setEnabled(true);
                editor.getPortPanel().setEnabled(_notAllowed, false);
            }
        }
    }
}
