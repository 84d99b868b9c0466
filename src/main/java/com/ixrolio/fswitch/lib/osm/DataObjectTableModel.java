/*
 * Builds an editable table model from a DataObjectTableModelIf: setDataObject pulls headers,
 * editable flags and rows from it, and applyChanges passes edits back through setAttributesValue.
 * Every row is an Object[] one element longer than the headers, and that extra slot holds either
 * null or a copy of the row's earlier values. addRow and deleteRow fill that slot. resetChanges
 * then either copies the saved values back or discards them, and it drops rows whose first cell is
 * null. Headers must be set before any row method runs, because each one indexes by
 * getHeaders().length.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

//---------------------------------------------------------------------------
//--  DataObjectTableModel.java
//--
//--  ACE Basic Element Management System
//--
//--  Description: Table model backed by a DataObjectTableModelIf.  Each row
//--               keeps a copy of its previous values after the last column.
//--
//---------------------------------------------------------------------------
public class DataObjectTableModel extends SnmpTableModel
   {

   protected DataObjectTableModelIf _dataObject = null;

   protected Array _deleted = new Array();

   public DataObjectTableModel()
      {
      }

   /**
    * data needs at least headers+1 elements: with 3 headers, data[3] receives a copy of
    * data[0..2], and a shorter array throws ArrayIndexOutOfBoundsException.
    */
   public void addRow(Object[] data)
      {
      int length = getHeaders().length;
      Object[] old = new Object[length];
      data[length] = old;
      for (int i = 0; i < length; i++) {
         // Copies references only, so a mutable cell value is shared with its saved copy.
         old[i] = data[i];
      }
      getData().addElement(data);
      int row = getRowCount() - 1;
      fireTableRowsInserted(row, row);
      }

   //---------------------------------------------------------------------
   //  applyChanges - changes the MIB attributes to the specified value.
   //---------------------------------------------------------------------
   public void applyChanges(Array changed) throws Exception
      {
      // With no data object set, the changes are silently ignored.
      if (_dataObject == null ) return;
      _dataObject.setAttributesValue(changed, this);
      }

   public void clear()
      {
      _dataObject = null; 
      // Runs before setHeaders(null) because resetChanges reads getHeaders().length.
      resetChanges(false);
      setHeaders(null);
      setData((Array)null);
      setEditable(null);
      }

   public void deleteRow(int row)
      {
      int length = getHeaders().length;
      // Saves the values, then nulls the visible cells, so the row is marked deleted by a null
      // first cell.
      Object[] data = (Object[])getData().elementAt(row);
      Object[] old = new Object[length];
      data[length] = old;
      for (int i = 0; i < length; i++) {
         old[i] = data[i];
         data[i] = null;
	 }
      getData().removeElementAt(row);
      // Listeners hear of the deletion at the row's original index, but the row is then appended
      // at the end: deleting row 2 of 5 leaves it at index 4 until resetChanges.
      fireTableRowsDeleted(row, row);
      getData().addElement(data);
      }

   public Object getChangedAt(int row, int column)
      {
      Object[] data = (Object[])getData().elementAt(row);
      Object[] changes = (Object[])data[getHeaders().length];
      // Throws NullPointerException if the row's saved slot is null, that is, if the row was
      // neither added nor deleted since the last reset.
      return changes[column];
      }
   
   //---------------------------------------------------------------------
   //  return true if there is any editable cell
   //---------------------------------------------------------------------
   public boolean isEditable()
      {
      boolean flags[] = getEditable();
      if (flags == null) return false;
      for (int i = 0; i < flags.length; i++)
         if (flags[i]) return true;
      return false;
      }

   //---------------------------------------------------------------------
   //  drop the saved values of each row; with keepChanges set, the saved
   //  values are first copied back.  Rows left empty are removed.
   //---------------------------------------------------------------------
   public void resetChanges(boolean keepChanges)
      {
      if (getData() == null) return;
      Array ary = getData();
      Array deletedRows = new Array();
      int length = getHeaders().length;
      for (int i = 0; i < ary.size(); i++) {
         Object[] data = (Object[])ary.elementAt(i);
         Object[] old;
         if (keepChanges) {
            old = (Object[])data[length];
            // A row with no saved values is skipped entirely: its slot stays null, and it is not
            // removed even when its first cell is null.
            if (old == null) continue;
            for (int j = 0; j < length; j++)
               if (old[j] != null) data[j] = old[j];
            }
         data[length] = null;
         // A deleted row reset with false is removed, but with true its saved values come back, so
         // it stays if its saved first cell was non-null.
         if (data[0] == null) {
            deletedRows.addElement(new Integer(i)); 
         }
	 }
      // remove deleted rows
      for (int i = deletedRows.size() - 1; i >= 0; i--) {
         // Indices were collected in ascending order and are removed last-first, so each removal
         // leaves the remaining indices valid: for rows 1 and 3, row 3 goes first.
         ary.removeElementAt((Integer)deletedRows.elementAt(i));
      }
      fireTableDataChanged();
      }

   //---------------------------------------------------------------------
   //  set a cell editor for the tableNode.
   //---------------------------------------------------------------------
    public void setCellEditor(KTable tableView)
       {
       if (_dataObject == null) return;
       // Builds the columns once and then turns off automatic rebuilding, so the editors the data
       // object installs next are not replaced by rebuilt columns.
       tableView.createDefaultColumnsFromModel();
       tableView.setAutoCreateColumnsFromModel(false);
       _dataObject.setCellEditor(tableView);
       }

   //---------------------------------------------------------------------
   //  set a new data object and update data fields.
   //---------------------------------------------------------------------
   public void setDataObject(DataObjectTableModelIf dataObject)
      {
      // A null argument leaves the previous data object and contents in place.
      if (dataObject == null) return;
      _dataObject = dataObject;
      setHeaders(_dataObject.getAttributesName());
      setEditable(_dataObject.getEditable());
      // The rows supplied must already include the trailing saved-values slot, as in
      // Domain.MemberTableModel's two-element rows for one header.
      setData(_dataObject.getAttributesValue()); 
      }

   public void updateData()
      {
      // Requires setDataObject first; after clear or with no object set, this throws
      // NullPointerException.
      setData(_dataObject.getAttributesValue()); 
      fireTableDataChanged();
      }

}
