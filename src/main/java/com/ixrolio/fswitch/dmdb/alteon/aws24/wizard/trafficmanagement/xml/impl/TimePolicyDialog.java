/*
 * A modal Swing dialog for editing two optional time windows of a contract, each made of a day, a
 * start hour, an end hour and an on/off state. The node-taking constructor builds the widgets
 * first and then copies the contract's existing windows into them. The user edits the values, and
 * OK closes the dialog only when each active window has a valid hour range. After the modal dialog
 * returns, the caller checks isCancel and calls getTimeWindow1/getTimeWindow2, which write the
 * widget values back into the window objects held in _timeWindow1 and _timeWindow2.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.ContractNode;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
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
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerListModel;
import javax.xml.bind.JAXBException;

public class TimePolicyDialog
    extends JDialog
    implements ActionListener
{
    /**
     * Shared by every instance; all button, label, day and message texts are looked up from this
     * bundle by key.
     */
    private static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    private JButton _okButton = new JButton(
    _resources.getString("ContractDialog 1"));
    private JButton _cancelButton = new JButton(
    _resources.getString("ContractDialog 2"));
    /**
     * Stays false unless Cancel or the window close box is used, and OK resets it to false, so
     * callers can read it once the modal dialog has closed.
     */
    boolean _isCancel = false;
    /**
     * When true, closing the dialog by any route ends the JVM; only main sets it.
     */
    protected boolean _fromMain = false;
    
    /**
     * These four spinners start at the current date and time, because SpinnerDateModel defaults to
     * now, and setupDialog later gives them an "hha" hour editor; only their hour of day is read
     * back.
     */
    private JSpinner _fromSpinner1 = new JSpinner(new SpinnerDateModel()); 
    private JSpinner _fromSpinner2 = new JSpinner(new SpinnerDateModel()); 
    
    private JSpinner _toSpinner1 = new JSpinner(new SpinnerDateModel());
    private JSpinner _toSpinner2 = new JSpinner(new SpinnerDateModel());
    
    /**
     * The ten day choices for both day spinners; the constructor uses index 9 as the default day
     * for a window the contract does not have.
     */
    private String[] _days =
    {   _resources.getString("TimePolicy 1"),
        _resources.getString("TimePolicy 2"),
        _resources.getString("TimePolicy 3"),
        _resources.getString("TimePolicy 4"),
        _resources.getString("TimePolicy 5"),
        _resources.getString("TimePolicy 6"),
        _resources.getString("TimePolicy 7"),
        _resources.getString("TimePolicy 8"),
        _resources.getString("TimePolicy 9"),
        _resources.getString("TimePolicy 10")
    };
     
    /**
     * Each day spinner gets its own model over the same array so the two can hold different
     * selections, and both wrap around at either end.
     */
    private JSpinner _daySpinner1 = new JSpinner( 
        new DaySpinnerListModel(this, _days) ); 
    
    private JSpinner _daySpinner2 = new JSpinner( 
        new DaySpinnerListModel(this, _days) ); 
    
    private JLabel _dayLabel1 = new JLabel(_resources.getString(
                "TimePolicyDialog 1"));
    
    private JLabel _dayLabel2 = new JLabel(_resources.getString(
                "TimePolicyDialog 1"));
    
    private JLabel _fromLabel1 = new JLabel(_resources.getString(
                "TimePolicyDialog 2"));
    
    private JLabel _fromLabel2 = new JLabel(_resources.getString(
                "TimePolicyDialog 2"));
    
    private JLabel _toLabel1 = new JLabel(_resources.getString(
                "TimePolicyDialog 3"));
    
    private JLabel _toLabel2 = new JLabel(_resources.getString(
                "TimePolicyDialog 3"));
    
    /**
     * Per-window state checkbox: its value is stored through setWindowState and is loaded from
     * isWindowState.
     */
    private JCheckBox _enabled1 = new JCheckBox(_resources.getString(
                "ContractDialog 4"), true);
    
    private JCheckBox _enabled2 = new JCheckBox(_resources.getString(
                "ContractDialog 4"), true);
    
    /**
     * Per-window active checkbox: unchecked means the window is removed from the contract when
     * getTimeWindow1/2 is called, and enablePanel1/2 greys out the matching panel.
     */
    private JCheckBox _active1 = new JCheckBox(_resources.getString(
                "TimePolicyDialog 7"), true);
    
    private JCheckBox _active2 = new JCheckBox(_resources.getString(
                "TimePolicyDialog 8"), true);
    
    /**
     * Default title, replaced in the constructor when a non-null title is passed; its pixel width
     * also drives the dialog width.
     */
    private String _title = _resources.getString("TimePolicyDialog 4");
    
           /**
            * Outer panel holding the active checkboxes and the one or two window panels;
            * setupDialog fills it and buildDialog places it on the content pane.
            */
           protected JPanel _editPane = new JPanel(new GridBagLayout());
    
    /**
     * Declared as TimeWindowImpl because the constructor reads its has_From and has_To fields;
     * getTimeWindow1 reuses this object, or creates one when it is null.
     */
    private TimeWindowImpl _timeWindow1;
    
    private TimeWindowImpl _timeWindow2;
    
    /**
     * Set only by the node-taking constructor; getTimeWindow1/2 clear a window on it when that
     * window is inactive.
     */
    private ContractV2Type _contract;
    
    /**
     * Choose which of the two window panels setupDialog adds, and they widen the minimum dialog
     * width when both are shown.
     */
    private boolean _displayTime1 = true;
    private boolean _displayTime2 = true;
    
    /**
     * Editing constructor that shows both windows.
     */
    public TimePolicyDialog(JFrame parent, String title, ContractNode node)
    {
        this(parent, title, node, true, true);
    }
    
    /**
     * Builds the widgets through the four-argument constructor first, so the hour editors exist
     * before the contract's values are written into them.
     */
    public TimePolicyDialog(JFrame parent, String title, 
                            ContractNode node, boolean displayTime1, boolean displayTime2)
    {
        this(parent, title, displayTime1, displayTime2);
        
        // The contract must be a ContractV2Type, or this cast throws.
        _contract = (ContractV2Type)node.getContract();
        // Missing window: unchecked, default day, from and to hour 0. A window that exists:
        // checked, with only the fields it reports as set copied in, so a window with no from
        // value keeps the spinner's current time.
        _timeWindow1 = (TimeWindowImpl)_contract.getTimeWindow1();
        if ( _timeWindow1 != null )
        {
            _active1.setSelected(true);
            
            // With no day, the spinner keeps its first list entry.
            if ( _timeWindow1.getDay() != null )
            {
                this.setDay1(_timeWindow1.getDay());
            }
            
            if ( _timeWindow1.has_From )
            {
                this.setFrom1(_timeWindow1.getFrom());
            }
            
            if ( _timeWindow1.has_To )
            {
                this.setTo1(_timeWindow1.getTo());
            }
            
            // The state checkbox mirrors the stored window state in both directions because it
            // starts out checked.
            if ( _timeWindow1.isWindowState() )
            {
                _enabled1.setSelected(true);
            }
            else
            {
                _enabled1.setSelected(false);
            }
        } 
        else
        {
            // The default range 0 to 0 passes isTimeValid, so a window switched on later can be
            // saved without changing its hours.
            _active1.setSelected(false);
            this.setDay1(_days[9]);
            this.setFrom1(0);
            this.setTo1(0);
        }
        
        // The second window is loaded with the same rules as the first.
        _timeWindow2 = (TimeWindowImpl)_contract.getTimeWindow2();
        if ( _timeWindow2 != null )
        {
            _active2.setSelected(true);
            if ( _timeWindow2.getDay() != null )
            {
                this.setDay2(_timeWindow2.getDay());
            }
            
            if ( _timeWindow2.has_From )
            {
                this.setFrom2(_timeWindow2.getFrom());
            }
            
            if ( _timeWindow2.has_To )
            {
                this.setTo2(_timeWindow2.getTo());
            }
            
            if ( _timeWindow2.isWindowState() )
            {
                _enabled2.setSelected(true);
            }
            else
            {
                _enabled2.setSelected(false);
            }
        } 
        else
        {
            _active2.setSelected(false);
            this.setDay2(_days[9]);
            this.setFrom2(0);
            this.setTo2(0);
        }
        
        // setSelected does not fire an ActionEvent, so actionPerformed never runs for the initial
        // state and the panels must be enabled or greyed out here.
        enablePanel1(_active1.isSelected());
        enablePanel2(_active2.isSelected());
    }
    
    /**
     * Base constructor: modal toward parent, builds all widgets, then fixes the size, which
     * depends on the title's rendered width.
     */
    public TimePolicyDialog(JFrame parent, String title, boolean displayTime1, boolean displayTime2)
    {
        super(parent, true);
        
        _displayTime1 = displayTime1;
        _displayTime2 = displayTime2;
        
        // The minimum width is 185, or 400 when both window panels are side by side.
        int maxWidth = 185;
        
        if ( _displayTime1 && _displayTime2 )
        {
            maxWidth = 400;
        }
        
        if ( title != null )
        {
            _title = title;
        }
        
        buildDialog();
        
        // pack has already run inside buildDialog, and the size is overridden here. Example: title
        // 120 px, max advance 20 px gives 120+40+64=224; with both panels shown it is raised to
        // 400, with one it stays 224. The height is always 250.
        Dimension d = getSize();
        FontMetrics fm = this.getFontMetrics(getFont());
        int width = (fm.stringWidth(_title) + 
                     (fm.getMaxAdvance() * 2) + 64);
        if (width < maxWidth)
        {
            width = maxWidth;
        }
        d.width = width;
        d.height = 250;
        
        setSize(d);
        
        // Closing the window counts as Cancel.
        addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    _isCancel = true;
                    dispose();
                    if (_fromMain)
                    {
                        System.exit(0);
                    }
                }
            }
        );
    }
    
    /**
     * Shows both windows with the default title and no contract loaded.
     */
    public TimePolicyDialog(JFrame parent)
    {
        this(parent, null, true, true);
    }
    
    /**
     * State checkbox of window 1, not the active checkbox; that one is read only inside the
     * dialog.
     */
    public boolean isEnabled1()
    {
        return _enabled1.isSelected();
    }
    
    public boolean isEnabled2()
    {
        return _enabled2.isSelected();
    }
    
    public void setSelected1(boolean select)
    {
        _enabled1.setSelected(select);
    }
    
    public void setSelected2(boolean select)
    {
        _enabled2.setSelected(select);
    }
    
    /**
     * The day setters and getters work on the editor's text field, so a day written by setDay1
     * reads back unchanged from getDay1, even a string not in the list.
     */
    public void setDay1(String day)
    {
        ((JSpinner.DefaultEditor)_daySpinner1.getEditor()).getTextField().setText(day);
    }
    
    public String getDay1()
    {
        return ((JSpinner.DefaultEditor)_daySpinner1.getEditor()).getTextField().getText();
    }
    
    public void setDay2(String day)
    {
        ((JSpinner.DefaultEditor)_daySpinner2.getEditor()).getTextField().setText(day);
    }
    
    public String getDay2()
    {
        return ((JSpinner.DefaultEditor)_daySpinner2.getEditor()).getTextField().getText();
    }
    
    /**
     * Writes only the editor text without committing it to the date model, while getFromHour1
     * reads the model.
     */
    public void setFrom1(String from)
    {
        ((JSpinner.DefaultEditor)_fromSpinner1.getEditor()).getTextField().setText(from);
    }
    
    /**
     * Sets the hour component of the calendar
     * @param from the time to set in 24-hour time ex.(from 12am to 11pm) 0-23
     */
    public void setFrom1(int from)
    {
        // Keeps the model's current date, minutes and seconds and replaces only the hour. Example:
        // setFrom1(14) shows 02PM, and getFromHour1 then returns 14.
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_fromSpinner1.getEditor()).getModel().getDate());
        cal.set(   GregorianCalendar.HOUR_OF_DAY,  from);
        ((JSpinner.DateEditor)_fromSpinner1.getEditor()).getModel().setValue (cal.getTime());
  
    }
    
    /**
     * Returns the displayed text, for example 02PM, not an hour number.
     */
    public String getFrom1()
    {
        return ((JSpinner.DefaultEditor)_fromSpinner1.getEditor()).getTextField().getText();
    }
    
    /**
     * Returns the model's hour of day, 0 to 23, which is what validation and getTimeWindow1 use.
     */
    public int getFromHour1()
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_fromSpinner1.getEditor()).getModel().getDate());
        return cal.get(   GregorianCalendar.HOUR_OF_DAY);
        
  
    }
    
    /**
     * The same hour setter for window 2's start spinner.
     */
    public void setFrom2(int from)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_fromSpinner2.getEditor()).getModel().getDate());
        cal.set(   GregorianCalendar.HOUR_OF_DAY,  from);
        ((JSpinner.DateEditor)_fromSpinner2.getEditor()).getModel().setValue (cal.getTime());
    }
    
    /**
     * Like setFrom1(String), this changes only the displayed text.
     */
    public void setFrom2(String from)
    {
        ((JSpinner.DefaultEditor)_fromSpinner2.getEditor()).getTextField().setText(from);
    }
    
    public String getFrom2()
    {
        return ((JSpinner.DefaultEditor)_fromSpinner2.getEditor()).getTextField().getText();
    }
    
    public int getFromHour2()
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_fromSpinner2.getEditor()).getModel().getDate());
        return cal.get(   GregorianCalendar.HOUR_OF_DAY);
    }
    
    /**
     * Setters and getters for the end spinners, with the same split: the int forms go through the
     * date model and the String forms through the editor text.
     */
    public void setTo1(int to)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_toSpinner1.getEditor()).getModel().getDate());
        cal.set( GregorianCalendar.HOUR_OF_DAY,  to);
        ((JSpinner.DateEditor)_toSpinner1.getEditor()).getModel().setValue (cal.getTime());
    }
    
    public void setTo1(String to)
    {
        ((JSpinner.DefaultEditor)_toSpinner1.getEditor()).getTextField().setText(to);
    }
    
    public String getTo1()
    {
        return ((JSpinner.DefaultEditor)_toSpinner1.getEditor()).getTextField().getText();
    }

    public int getToHour1()
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_toSpinner1.getEditor()).getModel().getDate());
        return cal.get( GregorianCalendar.HOUR_OF_DAY);
    }
    
    public void setTo2(int to)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_toSpinner2.getEditor()).getModel().getDate());
        cal.set( GregorianCalendar.HOUR_OF_DAY,  to);
        ((JSpinner.DateEditor)_toSpinner2.getEditor()).getModel().setValue (cal.getTime());
    }
    
    public void setTo2(String to)
    {
        ((JSpinner.DefaultEditor)_toSpinner2.getEditor()).getTextField().setText(to);
    }
    
    public String getTo2()
    {
        return ((JSpinner.DefaultEditor)_toSpinner2.getEditor()).getTextField().getText();
    }
    
    public int getToHour2()
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( ((JSpinner.DateEditor)_toSpinner2.getEditor()).getModel().getDate());
        return cal.get( GregorianCalendar.HOUR_OF_DAY);
    }
    
    /**
     * Meant to be read after the modal dialog has closed.
     */
    public boolean isCancel()
    {
        return _isCancel;
    }
    
    /**
     * Returns null when window 1 is inactive, and also clears it on the contract. When it is
     * active, it fills the existing window object, or a new one from the factory, with the current
     * day, hours and state.
     */
    public TimeWindow getTimeWindow1()
    {
        if ( _active1.isSelected() )
        {
            ObjectFactory objectFactory = new ObjectFactory();
            try
            {
                // A window made here is returned to the caller but not set on _contract in this
                // method.
                if ( _timeWindow1 == null )
                {
                    _timeWindow1 = (TimeWindow1Impl)objectFactory.createTimeWindow1();
                }
                _timeWindow1.setDay(getDay1());
                _timeWindow1.setFrom(getFromHour1());
                _timeWindow1.setTo(getToHour1());
                _timeWindow1.setWindowState(isEnabled1());
            }
            catch ( JAXBException e )
            {
                // A factory failure gives null, the same result as an inactive window.
                return null;
            }
            return _timeWindow1;
        }
        else
        {
            _timeWindow1 = null;
            _contract.setTimeWindow1(null);
            return null;
        }
    }
    
    
    
    /**
     * The same as getTimeWindow1, using window 2's widgets and the factory's second-window type.
     */
    public TimeWindow getTimeWindow2()
    {
        if ( _active2.isSelected() )
        {
            ObjectFactory objectFactory = new ObjectFactory();
            
            try
            {
                if ( _timeWindow2 == null )
                {
                    _timeWindow2 = (TimeWindow2Impl)objectFactory.createTimeWindow2();
                }
                _timeWindow2.setDay(getDay2());
                _timeWindow2.setFrom(getFromHour2());
                _timeWindow2.setTo(getToHour2());
                _timeWindow2.setWindowState(isEnabled2());
            }
            catch ( JAXBException e )
            {
                return null;
            }
            return _timeWindow2;
        }
        else
        {
            // The field is dropped as well, so a later activation creates a new object.
            _timeWindow2 = null;
            _contract.setTimeWindow2(null);
            return null;
        }
    } 

    /**
     * Installs the hour editors and lays out both window panels. It must run before any hour
     * setter or getter, because they cast the spinner editors to JSpinner.DateEditor.
     */
    public void setupDialog()
    {
        // "hha" shows a two-digit 12-hour hour with an AM/PM marker, so only whole hours are
        // visible to the user.
        JSpinner.DateEditor spinnerEditor =
            new JSpinner.DateEditor(_fromSpinner1,"hha");
        _fromSpinner1.setEditor(spinnerEditor);
        
        spinnerEditor =
            new JSpinner.DateEditor(_toSpinner1,"hha");
        _toSpinner1.setEditor(spinnerEditor);
        
        spinnerEditor =
            new JSpinner.DateEditor(_fromSpinner2,"hha");
        _fromSpinner2.setEditor(spinnerEditor);
        
        spinnerEditor =
            new JSpinner.DateEditor(_toSpinner2,"hha");
        _toSpinner2.setEditor(spinnerEditor);
        
        setTitle(_title);
        
        Container contentPane = getContentPane(); 
        contentPane.setLayout(new GridBagLayout());
        
                // This dialog itself handles the OK, Cancel and both active-checkbox events in
                // actionPerformed.
                _okButton.addActionListener(this);
                _cancelButton.addActionListener(this);
                
                Insets insets = new Insets(5, 5, 0, 5);
                
                JPanel editPane1 = new JPanel(new GridBagLayout());
                JPanel editPane2 = new JPanel(new GridBagLayout());
                
                DialogUtil.constrain(editPane1, _enabled1, new GridBagConstraints(), 1, 0,
                                     0.0D, 0.0D, 2, 17, insets);
                
                DialogUtil.constrain(editPane1, _dayLabel1, new GridBagConstraints(), 0, 1,
                                     0.0D, 0.0D, 0, 13, insets);
                DialogUtil.constrain(editPane1, _daySpinner1, new GridBagConstraints(), 1, 1,
                                     1.0D, 0.0D, 2, 17, insets);
                
                DialogUtil.constrain(editPane1, _fromLabel1, new GridBagConstraints(), 0, 2,
                                     0.0D, 0.0D, 0, 13, insets);
                DialogUtil.constrain(editPane1, _fromSpinner1, new GridBagConstraints(), 1, 2,
                                     1.0D, 0.0D, 2, 17, insets);
                
                DialogUtil.constrain(editPane1, _toLabel1, new GridBagConstraints(), 0, 3,
                                     0.0D, 0.0D, 0, 13, insets);
                DialogUtil.constrain(editPane1, _toSpinner1, new GridBagConstraints(), 1, 3,
                                     1.0D, 0.0D, 2, 17, insets);
                
                editPane1.setBorder(BorderFactory.createTitledBorder(_resources.getString(
                "TimePolicyDialog 5")));
                
                
                DialogUtil.constrain(editPane2, _enabled2, new GridBagConstraints(), 1, 0,
                                     0.0D, 0.0D, 2, 17, insets);
                
                DialogUtil.constrain(editPane2, _dayLabel2, new GridBagConstraints(), 0, 1,
                                     0.0D, 0.0D, 0, 13, insets);
                DialogUtil.constrain(editPane2, _daySpinner2, new GridBagConstraints(), 1, 1,
                                     1.0D, 0.0D, 2, 17, insets);
                
                DialogUtil.constrain(editPane2, _fromLabel2, new GridBagConstraints(), 0, 2,
                                     0.0D, 0.0D, 0, 13, insets);
                DialogUtil.constrain(editPane2, _fromSpinner2, new GridBagConstraints(), 1, 2,
                                     1.0D, 0.0D, 2, 17, insets);
                
                DialogUtil.constrain(editPane2, _toLabel2, new GridBagConstraints(), 0, 3,
                                     0.0D, 0.0D, 0, 13, insets);
                DialogUtil.constrain(editPane2, _toSpinner2, new GridBagConstraints(), 1, 3,
                                     1.0D, 0.0D, 2, 17, insets);
                
                editPane2.setBorder(BorderFactory.createTitledBorder(_resources.getString(
                "TimePolicyDialog 6")));
                
                // Only the active checkboxes are listened to; the state checkboxes are just read
                // when needed.
                _active1.addActionListener(this);
                
                _active2.addActionListener(this);
                
                // A window that is not displayed keeps its widgets in memory, and its values still
                // come from the contract.
                if ( _displayTime1 )
                {
                    DialogUtil.constrain(_editPane, _active1, new GridBagConstraints(), 0, 0,
                                 0.0D, 0.0D, 0, 10, insets);
                    
                    DialogUtil.constrain(_editPane, editPane1, new GridBagConstraints(), 0, 1,
                                 1.0D, 1.0D, 1, 10, insets);
                }
                
                if ( _displayTime2 )
                {
                    DialogUtil.constrain(_editPane, _active2, new GridBagConstraints(), 1, 0,
                                 0.0D, 0.0D, 0, 10, insets);
                    
                    DialogUtil.constrain(_editPane, editPane2, new GridBagConstraints(), 1, 1,
                                 1.0D, 1.0D, 1, 10, insets);
                }
    }

    /**
     * Called once by the base constructor: the edit area goes on top and a row with the OK and
     * Cancel buttons goes below it.
     */
    public void buildDialog()
    {
        setupDialog();
        Insets insets = new Insets(5, 5, 0, 5);
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(_okButton);
        buttonPanel.add(_cancelButton);
        
        Container contentPane = getContentPane(); 
                DialogUtil.constrain(contentPane, _editPane, new GridBagConstraints(), 0, 0,
                         1.0D, 1.0D, 1, 10, new Insets(5, 5, 5, 5));
        
                DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 0, 1,
                1.0D, 0.0D, 1, 10, new Insets(5, 5, 5, 5));
        
                // Computes a preferred size that the constructor then replaces with its own width
                // and height.
                pack();
    }

    /**
     * Handles all four event sources; each branch returns once it has handled its source.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == _okButton) 
        {
            _isCancel = false;
            
            // Only active windows are checked; an inactive window may hold any range.
            if ( _active1.isSelected() )
            {
                int startTime = getFromHour1();
                int endTime = getToHour1();
                
                if ( !isTimeValid( startTime, endTime ) )
                {
                    // On a bad range, focus goes to that window's start spinner and its text is
                    // selected, and a warning is shown. Returning here keeps the dialog open, so
                    // the caller never sees an invalid active window.
                    _fromSpinner1.requestFocusInWindow();
                    ((JSpinner.DefaultEditor)_fromSpinner1.getEditor()).getTextField().selectAll();
                    String msg = _resources.getString("TimePolicyDialog 9");
                    JOptionPane.showMessageDialog(this,
                                                  msg,
                                                  _resources.getString("TimePolicyDialog 10"),
                                                  JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
            
            if ( _active2.isSelected() )
            {
                int startTime = getFromHour2();
                int endTime = getToHour2();
                
                if ( !isTimeValid( startTime, endTime ) )
                {
                    _fromSpinner2.requestFocusInWindow();
                    ((JSpinner.DefaultEditor)_fromSpinner2.getEditor()).getTextField().selectAll();
                    String msg = _resources.getString("TimePolicyDialog 9");
                    JOptionPane.showMessageDialog(this,
                                                  msg,
                                                  _resources.getString("TimePolicyDialog 10"),
                                                  JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
            
            // On success the dialog closes with _isCancel false, which releases the modal
            // setVisible call in the caller.
            dispose();
            
            if (_fromMain)
            {
                System.exit(0);
            }
            return;
        }
        
        // Cancel marks the result as cancelled but changes no window objects.
        if (e.getSource() == _cancelButton) 
        {
            _isCancel = true;
            dispose();
            if (_fromMain)
            {
                System.exit(0);
            }
            return;
        }
        
        // Toggling an active checkbox enables or greys out its panel.
        if ( e.getSource() == _active1 )
        {
            enablePanel1(_active1.isSelected());
            return;
        }
        
        if ( e.getSource() == _active2 )
        {
            enablePanel2(_active2.isSelected());
            return;
        }
    }
   
    /**
     * A range is valid when start is below end, or when both are 0. Examples: 9 to 17 valid, 0 to
     * 0 valid, 5 to 5 invalid, 17 to 9 invalid. A range that crosses midnight can't be entered.
     */
    private boolean isTimeValid(int start, int end)
    {
        
        boolean valid = true;
        if ((start == end) && (start != 0))
        {
            valid = false;
        }
        if (start > end)
        {
            valid = false;
        }
        return valid;
    }
    
    /**
     * Toggles every editing widget of window 1 except its active checkbox, so the user can always
     * switch the window back on.
     */
    private void enablePanel1(boolean enable)
    {
        _fromSpinner1.setEnabled(enable);
        _toSpinner1.setEnabled(enable);
        _daySpinner1.setEnabled(enable);
        _enabled1.setEnabled(enable);
        _dayLabel1.setEnabled(enable);
        _fromLabel1.setEnabled(enable);
        _toLabel1.setEnabled(enable);
    }
    
    private void enablePanel2(boolean enable)
    {
        _fromSpinner2.setEnabled(enable);
        _toSpinner2.setEnabled(enable);
        _daySpinner2.setEnabled(enable);
        _enabled2.setEnabled(enable);
        _dayLabel2.setEnabled(enable);
        _fromLabel2.setEnabled(enable);
        _toLabel2.setEnabled(enable);
    }

    /**
     * Standalone run with no parent and no contract. _fromMain makes any close end the program,
     * and the dialog is shown on the event dispatch thread.
     */
    public static void main(String[] args)
    {
        final TimePolicyDialog dialog = 
            new TimePolicyDialog(null);
        dialog._fromMain = true;
        dialog.setModal(true);
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {            
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * List model that wraps around at both ends of the day list.
     */
    public static class DaySpinnerListModel extends SpinnerListModel
    {
        private final TimePolicyDialog owner;
 
        /**
         * Constructors pass the values to SpinnerListModel; owner is only stored.
         */
        public DaySpinnerListModel(TimePolicyDialog owner, List values)
        {
           super(values);
           this.owner = owner;
        }
 
        public DaySpinnerListModel(TimePolicyDialog owner, Object[] values)
        {
           super(values);
           this.owner = owner;
        }      
 
        public DaySpinnerListModel(TimePolicyDialog owner)
        {
           this.owner = owner;
        }
 
        /**
         * SpinnerListModel returns null past the last entry, so here it wraps to the first. With
         * ten days, going forward from index 9 gives index 0.
         */
        public Object getNextValue()
        {        
            Object obj = super.getNextValue();
            if (obj == null) 
            {
                List list = getList();
                obj = list.get(0);
            }
            return obj;
        }
 
        /**
         * Going back from the first entry wraps to the last. With ten days, going back from index
         * 0 gives index 9.
         */
        public Object getPreviousValue()
        {
            Object obj = super.getPreviousValue();
            if (obj == null) 
            {
                List list = getList();
                obj = list.get(list.size() - 1);
            }
            return obj;
        }
    }
}
