package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * This class extends the base tabular functionality, providing support for IP
 * virtual router group table.
 */
public class VRRPGroupTable extends EMSEditTable
	{

	/**
	 * This holds the custom buttons in the order of their labels. Index 0 is the group backup
	 * button.
	 */
	JButton[] _button;
	
	// Labels for buttons.
	final String _groupLabel = "Group Backup Change";

	/**
	 * The constructor.
	 * 
	 * @param vars The Mib variables for this table.
	 * @param parent The parent component.
	 */
	public VRRPGroupTable (String[] vars, DMDialog parent)
		{
		// Let superclass do the work.
		super(vars, parent);
		}

	/**
	 * This routine builds buttons.
	 */
	public void buildButtons()
		{
		// Create extra buttons.
		_button = createCustomButtons(new String[] { _groupLabel }, this);
		// The button is enabled right away, whatever rows are selected.
		_button[0].setEnabled(true);
			
		// Let superclass do the rest.
		super.buildButtons();
		}
		
	public void actionPerformed (ActionEvent e)
		{
		// The button is matched by label prefix. Any other event goes to the superclass.
		if (((AbstractButton)e.getSource()).getText().startsWith(_groupLabel))
			{
			// set request (0xA3) setting vrrpOperVirtRtrGroupBackup to 2
			SnmpPDU pdu = new SnmpPDU((byte) -93, new Array(1));
			// Instance 0 addresses the scalar value, not a table row.
			pdu.addVar(
				new SnmpOID(
					DMMibNode.get("vrrpOperVirtRtrGroupBackup", getParent().getFirstPhysicalElement()).getOid(),
					0
					),
				new SnmpInt(2)
				);
			try
				{
				getSession().send(pdu);
				}
			catch(SnmpException e2)
				{
				// A failed send is only reported to the user. The table is not refreshed either
				// way.
				Util.errorMessage(e2.getMessage());
				}
			}
		else
			super.actionPerformed(e);
		}
	}
