/*
 * Drives the insert form for a new IP filter row. The constructor resolves the optional field
 * positions by MIB name, and -1 marks a field that is absent. build() attaches one shared listener
 * to both radio groups and to the packet-limit checkbox. It clicks the first button of each group
 * so that field enablement starts in a consistent state, fills default addresses, and asks the
 * device for the next free filter id. After that, the listener enables or disables fields from the
 * text of whichever button fired.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class IpFilterInsert extends InsertForm
{
    /**
     * These are fixed component positions. TYPE and PROTOCOL_TYPE hold radio-button panels,
     * DSTADDR through SRCMASK is a run of address fields, and ID is the filter id field.
     */
    protected static final int TYPE  = 0;
    static final int DSTADDR         = 1;
    static final int SRCMASK         = 4;
    static final int ID              = 5;
    static final int PROTOCOL_TYPE   = 7;

    /**
     * Slot 0 is the user-defined protocol field and slots 1 to 4 are the port and option fields. A
     * -1 entry is skipped by the listener.
     */
    int _ProtocolFields[]  = {-1, -1, -1, -1, -1};
    int _tcpConnectIndex;
    int _usePktLimit;
    int _pktLimit;

    public IpFilterInsert(InsertDialog i, EditTable t)
    {
        super(i, t);

        // Any of these may be -1; build tests _usePktLimit against -1 before casting its component
        // to a checkbox.
        _tcpConnectIndex = getVarIndex("rcIpFilterTcpConnect");
        _usePktLimit     = getVarIndex("rcIpFilterUsePktLimit");
        _pktLimit        = getVarIndex("rcIpFilterPktLimit");

        _ProtocolFields[0] = getVarIndex("rcIpFilterProtocolTypeUsrDefined");
        _ProtocolFields[1] = getVarIndex("rcIpFilterSrcPort");
        _ProtocolFields[2] = getVarIndex("rcIpFilterSrcOption");
        _ProtocolFields[3] = getVarIndex("rcIpFilterDstPort");
        _ProtocolFields[4] = getVarIndex("rcIpFilterDstOption");
    }

    public void build()
    {
        super.build();
        // A single listener serves both radio groups and the checkbox, and it tells them apart
        // only by button text.
        ToggleListener list = new ToggleListener();

        // Grab the radio buttons and add a listener
        for (int i = 0; i < 3; i++)
        {
            // The type panel is probed at three positions and the protocol panel below at nine; a
            // position that yields null gets no listener.
            JRadioButton button = (JRadioButton) (((RadioButtonPanel) getComponentAt(TYPE)).getButton(i));
            if (button != null)
            {
                button.addActionListener(list);
            }
        }

        // Grab the protocol radio buttons and add a listener
        for (int i=0; i<9; i++)
        {
            JRadioButton button = (JRadioButton) (((RadioButtonPanel) getComponentAt(PROTOCOL_TYPE)).getButton(i));
            if (button != null)
            {
                button.addActionListener(list);
            }
        }

        // The limit field starts disabled and follows the checkbox state once the listener sees
        // the UsePktLimit text.
        if (_usePktLimit>-1)
        {
            JCheckBox pl = (JCheckBox)getComponentAt(_usePktLimit);
            pl.addActionListener(list);
            setEnabled(_pktLimit, false);
        }

        // select the first button of each group by default
        ((RadioButtonPanel)getComponentAt(TYPE)).getButton(0).doClick();
        ((RadioButtonPanel)getComponentAt(PROTOCOL_TYPE)).getButton(0).doClick();

        for (int i = DSTADDR; i <= SRCMASK; i++)
        {
            setComponentText(i, "0.0.0.0");
        }

        try
        {
            // The next free id is read as instance 0 of the scalar on the table parent's first
            // physical element. On failure an error dialog is shown and the id field keeps
            // whatever build placed there.
            SnmpOID oid = new SnmpOID(
                DMMibNode.get("rcIpFilterNextAvailFilterId",
                    getTable().getParent().getFirstPhysicalElement()).getOid(),
                0);
            SnmpVar v = getSession().get(oid);

            ((FieldPanel) getComponentAt(ID)).setText(v.toString());
        }
        catch (SnmpException e)
        {
            Util.errorMessage(getParent(), 
                "rcIpFilterNextAvailFilterId failed: " + e.getMessage());
        }

    } // build()

    class ToggleListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            JToggleButton button = (JToggleButton) e.getSource();
            // Every decision below compares this label text with fixed strings, so the button
            // labels and these literals must stay in step.
            String filterType    = button.getText();
            
            // enable the user-defined protocol field when "usrDefined" option is selected
            if (_ProtocolFields[0] != -1) {
                // Any event whose text is not usrDefined disables this field, including type
                // buttons and the packet-limit checkbox.
                if (filterType.equals("usrDefined"))
                    setEnabled(_ProtocolFields[0], true);
                else
                    setEnabled(_ProtocolFields[0], false);
            }

            // disable all protocol option fields when ignore, icmp 
            // ipsecesp, ipsecah, ospf or vrrp is selected
            if( filterType.equals("ignore") || filterType.equals("icmp") || filterType.equals("ipsecesp") || 
                filterType.equals("ipsecah") ||filterType.equals("ospf") || filterType.equals("vrrp"))
            {
               // The loops start at 1 so that slot 0 is left to the usrDefined check above. Of
               // these three branches, only tcp and usrDefined turn the TCP-connect field on.
               for (int i=1; i<_ProtocolFields.length; i++)
               {
                 if (_ProtocolFields[i] != -1)
                    setEnabled(_ProtocolFields[i], false);
               }
               setEnabled(_tcpConnectIndex, false);
            }
            // enable all protocol option fields when tcp or usrDefined
            // is selected
            else if( filterType.equals("tcp") || filterType.equals("usrDefined") )
            {
               for (int i=1; i<_ProtocolFields.length; i++)
               {
                if (_ProtocolFields[i] != -1)
                    setEnabled(_ProtocolFields[i], true);
               }
               setEnabled(_tcpConnectIndex, true);
            }
            else if( filterType.equals("udp") )
            {
               for (int i=1; i<_ProtocolFields.length; i++)
               {
                if (_ProtocolFields[i] != -1)
                    setEnabled(_ProtocolFields[i], true);
               }
               setEnabled(_tcpConnectIndex, false);
            }
            else if(filterType.equals("UsePktLimit"))
            {
                // The checkbox branch mirrors its selected state; for example, unticking it
                // disables the limit field again.
                setEnabled(_pktLimit, button.isSelected());
            }
        }
    }

}
