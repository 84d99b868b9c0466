/*
 * Insert form for IP filter entries that prefills both address fields and the field after each
 * with 0.0.0.0. It hides the L4 maximum-port fields and fills them in from the minimum-port fields
 * just before the row is sent.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

public class QosIpFilterInsert extends InsertForm {
    public QosIpFilterInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }
	int _qosIpAceDstAddr = getVarIndex("qosIpAceDstAddr");
	int _qosIpAceSrcAddr = getVarIndex("qosIpAceSrcAddr");
	int _qosIpAceDstL4PortMax = getVarIndex("qosIpAceDstL4PortMax");
	int _qosIpAceSrcL4PortMax = getVarIndex("qosIpAceSrcL4PortMax");


    protected void build() {
		super.build();
		String text = "0.0.0.0";
		setComponentText(_qosIpAceDstAddr, text);
		// The field right after each address gets the same default text.
		setComponentText(_qosIpAceDstAddr+1, text);
		setComponentText(_qosIpAceSrcAddr, text);
		setComponentText(_qosIpAceSrcAddr+1, text);
		getComponentAt(_qosIpAceDstL4PortMax).setVisible(false);
		_labels[_qosIpAceDstL4PortMax].setVisible(false);
		getComponentAt(_qosIpAceSrcL4PortMax).setVisible(false);
		_labels[_qosIpAceSrcL4PortMax].setVisible(false);
	}

	protected void insert() throws SnmpException {
		/** set Dest and Src L4 port max to 65535 if the minimum is zero, else to the minimum */
		String minm = ((FieldPanel)getComponentAt(_qosIpAceDstL4PortMax-1)).getText();
		// Only the exact text "0" matches: a minimum of "80" gives a maximum of "80", "0" gives
		// "65535", and "00" is copied as is.
		if (minm.compareTo("0") == 0) ((FieldPanel)getComponentAt(_qosIpAceDstL4PortMax)).setText("65535");
		else ((FieldPanel)getComponentAt(_qosIpAceDstL4PortMax)).setText(minm);
		minm = ((FieldPanel)getComponentAt(_qosIpAceSrcL4PortMax-1)).getText();
		if (minm.compareTo("0") == 0) ((FieldPanel)getComponentAt(_qosIpAceSrcL4PortMax)).setText("65535");
		else ((FieldPanel)getComponentAt(_qosIpAceSrcL4PortMax)).setText(minm);
		super.insert();
	}
}
