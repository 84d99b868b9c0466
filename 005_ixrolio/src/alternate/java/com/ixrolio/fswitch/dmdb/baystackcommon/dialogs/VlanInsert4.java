/*
 * Insert form for a VLAN row whose type radio buttons decide which protocol fields can be edited.
 * build() prefills name and color from the VLAN id, adds listeners to the type and protocol
 * buttons and drops the "none" protocol choice. On a mixed stack it also blocks the by-source-MAC
 * type and the first constraint type. getComponentValue reads the user-defined protocol id as four
 * hex digits, and buildInsertPDU always puts a constraint status and type pair at the front of the
 * request.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VlanInsert4 extends InsertForm {

    static final int
	ID=0, 
	NAME=1, 
	COLOR=2,
	STGID=3,
	TYPE=4,
	PROTOCOLID=5,
	USERDEFINEDPID=6,
	CONSTRAINTTYPE=7;

    /**
     * Position of the by-source-MAC button within the type panel.
     */
    static final int BYSRCMAC = 2;

    public VlanInsert4(InsertDialog dialog, EditTable table) {
	super(dialog, table);
	// Ties the "usrDefined" choice of the protocol row to enabling the user-defined protocol id
	// row.
	setEnumRules(
         new EnumRule[] { new EnumRule(PROTOCOLID,"usrDefined",USERDEFINEDPID,true)});
    }

    public void build() {
	super.build();
	try {
	    int id = ((FieldPanel)getComponentAt(ID)).getInt();
	    ((JTextField)getComponentAt(NAME)).setText("VLAN-" + id);
	    ((FieldPanel)getComponentAt(COLOR)).setText(Integer.toString(id % 32));
	} catch (SnmpException ex) {
	}
	TypeListener typeListener = new TypeListener();
	// Only the first three type buttons get the listener, and the loop stops at the first missing
	// one. The later click on the first type runs TypeListener, so the protocol fields start in
	// the state that type calls for.
	for (int i = 0; i < 3; i++) {
	    AbstractButton b = 
                ((RadioButtonPanel)getComponentAt(TYPE)).getButton(i);
            if ( b == null )
		break;

            b.addActionListener( typeListener );
            if ( i == BYSRCMAC && BayStack.isMixStack() )  {
                b.setEnabled( false );
            }
        }
        ((RadioButtonPanel)getComponentAt(TYPE)).getButton(0).doClick();

        // Put action events on the protocol ID radio buttons
        int numButtons = ((RadioButtonPanel)getComponentAt(PROTOCOLID)).
            getComponentCount();
        // The button count is read before "none" is removed, so every button present at that
        // point, "none" included, gets the listener before "none" is taken out of the panel.
        ProtocolTypeListener protocolListener = new ProtocolTypeListener();

        for ( int i = 0; i < numButtons; i++) {
            ((RadioButtonPanel)getComponentAt(PROTOCOLID)).getButton(i).
		addActionListener(protocolListener);
        }
        JToggleButton bNone = ((RadioButtonPanel) getComponentAt(PROTOCOLID)).
            getButton("none");
        ((RadioButtonPanel)getComponentAt(PROTOCOLID)).remove(bNone);

        // On a mixed stack the first constraint type can't be chosen, so the second one is
        // selected instead.
        if ( BayStack.isMixStack() ) {
           ((RadioButtonPanel)getComponentAt(CONSTRAINTTYPE)).
                getButton(0).setEnabled(false);
           ((RadioButtonPanel)getComponentAt(CONSTRAINTTYPE)).
                getButton(1).doClick();
        }
    }

    public SnmpVar getComponentValue(int row) throws NumberFormatException,
	    SnmpException 
    {
	if ( row == USERDEFINEDPID ) {
	    String str = ((FieldPanel)_values[row]).getText().trim();
	    // Exactly four characters are required after trimming, read as hex, so "8137" gives 33079.
	    // Text such as "0x12" passes the length check but makes parseInt throw
	    // NumberFormatException.
	    if (str.length() != 4)
		throw new SnmpException("Please enter 4 digit hex number for UserDefinedPid.");
	    return new SnmpInt(Integer.parseInt(str, 16));
	}
	else
	    return super.getComponentValue(row);
    }

    class ProtocolTypeListener implements ActionListener {
	/**
	 * Enables the user-defined protocol id row only while "usrDefined" is the clicked protocol
	 * button.
	 */
	public void actionPerformed( ActionEvent e ) {
            String protocolType = ((JToggleButton)e.getSource()).getText();
	    
	    // What protocol will be selected?
	    if ( protocolType.equals("usrDefined") )  
		setEnabled( USERDEFINEDPID, true );
            else 
		setEnabled( USERDEFINEDPID, false );

	} // end actionPerformed()
    } // end inner class ProtocolTypeListener

    class TypeListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            String vlanType = ((JRadioButton)e.getSource()).getText();
            boolean[] states;
            boolean newState;

            // byPort disables rows 5 and 6. byProtocolId enables the protocol row and disables the
            // user-defined id until ProtocolTypeListener turns it on. bySrcMac disables both, and
            // other labels change nothing. Each states entry maps to row PROTOCOLID plus its
            // position.
            if ( vlanType.equals("byPort") ) {
                for (int i = PROTOCOLID; i <= USERDEFINEDPID; i++ )
                    setEnabled( i, false );
                return;
            }
            if ( vlanType.equals("byProtocolId") ) {
                boolean[] bProtocolAble = {true, false};
                states = bProtocolAble;
            }
            else if ( vlanType.equals("bySrcMac") ) {
                boolean[] bSrcMac = {false, false};
                states = bSrcMac;
            }
	    else             // do nothing for other types
                return;

	    for (int i = 0; i < states.length; i++ ) {
                newState = states[i];
                setEnabled( i+PROTOCOLID, newState );
            }
        } // end actionPerformed()

    } // end inner class TypeListener

    protected SnmpPDU buildInsertPDU(int[] index, SnmpVar[] vars) 
    {
	SnmpPDU pdu = super.buildInsertPDU(index, vars);

    	// Add a Status object to increase the PDU size by 1
    	int cindex[] = { index[0], 0 };
        // Unlike VlanInsert1, this rewrite always runs. With a first index value of 10, both added
        // OIDs end in .10.0, and the status varbind carries the fixed value 4.
        DMPanel theTable = (DMPanel)getTable();
    	SnmpOID oid = new SnmpOID(DMMibNode.get("dot1qConstraintStatus",
		theTable.getParent().getFirstPhysicalElement()).getOid(), 
		cindex);
    	SnmpVarBind vb = new SnmpVarBind(oid, new SnmpInt(4));
    	pdu.insertVar(vb, 0);
  
    	// Relocate Type object from tail to just after the Status object
        int size =  pdu.getVariableSize();
    	SnmpVar var = pdu.getVar(size - 1);
    	pdu.removeVar(size - 1);
    	SnmpOID oid2 = new SnmpOID(DMMibNode.get("dot1qConstraintType", 
		theTable.getParent().getFirstPhysicalElement()).getOid(), 
		cindex);
    	SnmpVarBind vb2 = new SnmpVarBind(oid2, var);
    	pdu.insertVar(vb2, 1);

    	return pdu;
    }
}
