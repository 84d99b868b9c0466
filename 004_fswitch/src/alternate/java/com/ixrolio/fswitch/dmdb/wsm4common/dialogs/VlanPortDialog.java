/*
 * Dialog for editing which ports belong to one VLAN. It receives the VLAN id, the current
 * membership bitmap and the names of an add variable and a remove variable. The constructor builds
 * one toggle per port from the parent panel's port count and preselects each toggle from the
 * bitmap. Pressing Modify sends one set request that adds newly chosen ports and removes dropped
 * ones, each indexed by the VLAN id and carrying the 1-based port number. On success the parent
 * panel is refreshed and the dialog hides; on failure it stays open with an error shown.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class VlanPortDialog extends JDialog implements ActionListener {

   static String[] _Labels = { "Ports:", };
   GroupButtonPanel[] _portChooser;
   SnmpSession _session;
   /**
    * Membership bitmap as passed in; it is only read here and is not updated after a send.
    */
   byte[] _curPorts;
   int _index;
   String _addVar;
   String _removeVar;
   DMPanel _parentPanel;
   int _numPorts;

   public VlanPortDialog( JFrame p, int vlanid, byte[] ports,
                          SnmpSession s, String a, String r,
                          DMPanel currentPanel ) {

      super( p, new String( String.valueOf(vlanid) + " Port Membership" ) );
      _session = s;
      _index = vlanid;
      _curPorts = ports;
      _portChooser = new GroupButtonPanel[1];
      _addVar = a;
      _removeVar = r;
      _parentPanel = currentPanel;
      _numPorts = _parentPanel.getNumPorts(); // number of ports

      _portChooser[0] = TrunkInsert8.createPortChooser(_numPorts);
      // Button i maps to bit i+2 of the bitmap, so button 0 reflects bit 2 and is sent as port 1.
      for (int i=0; i<_numPorts; i++) {
         _portChooser[0].getButton(i).
         setSelected(BitUtility.isBitSet(_curPorts,i+2));
      }

      DialogUtil.buildDialog(this,p,DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),_portChooser));
      // The label's first letter 'M' is what actionPerformed tests to tell Modify from cancel.
      getRootPane().getDefaultButton().setText("Modify");
   }

   public void actionPerformed( ActionEvent e ) {
      // button "Modify"?
      if ( ((JButton)e.getSource()).getActionCommand().charAt(0) == 'M' ) {
         // Both OIDs are resolved on each press from the parent's first physical element.
         int[] addOID = DMMibNode.get( _addVar, _parentPanel.getParent().
                                       getFirstPhysicalElement() ).getOid();
         int[] removeOID = DMMibNode.get( _removeVar, _parentPanel.getParent().
                                          getFirstPhysicalElement() ).getOid();
         // SNMP SetRequest PDU
         SnmpPDU pdu = new SnmpPDU( (byte) -93, new Array() );
         // Ports whose state did not change add no binding, so with no changes the request carries
         // no variables.
         for ( int i = 0; i < _numPorts; i++ ) {
            if ( _portChooser[0].getButton(i).isSelected() ) {
               if ( !BitUtility.isBitSet( _curPorts, i+2 ) ) {
                  // For example, selecting button 3 while bit 5 was clear adds the add variable at
                  // the VLAN index with value 4.
                  pdu.addVar( new SnmpOID( addOID, _index ), new SnmpInt( i+1 ) );
               }
            }
            else {
               if ( BitUtility.isBitSet( _curPorts, i+2 ) ) {
                  pdu.addVar( new SnmpOID( removeOID, _index ), new SnmpInt( i+1 ) );
               }
            }
         }
         try {
            _session.send( pdu );
            if ( _parentPanel != null )
            {
               _parentPanel.refresh();
            }
            setVisible(false);
         }
         catch ( SnmpException ex ) {
            Util.errorMessage( ex);
         }
      }
      else {
         // button must be cancel
         setVisible(false);
      }
   }
}
