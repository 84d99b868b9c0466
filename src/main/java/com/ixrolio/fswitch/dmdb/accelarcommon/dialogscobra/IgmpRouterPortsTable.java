/*
 * An edit table for IGMP static router ports whose port editor only offers the ports that belong
 * to the row's VLAN. The constructor resolves column indices and picks which egress-ports object
 * to read. build installs RPPortSetEditor for PortSet cells. That editor reads the VLAN's egress
 * bitmap over SNMP each time a router-port cell is edited.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

public class IgmpRouterPortsTable extends EditTable
{

  static int _Id;
  static int _PortMembers;

  String vlanVar = "dot1qVlanStaticEgressPorts";
  
  public IgmpRouterPortsTable( String[] args, DMDialog dialog )
  {
    super( args, dialog );
    _Id = getVarIndex( "swL2IGMPRPVid" );
    _PortMembers = getVarIndex( "swL2IGMPRPStaticRouterPort" );
    // For device type 42 the default name is kept without checking the version. Otherwise the
    // other name is used when compareVersions of {1, 1} against the agent version returns zero or
    // more.
    if( DmId.getType() != 42 ) {
      // the egress ports object name depends on the agent version
      int[] version = DmId.getVersion();
      if( DmId.compareVersions( new int[]{1, 1}, version ) >= 0 ) {
	vlanVar = "swL2StaticVlanEgressPorts";
      }
    }
    
    
  }


  public void build()
  {
    super.build();
    // The class is loaded once and then shared by every instance through the static field.
    if (portSetClass == null)
      portSetClass = loadClass("com.ixrolio.fswitch.lib.jnm.PortSet");
    
    _table.setDefaultEditor( portSetClass, new RPPortSetEditor(this) );

  }



  /*
   * Create a Class from its class name, check for errors.
   */
  static Class loadClass( String classname )
  {
    try
    {
      return Class.forName( classname );
    }
    catch ( java.lang.ClassNotFoundException e )
    {
      // Turns the checked exception into an error, so callers need no try block.
      throw new java.lang.NoClassDefFoundError( e.getMessage() );
    }
  }


  static class RPPortSetEditor extends DMPortSetCellEditor
  {

    private final IgmpRouterPortsTable table;

    RPPortSetEditor( IgmpRouterPortsTable t )
    {
      super(t);
      table = t;
    }

    
    protected void setContext( PortSetEditor editor, int row, int column )
    {
      // Only the router-port column is narrowed. Other columns keep the inherited context.
      if( column == _PortMembers )
      {

        SnmpString var = null;
        byte[] portset = null;
        
        // The VLAN id from the same row is combined with the egress object's OID to address that
        // VLAN's entry.
        int vlanId = (((SnmpInt)table.getValueAt( row, _Id )).getValue());
        // If the get fails, the exception is swallowed and the port panel is left as it was.
        try
        {
          // only ports that are egress members of the VLAN can be chosen
          var = (SnmpString) Discover.getSession().get( new SnmpOID(  DMMibNode.get( table.vlanVar, 
                                         table.getParent().getFirstPhysicalElement()).getOid(), vlanId ) );
          portset = var.getValue();
          PortSet pset = new PortSet( portset,com.ixrolio.fswitch.dm.Discover.getRoot());
          PortPanel pp = editor.getPortPanel();
          // All ports are disabled first, and then only the ports in the egress set are enabled
          // again.
          pp.setEnabled( false );
          pp.setEnabled( pset , true );

        }
        catch (SnmpException e)
        {

        }
      }
    }
  }

  static Class portSetClass;

}
