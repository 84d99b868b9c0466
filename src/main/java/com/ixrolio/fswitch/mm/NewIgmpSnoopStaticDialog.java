/*
 * Form dialog with one input per attribute of the snoop's static table model: a numeric
 * FieldPanel, a text field and two port-set boxes built for the snoop's node. DialogUtil lays
 * these out and wires the buttons.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.PortSetBox;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewIgmpSnoopStaticDialog extends JDialog
	implements ActionListener
{
    MulticastMgr mm;
    IgmpSnoop snoop;
    Node node;
    DataObjectTableModelIf model;

    JComponent components[];

    public NewIgmpSnoopStaticDialog (JFrame mgr, IgmpSnoop snoop)
    {
	super (mgr, mgr.getTitle ()+" - New IgmpSnoop/Static");
	mm = (MulticastMgr) mgr;
	this.snoop = snoop;

	node = snoop.getNode ();
	model = snoop.getStaticTableModel ();

	// Four components are always filled, so the model must report at least four attribute names or
	// this throws ArrayIndexOutOfBoundsException.
	String labels[] = model.getAttributesName ();
	components = new JComponent[labels.length];
	components[0] = new FieldPanel (3, 1, 4094, null);
	components[1] = new JTextField ();
	components[2] = new PortSetBox (node);
	components[3] = new PortSetBox (node);

	JPanel panel = DialogUtil.buildPanel (DialogUtil.buildLabels (labels), components);
	setDefaultCloseOperation (JFrame.DISPOSE_ON_CLOSE);
	DialogUtil.buildDialog (this, mgr, panel);

	new DialogKeyListener (this);
    }

    public void actionPerformed (ActionEvent e)
    {
	String str = ((AbstractButton)e.getSource()).getText ();

	// Buttons are told apart only by the first letter of their label, so any label starting with
	// 'O' takes this branch.
	if (str.charAt (0) == 'O') {
	    setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
	    setCursor (Cursor.getDefaultCursor ());
	}
	else {
	    // Calls the superclass directly, so hiding skips this class's focus step.
	    super.setVisible (false);
	}
    }

    public void setVisible (boolean visible)
    {
	// Focus goes to the first field each time the dialog is shown, before it becomes visible.
	if (visible) {
	    JTextField tf = ((FieldPanel) components[0]).getField ();
	    tf.grabFocus ();
	}
	super.setVisible (visible);
    }
}
