package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.PollEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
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

/**
 * Polled table whose Clear button sets slbStatSpMaintClear for each selected row, using that row's
 * stored index.
 */
public class MonitorSPMaintTable extends PollEditTable 
{
    static ResourceBundle    _resources               = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    static final   String    _clearButtonAction      =  "Non-Operational Statistics per SP Clear";

    JButton[]                _button                  = null;
    
    private   Point  _clickPosition=null;

    public MonitorSPMaintTable(String []columns, DMDialog dmDialog)
    {
        super(columns, dmDialog);
    }

    /**
     * The custom button is created before the superclass builds its buttons, and it starts
     * disabled until a row is selected.
     */
    public void buildButtons()
    {
        Object   buttonAttr[][] =
        {            
            { Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("GraphSPMaintTable 1"), _clearButtonAction },
        };

        
        Array a = new Array();
        a.addElement(buttonAttr[0]);
        
        _button = createCustomButtons(a, this);
        
        // Set the initial button state
        _button[0].setEnabled(false);
        
        super.buildButtons();
    }
   
    public void valueChanged(ListSelectionEvent e)
    {
        // The event source is cast to DefaultListSelectionModel; Clear is enabled exactly when the
        // selection is non-empty.
        boolean    s=((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
        _button[0].setEnabled(!s);
        super.valueChanged(e);

    }
    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();
        if (s instanceof AbstractButton)
        {
            String cmd = ((AbstractButton)s).getActionCommand();
            if (cmd.startsWith(_clearButtonAction))
            {
                sendOperCommand(e);
                return;
            }
        }
        super.actionPerformed(e);
    }


    /**
     * send slbStatSpMaintClear
     */
    private void sendOperCommand(ActionEvent e)
    {
	    // At most 32 bindings go in one set; more rows are split into groups.
	    int   numOfGroups = 1;
	    int   max = 32;
        MibNode mib = DMMibNode.get("slbStatSpMaintClear", getParent().getFirstPhysicalElement());
        int slbClearStats_Oid[] = mib.getOid();

        // With no selection, the row under the last popup click is used; a click outside any row
        // gives -1 and sends nothing.
        int selectedRows[]=_table.getSelectedRows();
        // if user mouse click at the table when no row were selected
        if(selectedRows.length == 0  && _clickPosition != null)
           {
           selectedRows=new int[1];
           selectedRows[0] =  _table.rowAtPoint(_clickPosition);
           if(selectedRows[0] == -1) //indicate the mouse click is outside the table entry as it is at the header or bottom border of the table
              return;

           }

        // if selectedRows.length > max, split them into different group for set operation purpose
        if (selectedRows.length > max)
           {
           // Ceiling division: 70 rows give 70/32 = 2, plus one for the remainder of 6, so 3
           // groups covering rows 0-31, 32-63 and 64-69.
           numOfGroups = selectedRows.length/max;
           if (selectedRows.length % max > 0)
               numOfGroups++;
           }
        // Each group has its own try, so a thrown SnmpException is kept and reported after the
        // remaining groups are sent.
        SnmpException failure = null;
           // Issue set for each group
           int len = selectedRows.length;
           for(int i = 0; i < numOfGroups; i++)
               {
               try
               {
               int end = i*max+max;
               if (end > len) end = len;

               // SNMP SetRequest PDU
               SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
               for (int j = i*max; j < end; j++)
                   {
                   int selectedIndex = selectedRows[j];

                   // The model returns the row's index as int[] at column getColumnCount()+1, past
                   // the visible columns; it becomes the OID suffix.
                   int indexVal[]=(int[])_tableModel.getValueAt(selectedIndex, _tableModel.getColumnCount()+1);
                   pdu.addVar(new SnmpOID(slbClearStats_Oid, indexVal), new SnmpInt(2));
                   }
               getSession().send(pdu);
               }
               catch (SnmpException exc) { if (failure == null) failure = exc; }
               }
        if (failure != null)
            JOptionPane.showMessageDialog(null, failure.toString(), _clearButtonAction, JOptionPane.ERROR_MESSAGE);
    }

     /**
      * A popup trigger records the click point for sendOperCommand and selects the row under the
      * pointer unless it is already selected, so a multi-row selection survives.
      */
     public void handleMouseEvent(MouseEvent e)
     {
            // handle the popupmenu
            if (e.isPopupTrigger())
            {
                _clickPosition=new Point(e.getX(), e.getY());
                // Please note that the following code is to select the row when the mouse clicks on it
                int rowIndex = _table.rowAtPoint(_clickPosition);
                int colIndex = _table.columnAtPoint(_clickPosition);
                if (!_table.getSelectionModel().isSelectedIndex(rowIndex))
                    _table.changeSelection(rowIndex, 0, false, false);
                super.handleMouseEvent(e);
            }
            else
            {
                super.handleMouseEvent(e);
            }
    }
}
