/*
 * Insert form for IGMP snoop static entries on the VLAN given by the form's first index. Both
 * static port fields are built as SnoopPortSet, which, before opening the port dialog, disables
 * every port and re-enables only the VLAN's members. Those members are read once from
 * rcVlanPortMembers and cached in _potential on the form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;

public class SnoopInsert extends InsertForm
{
	/**
	 * Null until the first port dialog opens; then kept for the life of the form.
	 */
	PortSet _potential;
	int _vlanId;

	public SnoopInsert(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
		_vlanId = getIndex()[0];
	}

	public JComponent buildComponent(String name, MibNode node, int index)
	{
		if (name.equals("rcVlanIgmpSnoopStaticMemberPorts")
			|| name.equals("rcVlanIgmpSnoopStaticNotAllowedToJoin"))
		{
			return new SnoopPortSet(this, name, this);
		}

		return super.buildComponent(name, node, index);
	}

	public void build()
	{
		// super.build must run first so the first component exists; it gets the VLAN id and is
		// then removed from the form.
		super.build();
		((FieldPanel) getComponentAt(0)).setText(Integer.toString(_vlanId));
		removeComponentAt(0);
	}

	static class SnoopPortSet extends DMPortSet
	{
		private final SnoopInsert outer;

		public SnoopPortSet(SnoopInsert insert, String name, EditForm form)
		{
			super(name, form);
			outer = insert;
		}

		public void showPortDialog(PortEditor editor, JComponent component)
		{
			try
			{
				// If the read fails the exception is only logged and _potential stays null, so the
				// next dialog tries again.
				if (outer._potential == null)
				{
					SnmpString v =
						(SnmpString) outer.getSession().get(
								new SnmpOID(
									DMMibNode.get("rcVlanPortMembers", Discover.getRootElement()).getOid(),
									outer._vlanId));

					outer._potential = new PortSet(v.getValue(), Discover.getRoot());
				}

				// Disable every port first so that only the VLAN's member ports end up selectable.
				editor.getPortPanel().setEnabled(false);
				editor.getPortPanel().setEnabled(outer._potential, true);
			}
			catch (SnmpException exc)
			{
				SnmpLog.println(exc);
			}
			// The dialog opens even when the SNMP read failed.
			super.showPortDialog(editor, component);
		}
	}
}
