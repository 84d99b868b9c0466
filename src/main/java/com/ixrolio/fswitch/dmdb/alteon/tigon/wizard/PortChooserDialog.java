package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard;

import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port;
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
 * Provides a dialog which allows a user to select one or more ports. Provides support
 * for both single and multiple selection dialog boxes.
 */
public class PortChooserDialog extends ConfigChooserDialog
{
    /**
     * The bundle and both titles load when the class initializes, so a missing bundle or key
     * throws then and the class cannot be used.
     */
    private static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources");
    private static final String _titleSingle = _resources.getString ("PortChooserDialog_1");
    private static final String _titleMultiple = _resources.getString ("PortChooserDialog_2");
    private ConfigTable _configTable;

    // Instances of this class will use this Logger to write log messages.
    private static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.PortChooserDialog");

    /**
     * Creates a new PortChooserDialog.
     * @param parent the parent frame of the dialog.
     * @param multipleSelection boolean indicating whether the dialog is multiple selection.
     * @param portConfigTable the ConfigTable containing the Port instances to choose from.
     */
    public PortChooserDialog (JFrame parent, boolean multipleSelection, ConfigTable portConfigTable)
    {
        super (parent, multipleSelection);
        // This must be set before any call to getTableModel, because PortTableModel reads the
        // ports from its owner's _configTable.
        _configTable = portConfigTable;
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
        return new PortTableModel (this);
    }

    /**
     * Builds the contents of this dialog and then brings it up.
     */
    public void show ()
    {
        // Build the dialog
        buildDialog ();

        // The contents are built here rather than in the constructor, so buildDialog runs on every
        // call to show.
        super.show ();
    }

    public String toString ()
    {
        StringBuffer sb = new StringBuffer ();
        // _instances and _selectedRows are read as parallel arrays, so _selectedRows must be at
        // least as long as _instances. Column 1 holds the port name, so instances 2 and 4 give "2:
        // <name>, 4: <name>".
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
    static class PortTableModel extends KTableModel
    {
        private final String[] _headings;
        private final PortChooserDialog owner;

        public PortTableModel (PortChooserDialog owner)
        {
            this.owner = owner;
            // Initialize these strings
            _headings = new String[] {_resources.getString ("PortChooserDialog_3"),
                                      _resources.getString ("PortChooserDialog_4")};

            setHeaders (_headings);

            // The size only sets the initial capacity. The rows themselves come from the iterator.
            int mumPorts = owner._configTable.getSize ();
            Array data = new Array (mumPorts);
            Iterator i = owner._configTable.getRows ().iterator ();
            while (i.hasNext ())
            {
                Object[] rowData = new Object[2];
                // Every row must be a Port, or the cast throws ClassCastException.
                Port port = (Port) i.next ();
                // Column 0 holds the first element of the instance index and column 1 the name,
                // which toString reads back by position.
                rowData [0] = new Integer (port.getInstance () [0]);
                rowData [1] = port.getName ();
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
        ConfigTable portConfigTable = new ConfigTable ();
        portConfigTable.setRowTemplate (new Port ());
        int[] maxEntries = new int[1];
        maxEntries [0] = 9;
        portConfigTable.setMaxEntries (maxEntries);

        try
        {
            int[] instance = new int[1];
            instance [0] = 1;
            Port newPort = new Port (instance, _resources.getString ("PortChooserDialog 5"));
            portConfigTable.addRow (newPort);
            instance = new int[1];
            instance [0] = 2;
            newPort = new Port (instance, _resources.getString ("PortChooserDialog 6"));
            portConfigTable.addRow (newPort);
            instance = new int[1];
            instance [0] = 3;
            newPort = new Port (instance, _resources.getString ("PortChooserDialog 7"));
            portConfigTable.addRow (newPort);
            instance = new int[1];
            instance [0] = 4;
            newPort = new Port (instance, _resources.getString ("PortChooserDialog 8"));
            portConfigTable.addRow (newPort);

            PortChooserDialog dialog = new PortChooserDialog (null, false, portConfigTable);
            // Instances 2 and 4 are preselected before the dialog is shown.
            int[] selected = new int[] {2, 4};
            dialog.setInstances (selected);
            dialog.setModal (true);

            final PortChooserDialog finalDialog = dialog;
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
