/*
 * Shows a classifier element's 80-byte match pattern as a 10-row hex table, each row holding an
 * offset, eight data bytes and the eight matching position (mask) bytes. Without an insert target
 * the table is read-only with a Close button. With one, a control panel of IP-version and
 * frame-format radios plus one checkbox per header field sits beside the table. Checking a field
 * writes its byte range, looked up from parallel template tables, into the rows. On Ok the rows
 * are parsed back into byte arrays and handed to the insert target.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * One instance serves both the read-only view and the editor; _editing, fixed in the constructor,
 * decides which layout is built and whether cells can be edited.
 */
public class NtnSysClfrShowPatternDlg extends JDialog implements ActionListener {

    /**
     * Seventeen columns: index 0 is the row offset, 1 to 8 the data bytes and 9 to 16 the position
     * bytes, so a data cell at column c has its position cell at c + 8.
     */
    static final String[]   _Headers = { "Offset", "Data 1", " 2", " 3", " 4",
                                         " 5", " 6", " 7", " 8",
                                         "Position 1", " 2", " 3", " 4", " 5",
                                         " 6", " 7", " 8" };

    /**
     * Parallel to _Headers, one preferred pixel width per column; the constructor indexes both by
     * the same column number.
     */
    static final int colWidth[] = { 55, 62, 30, 30, 30, 30, 30, 30, 30, 72, 30, 30, 30, 30, 30, 30, 30 };

    static final String[]   _Buttons = { "Close" };

    public KTableModel _model;
    KTable _table;
    AbstractButton _buttons[];

    /**
     * Holds exactly ten Object[] rows after prepareData, one per eight bytes; the table model
     * shares this list, so writes to a row show after fireTableDataChanged.
     */
    protected Array _pattern = new Array();

    /**
     * Static and shared by every dialog instance; getHashtable is the only shown accessor.
     */
    static Hashtable _PatternDlgs = new Hashtable();

    /**
     * True only when an NtnSystemClfrInsert was supplied; it governs cell editability, the layout,
     * and whether the control panel and its radios exist.
     */
    boolean _editing = false;

    static final String _ipChoice[] = { "IPv4", "IPv6" };
    static final String _formatChoice[] = { "tagged", "untagged" };

    /**
     * Index i here selects row i of both templates, both position arrays and _untaggedBytOffset,
     * and matches checkbox _value[i + 2], so all of these must keep the same length and order.
     */
    static final String _category[] = { "Dst MAC Addr",
                                        "Src MAC Addr",
                                        "802.1p Priority",
                                        "VLAN ID",
                                        "EtherType",
                                        "IP Version",
                                        "DSCP",
                                        "Protocol/Next Header",
                                        "Src IP Addr",
                                        "Dst IP Addr",
                                        "Src L4 Port",
                                        "Dst L4 Port" };


    /**
     * Each row is a zero-based byte offset and a byte count within the tagged frame; updatePattern
     * turns the offset into a table row (offset / 8) and column (1 + offset % 8).
     */
    static final int _ipv4Template[][] = {{  0,  6 },  // dst mac addr   // offset, length
                                 {  6,  6 },  // src mac addr
                                 { 14,  1 },  // 802.lp priority, lowest byte
                                 { 14,  2 },  // vlan id
                                 { 16,  2 },  // etherType, or snap frame length
                                 { 18,  1 },  // ipv4 ip version
                                 { 19,  1 },  // ipv4 dscp
                                 { 27,  1 },  // ipv4 protocol
                                 { 30,  4 },  // source address
                                 { 34,  4 },  // dest address
                                 { 38,  2 },  // ipv4 source port
                                 { 40,  2 }};  // ipv4 dest port

    /**
     * Same layout as the IPv4 template with IPv6 header positions; entries with a length of 16
     * span two table rows.
     */
    static final int _ipv6Template[][] = {{  0,  6 },  // dst mac addr
                                 {  6,  6 },  // src mac addr
                                 { 14,  1 },  // 802.lp priority, lowest byte
                                 { 14,  2 },  // vlan id
                                 { 16,  2 },  // etherType, or snap frame length
                                 { 18,  1 },  // ipv6 ip version
                                 { 18,  2 },  // ipv6 dscp
                                 { 24,  1 },  // ipv6 next header
                                 { 26, 16 },  // source address 16bytes
                                 { 42, 16 },  // dest address 16bytes
                                 { 58,  2 },  // ipv6 source port
                                 { 60,  2 }}; // ipv6 dest port

    // added to the template offsets when the frame is untagged
    static final int  _untaggedBytOffset[] = {0, 0, 0, 0, -4, -4, -4, -4, -4, -4, -4, -4};

   // template for positions
    static final String _ipv4Pos8021p[] = { "E0" }; // 224 in decimal
    static final String _ipv6Pos8021p[] = { "E0" }; // 224 in decimal
    /**
     * Each string is one mask byte; updatePattern marks only the nibbles that are not '0', so "0F"
     * touches the low nibble of the first VLAN byte and leaves its high nibble as it was.
     */
    static final String _ipv4PosVlanId[] = { "0F", "FF" }; // 0FFF in hex
    static final String _ipv6PosVlanId[] = { "0F", "FF" }; // 0FFF in hex
    static final String _ipv4PosIpVersion[] = { "FF" }; // FF in hex
    static final String _ipv6PosIpVersion[] = { "F0" }; // F0 in hex
    static final String _ipv4PosDscp[] = { "FC" }; // FC in hex
    static final String _ipv6PosDscp[] = { "0F", "C0" }; // 0FC0 in hex

    /**
     * Per-category masks for IPv4, where null means the whole byte range is set to "XX"/"FF" when
     * checked.
     */
    static final Object _ipv4Position[] = { null, // dst mac addr
                                                null, // src mac addr
                                                _ipv4Pos8021p,
                                                _ipv4PosVlanId,
                                                null, // etherType, or snap frame length
                                                _ipv4PosIpVersion,
                                                _ipv4PosDscp,
                                                null, // ipv4 protocol
                                                null, // source address
                                                null, // dest address
                                                null, // ipv4 source port
                                                null }; // ipv4 dest port


    /**
     * IPv6 counterpart of _ipv4Position, indexed the same way by category.
     */
    static final Object _ipv6Position[] = { null, // dst mac addr
                                                null, // src mac addr
                                                _ipv6Pos8021p,
                                                _ipv6PosVlanId,
                                                null, // etherType, or snap frame length
                                                _ipv6PosIpVersion,
                                                _ipv6PosDscp,
                                                null, // ipv6 next header
                                                null, // source address
                                                null, // dest address
                                                null, // ipv6 source port
                                                null }; // ipv6 dest port


    /**
     * Filled by buildControlPanel: [0] is the IP radio panel, [1] the format radio panel and [2]
     * onward the category checkboxes; it stays null in read-only mode.
     */
    protected JComponent _value[];


    RadioButtonPanel _ipChoiceRadio;
    RadioButtonPanel _formatChoiceRadio;


    /**
     * Mirrors the IP radio selection (0 IPv4, 1 IPv6) so actionPerformed can skip clicks that do
     * not change it.
     */
    int _currentIpChoice = 0;
    int _currentFormatChoice = 0; // 0: tagged, 1: untagged

    /**
     * Receives the result in retrieveData; it is null in read-only mode, so retrieveData is only
     * reachable when editing.
     */
    NtnSystemClfrInsert _ntnSystemClfrInsert;

    /**
     * Cached result of classForName for java.lang.Object, filled on first construction.
     */
    static Class classObject;

    /**
     * Read-only form: with no insert target the dialog only shows the bytes, and format 0 leaves
     * the format choice at untagged.
     */
    public NtnSysClfrShowPatternDlg(JFrame parent, byte[] pattern, byte[] position, String clfrId) {
        this(parent,pattern, position, clfrId, 0, null);
    }

    /**
     * A null clfr yields the read-only view; a non-null one enables editing and the control panel
     * that sends the edited pattern to it.
     */
    public NtnSysClfrShowPatternDlg(JFrame parent, byte[] pattern, byte[] position, String clfrId, int format, NtnSystemClfrInsert clfr) {
        super(parent, "System Classifier Element " + clfrId + " Pattern (Data/Position)");

        _ntnSystemClfrInsert = clfr;
        if (_ntnSystemClfrInsert == null) {
            _editing = false;
        } else {
            _editing = true;
        }

        // The incoming format code is the reverse of the radio index: format 0 selects radio 1
        // (untagged), and any other value selects radio 0 (tagged).
        if (format == 0) {
            _currentFormatChoice = 1; // initial to "untagged"
        } else {
            _currentFormatChoice = 0; // initial to "tagged"
        }

        // Rows must exist before the model is given _pattern, since the model shows that list
        // directly.
        prepareData(pattern, position);

        _model = new KTableModel();
        _model.setHeaders(_Headers);
        _model.setData(_pattern);

        // The offset column is never editable; data and position columns follow _editing.
        boolean[] canEdit = new boolean[_Headers.length];
        canEdit[0] = false;
        for (int i = 1; i < canEdit.length; i++) {
            canEdit[i] = _editing;
        }

        _model.setEditable(canEdit);

        _table = new KTable(_model);
        _table.setCellSelectionEnabled(_editing);

        // prepare the default renderer for all cells
        ChangedCellRenderer clcr = new ChangedCellRenderer();
        clcr.setHorizontalAlignment(SwingConstants.RIGHT);

        // One ChangedCellRenderer, right-aligned, is used for every cell type by registering it
        // under Object.
        _table.setDefaultRenderer((classObject == null) ?
                (classObject = classForName("java.lang.Object")) : classObject,
                clcr);

        int width = 0;
        JScrollPane sPane = new JScrollPane(_table);

        for (int i = 0; i < colWidth.length; i++) {
            _table.getColumnModel().getColumn(i).setPreferredWidth(colWidth[i]);
        }

        // Sums all column widths for the scroll pane: 55 + 62 + 7×30 + 72 + 7×30 = 609 pixels,
        // shown 200 pixels high.
        width = colWidth[0];
        for (int i = 1; i < colWidth.length; i++) {
            width += colWidth[i];
        }

        sPane.setPreferredSize(new Dimension(width, 200));

        setResizable(true);

        // The editing layout puts the control panel left of the labelled table and builds no Close
        // button here; the read-only layout adds the single Close button.
        if (_editing) {
            JLabel patternLabel = new JLabel("Pattern(in hex):");
            JComponent[] comps2 = { patternLabel, sPane };

            JComponent[] comps3 = { buildControlPanel(), DialogUtil.buildPanel(comps2) };

            JPanel topPanel = new JPanel(new FlowLayout());

            for (int i = 0; i < comps3.length; i++) {
                topPanel.add(comps3[i]);
            }

            DialogUtil.buildDialog(this, parent, topPanel);
        } else {
            _buttons = DialogUtil.buildButtons(_Buttons, this);
            DialogUtil.buildDialog(this, parent, sPane, _buttons);
        }

        setResizable(true);

        // Registers a key listener on this dialog through DialogKeyListener.
        new DialogKeyListener(this);
    }

    /**
     * Builds the radios and checkboxes in the _value order that actionPerformed relies on, and
     * routes every click to actionPerformed.
     */
    JPanel buildControlPanel() {

        // Two radio panels plus one checkbox per category, 14 slots in all.
        _value = new JComponent[_category.length + 2];

        _ipChoiceRadio = new RadioButtonPanel(_ipChoice);
        // IP version always starts at IPv4, and _currentIpChoice is reset to match, while the
        // format radio keeps the value chosen in the constructor.
        _ipChoiceRadio.setSelected(0);

        _currentIpChoice = 0;

        _formatChoiceRadio = new RadioButtonPanel(_formatChoice);
        _formatChoiceRadio.setSelected(_currentFormatChoice);

        for (int i = 0; i < _ipChoice.length; i++) {
            _ipChoiceRadio.getButton(i).addActionListener(this);
        }

        _value[0] = _ipChoiceRadio;

        for (int i = 0; i < _formatChoice.length; i++) {
            _formatChoiceRadio.getButton(i).addActionListener(this);
        }

        _value[1] = _formatChoiceRadio;

        // The checkbox text is the category name, which actionPerformed later matches against
        // _category to find the template row.
        for (int i = 0; i < _category.length; i++) {
            _value[i+2] = new JCheckBox(_category[i]);
            ((JCheckBox)_value[i+2]).addActionListener(this);
        }

        return DialogUtil.buildPanel(_value);
    }

    /**
     * Fill the table rows with the hex data mask and position mask
     */
    void prepareData(byte[] pattern, byte[] position) {

        Object[] rowdata = null;
        String str = null;

        // Clearing first makes the method reusable by updateData; the model keeps pointing at the
        // same list.
        _pattern.clear();
        int k = 0;
        int j = 0;
        int colNumber = 0;

        // Always ten rows of eight bytes, covering 80 bytes; input bytes past index 79 are
        // ignored, and missing or null input is padded with "00".
        for (int i = 0; i < 10; i++) {

            colNumber = 0;
            j = i * 8;

            // Two more slots than the seventeen headers are allocated, and only indices 0 to 16
            // are written.
            rowdata = new Object[_Headers.length + 2];

            // The offset column is one-based: row 1 covers bytes 8 to 15 and shows 9.
            rowdata[colNumber++] = new Integer(j + 1); // offset

            for (k = j; k < j + 8; k++) {
                if ((pattern == null) || (k >= pattern.length)) {
                    rowdata[colNumber++] = new String("00");
                } else {
                    // Masking with 0xFF stops sign extension, so byte -1 gives "ff" instead of
                    // "ffffffff"; the digits come out lowercase.
                    str = Integer.toHexString(pattern[k] & 0xFF);

                    // Pads to two digits, for example 5 gives "5" then "05", which updatePattern
                    // needs because it reads charAt(0) and charAt(1).
                    if (str.length() < 2) {
                        str = "0" + str;
                    }

                    rowdata[colNumber++] = new String(str);
                }
            }

            for (k = j; k < j + 8; k++) {
                if ((position == null) || (k >= position.length)) {
                    rowdata[colNumber++] = new String("00");
                } else {
                    str = Integer.toHexString(position[k] & 0xFF);

                    if (str.length() < 2) {
                        str = "0" + str;
                    }

                    rowdata[colNumber++] = new String(str);
                }
            }

            _pattern.addElement(rowdata);
        }
    }

    /**
     * A format of -1 leaves the format radio alone; any other value goes through the same reversed
     * mapping as the constructor and updates the radio, which exists only after buildControlPanel,
     * so that case needs editing mode.
     */
    public void updateData(byte[] pattern, byte[] position, int format) {
        if (format != -1) {
            if (format == 0) {
                _currentFormatChoice = 1; // initial to "untagged"
            } else {
                _currentFormatChoice = 0; // initial to "tagged"
            }
            _formatChoiceRadio.setSelected(_currentFormatChoice);
        }

        // Null arrays here reset every cell to "00", which is how actionPerformed clears the table
        // after a radio change.
        prepareData(pattern, position);

        _model.fireTableDataChanged();
    }

    /**
     * Writes or clears one header field across length consecutive bytes starting at zero-based
     * byte start, crossing into the next row when needed.
     */
    void updatePattern(int start, int length, String[] position, boolean isSelected) {

        int index2;
        Object[] rowdata = null;
        String data, mask, tmplMask;
        String newData = "";
        String newPosition = "";
        int row = 0;
        // Loads the first row up front; inside the loop the row is fetched again only when the
        // byte index crosses an eight-byte boundary.
        int r = start / 8;
        rowdata = (Object[])_pattern.elementAt(r);

        for (int i = 0; i < length; i++) {
            // For IPv4 VLAN ID (start 14, length 2), byte 14 lands in row 1, column 7, and byte 15
            // in row 1, column 8, with the position cells at columns 15 and 16.
            row = (start + i) / 8;
            index2 = 1 + (start + i) % 8;
            if (row != r) {
                r = row;
                rowdata = (Object[])_pattern.elementAt(r);
            }

            if (isSelected) {
                // When a mask byte exists, each nibble whose mask digit is not '0' becomes 'X' in
                // the data and takes the mask digit in the position; other nibbles keep their
                // current digits. With "0F" and data "12", mask "00", the result is data "1X",
                // position "0F".
                if ((position != null) && (i < position.length)) {
                    data = (String)rowdata[index2];
                    mask = (String)rowdata[index2+8];
                    tmplMask = position[i];

                    newData = "";
                    newPosition = "";

                    if (tmplMask.charAt(0) != '0') {
                        newData += "X";
                        newPosition += tmplMask.charAt(0);
                    } else {
                        newData += data.charAt(0);
                        newPosition += mask.charAt(0);
                    }

                    if (tmplMask.charAt(1) != '0') {
                        newData += "X";
                        newPosition += tmplMask.charAt(1);
                    } else {
                        newData += data.charAt(1);
                        newPosition += mask.charAt(1);
                    }

                    rowdata[index2] = new String(newData);
                    rowdata[index2+8] = new String(newPosition);
                } else {
                    // With no mask for this byte the whole byte is matched: data "XX", position
                    // "FF".
                    rowdata[index2] = new String("XX");
                    rowdata[index2+8] = new String("FF");
                }
            } else {

                // Clearing mirrors selecting: only the nibbles covered by the mask are reset to
                // '0', so a shared byte such as IPv6 byte 18, used by both IP Version and DSCP,
                // keeps the other field's nibble.
                if ((position != null) && (i < position.length)) {
                    data = (String)rowdata[index2];
                    mask = (String)rowdata[index2+8];
                    tmplMask = position[i];

                    newData = "";
                    newPosition = "";

                    if (tmplMask.charAt(0) != '0') {
                        newData += "0";
                        newPosition += "0";
                    } else {
                        newData += data.charAt(0);
                        newPosition += mask.charAt(0);
                    }

                    if (tmplMask.charAt(1) != '0') {
                        newData += "0";
                        newPosition += "0";
                    } else {
                        newData += data.charAt(1);
                        newPosition += mask.charAt(1);
                    }

                    rowdata[index2] = new String(newData);
                    rowdata[index2+8] = new String(newPosition);

                } else {
                    // With no mask the whole byte is reset in both data and position.
                    rowdata[index2] = new String("00");
                    rowdata[index2+8] = new String("00");
                }
            }
        }

        // One model refresh after all bytes are written, not one per byte.
        _model.fireTableDataChanged();
    }

    /**
     * Parses every cell back as hex into 80-byte data and position arrays and passes them, with
     * the current format radio index, to the insert target. Any cell that is not valid hex,
     * including the 'X' digits written by updatePattern, raises SnmpException naming that cell, so
     * such cells must be replaced with hex digits first.
     */
    void retrieveData() throws SnmpException {
        int j = 0;
        int offset = 0;
        boolean allZero = true;
        byte[] pattern = new byte[80];
        byte[] position = new byte[80];
        Object[] rowdata = null;
        String s = "";
        for (int i = 0; i < 10; i++) {
            rowdata = (Object[])_pattern.elementAt(i);
            offset = i * 8;
            for (j = 0; j < 8; j++) {
                s = (String)rowdata[1+j];
                try {
                    // The cast keeps only the low eight bits, so "ff" is parsed as 255 and stored
                    // as -1.
                    pattern[offset+j] = (byte)Integer.parseInt(s, 16);
                } catch (Exception e) {
                    throw new SnmpException("Invalid Pattern Data:" + s);
                }

                s = (String)rowdata[1+j+8];
                try {
                    position[offset+j] = (byte)Integer.parseInt(s, 16);
                } catch (Exception e) {
                    throw new SnmpException("Invalid Pattern Position:" + s);
                }
                // Tracks whether any data or position byte is non-zero across the whole table.
                if ((pattern[offset+j] != 0) || (position[offset+j] != 0)) {
                    allZero = false;
                }
            }
        }

        // An all-zero table is sent as null arrays instead of 80 zero bytes.
        if (allZero) {
            pattern = null;
            position = null;
        }

        // A null result from the conversion is replaced with an empty string below, so setPatterns
        // never receives null.
        String dataStr = SnmpString.toHexString(pattern);
        String postionStr = SnmpString.toHexString(position);

        if (dataStr == null) {
            dataStr = "";
        }

        if (postionStr == null) {
            postionStr = "";
        }

        _ntnSystemClfrInsert.setPatterns(dataStr, postionStr, _currentFormatChoice);
    }

    /**
     * Dispatches on the button's action command: radio changes reset the table, Close and Ok end
     * the dialog, and a category checkbox writes or clears its byte range. Every source is cast to
     * AbstractButton.
     */
    public void actionPerformed(ActionEvent e) {
        AbstractButton srcObj = (AbstractButton)(e.getSource());
        int i = 0;

        String source = srcObj.getActionCommand();

        // Changing IP version invalidates any bytes placed from the other template, so the table
        // is reset to zeros and every category checkbox is unchecked; a click on the already
        // selected radio does nothing.
        if ((source.compareTo(_ipChoice[0]) == 0) ||
            (source.compareTo(_ipChoice[1]) == 0)) {
            int choice = _ipChoiceRadio.getSelected();

            if (choice == _currentIpChoice) {
                return;
            }

            _currentIpChoice = choice;

            // The format change is not passed on here, since -1 leaves the radio alone and the
            // field was already updated.
            updateData(null, null, -1);

            for (i = 2; i < _value.length; i++) {
                ((JCheckBox)(_value[i])).setSelected(false);
            }

            return;
        }

        if ((source.compareTo(_formatChoice[0]) == 0) ||
            (source.compareTo(_formatChoice[1]) == 0)) {

            int choice2 = _formatChoiceRadio.getSelected();

            if (choice2 == _currentFormatChoice) {
                return;
            }

            _currentFormatChoice = choice2;
            updateData(null, null, -1);

            for (i = 2; i < _value.length; i++) {
                ((JCheckBox)(_value[i])).setSelected(false);
            }

            return;
        }

        // Ends any cell edit in progress so the typed value reaches the row data before Ok reads
        // it.
        if (_editing) {
            if (_table.isEditing()) {
                (_table.getCellEditor()).stopCellEditing();
            }
        }

        if (source.compareTo("Close") == 0) {
            setVisible(false);
            return;
        } else if (source.compareTo("Ok") == 0) {
            // On a parse error the message is shown and the dialog stays open for correction; it
            // hides only after setPatterns has been called.
            try {
                retrieveData();
            } catch (SnmpException ex) {
                Util.errorMessage(this, ex);
                return;
            }
            setVisible(false);
            return;
        }

        // Holds the checkbox state to apply when a category matches.
        boolean toEnable = false;

        // untagged frames have no 802.1p priority or VLAN ID
        if (_currentFormatChoice == 1) {
            // In untagged mode a click on the 802.1p or VLAN ID checkbox is undone at once and
            // writes nothing to the table.
            if (srcObj instanceof JCheckBox) {
                if (source.startsWith("802.1p") || source.startsWith("VLAN ID")) {
                    ((JCheckBox)srcObj).setSelected(false);
                    return;
                }
            }
        }

        // Finds the category whose name equals the command and uses its index for the template,
        // mask and checkbox.
        for (i = 0; i < _category.length; i++) {
            if (source.compareTo(_category[i]) == 0) {
                toEnable = ((JCheckBox)(_value[i+2])).isSelected();
                int offset = 0;
                int crtl = 0;
                String pos[] = null;
                if (_currentIpChoice == 0) {
                    offset = _ipv4Template[i][0];
                    crtl = _ipv4Template[i][1];
                    pos = (String[])_ipv4Position[i];
                } else {
                    offset = _ipv6Template[i][0];
                    crtl = _ipv6Template[i][1];
                    pos = (String[])_ipv6Position[i];
                }

                // Untagged frames lack the 4-byte tag, so fields from EtherType onward move back 4
                // bytes, for example IPv4 DSCP at 19 becomes 15, while the MAC addresses stay put.
                if (_currentFormatChoice == 1) {
                    offset = offset + _untaggedBytOffset[i];
                }
                // Checking writes the field and unchecking clears it, using the same range and
                // mask.
                updatePattern(offset, crtl, pos, toEnable);
            }
        }
    }

    /**
     * Returns the shared static table itself, not a copy.
     */
    public static Hashtable getHashtable(){
        return _PatternDlgs;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
     * called inside the constructor's expression.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
