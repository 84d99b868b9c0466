/*
 * Filters the rows of its owning SysLogDialog by severity and description text. Each severity
 * option has a checkbox in _value1 and a text field in _value2, stored at the option's index plus
 * one, after a leading label. Pressing Filter rebuilds the owner's _data from its _dataOriginal
 * and refreshes its table and status. Close only hides this dialog, so its settings remain for the
 * next use. itemStateChanged keeps All records exclusive of the individual levels.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class SysLogFilterDialog extends JDialog implements ItemListener, ActionListener {
    /**
     * Order matters: index 0 is the All option, the last is the blank-severity option, and
     * filterSysLogRecrod compares entries 1 to 5 with a row's severity text.
     */
    static final String[] _severityLevel = {"All records", "INFO", "WARNING", "ERROR", "MFG", "FATAL", "blank"};

    /**
     * Positions in _value1 of each checkbox, one past its _severityLevel index because slot 0
     * holds the label: INFO, at _severityLevel 1, is _value1[2].
     */
    static final int ALL = 1;

    static final int INFO = 2;

    static final int WARNING = 3;

    static final int ERROR = 4;

    static final int MFG = 5;

    static final int FATAL = 6;

    static final int BLANK = 7;

    /**
     * Column indexes into a row array, for the severity text and the description text.
     */
    static final int SEVERITY = 2;

    static final int DESCRIPT = 5;

    static final String[] _Buttons = {"Filter", "Close"};

    SysLogDialog _syslogDlg;

    JComponent[] _value1;

    JComponent[] _value2;

    public SysLogFilterDialog(JFrame parent, SysLogDialog dlg) {
        super(parent);
        _syslogDlg = dlg;

        // All records starts checked, and the listeners are added afterwards, so this initial
        // check raises no item event.
        _value1 = new JComponent[_severityLevel.length + 1];
        _value1[0] = new JLabel("Severity:");
        _value1[1] = new JCheckBox(_severityLevel[0], true);

        for(int i = 1; i < _severityLevel.length; i++)
            _value1[i + 1] = new JCheckBox(_severityLevel[i]);

        for(int i = 0; i < _severityLevel.length; i++)
            ((JCheckBox) _value1[i + 1]).addItemListener(this);

        _value2 = new JComponent[_severityLevel.length + 1];
        _value2[0] = new JLabel("Contains string:");

        // One text field per option, lined up with its checkbox by the same index.
        for(int i = 0; i < _severityLevel.length; i++)
            _value2[i + 1] = new JTextField(20);

        DialogUtil.buildDialog(this, parent, DialogUtil.buildPanel(_value1, _value2, false),
                DialogUtil.buildButtons(_Buttons, this));
    }

    public void actionPerformed(ActionEvent e) {
        JButton source = (JButton) e.getSource();
        // Buttons are matched by the first letter of their label: 'F' for Filter, 'C' for Close.
        int cmd = source.getText().charAt(0);

        if(cmd == 'F') {
            filterSysLogRecrod();
        }
        else if(cmd == 'C') {
            super.setVisible(false);
        }
    }

    protected void filterSysLogRecrod() {
        String filters[] = {"", "", "", "", "", "", ""};
        boolean sel[] = new boolean[7];
        boolean selected = false;
        // Reads each option's checkbox and its lowercased text. selected becomes true once any box
        // is checked; with none checked, the filter stops with a message.
        for(int i = 0; i < _severityLevel.length; i++) {
            filters[i] = ((JTextField) _value2[i + 1]).getText().toLowerCase();
            sel[i] = ((JCheckBox) _value1[i + 1]).isSelected();
            if(sel[i])
                selected = sel[i];
        }
        if(selected == false) {
            Util.errorMessage(this, "Please specify the filtering criteria!");
            return;
        }
        // populate record
        boolean savemode = true;

        Array arrayFilter = new Array();
        Array source = _syslogDlg._dataOriginal;

        int len = source.size();

        // With All checked, its own text field filters the descriptions of every row, ignoring
        // case. An empty field copies all original rows straight into _data and skips the
        // empty-result check.
        if(sel[0] == true) {
            if(filters[0].length() != 0) {
                for(int i = 0; i < len; i++) {
                    Object[] row = (Object[]) source.elementAt(i);
                    if(((String) row[DESCRIPT]).toLowerCase().indexOf(filters[0]) != -1) {
                        arrayFilter.addElement(row);
                    }
                }
            }
            else {
                savemode = false;
                _syslogDlg._data.clear();
                _syslogDlg._data.append(source);
            }

        }
        else {

            for(int i = 0; i < len; i++) {
                Object[] row = (Object[]) source.elementAt(i);
                String severityStr = (String) row[SEVERITY];
                // leng is 6, the blank option's index. The loop tries the five named levels and
                // stops at the first checked one that equals the row's severity exactly, case
                // included.
                int leng = sel.length - 1;
                // index of the first selected severity level matching this record, -1 if none
                int severity = -1;
                for(int j = 1; j < leng; j++) {
                    if(sel[j] == true && severityStr.compareTo(_severityLevel[j]) == 0) {
                        severity = j;
                        break;
                    }
                }

                // A row whose severity is empty or only spaces falls back to the blank option when
                // that option is checked.
                if(severity == -1 && sel[leng] == true && severityStr.trim().length() == 0)
                    severity = leng;

                // The matched option's own text field narrows the match: a row with severity
                // ERROR, with ERROR checked and its field holding disk, is kept only if its
                // lowercased description contains disk.
                if(severity != -1) {
                    if(filters[severity].length() == 0) {
                        arrayFilter.addElement(row);
                    }
                    else if(((String) row[DESCRIPT]).toLowerCase().indexOf(filters[severity]) != -1) {
                        arrayFilter.addElement(row);
                    }
                }
            }
        }

        // When filtering produced no rows, an error is shown and the owner's rows stay as they
        // were; otherwise _data is refilled in place.
        if(savemode) {
            if(arrayFilter.size() == 0) {
                Util.errorMessage(this, "NO record found for the filtering criteria!");
                return;
            }

            _syslogDlg._data.clear();
            _syslogDlg._data.append(arrayFilter);
        }

        // Refreshes the owner's buttons, selects and scrolls to the first cell, and shows the new
        // row count.
        _syslogDlg.updateButtons();
        _syslogDlg._table.setRowSelectionInterval(0, 0);
        _syslogDlg._table.setColumnSelectionInterval(0, 0);
        _syslogDlg._table.see(0, 0);
        _syslogDlg._status.setText(_syslogDlg._data.size() + " row(s)");
    }

    public void itemStateChanged(ItemEvent e) {
        // Item events that arrive while the dialog is hidden are ignored.
        if(!isVisible()) {
            return;
        }
        JToggleButton source = (JToggleButton) e.getSource();
        char ch = source.getText().charAt(0);

        // Dispatches on the first letter of the checkbox label; only 'b', from blank, is lower
        // case. Checking All unchecks every level, and checking any level unchecks All. Those
        // unchecks raise further events, which do nothing because their box is no longer selected.
        switch(ch) {
            case 'A':
                if(((JCheckBox) _value1[ALL]).isSelected()) {
                    for(int i = 1; i < _severityLevel.length; i++)
                        ((JCheckBox) _value1[i + 1]).setSelected(false);
                }
                break;
            case 'I':
                if(((JCheckBox) _value1[INFO]).isSelected()) {
                    ((JCheckBox) _value1[ALL]).setSelected(false);
                }
                break;
            case 'W':
                if(((JCheckBox) _value1[WARNING]).isSelected()) {
                    ((JCheckBox) _value1[ALL]).setSelected(false);
                }
                break;
            case 'E':
                if(((JCheckBox) _value1[ERROR]).isSelected()) {
                    ((JCheckBox) _value1[ALL]).setSelected(false);
                }
                break;
            case 'M':
                if(((JCheckBox) _value1[MFG]).isSelected()) {
                    ((JCheckBox) _value1[ALL]).setSelected(false);
                }
                break;
            case 'F':
                if(((JCheckBox) _value1[FATAL]).isSelected()) {
                    ((JCheckBox) _value1[ALL]).setSelected(false);
                }
                break;
            case 'b':
                if(((JCheckBox) _value1[BLANK]).isSelected()) {
                    ((JCheckBox) _value1[ALL]).setSelected(false);
                }
        }
    }

}
