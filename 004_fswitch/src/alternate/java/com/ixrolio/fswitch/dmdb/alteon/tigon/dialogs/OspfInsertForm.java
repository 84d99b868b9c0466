/*
 * Adapts the generic insert form to OSPF rows. For status columns it offers only the first
 * enumeration choice, or the first two, in both the table cell editors and the form widgets. It
 * disables the TOS, address-less interface and authentication key fields. It attaches selection
 * browsers so that area IDs and interface addresses are picked from existing tables. It also
 * replaces generic SNMP error text with OSPF hints found by matching variable names from the
 * response. Both constructors run initForm only after the superclass constructor, because initForm
 * reads _table and getSession().
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;

public class OspfInsertForm extends EMSInsertForm
{

    public OspfInsertForm (InsertDialog parent, EditTable table)
    {
        super( parent, table );
        // initForm must come after super(...), since it reads _table and the session that the
        // superclass sets up; calling it earlier would see them unset.
        initForm();
    }

    public OspfInsertForm (InsertDialog parent, EditTable table, Object[] key)
    {
        super( parent, table, key );
        initForm();
    }


    /**
     * Lets the superclass install its editors first, then overrides the editor of any column whose
     * node is one of eight OSPF status nodes. Area, host, interface, virtual interface and area
     * aggregate status get a combo box with only the first enumeration value. Stub, interface
     * metric and NBMA neighbour status get the first two. All other columns keep the superclass
     * editor.
     */
    protected void addEnumCellEditor(KTable ktable, MibNode[] mibNodes, boolean[] canEdit,
                                     String[] cols, int i)
    {
        super.addEnumCellEditor( ktable, mibNodes, canEdit, cols, i );

        // The nodes are looked up for the first physical element of the owning panel. The matches
        // below use identity (==), so a column matches only if mibNodes holds the very object that
        // DMMibNode.get returns here.
        PhysicalElement pe =   ( (DMPanel) getTable() ).getParent().getFirstPhysicalElement();
        MibNode status = DMMibNode.get( "ospfAreaStatus", pe );
        MibNode hosts = DMMibNode.get( "ospfHostStatus", pe );
        MibNode ifs = DMMibNode.get( "ospfIfStatus", pe );
        MibNode virtIfs = DMMibNode.get( "ospfVirtIfStatus", pe );
        MibNode areaAgg = DMMibNode.get( "ospfAreaAggregateStatus", pe );
        MibNode stubStatus = DMMibNode.get( "ospfStubStatus", pe );
        MibNode ifMetric = DMMibNode.get( "ospfIfMetricStatus", pe );
        MibNode nbmaStatus = DMMibNode.get( "ospfNbmaNbrStatus", pe );

        for( int j = 0; j < mibNodes.length; j++ )
        {
             if( (mibNodes[j] == status) ||
                 (mibNodes[j] == hosts) ||
                 (mibNodes[j] == ifs) ||
                 (mibNodes[j] == virtIfs) ||
                 (mibNodes[j] == areaAgg) ||
                 (mibNodes[j] == stubStatus) ||
                 (mibNodes[j] == ifMetric) ||
                 (mibNodes[j] == nbmaStatus))
             {
                // i is the offset in cols of mibNodes[0], so node j edits column i + j; for
                // example, i = 2 and j = 3 selects cols[5].
                int index = i + j;

                // Precondition: the node must define at least one enumeration value for the
                // one-choice branch and at least two for the two-choice branch, or the array reads
                // below throw ArrayIndexOutOfBoundsException.
                MibEnum[] enums = mibNodes[j].getEnums();
                MibEnum[] tmp = null;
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
                // The same combo box is handed to the table as renderer and is also wrapped as the
                // cell editor of the matching column, so display and editing show the same reduced
                // choice list.
                JComboBox combo = new JComboBox(new DefaultComboBoxModel(tmp));
                ktable.setRenderer(combo);
                ((JTable)ktable).getColumn(cols[index]).setCellEditor( new DefaultCellEditor(combo) );

            }
        }
    }

    /**
     * After the superclass has built the labels and value widgets, greys out authentication key
     * fields when _row is set. Indexing _labels and _values by x relies on both being in the same
     * order as getInsertVars().
     */
    protected void build()
    {
        super.build();

        if( _row != null )
        {
            String[] vars = ( (EditTable) _table ).getInsertVars();
            for( int x = 0; x < vars.length; x++ )
            {
               boolean disable = false;
               // When WSM is supported, names ending in "AuthKeyWsm" are disabled. Names ending in
               // "AuthKey" are disabled in either case, through the else branch. So
               // "ospfIfAuthKey" is always disabled, but "ospfIfAuthKeyWsm" is disabled only when
               // WSM is supported.
               if( DmId.isWSMCapable() && vars[x].endsWith( "AuthKeyWsm" ) )
               {
                  disable = true;
               } else
               {
                  if( vars[x].endsWith( "AuthKey" ) )
                      disable = true;
               }
               if( disable )
               {
                   _labels[x].setEnabled(false);
                   _values[x].setEnabled(false);
               }
            }
        }

    }

    /**
     *  Override parent class to offer only the first status choice
     *  (or the first two for stub and interface metric status)
     *  and to disable the TOS and address-less interface fields.
     */
    protected JComponent buildComponent(String id, MibNode node, int index)
    {
        // The default component is built for every id, but it is returned only for ids outside the
        // two status groups. For the five single-choice status ids and the two dual-choice ids it
        // is discarded and a new widget is built from a cut-down label list.
        JComponent component = super.buildComponent(id, node, index);
        MibNode mibNode = null;

        if( ( id.equals("ospfAreaStatus") ) ||
            ( id.equals("ospfHostStatus") )||
            ( id.equals("ospfIfStatus") )||
            ( id.equals("ospfVirtIfStatus") )||
            ( id.equals("ospfAreaAggregateStatus") ) )
        {
            mibNode = node;
            String cleanedUpLabel = mibNode.getTCLabel();
            // Only the first enumeration value is shown, so getEnums() must return at least one
            // entry.
            int numberOfLables = 1;
            MibEnum[] enums = mibNode.getEnums();
            String[] labels = new String[numberOfLables];

            for( int i = 0; i < labels.length; i++ )
            {
                labels[i] = enums[i].getLabel();
            }

            // With a single label, a combo box is chosen only if combo boxes are enabled and
            // getMaxRadioButtons() is below 1; otherwise a button panel is built.
            if( useComboBoxForEnumerations() &&
                labels.length > getMaxRadioButtons() )
            {
                return new JComboBox(labels);
            }

            // getEnumGrid gives the preferred number of grid columns. It is reduced to the label
            // count when there are fewer labels than twice that number; for example, a grid of 3
            // with one label gives 1 column, so no empty cells are laid out.
            int cols = getEnumGrid(index);

            if( labels.length < (cols * 2))
            {
               cols = labels.length;
            }

            // A textual convention whose label starts with "BitSet" always gets check boxes.
            // Otherwise the node type decides between check boxes and radio buttons.
            if( (cleanedUpLabel == null) || (!cleanedUpLabel.startsWith("BitSet")))
            {
                // type 4: bit string
                if (mibNode.getType() == 4)
                {
                    // This mibnode is a mibEnum bitstring type, so
                    // allow for multiple selections.
                   return new CheckBoxPanel(labels,cols);
                }
                else
                {
                   return new RadioButtonPanel(labels,cols);
                }
            }
            else
            {
                return new CheckBoxPanel(labels,cols);
            }

        }
        else if ( (id.equals( "ospfStubStatus" )) ||
                  (id.equals( "ospfIfMetricStatus" ) ) )
        {
            mibNode = node;
            String cleanedUpLabel = mibNode.getTCLabel();
            // Same construction as above, but with the first two enumeration values, so the node
            // must define at least two.
            int numberOfLables = 2;
            MibEnum[] enums = mibNode.getEnums();
            String[] labels = new String[numberOfLables];

            for( int i = 0; i < labels.length; i++ )
            {
                labels[i] = enums[i].getLabel();
            }

            if( useComboBoxForEnumerations() &&
                labels.length > getMaxRadioButtons() )
            {
                return new JComboBox(labels);
            }

            int cols = getEnumGrid(index);

            // With two labels and a grid of 1, 2 < 2 is false, so cols stays 1 and the two choices
            // are stacked in one column; with a grid of 2 or more, cols becomes 2.
            if( labels.length < (cols * 2))
            {
               cols = labels.length;
            }

            if( (cleanedUpLabel == null) || (!cleanedUpLabel.startsWith("BitSet")))
            {
                // type 4: bit string
                if (mibNode.getType() == 4)
                {
                    // This mibnode is a mibEnum bitstring type, so
                    // allow for multiple selections.
                   return new CheckBoxPanel(labels,cols);
                }
                else
                {
                   return new RadioButtonPanel(labels,cols);
                }
            }
            else
            {
                return new CheckBoxPanel(labels,cols);
            }

        } else if( (id.startsWith( "ospfStubTOS" )) ||
                   (id.startsWith( "ospfIfMetricTOS" )) ||
                   (id.startsWith( "ospfHostTOS" )) ||
                   (id.equals( "ospfAddressLessIf" )) )
        {
            // The TOS checks use startsWith, so every id beginning with one of those prefixes is
            // disabled, while ospfAddressLessIf must match exactly. The component is still
            // returned and shown, but cannot be edited.
            component.setEnabled(false);
        }
        return component;
    }

    /**
     * Handles only genErr. It walks the response variable bindings in order and turns each OID
     * into a name for the first physical element. The first name starting with one of three column
     * prefixes picks a specific message. If there is no response PDU, no bindings or no match, the
     * superclass text is used.
     */
    protected String formatSnmpExceptionMessage( SnmpException e )
    {
        // 5: genErr
        if (e.getError() == 5 )
        {

            SnmpPDU pdu = (SnmpPDU)e.getResponsePDU();
            if (pdu != null)
            {
                Array varBinds = pdu.getVariables();
                if (varBinds != null)
                {
                    for (int i = 0; i < varBinds.size(); i++)
                    {
                        // Names carry an instance suffix after the column name, which is why the
                        // checks below use startsWith rather than equals.
                        String key = DMMibNode.oidToName( ((SnmpVarBind)varBinds.elementAt(i)).getOid().getValue(),
                        ((DMPanel)getTable()).getParent().getFirstPhysicalElement());
                        if (key.startsWith("ospfImportAsExtern"))
                        {
                            StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                            mesg.append("\nThis maybe due to an attempt to change the Area's Import Support from type");
                            mesg.append("\nimportExternal where there exists an associated Virtual Interface.");
                            return(mesg.toString());
                        }

                        if (key.startsWith("ospfVirtIfStatus"))
                        {
                            StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                            mesg.append("\nThis maybe due to an attempt to insert a Virtual Interface Area Id,");
                            mesg.append("\nwhere the Area Id attempting to associate with does not exist or the");
                            mesg.append("\nArea's Import Support type is not of type ImportExternal.");
                            mesg.append("\nOr a Backbone Area 0.0.0.0 does not exist.");
                            return(mesg.toString());
                        }
                        if (key.startsWith("ospfAreaAggregateStatus"))
                        {
                            StringBuffer mesg = new StringBuffer("A Generic SNMP error was received.");
                            mesg.append("\nThis maybe due to an attempt to insert an Area Aggregrate Area Id,");
                            mesg.append("\nwhere the Area Id attempting to associate with does not exist.");
                            return(mesg.toString());
                        }
                    }
                }
            }
        }
        return(super.formatSnmpExceptionMessage(e));
    }

    /**
     * Adds hints for an interface area ID that the agent rejects: noSuchName points to a missing
     * or disabled interface address, and badValue to an unknown area ID. Other errors or variables
     * fall through to the superclass message.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
    {
       // 2: noSuchName
       if (((SnmpException)e).getError() == 2 )
       {
           PhysicalElement pe = ((DMPanel)this).getParent().getFirstPhysicalElement();

           // Resolves the name of the variable at the error index against the physical element's
           // MIB nodes and keys, so the message can be chosen by column.
           String varName = ((SnmpException)e).getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());

           // The column name is the text before the first dot, e.g. "ospfIfAreaId.1" gives
           // "ospfIfAreaId". A name with no dot is kept whole.
           String key = varName.split("\\.")[0];

           if (key.equals("ospfIfAreaId"))
           {
               StringBuffer mesg = new StringBuffer("A no such name error has occurred.");
               mesg.append("\nThis may be due to the fact that the interface address entered");
               mesg.append("\ndoes not exist or is not enabled.");
               mesg.append("\nMake sure an existing and enabled interface is applied first and operation,");
               mesg.append("\nbefore attempting to insert an OSPF Interface.");
               return(mesg.toString());
           }
       } else if (((SnmpException)e).getError() == 3 ) // 3: badValue
       {
           // Same lookup as for noSuchName, repeated because each error code branch resolves the
           // name on its own.
           PhysicalElement pe = ((DMPanel)this).getParent().getFirstPhysicalElement();
           String varName = ((SnmpException)e).getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());
           String key = varName.split("\\.")[0];

           if (key.equals("ospfIfAreaId"))
           {
                StringBuffer mesg = new StringBuffer("An existing Area Id must be used in order to insert an Interface row.");
                return(mesg.toString());
           }
       }

       return(super.formatSnmpVarBindExceptionMessage( e ));
    }

    /**
     * Registers a selection browser for each insert variable that names an area ID or an interface
     * address, so the value is chosen from an existing table rather than typed. Matching is exact
     * and case-sensitive, so "ospfAreaAggregateAreaID" and "ospfHostAreaID" must be spelled this
     * way in getInsertVars().
     */
    private void initForm()
    {

       String[] insertVars = ( (EditTable) _table ).getInsertVars();
       for( int i = 0; i < insertVars.length; i++ )
       {
           if( insertVars[i].equals( "ospfIfAreaId" ) )
           {
               // Area ID browsers all list the ospfAreaId column of the ospfArea table, read-only.
               String[] tableIds = {"ospfAreaId"};
               SelectionBrowserInfo browserInfo = new SelectionBrowserInfo ("ospfIfAreaId",
                                         false, null, null, getSession(),
                                         tableIds, null,
                                         null, this._table, "browse_readonly",
                                         "ospfArea","Select an Area", "Interface Area Selection Dialog");

               // The help topic is set only when WSM is supported; otherwise the browser keeps
               // whatever help the constructor gave it.
               if( DmId.isWSMCapable() )
               {
                  browserInfo.setHelp("EMS/browse_readonly");
               }
               addBrowser(browserInfo);
           }
           if( insertVars[i].equals( "ospfIfIpAddress") )
           {
               // The interface browser shows four columns from the current IP interface
               // configuration, including state, so the user can see whether an interface is
               // enabled before picking it.
               String[] tableIds = {"ipCurCfgIntfIndex", "ipCurCfgIntfAddr", "ipCurCfgIntfMask",
                                    "ipCurCfgIntfState"};

               SelectionBrowserInfo browserInfo = new SelectionBrowserInfo ("ospfIfIpAddress",
                                         false, null, null, getSession(),
                                         tableIds, null,
                                         null, this._table, "browse_readonly",
                                         "ipNewCfgIntf","Select an Interface Address",
                                         "Interface Address Selection Dialog");
               // Index 1 matches the position of ipCurCfgIntfAddr in tableIds, counting from 0.
               browserInfo.setColumnIndex(1);

               if( DmId.isWSMCapable() )
               {
                  browserInfo.setHelp("EMS/browse_readonly");
               }

               addBrowser(browserInfo);
           }
           if( insertVars[i].equals( "ospfVirtIfAreaId" ) )
           {
               String[] tableIds = {"ospfAreaId"};
               SelectionBrowserInfo browserInfo = new SelectionBrowserInfo ("ospfVirtIfAreaId",
                                         false, null, null, getSession(),
                                         tableIds, null,
                                         null, this._table, "browse_readonly",
                                         "ospfArea","Select an Area",
                                         "Virtual Interface Area Selection Dialog");

               if( DmId.isWSMCapable() )
               {
                  browserInfo.setHelp("EMS/browse_readonly");
               }
               addBrowser(browserInfo);
           }
           if( insertVars[i].equals( "ospfAreaAggregateAreaID" ) )
           {
               String[] tableIds = {"ospfAreaId"};
               SelectionBrowserInfo browserInfo = new SelectionBrowserInfo ("ospfAreaAggregateAreaID",
                                         false, null, null, getSession(),
                                         tableIds, null,
                                         null, this._table, "browse_readonly",
                                         "ospfArea","Select an Area",
                                         "Area Aggregate Area Selection Dialog");
               if( DmId.isWSMCapable() )
               {
                  browserInfo.setHelp("EMS/browse_readonly");
               }
               addBrowser(browserInfo);
           }
           if( insertVars[i].equals( "ospfHostAreaID"))
           {
               String[] tableIds = {"ospfAreaId"};
               SelectionBrowserInfo browserInfo = new SelectionBrowserInfo ("ospfHostAreaID",
                                         false, null, null, getSession(),
                                         tableIds, null,
                                         null, this._table, "browse_readonly",
                                         "ospfArea","Select an Area",
                                         "Host Area Selection Dialog");

               if( DmId.isWSMCapable() )
               {
                  browserInfo.setHelp("EMS/browse_readonly");
               }
               addBrowser(browserInfo);
           }
       }
    }
}
