/*
 * Upload form that reuses BSDownloadDialog's members and flow to copy the configuration of each
 * selected device to a TFTP server. The parent constructor calls the buildDialogs override here,
 * which lays out four rows and fixes the action to upload with IP prefixing on. actionPerformed
 * handles Upload and Help itself and passes the browse and Close commands to the parent. The
 * ConfirmTransfer override replaces the parent's checks and confirmation text and fills the shared
 * fields that BSCopyFile is then given.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BSUploadDialog extends BSDownloadDialog implements ActionListener
{
    final static String[] _ButtonLabels2 = { "Upload", "Close", "Help..." };

    /**
     * Index i here captions _value[i], so _value[3] is the log row.
     */
    final static String [] _Labels2 = { "TFTP Server:",
                                        "ConfigFileName:", 
                                        "Action:",
                                        "Upload Log file name:" };
    public BSUploadDialog(JFrame frame, DeviceFamily df, String suffix)
    {
        // buildDialogs goes to this class's override during the parent constructor; it uses only
        // static arrays, which are ready by then.
        super(frame, df, suffix);
    }

    /**
     * Reads only the TFTP, config and log fields because the image fields are never created in
     * this dialog; returns false at the first missing value, a failed device selection or a No
     * answer.
     */
    protected boolean ConfirmTransfer()
    {
        _tftpServer = ((JTextField) _value[0]).getText().trim();
        _cfgFile = _browseField1.getField().getText().trim();
        _logFn = _browseField4.getField().getText().trim();
  
        if(_tftpServer.length() == 0)
        {
           JOptionPane.showMessageDialog( this, 
               "Please enter TFTP Server Information",
               getTitle(), JOptionPane.ERROR_MESSAGE);
           _value[0].requestFocus();
           return (false);
        }
        // 2 is UPLDCFG; this form has no action choice.
        _action = 2;

        if(_cfgFile.length() == 0)
        {
           JOptionPane.showMessageDialog( this,
               "Please enter ConfigFileName.\n\nThe ConfigFileName is the file to be uploaded.",
               getTitle(), JOptionPane.ERROR_MESSAGE);
           _browseField1.getField().requestFocus();
           return (false);
        }
        try
        {
           _ipAddrs = _list.getSelectedNodes();
        }
        catch(SnmpException ex)
        {
           JOptionPane.showMessageDialog( this,
             "Please select at least one Device",
             getTitle(), JOptionPane.ERROR_MESSAGE);
           return (false);
        }

        // The message always shows the prefixed name, in line with _prefixIp being fixed to true
        // in buildDialogs.
        String fileToXfer = ImUtil.prefixIpAddrFileName(_cfgFile, null);
        String msg1 = "Are you sure you want to " + _actionString;
        // The count is the size of _ipAddrs, so three selected devices give "from 3 selected
        // device(s)".
        msg1 += " from " + _ipAddrs.length + " selected device(s), ";
        msg1 += "\nusing \"" + _tftpServer + "\" as the TFTP Server?\n";
        msg1 += "The file(s) will be transferred to the server as \"" + fileToXfer + "\".";
        msg1 += "\n(nn_nn_nn_nn is the ip address of the device(s).)";
        msg1 += "\n\nPlease see log (View>Error Log...) ";
 
        if( _logFn.length() > 0 )
            msg1 += "or \n" + _logFn + " file ";
        msg1  += "for summary report later.\n\n";

        if(JOptionPane.showConfirmDialog(this, msg1, 
                 InventoryMgr.getMgrName(), 
                 JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
           return(true);
        } else {
           return(false);
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        char cmd = ((AbstractButton) event.getSource()).getActionCommand().charAt(0);
        switch (cmd)
        {
            // 'U' is the first character of "Upload"; 'H' is caught here so the upload help topic
            // is shown instead of the download one.
            case 'U':	/* Upload */
                if(ConfirmTransfer())
                {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    BSCopyFile bsCopyFile = new BSCopyFile(_ipAddrs, _selectedNode, _im.getSnmpSession(), this);
                    bsCopyFile.startCopy();
                    setCursor(Cursor.getDefaultCursor());
                }
            break;
			
            case 'H':
                BrowserFrame.helpAction(this, "bsUploadFile");
                break;

            // Browse ('c', 'L') and Close ('C') go on to the parent handler.
            default:
                super.actionPerformed(event);
            break;
        } 
    }

    void buildDialogs(JFrame frame)
    {
        // _imgFile and _450ImgFile are set empty because this form has no rows for them.
        _prefixIp = true;
        _bDownload = false;
        _imgFile = _450ImgFile = "";

        _value = new JComponent[_Labels2.length];
        _value[0] = new JTextField();
        ((JTextField) _value[0]).setText(TopologyManager._Instance.getTftpServe());
 
        JButton br = new JButton("...");
        br.setMargin(Util.getNoBorder());
        br.setActionCommand("c");
        br.addActionListener(this);
        _value[1] = _browseField1 = new FieldPanel(25, br);
       
        _actionString = "upldConfig";
        // A plain label rather than a radio panel, so _value[2] is never read as a selection.
        _value[2] = new JLabel(_actionString);
 
        JButton br1 = new JButton("...");
        br1.setMargin(Util.getNoBorder());
        br1.setActionCommand("L");
        br1.addActionListener(this);
        _value[3] = _browseField4 = new FieldPanel(25, br1);
        _browseField4.setText("uploadFiles.log");

        JPanel panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels2), _value);
        // Unlike the download dialog, the DeviceList is built without the extra true argument.
        _list = new DeviceList(_nodes, panel, _Labels2.length);

        _buttons = DialogUtil.buildButtons(_ButtonLabels2, this);
        _status = new JLabel(" ");
        _status.setForeground(Color.red);
        _status.setBorder(null);
                                                                                
        DialogUtil.buildDialog(this, frame, panel, _buttons, _status);
        new DialogKeyListener(this);
    }

    public void setVisible(boolean bOn)
    {
        if(bOn)
        {
           // All devices are selected each time the dialog is shown; the parent setVisible then
           // focuses the config field and reloads the TFTP server again.
           _list.setSelectAll(true);
           ((JTextField) _value[0]).setText(TopologyManager._Instance.getTftpServe());
        }
        super.setVisible(bOn);
    }

}
