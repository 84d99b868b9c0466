/*
 * Builds the insert form for a view-tree family table row and, on insert, turns the entered fields
 * into SNMP values and a numeric row index. buildComponent adjusts the storage-type radio panel as
 * each field's component is created. insert reads each index or enabled field by its fixed
 * position, checks it, and encodes the leading index fields into one int array. That array and the
 * collected values go to buildInsertPDU, and the resulting PDU is handed with the index to the
 * table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class VacmInsertMibView extends InsertForm {

    // Variable indexes
    static final int FAMILYVIEWNAME = 0;
	/**
	 * These positions index _mibNodes, _values and _labels together. Only the leading run of index
	 * nodes forms the row index, so the view name and subtree must stay first.
	 */
	static final int FAMILYSUBTREE= 1;
	static final int FAMILYMASK=2;
    static final int FAMILYTYPE=3;
    static final int FAMILYSTORAGETYPE=4;
    
    /**
     * Kept here so insert can pass the finished PDU and its index to insert2 on this same table.
     */
    protected EditTable _table;

    public VacmInsertMibView(InsertDialog idialog, EditTable table) {
        super(idialog, table);

        _table = table;

    }
    
    
    
    /**
     * The superclass creates the component first. Then, for the storage-type field only, any
     * button labelled readOnly is disabled so it can't be chosen. If that component isn't a
     * RadioButtonPanel, the cast throws, the exception is swallowed, and the component is returned
     * unchanged.
     */
    protected JComponent buildComponent(String desc, MibNode node, int type) {
		JComponent jc;
		jc = super.buildComponent(desc, node, type);
		try {

			if (desc.equalsIgnoreCase("vacmViewTreeFamilyStorageType")) {
				RadioButtonPanel jrbp = (RadioButtonPanel) jc;

				int size = jrbp.getComponentCount();
				for (int j = 0; j < size; j++) {
					JToggleButton jtb = jrbp.getButton(j);
					if (jtb.getText().equalsIgnoreCase("readOnly")) {
						jtb.setEnabled(false);
					}

				}

			}

		}
		catch (Exception e) {
		}
		return jc;
	}

   // Insert the Entry
    protected void insert()  throws SnmpException, Exception {
        // Special support for table indexes
        SnmpVar[] inputVar = new SnmpVar[_mibNodes.length];

        // Only index nodes and enabled fields are read, so every other entry of inputVar stays
        // null.
        for (int i = 0; i < _mibNodes.length; i++) {
            // Don't bother processing non-index nodes (like those set to
            // auto)
            if ((_mibNodes[i].isIndex()) ||
                _values[i].isEnabled()) {
                if (i == FAMILYVIEWNAME) {
                    String idxStr = getComponentText(i);

                    // A blank view name is rejected, and focus moves to the field so the user can
                    // correct it.
                    if ((idxStr != null) && idxStr.equals("")) {
                        _values[i].requestFocus();
                        throw new SnmpException(_labels[i].getText() +
                                                " can not be blank");
                    }

                    inputVar[i] = new SnmpString(idxStr);
                } else if (i==FAMILYSUBTREE) {
                    String idxStr = getComponentText(i);

                    if ((idxStr != null) && idxStr.equals("")) {
                        _values[i].requestFocus();
                        throw new SnmpException(_labels[i].getText() +
                                                " can not be blank");
                    }

                    String name = null;
                    int[] names = null;

                    // The subtree may be typed as a MIB name, which parseName resolves against the
                    // discovered root. If parsing throws or returns null, the text is read as a
                    // dotted OID instead.
                    try {
                        name = idxStr;
                        names = DMMibNode.parseName(name, Discover.getRootElement());
                    }

                    catch (Exception e) {
                    };
                    if (names == null) {
                        SnmpOID snmpOID;
                        snmpOID = new SnmpOID(SnmpOID.stringToOid(idxStr));
                        inputVar[i] = snmpOID;
                    }
                    else
                        inputVar[i] = new SnmpOID(DMMibNode.parseName(name, Discover.getRootElement()));    
                } else if (i == FAMILYMASK) {
					String idxStr = getComponentText(i);
					// The mask is optional: null or blank text gives a null value. Any other text
					// must begin with 0x or 0X and is sent as the typed text itself, e.g.
					// "0xff:00".
					if (idxStr == null) {
						inputVar[i] = null;
					} else {
						idxStr = idxStr.trim();

						if (idxStr.equals("")) {
							inputVar[i] = null;
						} else {

							if (idxStr.startsWith("0x")
									|| idxStr.startsWith("0X")) {
								inputVar[i] = new SnmpString(idxStr);
							} else {
								throw new SnmpException(
										_labels[i].getText() +
										" please use \"0xff:00...\" hex string format");
							}
						}
					}
				} else {
                    // Other fields use the superclass conversion. If conversion fails on an empty
                    // non-index field, the value becomes null; otherwise focus moves to the field
                    // and the exception is rethrown.
                    try {
                        inputVar[i] = getComponentValue(i);
                    } catch (SnmpException e) {
                        String name = getComponentText(i);

                        if (((name != null) && name.equals("")) &&
                            !_mibNodes[i].isIndex()) {
                            inputVar[i] = null;
                        } else {
                            _values[i].requestFocus();
                            throw (SnmpException) e.fillInStackTrace();
                        }
                    }
                }
            }   // if isindex...

        }   // for ...

        // Determine size of index array
        int count = 0;
        int indexVars = 0;

        // The first pass sizes the index: a string or OID takes a length slot plus one slot per
        // byte or sub-identifier, and an integer takes one slot. Counting stops at the first
        // non-index node, and any other value type is rejected.
        for (int i = 0; i < _mibNodes.length; i++) {
            if (!_mibNodes[i].isIndex()) {
                break;
            }

            // All indexed variables should have a value in inputVar
            if (inputVar[i] instanceof SnmpString) {
                count += ((SnmpString) inputVar[i]).getValue().length + 1;
            } else if (inputVar[i] instanceof SnmpOID) {
                count += ((SnmpOID) inputVar[i]).getValue().length + 1;
            } else if (inputVar[i] instanceof SnmpInt) {
                count++;
            } else {
                throw new SnmpException("Bad index type: " + inputVar[i]);
            }
            indexVars++;
        }

        // The second pass fills the array in the same order. For example, view name "ab" and
        // subtree 1.3.6 give {2, 97, 98, 3, 1, 3, 6}.
        int[] index = new int[count];

        // Create $index based on the relevant inputVar values
        count = 0;

        for (int i = 0; i < indexVars; i++) {
            SnmpVar var = inputVar[i];

            if (var instanceof SnmpString) {
                byte[] bytes = ((SnmpString) var).getValue();
                index[count++] = bytes.length;

                for (int j = 0; j < bytes.length; j++) {
                    // The mask keeps each byte in 0..255 rather than letting it go negative.
                    index[count++] = bytes[j] & 0x00FF;
                }
            } else if (var instanceof SnmpOID) {
                int[] bytes = ((SnmpOID) var).getValue();
                index[count++] = bytes.length;

                for (int j = 0; j < bytes.length; j++) {
                    index[count++] = bytes[j];
                }
            } else {
                index[count++] = ((SnmpInt) var).getValue();
            }
        }

        // The same index array is used both inside the built PDU and as the row key passed to
        // insert2.
        _table.insert2(buildInsertPDU(index, inputVar), index);
    }

    
}
