package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class IpInterfaceInsert extends InsertForm
    {

    static final int INDEX = 0;
    static final int IPADDR = 1;		// IP address field

    
    JComboBox	_ipAddrs;
    
    public IpInterfaceInsert(InsertDialog dlg, EditTable table)
	{
	super(dlg, table);
	}

    // override get value for insert to handle IP address combo box
    public SnmpVar getComponentValue(int i)
    throws NumberFormatException, SnmpException
	{
	// The value is parsed from the selected combo item text, not from the text field that build
	// replaced.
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
	// The index field may be built as a plain text field or a FieldPanel; both get the first index
	// value.
	if ( _values[INDEX] instanceof JTextField) {
		( (JTextField)_values[INDEX]).setText(Integer.toString(getIndex()[INDEX]));
	} else {
		((FieldPanel)_values[INDEX]).setText(Integer.toString(getIndex()[INDEX]));
	}
	
	// Replace index text field with a combo box containing the IP addresses
	// get the JLabel and remove it so new comboBox gets placed
	removeComponentAt(INDEX);	// remove the text field for index
	// This must run after super.build(), which fills _values and _container; the combo takes the
	// address field's slot.
	_container.remove(_values[IPADDR]);    	// index 1 is the "LabelPanel" to ip text field
	_ipAddrs = new JComboBox();
	setComponentAt(IPADDR,_ipAddrs);	// position is the JLabel, list is the ipAddrs

	getIndex();
	String[] getColumns =
	    {
	    "rcIpAdEntAddr",
	    };
	SnmpTable table = new SnmpTable();
	Array vbs = table.get(Discover.getSession(), getColumns,
	    0, getIndex());
	// One combo item per address row under this index; an interface with no addresses leaves the
	// combo empty.
	for (int x=0; x<vbs.size(); x++)
	    {
	    SnmpVarBind vb = (SnmpVarBind)vbs.elementAt(x);
	    _ipAddrs.addItem(vb._variable.toString());
	    }
	   
	}

    // Append the interface index to a community name
    String getAppendCommunity(String community, int ifIndex)
	{
	// Anything after an existing '@' is replaced, e.g. "public@3" with 7 gives "public@7";
	// otherwise "@7" is appended.
	int si = community.indexOf('@');
	if (si != -1)
	    {
	    return new String(community.substring(0,si+1) + ifIndex);
	    }
	else
	    {
		return new String(community + "@" + ifIndex);
	    }
	}
    }
