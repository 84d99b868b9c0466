/*
 * Rejects NTP server addresses typed as dotted IPv4 that fall outside the listed unicast ranges
 * before the value is handed on. Other fields and other text are converted by the superclass.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JTextField;

public class NtpServerInsert extends InsertForm {
	int _ipAddress = getVarIndex("esuAgentNtpServerAddress");
	public NtpServerInsert(InsertDialog insertdialog, EditTable edittable) {
		super(insertdialog, edittable);
	}

	public SnmpVar getComponentValue(int i)
			throws NumberFormatException, SnmpException {
		if (i == _ipAddress) {
			String strIpAddr = ((JTextField) _values[i]).getText().trim();
			// Empty text and text without a dot skip the checks and go straight to the superclass
			// conversion.
			if (strIpAddr.length() > 0) {
				strIpAddr.toLowerCase();
				if (strIpAddr.indexOf(".") >= 0) {
					String octets[] = com.ixrolio.fswitch.lib.util.StringUtil.tokenize(strIpAddr, ".");
					if (octets.length == 4){
						int a = 0;
						for(int j = 0;j < 4; j++){
							a = Integer.parseInt(octets[j]);
							if((j == 0) && (a <= 0 || a == 127 || a > 223)){
								throw new SnmpException("Please use IP Address format. " +
										"Valid ranges are 1.0.0.1 - 126.255.255.254, 128.0.0.1 - 191.255.255.254, 192.0.0.1 - 223.255.255.254");
							}else if((j == 1 || j == 2) && (a < 0 || a > 255)){
								throw new SnmpException("Please use IP Address format. " +
										"Valid ranges are 1.0.0.1 - 126.255.255.254, 128.0.0.1 - 191.255.255.254, 192.0.0.1 - 223.255.255.254");
							}else if((j == 3) && (a < 1 || a > 254)){
								throw new SnmpException("Please use IP Address format. " +
										"Valid ranges are 1.0.0.1 - 126.255.255.254, 128.0.0.1 - 191.255.255.254, 192.0.0.1 - 223.255.255.254");
							}
						}
						return super.getComponentValue(i);						
					}
					// Reached when a dotted text does not split into exactly four parts.
					throw new SnmpException("Please use IP Address format. " +
							"Valid ranges are 1.0.0.1 - 126.255.255.254, 128.0.0.1 - 191.255.255.254, 192.0.0.1 - 223.255.255.254");
				}
			}
		}
		return super.getComponentValue(i);
	}

}
