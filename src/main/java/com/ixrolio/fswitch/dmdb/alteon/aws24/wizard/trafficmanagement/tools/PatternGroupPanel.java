/*
 * Builds a small Swing form for editing a PatternGroup's name and description, and binds it to the
 * object it was given. The constructor copies the object's values into a text field and a text
 * area and lays them out with JGoodies Forms. isModified compares the current text with the
 * object, validateData requires a non-empty name, and finish writes both values back without
 * checking them, so callers run validateData before finish. The object is not changed until finish
 * is called.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;

public class PatternGroupPanel extends RuleBuilderPanel {
	/**
	 * Loaded once for the class; validateData reads its warning text and dialog title from it, so
	 * a missing key only fails when a warning is shown.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

	/**
	 * Read by isModified and written only by finish, so discarding the panel leaves the object
	 * untouched.
	 */
	private PatternGroup _patternGroup;
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.PatternGroupBuilder");
	
	private PanelBuilder _builder;
	private JTextField _nameField;
	private JTextArea _descriptionArea;
	private JPanel _panel;

	public PatternGroupPanel(PatternGroup patternGroup) {
		_patternGroup = patternGroup;
		
		// Create swing components
		_nameField = new JTextField();
		_descriptionArea = new JTextArea();
		
		// Initialize the swing compnents
		_nameField.setText(_patternGroup.getName());
		_descriptionArea.setText(_patternGroup.getDescription());
		_descriptionArea.setLineWrap(true);
		_descriptionArea.setWrapStyleWord(true);
		
        // Rows 2 and 4 are 3dlu gaps, so the name, separator and description sit on rows 1, 3 and
        // 5. The last row is top-aligned so the label stays beside the first line of a tall
        // description.
        FormLayout layout = new FormLayout(
        		"right:pref, 3dlu, max(70dlu;pref), pref:grow",
        		"pref, 3dlu, pref, 3dlu, top:pref");
        _builder = new PanelBuilder(layout);
        _builder.setDefaultDialogBorder();

        CellConstraints cc = new CellConstraints();
        int rowIndex = 1;
        
        // Name
        _builder.addLabel("Name", cc.xy(1, rowIndex));
       _builder.add(_nameField, cc.xy(3, rowIndex));
        // Steps by 2 to skip the gap row; the name on row 1 puts the separator on row 3.
        rowIndex = rowIndex + 2;
        
        // Optional
        _builder.addSeparator("Optional", cc.xyw(1, rowIndex, 4));
        rowIndex = rowIndex + 2;
        
        // Description
        _builder.addLabel("Description", cc.xy(1, rowIndex));
        // Spans columns 3 and 4, so the area takes the growing fourth column and widens with the
        // panel.
        _builder.add(_descriptionArea, cc.xywh(3, rowIndex, 2, 1));
        
        _panel = _builder.getPanel();
	}

	public JPanel getPanel() {
		return _panel;
	}

	/**
	 * Both fields compare ignoring case, so a change only in letter case is not reported. A null
	 * stored value counts as empty text.
	 */
	public boolean isModified() {
		// Name
		String field = _nameField.getText();
		String xml = _patternGroup.getName();
		if (field != null) {
			// A stored null becomes "", so an empty field with no stored name is unchanged, while
			// "Web" against a stored null counts as modified.
			if (field.compareToIgnoreCase(xml == null ? "" : xml) != 0) {
				return true;
			}
		}
		
		// Description
		field = _descriptionArea.getText();
		xml = _patternGroup.getDescription();
		if (field != null) {
			if (field.compareToIgnoreCase(xml == null ? "" : xml) != 0) {
				return true;
			}
		}

		return false;
	}

	public boolean validateData() {
		// Validate name
		int length = _nameField.getText().length();
		if (length == 0) {
			JOptionPane.showMessageDialog(_panel, _resources.getString("RulePanel 1"), _resources.getString("SignaturePanel 3"), JOptionPane.WARNING_MESSAGE);
			// Focus and selection move to the name field so the user can retype straight away.
			_nameField.requestFocusInWindow();
			_nameField.selectAll();
			return false;
		}
		
		return true;
	}

	public void finish() {
		_patternGroup.setName(_nameField.getText());
		_patternGroup.setDescription(_descriptionArea.getText());
	}
	
	/**
	 * Stand-alone demo that shows the form for a sample group in its own window.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		try {
			ObjectFactory objectFactory = new ObjectFactory();
			
			// PatternGroup
			PatternGroup patternGroup = objectFactory.createPatternGroup();
			patternGroup.setName("This is PatternGroup number 1");
			patternGroup.setDescription("This is a long description for PatternGroup number 1. I don't have much to say about PatternGroup #1.");
			PatternGroupPanel patternGroupPanel = new PatternGroupPanel(patternGroup);
			frame.getContentPane().add(patternGroupPanel.getPanel());
		} catch (JAXBException e) {
		}
		frame.pack();
		// Replaces the packed size with a fixed 300 by 300 window.
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
