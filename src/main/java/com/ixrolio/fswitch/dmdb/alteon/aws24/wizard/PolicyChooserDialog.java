/*
 * Lets the user pick one or more policies from a table built over a ConfigTable of Policy rows,
 * and create a new policy on the spot. The nested model copies each Policy into a row array when
 * the dialog asks for its table model. The Create button runs a modal PolicyDialog, stores the
 * result in the ConfigTable under the next free row number, then appends the same policy to the
 * model so both hold it. The userlimitAvailable flag, fixed at construction, decides whether a
 * user-limit column is built, and callers read the choice back through getPolicy or toString.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.PolicyDialog;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class PolicyChooserDialog extends ConfigChooserDialog {
  private static ResourceBundle _resources = 
      ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
  private static final String _titleSingle = _resources.getString("PolicyChooserDialog_1");
  private static final String _titleMultiple = _resources.getString("PolicyChooserDialog_2");
  
  private ConfigTable _configTable; 
  private JButton _createButton = new JButton(_resources.getString("PolicyChooserDialog_12"));
  private JFrame _parent;

  private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.PolicyChooserDialog");
  private boolean _userlimitAvailable = false;
  /**
   * The flag given here is passed on to the table model and to each PolicyDialog opened from the
   * Create button.
   */
  public PolicyChooserDialog (JFrame parent, boolean multipleSelection, 
      ConfigTable policyConfigTable, boolean userlimitAvailable) {
    super(parent, multipleSelection);
    _configTable = policyConfigTable;
    _parent = parent;
    setLocationRelativeTo(_parent);
    _userlimitAvailable = userlimitAvailable;
  }

  protected String getMultipleSelectionTitle() {
    return _titleMultiple;
  }

  protected String getSingleSelectionTitle() {
    return _titleSingle;
  }

  /**
   * Builds a fresh model from the current ConfigTable contents on each call, so rows already in
   * the table appear in it.
   */
  protected KTableModel getTableModel() {
    return new PolicyTableModel (this, _userlimitAvailable);
  }

  public void buildDialog() {
    super.buildDialog();
    // Removing before adding keeps the dialog registered once, because show calls buildDialog on
    // every display; a second registration would run the create flow twice per click.
    _createButton.removeActionListener(this);
    _createButton.addActionListener(this);
    _buttonPanel.add(_createButton);
  }
  /**
   * Handles only the Create button here; every other source goes to the superclass.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _createButton) {
        PolicyDialog dialog = new PolicyDialog(_parent, _userlimitAvailable);
        dialog.setModal(true);
        dialog.setLocationRelativeTo(_parent);
        dialog.setVisible(true); // this call waits (modal)
        // Now check to see if something was created
        Policy policy = dialog.getPolicy();
        if (policy == null){ // didn't create one, must have cancelled
            return;
        }

        // We created a new policy class. We need to find
        // the next available number out of the configTable
        // and use that number as its key. Then add it to the
        // configTable and table model.
        int[] instance = new int[1];
        // The key is wrapped in a one-element array because a policy is indexed by a single
        // number, which getRowData reads back as instance[0].
        instance[0] = _configTable.getNextAvailableRow();
        policy.setInstance(instance);
        try {
            // addRow runs first: if the ConfigTable rejects the row with a WizardException, the
            // model is never touched and only a warning is shown, so table and model hold the same
            // rows.
            _configTable.addRow(policy);
            ((PolicyTableModel)_tableModel).addPolicy(policy);
            _displayTable.invalidate();
            _tableModel.fireTableDataChanged();
            // The scroll pane was sized to the rows as built: grow it by the new row, which is
            // selected, and lay the dialog out again.
            int row = _tableModel.getRowCount() - 1;
            _displayTable.setRowSelectionInterval(row, row);
            // Two getParent calls climb from the table to its viewport and then to the enclosing
            // scroll pane.
            JComponent scroll = (JComponent) _displayTable.getParent().getParent();
            Dimension size = scroll.getPreferredSize();
            size.height += _displayTable.getRowHeight();
            scroll.setPreferredSize(size);
            pack();
        } catch (WizardException we) {
            // The exception message is shown as a warning, and the new policy is not added to the
            // model.
            JOptionPane.showMessageDialog(this,
                        we.getMessage(),
                        _resources.getString("PolicyChooserDialog_13"),
            JOptionPane.WARNING_MESSAGE);
        }
    } else {
        super.actionPerformed(e);
    }
  }

  /**
   * Returns null when nothing is selected; otherwise the selected instance array is used as the
   * ConfigTable row key.
   */
  public Policy getPolicy() {
    int[] instance = getInstances();
    if (instance == null || instance.length == 0) {
      return null;
    }
    return (Policy)_configTable.getRow(instance);
  }

  /**
   * Builds the dialog contents before each display, which is why buildDialog guards its listener
   * registration.
   */
  public void show() {
    buildDialog();
    super.show();
  }

  /**
   * Describes the selection as each instance number, delimiter1 and the value in model column 1,
   * with delimiter2 only between entries; selecting 2 and 4 gives 2, d1, value, d2, 4, d1, value.
   * _instances and _selectedRows are read as parallel arrays of the same length.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    String delimiter1 = _resources.getString("PolicyChooserDialog_14");
    String delimiter2 = _resources.getString("PolicyChooserDialog_15");
    for(int i=0; i < _instances.length; i++) {
      sb.append(_instances[i]);
      sb.append(delimiter1);
      sb.append(_tableModel.getValueAt(_selectedRows[i], 1));
      if (i+1 < _instances.length) {
	sb.append(delimiter2);
      }
    }
    return sb.toString();
  }

  /**
   * Turns each Policy into a plain value array for display; column 0 is the instance number and
   * the last column is filled only with the user-limit flag.
   */
  static class PolicyTableModel extends KTableModel  {
    boolean _userlimitAvailable = false;
    private final String[] _headings = new String[] {
	_resources.getString("PolicyChooserDialog_3"),
	_resources.getString("PolicyChooserDialog_4"),  
	_resources.getString("PolicyChooserDialog_5"),
	_resources.getString("PolicyChooserDialog_6"),
	_resources.getString("PolicyChooserDialog_7"),
	_resources.getString("PolicyChooserDialog_8"),
	_resources.getString("PolicyChooserDialog_9")};
    /**
     * Same as _headings plus the user-limit heading, used when the flag is set.
     */
    private final String[] _headings2 = new String[] {
	_resources.getString("PolicyChooserDialog_3"),
	_resources.getString("PolicyChooserDialog_4"),
	_resources.getString("PolicyChooserDialog_5"),
	_resources.getString("PolicyChooserDialog_6"),
	_resources.getString("PolicyChooserDialog_7"),
	_resources.getString("PolicyChooserDialog_8"),
	_resources.getString("PolicyChooserDialog_9"),
	_resources.getString("PolicyChooserDialog_10")};
    private final PolicyChooserDialog chooser; 
    
    public PolicyTableModel(PolicyChooserDialog chooser, boolean userlimitAvailable) {
      this.chooser = chooser;
      _userlimitAvailable = userlimitAvailable;
      if (_userlimitAvailable){
	  setHeaders(_headings2);
      }
      else {
	  setHeaders(_headings);
      }
      // Presizes the Array to the row count, then fills it in the ConfigTable's iteration order.
      int mumPolicys = chooser._configTable.getSize();
      Array data = new Array(mumPolicys);
        
      Iterator rowIterator = chooser._configTable.getRows().iterator();
      while(rowIterator.hasNext()) {
	Policy policy = (Policy) rowIterator.next();
	data.addElement(getRowData(policy)); 
      }
      setData(data);
    }
    
    private Object[] getRowData(Policy policy) {
        // Always eight slots; without the user-limit flag slot 7 stays null and only seven
        // headings are set.
        Object[] rowData = new Object[8];
	rowData[0] = new Integer(policy.getInstance()[0]);
	rowData[1] = new Integer(policy.getTosIn());
	rowData[2] = new Integer(policy.getTosOut());
	rowData[3] = policy.getHard();
	rowData[4] = policy.getSoft();
	rowData[5] = policy.getResv();
	rowData[6] = new Integer(policy.getBuffer());
	if(_userlimitAvailable){
		if(policy.getUserLimitAvailable()){
			rowData[7] = policy.getUserLimit();
		}
		else {
			// A policy without a user limit gets a fixed resource text in this column instead of a
			// value.
			rowData[7] = _resources.getString("PolicyChooserDialog_11");
		}
	}
	return rowData;
    }
    
    /**
     * Appends straight to the inherited _data; the caller must fire a table change afterwards, as
     * actionPerformed does.
     */
    public void addPolicy(Policy policy)
    {
	Object[] rowData = getRowData(policy);
	_data.addElement(rowData);
    }
  }

    /**
     * Standalone demo: four policies keyed 1 to 4 in a table capped at 64 entries, instances 2 and
     * 4 preselected, and the dialog made visible through invokeLater on the event thread.
     */
    public static void main(String[] args) {
        ConfigTable policyConfigTable = new ConfigTable();
        Policy tempPolicy = new Policy();
        policyConfigTable.setRowTemplate(tempPolicy);
        int[] maxEntries = new int[1];
        maxEntries[0] = 64;
        policyConfigTable.setMaxEntries(maxEntries);
        try {
            int[] instance = new int[1];
            instance[0] = 1;
            Policy newPolicy = new Policy(instance);
            policyConfigTable.addRow(newPolicy);
            
            instance = new int[1];
            instance[0] = 2;
            newPolicy = new Policy(instance);
            policyConfigTable.addRow(newPolicy);
            
            instance = new int[1];
            instance[0] = 3;
            newPolicy = new Policy(instance);
            policyConfigTable.addRow(newPolicy);
            
            instance = new int[1];
            instance[0] = 4;
            newPolicy = new Policy(instance);
            policyConfigTable.addRow(newPolicy);
            
            final PolicyChooserDialog dialog
                = new PolicyChooserDialog (null, false, policyConfigTable, false);
            int[] selected = {2, 4};
            dialog.setInstances(selected);
            dialog.setModal(true);
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
            
        } catch (Exception e) {
            // Any failure while building the demo table, such as addRow throwing, is only logged
            // at INFO.
            _logger.log(Level.INFO, e.getMessage());
        }
    } 
}
