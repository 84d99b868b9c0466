package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;

import java.awt.Container;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SpringLayout;

public class p2p extends DMPanel {
	
	/**
	 * The bundles load when the class initialises; if one is missing, getBundle throws
	 * MissingResourceException and the class fails to initialise.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static ResourceBundle _dmdbResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");
	protected Container _container1;
	SpringLayout _layout;
	/**
	 * Starts false on every new instance.
	 */
	boolean _isBuilt = false;

	// p2p criteria
	JCheckBox[] _checkBoxes;
	JComboBox _portIn;
	JComboBox _portOut;
	JCheckBox _disableIn;
	JCheckBox _disableOut;
	
    // bwm
	Object _bwms[][] = { 
			{new Integer(2), "NNTP_OUT_F0050",new Integer(2)},
		 	{new Integer(1), "NNTP_IN_F0050",new Integer(2)},
			{new Integer(4), "HTTP_OUT_F0060",new Integer(2)}, 
			{new Integer(3), "HTTP_IN_F0060",new Integer(2)},
			{new Integer(6), "FTP_OUT_F0070",new Integer(2)}, 
			{new Integer(5), "FTP_IN_F0070",new Integer(2)}, 
			{new Integer(8), "DNS_OUT_F0090",new Integer(2)}, 
			{new Integer(7), "DNS_IN_F0090",new Integer(2)}, 
			{new Integer(10), "DHCP_OUT_F0100",new Integer(2)}, 
			{new Integer(9), "DHCP_IN_F0100",new Integer(2)}, 
			{new Integer(12), "SMTP_OUT_F0110",new Integer(2)}, 
			{new Integer(11), "SMTP_IN_F0110",new Integer(2)}, 
			{new Integer(14), "SSL_OUT_F0120",new Integer(2)}, 
			{new Integer(13), "SSL_IN_F0120",new Integer(2)}, 
			{new Integer(16), "TNET_OUT_F0130",new Integer(2)}, 
			{new Integer(15), "TNET_IN_F0130",new Integer(2)}, 
			{new Integer(18), "GNUT_OUT_F0140",new Integer(2)}, 
			{new Integer(17), "GNUT_IN_F0140",new Integer(2)}, 
			{new Integer(20), "WINX_OUT_F0150",new Integer(2)}, 
			{new Integer(19), "WINX_IN_F0150",new Integer(2)}, 
			{new Integer(22), "TFTP_OUT_F0160",new Integer(2)}, 
			{new Integer(21), "TFTP_IN_F0160",new Integer(2)}, 
			{new Integer(24), "POP3_OUT_F0170",new Integer(2)}, 
			{new Integer(23), "POP3_IN_F0170",new Integer(2)}, 
			{new Integer(26), "RTSP_OUT_F0180",new Integer(2)}, 
			{new Integer(25), "RTSP_IN_F0180",new Integer(2)}, 
			{new Integer(28), "SSH_OUT_F0190",new Integer(2)}, 
			{new Integer(27), "SSH_IN_F0190",new Integer(2)}, 
			{new Integer(30), "SQUID_OUT_F0200",new Integer(2)}, 
			{new Integer(29), "SQUID_IN_F0120",new Integer(2)}, 
			{new Integer(32), "IRC_OUT_F0210",new Integer(2)}, 
			{new Integer(31), "IRC_IN_F0210",new Integer(2)}, 
			{new Integer(34), "MSM_OUT_F0220",new Integer(2)}, 
			{new Integer(33), "MSM_IN_F0220",new Integer(2)}, 
			{new Integer(36), "MP2P_OUT_F0230",new Integer(2)}, 
			{new Integer(35), "MP2P_IN_F0230",new Integer(2)}, 
			{new Integer(38), "LDAP_OUT_F0240",new Integer(2)}, 
			{new Integer(37), "LDAP_IN_F0240",new Integer(2)}, 
			{new Integer(40), "MSRPC_OUT_L7",new Integer(2)}, 
			{new Integer(39), "MSRPC_IN_L7",new Integer(2)}, 
			{new Integer(42), "SNMP_OUT_F0260",new Integer(2)}, 
			{new Integer(41), "SNMP_IN_F0260",new Integer(2)}, 
			{new Integer(44), "KAZA_OUT_F0270",new Integer(2)}, 
			{new Integer(43), "KAZA_IN_F0270",new Integer(2)}, 
			{new Integer(46), "EDNK_OUT_F0280",new Integer(2)}, 
			{new Integer(45), "EDNK_IN_F0280",new Integer(2)}, 
			{new Integer(48), "MSN_OUT_F0290",new Integer(2)}, 
			{new Integer(47), "MSN_IN_F0290",new Integer(2)}, 
			{new Integer(50), "AIM_OUT_F0300",new Integer(2)}, 
			{new Integer(49), "AIM_IN_F0300",new Integer(2)}, 
			{new Integer(52), "YAH_OUT_F0310",new Integer(2)}, 
			{new Integer(51), "YAH_IN_F0310",new Integer(2)}, 
			{new Integer(54), "HALF_OUT_F0320",new Integer(2)}, 
			{new Integer(53), "HALF_IN_F0320",new Integer(2)}, 
			{new Integer(56), "TERM_OUT_F0330",new Integer(2)}, 
			{new Integer(55), "TERM_IN_F0330",new Integer(2)}, 
			{new Integer(58), "NETB_OUT_F0340",new Integer(2)}, 
			{new Integer(57), "NETB_IN_F0340",new Integer(2)}, 
			{new Integer(254), "OTHER_OUT_F2041",new Integer(2)}, 
			{new Integer(255), "OTHER_IN_F2041",new Integer(2)}, 
			{new Integer(60), "SEC_OUT_F0360",new Integer(2)}, 
			{new Integer(59), "SEC_IN_F0360",new Integer(2)}, 
			{new Integer(252), "NET_OUT_F1900",new Integer(2)}, 
			{new Integer(251), "NET_IN_F1900",new Integer(2)}, 
			{new Integer(62), "WinMX_OUT_L7",new Integer(2)}, 
			{new Integer(61), "WinMX_IN_L7",new Integer(2)}, 
			{new Integer(64), "DirectC_OUT_L7",new Integer(2)}, 
			{new Integer(63), "DirectC_IN_L7",new Integer(2)}, 
			{new Integer(66), "FileTop_OUT_L7",new Integer(2)}, 
			{new Integer(65), "FileTop_IN_L7",new Integer(2)}, 
			{new Integer(68), "Ares_OUT_L7",new Integer(2)}, 
			{new Integer(67), "Ares_IN_L7",new Integer(2)}, 
			{new Integer(70), "BitT_OUT_L7",new Integer(2)}, 
			{new Integer(69), "BitT_IN_L7",new Integer(2)}, 
			{new Integer(72), "PeerN_OUT_L7",new Integer(2)}, 
			{new Integer(71), "PeerN_IN_L7",new Integer(2)}, 
			{new Integer(74), "BNET_OUT_F0400",new Integer(2)}, 
			{new Integer(73), "BNET_IN_F0400",new Integer(2)} 
	};

	/**
	 * One row of four columns: a number, then three size strings.
	 */
	Object _bwmPolicies[][] = {
		    {new Integer(64), "1000M", "1000M", "1000M"}
		};

	/**
	 * The first column must equal the row's position, because _patternGroup refers to patterns by
	 * that number. Apart from the "Dummy" rows, the second column is a hex string with two digits
	 * per byte. Where the fourth column is not 256 or 512, it equals that byte count; "474F2121"
	 * has eight digits, so it is 4 bytes and has 4. Keep both columns in step when editing a
	 * pattern.
	 */
	Object _layer7strings[][] = { 
			{new Integer(0), "Dummy", new Integer(40), new Integer(256), new Integer(1), new Integer(1)},         
			{new Integer(1), "Dummy", new Integer(40), new Integer(256), new Integer(1), new Integer(1)},         
			{new Integer(2), "4B617A6161436C69656E74", new Integer(40), new Integer(512), new Integer(1), new Integer(2)}, 
			{new Integer(3), "474F2121", new Integer(40), new Integer(4), new Integer(1), new Integer(2)},            
			{new Integer(4), "E3", new Integer(40), new Integer(1), new Integer(1), new Integer(2)},                 
			{new Integer(5), "0000", new Integer(43), new Integer(2), new Integer(1), new Integer(2)},            
			{new Integer(6), "53495A2020", new Integer(40), new Integer(5), new Integer(1), new Integer(2)},            
			{new Integer(7), "53454E44", new Integer(40), new Integer(4), new Integer(1), new Integer(2)},            
			{new Integer(8), "474E5554454C4C41", new Integer(40), new Integer(8), new Integer(1), new Integer(2)},         
			{new Integer(9), "244B657920", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},          
			{new Integer(10), "244C6F636B20", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},        
			{new Integer(11), "485454502F312E31", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},       
			{new Integer(12), "485454502F312E", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},         
			{new Integer(13), "039A", new Integer(40), new Integer(2), new Integer(1), new Integer(2)},              
			{new Integer(14), "23", new Integer(43), new Integer(1), new Integer(1), new Integer(2)},                   
			{new Integer(15), "57", new Integer(46), new Integer(1), new Integer(1), new Integer(2)},                
			{new Integer(16), "223131", new Integer(43), new Integer(3), new Integer(1), new Integer(2)},                
			{new Integer(17), "557365724167656E743A2041726573", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},     
			{new Integer(18), "5365727665723A2041726573", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},          
			{new Integer(19), "50656572456E61626C65722F", new Integer(40), new Integer(256), new Integer(1), new Integer(2)},          
			{new Integer(20), "13426974546F7272656E74207072", new Integer(40), new Integer(14), new Integer(1), new Integer(2)},      
			{new Integer(21), "666F6F00300000000000", new Integer(40), new Integer(10), new Integer(1), new Integer(2)},         
			{new Integer(22), "30000000", new Integer(40), new Integer(4), new Integer(1), new Integer(2)},           
			{new Integer(23), "80C90001",  new Integer(40), new Integer(256), new Integer(1), new Integer(2)},
			{new Integer(24), "A001000000000000C000000000000046",  new Integer(40), new Integer(256), new Integer(1), new Integer(2)}
		}; 
	
	/**
	 * Each row is a group id, a group name and a pattern id from _layer7strings. A group with
	 * several patterns takes one row per pattern, as group 18 does with patterns 13, 14 and 15,
	 * and one pattern can belong to several groups, as 13 does. Every pattern id used here lies
	 * between 2 and 24, so the two "Dummy" rows are never referenced.
	 */
	Object _patternGroup[][] = {
			{new Integer(2), "FastTrack Both", new Integer(2)},
			{new Integer(13), "MP2P Query", new Integer(3)},
			{new Integer(3), "eDonkey Both", new Integer(4)},
			{new Integer(3), "eDonkey Both", new Integer(5)},
			{new Integer(14), "MP2P Response", new Integer(6)},
			{new Integer(6), "WinMX Response", new Integer(7)},
			{new Integer(12), "Gnutella Both", new Integer(8)},
			{new Integer(7), "DirectCon Query", new Integer(9)},
			{new Integer(8), "DirectCon Response", new Integer(10)},
			{new Integer(18), "FileTopia Query", new Integer(13)},
			{new Integer(18), "FileTopia Query", new Integer(14)},
			{new Integer(18), "FileTopia Query", new Integer(15)},
			{new Integer(17), "FileTopia Response", new Integer(13)},
			{new Integer(17), "FileTopia Response", new Integer(16)},
			{new Integer(15), "Ares Query", new Integer(17)},
			{new Integer(16), "Ares Response", new Integer(18)},
			{new Integer(19), "MS-SMB-RPC", new Integer(24)},
			{new Integer(128), "HTTP Both", new Integer(12)},
			{new Integer(5), "PeerEnabler Both", new Integer(19)},
			{new Integer(4), "BitTorrent Both", new Integer(20)},
			{new Integer(9), "MSN Data Query", new Integer(21)},
			{new Integer(10), "MSN Data Response", new Integer(22)},
			{new Integer(11), "MSN Voice Both", new Integer(23)}
		};
	
	/**
	 * Fixed in the constructor and used as the upper bound of both port lists.
	 */
	int _numPorts;

	public p2p(String[] vars, DMDialog dialog) {
		// A null first argument goes to DMPanel; _container is set on the next lines, so nothing
		// in this constructor may use it before then.
		super(null, dialog);
		_layout = new SpringLayout();
		_container1 = new JPanel(_layout);
		// The SpringLayout panel sits inside a scroll pane, so content larger than the dialog can
		// still be reached.
		_container = new JScrollPane(_container1);
		// The port count is read once here; lists built from it do not follow later changes on the
		// device.
		_numPorts = dialog.getDeviceManager().getNumPorts();

		Vector ports = new Vector();
		// Ports are numbered from 1, so list index i holds port i+1.
		for (int i = 1; i <= _numPorts; i++) {
			ports.addElement(new Integer(i));
		}
		_portIn = new JComboBox(ports);
		_portIn.setEnabled(true);
		_portIn.setEditable(false);
		// Index 0 is port 1; with zero ports the list is empty and this call throws
		// IllegalArgumentException.
		_portIn.setSelectedIndex(0); // really ports[0]
		_portOut = new JComboBox(ports);
		_portOut.setEnabled(true);
		_portOut.setEditable(false);
		// Index 1 is port 2, so the outgoing default differs from the incoming one; this needs at
		// least two ports, or JComboBox throws IllegalArgumentException here.
		_portOut.setSelectedIndex(1); // really ports[1]
	}

}
