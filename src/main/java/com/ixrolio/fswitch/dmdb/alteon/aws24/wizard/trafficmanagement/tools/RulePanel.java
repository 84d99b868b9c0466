package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;

/**
 * <code>RulePanel</code> allows a user to create or edit a Rule object.
 */
public class RulePanel extends RuleBuilderPanel
{
    static ResourceBundle _resources     = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

    // globals used by this class
    private Rule          _rule;
    private Calendar      _creationDate;

    /**
     * Same logger name as RuleBuilder, so panel and editor messages share one logger.
     */
    static Logger         _logger        = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.RuleBuilder");

    // the gui form builder and its components
    private DefaultFormBuilder _builder;
    private JTextField    _nameField;
    private JTextArea     _descriptionArea;
    private JPanel        _panel;

    public RulePanel(Rule rule) {
        _rule = rule;

        _nameField = new JTextField();
        // The fields are filled from the rule once. isModified later compares them against the
        // rule's current values.
        _nameField.setText(_rule.getName());
        _descriptionArea = new JTextArea();
        _descriptionArea.setText(_rule.getDescription());
        _descriptionArea.setLineWrap(true);
        _descriptionArea.setWrapStyleWord(true);

        // setup the builder
        FormLayout layout = new FormLayout("6dlu, right:pref, 3dlu, max(70dlu;pref), pref:grow", "");
        _builder = new DefaultFormBuilder(layout);
        _builder.setDefaultDialogBorder();
        // An offset of 1 skips the 6dlu indent column, so labels start in the right-aligned
        // column.
        _builder.setLeadingColumnOffset(1);

        _builder.appendSeparator("Required");
        _builder.append("Name", _nameField);
        _builder.nextLine();
        _builder.appendSeparator("Optional");
        // The description spans 2 columns: the field column and the growing column.
        _builder.append("Description", _descriptionArea, 2);

        _panel = _builder.getPanel();
    }

    public JPanel getPanel() {
        return _panel;
    }

    /**
     * Returns whether any of the nodes fields have been modified.
     * 
     * @return <code>true</code> if any of the fields have been modified,
     *         <code>false</code> otherwise.
     */
    public boolean isModified() {
        String field = _nameField.getText();
        String xml = _rule.getName();
        // A null rule value counts as an empty string, matching the empty text it leaves in the
        // field.
        if ((field != null) && field.compareTo(xml == null ? "" : xml) != 0)
            return true;

        field = _descriptionArea.getText();
        xml = _rule.getDescription();
        if ((field != null) && field.compareTo(xml == null ? "" : xml) != 0)
            return true;

        return false;
    }

    /**
     * Run through all of the required fields to confirm that the data is valid.
     * 
     * @return A <code>Boolean</code> type describing if the data validates as
     *         <code>true</code> or not <code>false</code>
     */
    public boolean validateData() {
        // Only an empty name fails. A name made only of spaces passes.
        int length = _nameField.getText().length();
        if (length == 0) {
            // The dialog title reuses a SignaturePanel key from the shared bundle.
            JOptionPane.showMessageDialog(_panel, _resources.getString("RulePanel 1"), _resources.getString("SignaturePanel 3"),
                    JOptionPane.WARNING_MESSAGE);
            _nameField.requestFocusInWindow();
            _nameField.selectAll();
            return false;
        }
        return true;
    }

    /**
     * Submit all valid Properties panel data to the Signature file.
     */
    public void finish() {
        _rule.setName(_nameField.getText());
        // Both fields are copied as they are, including an empty description.
        _rule.setDescription(_descriptionArea.getText());
    }

    // code for testing only
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        ObjectFactory objectFactory = null;
        try {
            objectFactory = new ObjectFactory();
            Rule rule = objectFactory.createRule();
            rule.setName("This is Rule number 1");
            rule.setDescription("This is a long description for Rule number 1. I don't have much to say about Rule #1.");
            RulePanel rulePanel = new RulePanel(rule);
            frame.getContentPane().add(rulePanel.getPanel());
        } catch (JAXBException je) {
        }

        frame.pack();
        frame.setSize(300, 300);
        frame.setVisible(true);
    }
}
