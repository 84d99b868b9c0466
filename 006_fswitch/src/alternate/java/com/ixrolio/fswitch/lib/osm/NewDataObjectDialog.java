/*
 * Builds a modal form from a list of MIB variable names and turns what the user enters into SNMP
 * values for a new row. The constructor calls buildDialog, which looks up a MibNode for each name
 * and picks a widget for it: an editable node or an index node gets an input from buildComponent,
 * any other node gets a read-only label, and a "-" entry becomes a separator. When a button whose
 * text starts with 'O' is pressed, getComponentValue converts each widget in row order, using
 * getVarFromString for text input, and the resulting Array goes to the handler set by
 * addInsertHandler. _varNames, _mibNodes, _components, _labels, _units and _enumGrid all share the
 * same row index.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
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
 * The class is declared abstract, so it is used only through a subclass.
 */
public abstract class NewDataObjectDialog
    extends JDialog
    implements ActionListener
{
    protected JFrame _parent;
    
    /**
     * One name per row. Anything after the first '.' is cut off before the MibNode lookup, and "-"
     * marks a separator row.
     */
    protected String[] _varNames;
    /**
     * This prefix is stripped by trim when a name is shown as a label or check-box text.
     */
    protected String _prefix;
    /**
     * Optional unit text per row. When it is null, no row shows a unit.
     */
    protected String[] _units; 
    /**
     * The entry for a separator row stays null.
     */
    protected MibNode[] _mibNodes;

    /**
     * An entry stays null for separator rows and for check-box rows, because a check box carries
     * its own text.
     */
    protected JLabel[] _labels;
    protected JComponent[] _components;

    /**
     * Optional column count per row for enum panels, allocated by setEnumGrid on first use. An
     * entry of 0 falls back to 3 in getEnumGrid.
     */
    protected int[] _enumGrid;

    protected InsertNewObjectIf _insertHandler;

    public NewDataObjectDialog(JFrame parent,  String[] varNames, String prefix)
    {
	this(parent, varNames, prefix, null);
    }

    public NewDataObjectDialog(JFrame parent, 
			       String[] varNames, String prefix, String[] units)
    {
	super(parent, true);

	_parent = parent;
	_varNames = varNames;
	_prefix = prefix;
	_units = units;

	// buildDialog reads _varNames, _prefix and _units, so all three must be assigned before this
	// call.
	buildDialog();

	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	new DialogKeyListener(this); 
    }

    //**************************************************
    //		Event Handling
    //**************************************************
    
    public void actionPerformed(ActionEvent evt)
    {
	// Only the first character of the button text is tested. 'O' collects and inserts the values,
	// and any other button just hides the dialog.
	AbstractButton btn = (AbstractButton)evt.getSource();
	if(btn.getText().charAt(0) == 'O'){
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    // Values are added in row order. A read-only label row contributes the null that
	    // getComponentValue returns for it.
	    Array array = new Array();
	    try{
		for(int i = 0; i < _components.length; i++)
		    array.addElement(getComponentValue(i));
	    }
	    catch(SnmpException e){
		// The first conversion error is shown and the method returns with the dialog still
		// visible, so nothing is inserted and the user can correct the input.
		Util.errorMessage(_parent, e.getMessage());
		setCursor(Cursor.getDefaultCursor());
		return;
	    }
	    if(_insertHandler != null)
		_insertHandler.insert(array);
	    setCursor(Cursor.getDefaultCursor());
	}
	super.setVisible(false);
    }
    
    public void addInsertHandler(InsertNewObjectIf insert)
    {
	_insertHandler = insert;
    }

    //**************************************************
    //		Dialog Construction
    //**************************************************
    
    protected JComponent buildComponent(String varName, MibNode node, int idx)
    {
	// Widgets are chosen in this order: the TruthValue convention gives a check box; any node with
	// enums gives a check-box or radio panel; type code 2 with a nonzero hi gives a bounded
	// FieldPanel; otherwise the result is a plain text field, or a FieldPanel with the unit label
	// when a unit is given.
	String tc = node.getTCLabel();
	if(tc != null){
	    if(tc.equals("TruthValue")){
		JCheckBox box = new JCheckBox(trim(varName));
		// The box starts ticked only when the node's default is 1.
		box.setSelected(node.getDefaultInt() == 1);
		return box;
	    }
	    else if(tc.equals("PortSet")){
	    }
	}

	if(node.getEnums() != null){
	    MibEnum[] enums = node.getEnums();
	    int start = 0;
	    String[] strings = new String[enums.length - start];
	    for(int i = start; i < enums.length; i++)
		strings[i-start] = enums[i].getLabel();
	    
	    int grid = getEnumGrid(idx);
	    // For example, with the default grid of 3, five labels are fewer than 6, so grid becomes
	    // 5. With seven labels, grid stays 3.
	    if(strings.length < grid*2)
		grid = strings.length;
	    
	    if(tc != null && tc.startsWith("BitSet")){
		CheckBoxPanel box = new CheckBoxPanel(strings, grid);
		// The node's default is shifted down by one before it is used as a selection position.
		box.setSelected(node.getDefaultInt() - 1);
		return box;
	    }
	    else{
		// For example, a default of 0 or -1 gives -1 here, which the next line raises to the first
		// choice.
		int def = node.getDefaultInt() - 1; 
		// negative defaults select the first choice
		if(def < 0) def = 0;

		RadioButtonPanel rb = new RadioButtonPanel(strings, grid);
		rb.setSelected(def);
		return rb;
	    }
	}

	int width = node.getMaxWidth();
	// widths above 20 fall back to 0
	if(width > 20)
	    width = 0;
	// When _units is given, it must have an entry for every row index.
	String unit = (_units == null) ? null : _units[idx];

	if(node.getType() == 2 && node.getHi() != 0){
	    FieldPanel field = 
		new FieldPanel(width, node.getLo(), node.getHi(), unit);
	    // A default of -1 leaves the field empty. Any other default is shown as its decimal text.
	    field.setText(node.getDefaultInt()==-1?"": node.getDefaultInt()+"");
	    return field;
	}
	else if(unit == null)
	    return new JTextField(width);
	return new FieldPanel(width, new JLabel(unit));
    }

    protected void buildDialog()
    {
	// All three arrays are sized to the number of names, so index i refers to the same row in
	// each.
	_labels = new JLabel[_varNames.length];
	_components = new JComponent[_varNames.length];
	_mibNodes = new MibNode[_varNames.length];

	// Records whether any row received an input widget.
	boolean valid = false;

	for(int i = 0; i < _components.length; i++){
	    
	    if(_varNames[i].equals("-")){
		_components[i] = new DialogSeparator();
	    }
	    else{
		// Only the part before the first '.' is looked up; for example, "abc.3" looks up "abc".
		int length = _varNames[i].indexOf('.');
		if(length == -1)
		    _mibNodes[i] = MibNode.get(_varNames[i]);
		else 
		    _mibNodes[i] = MibNode.get(_varNames[i].substring(0,length));
		
		// Index nodes get an input widget even when isEditable rejects them.
		if(isEditable(_mibNodes[i]) || _mibNodes[i].isIndex()){
		    _components[i] = buildComponent(_varNames[i], _mibNodes[i],i);
		    valid = true;
		}
		else{

		    JLabel label = new JLabel();
		    // A read-only row shows the node's default when it is zero or more, and stays blank
		    // otherwise.
		    int val = _mibNodes[i].getDefaultInt();
		    if(val >= 0)
			label.setText(val+"");
		    _components[i] = label;
		    _components[i].setFont(ChangedCellRenderer.getNormalFont());
		    _components[i].setForeground(Color.black);
		}


		if(!(_components[i] instanceof JCheckBox))
		    _labels[i] = new JLabel(trim(_varNames[i])+":", SwingConstants.RIGHT);

	    }
	}
	// When no row has an input, the first component gets a minimum size of 100 by 10.
	if(!valid)
	    _components[0].setMinimumSize(new Dimension(100,10));

	JPanel panel = DialogUtil.buildPanel(_labels, _components);
	DialogUtil.buildDialog(this, _parent, panel);
    }


    //**************************************************
    //		Member Methods
    //**************************************************

    protected SnmpVar getComponentValue(int idx)
	throws SnmpException
    {
	// The conversion follows the widget type that buildDialog created. Any other widget, such as a
	// read-only label, yields null.
	if(_components[idx] instanceof JTextField)
	    return getVarFromString(((JTextField)_components[idx]).getText(), idx);
	if(_components[idx] instanceof JCheckBox)
	    return new SnmpInt(((JCheckBox)_components[idx]).isSelected()?1:2);
	else if(_components[idx] instanceof RadioButtonPanel){
	    int sel = ((RadioButtonPanel)_components[idx]).getSelected();
	    if(sel == -1)
		throw new SnmpException("Please make a selection");
	    MibEnum[] enums = _mibNodes[idx].getEnums();
	    // The selected position is mapped back to the node's enum value, so the enum order must
	    // match the panel order built in buildComponent.
	    return new SnmpInt(enums[sel].getValue());
	}
	else if(_components[idx] instanceof CheckBoxPanel){
	    int[] sel = ((CheckBoxPanel)_components[idx]).getSelections();
	    if(sel.length == 0)
		throw new SnmpException("Please make a selection");
	    MibEnum[] enums = _mibNodes[idx].getEnums();
	    int val = 0;
	    for(int i = 0; i < sel.length; i++)
		val |= enums[sel[i]].getValue();
	    return new SnmpInt(val);
	}
	else if(_components[idx] instanceof FieldPanel)
	    return getVarFromString(((FieldPanel)_components[idx]).getText(), idx);
	return null;
    }

    protected int getEnumGrid(int idx)
    {
	// Returns the configured column count when it is positive, and 3 otherwise.
	if(_enumGrid != null && _enumGrid[idx] > 0)
	    return _enumGrid[idx];
	else
	    return 3;
    }


    protected SnmpVar getVarFromString(String str, int idx)
	throws SnmpException
    {
	try{
	    // For type 2 with a nonzero lo, a FieldPanel supplies its own integer. Otherwise the text
	    // is parsed, so empty or non-numeric text raises NumberFormatException.
	    if(_mibNodes[idx].getType() == 2){
		if(_mibNodes[idx].getLo() != 0 && _components[idx] instanceof FieldPanel)
		    return new SnmpInt(((FieldPanel)_components[idx]).getInt());
		else
		    return new SnmpInt(Integer.parseInt(str));
	    }
	    else if(_mibNodes[idx].getType() == 71)
		return new SnmpUnsignedInt(Integer.parseInt(str));
	    else if(_mibNodes[idx].getType() == 64)
		return new SnmpIpAddress(str);
	    else{
		String tc = _mibNodes[idx].getTCLabel();
		if(tc != null && tc.equals("IdList"))
		    return new SnmpIdList(str);
		return new SnmpString(str);
	    }
	}
	catch(NumberFormatException e){
	    // A parse error becomes an SnmpException prefixed with the full variable name; for
	    // example, "name: expected integer" when the exception has no message.
	    String msg = (e.getMessage() != null) ?
		_varNames[idx] + ": " + e.getMessage() :
		    _varNames[idx] + ": expected integer";
	    throw new SnmpException(msg);  
	}
    }

    protected boolean isEditable(MibNode node)
    {
	// Only access code 2 counts as editable. A subclass may override this test.
	return node.getAccess() == 2;
    }

    public void setEnumGrid(int idx, int grid)
    {
	// The array is created on first use and sized to the number of variable names.
	if(_enumGrid == null)
	    _enumGrid = new int[_varNames.length];
	_enumGrid[idx] = grid;
    }

    protected String trim(String str)
    {
	// When the string starts with the prefix, the first prefix.length() characters are dropped.
	if(_prefix != null && str.startsWith(_prefix))
	    str = str.substring(_prefix.length()); 
	return str;
    }
}
