/*
 * Edit form for boot settings in which every field whose name ends in "FileName" gets a down-arrow
 * button that pops up a menu of files read from the device. On the first click, discover sends an
 * SNMP GET for the flash and PCMCIA file counts, then one GETBULK per store to read each file's
 * status, type and name, and sorts the files into per-store lists by type. Menus are built from
 * those lists once and cached, and choosing an item copies its text into the field and marks it
 * changed through MenuListener.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class EditBoot extends EditForm implements ActionListener
{
	// --------------------------------------------------------------------------
	// Data Members
	// --------------------------------------------------------------------------
	boolean 
		_isDiscovered;
	/**
	 * Button of the rcDeviceConfigSourceFileName field; its menu is built from the type-1 lists,
	 * while every other file-name button uses the type-4 lists.
	 */
	JButton 
		_configPulldown;
	JMenu 
		_configMenu;
	/**
	 * Stay null until the GETBULK for that store gets a response, and are replaced with new lists
	 * on each such response.
	 */
	Vector 
		_flashFiles,
		_flashConfigFiles,
		_pcmciaFiles,
		_pcmciaConfigFiles;
	/**
	 * Caches one menu per file-name button other than _configPulldown, so later clicks reuse it.
	 */
	Hashtable 
		_button2Menu = new Hashtable(3);


	// --------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------
	public EditBoot (String[] fieldLabels, DMDialog parent)
	{
		super(fieldLabels, parent);
	}


	// --------------------------------------------------------------------------
	// EditForm Overrides
	// --------------------------------------------------------------------------
	public void build ()
	{
		super.build ();

		// For these device types, the second radio button of the panels at component positions 2,
		// 4, 6 and 8 is disabled after the base form has built them.
		if (Discover.getDeviceType() ==  9 ||
			Discover.getDeviceType() ==  2 ||
			Discover.getDeviceType() ==  7)
		{
			((RadioButtonPanel) getComponentAt(2)).getButton(1).setEnabled (false);
			((RadioButtonPanel) getComponentAt(4)).getButton(1).setEnabled (false);
			((RadioButtonPanel) getComponentAt(6)).getButton(1).setEnabled (false);
			((RadioButtonPanel) getComponentAt(8)).getButton(1).setEnabled (false);
		}
	}

	// --------------------------------------------------------------------------
	public JComponent buildComponent (String name, MibNode mibNode, int row)
	{
		// File-name fields get a FieldPanel holding a down-arrow button that reports to this form,
		// so actionPerformed can pop up the file menu under it.
		if (name.endsWith("FileName")) {
			JButton button = new JButton(HeaderListener.getDownImage());
			button.setMargin(new Insets(2, 0, 2, 0));
			button.addActionListener(this);
			if (name.equals("rcDeviceConfigSourceFileName"))
				_configPulldown = button;

			JComponent panel = new FieldPanel(FlowLayout.LEFT, button);
			return panel;
		} else {
			return super.buildComponent (name, mibNode, row);
		}
	}

	// --------------------------------------------------------------------------
	public void actionPerformed (ActionEvent event)
	{
		// Pull-down menus for the file name fields
		if (((JButton) event.getSource()).getIcon() == HeaderListener.getDownImage())
		{
			// Pull-down buttons are recognised by comparing their icon by reference with the image
			// set in buildComponent; any other source goes to the base form.
			JButton button = (JButton) event.getSource();
			
			// File lists are read once; if discover throws, the error is shown and the menu is
			// built from whatever lists are already held, which the null checks below allow.
			if (!_isDiscovered)
			{
				try {
					discover();
				}
				catch (SnmpException snmpException) {
					Util.errorMessage(getParent(), snmpException.getMessage());
				}
			}

			if (button == _configPulldown) {
				if (_configMenu == null)
				{
					_configMenu = new JMenu();
					MenuListener ml = new MenuListener ((FieldPanel) button.getParent());
					if (_flashConfigFiles != null && _flashConfigFiles.size() > 0)
						_configMenu.add (buildSubMenu ("flash", _flashConfigFiles, ml));
					if (_pcmciaConfigFiles != null && _pcmciaConfigFiles.size() > 0)
						_configMenu.add (buildSubMenu ("pcmcia", _pcmciaConfigFiles, ml));
				}
				// An empty config menu is not shown and is dropped, so the next click builds it
				// again from the lists held then.
				if (_configMenu.getItemCount() > 0)
					_configMenu.getPopupMenu().show (button, 0, button.getHeight());
				else
				{
					_configMenu = null;
				}
			
			} else {
				JMenu menu = (JMenu) _button2Menu.get (button);
				if (menu == null)
				{
					menu = new JMenu();
					MenuListener ml = new MenuListener ((FieldPanel) button.getParent());
						if (_flashFiles != null && _flashFiles.size() > 0)
						menu.add (buildSubMenu ("flash", _flashFiles, ml));
					if (_pcmciaFiles != null && _pcmciaFiles.size() > 0)
						menu.add (buildSubMenu ("pcmcia", _pcmciaFiles, ml));
					_button2Menu.put (button, menu);
				}
				if (menu.getItemCount() > 0)
					menu.getPopupMenu().show (button, 0, button.getHeight());
				else
				{
					// An empty menu clears _isDiscovered and leaves the cache, so the next click
					// reads the device again and rebuilds the menu.
					_isDiscovered = false;
					_button2Menu.remove (button);
				}
			}
		}

		else
		{
			super.actionPerformed (event);
		}		
	}

	// --------------------------------------------------------------------------
	JMenu buildSubMenu (String name, Vector data, ActionListener al)
	{
		// One submenu titled with the store name, with one item per file name; every item shares
		// the listener, which writes the chosen name into its field.
		JMenu menu = new JMenu(name);
		JMenuItem item;
		for (int n=0; n<data.size(); n++)
		{
			item = new JMenuItem ((String) data.elementAt(n));
			item.addActionListener (al);
			menu.add(item);
		}
		return menu;
	}

	// --------------------------------------------------------------------------
	class MenuListener implements ActionListener
	{
		/**
		 * The panel that holds the pressed button, so each menu writes only into its own field.
		 */
		FieldPanel _fieldPanel;
		public MenuListener (FieldPanel fieldPanel) {
			_fieldPanel = fieldPanel;
		}
		public void actionPerformed (ActionEvent event) {
			_fieldPanel.setText (((JMenuItem) event.getSource()).getText());
			setChanged (_fieldPanel);
		}
	}


	// --------------------------------------------------------------------------
	// Utility Methods
	// --------------------------------------------------------------------------
	void discover ()
		throws SnmpException
	{
		// GetRequest
		SnmpPDU pdu = new SnmpPDU (SnmpPDU.GET_REQ_MSG, 
			new Array (3));
		// The two counts are requested first; each later GETBULK uses its count as the
		// max-repetitions value.
		pdu.addNull (new SnmpOID (DMMibNode.get ("rcDeviceFlashNumFiles", getParent().getFirstPhysicalElement()).getOid(),0));
		pdu.addNull (new SnmpOID (DMMibNode.get ("rcDevicePcmciaNumFiles", getParent().getFirstPhysicalElement()).getOid(),0));

		SnmpPDU result = getSession().send (pdu);
		// With no response, _isDiscovered stays false so the next pull-down click tries again.
		if (result == null)
			return;
		else
			_isDiscovered = true;

		int n1, n2;
		n1 = ((SnmpInt) result.getVar(0)).getValue();
		n2 = ((SnmpInt) result.getVar(1)).getValue();

		if (n1 > 0)
		{
			pdu.reset();
			// GetBulkRequest
			pdu.setCommand (SnmpPDU.GETBULK_REQ_MSG);
			pdu.setMaxRptr (n1);
			// The three columns are requested together, so the response holds a status, type and
			// name for each repetition, in the order they are added here.
			pdu.addNull (new SnmpOID (DMMibNode.get ("rcDeviceFlashFileStatus", getParent().getFirstPhysicalElement()).getOid(),0));
			pdu.addNull (new SnmpOID (DMMibNode.get ("rcDeviceFlashFileType", getParent().getFirstPhysicalElement()).getOid(),0));
			pdu.addNull (new SnmpOID (DMMibNode.get ("rcDeviceFlashFileName", getParent().getFirstPhysicalElement()).getOid(),0));

			result = getSession().send (pdu);

			if (result != null)
			{
				_flashFiles = new Vector();
				_flashConfigFiles = new Vector();
				// Steps three variables at a time and stops when fewer than three are left; for
				// example with n1 of 2, variables 0 to 2 describe the first file and 3 to 5 the
				// second.
				for (int n=0; n+2<result.getVariables().size(); n+=3)
				{
					// Only files whose status is 1 are kept; type 4 goes to _flashFiles, type 1 to
					// _flashConfigFiles, and other types are skipped.
					if (((SnmpInt) result.getVar(n+0)).getValue() != 1) 
						continue;
					int a = ((SnmpInt) result.getVar(n+1)).getValue();
					String s = result.getVar(n+2).toString();
					if (a == 4)
						_flashFiles.addElement (s);
					else if (a == 1)
						_flashConfigFiles.addElement (s); 
				}
			}
		}
		
		if (n2 > 0)
		{
			// The same PDU is cleared and reused for the PCMCIA columns, which are parsed the same
			// way into the PCMCIA lists.
			pdu.reset();
			pdu.setMaxRptr (n2);
			// GetBulkRequest
			pdu.setCommand (SnmpPDU.GETBULK_REQ_MSG);
			pdu.addNull (new SnmpOID (DMMibNode.get ("rcDevicePcmciaFileStatus", getParent().getFirstPhysicalElement()).getOid(),0));
			pdu.addNull (new SnmpOID (DMMibNode.get ("rcDevicePcmciaFileType", getParent().getFirstPhysicalElement()).getOid(),0));
			pdu.addNull (new SnmpOID (DMMibNode.get ("rcDevicePcmciaFileName", getParent().getFirstPhysicalElement()).getOid(),0));

			result = getSession().send (pdu);

			if (result != null)
			{
				_pcmciaFiles = new Vector();
				_pcmciaConfigFiles = new Vector();
				for (int n=0; n+2<result.getVariables().size(); n+=3)
				{
					if (((SnmpInt) result.getVar(n+0)).getValue() != 1) 
						continue;
					int a = ((SnmpInt) result.getVar(n+1)).getValue();
					String s = result.getVar(n+2).toString();
					if (a == 4)
						_pcmciaFiles.addElement (s);
					else if (a == 1)
						_pcmciaConfigFiles.addElement (s);
				}
			}
		}
	}
}
