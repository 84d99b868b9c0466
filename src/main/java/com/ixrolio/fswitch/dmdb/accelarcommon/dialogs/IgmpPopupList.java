/*
 * Shows a shared popup list of VLAN names below a button and copies the clicked entry into the
 * field panel that holds the button. actionPerformed builds one ListWindow on first use from
 * Vlan.getVlans(), points its _context at the button's grandparent, places it and shows it. A
 * click in the list writes the selection and hides the window. reset disposes the cached window so
 * the next press rebuilds it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class IgmpPopupList implements ActionListener {

    /**
     * Shared by every instance until reset clears it.
     */
    static ListWindow _VlanWindow;
    static String[] _VlanList;

    static class ListWindow extends Window implements MouseListener {
        private final IgmpPopupList owner;
	JList _l;
	FieldPanel _context;

	public ListWindow(IgmpPopupList list,
                          JFrame parent, String[] l) {
	    super(parent);
            owner = list;
	    _l = new JList(l);
	    _l.setSelectionMode
		(ListSelectionModel.SINGLE_SELECTION);
	    _l.addMouseListener(this);
	    add(new JScrollPane(_l));
	    pack();
	}

	public void mouseClicked(MouseEvent e) {
	    String str = (String) _l.getSelectedValue();
	    // If nothing is selected, str is null and is passed on as is.
	    _context.setText(str);
	    setVisible(false);
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

    }

    public void actionPerformed(ActionEvent ev) {
	JButton cur = (JButton) ev.getSource();
	ListWindow w = null;
	if (cur.getText().startsWith("VLAN")) {
	    if (_VlanWindow == null)
		_VlanWindow = new ListWindow(this, 
                                             Discover._Dm,
                                             Vlan.getVlans());
	    w = _VlanWindow;
	}
        // The cast needs the button's grandparent to be a FieldPanel.
        w._context = (FieldPanel) cur.getParent().getParent();
        // Starts at the button's bottom-left corner so the list opens just beneath it.
        Point pt = new Point(0, cur.getHeight());
        pt = DialogUtil.getPointOnScreen(pt, cur, w.getSize());
        w.setLocation(pt);
	w.toFront();
	w.setVisible(true);
    }

    public static void reset() {
	_VlanList = null;
	if (_VlanWindow != null)
	    _VlanWindow.dispose();
	_VlanWindow = null;
    }
}
