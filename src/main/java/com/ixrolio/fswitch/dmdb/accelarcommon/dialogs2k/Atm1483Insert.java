/*
 * Insert form for ATM 1483 ELAN rows that keeps the address, InArp and IPX fields in step with the
 * chosen connection type. It also checks PVC ID input before the row is written. build() wires one
 * ToggleListener to the connection-type radio buttons and the InArp check box, then disables the
 * dependent fields. On each click the listener re-runs disableCtrls and then turns off the fields
 * that do not apply to that type. insert() validates the PVC ID pairs before delegating to the
 * inherited insert, and getComponentValue turns the IPX network number from hex, colon or decimal
 * text into an SnmpInt.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/**
 * Customized dialog for rc2kAtm1483ElanTable
 */
public class Atm1483Insert extends AtmInsert
{
    /**
     * Form positions of the ELAN variables. The local address and the three IPX variables are used
     * only when their index is non-negative, while the remote address and InArp fields are used
     * without that check.
     */
    int _connectType            = getVarIndex("rc2kAtm1483ElanConnectType");
    int _localIpAddress         = getVarIndex("rc2kAtm1483ElanLocalIpAddress");
    int _remoteIpAddress        = getVarIndex("rc2kAtm1483ElanRemoteIpAddress");
    int _inArpSendEnable        = getVarIndex("rc2kAtm1483ElanInArpSendEnable");
    int _inArpSendInterval      = getVarIndex("rc2kAtm1483ElanInArpSendInterval");
    int _ipxVlanEncapMethod     = getVarIndex("rc2kAtm1483ElanIpxVlanEncapMethod");
    int _ipxNetworkNum          = getVarIndex("rc2kAtm1483ElanIpxNetworkNum");
    int _pvcIds                 = getVarIndex("rc2kAtm1483ElanPvcIds");
    int _ipxNetworkAddr         = getVarIndex("rc2kAtm1483ElanIpxNetworkAddr");


	/**
	 * Default Constructor
	 */
	public Atm1483Insert(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
	}


    public void build()
    {
        super.build();
        // One listener instance serves all connection-type buttons and the InArp check box, and
        // tells them apart by their button text.
        ToggleListener listener = new ToggleListener();
        ((RadioButtonPanel)(getComponentAt(_connectType))).getButton(0).addActionListener(listener);
        ((RadioButtonPanel)(getComponentAt(_connectType))).getButton(1).addActionListener(listener);
        ((RadioButtonPanel)(getComponentAt(_connectType))).getButton(2).addActionListener(listener);
        // The fourth connection-type button is looked up separately and wired only when getButton
        // returns a non-null button.
        JToggleButton btn = ((RadioButtonPanel)(getComponentAt(_connectType))).getButton(3);
        if (btn != null) btn.addActionListener(listener);
        ((JCheckBox)(getComponentAt(_inArpSendEnable))).addActionListener(listener);

        // Start with every connection-dependent field disabled, which is the same state the
        // listener sets for "bridged".
        disableCtrls(false);
    }


    /**
     * Rejects empty or malformed PVC ID text before anything is sent. The format rule is the same
     * as in Atm1483Table.getSnmpVarFromValue.
     */
    protected void insert() throws SnmpException, Exception
    {
        String str = ((FieldPanel)getComponentAt(_pvcIds)).getText().trim();
        if (str.length() == 0)
            throw new SnmpException("Please enter PvcId pairs");

        // The text is a comma-separated list, and each entry must split on "." into exactly two
        // parts: "0.32,0.33" passes, while "0.32.1" fails with the whole text in the message.
        // StringTokenizer skips empty tokens, so an entry like "1..2" still counts as two parts.
        StringTokenizer st = new StringTokenizer(str, ",");
        int nCount = st.countTokens();
        String strPvcIds;
        for (int i=0; i<nCount; i++)
        {
            strPvcIds = st.nextToken().trim();
            if (new StringTokenizer(strPvcIds, ".").countTokens() != 2)
                throw new SnmpException("Wrong format for PvcId pairs: "+str);
        }

        // Reached only once every entry has passed the check.
        super.insert();
    }


    /**
     * Despite its name, flag true enables the fields and false disables them.
     */
    protected void disableCtrls(boolean flag)
    {
        if (_localIpAddress >= 0)
            setEnabled(_localIpAddress, flag);
        setEnabled(_remoteIpAddress, flag);
        setEnabled(_inArpSendEnable, flag);
        // When enabling, the interval field follows the check box, so it stays off while InArp
        // sending is unticked.
        if (flag)
        {
            setEnabled(_inArpSendInterval, ((JCheckBox)(getComponentAt(_inArpSendEnable))).isSelected());
        }
        else
        {
            setEnabled(_inArpSendInterval, flag);
        }
        if (_ipxVlanEncapMethod >= 0)
            setEnabled(_ipxVlanEncapMethod, flag);
        if (_ipxNetworkNum >= 0)
            setEnabled(_ipxNetworkNum, flag);
        if (_ipxNetworkAddr >= 0)
            setEnabled(_ipxNetworkAddr, flag);
    }

    /**
     * Get the new value of a component. This routine handles rc2kAtm1483ElanIpxNetworkNum,
     * which can be entered as hex (0x...), as four colon-separated hex bytes, or as decimal.
     */
    public SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
    {
        // Only the IPX network number gets special parsing. An empty field and every other index
        // fall through to the inherited conversion.
        if (index == _ipxNetworkNum)
        {
            String str = ((FieldPanel)_values[index]).getText().trim();

            if (str.length() > 0)
            {
                // Lower-casing makes the prefix check accept "0X" as well as "0x".
                str = str.toLowerCase();
                if (str.startsWith("0x"))
                {
                    str = str.substring(2);
                    // Hex form: "0x1A" gives 26. A value above 7fffffff makes parseInt throw
                    // NumberFormatException.
                    return new SnmpInt(Integer.parseInt(str, 16));
                }
                else if (str.indexOf(":") >= 0)
                {
                    int i, n;
                    String strList[];
                    // Colon form: four hex bytes are combined most significant first, so
                    // "0a:00:00:01" gives 10*2^24 + 1 = 167772161.
                    strList = StringUtil.tokenize(str, ":");
                    if (strList.length == 4)
                    {
                        n = Integer.parseInt(strList[0], 16);
                        // Capping the first byte at 127 keeps the combined value within a positive
                        // int, so n*256 + m cannot overflow.
                        if (n < 0 || n > 127)
                            throw new SnmpException("\""+strList[0]+"\"" + " out of range");
                        for (i=1; i<4; i++)
                        {
                            int m = Integer.parseInt(strList[i], 16);
                            if (m < 0 || m > 255)
                                throw new SnmpException("\""+strList[i]+"\"" + " out of range");
                            n = n*256 + m;
                        }
                        return new SnmpInt(n);
                    }
                    else
                    {
                        // Any number of colon-separated parts other than four is rejected.
                        throw new SnmpException("Please using 00:00:00:00 format");
                    }
                }
                else
                {
                    // Plain decimal form, for example "100" gives 100.
                    return new SnmpInt(Integer.parseInt(str));
                }
            }
        }

        return super.getComponentValue(index);
    }


    /**
     * Listeners for connection type radio buttons and the InArp send checkbox
     */
    class ToggleListener implements ActionListener
    {
        /**
         * The source is cast to JToggleButton, which covers the JCheckBox as well as the radio
         * buttons.
         */
        public void actionPerformed(ActionEvent event)
        {
            JToggleButton btn = (JToggleButton)event.getSource();
            if (btn.getText().equals("bridged"))
            {
                disableCtrls(false);
            }
            else if (btn.getText().equals("ip"))
            {
                // "ip" enables everything, then turns the IPX fields back off.
                disableCtrls(true);
                if (_ipxVlanEncapMethod >= 0)
                    setEnabled(_ipxVlanEncapMethod, false);
                if (_ipxNetworkNum >= 0)
                    setEnabled(_ipxNetworkNum, false);
                if (_ipxNetworkAddr >= 0)
                    setEnabled(_ipxNetworkAddr, false);
            }
            else if (btn.getText().equals("ipx"))
            {
                // "ipx" enables everything, then turns off both InArp fields and the IP address
                // fields.
                disableCtrls(true);
                setEnabled(_inArpSendEnable, false);
                setEnabled(_inArpSendInterval, false);
                if (_localIpAddress >= 0)
                    setEnabled(_localIpAddress, false);
                setEnabled(_remoteIpAddress, false);
            }
            else if (btn.getText().equals("muxIpIpx"))
            {
                // "muxIpIpx" leaves every field enabled, with the interval field following the
                // check box.
                disableCtrls(true);
            }
            else if (btn.getText().equals("InArpSendEnable"))
            {
                // The check box only toggles the interval field and leaves the connection-type
                // state alone.
                setEnabled(_inArpSendInterval, btn.isSelected());
            }
        }
    }
}
