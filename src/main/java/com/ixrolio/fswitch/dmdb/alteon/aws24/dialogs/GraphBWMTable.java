/*
 * Adds a Clear button to a bandwidth-management statistics graph. The button tells the device to
 * clear its BWM counters over SNMP and then clears the plotted data. getButtons appends the button
 * after the inherited ones, and actionPerformed diverts its action to sendOperCommand while
 * passing every other event to GraphTable. initInterval changes the starting sample interval.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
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

public class GraphBWMTable extends GraphTable 
{

    //---------------------------------------------------
    //  for internationalization
    //---------------------------------------------------
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


 
    // sample intervals
    protected void initInterval()
    {
       // The inherited setup runs first. The start position then moves to entry 8 of
       // _MSecsIntervals, so that array must hold at least nine entries.
       super.initInterval();
 
       _initialIndex = 8;
       _initialInterval = _MSecsIntervals[_initialIndex];
    }

    public GraphBWMTable(String[] vars,DMDialog parent,Array indexes)
    {
        super(vars,parent,indexes);
    }
 
   //---------------------------------------------------
   //  local class variables 
   //---------------------------------------------------
   static final String  _clearButtonAction =  "BWM Statistics Clear";


    /**
     * Build custom buttons
     */
    protected Array getButtons()
    {
        // money buttons....
        Object[][] buttonAttr = {
            { Util.loadIcon("bitmaps/Clear24.gif"),
                _resources.getString("MonitorBWMTable 1"), _clearButtonAction },
            };

        Array buttons = new Array();

        Array superButtons = super.getButtons();

        // Inherited buttons keep their order in front; a null or empty list leaves the Clear
        // button on its own.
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
            // This is a prefix match: any action command beginning with this text is treated as
            // Clear and is not passed to GraphTable.
            if (b.startsWith(_clearButtonAction))
            {
                 sendOperCommand(e);
                 return;
            }
            
        }

        super.actionPerformed(e);
    }

  /**
   * Clearing BWM statistics
   */
  private void sendOperCommand(ActionEvent e) 
   {
      
     // The OID is resolved for the parent dialog's first physical element; the set writes integer
     // 2 to instance 0 of bwmStatsClear.
     int bwmClearStats_Oid[] = DMMibNode.get("bwmStatsClear",getParent().getFirstPhysicalElement()).getOid();
     // SNMP set request
     SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
     pdu.addVar(new SnmpOID(bwmClearStats_Oid,0), new SnmpInt(2));
     try
     {
         // The graph is cleared only after the send returns normally. A failed send leaves the
         // graph unchanged and shows an error message.
         getSession().send(pdu);
         clearAction();

     }

     catch (SnmpException ex)
     {
         // The error dialog has no parent window and uses the action string as its title, with the
         // exception's toString as its text.
         JOptionPane.showMessageDialog(null, ex.toString(), _clearButtonAction, JOptionPane.ERROR_MESSAGE);
     }

   }

}
