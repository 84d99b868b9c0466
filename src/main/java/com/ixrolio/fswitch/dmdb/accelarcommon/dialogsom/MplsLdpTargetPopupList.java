/*
 * Shows a popup list of dotted four-part names taken from the MPLS interface table over SNMP and
 * writes the chosen name into the field that owns the button that opened it. The list and its
 * window are static, so all listeners and forms share one cache. getAddrList builds the list on
 * first use, and actionPerformed wraps it in a window on the first click and reuses that window
 * afterwards. reset clears both. Each click points the window at the button's field and places it
 * under the button. A click in the list writes the entry and hides the window.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class MplsLdpTargetPopupList implements ActionListener
{
    //## Fields ========================================================================

    static ListWindow _AddrWindow   = null;

    /**
     * Null means not yet read or the last read failed; an empty array means the device reported no
     * usable entries.
     */
    static IdName[] _AddrList   = null;  // Use reset to force update

    //## ActionListener Implementation =================================================
    public void actionPerformed(ActionEvent e)
    {
        ListWindow lw               = null;
        JButton    button           = (JButton)e.getSource();

        // Only buttons whose label starts with Addr open the window; the target field is the
        // button's grandparent because buildIpAddrList puts the button in a panel inside a
        // FieldPanel.
        if (button.getText().startsWith("Addr"))
        {
            if (_AddrWindow == null)
            {
                // Output mode 1 makes a selection write the entry's dotted name rather than its
                // numeric id.
                _AddrWindow = new ListWindow(this,Discover._Dm,getAddrList(),1);
            }
            lw = _AddrWindow;
            // A list that could not be read is not kept, so the next click queries the device again.
            if (_AddrList == null)
                _AddrWindow = null;
        }

        // Now take care of real work
        lw._context = (FieldPanel)button.getParent().getParent();
        // Placed from the point one button height below the button's top-left corner so it opens
        // just under the button; the window size is passed along for the screen position.
        lw.setLocation(DialogUtil.getPointOnScreen(new Point(0,button.getHeight()),
                button,
                lw.getSize()));
        // These run on every click, so a window hidden by an earlier selection shows again with
        // the new target field.
        lw.toFront();
        lw.setVisible(true);
    }

    //## Internal Classes ==============================================================
    static class ListWindow extends Window implements MouseListener
    {
        private final MplsLdpTargetPopupList owner ;
        //## Fields ====================================================================
        FieldPanel _context;
        JList      _l;
        /**
         * 0 writes the entry's numeric id; any other value writes its name.
         */
        int        outv ;

        //## Construction ==============================================================
        public ListWindow(MplsLdpTargetPopupList owner, JFrame     f,
                IdName[]   li,
                int outv)
        {
            super(f);
            this . owner = owner  ;
            this.outv = outv ;
            _l = new JList(li);
            _l.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            _l.addMouseListener(this);
            this.add(new JScrollPane(_l));
            this.pack();
        }

        //## MouseListener Implementation ==============================================
        // A click sets the text of the List's context.
        public void mouseClicked(MouseEvent e)
        {
            IdName il = (IdName)_l.getSelectedValue();
            if(this.outv == 0 )
                _context.setText(Integer.toString(il._id));
            else
                _context.setText(il._name);
            // Hidden rather than disposed so the same window serves the next click.
            this.setVisible(false);
        }

        public void mousePressed (MouseEvent e) {}

        public void mouseReleased(MouseEvent e) {}

        public void mouseEntered (MouseEvent e) {}

        public void mouseExited  (MouseEvent e) {}
    }

    //## Public Methods ================================================================
    // Re-create lists for next popup
    public static void reset() {
        // Both are cleared so the next getAddrList queries the device again and the next click
        // builds a window around the new list; the old window is disposed.
        _AddrList  = null;
        if (_AddrWindow != null)
            _AddrWindow.dispose();
        _AddrWindow = null;
    }

    //## Private Methods ===============================================================
    // Build the address list on first use
    static IdName[] getAddrList() {
        // Never returns null: a failed read gives an empty array and is retried on the next call,
        // while a read of zero rows is kept as an empty array until reset.
        if (_AddrList == null)
            buildIpAddrSets();
        return _AddrList != null ? _AddrList : new IdName[0];
    }

    static void buildIpAddrSets() {

        try {
            // A GET for instance 0 of the table-size object gives the row count, read as an int
            // from the first response variable.
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,
                    new Array(1));
            pdu.addVar(new SnmpOID(DMMibNode.get("rcIpMplsInterfaceTableSize",
                    Discover.getRootElement()).getOid(),
                    0));
            SnmpPDU rpdu = Discover.getSession().send(pdu);
            int     tlen = ((SnmpInt)rpdu.getVar(0)).getValue();

            _AddrList = new IdName[tlen];
            if (tlen > 0) {
                // Fetches tlen values of the rcIpMplsInterfaceIndex column in bulk; each value
                // becomes an entry's id.
                Array loads = SnmpTable.getBulk(Discover.getSession(),
                        "rcIpMplsInterfaceIndex",
                        tlen,
                        Discover.getRootElement()
                                .getPEInfo()
                                .getMibNodes());
                String dnm = Discover.getDeviceName();
                int k = 0;
                for (int j = 0 ; j < tlen; j++)
                {
                    SnmpVarBind svb  = (SnmpVarBind)loads.elementAt(j);
                    int    val       = ((SnmpInt)svb.getVar()).getValue();
                    // The four sub-identifiers before the last four form the dotted name. Example:
                    // an OID ending in 10.1.2.3.7.7.7.7 gives 10.1.2.3.
                    int[] oids = svb.getOid().getValue();
                    int len = oids.length;
                    String st = new String(Integer.toString(oids[len-8]) + "."  +
                            Integer.toString(oids[len-7]) + "."   +
                            Integer.toString(oids[len-6]) + "."   +
                            Integer.toString(oids[len-5]));

                    // Rows whose name equals the device name are left out, and k counts the kept
                    // entries. Example: tlen 3 with one matching row leaves k at 2, so the array
                    // is trimmed to 2.
                    if(dnm.compareTo(st) != 0 )
                    {
                        _AddrList[k++] = new IdName(val,st);
                    }
                }
                // Drop the empty slots left by the skipped device address
                if (k < tlen)
                {
                    IdName[] found = new IdName[k];
                    System.arraycopy(_AddrList, 0, found, 0, k);
                    _AddrList = found;
                }
            }

        } catch (SnmpException e) {
            // Failures are logged and the list is cleared, so the next call tries again.
            SnmpLog.println("PopupList: " + e);
            _AddrList = null;
        }
    }
}
