/*
 * Shows pop-up lists of address-list and network-list entries read from the device over SNMP, and
 * writes the chosen entry's number into the field that holds the pressed button. The lists and
 * their windows are static, so every listener instance and both insert forms share them.
 * buildPolicySets fills both lists in one pass, the getters fetch lazily, and reset clears
 * everything so later getter calls and clicks rebuild from the agent. Windows are created on the
 * first click, then hidden and reused until reset runs or the owning dialog closes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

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

/**
 * A pop-up list window of address and network list indices.
 */
public class PolicyPopupList implements ActionListener
{
    /**
     * Created on first use and reused afterwards; reset and the insert dialogs' close handlers
     * dispose them.
     */
    static ListWindow _AddrWindow;
    static ListWindow _NetWindow;
    /**
     * Null means not fetched yet, or the last fetch failed before this field was stored.
     */
    static IdName[] _AddrList;
    static IdName[] _NetList;

    /**
     * Shows the address or network list window below the pressed button.
     */
    public void actionPerformed(ActionEvent e)
    {
        ListWindow popup = null;
        JButton b = (JButton)e.getSource();
        // A button whose text starts with Addr shows the address window; any other text shows the
        // network window.
        if (b.getText().startsWith("Addr"))
        {
            if (_AddrWindow == null)
                _AddrWindow = new ListWindow(this, Discover._Dm, getAddrList());
            popup = _AddrWindow;
        }
        else 
        {
            if (_NetWindow == null)
                _NetWindow = new ListWindow(this, Discover._Dm, getNetList());
            popup = _NetWindow;
        }
        // the button sits in a panel inside the FieldPanel
        popup._context = (FieldPanel) b.getParent().getParent(); 
        // Anchors the window at a point one button height below the button's origin, converted to
        // the screen by DialogUtil, which is also given the pop-up size.
        popup.setLocation( DialogUtil.getPointOnScreen(new Point(0,b.getHeight()), b, popup.getSize()));
        popup.toFront();
        popup.setVisible(true);
    }

    /**
     * Window holding a single-selection list; one click picks an entry and hides the window.
     */
    static class ListWindow extends Window implements MouseListener
    {
        /**
         * Field to fill, set before each showing because one window serves every button of its
         * kind.
         */
        FieldPanel _context;
        JList _list;
        private final PolicyPopupList _popupList;

        public ListWindow(PolicyPopupList popupList, JFrame frame, IdName[] nl)
        {
            super(frame);
            _popupList = popupList;
            _list = new JList(nl);
            _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            _list.addMouseListener(this);
            add( new JScrollPane(_list));
            pack();
        }
        public void mouseClicked(MouseEvent e)
        {
            // If the selected entry has _id 12, the field gets "12"; with nothing selected the
            // field is left unchanged, but the window still hides.
            IdName id = (IdName) _list.getSelectedValue();
            if (id != null)
                _context.setText( Integer.toString(id._id));
            setVisible(false);
        }
        public void mouseEntered(MouseEvent e) { }
        public void mouseExited(MouseEvent e) { }
        public void mousePressed(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}
     }

    /**
     * Windows are disposed and dropped, so the next click builds them from the fresh lists.
     */
    public static void reset()
    {
        _NetList = null;
        _AddrList = null;
        if (_NetWindow != null)
            _NetWindow.dispose();
        if (_AddrWindow != null)
            _AddrWindow.dispose();
        _NetWindow = null;
        _AddrWindow = null;
    }

    /**
     * Neither getter returns null: after a failed fetch it gives an empty array, which disables
     * the button, and leaves the field null so the next call retries. Either getter fetches both
     * lists.
     */
    static IdName[] getAddrList() { if (_AddrList == null) buildPolicySets(); return _AddrList != null ? _AddrList : new IdName[0]; }
    static IdName[] getNetList() { if (_NetList == null) buildPolicySets(); return _NetList != null ? _NetList : new IdName[0]; }

    static void buildPolicySets()
    {
        try
        {
            // One GET reads both table sizes at instance .0; they size the arrays and bound the
            // bulk fetches.
            SnmpPDU pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(2));
            pdu.addVar( new SnmpOID( DMMibNode.get("rcIpPolicyAddrListTableSize",Discover.getRootElement()).getOid(), 0));
            pdu.addVar( new SnmpOID( DMMibNode.get("rcIpPolicyNetListTableSize",Discover.getRootElement()).getOid(), 0));
            SnmpPDU reply = Discover.getSession().send(pdu);
            // ncount holds the address-list size and mcount the network-list size.
            int ncount = ((SnmpInt)reply.getVar(0)).getValue();
            int mcount = ((SnmpInt)reply.getVar(1)).getValue();
            IdName[] addr = new IdName[ncount];
            if (ncount>0)
            {
                Array vbl = SnmpTable.getBulk( Discover.getSession(), "rcIpPolicyAddrListName", ncount, Discover.getRootElement().getPEInfo().getMibNodes());
                for (int i=0; i<ncount; i++)
                {
                    SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(i);
                    // Each entry's number is the OID component at position 13, and its label is
                    // the returned name value.
                    addr[i] = new IdName( vb.getOid().getValue()[13], vb.getVar().toString());
                }
            }
            // Stored before the network fetch, so if that fetch fails the address list is kept
            // while _NetList stays null.
            _AddrList = addr;
            IdName[] net = new IdName[mcount];
            if (mcount>0)
            {
                Array vbl = SnmpTable.getBulk( Discover.getSession(), "rcIpPolicyNetListName", mcount, Discover.getRootElement().getPEInfo().getMibNodes());
                for (int i=0; i<mcount; i++)
                {
                    SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(i);
                    net[i] = new IdName( vb.getOid().getValue()[13], vb.getVar().toString());
                }
            }
            _NetList = net;
        }
        catch (SnmpException e)
        {
            // Failures are only logged; callers see whichever fields were stored before the error.
            SnmpLog.println( "PopupList: " + e);
        }
    }
}
