/*
 * Adds two things to the shared edit table: a "URL..." button that opens one URLPathsDialog at a
 * time for the selected row, and a popup menu that sets the operational status of real servers.
 * The URL button reads the row's membership value over SNMP, and dispose closes any open dialog.
 * When the EMS version is at least 10.0.0, mouse press and release open the popup, which selects
 * the clicked row and records the click point. Choosing Enable, Disable or Disable Except Cookie
 * Persistence sends SNMP sets of slbOperRealServerStatus for the selected rows, in batches.
 * Bad-value errors on the timeout variable get a message with the allowed range.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.TitleMenuItem;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

//
// Edit table with an extra "URL..." button and a popup menu for operational server status
//
public class AddUrlPathMembershipTable extends EMSEditTable implements MouseListener {

    public AddUrlPathMembershipTable(String[] compositeTitles,
                                     DMDialog parent, String urlPathMemb,
                                     String addUrlPath, String removeUrlPath) {
        super(compositeTitles, parent);
        _UrlBmap = urlPathMemb;
        _addVar = addUrlPath;
        _removeVar = removeUrlPath;
    }

    public void buildButtons() {
        String[] names = { "URL..." };
        _button = createCustomButtons(names,  this);
        super.buildButtons();
    }

    protected void buildTable() {
        super.buildTable();
        // The popup is wired only when compareVersion against 10.0.0 returns zero or more. On
        // older versions the table gets no mouse listener, so no menu appears.
        if (DmId.compareVersion(EmsVersion10) >= 0) 
            _table.addMouseListener(this);
    }

    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        if (_button == null)
            return;
        boolean state = !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
        _button[0].setEnabled(state);
    }

    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // Popup entries are JMenuItems and therefore AbstractButtons, so they arrive here along
        // with the URL button. Any other source goes straight to the superclass.
        if (o instanceof AbstractButton) {
            String cmd = ((AbstractButton) o).getText();
            if (cmd.startsWith("URL")) {
                // With no selected row there is no index to read, so the click does nothing.
                if (_table.getSelectedRow() == -1)
                    return;
                try {
                    //
                    // Index of the selected row
                    //
                    int vlanid = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
                    //
                    // Read the URL path membership bitmap for that index
                    //
                    SnmpOID oid = new SnmpOID(DMMibNode.get(_UrlBmap, 
                                                   getParent().getFirstPhysicalElement()).getOid(), vlanid);
                    // Column 0 of the selected row is appended as the instance index. A value of 5
                    // reads the membership column's OID followed by .5, and the value comes back
                    // as an SnmpString.
                    SnmpString s = (SnmpString)getSession().get(oid);

		    // Any earlier dialog is disposed first, so only one URL dialog is ever held.
		    if (_dialog != null) {
		        _dialog.dispose();
		        _dialog = null;
		    }

                    _dialog = new URLPathsDialog((JFrame) _parent.getParent(),
                                                 vlanid, s.getValue(), 
                                                 getSession(), _addVar, _removeVar, this);
                    _dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0), 
					    (AbstractButton)e.getSource(), 
					    _dialog.getSize()));
                    _dialog.setVisible(true);
                } catch (SnmpException err) {
                    Util.errorMessage(err);
                    return;
                }

            } else if (cmd.startsWith(_menuItems[ENABLE -1])) {
		// Labels map to status codes by position: _menuItems[ENABLE-1] is "Enable", so Enable
		// sends 1, Disable sends 2 and the cookie entry sends 3.
		sendOperCommand(e, ENABLE);
		
	    } else if (cmd.equals(_menuItems[DISABLE -1])) {
		// This test uses equals rather than startsWith because "Disable Except Cookie Persistence"
		// also begins with "Disable" and must reach the next branch.
		sendOperCommand(e, DISABLE);
		
	    } else if (cmd.startsWith(_menuItems[COOKIE_PERSISTENT-1])) {
		sendOperCommand(e, COOKIE_PERSISTENT);
	    } else {
		// A button or item with any other label gets the inherited handling.
		super.actionPerformed(e);
	    }
	} else {
	    super.actionPerformed(e);
	}
    }
    
    /**
     * Sets slbOperRealServerStatus to cmd for each selected row, taking every row's instance index
     * from the model. Each batch goes out as its own SetRequest.
     */
    private void sendOperCommand(ActionEvent e, int cmd) {
	int []rows = _table.getSelectedRows();
	int maxVbs = 32, batch;

	// With no selection, the command applies to the single row under the last popup click.
	if (rows.length == 0) {
	    rows = new int[1];
	    rows[0] = _table.rowAtPoint(_clickPosition);
	} 
	// send the rows in batches of at most maxVbs variables per PDU
	int loop = rows.length > maxVbs ? rows.length / maxVbs : 1;
	// Counts the PDUs needed at 32 variables each. For example, 70 rows gives 70/32 = 2, plus one
	// for the remaining 6, so 3 PDUs; 64 rows gives exactly 2, and 20 rows gives 1.
	if (rows.length > maxVbs && rows.length % maxVbs > 0)
	    loop++;
	try {
	    int rlen = rows.length;
	    for (int k = 0;k < loop;k++) {
		// batch is the exclusive end index, clipped to the row count. With 70 rows and k = 2 it
		// becomes 70 rather than 96, so the last PDU carries rows 64 to 69.
		batch = k * maxVbs + maxVbs;
		if (batch > rlen)
		    batch = rlen;
		// SNMP SetRequest PDU type
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
		for (int j = k * maxVbs;j < batch;j++) {
		    int r = rows[j];
		    // Column getColumnCount()+1 is read here to get the row's int[] instance index, which
		    // becomes the OID suffix.
		    int[] iv = (int [])_tableModel.getValueAt(r, _tableModel.getColumnCount() + 1); 
		    SnmpOID oid = new SnmpOID(DMMibNode.get("slbOperRealServerStatus", getParent().getFirstPhysicalElement()).getOid(), iv);
		    pdu.addVar(oid, new SnmpInt(cmd));
		}
		// The catch sits outside the loop, so one failed send skips every batch after it.
		getSession().send(pdu);
	    }
	} catch (SnmpException err) {
	    Util.errorMessage(err.getMessage());
	}

    }

    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    /**
     * Popups are checked on both press and release because Swing platforms differ in which of the
     * two is the popup trigger.
     */
    public void mousePressed(MouseEvent e) {
        handleMouseEvent(e);
    }
    public void mouseReleased(MouseEvent e) {
        handleMouseEvent(e);
    }

    /**
     * Ignores events that are not popup triggers. Otherwise it records the click point, builds the
     * menu if needed, adjusts the selection and shows the menu at the mouse.
     */
    public void handleMouseEvent(MouseEvent e) {
        if (e.isPopupTrigger()) {
	    _clickPosition = new Point(e.getX(), e.getY());
            // The menu is built once and reused, and each item reports to this table's
            // actionPerformed.
            if (_Menu == null) {
                _Menu = new JPopupMenu();
                TitleMenuItem title = new TitleMenuItem("Operationally ( Until Switch Reset )");
                _Menu.add(title);
                // Construct menu
                for (int i = 0 ; i < _menuItems.length; i++) {
                    // Labels starting with '-' become separators instead of items.
                    if (_menuItems[i].charAt(0) == '-') {
                        _Menu.addSeparator();
                        continue;
                    }
                    JMenuItem item = new JMenuItem(_menuItems[i]);
		    item.addActionListener(this);
                    _Menu.add(item);
                }        
            }
            // find where the click occurred
            int r = _table.rowAtPoint(_clickPosition);
            _table.columnAtPoint(_clickPosition);
            ListSelectionModel lsm = _table.getSelectionModel();

            // select the clicked row unless it is already selected
            if (!lsm.isSelectedIndex(r)) {
                _table.setRowSelectionInterval(r, r);
            }

            // Show the menu
            _Menu.show(_table, e.getX(), e.getY());
            // Consumed so the trigger is not handled again further along.
            e.consume();
        }
    }

    /**
     * Closes the open URL dialog before the table itself is disposed.
     */
    public void dispose() {
	if (_dialog != null) {
	    _dialog.dispose();
	    _dialog = null;
	}
	super.dispose();
    }

    /**
     * Only status 3 on slbNewCfgRealServerTimeOut gets the custom text. Everything else uses the
     * superclass message.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {

        // 3 = bad value
        if (e.getError() == 3) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            String var = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
            // A name without a '.' is kept whole. The instance suffix is stripped, so
            // slbNewCfgRealServerTimeOut.4 becomes slbNewCfgRealServerTimeOut.
            String base = var.split("\\.")[0];
            if (base.equals("slbNewCfgRealServerTimeOut")) {
                MibNode n = DMMibNode.get(base, pe);
                StringBuffer msg = new StringBuffer("A bad value was entered for Timeout.");
		// The range sentence appears only when the bounds differ. With lo 2 and hi 10, it reads
		// "Only even values from 2 to 10 are valid."
		if (n.getLo() != n.getHi()) {
		    msg.append("\nOnly even values from ").append(n.getLo() + " to ");
		    msg.append(n.getHi() + " are valid.");
		}
                return msg.toString();
            }
        }
        return super.formatSnmpVarBindExceptionMessage(e);
    }

    /**
     * The order must stay in step with ENABLE, DISABLE and COOKIE_PERSISTENT, since each label is
     * looked up at its code minus one.
     */
    final String _menuItems[] = {"Enable", "Disable", "Disable Except Cookie Persistence"};
    JPopupMenu  	_Menu = null;
    URLPathsDialog	_dialog  = null;
    JButton[]       	_button;
    String	    	_UrlBmap, _addVar, _removeVar;
    /**
     * Lowest EMS version for which buildTable attaches the popup menu.
     */
    private static final int[] EmsVersion10 = new int[] { 10, 0, 0 };

    /**
     * Set on each popup trigger and used by sendOperCommand when nothing is selected.
     */
    private Point _clickPosition = null;

    /**
     * Integer values written to slbOperRealServerStatus; each also locates its menu label at code
     * minus one.
     */
    private static final int ENABLE = 1;
    private static final int DISABLE = 2;
    private static final int COOKIE_PERSISTENT = 3; 
}
