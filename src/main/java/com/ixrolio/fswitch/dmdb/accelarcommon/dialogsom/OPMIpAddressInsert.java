/*
 * Insert form for an IP address row whose interface index field is filled from the table's own
 * index. When the parent window's title names an MLT, the VLAN ID is derived from that title.
 * Fields are found by the fixed positions IFINDEX to VLANID, which assumes the form's variables
 * come in that order.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class OPMIpAddressInsert extends InsertForm {
    static final int IFINDEX = 0;
    static final int IPADDR  = 1;
    static final int IPMASK  = 2;
    static final int VLANID  = 3;

    public OPMIpAddressInsert(InsertDialog d, EditTable t) {
        super(d, t);
    }

    /**
     * Builds the UI component to edit the SNMP variable.
     */
    public JComponent buildComponent(String name, MibNode node, int pos) {
 	if (name.endsWith("IfIndex")) {
    	    new String(Integer.toString(getIndex()[0]));
    	    return new JTextField( Integer.toString(getIndex()[0]) );
	}
	return super.buildComponent(name, node, pos);
    }

    public void build() {
	super.build();
	FieldPanel vlanId = (FieldPanel) getComponentAt(VLANID);
	String intfName = _table.getParent().getTitle();
	int indexOfInstance = intfName.indexOf("MLT");
	if( indexOfInstance != -1) {
	    // If the insert is called from the context of an MLT
	    // interface, an automatic vlan ID is generated
	    Integer.parseInt(intfName.substring(indexOfInstance+4));	
	    // The number starts four characters after "MLT", so a title containing "MLT 3" gives 3 +
	    // 2000 = 2003. The filled field is then hidden. A title with no digits there throws
	    // NumberFormatException.
	    vlanId.setText(Integer.toString(Integer.parseInt(intfName.substring(indexOfInstance+4))+2000));
	    removeComponentAt(VLANID);
	}
	removeComponentAt(IFINDEX);
    }
}
