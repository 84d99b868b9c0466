/*
 * Before writing, set() builds a warning from each watched checkbox that is editable and changed.
 * It shows that warning in a Yes/No dialog and writes only if Yes is chosen. With no warning, the
 * write goes ahead at once.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// Shows warnings when "rcMltMcastDistributionEnable" is changed
// or "rcMltMcastDistributionRedistributionEnable" is changed to ENABLED

public class McastDistOverMltForm extends EditForm {
    
    int[] _varInx;
    String[] _varName = {"rcMltMcastDistributionEnable",
      		         "rcMltMcastDistributionRedistributionEnable"
    };
    /**
     * An entry of -1 warns on any change, and any other entry warns only when the new value equals
     * it.
     */
    int[] _varVal = { -1,
      		      1
    };
    String [] _varMsg = {
	"Multicast distribution overMLT must be enabled/disabled on both sides of"+
	" the MLT, otherwise loops or traffic interruption may occur.\n",
    	"Enable multicast redistrution over MLT may disrupt traffic for existing"+
	" streams on the MLT during redistrution.\n",
    };


    public McastDistOverMltForm(String[] dataList, DMDialog parent) {

        super(dataList, parent);

	// _varInx[i] holds the form position of _varName[i], which keeps the arrays aligned by i.
	_varInx = new int[_varName.length];
	for ( int i = 0; i < _varName.length; i++ ) 
	    _varInx[i] = getVarIndex(_varName[i]);

    }

    protected void set() throws SnmpException {

	int value = 0;
	StringBuffer message = new StringBuffer();
	
	for ( int i = 0; i < _varName.length; i++ ) {

	    if ( isEditable(_mibNodes[_varInx[i]]) && isChanged(_varInx[i]) ) {
	   	// Checked maps to 1 and unchecked to 2. For example, newly checking redistribution gives
	   	// 1, which matches _varVal[1] and adds its warning, while unchecking it adds none.
	   	value = ( ((JCheckBox)_values[_varInx[i]]).isSelected() == true )? 1:2; 
		if ( _varVal[i] == -1 ) 
		    message = message.append(_varMsg[i]);
	    	else 
      		    if ( _varVal[i] == value ) message = message.append(_varMsg[i]);
	    }
        }

	if ( message.length() > 0 ) {
	    // The question is appended once, after all collected warnings.
	    message.append("Do you want to continue?");
            // Only the YES answer (0) goes on with the set; No or closing the dialog (-1) cancels.
            if ( JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(_parent), message.toString(), DeviceManager._AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION ) return;
    	    super.set();
        } else super.set();
    }
}
