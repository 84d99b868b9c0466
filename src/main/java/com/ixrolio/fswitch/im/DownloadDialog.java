/*
 * Dialog that collects a TFTP server, source and destination file names, an IP-prefix choice and a
 * log file name, lets the user pick target devices from the family's nodes, and starts a copy to
 * them. buildDialogs lays out _value in _Labels order. actionPerformed sends Download through
 * ConfirmTransfer, which stores the fields and selected addresses and asks for confirmation. Only
 * after a Yes does a CopyFile get started with this dialog.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DownloadDialog extends JDialog implements ActionListener {
	/**
	 * actionPerformed matches 'D', 'C' and 'H', the first letters of these labels, so a renamed
	 * button must keep its initial letter or the switch must change too.
	 */
	static final String[] _ButtonLabels = { "Download", "Close", "Help..." };
	/**
	 * This order fixes each component's index in _value: 0 server, 1 source browse panel, 2
	 * destination, 3 Yes/No prefix, 4 log browse panel.
	 */
	static final String[] _Labels = { "TFTP Server:",
			"Source File Name:", "Destination File Name:",
			"Prefix IP address for Source File:",
			"Download Log file name:" };

	protected JComponent[] _value;
	protected InventoryMgr _im;
	protected DeviceFamily _df;
	protected Node[] _nodes = null;
	protected DeviceList _list;

	protected FieldPanel _browseField;
	// Log File field
	protected FieldPanel _browseField2;

	protected String _tftpServer;
	protected String _srcFile;
	protected String _destFile;
	protected String _logFn;
	protected boolean _prefixIp;
	protected boolean _bDownload;
	protected InetAddress[] _ipAddrs;

	protected JButton[] _buttons;
	protected JLabel _status;

	public DownloadDialog(JFrame parentFrame, DeviceFamily df, String title) {
		super(parentFrame, parentFrame.getTitle() + title);
		// The parent frame must be an InventoryMgr or this cast throws ClassCastException; it
		// supplies the SNMP session and owns the file dialogs.
		_im = (InventoryMgr) parentFrame;

		_df = df;
		if (_df != null)
			_nodes = _df.getNodes();

		buildDialogs(parentFrame);
	}

	/**
	 * All four text fields are stored before any check, so they change even when a check fails.
	 * Checks run server, source, destination, then device selection. The first failure shows an
	 * error, focuses that field where there is one and returns false. The method returns true only
	 * for a Yes answer.
	 */
	protected boolean ConfirmTransfer() {
		_tftpServer = ((JTextField) _value[0]).getText().trim();
		_srcFile = _browseField.getField().getText().trim();
		_destFile = ((JTextField) _value[2]).getText().trim();
		_logFn = _browseField2.getField().getText().trim();

		if (_tftpServer.length() == 0) {
			JOptionPane.showMessageDialog(this,
					"Please enter TFTP Server Information", getTitle(),
					JOptionPane.ERROR_MESSAGE);
			_value[0].requestFocus();
			return false;
		}
		if (_srcFile.length() == 0) {
			JOptionPane
					.showMessageDialog(
							this,
							"Please enter Source File Name.\n\nSource File is the file to be downloaded,\nit should be accessible by TFTP Server.",
							getTitle(), JOptionPane.ERROR_MESSAGE);
			_browseField.getField().requestFocus();
			return false;
		}
		if (_destFile.length() == 0) {
			JOptionPane
					.showMessageDialog(
							this,
							"Destination File Name is not specified.\n\nDestination File can be either on the flash or pcmcia,\nfor example, \"/flash/filename.filetype\" or \"/pcmcia/filename.filetype\".",
							getTitle(), JOptionPane.ERROR_MESSAGE);
			_value[2].requestFocus();
			return false;
		}

		// Any SnmpException from the device list is reported as no device selected.
		try {
			_ipAddrs = _list.getSelectedNodes();
		} catch (SnmpException e) {
			JOptionPane.showMessageDialog(this,
					"Please select at least one Device", getTitle(),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}

		_prefixIp = (((RadioButtonPanel) _value[3]).getSelected() == 0);

		String str;
		String srcFile = _srcFile;

		// This is the preview name only: a null address gives the placeholder, so "/img/a.img"
		// becomes "/img/nn_nn_nn_nn_a.img".
		if (_prefixIp)
			srcFile = ImUtil.prefixIpAddrFileName(_srcFile, null);

		str = "Are you sure you want to download \"" + srcFile + "\"\n"
				+ "to " + _ipAddrs.length + " selected device(s), "
				+ "using \"" + _tftpServer + "\" as the TFTP Server?\n"
				+ "The file will be transferred to the device(s) as \""
				+ _destFile + "\".";
		if (_prefixIp)
			str += "\n(nn_nn_nn_nn is the ip address of the device.)";

		str += "\n\nPlease see log (View>Error Log...) ";
		if (_logFn.length() > 0)
			str = str + "or \n" + _logFn + " file ";
		str = str + "for summary report later.\n\n";

		if (JOptionPane.showConfirmDialog(this, str, InventoryMgr.getMgrName(),
				JOptionPane.YES_NO_OPTION) == 0)
			return true;
		else
			return false;
	}

	/**
	 * Switches on the first character of the action command. The log browse button is given "L",
	 * while the source browse button keeps its text "..." as its command, which gives '.'.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		String command = ((AbstractButton) source).getActionCommand();

		switch (command.charAt(0)) {
		case 'D':
			if (ConfirmTransfer()) {
				// The wait cursor covers only startCopy; CopyFile gets the addresses, the
				// manager's session and this dialog, whose fields were just set.
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				CopyFile cf = new CopyFile(_ipAddrs, _im.getSnmpSession(), this);
				cf.startCopy();
				setCursor(Cursor.getDefaultCursor());
			}
			break;
		case 'H':
			BrowserFrame.helpAction(this, "downloadFile");
			break;
		case 'C':
			setStatus(" ");
			super.setVisible(false);
			break;
		case 'L': // Log button
			FileDialog fl = new FileDialog(_im, "Select log file",
					FileDialog.LOAD);
			fl.setFile("*.log");
			fl.show();
			String fn = fl.getFile();
			if (fn != null)
				_browseField2.setText(fl.getDirectory() + File.separator + fn);
			break;
		case '.':
			// Browse Information/Image Filename
			FileDialog f = new FileDialog(_im, "Select a file for download",
					FileDialog.LOAD);
			f.setFile("*.img;*.cfg");
			f.show();
			String fname = f.getFile();
			if (fname != null) {
				// Only the bare file name, without the chosen directory, goes into the source
				// field; choosing "boot.cfg" also sets the destination to "/flash/boot.cfg".
				_browseField.setText(fname);
				((JTextField) _value[2]).setText("/flash/" + fname);
			}
			break;
		}
	}

	/**
	 * Defaults the prefix choice to Yes and the log name to "downloadFiles.log", then lays the
	 * fields out with the device list, buttons and status line.
	 */
	void buildDialogs(JFrame parentFrame) {
		_bDownload = true;
		_prefixIp = true;
		_value = new JComponent[_Labels.length];
		_value[0] = new JTextField();
		((JTextField) _value[0]).setText(TopologyManager._Instance.getTftpServe());

		JButton button1 = new JButton("...");
		button1.setMargin(Util.getNoBorder());
		button1.addActionListener(this);

		_browseField = new FieldPanel(25, button1);
		_value[1] = _browseField;

		_value[2] = new JTextField();

		String[] ss = { "Yes", "No" };
		_value[3] = new RadioButtonPanel(ss);
		((RadioButtonPanel) _value[3]).setSelected(0);

		button1 = new JButton("...");
		button1.setMargin(Util.getNoBorder());
		button1.setActionCommand("L");
		button1.addActionListener(this);

		_browseField2 = new FieldPanel(25, button1);
		_value[4] = _browseField2;
		_browseField2.setText("downloadFiles.log");

		JPanel panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),
				_value);

		_list = new DeviceList(_nodes, panel, _Labels.length);

		_buttons = DialogUtil.buildButtons(_ButtonLabels, this);

		_status = new JLabel(" ");
		_status.setForeground(Color.red);
		_status.setBorder(null);

		DialogUtil.buildDialog(this, parentFrame, panel, _buttons, _status);
		new DialogKeyListener(this);
	}

	public void setStatus(String str) {
		_status.setText(str);
	}

	/**
	 * On each show, focus goes to the source field, every device is selected again, and the TFTP
	 * server is reloaded from TopologyManager, overwriting any edit.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			if (_value[1] instanceof javax.swing.JTextField) {
				((JTextField) _value[1]).requestFocus();
			} else if (_value[1] instanceof FieldPanel) {
				((FieldPanel) _value[1]).getField().requestFocus();
			} 
			_list.setSelectAll(true);
			((JTextField) _value[0]).setText(TopologyManager._Instance.getTftpServe());
		}
		super.setVisible(visible);
	}

	/**
	 * df must not be null here, unlike in the constructor, since getNodes is called on it
	 * directly.
	 */
	public void updateDlg(DeviceFamily df) {
		_df = df;
		_nodes = _df.getNodes();
		_list.setDevList(_nodes);
		setStatus(" ");
	}

	class myFocusListener implements FocusListener {
		public void focusGained(FocusEvent e) {
		}

		/**
		 * Strips any directory and mirrors the name under /flash/. A '/' wins over a '\\', so
		 * "c:/x\\y.img" gives "/flash/x\\y.img". An empty field leaves the destination alone.
		 */
		public void focusLost(FocusEvent e) {

			String filename = _browseField.getField().getText().trim();

			if (filename.length() == 0)
				return;
			int n = -1;
			int k = filename.lastIndexOf('/');
			int kk = filename.lastIndexOf('\\');
			if (k != n)
				filename = filename.substring(k + 1);
			else if (kk != n)
				filename = filename.substring(kk + 1);
			((JTextField) _value[2]).setText("/flash/" + filename);
		}
	}

}
