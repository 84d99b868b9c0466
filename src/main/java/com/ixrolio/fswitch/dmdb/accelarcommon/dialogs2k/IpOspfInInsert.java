/*
 * An insert form whose policy-name field carries a "..." button that opens an id/name list editor,
 * built from the owning table's list, beside the button. The editor is created once and reused,
 * and the chosen ids come back through idNameListEditorCB, which writes them comma-joined into the
 * field. Buttons other than the policy button go to the superclass handler, and a 'C' command
 * first disposes an open editor.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class IpOspfInInsert extends InsertForm
    implements ActionListener, IdNameListEditorIf
{

    public IpOspfInInsert(InsertDialog parent, EditTable table)
    {
        super(parent, table);
        _ePolicy = null;
        // The table must be an IpOspfInTable or this cast throws; the list is shared with that
        // table's policy cell editor.
        _idNameList = ((IpOspfInTable)table).getIdNameList();
        _Policy = getVarIndex("rcIpOspfInFilterPolicyName");
    }

    public void actionPerformed(ActionEvent e)
    {
        JButton mb = (JButton)e.getSource();
        int target = 0;
        String title = "";
        // Only the policy button sets a nonzero target, so any other button falls through to the
        // superclass handler.
        if(mb == _mPolicy)
        {
            target = _Policy;
            title = "Route Policy Name";
        } else
        if(((JButton)e.getSource()).getActionCommand().charAt(0) == 'C' && _ePolicy != null)
            _ePolicy.dispose();
        if(target != 0)
        {
            // Created lazily on first use and then reused; setTarget makes the editor call back
            // into this form.
            if(_ePolicy == null)
            {
                // The dialog's parent is expected to be a JFrame, or this cast throws.
                JFrame pframe = (JFrame)((Component)_parent).getParent();
                _ePolicy = new IdNameListEditor(pframe, _idNameList, 2, false);
                _ePolicy.setTarget(this);
            }
            _ePolicy.setTitle(title);
            // The context is the policy FieldPanel, which matches the FieldPanel cast in
            // idNameListEditorCB.
            _ePolicy.setContext(getComponentAt(target));
            // Preselects whatever is already typed in the field.
            _ePolicy.setSelected(((FieldPanel)getComponentAt(target)).getText());
            SwingUtilities.convertPointToScreen(new Point(0, 0), mb);
            ((Component) (_ePolicy)).setLocation(DialogUtil.getPointOnScreen(new Point(mb.getWidth(), 0), ((Component) (mb)), ((Component) (_ePolicy)).getSize()));
            ((Component) (_ePolicy)).setVisible(true);
            ((Window) (_ePolicy)).toFront();
        } else
        {
            super.actionPerformed(e);
        }
    }

    public JComponent buildComponent(String type, MibNode node, int index)
    {
        // Any column type ending in "PolicyName" gets the button field, and its index is recorded
        // for actionPerformed.
        if(type.endsWith("PolicyName"))
        {
            _Policy = index;
            _mPolicy = new JButton("...");
            _mPolicy.setMargin(Util.getNoBorder());
            _mPolicy.addActionListener(this);
            FieldPanel policyField = new FieldPanel(20, _mPolicy);
            return policyField;
        } else
        {
            return super.buildComponent(type, node, index);
        }
    }

    public void idNameListEditorCB(String ids[], Object target)
    {
        // A null or empty selection clears the field.
        if(ids == null || ids.length == 0)
            ((FieldPanel)target).setText(new String(""));
        else
        {
            // For ids {"p1","p2","p3"} the loop builds "p1,p2,p3".
            String s = new String(ids[0]);
            for(int i = 1; i < ids.length; i++)
                s = (new StringBuffer(String.valueOf(s))).append(",").append(ids[i]).toString();

            ((FieldPanel)target).setText(s);
        }
    }

//-------------------------------------
    //---------------------- Variables ---------------------------------------------------
//-------------------------------------

    static int _Policy;
    /**
     * The "..." button next to the policy field; actionPerformed matches events against it.
     */
    JButton _mPolicy;
    /**
     * Editor window shared across presses of the button; stays null until first press.
     */
    IdNameListEditor _ePolicy;
    IdNameList _idNameList;

}
