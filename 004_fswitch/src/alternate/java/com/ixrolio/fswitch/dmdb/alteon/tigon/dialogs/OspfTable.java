/*
 * Edit table for existing OSPF rows. It restricts status cells to their first one or two
 * enumeration choices, as the insert form does, but for seven status nodes, NBMA neighbour status
 * not among them. For genErr it checks whether _deleteOid, held by the superclass, names the area
 * status column. If so, it explains failed area deletions and import support changes; otherwise it
 * explains rejected interface area ID changes. A badValue on the interface area ID gets its own
 * hint, and everything else goes to the superclass.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class OspfTable extends EMSEditTable
{
    public OspfTable( String[] cols, DMDialog parent )
    {
       super( cols, parent );
    }

    /**
     * Runs the superclass editor setup, then gives the five single-choice status columns a combo
     * box with the first enumeration value, and stub and interface metric status the first two.
     * Each node must define that many values.
     */
    protected void addEnumCellEditor(KTable ktable, MibNode[] mibNodes, boolean[] canEdit,
                                     String[] cols, int i)
    {
        super.addEnumCellEditor( ktable, mibNodes, canEdit, cols, i );
        // Lookups are for the panel's first physical element. The == matches below succeed only
        // when mibNodes holds these same instances.
        PhysicalElement pe =   ( (DMPanel) this ).getParent().getFirstPhysicalElement();
        MibNode status = DMMibNode.get( "ospfAreaStatus", pe );
        MibNode hosts = DMMibNode.get( "ospfHostStatus", pe );
        MibNode ifs = DMMibNode.get( "ospfIfStatus", pe );
        MibNode virtIfs = DMMibNode.get( "ospfVirtIfStatus", pe );
        MibNode areaAgg = DMMibNode.get( "ospfAreaAggregateStatus", pe );
        MibNode stubStatus = DMMibNode.get( "ospfStubStatus", pe );
        MibNode ifMetric = DMMibNode.get( "ospfIfMetricStatus", pe );

        for( int j = 0; j < mibNodes.length; j++ )
        {
             if( (mibNodes[j] == status) ||
                 (mibNodes[j] == hosts) ||
                 (mibNodes[j] == ifs) ||
                 (mibNodes[j] == virtIfs) ||
                 (mibNodes[j] == areaAgg) ||
                 (mibNodes[j] == stubStatus) ||
                 (mibNodes[j] == ifMetric) )
             {
                // i is the column offset of mibNodes[0]; for example, i = 1 and j = 4 edits
                // cols[5].
                int index = i + j;

                MibEnum[] enums = mibNodes[j].getEnums();
                MibEnum[] tmp = null;
                Vector comboEntries = new Vector();


                if( (mibNodes[j] == status) ||
                    (mibNodes[j] == hosts) ||
                    (mibNodes[j] == ifs) ||
                    (mibNodes[j] == virtIfs) ||
                    (mibNodes[j] == areaAgg) )
                {
                   tmp = new MibEnum[1];
                   tmp[0] = enums[0];

                } else
                {
                   tmp = new MibEnum[2];
                   tmp[0] = enums[0];
                   tmp[1] = enums[1];
                }

                // The combo box serves both as the table renderer and as the column's cell editor,
                // so the reduced choices are shown and edited alike.
                JComboBox combo = new JComboBox(new DefaultComboBoxModel(tmp));
                ktable.setRenderer(combo);
                ((JTable)ktable).getColumn(cols[index]).setCellEditor( new DefaultCellEditor(combo) );

            }
        }
    }

    /**
     * Chooses a genErr message by what was being done. A delete whose _deleteOid string equals the
     * ospfAreaStatus column OID takes the deletion branch. Any other genErr with a response
     * binding named ospfIfAreaId gets the area ID hint. Other error codes, and a non-delete genErr
     * without that binding, use the superclass message.
     */
    protected String formatSnmpExceptionMessage( SnmpException e )
    {
        // 5: genErr
        if (e.getError() == 5 )
        {
            PhysicalElement pe = ((DMPanel)this).getParent().getFirstPhysicalElement();

            // Both OIDs are compared as strings, so the deletion branch needs _deleteOid to equal
            // the column OID exactly; a null _deleteOid always takes the else branch.
            String ret  = SnmpOID.toString(DMMibNode.get( "ospfAreaStatus", pe ).getOid());
            if( (_deleteOid != null) && (SnmpOID.toString(_deleteOid).equals(ret)) )
            {
                SnmpPDU pdu = (SnmpPDU)e.getResponsePDU();
                if (pdu != null)
                {
                   Array varBinds = pdu.getVariables();
                   if (varBinds != null)
                   {
                      for (int i = 0; i < varBinds.size(); i++)
                      {
                        String key = DMMibNode.oidToName( ((SnmpVarBind)varBinds.elementAt(i)).getOid().getValue(),
                        pe);
                        if (key.startsWith("ospfAreaStatus"))
                        {
                            if (key.startsWith("ospfAreaStatus.0.0.0.0"))
                            {
                                 StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                                 mesg.append("\nThis maybe due to an attempted Backbone Area (0.0.0.0) deletion.");
                                 mesg.append("\nAny Interface associated to this Area must be removed first.");
                                 mesg.append("\nAny Area Aggregate associated to this Area must be removed first.");
                                 mesg.append("\nAll Virtual Interfaces must be removed first.");
                                 return( mesg.toString() );
                            } else
                            {
                                 StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                                 mesg.append("\nThis maybe due to an attempted Area deletion.");
                                 mesg.append("\nAny Interface associated to this Area must be removed first.");
                                 mesg.append("\nAny Area Aggregate associated to this Area must be removed first.");
                                 mesg.append("\nAny Virtual Interface associated to this Area must be removed first.");
                                 return( mesg.toString() );
                            }
                        }
                        // Checked after area status, so when both names appear in the response,
                        // the first binding in PDU order decides the message.
                        if (key.startsWith("ospfImportAsExtern"))
                        {
                            StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                            mesg.append("\nThis maybe due to an attempt to change the Area's Import Support from type");
                            mesg.append("\nimportExternal where there exists an associated Virtual Interface.");
                            return(mesg.toString());
                        }
                      }
                   }

                }

                // Reached during an area status delete when the PDU or its bindings are missing or
                // none of them match; the message covers both the deletion and the import support
                // causes, since the cause is unknown.
                StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                mesg.append("\nThis maybe due to an attempted Area deletion.");
                mesg.append("\nAny Interface association to this Area must be removed first.");
                mesg.append("\nAny Area Aggregate associated to this Area must be removed first.");
                mesg.append("\nAny Virtual Interface associated to this Area must be removed first.");
                mesg.append("\nOr, an attempt to change the Area's Import Support from type");
                mesg.append("\nimportExternal where there exists an associated Virtual Interface.");
                return( mesg.toString() );
            } else
            {
               // Not an area deletion, so only an area ID change on an interface row gets a hint;
               // without a match, the message falls through to the superclass.
               SnmpPDU pdu = (SnmpPDU)e.getResponsePDU();
               if (pdu != null)
               {
                  Array varBinds = pdu.getVariables();
                  if (varBinds != null)
                  {
                      for (int i = 0; i < varBinds.size(); i++)
                      {
                         String key = DMMibNode.oidToName( ((SnmpVarBind)varBinds.elementAt(i)).getOid().getValue(),
                         pe);
                         if (key.startsWith("ospfIfAreaId"))
                         {
                                StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                                mesg.append("\nThis maybe due to an attempt to change the Area Id.");
                                mesg.append("\nAn existing Area Id must be used in this field.");
                                return( mesg.toString() );
                         }
                      }
                  }
               }
            }
        }
        return(super.formatSnmpExceptionMessage(e));
    }

    /**
     * Only badValue is handled; the variable at the error index is resolved for the first physical
     * element, and only the interface area ID column gets an OSPF-specific message.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
    {
       // 3: badValue
       if (((SnmpException)e).getError() == 3 )
       {
           PhysicalElement pe = ((DMPanel)this).getParent().getFirstPhysicalElement();
           String varName = ((SnmpException)e).getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());
           // The column name is the text before the first dot, e.g. "ospfIfAreaId.1" gives
           // "ospfIfAreaId". A name with no dot is kept whole.
           String key = varName.split("\\.")[0];

           if (key.equals("ospfIfAreaId"))
           {
                StringBuffer mesg = new StringBuffer("An existing Area Id must be used in order to insert or modify an Interface row.");
                return(mesg.toString());
           }
       }

       return(super.formatSnmpVarBindExceptionMessage( e ));
    }

}
