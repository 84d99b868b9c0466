/*
 * Dialog that sets which BGP routes a BgpRouteTable shows: all routes, an exact prefix, or a
 * longer prefix. A radio panel picks the type, and two text fields take the prefix and its length.
 * Set Range checks them and pushes type, prefix and length into the table, masking the address
 * first for the longer-prefix case. Close only hides the dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class BgpRouteRangeDialog extends JDialog implements ActionListener {
	
	/**
	 * These values match the radio button order in _TypeTexts and are passed to the table as the
	 * type.
	 */
	final static int ALL 		= 0;
	final static int EXACT 		= 1;
	final static int RANGE 		= 2;
	
	// Text Fields
    protected JComponent[] 		_values = new JComponent[3];
    protected JLabel[]      	_labels = new JLabel[3];
    protected final static String[]    	_LabelTexts = { 
    		"Type:",
    		"IpAddrPrefix:",
    		"IpAddrPrefixLen:"
    };
	
	// RadioPanel Buttons
    protected final static String[]	_TypeTexts = { 
    		"All",
    		"Exact Prefix",
    		"Longer Prefix"
    };
	
	// Dialog Buttons
	protected final static String[] _Buttons = {
            "Set Range",
            "Close"
    };

    protected EditTable     _editTable;
    protected KTableModel   _tableModel;
    protected int			_rangeType;
    protected String		_rangePrefix;
    protected int			_rangePrefixLen;
    
    protected final static String ALL_REC_STR = "All records";

    public BgpRouteRangeDialog(JFrame parent, EditTable editTable) {
        super(parent);

        _editTable = editTable;
		if (_editTable != null) {
        	_tableModel = _editTable.getTableModel();
        }

        for (int i=0; i<_labels.length; i++) {
            _labels[i] = new JLabel(_LabelTexts[i], SwingConstants.RIGHT);
        }

        _values[0] = (JComponent) new RadioButtonPanel(_TypeTexts, _TypeTexts.length);
        _values[1] = (JComponent) new JTextField(20);
        _values[2] = (JComponent) new JTextField(10);

        // Radio clicks are routed to actionPerformed, which acts only on JButton sources.
        for(int i = 0; i < _TypeTexts.length; i++) {
            ((RadioButtonPanel)_values[0]).getButton(i).addActionListener(this);
		}    	
        
        //Set to all records
        ((RadioButtonPanel)_values[0]).setSelected(ALL);
        ((BgpRouteTable)_editTable).setType(ALL);
        
        // actionPerformed tells the two buttons apart by the first letter of their labels, 'S' for
        // Set Range and 'C' for Close.
        DialogUtil.buildDialog(this, parent, 
                               DialogUtil.buildPanel(_labels, _values, true),
                               DialogUtil.buildButtons(_Buttons, this));
		
		setTitle("BGP Route Range ");
    }

	String setPrefixWithLen(byte[] prefix, int len) {
	    int n_bytes = len / 8;
	    int n_bits = len % 8;
	    int i = 0;

	    for (i=0; i < prefix.length;i++) {
			if (i < n_bytes) {
		    	/*
		     	* Do Nothing 
			 	*/
			} else if (i == n_bytes) {
		    	// Shifting right and then left by 8 minus the kept bits clears the low bits. When
		    	// len is a multiple of 8 the shift is 8 and the byte becomes 0. The sign-extending
		    	// shift of a negative byte still leaves the kept high bits intact after the cast
		    	// back.
		    	n_bits = 8 - n_bits;
		   	 	prefix[i] = (byte)(prefix[i] >> n_bits);
		  		prefix[i] = (byte)(prefix[i] << n_bits);
			} else if (i > n_bytes) {
		    	prefix[i] = 0;
			}
	    }
	    return SnmpIpAddress.toString(prefix);
	}

    public void actionPerformed(ActionEvent evt) {
        if(evt.getSource() instanceof JButton) {
			char mnc = ((JButton)evt.getSource()).getText().charAt(0);
			if (mnc == 'S') {
				try {
					int btnNum = ((RadioButtonPanel)_values[0]).getSelected();
					// A value of -1 means no type is selected, and the message names the Type
					// label.
					if (btnNum == -1) {
						throw(new Exception(_labels[0].getText()+
								" Please make a selection"));
					} else { 
						/* User Selected a Rule */
                        /* 
                         * OK, check for the ALL option  
                         */
                        ((BgpRouteTable)_editTable).setType(btnNum);

					}
                    // The type is set on the table before the fields are checked, so ALL needs no
                    // prefix, and an error below still leaves the new type set.
                    if (btnNum != ALL) {
                        /* 
                         * OK, check for the IpAddrPrefix and IpAddrPrefixLen 
                         */
                        String addr 		= ((JTextField)_values[1]).getText();
                        String addrLen	 	= ((JTextField)_values[2]).getText();
                        if ((addr == null) || (addrLen == null) ||
                                (addr.length() == 0) || (addrLen.length() == 0)) {
                            throw(new Exception("Please enter IpAddrPrefix and IpAddrPrefixLen."));	
                        }
                        
                        // A bad address or a non-numeric length throws here and is reported by the
                        // catch below.
                        byte[] ip = SnmpIpAddress.parse(addr);
                        int prefixlen = Integer.parseInt(addrLen);
                        // Only Longer Prefix masks the address, while Exact Prefix passes the
                        // typed text unchanged. The length is sent in both cases.
                        if (btnNum == RANGE) {
                            String maskedAddr = setPrefixWithLen(ip, prefixlen);
                            ((BgpRouteTable)_editTable).setPrefix(maskedAddr);
                        } else {
                            ((BgpRouteTable)_editTable).setPrefix(addr);					
                        }
                        ((BgpRouteTable)_editTable).setPrefixLen(prefixlen);
                    }             
				}
				catch(Exception e) {
					// Any failure shows an error and leaves the dialog open with its input.
					Util.errorMessage(e.getMessage());
					return;	
				}
            } else if (mnc == 'C') {
                // The dialog is hidden rather than disposed, so it and its fields can be shown
                // again.
                super.setVisible(false);
            }
        } 
    }
}
