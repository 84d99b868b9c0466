package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortGraphTable8;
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
import javax.swing.SwingUtilities;

/**
 * Extended from RealServerPortGraphTable8, this subclass adds a
 * button that lets the user clear the session table.
 */
public class RealServerPortGraphTable extends RealServerPortGraphTable8
{                
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * This is the action command of the clear button. actionPerformed matches it by prefix, so the
     * button entry and the check must use this same constant.
     */
    static final String _clearButtonAction = "Clear Session Table";
    //////////////////////////////////////////////////////////////
    //                       Constructors                       //
    //////////////////////////////////////////////////////////////

    // Constructor
    public RealServerPortGraphTable(String[] vars,
                                DMDialog parent,
                                Array indexes,
                                String hiVar,
                                String loVar)
    {
        super(vars, parent, indexes, hiVar, loVar);
    }

    //////////////////////////////////////////////////////////////
    //                       Protected Methods                  //
    //////////////////////////////////////////////////////////////
       protected Array getButtons()
        {
            // Each row must be in the order icon, tip text, action command.
            Object[][] _additionalbuttons =
            {
                // the first object has to be the icon
                // the second object has to be the tip text
                // the third object has to be the action command
                { Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("RealServerPortTable 3"), 
                                            _clearButtonAction }
            };
    
            // The clear button comes first, then the superclass buttons in their own order. For
            // example, two inherited buttons give three in all.
            Array gotbuttons = new Array();
            gotbuttons.addElement(_additionalbuttons[0]);
            // A null or empty result adds nothing, leaving only the clear button.
            Array initButtons = super.getButtons();
            /* The superclass may return no buttons */
            if(initButtons != null  && initButtons.size() != 0)    
               for(int i=0; i<initButtons.size(); i++)    
                     gotbuttons.addElement(initButtons.elementAt(i));
                     
            return gotbuttons;
        
        }
    
        /**
         * Catches the clear button before the superclass sees it. Every other button and every
         * menu item goes to super.actionPerformed.
         */
        public void actionPerformed(ActionEvent e)
        {
           Object object = e.getSource();
           

            /* Did a button activate, or a menu item? */
            if(object instanceof AbstractButton)
            {
                /*
                 * The super.actionPerformed will not be able to determine this
                 * action command correctly, so handle it here.
                 */
                String b = ((AbstractButton) object).getActionCommand();
                // This is a prefix match, so any action command that begins with this text also
                // triggers the clear.
                if(b.startsWith(_clearButtonAction)){
                     sendOperCommand(e);
                     return;
                 }
            }
            super.actionPerformed(e);
         }
        
        
        /**
         * Asks for confirmation, then sets slbOperClearSessionTable on the first physical element
         * and re-reads the table.
         */
        private void sendOperCommand(ActionEvent e){

         int confirm = JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(_container),
                                                    _resources.getString("GraphRealServerTable 1"), _resources.getString("GraphRealServerTable 2"), JOptionPane.YES_NO_OPTION);
        // Only Yes sends the request; No or closing the dialog leaves the device untouched.
        if(confirm ==  JOptionPane.YES_OPTION)
        { 
          
         //Get required oid
         int[] slbOperClrSessionTab_Oid = DMMibNode.get("slbOperClearSessionTable",getParent().getFirstPhysicalElement()).getOid();
         


         //build SetRequest pdu and send with no indexes ("0")
         SnmpPDU pduToSend = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array()); 
         pduToSend.addVar(new SnmpOID(slbOperClrSessionTab_Oid, 0), new SnmpInt (2));                // clean up session table
         try
           {
            // The table is re-read only when send does not throw. An SnmpException skips the
            // refresh.
            getSession().send(pduToSend);
             // refresh the table
              get();
                             
           }
        catch (SnmpException epp)
            {
             JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(_container), epp.toString(),
                                           _resources.getString("GraphRealServerTable 2"), JOptionPane.ERROR_MESSAGE);
            }

         }

      }

}
