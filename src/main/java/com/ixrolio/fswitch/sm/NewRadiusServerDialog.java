/*
 * Supplies the form for adding a RADIUS server row. When the address field (compType 0) is read
 * back, it is checked against the first column of a table model shared by all instances, and the
 * read fails if a row already has that address. The table model must be set through setDataModel
 * for that check to run.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.NewDataObjectDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JFrame;

public
class NewRadiusServerDialog extends NewDataObjectDialog {
    /**
     * The address comes first because getComponentValue treats compType 0 as the row key.
     */
    protected static final String[] radiusServerVarNames = { 
					   "rcRadiusServerAddress", 
					   "rcRadiusServerPriority",
					   "rcRadiusServerTimeOut",
					   "rcRadiusServerEnable",
					   "rcRadiusServerMaxRetries",
					   "rcRadiusServerUdpPort",
					   "rcRadiusServerSecretKey"
					  };
    /**
     * Static, so setting it on one dialog affects every dialog of this class; null skips the
     * duplicate check.
     */
    protected static DataObjectTableModel _tableModel = null;

    protected static final String varPrefix = "rcRadiusServer";
    protected static final String[] units = null;

    public NewRadiusServerDialog(JFrame frame) { 
	this(frame, radiusServerVarNames, varPrefix, null); }
    
    public NewRadiusServerDialog(JFrame frame, String[] varNames, 
			   String prefix, String[] units) {
	super(frame, varNames, prefix, units);
	// The title is the parent frame's title followed by " - New Radius Server".
	setTitle(new StringBuffer().append(
	    ((JFrame)getParent()).getTitle()).append( 
	    " - New Radius Server").toString());
    }

    protected
    SnmpVar getComponentValue(int compType) throws SnmpException { 
	SnmpVar retval = super.getComponentValue(compType);
	if (compType == 0) { 
	    SnmpIpAddress id = (SnmpIpAddress)retval;
	    // Each row's column 0 must be an SnmpIpAddress; an entered address equal to any of them
	    // raises an SnmpException naming it.
	    if (_tableModel != null) { 
		for (int i = 0; i < _tableModel.getRowCount(); i++) { 
		    SnmpIpAddress serverId = 
			(SnmpIpAddress)_tableModel.getValueAt(i, 0);
		    if (id.compareTo(serverId) == 0) { 
			throw new SnmpException(
                         new StringBuffer().append("Radius Server IP Address: ").append(
			  id).append(" already exists.").toString());
		    }
		}
	    } else {
		// With no table model, the address is returned without checking.
		return id;
	    }
	} else  { 
	    return super.getComponentValue(compType);
	}
	// Reached only for the address field when no existing row matched.
	return retval;
    }

    public 
    void setDataModel(DataObjectTableModel tableModel) {
	_tableModel = tableModel;
    }

}
