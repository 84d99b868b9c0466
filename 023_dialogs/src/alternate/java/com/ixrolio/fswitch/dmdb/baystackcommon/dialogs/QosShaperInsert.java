/*
 * Turns the burst-size field of an insert form into a combo box limited to six fixed sizes, and
 * checks the shaping rate before it is sent. The constructor looks up both field indices by name.
 * buildComponent puts the combo box in place for the burst-size index, and getComponentValue turns
 * the selected combo position into an SnmpUnsignedInt. All other fields fall through to the
 * superclass.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
* A dialog to refine the look of the the QoS Queue Set Shaping Service Insert Panel.
*/
public class QosShaperInsert extends LookupInc0Insert
{
    int _ntnQosShapingParamsRate;
    int _ntnQosShapingParamsBurstSize;
    /**
     * _burstSize and _burstSizeLong are parallel arrays: the combo shows the strings and the
     * selected position picks the matching long, so both must keep the same length and order.
     */
    Object[] _burstSize = { "2047", "4095", "8191", "16383", "32767", "65535" };
    long[] _burstSizeLong = { 2047, 4095, 8191, 16383, 32767, 65535 };
    JComboBox _burstSizeCombobox;



    public QosShaperInsert(InsertDialog dlg, EditTable table) {
	super(dlg, table);

	_ntnQosShapingParamsRate = getVarIndex("ntnQosShapingParamsRate");
	_ntnQosShapingParamsBurstSize = getVarIndex("ntnQosShapingParamsBurstSize");
    }

    protected JComponent buildComponent(String name, MibNode field, int i)
    {
	if (i == _ntnQosShapingParamsBurstSize) {
	    _burstSizeCombobox = new JComboBox(_burstSize);
	    _burstSizeCombobox.setSelectedIndex(0);
	    return _burstSizeCombobox;
	}
	else
	    return super.buildComponent(name, field, i);
    }


    protected SnmpVar getComponentValue(int i)
    throws NumberFormatException, SnmpException
    {
	SnmpVar val;

	if (i == _ntnQosShapingParamsRate) {
	    val = super.getComponentValue(i);
	    long l = ((SnmpUnsignedInt) val).getValue();
	    // Accepts only non-zero multiples of 64, so 128 passes and 100 fails because 100 % 64 is
	    // 36.
	    if (l == 0 || l % 64 != 0) {
		throw new SnmpException("Shaping Rate must be non-zero and multiple of 64");
	    }
	    return val;
	} else if (i == _ntnQosShapingParamsBurstSize) {
	    int indx = _burstSizeCombobox.getSelectedIndex();
	    if (indx < 0  || indx >= _burstSizeLong.length) {
		throw new SnmpException("Must select one Shaping Burst Size");
	    }
	    val = new SnmpUnsignedInt(_burstSizeLong[indx]);
	    return val;
	}
	else
	    return super.getComponentValue(i);
    }
}
