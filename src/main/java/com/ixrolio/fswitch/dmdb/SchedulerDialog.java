/*
 * Shows a modal dialog where the user picks a frequency, a time of day and a day. On OK it turns
 * the time and day into a string of six space-separated fields and prints it to standard output.
 * The constructor creates the three spinners, buildDialog lays them out with OK and Cancel
 * buttons, and actionPerformed handles both buttons. _isCancel records how the dialog closed, so a
 * caller can read isCancel after the modal show returns. When started through main, _fromMain
 * makes every way of closing the dialog end the process.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.SpinnerTimeModel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

public class SchedulerDialog extends JDialog
    implements ActionListener
{
    static ResourceBundle _resources =
        ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.resources.DmdbResources");
    static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dmdb.Key");
    /**
     * Set only by main; when true, OK, Cancel and the window close button all call System.exit
     * after disposing.
     */
    boolean _fromMain = false;
    /**
     * True after Cancel or the window close button and false after OK; callers read it through
     * isCancel.
     */
    boolean 	_isCancel = false;
    private JButton _okButton = new JButton ("OK");
    private JButton _cancelButton = new JButton ("Cancel");
    private String _title = "Create New Schedule Task";
	private JSpinner _timeSpinner;
	
	private JSpinner _daySpinner;
    /**
     * Choices for the day spinner; actionPerformed maps each one to the last field of the result,
     * and any name shorter than three letters would make its substring call throw.
     */
    private String[] _days = {
    		"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday",
    		"Weekdays", "All"
    };

	private JSpinner _frequencySpinner;
    private String[] _frequency = {
    		"Every", "Once", "Monthly"
    };

    /**
     * Passing true to the superclass makes the dialog modal. The spinners must exist before
     * buildDialog runs, because it adds them to the layout.
     */
    public SchedulerDialog (JFrame parent, String title)
    {
        super (parent, true);
        if (title != null) {
            _title = title;
        }
        _timeSpinner = new JSpinner (new SpinnerTimeModel());
        _daySpinner = new JSpinner (new SpinnerListModel (_days));
        _frequencySpinner = new JSpinner (new SpinnerListModel (_frequency));
        buildDialog();
        
        Dimension d = getSize();
        FontMetrics  fm = getFontMetrics (getFont());
        // The width fits the title plus two of the widest characters and a 64-pixel margin, with a
        // floor of 360. For example, a 200-pixel title with a 20-pixel max advance gives 304,
        // which is raised to 360. The height is fixed at 360 and replaces the size pack chose in
        // buildDialog.
        int width = fm.stringWidth (_title) + fm.getMaxAdvance() * 2 + 64;
        if (width < 360) {
            width = 360;
        }
        d.width = width;
        d.height = 360;
        setSize (d);
        // Closing from the window frame counts as a cancel.
        addWindowListener (new WindowAdapter() {
        public void windowClosing (WindowEvent e) {
            _isCancel = true;
            dispose();
            if (_fromMain) {
                System.exit (0);
            }
        }
        });

    }

    public SchedulerDialog (JFrame parent)
    {
        this (parent, null);
    }

    public boolean isCancel ()
    {
        return _isCancel;
    }

    public void buildDialog ()
    {
        setTitle (_title);

        Container contentPane = getContentPane();
        contentPane.setLayout (new GridBagLayout());

        _okButton.addActionListener (this);
        _cancelButton.addActionListener (this);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout (new FlowLayout());

        JPanel editPane = new JPanel (new GridBagLayout());

        buttonPanel.add (_okButton);
        buttonPanel.add (_cancelButton);

        // The editor shows the time spinner's value as 24-hour hours, minutes and seconds.
        JSpinner.DateEditor spinnerEditor = new JSpinner.DateEditor(_timeSpinner, "HH:mm:ss");
        _timeSpinner.setEditor(spinnerEditor);
        
        DialogUtil.constrain (editPane, new JLabel ("Frequency:"),
            new GridBagConstraints(), 0, 0, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.EAST,
            new Insets (5, 5, 0, 5));

        DialogUtil.constrain (editPane, _frequencySpinner, 
            new GridBagConstraints(), 1, 0, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            new Insets (5, 5, 0, 5));
        
        DialogUtil.constrain (editPane, new JLabel ("Time:"),
            new GridBagConstraints(), 0, 1, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.EAST,
            new Insets (5, 5, 0, 5));

        DialogUtil.constrain (editPane, _timeSpinner, 
            new GridBagConstraints(), 1, 1, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            new Insets (5, 5, 0, 5));
        
        DialogUtil.constrain (editPane, new JLabel ("Day:"),
            new GridBagConstraints(), 0, 2, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.EAST,
            new Insets (5, 5, 0, 5));

        DialogUtil.constrain (editPane, _daySpinner, 
            new GridBagConstraints(), 1, 2, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            new Insets (5, 5, 0, 5));
        
        DialogUtil.constrain (contentPane, editPane,
            new GridBagConstraints(), 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            new Insets (5,5,5,5));

        DialogUtil.constrain (contentPane, buttonPanel,
            new GridBagConstraints(), 0, 1, 1, 0,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            new Insets (5,5,5,5));

        pack();
    }
    
    public void actionPerformed (ActionEvent e)
    {
        if (e.getSource() == _okButton) {
            _isCancel = false;
            SpinnerTimeModel timeModel = (SpinnerTimeModel) _timeSpinner.getModel();
            Date date = timeModel.getDate();
        	GregorianCalendar cal = new GregorianCalendar();
        	cal.setTime(date);
        	
        	// HOUR_OF_DAY gives 0 to 23, matching the 24-hour editor; all fields are read in the
        	// default time zone.
        	int seconds = cal.get(GregorianCalendar.SECOND);
        	int minutes = cal.get(GregorianCalendar.MINUTE);
        	int hour = cal.get(GregorianCalendar.HOUR_OF_DAY);
     	
            SpinnerListModel listModel = (SpinnerListModel) _daySpinner.getModel();
            String day = (String)listModel.getValue();
            listModel = (SpinnerListModel) _frequencySpinner.getModel();
            String frequency = (String)listModel.getValue();
             
        	// "Weekdays" becomes the range MON-FRI and "All" the wildcard *. Every other _days entry
        	// has at least three characters, so substring cannot throw: "Monday" becomes "MON".
        	if ("Weekdays".equals(day)) {
        		day = "MON-FRI";
        	} else if ("All".equals(day)) {
        		day = "*";
        	} else {
        		day = day.substring(0,3);
        		day = day.toUpperCase();
        	}
            // The fields are seconds, minutes and hour, then the literal ? and *, then the day.
            // For 14:05:30 on Monday this gives "30 5 14 ? * MON". The numbers stay below 60, so
            // the integer style adds no grouping separators.
            String format = "{0, number, integer} {1, number, integer} {2, number, integer} ? * {3}";
            Object[] arguments = {
            		new Integer(seconds), new Integer(minutes), new Integer(hour), day
            };
            String result = MessageFormat.format(format, arguments);
            System.out.println("result: " + result);

            // Disposing ends the modal show, so the caller's setVisible returns and it can read
            // isCancel.
            dispose();
            if (_fromMain) {
                System.exit (0);
            }
        } else if (e.getSource() == _cancelButton) {
            _isCancel = true;
            dispose();
            if (_fromMain) {
                System.exit (0);
            }
            
        }
    }
    /**
     * Runs the dialog alone with no parent frame. _fromMain must be set before the dialog is shown
     * so that closing it exits the process, and setVisible runs on the event dispatch thread
     * through invokeLater.
     */
    public static void main (String[] args)
    {
        final SchedulerDialog dialog = new SchedulerDialog (null);
        dialog._fromMain = true;
        dialog.setModal (true);
        EventQueue.invokeLater
        (new Runnable()
        {
            public void run()
            {
                dialog.setVisible(true);
            }
        }
        );
    }
}
