/*
 * Insert form for a new VLAN that pre-fills defaults and keeps field enablement in step with the
 * chosen options. build fills the name and color from the entered ID, wires listeners to the type
 * and protocol radio buttons, and clicks the first type button so an initial enabled state is
 * applied. getComponentValue reads the user-defined protocol ID as hexadecimal and leaves other
 * fields to the inherited conversion.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VlanInsertForm extends InsertForm {
    /**
     * Component indices into _values; the listeners rely on PORTMEMBERS through USERDEFINEDPID
     * being consecutive.
     */
    static final int ID              = 0;
    static final int NAME	     = 1;
    static final int COLOR           = 2;
    static final int STGID           = 3;
    static final int TYPE            = 4;
    static final int PORTMEMBERS     = 5;
    static final int STATICMEMBERS   = 6;
    static final int PROTOCOLID      = 7;
    static final int USERDEFINEDPID  = 8;

    public VlanInsertForm(InsertDialog dialog, EditTable table) {
	super(dialog, table);
	setEnumRules(new EnumRule[] {
	    new EnumRule(PROTOCOLID, "usrDefined", USERDEFINEDPID, true),
	});
    }

    public void build() {
	super.build();
	
	// Defaults derive from the ID, e.g. ID 40 gives name VLAN-40 and color 8 (40 % 32).
	int id = ((FieldPanel)_values[0]).getInt();
	((JTextField)_values[NAME]).setText("VLAN-"+id);

	((FieldPanel)_values[COLOR]).setText(Integer.toString(id % 32));

	VlanInsertForm.TypeListener typeListener = new VlanInsertForm.TypeListener();

	for (int i = 0; i < 2; i++)  {
 	   ((RadioButtonPanel)_values[TYPE]).getButton(i).addActionListener(typeListener);
	}
	((RadioButtonPanel)_values[TYPE]).getButton(0).doClick();

	int numProtocol = ((RadioButtonPanel)_values[PROTOCOLID]).
				        getComponentCount();
	VlanInsertForm.ProtocolTypeListener protocolTypeListener = 
	    new VlanInsertForm.ProtocolTypeListener();
	// The count was taken before "none" is removed below, so that button gets a listener too.
	for (int i = 0; i < numProtocol; i++) {
 	   ((RadioButtonPanel)_values[PROTOCOLID]).getButton(i).addActionListener(protocolTypeListener);
	}
	JToggleButton notDef = (JToggleButton)
	    ((RadioButtonPanel)_values[PROTOCOLID]).getButton("none");
	((RadioButtonPanel)_values[PROTOCOLID]).remove(notDef);
    }

    public SnmpVar getComponentValue(int n) throws NumberFormatException, 
						   SnmpException {
       if (n == USERDEFINEDPID) {
	// user defined protocol id is entered in hex
	String value = ((FieldPanel)_values[n]).getText();
	// Hex text such as 8137 becomes 33079; empty or non-hex text throws NumberFormatException to
	// the caller.
	return new SnmpInt(Integer.parseInt(value, 16));
       } else 
	 return super.getComponentValue(n);
    }
	    

    class TypeListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    String type = ((JRadioButton)e.getSource()).getText();
	    if (type.equals("byPort")) {
		setEnabled(PORTMEMBERS, true);
		for (int i = STATICMEMBERS; i <= USERDEFINEDPID; i++)
		    setEnabled(i, false);
	    } else if (type.equals("byProtocolId")) {
		// Maps onto indices 5 to 8: port members and user-defined ID off, static members and
		// protocol ID on.
		boolean[] status = {false, true, true, false};
		for (int i = 0; i < status.length; i++)
		    setEnabled(i+PORTMEMBERS, status[i]);
	    }
	}
    }

    class ProtocolTypeListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    String type = ((JToggleButton)e.getSource()).getText();
	    // Enables the user-defined protocol ID only while usrDefined is the clicked choice.
	    if (type.equals("usrDefined"))
		setEnabled(USERDEFINEDPID, true);
	    else
		setEnabled(USERDEFINEDPID, false);
	}
    }

}
