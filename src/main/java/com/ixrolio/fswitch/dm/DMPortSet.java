package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.PortSetEditorIf2;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Button and text field for editing a PortSet.  Designed to go in an EditForm.
 */


public class DMPortSet extends PortField implements PortSetEditorIf2 {

	static PortSetEditor _PortSetEditor;

	PortSet _set;
	String _mibVar;
	protected EditForm _parent;

	/**
	  * @param   mibVar The MibVar associated with the form this
	  *	      field contains.
	  * @param   form The edit form that contains this DMPortSet
	  */
	public DMPortSet(String mibVar, EditForm form) {
		super(12);
		// The text is read-only; the set changes only through the editor dialog.
		getField().setEditable(false);
		_mibVar = mibVar;
		_parent = form;
	}

	public void setMembers(PortSet s) {
		_set = s;
		if (_set == null) {
			setText("");
		} else {
			setText(_set.toString());
		}
	}

	public final PortSet getMembers() {
		return _set;
	}

	public final String getMibVar() {
		return _mibVar;
	}

	public void actionPerformed(ActionEvent a) {
		// the editor offers the form's own switch's ports, whatever switch was used last
		Discover.hold(_parent.getDeviceManager());
		// Each click disposes any earlier editor and builds a new one owned by the window that
		// holds the form.
		PortSetEditor editor = getPortSetEditor(SwingUtilities.windowForComponent(_parent.getParent()));

		// If the field is empty
		if (_set == null)
			_set = new PortSet(new byte[88], Discover._IfIndexIf);
	
		// The editor gets the very PortSet held in _set, so an empty set created above stays in
		// _set even if the dialog is cancelled.
		editor.setSelected(_set);


		SwingUtilities.convertPointToScreen(new Point(0, 0), (JButton) a.getSource());
		String title = _mibVar;
		// The "rc" prefix is dropped from the title, e.g. rcFoo gives the title <device>-Foo.
		if (title.startsWith("rc")) {
			title = title.substring(2);
		}
		editor.setTitle(Discover.getDeviceName() + "-" + title);

		// for this case, this is the PortField (talk about a
		// messy callback scheme.  At least we could correctly
		// identify the port field...)
		editor.setTarget(this);

	
		showPortDialog(editor, (JComponent) (a.getSource()));
	}


	/**
	 * Callback from JAL PortSet selection dialog.
	 * @param set The PortSet from the dialog.
	 * @param o The opaque handle passed in to setTarget (not used).
	 */
	public void portSetEditorCB(PortSet set, Object o) {
		setMembers(set);
		// Marks the field changed so the form knows it has an edit to apply.
		_parent.setChanged(getField());
	}

	/**
	 * o must be an Array of DMPortSet fields in the same order as sets; extra entries on either
	 * side are ignored, and every updated field is marked changed on this field's form.
	 */
	public void portSetEditorCB2(PortSet sets[], Object o) {
		Array portsets = (Array) o;
		for (int i = 0; i < sets.length && i < portsets.size(); ++i) {
			DMPortSet portset = (DMPortSet) portsets.elementAt(i);
			portset.setMembers(sets[i]);
			_parent.setChanged(portset.getField());
		}
	}

	/**
	 * Forget the singleton Port Editor without disposing it.
	 */
	public static void clearPortSetEditor() {
		// The next getPortSetEditor call will not dispose the forgotten editor.
		_PortSetEditor = null;
	}

	/**
	 * Tell the dialog to return.
	 */
	public static void closePortSetEditor() {
		if (_PortSetEditor != null) {
			_PortSetEditor.dispose();
		}
	}

	/** 
	 * Create a new PortSetEditor, disposing the old one
	 * if it exists.
	 */
	public static PortSetEditor getPortSetEditor(Container parent) {
		// One static editor is shared by all DMPortSet fields; a parent that is neither JFrame nor
		// JDialog falls back to Discover._Dm.
		if (_PortSetEditor != null) {
			_PortSetEditor.dispose();
		}

		if (parent instanceof JFrame) {
			_PortSetEditor = new PortSetEditor((JFrame) parent);
		} else if (parent instanceof JDialog) {
			_PortSetEditor = new PortSetEditor((JDialog) parent);
		} else {
			_PortSetEditor = new PortSetEditor(Discover._Dm);
		}

		_PortSetEditor.setSlotMembers(Discover._IfIndexIf.getSlotPorts());
		_PortSetEditor.getPortPanel().setEnabled(true);
		_PortSetEditor.getPortPanel().setSelected(false);
		_PortSetEditor.setOperationMode(false);
		return _PortSetEditor;
	}
}
