/*
 * Collects a device, a port name and one or more VLANs, then asks the VLAN manager to turn that
 * port into a trunk port. The device combo box drives both the port field's chooser and the OK
 * handler. The VLAN list reads straight from the shared Vlan._List and is refreshed each time the
 * dialog is shown. A button whose text starts with 'O' counts as OK, and any other button cancels.
 * On OK the port name is resolved to an ifIndex through the selected node, the selected rows
 * become Vlan objects, and createTrunkPort is called.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * <P>
 * The TrunkPortDialog is a Dialog with a device chooser, a port
 *   field, and a vlan chooser.  A trunk port is created on the
 *   selected device when OK is pressed.
 * </P>
 * 
 */
public class TrunkPortDialog
    extends JDialog
    implements ActionListener
{
    /**
     * The label order fixes each component's slot in _value: 0 is the device combo, 1 the port
     * field and 2 the VLAN list's scroll pane. The casts in actionPerformed and setVisible depend
     * on these positions.
     */
    static final String[] _Labels = { "Device:", "Port:", "VLANs:" };

    JComponent[] _value;        // component values

    VlanMgr _vm;                // VLAN Manager

    JList _list;                // vlan chooser

    PortChooser _portChooser;   // port chooser


    /*
     * State class for vlan list.
     */
    static class ListModel
        extends DefaultListModel
    {

        private final TrunkPortDialog owner;

        ListModel (TrunkPortDialog owner)
        {
            super();
            this.owner = owner;
        }

        /**
         * Rows come from Vlan._List, not from DefaultListModel's own storage, so elements added to
         * this model are never shown.
         */
        public Object getElementAt (int index)
        {
            return Vlan._List.elementAt(index);
        }

        public final int getSize ()
        {
            return Vlan._List.size();
        }

        /**
         * Because the data lives outside the model, the JList learns of changes only through this
         * call. With an empty Vlan._List the range is 0 to -1.
         */
        void update ()
        {
            // -- The entire list
            fireContentsChanged(this, 0, getSize() - 1);
        }
    }


    /*
     * The port field w/Port chooser dialog.
     */
    static class TPortField
        extends PortField
        implements PortChooserIf
    {
        private final TrunkPortDialog owner;

        public TPortField (TrunkPortDialog owner)
        {
            super(5);
            this.owner = owner;
        }

        /*
         * ActionListener for button.
         *   Create a port chooser for the selected node.
         */
        public void actionPerformed (ActionEvent ev)
            {
                // The chooser is built once and kept on the owner. Each press points it at the
                // node currently selected, so its interface lookup, slot members and title follow
                // the combo box.
                if (this.owner._portChooser == null)
                    this.owner._portChooser = new PortChooser(null);
                Node node = (Node)
                    ((JComboBox) this.owner._value[0]).getSelectedItem();
                this.owner._portChooser.setIfIndexIf(node);
                this.owner._portChooser.setSlotMembers(node.getSlotMembers());
                this.owner._portChooser.setTitle (node.toString());
                this.owner._portChooser.setTarget (this);
                showPortDialog (this.owner._portChooser,
                                (JComponent) ev.getSource());
            }

        public IfIndexIf getIfIndexIf ()
            {
                return (IfIndexIf)
                    ((JComboBox) this.owner._value[0]).getSelectedItem();
            }

        public PortEditor getPortDialog ()
            {
                return this.owner._portChooser;
            }

        /**
         * Only the name is used; it goes into the text field that the OK handler later reads.
         */
        public void portChooserCB (String name, Object target)
            {
                getField().setText(name);
            }
    }


    /**
     * Constructor for the Dialog.
     *
     * @param   vm  the Frame
     */
    public TrunkPortDialog (JFrame vm)
    {
        // The frame must be a VlanMgr, because the next step casts it and any other JFrame throws
        // ClassCastException.
        super (vm, vm.getTitle() + " - Create TagPort");

        this._vm = (VlanMgr) vm;

        this._value = new JComponent[_Labels.length];

        // The device choices come from VMDiscover._Nodes at construction time.
        this._value[0] = new JComboBox(VMDiscover._Nodes);

        this._value[1] = new TPortField(this);

        this._list = new JList (new ListModel(this));
        this._list.setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this._value[2] = new JScrollPane(this._list);

        // -- Create dialog
        DialogUtil.buildDialog (this, vm,
                                DialogUtil.buildPanel (
                                    DialogUtil.buildLabels(_Labels), this._value));
        new DialogKeyListener (this);
    }


    // ---------------------------------------------------
    // ActionListener  methods
    // ---------------------------------------------------

    public void actionPerformed (ActionEvent ev)
    {
        // -- Which button pressed?
        if (((JButton)ev.getSource()).getText().charAt(0) == 'O')
        {
            // -- Create a trunk port
            setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

            // Every failure, such as an unknown port name, no VLAN selected or a device error,
            // ends in a catch. The error is shown, the dialog stays open, and the cursor is reset
            // afterwards.
            try
            {
                // -- 1st, get the Node
                Node node = (Node) ((JComboBox) this._value[0]).getSelectedItem();

                // -- Get port index, throwing exception if not found
                int ifIndex = node.nameToIfIndex(((PortField) this._value[1]).getText());

                int[] indices = this._list.getSelectedIndices();
                // An empty selection is raised as an SnmpException so it follows the same error
                // path as device errors.
                if (indices.length == 0)
                    throw new SnmpException ("Please select at least one VLAN");
                // Selected indices map straight onto Vlan._List positions; for example, {0, 2}
                // picks the first and third VLANs. This holds only while that list is unchanged
                // since the last update().
                Vlan[] vlans = new Vlan[indices.length];
                for (int i = 0; i < indices.length; i++)
                    vlans[i] = (Vlan) Vlan._List.elementAt(indices[i]);

                // -- Create the trunk port
                this._vm.createTrunkPort (node, ifIndex, vlans);
                
                // The dialog closes only after createTrunkPort returns without throwing.
                super.setVisible(false);
            }
            catch (NumberFormatException e)
            {
                // A NumberFormatException from the steps above is reported with an "Invalid port"
                // prefix.
                Util.errorMessage (this, "Invalid port: " + e.getMessage());
            }
            catch (Exception e)
            {
                Util.errorMessage (this, e);
            }

            setCursor (Cursor.getDefaultCursor());
        }
        else
            // -- Cancel
            super.setVisible(false);
    }


    // -- Override Dialog.setVisible to grab focus
    public void setVisible (boolean b)
    {
        // Before showing, focus goes to the port field and the VLAN list is refreshed so that
        // VLANs added since the last opening appear.
        if (b == true)
        {
            ((TPortField) this._value[1]).getField().grabFocus();
            ((ListModel) this._list.getModel()).update();
        }
        super.setVisible (b);
    }
}
