/*
 * Lists SNMP communities and locks the insert and delete buttons when the read-write row shows a
 * masked name. get() sets rwFlag before it reloads. modifyRowData, called for each row, clears the
 * flag when a row's access value is 3 and its name reads "****". While rwFlag is false,
 * tableChanged and valueChanged skip their usual button updates. Because the constructor starts
 * the flag false, the lock also holds until the first get().
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class SnmpCommunityTable extends EditTable
    implements TableModelListener, ListSelectionListener
{

    boolean rwFlag;

    public void get()
    {
        rwFlag = true;
        super.get();
    }

    protected void modifyRowData(Object obj[])
    {
        // Column 0 is taken as the community name and column 1 as the access enum; once the flag
        // is cleared it stays false for the rest of the load.
        if(rwFlag && ((MibEnum)obj[1]).getValue() == 3)
        {
            SnmpString snmpstring = (SnmpString)obj[0];
            if(snmpstring.toString().compareTo("****") == 0)
                rwFlag = false;
        }
    }

    public void tableChanged(TableModelEvent tablemodelevent)
    {
        if(!rwFlag)
        {
            enableButton('I', false);
            enableButton('D', false);
            return;
        }
        // Type 0 is TableModelEvent.UPDATE, so the 'A' and 'u' buttons are turned on only for
        // updates, and only when the table is editable.
        if(tablemodelevent != null && tablemodelevent.getType() == 0 && _isEditable)
        {
            enableButton('A', true);
            enableButton('u', true);
        }
        // Insert stays enabled only while the row count is below _maxRowCount; a limit of 0 skips
        // this check.
        if(_insertOid != null && _maxRowCount != 0)
        {
            if(_table.getModel().getRowCount() >= _maxRowCount)
                enableButton('I', false);
            else
                enableButton('I', true);
        }
    }

    public void valueChanged()
    {
        if(!rwFlag)
        {
            return;
        }
        // Delete and the 'c' button need at least one selected row, and 'M' needs exactly one.
        int i = _table.getSelectedRowCount();
        if(_deleteOid != null)
            enableButton('D', i > 0);
        enableButton('c', i > 0);
        if(_isEditable && _modifyButton)
            enableButton('M', i == 1);
    }

    public SnmpCommunityTable(String as[], DMDialog dmdialog)
    {
        super(as, dmdialog);
        rwFlag = false;
    }
}
