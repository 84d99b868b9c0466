/*
 * Dialog that collects TFTP download settings for BayStack devices, checks them and, once the user
 * confirms, starts a BSCopyFile transfer to the selected devices. buildDialogs runs from the
 * constructor and creates the input rows in _value, whose positions match _Labels, with a
 * DeviceList under them. Button clicks go to actionPerformed, which fills the browse fields from
 * file dialogs or, for Download, runs ConfirmTransfer. ConfirmTransfer reads each field into the
 * protected members (_tftpServer, _action, _ipAddrs, _selectedNode and others) before BSCopyFile
 * is built with this dialog as an argument, so it must return true first. BSUploadDialog reuses
 * these members with its own layout.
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
import com.ixrolio.fswitch.tm.BayStackNode;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class BSDownloadDialog extends JDialog implements ActionListener
{
    /**
     * DNLDCFG and DNLDIMG equal the button positions in the Action row, which is built from
     * _choice; UPLDCFG is set only by BSUploadDialog.
     */
    public final static int DNLDCFG = 0;
    public final static int DNLDIMG = 1;
    public final static int UPLDCFG = 2;
    /**
     * The 'D', 'C' and 'H' cases in actionPerformed match the first characters of these labels.
     */
    final static String[] _ButtonLabels = { "Download", "Close", "Help..." };

    /**
     * Index i here captions _value[i], so adding or moving a row means changing both arrays and
     * every fixed _value index used below.
     */
    final static String [] _Labels = { "TFTP Server:",
                                       "ConfigFileName:", 
                                       "ImageFileName:",
                                       "450ImageFileName(BPS mix stack):",
                                       "Action:",
                                       "Prefix IP address for Source File:",
                                       "Download Log file name:" };

    /**
     * Indexed by _action, so the order must stay DNLDCFG, DNLDIMG; there is no entry for UPLDCFG.
     */
    final static String[] _choice = { "dnldConfig", "dnldImg" };
    protected JComponent[] _value;
    protected InventoryMgr _im;
    protected DeviceFamily _df;
    /**
     * Stays null when the constructor gets no DeviceFamily.
     */
    protected Node[] _nodes = null;
    protected DeviceList _list;
    /**
     * Config, image, 450 image and log file rows in that order; BSUploadDialog builds only the
     * first and fourth.
     */
    protected FieldPanel _browseField1, _browseField2, _browseField3, _browseField4;
    protected String _tftpServer, _cfgFile, _imgFile, _450ImgFile, _logFn;
    protected int _action; 
    protected String _actionString;
    /**
     * _prefixIp is read again from the Yes/No row on each ConfirmTransfer; _bDownload is set only
     * in buildDialogs.
     */
    protected boolean _prefixIp, _bDownload;
    protected InetAddress[] _ipAddrs;
    protected Object[] _selectedNode;
    protected JButton[] _buttons;
    protected JLabel _status;

    public BSDownloadDialog(JFrame frame, DeviceFamily df, String suffix)
    {
        // The frame must be an InventoryMgr because it is cast to one; buildDialogs runs last so
        // it can use _nodes, and in a subclass the override runs at this point.
        super(frame, frame.getTitle() + suffix);
        _im = (InventoryMgr) frame;
        _df = df;
        if(_df != null)
           _nodes = _df.getNodes();
        buildDialogs(frame);
    }
    
    /**
     * Checks the TFTP server, the action, the file for that action and the device selection in
     * that order, shows an error and returns false at the first failure, and otherwise returns
     * true only if the user answers Yes; the values it reads stay in the protected fields for the
     * transfer.
     */
    protected boolean ConfirmTransfer()
    {
        _tftpServer = ((JTextField) _value[0]).getText().trim();
        _cfgFile = _browseField1.getField().getText().trim();
        _imgFile = _browseField2.getField().getText().trim();
        _450ImgFile = _browseField3.getField().getText().trim();
        _logFn = _browseField4.getField().getText().trim();
 
        if(_tftpServer.length() == 0)
        {
           JOptionPane.showMessageDialog( this, 
               "Please enter TFTP Server Information",
               getTitle(), JOptionPane.ERROR_MESSAGE);
           _value[0].requestFocus();
           return (false);
        }
        // getSelected gives -1 when no radio button is chosen.
        _action = ((RadioButtonPanel) _value[4]).getSelected();
        if(_action == -1)
        {
           JOptionPane.showMessageDialog( this,
               "Please select an action to perform.",
               getTitle(), JOptionPane.ERROR_MESSAGE);
           return false;
        }
        if((_action == DNLDCFG) && (_cfgFile.length() == 0))
        {
           JOptionPane.showMessageDialog( this,
               "Please enter ConfigFileName.\n\nThe ConfigFileName is the file to be downloaded,\n" +
               "it should be accessible by TFTP Server.",
               getTitle(), JOptionPane.ERROR_MESSAGE);
           _browseField1.getField().requestFocus();
           return (false);
        }
        if((_action == DNLDIMG) && (_imgFile.length() == 0))
        {
           JOptionPane.showMessageDialog( this,
               "Please enter ImageFileName.\n\nThe ImageFileName is the file to be downloaded,\n" +
               "it should be accessible by TFTP Server.",
               getTitle(), JOptionPane.ERROR_MESSAGE);
           _browseField2.getField().requestFocus();
           return (false);
        }
        // An SnmpException from the DeviceList is treated as no device being selected.
        try
        {
           _ipAddrs = _list.getSelectedNodes();
           _selectedNode = _list.getSelectedValues();
        }
        catch(SnmpException ex)
        {
           JOptionPane.showMessageDialog( this,
             "Please select one Device",
             getTitle(), JOptionPane.ERROR_MESSAGE);
           return (false);
        }
        String fileToXfer = "";
        // Yes is position 0 in the Yes/No row, so the default selection of 1 leaves prefixing off.
        _prefixIp = ((RadioButtonPanel) _value[5]).getSelected() == 0;

        switch(_action)
        {
           case DNLDCFG:
                fileToXfer = _cfgFile;
                break;
           case DNLDIMG:
                fileToXfer = _imgFile;
                break;
        }
         
        if( _prefixIp && (fileToXfer.length() != 0) )
           fileToXfer = ImUtil.prefixIpAddrFileName(fileToXfer, null);

        // The 450 image is added only when the first selected node is a mixed stack; otherwise
        // _450ImgFile is cleared so the transfer sees it as empty. Example: image a.img, 450 image
        // b.img, mixed stack and no prefix give " \"a.img, b.img\"" after the quoting below.
        if((_action == DNLDIMG) && (_450ImgFile.length() != 0))
        { 
           BayStackNode bnode = (BayStackNode)_selectedNode[0];
           if( bnode.isMixed() )
           {
               String tmpfile = _450ImgFile;
               if( _prefixIp )
                   tmpfile = ImUtil.prefixIpAddrFileName(_450ImgFile, null);
               fileToXfer += ", " + tmpfile;
           } 
           else
               _450ImgFile = "";
        }
        fileToXfer = " \"" + fileToXfer + "\"";

        // _action is 0 or 1 here, since it came from the Action row, so _choice[_action] stays in
        // range.
        _actionString = _choice[_action];
        String msg = "Are you sure you want to " + _actionString + "\n" + 
            fileToXfer + " to the selected device, ";
        msg += "\nusing \"" + _tftpServer + "\" as the TFTP Server?";
        if( _prefixIp)
            msg += "\n(nn_nn_nn_nn is the ip address of the device.)";
        msg += "\n\nNote: Switch will reset";
        if(_action == DNLDCFG)
            msg += ", if binary config,";
        msg += " after download " + fileToXfer + ".";
        msg += "\n\nPlease see log (View>Error Log...) ";
        // An empty log name only removes this part of the text.
        if( _logFn.length() > 0 )
            msg += "or \n" + _logFn + " file ";
        msg += "for summary report later.\n\n";

        if(JOptionPane.showConfirmDialog(this, msg, 
                 InventoryMgr.getMgrName(), 
                 JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
           return (true);
        } else {
           return (false);
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        // Only the first character of the action command counts and the match is case-sensitive:
        // 'c' browses for a config file while 'C' closes.
        char cmd = ((AbstractButton) event.getSource()).getActionCommand().charAt(0);
        switch (cmd)
        {
            case 'c':	/* Config */
            {
                FileDialog fd = new FileDialog(_im, "Select a config file for transfer", FileDialog.LOAD);
                fd.setFile("*.cfg");
                fd.show();
                String fn = fd.getFile();
                if (fn != null)
                {
                    _browseField1.setText(fn);
                }
            }
            break;

            // Both image browse buttons share one file dialog; cmd decides which field gets the
            // chosen name.
            case '4':	/* 450 image */
            case 'i':	/* Img */
            {
                FileDialog fd = new FileDialog(_im, "Select a image file for download", FileDialog.LOAD);
                fd.setFile("*.img;*.bin");
                fd.show();
                String fn = fd.getFile();
                if (fn != null)
                {
                    if(cmd == 'i')
                        _browseField2.setText(fn);
                    else
                        _browseField3.setText(fn);
                }
            }
            break;

            case 'L':	/* Log */
            {
                FileDialog fd = new FileDialog(_im, "Select log file", FileDialog.LOAD);
                fd.setFile("*.log");
                fd.show();
                String fn = fd.getFile();
                // The log field keeps the directory plus the file name, whereas the config and
                // image fields keep only the file name.
                if (fn != null)
                    _browseField4.setText(fd.getDirectory() + File.separator + fn);
            }
            break;

            case 'D':	/* Download */
                // If the user declines, nothing is changed; the wait cursor is shown only while
                // startCopy runs.
                if( !ConfirmTransfer() )
                    return;
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                BSCopyFile bsCopyFile = new BSCopyFile(_ipAddrs, _selectedNode, _im.getSnmpSession(), this);
                bsCopyFile.startCopy();
                setCursor(Cursor.getDefaultCursor());
            break;
                
            case 'H':
                BrowserFrame.helpAction(this, "bsDownloadFile");
                break;
 
            case 'C':
                setStatus(" ");
                // Calls JDialog.setVisible directly, skipping the override below.
                super.setVisible(false);
                break;
        }
    }

    void buildDialogs(JFrame frame)
    {
        // BSUploadDialog's override sets these defaults the other way round.
        _prefixIp = false;
        _bDownload = true;

        _value = new JComponent[_Labels.length];
        _value[0] = new JTextField();
        ((JTextField) _value[0]).setText(TopologyManager._Instance.getTftpServe());
        JButton br = new JButton("...");
        br.setMargin(Util.getNoBorder());
        br.setActionCommand("c");
        br.addActionListener(this);
        _value[1] = _browseField1 = new FieldPanel(25, br);
        
        JButton br1 = new JButton("...");
        br1.setMargin(Util.getNoBorder());
        br1.setActionCommand("i");
        br1.addActionListener(this);
        _value[2] = _browseField2 = new FieldPanel(25, br1);
        
        JButton br2 = new JButton("...");
        br2.setMargin(Util.getNoBorder());
        br2.setActionCommand("4");
        br2.addActionListener(this);
        _value[3] = _browseField3 = new FieldPanel(25, br2);
       
        // The action defaults to image download and the prefix row to No (position 1).
        _value[4] = new RadioButtonPanel(_choice);
        ((RadioButtonPanel) _value[4]).setSelected(DNLDIMG);

        String[] yn = { "Yes", "No" };
        _value[5] = new RadioButtonPanel(yn);
        ((RadioButtonPanel) _value[5]).setSelected(1);
 
        JButton br3 = new JButton("...");
        br3.setMargin(Util.getNoBorder());
        br3.setActionCommand("L");
        br3.addActionListener(this);
        _value[6] = _browseField4 = new FieldPanel(25, br3);
        // Default log name; whatever text is left here is named in the confirmation message.
        _browseField4.setText("downloadFiles.log");

        JPanel panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value);
        // DeviceList gets the form panel and its row count; updateDlg can later replace its node
        // list.
        _list = new DeviceList(_nodes, panel, _Labels.length, true);

        _buttons = DialogUtil.buildButtons(_ButtonLabels, this);
        _status = new JLabel(" ");
        _status.setForeground(Color.red);
        _status.setBorder(null);

        DialogUtil.buildDialog(this, frame, panel, _buttons, _status);
        new DialogKeyListener(this);
    }
    
    public void setStatus(String msg)
    {
        _status.setText(msg);
    }

    /**
     * Each time the dialog is shown the TFTP server is reloaded from TopologyManager, so an edit
     * not saved there is lost when it opens again.
     */
    public void setVisible(boolean bOn)
    {
        if(bOn)
        {
           ((FieldPanel) _value[1]).getField().requestFocus();
           ((JTextField) _value[0]).setText(TopologyManager._Instance.getTftpServe());
        }
        super.setVisible(bOn);
    }

    /**
     * Unlike the constructor, this needs a non-null df; the device list is reloaded with its nodes
     * and the status line is cleared.
     */
    public void updateDlg(DeviceFamily df)
    {
        _df = df;
        _nodes = _df.getNodes();
        _list.setDevList(_nodes);
        setStatus(" ");
    }
}
