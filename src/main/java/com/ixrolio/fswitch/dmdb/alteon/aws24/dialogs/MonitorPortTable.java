/*
 * Extends a GraphTable of ports with a popup-menu entry that clears port statistics through SNMP
 * sets on the portStatsClear object. handleMouseEvent records where the popup was requested,
 * appends the menu entries the first time, and selects the row under the cursor. Choosing the
 * entry reaches actionPerformed, which calls sendOperCommand. That method gathers target port
 * numbers from the selected rows or from the first physical element. It then sends them in
 * SetRequest batches no larger than the element's var-bind limit, stopping at the first failed
 * batch.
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
import com.ixrolio.fswitch.lib.ui.TitleMenuItem;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class MonitorPortTable extends GraphTable
{

    static ResourceBundle  _resources               = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Popup menu items: icon, label, action command.
     */
    final String _menuItems[][] =
    {
		{ "bitmaps/Clear24.gif",      _resources.getString("MonitorPortTable 1"),            "Clear Port Stats"   },
    };

    /**
     * Set once the entries are appended, so later popups do not add them again.
     */
    boolean  _menusAdded   = false;
    /**
     * Written by handleMouseEvent on each popup trigger and read by sendOperCommand when no row is
     * selected.
     */
    private  Point  _clickPosition=null;

    public MonitorPortTable(String []columns, DMDialog dmDialog)
    {
        super(columns,  dmDialog);
    }
    public MonitorPortTable(String []columns)
    {
        super(columns);
    }

    public MonitorPortTable(String []columns, DMDialog dmDialog, Array varlist)
    {
        super(columns,  dmDialog, varlist);
    }
    public MonitorPortTable(String []columns, Array varlist)
    {
        super(columns,  varlist);
    }


    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();
        if (s instanceof AbstractButton)
        {
            String cmd = ((AbstractButton)s).getActionCommand();
            // Checks against the command of the only menu item, by prefix.
            if (cmd.startsWith(_menuItems[0][2]))
            {
                sendOperCommand(e);
                return;
            }
        }
        super.actionPerformed(e);
    }


    private void sendOperCommand(ActionEvent e)
    {
            MibNode mib = DMMibNode.get("portStatsClear", getParent().getFirstPhysicalElement());
            int operSlbPortClrSessionTab_Oid[] = mib.getOid();
            // A set, so two rows naming the same port yield one var bind.
            HashSet  portIndex = new HashSet();
            // To support multi-port selection for Monitor Port Table
            if(getParent().isMultiplePort())
            {
                int  selectedIndex[]=_table.getSelectedRows();
                if(selectedIndex.length==0)
                {
                    // Falls back to the row under the recorded click; a negative row means the
                    // click hit no row, and nothing is sent.
                    selectedIndex=new int[1];
                    selectedIndex[0] =  _table.rowAtPoint(_clickPosition);
                    if(selectedIndex[0] < 0)
                        return;
                }

                for(int i=0, n=selectedIndex.length;i<n;i++)
                {
                    // Each row is a port chosen; its port is the index GraphTable labels the row with.
                    int  tempIndx=getMultipleIndex(selectedIndex[i])[0];
                    portIndex.add(new Integer(tempIndx));
                }
            }
            else
            {
                // Single-port views clear only the port named by the first index component of the
                // first physical element.
                int physicalIndex[] = getParent().getFirstPhysicalElement().getIndex();
                portIndex.add(new Integer(physicalIndex[0]));
            }

            // SNMP SetRequest PDU
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            Iterator    iter   = portIndex.iterator();

            // A limit of 0 is treated as 150. For example, 320 ports with a limit of 150 go out as
            // batches of 150, 150 and 20.
            int maxVarBindPerPDU = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
            if(maxVarBindPerPDU==0)
                maxVarBindPerPDU=150;
            int varBindCount=0;

            // HashSet iteration order is unspecified, so ports are not batched in row order.
            while(iter.hasNext())
            {
                Integer intIndx=(Integer)iter.next();
                // Each var bind uses the port number as the OID suffix and writes integer 2.
                pdu.addVar(new SnmpOID(operSlbPortClrSessionTab_Oid, intIndx.intValue()), new SnmpInt(2));
                if(++varBindCount>=maxVarBindPerPDU)
                {
                    try
                    {
                        getSession().send(pdu);
                        clearAction();         // Simulate user actually clicking Clear.
                    } catch (SnmpException ex) {
                        JOptionPane.showMessageDialog(_table, ex.toString(), _menuItems[0][1], JOptionPane.ERROR_MESSAGE);
                        // A failed batch ends the method, so later ports are neither sent nor
                        // followed by clearAction.
                        return;
                    }
                    pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
                    varBindCount=0;
                }

            }
            // Sends the leftover batch; when the count is an exact multiple of the limit, nothing
            // remains and no empty PDU is sent.
            if(varBindCount!=0)
            {
                try
                {
                    getSession().send(pdu);
                    clearAction();         // Simulate user actually clicking Clear.
                } catch (SnmpException ex) {
                    JOptionPane.showMessageDialog(_table, ex.toString(), _menuItems[0][1], JOptionPane.ERROR_MESSAGE);
                }

            }
    }

     public void handleMouseEvent(MouseEvent e)
        {
            // handle the popupmenu
            if (e.isPopupTrigger())
            {
                _clickPosition=new Point(e.getX(), e.getY());
                int i;
                JPopupMenu popupMenu=getPopupMenu();
                // Entries follow a separator and a title item; a label beginning with '-' becomes
                // a separator.
                if (!_menusAdded)
                {
                    // add new item to the end of the menu
                    popupMenu.addSeparator();
                    popupMenu.add(new TitleMenuItem(_resources.getString("RealServerPortTable 2")));

                    for (i = 0; i < _menuItems.length; i++)
                    {
                        if (_menuItems[i][1].charAt(0) == '-')
                            popupMenu.addSeparator();
                        else
                        {
                            JMenuItem mi = new JMenuItem(_menuItems[i][1], Util.loadIcon(_menuItems[i][0]));
                            mi.setActionCommand(_menuItems[i][2]);
                            mi.addActionListener(this);
                            popupMenu.add(mi);
                        }
                    }
                    _menusAdded = true;
                }
                // Please note that the following code is to select the row when the mouse clicks on it
                int rowIndex = _table.rowAtPoint(_clickPosition);
                int colIndex = _table.columnAtPoint(_clickPosition);
                // Selects the clicked row only if it is not already selected, so a multi-row
                // selection survives a popup on one of its rows.
                if (!_table.getSelectionModel().isSelectedIndex(rowIndex))
                    _table.changeSelection(rowIndex, 0, false, false);
                super.handleMouseEvent(e);
                // Returning here stops the event from reaching the second superclass call below.
                return;
            }
            super.handleMouseEvent(e);
    }
}
