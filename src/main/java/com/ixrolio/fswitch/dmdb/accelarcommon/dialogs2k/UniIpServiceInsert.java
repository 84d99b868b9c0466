package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class UniIpServiceInsert extends InsertForm 
{
    int _ingressCosProfileName;
    int _egressCosProfileName;
    int _priMapping;
    int _vlanId;
    int _serviceAddr;
    int _serviceName;
    
    /** Constructor.
     * @param idialog The Dialog associated with this Form.
     * @param editTable The Table associated with this Form.
     */
    public UniIpServiceInsert(InsertDialog idialog, EditTable editTable)
    {
        super(idialog, editTable);
        _ingressCosProfileName = getVarIndex("rcTlsUniIpServiceIngressCosProfileName");
        _egressCosProfileName = getVarIndex("rcTlsUniIpServiceEgressCosProfileName");
        _priMapping = getVarIndex("rcTlsUniIpServicePriMapping");
        _vlanId = getVarIndex("rcTlsUniIpServiceCustIpVlan");
        _serviceAddr = getVarIndex("rcTlsUniIpServiceAddr");
        _serviceName = getVarIndex("rcTlsUniIpServiceName");
    }
    
    /**
     * Build the form.
     */
    public void build()
    {
        super.build();
        // provide default for pri mapping if it's empty
        if ((getComponentText(_priMapping).length() <= 0)) {
            ((JTextField)getComponentAt(_priMapping)).setText("00:00:02:04:00:06:06:07");
        }
    }
    
    /**
     * Set the Name field, if not set, to the combination of service address and VLAN,
     * and default empty CoS profile names.
     * @throws SnmpException
     */
    public void insert() throws SnmpException, Exception 
    {
        FieldPanel fp = (FieldPanel)getComponentAt(_vlanId);
        // The VLAN field must hold a decimal integer. Otherwise NumberFormatException aborts the
        // insert before any field is changed.
        int vlan = Integer.parseInt(fp.getText());
        byte[] addr = SnmpIpAddress.parse(getComponentText(_serviceAddr));
        String a = SnmpIpAddress.toString(addr);
        String n = getComponentText(_serviceName);
        String in = getComponentText(_ingressCosProfileName);
        String eg = getComponentText(_egressCosProfileName);
        if ((n.length() <= 0) || (n.startsWith("UNI-"))) {
            n = new StringBuffer("UNI-").append(a).append("-VLAN-").append(vlan).toString();
            setComponentText(_serviceName, n);
        }
        // Empty CoS profile names are sent as DEFAULT_MGT_PROFILE instead of blank.
        if (in.length() <= 0) {
            setComponentText(_ingressCosProfileName, "DEFAULT_MGT_PROFILE");
        }
        if (eg.length() <= 0) {
            setComponentText(_egressCosProfileName, "DEFAULT_MGT_PROFILE");
        }
        super.insert();
    }
}
