/*
 * Builds an insert form for one row of an SNMP table and fills each field with a starting value.
 * The value comes either from an existing row given to the constructor or from each MIB node's
 * default. The three-argument constructor stores the row and calls mapInsertVars, which records,
 * for each form position, which row column holds its value. build lays out the components through
 * build(true) and styles the labels. It removes some index fields and turns each value into text,
 * a checkbox state, a combo selection or a button group choice. For a new row it can propose an
 * unused index number, and it then adds a lookup button to list-identifier fields.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.NumberSortModel;
import com.ixrolio.fswitch.lib.util.Sort;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

public class EMSInsertForm extends InsertForm {

    /**
     * Shared by all instances; supplies the resource texts used for textual-convention names, the
     * empty-table index text and the lookup button label and command.
     */
    static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    /**
     * Cell values of the row being copied, or null for a new row; the entry at
     * _table._mibNodes.length + 1 is read as the row's int[] instance suffix.
     */
    protected Object[] _row = null;

    /**
     * Slot k holds the position, among the table's nodes, of the k-th node accepted by
     * mapInsertVars, so build reads _row[_rowVarMapping[i]] for form position i; it is allocated
     * only when a row is given.
     */
    protected int[] _rowVarMapping = null;

    /**
     * Static, so every form shares one formatter; each constructor sets its minimum integer digits
     * to 1 before build uses it to format index numbers.
     */
    static NumberFormat _nf = NumberFormat.getInstance();

    /**
     * With no row, _row stays null and build fills the fields from MIB defaults.
     */
    public EMSInsertForm(InsertDialog parent, EditTable table) {
        super(parent, table);
        _nf.setMinimumIntegerDigits(1);
    }

    public EMSInsertForm(InsertDialog parent, EditTable table, Object[] row) {
        super(parent, table);
        _nf.setMinimumIntegerDigits(1);
        _row = row;
        // Sized by the row length, so the row must have at least as many entries as there are
        // accepted nodes, or mapInsertVars runs past the end of the array.
        _rowVarMapping = new int[row.length];
        // Must run after the array above is allocated, because it writes into it.
        mapInsertVars();
    }

    /*
     * Determines which variables on the edit dialog will maintain their content when switching with readonly retrieve.
     */
    protected void mapInsertVars() {
        // Counts accepted nodes; it is also the next free slot in _rowVarMapping.
        int mapIndex = 0;

        for (int i = 0; i < _table._mibNodes.length; i++) {
            MibNode m = _table._mibNodes[i];
            // A node is accepted when it is non-null, when the override flag is set or the table
            // does not ignore the insert variable or SnmpOID.startsWith(_table._insertOid, node
            // OID) is false, and when it is an index or has access 2 or 5.
            if (m != null &&
                    // don't map insert variable unless override flag set
                    (((EMSEditTable) _table).isOverrideIgnoreInsertVariable() || !_table.ignoreInsertVariable() ||
                    !SnmpOID.startsWith(_table._insertOid, m.getOid())) &&
                    (m.isIndex() ||
                    (m.getAccess() == 2) ||
                    (m.getAccess() == 5))) {
                // Example: if table nodes 0 and 2 pass and node 1 does not, the slots become 0
                // then 2, so form position 1 reads row column 2.
                _rowVarMapping[mapIndex] = i;
                mapIndex++;
            }
        }
    }

    public void build() {
        // Creates _mibNodes, _labels and _values, which everything below reads, so it has to run
        // first.
        build(true);

        // Decides below whether an access-4 index field is removed; a null array or a non -1 entry
        // on a node without enums leads to removal.
        int[] idxLen = _table._variableLenIndex;

        // need to make row label italic if applyNeeded is true
        for (int i = 0; i < _mibNodes.length; i++) {
            MibNode mibNode = _mibNodes[i];
            Component component = _values[i];

            // The label gets the change font, with italic added when the OID starts with neither
            // of the two prefixes or when the node reports that apply is needed; it is then drawn
            // in black.
            if (mibNode.isIndex()) {
                // highlight changed value
                if (_labels[i] != null && (!(_mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.1872") || _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.11")) || _mibNodes[i]
                        .isApplyNeeded())) {
                    Font font = ChangedCellRenderer.getChangeFont();
                    _labels[i].setFont(new Font(font.getFontName(), font.getStyle() | Font.ITALIC, font.getSize()));
                } else {
                    _labels[i].setFont(ChangedCellRenderer.getChangeFont());
                }
                _labels[i].setForeground(Color.black);

                // The field is removed only when bRemove holds; bRemove is false only for node 0
                // when a second node exists and is not an index.
                if (mibNode.getAccess() == 4) {
                    boolean bRemove = true;
                    if (i == 0) {
                        // if the next variable is not a part of the instance ID, then we set bRemove to false to keep
                        // the remove code from executing
                        if (_mibNodes.length > 1 && !_mibNodes[1].isIndex()) {
                            bRemove = false;
                        }
                    }

                    MibEnum[] enums = _mibNodes[i].getEnums();

                    // Example: with idxLen null, an access-4 index at position 2 is always
                    // removed; with idxLen[2] == -1 it stays.
                    if ((idxLen == null || (idxLen[i] != -1 && enums == null)) && bRemove) {
                        removeComponentAt(i);
                    }

                }
            } else {
                // highlight changed value
                if (_labels[i] != null && (!(_mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.1872") || _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.11")) || _mibNodes[i]
                        .isApplyNeeded())) {
                    // For non-index nodes the same test adds italic to the label's current font
                    // rather than to the change font.
                    Font font = _labels[i].getFont();
                    _labels[i].setFont(new Font(font.getFontName(), font.getStyle() | Font.ITALIC, font.getSize()));
                }
            }

            // neither octet string (4) nor IP address (64)
            if ((mibNode.getType() != 4) &&
                    (mibNode.getType() != 64)) {
                // -1 means there is nothing to apply, so a real value of -1 never reaches the
                // component.
                long defaultLong = -1;

                // A null cell, like a missing row, falls back to the MIB default below.
                if ((_row != null) && (_row[_rowVarMapping[i]] != null)) {

                    if (_row[_rowVarMapping[i]] instanceof SnmpInt) {
                        SnmpInt snmpInt = (SnmpInt) _row[_rowVarMapping[i]];
                        defaultLong = snmpInt.getValue();
                    } else if (_row[_rowVarMapping[i]] instanceof MibEnum) {
                        MibEnum mibEnum = (MibEnum) _row[_rowVarMapping[i]];
                        defaultLong = mibEnum.getValue();
                    } else if (_row[_rowVarMapping[i]] instanceof String) {
                        // Strings and SnmpVarFormat values are turned into numbers through the
                        // enum labels only for index nodes that have enums; otherwise the text is
                        // written straight into the field and defaultLong stays -1.
                        MibEnum[] enums = mibNode.getEnums();
                        // need to enum String to number
                        if (mibNode.isIndex() && enums != null) {
                            defaultLong = MibEnum.getValue(enums, (String) _row[_rowVarMapping[i]]);
                        } else {
                            setComponentText(i, (String) _row[_rowVarMapping[i]]);
                        }
                    } else if (_row[_rowVarMapping[i]] instanceof SnmpVarFormat) {
                        MibEnum[] enums = mibNode.getEnums();
                        if (mibNode.isIndex() && enums != null) {
                            defaultLong = MibEnum.getValue(enums, _row[_rowVarMapping[i]].toString());
                        } else {
                            setComponentText(i, _row[_rowVarMapping[i]].toString());
                        }
                    }

                    else if (_row[_rowVarMapping[i]] instanceof SnmpUnsignedInt) {
                        SnmpUnsignedInt snmpUnsignedInt = (SnmpUnsignedInt) _row[_rowVarMapping[i]];
                        defaultLong = snmpUnsignedInt.getValue();
                    }
                }
                else {
                    defaultLong = mibNode.getDefault();
                }

                if (defaultLong != -1) {
                    // A checkbox is selected only for value 1.
                    if (component instanceof JCheckBox) {
                        ((JCheckBox) component).setSelected(defaultLong == 1);
                    } else if (component instanceof JComboBox) {
                        // must translate to index, because index may not be
                        // same as value
                        MibEnum[] enums = mibNode.getEnums();
                        // If no enum matches, the first entry is selected, as EditForm does.
                        int j = 0;
                        // Example: enum values {1, 2, 5} with defaultLong 5 select index 2;
                        // defaultLong 3 matches nothing, j ends at 3 and index 0 is chosen. A
                        // combo with no enums is left unchanged.
                        if (enums != null && enums.length != 0) {
                            for (j = 0; j < enums.length; j++) {
                                if (defaultLong == enums[j].getValue()) {
                                    break;
                                }
                            }
                            ((JComboBox) component).setSelectedIndex(j < enums.length ? j : 0);
                        }
                    } else if (component instanceof GroupButtonPanel) {
                        setGroupButtonPanel((GroupButtonPanel) component, mibNode.getEnums(), defaultLong);
                    } else {
                        // Any other component shows the number as decimal text.
                        setComponentText(i, String.valueOf(defaultLong));
                    }
                }
            } else {
                // Octet strings and IP addresses are carried as raw bytes; null means the field is
                // left as is.
                byte[] defaultBytes = null;

                // The cell may hold the SnmpString or SnmpIpAddress itself or an SnmpVarFormat
                // wrapping it; any exception from the casts switches to fetching the value from
                // the agent.
                if ((_row != null) && (_row[_rowVarMapping[i]] != null)) {
                    if (mibNode.getType() == 4) {
                        try {
                            if (_row[_rowVarMapping[i]] instanceof SnmpVarFormat) {
                                defaultBytes = ((SnmpString) ((SnmpVarFormat) _row[_rowVarMapping[i]]).getSnmpVar()).getValue();
                            } else {
                                defaultBytes = ((SnmpString) _row[_rowVarMapping[i]]).getValue();
                            }
                        } catch (Exception e) {
                            getLogger().log(Level.FINE, e.getMessage(), e);
                            /*
                             * WORK AROUND !!!!! for making a get to the agent with proper instance ID for any row in
                             * the table in case our default row data in the table is truncatd which causes var index to
                             * be wrongly mapped
                             */
                            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                            // The instance is the int[] suffix kept in the row entry after the
                            // last node column, added to this node's OID for a single GET.
                            pdu.addNull(new SnmpOID(mibNode.getOid(), (int[]) _row[_table._mibNodes.length + 1]));
                            SnmpPDU response;
                            try {
                                response = getSession().send(pdu);
                                // Only an error-free reply is used; on any failure defaultBytes
                                // stays null and the error is logged and shown to the user.
                                if (response != null && response.getError() == 0) {
                                    defaultBytes = ((SnmpString) response.getVar(0)).getValue();
                                }
                            } catch (SnmpVarBindException ex) {
                                getLogger().log(Level.FINE, ex.getMessage(), ex);
                                DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));
                            } catch (SnmpException snmpEx) {
                                getLogger().log(Level.FINE, snmpEx.getMessage(), snmpEx);
                                DmUtil.errorMessage(formatSnmpExceptionMessage(snmpEx));
                            } catch (Exception ex) {
                                getLogger().log(Level.FINE, ex.getMessage(), ex);
                                DmUtil.errorMessage(ex);
                            }
                        }
                    } else { // IP Address
                        // Same steps as the octet-string branch, with SnmpIpAddress in place of
                        // SnmpString.
                        try {
                            if (_row[_rowVarMapping[i]] instanceof SnmpVarFormat) {
                                defaultBytes = ((SnmpIpAddress) ((SnmpVarFormat) _row[_rowVarMapping[i]]).getSnmpVar()).getValue();
                            } else {
                                defaultBytes = ((SnmpIpAddress) _row[_rowVarMapping[i]]).getValue();
                            }
                        } catch (Exception e) {
                            /*
                             * WORK AROUND !!!!! for making a get to the agent with proper instance ID for any row in
                             * the table in case our default row data in the table is truncatd which causes var index to
                             * be wrongly mapped
                             */
                            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                            pdu.addNull(new SnmpOID(mibNode.getOid(), (int[]) _row[_table._mibNodes.length + 1]));
                            SnmpPDU response;
                            try {
                                response = getSession().send(pdu);
                                if (response != null && response.getError() == 0) {
                                    defaultBytes = ((SnmpIpAddress) response.getVar(0)).getValue();
                                }
                            } catch (SnmpVarBindException ex) {
                                DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));
                            } catch (SnmpException snmpEx) {
                                DmUtil.errorMessage(formatSnmpExceptionMessage(snmpEx));
                            } catch (Exception ex) {
                                DmUtil.errorMessage(ex);
                            }
                        }
                    }

                }
                else {
                    // Used when there is no row or the cell is null.
                    defaultBytes = mibNode.getDefaultBytes();
                }

                if (defaultBytes != null) {
                    if (mibNode.getType() == 4) {
                        SnmpString snmpString = new SnmpString(defaultBytes);
                        setComponentText(i, snmpString.toString());
                    } else {
                        String textualConvention = mibNode.getTCLabel();

                        if (textualConvention != null && textualConvention.equals(_dmResources.getString("TC 3"))) {
                            setComponentText(i, SnmpIpAddressNone.toString(defaultBytes));
                        } else if (textualConvention != null && textualConvention.equals(_dmResources.getString("TC 4"))) {
                            setComponentText(i, SnmpIpAddressAny.toString(defaultBytes));
                        } else {
                            setComponentText(i, SnmpIpAddress.toString(defaultBytes));
                        }
                    }
                }
            }
        }

        // override default for special case
        if ((_row == null) && // new row
                ((_mibNodes[0].getType() == 2) ||
                (_mibNodes[0].getType() == 66))) {
            // Applies only to a new row whose first node has type 2 or 66 and is the sole index,
            // since a second node exists and is not an index.
            if ((_mibNodes.length > 1) && // 1st variable is index var of other
                    // than this var
                    !_mibNodes[1].isIndex()) {
                // A PortField index keeps whatever build(true) put there.
                if (!(_values[0] instanceof PortField)) { // not the port index
                    // With an empty table, a text field gets the resource text "InsertForm 1" and
                    // a FieldPanel gets the node's low bound, raised to 1 when that bound is 0.
                    if (_table._tableModel.getRowCount() == 0) {
                        if (_values[0] instanceof JTextField) {
                            ((JTextField) _values[0]).setText(_dmResources.getString("InsertForm 1"));
                        } else if (_values[0] instanceof FieldPanel) {
                            long lo = _mibNodes[0].getLo();
                            if (lo == 0) {
                                lo++;
                            }

                            ((FieldPanel) _values[0]).setText(_nf.format(lo));
                        }
                    } else {
                        // figure out 1st unused number
                        int rowCount = _table._tableModel.getRowCount();
                        // The table model column after the node columns holds each row's int[]
                        // instance; only its first component is collected.
                        int indexColumn = _table._mibNodes.length + 1;
                        com.ixrolio.fswitch.lib.util.Array indexAry = new com.ixrolio.fswitch.lib.util.Array(
                                rowCount);
                        // setSize makes every position valid, so setElementAt can fill them in
                        // order.
                        indexAry.setSize(rowCount);
                        int n1, n2;
                        int[] index2;
                        for (int i = 0; i < rowCount; i++) {
                            index2 = (int[]) _table._tableModel.getValueAt(i, indexColumn);
                            indexAry.setElementAt(new Integer(index2[0]), i);
                        }

                        NumberSortModel nsm = new NumberSortModel(indexAry);
                        nsm.setDataType(1);
                        // Sorts the collected values so the gap search below can read them in
                        // order.
                        Sort.quickSort(nsm, 0, rowCount - 1);

                        long hi = _mibNodes[0].getHi();
                        long lo = _mibNodes[0].getLo();

                        // Stays lo when the smallest existing index is not lo.
                        long theIdx = lo;

                        int first = ((Integer) indexAry.elementAt(0)).intValue();
                        int last = ((Integer) indexAry.elementAt(rowCount - 1)).intValue();

                        if (first == lo) {
                            // Example with lo 1 and indexes {1, 2, 4}: 1 + 3 - 1 is not 4, so the
                            // loop finds the gap between 2 and 4 and proposes 3; with {1, 2, 3}
                            // the sum equals the last value and 4 is proposed.
                            if (first + rowCount - 1 != last) {
                                for (int j = 1; j < rowCount; j++) {
                                    n1 = ((Integer) indexAry.elementAt(j - 1)).intValue();
                                    n2 = ((Integer) indexAry.elementAt(j)).intValue();

                                    theIdx = n2 + 1;

                                    if ((n2 - n1) > 1) { // found gap, so get
                                        theIdx = n1 + 1;
                                        break;
                                    }
                                }
                            } else {
                                theIdx = last + 1;
                            }

                        }

                        // Capped at hi, so a table already filled up to hi proposes hi itself.
                        if (theIdx >= hi) {
                            theIdx = hi;
                        }

                        setComponentText(0, _nf.format(theIdx));
                    }
                }
            }
        }

        // identifier for list components
        String[] idNameListVars = _table.getIdListVars();
        // Each listed variable's field is replaced by a 20-wide FieldPanel holding a button whose
        // clicks go to this form's actionPerformed.
        if (idNameListVars != null) {

            _idNameListIndexes = new int[idNameListVars.length];
            _idNameListButtons = new JButton[idNameListVars.length];

            for (int i = 0; i < idNameListVars.length; i++) {
                _idNameListIndexes[i] = getVarIndex(idNameListVars[i]);
                _idNameListButtons[i] = new JButton(_dmResources.getString("InsertForm 2"));
                _idNameListButtons[i].setActionCommand(_dmResources.getString("InsertForm 3"));
                _idNameListButtons[i].setMargin(Util.getNoBorder());
                _idNameListButtons[i].addActionListener(this);
                FieldPanel fpanel = new FieldPanel(20, _idNameListButtons[i]);
                // The old component is taken out of _container2 before the panel is set in its
                // slot.
                _container2.remove(getComponentAt(_idNameListIndexes[i]));
                setComponentAt(_idNameListIndexes[i], fpanel);
            }
        }

        _isEditable = false;
        // Called last, once every field holds its starting value.
        resetChanges();
    }

}
