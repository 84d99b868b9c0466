/*
 * Builds the insert form for a new system classifier entry. The constructor resolves the column
 * index of each classifier variable and asks the device for the next free id, and build() fills
 * and hides the id field when that id is known. build() also hides the frame-type checkboxes and
 * the pattern format choice. The pattern data and position rows become a text field with a "..."
 * button, which opens or refreshes a single NtnSysClfrShowPatternDlg kept in _patternDlg and given
 * this form. When values are collected, getComponentValue maps the destination address type onto
 * one frame-type checkbox and cuts patterns to 76 bytes in the first format. cleanUp disposes the
 * pattern dialog on Cancel, Insert or window close.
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
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class NtnSystemClfrInsert extends InsertForm
    implements ActionListener
{
    /**
     * Column indexes into _values, looked up by variable name; build() treats -1 in
     * _ntnSystemClfrId as "no such column".
     */
    int _ntnSystemClfrId;
    int _ntnSystemClfrDestAddressType;
    int _ntnSystemClfrUnknownUcastFrames;
    int _ntnSystemClfrUnknownMcastFrames;
    int _ntnSystemClfrKnownMcastFrames;
    int _ntnSystemClfrBcastFrames;
    int _ntnSystemClfrPatternFormat;
    int _ntnSystemClfrPatternData;
    int _ntnSystemClfrPatternPosition;
    /**
     * Next free classifier id reported by the device, or -1 when it could not be read; -1 keeps
     * the id field visible for manual entry.
     */
    long _nextFreeId = -1;
    /**
     * The one pattern dialog for this form, null until the first "..." press and reused after
     * that.
     */
    NtnSysClfrShowPatternDlg _patternDlg = null;

    /** Constructor
     * @param aplid_Dm InsertDialog
     * @param aplid_Insert EditTable
     */
    public NtnSystemClfrInsert(InsertDialog aplid_Dm, EditTable aplid_Insert)
    {
        super(aplid_Dm, aplid_Insert);

        _ntnSystemClfrId = getVarIndex("ntnSystemClfrId");
        _ntnSystemClfrDestAddressType = getVarIndex("ntnSystemClfrDestAddressType");
        _ntnSystemClfrUnknownUcastFrames = getVarIndex("ntnSystemClfrUnknownUcastFrames");
        _ntnSystemClfrUnknownMcastFrames = getVarIndex("ntnSystemClfrUnknownMcastFrames");
        _ntnSystemClfrKnownMcastFrames =  getVarIndex("ntnSystemClfrKnownMcastFrames");
        _ntnSystemClfrBcastFrames = getVarIndex("ntnSystemClfrBcastFrames");
        _ntnSystemClfrPatternFormat = getVarIndex("ntnSystemClfrPatternFormat");
        _ntnSystemClfrPatternData = getVarIndex("ntnSystemClfrPatternData");
        _ntnSystemClfrPatternPosition = getVarIndex("ntnSystemClfrPatternPosition");

        // Read once, before build() runs, so build() can prefill the id; this is a blocking SNMP
        // get.
        _nextFreeId = getNextFreeId();

        // Closing the insert window also disposes the pattern dialog, so it does not stay open
        // after the form is gone.
        aplid_Dm.addWindowListener(new WindowAdapter() {
           public void windowClosed(WindowEvent e)
           {
               cleanUp();
           }
        });
    }

    /**
     * Disposes the pattern dialog if one was opened; the field is not cleared, so a later "..."
     * press shows the same dialog object again.
     */
    void cleanUp()
    {
        if (_patternDlg != null) {
            _patternDlg.dispose();
        }
    }

    /**
     *  build widgets and layout
     */
    protected void build()
    {
        // The superclass creates the _values widgets; the casts below depend on them existing.
        super.build();

        if (_ntnSystemClfrId != -1) {
            // Example: the device reports 7, so the field holds "7" and stays hidden, and the
            // insert uses id 7 without user input.
            if (_nextFreeId != -1) {
                ((FieldPanel)_values[_ntnSystemClfrId]).setText(Long.toString(_nextFreeId));
                setComponentVisibleAt(_ntnSystemClfrId, false);
            } else {
                setComponentVisibleAt(_ntnSystemClfrId, true);
            }
        }

        // hide these items for create
        setComponentVisibleAt(_ntnSystemClfrUnknownUcastFrames, false);
        setComponentVisibleAt(_ntnSystemClfrUnknownMcastFrames, false);
        setComponentVisibleAt(_ntnSystemClfrKnownMcastFrames, false);
        setComponentVisibleAt(_ntnSystemClfrBcastFrames, false);
        setComponentVisibleAt(_ntnSystemClfrPatternFormat, false);
    }

    /**
     * Builds GUI widgets; pattern data and position get a "..." button.
     * @param aplid_RowHeader The row label
     * @param aplid_Node The MibNode
     * @param aplid_Row The row position
     * @return JComponent
     */
    protected JComponent buildComponent(String aplid_RowHeader, MibNode aplid_Node, int aplid_Row)
    {
        // Only the pattern data and position rows get the custom widget; every other row keeps the
        // default one.
        if ((aplid_Row != _ntnSystemClfrPatternData) &&
            (aplid_Row != _ntnSystemClfrPatternPosition))
        {
            return super.buildComponent(aplid_RowHeader, aplid_Node, aplid_Row);
        }
        // A JButton's action command defaults to its label, so this button reaches the '.' case in
        // actionPerformed.
        JButton lid_Button = new JButton("...");
        lid_Button.setMargin(Util.getNoBorder());
        lid_Button.addActionListener(this);
        // A 45-column text field paired with the button; getPatterns and setPatterns read and
        // write its text.
        return new FieldPanel(45, lid_Button);
    }

    /**
     * Returns component Snmp value
     * @param aplid_Row int
     * @throws NumberFormatException
     * @throws SnmpException
     * @return SnmpVar
     */
    protected SnmpVar getComponentValue(int aplid_Row)
        throws NumberFormatException, SnmpException
    {
        // The superclass conversion runs first; the cases below reinterpret its result.
        SnmpVar aplid_Result = super.getComponentValue(aplid_Row);

        if (aplid_Row == _ntnSystemClfrDestAddressType) {
            //  On Destination Address Type, select the matching
            //  frame type checkbox instead and don't set the
            //  Destination Address Type value itself.
            int lid_Value = ((SnmpInt)aplid_Result).getValue();
            ((JCheckBox)_values[_ntnSystemClfrUnknownUcastFrames]).setSelected(false);
            ((JCheckBox)_values[_ntnSystemClfrUnknownMcastFrames]).setSelected(false);
            ((JCheckBox)_values[_ntnSystemClfrKnownMcastFrames]).setSelected(false);
            ((JCheckBox)_values[_ntnSystemClfrBcastFrames]).setSelected(false);
            // Example: value 3 checks only UnknownMcastFrames; any value outside 2 to 5 leaves all
            // four boxes unchecked.
            switch (lid_Value) {
                case 2:
                    ((JCheckBox)_values[_ntnSystemClfrUnknownUcastFrames]).setSelected(true);
                    break;
                case 3:
                    ((JCheckBox)_values[_ntnSystemClfrUnknownMcastFrames]).setSelected(true);
                    break;
                case 4:
                    ((JCheckBox)_values[_ntnSystemClfrKnownMcastFrames]).setSelected(true);
                    break;
                case 5:
                    ((JCheckBox)_values[_ntnSystemClfrBcastFrames]).setSelected(true);
                    break;
            }
            return null;
        // with the first pattern format selected, data/position are limited to 76 bytes
        } else if (((aplid_Row == _ntnSystemClfrPatternData) ||
                    (aplid_Row == _ntnSystemClfrPatternPosition))
                    &&
                    (((RadioButtonPanel)_values[_ntnSystemClfrPatternFormat]).getSelected()
                        == 0))
        {
            // Example: a 100-byte pattern keeps only its first 76 bytes; 76 bytes or fewer, or the
            // second format, pass through unchanged.
            byte[] lid_Val = ((SnmpString)aplid_Result).getValue();
            if (lid_Val.length > 76)
            {
                byte[] lid_LimitedVal = new byte[76];
                System.arraycopy(lid_Val, 0, lid_LimitedVal, 0, 76);

                return new SnmpString(lid_LimitedVal);
            }
        }

        return aplid_Result;
    }


/**
 * Get hex or ascii pattern byte array for create/edit snmp sets.
 * Does no other validation other than if no data, return null.
 * @param aplid_Row int
 */
    byte[] getPatterns(int aplid_Row)
    {
        // A blank or whitespace-only field gives null rather than an empty array.
        String lid_String = ((FieldPanel)_values[aplid_Row]).getText().trim();
        if (lid_String.length() == 0) {
            return null;
        }
        // The field text goes through SnmpString with the false flag, and its bytes are what the
        // pattern dialog receives.
        SnmpString lid_Snmpstring = new SnmpString(lid_String, false);
        return lid_Snmpstring.getValue();
    }

    /**
     * Set the pattern format radio button panel and the
     * "..." displays of ntnSystemClfrPattern Data/Position.
     * @param aplid_StringSave String
     * @param aplid_StringSave2 String
     * @param aplid_Format int
     */
    public void setPatterns(String aplid_StringSave,
                            String aplid_StringSave2,
                            int aplid_Format)
    {
        // Format 1 selects the first radio button (index 0) and any other value the second;
        // getComponentValue applies the 76-byte cap only to index 0.
        if (aplid_Format == 1) {
           ((RadioButtonPanel)_values[_ntnSystemClfrPatternFormat]).setSelected(0);
        } else {
           ((RadioButtonPanel)_values[_ntnSystemClfrPatternFormat]).setSelected(1);
        }
        ((FieldPanel)_values[_ntnSystemClfrPatternData]).setText(aplid_StringSave);
        ((FieldPanel)_values[_ntnSystemClfrPatternPosition]).setText(aplid_StringSave2);
    }

    /**
     * Handles button events
     * NOTE: cancel/insert needs to call cleanUp().
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        JButton lid_Button = (JButton)e.getSource();
        // Dispatches on the first character of the action command: 'C' for Cancel, 'I' for Insert,
        // '.' for the pattern button.
        char lid_CharDescp = lid_Button.getActionCommand().charAt(0);
        switch(lid_CharDescp) {
        case 'C':  // Cancel was hit - do Cancel action, then cleanup
            super.actionPerformed(e);
            cleanUp();
            return;

        case 'I':  // Insert was hit - do Insert action, then cleanup
            super.actionPerformed(e);
            cleanUp();
            return;

        case '.':
            byte[] lid_BinaryPatterns_Data =
                getPatterns(_ntnSystemClfrPatternData);

            byte[] lid_BinaryPatterns_Position =
                getPatterns(_ntnSystemClfrPatternPosition);
            // The current id text is passed to the dialog only when it is first created.
            String lid_Name_Save = ((FieldPanel)_values[_ntnSystemClfrId]).getText();
            // The selected radio index goes along so the dialog can show the matching format.
            int lid_PatternFmtSave = ((RadioButtonPanel)_values[_ntnSystemClfrPatternFormat]).getSelected();

            // The first press creates the dialog; later presses refresh its data and bring it to
            // the front instead of opening a second one.
            if (_patternDlg == null) {
                _patternDlg = new NtnSysClfrShowPatternDlg((JFrame)SwingUtilities.windowForComponent(_parent),
                                                           lid_BinaryPatterns_Data,
                                                           lid_BinaryPatterns_Position,
                                                           lid_Name_Save,
                                                           lid_PatternFmtSave,
                                                           this);
                _patternDlg.setVisible(true);
            } else {
                _patternDlg.updateData(lid_BinaryPatterns_Data,
                                       lid_BinaryPatterns_Position,
                                       lid_PatternFmtSave
                                       );
                _patternDlg.setVisible(true);
                _patternDlg.toFront();
            }
            return;
        default:
            // Any other button goes to the superclass without disposing the pattern dialog.
            super.actionPerformed(e);
       }
    }


    /**
     * Inserts new element
     *
     * @throws SnmpException
     * @throws Exception
     */
    protected void insert()
        throws SnmpException, Exception
    {
        try {
            super.insert();
        } catch (Exception x) {
            throw x;
        }
    }

    /**
     * Gets next available id for insert.
     * Returns -1 if the device gives no reply or no unsigned value.
     * @return long
     */
    protected long getNextFreeId()
    {
        // The request asks for instance .0 of ntnSystemClfrNextFree.
        try {
            // GetRequest PDU
            SnmpPDU lid_Request = new SnmpPDU(SnmpPDU.GET_REQ_MSG,
                                              new Array(1));
            // A get request for instance 0 of ntnSystemClfrNextFree, resolved for the first
            // physical element, carrying a null value.
            lid_Request.addNull(new SnmpOID(
                DMMibNode.get("ntnSystemClfrNextFree",
                               getParent()
                                .getFirstPhysicalElement())
                               .getOid(),
                               0));

            // Sent on the shared Discover session; no reply gives -1.
            SnmpPDU lid_Reply = Discover.getSession().send(lid_Request);
            if (lid_Reply == null) {
                return -1;
            }

            // Only the first variable of the reply is read; a value of any other type also gives
            // -1.
            SnmpVar       lid_Var = lid_Reply.getVar(0);
            if (!(lid_Var instanceof SnmpUnsignedInt)) {
                return -1;
            }
            return ((SnmpUnsignedInt)lid_Var).getValue();
        }
        catch (Exception exercept) {
            // Any failure, including a MIB lookup or send error, gives -1, so build() falls back
            // to a visible id field.
            return -1;
        }
    }

} // class NtnSystemClfrInsert
