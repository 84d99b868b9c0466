package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Abstract base class for all Ports.
 */
public abstract class AbstractPort extends PhysicalElement implements ActionListener {

	/**
	 * ifOperStatus is requested first and ifAdminStatus second, so setStatus finds them at i and i
	 * + 1 in that order.
	 */
	static final String[] _StatusVar = new String[]{"ifOperStatus", "ifAdminStatus"};
	/**
	 * Keys are the combined codes from setStatus, (ifOperStatus << 3) | ifAdminStatus. For
	 * example, 17 is oper 2 with admin 1, and 11 is oper 1 with admin 3.
	 */
	static public StatusRule[] _Status = new StatusRule[]{
	    new StatusRule(9, StatusRule._Colors[0]),
	    new StatusRule(17, StatusRule._Colors[2]),
	    new StatusRule(10, StatusRule._Colors[2]),
	    new StatusRule(18, StatusRule._Colors[1]),
	    new StatusRule(11, StatusRule._Colors[4]),
	    new StatusRule(19, StatusRule._Colors[4]),
	    new StatusRule(27, StatusRule._Colors[4]),
	    new StatusRule(25, StatusRule._Colors[4])
	};

	/**
	 * Oper 1 with admin 1: (1 << 3) | 1 = 9.
	 */
	public static final int UP_STATUS = 9;

	public int _status;

	/**
	 ** Returns the information needed to get the current state.
	 **/
	public String[] getStatusVar() { return _StatusVar; }

	/**
	 ** Returns the rule base for mapping status values into color.
	 **/
	public StatusRule[] getStatusRule() { return _Status; }

	/**
	 ** Set the state of the element, based on the values from a
	 ** batch of SNMP response variables.
	 ** @param vb Array of SNMP response variables.
	 ** @param i The first vb that matches this element.
	 **/
	public void setStatus(Array vb, int i, PhysicalView view) {
	    SnmpVarBind v = (SnmpVarBind)vb.elementAt(i);
	    // The admin value takes the low three bits, so it must stay below 8 or it would overlap
	    // the oper bits. The IF-MIB admin values 1 to 3 fit.
	    _status = ((SnmpInt)v.getVar()).getValue() << 3;
	    v = (SnmpVarBind)vb.elementAt(i + 1);
	    _status |= ((SnmpInt)v.getVar()).getValue();
	    applyStatusRule(_status, view, getStatusRule());
	}

	// TOOLTIP

	public String[] getTooltipVar() { return null; }

	// MENU

	protected JPopupMenu _Menu;

	/**
	 * Rebuilt on every call, replacing the previous menu; each added item reports back to this
	 * port.
	 */
	public JPopupMenu getMenu() {
		_Menu = buildStandardMenu(this);
		_Menu.addSeparator();
		String[]
			labels = {"Enable", "Disable"};
		for(int i = 0; i < labels.length; i += 1) {
			JMenuItem m;
			m = new JMenuItem(labels[i]);
			m.addActionListener(this);
			_Menu.add(m);
		}
		return _Menu;
	}

	public void actionPerformed(ActionEvent e) {
		String
			text;
		PhysicalElement[]
			elements;
		JFrame frame;

		text = ((JMenuItem)e.getSource()).getText();

		// Need the selected elements for later, but it's
		// also a safety net to check that it is valid.
		elements = getView().getSelected();
		frame = (JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView());
		// Nothing is done when nothing is selected.
		if(elements.length == 0)
			return;
		// Dispatch is on the first letter of the item label. 'E' matches "Enable" and any other
		// label starting with E, so the equals test tells the edit entry apart.
		switch(text.charAt(0)) {
			case 'G':
				getView().dialogAction(elements[0].getGraphDialog(), "");
				break;
			case 'E':
				if(text.equals("Enable")) {
					int
						ret;
					ret = JOptionPane.showConfirmDialog(frame,
														"Are you sure you want to enable the selected port?",
														frame.getTitle(),
														JOptionPane.YES_NO_OPTION);
					if(ret != JOptionPane.YES_OPTION)
						return;
					// Writes IF-MIB ifAdminStatus up (1) to every selected port, not only this
					// one; Disable writes down (2).
					applyAll("ifAdminStatus", new SnmpInt(1));
				}
				else
					getView().dialogAction(elements[0].getEditDialog(), "");
				break;
			case 'D':
				int
					ret;
				ret = JOptionPane.showConfirmDialog(frame,
													"Are you sure you want to disable the selected port?",
													frame.getTitle(),
													JOptionPane.YES_NO_OPTION);
				if(ret != JOptionPane.YES_OPTION)
					return;
				applyAll("ifAdminStatus", new SnmpInt(2));
				break;
		}
	}

	/**
	 ** Apply to a set commands to all the selected elements.
	 ** @param attr Name of attribute to apply value to.
	 ** @param value SNMP variable to use in all of the applications.
	 **/
	public void applyAll(String attr, SnmpVar value) {
		PhysicalElement[]
			element;

		element = getView().getSelected();
		// Selections that are not ports are skipped, and the first index component serves as the
		// port's instance.
		for(int i = 0; i < element.length; i += 1)
			if(element[i] instanceof AbstractPort)
				apply((SnmpVar)null, attr, value, element[i].getIndex()[0], element[i]);
	}

	// EDIT DIALOGS

	/**
	 ** Returns the base name of the file used for the dialog box.
	 ** If the file does not exist in the (possibly customized)
	 ** resource, the default name is assumed.
	 **/
	public String getEditDialog() {
		String
			name;
		name = super.getEditDialog();
		// Falls back to the default dialog name when no custom one is found.
		return name == null ? "editPort" : name;
	}

	/**
	 ** Returns the base name of the file used for the dialog box.
	 ** If the file does not exist in the (possibly customized)
	 ** resource, the default name is assumed.
	 **/
	public String getGraphDialog() {
		String
			name;
		name = super.getGraphDialog();
		// Falls back to the default dialog name when no custom one is found.
		return name == null ? "graphPort" : name;
	}

	/**
	 ** Return the combined state of the data.
	 **/
	public int getStatus() { return _status; }

	/**
	 ** Returns the textual representation of the Element.
	 ** Used in the menu title for the element.
	 **/
	public String toString() {
		return new String("Port " + getIndex()[0]);
	}

}
