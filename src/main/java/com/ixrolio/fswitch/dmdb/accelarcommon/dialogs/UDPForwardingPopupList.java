package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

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
 * A popup list of IP addresses or UDPPorts used by the port Forwarding
 * table for Udp Port Forwarding Service.
 */

public class UDPForwardingPopupList implements ActionListener {
  
  /**
   * The two windows and their lists are cached statically and shared by every instance. reset()
   * drops all four, so the next click refetches from the device.
   */
  static ListWindow _AddrWindow; 
  static ListWindow _FwdIdWindow; 

  static IdName[] _AddrList;
  static IdName[] _FwdIdList;

  /**
   * outv picks what is written back to the field: 0 writes the numeric id, any other value writes
   * the name.
   */
  static class ListWindow extends Window implements MouseListener {
    JList _l;
    FieldPanel _context; 
    int outv;
    public ListWindow(JFrame f, IdName[] l, int outv) {
      super(f);
      this.outv = outv;
      _l = new JList(l);
      _l.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _l.addMouseListener(this);
      add(new JScrollPane(_l));
      pack();      
    } 
    /**
     * Any click hides the window, even with no selection. _context is set by actionPerformed
     * before each showing.
     */
    public void mouseClicked(MouseEvent e) {
      IdName s = (IdName)_l.getSelectedValue();
      if (s != null) {
	if (outv == 0) {
	  _context.setText(Integer.toString(s._id));
	} else {
	  _context.setText(s._name);
	}
      }
      setVisible(false);
    } 
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
  }

  public UDPForwardingPopupList() {}

  public void actionPerformed(ActionEvent e) {
    JButton b = (JButton)e.getSource();
    ListWindow wind = null;
    // A button whose label starts with "Addr" opens the address list, which fills in names. Every
    // other button opens the forwarding id list, which fills in ids.
    if (b.getText().startsWith("Addr")) {
      if (_AddrWindow == null) 
        _AddrWindow = 
          new ListWindow(Discover._Dm, getAddrList(), 1);
      wind = _AddrWindow;
    } else {
      if (_FwdIdWindow == null) 
        _FwdIdWindow = 
          new ListWindow(Discover._Dm, getFwdIdList(), 0);
      wind = _FwdIdWindow;
    }
    // The target field is the button's grandparent, so the button must sit two levels inside a
    // FieldPanel or the cast fails.
    wind._context = (FieldPanel)b.getParent().getParent();
    // On Motif  Popup appear a higher location 0,0 would place it above
    wind.setLocation(
        DialogUtil.getPointOnScreen(
          new Point(0, b.getHeight()),b, wind.getSize()));
    wind.toFront(); 
    wind.setVisible(true);
  }

  public static void reset() {
    _FwdIdList = null; _AddrList = null;
    if (_FwdIdWindow != null) _FwdIdWindow.dispose();
    if (_AddrWindow != null) _AddrWindow.dispose();
    _FwdIdWindow = null; _AddrWindow = null;
  }

  static IdName[] getAddrList() {
    // If the fetch fails, _AddrList stays null, so this returns an empty list and the next call
    // retries.
    if (_AddrList == null) buildIpAddrSets();
    return _AddrList != null ? _AddrList : new IdName[0];
  }

  static void buildIpAddrSets() {
    try {
// get number of valid ipAddress ievent (if still there)...
      SnmpVarBind[] vars = 
        SnmpTable.getBulk(
          Discover.getSession(), 
          10,
          "rcTblIpAddrSize",
          "rcIpAdEntIfIndex", 
          Discover.getRootElement().getPEInfo().getMibNodes());

// get all valid ip address... (including downed vlan's)
      IdName[] set = new IdName[vars.length];
      SnmpVarBind vb; SnmpInt id; StringBuffer sb; String addr;
      int[] oid;
      int i;
      int cnt = 0;
      String current_dev = Discover.getDeviceName();
      for (i = 0; i < vars.length; i++) {
	vb = vars[i];
        id = (SnmpInt)vb.getVar();
        oid = vb.getOid().getValue();
// the address is in the last four oid indexes
        sb = new StringBuffer();
        sb.append(Integer.toString(oid[oid.length - 4])).append(".");
        sb.append(Integer.toString(oid[oid.length - 3])).append(".");
        sb.append(Integer.toString(oid[oid.length - 2])).append(".");
        sb.append(Integer.toString(oid[oid.length - 1]));
        addr = new String(sb);
// do not place current_dev address in the list since this results 
// an endless routine call
	if (current_dev.compareTo(addr) != 0) {
	  set[cnt++] = new IdName(id.getValue(), addr);
	}
      }
      // The array is trimmed to the kept entries, so the skipped device address leaves no null
      // slot.
      _AddrList = new IdName[cnt];
      for (i = 0; i < _AddrList.length; i++) {
        _AddrList[i] = set[i];
      }
    } catch (SnmpException e) {
      // On failure _AddrList keeps its old value, which is null on the first build.
      SnmpLog.println("PopupList: "+e);
    }
  } 


  static IdName[] getFwdIdList() {
    if (_FwdIdList == null) buildFwdIdSets();
    return _FwdIdList != null ? _FwdIdList : new IdName[0];
  }

  static void buildFwdIdSets() { 
    try {
// get number of valid fwd id (if still there)
      SnmpVarBind[] vars;
      
      vars = SnmpTable.getBulk(
        Discover.getSession(),
        10,
        "rcIpUdpPortFwdListTableSize", 
        "rcIpUdpPortFwdListName", 
        Discover.getRootElement().getPEInfo().getMibNodes());

// get all valid fwd id
      SnmpVarBind vb;
      int[] oid;
      _FwdIdList = new IdName[vars.length];
      for (int i = 0; i < vars.length; i++) {
        vb = vars[i];
        oid = vb.getOid().getValue();
// the id value is at oid index 13
        _FwdIdList[i] = new IdName(oid[13], vb.getVar().toString());
      }
    } catch (SnmpException e ) {
      SnmpLog.println("PopupList: "+e); 
    } 
  } 
}
