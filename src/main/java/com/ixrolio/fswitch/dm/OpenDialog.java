/*
 * Builds the dialog that collects a target host and SNMPv1 read and write communities, plus an
 * SNMPv3 panel (user, authentication and privacy settings) when an SNMPv3 support class can be
 * loaded. The constructor lays out the fields. setVisible(boolean, DeviceManager) fills them from
 * the manager's session. enableSnmpV3Fields keeps the enabled states consistent. actionPerformed
 * handles the SNMPv3 controls and the buttons. An open calls open or openV3, can prune the other
 * managers, hides the dialog and updates the navigation tree, with _isBusy blocking a second open
 * while one runs.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.PingDialog;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Java GUI dialog that obtains the information required
 * to define a target for the DeviceManager.
 */
public class OpenDialog extends JDialog implements ActionListener {

    /**
     * The java.util.ResourceBundle containing the
     * localizable ASCII resources
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    /**
     * DeviceManager's data labels
     */
    static String[] _Labels = {_resources.getString("OpenDialog 1"),
			       _resources.getString("OpenDialog 2"),
			       _resources.getString("OpenDialog 3")};
    /**
     * DeviceManager's buttons
     */
    static Object[][] _ButtonLabels = {{Util.loadIcon("bitmaps/Open24.gif"),_resources.getString("OpenDialog 4"), _resources.getString("OpenDialog 5")},
				       {Util.loadIcon("bitmaps/Ping24.gif"),_resources.getString("OpenDialog 6"), _resources.getString("OpenDialog 7")},
				       {Util.loadIcon("bitmaps/Computer24.gif"),_resources.getString("OpenDialog 8"), _resources.getString("OpenDialog 9")},
				       {Util.loadIcon("bitmaps/Close24.gif"),_resources.getString("OpenDialog 10"), _resources.getString("OpenDialog 11")}};

    /**
     * Slot 0 is null because the checkbox at _snmpV3Value[0] carries its own text; entries 1 to 5
     * pair with value components 1 to 5.
     */
    static final String[] _v3Labels = {null,_resources.getString("OpenDialog 12"),
                                _resources.getString("OpenDialog 13"),
                                _resources.getString("OpenDialog 14"),
                                _resources.getString("OpenDialog 15"),
                                _resources.getString("OpenDialog 16")};

    /**
     * The combo's selected index indexes this array. Entry 0 is the choice that disables the
     * password and privacy fields. actionPerformed maps entry 1 to protocol 1, entry 2 to protocol
     * 2 and anything else to 0.
     */
    static final String[] _authProtocol = {_resources.getString("OpenDialog 17"),
                                    _resources.getString("OpenDialog 18"),
                                    _resources.getString("OpenDialog 19")};
    /**
     * actionPerformed maps entry 1 to privacy protocol 1 and any other entry to 0.
     */
    static final String[] _privacyProtocol = {_resources.getString("OpenDialog 20"),
                                    _resources.getString("OpenDialog 21")};

    /**
     * Fixed layout that the casts rely on: 0 checkbox, 1 user name, 2 authentication combo, 3
     * authentication password, 4 privacy combo, 5 privacy password. Stays null when SNMPv3 is
     * unsupported.
     */
    JComponent[] _snmpV3Value;
    JLabel[] _snmpV3Labels;


    /**
     * Index 0 is the host field, and 1 and 2 are the masked read and write community fields.
     */
    JTextField[] _value;
    /**
     * Assigned only in the SNMPv3 layout, where enableSnmpV3Fields greys out the community labels.
     */
    JLabel[] _labels;
    /**
     * Replaced on each setVisible(boolean, DeviceManager) call, and after an open when multiple
     * managers are not allowed.
     */
    DeviceManager _dm;
    /**
     * Set while an open call runs, so a second Open press is ignored; cleared when the open ends
     * and whenever the dialog is shown.
     */
    boolean _isBusy;
    /**
     * Decided once in the constructor and never changed, so every SNMPv3 branch below depends on
     * the layout built there.
     */
    boolean _isSNMPv3;

    /**
     * Creates a dialog which prompts the user for the information
     * required to define a target for the DeviceManager.
     * @see com.ixrolio.fswitch.dm.DeviceManager
     * @param frame The javax.swing.JFrame that this dialog is built on top of
     * @param parent The DeviceManager object that references this object
     */
    public OpenDialog(JFrame frame, DeviceManager parent) {
	// Window title is the application name followed by a resource suffix.
	super(frame, new StringBuffer().append(DeviceManager.getAppName()).append(_resources.getString("OpenDialog 22")).toString());
	_dm = parent;
	_value = new JTextField[_Labels.length];
	_value[0] = new JTextField(15);
	// Initial community text comes from resources; setVisible(true, ...) overwrites it from the
	// session.
	_value[1] = new JPasswordField(_resources.getString("DMEngine 1"), 15);
	_value[2] = new JPasswordField(_resources.getString("DMEngine 2"), 15);

        _isSNMPv3 = true;

        //if the SHA class is not available we don't support V3
        String shaClass = "com.ixrolio.fswitch.lib.snmp.SHA";
        Class selectionClass = null;
        try {
            // Loading the class only tests that it is present. A ClassNotFoundException drops the
            // SNMPv3 panel, leaving _snmpV3Value and _labels null.
            selectionClass = Class.forName(shaClass);
        } catch (ClassNotFoundException e) {
            _isSNMPv3 = false;
        }

        if (!_isSNMPv3) {
		// Plain layout: host and community fields with the icon buttons, whose events all come to
		// actionPerformed.
		DialogUtil.buildDialog(this, frame, DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value), DialogUtil.buildIconButtons(_ButtonLabels, this));
		new DialogKeyListener(this);
        }
        else {
            // Labels are kept in a field so enableSnmpV3Fields can toggle the community labels
            // alongside their fields.
            _labels = DialogUtil.buildLabels(_Labels);
            JPanel panel = DialogUtil.buildPanel(_labels, _value);
            JPanel fields = new JPanel(new BorderLayout());
            // Host and community fields go on top and the SNMPv3 panel below.
            fields.add("North",panel);


            _snmpV3Value = new JComponent[_v3Labels.length];
            _snmpV3Value[0] = new JCheckBox(_resources.getString("OpenDialog 23"));
            _snmpV3Value[1] = new JTextField (12);
            _snmpV3Value[2] = new JComboBox(_authProtocol);
            _snmpV3Value[3] = new JPasswordField(16);
            _snmpV3Value[4] = new JComboBox(_privacyProtocol);
            _snmpV3Value[5] = new JPasswordField(16);

            ((JCheckBox)_snmpV3Value[0]).addActionListener(this);
            ((JComboBox)_snmpV3Value[2]).addActionListener(this);

            _snmpV3Labels = DialogUtil.buildLabels(_v3Labels);
            JPanel snmpV3Panel = DialogUtil.buildPanel(_snmpV3Labels,_snmpV3Value);
            snmpV3Panel.setBorder(BorderFactory.createTitledBorder(_resources.getString("OpenDialog 24")));
            fields.add("South",snmpV3Panel);
            JButton[] b = DialogUtil.buildIconButtons(_ButtonLabels, this);
            DialogUtil.buildDialog(this, frame, fields, b);


            // Must run after both panels exist, because it indexes _snmpV3Labels and _labels. It
            // starts with SNMPv3 off: the SNMPv3 fields are cleared and the community fields
            // enabled.
            enableSnmpV3Fields(false);

            new DialogKeyListener(this);

        }

    }


    /**
     * Prefill runs only when showing. Hiding goes straight to the superclass call.
     */
    public void setVisible(boolean b, DeviceManager dm) {
	_dm = dm;
	if (b) {
	    _value[0].grabFocus();
	    // A device name that is blank after trimming falls back to the session address. If that is
	    // null too, the host field keeps its earlier text.
	    String s = _dm.getDeviceName().trim();
	    if (s != null && s.length() > 0) {
		_value[0].setText(s);
	    }
	    else {
		InetAddress host = _dm.getSession().getAddress();
		if (host != null) {
		    _value[0].setText(host.getHostAddress());
		}
	    }
	    _value[1].setText(_dm.getSession().getReadCommunity());
	    _value[2].setText(_dm.getSession().getWriteCommunity());
            if (_isSNMPv3) {
                ((JCheckBox)_snmpV3Value[0]).setSelected(_dm.getSession().isV3Enabled());
                // JCheckBox.setSelected fires no ActionEvent, so the field states are synced by an
                // explicit call rather than through actionPerformed.
                enableSnmpV3Fields(_dm.getSession().isV3Enabled());
            }
            // Clears any stale busy flag so Open works on each showing.
            _isBusy = false;
	}
	super.setVisible(b);
    }


    /**
     * Enable or disable SNMPv3 fields.
     */
    void enableSnmpV3Fields(boolean enable) {
        // Starts at 1 so the checkbox itself always stays enabled.
        for (int i=1; i < 6; i++){
           _snmpV3Value[i].setEnabled(enable);
           _snmpV3Labels[i].setEnabled(enable);
        }
        // Applied after the loop: if the first authentication entry is chosen, the authentication
        // password and both privacy fields (indices 3 to 5) go back to disabled.
        if (enable) {//if authorization protocol is None don't enable privacy fields
            int index = ((JComboBox)_snmpV3Value[2]).getSelectedIndex();
            String selection = _authProtocol[index];
            if (selection.equalsIgnoreCase(_resources.getString("OpenDialog 17"))) {
                _snmpV3Value[3].setEnabled(false);
                _snmpV3Labels[3].setEnabled(false);
                _snmpV3Value[4].setEnabled(false);
                _snmpV3Labels[4].setEnabled(false);
                _snmpV3Value[5].setEnabled(false);
                _snmpV3Labels[5].setEnabled(false);
            }
        }
        else {//clear fields
            ((JTextField)_snmpV3Value[1]).setText("");
            ((JComboBox)_snmpV3Value[2]).setSelectedIndex(0);
            ((JPasswordField)_snmpV3Value[3]).setText("");
            ((JComboBox)_snmpV3Value[4]).setSelectedIndex(0);
            ((JPasswordField)_snmpV3Value[5]).setText("");
        }

        //SNMPv1 community fields are enabled only when SNMPv3 is off
        boolean v1enable = true;
        // The community fields are enabled exactly when SNMPv3 is off. For example, enable = true
        // gives v1enable = false.
        if (enable) {
            v1enable = false;
        }
        _value[1].setEnabled(v1enable);
        _labels[1].setEnabled(v1enable);
        _value[2].setEnabled(v1enable);
        _labels[2].setEnabled(v1enable);

    }




    /**
     * Handles events coming from the Open dialog buttons and SNMPv3 controls
     * @param e The java.awt.ActionEvent object representing the event that fired this method
     */
    public void actionPerformed(ActionEvent e) {
        // The SNMPv3 controls are tested first and return early, because they are not JButtons and
        // the cast further down would fail on them.
        if (_isSNMPv3) {

                if (e.getSource() == _snmpV3Value[0]) {//SNMPv3 check box
                    enableSnmpV3Fields(((JCheckBox)e.getSource()).isSelected()); //enable or disable SNMPv3 fields
                    return;
                }
                else if (e.getSource() == _snmpV3Value[2]) {
                    // Same rule as enableSnmpV3Fields. Choosing entry 0 disables fields 3 to 5,
                    // and any other entry enables them.
                    int index = ((JComboBox)_snmpV3Value[2]).getSelectedIndex();
                    String selection = _authProtocol[index];
                    boolean enable = true;
                    if (selection.equalsIgnoreCase(_resources.getString("OpenDialog 17"))) {
                        enable = false;
                    }
                    _snmpV3Value[3].setEnabled(enable);
                    _snmpV3Labels[3].setEnabled(enable);
                    _snmpV3Value[4].setEnabled(enable);
                    _snmpV3Labels[4].setEnabled(enable);
                    _snmpV3Value[5].setEnabled(enable);
                    _snmpV3Labels[5].setEnabled(enable);
                    return;
                }


        }
        // The first character of the button's action command selects the action: C cancel, O open,
        // P ping, T telnet.
        char ch = ((JButton)e.getSource()).getActionCommand().charAt(0);
        // On Cancel in SNMPv3 mode, the checkbox is unchecked and the fields cleared, so cancelled
        // entries do not show up the next time.
        if (ch == 'C') {
            if (_isSNMPv3) {
                ((JCheckBox)_snmpV3Value[0]).setSelected(false);
                enableSnmpV3Fields(false);
            }
	    setVisible(false);
	}
	else if (_value[0].getText().trim().equals("")) {
	    DmUtil.errorMessage(this, _resources.getString("OpenDialog 25"));
	}
	else if (ch == 'O' && !_isBusy) {
	    boolean isV3Enabled = false;
            if (_isSNMPv3) {
                isV3Enabled = ((JCheckBox)_snmpV3Value[0]).isSelected();
            }
            if (isV3Enabled){
                String userName = ((JTextField) _snmpV3Value[1]).getText();
                // Only the user name is required. Empty passwords are passed on unchanged.
                if (userName != null && userName.equals("")){
                    DmUtil.errorMessage(this, _resources.getString("OpenDialog 26"));
                    return;
                }
                //get authorization protocol
                int authIndex = ((JComboBox)_snmpV3Value[2]).getSelectedIndex();
                // Matched by text, ignoring case. For example, selecting entry 1 gives protocol 1,
                // entry 2 gives 2, and entry 0 gives 0.
                int authProtocol = 0; //no authentication
                if(_authProtocol[authIndex].equalsIgnoreCase(_resources.getString("OpenDialog 18"))){
                    authProtocol = 1;
                }
                else if (_authProtocol[authIndex].equalsIgnoreCase(_resources.getString("OpenDialog 19"))){
                    authProtocol = 2;
                }
                //get Auth password
                String authPassword = ((JTextField) _snmpV3Value[3]).getText();

                //get privacy protocol
                int privacyIndex = ((JComboBox)_snmpV3Value[4]).getSelectedIndex();
                int privacyProtocol = 0; //no privacy
                if(_privacyProtocol[privacyIndex].equalsIgnoreCase(_resources.getString("OpenDialog 21"))){
                    privacyProtocol = 1;
                }
                //get priv password
                String privacyPassword = ((JTextField) _snmpV3Value[5]).getText();
                // The wait cursor and busy flag are set before the blocking call. Both are reset
                // after the try/catch, whether the open succeeds or throws.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                _isBusy = true;
                try {
                    _dm.openV3(_value[0].getText().trim(), userName, authProtocol, authPassword, privacyProtocol, privacyPassword);

                    // Prefers the manager registered under the host name and falls back to the
                    // current one if none is found.
                    DeviceManager dm = DM.getDeviceManager(_value[0].getText().trim());
                    if (dm == null) {
                        dm = _dm;
                    }

                    // With a single manager allowed, this dialog adopts that manager and every
                    // other one is removed.
                    if (!DM.allowMultiple()) {
                        _dm = dm;
                        DM.removeAllDeviceManagersBut(_value[0].getText().trim());
                    }
                    setVisible(false);
                    if (NavFrame.isAlive()) {
                        // If the node returned for the manager has no children, the manager is
                        // added a second time with the false flag.
                        DefaultMutableTreeNode rtn = NavFrame.getInstance().getNavTree().addDeviceManager(DM.getDeviceManager(_value[0].getText().trim()));
                        if (rtn != null && rtn.getChildCount() == 0) {
                            NavFrame.getInstance().getNavTree().addDeviceManager(DM.getDeviceManager(_value[0].getText().trim()), false);
                        }

                        TreePath treePath;
                        // A device name of exactly one space selects the tree path of
                        // DM.getInstance() instead of this manager's path.
                        if (!dm.getDeviceName().equals(" ")) {
                            treePath = NavFrame.getInstance().getNavTree().getTreePath(dm);
                        }
                        else {
                            treePath = NavFrame.getInstance().getNavTree().getTreePath(DM.getInstance());
                        }
                        if (treePath != null) {
                            // The path is expanded only when the manager has a root element.
                            // Either way the old selection is cleared and the new path made
                            // visible.
                            if (dm.getRootElement() != null){
                                NavFrame.getInstance().getNavTree().getJTree().expandPath(treePath);
                            }
                            NavFrame.getInstance().getNavTree().clearSelection();
                            NavFrame.getInstance().getNavTree().getJTree().makeVisible(treePath);
                            if (!dm.getDeviceName().equals(" ")) {
                                NavFrame.getInstance().getNavTree().selectTreeNode(dm, true);
                            }
                            else {
                                NavFrame.getInstance().getNavTree().getJTree().addSelectionPath(treePath);
                            }
                        }
                    }
				}
				catch (Exception ex) {
                    // Any failure is shown to the user. The manager registered under the host, if
                    // any, is logged at FINE and closed. The dialog stays open because the
                    // setVisible(false) call inside the try is skipped.
                    DmUtil.errorMessage(this, ex);
                    DeviceManager dm = DM.getDeviceManager(_value[0].getText().trim());
                    if (dm != null) {
                        dm.getSession().getLogger().log(Level.FINE, ex.getMessage(), ex);
                        dm.closeAction();
                    }
				}
				setCursor(Cursor.getDefaultCursor());
				_isBusy = false;
            }
            else {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                _isBusy = true;
                try {
                    // SNMPv1 open with the trimmed host and communities. The steps after it repeat
                    // the SNMPv3 branch.
                    _dm.open(_value[0].getText().trim(), _value[1].getText().trim(), _value[2].getText().trim());

                    DeviceManager dm = DM.getDeviceManager(_value[0].getText().trim());
                    if (dm == null) {
                        dm = _dm;
                    }

                    if (!DM.allowMultiple()) {
                        _dm = dm;
                        DM.removeAllDeviceManagersBut(_value[0].getText().trim());
                    }
                    setVisible(false);
                    if (NavFrame.isAlive()) {
                        DefaultMutableTreeNode rtn = NavFrame.getInstance().getNavTree().addDeviceManager(DM.getDeviceManager(_value[0].getText().trim()));
                        if (rtn != null && rtn.getChildCount() == 0) {
                            NavFrame.getInstance().getNavTree().addDeviceManager(DM.getDeviceManager(_value[0].getText().trim()), false);
                        }

                        TreePath treePath;
                        if (!dm.getDeviceName().equals(" ")) {
                            treePath = NavFrame.getInstance().getNavTree().getTreePath(dm);
                        }
                        else {
                            treePath = NavFrame.getInstance().getNavTree().getTreePath(DM.getInstance());
                        }
                        if (treePath != null) {
                            if (dm.getRootElement() != null){
                                NavFrame.getInstance().getNavTree().getJTree().expandPath(treePath);
                            }
                            NavFrame.getInstance().getNavTree().clearSelection();
                            NavFrame.getInstance().getNavTree().getJTree().makeVisible(treePath);
                            if (!dm.getDeviceName().equals(" ")) {
                                NavFrame.getInstance().getNavTree().selectTreeNode(dm, true);
                            }
                            else {
                                NavFrame.getInstance().getNavTree().getJTree().addSelectionPath(treePath);
                            }
                        }
                    }
				}
				catch (Exception ex) {
                    // Same failure handling as the SNMPv3 branch: report, log, and close any
                    // manager registered under the host.
                    DmUtil.errorMessage(this, ex);
                    DeviceManager dm = DM.getDeviceManager(_value[0].getText().trim());
                    if (dm != null) {
                        dm.getSession().getLogger().log(Level.FINE, ex.getMessage(), ex);
                        dm.closeAction();
                    }
				}
				setCursor(Cursor.getDefaultCursor());
				_isBusy = false;
            }

	}
	else if (ch == 'P') {
	    // The ping dialog is owned by this dialog and is titled with the application name, a
	    // resource text and the host.
	    PingDialog pingDialog = new PingDialog(this, _value[0].getText().trim());
	    StringBuffer buf = new StringBuffer(DeviceManager.getAppName());
	    buf.append(_resources.getString("OpenDialog 27"));
	    buf.append(_value[0].getText().trim());
	    pingDialog.setTitle(buf.toString());
	    // Placed from the pressed button's origin and the ping dialog's size.
	    pingDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)e.getSource(), pingDialog.getSize()));
	    pingDialog.setVisible(true);
	}
	else if (ch == 'T') {
	    // Telnet goes through the current manager with the trimmed host; no open is needed first.
	    _dm.telnetAction(_value[0].getText().trim());
	}
    }
}
