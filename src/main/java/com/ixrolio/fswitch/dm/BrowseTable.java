/*
 * Adds a row-browse action to an editable table: a button, a menu command or a double-click on a
 * row reads that row's bitmap over SNMP and opens a SelectionTableDialog to pick choices from the
 * browse columns. buildButtons creates the optional button, swaps the plain EMSInsertForm insert
 * form for BrowseInsert, and then calls checkInsertVars so the bitmap column is in the insert
 * variable list. Only one selection dialog is open at a time; the table disposes it before opening
 * another and when the table itself is disposed. The two insert-form classes are loaded once by
 * name and cached in static fields that every method shares.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class BrowseTable
    extends EMSEditTable
{
    /**
     * Null when neither a label nor an icon was given, which turns off the button enabling in
     * valueChanged and the double-click browse in mouseClicked.
     */
    JButton []      _button = null;
    String          _bmpVar;
    String          _addVar;
    String          _removeVar;
    String[]        _browseVars;
    String          _buttonLabel;
    String          _buttonGif = null;
    String          _help;
    String          _prefix;
    String          _panelTitle;
    String          _dialogTitle;
    boolean         _multipleSelectionAllowed;
    SelectionTableDialog
                    _dialog = null;
    /**
     * Passed unchanged to each SelectionTableDialog; zero unless the shift constructor is used.
     */
    int             _shift = 0;
    /**
     * Position of the bitmap variable in _insertVars; stays -1 until checkInsertVars finds or
     * appends it.
     */
    int             _bmpVarInsertIndex = -1;
    Class           _selectionPanelClass = null;
    
    /**
     * Lazily loaded by classForName on first use and then reused by every instance.
     */
    static Class    emsInsertFormClass;
    static Class    browseInsertClass;
    
    
    public BrowseTable(
        String[]    vars,
        DMDialog    parent)
    {
        // Fills all browse settings with null and allows multiple selection, so this table gets no
        // browse button.
        this(vars, parent, null, null, null, null, null, true, null, null, null, null, null);
    }
    
    
    public BrowseTable(
        String[]    vars,
        DMDialog    parent,
        String[]    browseVars,
        String      bmpVar,
        String      addVar,
        String      removeVar,
        String      buttonLabel,
        boolean     multipleSelectionAllowed,
        String      help,
        String      prefix,
        String      panelTitle,
        String      dialogTitle,
        String      buttonGif,
        int         shift)
    {
        // Chains to the constructor that takes a button icon and then records the shift value.
        this(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel,
            multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle,
            buttonGif);
        _shift = shift;
    }
    
    
    public BrowseTable(
        String[]    vars,
        DMDialog    parent,
        String[]    browseVars,
        String      bmpVar,
        String      addVar,
        String      removeVar,
        String      buttonLabel,
        boolean     multipleSelectionAllowed,
        String      help,
        String      prefix,
        String      panelTitle,
        String      dialogTitle,
        int         shift)
    {
        // Passes a null icon, so the button is text-only unless a label is also null.
        this(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel,
            multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle,
            (String)null, shift);
    }   

    
    public BrowseTable(
        String[]    vars,
        DMDialog    parent,
        String[]    browseVars,
        String      bmpVar,
        String      addVar,
        String      removeVar,
        String      buttonLabel,
        boolean     multipleSelectionAllowed,
        String      help,
        String      prefix,
        String      panelTitle,
        String      dialogTitle)
    {
        this(vars, parent, browseVars, bmpVar, addVar, removeVar,
            buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle,
            dialogTitle, (String)null);
    }
    
    
    public BrowseTable(
        String[]    vars,
        DMDialog    parent,
        String[]    browseVars,
        String      bmpVar,
        String      addVar,
        String      removeVar,
        String      buttonLabel,
        boolean     multipleSelectionAllowed,
        String      help,
        String      prefix,
        String      panelTitle,
        String      dialogTitle,
        String      buttonGif)
    {
        super(vars, parent);

        _browseVars = browseVars;
        _bmpVar = bmpVar;
        _addVar = addVar;
        _removeVar = removeVar;
        _buttonLabel = buttonLabel;
        _multipleSelectionAllowed = multipleSelectionAllowed;
        _help = help;
        _prefix = prefix;
        _panelTitle = panelTitle;
        _dialogTitle = dialogTitle;
        _buttonGif = buttonGif;
    }
    
    
    public Class getSelectionPanelClass()
    {
        return _selectionPanelClass;
    }
    
    
    public void setSelectionPanelClass(Class selectionPanelClass)
    {
        _selectionPanelClass = selectionPanelClass;
    }
    
    
    /**
     * With no icon the button is built from a two-entry label array, and with an icon from a
     * three-entry icon, label and label row; with neither, no browse button is made. The class
     * checks that follow need the state set up by super.buildButtons, so they run after it.
     */
    public void buildButtons()
    {
        if (_buttonGif == null)
        {
            if (_buttonLabel != null)
            {
                String [][]buttons = new String[1][2];
            
                buttons[0][0] = _buttonLabel;
                buttons[0][1] = _buttonLabel;
    
                _button = createCustomButtons(buttons, this);
            }
        }
        else
        {
            Object [][]buttonAttr;
            
            buttonAttr = new Object[1][3];
            buttonAttr[0][0] = Util.loadIcon(_buttonGif);
            buttonAttr[0][1] = _buttonLabel;
            buttonAttr[0][2] = _buttonLabel;
            
            Array buttons = new Array();
            buttons.addElement(buttonAttr[0]);
            
            _button = createCustomButtons(buttons, this);
        }            

        super.buildButtons();

        // make a friendly substitution of the default insert class
        // if no real class is specified
        if (_insertFormClass ==
            (emsInsertFormClass == null ?
            (emsInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.EMSInsertForm")) :
            emsInsertFormClass))
        {
            setInsertFormClass(
                browseInsertClass == null ?
                (browseInsertClass = classForName("com.ixrolio.fswitch.dm.BrowseInsert")) :
                browseInsertClass);
        }
        
        // Look for referenced browse table column (bitmap var)
        if ((browseInsertClass == null ?
            (browseInsertClass = classForName("com.ixrolio.fswitch.dm.BrowseInsert")) :
            browseInsertClass).isAssignableFrom(_insertFormClass))
        {
            checkInsertVars();
        }
    }


    /**
     * Makes sure the bitmap variable is in _insertVars and records where it is. For example, with
     * _insertVars {"a","b"} and bitmap variable "c", the list becomes {"a","b","c"} and the index
     * 2; if "b" were the bitmap variable, the list would stay as it is and the index would be 1.
     * The scan comes first, so calling this more than once never adds the variable twice.
     */
    protected void checkInsertVars()
    {
        super.checkInsertVars();
        
        if ((browseInsertClass == null ?
            (browseInsertClass = classForName("com.ixrolio.fswitch.dm.BrowseInsert")) :
            browseInsertClass).isAssignableFrom(_insertFormClass))
        {
            // With no bitmap variable the list is left as it is and the index keeps its current
            // value.
            if (_bmpVar != null)
            {
                // parse the var list for the bmp column
                for (int i = 0; i < _insertVars.length; i++)
                {
                    if (_insertVars[i].equals(_bmpVar))
                    {
                        // already there, set index to keep track of it
                        _bmpVarInsertIndex = i;
                        return;
                    }
                }
                
                // append the bmp var to the insert var list
                String[] insertVars = _insertVars;
                
                // Arrays have a fixed size, so a new array one slot longer replaces the old one.
                _insertVars = new String[insertVars.length + 1];
                for (int i = 0; i < insertVars.length; i++)
                {
                    _insertVars[i] = insertVars[i];
                }
                _insertVars[_insertVars.length - 1] = _bmpVar;
                
                _bmpVarInsertIndex = _insertVars.length - 1;
            }
        }
    }
    
    
    public int getBmpVarInsertIndex()
    {
        return _bmpVarInsertIndex;
    }
    
    
    /**
     * Uses only the first selected row and does nothing when no row is selected. The row's index
     * array comes from a model column one past the visible column count, and is appended to the
     * bitmap variable's OID to fetch the bitmap with an SNMP get. An SnmpException from the get is
     * shown to the user and no dialog opens.
     */
    private void bringUpBrowser(
        Point   point,
        Component    container)
    {
        try
        {
            int []rows = _table.getSelectedRows();
            if (rows.length > 0)
            {
                // Disposes any dialog opened earlier, so at most one selection dialog is open.
                if (_dialog != null)
                {
                    _dialog.dispose();
                    _dialog = null;
                }
                // indicies of selected row
                int []index = (int [])_tableModel.getValueAt(rows[0],
                    _tableModel.getColumnCount() + 1);

                // get bitmap of selected row
                SnmpString bmp = (SnmpString)getSession().get(
                    new SnmpOID(DMMibNode.get(_bmpVar, getParent().
                    getFirstPhysicalElement()).getOid(),
                    index));
                    
                // A torn-off DMDialog becomes the new dialog's owner; in every other case the
                // owner is the navigation frame when it is alive, otherwise the parent's parent
                // cast to JFrame.
                if (container == null || !(container instanceof DMDialog) ||
                    !((DMDialog)container).isTearOff())
                {                    
                    JFrame frame;
                    
                    // bring up new dialog of choices
                    if (NavFrame.isAlive())
                    {
                        frame = NavFrame.getInstance();
                    }
                    else
                    {
                        frame = (JFrame)_parent.getParent();
                    }
                    
                    _dialog = new SelectionTableDialog(frame, 
                        _multipleSelectionAllowed, index,
                        bmp.getValue(), getSession(), _browseVars,
                        _addVar, _removeVar, this, _help, _prefix, _panelTitle,
                        _dialogTitle, _shift, null, null, _selectionPanelClass);
                }
                else
                {
                    // bring up new dialog of choices
                    _dialog = new SelectionTableDialog((JDialog)container,
                        _multipleSelectionAllowed, index,
                        bmp.getValue(), getSession(), _browseVars, _addVar,
                        _removeVar, this, _help, _prefix, _panelTitle,
                        _dialogTitle, _shift, null, null, _selectionPanelClass);
                }

                // set the location so that it fits on the screen
                Dimension d = _dialog.getSize();
                // A zero width or height falls back to positioning against the table rather than
                // the caller's component.
                if (d.width == 0 || d.height == 0)
                {
                    container = _table;
                }
                _dialog.setLocation(
                    DialogUtil.getPointOnScreen(point, container, d));
                _dialog.setVisible(true);
            }
        }
        catch (SnmpException ex)
        {
            DmUtil.errorMessage(ex);
        }
    }
    
    
    /**
     * Any command that starts with the button label opens the browser, and every other command
     * goes to the superclass. A JButton source puts the dialog at the button's origin; any other
     * source, such as a menu item, uses the last recorded mouse click in the table's container, or
     * the origin if no click is recorded.
     */
    public void actionPerformed(ActionEvent e)
    {
        // test for button names
        String b = ((AbstractButton)e.getSource()).getActionCommand();
        if (_buttonLabel != null && b.startsWith(_buttonLabel))
        {
            Component cont = (Component)e.getSource();
            Point point = null;

            if (e.getSource() instanceof JButton)
            {
                // launching from a button, position under button
                point = new Point(0, 0);
            }
            else
            {
                // launching from a menu, position at last known mouse click point
                cont = getContainer();
                point = getLastKnownMouseClick();
            }
            if (point == null)
            {
                point = new Point(0, 0);
            }
            bringUpBrowser(point, cont);
        }
        else
        {
            super.actionPerformed(e);
        }
    }
    

    public void valueChanged(ListSelectionEvent e)
    {
        if (_button != null)
        {
            // The browse button is only enabled while a row is selected, since getSelectedRow
            // returns -1 when none is.
            _button[0].setEnabled(_table.getSelectedRow() != -1);
        }
        super.valueChanged(e);
    }
    
    
    /**
     * Closes the child selection dialog before the table's own resources are released.
     */
    public void dispose()
    {
        if (_dialog != null)
        {
            _dialog.dispose();
            _dialog = null;
        }
        super.dispose();
    }


    public void mouseClicked(MouseEvent e)
    {
        // Recorded before anything else, so that a later menu launch in actionPerformed can place
        // the dialog at this click.
        setLastKnownMouseClick(e);
        if (_button != null &&
            e.getClickCount() == 2)
        {
            // Consumed so the superclass does not also handle the double-click.
            e.consume();
            if (e.getSource() == getContainer())
            {
                bringUpBrowser(e.getPoint(), getContainer());
            }
            else
            {
                // The event came from the table, so its point is converted from table coordinates
                // to the container's before positioning.
                bringUpBrowser(SwingUtilities.convertPoint(_table, e.getPoint(), getContainer()), getContainer());
            }
        }
        else
        {
            super.mouseClicked(e);
        }
    }
    
    
	/**
	 * While a BrowseInsert-type insert dialog is showing, only its form is refreshed and the table
	 * is left untouched; in every other case the superclass refresh runs.
	 */
	public void refresh()
	{
		try
		{
            if ((browseInsertClass == null ?
                (browseInsertClass = classForName("com.ixrolio.fswitch.dm.BrowseInsert")) :
                browseInsertClass).isAssignableFrom(_insertFormClass))
            {
                if ((_insertDialog != null) && _insertDialog.isVisible())
                {
                    _insertDialog.getInsertForm().refresh();
                }
                else
                {
                    super.refresh();
                }
            }
            else
			{
				super.refresh();
			}
		}
		catch (Exception e)
		{
		}
	}
    
    
    /**
     * Turns a missing class into a NoClassDefFoundError, so callers can use it inside expressions
     * without a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
