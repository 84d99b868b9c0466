/*
 * Graph table for port interface statistics that marks some rows N/A and sets a footnote by port
 * type. Each setIndex reads rcPortType for the port, taking it from the first entry of the
 * parent's index list when several are selected, and maps it to a group in _NaPortType. showNa
 * then tests a row against the matching row list in _NaIndxList. createTable gives every column
 * but the first the SnmpInt renderer.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

public class GraphPortInterface extends GraphTable implements ActionListener, SnmpCallbackIf, ListSelectionListener {

    /**
     * Row i of _NaPortType lists port types that set _naType to i+1, which selects row i of
     * _NaIndxList in showNa. Types in the second group also set _atmPortFlag.
     */
    int[][] _NaPortType = {{29,30,31,32},{25,26,27,28,20}};
    int[][] _NaIndxList = {{2,3,4,5,6,7},{0,1,11,12}};
    int _naType = 0;
    boolean _atmPortFlag = false;

    public GraphPortInterface(String vars[], DMDialog parent) {
        super(vars, parent);
    }

    protected KTable createTable(KTableModel model) {
        KTable table = super.createTable(model);
        for(int i=1;i<model.getHeaders().length;i++)
            table.getColumnModel().getColumn(i).setCellRenderer(table.getDefaultRenderer(SnmpInt.class));

        if(_parent.isMultipleIndeces()){
            setIndex((int[])_parent.getMultipleIndeces().elementAt(0));
        }
        return table;
    }

    protected boolean showNa(int row){
     // Example: a port of type 26 gives _naType 2, so rows 0, 1, 11 and 12 show N/A. A type found
     // in neither group gives 0 and no N/A rows.
     if (_naType ==0)
      return false;
     for(int i=0; i<_NaIndxList[_naType-1].length; i++){
      if (row == _NaIndxList[_naType-1][i])
        return true;
     }
     return false;
    }

    public void setIndex(int index[]) {
      super.setIndex(index);
      int inIdx = 0;
      if (_parent.isMultipleIndeces()) {
        // just use the port index for the first line to determine the type.
        inIdx = ((int[])_parent.getMultipleIndeces().elementAt(0))[0];
      }
      else
        inIdx = index[0];

      // _atmPortFlag and _naType are reset before every query, so after an error or exception
      // no row is shown as N/A.
      _atmPortFlag = false;
      _naType = 0;
      // SNMP GetRequest (0xA0)
      SnmpPDU pdu = new SnmpPDU((byte) -96,new Array());
      pdu.addNull(new SnmpOID(DMMibNode.get("rcPortType",getParent().getFirstPhysicalElement()).getOid(), inIdx));
      try{
       SnmpPDU resp = getSession().send(pdu);
       if (!(resp == null) && resp.getError(0) == 0) {
        int pType = ((SnmpInt)resp.getVar(0)).getValue();
        _naType = 0;
        if (pType > 0) {
            for(int i=0; i<_NaPortType.length; i++){
                for(int j=0; j<_NaPortType[i].length;j++){
                    if (pType == _NaPortType[i][j]) {
                        _naType = i+1;
                        if (i == 1)
                            _atmPortFlag = true;
                        // The break leaves only the inner loop. The two groups share no value, so
                        // each type still maps to exactly one group.
                        break;
                    }
                }
            }
        }
       }
      }
      catch (SnmpException e){
      }

    if (_atmPortFlag)
        setFootNoteMessage("For ATM port, OutUcastPkts, OutMulticastPkts, " +
           "and OutBroadcastPkts mean OutPkts.");
    else
        setFootNoteMessage(" ");

    getParent().displayFootNoteMsg();
    }

}
