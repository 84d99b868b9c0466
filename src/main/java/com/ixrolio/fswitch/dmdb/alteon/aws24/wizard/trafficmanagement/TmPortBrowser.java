/*
 * Extends the inherited multi-browser with one checkbox for the DOS option. getPanel lets the
 * parent build its panel, then adds the checkbox below it, and setDOSState and isDOSActive write
 * and read the checkbox's selection.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.MultiBrowser;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
* Subclass of {@link MultiBrowser} with a {@link javax.swing.JCheckBox}
* to indicate whether the DOS option should be enabled.
*/
public class TmPortBrowser extends MultiBrowser {

    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon." +
            "aws24.wizard.resources.Resources");

    /**
     * Created once per instance, so repeated getPanel calls add the same box and keep its
     * selection.
     */
    private JCheckBox _dosBox = new JCheckBox(_resources.getString("TmPortBrowser 1"));

    public TmPortBrowser(String name) {
        super(name);
        _dosBox.setOpaque(false);
        _dosBox.setMargin(new Insets(0, 0, 0, 0));
        _dosBox.setToolTipText(_resources.getString("TmPortBrowser 2"));
    }


    public JPanel getPanel() {
        // The parent's return value is ignored; the inherited _panel is returned after the box is
        // added.
        super.getPanel();

        if (_choiceComboBox != null) {
            _choiceComboBox.setToolTipText(_resources.getString("MultiBrowser 3"));
        }

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = 2;
        // Grid column 0, row 3, spanning two columns, kept at natural size, left-aligned with a
        // 2-pixel top inset.
        DialogUtil.constrain(_panel, _dosBox, gbc, 0, 3, 0.0, 0.0, GridBagConstraints.NONE,
             GridBagConstraints.WEST, new Insets(2, 0, 0, 0));
        return _panel;
    }


    public void setDOSState(boolean state) {
        _dosBox.setSelected(state);
    }


    public boolean isDOSActive() {
        return _dosBox.isSelected();
    }

}
