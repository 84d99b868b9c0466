/*
 * Insert form for route redistribution entries, which ties the type and metric fields to the
 * chosen source and destination protocols. buildForm attaches one RouteTypeListener to every
 * source and destination radio button. On each click it resets the metric range, then enables or
 * disables the type buttons and the metric field for that protocol pair. Before an Insert is
 * handed to the base form, actionPerformed turns away pairs that are not allowed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

public class RouteRedistributionInsert extends InsertForm {

    int _src;

    int _dst;

    int _type;

    int _metric;

    MibEnum _srcEnums[];

    MibEnum _dstEnums[];

    MibEnum _typeEnums[];

    boolean _typeIncluded = true;

    boolean _metricIncluded = true;

    boolean _is1424 = false;

    FieldPanel _metricFP;

    JLabel _metricLbl;

    /**
     * Column indexes are looked up by MIB name. _is1424 is true only when Discover reports device
     * type 42, and that flag changes the ospf-to-rip and local-to-rip branches below.
     */
    public RouteRedistributionInsert(InsertDialog p, EditTable t) {
	super(p, t);
	_src = getVarIndex("swL3RouteRedistriSrcProtocol");
	_dst = getVarIndex("swL3RouteRedistriDstProtocol");
	_type = getVarIndex("swL3RouteRedistriType");
	_metric = getVarIndex("swL3RouteRedistriMetric");
	_is1424 = (Discover.getDeviceType() == 42);
    }

    /**
     * super.buildForm must run first so that the MIB nodes and components exist. The metric label
     * is taken as child 1 of the metric FieldPanel, and the listener resets its text on every
     * click.
     */
    protected void buildForm() {
	super.buildForm();
	RouteTypeListener rtl = new RouteTypeListener();
	_srcEnums = _mibNodes[_src].getEnums();
	_dstEnums = _mibNodes[_dst].getEnums();
	_typeEnums = _mibNodes[_type].getEnums();
	RadioButtonPanel rb = (RadioButtonPanel) getComponentAt(_src);
	int k;
	for (k = 0; k < _srcEnums.length; k++) {
	    rb.getButton(k).addActionListener(rtl);
	}
	rb = (RadioButtonPanel) getComponentAt(_dst);
	for (k = 0; k < _dstEnums.length; k++) {
	    rb.getButton(k).addActionListener(rtl);
	}
	_metricFP = (FieldPanel) getComponentAt(_metric);
	_metricLbl = (JLabel) _metricFP.getComponent(1);
    }

    /**
     * Only a button whose action command starts with 'I' (Insert, as InsertForm reads it) is checked
     * against the protocol pair. Any other button goes straight to the base handler.
     */
    public void actionPerformed(ActionEvent e) {
        // check if a valid combination exists before process
        if ((((JButton) e.getSource()).getActionCommand().charAt(0)) == 'I') {
            // When nothing is selected the label stays empty, so none of the pair checks match and
            // the insert goes ahead.
            String str1 = "";
            String str2 = "";
            int s1 = ((RadioButtonPanel) _values[_src]).getSelected();
            if (s1 >= 0) {
                str1 = _srcEnums[s1].getLabel();
            }
            s1 = ((RadioButtonPanel) _values[_dst]).getSelected();
            if (s1 >= 0) {
                str2 = _dstEnums[s1].getLabel();
            }
            // Because && binds tighter than ||, rip-to-rip and ospf-to-ospf are rejected on every
            // device, and local-to-rip is rejected only when DmId type is 42.
            if (((str1.compareTo("rip") == 0) && (str2.compareTo("rip") == 0))
               || ((str1.compareTo("ospf") == 0) && (str2.compareTo("ospf") == 0))
               || ((str1.compareTo("local") == 0) && (str2.compareTo("rip") == 0))
               && (DmId.getType() == 42)) {
                Util.errorMessage(_parent, "invalid combination of srcProtocol and dstProtocol");
                return;
            }
        }
        super.actionPerformed(e);
    }

    class RouteTypeListener implements ActionListener {

	public void actionPerformed(ActionEvent e) {
	    String srcstr = "";
	    String dststr = "";
	    int s = ((RadioButtonPanel) _values[_src]).getSelected();
	    if (s >= 0) {
		srcstr = _srcEnums[s].getLabel();
	    }
	    s = ((RadioButtonPanel) _values[_dst]).getSelected();
	    if (s >= 0) {
		dststr = _dstEnums[s].getLabel();
	    }

	    // Put back the default range for metric and labels
	    _metricLbl.setText("0..16777214");
	    _metricFP._min = 0;
	    _metricFP._max = 16777214;

	    RadioButtonPanel rb = (RadioButtonPanel) _values[_type];
	    // Redistributing into ospf allows only the type-1 and type-2 buttons and keeps the metric
	    // enabled.
	    if (((srcstr.compareTo("rip") == 0) && (dststr.compareTo("ospf") == 0))
		    || ((srcstr.compareTo("static") == 0) && (dststr.compareTo("ospf") == 0))
		    || ((srcstr.compareTo("local") == 0) && (dststr.compareTo("ospf") == 0))) {
		setEnabled(_type, true);
		for (int k = 0; k < _typeEnums.length; k++) {
		    if ((_typeEnums[k].getLabel().compareTo("type-1") == 0)
			    || (_typeEnums[k].getLabel().compareTo("type-2") == 0)) {
			rb.getButton(k).setEnabled(true);
		    } else {
			rb.getButton(k).setEnabled(false);
		    }
		}
		setEnabled(_metric, true);
		_typeIncluded = true;
		_metricIncluded = true;
	    } else if ((srcstr.compareTo("ospf") == 0) && (dststr.compareTo("rip") == 0)) {
		setEnabled(_type, true);
		// Set the limits for metric and reset the label.
		_metricLbl.setText("0..16");
		_metricFP._min = 0;
		_metricFP._max = 16;

		if (!_is1424) {
		    for (int k = 0; k < _typeEnums.length; k++) {
			if ((_typeEnums[k].getLabel().compareTo("type-1") == 0)
				|| (_typeEnums[k].getLabel().compareTo("type-2") == 0)) {
			    rb.getButton(k).setEnabled(false);
			} else {
			    rb.getButton(k).setEnabled(true);
			}
		    }
		}
		setEnabled(_metric, true);
		_typeIncluded = true;
		_metricIncluded = true;
	    } else if (((srcstr.compareTo("rip") == 0) && (dststr.compareTo("rip") == 0))
		    || ((srcstr.compareTo("ospf") == 0) && (dststr.compareTo("ospf") == 0))) {
		setEnabled(_type, false);
		setEnabled(_metric, false);
		_typeIncluded = false;
		_metricIncluded = false;
	    } else if ((srcstr.compareTo("local") == 0) && (dststr.compareTo("rip") == 0)) {
		setEnabled(_type, false);
		_typeIncluded = false;
		if (!_is1424) {
		    setEnabled(_metric, true);
		    _metricIncluded = true;
		} else {
		    setEnabled(_metric, false);
		    _metricIncluded = false;
		}
	    } else if ((srcstr.compareTo("static") == 0) && (dststr.compareTo("rip") == 0)) {
		setEnabled(_type, false);
		setEnabled(_metric, true);
		_typeIncluded = false;
		_metricIncluded = true;
	    }
	}
    }
}
