/*
 * Shows per-port SNMP counter statistics in a graph table, and replaces some rows with "N/A" when
 * the port's type makes them not applicable. createTable builds the JTable with one shared number
 * renderer and, for multi-index parents, calls setIndex with the first index. setIndex queries
 * rcPortType and sets _naFlag, which showNa reads. update folds each response into per-row columns
 * for the current value, cumulative delta, rate, minimum, maximum and latest delta.
 * setShowValuesAs rewrites the displayed cells from the base class's stored statistics, and both
 * it and update consult showNa, so setIndex must run first for N/A rows to appear.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class GraphPortInterface extends GraphTable implements ActionListener,SnmpCallbackIf, ListSelectionListener {

////////////////////////////////////////////////////////////////////////////////////////
// used in getting port type for N/A  false
//////////////////////////////////////////////////////////////////////////////////////////

	int[] _PortTypePOS = { 29,30,31,32 };
	/**
	 * Row positions in _data that showNa reports as not applicable; row 2 is the third table row,
	 * which update fills from response variable 3.
	 */
	int[] _NaIndxList =  { 2,3,4,5,6,7 };
	/**
	 * setIndex clears this flag before its port-type query; only a successful query sets it.
	 */
	boolean _naFlag =false;

    public GraphPortInterface(String[] headers) {
        super(headers);
    }
	//========================================================================================	
    // loads a class by name, used as the key for the default renderers
	//========================================================================================	

    static Class classForName(String className) {
        // A missing class is rethrown as NoClassDefFoundError, an Error, so callers need no
        // checked-exception handling.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
    /**
     * Cached Class keys for the default renderers; each is resolved the first time createTable
     * finds it null and is reused afterwards.
     */
    static Class snmpIntClass;
    static Class snmpUnsignedIntClass;
    static Class snmpCounter64Class;
	//========================================================================================	
// creates the table
//========================================================================================	

    protected KTable createTable(KTableModel model) {
        KTable table = new KTable(model);
        ((JTable)table).setCellSelectionEnabled(true);
        ((JTable)table).setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        ((JTable)table).getTableHeader().setReorderingAllowed(false);
        ((JTable)table).getSelectionModel().addListSelectionListener(this);
        // One renderer instance serves all three SNMP number classes and every column after the
        // first, so its formatting rules apply to the whole table.
        DefaultSnmpNumberRenderer renderer = new DefaultSnmpNumberRenderer(this);
        renderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        ((JTable)table).setDefaultRenderer((snmpIntClass != null) ? snmpIntClass : 
            (snmpIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt")), renderer);
        ((JTable)table).setDefaultRenderer((snmpUnsignedIntClass != null) ? snmpUnsignedIntClass : 
            (snmpUnsignedIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")), renderer);
        ((JTable)table).setDefaultRenderer((snmpCounter64Class != null) ? snmpCounter64Class : 
            (snmpCounter64Class = classForName("com.ixrolio.fswitch.lib.snmp.SnmpCounter64")), renderer);
        for (int col = 1; col < model.getHeaders().length; col++) {
            ((JTable)table).getColumnModel().getColumn(col).setCellRenderer(renderer);
        }
		//========================================================================================	
		// make sure that the graph table set has an index
		//========================================================================================	

        if (_parent.isMultipleIndeces()) {
            // Runs the port-type query right away, so _naFlag is set before the first update
            // reaches the table.
            setIndex( (int[]) _parent.getMultipleIndeces().elementAt(0));
        }
        return table;
   
    }
	//========================================================================================	
	// setIndex-
	// DESCRIPTION:  used to set the index and check the port type to see if the fields
	//   that are not valid for it should show N/A
	//========================================================================================	

    public void setIndex(int[] index) {
        super.setIndex(index);
		int portType =0;
		int i;

		Array vbList = new Array();

		int rcPortLocalID =0;

		// With multiple indices the query uses the parent's first index rather than the index
		// argument, so the N/A decision follows that first port.
		if( _parent.isMultipleIndeces() )
		{
			int[] indexList = (int[])_parent.getMultipleIndeces().elementAt(0);
			rcPortLocalID = indexList[0];
		}
		else
		{
			rcPortLocalID = index[0];
		}

		// GetRequest PDU
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,vbList);
		pdu.addNull(new SnmpOID( MibNode.get("rcPortType").getOid(),rcPortLocalID));
      
		// Cleared before the send so that a previous port's N/A state does not carry over when
		// this query fails.
		_naFlag=false;
		try {
			// A null response, an error status or an SnmpException leaves _naFlag false.
			SnmpPDU response = getSession().send(pdu);
			if( response != null && response.getError(0) == 0 )
			{
				portType = ((SnmpInt)response.getVar(0)).getValue();

				_naFlag=false;

				// Example: portType 30 matches _PortTypePOS[1], so _naFlag becomes true and rows 2
				// through 7 show N/A; a portType of 0 or below skips the search.
				if( portType>0 )
				 for( i=0;i<_PortTypePOS.length;i++)
				 {
					 if(portType == _PortTypePOS[i] )
					 {
						_naFlag =true; 
						break;
					 }
				 }
			}
		} catch( SnmpException e ) {}
    }
    protected void setShowValuesAs(int type) {
        int row;
        int idx;
        Object[] current;

        for (row = 0; row < super._data.size(); row++) {
            current = (Object[]) super._data.elementAt(row);
			if(showNa(row))
			{
		        // N/A rows overwrite one cell per parent index, columns 1 through the index count,
		        // and skip the statistics entirely.
		        for (idx = 0; idx < _parent.getMultipleIndeces().size(); idx++) {
			                current[idx + 1] = new String("N/A");  
		        }
			}
			else
			{
				for (idx = 0; idx < _parent.getMultipleIndeces().size(); idx++) {
					// Type 0 shows the raw absolute sample; types 1 to 5 show the cumulative
					// delta, the cumulative rate per second, the minimum, the maximum or the last
					// delta.
					if (type == 0) {
						current[idx + 1] = super._absolutes[row][idx];
					} else if (super._absolutes[row][idx].getType() != 65 && 
							super._absolutes[row][idx].getType() != 70) {
						// only Counter32 (65) and Counter64 (70) values have deltas
						current[idx + 1] = _Zero;
					} else {
						switch (type) {
							case 1:
								current[idx + 1] = new Double(super._cumulatives[row][idx]);
								break;
							case 2:
								current[idx + 1] = new Double(super._cumulatives[row][idx] / super._cumulativeSecs);
								break;
							case 3:
								current[idx + 1] = new Double(super._minimums[row][idx]);
								break;
							case 4:
								current[idx + 1] = new Double(super._maximums[row][idx]);
								break;
							case 5:
								current[idx + 1] = new Double(super._lastValues[row][idx]);
								break;
						}
					}
				}
			}		
		}
    }
	

	//========================================================================================	
	// showNa	
	// DESCRIPTION:  used to determine if the N/A flag is set  and witch indexes show be set
	//   this method is used as boolean so if it returns true it should show N/A for the 
	//		specified row(field)
	// RETURNS: boolean 
	//========================================================================================	
	protected boolean showNa(int row)
	{
		int i;
		// While the flag is clear, no row is N/A, whatever its position.
		if(!_naFlag ) return false;
		for( i=0;i<_NaIndxList.length;i++)
		{
			if(row==_NaIndxList[i]) 
				return true;
		}
		return false;
	}
	
	

	//========================================================================================	
	// update
	// DESCRIPTION: is called to update the table  handles N/A as well as counter 64 / ctr32
	// with a rollover
	// RETURNS:  N/A
	//========================================================================================	

    protected void update(SnmpPDU response, long elapsedMillis) {
        int r;
        Object[] current;
        double delta,  smoothed;
        SnmpVar newValue;

        // Starts at variable 1, so response variable r feeds data row r-1; variable 0 is never
        // written to a row.
        for (r = 1; r < response.getVariables().size(); r++) {
            newValue = response.getVar(r);
            current = (Object[]) super._data.elementAt(r - 1);
			if(showNa(r-1) )
			{
                current[1] = new String("N/A");
                current[2] = new String("N/A");
                current[3] = new String("N/A");
                current[1] = new String("N/A");
                current[4] = new String("N/A");
                current[5] = new String("N/A");
                current[6] = new String("N/A");
			}
			else
			{
				// A row that showed N/A starts over: its sample is stored and no delta is computed.
				if (current[1] instanceof String) {
					for (int c = 2; c <= 6; c++) {
						current[c] = null;
					}
					current[1] = newValue;
					continue;
				}
				// Until the base class has a positive _sysUpTime, no delta is computed and only
				// column 1 is refreshed.
				if (super._sysUpTime > 0) {
	
					// columns: 1 current value, 2 cumulative delta, 3 cumulative rate,
					// 4 minimum delta, 5 maximum delta, 6 current delta
					if (newValue.getType() == 65) {
						// calculat the current delta
						delta = ((SnmpCounter)newValue).getDelta((SnmpCounter)current[1]);
					} else if (newValue.getType() == 70) {
						delta = ((SnmpCounter64)newValue).getDelta((SnmpCounter64)current[1]);
					} else {
						// Values that are not counters keep only their latest sample; their
						// statistic columns stay untouched.
						current[1] = newValue;
						continue;
					}		
						
					// A delta above 100000000 or below zero is treated as a counter reset. It is
					// logged and counted as 0, so it adds nothing to the cumulative and rate
					// columns but can pull a positive minimum down to 0.
					if( delta > 100000000 || delta < 0 ) {
						SnmpLog.println(String.valueOf(current[0]) +"=" + delta +" possible counter reset; ignoring");
						delta=0;
					}
					smoothed = delta;
					if (current[2] != null) {
						smoothed += ((Double)current[2]).doubleValue();
					}
					current[2] = new Double(smoothed);
					// The rate is the running total divided by the base class's _cumulativeSecs;
					// for example, a total of 3000 over 60 seconds gives 50.
					current[3] = new Double(smoothed / super._cumulativeSecs);
	
					// Per-interval values are per millisecond, using double division: a delta of
					// 500 over 1000 ms gives 0.5.
					smoothed = delta / elapsedMillis;
					if (current[4] == null) {
						current[4] = new Double(smoothed);
					}
					double m = ((Double)current[4]).doubleValue();
					// A zero minimum is replaced by the first positive value, so idle intervals
					// before traffic starts do not pin the minimum at 0; for example, m of 0 and
					// smoothed of 0.5 yields 0.5.
					if (smoothed < m || (m == 0 && smoothed > 0)) {
						current[4] = new Double(smoothed);
					}
					if (current[5] == null || smoothed > ((Double)current[5]).doubleValue()) {
						current[5] = new Double(smoothed);
					}
					current[6] = new Double(smoothed);
				}		
				
				// Stored last so that the next update computes its delta against this sample.
				current[1] = newValue;
				
			}
        }
    }

    /**
     * Right-aligned renderer that formats SNMP numbers and Doubles with the default locale's digit
     * grouping.
     */
    static class DefaultSnmpNumberRenderer extends DefaultTableCellRenderer {
        private final GraphPortInterface owner;

        DefaultSnmpNumberRenderer(GraphPortInterface owner) {
            this.owner = owner;
        }

        /**
         * Null cells render blank. SnmpInt, SnmpUnsignedInt and SnmpCounter64 values are widened
         * to long, and those longs and Doubles are formatted with NumberFormat, so 1234567 shows
         * as 1,234,567 in a US locale. Anything else, such as the "N/A" strings, is shown with
         * toString.
         */
        public void setValue(Object value) {
            if (value == null) {
                setText("");
            } else {
                boolean doDefault = false;
                long snmpValue = 0;
                if (value instanceof SnmpInt) {
                    snmpValue = ((SnmpInt)value).getValue();
                } else if (value instanceof SnmpUnsignedInt) {
                    snmpValue = ((SnmpUnsignedInt)value).getValue();
                } else if (value instanceof SnmpCounter64) {
                    snmpValue = ((SnmpCounter64)value).getValue();
                } else if (value instanceof Double) {
                    double dubVal = ((Double)value).doubleValue(); 
                    NumberFormat nf = NumberFormat.getInstance();
                    setText(nf.format(dubVal));
                    return;
                } else {
                    doDefault = true;
                }
                if (doDefault) {
                    setText(value.toString());
                } else {
                    NumberFormat nf = NumberFormat.getInstance();
                    setText(nf.format(snmpValue));
                }
            }
        }
    }
}
