/*
 * On a command starting with 'A', sends this form's edited values in a single SNMP set request;
 * other commands go to EditForm. Fields that are not editable, are unchanged, or are flagged red
 * by label or checkbox are left out.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;

public class IpRoutePolicyApply extends EditForm
{
   public IpRoutePolicyApply(String[] fields, DMDialog parent) {
       super(fields, parent);
   }

   public void actionPerformed(ActionEvent ev) {
      char cmd = ((JButton)ev.getSource()).getActionCommand().charAt(0);

      if ('A' == cmd) {
         try {
            SnmpPDU pdu = null;
            for (int i = 0; i< _mibNodes.length; i++) {
               if (_mibNodes[i] == null || !isEditable(_mibNodes[i]) || !isChanged(i) ||
                   _labels[i] != null && _labels[i].getForeground() == Color.red ||
                   _values[i] != null && _values[i] instanceof JCheckBox && _values[i].getForeground() == Color.red)
                  continue;
               // The PDU is created only for the first field to send, so with no such field
               // nothing is sent.
               if (pdu == null) {
                  // SNMP SetRequest PDU
                  pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
               }
               try {
                  pdu.addVar(new SnmpOID(_mibNodes[i].getOid(),
                                         getIndex(_vars[i])),
                                         getComponentValue(i));
               } catch (SnmpException se) {
                  // One bad value focuses its component and ends the loop, so no partial set is
                  // sent.
                  _values[i].requestFocus();
                  throw new SnmpException(se.getMessage());
               }
            }

            if (pdu != null) {
               SnmpPDU respPdu = getSession().send(pdu);
               // "Ok" is shown only for a response whose error is 0.
               if (respPdu != null && respPdu.getError() == 0)
                  setStatus("Ok");
            }
            // Re-applies the parent's own index after any apply that did not throw, whether or not
            // anything was sent.
            _parent.setIndex(_parent.getIndex());
         }  catch (SnmpException se) {
            // Stack traces print only when session tracing is on; the message is always shown.
            if (SnmpSession.isTrace())
                  se.printStackTrace();

            Util.errorMessage( _parent, se.getMessage());
         }
      } else {
         super.actionPerformed(ev);
      }
   }
}
