/*
 * Edits a contract's name and enabled flag in a small form. The constructor copies both values
 * into a text field and a check box and builds the panel once; getPanel() returns that same
 * instance. isModified() compares the widgets with the contract, validateData() rejects an empty
 * name, and finish() writes both values back. finish() is the only method that changes the
 * contract.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;

public class ContractPanel extends RuleBuilderPanel {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

    private ContractV2Type _contract;

    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.RuleBuilder");

    private PanelBuilder _builder;

    private JTextField _nameField;
    private JCheckBox _enabledCheckBox;

    private JPanel _panel;

    public ContractPanel(ContractV2Type contract) {
        _contract = contract;

        _nameField = new JTextField();
        _nameField.setText(_contract.getName());

        _enabledCheckBox = new JCheckBox("Enabled");
        _enabledCheckBox.setSelected(_contract.isEnabled());

        // Column 1 holds the right-aligned label and column 3 the fields, with a 3dlu gap between
        // them; row 2 is a 3dlu gap, so the check box sits in row 3 under the name field with no
        // label of its own.
        FormLayout layout =
            new FormLayout("right:pref, 3dlu, pref",
                           "pref, 3dlu, pref");
        _builder = new PanelBuilder(layout);
        _builder.setDefaultDialogBorder();

        CellConstraints cc = new CellConstraints();

        _builder.addLabel("Name", cc.xy(1, 1));
        _builder.add(_nameField, cc.xy(3, 1));
        _builder.add(_enabledCheckBox, cc.xy(3, 3));

        _panel = _builder.getPanel();
    }

    public JPanel getPanel() {
        return _panel;
    }

    public boolean isModified() {
        // The name check ignores case. Renaming "Gold" to "GOLD" therefore reports no change,
        // although finish() would store the new spelling.
        if (_nameField.getText().compareToIgnoreCase(_contract.getName()) != 0) {
            return true;
        }
        if (_enabledCheckBox.isSelected() != _contract.isEnabled()) {
            return true;
        }

        return false;
    }

    /**
     * Only an empty name is rejected, so a name of spaces passes. On failure the name field gets
     * focus and its text is selected, so the user's typing replaces it.
     */
    public boolean validateData() {
        int length = _nameField.getText().length();
        if (length == 0) {
            JOptionPane.showMessageDialog(_panel,
                                          _resources.getString("RulePanel 1"),
                                          _resources.getString("SignaturePanel 3"),
                                          JOptionPane.WARNING_MESSAGE);
            _nameField.requestFocusInWindow();
            _nameField.selectAll();
            return false;
        }

        return true;
    }

    public void finish() {
        // Writes both values without checking them, so call it only after validateData() returns
        // true.
        _contract.setName(_nameField.getText());
        _contract.setEnabled(_enabledCheckBox.isSelected());
    }

    /**
     * Shows the form for a sample contract. setSize(400, 600) after pack() sets the frame's final
     * size.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        try {
            ObjectFactory objectFactory = new ObjectFactory();
            ContractV2Type contract = objectFactory.createContractV2();

            contract.setName("This is Contract number 1");
            contract.setEnabled(true);

            ContractPanel contractPanel = new ContractPanel(contract);
            frame.getContentPane().add(contractPanel.getPanel());
        } catch (JAXBException e) {
        }

        frame.pack();
        frame.setSize(400, 600);
        frame.setVisible(true);
    }

}
