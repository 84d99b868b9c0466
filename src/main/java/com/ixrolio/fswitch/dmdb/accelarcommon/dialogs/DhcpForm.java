/*
 * DHCP settings form for a VLAN that reports itself disabled when the owning VLAN row is of type
 * byIpSubnet. Both constructors read the VLAN type from the owner panel, which may be a VlanTable
 * or a VlanTable2.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.VlanTable2;

public class DhcpForm extends EditForm {
   /**
    * Stays empty when there is no owner panel or it is another table type, which isEnabled then
    * treats as enabled.
    */
   String _vlanType = "";

   public DhcpForm(String[] vars, DMDialog parent, LicenseBit[] licenseBits) {
      super(vars, parent, licenseBits);
      if (this._parent.getOwnerPanel() != null) {
         EditTable ownerPanel = this._parent.getOwnerPanel();
         if (ownerPanel instanceof VlanTable) {
            VlanTable parentVlanTable = (VlanTable)ownerPanel;
            this._vlanType = parentVlanTable.getValueAt(parentVlanTable.getVlanTypeCol()).toString();
         } else if (ownerPanel instanceof VlanTable2) {
            VlanTable2 parentVlanTable2 = (VlanTable2)ownerPanel;
            this._vlanType = parentVlanTable2.getValueAt(parentVlanTable2.getVlanTypeCol()).toString();
         }
      }

   }

   public DhcpForm(String[] vars, DMDialog parent) {
      this(vars, parent, (LicenseBit[])null);
      if (this._parent.getOwnerPanel() != null) {
         EditTable ownerPanel = this._parent.getOwnerPanel();
         if (ownerPanel instanceof VlanTable) {
            VlanTable parentVlanTable = (VlanTable)ownerPanel;
            this._vlanType = parentVlanTable.getValueAt(parentVlanTable.getVlanTypeCol()).toString();
         } else if (ownerPanel instanceof VlanTable2) {
            VlanTable2 parentVlanTable2 = (VlanTable2)ownerPanel;
            this._vlanType = parentVlanTable2.getValueAt(parentVlanTable2.getVlanTypeCol()).toString();
         }
      }

   }

   public boolean isEnabled() {
      if (this._parent.getOwnerPanel() == null) {
         return true;
      } else {
         // Exact, case-sensitive comparison: only the value "byIpSubnet" disables the form.
         return this._vlanType.compareTo("byIpSubnet") != 0;
      }
   }
}
