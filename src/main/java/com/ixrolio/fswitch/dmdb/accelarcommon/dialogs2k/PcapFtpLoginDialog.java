/*
 * Collects an FTP login and password, then on the RAM or PCMCIA button checks over SNMP that the
 * chassis FTP daemon status equals on, locates the secondary CPU's address, and proves the
 * credentials with a short FTP login before opening the matching PcapRamFile or PcapPcmciaFile
 * dialog with that address and login. SNMP queries go through the Discover session, while the
 * session passed at construction is only forwarded to the next dialog. One shared instance is kept
 * by getInstance, and every failure shows an error and leaves this dialog open.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.FTPClient;
import com.ixrolio.fswitch.lib.util.FTPConnectMode;
import com.ixrolio.fswitch.lib.util.FTPException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class PcapFtpLoginDialog
    extends JDialog
    implements ActionListener
{
    /**
     * Order matches _value: index 0 is the login field and index 1 the password field.
     */
    static final String[] _Labels= {"Login:", "Password:"};
    /**
     * actionPerformed dispatches on the first character of the action command, so these labels
     * must keep distinct first letters C, R and P.
     */
    static final String[] _Buttons= {"RAM", "PCMCIA", "Cancel"};
    JComponent[] _value;
    SnmpSession _session;
    JFrame _parent;
    /**
     * on is the value the FTP daemon status must equal for a request to proceed.
     */
    int on=1, off=0;

    //
    // Action according to origin of the event
    //
    public void actionPerformed(ActionEvent evt) 
    {
        // Cancel hides the dialog before any SNMP or FTP traffic is sent.
        if(((JButton)evt.getSource()).getActionCommand().charAt(0) == 'C') {
            setVisible(false);
            return;
        }
        
        // GetRequest PDU
        SnmpPDU req= new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        req.addNull(new SnmpOID(DMMibNode.get("rcChasFtpDaemonInSecondaryCpu",
                                Discover.getRootElement()).getOid(),0));
        try {
            SnmpPDU repl= Discover.getSession().send(req);
            // A null reply or an error status does not stop the flow; only a readable value other
            // than on aborts with a message.
            if((repl != null) && (repl.getError(0) == 0)) {
                int value= ((SnmpInt)repl.getVar(0)).getValue();
                if(value != on) {
                    JOptionPane.showMessageDialog(null, "FTP deamon is not running.\n  Please turn it ON and retry.", "Error", JOptionPane.ERROR_MESSAGE);
		    return;
                }
            }
        }
        catch (SnmpException e) {
            Util.errorMessage(e.getMessage());
            return;
        }
        
        InetAddress ip = getSecondaryCpuIP();
        String login= ((JTextField)_value[0]).getText();
        // The password field is a JPasswordField, which extends JTextField, so getText returns the
        // typed password.
        String pass= ((JTextField)_value[1]).getText();
        
        if(ip == null) {
	    Util.errorMessage("Unable to find standy CPU IP");
	    return;
	}
		
        // test the FTP client
        FTPClient client = null;
        // Logging in and quitting at once only proves the address and credentials work; client is
        // reset to null after a clean quit so the finally block does not quit a second time.
        try{
            client = new FTPClient(ip);
            client.login(login, pass);
	    client.setConnectMode(FTPConnectMode.ACTIVE);
            client.quit(); 
            client = null;
        }
       catch (IOException e){
           Util.errorMessage(this, e.getMessage());
	   return;
       }
       catch (FTPException e2) {
           Util.errorMessage(this, e2.getMessage());
	   return;
       }
       finally {
           // Non-null here means an exception struck between connecting and quitting, so the
           // connection is closed quietly.
           if (client != null) {
               try {
                   client.quit();
               }
               catch (Exception ignored) {
               }
           }
       }
        // selector:
        switch(((JButton)evt.getSource()).getActionCommand().charAt(0)) {
            case 'C':
                setVisible(false);
                break;
            case 'R':
                // The session given at construction is passed on, not the Discover session used
                // for the checks above.
                PcapRamFile.getInstance(_parent, _session, ip, 
                                         login, pass).setVisible(true);
                setVisible(false);
                break;
            case 'P':
                PcapPcmciaFile.getInstance(_parent, _session, ip, 
                                         login, pass).setVisible(true);
                setVisible(false);
                break;
        }
    }

    //
    // Construct the object
    //
    public PcapFtpLoginDialog(JFrame parent, SnmpSession session)
    {
        super(parent);
        // The title keeps the text after the first '-'; with no '-', indexOf gives -1 and
        // substring(0) keeps the whole title, so "Switch-A" becomes "A - Get Pcap File".
        int i= parent.getTitle().indexOf('-');
        setTitle(new StringBuffer(parent.getTitle().substring(i+1)).append(" - Get Pcap File").toString());
        _parent= parent;
        _session= session;
        _value= new JTextField[_Labels.length];
        _value[0]= new JTextField(16);
        _value[1]= new JPasswordField(16);
        JButton[] buttons= DialogUtil.buildButtons(_Buttons, this);
        DialogUtil.buildDialog(this, parent, 
                         DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value), buttons);
        pack();

        // Define keyboard behavior
        new DialogKeyListener(this);
    }
    
    //
    // Get object instance
    //
    static PcapFtpLoginDialog _Instance; 
    /**
     * Only the first call builds the dialog; later calls return it unchanged and ignore their
     * parent and session.
     */
    public static PcapFtpLoginDialog getInstance(JFrame parent, SnmpSession session)
    {
        if(_Instance == null) {
            _Instance= new PcapFtpLoginDialog(parent, session);
        }
        return _Instance;
    }

     //
     // Focus the login field when shown
     //
    public void setVisible(boolean set)
    {
        if(set){
            _value[0].grabFocus();
        }
        super.setVisible(set);
    }
   
   /** 
     * get secondary cpu IP address via SNMP    
     */
    public InetAddress getSecondaryCpuIP() {
        // find secondaryCpu slot
        int txSlot = 0;
        // Slots 5 and 6 are each queried; if both report 5, slot 6 wins because the later match
        // overwrites txSlot.
        for(int i=5; i<=6; i++) {
            SnmpPDU pdu;
            try {
                pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                pdu.addNull(new SnmpOID(DMMibNode.get("rc2kCardFrontOperStatus", Discover.
                                        getRootElement()).getOid(), i));
                Discover.getInstance();
                SnmpPDU pdu_n;
                pdu_n = Discover.getSession().send(pdu);
                if (pdu_n != null && pdu_n.getError() == 0) {
                    int value = ((SnmpInt) pdu_n.getVar(0)).getValue();
                    if (value == 5) {
                        txSlot = i;
                    }
                }
            }
            catch (SnmpException e){
                Util.errorMessage(this, e.getMessage());
                // An SNMP exception on either slot abandons the search rather than trying the
                // other slot.
                return null;
            }
        }
        // Zero means neither slot reported 5, so there is no address to return.
        if (txSlot == 0) {
            return null;
        }
        else { // found second 
            SnmpPDU pdu;
            String ipString;
            // The address row is indexed by slot times 64, e.g. slot 5 gives 320 and slot 6 gives
            // 384.
            int mibIndex = txSlot * 64;
            SnmpOID opnName;
            try { // get ip address
                pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                opnName = new SnmpOID(DMMibNode.get("rc2kCpuEthernetPortAddr",
                                      Discover.getRootElement()).getOid(), mibIndex);
                pdu.addNull(opnName);
                Discover.getInstance();
                pdu = Discover.getSession().send(pdu);
            }
            catch (SnmpException e){
                Util.errorMessage(this, e.getMessage());
                return null;
            }
            if (pdu == null || pdu.getError() != 0) {
                return null;
            }
            ipString = ((SnmpIpAddress)pdu.getVar(0)).toString();
            try { 
                return InetAddress.getByName(ipString);
            } catch (UnknownHostException e) {
		Util.errorMessage(this, e.getMessage());
            }
        }
        // Reached only after name resolution failed and its message was shown.
        return null;    
    }    
}
