/*
 * Builds an SNMP edit form for TFTP actions on the device. It replaces the last-action status
 * field with a wrapping read-only text area and the agTftpPort field with a check/radio panel. On
 * Windows it adds a panel that starts or stops a local TFTP server and picks its root directory. A
 * combo box at ACTION enables only the file-name fields that fit the chosen action. A set request
 * shows a non-modal notice, stops status polling and stretches the session timeout; callback
 * restores the timeout and polling, and run then hides the notice and re-reads values. After a
 * plain get, run instead reports success or failure from the status text, and _dialog is the
 * shared marker that tells the two cases apart.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.CheckRadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Registers itself as the item listener of the port panel, so itemStateChanged below runs on
 * changes to that panel.
 */
public class EditTftp extends EMSEditForm implements ItemListener{

    static ResourceBundle _resources = 
      ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	/**
	 * Fixed component positions the form relies on; build disables 1 and 2, and ToggleListener
	 * switches 1 through 4 by the action chosen at 5.
	 */
	static final int  CFGFILENAME   = 1;
	static final int  DUMPFILENAME  = 2;
	static final int  IMAGEFILENAME = 3;
	static final int  IMAGE         = 4;
	static final int  ACTION        = 5;

	/**
	 * Session timeout saved by sendPdu before stretching it, and put back by callback or by the
	 * send-failure path.
	 */
	private int    _originalTimeout;
    private JFrame _frame;
    /**
     * Non-null only while a set request is outstanding; callback and run use it to tell a set
     * reply from a get reply.
     */
    JDialog _dialog;

    // Win32 specific stuff!
    static ImageIcon _startTftpIcon   = Util.loadIcon("bitmaps/TFTP24.gif");
    static ImageIcon _stopTftpIcon    = Util.loadIcon("bitmaps/StopTftp24.gif");
    /**
     * Action commands that actionPerformed matches by prefix to route button and checkbox clicks.
     */
    static String    _TFTPStartAction = "TFTP Server Start";
    static String    _TFTPStopAction  = "TFTP Server Stop";
    static String    _TFTPStartTip    = _resources.getString("EditTftp 12");
    static String    _TFTPStopTip     = _resources.getString("EditTftp 13");
    static String    _TFTPPrefAction    = "Start TFTP Server When EMS Starts";
    static String    _TFTPDirAction     = "File Directories";
    static String    _TFTPBrowseAction  = "Browse File Directories...";
    static String    _TFTPRunningState  = _resources.getString("EditTftp 14");
    static String    _TFTPNotRunningState = _resources.getString("EditTftp 15");
    /**
     * Windows-only widgets that stay null on other systems; get checks _rootDirectory before
     * touching any of them.
     */
    JButton  _tftpButton = null;
    JTextField _status = null;
    JCheckBox _initialTftpStart = null;
    JTextField _rootDirectory = null;

	static final String _tftpPortVar = "agTftpPort";
    /**
     * Position of agTftpPort in _vars, or -1 when the form was given no such variable; build and
     * sendPdu test it before using the port panel.
     */
    int _tftpPortIndex = -1;

	static final String _lastStatusVar = "agTftpLastActionStatus";
    int _lastStatusIndex = -1;

	public EditTftp(String[] vars, DMDialog parent) {
		super(vars, parent);
		initForm();
	}

	/**
	 * Does variable based initialization.
	 */
	private void initForm() {
		// Scans every variable name, so if a name repeats the last position wins.
		for (int ii = 0; ii < _vars.length; ii++) {
            if (_vars[ii].equals(_tftpPortVar)) {
				_tftpPortIndex = ii;
            } else if (_vars[ii].equals(_lastStatusVar)) {
				_lastStatusIndex = ii;
			}
		}
	}

	public void build() {
		// Creates the components without laying them out, so two can be swapped for custom widgets
		// before layoutForm places them.
		super.buildWithoutLayout();

		if (_lastStatusIndex != -1) {
			//
			// Replace the generated text component with a JTextArea object with
			// wrapping.
			//
			_values[_lastStatusIndex] = new JTextArea();
			((JTextArea)_values[_lastStatusIndex]).setRows(2);
			// Columns are half the MIB upper bound, first rounded up to even: a bound of 127
			// becomes 128 and gives 64 columns, 100 gives 50, and a bound of 0 or below falls back
			// to 64.
			long hi = _mibNodes[_lastStatusIndex].getHi();
			if (hi%2 > 0) hi += 1;
			if (hi <= 0) {
				((JTextArea)_values[_lastStatusIndex]).setColumns(64);
			} else {
				((JTextArea)_values[_lastStatusIndex]).setColumns((int)(hi/2));
			}
			((JTextArea)_values[_lastStatusIndex]).setEditable(false);
			((JTextArea)_values[_lastStatusIndex]).setLineWrap(true);
			((JTextArea)_values[_lastStatusIndex]).setWrapStyleWord(true);
			((JTextArea)_values[_lastStatusIndex]).setBackground((Color)UIManager.getDefaults().get("Label.background"));
		}

		if (_tftpPortIndex != -1) {
            // Each enum label serves as both the shown text and the value of its choice, giving
            // one button per enum.
            MibEnum[] enums = _mibNodes[_tftpPortIndex].getEnums();
            String[][] choices = new String[enums.length][2];
            for (int ii = 0; ii < enums.length; ii++) {
                choices[ii][0] = enums[ii].getLabel();
                choices[ii][1] = enums[ii].getLabel();
            }
            _values[_tftpPortIndex] = new CheckRadioButtonPanel(choices, choices.length, this);
			addChangeListener(_tftpPortIndex);
		}

		// Must run after the swaps above so the replacement components are the ones placed.
		layoutForm();
		buildButtons();
		// Win32 Tweaks
		if (System.getProperty("os.name").startsWith("Win")) {
			// Create the icon button that toggles the TFTPServer
			try {
				JLabel tftpStatus = new JLabel(_resources.getString("EditTftp 16"));

				// The button offers the opposite of the server's current state: a stop icon and
				// command while running, a start icon and command otherwise.
				if (DM.isLocalTFTPRunning()) {
					_status = new JTextField(_TFTPRunningState);
					_tftpButton = new JButton(_stopTftpIcon);
					_tftpButton.setToolTipText(_TFTPStopTip);
					_tftpButton.setActionCommand(_TFTPStopAction);
				} else {
					_status = new JTextField(_TFTPNotRunningState);
					_tftpButton = new JButton(_startTftpIcon);
					_tftpButton.setToolTipText(_TFTPStartTip);
					_tftpButton.setActionCommand(_TFTPStartAction);
				}
				_status.setEditable(false);
				_tftpButton.addActionListener(this);
				_tftpButton.setMargin(Util.getNoBorder());

				// Make the checkbox for determining if the TFTP server starts
				_initialTftpStart = new JCheckBox(_resources.getString("EditTftp 17"));
				_initialTftpStart.setToolTipText(_resources.getString("EditTftp 18"));
				_initialTftpStart.setActionCommand(_TFTPPrefAction);
				_initialTftpStart.addActionListener(this);
				_initialTftpStart.setSelected(DM.getTFTPStartPref());
			
				// Make the label to browse for the root directory
				JLabel rootLabel = new JLabel(_resources.getString("EditTftp 19"));
				_rootDirectory = new JTextField(DM.getTFTPDirectoryPref());
				_rootDirectory.addActionListener(this);
				_rootDirectory.setActionCommand(_TFTPDirAction);
				_rootDirectory.setColumns(45);
				JButton browseDirectory = new JButton(Util.loadIcon("bitmaps/Open24.gif"));
				browseDirectory.setToolTipText(_resources.getString("EditTftp 20"));
				browseDirectory.setActionCommand(_TFTPBrowseAction);
				browseDirectory.addActionListener(this);
				browseDirectory.setMargin(Util.getNoBorder());	
		
				// Three rows are laid out with springs: status label, field and start/stop button;
				// then the start-on-launch checkbox; then the root directory label, field and
				// browse button.
				SpringLayout layout = new SpringLayout();
	
				JPanel tftpPanel = new JPanel(layout);
				Spring xSpring = Spring.constant(5);
				Spring ySpring = Spring.constant(5);
				Spring xPadSpring   = Spring.constant(5);
				Spring yPadSpring   = Spring.constant(5);
				Spring negPadSpring = Spring.constant(-5);
				Spring fillSpring   = Spring.constant(24);
		
				tftpPanel.setBorder(BorderFactory.createTitledBorder(_resources.getString("EditTftp 22")));
		
				// Add children to tftpPanel
				tftpPanel.add(tftpStatus);
				tftpPanel.add(_status);
				tftpPanel.add(_tftpButton);
				tftpPanel.add(_initialTftpStart);
				tftpPanel.add(rootLabel);
				tftpPanel.add(_rootDirectory);
				tftpPanel.add(browseDirectory);
		
				SpringLayout.Constraints lastConsL = null;
				SpringLayout.Constraints lastConsR = null;
		
				Spring rightConstraint = layout.getConstraint(SpringLayout.EAST,tftpPanel);
				Spring rWidth = null;
		
				Spring maxHeightSpring = null;
		
				SpringLayout.Constraints leftConstraints = layout.getConstraints(tftpStatus);
				SpringLayout.Constraints middleConstraints = layout.getConstraints(_status);
				SpringLayout.Constraints rightConstraints = layout.getConstraints(_tftpButton);
				leftConstraints.setX(xSpring);
				middleConstraints.setX(Spring.sum(leftConstraints.getConstraint(SpringLayout.EAST),
												  xPadSpring));
				rightConstraints.setX(Spring.sum(middleConstraints.getConstraint(SpringLayout.EAST),
											 	 xPadSpring));
				leftConstraints.setY(ySpring);
				middleConstraints.setY(ySpring);
				rightConstraints.setY(ySpring);
						
				// Running total of the panel height: top pad plus the taller of the first row's
				// label and button, and later each row adds one pad plus its own height.
				maxHeightSpring = Spring.sum(ySpring,Spring.max(leftConstraints.getHeight(),
																rightConstraints.getHeight()));
		
				// Every row takes the height of the first row's icon button, so labels and fields
				// line up with it.
				leftConstraints.setHeight(rightConstraints.getHeight());
				middleConstraints.setHeight(rightConstraints.getHeight());
		
				rWidth = rightConstraints.getWidth();
		
				lastConsL = leftConstraints;
				lastConsR = rightConstraints;
		
				// Init labels and fields in 2nd row:
				Spring y = Spring.sum(lastConsR.getConstraint(SpringLayout.SOUTH), yPadSpring);
				leftConstraints = layout.getConstraints(_initialTftpStart);
				leftConstraints.setX(xSpring);
				leftConstraints.setY(y);
				leftConstraints.setHeight(rightConstraints.getHeight());
		
		
				maxHeightSpring = Spring.sum(yPadSpring, Spring.sum(maxHeightSpring,
																	leftConstraints.getHeight()));
		
				lastConsL = leftConstraints;
		
				// Init labels and fields in 3rd row:
				leftConstraints = layout.getConstraints(rootLabel);
				middleConstraints = layout.getConstraints(_rootDirectory);
				rightConstraints = layout.getConstraints(browseDirectory);
				leftConstraints.setX(xSpring);
				middleConstraints.setX(Spring.sum(leftConstraints.getConstraint(SpringLayout.EAST),
												  xPadSpring));
				rightConstraints.setX(Spring.sum(middleConstraints.getConstraint(SpringLayout.EAST),
											 	 xPadSpring));
		
				y = Spring.sum(lastConsL.getConstraint(SpringLayout.SOUTH), yPadSpring);
				leftConstraints.setY(y);
				middleConstraints.setY(y);
				rightConstraints.setY(y);
		
				maxHeightSpring = Spring.sum(yPadSpring, Spring.sum(maxHeightSpring,
																	rightConstraints.getHeight()));
		
				leftConstraints.setHeight(rightConstraints.getHeight());
				middleConstraints.setHeight(rightConstraints.getHeight());
		
				SpringLayout.Constraints consPanel = layout.getConstraints(tftpPanel);
				// The panel's east edge is the left margin plus the start/stop button width plus
				// one pad, and its south edge is the accumulated row heights plus one pad.
				consPanel.setConstraint(SpringLayout.EAST,
										Spring.sum(xSpring, Spring.sum(rWidth, xPadSpring)));
				consPanel.setConstraint(SpringLayout.SOUTH, Spring.sum(maxHeightSpring,
																	   yPadSpring));
		
	
				// Expects the first child of the viewport to be the panel built by layoutForm. That
				// panel goes north and the TFTP panel goes south.
				Container viewport = ((JScrollPane)_container).getViewport();
				// The casts assume _container is a scroll pane whose viewport holds the layoutForm
				// panel first. Any exception here comes before removeAll, so the catch leaves the
				// original form in place.
				JPanel originalPanel = (JPanel)viewport.getComponent(0);
				viewport.removeAll();
				JPanel newPanel = new JPanel(new BorderLayout());
				newPanel.add(originalPanel, BorderLayout.NORTH);
				newPanel.add(tftpPanel, BorderLayout.SOUTH);
				viewport.add(newPanel);
			} catch (Exception e) {
				// Any exception while building the Windows panel is logged at INFO, and the form
				// carries on without that panel.
				getLogger().log(Level.INFO,e.getMessage(),e);
			}

		}

   	    // Change button to make it sound right
        AbstractButton setButton = getButton('s');
        // The set button is relabelled, given a resource string as its action command and kept
        // enabled.
        setButton.setText(_resources.getString("EditTftp 1"));
        setButton.setActionCommand(_resources.getString("EditTftp 2"));
        setButton.setEnabled(true);

		ToggleListener listener = new ToggleListener();
		// Watches the ACTION combo box; until a choice is made, the config and dump file-name
		// fields are disabled by the loop that follows.
		JComboBox comboBox = (JComboBox) getComponentAt(ACTION);
		comboBox.addItemListener(listener);
		for (int i=CFGFILENAME; i <= DUMPFILENAME; i++)
			setEnabled(i, false);
	}

    /**
     * A component counts as changed whenever it is enabled.
     */
	protected boolean isChanged(int index) {
		// Enabled is treated as changed, so every field that ToggleListener has enabled counts as
		// changed, whether or not it was edited.
		return(getComponentAt(index).isEnabled());
	}

    /**
     * Sends a SNMP message to the device.
     *
     * For set requests an information notification is sent to the user
     * to inform him that the request is being sent.
     */
    protected void sendPdu(SnmpPDU pdu) throws SnmpException {

        // -93 is the SetRequest command
        if (pdu.getCommand() == -93) {
            // Put an information notification on the screen,
            // so the user knows that something is being done
            if (_parent.isTearOff()) {
                // The notice and the wait cursor belong to the tear-off window when there is one,
                // otherwise to NavFrame; the restore paths reset the cursor on the same owner.
                _dialog = new JDialog(_parent, _resources.getString("EditTftp 3"), false);
                _parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            } else { 
                _dialog = new JDialog(NavFrame.getInstance(), _resources.getString("EditTftp 3"), false);
                NavFrame.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
            JTextArea text = new JTextArea(_resources.getString("EditTftp 4"));
            text.setEditable(false);
            text.setBackground((Color)UIManager.getDefaults().get("Label.background"));
			text.setBorder(new EmptyBorder(5, 5, 5, 5));
            _dialog.getContentPane().add(text);

            _dialog.pack();

            _dialog.setLocationRelativeTo(_parent);
            // The notice cannot be closed by the user; it is hidden only by run or by the
            // send-failure path.
            _dialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            _dialog.setVisible(true);
    
            SnmpSession session = getSession();
            // Turn the polling timer for status off while the set is running.
            PhysicalView view = getDeviceManager().getView();
            // Stops the status poll timer while the set runs; callback and the failure path switch
            // it back on under the same check.
            if (view.isStatusPollTimerEnabled()) {
                view.setStatusTimer(false);
            }
            // Use a long timeout: at least 4 minutes, or 48 times the normal one
            _originalTimeout = session.getTimeout();
            // The timeout is the larger of 4 minutes and 48 times the normal one: 5000 ms gives
            // 240000, equal to the floor, while 10000 ms gives 480000.
            int longTimeout = 4 * 60 * 1000;
            int longTimeout2 = 48 * _originalTimeout;
            if (longTimeout2 > longTimeout) {
                longTimeout = longTimeout2;
            }

			//
			// Drop the agTftpPort varbind from the PDU unless its
			// check box is selected.
			//
			if (_tftpPortIndex != -1) {
				// Only the first varbind with the port OID is examined, and it is removed unless
				// the panel's check box is ticked, so an unticked port value is never written.
				boolean checked = ((CheckRadioButtonPanel)_values[_tftpPortIndex]).isCheckBoxSelected();
				Array vars = pdu.getVariables();
				SnmpOID portOid = getSnmpOid(_tftpPortIndex);
				SnmpVarBind var;
				for (int ii = 0; ii < vars.size(); ii++) {
					var = (SnmpVarBind) vars.elementAt(ii);
					if (SnmpOID.equals(var.getOid().getValue(), portOid.getValue())) {
						if (checked) {
							break;
						}
						pdu.removeVar(ii);
						break;
					}
				}
			}

            // The long timeout is applied only after the PDU is final, just before sending.
            session.setTimeout(longTimeout);
            // Issue the SnmpSet
            try {
                // Passing this as handler routes the reply to callback.
                session.send(pdu, this);
            } catch (SnmpException se) {
                // On a failed send every side effect is undone: timeout, poll timer, cursor and
                // notice. Clearing _dialog makes any later reply count as a non-set one, and the
                // exception is rethrown.
                session.setTimeout(_originalTimeout);
                if (view.isStatusPollTimerEnabled()) {
                    view.setStatusTimer(true);
                }
                if (_parent.isTearOff()) {
                    _parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                } else {
                    NavFrame.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                _dialog.setVisible(false);
                _dialog = null;
                throw se;
            }
            // Clear the status text area for the user
            setComponentText(6, "");
            // Update the status
			setStatus(_resources.getString("EditTftp 3"));
        } else {
            super.sendPdu(pdu);
        }
    }


    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, 
		boolean timedOut) {
        // Only a pending set has the stretched timeout and stopped timer, so only then are they
        // restored, before the base class handles the reply.
        if (_dialog != null) {
            session.setTimeout(_originalTimeout);
            PhysicalView view = getDeviceManager().getView();
            if (view.isStatusPollTimerEnabled()) {
                view.setStatusTimer(true);
            }
        }
        super.callback(session, reqid, pdu, timedOut);
    }

    /**
     * After a set, removes the information notification from the user's
     * screen and refreshes the form; otherwise reports the result of the
     * last action in the status.
     */
    public void run() {
        // A set reply: the first entry of _response is dropped, a fresh get refreshes the form,
        // then the cursor is reset and the notice hidden.
        if (_dialog != null) {
			_response.remove(0);
            get();
			// Reset the cursor before hiding the dialog
            if (_parent.isTearOff()) {
				_parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            } else {
				NavFrame.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
            _dialog.setVisible(false);
            _dialog = null;
        } else {
			super.run();
			// Component 6 holds the last-action status text; when it is empty the status is left
			// as it is.
			String response = getComponentText(6);
			if ((response == null) || (response.length() == 0)) {
				return;
			}
            // The status message is chosen by whether that text ends with either of two resource
            // strings.
            if (response.endsWith(_resources.getString("EditTftp 5")) || 
				response.endsWith(_resources.getString("EditTftp 11"))) {
				setStatus(_resources.getString("EditTftp 6"));
			} else {
				setStatus(_resources.getString("EditTftp 7"));
			}
		}
		// The set button is re-enabled after both kinds of reply.
		AbstractButton setButton = getButton('s');
        setButton.setEnabled(true);
    }

    /**
     * A method to fetch data from the SNMP agent and display it on the
     * user's screen.
     */
    protected void get() {
        super.get(); 
		// After each get, refreshes the Windows widgets from the live server state and the saved
		// DM preferences; a null _rootDirectory means that panel was never built.
		if (System.getProperty("os.name").startsWith("Win") && _rootDirectory != null) {
			setTFTPButtonState(DM.isLocalTFTPRunning());
			_initialTftpStart.setSelected(DM.getTFTPStartPref());
			_rootDirectory.setText(DM.getTFTPDirectoryPref());
		}
    }

	/**
	 * Keeps the status text, icon, tooltip and action command in step, so the next click performs
	 * the opposite action.
	 */
	private void setTFTPButtonState(boolean isRunning) {
		if (isRunning) {
			_status.setText(_TFTPRunningState);
			_tftpButton.setIcon(_stopTftpIcon);
			_tftpButton.setToolTipText(_TFTPStopTip);
			_tftpButton.setActionCommand(_TFTPStopAction);
		} else {
			_status.setText(_TFTPNotRunningState);
			_tftpButton.setIcon(_startTftpIcon);
			_tftpButton.setToolTipText(_TFTPStartTip);
			_tftpButton.setActionCommand(_TFTPStartAction);
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Enter in the directory field creates any missing directories, canonicalises the path,
		// saves it as the preference and re-roots the server. If canonicalisation throws an
		// IOException, the preference and the server root are both left untouched.
		if (e.getSource() == _rootDirectory) {
			// Create the typed directory if needed and make it the TFTP root
			File file = new File(_rootDirectory.getText());
			if (!file.exists()) {
				file.mkdirs();
			}
			try {
				String directory = file.getCanonicalPath();
				DM.setTFTPDirectoryPref(directory);
				DM.changeTftpdRoot(directory);
			} catch (java.io.IOException ioe) {
				;
			}
		} else {
			// Every other source is cast to a button and routed by action-command prefix;
			// unmatched commands, such as the set button's, go to the base form.
			String b = ((AbstractButton) e.getSource()).getActionCommand();
			if (b.startsWith(_TFTPBrowseAction)) { 
				// The chooser opens at the saved directory and accepts only directories.
				JFileChooser fileDialog = new JFileChooser(DM.getTFTPDirectoryPref());
				fileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				if (fileDialog.showOpenDialog(_container) == JFileChooser.APPROVE_OPTION) {
					File file = fileDialog.getSelectedFile();
					try {
						String directory = file.getCanonicalPath();
						DM.setTFTPDirectoryPref(directory);
						_rootDirectory.setText(directory);
						DM.changeTftpdRoot(directory);
					} catch (java.io.IOException ioe) {
						;
					}
				}
			} else if (b.startsWith(_TFTPStartAction)) { 
				// After starting the server, writes this host's address into component 0 and marks
				// it changed, so the next set sends it; an unresolvable host leaves that field as
				// it was.
				DM.startTftpd();
				setTFTPButtonState(true);
			    // Put the IP address of this host into the first field.
				try {
					InetAddress self = null;
					@SuppressWarnings("unused")
					InetAddress address = self;
					self = InetAddress.getLocalHost();
					setComponentValue(0, new SnmpString(self.getHostAddress()));
					setChanged(_values[0]);
   				} catch (UnknownHostException uhe) {
					;
				}

			} else if (b.startsWith(_TFTPStopAction)) { 
				DM.stopTftpd();
				setTFTPButtonState(false);
			} else if (b.startsWith(_TFTPPrefAction)) { 
				// Saves whether the server should start when the application starts, taken from
				// the checkbox.
				DM.setTFTPStartPref(_initialTftpStart.isSelected());
			} else {
				super.actionPerformed(e);
			}
		}
	}

	/**
	 * A user changing the agTftpPort radio/check buttons will result in that
	 * variable being checked so that a set request will modify it. The user
	 * may still uncheck it if they do not want it to be set.
	 */
	public void itemStateChanged(ItemEvent e) {
		// This only ever ticks the box and never clears it, so a user who unticks it again keeps
		// that choice until the next change.
		if (super.isChanged(_tftpPortIndex)
					&& !((CheckRadioButtonPanel) _values[_tftpPortIndex]).isCheckBoxSelected()) {
			((CheckRadioButtonPanel) _values[_tftpPortIndex]).setCheckBoxSelected(true);
		}
	}

	/**
	 * Undoes the user's changes. Also, the agTftpPort checkbox in the radio
	 * panel is unchecked, since the user's changes have just been undone.
	*/
	protected void resetChanges() {
		super.resetChanges();
		if (_tftpPortIndex != -1) {
			((CheckRadioButtonPanel)_values[_tftpPortIndex]).setCheckBoxSelected(false);
		}
	}

	/**
	 * Inner class to handle item state changes when you change combo box items
	 */

	class ToggleListener	implements ItemListener {
		/**
		 * Enables fields by the suffix of the chosen label: one suffix enables both image fields,
		 * and two others enable the config or dump file name. A label matching none disables all
		 * four.
		 */
		public void itemStateChanged(ItemEvent e) {
			JComboBox  source = (JComboBox) e.getSource();
			String  label = (String) source.getSelectedItem();
			setEnabled(IMAGE, label.endsWith(_resources.getString("EditTftp 8")));
			setEnabled(IMAGEFILENAME, label.endsWith(_resources.getString("EditTftp 8")));
			setEnabled(CFGFILENAME, label.endsWith(_resources.getString("EditTftp 9")));
			setEnabled(DUMPFILENAME, label.endsWith(_resources.getString("EditTftp 10")));
		}
	}


}
