package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableModel;

/**
 * The ServiceChooserDialog class provides a dialog box that lists
 * different services and accesses the port numbers of the services
 * chosen in the table.
 */
public class ServiceChooserDialog extends JDialog
    implements ActionListener
{
    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources");
    private static final String _title = 
        _resources.getString("ServiceChooserDialog_1");
    private static final String BLANK = "";
    private JButton _okButton;
    private JButton _cancelButton;

    /**
     * This starts as CANCEL, and only the OK branch of actionPerformed sets it to OK. Any way of
     * closing that skips both buttons reports CANCEL.
     */
    private int _buttonPressed = CANCEL;
    public static final int OK = 1;
    public static final int CANCEL = 2;

    /**
     * This stays null until OK is pressed. After that it holds one port per selected row and may
     * be empty.
     */
    private int[] _servicePorts;
    private String _servicePortsString;

    private KTable _serviceTable;

    private static ResourceBundle _portsResources;
    /**
     * _portNames and _portValues are parallel: index i of each holds one service's name and port
     * text. They are filled once by the static block and shared by every dialog.
     */
    private static Array _portNames = new Array();
    private static Array _portValues = new Array();

    // Instances of this class will use this Logger to write log messages.
    private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ServiceChooserDialog");

    static
    {
        
        try
        {
            _portsResources = PropertyResourceBundle.getBundle("properties.ports");

            // Each key is a service name and its value is the port number as text. getKeys gives
            // no defined order, so the rows need not follow the order of the file.
            Enumeration e = _portsResources.getKeys();
            while(e.hasMoreElements())
            {
                String name = (String)e.nextElement();
                String value = _portsResources.getString(name);
                _portNames.addElement(name);
                _portValues.addElement(value);
            }
        }
        catch (Exception e)
        {
            // If loading fails, the arrays keep whatever was added before the failure, so the
            // table may show no rows.
            _logger.log(Level.INFO, _resources.getString("ServiceChooserDialog_2"));
        }
    }


    /**
     * Creates a new ServiceChooserDialog (service table).
     */
    public ServiceChooserDialog(JFrame parent, boolean multiSelect)
    {
        super (parent, _title);

        Container contentPane = getContentPane ();
        contentPane.setLayout (new GridBagLayout ());

        // Create the table for the service chooser
        _serviceTable = new KTable (
            new ServiceTableModel (this, _portNames, _portValues)
        );

        // The table is sized to its widest cells before its preferred size is read below.
        _serviceTable.colWidthToWidest ();
        _serviceTable.setBorder (new LineBorder (Color.black));
        _serviceTable.setIntercellSpacing (new Dimension (5, 1));
        _serviceTable.setCellSelectionEnabled (false);
        _serviceTable.setRowSelectionAllowed (true);
        _serviceTable.setSelectionMode (multiSelect
            ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
            : ListSelectionModel.SINGLE_SELECTION);
        _serviceTable.setAutoResizeMode (JTable.AUTO_RESIZE_LAST_COLUMN);

        JScrollPane scroll =
            new JScrollPane (
                _serviceTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
            );

        // Size the scrolling section to the table's preferred size
        // plus the scroll pane's insets.
        Dimension size = _serviceTable.getPreferredSize ();
        // Scroll pane insets are added so the border does not crop the table.
        Insets insets = scroll.getInsets ();
        size.width = (size.width + (insets.right + insets.left));
        size.height = (size.height + (insets.top + insets.bottom));

        // Now, we'll add a mouse listener to the table header.
        _serviceTable.getTableHeader ().addMouseListener (new HeaderListener ());
        // Then we'll set the scrolling region large enough to show the header.
        size.height = (int) (size.height +
                _serviceTable.getTableHeader ().getPreferredSize ().getHeight ());

        // Add the header's insets as well.
        insets = _serviceTable.getTableHeader ().getInsets ();
        size.width = (size.width + (insets.right + insets.left));
        size.height = (size.height + (insets.top + insets.bottom));

        // If the table is very large, reign it in.
        if (size.height > 400)
        {
            size.height = 400;
        }

        // If the table is too small, expand it.
        if (size.width < 200)
        {
            size.width = 200;
        }

        // Set the size of the table in the display.
        scroll.setMinimumSize (size);
        scroll.setPreferredSize (size);

        _okButton = new JButton(_resources.getString ("OK"));
        _okButton.addActionListener (this);
        _cancelButton = new JButton (_resources.getString ("CANCEL"));
        _cancelButton.addActionListener (this);

        JPanel buttonPanel = new JPanel ();
        buttonPanel.setLayout (new FlowLayout ());
        buttonPanel.add (_cancelButton);
        buttonPanel.add (_okButton);

        // The table fills row 0 and takes all extra space through weights of 1.0. The button panel
        // in row 1 has weights of 0 and a fill of 0, so it keeps its packed size.
        DialogUtil.constrain(contentPane,scroll,new GridBagConstraints(),0,0,1.0,1.0,
            GridBagConstraints.BOTH,GridBagConstraints.CENTER,
            new Insets(5,15,5,15));

        DialogUtil.constrain (contentPane,buttonPanel,new GridBagConstraints(),
                              0,1,0.0,0.0,
            0,GridBagConstraints.CENTER,new Insets(5,15,5,15));

        // The dialog is sized from the preferred sizes set above.
        pack ();
    }


    /**
     * Attached as a listener for the buttons.
     */
    public void actionPerformed (ActionEvent e)
    {
        // Any source other than the OK button is handled as Cancel.
        if (e.getSource () == _okButton)
        {
            int[] selectedRows = _serviceTable.getSelectedRows ();
            TableModel model = _serviceTable.getModel ();

            int numServicePort = selectedRows.length;
            _servicePorts = new int[numServicePort];
            StringBuffer sb = new StringBuffer ();
            for (int i = 0; i < numServicePort; i++)
            {
                // Column 1 must hold an Integer and column 0 a String, as built by
                // ServiceTableModel. A selection of two rows gives "<name>(80), <name>(21)", and
                // no selection gives an empty array and an empty string.
                _servicePorts[i] = ((Integer) model.getValueAt (selectedRows[i], 1)).intValue();
                sb.append ((String) model.getValueAt (selectedRows[i], 0));
                sb.append ("(");
                sb.append ((Integer) model.getValueAt (selectedRows[i], 1));
                sb.append (")");
                if ((i + 1) < numServicePort)
                {
                    sb.append (", ");
                }
            }

            _servicePortsString = sb.toString ();
            _buttonPressed = OK;
            dispose ();
        }
        else
        {
            _buttonPressed = CANCEL;
            dispose ();
        }
    }

    /**
     * Returns a comma-separated string list of the service names and
     * port numbers for the given array of port numbers.
     *
     * @return a comma-separated string list of service names.
     */
    public static String toString (int[] servicePorts)
    {
        StringBuffer sb = new StringBuffer ();
        int numServicePort = servicePorts.length;
        for (int i = 0; i < numServicePort; i++)
        {
            // The bundle is scanned again for each port, and the first key whose value matches
            // wins.
            Enumeration e = _portsResources.getKeys();
            while(e.hasMoreElements())
            {
                String name = (String)e.nextElement();
                String value = _portsResources.getString(name);
                try
                {
                    if (Integer.parseInt(value) == servicePorts[i])
                    {
                        if (sb.length () > 0)
                        {
                            sb.append (", ");
                        }
                        sb.append (name);
                        sb.append ("(");
                        sb.append (value);
                        sb.append (")");

                        break;
                    }
                }
                catch(NumberFormatException ne)
                {
                    // Skip entries whose value is not a number.
                }
            }
            // The separator is added only before a matched entry that follows another. For
            // example, {80, 9999} gives "<name>(80)", with nothing for 9999.
        }

        return sb.toString ();
    }

    /**
     * Get which button the user pushed to get out of the 
     * dialog window.
     *
     * @return which button the user pushed to get out of the 
     * dialog window.  Either OK or CANCEL.
     */
    public int getButtonPressed ()
    {
        return _buttonPressed;
    }

    /**
     * Get the list of selected service port numbers.
     *
     * @return the list of selected service port numbers.
     */
    public int[] getServicePorts ()
    {
        return _servicePorts;
    }

    /**
     * Get the list of service names and respective ports.
     *
     * @return the list of service names and respective ports.
     */
    public String getServicePortsString ()
    {
        return _servicePortsString;
    }

    /**
     * Rows are built from the two parallel arrays: column 0 holds the name and column 1 the port
     * as an Integer.
     */
    static class ServiceTableModel extends KTableModel
    {
        private final String[] _headings;
        private final ServiceChooserDialog owner;

        public ServiceTableModel (
            ServiceChooserDialog owner,
            Array _portNames,
            Array _portValues)
        {
            this.owner = owner;
            _headings = new String[]{
                _resources.getString("ServiceChooserDialog_3"),
                _resources.getString("ServiceChooserDialog_4")
            };

            setHeaders (_headings);

            // Get the port names and values from the given arrays.
            int mumServicePorts = _portNames.size();

            Array data = new Array (mumServicePorts);

            for(int i = 0; i<mumServicePorts; i++)
            {    
                Object[] rowData = new Object[2];
                rowData[0] = (String) _portNames.elementAt(i);
                // Every value must parse as an int. Otherwise new Integer throws
                // NumberFormatException and the dialog cannot be built.
                rowData [1] = new Integer((String)_portValues.elementAt(i));
                data.addElement(rowData);
            }

            setData(data);
        }

    }

    /**
     * This is just here to allow testing of the classes.
     */
    public static void main (String[] args)
    {
        final ServiceChooserDialog dialog = new ServiceChooserDialog (null, true);
        dialog.setModal (true);
        // The dialog is made visible on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater (
            new Runnable()
            {
                public void run()
                {
                    dialog.setVisible (true);
                }
            }
        );
    }

} // end of class ServiceChooserDialog
