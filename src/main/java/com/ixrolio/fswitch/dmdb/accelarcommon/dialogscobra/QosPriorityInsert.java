/*
 * Insert form for QoS priority rows in which the type buttons decide how the value text is parsed.
 * build attaches one listener to every type button to update the value field's hint, then clicks
 * the first button. getComponentValue records the chosen type in _type whenever the type column is
 * read. getVarFromString then uses _type: it range-checks numbers and packs them into a 1- or
 * 2-byte string, and converts IP and MAC text to their SNMP types. Enum rules enable or disable
 * the DSCP and priority fields from their state columns. The type column must be read before the
 * value column is converted, or _type is stale.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class QosPriorityInsert extends InsertForm {

    // VAR INDEXES
    int _swL2QosPriorityType;
    int _swL2QosPriorityValue;
    int _swL2QosPriorityReplaceDscpState;
    int _swL2QosPriorityReplaceDscp;
    int _swL2QosPriorityPriorityState;
    int _swL2QosPriorityPriority;
    int _swL2QosPriorityReplacePriority;

    FieldPanel _valueField;
    JLabel _valueFieldLabel;
    /**
     * Last type value read; it stays 0 until the type column is read, and only 2 to 7 get special
     * parsing.
     */
    int _type;

    public QosPriorityInsert(InsertDialog p, EditTable table) {
        super(p, table);
        
        _swL2QosPriorityType = getVarIndex("swL2QosPriorityType");
        _swL2QosPriorityValue = getVarIndex("swL2QosPriorityValue");
        _swL2QosPriorityReplaceDscpState = getVarIndex("swL2QosPriorityReplaceDscpState");
        _swL2QosPriorityReplaceDscp = getVarIndex("swL2QosPriorityReplaceDscp");
        _swL2QosPriorityPriorityState = getVarIndex("swL2QosPriorityPriorityState");
        _swL2QosPriorityPriority = getVarIndex("swL2QosPriorityPriority");
        _swL2QosPriorityReplacePriority = getVarIndex("swL2QosPriorityReplacePriority");
        
        // Each state column enables its dependent field on "enabled" and disables it on
        // "disabled"; the priority state drives two fields.
        EnumRule[] rules = {
        new EnumRule(_swL2QosPriorityReplaceDscpState, "enabled", _swL2QosPriorityReplaceDscp, true),
        new EnumRule(_swL2QosPriorityReplaceDscpState, "disabled", _swL2QosPriorityReplaceDscp, false),
        new EnumRule(_swL2QosPriorityPriorityState, "enabled", _swL2QosPriorityPriority, true),
        new EnumRule(_swL2QosPriorityPriorityState, "disabled", _swL2QosPriorityPriority, false),
        new EnumRule(_swL2QosPriorityPriorityState, "enabled", _swL2QosPriorityReplacePriority, true),
        new EnumRule(_swL2QosPriorityPriorityState, "disabled", _swL2QosPriorityReplacePriority, false)
        };
        this.setEnumRules(rules);
    }

    protected void build() {
        super.build();
        typeActionListener action = new typeActionListener();
        int i = 0;
        JToggleButton b;
        // getButton returns null past the last button, which ends the loop; i++ advances even on
        // the final test.
        while( null != (b = ((RadioButtonPanel)getComponentAt(_swL2QosPriorityType)).getButton(i++)) ) {
            b.addActionListener(action);
        }
        _valueField = (FieldPanel)getComponentAt(_swL2QosPriorityValue);
        // Child 1 of the value panel is kept as the hint label; the first button's doClick that
        // follows then sets the initial hint.
        _valueFieldLabel = (JLabel)_valueField.getComponent(1);
        ((RadioButtonPanel)getComponentAt(_swL2QosPriorityType)).getButton(0).doClick();
    }

    /**
     * The value, a string the type chosen encodes, is typed in a field as a number's, whose hint the
     * type buttons set.
     */
    protected JComponent buildComponent(String var, MibNode m, int inx) {
        return inx == _swL2QosPriorityValue ? new FieldPanel(10, new JLabel(), _averageCharWidth) : super.buildComponent(var, m, inx);
    }

    protected SnmpVar getComponentValue(int col) throws java.lang.NumberFormatException, SnmpException {
        SnmpVar v = super.getComponentValue(col);
        // Every read of the type column refreshes _type, which getVarFromString relies on.
        if (col == _swL2QosPriorityType)
        	_type = ((SnmpInt)v).getValue();
        return v;
    }

    public SnmpVar getVarFromString(String s, int col) throws SnmpException {
        // validate and encode the value according to the selected type
        if (col == _swL2QosPriorityValue && _type>=2 && _type<=7) {
        	int i = 0;
        	int len = 1;
        	switch (_type) {
        	case 2:
        		// Integer.parseInt throws NumberFormatException, not SnmpException, for
        		// non-numeric text.
        		i = Integer.parseInt(s);
        		len = 1;
        		if (i<0||i>63) throw new SnmpException("DSCP value is out of range (0..63)");
        		break;
        	case 3:
        		i = Integer.parseInt(s);
        		len = 1;
        		if (i<0||i>7) throw new SnmpException("802.1p value is out of range (0..7)");
        		break;
        	case 4:
        		i = Integer.parseInt(s);
        		len = 2;
        		if (i<0||i>65535) throw new SnmpException("TCP port value is out of range (0..65535)");
        		break;
        	case 5:
        		i = Integer.parseInt(s);
        		len = 2;
        		if (i<0||i>65535) throw new SnmpException("UDP port value is out of range (0..65535)");
        		break;
        	case 6:
        		return new SnmpIpAddress(s);
        	case 7:
        		return new SnmpMacAddress(s);
        	}
        	// Two-byte values are high byte first: 8080 gives b[0] = 8080/256 = 31 and b[1] =
        	// 8080%256 = 144, stored as the signed byte -112.
        	byte[] b = new byte[len];
        	if (len==1) {
        		// The range checks keep one-byte values at 63 or below, so i%256 equals i.
        		b[0] = (byte)(i%256);
        	}
        	else {
        		b[0] = (byte)(i/256);
        		b[1] = (byte)(i%256);
        	}
            return new SnmpString(b);
        }
        else {
            return super.getVarFromString(s, col);
        }
    }

    class typeActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Dispatches on the first character of the button's text; any other first character
            // leaves the hint unchanged.
            switch (((JRadioButton)e.getSource()).getText().charAt(0)) {
            case 'd':
                _valueFieldLabel.setText("(0..63)   ");
                break;
            case '8':
                _valueFieldLabel.setText("(0..7)    ");
                break;
            case 't':
            case 'u':
                _valueFieldLabel.setText("(0..65535)");
                break;
            case 'i':
                _valueFieldLabel.setText("(ip addr)");
                break;
            case 'm':
                _valueFieldLabel.setText("(mac addr)");
                break;
            }
        }
    } 
}
