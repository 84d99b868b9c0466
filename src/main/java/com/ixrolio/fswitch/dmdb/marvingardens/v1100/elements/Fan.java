package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JPopupMenu;

/**
 * <b>Fan of the Bay 8010 chassis</b>.
 */
public class Fan 
	extends PhysicalElement 
	implements ActionListener {

	/**
	 * Built once and shared by all fans.
	 */
	static JPopupMenu _Menu;
	// Status OID
	static String[] _StatusVar = { "s5ChasComOperState" };

	public void actionPerformed(ActionEvent e) {
		getView().dialogAction(getEditDialog(), "");
	}

	public String getBitmap() {
		// empty bitmap
		return null;
	}

	public String getEditDialog() {
		return "editFan";
	}

	public JPopupMenu getMenu() {
		if (_Menu == null)
			_Menu = buildStandardMenu(this);
		return _Menu;
	}

	/**
	Returns the status OID of this element.
	@return the status OID to read, or null if none to read
	*/
	public String[] getStatusVar() {
		return _StatusVar;
	}

	/**
	 * This method is called by the default <code>startPolling</code> method.
	 * It is used to query the agent for the appropriate MIB object that will
	 * determine the OK/ERROR state of this element and for setting the element's
	 * image to reflect that state.
	 *
	 * @param bindlist the array with the value resulting from the status query
	 * @param ndx the zero base index of where to find the variable status inside of <code>bindlist</code>
	 * @param view the PhysicalView associated with this element
	 * @exception ClassCastException is thrown if the value of
	 *            <code>SnmpVarBind.getVar</code> is not of the right type
	 */
	public void setStatus(Array bindlist, int ndx, PhysicalView view) {
		// The value at ndx must be an SnmpInt, or this throws ClassCastException.
		int status = ((SnmpInt)((SnmpVarBind)bindlist.elementAt(ndx)).getVar()).getValue();
		Color color;

		// If the empty-fan bitmap cannot load, the error is logged and the current image is drawn
		// instead.
		if (status == 3/*absent*/) {
			try {
				setImage(Discover.getInstance().getImage("bay8010_fan_empty.gif"));
			} catch (IOException e) {
				SnmpLog.println(e);
			}
			view.updateImage(getImage(), getRect());		
		} else {
			// Only 5 shows green. Every other value, unknown ones included, shows red.
			switch (status) {
				case 5/*running*/: 
						color = Color.green;
						break;
				default: color = Color.red;
			}
			view.updateImage(getImage(), getRect(), color);
		}
	}

	/**
	 * Returns a string representation of the object. In general, the
	 * <code>toString</code> method returns a string that
	 * "textually represents" this object.
	 *
	 * @return  a string representation of the object.
	 */
	public String toString() {
		// getIndex() must hold at least two entries here.
		return "Fan " + getIndex()[1];	
	}

}
