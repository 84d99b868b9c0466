package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * This is a class that handles the dialog for inserting new entries the
 * BrowseTable that require a selection dialog.  Select buttons will be
 * placed next to fields that allow selections to be made through the
 * new dialog.
 * @see InsertForm
 * @see InsertDialog
 * @see BrowseTable
 * @see EMSInsertForm
 */
public class BrowseInsert extends EMSInsertForm {
    static ResourceBundle _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    
    /** The table in browse mode displaying the table data */
    BrowseTable _browseTable;

    /** The button on this form, if any, that opens up the pop up list */
    JButton[] _button = null;

    /**
     * The indices that represent the bitMapped objects if such
     * indices are required
     */
    int[] _bmpIndex = null;

    /** The value object associated with the bitMapped object */
    byte[] _bmpArray = null;

    /**
     * This is the class of the SelectionPanel if a special
     * SelectionPanel needs to be used to override the defaults.
     */
    Class _selectionPanelClass = null;

    /**
     * This is the basic constructor where the panel must also be
     * specified and supplies the parent.
     * @param parent   parent dialog of this insert dialog
     * @param table    the table at edit mode
     */
    public BrowseInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
        // The table must be a BrowseTable, or this cast fails during construction.
        _browseTable = (BrowseTable) table;
    }

   /**
    * This constructor is for modifying an existing entry.
    * @param parent   parent dialog this edit form belongs to
    * @param table    the table on edit mode where the row originates
    * @param row      the values to initialize the form with
    */
    public BrowseInsert(InsertDialog parent, EditTable table, Object[] row) {
        super(parent, table, row);
        _browseTable = (BrowseTable) table;
    }

    /**
     * Returns the class of the selection panel that is being used to
     * override the default in the edit mode table.
     * @return  the Class of the SelectionPanel being used to override 
     *          the default or null if no such Class is being used.
     */
     public Class getSelectionPanelClass() {
         return _selectionPanelClass;
     }

    /**
     * Sets a new class object for the selection panel used to override 
     * the default.
     * @param   selectionPanelClass the Class object
     */
     public void setSelectionPanelClass(Class selectionPanelClass) {
         _selectionPanelClass = selectionPanelClass;
     }

   /**
    * Creates the component of the insert form.  The basic form is
    * just a label and a text field.
    */
    public void build() {

        // set up the bitMapped mapping if there is a bitmapped object
        int bmpVarInsertIndex = _browseTable.getBmpVarInsertIndex();

        // For an existing row, the bitmap var is located among the browse table's columns by name,
        // and the first match is used. If there is no match, the mapping keeps its earlier value.
        if ((bmpVarInsertIndex != -1) && (_row != null)) {
            for (int i=0; i<_browseTable._vars.length; i++) {
                if (_browseTable._vars[i].equals(_vars[bmpVarInsertIndex])) {
                    _rowVarMapping[bmpVarInsertIndex] = i;
                    break;
                }
            }
        }

        // The bitmap component is filled only after super.build() has run.
        super.build();

        if (bmpVarInsertIndex != -1) {
            // A mapping of 0 or a null cell means the row carries no bitmap. In that case an empty
            // bitmap is used, sized by the MIB node's upper bound.
            if (_row != null) {  // existing row; fill in
                                 // bmpIndex and bmpValue from row
                if ((_rowVarMapping[bmpVarInsertIndex] == 0) ||
                    (_row[_rowVarMapping[bmpVarInsertIndex]] == null)) {
                    // ifPortList not in row; may be more efficient to use length
                    // of the DMMibNode rather than creating new
                    setComponentValue(bmpVarInsertIndex, 
                        new SnmpString(new byte[(int) 
                        DMMibNode.get(_browseTable._bmpVar, 
                                      getParent().getFirstPhysicalElement()).getHi()]));
                } else {   // ifPortList was passed to us
                    // A bitmap passed in the row must be an SnmpVarFormat.
                    setComponentValue(bmpVarInsertIndex, 
                        ((SnmpVarFormat)
                         _row[_rowVarMapping[bmpVarInsertIndex]]).getSnmpVar());
                }
            } else {   // new row entry                        
                // A new row starts with an empty bitmap whose length is the MIB node's upper
                // bound, cast to int.
                setComponentValue(bmpVarInsertIndex, 
                    new SnmpString(new byte[(int) DMMibNode.get(
            _browseTable._bmpVar, getParent().getFirstPhysicalElement()).
            getHi()]));
            }
        }
    }

    /**
     * Builds the buttons at the bottom for this dialog.
     */
    public void buildButtons() {
        // Without an icon, a button is created only if a label exists, and the label serves as
        // both text and action command.
        if (_browseTable._buttonGif == null) {
            if (_browseTable._buttonLabel != null) {
                String buttonLabels[][] = new String[1][2];
                buttonLabels[0][0] = _browseTable._buttonLabel;
                buttonLabels[0][1] = _browseTable._buttonLabel;
                _button = createCustomButtons(buttonLabels, this);
            }
        }
        else {
            Object[][] buttonLabels = new Object[1][3];
            buttonLabels[0][0] = Util.loadIcon(_browseTable._buttonGif);
            buttonLabels[0][1] = _browseTable._buttonLabel;
            buttonLabels[0][2] = _browseTable._buttonLabel;
            Array temp = new Array();
            temp.addElement(buttonLabels[0]);
            _button = createCustomButtons(temp, this);
        }

        // _button stays null when there is neither an icon nor a label. Only the first button is
        // enabled here.
        if (_button != null) {
            _button[0].setEnabled(true);
        }

        super.buildButtons();
    }

    /**
     * Brings up the browse dialog.
     */
    private void bringUpBrowser(Point point, Component component) {
        // Any selection dialog already open for this browse table is disposed first, so at most
        // one is open at a time.
        try { // make SNMP gets if there are any bitMapped objects
	    if (_browseTable._dialog != null) {
		_browseTable._dialog.dispose();
		_browseTable._dialog = null;
	    }

            // Values are collected only for index fields and enabled fields. All other slots stay
            // null.
            SnmpVar[] ifindex = new SnmpVar[_mibNodes.length];
            for (int i=0; i<_mibNodes.length; i++) {
                if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
                    try {
                        ifindex[i] = getComponentValue(i);
                    }
                    catch (SnmpException se) {
                        String text = getComponentText(i);
                        // Unparsable text, null text or an empty index field aborts with a
                        // message. Only an empty non-index field is allowed to become null.
                        if (text == null || !text.equals("") ||
                            _mibNodes[i].isIndex()) {
                            // The value is invalid or a required index is missing.
                            _values[i].requestFocusInWindow();
                            String alias = _mibNodes[i].getAlias();
                            if (alias != null) {
                                StringBuffer buffer = new StringBuffer(alias);
                                buffer.append(_resources.getString("InsertForm 6"));
                                buffer.append(se.getMessage());
                                // The message is the alias (or the var name when there is no
                                // alias), then the resource separator, then the cause.
                                throw new SnmpException(
                                    buffer.toString());
                            } else {
                                StringBuffer buffer = new StringBuffer(
                                    _vars[i]);
                                buffer.append(_resources.getString("InsertForm 6"));
                                buffer.append(se.getMessage());
                                throw new SnmpException(
                                    buffer.toString());
                            }
                        }
                        else {
                            // Indeed the component is empty.  This
                            // may be ok if there is
                            // more than one var.
                            ifindex[i] = null;
                        }
                    }
                }
            }

            // determine length of bmpIndex array to allocate and fill it in
            // this is to save the intermediate data structure of a Vector
            int[] variableLenIndex = _table._variableLenIndex;
            // The first pass sizes the flat OID index. An integer adds 1. A string adds its byte
            // length, plus 1 for a length prefix when variableLenIndex[i] is -1. For example, an
            // int followed by a 3-byte variable-length string gives 1 + 3 + 1 = 5.
            int bmpIndexLen = 0;
            int i;
            // Index fields must come first in _mibNodes, because the scan stops at the first
            // non-index field.
            for (i=0; (i<_mibNodes.length) && _mibNodes[i].isIndex(); i++) {
                if (ifindex[i] instanceof SnmpString) {
                    bmpIndexLen += ((SnmpString)ifindex[i]).getValue().length;
                    if ((variableLenIndex != null) &&
                        (variableLenIndex[i] == -1)) {   // All variable index
                                                         // parts are preceded by
                                                         // their length.
                        ++bmpIndexLen;
                    } 
                } else if ((ifindex[i] instanceof SnmpInt) ||
                           (ifindex[i] instanceof SnmpUnsignedInt)) {
                    ++bmpIndexLen;
                } else {    // Unlikely possibility that there is an
                            // index object that is not string or int
                    StringBuffer buffer = new StringBuffer(_resources.getString("InsertForm 7"));
                    buffer.append(ifindex[i]);
                    throw new SnmpException(
                        buffer.toString());
                }
            }
            _bmpIndex = new int[bmpIndexLen];

            bmpIndexLen = 0;
            int indexVarCount = i;
            for (i=0; i<indexVarCount; i++) {
                // The components are read again here. They must produce the same types and lengths
                // as in the first pass, because _bmpIndex was sized from those.
                SnmpVar var = getComponentValue(i);
                if (var instanceof SnmpString) {
                    byte[] data = ((SnmpString)var).getValue();
                    if ((variableLenIndex != null) &&
                        (variableLenIndex[i] == -1)) {   // All variable index
                                                         // parts are preceded by
                                                         // their length.
                        _bmpIndex[bmpIndexLen++] = data.length;
                    }
                    for (int j=0; j<data.length; j++) {
                        // The mask keeps each byte in 0..255, so a byte of -1 becomes 255.
                        _bmpIndex[bmpIndexLen++] = (int) data[j] & 0xff;
                    }
                } else if (var instanceof SnmpInt) {
                    _bmpIndex[bmpIndexLen++] = ((SnmpInt)var).getValue();
                } else {
                    _bmpIndex[bmpIndexLen++] = 
                        (int) (((SnmpUnsignedInt)var).getValue() & 0xffffffff);
                }
            }//gather all the index

            // The buffer is allocated once, sized by the MIB node's upper bound, and then kept
            // across bring-ups.
            if (_bmpArray == null) {   // can cache the data here unlike other edits
                _bmpArray = new byte[(int) DMMibNode.get(_browseTable._bmpVar, 
                                                         getParent().
                                                         getFirstPhysicalElement()).getHi()]; // create obj
                                                                                              // for byte data
            }
            // refreshed every bringup...ideally would only refresh the
            // changed index, but perhaps later
            if (_row != null) {
                // For an existing row, the bitmap is fetched from the device on every bring-up and
                // replaces the cached buffer.
                SnmpString bitMap = (SnmpString) this.getSession().get(
                    new SnmpOID(DMMibNode.get(_browseTable._bmpVar, 
                                              getParent().
                getFirstPhysicalElement()).getOid(), _bmpIndex)); 
                _bmpArray = bitMap.getValue();
            }

            // The torn-off dialog case passes the browse table where the frame case below passes
            // this form.
            if ((component != null) &&
                (component instanceof DMDialog) &&
                (((DMDialog) component).isTearOff())) {
                _browseTable._dialog = new SelectionTableDialog((JDialog) component,
                                                            _browseTable.
                                                            _multipleSelectionAllowed,
                                                            _bmpIndex, 
                                                            _bmpArray, 
                                                            getSession(),
                                                            _browseTable._browseVars,
                                                            _browseTable._addVar,
                                                            _browseTable._removeVar,
                                                            _browseTable, 
                                                            _browseTable._help,
                                                            _browseTable._prefix, 
                                                            _browseTable._panelTitle,
                                                            _browseTable._dialogTitle,
                                                            _browseTable._shift,
                                                            null, null,
                                                            _selectionPanelClass);
            } else {
                JFrame frame;
                // When the navigation frame is gone, the browse table's parent's parent must be a
                // JFrame.
                if (NavFrame.isAlive()) {
                    frame = NavFrame.getInstance();
                } else {
                    frame = (JFrame) _browseTable._parent.
                        getParent();
                }
                _browseTable._dialog = new SelectionTableDialog(frame,
                                                            _browseTable.
                                                            _multipleSelectionAllowed,
                                                            _bmpIndex, 
                                                            _bmpArray, 
                                                            getSession(),
                                                            _browseTable._browseVars,
                                                            _browseTable._addVar,
                                                            _browseTable._removeVar,
                                                            this, 
                                                            _browseTable._help,
                                                            _browseTable._prefix, 
                                                            _browseTable._panelTitle,
                                                            _browseTable._dialogTitle,
                                                            _browseTable._shift,
                                                            null, null,
                                                            _selectionPanelClass);

            }

            // The dialog is placed from the click point and the component, using its own size.
            Dimension panelDim = _browseTable._dialog.getSize();
            _browseTable._dialog.setLocation(
                DialogUtil.getPointOnScreen(point, component, panelDim));
            _browseTable._dialog.setVisible(true);
        }
        catch (SnmpException se) {
            // SNMP failures during validation or the fetch are only reported, and no dialog is
            // shown.
            DmUtil.errorMessage(se);
        }
	
    }

    /**
     * Capture button actions from the buttons placed on this form for
     * making selections.
     * @param e  event generated when a button is pressed.
     */
    public void actionPerformed(ActionEvent e) {
        String b = ((AbstractButton) e.getSource()).getActionCommand();
        // The selection button is recognized by an action command that starts with the button
        // label.
        if ((_browseTable._buttonLabel != null) && 
            b.startsWith(_browseTable._buttonLabel)) {
            Component component = (Component) e.getSource();
            Point point = null;
            // A source that is not a JButton anchors the dialog at the form's container and the
            // last known click. If there is no click, it falls back to (0,0).
            if (!(e.getSource() instanceof JButton)) {
                component = getContainer();
                point = getLastKnownMouseClick();
            }
            if (point == null) {
                point = new Point(0, 0);
            }
            bringUpBrowser(point, component);
        } else {
            super.actionPerformed(e);
            // After the base handling, commands starting with 'C' or 'I' clear the table selection
            // and resort the model.
            switch (((AbstractButton) e.getSource()).getActionCommand().charAt(0)) {
            case 'C': 
            case 'I':
                _browseTable._table.getSelectionModel().clearSelection();
                _browseTable.getTableModel().resort();
                break;
            default:
                break;
            }
        }
    }

    /**
     * Returns true if the corresponding component for this var can
     * be edited.
     * @param  i  index of the varBind to check for editing access
     * @return  <code>true</code> if the corresponding component for this var can
     *   be edited; <code>false</code> otherwise.
     */
    protected boolean isVarEditable(int i) {
        // The bitmap field is never editable as text.
        if (i == _browseTable.getBmpVarInsertIndex()) {
            return false;
        }
        // An explicit _editable array overrides the MIB node's own access.
        return ((_editable != null) && _editable[i]) ||
            ((_editable == null) && isEditable(_mibNodes[i]));
    }

    /**
     * Returns the SnmpVar for the value entered into this component
     * without doing a value substitution if the component is a 
     * JLabel.
     * @param   i  the index into the array of components for this insert form
     * @return  the SnmpVar for the value entered into this componenet.
     * @exception  NumberFormatException  if the field in the insert form
     * cannot be converted to an SnmpVar for this var.
     * @exception  SnmpException  there is a problem with the parsed
     * value of this field.
     */
    protected SnmpVar getComponentValue(int i) 
                         throws NumberFormatException, SnmpException {
        // Label components are still parsed from their text, so read-only fields yield values.
        if (_values[i] instanceof JLabel) {
            return getVarFromString(((JLabel) _values[i]).getText(), i);
        } else {
            return super.getComponentValue(i);
        }
    }

    /**
     * Refreshes this dialog.
     */
    public void refresh() {
        /** handle the bitMappedObject if present */
        int bmpVarInsertIndex = _browseTable.getBmpVarInsertIndex();
        // A refresh happens only if the bitmap var exists and bringUpBrowser has already built
        // _bmpIndex.
        if ((bmpVarInsertIndex != -1) && (_bmpIndex != null)) {
            try {
                SnmpString bitMap = (SnmpString) this.getSession().get(
                    new SnmpOID(DMMibNode.get(_browseTable._bmpVar, 
                                              getParent().
            getFirstPhysicalElement()).getOid(), 
                                _bmpIndex)); 
                _bmpArray = bitMap.getValue();
                setComponentValue(bmpVarInsertIndex, bitMap);
            } catch (SnmpException se) {    // Start from scratch with empty
                                            // bitmap if there is a
                                            // failure
                setComponentValue(bmpVarInsertIndex, 
                    new SnmpString(new byte[(int) DMMibNode.get(
    _browseTable._bmpVar, getParent().getFirstPhysicalElement()).getHi()]));
                // After a failed fetch, later refreshes skip the bitmap until the browser is
                // opened again, and that reopening reallocates the buffer.
                _bmpIndex = null;
                _bmpArray = null;
            }
        }

    }
}
