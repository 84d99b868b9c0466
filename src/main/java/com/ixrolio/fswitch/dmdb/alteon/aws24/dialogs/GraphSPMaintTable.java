/*
 * Adds a Clear button to a per-SP maintenance statistics graph that clears the chosen rows'
 * counters on the device over SNMP. The button starts disabled, and valueChanged enables it while
 * any row is selected. handleMouseEvent records the popup position and selects the row under it.
 * sendOperCommand clears the selected rows, or the row at the last popup position when none is
 * selected. It sends the sets in batches of at most 32 variables and clears the graph after each
 * batch.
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

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class GraphSPMaintTable extends GraphTable 
{

   //---------------------------------------------------
   //  for internationalization
   //---------------------------------------------------
   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

 
   //---------------------------------------------------
   //  local class variables 
   //---------------------------------------------------
   static final String  _clearButtonAction =  "Non-Operational Statistics per SP Clear";

   /**
    * Set by buildButtons; it holds just one button, the Clear button.
    */
   JButton[] _button = null;

   /**
    * The position of the most recent popup trigger, used by sendOperCommand when no row is
    * selected; it stays null until the first popup.
    */
   private Point _clickPosition = null;

   public GraphSPMaintTable(String[] vars,DMDialog parent,Array indexes)
    {
        super(vars,parent,indexes);
    }

   public void buildButtons()
    {
        // money buttons....
        Object[][] buttonAttr = {
            { Util.loadIcon("bitmaps/Clear24.gif"),
                _resources.getString("GraphSPMaintTable 1"), _clearButtonAction },
            };

        Array buttons = new Array();

        buttons.addElement(buttonAttr[0]);

        _button = createCustomButtons(buttons, this);

        // The button stays disabled until valueChanged sees a non-empty selection.
        _button[0].setEnabled(false);        

        super.buildButtons();
    }


    public void valueChanged(ListSelectionEvent e)
    {
        DefaultListSelectionModel selectModel = (DefaultListSelectionModel) e.getSource();
        // Any selection enables Clear, unlike a single-row rule, because sendOperCommand clears
        // every selected row.
        _button[0].setEnabled(!selectModel.isSelectionEmpty());

        super.valueChanged(e);
    }


    public void actionPerformed(ActionEvent e)
    {
        Object object = e.getSource();

        if (object instanceof AbstractButton)
        {
            String b = ((AbstractButton)object).getActionCommand();
            if (b.startsWith(_clearButtonAction))
            {
                 sendOperCommand(e);
                 return;
            }
            
        }

        super.actionPerformed(e);
    }

  /**
   * Clearing SP maintenance statistics for the selected rows
   */
  private void sendOperCommand(ActionEvent e) 
   {
     int loopCount = 1;
     int slbClearStats_Oid[] = DMMibNode.get("slbStatSpMaintClear",getParent().getFirstPhysicalElement()).getOid();

     int selectedRows[] = _table.getSelectedRows();

     // With nothing selected, the row under the recorded popup position is used; if that position
     // lies on no row, the method returns without sending.
     if (selectedRows.length == 0 && _clickPosition != null)

     {
         selectedRows = new int[1];
         selectedRows[0] = _table.rowAtPoint(_clickPosition);

         if (selectedRows[0] == -1) return;

     }

     // at most 32 rows are sent per pdu
     if ( selectedRows.length > 32 )
     {
        // Ceiling division: 70 rows gives 70/32 = 2, and the remainder of 6 raises it to 3
        // batches. 64 rows gives exactly 2, and up to 32 rows keeps the single batch.
        loopCount = selectedRows.length / 32;
 
        if ((selectedRows.length % 32) > 0 )
            ++loopCount;
     }

     try
     {
       int i,j;
       int size = selectedRows.length;

       for (i=0; i < loopCount; i++)
       {
           // Batch i covers positions i*32 up to finish, clipped to size; with 70 rows, the last
           // batch covers positions 64 to 69.
           int finish = (i * 32) + 32;

           if (finish > size) finish = size;
 
           // SNMP set request
           SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

           for (j=(i * 32); j < finish; j++)

           {
             int row = selectedRows[j];
             // getMultipleIndexes holds one index array per table row. That array becomes the OID
             // suffix of slbStatSpMaintClear, which is set to integer 2.
             int[] index = (int[])getMultipleIndexes().elementAt(row);
             pdu.addVar(new SnmpOID(slbClearStats_Oid,index), new SnmpInt(2));
           }

           // Each batch is sent and then the graph is cleared. An SnmpException stops the loop, so
           // earlier batches stay sent and later ones are skipped.
           getSession().send(pdu);
           clearAction();
       }
     }

     catch (SnmpException ex)
     {
         JOptionPane.showMessageDialog(_table, ex.getMessage(), _clearButtonAction, JOptionPane.ERROR_MESSAGE);
     }

   }

    public void handleMouseEvent(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            // Stored for the fallback in sendOperCommand.
            _clickPosition = new Point(e.getX(),e.getY());

            int rowNumber = _table.rowAtPoint(_clickPosition);
            _table.columnAtPoint(_clickPosition);

            // Right-clicking an unselected row replaces the whole selection with that row.
            // Right-clicking inside the selection keeps it, so Clear then acts on all selected
            // rows.
            if (!_table.getSelectionModel().isSelectedIndex(rowNumber))
            {
                _table.changeSelection(rowNumber,0,false,false);
            }
            
            super.handleMouseEvent(e);
        }
        else
        {
            super.handleMouseEvent(e);
        }
    }

}
