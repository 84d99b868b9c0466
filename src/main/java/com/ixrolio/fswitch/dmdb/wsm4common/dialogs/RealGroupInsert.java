/*
 * Builds the insert form for a real group and replaces the separate backup server and backup group
 * fields with one chooser that sets one of them or neither. buildForm removes both backup
 * variables from _vars and realigns the row mapping before the superclass lays out the fields.
 * build then fills the chooser from an edited row and wires the metric combo to the pHash mask
 * field. buildInsertPDU appends the chosen backup binding and restores the full variable list. At
 * construction the device is asked for its maximum IDS size, which later appears in IDS state
 * errors.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.ChoicePanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
  * RealGroupInsert is a form for adding information in
  * the Real Group tab.  It is need for validation checks.
  *
  */

public class RealGroupInsert extends EMSInsertForm
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

/*
 * Choices for the backup combo box.
 */
	static final String[] _choices = { _resources.getString("RealGroupInsert 1"),  // Real Server
																		 _resources.getString("RealGroupInsert 2"),  // Real Group
																		 _resources.getString("RealGroupInsert 20")}; // Not Used
	
	/**
	 * Choice 0 is a real server, 1 a real group and 2 not used; build selects by these positions
	 * and buildInsertPDU compares against _choices in the same order.
	 */
	ChoicePanel _backupChooser;
	String [] _originalVars;
	/**
	 * _backupServer and _backupGroup are row positions read from the row mapping in buildForm, and
	 * are set only when an existing row is edited.
	 */
	private int _backupServer;
	private int _backupGroup;
	final String _idsPort = "slbNewCfgGroupIdsPort";
	final String _idsState = "slbNewCfgGroupIdsState";
	final String _groupMaxIdsSize	= "slbGroupMaxIdsSize";
	final String _pHashMask = "slbNewCfgGroupPhashMask";
	final String _metricVar = "slbNewCfgGroupMetric";
	final String _healthFormulaVar = "slbNewCfgGroupHealthCheckFormula";
	final String _phash					= "phash";
	
	/**
	 * A value of -1 means the maximum IDS size was not read, and the IDS state error then leaves
	 * the size out.
	 */
	int _idsSize = -1;
	/**
	 * This is the position of the pHash mask field in the reduced _vars, or -1 when the form has
	 * none; _metric stays 1 until buildForm finds the metric field.
	 */
	int _pHashIndex = -1;
	int _metric = 1;
	
	private JButton _browseButton;
    private JComboBox _comboBox;
	private SelectionBrowserInfo _realServerInfo, _realGroupInfo;

	public RealGroupInsert(InsertDialog parent, EditTable table)
	{
			super(parent, table);
			setUseComboBoxForEnumerations(true);
			initForm();
	}

	public RealGroupInsert(InsertDialog parent, EditTable table,  Object[] row)
	{
			super(parent, table, row);
			setUseComboBoxForEnumerations(true);
			initForm();
	}

	private void initForm()
	{
		// The device is queried only if the form edits the IDS port variable, using one GET of
		// slbGroupMaxIdsSize with index 0. A thrown send, a missing or failed reply, or a
		// non-SnmpInt value each leave _idsSize at -1.
		for(int i = 0; i < _vars.length; i++)
		{
			if ( _vars[i].equals(_idsPort))
			{
				// Retrieve the maximum IDS size at this time.
				PhysicalElement pe = getParent().getFirstPhysicalElement();
				int varIndex = 0;
				SnmpPDU readPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());	// GetRequest
				readPDU.addNull(new SnmpOID(DMMibNode.get(_groupMaxIdsSize, pe).getOid(), varIndex));

				try
				{
					SnmpPDU readReply = getSession().send(readPDU);

					if(readReply != null && readReply.getError() == 0)
						_idsSize = ((SnmpInt)readReply.getVar(0)).getValue();
				}
				catch (SnmpException e)
				{}
				catch (ClassCastException e)
				{}
			}
		}
	}

	public void buildForm()
	{
		_originalVars = _vars;
		int len = _originalVars.length;
		
		// This assumes each backup variable appears exactly once; if either is absent, j runs past
		// the len - 2 slots.
		_vars = new String[len - 2];
		int j = 0;
			
		for (int i = 0; i < len; i++)
		{
			String v = _originalVars[i];
			
			// Backup positions are read from _rowVarMapping here, before the shift below rewrites
			// it.
			if (v.equals("slbNewCfgGroupBackupServer"))
			{
				if (_row != null)
				    _backupServer = _rowVarMapping[i];
			}
			else if (v.equals("slbNewCfgGroupBackupGroup"))
			{
				if (_row != null)
				    _backupGroup = _rowVarMapping[i];
			}
			else
			{
				// These are positions in the reduced list, the same indexes build uses for
				// _values, _labels and getComponentAt.
				_vars[j] = v;
				if (v.equals(_pHashMask))
				{
					_pHashIndex = j;
				}
				else if (v.equals(_metricVar))
				{
					_metric = j;
				}
				
				j++;
			}
		}
		
		// Shift the row mapping entries down over each removed backup variable,
		// in descending order so the earlier positions stay valid.
		
		if (_row != null)
		{
			// Example: for vars [a, BackupServer, b, BackupGroup, c] with mapping [m0, m1, m2, m3,
			// m4], i = 3 gives [m0, m1, m2, m4, m4] and i = 1 gives [m0, m2, m4, m4, m4], so the
			// first three entries line up with [a, b, c].
			for (int i = len - 1; i >= 0; i--)
			{
				String v = _originalVars[i];

				if (v.equals("slbNewCfgGroupBackupServer") || v.equals("slbNewCfgGroupBackupGroup"))
				{
					for (int k = i + 1; k < _rowVarMapping.length; k++)
						_rowVarMapping[k-1] = _rowVarMapping[k];
				}
			}
		}
		
		// The superclass sees only the reduced _vars, so no plain fields exist for the backup
		// variables; the chooser is then placed at row _vars.length of _container2.
		super.buildForm();
		
		_backupChooser = createBackupChooser();
		layoutBackupChooser(_vars.length, _container2, _backupChooser);
	}
	
	public void build()
	{
		super.build();
		
		if (_metric != -1 && _pHashIndex != -1)
		{
			ToggleListener tl = new ToggleListener();

			// The cast assumes the metric field is a JComboBox, which relies on the constructors
			// turning on combo boxes for enumerations.
			JComboBox fieldSize = (JComboBox) getComponentAt(_metric);
			fieldSize.addItemListener(tl);
		}
		
		if (_row != null)
		{
				// A backup group above 0 wins over a backup server. When both are 0 or less, the
				// chooser shows not used with value 0, and its browse button and value field are
				// disabled. Example: server 5 and group 0 select choice 0 with value "5".
				int rserver = ((SnmpInt)_row[_backupServer]).getValue();
				int rgroup	= ((SnmpInt)_row[_backupGroup]).getValue();
				
				if (rgroup > 0)
				{
					_backupChooser.setChoice(1);
					_backupChooser.setValue(Integer.toString(rgroup));
				}
				else if (rserver > 0)
				{
					_backupChooser.setChoice(0);
					_backupChooser.setValue(Integer.toString(rserver));
				}
				else
				{
					_backupChooser.setChoice(2);
					_backupChooser.setValue("0");
					_browseButton.setEnabled(false);
					_backupChooser.getValueComponent().setEnabled(false);
				}			
				
				if (_pHashIndex != -1)
				{
					// The pHash mask field is enabled only when the row's metric text starts with
					// "phash"; a new row starts with it disabled.
					if (_row[_rowVarMapping[_metric]].toString().startsWith(_phash))
					{
						_values[_pHashIndex].setEnabled(true);
						_labels[_pHashIndex].setEnabled(true);
					}
					else
					{
						_values[_pHashIndex].setEnabled(false);
						_labels[_pHashIndex].setEnabled(false);
					}
				}
		}
		else
		{
			  _backupChooser.setChoice(2);
			  _backupChooser.setValue("0");
			  _browseButton.setEnabled(false);
			  _backupChooser.getValueComponent().setEnabled(false);
			  
			  if (_pHashIndex != -1)
			  {
			  		_values[_pHashIndex].setEnabled(false);
						_labels[_pHashIndex].setEnabled(false);
			  }
		}
	}
    
	protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] vs)  
	{
		// One binding is appended to the last PDU built by the superclass. Choice 0 uses the
		// backup server column and the other choices use the backup group column. Not used writes
		// 0; the other choices write the chooser value. _vars then holds both backup variables
		// again.
		SnmpPDU[] pdu = super.buildInsertPDU(index, vs);
    
		int[] oidExtension;
    
		if (_backupChooser.getChoice().equals(_choices[0])) 
		{
    	    oidExtension = DMMibNode.get("slbNewCfgGroupBackupServer", getTable().getParent().getFirstPhysicalElement()).getOid();
		}
    	else 
    	{
    		oidExtension = DMMibNode.get("slbNewCfgGroupBackupGroup", getTable().getParent().getFirstPhysicalElement()).getOid();
    	}

		if (_backupChooser.getChoice().equals(_choices[2])) 
		{
    		pdu[pdu.length - 1].addVar(new SnmpOID(oidExtension, index), new SnmpInt(0));
    	}
		else 
		{
    		pdu[pdu.length - 1].addVar(new SnmpOID(oidExtension, index), new SnmpInt(_backupChooser.getValue()));
    	}
    	
		_vars = _originalVars;
    
		return pdu;
	}
	
		/**
	 * Creates combo box ChoicePanel
	 */
	ChoicePanel createBackupChooser()
	{
		// This form listens to the chooser's combo and keeps its browse button, so actionPerformed
		// can tell the two sources apart.
		ChoicePanel p = new ChoicePanel(_choices, this);
		_comboBox = p.getComboBoxComponent();
        _comboBox.addActionListener(this);

		_browseButton = p.getBrowseButton();
	
		return p;
    }

	
	void layoutBackupChooser(int y, Container c, JPanel p)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		// The label sits right-aligned in column 0 and the chooser left-aligned in column 1, both
		// on row y.
		gbc.insets = DialogUtil.getInsets();
		gbc.gridx = 0;
		gbc.gridy = y;
		gbc.anchor = GridBagConstraints.EAST;
			
		c.add(new JLabel(_resources.getString("RealGroupInsert 3")), gbc);
		
		gbc.gridx = 1;
		gbc.anchor = GridBagConstraints.WEST;

		c.add(p, gbc);
	}
    
/**
 * actionPerformed handles events generated from the panel
 * @param e action event
 */
  public void actionPerformed(ActionEvent e)
  {
			// Events from the browse button and the chooser combo stop here and never reach
			// super.actionPerformed.
			if (e.getSource() == _browseButton)
			{
				// open the browser
				int[] selectedIndex = new int[1];
				selectedIndex[0] = _backupChooser.getValue();

				SelectionTableDialog browserDialog;
				if ( _backupChooser.getChoice().equals(_choices[0]))
				{
					// The browser info attached to the backup server variable is looked up once in
					// the selection browser vector and cached; the group branch does the same for
					// the backup group variable.
					if (_realServerInfo == null)
					{
						Vector sb = getSelectionBrowserVector();		// Get the selection browser Vector.
						int size = sb.size();
						for ( int k = 0; k < size; k++ )
						{
							SelectionBrowserInfo sbi = (SelectionBrowserInfo) sb.elementAt(k);
							if ( sbi.getAttachedVar().equals("slbNewCfgGroupBackupServer"))
							{
								_realServerInfo = sbi;
								break;
							}
						}
					}
							
					_realServerInfo.setComponent(_backupChooser.getValueComponent());
					_realServerInfo.setSelectedIndexes(selectedIndex);
					browserDialog = new SelectionTableDialog(_parent, _realServerInfo);
				}
				else
				{
					if (_realGroupInfo == null)
					{
						Vector sb = getSelectionBrowserVector();		// Get the selection browser Vector.
						int size = sb.size();
						for ( int k = 0; k < size; k++ )
						{
							SelectionBrowserInfo sbi = (SelectionBrowserInfo) sb.elementAt(k);
							if ( sbi.getAttachedVar().equals("slbNewCfgGroupBackupGroup"))
							{
								_realGroupInfo = sbi;
								break;
							}
						}
					}
							
					_realGroupInfo.setComponent(_backupChooser.getValueComponent());
					_realGroupInfo.setSelectedIndexes(selectedIndex);
					browserDialog = new SelectionTableDialog(_parent, _realGroupInfo);
				}

				// place the dialog relative to the source of the event
				Object object = e.getSource();
				Point point = null;
				if (object instanceof Component)
				{
					// Only the source's x position is kept, and y is forced to 0.
					point = ((Component)object).getLocation();
					point.y = 0;
				}
    
				displayBrowserDialog(browserDialog, this, point);
			}
			else if (e.getSource() == _comboBox)
			{
				// Browsing and the value are only enabled when a backup is used.
				if (_backupChooser.getChoice().equals(_choices[2]))
				{
					_browseButton.setEnabled(false);
					_backupChooser.getValueComponent().setEnabled(false);
				}
				else
				{
					_browseButton.setEnabled(true);
					_backupChooser.getValueComponent().setEnabled(true);
				}
			}
			else
			{
				super.actionPerformed(e);
			}
	}

    /**
     * Enables the pHash mask field and its label only while the selected metric starts with
     * "phash"; it is attached in build.
     */
    class ToggleListener implements ItemListener
    {
    	public void itemStateChanged(ItemEvent e)
    	{
    		String state = (String) ((JComboBox) e.getSource()).getSelectedItem();
    		
							if (_pHashIndex != -1)
							{
								_values[_pHashIndex].setEnabled(state.startsWith(_phash));
								_labels[_pHashIndex].setEnabled( state.startsWith(_phash));
							}
    	}
    }
	
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
	{
        // Codes 3, 10 and 12 on the IDS state, IDS port or health check formula variables get
        // their own text; every other case uses the superclass message.
        if(ex.getError() == 3 || 
           ex.getError() == 10 || 
           ex.getError() == 12)
        {
            PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
            String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());
            
            // The name is cut at its first '.'; a name without a '.' is kept whole.
            int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
            
	        if(mibVariableName.equals(_idsState))
            {
            	// Get the IDS size and display it.
            	
            	if (_idsSize != -1)
            	{
            		// The size goes into message 11, which is combined with the base IDS state
            		// text through pattern 12; for example, an _idsSize of 8 fills {0} of message
            		// 11 with 8.
            		String errorMsg = MessageFormat.format(_resources.getString("RealGroupInsert 11"), new Object[] {new Integer(_idsSize)});
            		errorMsg = MessageFormat.format(_resources.getString("RealGroupInsert 12"), new Object[] {_resources.getString("RealGroupInsert 10"), errorMsg});
            		
                	return errorMsg;
            	}
            	else
            	{
            		return _resources.getString("RealGroupInsert 10");
            	}
            }

            if(mibVariableName.equals(_idsPort))
            {
                // The superclass text is kept as the first argument, and a bundle note is added as
                // the second.
                Object[] args = { super.formatSnmpVarBindExceptionMessage(ex), _resources.getString("RealGroupInsert 13") };
                
                return MessageFormat.format(_resources.getString("RealGroupInsert 12"), args);
            }
			
            if (mibVariableName.equals(_healthFormulaVar))
            {
              return _resources.getString("RealGroupInsert 21");
            }
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
  }		
}
