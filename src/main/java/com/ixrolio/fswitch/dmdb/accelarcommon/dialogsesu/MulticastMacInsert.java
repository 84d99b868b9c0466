/*
 * Insert form for static multicast entries whose egress-port picker lets the user choose only
 * ports that are egress ports of the chosen VLAN. The port member field is built as a VlanPortSet,
 * which reads the VLAN from the id field when its dialog opens and fetches that VLAN's egress
 * ports over SNMP. Choosing a different VLAN from the id list clears any ports already picked for
 * the previous one.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;

public class MulticastMacInsert extends com.ixrolio.fswitch.dm.InsertForm
{
	public MulticastMacInsert(InsertDialog paramInsertDialog,EditTable paramEditTable)
	{
		super(paramInsertDialog,paramEditTable);
		_Id = this.getVarIndex("dot1qStaticMulticastVlanIndex");
		_PortMembers = this.getVarIndex("dot1qStaticMulticastStaticEgressPorts");
	}
	/**
	 * Static, so every constructor call overwrites the column indices shared by all instances.
	 */
	static int _Id;
	static int _PortMembers;
	FieldPanel _idField;
	FieldPanel _portMemberField;
	VlanPortSet _portSet;

	public JComponent buildComponent(String paramString,MibNode paramMibNode,int paramInt)
	{
		if (paramInt==_PortMembers) {
			_portSet = new VlanPortSet(this,paramString,this);
			return _portSet;
		}
		return super.buildComponent(paramString,paramMibNode,paramInt);
	}

	public void build() {
		super.build();
		_idField = (FieldPanel)getComponentAt(_Id);	
	}

	  /**
	   * Turns the selected list positions into VLAN ids in place, shows them in the field, and
	   * uses the first id to reset the port picker. An empty selection clears the field and resets
	   * with 0.
	   */
	  public void idNameListEditorCB(int[] paramArrayOfInt, Object paramObject)
	  {
	    if ((paramArrayOfInt == null) || (paramArrayOfInt.length == 0))
	    {
	      ((FieldPanel)paramObject).setText("");
	      _portSet.resetVlanId(0);
	      return;
	    }
	    IdName[] arrayOfIdName = _idNameList.getIdNames();
	    
	    for (int i = 0; i < paramArrayOfInt.length; i++) {
	      paramArrayOfInt[i] = arrayOfIdName[paramArrayOfInt[i]]._id;
	    }
	    SnmpIdList localSnmpIdList = new SnmpIdList(SnmpIdList.valueOf(paramArrayOfInt));
	    ((FieldPanel)paramObject).setText(localSnmpIdList.toString());
	    _portSet.resetVlanId(paramArrayOfInt[0]);
	  }
	
	static class VlanPortSet extends com.ixrolio.fswitch.dm.DMPortSet{	
		public int vlanId;
		private final MulticastMacInsert insertForm;
		public VlanPortSet( MulticastMacInsert insert,String name,EditForm editform)
		{
		      super(name,editform);
		      insertForm = insert;
		      vlanId = 0;
		}
		public void showPortDialog(com.ixrolio.fswitch.lib.jnm.PortEditor portEditor, javax.swing.JComponent invoker){
			
	        com.ixrolio.fswitch.lib.jnm.PortPanel portPanel = portEditor.getPortPanel();        
	        ((com.ixrolio.fswitch.lib.jnm.PortSetEditor) portEditor).setOperationMode(false);
	
	        try
	        {
	              // Any failure here, such as non-numeric id text or a failed get, lands in the
	              // catch, which disables every port and records VLAN 0.
	              int currVlan = Integer.parseInt(insertForm._idField.getText());
	              vlanId = currVlan;
	              MibNode egressElement = DMMibNode.get("dot1qVlanStaticEgressPorts", insertForm._table.getParent().getFirstPhysicalElement());
	              SnmpString egressPorts = (SnmpString)Discover.getSession().get(
	                    new SnmpOID(egressElement.getOid(), currVlan));
	              PortSet egressPortSet = new PortSet(egressPorts.getValue(), Discover.getRoot());
	              portPanel.setEnabled(false);
	              // All ports are disabled first so that only the VLAN's egress ports end up
	              // selectable.
	              portPanel.setEnabled(egressPortSet, true);
	        }
	        catch (Exception e)
	        {
	        	vlanId = 0;
	        	portPanel.setEnabled(false);
	        }
	        super.showPortDialog(portEditor, invoker);
		}
		
	
		public void resetVlanId(int currVlan)
		{
		      // Clears picked ports only if they were picked under a different, nonzero VLAN.
		      // After opening with VLAN 10, choosing 20 clears them and choosing 10 keeps them; a
		      // recorded 0 clears nothing.
		      if ((vlanId != currVlan) && (vlanId != 0))
		      {
		        setText("");
		        PortSet ps = getMembers();
		        ps.resetBit(ps);
		      }
	    }
	
	}
}
