/*
 * Lists the device's /pcmcia directory over FTP and fetches the file the user selects. The
 * constructor connects, reads the listing, disconnects, and builds a dialog with a selectable list
 * of entries. actionPerformed parses the selected entry and passes its parts to the inherited
 * getFile.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.FTPClient;
import com.ixrolio.fswitch.lib.util.FTPException;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.JTextArea;
import javax.swing.ProgressMonitor;
import javax.swing.Timer;

public class PcapPcmciaFile extends PcapFileDialog implements ActionListener {

    JScrollPane _listSPane;

    static final String[] _Buttons = {"GetFile", "Cancel"};

    protected JList _list;

    protected DefaultListModel _listModel;

    static PcapPcmciaFile _instance;

    JLabel _status;

    JDialog _dialog;

    private Timer activityMonitor;

    private ProgressMonitor progressDialog;

    private JTextArea textArea;

    /**
     * Always builds a new dialog, which opens its own FTP connection and reads a fresh listing.
     * The new dialog replaces the one stored in _instance.
     */
    public static PcapPcmciaFile getInstance(JFrame parentFrame, SnmpSession session, InetAddress inetAddress, String ftpUsername, String ftpPassword) {
        _instance = new PcapPcmciaFile(parentFrame, session, inetAddress, ftpUsername, ftpPassword);
        return _instance;
    }

    /**
     * Returns null when the client is null or when changing to /pcmcia or listing it fails;
     * failures are also shown as an error message. The constructor treats null as having no
     * listing.
     */
    public String[] getFileList(FTPClient client) {
        String[] files = null;
        if (client != null) {
            try {
                client.chdir("/pcmcia");
                files = client.dir("", true);
            } catch (IOException e) {
                Util.errorMessage(this, e.getMessage());
            } catch (FTPException e2) {
                Util.errorMessage(this, e2.getMessage());
            }
        }
        return files;
    }

    public PcapPcmciaFile(JFrame parentFrame, SnmpSession session, InetAddress inetAddress, String ftpUsername, String ftpPassword) {
        super(parentFrame, session, inetAddress, ftpUsername, ftpPassword);
        // The title keeps only the text after the first character with code 45. If there is no
        // such character, indexOf gives -1 and substring(0) keeps the whole title. For example,
        // "Ab-Cd" becomes "Cd - Files".
        int indexOf = parentFrame.getTitle().indexOf(45);
        setTitle(new StringBuffer().append(parentFrame.getTitle().substring(indexOf + 1)).append(" - Files").toString());
        String[] files = null;
        // The connection is closed as soon as the listing has been read.
        FTPClient client = createFtpClient();
        if (client != null) {
            files = getFileList(client);
            disconnectFtpClient(client);
        }
        if (files != null) {
            // A listing of five lines gives three list entries; a listing of two or fewer lines
            // gives an empty list.
            this._listModel = new DefaultListModel();
            // The first two listing entries are skipped
            for (int i = 2; i < files.length; i++) {
                this._listModel.addElement(files[i]);
            }
            this._list = new JList(this._listModel);
            // Only the first selected entry is fetched.
            this._list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            this._listSPane = new JScrollPane(this._list);
            if (this._status == null) {
                this._status = new JLabel(" ");
            }
            this._listSPane.setPreferredSize(new Dimension(420, 250));
            JButton[] fileListButtons = DialogUtil.buildButtons(_Buttons, this);
            DialogUtil.buildDialog(this, parentFrame, this._listSPane, fileListButtons, this._status);
            this._status.setText("Transfer PCAP File");
            pack();
            new DialogKeyListener(this);
        } else {
            // With no listing, _list is still null, so the scroll pane has no list and the smaller
            // dialog has no status label. GetFile then returns at its null check.
            this._listSPane = new JScrollPane(this._list);
            this._listSPane.setPreferredSize(new Dimension(220, 150));
            JButton[] fileListButtons2 = DialogUtil.buildButtons(_Buttons, this);
            DialogUtil.buildDialog(this, parentFrame, this._listSPane, fileListButtons2);
            pack();
            new DialogKeyListener(this);
        }
    }

    /**
     * Chooses the action from the first letter of the button text: 'C' (Cancel) hides the dialog,
     * and 'G' (GetFile) fetches the selection.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        JButton jButton = (JButton) actionEvent.getSource();
        switch (jButton.getText().charAt(0)) {
            case 'C':
                setVisible(false);
                return;
            case 'G':
                if (this._list == null) {
                    return;
                }
                try {
                    Object[] selectedValues = this._list.getSelectedValues();
                    if (selectedValues.length == 0) {
                        return;
                    }
                    // The selected entry is split on spaces. The first token is parsed as the int
                    // argument, the next two are skipped, and the fourth is the file name. For
                    // example, "1024 a b cap.pcap" gives getFile(1024, "/pcmcia/cap.pcap",
                    // "cap.pcap").
                    StringTokenizer stringTokenizer = new StringTokenizer((String) selectedValues[0], " ");
                    int parseInt = Integer.parseInt(stringTokenizer.nextToken());
                    stringTokenizer.nextToken();
                    stringTokenizer.nextToken();
                    String nextToken = stringTokenizer.nextToken();
                    getFile(parseInt, new StringBuffer().append("/pcmcia/").append(nextToken).toString(), nextToken);
                } catch (UnknownHostException e) {
                    Util.errorMessage(e.getMessage());
                }
                // The dialog is hidden after the attempt, including after an UnknownHostException.
                setVisible(false);
                return;
            default:
                return;
        }
    }
}
