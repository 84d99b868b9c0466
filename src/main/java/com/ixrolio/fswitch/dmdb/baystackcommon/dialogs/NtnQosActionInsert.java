/*
 * Insert form for QoS actions whose Extension column is chosen from interface action labels read
 * live from the device. The constructor walks the ntnQosIfcActionLabel column with GETBULK
 * requests. It fills two parallel vectors: profiles holds the display labels, starting with
 * "None", and profileOIDS holds matching ntnQosIfcActionStatus OIDs, starting with .0.0. The
 * Extension combo box shows profiles, and getComponentValue returns the OID at the selected index.
 * The form also adds an "(-1=ignore)" hint to the UpdateDscp label.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class NtnQosActionInsert extends InsertForm implements ActionListener
{
    int _ntnQosBaseActionExtension;
    int _ntnQosBaseActionUpdateDscp;

    /**
     * Kept index-aligned with profileOIDS: label k belongs with OID k.
     */
    Vector profiles = new Vector(10);
    Vector profileOIDS = new Vector(10);

    /**
     * Construct an instance of this class.
     *
     * @param parent the parent container.
     */
    public NtnQosActionInsert( InsertDialog parent, EditTable table )
    {
        super( parent, table );

        // The vectors are field initializers, so they already exist when this runs, after
        // super(...) has returned.
        generateExtensionList();

        _ntnQosBaseActionExtension = getVarIndex( "ntnQosBaseActionExtension" );
        _ntnQosBaseActionUpdateDscp = getVarIndex( "ntnQosBaseActionUpdateDscp" );
    }


    JComboBox _extensionCBox;
    protected JComponent buildComponent(String s, MibNode mibNode, int i)
    {
        if ( i == _ntnQosBaseActionExtension ) 
        {
            //popup menu
            _extensionCBox = new JComboBox(profiles);

            return _extensionCBox;
            }
        else
        {
            JComponent comp = super.buildComponent( s, mibNode, i);
            if ( i == _ntnQosBaseActionUpdateDscp )
            {
                // Assumes the base component is a FieldPanel whose second child is a JLabel. Any
                // other layout throws ClassCastException here.
                JLabel l = (JLabel)((FieldPanel)comp).getComponent(1);
                String str = l.getText();
                l.setText(new String(str + " (-1=ignore)"));
            }
            return comp;
        }
    }

    protected SnmpVar getComponentValue( int i ) throws NumberFormatException, SnmpException
    {
        if( i == _ntnQosBaseActionExtension)
            return (SnmpOID)profileOIDS.elementAt( _extensionCBox.getSelectedIndex() );
        else
            return super.getComponentValue( i );
    }


    /**
    * Fills the extension list with the interface action labels read from
    * the device, paired with the OIDs of their status columns.
    */
    protected void generateExtensionList()
    {

        profiles.addElement("None");

        // The .0.0 entry for "None" keeps profileOIDS aligned with profiles.
        int[] noneOid = {0,0};
        SnmpOID firstOID = new SnmpOID(noneOid);
        profileOIDS.addElement(firstOID);
        try
        {
            // GETBULK request
            SnmpPDU pdu   = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG,new Array(2));
            int maxRepetitions = 15;
            pdu.setMaxRptr(maxRepetitions);

            // Last index seen in the label column. Starting at 0 asks the device for the first
            // row, and each later request resumes after the last row received.
            int tempIndex = 0;

            int[] profileNameOID = DMMibNode.get("ntnQosIfcActionLabel",getParent().getFirstPhysicalElement()).getOid();
            int[] tempStatusOID = DMMibNode.get("ntnQosIfcActionStatus",getParent().getFirstPhysicalElement()).getOid();


            boolean done = false;

            // Each pass asks for up to 15 successors of the label OID plus tempIndex. The loop
            // stops at the first returned OID that has left the label column.
            while(!done)
                {
                    pdu.reset();
                    int oid_array1[] = profileNameOID;
                    pdu.addNull( new SnmpOID(oid_array1,tempIndex));


                    SnmpPDU getPDU = Discover.getSession().send( pdu );

                    for (int i=0;i<maxRepetitions && !done;i++)
                    {
                        SnmpVar retVar = getPDU.getVar(i);
                        SnmpOID tempoid = getPDU.getVarBind(i).getOid();

                        // Any OID outside the label column means the walk has passed the end of
                        // that column.
                        if (!(tempoid.startsWith(oid_array1)))
                            {
                                done = true;

                            } // end if...

                        else
                        {
                            int temp[] = tempoid.getValue();

                            // Only the last sub-identifier is kept, so the action table is treated
                            // as indexed by one integer. The same value also builds the status
                            // OID.
                            tempIndex =temp[temp.length-1];

                            String foo = ((SnmpString)retVar).toString();

                            profiles.addElement(foo);

                            SnmpOID statSuffix = new SnmpOID( tempStatusOID,tempIndex );

                            profileOIDS.addElement( statSuffix );

                        }


                    } // end for;

                } // end while



        }//end try
        catch(Exception e){}
    }
}
