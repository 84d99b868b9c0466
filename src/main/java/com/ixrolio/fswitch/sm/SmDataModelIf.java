/*
 * Declares the tab titles for the security manager's access views, along with the pair of methods
 * each view model supplies: a table model for its data and a display title.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;

///////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////
public interface SmDataModelIf
{
   //
   // Tab Titles
   //
   public static final String PolicyEnableTabTitle = "Access Policy Enable";
   public static final String PolicyTableTabTitle = "Acess Policy Table";

   public static final String CliTabTitle = "Cli Access";
   public static final String SnmpTabTitle = "Snmp Access";
   public static final String WebTabTitle = "Web Access";

   public static final String RadiusGlobalTabTitle = "Radius Global";
   public static final String RadiusServersTabTitle = "Radius Servers";

//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   DataObjectTableModelIf getTableModel();
   String getTitle();
}
