/*
 * Builds and runs a modal dialog for inserting an MLT on one or two nodes from MTMDiscover._Nodes,
 * with one column of fields per node. The constructor fills each node's fields (a free id, a name,
 * a port editor, port type, VLAN list, MLT type and SMLT id), pairs the ports that link the two
 * nodes, and disables ports already used by a listed trunk. The nested listeners share _value,
 * _cell, _listData, _linkPairs and _queryDialog to keep the columns in step: a port toggle selects
 * its VLANs and its linked partner, radio choices and names are mirrored, and hovering a port
 * shows a VLAN and link popup. On Ok, actionPerformed turns the fields into one row per node, asks
 * for confirmation when STG or VLAN sets differ, and passes the rows to createMlt on the owning
 * frame.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.MouseInputAdapter;

public class MltInsertDialog extends JDialog implements ActionListener
{
    /**
     * Row labels for SMLT-capable nodes in INSERT_ order, so label k sits beside _value[i][k].
     */
    static final String[]  _Labels              = { "Node:", "Id:", "Name:", "Ports:", "Port Type:", "VlanIds:", "Mlt Type:", "SMLT Id:" };
    
    /**
     * Shorter label set for nodes that are not SMLT-capable: the first six fields, without Mlt
     * Type and SMLT Id.
     */
    static final String[]  _Labels_s            = { "Node:", "Id:", "Name:", "Ports:", "Port Type:", "VlanIds:" };
    
    /**
     * Port type choices; each label is also its radio button's action command, and on Ok it is
     * matched by prefix against the rcMltPortType enum labels.
     */
    static final String[]  _PortTypes           = { "access", "trunk" };
    
    /**
     * MLT type choices, matched the same way against rcMltMltType; choosing the label at index 2
     * enables the SMLT id field of every node.
     */
    static final String[]  _MltTypes            = { "normalMLT", "istMLT", "splitMLT" };
    
    /**
     * Cell background colors; index 0 is set on a port whose link leads to the other selected
     * node.
     */
    static final Color[]   _StateColor          = { Color.green, new Color( 255, 160, 0 ), Color.blue };
    
    /**
     * The INSERT_ constants index a node's row in _value, the Object[] row built on Ok, and
     * _MltInsertVars, so all three share one field order.
     */
    static final int       INSERT_MLTNODE       = 0;
    
    static final int       INSERT_MLTID         = 1;
    
    static final int       INSERT_MLTNAME       = 2;
    
    static final int       INSERT_MLTPORTMEMBERS = 3;
    
    static final int       INSERT_MLTPORTTYPE   = 4;
    
    static final int       INSERT_MLTVLANIDS    = 5;
    
    static final int       INSERT_MLTTYPE       = 6;
    
    static final int       INSERT_MLTSMLTID     = 7;
    
    /**
     * MIB variable names in field order; only the port type and MLT type entries are read, for
     * their enum lists via MibNode.get.
     */
    static final String[]  _MltInsertVars       = { "Node", "rcMltId", "rcMltName", "rcMltPortMembers", "rcMltPortType", "rcMltVlanIds", "rcMltMltType", "rcMltSmltId" };
    
    /**
     * Owning frame, cast from the constructor argument; supplies VLAN data, the current MLT table
     * and createMlt.
     */
    MTrunkMgr              _mtm;
    
    /**
     * Per node, the eight input components in INSERT_ order; the listeners reach the other node's
     * fields through this array.
     */
    JComponent[][]         _value;
    
    /**
     * Existing MLT data per node, read only to pick a free id; each row is an Object[] whose
     * element 1 is the SnmpInt id.
     */
    Mlt[]                  _mlt;
    
    /**
     * Port editor per node, also stored as _value[i][INSERT_MLTPORTMEMBERS] and registered as an
     * action listener on every dialog button.
     */
    MPortSetEditor[]       _mPortField;
    
    /**
     * Ok, Cancel and Help buttons, created by buildDialog and null until then.
     */
    JButton[]              _actionButtons;
    
    /**
     * VLAN list per node; list index j shows row j of the same node's _listData, so selected
     * indices map straight to rows.
     */
    JList[]                _list;
    
    /**
     * Per node VLAN rows, each Object[] {Node, SnmpInt VLAN id, SnmpString name, PortSet members,
     * SnmpInt STG id}.
     */
    Array[]                _listData;
    
    /**
     * Per node cell rows from the port editor, each Object[] {JToggleButton, Integer port index};
     * the listeners search these to map a button back to its node and index.
     */
    Array[]                _cell;
    
    /**
     * Pairs Object[] {box on node i, box on the other node} for ports joined by a link between the
     * two nodes.
     */
    Array                  _linkPairs;
    
    /**
     * Single hover popup reused by QueryListener; its content is rebuilt on each mouse enter and
     * cleared on exit.
     */
    JDialog                _queryDialog         = new JDialog();
    
    /**
     * Column headings of the hover popup's VLAN table, in the order each row's values are filled.
     */
    static final String[]  _vlanColumns         =
                                                {"VlanId","VlanName","PortMembers","StgId"};
    
    MltInsertDialog        _insertDialog;
    
    Object                 _listenerOwner;
    
    Object                 _blistenerOwner;
    
    //--------------------------------------------------------------------------
    
    public MltInsertDialog( JFrame frame )
    {
        // Modal dialog titled after the frame; the frame must be an MTrunkMgr, since the next line
        // casts it.
        super( frame, frame.getTitle() + " - Insert Mlt", true );
        _mtm = (MTrunkMgr) frame;
        _insertDialog = this;
        _listenerOwner = this;
        _blistenerOwner = this;
        // One item listener and one mouse listener are shared by every port cell of every node.
        Listener listener = new Listener();
        QueryListener queryListener = new QueryListener( this );
        
        // Every per-node array is sized by the discovered node count, and index i means the same
        // node in all of them.
        _value = new JComponent[MTMDiscover._Nodes.length][];
        _list = new JList[MTMDiscover._Nodes.length];
        _listData = new Array[MTMDiscover._Nodes.length];
        _cell = new Array[MTMDiscover._Nodes.length];
        _linkPairs = new Array();
        _mlt = new Mlt[MTMDiscover._Nodes.length];
        _mPortField = new MPortSetEditor[MTMDiscover._Nodes.length];
        for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
        {
            // build node
            _value[i] = new JComponent[_Labels.length];
            // Field 0 is a plain label with the node's host address, so the node cannot be edited.
            _value[i][0] = new JLabel( MTMDiscover._Nodes[i].getHostAddress() );
            
            // build id
            _mlt[i] = Mlt.find( MTMDiscover._Nodes[i].getAddress() );
            // Picks the lowest free id: each candidate from 1 up is compared with element 1 of
            // every existing row, and the first one with no match wins. Example: existing ids 1, 2
            // and 4 give 3. With no existing data the id stays 1.
            int mltId = 1; // start from 1 to 32
            if ( ( _mlt[i] != null ) && ( _mlt[i].getData() != null ) )
                // choose another mlt id
                for ( ; mltId <= 32 ; mltId++ )
                {
                    boolean idIsAvailable = true; // assume available
                    for ( int j = 0 ; j < _mlt[i].getData().size() ; j++ )
                    {
                        // compare with each mlt with the node
                        if ( mltId == ( ( SnmpInt ) ( (Object[])_mlt[i].getData().elementAt(j) )[1] ).getValue() )
                        { // id is assigned already
                            idIsAvailable = false;
                            break;
                        }
                    }
                    if ( idIsAvailable )
                        break;
                }
            // Only the range hint beside the id field depends on isAccelar8K; the suggested id is
            // the same either way.
            if ( MTMDiscover._Nodes[i].isAccelar8K() )
                _value[i][1] = new LabelPanel( this, "1..32", 2, Integer.toString( mltId ) );
            else
                _value[i][1] = new LabelPanel( this, "1..8", 2, Integer.toString( mltId ) );
            
            // build name
            String mltName = "MLT-" + mltId;
            // Name defaults to MLT- plus the id, e.g. MLT-3; the name field has no hint label
            // text.
            _value[i][2] = new LabelPanel( this, null, 16, mltName );
            // With more than one node, edits to a name field are copied to the other name fields
            // through the caret listener.
            if (MTMDiscover._Nodes.length > 1 )
                ( (LabelPanel)_value[i][2] ).addCaretListener();
            
            // build port member
            _mPortField[i] = new MPortSetEditor( MTMDiscover._Nodes[i] );
            
            // Both listeners go on each cell button, so toggling selects VLANs and partners, and
            // hovering opens the query popup.
            _cell[i] = _mPortField[i].getCellArray();
            for ( int j = 0 ; j < _cell[i].size() ; j++ )
            {
                ( (JToggleButton) ( (Object[]) _cell[i].elementAt( j ) )[0] ).addMouseListener( queryListener );
                ( (JToggleButton) ( (Object[]) _cell[i].elementAt( j ) )[0] ).addItemListener( listener );
            }
            _value[i][3] = _mPortField[i];
            
            // build port type
            _value[i][4] = new RadioButtonPanel(this,_PortTypes);
            
            // build vlan ids
            // find all the vlan with this node
            _listData[i] = new Array();
            // VLAN rows from the frame are kept only when their Node is this node; when the frame
            // has no VLAN data at all, a single default row is made instead.
            Array vlanData = _mtm.getVlanData();
            if ( vlanData != null )
                for ( int j = 0 ; j < vlanData.size() ; j++ )
                {
                    Object[] vlanInfo = (Object[]) vlanData.elementAt( j );
                    if ( ( (Node) vlanInfo[0] ) == MTMDiscover._Nodes[i] )
                        _listData[i].addElement( vlanInfo );
                }
            else
            {
                // Default row laid out like the frame's rows: VLAN 1 named Default, a PortSet
                // built with null arguments, and STG 1.
                Object[] vlanInfo = new Object[5];
                vlanInfo[0] = MTMDiscover._Nodes[i];
                vlanInfo[1] = new SnmpInt( 1 );
                vlanInfo[2] = new SnmpString( "Default" );
                vlanInfo[3] = new PortSet( null, null );
                vlanInfo[4] = new SnmpInt( 1 );
                _listData[i].addElement( vlanInfo );
            }
            // ListModel renders each row as name(id); multiple-interval selection lets one MLT
            // carry several VLANs.
            _list[i] = new JList( new ListModel( this, _listData[i] ) );
            _list[i].setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
            JScrollPane scrollpane = new JScrollPane( _list[i] );
            // Fixed 200x55 preferred size, so the scroll pane rather than the dialog absorbs a
            // long VLAN list.
            scrollpane.setPreferredSize( new Dimension( 200, 55 ) );
            _value[i][5] = scrollpane;
            
            // build mlt type
            _value[i][6] = new RadioButtonPanel(this,_MltTypes);
            
            // build smlt id
            _value[i][7] = new LabelPanel( this, "1..32", 2, Integer.toString( 1 ) ); // default smlt id is 1
            ( (LabelPanel) _value[i][7] ).setEnabled( false );
        } // end of for loop
          // link pairs
        
        // checkbox link to display Link between each node
        // Checkbox colored by green = Correct
        if ( MTMDiscover._Nodes.length > 1 )
        {
            // Two-node case: the other node is 1 - i, so i = 0 pairs with 1 and i = 1 with 0. Each
            // link of node i's topology Node either pairs a port with the other node or disables a
            // cell.
            for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
            {
                Array links = Node.find( MTMDiscover._Nodes[i].getAddress() ).getLinks();
                for ( int j = 0 ; j < links.size() ; j++ )
                {
                    Link link = (Link) links.elementAt( j );
                    Node srcNode = link.getSrcNode();
                    Node dstNode = link.getDstNode();
                    // Link leaves node i: if it reaches the other node, its two end cells become a
                    // pair and the node-i cell turns green; if it leads elsewhere, the node-i port
                    // is disabled.
                    if ( srcNode == Node.find( MTMDiscover._Nodes[i].getAddress() ) )
                    {
                        if ( dstNode == Node.find( MTMDiscover._Nodes[( 1 - i )].getAddress() ) )
                        {
                            // find checkBox
                            JComponent srcBox = _mPortField[i].getCell( srcNode, link.getIf0() );
                            JToggleButton dstBox = _mPortField[( 1 - i )].getCell( dstNode, link.getIf1() );
                            srcBox.setBackground( _StateColor[0] );
                            Object[] checkedBoxes = new Object[2];
                            checkedBoxes[0] = srcBox;
                            checkedBoxes[1] = dstBox;
                            _linkPairs.addElement( checkedBoxes );
                        }
                        else
                            // can't create the mlt
                            _mPortField[i].getCell( srcNode, link.getIf0() ).setEnabled( false );
                    }
                    else if ( srcNode == Node.find( MTMDiscover._Nodes[( 1 - i )].getAddress() ) )
                    {
                        // Link arrives from the other node: the node-i cell is the link's
                        // destination end (If1) and the other node's cell is the source end (If0).
                        JComponent srcBox = _mPortField[i].getCell( dstNode, link.getIf1() );
                        JToggleButton dstBox = _mPortField[( 1 - i )].getCell( srcNode, link.getIf0() );
                        srcBox.setBackground( _StateColor[0] );
                        Object[] checkedBoxes = new Object[2];
                        checkedBoxes[0] = srcBox;
                        checkedBoxes[1] = dstBox;
                        _linkPairs.addElement( checkedBoxes );
                    }
                    else
                        _mPortField[i].getCell( dstNode, link.getIf1() ).setEnabled( false );
                } // end of links for loop
                  // disable the port that was listed in another mlt
                Array mtmData = _mtm.getTableModel().getData();
                // Table rows whose element 0 is this node hold a PortSet in element 3; those ports
                // are disabled so they cannot join the new MLT.
                if ( mtmData != null )
                {
                    for ( int j = 0 ; j < mtmData.size() ; j++ )
                    {
                        Object[] link = (Object[]) mtmData.elementAt( j );
                        Node node = (Node) link[0];
                        if ( node == MTMDiscover._Nodes[i] )
                        {
                            PortSet portMembers = (PortSet) link[3];
                            _mPortField[i].setEnabled( new MPortSet( portMembers.getValue(), node ), false );
                        }
                    }
                }
            } // end of node for loop
            // The eight-row layout is used only when both nodes are SMLT-capable; otherwise both
            // columns show six rows.
            if ( MTMDiscover._Nodes[0].isSmltCapable() && MTMDiscover._Nodes[1].isSmltCapable() )
                buildDialog( this, frame, DialogUtil.buildPanel( DialogUtil.buildLabels( _Labels ), _value[0] ), DialogUtil
                        .buildPanel( DialogUtil.buildLabels( _Labels ), _value[1] ) );
            else
                buildDialog( this, frame, DialogUtil.buildPanel( DialogUtil.buildLabels( _Labels_s ), _value[0] ), DialogUtil.buildPanel( DialogUtil
                        .buildLabels( _Labels_s ), _value[1] ) );
        }
        else
        { // single node insert
            // Single node: no link pairing; only the ports used by this node's existing trunks are
            // disabled.
            for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
            {
                Array mtmData = _mtm.getTableModel().getData();
                if ( mtmData != null )
                {
                    for ( int j = 0 ; j < mtmData.size() ; j++ )
                    {
                        Object[] link = (Object[]) mtmData.elementAt( j );
                        Node node = (Node) link[0];
                        if ( node == MTMDiscover._Nodes[i] )
                        {
                            PortSet portMembers = (PortSet) link[3];
                            _mPortField[i].setEnabled( new MPortSet( portMembers.getValue(), node ), false );
                        }
                    }
                }
            }
            // Labels follow the node's SMLT capability; the second panel is null, so buildDialog
            // adds only the Node 1 column.
            if ( MTMDiscover._Nodes[0].isSmltCapable() )
                buildDialog( this, frame, DialogUtil.buildPanel( DialogUtil.buildLabels( _Labels ), _value[0] ), null );
            else
                buildDialog( this, frame, DialogUtil.buildPanel( DialogUtil.buildLabels( _Labels_s ), _value[0] ), null );
        }
        
        // Must come after buildDialog, which creates _actionButtons; each node's port editor then
        // hears every button press.
        for ( int i = 0 ; i < _actionButtons.length ; i++ )
            for ( int nodeNum = 0 ; nodeNum < MTMDiscover._Nodes.length ; nodeNum++ )
                _actionButtons[i].addActionListener( (MPortSetEditor) _value[nodeNum][INSERT_MLTPORTMEMBERS] );
    }// end of MltInsertDialog constructor
    
    //----------------------------------------------------------------------------------
    
    public void actionPerformed( ActionEvent e )
    {
        // The hover popup is disposed first so it never outlives a button press.
        _queryDialog.dispose();
        // Buttons are told apart by first letter: Help..., Ok, and anything else, i.e. Cancel,
        // hides the dialog without inserting.
        switch ( ( (JButton) e.getSource() ).getText().charAt( 0 ) )
        {
            case 'H':
                BrowserFrame.helpAction( this, "newMlt" );
                break;
            case 'O':
                // Wait cursor for the insert; it is reset on every exit of this case: a declined
                // prompt, a finished createMlt, or either catch.
                setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                
                try
                {
                    // check vlan
                    Array mltData = new Array();
                    Array vlanIds = new Array();
                    Array stgIds = new Array();
                    // One Object[] per node, eight slots for SMLT-capable nodes and six otherwise,
                    // filled by INSERT_ index; VLAN ids and STG ids are kept aside per node for
                    // the comparison below.
                    for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
                    {
                        Node node = MTMDiscover._Nodes[i];
                        Object[] mlt;
                        if ( node.isSmltCapable() )
                            mlt = new Object[8];
                        else
                            mlt = new Object[6];
                        mlt[INSERT_MLTNODE] = node;
                        // id
                        String id = ( (LabelPanel) _value[i][INSERT_MLTID] ).getInsertText();
                        // Integer.parseInt throws NumberFormatException on text such as an empty
                        // field; the first catch reports it and the dialog stays open.
                        mlt[INSERT_MLTID] = new SnmpInt( Integer.parseInt( id ) );
                        // name
                        String name = ( (LabelPanel) _value[i][INSERT_MLTNAME] ).getInsertText();
                        mlt[INSERT_MLTNAME] = new SnmpString( name );
                        // port members
                        mlt[INSERT_MLTPORTMEMBERS] = ( (MPortSetEditor) _value[i][INSERT_MLTPORTMEMBERS] ).getPortSet();
                        // type
                        String type = ( (RadioButtonPanel) _value[i][INSERT_MLTPORTTYPE] ).getSelectedCommand();
                        // Port type value defaults to 1; every enum whose label is a prefix of the
                        // chosen command overwrites it, so the last match wins.
                        int typeInt = 1;
                        for ( int index1 = 0 ; index1 < MibNode.get( _MltInsertVars[INSERT_MLTPORTTYPE] ).getEnums().length ; index1++ )
                            if ( type.startsWith( MibNode.get( _MltInsertVars[INSERT_MLTPORTTYPE] ).getEnums()[index1].getLabel() ) )
                            {
                                typeInt = MibNode.get( _MltInsertVars[INSERT_MLTPORTTYPE] ).getEnums()[index1].getValue();
                            }
                        mlt[INSERT_MLTPORTTYPE] = new SnmpInt( typeInt );
                        // vlan ids
                        int[] selectedIndex = _list[i].getSelectedIndices();
                        int[] stgId;
                        // Nothing selected: falls back to list row 0, so the node's first VLAN is
                        // used; the placeholder STG 0 is replaced in the loop below.
                        if ( selectedIndex.length == 0 )
                        {
                            selectedIndex = new int[1];
                            stgId = new int[1];
                            selectedIndex[0] = 0;
                            stgId[0] = 0;
                        }
                        else
                            stgId = new int[selectedIndex.length];
                        
                        // Rewrites selectedIndex in place from list positions to VLAN ids (row
                        // element 1) and fills stgId from row element 4. Example: rows 0 and 2
                        // selected, holding VLAN ids 1 and 20, become {1, 20}.
                        for ( int j = 0 ; j < selectedIndex.length ; j++ )
                        {
                            int idx1 = selectedIndex[j];
                            selectedIndex[j] = ( (SnmpInt) ( (Object[]) _listData[i].elementAt( idx1 ) )[INSERT_MLTID] ).getValue();
                            stgId[j] = ( (SnmpInt) ( (Object[]) _listData[i].elementAt( idx1 ) )[4] ).getValue();
                        }
                        mlt[INSERT_MLTVLANIDS] = new SnmpIdList( SnmpIdList.valueOf( selectedIndex ) );
                        // MLT type and SMLT id are read only for SMLT-capable nodes, matching the
                        // six-slot row used otherwise.
                        if ( node.isSmltCapable() )
                        {// MLT TYPE
                            String mltType = ( (RadioButtonPanel) _value[i][INSERT_MLTTYPE] ).getSelectedCommand();
                            int mltTypeInt = 1;
                            for ( int j = 0 ; j < MibNode.get( _MltInsertVars[INSERT_MLTTYPE] ).getEnums().length ; j++ )
                                if ( mltType.startsWith( MibNode.get( _MltInsertVars[INSERT_MLTTYPE] ).getEnums()[j].getLabel() ) )
                                {
                                    mltTypeInt = MibNode.get( _MltInsertVars[INSERT_MLTTYPE] ).getEnums()[j].getValue();
                                }
                            // An MLT type value of 3 reads the SMLT id; a value of 2 with port
                            // type value 1 aborts the whole insert with the istMLT/trunk message,
                            // shown by the generic catch.
                            mlt[INSERT_MLTTYPE] = new SnmpInt( mltTypeInt );
                            // SMLT ID
                            if ( mltTypeInt == 3 )
                            {
                                String id1 = ( (LabelPanel) _value[i][INSERT_MLTSMLTID] ).getInsertText();
                                mlt[INSERT_MLTSMLTID] = new SnmpInt( Integer.parseInt( id1 ) );
                                
                            } // end of smlt if
                            else if ( ( mltTypeInt == 2 ) && ( typeInt == 1 ) )
                                throw new Exception( "For istMLT, must select \"trunk\" PortType" );
                        }
                        // Rows for all nodes are collected before any is sent, so an error on the
                        // second node leaves the first one uncreated too.
                        mltData.addElement( mlt );
                        vlanIds.addElement( selectedIndex );
                        stgIds.addElement( stgId );
                    } // end of for loop
                    
                    // compare the STG and VLAN membership of the end-points
                    Array stgConflict = new Array();
                    // Each unordered node pair (i, j) with i < j is compared once; with two nodes
                    // that is a single STG check and a single VLAN check.
                    for ( int i = 0 ; i < stgIds.size() ; i++ )
                    {
                        for ( int j = i + 1 ; j < stgIds.size() ; j++ )
                        {
                            if ( !isSetEqual( (int[]) stgIds.elementAt( i ), (int[]) stgIds.elementAt( j ) ) )
                            {
                                int[] conflictNodeIdx =
                                {i, j};
                                stgConflict.addElement( conflictNodeIdx );
                            }
                        } // end of for loop
                    }
                    Array vlanConflict = new Array();
                    for ( int i = 0 ; i < vlanIds.size() ; i++ )
                    {
                        for ( int j = i + 1 ; j < vlanIds.size() ; j++ )
                        {
                            if ( !isSetEqual( (int[]) vlanIds.elementAt( i ), (int[]) vlanIds.elementAt( j ) ) )
                            {
                                int[] conflictNodeIdx =
                                {i, j};
                                vlanConflict.addElement( conflictNodeIdx );
                            }
                        } // end of for loop
                    }
                    // Conflict tag: STG only gives Stg, VLAN only gives /VLAN, both give Stg/VLAN;
                    // an empty tag skips the prompt.
                    String cmhString = new String();
                    if ( stgConflict.size() > 0 )
                        cmhString = cmhString.concat( "Stg" );
                    if ( vlanConflict.size() > 0 )
                        cmhString = cmhString.concat( "/VLAN" );
                    // Only an explicit Yes goes ahead. No or closing the prompt cancels and hides the
                    // dialog.
                    if ( ( cmhString.length() > 0 )
                            && ( JOptionPane.showConfirmDialog( this, "The two end-points does not belong to the same\n" + cmhString + "\n Really insert?",
                                    "Insert Mlt", JOptionPane.YES_NO_OPTION ) != JOptionPane.YES_OPTION ) )
                    {
                        super.setVisible( false );
                        setCursor( Cursor.getDefaultCursor() );
                        return;
                    }
                    // createMlt gets all per-node rows at once; the dialog hides only if it
                    // returns without throwing.
                    _mtm.createMlt( mltData );
                    super.setVisible( false );
                }
                catch ( NumberFormatException exception )
                {
                    // Errors are reported without hiding the dialog, so the user can correct the
                    // fields and press Ok again.
                    Util.errorMessage( "Invalid Number: " + exception.getMessage() );
                }
                catch ( Exception exception )
                {
                    Util.errorMessage( exception );
                }
                setCursor( Cursor.getDefaultCursor() );
                break;
            default:
                super.setVisible( false );
        }
    }
    
    //----------------------------------------------------------------------------------
    
    public void buildDialog( JDialog dialog, JFrame frame, JPanel mltPanel1, JPanel mltPanel2 )
    {
        // create button
        _actionButtons = DialogUtil.buildButtons( new String[]
        { "Ok", "Cancel", "Help..." }, (ActionListener) dialog );
        // Button order matters: index 0 becomes the default button, and actionPerformed tells the
        // buttons apart by first letter.
        buildDialog( dialog, frame, mltPanel1, mltPanel2, _actionButtons );
    }
    
    //----------------------------------------------------------------------------------
    
    void buildDialog( JDialog dialog, JFrame frame, JPanel mltPanel1, JPanel mltPanel2, JButton[] actionButtons )
    {
        // Node 1 column goes west, Node 2 east, buttons south; a null panel is left out.
        JPanel panel = new JPanel( new BorderLayout() );
        panel.setBorder( new EmptyBorder( DialogUtil.getInsets() ) );
        
        if ( mltPanel1 != null )
        {
            mltPanel1.setBorder( BorderFactory.createTitledBorder( "Node 1" ) );
            panel.add( BorderLayout.WEST, mltPanel1 );
        }
        if ( mltPanel2 != null )
        {
            mltPanel2.setBorder( BorderFactory.createTitledBorder( "Node 2" ) );
            panel.add( BorderLayout.EAST, mltPanel2 );
        }
        
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 7, 7 ) );
        for ( int i = 0 ; i < actionButtons.length ; i++ )
            buttonPanel.add( actionButtons[i] );
        
        // set ok as the default button
        dialog.getRootPane().setDefaultButton( actionButtons[0] );
        
        panel.add( BorderLayout.SOUTH, buttonPanel );
        dialog.getContentPane().add( panel );
        // pack sizes the dialog before setLocationRelativeTo centers it on the frame, since
        // centering uses the current size.
        dialog.pack();
        
        dialog.setLocationRelativeTo( frame );
        dialog.setResizable( false );
    }
    
    //----------------------------------------------------------------------------------
    
    public boolean isSetEqual( int[] array1, int[] array2 )
    {
        
        // Checks that every element of each array occurs in the other, ignoring order and repeats.
        // Example: {1, 1, 2} and {2, 1} are equal; {} and {5} are not; two empty arrays are equal.
        // Cost grows with the product of the lengths.
        for ( int i = 0 ; i < array1.length ; i++ )
        {
            int j = 0;
            for ( ; j < array2.length ; j++ )
                if ( array1[i] == array2[j] )
                    break;
            // j ran past the end, so array1[i] has no match in array2.
            if ( j >= array2.length )
                return false;
        }
        for ( int i = 0 ; i < array2.length ; i++ )
        {
            int j = 0;
            for ( ; j < array1.length ; j++ )
                if ( array2[i] == array1[j] )
                    break;
            if ( j >= array1.length )
                return false;
        }
        
        return true;
    } // end of isSetEqual method
    
    // **************************************
    static class ListModel extends DefaultListModel
    {
        private final MltInsertDialog dialog;
        
        /**
         * Display strings built once in the constructor, one per data row and in the same order.
         */
        Array _list;
        
        public ListModel( MltInsertDialog dialog, Array data )
        {
            this.dialog = dialog;
            _list = new Array();
            if ( data != null )
            {
                for ( int i = 0 ; i < data.size() ; i++ )
                {
                    Object[] vlanInfo = (Object[]) data.elementAt( i );
                    // Shows name(id), e.g. Default(1); the SnmpString becomes text through string
                    // concatenation.
                    String s1 = new String( "" + ( (SnmpString) vlanInfo[2] ) + "(" + Integer.toString( ( (SnmpInt) vlanInfo[1] ).getValue() ) + ")" );
                    _list.addElement( s1 );
                }
            }
        }
        
        /**
         * Both overrides read _list rather than DefaultListModel's own storage, so the JList sees
         * exactly the built strings.
         */
        public Object getElementAt( int idx )
        {
            return _list.elementAt( idx );
        }
        
        public final int getSize()
        {
            return _list.size();
        }
        
        void update()
        {
            // Signals that every row may have changed; with zero rows the range is 0 to -1.
            fireContentsChanged( this, 0, getSize() - 1 );
        }
    } // end of ListModel class
    
    // *******************************************************
    class Listener implements ItemListener
    {
        /**
         * Runs for any port toggle on any node. It first finds the node owning the button and, on
         * selection, replaces that node's VLAN selection with the VLANs containing the port; then
         * it carries the change across a link pair.
         */
        public void itemStateChanged( ItemEvent e )
        {
            Object currentButton = e.getItem();
            for ( int i = 0 ; i < _cell.length ; i++ )
            {
                int idx;
                Array cellPtr = _cell[i];
                Object[] pair = null;
                for ( idx = 0 ; idx < cellPtr.size() ; idx++ )
                {
                    pair = (Object[]) cellPtr.elementAt( idx );
                    if ( pair[0] == currentButton )
                        break;
                }
                // Button not among this node's cells: try the next node.
                if ( idx >= cellPtr.size() )
                    continue;
                else
                {
                    // Only a selection re-picks VLANs; clearing a port leaves the VLAN list as it
                    // is.
                    if ( ( (AbstractButton) pair[0] ).isSelected() )
                    { // auto selects the vlan
                        _list[i].clearSelection();
                        // A VLAN contains the port when its PortSet has bit index + 1 set.
                        // Example: cell index 4 tests getBit(5) on each row.
                        int bit = ( (Integer) pair[1] ).intValue();
                        int selectedVlan[] = new int[_listData[i].size()];
                        int numSelected = 0;
                        for ( int j = 0 ; j < _listData[i].size() ; j++ )
                            if ( ( (PortSet) ( (Object[]) _listData[i].elementAt( j ) )[3] ).getBit( bit + 1 ) )
                            {
                                selectedVlan[numSelected++] = j;
                            }
                        if ( numSelected > 0 )
                        {
                            int idx2[] = new int[numSelected];
                            for ( int j = 0 ; j < numSelected ; j++ )
                                idx2[j] = selectedVlan[j];
                            _list[i].setSelectedIndices( idx2 );
                        }
                    }
                    // The search stops at the first node holding the button.
                    break;
                }
            } // end of outer for loop
              // pair finding loop
            for ( int i = 0 ; i < _linkPairs.size() ; i++ )
            {
                Object[] pair = (Object[]) _linkPairs.elementAt( i );
                // Only element 0 of a pair drives its partner; toggling the element 1 box alone
                // leaves element 0 as it is.
                if ( pair[0] != e.getItem() )
                    continue;
                if ( ( (AbstractButton) pair[0] ).isSelected() )
                {
                    // Partner already on, so there is nothing to copy.
                    if ( ( (AbstractButton) pair[1] ).isSelected() )
                    {
                        // already selected by analog action
                        return;
                    }
                    
                    // select pair item
                    ( (AbstractButton) pair[1] ).setSelected( true );
                    // Selecting the partner fires this listener again for that button; the loop
                    // below also picks the partner node's VLANs directly, using the same bit + 1
                    // rule.
                    for ( int nodeNum = 0 ; nodeNum < _cell.length ; nodeNum++ )
                    {
                        int idx;
                        Array cellPtr = _cell[nodeNum];
                        Object[] item2 = null;
                        for ( idx = 0 ; idx < cellPtr.size() ; idx++ )
                        {
                            item2 = (Object[]) cellPtr.elementAt( idx );
                            if ( item2[0] == pair[1] )
                                break;
                        }
                        if ( idx >= cellPtr.size() )
                            continue;
                        else
                        {
                            if ( ( (AbstractButton) item2[0] ).isSelected() )
                            { // auto selects the vlan
                                _list[nodeNum].clearSelection();
                                int bit2 = ( (Integer) item2[1] ).intValue();
                                int selectedVlan2[] = new int[_listData[nodeNum].size()];
                                int numSelected2 = 0;
                                for ( int j = 0 ; j < _listData[nodeNum].size() ; j++ )
                                    if ( ( (PortSet) ( (Object[]) _listData[nodeNum].elementAt( j ) )[3] ).getBit( bit2 + 1 ) )
                                    {
                                        selectedVlan2[numSelected2++] = j;
                                    }
                                if ( numSelected2 > 0 )
                                {
                                    int idx3[] = new int[numSelected2];
                                    for ( int j = 0 ; j < numSelected2 ; j++ )
                                        idx3[j] = selectedVlan2[j];
                                    _list[nodeNum].setSelectedIndices( idx3 );
                                }
                            }
                            // Done once the partner's node has been handled.
                            return;
                        }
                    } // end of for loop
                    return;
                }
                else
                {
                    // Deselecting element 0 also deselects its partner; the break ends the pair
                    // search.
                    if ( ( (AbstractButton) pair[1] ).isSelected() )
                        ( (AbstractButton) pair[1] ).setSelected( false );
                    break;
                }
            }
        }
    }
    
    //---------------------------------------------------------------------------
    
    static class QueryListener extends MouseInputAdapter
    {
        private final MltInsertDialog dialog;
        
        QueryListener( MltInsertDialog dialog )
        {
            this.dialog = dialog;
        }
        
        /**
         * On hovering a port cell, finds its node and index, fills the shared popup with the VLANs
         * containing the port and the port's link status, and shows it next to the pointer.
         */
        public void mouseEntered( MouseEvent e )
        {
            JToggleButton currentButton = (JToggleButton) e.getComponent();
            for ( int i = 0 ; i < dialog._cell.length ; i++ )
            {
                Array cellPtr = dialog._cell[i];
                for ( int j = 0 ; j < cellPtr.size() ; j++ )
                {
                    Object[] pair = (Object[]) cellPtr.elementAt( j );
                    if ( currentButton == (JToggleButton) pair[0] )
                    {
                        // found the current button
                        dialog._queryDialog.getContentPane().setLayout( new BorderLayout() );
                        
                        // display vlan that contains port
                        JPanel vlanPanel = new JPanel( new GridBagLayout() );
                        GridBagConstraints gbc = new GridBagConstraints();
                        JLabel[] labels = new JLabel[dialog._vlanColumns.length];
                        for ( int k = 0 ; k < dialog._vlanColumns.length ; k++ )
                            // add header
                            labels[k] = new JLabel( dialog._vlanColumns[k] );
                        // Header row: four labels separated by 3-pixel struts, seven grid cells in
                        // all; REMAINDER on the last one ends the row.
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.gridwidth = 1;
                        vlanPanel.add( labels[0], gbc ); // add lable "VlanId"
                        vlanPanel.add( Box.createHorizontalStrut( 3 ), gbc );
                        vlanPanel.add( labels[1], gbc ); // add lable "VlanName"
                        vlanPanel.add( Box.createHorizontalStrut( 3 ), gbc );
                        vlanPanel.add( labels[2], gbc ); // add lable "PortMembers"
                        vlanPanel.add( Box.createHorizontalStrut( 3 ), gbc );
                        gbc.gridwidth = GridBagConstraints.REMAINDER;
                        vlanPanel.add( labels[3], gbc ); // add lable "StgId"
                        Array vlanData = dialog._listData[i];
                        // Uses the same bit + 1 test as Listener to decide whether a VLAN row
                        // contains the port.
                        int bit = ( (Integer) pair[1] ).intValue();
                        for ( int j1 = 0 ; j1 < vlanData.size() ; j1++ )
                        {
                            Object[] vlanInfo = (Object[]) vlanData.elementAt( j1 );
                            
                            PortSet portList = ( (PortSet) vlanInfo[3] );
                            
                            if ( portList.getBit( bit + 1 ) )
                            {
                                String[] vlan = new String[dialog._vlanColumns.length];
                                vlan[0] = ( (SnmpInt) vlanInfo[1] ).toString();
                                vlan[1] = ( (SnmpString) vlanInfo[2] ).toString();
                                vlan[2] = portList.toString();
                                vlan[3] = ( (SnmpInt) vlanInfo[4] ).toString();
                                gbc.gridwidth = 1;
                                vlanPanel.add( new JLabel( vlan[0] ), gbc );
                                vlanPanel.add( Box.createHorizontalStrut( 3 ), gbc );
                                vlanPanel.add( new JLabel( vlan[1] ), gbc );
                                vlanPanel.add( Box.createHorizontalStrut( 3 ), gbc );
                                vlanPanel.add( new JLabel( vlan[2] ), gbc );
                                vlanPanel.add( Box.createHorizontalStrut( 3 ), gbc );
                                gbc.gridwidth = GridBagConstraints.REMAINDER;
                                vlanPanel.add( new JLabel( vlan[3] ), gbc );
                            }
                        } // end of for vlan loop
                        vlanPanel.setBorder( BorderFactory.createTitledBorder( "Port Vlan" ) );
                        dialog._queryDialog.getContentPane().add( BorderLayout.NORTH, vlanPanel );
                        
                        // display link status
                        Node node = MTMDiscover._Nodes[i];
                        // Link status from node i's links: the first link whose source is this
                        // node with If0 equal to the index, or whose destination is this node with
                        // If1 equal to it, marks the port Up and names the far node and its
                        // card/port; no match gives Down and N/A.
                        Array links = node.getLinks();
                        JLabel statusLabel[] = new JLabel[2];
                        boolean isDown = true;
                        for ( int j1 = 0 ; j1 < links.size() ; j1++ )
                        {
                            Link link = (Link) links.elementAt( j1 );
                            IfIndexIf srcNode = link.getSrcNode();
                            IfIndexIf dstNode = link.getDstNode();
                            
                            // compare the node and destnode
                            if ( ( srcNode == node ) && ( link.getIf0() == bit ) )
                            {
                                statusLabel[0] = new JLabel( "Up" );
                                // add the connect node and port using
                                // ifIndex2Card()--ifIndex2port()
                                statusLabel[1] = new JLabel( dstNode + " - " + ( new Integer( dstNode.ifIndex2Card( link.getIf1() ) ) ) + "/" + ( new Integer( dstNode.ifIndex2Port( link.getIf1() ) ) ) );
                                isDown = false;
                                break;
                            }
                            else if ( ( dstNode == node ) && ( link.getIf1() == bit ) )
                            {
                                statusLabel[0] = new JLabel( "Up" );
                                statusLabel[1] = new JLabel( srcNode + " - " + ( new Integer( srcNode.ifIndex2Card( link.getIf0() ) ) ) + "/" + ( new Integer( srcNode.ifIndex2Port( link.getIf0() ) ) ) );
                                isDown = false;
                                break;
                            }
                        } // end of links for loop
                        if ( isDown )
                        {
                            statusLabel[0] = new JLabel( "Down" );
                            statusLabel[1] = new JLabel( "N/A" );
                        }
                        JPanel statusPanel = new JPanel( new BorderLayout() );
                        statusPanel.add( BorderLayout.NORTH, new JLabel( "Status: " + statusLabel[0].getText() ) );
                        statusPanel.add( BorderLayout.CENTER, new JLabel( "Connected To: " + statusLabel[1].getText() ) );
                        statusPanel.setBorder( BorderFactory.createTitledBorder( "Port Link" ) );
                        dialog._queryDialog.getContentPane().add( BorderLayout.CENTER, statusPanel );
                        dialog._queryDialog.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
                        // Title names the hovered port as node - card/port, converted from the
                        // index with ifIndex2Card and ifIndex2Port.
                        dialog._queryDialog.setTitle( "Port " + node + " - " + new Integer( node.ifIndex2Card( bit ) ) + "/" + new Integer( node.ifIndex2Port( bit ) ) );
                        
                        // Offset 10 pixels right and down from the pointer in the button's
                        // coordinates, then converted to screen coordinates for setLocation.
                        Point loc = new Point( e.getX() + 10, e.getY() + 10 );
                        SwingUtilities.convertPointToScreen( loc, currentButton );
                        dialog._queryDialog.setLocation( loc.x, loc.y );
                        dialog._queryDialog.pack();
                        
                        dialog._queryDialog.setVisible( true );
                        
                        return;
                    }// end of if display
                } // end of cell for loop
            } // end of node for loop
        } // end of mouseEntered
        
        public void mouseExited( MouseEvent e )
        {
            // Empties the content pane so the next hover rebuilds it from scratch instead of
            // stacking panels.
            dialog._queryDialog.getContentPane().removeAll();
            dialog._queryDialog.setVisible( false );
        } // end of mouseExited method
    } // end of QueryListner class
    
    //----------------------------------------------------------------------------------
    
    static class RadioButtonPanel extends JPanel
    {
        final MltInsertDialog dialog;

        /**
         * Group keeps one choice selected; since the first button starts selected, getSelection
         * has a value from the start.
         */
        ButtonGroup _group;
        
        JRadioButton[] _buttons;
        
        ActionListener[] _actionListeners;
        
        RadioButtonPanel instance;
        
        String[] _labels;
        
        public RadioButtonPanel(MltInsertDialog dialog, String[] buttonLabels)
        {
            this.dialog = dialog;
            instance = this;
            _labels = buttonLabels;
            
            _group = new ButtonGroup();
            setLayout( new BoxLayout( instance, BoxLayout.X_AXIS ) );
            setAlignmentX( 0 );
            setAlignmentY( 0 );

            _buttons = new JRadioButton[buttonLabels.length];
            _actionListeners = new ActionListener[buttonLabels.length];
            
            for ( int i = 0 ; i < buttonLabels.length ; i++ )
            {
                // First button starts selected; each button's action command is its label.
                _buttons[i] = i > 0 ? new JRadioButton( buttonLabels[i] ) : new JRadioButton( buttonLabels[i], true );
                _buttons[i].setActionCommand( buttonLabels[i] );
                _actionListeners[i] = new ActionListener()
                        {
                            public void actionPerformed( ActionEvent ae )
                            {
                                // The clicked label tells the two kinds of panel apart: a port
                                // type label mirrors port type, any other label is handled as an
                                // MLT type.
                                String action = ( (JRadioButton) ae.getSource() ).getText();
                                if ( action.equals( _PortTypes[0] ) || action.equals( _PortTypes[1] ) )
                                {// port type
                                    // Copies the choice to every other node's port type panel;
                                    // setSelected fires no action event, so the copies do not
                                    // bounce back.
                                    for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
                                        if ( dialog._value[i][INSERT_MLTPORTTYPE] != instance )
                                            ( (RadioButtonPanel) dialog._value[i][INSERT_MLTPORTTYPE] ).setSelected( ae.getActionCommand() );
                                    return;
                                }
                                else
                                { // mlt type
                                    for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
                                    {
                                        // The SMLT id field of every node is enabled for splitMLT
                                        // and disabled for the other types, and the MLT type
                                        // choice is copied to the other nodes.
                                        if ( action.equals( _MltTypes[2] ) )
                                            ( (LabelPanel) dialog._value[i][INSERT_MLTSMLTID] ).setEnabled( true );
                                        else
                                            ( (LabelPanel) dialog._value[i][INSERT_MLTSMLTID] ).setEnabled( false );
                                        if ( dialog._value[i][INSERT_MLTTYPE] != instance )
                                            ( (RadioButtonPanel) dialog._value[i][INSERT_MLTTYPE] ).setSelected( ae.getActionCommand() );
                                    }
                                }
                            }
                        };

                _buttons[i].addActionListener( _actionListeners[i] );
                _group.add( _buttons[i] );
                add( _buttons[i] );
            }
        }
        
        public String getSelectedCommand()
        {
            // Returns the selected button's label, since labels double as action commands.
            return _group.getSelection().getActionCommand();
        } // end of get Mlt_type action command method
        
        public void removeActionListener()
        {
            // Detaches the listeners made in the constructor; the buttons still form a group but
            // stop mirroring to other nodes.
            for ( int i = 0 ; i < _buttons.length ; i++ )
            {
                _buttons[i].removeActionListener( _actionListeners[i] );
            }
            
        }
        
        public void setSelected( String name )
        {
            // Selects the button whose label equals name; an unknown name changes nothing.
            for ( int i = 0; i < _labels.length; i++)
            {
                if ( _labels[i].equals( name ) )
                {
                    _buttons[i].setSelected( true );
                    break;
                }
            }
        }
    }// end of RadioButtonPanel class
    
    //---------------------------------------------------------------------
    
    static class LabelPanel extends JPanel
    {
        final MltInsertDialog dialog;

        JTextField _tf;
        
        LabelPanel instance;
        
        CaretListener _caretListener;

        public LabelPanel(MltInsertDialog dialog, String label, int tfSize)
        {
            this( dialog, label, tfSize, null );
        }
        
        public LabelPanel(MltInsertDialog dialog, String label, int tfSize, String tfText)
        {
            this.dialog = dialog;
            instance = this;
            // Text field first, then the hint label to its right; a null label gives a JLabel with
            // no text.
            setLayout( new BoxLayout( instance, BoxLayout.X_AXIS ) );
            setAlignmentX( 0 );
            setAlignmentY( 0 );
            setOpaque( false );

            JLabel label1 = new JLabel( label );
            label1.setHorizontalTextPosition( SwingConstants.RIGHT );
            _tf = new JTextField( tfSize );
            _tf.setText( tfText );
            label1.setLabelFor( _tf );
            add( _tf );
            add( label1 );
            
        }
        
        /**
         * Creates a new listener object on each call and stores it in _caretListener, so
         * removeCaretListener must run before the next call or the older listener stays attached
         * and can no longer be removed.
         */
        public void addCaretListener ()
        {
            // keeps the mlt name of all nodes in step with this field
            _caretListener = new CaretListener()
                    {
                        public void caretUpdate( CaretEvent ce )
                        {
                            // The listener detaches itself while copying the text. Only other
                            // name fields whose text differs are set, each with its own listener
                            // detached, so no caret event comes back to this field.
                            removeCaretListener();
                            // Caret events also fire on plain cursor moves; then the texts already
                            // match and nothing is copied.
                            for ( int i = 0 ; i < MTMDiscover._Nodes.length ; i++ )
                            {
                                LabelPanel other = (LabelPanel) dialog._value[i][INSERT_MLTNAME];
                                if ( other != instance && !other.getInsertText().equals( _tf.getText() ) )
                                {
                                    other.removeCaretListener();
                                    other.setInsertText( _tf.getText() );
                                    other.addCaretListener();
                                }
                            }
                            addCaretListener();
                        }
                    };
            
            
            _tf.addCaretListener( _caretListener );

        }
        
        public String getInsertText()
        {
            return _tf.getText();
        }
        
        /**
         * Removes only the listener currently stored in _caretListener.
         */
        public void removeCaretListener()
        {
            _tf.removeCaretListener( _caretListener );
        }
        
        /**
         * JPanel.setEnabled does not cascade, so the field and label are switched explicitly
         * before the panel itself.
         */
        public void setEnabled( boolean b )
        {
            for ( int i = getComponentCount() - 1 ; i >= 0 ; i-- )
            {
                getComponent( i ).setEnabled( b );
            }
            super.setEnabled( b );
        }
        
        public void setInsertText( String text )
        {
            _tf.setText( text );
        }
    } // end of LabelPanel class
    
    // --------------------------------------------------------------
    
    static class Separator extends Component
    {
        private final MltInsertDialog dialog;

        int thickness;
        
        Separator(MltInsertDialog dialog)
        {
            this.dialog = dialog;
            // Band thickness in pixels.
            thickness = 2;
        }
        
        public Dimension getPreferredSize()
        {
            // Keeps the current width and asks for a height of thickness.
            Dimension d = getSize();
            d.height = thickness;
            return d;
        }
        
        public void paint( Graphics g )
        {
            Dimension d = getSize();
            g.setColor( SystemColor.controlShadow );
            // Upper half of the band is drawn in the shadow color, lower half in the highlight
            // color. Example: height 2 and thickness 2 draw row 0 in shadow and row 1 in
            // highlight.
            for ( int i = d.height / 2 - thickness / 2 ; i < d.height / 2 ; i++ )
                g.drawLine( 0, i, d.width, i );
            g.setColor( SystemColor.controlLtHighlight );
            for ( int i = d.height / 2 ; i < d.height / 2 + thickness / 2 ; i++ )
                g.drawLine( 0, i, d.width, i );
        }
    }
}
