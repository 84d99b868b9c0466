/*
 * Insert form for UDP broadcast forwarding rows that replaces two fields with buttons opening pick
 * lists. buildComponent returns an Addr button for the local interface address column. For the
 * port forward list column it returns an IdList button together with the allowed id range. Both
 * buttons share one UDPForwardingPopupList listener. The constructor clears the shared address and
 * id lists and arranges for their popup windows to be disposed of when the dialog closes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UDPForwardingBroadcastInsert extends InsertForm {
	UDPForwardingPopupList _frdPopupAction;
	/**
	 * Upper id bound shown by the IdList field and used as its _max. On 8k and OE8k devices it
	 * stays 100 unless the version check raises it.
	 */
	int limit = 100;	
	int _low = 0;
	/**
	 * Column indices from getVarIndex; buildComponent compares each with ix to return a button
	 * instead of the default field.
	 */
	int _ipAddrInx;
	int _portFwdListInx;
	
	public UDPForwardingBroadcastInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
		
		UDPForwardingPopupList.reset(); //clear the AddrList & FwdIdList
		_ipAddrInx = getVarIndex("rcIpUdpConfBroadcastIntfLocalIfAddr");
		_portFwdListInx = getVarIndex("rcIpUdpConfBroadcastIntfUdpPortFwdListId");
		
		// The popup windows are static on UDPForwardingPopupList, so closing this dialog disposes
		// of them too.
		parent.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent event) {
				if (UDPForwardingPopupList._AddrWindow != null) { //dispose window
					UDPForwardingPopupList._AddrWindow.dispose();
				}
				if (UDPForwardingPopupList._FwdIdWindow != null) { //dispose window
					UDPForwardingPopupList._FwdIdWindow.dispose();
				}
		   }
		});
	}
	
	protected JComponent buildComponent(String label, MibNode node, int ix) {
		if (ix == _ipAddrInx) { // button instead of the default field
			return buildIpAddrList();
		}
		if (ix == _portFwdListInx) { // button instead of the default field
			// on 8k devices the id limit depends on the software version
			int deviceType = Discover.getDeviceType();
			boolean do8k = DmId.is8k(deviceType);
			boolean doOE8k = DmId.isOE8k(deviceType);
			// Devices other than 8k and OE8k take the bound from the MIB node's upper limit; for
			// example, a hi of 500 gives a limit of 500.
			if ((do8k || doOE8k) == false) {
				limit = (int) _mibNodes[ix].getHi();
			}
			else {
				int swVersion[] = DmId.getVersion(); // get the S/W version 
				final int VERSION_3_5_0[] = {3, 5, 0};
				// limit becomes 1000 when compareVersions of {3, 5, 0} against the running version
				// returns zero or more; otherwise it keeps 100.
				if (DmId.compareVersions(VERSION_3_5_0, swVersion) >= 0)
					limit = 1000;
			}
			_low = (int) _mibNodes[ix].getLo();
			return buildFwdIdList(); // buttons for IdList
		}
		return super.buildComponent(label, node, ix);
	}

	FieldPanel buildIpAddrList() {
		JPanel	comp = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		JButton button = new JButton("Addr...");
		// Enabled only if the shared address list had entries when the button was built.
		button.setEnabled(UDPForwardingPopupList.getAddrList().length > 0);
		button.setMargin(Util.getNoBorder());
		// Created by whichever builder runs first and shared by both buttons.
		if (_frdPopupAction == null)
			_frdPopupAction = new UDPForwardingPopupList();
		button.addActionListener(_frdPopupAction);
		comp.add(button);
		FieldPanel panel = new FieldPanel(15, comp);
		return panel;
	}
	
	FieldPanel buildFwdIdList() {
		// show the valid id range as text next to the button
		JPanel	comp = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		// With a lo of 1 and a limit of 1000, the label reads 1..1000.
		comp.add(new JLabel("" + _low + ".." + limit));
		JButton button = new JButton("IdList...");
		button.setEnabled(UDPForwardingPopupList.getFwdIdList().length > 0);
		button.setMargin(Util.getNoBorder());
		if (_frdPopupAction == null)
			_frdPopupAction = new UDPForwardingPopupList();
		button.addActionListener(_frdPopupAction);
		comp.add(button);
		FieldPanel panel = new FieldPanel(5, comp);
		panel._min = 0;
		// _max uses the same limit as the label.
		panel._max = limit;
		return panel;
	}
}
