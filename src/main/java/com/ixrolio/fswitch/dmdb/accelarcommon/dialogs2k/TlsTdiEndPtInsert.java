/*
 * Fills defaults on the endpoint insert form before InsertForm sends the row: a fixed priority
 * mapping when that field is empty, a name built from the TD id and UNI address, and
 * DEFAULT_PROFILE for empty profile names.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class TlsTdiEndPtInsert extends InsertForm {

    /**
     * Field initializers, so these positions are set only after the InsertForm constructor
     * returns; a negative egress position means that column is absent.
     */
    int     _ingressCosProfileName = getVarIndex("rcTlsTdiEndptCosProfileName");
    int     _egressCosProfileName = getVarIndex("rcTlsTdiEndptEgressCosProfileName");
    int     _priMapping = getVarIndex("rcTlsTdiEndptPriMapping");
    int     _id = getVarIndex("rcTlsTdiEndptTdId");
    int     _uniAddr = getVarIndex("rcTlsTdiEndptUniAddr");
    int     _endPtName = getVarIndex("rcTlsTdiEndptName");

    public TlsTdiEndPtInsert(InsertDialog parent, EditTable table){
	super(parent, table);
    }

    public void build()
    {
        super.build();
        // Only an empty mapping is replaced; text the form already holds is kept.
        if (getComponentText(_priMapping).length() <= 0) {
            ((JTextField)(getComponentAt(_priMapping))).setText(new String("00:00:02:04:00:06:06:07"));
        }
    }

    public void insert() throws SnmpException, Exception
    {
        // The id must be an integer and the UNI address must parse, or insert throws before
        // super.insert is reached.
        int tdId = Integer.parseInt(((FieldPanel)(getComponentAt(_id))).getText());
        String uniAddrString = getComponentText(_uniAddr);
        byte[] uniAddr = SnmpIpAddress.parse(uniAddrString);
        // Re-formatting gives the address in SnmpIpAddress's own text form for use in the name.
        uniAddrString = SnmpIpAddress.toString(uniAddr);     
        String endPtName = getComponentText(_endPtName);
        String ingressProfileName = getComponentText(_ingressCosProfileName);
        String egressProfileName = _egressCosProfileName < 0 ? null : getComponentText(_egressCosProfileName);
        if (endPtName.length() <= 0 || endPtName.startsWith("EP-")) {
            endPtName = "EP-"+ tdId + "." + uniAddrString;
            setComponentText(_endPtName, endPtName);
        } 

        // null: a lookup combo, whose chosen profile super.insert sends, or no such column
        if (ingressProfileName != null && ingressProfileName.length() <= 0) {
            // fall back to the default profile when empty
            setComponentText(_ingressCosProfileName, "DEFAULT_PROFILE");
        } 
        if (egressProfileName != null && egressProfileName.length() <= 0) {
            // fall back to the default profile when empty
            setComponentText(_egressCosProfileName, "DEFAULT_PROFILE");
        } 

        super.insert();
    }
}
