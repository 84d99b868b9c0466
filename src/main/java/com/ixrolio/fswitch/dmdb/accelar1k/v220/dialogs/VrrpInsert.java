package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class VrrpInsert extends InsertForm
    {

    static final int IPADDR = 1;		// IP address field

    
    JComboBox	_ipAddrs;
    
    public VrrpInsert(InsertDialog dlg, EditTable table)
	{
	super(dlg, table);
	}

	// Override to fill the IfIndex field from the insert index
	public JComponent buildComponent(String name, MibNode node, int i)
	{
	JComponent	comp = null;
	// Any attribute whose name ends in "IfIndex" is shown prefilled with the first insert index
	// component.
	if (name.endsWith("IfIndex"))
	    {
	    comp = new JTextField(Integer.toString(getIndex()[0]));
	    }
	else
	    comp = super.buildComponent(name, node, i);
	return comp;
	}
	
    // override get value for insert to handle IP address combo box
    public SnmpVar getComponentValue(int i)
    throws NumberFormatException, SnmpException
	{
	// Reads the chosen combo text instead of the text field that build() replaced.
	if (i == IPADDR)
	    {
	    String str = (String)_ipAddrs.getSelectedItem();
	    return super.getVarFromString(str, i);
	    }
	else
	    return super.getComponentValue(i);
	}

    // override to get multiple IPS
    public void build()
	{
	super.build();

	// Replace index text field with a combo box containing the IP addresses
	// get the JLabel and remove it so new comboBox gets placed
	removeComponentAt(0);	// remove the text field for index
		
	// This runs after super.build(), which fills _values; the combo then takes the IP address
	// field's slot.
	_container.remove(_values[IPADDR]);    	// index 1 is the "LabelPanel" to ip text field
	_ipAddrs = new JComboBox();
	setComponentAt(IPADDR,_ipAddrs);	// position is the JLabel, list is the ipAddrs

	String[] getColumns =
	    {
	    "rcIpAdEntAddr",
	    };
	SnmpTable table = new SnmpTable();
	Array vbs = table.get(Discover.getSession(), getColumns,
	    0, getIndex());
	// Lists the addresses under the current index; if none exist, the combo is empty and nothing
	// can be selected.
	for (int x=0; x<vbs.size(); x++)
	    {
	    SnmpVarBind vb = (SnmpVarBind)vbs.elementAt(x);
	    _ipAddrs.addItem(vb._variable.toString());
	    }
	 }
	   
    }
