/*
 * Lets the user pick contract groups from a ConfigTable, showing each group's number beside a
 * compact text list of its contracts, such as 1-3;5. The table model turns each group's contract
 * indexes into a bitmap and then into that range text. getContractGroup maps the selected
 * instances back to a row of the same table. toString joins the selection with the contract text
 * shown in the table.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigTable;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class ContractGroupChooserDialog extends ConfigChooserDialog {

    private static ResourceBundle _resources = ResourceBundle.
	getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    private static final String _titleSingle = _resources.getString("ContractGroupChooserDialog 1");
    private ConfigTable _configTable;
    private JFrame _parent;
    private static Logger _logger = Logger.
	getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.ContractGroupChooserDialog");
    static NumberFormat _nf = NumberFormat.getInstance();

    public ContractGroupChooserDialog(JFrame parent, 
		       ConfigTable contractGroupConfigTable) {
	super(parent,false);
	_configTable = contractGroupConfigTable;
	_parent = parent;
	setLocationRelativeTo(_parent);
    }

    protected String getMultipleSelectionTitle() {
	return _titleSingle;
    }

    protected String getSingleSelectionTitle() {
	return _titleSingle;
    }

    protected KTableModel getTableModel() {
	return new ContractGroupTableModel(this);
    }

    public void buildDialog() {
	super.buildDialog();
    }

    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
    }

    protected Dimension customizeDialogSize(Dimension size) {
	if (size.width < 200) {
	    size.width = 200;
	}
	return size;
    }

    public ContractGroup getContractGroup() {
	ContractGroup contractGroup;
	int[] instance = getInstances();
	if (instance != null && instance.length != 0) {
	    // The whole instance array is passed to getRow as one key, so the result is a single
	    // ContractGroup.
	    contractGroup = (ContractGroup)_configTable.getRow(instance);
		return contractGroup;
	}
	return null;
    }


    public void show() {
	buildDialog();
	super.show();
    }

    public String toString() {
	StringBuffer sb = new StringBuffer();
	String delimiter1 = _resources.getString("ContractGroupChooserDialog 6");
	String delimiter2 = _resources.getString("ContractGroupChooserDialog 7");
	// Walks _instances and _selectedRows together, so _selectedRows needs at least as many
	// entries. Each entry is the instance, delimiter1 and the column 1 contract text, with
	// delimiter2 placed only between entries.
	for (int i = 0; i < _instances.length; i++) {
	    sb.append(_instances[i]);
	    sb.append(delimiter1);
	    sb.append((String)_tableModel.
		      getValueAt(_selectedRows[i], 1));
	    if ((i+1) < _instances.length) {
		sb.append(delimiter2);
	    }
	}
	return sb.toString();
    }

    static class ContractGroupTableModel extends KTableModel {

	private final String[] _headings;
	private final ContractGroupChooserDialog dialog;

	public ContractGroupTableModel(ContractGroupChooserDialog dialog) {
	    this.dialog = dialog;
	    _headings = new String[] { _resources.
				       getString("ContractGroupChooserDialog 2"),
				       _resources.
				       getString("ContractGroupChooserDialog 3")};

	    setHeaders(_headings);
	    Object[] rowData;
	    int numGroups = dialog._configTable.getSize();
	    Array data = new Array(numGroups);
	    ContractGroup group;
	    for (Iterator i = dialog._configTable.getRows().iterator();
		 i.hasNext();) {
		group = (ContractGroup) i.next();
		rowData = getRowData(group);
		data.addElement(rowData);
	    }
	    setData(data);
	}

	private Object[] getRowData(ContractGroup group) {
	    Object[] rowData = new Object[2];
	    // Column 0 holds the group number and column 1 the contract list. The TreeMap values are
	    // read in key order and must be Integer contract indexes.
	    rowData[0] = new Integer(group.getGroup());
	    TreeMap contracts = group.getContracts();
	    Object[] contractArray = contracts.values().toArray();
	    int[] newContractIndexes = new int[contractArray.length];
	    for (int i = 0; i < contractArray.length; i++) {
		newContractIndexes[i] = ((Integer)contractArray[i]).intValue();
	    }
	    // Base 1 passed to the converter makes the first bit print as 1.
	    byte[] newContractBitMap = BitMap.getBitmap(newContractIndexes,64,1);
	    rowData[1] = convertBmaptoString(newContractBitMap,1);
	    return rowData;
	}

	/**
	 * Scans bits from the most significant bit of the first byte, printing each run of set bits as
	 * start-end and a lone bit as its own number, with semicolons between. index is zero-based,
	 * and index + base is what gets printed. One byte 0xE0 gives 1-3, 0xA0 gives 1;3, and an
	 * all-zero bitmap gives an empty string.
	 */
	private String convertBmaptoString(byte[] bytes, int base) {
	    StringBuffer sb = new StringBuffer();
	    int index = 0;
	    int maxBit = bytes.length*8;

	    while (index <= maxBit && !getBit(bytes,index+1) ) index++;
	    while (index <= maxBit) {
		if (sb.length()>0)
		    sb.append(";");
		sb.append(_nf.format(index+base));

		while (index <= maxBit) {
		    int j = index + 1;
		    while (j <= maxBit && getBit(bytes,j+1)) j++;
		    if (j > index+1) {
			sb.append("-");
			sb.append(_nf.format(j+base-1));
		    }
		    index = j;
		    while (index <= maxBit && !getBit(bytes,index+1)) index++;
		    if (index < maxBit) {
			sb.append(";");
			sb.append(_nf.format(index+base));
		    }
		}
	    }
	    return sb.toString();
	}

	// Bits are numbered from 1, starting at the most significant bit
	// of the first byte.
	public boolean getBit(byte[] b, int pos) {
		if (pos > b.length*8 || pos < 0) return false;
		// For pos 1 the shift is 7, which reads the top bit of byte 0. For pos 8 the shift of 8 is
		// reset to 0, which reads the lowest bit of that byte.
		int shift = 8-(pos)%8;
		if (pos != 0 && shift == 8) shift = 0;
		return ((b[(pos-1)/8] >> shift) & 0x1) != 0;
	}


	/**
	 * Appends one row straight to _data, formatted the same way as the rows built in the
	 * constructor.
	 */
	public void addContractGroup(ContractGroup group) {
	    Object[] rowData = getRowData(group);
	    _data.addElement(rowData);
	}

    }  // end of ContractGroupTableModel

    /**
     * Builds a table of four sample groups with a row template and a 32-entry limit, preselects
     * instances 2 and 4, and shows the dialog on the event dispatch thread. Errors are logged at
     * INFO.
     */
    public static void main(String[] args) {
	ConfigTable groupConfigTable = new ConfigTable();
	ContractGroup tempContractGroup = new ContractGroup();
	groupConfigTable.setRowTemplate(tempContractGroup);
	int[] maxEntries = new int[1];
	maxEntries[0] = 32;
	groupConfigTable.setMaxEntries(maxEntries);
	try {
	    int[] instance = new int[1];
	    instance[0] = 1;
	    byte[] contractBitmap1 = {3,0,0};
	    ContractGroup newContractGroup = 
		new ContractGroup(instance, instance[0], "test", 
				  contractBitmap1);
	    groupConfigTable.addRow(newContractGroup);
	    instance = new int[1];
	    instance[0] = 2;
	    byte[] contractBitmap2 = {48,0,0};
	    newContractGroup = new ContractGroup(instance, instance[0], "test1",
						 contractBitmap2);
	    groupConfigTable.addRow(newContractGroup);
	    instance = new int[1];
	    instance[0] = 3;
	    byte[] contractBitmap3 = {0,3,0};
	    newContractGroup = new ContractGroup(instance, instance[0], "test2",
						 contractBitmap3);
	    groupConfigTable.addRow(newContractGroup);
	    instance = new int[1];
	    instance[0] = 4;
	    byte[] contractBitmap4 = {0,48,0};
	    newContractGroup = new ContractGroup(instance, instance[0], "test3",
						 contractBitmap4);
	    groupConfigTable.addRow(newContractGroup);
	    final ContractGroupChooserDialog dialog = 
		new ContractGroupChooserDialog(null, groupConfigTable);
	    int[] selected = {2, 4};
	    dialog.setInstances(selected);
	    dialog.setModal(true);
	    EventQueue.invokeLater(new Runnable() {
		public void run() {
		    dialog.setVisible(true);
		}
	    });
	} catch (Exception e) {
	    _logger.log(Level.INFO, e.getMessage(), e);
	}
    }

}
