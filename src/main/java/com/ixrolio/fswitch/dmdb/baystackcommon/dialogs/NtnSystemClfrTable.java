/*
 * Shows the system classifier table with an extra "Pattern..." button that is enabled only while a
 * row is selected. Pressing it reads the selected row's id, pattern data and pattern position. It
 * refuses with a message when both patterns are empty or all zero. Otherwise it opens a
 * NtnSysClfrShowPatternDlg keyed by id in the shared Hashtable from
 * NtnSysClfrShowPatternDlg.getHashtable(), reusing an open dialog for the same id. Closing the
 * window or the table disposes every dialog in that table and empties it, and delete failures are
 * reported with a message about classifier references.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class NtnSystemClfrTable
    extends EditTable
{
    /**
     * Column indexes resolved by variable name; getValueAt reads the selected row through them.
     */
    int _ntnSystemClfrId;
    int _ntnSystemClfrStorage;
    int _ntnSystemClfrPatternData;
    int _ntnSystemClfrPatternPosition;

    /**
     * Custom buttons; index 0 is "Pattern...", which valueChanged and actionPerformed use, so
     * buildButtons must run before either.
     */
    JButton[] _button;

    public NtnSystemClfrTable(String[] aplid_Args, DMDialog aplid_Dm)
    {
        super(aplid_Args, aplid_Dm);

        _ntnSystemClfrId = getVarIndex("ntnSystemClfrId");
        _ntnSystemClfrStorage = getVarIndex("ntnSystemClfrStorage");
        _ntnSystemClfrPatternData = getVarIndex("ntnSystemClfrPatternData");
        _ntnSystemClfrPatternPosition = getVarIndex("ntnSystemClfrPatternPosition");

        // Make sure all pattern dialogs are closed
        aplid_Dm.addWindowListener(new WindowAdapter() {
           public void windowClosed(WindowEvent e)
           {
               closeAllPatternDlgs();
           }
        });
    }

    public void buildButtons()
    {
        _button = createCustomButtons(new String[]{"Pattern..."}, this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e)
    {
        DefaultListSelectionModel lid_Model = (DefaultListSelectionModel)e.getSource();
        // Pattern... is usable only while some row is selected.
        _button[0].setEnabled(!lid_Model.isSelectionEmpty());
        super.valueChanged(e);
    }

    /**
     * Handles button events - _button[0] shows the Data/Position patterns
     * of the selected row.
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == _button[0]) {
            if (_table.getSelectedRow() == -1) {
                return;
            }

            // The id string is both the message text and the Hashtable key, so there is at most
            // one dialog per id.
            String lid_Name_Save = ((SnmpUnsignedInt)getValueAt(_table.getSelectedRow(),
                                                                _ntnSystemClfrId)).toString();
            byte[] lid_BinaryPatterns_Data =
                ((SnmpString)getValueAt(_table.getSelectedRow(),
                                        _ntnSystemClfrPatternData)).getValue();

            byte[] lid_BinaryPatterns_Position =
                ((SnmpString)getValueAt(_table.getSelectedRow(),
                                        _ntnSystemClfrPatternPosition)).getValue();

            // Example: data {0,0} with a null position shows the message; data {0,1} goes on to
            // open the dialog.
            if (isNullPattern(lid_BinaryPatterns_Data) &&
                isNullPattern(lid_BinaryPatterns_Position))
            {
                JOptionPane.showMessageDialog(getParent(),
                       "No Data/Position pattern defined for System Classifier element "
                       + lid_Name_Save + ".");
                return;
            }

            Hashtable lid_Hash = NtnSysClfrShowPatternDlg.getHashtable();
            NtnSysClfrShowPatternDlg lid_l2PatternDlg =
                (NtnSysClfrShowPatternDlg)lid_Hash.get(lid_Name_Save);
            if (lid_l2PatternDlg != null) {
                // A refresh from the table passes -1 as the format, whereas the insert form passes
                // its radio index.
                lid_l2PatternDlg.updateData(lid_BinaryPatterns_Data,
                                            lid_BinaryPatterns_Position,
                                            -1);
                lid_l2PatternDlg.setVisible(true);
                lid_l2PatternDlg.toFront();
                return;
            }

           NtnSysClfrShowPatternDlg lid_PatternDlg =
               new NtnSysClfrShowPatternDlg
                   (
                   (JFrame)SwingUtilities.windowForComponent(_parent),
                   lid_BinaryPatterns_Data,
                   lid_BinaryPatterns_Position,
                   lid_Name_Save
                   );

            // Registered under its id so the next press reuses it and closeAllPatternDlgs can
            // dispose it.
            lid_Hash.put(lid_Name_Save, lid_PatternDlg);
            lid_PatternDlg.setVisible(true);
        }
        else {
            super.actionPerformed(e);
        }
    }

    /**
     * True for null, empty or all-zero arrays; {0,0,0} is true and {0,5} is false.
     */
    public static boolean isNullPattern(byte[] pattern)
    {
        if (pattern == null || pattern.length <= 0)
        {
            return true;
        }
        for (int i=0; i<pattern.length; i=i+1)
        {
            if (pattern[i] != 0) { return false; }
        }
        return true;
    }

    /**
     * Disposes every registered dialog and then empties the table, so a later press creates fresh
     * dialogs.
     */
    void closeAllPatternDlgs()
    {
        Hashtable lid_Hash = NtnSysClfrShowPatternDlg.getHashtable();
        Enumeration lid_Dlgs = lid_Hash.elements();
        while (lid_Dlgs.hasMoreElements())
        {
            NtnSysClfrShowPatternDlg lid_Dlg = (NtnSysClfrShowPatternDlg)lid_Dlgs.nextElement();
            lid_Dlg.dispose();
        }

        lid_Hash.clear();
    }
    /**
     * Deletes selected item
     * @throws SnmpException
     */
    protected void delete()
        throws SnmpException
    {
        try {
            super.delete();
        }
        catch(SnmpException e) {
            // Any SnmpException from the delete is replaced by this fixed message, and the
            // original exception's text is not included.
            throw new SnmpException(
                "Error: Unable to delete.\nSystem classifier element might be referenced by Classifier.");
        }
    }

    protected void closeAction() {
        super.closeAction();
	// The dialogs are disposed after the superclass close action has run.
	closeAllPatternDlgs();
    }

} // class NtnSystemClfrTable
