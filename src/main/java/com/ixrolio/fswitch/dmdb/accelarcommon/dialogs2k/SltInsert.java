/*
 * Insert form for an SLT entry on the selected port, where the rcSltPortIfIndex value is never
 * typed by the user but taken from the form's first index value. After a successful insert the
 * dialogs close and a warning says spanning tree was disabled on the port. Failures show an error
 * instead and skip the warning.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class SltInsert extends InsertForm
{
    /**
     * Form position of rcSltPortIfIndex, used both to supply its value and to remove its
     * component.
     */
    int _rcSltPortIfIndex = getVarIndex("rcSltPortIfIndex");

    public SltInsert(InsertDialog d, EditTable table)
    {
        super(d, table);
    }

    public JComponent buildComponent(String label, MibNode node, int varno)
    {
        // Set rcSltPortIfIndex by using currently selected port
        if (label.endsWith("IfIndex"))
        {
            // Chosen by label suffix rather than by varno, and the field shows the port number,
            // for example "12" for port 12.
            int portNum = getIndex()[0];
            return new JTextField(Integer.toString(portNum));
        }
        else
        {
            return super.buildComponent(label, node, varno);
        }

    }

    public SnmpVar getComponentValue(int varno) throws NumberFormatException, SnmpException
    {
        if (varno == _rcSltPortIfIndex)
        {
            // The value sent comes from the index, not from the text field, so the removed
            // component cannot change it.
            int portNum = getIndex()[0];
            return new SnmpInt(portNum);
        }
        else
        {
            return super.getComponentValue(varno);
        }
    }

    public void build()
    {
        super.build();
        // Removed after super.build() has created all components, while getComponentValue still
        // supplies the value.
        removeComponentAt(_rcSltPortIfIndex);
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        // Only the first character of the button's action command is checked.
        char buttonAction = ((JButton) source).getActionCommand().charAt(0);

        if (buttonAction == 'I')
        {
            try
            {
                super.insert();
                // On success the parent dialog, any id-name list editor and this form all close
                // before the warning shows.
                _parent.dispose();
                if (_idNameListEditor != null)
                    _idNameListEditor.dispose();
                this.dispose();
            }
            catch (SnmpVarBindException e)
            {
                // An SNMP failure closes this form but leaves the parent dialog open.
                Util.errorMessage(formatSnmpVarBindExceptionMessage(e));
                this.dispose();

                return;
            }
            catch (SnmpException e)
            {
                Util.errorMessage(formatSnmpExceptionMessage(e));
                this.dispose();

                return;
            }
            catch (Exception e)
            {
                // Shown against the parent, and returns without closing anything.
                Util.errorMessage(_parent, e);
                return;
            }

            // Reached only after insert succeeds, since every catch returns.
            JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(_parent),
                    "Warning:  The spanning tree protocol has been disabled on this port while configuring the port with SMLT.",
                    DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

        }
        else
            super.actionPerformed(event);

    }

}
// class SltInsert
