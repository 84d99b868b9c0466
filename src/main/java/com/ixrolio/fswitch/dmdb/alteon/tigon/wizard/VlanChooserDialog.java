package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard;

import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;

import java.awt.EventQueue;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Provides a dialog which allows a user to select one or more VLANs. Provides support
 * for both single and multiple selection dialog boxes.
 */
public class VlanChooserDialog extends ConfigChooserDialog
{
    /**
     * The bundle and both titles load when the class initializes, so a missing bundle or key
     * throws then and the class cannot be used.
     */
    private static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources");
    private static final String _titleSingle = _resources.getString ("VlanChooserDialog_1");
    private static final String _titleMultiple = _resources.getString ("VlanChooserDialog_2");
    private ConfigTable _configTable;

    // Instances of this class will use this Logger to write log messages.
    private static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.VlanChooserDialog");

    /**
     * Creates a new VlanChooserDialog.
     * @param parent the parent frame of the dialog.
     * @param multipleSelection boolean indicating whether the dialog is multiple selection.
     * @param vlanConfigTable the ConfigTable containing the Vlan instances to choose from.
     */
    public VlanChooserDialog (JFrame parent, boolean multipleSelection, ConfigTable vlanConfigTable)
    {
        super (parent, multipleSelection);
        _configTable = vlanConfigTable;
        // This must follow the assignment above, because buildDialog's table model reads the VLANs
        // from _configTable.
        buildDialog ();
    }

    protected String getMultipleSelectionTitle ()
    {
        return _titleMultiple;
    }

    protected String getSingleSelectionTitle ()
    {
        return _titleSingle;
    }

    protected KTableModel getTableModel ()
    {
        return new VlanTableModel (this);
    }

    public String toString ()
    {
        StringBuffer sb = new StringBuffer ();
        // _instances and _selectedRows are read as parallel arrays, so _selectedRows must be at
        // least as long as _instances. Column 1 holds the VLAN name, so instances 1 and 3 give "1:
        // <name>, 3: <name>".
        for (int i = 0; i < _instances.length; i++)
        {
            sb.append (_instances[i]);
            sb.append (": ");
            sb.append ((String) _tableModel.getValueAt (_selectedRows[i], 1));
            if ((i + 1) < _instances.length)
            {
                sb.append (", ");
            }
        }

        return sb.toString ();
    }

    /**
     * Provides a wrapper to Array for purposes of
     * using an Array as a table model.
     */
    static class VlanTableModel extends KTableModel
    {
        private final String[] _headings;
        private final VlanChooserDialog owner;

        public VlanTableModel (VlanChooserDialog owner)
        {
            this.owner = owner;
            // Set the column headings
            _headings = new String[] {_resources.getString ("VlanChooserDialog_3"),
                                      _resources.getString ("VlanChooserDialog_4")};

            setHeaders (_headings);

            // The size only sets the initial capacity. The rows themselves come from the iterator.
            int mumVlans = owner._configTable.getSize ();
            Array data = new Array (mumVlans);
            Iterator i = owner._configTable.getRows ().iterator ();
            while (i.hasNext ())
            {
                Object[] rowData = new Object[2];
                // Every row must be a Vlan, or the cast throws ClassCastException.
                Vlan vlan = (Vlan) i.next ();
                // Column 0 holds the first element of the instance index and column 1 the name,
                // which toString reads back by position.
                rowData [0] = new Integer (vlan.getInstance () [0]);
                rowData [1] = vlan.getName ();
                data.addElement (rowData);
            }

            setData (data);
        }
    }

    /**
     * This is just here to allow testing of the classes.
     */
    public static void main (String[] args)
    {
        ConfigTable vlanConfigTable = new ConfigTable ();
        vlanConfigTable.setRowTemplate (new Vlan ());
        int[] maxEntries = new int[1];
        // The test table allows up to 256 VLANs, though only four are added.
        maxEntries [0] = 256;
        vlanConfigTable.setMaxEntries (maxEntries);

        try
        {
            int[] instance = new int[1];
            instance [0] = 1;
            Vlan newVlan = new Vlan (instance, _resources.getString ("VlanChooserDialog 5"));
            vlanConfigTable.addRow (newVlan);
            instance = new int[1];
            instance [0] = 2;
            newVlan = new Vlan (instance, _resources.getString ("VlanChooserDialog 6"));
            vlanConfigTable.addRow (newVlan);
            instance = new int[1];
            instance [0] = 3;
            newVlan = new Vlan (instance, _resources.getString ("VlanChooserDialog 7"));
            vlanConfigTable.addRow (newVlan);
            instance = new int[1];
            instance [0] = 4;
            newVlan = new Vlan (instance, _resources.getString ("VlanChooserDialog 8"));
            vlanConfigTable.addRow (newVlan);

            // This is a multiple-selection dialog with no instances preselected.
            VlanChooserDialog dialog = new VlanChooserDialog (null, true, vlanConfigTable);
            dialog.setModal (true);

            final VlanChooserDialog finalDialog = dialog;
            // The dialog is made visible on the event dispatch thread, as Swing requires.
            EventQueue.invokeLater (
                new Runnable()
                {
                    public void run()
                    {
                        finalDialog.setVisible (true);
                    }
                }
            );
        }
        catch (Exception e)
        {
            // Only the message is logged, at INFO and without the stack trace.
            _logger.log (Level.INFO, e.getMessage ());
        }
    }
}
