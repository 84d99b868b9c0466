/*
 * Insert form for a UNI row that fills in a default name and, on newer versions, handles a QinQ
 * ethertype field. build() wires the service-type radio buttons so only the QinQ choices enable
 * that field, getComponentValue() checks its text before it is read, and insert() sets the name
 * before the base insert runs.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.JToggleButton;

/** INSERT FORM. */
public class UniInsert extends InsertForm 
{
    /**
     * Column indexes from getVarIndex; the ethertype index stays -1 unless the constructor's
     * version check passes, and build then skips the listener wiring.
     */
    int _uniAddr;
    int _uniName;
    int _serviceType;
    int _qinqEtherType = -1;
    int[] version = DmId.getVersion();
    /**
     * The ethertype column is looked up only when compareVersions of this against
     * DmId.getVersion() returns a negative value.
     */
    int[] baseVersion = {(byte)4,(byte)0,(byte)0,(byte)0};
    
    /** Constructor.
     * @param dialog The Dialog associated with this Form.
     * @param table The Table associated with this Form.
     */
    public UniInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
        // Index the variables of interest
        _uniAddr = getVarIndex("rcTlsUniAddr");
        _uniName = getVarIndex("rcTlsUniName");
        _serviceType = getVarIndex("rcTlsUniServiceType");
        if (DmId.compareVersions(baseVersion, version) < 0) {
            _qinqEtherType = getVarIndex("rcTlsUniQinqEtherType");
        }
    }

    /**
     * Build the form.
     */
    public void build() 
    {
        super.build();
        // this must go after building all of the components
        if ((_serviceType != -1) && (_qinqEtherType != -1)) {
            stListener stl = new stListener();
            ((RadioButtonPanel)getComponentAt(_serviceType)).getButton(0).addActionListener(stl);
            // Buttons 1 to 4 may be absent, so each one is null-checked before a listener is
            // added.
            for(int i = 1; i <= 4; i++) {
                if (((RadioButtonPanel)getComponentAt(_serviceType)).getButton(i) != null)
                    ((RadioButtonPanel)getComponentAt(_serviceType)).getButton(i).addActionListener(stl);
            }
            ((RadioButtonPanel)getComponentAt(_serviceType)).getButton(1).doClick();
        }
    }
    
    class stListener implements ActionListener {
        /**
         * qnq1 and qnq2 enable the ethertype field, tlstransparent and tlsswitched disable it, and
         * any other button text leaves it unchanged.
         */
        public void actionPerformed(ActionEvent e) {
            JToggleButton b = (JToggleButton)e.getSource();
            if (b.getText().equals("tlstransparent")) {
                setEnabled(_qinqEtherType, false);
            } else if (b.getText().equals("tlsswitched")) {
                setEnabled(_qinqEtherType, false);
            } else if (b.getText().equals("qnq1")) {
                setEnabled(_qinqEtherType, true);
            } else if (b.getText().equals("qnq2")) {
                setEnabled(_qinqEtherType, true);
            }
        }
    }

    /**
     * Set the Name field, if not set, to a name derived from the UNI address.
     * @throws SnmpException
     */
    public void insert() throws SnmpException, Exception 
    {
        String a = SnmpIpAddress.toString(SnmpIpAddress.parse(getComponentText(_uniAddr)));
        String b = getComponentText(_uniName);
        if ((b.length() <= 0) || (b.startsWith("UNI-"))) {
            b = new StringBuffer("UNI-").append(a).toString();
            setComponentText(_uniName, b);
        }
        super.insert();
    }

    public SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException
    {
        // Ethertype text with a colon must be four hex fields, the first two zero. 00:00:81:00
        // passes, while 00:01:81:00 or a value with three fields throws SnmpException, and a
        // non-hex field throws NumberFormatException. Text with no colon goes to the base
        // unchecked.
        if ((DmId.compareVersions(baseVersion, version) < 0) && (i == _qinqEtherType)) {
            String s = ((JTextField)_values[i]).getText().trim();
            if (s.length() > 0) {
                s.toLowerCase();
                if (s.indexOf(":") >= 0) {
                    int len = 0;
                    String[] arr = StringUtil.tokenize(s, ":");
                    if (arr.length == 4) {
                        Integer.parseInt(arr[0],16);
                        for (int idx = 0; idx < 4; idx++) {
                            len = Integer.parseInt(arr[idx],16);
                            if ((idx < 2) && (len > 0)) {
                                throw new SnmpException("Please use 00:00:xx:xx format. Range is 00:00:00:00..00:00:ff:ff");
                            }
                            if ((idx >= 2) && ((len < 0) || (len > 255))) {
                                throw new SnmpException("Please use 00:00:xx:xx format. Range is 00:00:00:00..00:00:ff:ff");
                            }
                        }
                    } else {
                        throw new SnmpException("Please use 00:00:xx:xx format. Range is 00:00:00:00..00:00:ff:ff");
                    }
                }
            }
        }
        return super.getComponentValue(i);
    }
}
