/*
 * Table of dual-homing rings with four extra buttons for viewing and clearing RRP and RDP
 * statistics, an MLT cell editor and a confirmed delete. buildButtons adds the custom buttons, and
 * valueChanged enables them only while a row is selected, because each one acts on the selected
 * ring. build installs a single-selection MLT cell editor filled from the rcMltNumMlts, rcMltId
 * and rcMltName variables. EsuDhRingInsert reads the same list through getMltIdNameList. A clear
 * action sends one SNMP set of value 1 to the selected row's clear variable and then re-reads the
 * table with get().
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;

public class EsuDhRingTable extends EditTable
{
    /**
     * Indexes follow the label array: 0 RRP Stats, 1 RDP Stats, 2 Clear RRP Stats, 3 Clear RDP
     * Stats.
     */
    protected JButton[] _button;
    /* MLT column */
    int _mltId;
    /**
     * Stays null until build finds the MLT column. getMltIdNameList and reloadIdNameListData use
     * it without a check, so they need a built table that has that column.
     */
    mltDMIdNameListCellEditor _mltIdCellEditor = null;
    TableColumn _mMltId = null;
    /**
     * Column holding the ring's UNI count, checked before a delete.
     */
    int _numOfUni;

    public EsuDhRingTable(String[] columnOIDs, DMDialog parentDialog)
    {
        super(columnOIDs, parentDialog);
        _mltId = getVarIndex("rcBanDhRingIbtMlt");
        _numOfUni = getVarIndex("rcBanDhRingNumOfUni");
    }

    public void buildButtons()
    {
        // The labels also serve as the action commands matched in actionPerformed.
        _button = createCustomButtons(new String[]{"RRP Stats","RDP Stats",
                "Clear RRP Stats","Clear RDP Stats",}, this);

        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent listSelectionEvent)
    {
        boolean enable =
        !((DefaultListSelectionModel)listSelectionEvent.getSource()).
            isSelectionEmpty();
        if(enable)
        {
           _button[0].setEnabled(true);
           _button[1].setEnabled(true);
           _button[2].setEnabled(true);
           _button[3].setEnabled(true);
        }
        else
        {
           _button[0].setEnabled(false);
           _button[1].setEnabled(false);
           _button[2].setEnabled(false);
           _button[3].setEnabled(false);
        }
        super.valueChanged(listSelectionEvent);
    }


    public void build() {
        super.build();

        /* MLT column cell editor */
        if (_mltId != -1) {
            // The column is found through its header name. _mltId is -1 when the table has no MLT
            // variable, and then no editor is installed.
            _mMltId = _table.getColumn(_table.getColumnName(_mltId));
            _mltIdCellEditor = new mltDMIdNameListCellEditor(this, _parent, this, 1,
                                                    "rcMltNumMlts", "rcMltId", "rcMltName",
                                                    true, true);
            _mltIdCellEditor.setMultipleSelection(false);
            _mMltId.setCellEditor(_mltIdCellEditor);
        }
    }


    public IdNameList getMltIdNameList() { return _mltIdCellEditor.getIdNameList(); }
    public void reloadIdNameListData() {
        _mltIdCellEditor.updateIdList("rcMltNumMlts", "rcMltId", "rcMltName", true, true);
        super.reloadIdNameListData();
    }


    /**
     * The selected row's index is appended to the clear variable's OID. A send failure is only
     * logged, and get() re-reads the table either way.
     */
    protected void clearDhRrpStatInfo(String actionString)
    {
        if (actionString.equals("rcBanDhRingClearRrpStats"))
        {
            MibNode id = null;
            // getSelectedRow is -1 when nothing is selected. The clear buttons are disabled in
            // that state.
            int[] tmpIndex = getIndex(_table.getSelectedRow());
            // SNMP SetRequest PDU
            SnmpPDU sp = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));

            if (actionString.equals("rcBanDhRingClearRrpStats"))
            {
                id = DMMibNode.get("rcBanDhRingClearRrpStats", getParent().getFirstPhysicalElement());
                sp.addVar(new SnmpOID(id.getOid(), tmpIndex), new SnmpInt(1));
            }

            /* Set the snmp pdu */
                try
                {
                    Discover.getSession().send(sp);
                }
                catch (SnmpException e)
                {
                    SnmpLog.println(e);
                }

            get();
        }
    }

    /**
     * Same flow as clearDhRrpStatInfo, for the RDP clear variable.
     */
    protected void clearDhRdpStatInfo(String actionString)
    {
        if (actionString.equals("rcBanDhRingClearRdpStats"))
        {
            MibNode id = null;
            int[] tmpIndex = getIndex(_table.getSelectedRow());
            // SNMP SetRequest PDU
            SnmpPDU sp = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));

            if (actionString.equals("rcBanDhRingClearRdpStats"))
            {
                id = DMMibNode.get("rcBanDhRingClearRdpStats", getParent().getFirstPhysicalElement());
                sp.addVar(new SnmpOID(id.getOid(), tmpIndex), new SnmpInt(1));
            }

            /* Set the snmp pdu */
                try
                {
                    Discover.getSession().send(sp);
                }
                catch (SnmpException e)
                {
                    SnmpLog.println(e);
                }

            get();
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        String actionCommand = ((JButton)event.getSource()).getActionCommand();
        if (actionCommand.equals("Refresh")) {
            super.actionPerformed(event);
            // After a refresh, the MLT choices are reloaded so that newly created MLTs appear in
            // the editor.
            if (_mMltId != null)
                _mltIdCellEditor.updateIdList("rcMltNumMlts", "rcMltId", "rcMltName",
                    true, true);
            } else if (actionCommand.equals("Close")) {
            // Any open MLT editor is closed before the dialog itself handles Close.
            if (_mltIdCellEditor != null)
                    _mltIdCellEditor.closeCellEditor();
            super.actionPerformed(event);
        } else if (actionCommand.equals("Clear RRP Stats")) {
            clearDhRrpStatInfo("rcBanDhRingClearRrpStats");
        } else if (actionCommand.equals("Clear RDP Stats")) {
            clearDhRdpStatInfo("rcBanDhRingClearRdpStats");
        } else if (actionCommand.equals("RRP Stats")) {
            if (_table.getSelectedRow() == -1)
                return;
            // Column 0 supplies the ring id. It is the index for the stats dialog and also appears
            // in its title, e.g. "... Dual Homing Id: 7".
            int[] id = { ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue() };

            DMDialog dialog =
                DialogListener.getInstance().dialogAction("esuDhRingRrpStats", id, null, getSession());
            if( dialog != null )
            {
                dialog.setTitle(Discover.getDeviceName() +
                  " - Statistics, RRP - Dual Homing Id: " + id[0]);
            }
        } else if (actionCommand.equals("RDP Stats")) {
            if (_table.getSelectedRow() == -1)
                return;
            int[] id = { ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue() };

            DMDialog dialog =
                DialogListener.getInstance().dialogAction("esuDhRingRdpStats", id, null, getSession());
            if( dialog != null )
            {
               dialog.setTitle(Discover.getDeviceName() +
                  " - Statistics, RDP - Dual Homing Id: " + id[0]);
            }
        } else if (actionCommand.equals("Delete")) {
            // Reads the UNI count of the selected row. A count above 0 asks for confirmation, and
            // any answer other than Yes returns without deleting. A count of 0 deletes straight
            // away.
            int ibtUniPortCnt = ((SnmpInt)getValueAt(_table.getSelectedRow(), _numOfUni)).getValue();
            if (ibtUniPortCnt > 0) {
                if (JOptionPane.showConfirmDialog(
                                (JFrame)SwingUtilities.windowForComponent(_parent),
                    "\nUNI Id exists for this ring.  Deleting this ring will reset the ringport assignment to none.  Do you want to continue?",
                    DeviceManager._AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    return;
                }
                super.actionPerformed(event);
            }
            else
                super.actionPerformed(event);
        }
        else
            super.actionPerformed(event);
    }

    // MLT cell editor

    static class mltDMIdNameListCellEditor extends DMIdNameListCellEditor
    {

        private final EsuDhRingTable table;

        public mltDMIdNameListCellEditor(EsuDhRingTable paramDMTable, JDialog paramDialog,
                        DMPanel paramDMPanel, int paramInt1, String paramString1, String paramString2,
                        String paramString3, boolean paramBoolean1, boolean paramBoolean2)
        {
            super(paramDialog, paramDMPanel, paramInt1, paramString1, paramString2,
                  paramString3, paramBoolean1, paramBoolean2);
            table = paramDMTable;
        }


    public void idNameListEditorCB(int[] selected, Object context)
    {
        // For data type 1, a null or empty selection writes SnmpInt 0 into the cell named by the
        // context Cell and skips the superclass. The context must be a Cell. Non-empty selections
        // and other data types go to the superclass.
        switch (this._dataType) {
        case 1:
            if ((selected != null) && (selected.length != 0)) {
                break;
            }
            // an empty selection sets the cell to 0
            getModel().setValueAt(new SnmpInt(0), ((Cell) context)._row, ((Cell) context)._col);
            return;
        default:
            break;
        }
        super.idNameListEditorCB(selected, context);
    }

     }

}
