/*
 * Shows the Ethernet ACEs of one ACL, letting a match field be edited only where the ACL's action
 * has a mask set for it. The model first reads the action id and the ACL type for the ACL id,
 * taken from the last word of the parent dialog title. It then uses that pair as the index for a
 * second request, which fetches the ether-type, MAC source, MAC destination and Dot1Q VLAN masks.
 * Each mask sets one flag, and isCellEditable maps every match column to one of those flags. If
 * either request gets no reply or fails, all flags stay false and those columns are read-only.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

public class AceEtherTable extends AceTable
{
    /**
     * Column positions of the Ethernet match fields, resolved by name; isCellEditable maps each
     * group of them to one mask flag.
     */
    int _etherType;
    int _macSrcAddr;
    int _macSrcOper;
    int _macSrcPair;
    int _macDestAddr;
    int _macDestOper;
    int _macDestPair;
    int _dot1QvlanOper;
    int _dot1QVlanId;
    int _dot1Prior;
    int _dot1QVlanPair;

    public AceEtherTable( String[] colNames, DMDialog parent )
    {
        super( colNames, parent );

        _etherType = getVarIndex("rcFilterAceEthEtherType");
        _macSrcAddr = getVarIndex("rcFilterAceEthMacSrcAddr");
        _macSrcOper = getVarIndex("rcFilterAceEthMacSrcOper");
        _macSrcPair = getVarIndex("rcFilterAceEthMacSrcPair");
        _macDestAddr = getVarIndex("rcFilterAceEthMacDstAddr");
        _macDestOper = getVarIndex("rcFilterAceEthMacDstOper");
        _macDestPair = getVarIndex("rcFilterAceEthMacDstPair");
        _dot1QvlanOper = getVarIndex("rcFilterAceEthDot1QVlanOp");
        _dot1QVlanId = getVarIndex("rcFilterAceEthDot1QVlanId");
        _dot1Prior = getVarIndex("rcFilterAceEthDot1Priority");
        _dot1QVlanPair = getVarIndex("rcFilterAceEthDot1QVlanPair");
    }

    protected KTableModel createTableModel()
    {
        return new AceEtherTableModel( this, this );
    }

    static class AceEtherTableModel extends EditTableModel
    {
        int _actId;
        int _aclType;
        String srcMask;
        private AceEtherTable _owner;
        boolean _etherTypeEditable;
        boolean _macSrcEdit;
        boolean _macDestEdit;
        boolean _dot1PrioEdit;
        boolean _dot1VlanEdit;

        public AceEtherTableModel( AceEtherTable owner, DMPanel parent )
        {
            super(parent);
            _owner = owner;

            // All flags start false, so every masked column stays read-only unless the device
            // replies below show that its mask is set.
            _etherTypeEditable = false;
            _macSrcEdit = false;
            _macDestEdit = false;
            _dot1PrioEdit = false;
            _dot1VlanEdit = false;

            SnmpPDU pdu2 = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(2));
            String dlgTitle = owner._parent.getTitle();
            // As for the common ACE table, the ACL id is the last space-separated word of the
            // dialog title, parsed as an integer.
            int idx = dlgTitle.lastIndexOf(' ');
            int aclId = Integer.parseInt(
              owner._parent.getTitle().substring(idx+1));
            MibNode mibNode1 = DMMibNode.get( "rcFilterAclActId" ,
              Discover.getRootElement() );
            SnmpOID dpi;
            dpi = new SnmpOID( mibNode1.getOid(), aclId);
            pdu2.addNull(dpi);

            MibNode mibNode2 = DMMibNode.get( "rcFilterAclType" ,
              Discover.getRootElement() );
            SnmpOID dpi2 = new SnmpOID( mibNode2.getOid(), aclId);
            pdu2.addNull(dpi2);

            SnmpPDU rpdu= null;
            try
            {
                rpdu = Discover.getSession().send(pdu2);
                if (rpdu != null)
                {
                    // Reply variables come back in the order the OIDs were added: action id first,
                    // then ACL type.
                    _actId = ((SnmpInt)rpdu.getVar(0)).getValue();
                    _aclType = ((SnmpInt)rpdu.getVar(1)).getValue();
                    int tmp[] = {_actId,_aclType};
                    // Both values become the two-part index of the mask variables fetched next.
                    checkCellEditable(tmp);
                }
            }
            catch( SnmpException err ) { SnmpLog.println(err); }
        }

        public void checkCellEditable(int tmp[])
        {
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(4));

            MibNode mibNode1 = DMMibNode.get("rcFilterActEtherTypeMask",
              Discover.getRootElement() );
            // Each mask OID is suffixed with both the action id and the ACL type, so an action id
            // of 3 and a type of 1 give mask.3.1.
            SnmpOID dpi = new SnmpOID( mibNode1.getOid(), tmp);
            pdu.addNull(dpi);

            MibNode mibNode2 = DMMibNode.get( "rcFilterActMacSrcMask",
              Discover.getRootElement() );
            SnmpOID dpi2 = new SnmpOID( mibNode2.getOid(), tmp);
            pdu.addNull(dpi2);

            MibNode mibNode3 = DMMibNode.get( "rcFilterActMacDstMask",
              Discover.getRootElement() );
            SnmpOID dpi3 = new SnmpOID( mibNode3.getOid(), tmp);
            pdu.addNull(dpi3);

            MibNode mibNode4 = DMMibNode.get( "rcFilterActDot1QVlanIdMask",
              Discover.getRootElement() );
            SnmpOID dpi4 = new SnmpOID( mibNode4.getOid(), tmp);
            pdu.addNull(dpi4);

            SnmpPDU rpdu= null;
            try
            {
                rpdu = Discover.getSession().send(pdu);
                if (rpdu != null)
                {
                   // Any positive ether-type mask opens the ether-type column.
                   if(((SnmpInt)rpdu.getVar(0)).getValue() > 0)
                      _etherTypeEditable = true;
                   byte byteVal[] = ((SnmpString)rpdu.getVar(1)).getValue();
                   // A MAC mask counts as set as soon as any byte is nonzero; a mask whose bytes
                   // are all zero leaves all three source columns read-only.
                   for(int i=0; i < byteVal.length; i++)
                   {
                      int k = byteVal[i]&0xFF;
                      if(k != 0)
                      {
                         _macSrcEdit = true; break;
                      }
                   }
                   byte byteVal2[] = ((SnmpString)rpdu.getVar(2)).getValue();
                   for(int i=0; i < byteVal2.length; i++)
                   {
                      int k = byteVal2[i]&0xFF;
                      if(k != 0)
                      {
                         _macDestEdit = true; break;
                      }
                   }
                   int value = ((SnmpInt)rpdu.getVar(3)).getValue();
                   // The VLAN mask is split like an 802.1Q tag control field: 0xE000 covers the 3
                   // priority bits and 0xFFF the 12 VLAN-id bits, so 0x2000 opens only priority,
                   // 0x0064 only the VLAN columns, and 0x1000 neither.
                   if((value & 0xE000) != 0)
                     _dot1PrioEdit = true;
                   if((value & 0xFFF) != 0)
                     _dot1VlanEdit = true;
                }
            }
            catch( SnmpException err ) { SnmpLog.println(err); }
        }

        public boolean isCellEditable( int row, int column )
        {
            if ( getRowCount() == 0 )
                return false;
            // Each match column returns its group flag directly, without the parent model's check;
            // all other columns fall back to it.
            if( column == _owner._etherType )
                return _etherTypeEditable;

            if( column == _owner._macSrcAddr ||
                column == _owner._macSrcOper ||
                column == _owner._macSrcPair)
                return _macSrcEdit;

            if( column == _owner._macDestAddr ||
                column == _owner._macDestOper ||
                column == _owner._macDestPair)
                return _macDestEdit;
            // VLAN operator, id and pair share the VLAN-id flag, while priority has its own flag
            // from the top three mask bits.
            if( column == _owner._dot1QvlanOper ||
                column == _owner._dot1QVlanId ||
                column == _owner._dot1QVlanPair)
                return _dot1VlanEdit;

            if ( column == _owner._dot1Prior )
                return _dot1PrioEdit;

            return super.isCellEditable(row,column);
        }
    }
}
