/*
 * Adjusts the SNMP set requests built for the OSPF interface table. After the superclass builds
 * the PDUs for changed cells, any varbind on bsoeOspfIfExtType whose value is the integer 1 is
 * retargeted to ospfIfType with the same instance index. That value is therefore written to the
 * ospfIfType column instead. Both base OIDs are looked up once in the constructor for the first
 * physical element.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.util.Enumeration;
import java.util.Vector;

public class OspfInterfaceTable
    extends EditTable
{
    int[] _bsoeOspfIfExtTypeOid;
    int[] _ospfIfTypeOid;

    public OspfInterfaceTable(String[] aplid_Args, DMDialog aplid_Dm)
    {
        super(aplid_Args, aplid_Dm);
        _bsoeOspfIfExtTypeOid = DMMibNode.get("bsoeOspfIfExtType", getParent().getFirstPhysicalElement()).getOid();
        _ospfIfTypeOid = DMMibNode.get("ospfIfType", getParent().getFirstPhysicalElement()).getOid();
    }

    protected Vector setChangedCells(KTableModel aplid_Model, int aplid_RevertIndex)
    	throws SnmpException
    {
        Vector lid_Request = super.setChangedCells(aplid_Model, aplid_RevertIndex);
        Enumeration lid_Pdus = lid_Request.elements();
        while(lid_Pdus.hasMoreElements()) {
            SnmpPDU lid_Pdu = (SnmpPDU)lid_Pdus.nextElement();
            int lid_Count = lid_Pdu.getVariableSize();
            for(int paplid_Inx = 0; paplid_Inx < lid_Count; paplid_Inx++) {
                SnmpVarBind lid_Vb = lid_Pdu.getVarBind(paplid_Inx);
                SnmpOID lid_Oid = lid_Vb.getOid();
                SnmpVar lid_Var = lid_Vb.getVar();
                if (lid_Oid.startsWith(_bsoeOspfIfExtTypeOid)) { // make sure it is bsoeOspfIfExtTypeOid
                    // The count of components beyond the base OID is passed, so the instance
                    // suffix can be reattached to the ospfIfType base.
                    int[] lid_Idx = lid_Oid.getIndex(lid_Oid.getValue().length - _bsoeOspfIfExtTypeOid.length);
                    // Other values, and values that are not integers, keep their original OID.
                    if ((lid_Var instanceof SnmpInt) && ((SnmpInt)lid_Var).getValue() == 1) {
                        lid_Vb.setOid(new SnmpOID(_ospfIfTypeOid, lid_Idx));
                    }
                }
            }
        }
        // The PDUs are changed in place, so the vector returned is the superclass's own vector.
        return lid_Request;
    }

}
