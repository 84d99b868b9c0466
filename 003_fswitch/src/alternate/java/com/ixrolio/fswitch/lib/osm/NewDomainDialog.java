/*
 * Asks for a new domain's name and the devices it should include, then on OK passes both to the
 * parent frame, which must implement DomainInsertIf. The constructor lays out one name field above
 * a DeviceList of every node from Node.getAccelarNodes(). Showing the dialog preselects every
 * device. OK or any other button hides it afterwards.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Implements the "New Domain" dialog box.
 *
 */
public class NewDomainDialog extends JDialog
    implements ActionListener
{
    /**
     * Its length sizes _components and is also passed to DeviceList along with the panel.
     */
    protected static final String[] labels = {"Domain Name:"};

    /** Parent frame. */
    protected JFrame _parent;

    /** Dialog components. */
    protected JComponent[] _components;

    /** Device list. */
    protected DeviceList _deviceList;

    /** Insert handler. */
    protected InsertNewObjectIf _insertHandler;

    /** Constructor. */
    public NewDomainDialog(JFrame parent) {
	// The title is built from the parent's title, so parent must not be null.
	super(parent, parent.getTitle() + " - New Domain");
	_parent = parent;
	_components = new JComponent[labels.length];
	_components[0] = new JTextField();
	JPanel main = DialogUtil.buildPanel(DialogUtil.buildLabels(labels),
	    	    		            _components);
	// It lists the same node array that setVisible selects in full.
	_deviceList = new DeviceList(Node.getAccelarNodes(),
			             main,
	    	    		     labels.length);
	DialogUtil.buildDialog(this, _parent, main);
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	new DialogKeyListener(this);
    }

    /** Return button pressed. */
    public void actionPerformed(ActionEvent ae) {
	String label = ((AbstractButton)ae.getSource()).getText();
	// Any button whose text begins with 'O' counts as OK. Every other button skips the insert and
	// only hides the dialog.
	if (label.charAt(0) == 'O') {
	    //Ok -- insert new domain
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            String name = ((JTextField)_components[0]).getText();
	    // An SnmpException abandons the insert and is reported to the user, and the dialog still hides.
	    try {
	        // The parent maps the selected addresses to its nodes and creates the domain with the
	        // name typed into the field.
	        InetAddress[] nodes = _deviceList.getSelectedNodes();
	        ((DomainInsertIf)_parent).insertDomain(name,
		    	               ((DomainInsertIf)_parent).findNodes(nodes));
	    } catch (SnmpException e) {
		// The cursor is restored before the blocking message box, so the wait cursor is not shown
		// while the error is open.
		setCursor(Cursor.getDefaultCursor());
		JOptionPane.showMessageDialog(this,
		    "Could not create domain: " + e.getMessage(),
		    getTitle(), JOptionPane.ERROR_MESSAGE);
	    }
	    setCursor(Cursor.getDefaultCursor());
	}
	//hide dialog even if user cancelled
	super.setVisible(false);
    }

    /** Show dialog --select all devices. */
    public void setVisible(boolean make) {
	if (make) {
	    // Each showing reselects every device, which discards the choices made the last time the
	    // dialog was open.
	    _deviceList.setSelectionInterval(0, Node.getAccelarNodes().length - 1);
	}
	super.setVisible(make);
    }

};
