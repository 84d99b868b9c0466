package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.BitUtility;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * This is a VLAN insert form with a per-port chooser. Existing membership is read from
 * vlanNewCfgPorts, and changes are written as one add-port or remove-port binding per port.
 */
public class VLANInsert8 extends EMSInsertForm
	{

	GroupButtonPanel _portChooser;
	
	/**
	 * Set when the configured port list of an edited row could not be read. The port bindings
	 * are then left out, so the existing membership stays as it is.
	 */
	boolean _portsUnknown;
	
	/**
	 * This is assigned after super() returns. Subclass initForm methods read it, and they run only
	 * after this constructor has finished.
	 */
	EditTable _table;
	int _numPorts;
	
	/**
	 * The order here must match the STAT, JUMBO and PORTS indices below.
	 */
	static final String[] _columnVars = 
		{
		"vlanNewCfgState",
		"vlanNewCfgJumbo",
		"vlanNewCfgPorts",
		};
	static final int STAT = 0;
	static final int JUMBO = 1;
	static final int PORTS = 2;
		
	int[] _columns;
	
	/* the constructor */
	public VLANInsert8 (InsertDialog dialog, EditTable table)
		{
		super(dialog, table);
		// The array must be allocated before initColumns writes into it.
		_columns = new int[_columnVars.length];
		initColumns(table);
		
		_table = table;
		_numPorts = table.getNumPorts();
		}
		
	public VLANInsert8 (InsertDialog dialog, EditTable table, Object[] row)
		{
		super(dialog, table, row);
		_columns = new int[_columnVars.length];
		initColumns(table);
	
		_table = table;
		_numPorts = table.getNumPorts();
		}
			
	/**
	 * This routine builds an array mapping the column positions in the
	 * tabular view to positions in a form.
	 * @param table			The base table.
	 */
	public void initColumns (EditTable table)
		{
		// A variable not found among the insert vars keeps form position 0.
		String[] cols = table.getInsertVars();
		for (int col = 0; col < _columnVars.length; col++)
			{
			for (int form = 0; form < cols.length; form++)
				{
				if (cols[form].equals(_columnVars[col]))
					{
					_columns[col] = form;
					break;
					}
				}
			}
		// The port chooser always goes after the last insert field. For example, 5 insert vars put
		// it at position 5, whatever was found above.
		_columns[PORTS] = cols.length;
		return;
		}

	public void buildForm()
		{
		super.buildForm();
		}
		
	public void build()
		{
		// The default radio selections apply only to a new row. An edited row keeps its values.
		super.build();
		
		// set the default state
		if (_row == null)
			{
			((RadioButtonPanel)getComponentAt(_columns[STAT])).setSelected(0);
			((RadioButtonPanel)getComponentAt(_columns[JUMBO])).setSelected(1);
			}
		
		// A new chooser is created on every build, sized to the port count read at construction.
		_portChooser = TrunkInsert8.createPortChooser(_numPorts);
		TrunkInsert8.layoutPortChooser(_columns[PORTS], _container2, _portChooser);
		
		_portsUnknown = false;
		if (_row != null)
			{
			try
				{
				// read the configured port list of this row
				int instance = ((SnmpInt)_row[0]).getValue();
				// The row instance is taken from the first cell. Port button i reads bit i + 2 of
				// the bitstring, so button 0 is bit 2.
				byte[] bitstring = ((SnmpString)_table.getSession().get(
					new SnmpOID(
						DMMibNode.get("vlanNewCfgPorts", getTable().getParent().getFirstPhysicalElement()).getOid(),
						instance
						)
					)).getValue();
				for (int i = 0; i < _numPorts; i++)
					_portChooser.getButton(i).setSelected(BitUtility.isBitSet(bitstring, i + 2));
				}
			catch (SnmpException e)
				{
				_portsUnknown = true;
				}
			}
		}
	
	/**
	 * Every port gets exactly one extra binding: add if checked, remove if not. The value is the
	 * port number i + 1, so 24 ports add 24 bindings and button 0 means port 1.
	 */
	protected SnmpPDU[] buildInsertPDU (int[] instance, SnmpVar[] values)
		{
		SnmpPDU[] pdus = super.buildInsertPDU(instance, values);
		SnmpPDU pdu = pdus[pdus.length - 1]; // the ports go with the last PDU, after the row exists
		
		int[] addPortOid = DMMibNode.get("vlanNewCfgAddPort", getTable().getParent().getFirstPhysicalElement()).getOid();
		int[] removePortOid = DMMibNode.get("vlanNewCfgRemovePort", getTable().getParent().getFirstPhysicalElement()).getOid();
		for (int i = 0; i < _numPorts && !_portsUnknown; i++)
			{
			if (_portChooser.getButton(i).isSelected())
				pdu.addVar(new SnmpOID(addPortOid, instance), new SnmpInt(i + 1));
			else
				pdu.addVar(new SnmpOID(removePortOid, instance), new SnmpInt(i + 1));
			}
		
		return pdus;
		}		

	/**
	 * This runs after the superclass has handled the event. Only buttons whose action command starts
	 * with 'I' trigger a table refresh.
	 */
	public void actionPerformed (ActionEvent e)
		{
		super.actionPerformed(e);
		JButton button = (JButton)e.getSource();
		switch(button.getActionCommand().charAt(0))
			{
			case 'I':
				// refresh the table after an insert
				_table.refresh();
				break;
			}
		}	
	}
