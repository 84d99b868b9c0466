package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.PollEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

import java.util.ResourceBundle;

import javax.swing.table.TableColumn;

/**
 * HiLoPollEditTable is an extension to the DM PollEditTable Form that can poll objects represented by SnmpCounter (32 bit) in the Alteon Agent that actually
 * represent or operate as SnmpCounter64s.
 * The high and low words are combined into a 64 bit value which is stored in the high word column; the low word column is hidden from the view.
 *
 *	The variable names for the high and low objects are taken as constructor args.
 */

public class HiLoPollEditTable extends PollEditTable
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  
  String _hiVar = " ";
  String _loVar = " ";
  
  int _highIndex = -1;
  int _lowIndex = -1;

  /**
   * Constructs a <code>HiLoPollEditTable</code> given an array of variable names to use to construct, an instance
   * of the parent and the names of the high and low word variables.
   *
   * @param vars an array of variable names to use to populate the table.
   * @param parent the parent dialog of the table.
   * @param hiVar the variable holding the high 32 bits.
   * @param loVar the variable holding the low 32 bits.
   */
  public HiLoPollEditTable(String[] vars, DMDialog parent, String hiVar, String loVar)
  {
    super(vars, parent);
    
    // Passing null for either name leaves the " " placeholder, which matches no entry in vars.
    if (hiVar != null) {
      _hiVar = hiVar;
    }
    
    if (loVar != null) {
      _loVar = loVar;
    }
    
    for (int index = 0; index < vars.length; index++) {
      if (vars[index].equals(_hiVar)) {
        _highIndex = index;
      }
      
      if (vars[index].equals(_loVar)) {
        _lowIndex = index;
      }
    }

  }
  
  /**
   * Configure the table.  Set some column widths.
   */
  protected void buildTable()
  {
    super.buildTable();
    
    //hide lowIndex column
    if (_lowIndex != -1) {
      // The column keeps its slot in the model so that _lowIndex stays valid as an index into each
      // row.
      TableColumn col = _table.getColumnModel().getColumn(_lowIndex);
      col.setMaxWidth(0);
      col.setMinWidth(0);
      col.setResizable(false);
      col.setPreferredWidth(0);
    }
  }

  /**
   * Add a row to the table and combine the high and low words of the row.
   *
   * @param pdu the pdu from which to obtain any values for the row.
   * @param responseOid the oid of a response PDU.
   * @param pduOffset the offset into the pdu from which to obtain values.
   */
  protected void addRow2(SnmpPDU pdu, int[] responseOid, int pduOffset)
  {
    // The parent must store the row first, because it is looked up again below.
    super.addRow2(pdu, responseOid, pduOffset);

    // Both names must be present in vars for the high and low words to be combined.
    if (_highIndex != -1 && _lowIndex != -1) {
      // The row index is the part of the response OID that follows the column OID in _firstVar.
      int[] index = new int[responseOid.length - _firstVar.length];

      for(int i = 0; i < index.length; i++)
      {
        index[i] = responseOid[i + _firstVar.length];
      }

      int foundIndex[] = findRowInTable(_realData, index, false); // this gets the row within the table

      // The row is found in _realData, then located in the displayed _data by identity of the same
      // row object.
      int index2 = _data.find(_realData.elementAt(foundIndex[0]));
      Object[] row = (Object[])_data.elementAt(index2);

      SnmpUnsignedInt vLow = (SnmpUnsignedInt)row[_lowIndex];
      SnmpUnsignedInt vHigh = (SnmpUnsignedInt)row[_highIndex];
      long snmp64lo = 0;
      long htmp = 0;
      long ltmp = 0;
      
      htmp = (vHigh.getValue() << 32) &  0xFFFFFFFF00000000L;
      ltmp =  vLow.getValue() & 0x00000000FFFFFFFFL;
      snmp64lo = htmp | ltmp;
      // The high word's object is changed in place, so that row cell now holds the 64-bit value.
      // For example, high 1 and low 2 give 4294967298.
      vHigh.setValue(snmp64lo);
    }
  }
}
