/*
 * Editable table of advanced PCAP capture filters that writes grouped columns together and checks
 * timer values. Before set hands off to the superclass write, it stops any cell edit still in
 * progress, so the typed value reaches the model. It then walks the changed cells and marks the
 * partner columns in the same row as changed as well. The UDP start, end and inverse flag form one
 * group, the TCP trio a second, and the user-defined data, size, offset and inverse flag a third.
 * A UDP or TCP range start of zero also pops up a warning. checkCell adds a range rule for the
 * Timer and RefreshTimer columns.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JOptionPane;
import javax.swing.table.TableCellEditor;

public class PcapAdvFilterTable extends EditTable {
    public PcapAdvFilterTable(String[] args, DMDialog dlg) {
	super(args, dlg);
    }

    /**
     * Column indexes of the grouped fields, looked up by variable name when the instance
     * initializes.
     */
    int _UdpPort = getVarIndex("rcDiagPcapAdvancedFilterUdpPort");
    int _ToUdpPort = getVarIndex("rcDiagPcapAdvancedFilterToUdpPort");
    int _IsInverseUdpPort = getVarIndex("rcDiagPcapAdvancedFilterIsInverseUdpPort");
    int _TcpPort = getVarIndex("rcDiagPcapAdvancedFilterTcpPort");
    int _ToTcpPort = getVarIndex("rcDiagPcapAdvancedFilterToTcpPort");
    int _IsInverseTcpPort = getVarIndex("rcDiagPcapAdvancedFilterIsInverseTcpPort");
    int _UserDefinedData =getVarIndex("rcDiagPcapAdvancedFilterUserDefinedData");
    int _UserDefinedDataSize =getVarIndex("rcDiagPcapAdvancedFilterUserDefinedDataSize");
    int _UserDefinedOffset =getVarIndex("rcDiagPcapAdvancedFilterUserDefinedOffset");
    int _IsInverseUserDefined =getVarIndex("rcDiagPcapAdvancedFilterIsInverseUserDefined");

    protected void set() throws SnmpException {
        if ( _table.isEditing() ) {
            // The default editor for Object is found through a Class cached lazily in objectClass.
            // Calling stopCellEditing commits the pending edit, so the changed list read below
            // includes it.
            TableCellEditor editor = _table.getDefaultEditor((objectClass == null) ? (objectClass = classForName("java.lang.Object")) : objectClass);
            editor.stopCellEditing();
        }

        // getChanged holds Cell entries, each with a row and a column. When it is null, the loop
        // is skipped and the superclass writes as usual.
        Array changed = _tableModel.getChanged();
	if (changed != null) {
	    for(int i=0; i < changed.size() ; i++) {
		Cell cell = (Cell) changed.elementAt(i);
		// For example, editing only the UDP start in row 3 also marks ToUdpPort and
		// IsInverseUdpPort in row 3, so all three count as changed when super.set runs.
		if (cell._col == _UdpPort) {
		    SnmpInt value = (SnmpInt) _tableModel.getValueAt(cell._row, cell._col);
		    // This is only a warning. The zero is still written, and the dialog has no parent
		    // window.
		    if (value.getValue()==0) {
		        JOptionPane.showMessageDialog(null, 
				"Warning:  UdpPort: Range value starting with Zero would disable the parameter.", "Warning",
				 JOptionPane.WARNING_MESSAGE);
		    }
			((KTableModel)_table.getModel()).setChanged(cell._row, _ToUdpPort);
		    	((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseUdpPort);
		}
		if (cell._col == _ToUdpPort) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _UdpPort);
	 		((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseUdpPort);
		} 
		if (cell._col == _IsInverseUdpPort) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _UdpPort);
                 	((KTableModel)_table.getModel()).setChanged(cell._row, _ToUdpPort);
		}
		// The TCP group follows the same rule as UDP: a zero start warns, and each of the three
		// columns marks the other two.
		if (cell._col == _TcpPort) {
		    SnmpInt value = (SnmpInt) _tableModel.getValueAt(cell._row, cell._col);
		    if (value.getValue()==0) {
		       	JOptionPane.showMessageDialog(null, 
			"Warning:  TcpPort: Range value starting with Zero would disable the parameter.", "Warning",
			JOptionPane.WARNING_MESSAGE);
		    }

			((KTableModel)_table.getModel()).setChanged(cell._row, _ToTcpPort);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseTcpPort);

		}
		if (cell._col == _ToTcpPort) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _TcpPort);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseTcpPort);

		}
		if (cell._col == _IsInverseTcpPort) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _TcpPort);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _ToTcpPort);
		}
		// In the user-defined group of four, a change to any member marks the other three.
		if (cell._col == _UserDefinedData) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedDataSize);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedOffset);
			((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseUserDefined);
		}
		if (cell._col == _UserDefinedDataSize) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedData);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedOffset);
			((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseUserDefined);
		}
		if (cell._col == _UserDefinedOffset) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedData);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedDataSize);
			((KTableModel)_table.getModel()).setChanged(cell._row, _IsInverseUserDefined);
		}
		if (cell._col == _IsInverseUserDefined) {
			((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedData);
                        ((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedDataSize);
			((KTableModel)_table.getModel()).setChanged(cell._row, _UserDefinedOffset);
		}

	    }
	}
        super.set();
    }

  /**
   * For Timer and RefreshTimer, integer values must be 0 or at least 100, and must also lie within
   * the MIB node's lo..hi range. For example, with lo 0 and hi 3600, the values 0, 100 and 3600
   * pass, while 50 and 4000 throw an SnmpException. Non-integer values, and nodes whose hi is 0,
   * pass unchecked. All other columns use the superclass check.
   */
  protected SnmpVar checkCell(SnmpVar value, MibNode mibNode, String colName)
	throws SnmpException {
	// Check for cells which require special behavior:
		 if (colName.equals("Timer") || colName.equals("RefreshTimer")) {
		      int val;
                      // Checked only when the MIB gives an upper bound and the value is an integer.
                      if (mibNode.getHi() != 0 && value.getType() == SnmpVar.INTEGER) {
                          val = ((SnmpInt) value).getValue();
                          // Values from 1 to 99 are rejected even when they fall inside lo..hi.
                          // The error text always states the lower bound as 0.
                          if ((val >= 1 && val <= 99) || val < mibNode.getLo() || val > mibNode.getHi()) {
                              throw new SnmpException(
                                       val + " is not a valid value.\n" +
                                       "Valid values are in the range of " +
                                       "0" + ",100" +
                                       ".." + mibNode.getHi());
                          }
                      }
                    return value;
                    }else{
		    return super.checkCell(value, mibNode, colName);
	       }
    }

   static Class objectClass;


  /**
   * Turns a ClassNotFoundException into the unchecked NoClassDefFoundError, so callers need no
   * throws clause.
   */
  static Class classForName(String name) {
      try {
      return Class.forName(name);
      } catch ( ClassNotFoundException x ) {
      throw new java.lang.NoClassDefFoundError(x.getMessage());
      }
    } 
}
