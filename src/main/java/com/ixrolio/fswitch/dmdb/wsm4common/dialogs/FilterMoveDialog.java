/*
 * Shows a modal dialog where the user picks a direction (up or down, down by default) and a step
 * count from 1 to a caller-given maximum for moving a filter entry, then passes both to the owning
 * FilterMoveTable when Ok is pressed. The constructor builds the widgets and lays them out through
 * DialogUtil, which wires every button to actionPerformed. Because the dialog is modal, the caller
 * can read isCancel once it closes to learn whether the table was updated.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class FilterMoveDialog extends JDialog implements ActionListener {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveDialog");


    /**
     * Starts true so that closing the dialog any way other than Ok reads as a cancel.
     */
    boolean _cancel = true;
    JComponent[] _components = null;
    /**
     * Its length sets how many components are built, so labels and components stay paired by
     * index: up, down, spinner.
     */
    static final String[] _labels = { null, null, null };


    JRadioButton _upButton = null;
    JRadioButton _downButton = null;


    JSpinner _spinner = null;


    static final String[][] _buttons = {{FilterMoveDialog._resources.getString("FilterMoveDialog 1"), "Ok"},{FilterMoveDialog._resources.getString("FilterMoveDialog 2"), "Cancel"},{FilterMoveDialog._resources.getString("FilterMoveDialog 3"), "Help"}};

    
    FilterMoveTable _filterTable = null;
    
    
    public FilterMoveDialog(JFrame parent, FilterMoveTable filterTable, int maxValue) {
      // Modal, with the table's parent as owner.
      super(filterTable.getParent(), _resources.getString("FilterMoveDialog 4"), true);
      _filterTable = filterTable;

      // Start 1, minimum 1, step 1; SpinnerNumberModel throws IllegalArgumentException if maxValue
      // is below 1.
      SpinnerNumberModel model = 
        new SpinnerNumberModel(1,
                               1,
                               maxValue,
                               1);
      _spinner = new JSpinner(model);
      _components = new JComponent[_labels.length];
      _upButton = new JRadioButton(_resources.getString("FilterMoveDialog 5"), false);
      _downButton = new JRadioButton(_resources.getString("FilterMoveDialog 6"), true);
      _components[0] = _upButton;
      _components[1] = _downButton;
      _components[2] = _spinner;
      ButtonGroup group = new ButtonGroup();
      group.add(_upButton);
      group.add(_downButton);
      _downButton.setSelected(true);

        JLabel[] dialogLabels = DialogUtil.buildLabels(_labels);
        JPanel panel = DialogUtil.buildPanel(dialogLabels, _components);
        JButton[] b = DialogUtil.buildButtons(_buttons, this);
        DialogUtil.buildDialog(this, filterTable.getParent(), panel, b);
        new DialogKeyListener(this);
    }
    

    public void actionPerformed(ActionEvent e) {
        // Dispatches on the first letter of the command set in _buttons: "Ok" gives 'O', "Help"
        // gives 'H', and "Cancel" or any other command falls to the default branch.
        char ch = ((AbstractButton) e.getSource()).getActionCommand().charAt(0);
        switch (ch) {
            case 'H':
                try {
                    DeviceManager dm = _filterTable.getDeviceManager();
                    // The help path is the help directory followed by either the mapped help name
                    // or the help key plus the help file type.
                    StringBuffer buf = new StringBuffer(dm.getHelpDirectory());
                    String help = FilterMoveDialog._resources.getString("FilterMoveDialog 7");
                    String helpMap = dm.getHelpMapProperty(help);
                    if (helpMap == null) {
                        buf.append(help);
                        buf.append(dm.getHelpFileType());
                        AppletWrap.showHelp(buf.toString());
                    } else {
                        buf.append(helpMap);
                        AppletWrap.showHelp(buf.toString());
                    }
                }
                catch (Exception ex) {
                    // A failure is only reported; the dialog stays open.
                    DmUtil.errorMessage(this, ex);
                }
                break;
            case 'O':
                // Cleared before dispose so a caller checking isCancel after the modal call
                // returns sees the Ok result.
                _cancel = false;
                // The cast holds because the model was built from int values.
                Integer interval = (Integer) _spinner.getValue();
                _filterTable.setInterval(interval);
                _filterTable.setDirection(_upButton.isSelected());
                dispose();
                break;
            default:
                _cancel = true;
                dispose();
        }
    }
    
    /**
     * Gets the cancel attribute of the FilterMoveDialog object
     *
     * @return   The cancel value
     */
    public boolean isCancel() {
        return _cancel;
    }    
}
