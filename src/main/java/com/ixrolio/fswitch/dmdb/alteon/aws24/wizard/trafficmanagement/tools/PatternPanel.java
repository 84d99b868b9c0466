/*
 * Builds a Swing form for a Pattern's type, operator, offset, depth, pattern text and description,
 * bound to the object passed in. The constructor fills two combo boxes from fixed choice lists and
 * fills text fields from the object, then lays them out with JGoodies Forms. validateData checks
 * that offset and depth are integers from 0 to 1500 and that the pattern is not empty, stopping at
 * the first failure. isModified and finish both parse the offset and depth text again and throw
 * NumberFormatException on non-numeric text, so validateData must succeed before either is relied
 * on. Only finish writes to the object.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;

public class PatternPanel extends RuleBuilderPanel {
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

	private Pattern _pattern;
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.PatternBuilder");
	
	private PanelBuilder _builder;
	private JPanel _panel;
	
	/**
	 * The only values the type box can show; initComboBox matches stored values against this array
	 * by index.
	 */
	private String[] _types = {"ASCII", "Binary"};
	private String[] _operators = {"Equals", "GreaterThan", "LessThan", "None"};

	private JComboBox _typeComboBox;
	private JComboBox _operatorComboBox;
	private JTextField _offestField;
	private JTextField _depthField;
	private JTextField _patternField;
	private JTextArea _descriptionArea;
	
	/**
	 * Inclusive upper limits for validateData; the "0..1500" hints in the layout are separate
	 * literals and must be changed with them.
	 */
	private static final int MAX_OFFSET = 1500;
	private static final int MAX_DEPTH = 1500;

	public PatternPanel(Pattern pattern) {
		_pattern = pattern;
		
		// Create swing components
		_typeComboBox = new JComboBox(_types);
		initComboBox(_typeComboBox, _pattern.getType(), _types);
		_operatorComboBox = new JComboBox(_operators);
		initComboBox(_operatorComboBox, _pattern.getOperator(), _operators);
		_offestField = new JTextField();
		_offestField.setText(Integer.toString(_pattern.getOffset()));
		_depthField = new JTextField();
		_depthField.setText(Integer.toString(_pattern.getDepth()));
		_patternField = new JTextField();
		_patternField.setText(_pattern.getPattern());
		_descriptionArea = new JTextArea();
		_descriptionArea.setText(_pattern.getDescription());
		_descriptionArea.setLineWrap(true);
		_descriptionArea.setWrapStyleWord(true);
		// The description scrolls inside a JScrollPane, so the scroll pane rather than the area is
		// added to the layout.
		JScrollPane sp = new JScrollPane(_descriptionArea);
		
        // Seven content rows sit on the odd rows 1 to 13 with 3dlu gaps between them. Column 5
        // holds the range hints and column 6 grows with the panel.
        FormLayout layout = new FormLayout(
        		"right:pref, 3dlu, pref, 3dlu, pref, pref:grow",
        		"pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, top:pref");
        _builder = new PanelBuilder(layout);
        _builder.setDefaultDialogBorder();

        CellConstraints cc = new CellConstraints();
        int rowIndex = 1;

        // Type
        _builder.addLabel("Type", cc.xy(1, rowIndex));
        _builder.add(_typeComboBox, cc.xy(3, rowIndex));
        rowIndex = rowIndex + 2;
        
        // Operator
        _builder.addLabel("Operator", cc.xy(1, rowIndex));
        _builder.add(_operatorComboBox, cc.xy(3, rowIndex));
        rowIndex = rowIndex + 2;
        
        // Offset
        _builder.addLabel("Offset", cc.xy(1, rowIndex));
        _builder.add(_offestField, cc.xy(3, rowIndex));
        _builder.addLabel("0..1500", cc.xy(5, rowIndex));
        rowIndex = rowIndex + 2;
        
        // Depth
        _builder.addLabel("Depth", cc.xy(1, rowIndex));
        _builder.add(_depthField, cc.xy(3, rowIndex));
        _builder.addLabel("0..1500", cc.xy(5, rowIndex));
        rowIndex = rowIndex + 2;
        
        // Pattern
        _builder.addLabel("Pattern", cc.xy(1, rowIndex));
        // Spans columns 3 to 6 so long pattern text gets the growing column.
        _builder.add(_patternField, cc.xyw(3, rowIndex, 4));
        rowIndex = rowIndex + 2;
        
        // Optional
        _builder.addSeparator("Optional", cc.xyw(1, rowIndex, 6));
        rowIndex = rowIndex + 2;
        
        // Description
        _builder.addLabel("Description", cc.xy(1, rowIndex));
        _builder.add(sp, cc.xywh(3, rowIndex, 4, 1));
        
        _panel = _builder.getPanel();
	}

	/**
	 * A null value selects the first choice. A value that exactly equals no choice leaves the
	 * box's default selection, which is also the first item. For example, a stored type of "ascii"
	 * fails the case-sensitive match and shows as "ASCII", and isModified then reports a change.
	 */
	private void initComboBox(JComboBox comboBox, String item, String[] choices) {
		if (item == null) {
			comboBox.setSelectedIndex(0);
			return;
		}
		
		for (int i = 0; i < choices.length; i++) {
			if (item.equals(choices[i])) {
				comboBox.setSelectedIndex(i);
				break;
			}
		}
	}
	
	public JPanel getPanel() {
		return _panel;
	}

	/**
	 * Type, operator and description compare case-sensitively, while the pattern text ignores
	 * case. A null on either side of the type or operator counts as unchanged; a null stored
	 * pattern or description counts as empty text.
	 */
	public boolean isModified() {
		// Type
		String field = (String)_typeComboBox.getSelectedItem();
		String xml = _pattern.getType();
		// Skips the comparison when either side is null, so a null stored type never counts as a
		// change.
		if (field != null && xml != null) {
			if (field.compareTo(xml) != 0) {
				return true;
			}
		}

		// Operator
		field = (String)_operatorComboBox.getSelectedItem();
		xml = _pattern.getOperator();
		if (field != null && xml != null) {
			if (field.compareTo(xml) != 0) {
				return true;
			}
		}

		// Offset
		int fieldInt = Integer.parseInt(_offestField.getText());
		int xmlInt = _pattern.getOffset();
		if (fieldInt != xmlInt) {
			return true;
		}

		// Depth
		fieldInt = Integer.parseInt(_depthField.getText());
		xmlInt = _pattern.getDepth();
		if (fieldInt != xmlInt) {
			return true;
		}

		// Pattern
		field = _patternField.getText();
		xml = _pattern.getPattern();
		if (field != null && field.compareToIgnoreCase(xml == null ? "" : xml) != 0) {
			return true;
		}
				
		// Description
		field = _descriptionArea.getText();
		xml = _pattern.getDescription();
		if (field != null) {
			// Unlike the pattern text, the description is compared case-sensitively, so "Note"
			// against "note" counts as modified.
			if (field.compareTo(xml == null ? "" : xml) != 0) {
				return true;
			}
		}

		return false;
	}

	public boolean validateData() {
		// Validate offset
		int offset;
		try {
			// A parse failure and an out-of-range value show the same message, with MAX_OFFSET
			// passed as its single format argument.
			offset = Integer.parseInt(_offestField.getText());
		} catch (NumberFormatException e) {
			Object[] attributes = new Object[1];
			attributes[0] = Integer.toString(MAX_OFFSET);
			JOptionPane.showMessageDialog(_panel, MessageFormat.format(_resources.getString("PatternPanel 1"), attributes), _resources.getString("SignaturePanel 3"), JOptionPane.WARNING_MESSAGE);
			_offestField.requestFocusInWindow();
			_offestField.selectAll();
			return false;
		}
		// Both ends are allowed: 0 and 1500 pass, while -1 and 1501 fail.
		if (offset > MAX_OFFSET || offset < 0) {
			Object[] attributes = new Object[1];
			attributes[0] = Integer.toString(MAX_OFFSET);
			JOptionPane.showMessageDialog(_panel, MessageFormat.format(_resources.getString("PatternPanel 1"), attributes), _resources.getString("SignaturePanel 3"), JOptionPane.WARNING_MESSAGE);
			_offestField.requestFocusInWindow();
			_offestField.selectAll();
			return false;
		}

		// Validate depth
		int depth;
		try {
			depth = Integer.parseInt(_depthField.getText());
		} catch (NumberFormatException e) {
			Object[] attributes = new Object[1];
			attributes[0] = Integer.toString(MAX_DEPTH);
			JOptionPane.showMessageDialog(_panel, MessageFormat.format(_resources.getString("PatternPanel 2"), attributes), _resources.getString("SignaturePanel 3"), JOptionPane.WARNING_MESSAGE);
			_depthField.requestFocusInWindow();
			_depthField.selectAll();
			return false;
		}
		// The same inclusive 0 to 1500 rule applies to depth; this check runs only after the
		// offset has passed.
		if (depth > MAX_DEPTH || depth < 0) {
			Object[] attributes = new Object[1];
			attributes[0] = Integer.toString(MAX_DEPTH);
			JOptionPane.showMessageDialog(_panel, MessageFormat.format(_resources.getString("PatternPanel 2"), attributes), _resources.getString("SignaturePanel 3"), JOptionPane.WARNING_MESSAGE);
			_depthField.requestFocusInWindow();
			_depthField.selectAll();
			return false;
		}
		
		// Validate pattern
		int length = _patternField.getText().length();
		if (length == 0) {
			JOptionPane.showMessageDialog(_panel, _resources.getString("PatternPanel 3"), _resources.getString("SignaturePanel 3"), JOptionPane.WARNING_MESSAGE);
			_patternField.requestFocusInWindow();
			_patternField.selectAll();
			return false;
		}
		
		return true;
	}

	public void finish() {
		// The selected item is always one of the listed choices, so a stored value outside the
		// list is replaced here.
		_pattern.setType((String)_typeComboBox.getSelectedItem());
		_pattern.setOperator((String)_operatorComboBox.getSelectedItem());
		// Parses again rather than reusing validateData's result, so non-numeric text throws here.
		_pattern.setOffset(Integer.parseInt(_offestField.getText()));
		_pattern.setDepth(Integer.parseInt(_depthField.getText()));
		_pattern.setPattern(_patternField.getText());
		_pattern.setDescription(_descriptionArea.getText());
	}
	
	/**
	 * Stand-alone demo that opens the form for a sample pattern whose offset and depth lie within
	 * the allowed range.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		try {
			ObjectFactory objectFactory = new ObjectFactory();

			// Pattern
			Pattern pattern = objectFactory.createPattern();
			pattern.setType("ASCII");
			pattern.setOperator("GreaterThan");
			pattern.setOffset(33);
			pattern.setDepth(44);
			pattern.setPattern("E-Donkey");
			pattern.setDescription("This is a long description for Pattern number 1. I don't have much to say about Pattern #1.");
			PatternPanel patternPanel = new PatternPanel(pattern);
			frame.getContentPane().add(patternPanel.getPanel());
		} catch (JAXBException e) {
		}
		frame.pack();
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
