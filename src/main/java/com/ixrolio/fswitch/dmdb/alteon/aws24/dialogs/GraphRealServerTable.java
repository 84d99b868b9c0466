/*
 * Adds a Clear Session Table button to a real-server graph built on HiLoGraphTable. After the user
 * confirms, it sends an SNMP set of slbOperClearSessionTable to the device and then clears the
 * graph. getButtons places the button after the inherited ones. actionPerformed routes the
 * button's action to sendOperCommand, and every other event goes to the superclass.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable;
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

public class GraphRealServerTable extends HiLoGraphTable 
{
   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
 
   //---------------------------------------------------
   //  local class variables 
   //---------------------------------------------------
   static final String  _clearButtonAction =  "Clear Session Table";

    public GraphRealServerTable(String[] vars,DMDialog parent,Array indexes,String hiVar,String loVar)
    {
        // hiVar and loVar pass unchanged to HiLoGraphTable along with the other arguments.
        super(vars,parent,indexes,hiVar,loVar);
    }
 
    protected Array getButtons()
    {
        // money buttons....
        Object[][] buttonAttr = {
            { Util.loadIcon("bitmaps/Clear24.gif"),
               _resources.getString("RealServerPortTable 3"), _clearButtonAction },
            };
 
        Array buttons = new Array();
 
        Array superButtons = super.getButtons();
 
        // Inherited buttons come first; a null or empty list leaves only the Clear button.
        if (superButtons != null && superButtons.size() != 0)
        {
            for (int index = 0; index < superButtons.size(); index++)
            {
                buttons.addElement(superButtons.elementAt(index));
            }
        }
 
        buttons.addElement(buttonAttr[0]);
 
        return buttons;
    }


    public void actionPerformed(ActionEvent e)
    {
        Object object = e.getSource();

        if (object instanceof AbstractButton)
        {
            String b = ((AbstractButton)object).getActionCommand();
            // This is a prefix match: any command starting with this text is handled here, and the
            // event does not reach the superclass.
            if (b.startsWith(_clearButtonAction))
            {
                 sendOperCommand(e);
                 return;
            }

        }

        super.actionPerformed(e);
    }

  /**
   * Clearing session table
   */
  private void sendOperCommand(ActionEvent e)
   {
        // Only a Yes answer continues. No, or closing the confirmation, sends nothing and leaves
        // the graph as it is. The dialog's parent is the window that holds _container.
        if (JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(_container),
            _resources.getString("GraphRealServerTable 1"),
            _resources.getString("GraphRealServerTable 2"),
            JOptionPane.YES_NO_OPTION)
            == JOptionPane.YES_OPTION)
        {

           // The set writes integer 2 to instance 0 of slbOperClearSessionTable, resolved for the
           // parent dialog's first physical element.
           int slbOperClrSessionTab_Oid[] = DMMibNode.get("slbOperClearSessionTable",getParent().getFirstPhysicalElement()).getOid();
           // SNMP set request
           SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
           pdu.addVar(new SnmpOID(slbOperClrSessionTab_Oid,0), new SnmpInt(2));
           try
           {
               // The graph is cleared only after a send that raises no exception. An SnmpException
               // is reported to the user in an error dialog.
               getSession().send(pdu);
               clearAction();
   
           }

           catch (SnmpException ex)
           {
               // The error dialog uses the same window and localized title as the confirmation,
               // with the exception message as its text.
               JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(_container),
                   ex.getMessage(),
                   _resources.getString("GraphRealServerTable 2"),
                   JOptionPane.ERROR_MESSAGE);
           }

       }
   }

 }
