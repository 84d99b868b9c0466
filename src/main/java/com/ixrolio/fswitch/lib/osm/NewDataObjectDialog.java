package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Dialog for getting the user supplied values when creating
 * a new remote data object.
 *
 */
public abstract class NewDataObjectDialog extends JDialog
    implements ActionListener
{
    /** Parent frame used when showing dialog. */
    protected JFrame _parent;

    /** Array list containing the variable names used to
     *  build the components.
     */
    protected String[] _varNames;

    /** String prefix to remove from the variable names
     *  when building the component labels.
     */
    protected String _prefix;

    /** Unit labels shown next to the input fields. */
    protected String[] _units;

    /** MibNode objects holding information associated
     *  with the variable names.
     */
    protected MibNode[] _mibNodes;

    /** Array of label components. */
    protected JLabel[] _labels;

    /** Array of input components. */
    protected JComponent[] _components;

    /* Number of columns for the enum button panel of each
     * variable.
     */
    protected int[] _enumGrid;

    /** Insert handler. */
    protected InsertNewObjectIf _insertHandler;

    /** Constructor. */
    public NewDataObjectDialog(JFrame parent, String[] varNames,  String prefix) {
	this(parent, varNames, prefix, null);
    }

    /** Constructor. */
    public NewDataObjectDialog(JFrame parent, String[] varNames,  String prefix,
			       String[] units) {
	// buildDialog reads _varNames, _prefix and _units, so they are assigned before it runs.
	// Because the dialog is built here, a later setEnumGrid call does not change panels already
	// built.
	super(parent);
	_parent = parent;
	_varNames = varNames;
	_prefix = prefix;
	_units = units;
	buildDialog();
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	new DialogKeyListener(this);
    }

    /** Return button pressed. */
    public void actionPerformed(ActionEvent ae) {
	String label = ((AbstractButton)ae.getSource()).getText();
	// Any button whose text starts with 'O' is treated as OK; every other button only hides the
	// dialog.
	if (label.charAt(0) == 'O') {
	    //Ok -- insert new object
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    Array values = new Array();
	    try {
		// Values are added in variable order, and components without a value, such as read-only
		// labels, add null. An SnmpException stops the loop: its message is shown and the dialog
		// stays open for the user to correct the input.
		for (int i=0; i<_components.length; i++) {
		    SnmpVar v = getComponentValue(i);
		    values.addElement(v);
		}
	    } catch (SnmpException e) {
		Util.errorMessage(_parent, e.getMessage());
		setCursor(Cursor.getDefaultCursor());
		return;
	    }
	    if (_insertHandler != null) {
		_insertHandler.insert(values);
	    }
	    setCursor(Cursor.getDefaultCursor());
	}
	//hide dialog even if user cancelled
	super.setVisible(false);
    }

    /** Add insert handler. */
    public void addInsertHandler(InsertNewObjectIf handler) {
	_insertHandler = handler;
    }

    /** Build component for variable to allow user input. */
    protected JComponent buildComponent(String vname, MibNode node, int n) {
	JComponent value;
	String tclabel = node.getTCLabel();
	// TruthValue becomes a check box, ticked when the default is 1 (true); getComponentValue maps
	// it back to 1 or 2.
	if (tclabel != null) {
	    if (tclabel.equals("TruthValue")) {
		value = new JCheckBox(trim(vname));
		((JCheckBox)value).setSelected(node.getDefVal() == 1);
		return value;
	    } else if (tclabel.equals("PortSet")) {
	    }
	}
	if (node.getEnums() != null) {
	    MibEnum[] enums = node.getEnums();
	    int skipEnum = 0;
	    String[] eval = new String[enums.length - skipEnum];
	    for (int i=skipEnum; i<enums.length; i++) {
		eval[i-skipEnum] = enums[i].getLabel();
	    }
	    // Fewer labels than two full rows collapse into a single row, so 5 labels with the default
	    // 3 columns give 5 columns.
	    int maxCol = getEnumGrid(n);
	    if (eval.length < maxCol * 2) {
		//fewer than two rows -- use a single row
		maxCol = eval.length;
	    }
	    // Subtracting 1 turns the default into a zero-based button position, which presumes enum
	    // values start at 1.
	    if (tclabel != null && tclabel.startsWith("BitSet")) {
		value = new CheckBoxPanel(eval, maxCol);
		((CheckBoxPanel)value).setSelected(node.getDefVal() - 1);
	    } else {
	        value = new RadioButtonPanel(eval, maxCol);
	        ((RadioButtonPanel)value).setSelected(node.getDefVal() - 1);
	    }
	    return value;
	}

	int w = node.getMaxWidth();
	// Widths over 20 are passed as 0.
	if (w > 20) {
	    w = 0;
	}
	String units = (_units == null) ? null : _units[n];
	// A type 2 node with a nonzero upper bound gets a FieldPanel built with its lo and hi bounds.
	// A default of -1 shows as an empty field.
	if (node.getType() == SnmpVar.INTEGER && node.getHi() != 0) {
	    FieldPanel f = new FieldPanel(w, node.getLo(), node.getHi(), units);
	    String txt = (node.getDefVal() == -1) ? "" : String.valueOf(node.getDefVal());
	    f.setText(txt);
	    return f;
	}
	if (units == null) {
	    return new JTextField(w);
	}
	return new FieldPanel(w, new JLabel(units));
    }

    /** Build dialog */
    protected void buildDialog() {
	_labels = new JLabel[_varNames.length];
	_components = new JComponent[_varNames.length];
	_mibNodes = new MibNode[_varNames.length];
	boolean isEditableGot = false;
        for (int i=0; i<_components.length; i++) {
	    // A "-" entry becomes a separator with no MibNode and no label.
	    if (_varNames[i].equals("-")) {
		//separator
		_components[i] = new DialogSeparator();
		continue;
	    }
	    // Only the text before the first '.' is looked up as the MIB node name.
	    int n = _varNames[i].indexOf('.');
	    if (n == -1) {
		_mibNodes[i] = MibNode.get(_varNames[i]);
	    } else {
		_mibNodes[i] = MibNode.get(_varNames[i].substring(0, n));
	    }
	    // Read-only, non-index variables show their default as a label, and only when the default
	    // is 0 or more.
	    if (!isEditable(_mibNodes[i]) && !_mibNodes[i].isIndex()) {
		//not editable -- check for default
		JLabel label = new JLabel();
		int defval = _mibNodes[i].getDefVal();
		if (defval >= 0) {
		    //only init use legit default values
		    label.setText(String.valueOf(defval));
		}
		_components[i] = label;
		_components[i].setFont(ChangedCellRenderer.getNormalFont());
		_components[i].setForeground(Color.black);
	    } else {
		_components[i] = buildComponent(_varNames[i], _mibNodes[i], i);
		isEditableGot = true;
	    }
	    // A check box carries its own text, so it gets no side label.
	    if (!(_components[i] instanceof JCheckBox)) {
		//some components have internal labels
		_labels[i] = new JLabel(trim(_varNames[i]) + ":",
					SwingConstants.RIGHT);
	    }
	}
	// At least one variable is required: with none, _components[0] throws
	// ArrayIndexOutOfBoundsException.
	if (!isEditableGot) {
	    //make one field width for non editable fields
	    _components[0].setMinimumSize(new Dimension(100,10));
        }
	//build dialog
	JPanel main = DialogUtil.buildPanel(_labels, _components);
	DialogUtil.buildDialog(this, _parent, main);
    }

    /** Return the SnmpVar value associated with the given
     *  component.
     * @param i The index of the component.
     * @return The value for the component.
     */
    protected SnmpVar getComponentValue(int i)
	throws SnmpException
    {
	if (_components[i] instanceof JTextField) {
	    return getVarFromString(((JTextField)_components[i]).getText(), i);
        } else if (_components[i] instanceof JCheckBox) {
	    return new SnmpInt(((JCheckBox)_components[i]).isSelected() ? 1 : 2);
	} else if (_components[i] instanceof RadioButtonPanel) {
	    int[] sel = new int[1];
	    sel[0] = ((RadioButtonPanel)_components[i]).getSelected();
	    // -1 means no button is selected.
	    if (sel[0] == -1) {
		throw new SnmpException("Please make a selection");
	    } else {
	        MibEnum[] enums = _mibNodes[i].getEnums();
		// Button positions match enum order because buildComponent takes the labels straight from
		// getEnums().
		return new SnmpInt(enums[sel[0]].getValue());
	    }
	} else if (_components[i] instanceof CheckBoxPanel) {
	    int[] sel = ((CheckBoxPanel)_components[i]).getSelections();
	    if (sel.length == 0) {
		throw new SnmpException("Please make a selection");
	    } else {
		int val = 0;
	        MibEnum[] enums = _mibNodes[i].getEnums();
		for (int j=0; j<sel.length; j++) {
		    // Selected enum values are OR-ed together: values 1 and 4 give 5.
		    val |= enums[sel[j]].getValue();
		}
		return new SnmpInt(val);
	    }
	} else if (_components[i] instanceof FieldPanel) {
	    return getVarFromString(((FieldPanel)_components[i]).getText(), i);
	}
	// Other component types, such as read-only labels, yield null.
	return null;
    }

    /** Return number of columns for the enum panel, or default of 3 if not set. */
    protected int getEnumGrid(int i) {
	// Unset or non-positive entries fall back to 3 columns.
	if (_enumGrid == null || _enumGrid[i] <= 0) {
	    return 3;
	}
	return _enumGrid[i];
    }

    /** Return object from string value. */
    protected SnmpVar getVarFromString(String txt, int i)
        throws SnmpException
    {
	try {
	    if (_mibNodes[i].getType() == SnmpVar.INTEGER) {
		// With a nonzero lower bound on a FieldPanel, the panel converts its own text; otherwise
		// the text is parsed directly.
		if (_mibNodes[i].getLo() != 0 && _components[i] instanceof FieldPanel) {
		    return new SnmpInt(((FieldPanel)_components[i]).getInt());
		}
		return new SnmpInt(Integer.parseInt(txt));
	    } else if (_mibNodes[i].getType() == SnmpVar.UINTEGER32) {
		return new SnmpUnsignedInt(Integer.parseInt(txt));
	    } else if (_mibNodes[i].getType() == SnmpVar.IPADDRESS) {
		return new SnmpIpAddress(txt);
	    } else {
		String textconv = _mibNodes[i].getTCLabel();
		if (textconv != null && textconv.equals("IdList")) {
		    return new SnmpIdList(txt);
		}
		return new SnmpString(txt);
	    }
	} catch (NumberFormatException e) {
	    // Parse failures are rethrown with the variable name in front so the user can tell which
	    // field failed.
	    if (e.getMessage() != null) {
		throw new SnmpException(_varNames[i] + ": " + e.getMessage());
	    } else {
		throw new SnmpException(_varNames[i] + ": expected integer");
	    }
	}
    }

    /** Is node editable? */
    protected boolean isEditable(MibNode node) {
    	return (node.getAccess() == MibNode.READ_WRITE);
    }

    /** Set number of columns used for the enum panel of a variable.
     * @param i Index of variable.
     * @param grid Number of columns.
     */
    public void setEnumGrid(int i, int grid) {
	if (_enumGrid == null) {
	    // The array is allocated on first use with one entry per variable; entries left at 0 use
	    // the default of 3.
	    _enumGrid = new int[_varNames.length];
	}
	_enumGrid[i] = grid;
    }

	/** Trim prefix from string.
	 * @param txt String to trim.
	 * @return Trimmed string.
	 */
    protected String trim(String txt) {
	if (_prefix != null) {
	    // The prefix is cut only when txt starts with it; the cut is the prefix length from the
	    // start of txt.
	    int n = txt.indexOf(_prefix);
	    if (n == 0) {
	    	return txt.substring(_prefix.length());
	    }
	}
	return txt;
    }
};
