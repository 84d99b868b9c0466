/*
 * Edits which ports belong to the entry at one index. It shows one selectable button per port,
 * preselected from a port bitmap. On Modify it sends one SNMP set request that adds newly chosen
 * ports through one variable and removes cleared ports through another, then refreshes the owning
 * panel and hides itself.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class VlanPortDialog extends JDialog implements ActionListener {

    static ResourceBundle      _resources        = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static String[] _Labels = {_resources.getString("VlanPortDialog 1")};
    GroupButtonPanel[] _portChooser;
    SnmpSession        _session;
    byte[]             _curPorts;
    int                _index;
    String         _addVar;
    String         _removeVar;
    DMPanel            _parentPanel;
    /**
     * Port count from the parent panel; it sets both how many buttons are built and how many
     * bitmap bits are compared.
     */
    int                _numPorts;
    
    public VlanPortDialog(JFrame parent, int index, byte[] curPorts, SnmpSession session,
                          String addVar, String removeVar, DMPanel parentPanel) { 
        // The title is the entry index followed by a resource text.
        super(parentPanel.getParent(), 
              new String(new StringBuffer().append(index).append( _resources.getString("VlanPortDialog 2") ).toString()));
        
        _session = session;
        _index = index;
        _curPorts = curPorts;   //MUST be BYTE[]
        _portChooser = new GroupButtonPanel[1];
        _addVar = addVar;
        _removeVar = removeVar;
        _parentPanel = parentPanel;
        _numPorts = _parentPanel.getNumPorts();
        _portChooser[0] = TrunkInsert8.createPortChooser(_numPorts);
        // Button i mirrors bit i+2 of the bitmap, so button 0 (port 1) reads bit 2.
        for (int i = 0; i < _numPorts; i++) { 
            _portChooser[0].getButton(i).setSelected(
                                            BitUtility.isBitSet(_curPorts, i+2));
        }
        
        DialogUtil.buildDialog(this, parentPanel.getParent(), 
                               DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),
                                               _portChooser));
        getRootPane().getDefaultButton().setText( _resources.getString("VlanPortDialog 3") );
        // A command starting with 'M' makes actionPerformed send the changes; a command with any
        // other first letter closes the dialog without sending.
        getRootPane().getDefaultButton().setActionCommand("Modify");
        
    }
    
    public void actionPerformed(ActionEvent e) { 
        char c = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);
        if (c == 'M') { 
            // Both OIDs come from the first physical element of the parent dialog, and each
            // binding gets _index appended as its instance to address this entry.
            int[] addPort = 
                DMMibNode.get(_addVar, _parentPanel.getParent().getFirstPhysicalElement()).
                    getOid();
            int[] removePort = 
                DMMibNode.get(_removeVar, _parentPanel.getParent().getFirstPhysicalElement()).
                    getOid();
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            // Only differences from the opening bitmap go into the request, and the value sent is
            // the port number i+1. Example: if button 3 is newly selected while bit 5 is clear,
            // one add binding with value 4 is added.
            for (int i = 0; i < _numPorts; i++) { 
                if (_portChooser[0].getButton(i).isSelected()) { 
                    if (!BitUtility.isBitSet(_curPorts, i+2)) { 
                        pdu.addVar(new SnmpOID(addPort, _index), 
                                   new SnmpInt(i+1));
                    }
                }
                else { 
                    if (BitUtility.isBitSet(_curPorts, i+2)) { 
                        pdu.addVar(new SnmpOID(removePort, _index), 
                                   new SnmpInt(i+1));
                    }
                }
            }
            // The dialog is hidden only after a successful send; on SnmpException the error is
            // shown and the dialog stays open with the user's selection.
            try { 
            	_session.send(pdu);
                if (_parentPanel != null) { 
                	_parentPanel.refresh();
                }
                setVisible(false);
            }
            catch (SnmpException ex) { 
                DmUtil.errorMessage(ex);
            }
        }
        else { 
            setVisible(false);
        }
        
    }
    

}
