/*
 * Builds a panel in which the user picks instances by opening one of several registered
 * ConfigChooserDialogs, with the result shown in a text field. addBrowser calls must come before
 * getPanel, because the combo box is built there from the registered names and only appears when
 * there are two or more. The Browse button opens the dialog at the combo box position and seeds it
 * with the current selection. When that dialog's getButtonPressed returns 1, its instances are
 * stored and the text is rewritten.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard;

import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MultiBrowser implements ActionListener {

     static ResourceBundle _resources = ResourceBundle.
        getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

    private JLabel _title;
    private JFrame _parent;
    /**
     * _choices and _choiceDialogs are parallel: entry i of one names the dialog held at entry i of
     * the other.
     */
    private Array _choices = new Array(2);
    private Array _choiceDialogs = new Array(2);
    protected JPanel _panel = new JPanel();
    protected JComboBox _choiceComboBox;
    private JTextField _chosenTextField = new JTextField();
    private JButton _browseButton = new JButton(_resources.getString("MultiBrowser 1"));
    /**
     * One selection is shared by every registered dialog, and it stays null until set or browsed.
     */
    private int[] _selectedInstances;

    public MultiBrowser(String title) {
	_title = new JLabel(title);
	_browseButton.addActionListener(this);
	_browseButton.setMargin(new Insets(1,1,1,1));

    }


    public void addBrowser(String choiceName, ConfigChooserDialog browserDialog) {
	_choices.addElement(choiceName);
	_choiceDialogs.addElement(browserDialog);
    }

    public JPanel getPanel() {
        if (_choices.size() > 1) {
            _choiceComboBox = new JComboBox();
            _choiceComboBox.addActionListener(this);
            for (int i = 0; i < _choices.size(); i++) {
                _choiceComboBox.addItem(_choices.elementAt(i));
            }
            _choiceComboBox.setSelectedItem(_choices.elementAt(0));
        }

        JPanel panel = _panel;

        panel.setLayout(new GridBagLayout());
        // Row 0 holds the title, and the combo box takes the next row when present. The text field
        // and the Browse button share the last row, with only the field stretching.
        int row = 0;
        DialogUtil.constrain(panel, _title, new GridBagConstraints(),
                             0, row, 0, GridBagConstraints.WEST);
        if (_choiceComboBox != null)
            DialogUtil.constrain(panel, _choiceComboBox, new GridBagConstraints(),
                                 0, ++row, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST,
                                 new Insets(2, 0, 2, 0));
        DialogUtil.constrain(panel, _chosenTextField, new GridBagConstraints(),
                             0, ++row, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                             new Insets(2, 0, 0, 0));
        DialogUtil.constrain(panel, _browseButton, new GridBagConstraints(),
                             1, row, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             new Insets(2, 5, 0, 0));
        return panel;
    }

    public String getChoiceName() {
        if (_choiceComboBox != null) {
            return (String) _choiceComboBox.getSelectedItem();
        } else {
            // Without a combo box, the first registered name is returned.
            return (String) _choices.elementAt(0);
        }
    }

    public int[] getSelectedIndexes() {
        return _selectedInstances;
    }

    public void setSelectedIndexes(int[] selectedIndexes) {
        // A null array is stored, but the text field keeps showing its previous text.
        _selectedInstances = selectedIndexes;
	setSelectedText(_selectedInstances);
    }

    private void setSelectedText(int[] selectedIndexes) {
	if (selectedIndexes == null) return;
	String delimiter = _resources.getString("MultiBrowser 2");
	StringBuffer sb = new StringBuffer();
        // Joins the numbers with the resource delimiter, so {2, 4} becomes 2, then the delimiter,
        // then 4.
        for (int i = 0; i < selectedIndexes.length; i++) {
            sb.append(Integer.toString(selectedIndexes[i]));
            if (i < selectedIndexes.length - 1) {
                sb.append(delimiter);
            }
        }
	_chosenTextField.setText(sb.toString());
    }

    public String getSelectedText() {
       // The field is editable, so its text can differ from getSelectedIndexes if the user typed
       // in it.
       return _chosenTextField.getText();
    }

    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == _browseButton) {
            int browserIndex;
	    if (_choiceComboBox != null)
		browserIndex = _choiceComboBox.getSelectedIndex();
	    else
		browserIndex = 0;
            ConfigChooserDialog dialog = 
		(ConfigChooserDialog) _choiceDialogs.elementAt(browserIndex);
	    // A null or empty selection leaves the dialog's own preselection as it was.
	    if (_selectedInstances != null && _selectedInstances.length > 0) {
		dialog.setInstances(_selectedInstances);
	    }
	    dialog.setLocationRelativeTo(_browseButton);
	    dialog.setModal(true);
	    // show on a modal dialog blocks until the dialog closes, so the button result is read only
	    // after the user is done.
	    dialog.show();
	    if (dialog.getButtonPressed() == 1) {
		_selectedInstances = dialog.getInstances();
		setSelectedText(_selectedInstances);
	    }
        } else  if (e.getSource() == _choiceComboBox) {
        }

    }

    public boolean requestFocusInWindow() {
        return _chosenTextField.requestFocusInWindow();
    }

    public void selectAll() {
        _chosenTextField.selectAll();
    }

}
