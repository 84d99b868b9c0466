/*
 * Edit table for IP addresses that shows its message only for configured POS port types, deciding
 * this once per index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class IpAddressTable extends EditTable {
    int _portTypePOS[];
    boolean _firstTime;

    public IpAddressTable(String[] varNames, DMDialog parent) {
        super(varNames, parent);
    }

    /**
     * Port type values that turn the message on.
     */
    public void setPosPortType(int type[]) {
        _portTypePOS = type;
    }
    public void setIndex(int ix[]) {
        // Each new index hides the message and sets up a single port-type check.
        super.setIndex(ix);
        setShowMsgFlag(false);
        _firstTime = true;
    }

    protected void updateTable() {
        if (_firstTime) {
            _firstTime = false;
            int portType = getParent().getPortType();
	        // Only a positive port type that matches one entry in the list turns the message back
	        // on.
	        if (_portTypePOS != null && portType > 0) {
		        for (int i=0;i<_portTypePOS.length;i++) {
			        if (portType == _portTypePOS[i]) {
				        setShowMsgFlag(true);
				        break;
			        }
		        }
            }
        }
        super.updateTable();
    }
}
