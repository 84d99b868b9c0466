package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * Extension of the InsertForm to intercept operations on "NArcFilterAclType".
 * This provides a mechanism for enabling certain fields only when the
 * appropriate choice is selected.
 */
public class ActInsert extends InsertForm {

    int _Type;
    int[] _IpVars;
   
    /**
     * Instantiates the ActInsert Form and looks up the IP mask fields.
     *
     * @param parent The <code>InsertDialog</code> that owns this form.
     * @param source The <code>Table</code> that has the data for the form.
     */
    public ActInsert(InsertDialog parent, EditTable source) {
        super(parent, source);
        _Type = getVarIndex("NArcFilterAclType");
        // These eight mask columns are enabled or disabled together by the type radio buttons in
        // build().
        _IpVars = new int [8];
        _IpVars[0] = getVarIndex("rcFilterActIpSrcMask");
        _IpVars[1] = getVarIndex("rcFilterActIpDstMask");
        _IpVars[2] = getVarIndex("rcFilterActTosMask");
        _IpVars[3] = getVarIndex("rcFilterActIpProtocolMask");
        _IpVars[4] = getVarIndex("rcFilterActL4SrcPortMask");
        _IpVars[5] = getVarIndex("rcFilterActL4DstPortMask");
        _IpVars[6] = getVarIndex("rcFilterActTcpFlagsMask");
        _IpVars[7] = getVarIndex("rcFilterActIcmpMask");
        setFootNoteMessage("Total masked bytes must not exceed 16 bytes.");       

     }

    
    /**
     * Builds the form, suggests the next available ID and enables the
     * IP mask fields only while the "ip" type is selected.
     */
    public void build() {
        super.build();

        // The last row and the first row are read only when the table has at least one row.
        int len = _table._tableModel.getRowCount();
        // The column after the MIB columns holds each row's index OID as an int[]; its first
        // element is the id.
        int idLoc = _table._mibNodes.length+1;

        Array idArray = new Array(len);
        idArray.setSize(len);
        int[] nextId =  (len > 0) ? (int[])_table._tableModel.getValueAt(len-1,idLoc) : null;

        // Copies the current table id's (of "id OID") into a array
        // and finds next lowest available id
        for (int i=0; i<len; i++) {
            int[] curId = (int[])_table._tableModel.getValueAt(i,idLoc);
            idArray.setElementAt(new Integer(curId[0]),i);
        }

        int maxId = (int) _mibNodes[0].getHi();
        int minId = (int) _mibNodes[0].getLo();
        int availableId = minId;

        // Despite the names, this is the first row's id and nextElement is the last row's. The gap
        // search assumes rows are in ascending id order.
        int lastElement = (len > 0) ? (Integer)idArray.elementAt(0) : minId;
        int nextElement = (len > 0) ? (Integer)idArray.elementAt(len-1) : minId;

        // If the lowest id is above minId, minId itself is free and is suggested unchanged.
        if (len > 0 && lastElement == minId) {
            // With no gap, the ids run first..first+len-1. For example, min 1 and ids 1,2,4 give
            // 1+2 != 4, so the loop finds 3; ids 1,2,3 give 4.
            if ((lastElement + len-1) != nextElement) {
                for (int i=1; i<len; ++i) {
                    int index1 = (Integer) idArray.elementAt(i-1);
                    int index2 = (Integer) idArray.elementAt(i);
                    availableId = index2+1;
                    if ((index2 - index1) > 1) {
                        availableId = index1+1;
                        break;
                    }
                }
            } else {
                availableId = nextElement+1;
            }
        }

        // Make sure the suggested ID is within the valid range.
        if (availableId >= maxId) {
            availableId = maxId;
        }

        // Component 0 is the id field.
        setComponentText(0, Integer.toString(availableId));

        // There is one radio button per enum value of NArcFilterAclType; missing buttons are
        // skipped.
        int count = DMMibNode.get("NArcFilterAclType",
                                  getParent().getFirstPhysicalElement()).getEnums().length;

        for (int i=0; i<count; i++) {
            JRadioButton btn = (JRadioButton)((RadioButtonPanel)getComponentAt(_Type)).getButton(i);

            if (btn != null) {
                btn.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Masks are enabled only when the clicked button reads "ip". The state
                            // before any click is left as super.build() set it.
                            boolean ip = ((JToggleButton)e.getSource()).getText().equals("ip");

                            for (int i=0; i<_IpVars.length; i++) {
                               setEnabled(_IpVars[i], ip);
                            }
                        }
                    });
            }
        } 
    } 
}
