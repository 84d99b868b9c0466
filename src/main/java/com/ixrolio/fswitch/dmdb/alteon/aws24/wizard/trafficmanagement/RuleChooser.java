package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.lib.ui.JListChooser;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

/**
 * List chooser that keeps the rule whose name starts with FIXED_RULE_NAME at the bottom of the
 * selected list.
 */
public class RuleChooser extends JListChooser
{
    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    private static final String FIXED_RULE_NAME = "OEM-L7 HyperText Transfer Protocol HTTP";
    /**
     * Limits the information dialog to once per chooser, however many times the fixed rule is
     * added.
     */
    private boolean warningNeverDisplayed = true;
    /**
     * Read only by the Down button to decide whether the last slot is reserved.
     */
    private boolean fixedRuleSelected     = false;

    /**
     * Constructor for the RuleChooser object, which takes collections
     * for the available and selected items displayed in the lists.
     */
    public RuleChooser(Vector available, Vector selected)
    {
        super(available, selected);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == _addButton)
        {
            // allow default Add behavior
            super.actionPerformed(e);

            // see if we need to show the warning dialog about a fixed rule
            DefaultComboBoxModel model     = (DefaultComboBoxModel) _selectedList.getModel();
            int                  listSize  = model.getSize();
            Object               obj;

            // Matching is by name prefix, so any rule whose name starts with FIXED_RULE_NAME
            // counts.
            for (int i = 0; i < listSize; i++)
            {
                obj = model.getElementAt(i);
                if ((obj instanceof Rule) &&
                    ((Rule) obj).getName().startsWith(FIXED_RULE_NAME))
                {
                    if (warningNeverDisplayed) {
                        Object[] attributes = new Object[1];
                        attributes[0] = FIXED_RULE_NAME;
                        JOptionPane.showMessageDialog(_selectedList,
                                MessageFormat.format(
                                    _resources.getString("RuleChooser 1"), attributes),
                                _resources.getString("RuleChooser 2"),
                                JOptionPane.INFORMATION_MESSAGE);
                        warningNeverDisplayed = false;
                    }
                    fixedRuleSelected = true;
                    break;
                }
            }

            // ensure that the FIXED_RULE_NAME rule is at the very bottom
            moveRuleToBottom(FIXED_RULE_NAME);
        }
        else if (e.getSource() == _delButton)
        {
            // see if we are deleting the fixed rule.
            DefaultComboBoxModel model     = (DefaultComboBoxModel) _selectedList.getModel();
            int                  listSize  = model.getSize();
            Object               obj;

            // This scan runs before the superclass deletes anything, so it sees the list as it
            // was.
            for (int i = 0; i < listSize; i++)
            {
                obj = model.getElementAt(i);
                if ((obj instanceof Rule) && _selectedList.isSelectedIndex(i) &&
                    ((Rule) obj).getName().startsWith(FIXED_RULE_NAME))
                {
                    fixedRuleSelected = false;
                    break;
                }
            }
            super.actionPerformed(e);
        }
        else if (e.getSource() == _upButton)
        {
            // see if the fixed rule is selected
            int[] indexes = _selectedList.getSelectedIndices();
            // Moving the fixed rule up only beeps. The superclass still moves it, and
            // moveRuleToBottom() then puts it back at the end.
            if (fixedRuleSelected && (indexes.length == 1))
            {
                Object[] values = _selectedList.getSelectedValues();
                if (((Rule) values[0]).getName().startsWith(FIXED_RULE_NAME))
                {
                    // beep for the user
                    Toolkit.getDefaultToolkit().beep();
                }
            }

            super.actionPerformed(e); // let superclass handle all cases
            moveRuleToBottom(FIXED_RULE_NAME);
        }
        else if (e.getSource() == _downButton)
        {
            if (fixedRuleSelected)
            {
                // This is the index just above the fixed rule. With 5 items it is 3. Moving the
                // item there down would pass the fixed rule, so the move is refused with a beep.
                // Only the last selected index is checked.
                int maxIndex = ((DefaultComboBoxModel) _selectedList.getModel()).getSize() - 2;
                int[] indexes = _selectedList.getSelectedIndices();
                // With nothing selected, the method returns without calling the superclass.
                if (indexes.length == 0)
                    return;
                else if (indexes[indexes.length - 1] == maxIndex)
                {
                    // beep for the user
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            super.actionPerformed(e); // let superclass handle all cases
            moveRuleToBottom(FIXED_RULE_NAME);
        }
    }

    /**
     *  Given the name of a rule that must be last in the list, look
     *  for it in the Selected List and move it to the end if necessary.
     *
     *  @param name  The name of the rule that must be last in the list.
     */
    private void moveRuleToBottom(String name)
    {
        // Only the first matching rule is moved. Nothing changes if it is absent or already last.
        // For example, in a list of 4 with the match at index 1, it is removed and appended,
        // ending at index 3.
        int                  fixedRuleIndex = -1;
        DefaultComboBoxModel model          = (DefaultComboBoxModel) _selectedList.getModel();
        int                  listSize       = model.getSize();
        int                  i;
        Object               obj;
        Rule                 rule           = null;

        // find the rule in the list
        for (i = 0; i < listSize; i++) {
            obj = model.getElementAt(i);
            if ((obj instanceof Rule) &&
                ((rule = (Rule) obj).getName().startsWith(name))) {
                    fixedRuleIndex = i;
                    break;
            }
        }

        // if fixed rule is in the list, make sure it is at the end
        if ((fixedRuleIndex >= 0) && (fixedRuleIndex != (listSize - 1)))
        {
            model.removeElementAt(fixedRuleIndex);
            model.addElement(rule);
        }
    }
}
