/*
 * Blocks deletion of an IP VLAN row that still has access ports or an enabled access CPU port; all
 * other button commands pass straight to the inherited handler.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class IpVlanTable extends com.ixrolio.fswitch.dm.EditTable
{
	int _accessPortList;
	int _accessCPUPort;
	public IpVlanTable(String[] paramArrayOfString,com.ixrolio.fswitch.dm.DMDialog paramDMDialog)
	{
		super(paramArrayOfString,paramDMDialog);
		_accessPortList = getVarIndex("esuSwL2IpVlanAccessPortList");
		_accessCPUPort = getVarIndex("esuSwL2IpVlanAccessCPUPort");
	}

	public void actionPerformed(ActionEvent e)
	{
		JButton button = (JButton)e.getSource();
		switch (button.getActionCommand().charAt(0))
		{
		// Code 68 is the character 'D'. For such commands the selected row's access-port-list text
		// must be empty and its CPU-port value must not be "enabled"; otherwise the warning shows
		// and the return skips the superclass handler.
		case 68:
			String strApl = getValueAt(_table.getSelectedRow(), _accessPortList).toString();
			boolean isEnabledACPU = getValueAt(_table.getSelectedRow(), _accessCPUPort).toString().equals("enabled");
			if(strApl.length() > 0 || isEnabledACPU){
				JOptionPane.showMessageDialog(null,
                        "Warning: Please remove Access Ports and/or disable Access CPU Port before deleting Vlan.",
                        "Warning",
                        JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		super.actionPerformed(e);
	}
}
