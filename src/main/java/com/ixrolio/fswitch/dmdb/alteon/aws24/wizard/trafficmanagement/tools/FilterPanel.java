/*
 * Edits one filter from the XML model in a two-column source and destination form. The constructor
 * copies the filter's values into text fields, combo boxes and a check box, and finish() copies
 * them back. validateData() must pass before finish(), because finish() parses the numeric fields.
 * On each side an address combo chooses between a MAC and an IP with a mask, and its listener
 * enables the mask field only for IP. isModified() builds a second panel from the same filter and
 * compares what the two panels display.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterInV2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterOutV2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;

/**
 * Null filters get an empty panel and leave _filter null, which every method below checks.
 * isModified() compares every field that finish() writes back.
 */
public class FilterPanel extends RuleBuilderPanel {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

    private FilterV2Type _filter;

    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.RuleBuilder");

    private PanelBuilder _builder;

    private JPanel _panel;

    private JTextField _nameField;

    /**
     * initActionComboBox maps a stored action to its index in this array, and finish() stores the
     * selected entry verbatim as the filter's action. The exact spelling and order of the entries
     * therefore matter.
     */
    private static String _actions[] = {
        "Allow",
        "Deny",
        "Redirect",
        "NetworkAddressTranslation",
        "GoTo",
    };

    /**
     * Index 0 means MAC and index 1 means IP. The constructor, the listeners, shown() and finish()
     * all test the selected index rather than the text, so reordering these entries changes their
     * behavior.
     */
    private static String _addressTypes[] = {
        "MAC",
        "IP",
    };

    private JComboBox _actionComboBox;
    private JTextField _sourceAddressField;
    private JTextField _destinationAddressField;
    private JTextField _sourceMaskField;
    private JTextField _destinationMaskField;
    private JComboBox _sourceAddressComboBox;
    private JComboBox _destinationAddressComboBox;
    private JTextField _sourceLowPortField;
    private JTextField _destinationLowPortField;
    private JTextField _sourceHighPortField;
    private JTextField _destinationHighPortField;
    private JTextField _protocolField;
    private JTextField _vlanField;
    private JCheckBox _invertCheckBox;

    private static String NO_IP = "0.0.0.0";
    private static String NO_MAC = "00:00:00:00:00:00";

    /**
     * Branches on the concrete filter class. A filter that is neither a null filter nor a V2
     * filter gets no panel: getPanel() returns null, and with _filter left null the other methods
     * handle it as they handle a null filter.
     */
    public FilterPanel(NullFilterType filter) {
        if (filter instanceof NullFilterIn || filter instanceof NullFilterOut) {
            _panel = buildNullFilterPanel();
        } else if (filter instanceof FilterInV2 || filter instanceof FilterOutV2) {
            _filter = (FilterV2Type)filter;
            // _filter has to be assigned first, because building the form reads every initial
            // value from it.
            _panel = buildFIlterV2Panel();
        }
    }

    private JPanel buildNullFilterPanel() {
        _panel = new JPanel();
        return _panel;
    }

    private JPanel buildFIlterV2Panel() {
        _nameField = new JTextField();
        _nameField.setText(_filter.getName());

        _actionComboBox = new JComboBox(_actions);
        initActionComboBox(_filter.getAction());

        _sourceAddressComboBox = new JComboBox(_addressTypes);
        _sourceAddressField = new JTextField();
        _sourceMaskField = new JTextField();
        String macAddress = _filter.getSourceMAC();
        // A missing or all-zero MAC selects "IP" and shows the IP and mask. Otherwise the MAC is
        // shown, and the mask field is disabled because the MAC view has no mask; it follows the
        // address type chosen later.
        if (macAddress == null || macAddress.equals(NO_MAC)) {
            _sourceAddressComboBox.setSelectedIndex(1);
            _sourceAddressField.setText(_filter.getSourceIP());
            _sourceMaskField.setText(_filter.getSourceMask());
        } else {
            _sourceAddressComboBox.setSelectedIndex(0);
            _sourceAddressField.setText(_filter.getSourceMAC());
            _sourceMaskField.setEnabled(false);
        }
        // The listener is added after the initial setSelectedIndex, so that selection does not
        // fire it. Text fields start enabled, so only the MAC branch disables the mask by hand;
        // later combo changes keep the mask enabled exactly when IP is chosen.
        _sourceAddressComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _sourceMaskField.setEnabled(_sourceAddressComboBox.getSelectedIndex() == 1);
            }
        });

        _destinationAddressComboBox = new JComboBox(_addressTypes);
        _destinationAddressField = new JTextField();
        _destinationMaskField = new JTextField();
        // Applies the same MAC-or-IP choice to the destination MAC, IP and mask.
        macAddress = _filter.getDestMAC();
        if (macAddress == null || macAddress.equals(NO_MAC)) {
            _destinationAddressComboBox.setSelectedIndex(1);
            _destinationAddressField.setText(_filter.getDestIP());
            _destinationMaskField.setText(_filter.getDestMask());
        } else {
            _destinationAddressComboBox.setSelectedIndex(0);
            _destinationAddressField.setText(_filter.getDestMAC());
            _destinationMaskField.setEnabled(false);
        }
        _destinationAddressComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _destinationMaskField.setEnabled(_destinationAddressComboBox.getSelectedIndex() == 1);
            }
        });

        // Ports, protocol and VLAN are ints in the model and are shown as decimal text; a low
        // source port of 1024 appears as "1024". validateData() and finish() parse the text back
        // with Integer.parseInt.
        _sourceLowPortField = new JTextField();
        _sourceLowPortField.setText(Integer.toString(_filter.getLowSourcePortRange()));

        _destinationLowPortField = new JTextField();
        _destinationLowPortField.setText(Integer.toString(_filter.getLowDestPortRange()));

        _sourceHighPortField = new JTextField();
        _sourceHighPortField.setText(Integer.toString(_filter.getHighSourcePortRange()));

        _destinationHighPortField = new JTextField();
        _destinationHighPortField.setText(Integer.toString(_filter.getHighDestPortRange()));

        _protocolField = new JTextField();
        _protocolField.setText(Integer.toString(_filter.getProtocol()));

        _vlanField = new JTextField();
        _vlanField.setText(Integer.toString(_filter.getVlan()));

        _invertCheckBox = new JCheckBox();
        _invertCheckBox.setSelected(_filter.isInvert());

        // Columns 1 and 5 hold right-aligned labels and columns 3 and 7 hold fields, with a 12dlu
        // gutter in column 4 between the source and destination halves. Odd rows 1 to 17 are the
        // nine content rows, and even rows are 3dlu gaps.
        FormLayout layout =
            new FormLayout("right:pref, 3dlu, pref, 12dlu, right:pref, 3dlu, pref",
                           "pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref");
        // Groups label columns 1 and 5, and field columns 3 and 7, to equal widths so the two
        // halves line up.
        layout.setColumnGroups(new int[][] { { 1, 5 }, { 3, 7 } });

        _builder = new PanelBuilder(layout);
        _builder.setDefaultDialogBorder();

        CellConstraints cc = new CellConstraints();

        _builder.addLabel("Name", cc.xy(1, 1));
        _builder.add(_nameField, cc.xy(3, 1));

        _builder.addLabel("Action", cc.xy(5, 1));
        _builder.add(_actionComboBox, cc.xy(7, 1));

        // xyw spans all seven columns, so the separator runs across the whole form below the Name
        // and Action row.
        _builder.addSeparator("Optional", cc.xyw(1, 3, 7));

        _builder.addLabel("Source", cc.xy(1, 5));
        _builder.add(_sourceAddressComboBox, cc.xy(3, 5));
        _builder.addLabel("Destination", cc.xy(5, 5));
        _builder.add(_destinationAddressComboBox, cc.xy(7, 5));

        _builder.addLabel("Address", cc.xy(1, 7));
        _builder.add(_sourceAddressField, cc.xy(3, 7));
        _builder.addLabel("Address", cc.xy(5, 7));
        _builder.add(_destinationAddressField, cc.xy(7, 7));

        _builder.addLabel("Mask", cc.xy(1, 9));
        _builder.add(_sourceMaskField, cc.xy(3, 9));
        _builder.addLabel("Mask", cc.xy(5, 9));
        _builder.add(_destinationMaskField, cc.xy(7, 9));

        _builder.addLabel("From Source Port", cc.xy(1, 11));
        _builder.add(_sourceLowPortField, cc.xy(3, 11));
        _builder.addLabel("From Destination Port", cc.xy(5, 11));
        _builder.add(_destinationLowPortField, cc.xy(7, 11));

        _builder.addLabel("To Source Port", cc.xy(1, 13));
        _builder.add(_sourceHighPortField, cc.xy(3, 13));
        _builder.addLabel("To Destination Port", cc.xy(5, 13));
        _builder.add(_destinationHighPortField, cc.xy(7, 13));

        _builder.addLabel("Protocol", cc.xy(1, 15));
        _builder.add(_protocolField, cc.xy(3, 15));
        _builder.addLabel("VLAN", cc.xy(5, 15));
        _builder.add(_vlanField, cc.xy(7, 15));

        _builder.addLabel("Invert", cc.xy(1, 17));
        _builder.add(_invertCheckBox, cc.xy(3, 17));

        _panel = _builder.getPanel();
        return _panel;
    }

    /**
     * Selects the entry whose text equals the stored action exactly; "GoTo" selects index 4. A
     * null action selects index 0. A value that matches no entry leaves the current selection,
     * which for a combo just built from _actions is its first entry.
     */
    private void initActionComboBox(String action) {
        if (action == null) {
            _actionComboBox.setSelectedIndex(0);
        } else {
            for (int i = 0; i < _actions.length; i++) {
                if (action.equals(_actions[i])) {
                    _actionComboBox.setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    public JPanel getPanel() {
        return _panel;
    }

    /**
     * A null filter is never modified. The name check ignores case, but the action check is exact;
     * the other fields are compared with those a panel built from the filter shows.
     */
    public boolean isModified() {
        if (_filter == null) {
            // do nothing
        } else {
            // Because case is ignored, a case-only rename such as "web" to "Web" reads as
            // unmodified, though finish() would still write the new spelling.
            if (_nameField.getText().compareToIgnoreCase(_filter.getName()) != 0) {
                return true;
            }
            if (!((String)_actionComboBox.getSelectedItem()).equals(_filter.getAction())) {
                return true;
            }
            // Builds a fresh panel from _filter and compares its shown() string with this one, so
            // both sides are in display form rather than model form. If the stored low port is 80
            // and the user types "080", the strings differ and the filter counts as modified, even
            // though finish() would write the same 80.
            return !shown().equals(new FilterPanel(_filter).shown());
        }

        return false;
    }

    /** The address, port, protocol, VLAN and invert fields as finish() reads them (a mask only with an IP). */
    private String shown() {
        // Boxes the indexes and the invert flag into a List and compares it through toString. With
        // MAC selected the mask slot is "", so text left in a disabled mask field does not count
        // as a change.
        return Arrays.asList(_sourceAddressComboBox.getSelectedIndex(), _sourceAddressField.getText(),
            _sourceAddressComboBox.getSelectedIndex() == 0 ? "" : _sourceMaskField.getText(),
            _destinationAddressComboBox.getSelectedIndex(), _destinationAddressField.getText(),
            _destinationAddressComboBox.getSelectedIndex() == 0 ? "" : _destinationMaskField.getText(),
            _sourceLowPortField.getText(), _sourceHighPortField.getText(), _destinationLowPortField.getText(),
            _destinationHighPortField.getText(), _protocolField.getText(), _vlanField.getText(), _invertCheckBox.isSelected()).toString();
    }

    /**
     * A null filter always passes. Otherwise an empty name, or a port, protocol or VLAN that is no
     * number, is rejected.
     */
    public boolean validateData() {
        if (_filter == null) {
            return true;
        }

        // Only the length is tested, so a name made of spaces passes.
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
        // The array order decides which field is flagged when several are bad. The first one that
        // fails to parse gets the warning, focus and selection, and the loop stops there. Only
        // parseability is tested: "80" passes, while "", "80a" or a value past the int range
        // fails.
        JTextField[] numbers = { _sourceLowPortField, _sourceHighPortField, _destinationLowPortField,
                                 _destinationHighPortField, _protocolField, _vlanField };
        for (int i = 0; i < numbers.length; i++) {
            try {
                Integer.parseInt(numbers[i].getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(_panel,
                                              _resources.getString("FilterPanel 1"),
                                              _resources.getString("SignaturePanel 3"),
                                              JOptionPane.WARNING_MESSAGE);
                numbers[i].requestFocusInWindow();
                numbers[i].selectAll();
                return false;
            }
        }

        return true;
    }

    /**
     * Writes back every field shown: the address fields as a MAC or an IP and mask, as their
     * combos say, clearing the other form, and ports, protocol and VLAN parsed as decimal.
     */
    public void finish() {
        if (_filter == null) {
            return;
        }
        _filter.setName(_nameField.getText());
        _filter.setAction((String)_actionComboBox.getSelectedItem());
        // Nulling the MAC when IP is chosen makes the constructor's null-MAC test reopen the
        // filter in the IP view next time, and a stored MAC reopens it in the MAC view.
        if (_sourceAddressComboBox.getSelectedIndex() == 0) {
            _filter.setSourceMAC(_sourceAddressField.getText());
            _filter.setSourceIP(null);
            _filter.setSourceMask(null);
        } else {
            _filter.setSourceMAC(null);
            _filter.setSourceIP(_sourceAddressField.getText());
            _filter.setSourceMask(_sourceMaskField.getText());
        }
        if (_destinationAddressComboBox.getSelectedIndex() == 0) {
            _filter.setDestMAC(_destinationAddressField.getText());
            _filter.setDestIP(null);
            _filter.setDestMask(null);
        } else {
            _filter.setDestMAC(null);
            _filter.setDestIP(_destinationAddressField.getText());
            _filter.setDestMask(_destinationMaskField.getText());
        }
        // A non-numeric field makes these lines throw NumberFormatException after the name, action
        // and addresses have already been written, which is why validateData() has to pass first.
        _filter.setLowSourcePortRange(Integer.parseInt(_sourceLowPortField.getText()));
        _filter.setHighSourcePortRange(Integer.parseInt(_sourceHighPortField.getText()));
        _filter.setLowDestPortRange(Integer.parseInt(_destinationLowPortField.getText()));
        _filter.setHighDestPortRange(Integer.parseInt(_destinationHighPortField.getText()));
        _filter.setProtocol(Integer.parseInt(_protocolField.getText()));
        _filter.setVlan(Integer.parseInt(_vlanField.getText()));
        _filter.setInvert(_invertCheckBox.isSelected());
    }

    /**
     * Shows the form for a sample filter made by createFilterInV2, named and set to "Allow".
     * setSize(400, 600) after pack() sets the frame's final size.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        try {
            ObjectFactory objectFactory = new ObjectFactory();
            FilterV2Type filter = objectFactory.createFilterInV2();

            filter.setName("This is Filter number 1");
            filter.setEnabled(true);
            filter.setAction("Allow");

            FilterPanel filterPanel = new FilterPanel(filter);
            frame.getContentPane().add(filterPanel.getPanel());
        } catch (JAXBException e) {
        }

        frame.pack();
        frame.setSize(400, 600);
        frame.setVisible(true);
    }

}
