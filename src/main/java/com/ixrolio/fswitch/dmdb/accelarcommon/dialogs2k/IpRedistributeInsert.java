/*
 * Builds the insert form for a redistribution entry whose target protocol comes from the owning
 * IpRedistributeTable. The protocol field is preset and then hidden, and route source buttons that
 * protocol may not use are disabled.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;

import java.awt.event.ActionListener;

public class IpRedistributeInsert extends InsertForm implements ActionListener
{

   /**
    * These are static, so each construction overwrites the indexes shared by all instances.
    */
   static int _Protocol;
   static int _RouteSrc;
   int _protoType = IpRedistributeTable.PROTO_OSPF;

   static String platForm = null;

   public IpRedistributeInsert(InsertDialog parent, EditTable table) {
      super(parent, table);
      _Protocol = getVarIndex("rcIpRedistributeProtocol");
      _RouteSrc = getVarIndex("rcIpRedistributeRouteSource");
      // The table must be an IpRedistributeTable; its protocol type replaces the OSPF default.
      _protoType = ((IpRedistributeTable)table).getProtocolType();
   }

   public void build() {
      // After the base build, the 1-based protocol constant picks the panel position, so PROTO_BGP
      // (2) selects position 1. The field is then removed so the preset cannot change.
      super.build();
      ((GroupButtonPanel)_values[_Protocol]).setSelected(_protoType - 1);
      removeComponentAt(_Protocol);
      // OSPF disables its own source, and BGP too on some versions; BGP disables bgp; PROTO_ISIS
      // and PROTO_OSPFV3 disable rip, ospf and bgp.
      if (IpRedistributeTable.PROTO_OSPF == _protoType) {
         ((GroupButtonPanel)_values[_RouteSrc]).getButton("ospf").setEnabled(false);
         String softWareVersion = Discover.getPlatformVersion();
	 platForm = Discover.getPlatForm();
         // BGP is disabled for versions starting v30, v31 or v32, and for v20 or v21 on a platform
         // starting "om".
         if(softWareVersion.startsWith("v30")|| softWareVersion.startsWith("v31")
            || softWareVersion.startsWith("v32")
            ||  (platForm.startsWith("om") && (softWareVersion.startsWith("v20")||softWareVersion.startsWith("v21")))
           )
         {
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("bgp").setEnabled(false);
         }
      } else if(IpRedistributeTable.PROTO_BGP == _protoType){
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("bgp").setEnabled(false);
      } else if(IpRedistributeTable.PROTO_ISIS == _protoType){
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("rip").setEnabled(false);
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("ospf").setEnabled(false);
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("bgp").setEnabled(false);
      } else if(IpRedistributeTable.PROTO_OSPFV3 == _protoType){
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("rip").setEnabled(false);
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("ospf").setEnabled(false);
            ((GroupButtonPanel)_values[_RouteSrc]).getButton("bgp").setEnabled(false);
      }
   }
}
