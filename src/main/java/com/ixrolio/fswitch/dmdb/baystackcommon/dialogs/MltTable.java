/*
 * Shows the MLT table with a Graph button, its own port-set editor and a port-type column derived
 * from the switch. Selecting a row enables Graph, which opens the statistics dialog for that MLT's
 * id. The port-set editor reads the MLT's potential and current members in one SNMP get and
 * enables only those ports. When rcVlanPortType has more than two enum values, each enabled MLT's
 * type is read from its first member port and the table refreshes after apply. Deletes, and
 * applies that change a name, clear the Mlt data.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class MltTable extends EditTable
{
  /**
   * Column indexes for the MLT id and the MLT name in each row.
   */
  static final int  MLTIDCOL           = 0;
  static final int  MLTNAMECOL         = 2;

  /**
   * Field initialisers run after the superclass constructor and before the constructor body.
   */
  int               _rcMltPortType     = getVarIndex("rcMltPortType");
  int               _rcMltPortMembers  = getVarIndex("rcMltPortMembers");
  int               _rcMltEnable       = getVarIndex("rcMltEnable");
  int               _rcVlanPortTypeOid[];
  MibEnum           _rcVlanPortTypeEnum[];
  JButton[]         _button;

  public MltTable( String[] varNames, DMDialog parent )
  {
    super( varNames, parent );
    // Looks up rcVlanPortType on the parent's first physical element; the constructor without a
    // parent uses the discovered root element instead.
    MibNode node = DMMibNode.get("rcVlanPortType", getParent().getFirstPhysicalElement());
    _rcVlanPortTypeOid  = node.getOid();
    _rcVlanPortTypeEnum = node.getEnums();
    if( (_rcVlanPortTypeEnum != null) && ( _rcVlanPortTypeEnum.length > 2 ) )
      setRefreshAfterApply( true );
  }

  public MltTable( String[] varNames )
  {
    super( varNames );
    MibNode node = DMMibNode.get("rcVlanPortType", Discover.getRootElement());
    _rcVlanPortTypeOid  = node.getOid();
    _rcVlanPortTypeEnum = node.getEnums();
    if( (_rcVlanPortTypeEnum != null) && ( _rcVlanPortTypeEnum.length > 2 ) )
      setRefreshAfterApply( true );
  }

  public void buildButtons()
  {
    // Create the custom buttons before the standard ones.
    _button = createCustomButtons( new String[]{"Graph..."}, this );
    // Called after createCustomButtons so that Graph is _button[0], which valueChanged and
    // actionPerformed use.
    super.buildButtons();
  }

  public void build()
  {
    super.build();

    // Install our own editor for port sets.
    _table.setDefaultEditor( (portSetClass  == null ? portSetClass  =
      loadClass( "com.ixrolio.fswitch.lib.jnm.PortSet" )  : portSetClass),
      new MltPortSetCellEditor(this) );
  }

  public void valueChanged( ListSelectionEvent e )
  {
    // Manage enabling/disabling the buttons
    _button[0].setEnabled( !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty() );

    super.valueChanged( e );
  }

  public void actionPerformed( ActionEvent event )
  {
    if( event.getSource() == _button[0] )
    {
      if( _table.getSelectedRow() == -1 )
        return;

      // The MLT id from the first column is passed as the only index to the "mltStats" dialog; the
      // title is set only if a dialog is returned.
      int[]     if_indexes = { ((SnmpInt)getValueAt( _table.getSelectedRow(), MLTIDCOL )).getValue() };
      DMDialog  dialog = DialogListener.getInstance().dialogAction( "mltStats", if_indexes, null, getSession() );
      if( dialog != null )
        dialog.setTitle( Discover.getDeviceName() + " - Statistics, MLT " + if_indexes[0] );
    }
    else if( ((JButton)event.getSource()).getActionCommand().charAt(0) == 'D' )
    {
      // After a delete the MLT data has to be cleared.
      super.actionPerformed( event );
      Mlt.clear();
    }
    else if( ((JButton)event.getSource()).getActionCommand().charAt(0) == 'A' )
    {
      // Apply the changes, then clear the MLT data if a name was changed.
      Array changed = _tableModel.getChanged();

      super.actionPerformed( event );

      if( changed == null )
        return;
      // Only a change in the name column clears the data, and only once for each apply.
      for( int i = 0; i < changed.size(); i++ )
      {
        if( ((Cell)changed.elementAt(i))._col == MLTNAMECOL )
        {
          Mlt.clear();
          return;
        }
      }
    }
    else
    {
      super.actionPerformed( event );
    }
  }

  // Fills in the port type of an enabled MLT from the port type
  // of its first member port.
  protected void modifyRowData( Object[] row )
  {
    try
    {
      // Only done when rcVlanPortType has more than two values.
      if( _rcVlanPortTypeEnum == null )
        return;
      if( _rcVlanPortTypeEnum.length <= 2 )
        return;
      // Skip disabled MLTs.
      if( ((MibEnum)row[_rcMltEnable]).toString().compareTo("false") == 0 )
        return;
      int[] ports = ((PortSet)row[_rcMltPortMembers]).toIfIndexes();
      // An MLT with no members keeps the port type it already has.
      if(( ports == null) || (ports.length < 1 ))
        return;

      SnmpPDU pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(1) );
      pdu.addNull( new SnmpOID(_rcVlanPortTypeOid, ports[0]) );

      pdu = Discover.getSession().send( pdu );
      int result = ((SnmpInt)pdu.getVar(0)).getValue();
      String value = MibEnum.getLabel( _rcVlanPortTypeEnum, result);
      // A label containing "Unknown" means the value is not in the enum, so the row keeps its
      // value.
      if( !(value.indexOf( "Unknown" ) != -1) )
        row[_rcMltPortType] = value;
    }
    catch( Exception e )
    {}
  }

  static Class loadClass( String name )
  {
    try
    {
      return Class.forName( name );
    }
    catch( ClassNotFoundException e )
    {
      // Reports a missing class as an error instead of a checked exception.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }

  static Class  portSetClass;

  //
  // The following inner class sets the port context for the PortSetEditor.
  //
  static class MltPortSetCellEditor extends DMPortSetCellEditor
  {
    private final MltTable  mltTable;

    MltPortSetCellEditor(MltTable mltTable)
    {
      super(mltTable);
      this.mltTable = mltTable;
    }

    protected void setContext( PortSetEditor editor, int selectedRow, int selectedCol )
    {
      SnmpPDU   pdu;
      // Column 0 holds the MLT id, which is the same column as MLTIDCOL.
      int       rcMltId = ((SnmpInt)mltTable.getValueAt(selectedRow,0)).getValue();

      try
      {
        pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(2) );

        MibNode elem = DMMibNode.get("rcMltPotentialMembers",mltTable.getParent().getFirstPhysicalElement());
        pdu.addNull( new SnmpOID(elem.getOid(), 0) );

        elem = DMMibNode.get("rcMltPortMembers", mltTable.getParent().getFirstPhysicalElement());
        pdu.addNull( new SnmpOID(elem.getOid(), rcMltId) );

        // Both values come back in one response: index 0 holds the potential members (instance 0)
        // and index 1 holds this MLT's members.
        pdu = Discover.getSession().send( pdu );

        PortSet potentialMembers  = new PortSet( ((SnmpString)pdu.getVar(0)).getValue(), Discover.getRoot() );
        PortSet members           = new PortSet( ((SnmpString)pdu.getVar(1)).getValue(), Discover.getRoot() );

        // Disables every port first, so that only potential and current members can be selected.
        editor.getPortPanel().setEnabled( false );
        editor.getPortPanel().setEnabled( potentialMembers, true );
        editor.getPortPanel().setEnabled( members, true );
      }
      catch( SnmpException e )
      {
        // On an SNMP error the failure is logged and the port panel keeps the state it had.
        SnmpLog.println( e );
      }
    }
  }
}
