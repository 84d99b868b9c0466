/*
 * Extends the FilterInsert9 form with the Layer 7 deny state column. initColumns finds that
 * column's position among the parent table's insert variables. build then enables the field only
 * while the base form's first combo shows a value starting with "d", and a listener keeps it in
 * step. On WSM-capable systems a VLAN upper bound of 4094 is lowered to 4092, and a read-only VLAN
 * browser is added for the VLAN field.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;

//
//	FilterInsert10
//
public class FilterInsert10 extends FilterInsert9
{
	static final String[] _columnVars10 = { "fltNewCfgLayer7DenyState" };

	/**
	 * Parallel to _columnVars10: each entry is that variable's column among the insert variables,
	 * or -1 when the table lacks it.
	 */
	int[] _columns10;

	/**
	 * Index into _columnVars10 and _columns10 for the Layer 7 deny state.
	 */
	static final int L7DENYSTATE = 0;

	public FilterInsert10(InsertDialog parent, EditTable parentTable)
	{
		super(parent, parentTable);
		initForm();
	}

	public FilterInsert10(InsertDialog parent, EditTable parentTable, Object values[])
	{
		super(parent, parentTable, values);
		// Only this constructor calls initColumns itself; the null check in initColumns stops the
		// position array from being reallocated on a repeat call.
		initColumns(parentTable);
		initForm();
	}

	public void initColumns(EditTable parentTable)
	{
		super.initColumns(parentTable);

		// Allocated once, so a repeat call keeps earlier positions and overwrites only those it
		// finds again.
		if (_columns10 == null)
		{
			_columns10 = new int[_columnVars10.length];
			for (int i = 0; i < _columnVars10.length; i++)
				_columns10[i] = -1;
		}

		String insertVars[] = parentTable.getInsertVars();

		for (int i = 0; i < _columnVars10.length; i++)
		{
			for (int j = 0; j < insertVars.length; j++)
			{
				if (insertVars[j].equals(_columnVars10[i]))
				{
					_columns10[i] = j;
					break;
				}
			}
		}
	}


	public void build()
	{
		super.build();

		// Without the deny state column there is nothing to toggle, so no listener is added.
		if (_columns10[L7DENYSTATE] != -1)
		{
			ToggleListener10 cbListener = new ToggleListener10();
			// first column of the base filter form
			JComboBox combo = (JComboBox)getComponentAt(_columns[0]);
			combo.addItemListener(cbListener);

			// A new entry has no row yet and starts with the field disabled.
			if (_row == null)
				setEnabled(_columns10[L7DENYSTATE], false);
			else
			{
		        String value = (String)combo.getSelectedItem();
  		        // When editing an existing row, the field starts in the state matching the combo's
  		        // current value.
  		        setEnabled(_columns10[L7DENYSTATE], value.startsWith("d"));
			}
		}
	}


	/**
	 * Builds a component for a mib variable.
 	 * Overrides a method in the super class, to limit the VLAN id upper bound.
	 */
	protected JComponent buildComponent(String varName, MibNode node, int colIndex)
	{
		if ( DmId.isWSMCapable() && varName.equals("fltNewCfgVlan") )
		{
			// Reset the upper bound to 4092.
			if (node.getHi() == 4094)
				node.setHi(4092);
		}

		return super.buildComponent(varName, node, colIndex);
	}

	private void initForm()
	{
		String virtRealVars[] = new String[] {
								"vlanNewCfgVlanId",
								"vlanNewCfgVlanName",
								"vlanNewCfgPorts",
								"vlanNewCfgState",
								"vlanNewCfgJumbo"
							};

		// The browser fills fltNewCfgVlan from the vlanNewCfg table.
		SelectionBrowserInfo vlan = new SelectionBrowserInfo("fltNewCfgVlan",
														false,
														null,
														null,
														getSession(),
														virtRealVars,
														null,
														null,
														_table,
														"browse_readonly",
														"vlanNewCfg",
														"Select a VLAN",
														"Filter VLAN Selection Dialog");

		if( DmId.isWSMCapable() )
		{
			vlan.setHelp("EMS/browse_readonly");
		}
		
		addBrowser(vlan);
	}

	class ToggleListener10 implements ItemListener
	{
	    public void itemStateChanged(ItemEvent e)
		{
		    JComboBox sourceCombo = (JComboBox)e.getSource();
		    String sourceName = (String)sourceCombo.getSelectedItem();
  		    // Same rule as in build: a selected value starting with "d" enables the deny state
  		    // field, and any other value disables it.
  		    setEnabled(_columns10[L7DENYSTATE], sourceName.startsWith("d"));
	    }
    }
}
