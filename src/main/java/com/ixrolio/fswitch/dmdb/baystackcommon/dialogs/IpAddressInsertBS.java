/*
 * Insert form for IP address rows that fills two fields itself and removes them from view. The
 * IfIndex text field starts with the first component of getIndex(). The VLAN field gets the number
 * that follows "VLAN" in the parent dialog's title.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class IpAddressInsertBS extends InsertForm {

	/**
	 * getVarIndex results are compared with -1 before use for the VLAN field. The IfIndex field is
	 * removed without that check.
	 */
	protected int _rcIpAdEntIfIndex = getVarIndex("rcIpAdEntIfIndex");
        protected int _rcIpAdEntVlanId = getVarIndex("rcIpAdEntVlanId");

	public IpAddressInsertBS(InsertDialog parent, EditTable table) {
		super(parent, table);
	}

	public JComponent buildComponent(String name, MibNode mibNode, int i) {
		if (name.endsWith("IfIndex")) {
			return new JTextField(Integer.toString(getIndex()[0]));
		}
		return super.buildComponent(name, mibNode, i);
	}


	public void build() {
		super.build();

                if (_rcIpAdEntVlanId != -1) {
                    FieldPanel fp = (FieldPanel) getComponentAt(_rcIpAdEntVlanId);
                    String vlan = _table.getParent().getTitle();
                    int index = vlan.indexOf("VLAN");
                    if (index != -1) {
                        // Skips "VLAN" and the one character after it, so a title "Foo VLAN 12"
                        // gives index 4 and then "12". Anything after the number makes parseInt
                        // throw NumberFormatException.
                        vlan = vlan.substring(index+5);
                        fp.setText(Integer.toString(Integer.parseInt(vlan)));
                        removeComponentAt(_rcIpAdEntVlanId);
                        
                    }
                }
		removeComponentAt(_rcIpAdEntIfIndex);
	}


}
