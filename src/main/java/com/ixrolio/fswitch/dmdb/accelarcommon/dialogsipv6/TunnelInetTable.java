/*
 * Shows the tunnel table, adds two buttons that open tunnel interface and tunnel address dialogs
 * for the selected row, and extends row insertion with an IPv6 address step. On insert, it sends
 * the row PDU, optionally sends a validation SET, and then has the `TunnelInetInsert` form add the
 * IPv6 address. After that, it restores the session timeout, optionally waits, and reloads data.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class TunnelInetTable extends EditInetTable {

   /**
    * Indices into `_Labels` and `_button`, which `createCustomButtons` fills in the same order.
    */
   static final int IF = 0;
   static final int IPV6IF = 1;
   static final String[] _Labels = {
      "Tunnel Interface...",
      "IPv6 Address..."
   };
   protected JButton[] _button;

   int _iIfIndex = getVarIndex("tunnelInetConfigIfIndex");

   public TunnelInetTable(String[] vars, DMDialog parent) {
      super(vars, parent);
   }

   public void buildButtons() {
      _button = createCustomButtons(_Labels, this);
      super.buildButtons();
   }

   /**
    * Only enables the two buttons when a row is selected; the call leaves them as they are for an
    * empty selection.
    */
   public void valueChanged(ListSelectionEvent le) {
      boolean hasRow = false;

      if (!((DefaultListSelectionModel)le.getSource()).isSelectionEmpty()) {
         hasRow = true;
      }
      if (hasRow) {
         _button[IF].setEnabled(true);
         _button[IPV6IF].setEnabled(true);
      }
      super.valueChanged(le);
   }

   /**
    * A positive `_timeout` replaces the session timeout for the sends below, and the saved value
    * is put back on both the success and the exception paths.
    */
   protected void insert (SnmpPDU p, int[] oid) throws SnmpException, Exception {
      int oldTimeout = 0;

      if (_timeout > 0) {
         oldTimeout = getSession().getTimeout();
         getSession().setTimeout(_timeout);
      }
      try {
        getSession().send(p);

        // Validate the row if validation is needed.
        if (_insertValidate != -1) {
          // Reuses the PDU after clearing it, so the validation SET carries only the `_insertOid`
          // variable for the new row set to `_insertValidate`.
          p.reset();
          SnmpVarBind vb = new SnmpVarBind(new SnmpOID(_insertOid, oid), new SnmpInt(_insertValidate));
          (p.getVariables()).addElement(vb);
          getSession().send(p);
        }
		
        // add the IPv6 address
        ((TunnelInetInsert)_insertDialog.getInsertForm()).insertIpv6Addr();
        
      } catch (Exception e) {
        if (oldTimeout > 0) {
          getSession().setTimeout(oldTimeout);
        }
        throw e;
      }
      
      if (oldTimeout > 0) {
         getSession().setTimeout(oldTimeout);
      }

      if (_insertDelay > 0) {
         try {
            Thread.sleep(_insertDelay);
         } catch (InterruptedException ie){
         }
      }
      // 0xA0: SNMP GetRequest
      _state = -96;
      _isStopped = false;
      _stoppedByPause = false;
      // Either refreshes the whole table or fetches just the new row, with this table receiving
      // the reply.
      if (_refreshAfterInsert) {
            get();
      } else {
            getSession().send(buildGetPDU(oid),this);
      }
   }

   public void actionPerformed(ActionEvent ae) {
      if (ae.getSource() == _button[IF]) {
          // Reads the selected row's ifIndex cell as an `SnmpInt` and passes it as the dialog's
          // one-element index; the cell's text goes into the title.
          int id = ((SnmpInt)getValueAt(_table.getSelectedRow(), _iIfIndex)).getValue();
          int[] oid = {id};
          String ifName = (getValueAt(_table.getSelectedRow(), _iIfIndex)).toString();
          DMDialog d = DialogListener.getInstance().dialogAction("editIpv6TunnelIf", oid, null, getSession());

          if (d != null) {
              d.setTitle(Discover.getDeviceName() + " - TunnelIf  " + ifName);
              // Positions the dialog at the pressed button's top-left corner, adjusted for the
              // dialog's size.
              Point p = DialogUtil.getPointOnScreen(new Point(0,0), (JButton)ae.getSource(), d.getSize());
              d.setLocation(p);
          }
      } else if (ae.getSource() == _button[IPV6IF]) {
          int id = ((SnmpInt)getValueAt(_table.getSelectedRow(), _iIfIndex)).getValue();
          int[] oid = {id};
          String ifName = (getValueAt(_table.getSelectedRow(), _iIfIndex)).toString();
          DMDialog d = DialogListener.getInstance().dialogAction("editIpv6TunnelAddr", oid, null, getSession());

          if (d != null) {
              d.setTitle(Discover.getDeviceName() + " - TunnelAddress  " + ifName);
              Point p = DialogUtil.getPointOnScreen(new Point(0,0), (JButton)ae.getSource(), d.getSize());
              d.setLocation(p);
          }
      }  else {
         super.actionPerformed(ae);
      }
   }
}
