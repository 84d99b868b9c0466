/*
 * Builds a panel of port pickers and paired in/out checkboxes, and when a set command arrives it
 * turns each ticked box into SNMP SET requests sent to one physical element. set() makes an
 * inbound pass on the chosen in port and an outbound pass on the out port. For each ticked box it
 * calls one per-protocol method, then setL7FilterIn or setL7FilterOut. The per-protocol methods
 * write rows of the _bwms, _layer7strings, _patternGroup and _filters tables through setBWM,
 * setL7String, setPatternGroup and setFilter, and log failures instead of throwing them. The two
 * disable checkboxes are read at send time to choose between adding and removing entries, so
 * build() must run before set().
 */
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
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.logging.Level;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.Spring;

public class p2p extends DMPanel {
	
	/**
	 * The three bundles are loaded once, when the class initialises. _resources supplies the
	 * apply-failure texts in actionPerformed, and the other two supply the button texts in
	 * _buttonAttr. ResourceBundle.getBundle throws MissingResourceException at that point if a
	 * bundle cannot be found.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	/**
	 * Supplies the icon path and the two texts of the second row of _buttonAttr.
	 */
	static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	/**
	 * Supplies the two texts of the first row of _buttonAttr, whose icon is loaded from a fixed
	 * path.
	 */
	static ResourceBundle _dmdbResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");
	/**
	 * This SpringLayout panel holds every control. The constructor wraps it in the scroll pane
	 * stored in the inherited _container, so build() adds components here and sets the preferred
	 * size on this panel, not on the scroll pane.
	 */
	protected Container _container1;
	/**
	 * The layout belongs to _container1. build() adds each component first and only then reads and
	 * edits that component's constraints through this object.
	 */
	SpringLayout _layout;
	/**
	 * build() sets this to true after the checkboxes are placed and buildButtons has run. If
	 * build() throws earlier, the flag stays false and isBuilt() reports false.
	 */
	boolean _isBuilt = false;

	// p2p criteria
	JCheckBox[] _checkBoxes;
	/**
	 * Holds Integer port numbers 1.._numPorts. Its selection is the port passed to every *_in
	 * method and to setL7FilterIn, and set() unboxes the selected item directly.
	 */
	JComboBox _portIn;
	/**
	 * Same item list as _portIn. Its selection is the port passed to every *_out method and to
	 * setL7FilterOut.
	 */
	JComboBox _portOut;
	/**
	 * Created only in build(). setFilter, setL7Filter, setURLBWMFilter and setL7FilterIn read it
	 * at send time for odd indices, switching them from adding entries to removing or disabling
	 * them. Before build() runs the field is null.
	 */
	JCheckBox _disableIn;
	/**
	 * Created only in build(). It is the outbound counterpart of _disableIn and is read for even
	 * indices, including the fixed outbound filter 2042 used by setL7FilterOut.
	 */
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

	Object _bwmPolicies[][] = {
		    {new Integer(64), "1000M", "1000M", "1000M"}
		};

	/**
	 * Each row is one layer-7 string for setL7String. Column 0 is the index under which all
	 * columns are written, and column 1 is the pattern text for the PathString column. Columns 2
	 * to 5 are the offset, depth, operation and pattern-type integers. Column 0 equals the row
	 * position, so row i defines string id i. Both load loops send ids 2 to 24 except 11, and
	 * _patternGroup column 2 and the first value of each set() triple refer to these ids.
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
	 * Each row adds one layer-7 string to a pattern group: column 0 is the group id, column 1 its
	 * name, and column 2 the string id written to the match-add column. Several rows share a group
	 * id, so sending all of them gives one group several strings. Rows 9, 10 and 11 all target
	 * group 18 with strings 13, 14 and 15, and rows 12 and 13 give group 17 strings 13 and 16.
	 * Callers pass row positions, not group ids.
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
	 * Read once from the device manager in the constructor and assigned nowhere else. It bounds
	 * the port numbers offered by both combos.
	 */
	int _numPorts;

	/**
	 * Creates only the scroll pane and the two port combos; the checkboxes and disable boxes come
	 * later from build(). The out combo preselects index 1, so the device must report at least two
	 * ports, or setSelectedIndex throws IllegalArgumentException. With two or more ports, the
	 * defaults are in port 1 and out port 2.
	 */
	public p2p(String[] vars, DMDialog dialog) {
		super(null, dialog);
		_layout = new SpringLayout();
		_container1 = new JPanel(_layout);
		// _container is the inherited field. build() later attaches this panel as mouse listener
		// on the scroll pane stored here.
		_container = new JScrollPane(_container1);
		_numPorts = dialog.getDeviceManager().getNumPorts();

		// Port numbers start at 1, so combo index i holds port i+1. This is why index 0 means port
		// 1 and index 1 means port 2 below.
		Vector ports = new Vector();
		for (int i = 1; i <= _numPorts; i++) {
			ports.addElement(new Integer(i));
		}
		_portIn = new JComboBox(ports);
		_portIn.setEnabled(true);
		_portIn.setEditable(false);
		_portIn.setSelectedIndex(0); // really ports[0]
		_portOut = new JComboBox(ports);
		_portOut.setEnabled(true);
		_portOut.setEditable(false);
		_portOut.setSelectedIndex(1); // really ports[1]
	}


    /**
     * Apply the bandwidth contract at the given index.
     */
    public void setBWM(SnmpSession session, PhysicalElement pe, int appIndex) throws SnmpException {
        // Reads row appIndex of _bwms: column 0 is the contract number used as the table index,
        // column 1 the name and column 2 the state value. It writes name and state in one SET PDU.
        // Row and contract number differ: row 0 writes contract 2, row 1 contract 1, and row 58
        // contract 254. An appIndex outside 0..77 throws ArrayIndexOutOfBoundsException before
        // anything is sent.
        SnmpPDU bwmResponse;

        // Column OIDs are looked up for the given physical element on every call rather than
        // cached in a field. Both writes below are then indexed by the contract number.
        int[] contractName = DMMibNode.get("bwmNewCfgContractName", pe).getOid();
        int[] contractState = DMMibNode.get("bwmNewCfgContractState", pe).getOid();


        // Both variable bindings go into the same SET request, so the name and state of a contract
        // reach the device in one exchange.
        SnmpPDU bwmNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        bwmNewPDU.addVar(new SnmpOID(contractName,
                ((Integer)_bwms[appIndex][0]).intValue()),
                new SnmpString((String)_bwms[appIndex][1]));

        bwmNewPDU.addVar(new SnmpOID(contractState,
                ((Integer)_bwms[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_bwms[appIndex][2]).intValue()));

        // A null reply or any nonzero error status is turned into an SnmpException carrying the
        // response, which may be null. Every caller shown wraps setBWM in its own try and only
        // logs the failure.
        bwmResponse = session.send(bwmNewPDU);

        if ( bwmResponse == null || (bwmResponse != null &&
                bwmResponse.getError() != 0) )
            throw new SnmpException(bwmResponse, "Response Failed");
    }

    /**
     * Apply the l7String at the given index.
     */
    public void setL7String(SnmpSession session, PhysicalElement pe, int appIndex) throws SnmpException {
        // Sends the five columns of _layer7strings row appIndex in one SET, all indexed by that
        // row's column 0: pattern text, offset, depth, operation and pattern-string type. Valid
        // rows are 0..24. Callers send a string before the pattern group that names it.
        SnmpPDU l7StringResponse;

        int[] l7String = DMMibNode.get("slbNewCfgUrlLbPathString", pe).getOid();
        int[] l7Offset = DMMibNode.get("slbNewCfgUrlLbPathOffset", pe).getOid();
        int[] l7Depth = DMMibNode.get("slbNewCfgUrlLbPathDepth", pe).getOid();
        int[] l7Oper = DMMibNode.get("slbNewCfgUrlLbPathOper", pe).getOid();
        int[] l7Type = DMMibNode.get("slbNewCfgUrlLbPathPatternStringType", pe).getOid();

        // All five columns share one PDU, so the device never receives a pattern text without its
        // offset, depth, operation and type from the same row.
        SnmpPDU l7StringNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        l7StringNewPDU.addVar(new SnmpOID(l7String,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpString((String)_layer7strings[appIndex][1]));

        l7StringNewPDU.addVar(new SnmpOID(l7Offset,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][2]).intValue()));

        l7StringNewPDU.addVar(new SnmpOID(l7Depth,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][3]).intValue()));

        l7StringNewPDU.addVar(new SnmpOID(l7Oper,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][4]).intValue()));

        l7StringNewPDU.addVar(new SnmpOID(l7Type,
                ((Integer)_layer7strings[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_layer7strings[appIndex][5]).intValue()));

        // Fails the same way as setBWM. A null reply or nonzero error status becomes an
        // SnmpException, which the per-protocol methods catch and log.
        l7StringResponse = session.send(l7StringNewPDU);

        if ( l7StringResponse == null || (l7StringResponse    != null &&
                l7StringResponse.getError() != 0) )
            throw new SnmpException(l7StringResponse, "Response Failed");
    }

    /**
     * Apply the pattern group at the given index.
     */
    public void setPatternGroup(SnmpSession session, PhysicalElement pe, int appIndex) throws SnmpException {
        // Writes the group name and one match-add value from _patternGroup row appIndex, indexed
        // by the group id in column 0. Calling it for rows that share a group id re-sends the same
        // name with a different match-add value. For example, rows 2 and 3 send group 3 the string
        // ids 4 and 5. Valid rows are 0..22.
        SnmpPDU patternGroupResponse;

        int[] patternGroupName = DMMibNode.get("agNewCfgPgrpName", pe).getOid();
        int[] patternGroupMatch = DMMibNode.get("agNewCfgPgrpMatchAdd", pe).getOid();

        // Name and match-add travel together, so each call both names the group and contributes
        // that row's string id.
        SnmpPDU patternGroupNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        patternGroupNewPDU.addVar(new SnmpOID(patternGroupName,
                ((Integer)_patternGroup[appIndex][0]).intValue()),
                new SnmpString((String)_patternGroup[appIndex][1]));

        patternGroupNewPDU.addVar(new SnmpOID(patternGroupMatch,
                ((Integer)_patternGroup[appIndex][0]).intValue()),
                new SnmpInt(((Integer)_patternGroup[appIndex][2]).intValue()));

        // A null reply or nonzero error status throws. The load loops and the per-protocol methods
        // catch that, log it, and carry on with the next row.
        patternGroupResponse = session.send(patternGroupNewPDU);
        if ( patternGroupResponse == null || (patternGroupResponse != null &&
                patternGroupResponse.getError() != 0) )
            throw new SnmpException(patternGroupResponse, "Response Failed");
    }

    /**
     * Apply filter for outbound traffic
     */
    public void setL7FilterOut(SnmpSession session, PhysicalElement pe, int upBWM, int patGrp, int filBWM, int port) throws SnmpException {
        // Rebuilds the fixed outbound inspection filter 2042 and binds it to port. It first
        // creates contract 254 from _bwms row 58. In one SET it then names the filter, writes
        // fixed action, state, VLAN and layer-7 flags, points both the filter and the port at
        // contract 254, adds or removes group patGrp, and appends filter 2042 to the port's rules.
        // Only after that SET succeeds does it write the per-string contract through
        // setURLBWMFilter.
        SnmpPDU l7FilterResponse;

        try{
            // Row 58 of _bwms has contract number 254, the value written to both contract columns
            // below. A failure here is logged, and the filter definition is still sent.
            setBWM(session, pe, 58);
        } catch(SnmpException e){
            getLogger().log(Level.WARNING, new StringBuffer("BWM Contract ")
                    .append(_bwms[58][0]).append(" failed").toString());
        }

        // 2042 is even. setURLBWMFilter reads an even filter index as outbound and consults
        // _disableOut, the same box this method checks for the pattern group.
        int index = 2042;

        int[] filterName = DMMibNode.get("fltNewCfgName", pe).getOid();
        int[] filterAction = DMMibNode.get("fltNewCfgAction", pe).getOid();
        int[] filterState = DMMibNode.get("fltNewCfgState", pe).getOid();
        int[] filterVlan = DMMibNode.get("fltNewCfgVlan", pe).getOid();
        int[] filterLayer7DenyState = DMMibNode.get("fltNewCfgLayer7DenyState", pe).getOid();
        int[] filterParseAll = DMMibNode.get("fltNewCfgLayer7ParseAll", pe).getOid();
        int[] filterPatternMatch = DMMibNode.get("fltNewCfgPatternMatch", pe).getOid();
        int[] filterSecurityParseAll = DMMibNode.get("fltNewCfgSecurityParseAll", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyAddUrl", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyRemUrl", pe).getOid();
        int[] filterAddPatternGroup = DMMibNode.get("fltNewCfgAddPatternMatchGroup", pe).getOid();
        int[] filterRemPatternGroup = DMMibNode.get("fltNewCfgRemPatternMatchGroup", pe).getOid();
        int[] portAddFilter = DMMibNode.get("fltNewCfgPortAddFiltRule", pe).getOid();
        int[] filterBwmContract = DMMibNode.get("fltNewCfgBwmContract", pe).getOid();
        int[] filterMatchAll = DMMibNode.get("fltNewCfgLayer7DenyMatchAll", pe).getOid();
        int[] portBwmContract = DMMibNode.get("agPortNewCfgBwmContract", pe).getOid();

        SnmpPDU l7FilterNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        l7FilterNewPDU.addVar(new SnmpOID(filterName, index), new SnmpString("L7_INSPECT_OUT"));
        l7FilterNewPDU.addVar(new SnmpOID(filterAction, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterVlan, index), new SnmpInt(0));
        l7FilterNewPDU.addVar(new SnmpOID(filterLayer7DenyState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterPatternMatch, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterSecurityParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterMatchAll, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterBwmContract, index), new SnmpInt(254));
        // The port's own contract column is indexed by the port number, not the filter index, so
        // this one PDU updates a filter row and a port row.
        l7FilterNewPDU.addVar(new SnmpOID(portBwmContract, port), new SnmpInt(254));
        // A patGrp of -1 leaves groups untouched. Otherwise, with _disableOut ticked, the group
        // number goes to the remove column instead of the add column, so the same call undoes what
        // an unticked run added.
        if (patGrp != -1) {
            if (_disableOut.isSelected())
                l7FilterNewPDU.addVar(new SnmpOID(filterRemPatternGroup, index), new SnmpInt(patGrp));
            else
                l7FilterNewPDU.addVar(new SnmpOID(filterAddPatternGroup, index), new SnmpInt(patGrp));
        }
        // The port's add-rule column is indexed by port and receives the filter number as its
        // value. It is sent on every call, so several triples for the same port repeat this write.
        l7FilterNewPDU.addVar(new SnmpOID(portAddFilter, port), new SnmpInt(index));

        // Everything above is one request. An error status rejects the whole batch, and the
        // per-string contract step that follows is then skipped because of the throw.
        l7FilterResponse = session.send(l7FilterNewPDU);

        if ( l7FilterResponse == null || (l7FilterResponse != null &&
                l7FilterResponse.getError() != 0) )
            throw new SnmpException(l7FilterResponse, "Response Failed");
        else {
            // upBWM is forwarded as the string id, so the compound index becomes {2042, upBWM}.
            // For example, (20, 4, 70) writes contract 70 under {2042, 20}. A -1 in either
            // argument skips this second SET.
            if (!(upBWM == -1 || filBWM == -1))
                setURLBWMFilter(session, pe, index, upBWM, filBWM);
        }
    }

    /**
     * Apply filter for inbound traffic
     */
    public void setL7FilterIn(SnmpSession session, PhysicalElement pe, int upBWM, int patGrp, int filBWM, int port) throws SnmpException {
        // Inbound counterpart of setL7FilterOut. Row 59 of _bwms gives contract 255, the filter
        // number is 2041 and its name differs, and _disableIn decides add versus remove. Each call
        // re-sends the whole filter definition; calls for the same port vary only the group and
        // the per-string contract.
        SnmpPDU l7FilterResponse;
        try{
            // Row 59 of _bwms is contract 255, referenced by the filter and port contract columns
            // below. A failure is logged only.
            setBWM(session, pe, 59);
        } catch(SnmpException e){
            getLogger().log(Level.WARNING, new StringBuffer("BWM Contract ")
                    .append(_bwms[59][0]).append(" failed").toString());
        }

        // 2041 is odd, so setURLBWMFilter treats it as inbound and reads _disableIn, matching the
        // box checked below.
        int index = 2041;

        int[] filterName = DMMibNode.get("fltNewCfgName", pe).getOid();
        int[] filterAction = DMMibNode.get("fltNewCfgAction", pe).getOid();
        int[] filterState = DMMibNode.get("fltNewCfgState", pe).getOid();
        int[] filterVlan = DMMibNode.get("fltNewCfgVlan", pe).getOid();
        int[] filterLayer7DenyState = DMMibNode.get("fltNewCfgLayer7DenyState", pe).getOid();
        int[] filterParseAll = DMMibNode.get("fltNewCfgLayer7ParseAll", pe).getOid();
        int[] filterPatternMatch = DMMibNode.get("fltNewCfgPatternMatch", pe).getOid();
        int[] filterSecurityParseAll = DMMibNode.get("fltNewCfgSecurityParseAll", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyAddUrl", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyRemUrl", pe).getOid();
        int[] filterAddPatternGroup = DMMibNode.get("fltNewCfgAddPatternMatchGroup", pe).getOid();
        int[] filterRemPatternGroup = DMMibNode.get("fltNewCfgRemPatternMatchGroup", pe).getOid();
        int[] portAddFilter = DMMibNode.get("fltNewCfgPortAddFiltRule", pe).getOid();
        int[] filterBwmContract = DMMibNode.get("fltNewCfgBwmContract", pe).getOid();
        int[] filterMatchAll = DMMibNode.get("fltNewCfgLayer7DenyMatchAll", pe).getOid();
        int[] portBwmContract = DMMibNode.get("agPortNewCfgBwmContract", pe).getOid();

        SnmpPDU l7FilterNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        l7FilterNewPDU.addVar(new SnmpOID(filterName, index), new SnmpString("L7_INSPECT_IN"));
        l7FilterNewPDU.addVar(new SnmpOID(filterAction, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterVlan, index), new SnmpInt(0));
        l7FilterNewPDU.addVar(new SnmpOID(filterLayer7DenyState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterPatternMatch, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterSecurityParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterMatchAll, index), new SnmpInt(1));
        // Contract 255 is the number that _bwms row 59 creates just above. The port row gets the
        // same contract.
        l7FilterNewPDU.addVar(new SnmpOID(filterBwmContract, index), new SnmpInt(255));
        l7FilterNewPDU.addVar(new SnmpOID(portBwmContract, port), new SnmpInt(255));
        // A group of -1 is skipped. Otherwise a ticked _disableIn sends the group to the remove
        // column, so the earlier add is reversed.
        if (patGrp != -1) {
            if (_disableIn.isSelected())
                l7FilterNewPDU.addVar(new SnmpOID(filterRemPatternGroup, index), new SnmpInt(patGrp));
            else
                l7FilterNewPDU.addVar(new SnmpOID(filterAddPatternGroup, index), new SnmpInt(patGrp));
        }
        l7FilterNewPDU.addVar(new SnmpOID(portAddFilter, port), new SnmpInt(index));

        // The filter definition, the port contract and the port binding succeed or fail together
        // as one request.
        l7FilterResponse = session.send(l7FilterNewPDU);

        if ( l7FilterResponse == null || (l7FilterResponse != null &&
                l7FilterResponse.getError() != 0) )
            throw new SnmpException(l7FilterResponse, "Response Failed");
        else {
            // For example, set() passes (2, 2, 43): after a successful SET this writes contract 43
            // under the compound index {2041, 2}. Skipped when either value is -1.
            if (!(upBWM == -1 || filBWM == -1))
                setURLBWMFilter(session, pe, index, upBWM, filBWM);
        }
    }

    /**
     * Apply L7 filters
     */
    public void setL7Filter(SnmpSession session, PhysicalElement pe, int urlString, int patternGroup, int newFilBWM, int port, int index) throws SnmpException {
        // Adds layer-7 inspection to an existing filter number given by the caller, rather than
        // the fixed 2041 or 2042. It sets the deny-state, parse, pattern-match, match-all and
        // security flags, adds or removes patternGroup, and on success writes the per-string
        // contract. It neither names the filter nor binds it to a port, so the caller must create
        // and bind that filter first, as ssl_out does with setFilter.
        SnmpPDU l7FilterResponse;

        int[] filterLayer7DenyState = DMMibNode.get("fltNewCfgLayer7DenyState", pe).getOid();
        int[] filterParseAll = DMMibNode.get("fltNewCfgLayer7ParseAll", pe).getOid();
        int[] filterPatternMatch = DMMibNode.get("fltNewCfgPatternMatch", pe).getOid();
        int[] filterSecurityParseAll = DMMibNode.get("fltNewCfgSecurityParseAll", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyAddUrl", pe).getOid();
        DMMibNode.get("fltNewCfgLayer7DenyRemUrl", pe).getOid();
        int[] filterAddPatternGroup = DMMibNode.get("fltNewCfgAddPatternMatchGroup", pe).getOid();
        int[] filterRemPatternGroup = DMMibNode.get("fltNewCfgRemPatternMatchGroup", pe).getOid();
        int[] filterMatchAll = DMMibNode.get("fltNewCfgLayer7DenyMatchAll", pe).getOid();

        SnmpPDU l7FilterNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

        // Every flag is indexed by the caller's filter number. The values match the ones
        // setL7FilterOut and setL7FilterIn write for their fixed filters.
        l7FilterNewPDU.addVar(new SnmpOID(filterLayer7DenyState, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterParseAll, index), new SnmpInt(2));
        l7FilterNewPDU.addVar(new SnmpOID(filterPatternMatch, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterMatchAll, index), new SnmpInt(1));
        l7FilterNewPDU.addVar(new SnmpOID(filterSecurityParseAll, index), new SnmpInt(2));
        if (patternGroup != -1) {
            // Direction comes from the parity of the filter number: even follows _disableOut and
            // odd follows _disableIn. Because && binds tighter than ||, the test reads (even and
            // out disabled) or (odd and in disabled). For a negative index, % 2 yields -1, which
            // matches neither branch, so the group is added.
            if (index % 2 == 0 && _disableOut.isSelected() || index % 2 > 0 && _disableIn.isSelected())
                l7FilterNewPDU.addVar(new SnmpOID(filterRemPatternGroup, index), new SnmpInt(patternGroup));
            else
                l7FilterNewPDU.addVar(new SnmpOID(filterAddPatternGroup, index), new SnmpInt(patternGroup));
        }

        // The flags and the group change go as one request. A rejection throws before the
        // per-string contract is touched.
        l7FilterResponse = session.send(l7FilterNewPDU);

        if ( l7FilterResponse == null || (l7FilterResponse != null &&
                l7FilterResponse.getError() != 0) )
            throw new SnmpException(l7FilterResponse, "Response Failed");
        else {
            // Both the string id and the contract must be given. Here too the per-string entry is
            // keyed by this filter number and urlString.
            if (!(urlString == -1 || newFilBWM == -1))
                setURLBWMFilter(session, pe, index, urlString, newFilBWM);
        }
    }

    /**
     * Setup Bandwidth Contract for those URLs that have one assigned
     */
    public void setURLBWMFilter(SnmpSession session, PhysicalElement pe, int index, int urlString, int filBWM) throws SnmpException {
        // Writes one entry keyed by the two-part index {filter index, string id}. With the
        // direction disabled it writes 2 to the delete column; otherwise it writes the contract
        // number to the contract column. For filter 2042, string 20 and contract 70 with
        // _disableOut clear, it sends 70 under {2042, 20}.
        SnmpPDU snmpMsg = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

        // The compound index lets one filter carry a separate contract for each layer-7 string.
        int[] snmpIndex = new int[2];
        snmpIndex[0] = index;
        snmpIndex[1] = urlString;
        
        // Only the parity of the filter index matters here, not the string id. The same odd/even
        // rule is used by setL7Filter and setFilter.
        if (index % 2 == 0 && _disableOut.isSelected() || index % 2 > 0 && _disableIn.isSelected()) {
            // The delete column is looked up only on the disable path, and the contract column
            // only on the enable path.
            int fltBWMDelete[] = DMMibNode.get("fltNewCfgUrlBwmDelete", pe).getOid();
            snmpMsg.addVar(new SnmpOID(fltBWMDelete, snmpIndex), new SnmpInt(2));
        } else {
            int[] fltBWM = DMMibNode.get("fltNewCfgUrlBwmContract", pe).getOid();
            snmpMsg.addVar(new SnmpOID(fltBWM, snmpIndex), new SnmpInt(filBWM));
        }

        // Throws on a null reply or nonzero error status. The three callers let that propagate to
        // set(), which logs it and moves on to the next checkbox.
        SnmpPDU response = session.send(snmpMsg);
        if (response == null || (response != null && response.getError() != 0))
            throw new SnmpException(response, "Response Failed");
    }

    /**
     * Applies row index of _filters to the filter numbered _filters[index][0]. Row parity picks
     * the direction: even rows are outbound and follow _disableOut, odd rows inbound and follow
     * _disableIn. Every *_out method passes even rows and every *_in method odd ones. When
     * disabled, it only writes 2 to the filter's state column and leaves the port binding alone.
     * Otherwise it writes columns 1 to 12 and appends the filter number to the port's rules in one
     * SET.
     */
    public void setFilter(SnmpSession session, PhysicalElement pe, int index, int port) throws SnmpException {
        SnmpPDU filterResponse;

        // All column OIDs are fetched up front, even on the disable path, which uses only the
        // state column.
        int[] filterName = DMMibNode.get("fltNewCfgName", pe).getOid();
        int[] filterAction = DMMibNode.get("fltNewCfgAction", pe).getOid();
        int[] filterState = DMMibNode.get("fltNewCfgState", pe).getOid();
        int[] filterProtocol = DMMibNode.get("fltNewCfgProtocol", pe).getOid();
        int[] filterVlan = DMMibNode.get("fltNewCfgVlan", pe).getOid();
        int[] filterLoDstPort = DMMibNode.get("fltNewCfgRangeLowDstPort", pe).getOid();
        int[] filterHiDstPort = DMMibNode.get("fltNewCfgRangeHighDstPort", pe).getOid();
        int[] filterLoSrcPort = DMMibNode.get("fltNewCfgRangeLowSrcPort", pe).getOid();
        int[] filterHiSrcPort = DMMibNode.get("fltNewCfgRangeHighSrcPort", pe).getOid();
        int[] filterBwmContract = DMMibNode.get("fltNewCfgBwmContract", pe).getOid();
        int[] filterIdslbHash = DMMibNode.get("fltNewCfgIdslbHash", pe).getOid();
        int[] filterHash = DMMibNode.get("fltNewCfgHash", pe).getOid();
        int[] portAddFilter = DMMibNode.get("fltNewCfgPortAddFiltRule", pe).getOid();
        

        // Parity here is taken from the row position in _filters, not from the filter number in
        // column 0, unlike setL7Filter, which tests the number itself.
        if (index % 2 == 0 && _disableOut.isSelected() || index % 2 > 0 && _disableIn.isSelected()) {
            SnmpPDU filterDisablePDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            // The disable path writes 2 to the same state column that the enable path fills from
            // column 3.
            filterDisablePDU.addVar(new SnmpOID(filterState,
                    ((Integer)_filters[index][0]).intValue()), new SnmpInt(2));

            filterResponse = session.send(filterDisablePDU);
            if ( filterResponse == null ||
                    (filterResponse != null && filterResponse.getError() != 0) )
                throw new SnmpException(filterResponse, "Response Failed");
        } else {
            // Columns map in order: 1 name, 2 action, 3 state, 4 protocol, 5 VLAN, 6 and 7 the low
            // and high destination port, 8 and 9 the low and high source port, 10 contract, and 11
            // and 12 the two hash settings. Each is indexed by the filter number in column 0.
            SnmpPDU filterNewPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            filterNewPDU.addVar(new SnmpOID(filterName,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpString((String)_filters[index][1]));

            filterNewPDU.addVar(new SnmpOID(filterAction,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][2]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterState,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][3]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterProtocol,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][4]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterVlan,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][5]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterLoDstPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][6]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterHiDstPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][7]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterLoSrcPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][8]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterHiSrcPort,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][9]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterBwmContract,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][10]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterIdslbHash,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][11]).intValue()));

            filterNewPDU.addVar(new SnmpOID(filterHash,
                    ((Integer)_filters[index][0]).intValue()),
                    new SnmpInt(((Integer)_filters[index][12]).intValue()));

            // The port binding is the last binding in the same PDU, so a port only gains the
            // filter together with a full filter definition.
            filterNewPDU.addVar(new SnmpOID(portAddFilter, port), new SnmpInt(((Integer) _filters[index][0]).intValue()));

            // A rejection throws SnmpException. Every per-protocol caller catches it and logs the
            // filter number from column 0.
            filterResponse = session.send(filterNewPDU);
            if ( filterResponse == null ||
                    (filterResponse != null && filterResponse.getError() != 0) )
                throw new SnmpException(filterResponse, "Response Failed");
        }
    }

    /**
     * Apply outbound NNTP settings.
     */
    public void nntp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        // First rebuilds every contract, string and pattern group that case 1 of set() later
        // references. It then creates contract 2 from _bwms row 0 and applies _filters rows 0 and
        // 2 to port. loadAllL7Strings_out catches its own failures, so this method continues
        // whatever it reports.
        loadAllL7Strings_out(session, pe, port);

        // Apply Bandwidth Contract
        try{
            // Each step has its own try, so one failed write is logged and the next still runs.
            // The log names the contract number from column 0, here 2.
            setBWM(session, pe, 0);
        } catch(SnmpException e){
            getLogger().log(Level.WARNING, new StringBuffer("BWM Contract ")
                    .append(_bwms[0][0]).append(" failed").toString());
        }
        // Apply filters
        try{
            // Even rows 0 and 2 are outbound rows in setFilter's parity rule, so _disableOut
            // controls whether they are written or disabled.
            setFilter(session, pe, 0, port);
        } catch(SnmpException e) {
            getLogger().log(Level.WARNING, new StringBuffer("Filter ")
                    .append(_filters[0][0]).append(" failed").toString());
        }
        try{
            setFilter(session, pe, 2, port);
        } catch(SnmpException e) {
            getLogger().log(Level.WARNING, new StringBuffer("Filter ")
                    .append(_filters[2][0]).append(" failed").toString());
        }
    }

	/**
	 * Apply NNTP In bandwidth management objects to this port
	 */
	public void nntp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Inbound twin of nntp_out: loadAllL7Strings_in, then contract 1 from _bwms row 1, then
		// the odd _filters rows 1 and 3 on port.
		loadAllL7Strings_in(session,pe,port);
		try{
			setBWM(session,pe,1);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[1][0]+" failed");
		}
		try{
			setFilter(session,pe,1,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[1][0]+" failed");
		}
		try{
			setFilter(session,pe,3,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[3][0]+" failed");
		}


	}

	/**
	 * Apply HTTP Out bandwidth management objects to this port
	 */
	public void http_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 4 from _bwms row 2, layer-7 string 12, and pattern group 128 from
		// _patternGroup row 17, which matches string 12. No write here is indexed by port. Case 3
		// of set() follows with setL7FilterOut(12, 128, 4), attaching that group and contract to
		// filter 2042 on the out port.
		try{
			setBWM(session,pe,2);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[2][0]+" failed");
		}
		try{
			// String 12 must exist before group 128 names it, so the string is sent before the
			// pattern group.
			setL7String(session,pe,12);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[12][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,17);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[17][0]+" failed");
		}

		
	}

	/**
	 * Apply HTTP In bandwidth management objects to this port
	 */
	public void http_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Same string 12 and group 128 as http_out, but contract 3 from _bwms row 3. Case 2 of
		// set() follows with setL7FilterIn(12, 128, 3).
		try{
			setBWM(session,pe,3);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[3][0]+" failed");
		}
		try{
			setL7String(session,pe,12);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[12][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,17);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[17][0]+" failed");
		}
	}

	/**
	 * Apply FTP Out bandwidth management objects to this port
	 */
	public void ftp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 6 from _bwms row 4, then applies the eight outbound _filters rows 8,
		// 10, … 22 to port. Each setFilter is guarded separately, so each failure's log line names
		// that row's filter number.
		try{
			setBWM(session,pe,4);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[4][0]+" failed");
		}
		try{
			setFilter(session,pe,8,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[8][0]+" failed");
		}
		try{
			setFilter(session,pe,10,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[10][0]+" failed");
		}
		try{
			setFilter(session,pe,12,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[12][0]+" failed");
		}
		try{
			setFilter(session,pe,14,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[14][0]+" failed");
		}
		try{
			setFilter(session,pe,16,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[16][0]+" failed");
		}
		try{
			setFilter(session,pe,18,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[18][0]+" failed");
		}
		try{
			setFilter(session,pe,20,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[20][0]+" failed");
		}
		try{
			setFilter(session,pe,22,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[22][0]+" failed");
		}
	}

	/**
	 * Apply FTP In bandwidth management objects to this port
	 */
	public void ftp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Inbound twin of ftp_out: contract 5 from _bwms row 5, then the odd _filters rows 9
		// through 23 on port, each failure logged and skipped.
		try{
			setBWM(session,pe,5);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[5][0]+" failed");
		}
		try{
			setFilter(session,pe,9,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[9][0]+" failed");
		}
		try{
			setFilter(session,pe,11,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[11][0]+" failed");
		}
		try{
			setFilter(session,pe,13,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[13][0]+" failed");
		}
		try{
			setFilter(session,pe,15,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[15][0]+" failed");
		}
		try{
			setFilter(session,pe,17,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[17][0]+" failed");
		}
		try{
			setFilter(session,pe,19,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[19][0]+" failed");
		}
		try{
			setFilter(session,pe,21,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[21][0]+" failed");
		}
		try{
			setFilter(session,pe,23,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[23][0]+" failed");
		}
	}

	/**
	 * Apply DNS Out bandwidth management objects to this port
	 */
	public void dns_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 8 from _bwms row 6 and applies outbound _filters rows 24 and 26 to
		// port. Failures are logged and do not stop the next step.
		try{
			setBWM(session,pe,6);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[6][0]+" failed");
		}
		try{
			setFilter(session,pe,24,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[24][0]+" failed");
		}
		try{
			setFilter(session,pe,26,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[26][0]+" failed");
		}
	}

	/**
	 * Apply DNS In bandwidth management objects to this port
	 */
	public void dns_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 7 from _bwms row 7 and applies inbound _filters rows 25 and 27 to port.
		try{
			setBWM(session,pe,7);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[7][0]+" failed");
		}
		try{
			setFilter(session,pe,25,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[25][0]+" failed");
		}
		try{
			setFilter(session,pe,27,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[27][0]+" failed");
		}

	}

	/**
	 * Apply DHCP Out bandwidth management objects to this port
	 */
	public void dhcp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 10 from _bwms row 8, then outbound _filters rows 28 and 30 on port.
		try{
			setBWM(session,pe,8);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[8][0]+" failed");
		}
		try{
			setFilter(session,pe,28,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[28][0]+" failed");
		}
		try{
			setFilter(session,pe,30,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[30][0]+" failed");
		}
	}

	/**
	 * Apply DHCP In bandwidth management objects to this port
	 */
	public void dhcp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 9 from _bwms row 9, then inbound _filters rows 29 and 31 on port.
		try{
			setBWM(session,pe,9);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[9][0]+" failed");
		}
		try{
			setFilter(session,pe,29,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[29][0]+" failed");
		}
		try{
			setFilter(session,pe,31,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[31][0]+" failed");
		}
	}

	/**
	 * Apply SMTP Out bandwidth management objects to this port
	 */
	public void smtp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 12 from _bwms row 10, then outbound _filters rows 32 and 34 on port.
		try{
			setBWM(session,pe,10);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[10][0]+" failed");
		}
		try{
			setFilter(session,pe,32,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[32][0]+" failed");
		}
		try{
			setFilter(session,pe,34,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[34][0]+" failed");
		}
	}

	/**
	 * Apply SMTP In bandwidth management objects to this port
	 */
	public void smtp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 11 from _bwms row 11, then inbound _filters rows 33 and 35 on port.
		try{
			setBWM(session,pe,11);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[11][0]+" failed");
		}
		try{
			setFilter(session,pe,33,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[33][0]+" failed");
		}
		try{
			setFilter(session,pe,35,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[35][0]+" failed");
		}
	}

	/**
	 * Apply SSL Out bandwidth management objects to this port
	 */
	public void ssl_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Runs fileTopia_out first, so strings 13 to 16, groups 17 and 18, and contract 66 exist
		// before they are attached here. It then creates contract 14 from _bwms row 12, applies
		// outbound _filters rows 36 and 38, and adds the four layer-7 entries to each of those
		// filters.
		fileTopia_out(session,pe,port);
			
		try{
			setBWM(session,pe,12);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[12][0]+" failed");
		}
		// the Layer 7 filters are bound to the filter just set
		try{
			// setFilter and the four setL7Filter calls share one try. If the filter itself fails,
			// none of its layer-7 additions are attempted, and a later failure skips the remaining
			// ones.
			setFilter(session,pe,36,port);
			// Triples are (string, group, contract): strings 13 to 15 go with group 18 and string
			// 16 with group 17, all with contract 66. The (Integer) cast is unboxed to the int
			// filter number, whose parity setL7Filter uses to pick the disable box.
			setL7Filter(session,pe,13,18,66,port,(Integer)_filters[36][0]);
			setL7Filter(session,pe,14,18,66,port,(Integer)_filters[36][0]);
			setL7Filter(session,pe,15,18,66,port,(Integer)_filters[36][0]);
			setL7Filter(session,pe,16,17,66,port,(Integer)_filters[36][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[36][0]+" failed");
		}
		try{
			// The same four layer-7 entries are applied to the second outbound row, 38, under its
			// own filter number.
			setFilter(session,pe,38,port);
			setL7Filter(session,pe,13,18,66,port,(Integer)_filters[38][0]);
			setL7Filter(session,pe,14,18,66,port,(Integer)_filters[38][0]);
			setL7Filter(session,pe,15,18,66,port,(Integer)_filters[38][0]);
			setL7Filter(session,pe,16,17,66,port,(Integer)_filters[38][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[38][0]+" failed");
		}
	}

	/**
	 * Apply SSL In bandwidth management objects to this port
	 */
	public void ssl_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Inbound twin of ssl_out. fileTopia_in first supplies strings 13 to 16, groups 17 and 18,
		// and contract 65 from _bwms row 69. Then contract 13 from _bwms row 13 is created, and
		// odd _filters rows 37 and 39 receive the four layer-7 entries with contract 65.
		fileTopia_in(session,pe,port);

		try{
			setBWM(session,pe,13);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[13][0]+" failed");
		}
		// the Layer 7 filters are bound to the filter just set
		try{
			setFilter(session,pe,37,port);
			// Contract 65 here is the inbound value, one below the 66 used on the outbound side.
			setL7Filter(session,pe,13,18,65,port,(Integer)_filters[37][0]);
			setL7Filter(session,pe,14,18,65,port,(Integer)_filters[37][0]);
			setL7Filter(session,pe,15,18,65,port,(Integer)_filters[37][0]);
			setL7Filter(session,pe,16,17,65,port,(Integer)_filters[37][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[37][0]+" failed");
		}
		try{
			setFilter(session,pe,39,port);
			setL7Filter(session,pe,13,18,65,port,(Integer)_filters[39][0]);
			setL7Filter(session,pe,14,18,65,port,(Integer)_filters[39][0]);
			setL7Filter(session,pe,15,18,65,port,(Integer)_filters[39][0]);
			setL7Filter(session,pe,16,17,65,port,(Integer)_filters[39][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[39][0]+" failed");
		}
	
	}

	/**
	 * Apply TELNET Out bandwidth management objects to this port
	 */
	public void tnet_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 16 from _bwms row 14, then outbound _filters rows 40 and 42 on port.
		try{
			setBWM(session,pe,14);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[14][0]+" failed");
		}
		try{
			setFilter(session,pe,40,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[40][0]+" failed");
		}
		try{
			setFilter(session,pe,42,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[42][0]+" failed");
		}
	}

	/**
	 * Apply TELNET In bandwidth management objects to this port
	 */
	public void tnet_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 15 from _bwms row 15, then inbound _filters rows 41 and 43 on port.
		try{
			setBWM(session,pe,15);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[15][0]+" failed");
		}
		try{
			setFilter(session,pe,41,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[41][0]+" failed");
		}
		try{
			setFilter(session,pe,43,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[43][0]+" failed");
		}
	}

	/**
	 * Apply GNUTELLA Out bandwidth management objects to this port
	 */
	public void gnut_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Creates contract 18 from _bwms row 16 and string 8, then pattern group 12 from
		// _patternGroup row 6, which matches string 8. Outbound _filters rows 44 and 46 follow.
		// Case 17 of set() then attaches (8, 12, 18) to filter 2042.
		try{
			setBWM(session,pe,16);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[16][0]+" failed");
		}
		try{
			setL7String(session,pe,8);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[8][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,6);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[6][0]+" failed");
		}
		try{
			setFilter(session,pe,44,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[44][0]+" failed");
		}
		try{
			setFilter(session,pe,46,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[46][0]+" failed");
		}
	}

	/**
	 * Apply GNUTELLA In bandwidth management objects to this port
	 */
	public void gnut_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// Inbound twin of gnut_out: contract 17 from _bwms row 17, the same string 8 and group 12,
		// and _filters rows 45 and 47. Case 16 of set() attaches (8, 12, 17).
		try{
			setBWM(session,pe,17);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[17][0]+" failed");
		}
		try{
			setL7String(session,pe,8);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[8][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,6);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[6][0]+" failed");
		}
		try{
			setFilter(session,pe,45,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[45][0]+" failed");
		}
		try{
			setFilter(session,pe,47,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[47][0]+" failed");
		}
	}

  /**
   * Creates contract 20 from _bwms row 18 and string 7, then group 6 from _patternGroup row 5,
   * which matches string 7. Outbound _filters rows 48 to 54 follow. Case 19 of set() attaches (7,
   * 6, 20).
   */
  public void winmx_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,18);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[18][0]+" failed");
    }
    try{
      setL7String(session,pe,7);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[7][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,5);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[5][0]+" failed");
    }
    try{
      setFilter(session,pe,48,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[48][0]+" failed");
    }
    try{
      setFilter(session,pe,50,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[50][0]+" failed");
    }
    try{
      setFilter(session,pe,52,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[52][0]+" failed");
    }
    try{
      setFilter(session,pe,54,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[54][0]+" failed");
    }
  }

  /**
   * Inbound twin: contract 19 from _bwms row 19, the same string 7 and group 6, then _filters rows
   * 49 to 55. Case 18 of set() attaches (7, 6, 19).
   */
  public void winmx_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,19);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[19][0]+" failed");
    }
    try{
      setL7String(session,pe,7);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[7][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,5);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[5][0]+" failed");
    }
    try{
      setFilter(session,pe,49,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[49][0]+" failed");
    }
    try{
      setFilter(session,pe,51,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[51][0]+" failed");
    }
    try{
      setFilter(session,pe,53,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[53][0]+" failed");
    }
    try{
      setFilter(session,pe,55,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[55][0]+" failed");
    }
  }

  /**
   * Creates contract 22 from _bwms row 20, then outbound _filters rows 56 and 58 on port.
   */
  public void tftp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,20);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[20][0]+" failed");
    }
    try{
      setFilter(session,pe,56,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[56][0]+" failed");
    }
    try{
      setFilter(session,pe,58,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[58][0]+" failed");
    }
  }

  /**
   * Creates contract 21 from _bwms row 21, then inbound _filters rows 57 and 59 on port.
   */
  public void tftp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,21);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[21][0]+" failed");
    }
    try{
      setFilter(session,pe,57,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[57][0]+" failed");
    }
    try{
      setFilter(session,pe,59,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[59][0]+" failed");
    }
  }

  /**
   * Creates contract 24 from _bwms row 22, then outbound _filters rows 60 and 62 on port.
   */
  public void pop3_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,22);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[22][0]+" failed");
    }
    try{
      setFilter(session,pe,60,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[60][0]+" failed");
    }
    try{
      setFilter(session,pe,62,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[62][0]+" failed");
    }
  }

  /**
   * Creates contract 23 from _bwms row 23, then inbound _filters rows 61 and 63 on port.
   */
  public void pop3_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,23);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[23][0]+" failed");
    }
    try{
      setFilter(session,pe,61,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[61][0]+" failed");
    }
    try{
      setFilter(session,pe,63,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[63][0]+" failed");
    }
  }

  /**
   * Creates contract 26 from _bwms row 24, then the four outbound _filters rows 64, 66, 68 and 70
   * on port.
   */
  public void rtsp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,24);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[24][0]+" failed");
    }
    try{
      setFilter(session,pe,64,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[64][0]+" failed");
    }
    try{
      setFilter(session,pe,66,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[66][0]+" failed");
    }
    try{
      setFilter(session,pe,68,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[68][0]+" failed");
    }
    try{
      setFilter(session,pe,70,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[70][0]+" failed");
    }
  }

  /**
   * Creates contract 25 from _bwms row 25, then inbound _filters rows 65, 67, 69 and 71 on port.
   */
  public void rtsp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,25);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[25][0]+" failed");
    }
    try{
      setFilter(session,pe,65,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[65][0]+" failed");
    }
    try{
      setFilter(session,pe,67,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[67][0]+" failed");
    }
    try{
      setFilter(session,pe,69,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[69][0]+" failed");
    }
    try{
      setFilter(session,pe,71,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[71][0]+" failed");
    }
  }

  /**
   * Creates contract 28 from _bwms row 26, then outbound _filters rows 72 and 74 on port.
   */
  public void ssh_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,26);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[26][0]+" failed");
    }
    try{
      setFilter(session,pe,72,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[72][0]+" failed");
    }
    try{
      setFilter(session,pe,74,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[74][0]+" failed");
    }
  }

  /**
   * Creates contract 27 from _bwms row 27, then inbound _filters rows 73 and 75 on port.
   */
  public void ssh_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,27);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[27][0]+" failed");
    }
    try{
      setFilter(session,pe,73,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[73][0]+" failed");
    }
    try{
      setFilter(session,pe,75,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[75][0]+" failed");
    }
  }

  /**
   * Creates contract 30 from _bwms row 28, then outbound _filters rows 76 and 78 on port.
   */
  public void squid_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,28);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[28][0]+" failed");
    }
    try{
      setFilter(session,pe,76,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[76][0]+" failed");
    }
    try{
      setFilter(session,pe,78,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[78][0]+" failed");
    }
  }

  /**
   * Creates contract 29 from _bwms row 29, then inbound _filters rows 77 and 79 on port.
   */
  public void squid_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,29);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[29][0]+" failed");
    }
    try{
      setFilter(session,pe,77,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[77][0]+" failed");
    }
    try{
      setFilter(session,pe,79,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[79][0]+" failed");
    }
  }

  /**
   * Creates contract 32 from _bwms row 30, then outbound _filters rows 80 and 82. voiceChat_out
   * writes the same row 30.
   */
  public void irc_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,30);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[30][0]+" failed");
    }
    try{
      setFilter(session,pe,80,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[80][0]+" failed");
    }
    try{
      setFilter(session,pe,82,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[82][0]+" failed");
    }
  }

  /**
   * Creates contract 31 from _bwms row 31, then inbound _filters rows 81 and 83. voiceChat_in
   * writes the same row 31.
   */
  public void irc_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,31);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[31][0]+" failed");
    }
    try{
      setFilter(session,pe,81,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[81][0]+" failed");
    }
    try{
      setFilter(session,pe,83,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[83][0]+" failed");
    }
  }

  /**
   * Creates contract 34 from _bwms row 32, then outbound _filters rows 84, 86, 88 and 90 on port.
   */
  public void msm_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,32);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[32][0]+" failed");
    }
    try{
      setFilter(session,pe,84,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[84][0]+" failed");
    }
    try{
      setFilter(session,pe,86,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[86][0]+" failed");
    }
    try{
      setFilter(session,pe,88,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[88][0]+" failed");
    }
    try{
      setFilter(session,pe,90,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[90][0]+" failed");
    }
  }

  /**
   * Creates contract 33 from _bwms row 33, then inbound _filters rows 85, 87, 89 and 91 on port.
   */
  public void msm_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,33);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[33][0]+" failed");
    }
    try{
      setFilter(session,pe,85,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[85][0]+" failed");
    }
    try{
      setFilter(session,pe,87,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[87][0]+" failed");
    }
    try{
      setFilter(session,pe,89,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[89][0]+" failed");
    }
    try{
      setFilter(session,pe,91,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[91][0]+" failed");
    }
  }

  /**
   * Creates contract 36 from _bwms row 34. It then sends string 3 and its group 13 (row 1), then
   * string 6 and its group 14 (row 4), each string ahead of the group naming it. Outbound _filters
   * rows 92 and 94 follow, and case 35 of set() attaches (3, 13, 36) and (6, 14, 36).
   */
  public void mp2p_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,34);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[34][0]+" failed");
    }
    try{
      setL7String(session,pe,3);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[3][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,1);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[1][0]+" failed");
    }
    try{
      setL7String(session,pe,6);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[6][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,4);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[4][0]+" failed");
    }
    try{
      setFilter(session,pe,92,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[92][0]+" failed");
    }
    try{
      setFilter(session,pe,94,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[94][0]+" failed");
    }
  }

    /**
     * Inbound twin of mp2p_out: contract 35 from _bwms row 35, the same strings and groups, and
     * _filters rows 93 and 95. Case 34 of set() attaches the triples with contract 35.
     */
    public void mp2p_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 35);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[35][0] + " failed");
        } try {
            setL7String(session, pe, 3);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[3][0] + " failed");
        } try {
            setPatternGroup(session, pe, 1);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[1][0] + " failed");
        } try {
            setL7String(session, pe, 6);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[6][0] + " failed");
        } try {
            setPatternGroup(session, pe, 4);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[4][0] + " failed");
        } try {
            setFilter(session, pe, 93, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[93][0] + " failed");
        } try {
            setFilter(session, pe, 95, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[95][0] + " failed");
        }
    }

   /**
    * Creates contract 38 from _bwms row 36, then outbound _filters rows 96, 98, 100 and 102 on
    * port.
    */
   public void ldap_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 36);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[36][0] + " failed");
        } try {
            setFilter(session, pe, 96, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[96][0] + " failed");
        } try {
            setFilter(session, pe, 98, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[98][0] + " failed");
        } try {
            setFilter(session, pe, 100, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[100][0] + " failed");
        } try {
            setFilter(session, pe, 102, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[102][0] + " failed");
        }
    }

    /**
     * Creates contract 37 from _bwms row 37, then inbound _filters rows 97, 99, 101 and 103 on
     * port.
     */
    public void ldap_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 37);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[37][0] + " failed");
        } try {
            setFilter(session, pe, 97, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[97][0] + " failed");
        } try {
            setFilter(session, pe, 99, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[99][0] + " failed");
        } try {
            setFilter(session, pe, 101, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[101][0] + " failed");
        } try {
            setFilter(session, pe, 103, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[103][0] + " failed");
        }
    }

    /**
     * Creates contract 40 from _bwms row 38, then outbound _filters rows 104 and 106.
     * wormsViruses_out writes the same contract row.
     */
    public void proxy_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 38);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[38][0] + " failed");
        } try {
            setFilter(session, pe, 104, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[104][0] + " failed");
        } try {
            setFilter(session, pe, 106, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[106][0] + " failed");
        }
    }

    /**
     * Creates contract 39 from _bwms row 39, then inbound _filters rows 105 and 107.
     * wormsViruses_in writes the same contract row.
     */
    public void proxy_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 39);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[39][0] + " failed");
        } try {
            setFilter(session, pe, 105, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[105][0] + " failed");
        } try {
            setFilter(session, pe, 107, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[107][0] + " failed");
        }
    }

    /**
     * Creates contract 42 from _bwms row 40, then outbound _filters rows 112 and 114 on port.
     */
    public void snmp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 40);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[40][0] + " failed");
        } try {
            setFilter(session, pe, 112, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[112][0] + " failed");
        } try {
            setFilter(session, pe, 114, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[114][0] + " failed");
        }
    }

    /**
     * Creates contract 41 from _bwms row 41, then inbound _filters rows 113 and 115 on port.
     */
    public void snmp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 41);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[41][0] + " failed");
        } try {
            setFilter(session, pe, 113, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[113][0] + " failed");
        } try {
            setFilter(session, pe, 115, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[115][0] + " failed");
        }
    }

    /**
     * Creates contract 44 from _bwms row 42, string 2, and group 2 from _patternGroup row 0, which
     * matches string 2. Outbound _filters rows 116 and 118 follow. Case 43 of set() attaches (2,
     * 2, 44).
     */
    public void kaza_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 42);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[42][0] + " failed");
        } try {
            setL7String(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 0);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[0][0] + " failed");
        } try {
            setFilter(session, pe, 116, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[116][0] + " failed");
        } try {
            setFilter(session, pe, 118, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[118][0] + " failed");
        }
    }

    /**
     * Inbound twin: contract 43 from _bwms row 43, the same string 2 and group 2, then _filters
     * rows 117 and 119. Case 42 of set() attaches (2, 2, 43).
     */
    public void kaza_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 43);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[43][0] + " failed");
        } try {
            setL7String(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 0);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[0][0] + " failed");
        } try {
            setFilter(session, pe, 117, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[117][0] + " failed");
        } try {
            setFilter(session, pe, 119, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[119][0] + " failed");
        }
    }

    /**
     * Creates contract 46 from _bwms row 44 and strings 4 and 5. It then sends _patternGroup rows
     * 2 and 3, which both target group 3 with strings 4 and 5, so both strings precede the group
     * writes. Outbound _filters rows 120 to 126 follow, and case 45 of set() attaches (4, 3, 46)
     * and (5, 3, 46).
     */
    public void ednk_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 44);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[44][0] + " failed");
        } try {
            setL7String(session, pe, 4);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[4][0] + " failed");
        } try {
            setL7String(session, pe, 5);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[5][0] + " failed");
        } try {
            setPatternGroup(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 3);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[3][0] + " failed");
        } try {
            setFilter(session, pe, 120, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[120][0] + " failed");
        } try {
            setFilter(session, pe, 122, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[122][0] + " failed");
        } try {
            setFilter(session, pe, 124, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[124][0] + " failed");
        } try {
            setFilter(session, pe, 126, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[126][0] + " failed");
        }
    }

    /**
     * Inbound twin of ednk_out: contract 45 from _bwms row 45, the same strings and group 3, and
     * _filters rows 121 to 127.
     */
    public void ednk_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 45);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[45][0] + " failed");
        } try {
            setL7String(session, pe, 4);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[4][0] + " failed");
        } try {
            setL7String(session, pe, 5);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[5][0] + " failed");
        } try {
            setPatternGroup(session, pe, 2);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[2][0] + " failed");
        } try {
            setPatternGroup(session, pe, 3);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[3][0] + " failed");
        } try {
            setFilter(session, pe, 121, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[121][0] + " failed");
        } try {
            setFilter(session, pe, 123, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[123][0] + " failed");
        } try {
            setFilter(session, pe, 125, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[125][0] + " failed");
        } try {
            setFilter(session, pe, 127, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[127][0] + " failed");
        }
    }

    /**
     * Creates contract 48 from _bwms row 46, then outbound _filters rows 128 and 130 on port.
     */
    public void msn_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 46);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[46][0] + " failed");
        } try {
            setFilter(session, pe, 128, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[128][0] + " failed");
        } try {
            setFilter(session, pe, 130, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[130][0] + " failed");
        }
    }

    /**
     * Creates contract 47 from _bwms row 47, then inbound _filters rows 129 and 131 on port.
     */
    public void msn_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 47);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[47][0] + " failed");
        } try {
            setFilter(session, pe, 129, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[129][0] + " failed");
        } try {
            setFilter(session, pe, 131, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[131][0] + " failed");
        }
    }

    /**
     * Runs bitTorrent_out first, which writes contract 70, string 20 and group 4. It then re-sends
     * contract 48 from _bwms row 46, the same row msn_out uses, and applies outbound _filters rows
     * 140 and 142. Case 49 of set() attaches triples for strings 21 to 23 with contract 48.
     */
    public void msnv_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        bitTorrent_out(session, pe, port);
        
        try {
            setBWM(session, pe, 46);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[46][0] + " failed");
        } try {
            setFilter(session, pe, 140, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[140][0] + " failed");
        } try {
            setFilter(session, pe, 142, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[142][0] + " failed");
        }
    }

    /**
     * Runs bitTorrent_in first, then re-sends contract 47 from _bwms row 47, as msn_in does, and
     * applies inbound _filters rows 141 and 143.
     */
    public void msnv_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        bitTorrent_in(session, pe, port);
        
        try {
            setBWM(session, pe, 47);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[47][0] + " failed");
        } try {
            setFilter(session, pe, 141, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[141][0] + " failed");
        } try {
            setFilter(session, pe, 143, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[143][0] + " failed");
        }
    }

    /**
     * Creates contract 50 from _bwms row 48, then outbound _filters rows 132 and 134 on port.
     */
    public void aim_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 48);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[48][0] + " failed");
        } try {
            setFilter(session, pe, 132, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[132][0] + " failed");
        } try {
            setFilter(session, pe, 134, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[134][0] + " failed");
        }
    }

    /**
     * Creates contract 49 from _bwms row 49, then inbound _filters rows 133 and 135 on port.
     */
    public void aim_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
        try {
            setBWM(session, pe, 49);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "BWM Contract " + _bwms[49][0] + " failed");
        } try {
            setFilter(session, pe, 133, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[133][0] + " failed");
        } try {
            setFilter(session, pe, 135, port);
        } catch (SnmpException e) {
            getLogger().log(Level.WARNING, "Filter " + _filters[135][0] + " failed");
        }
    }

    /**
     * Creates contract 52 from _bwms row 50, then outbound _filters rows 136 and 138 on port.
     */
    public void yah_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {
	try {
	    setBWM(session,pe,50);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[50][0]+" failed");
	}
	try {
	    setFilter(session,pe,136,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[136][0]+" failed");
	}
	try {
	    setFilter(session,pe,138,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[138][0]+" failed");
	}
    }

    /**
     * Creates contract 51 from _bwms row 51, then inbound _filters rows 137 and 139 on port.
     */
    public void yah_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,51);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[51][0]+" failed");
	}
	try {
	    setFilter(session,pe,137,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[137][0]+" failed");
	}
	try {
	    setFilter(session,pe,139,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[139][0]+" failed");
	}

    }

    /**
     * Creates contract 54 from _bwms row 52, then outbound _filters rows 144 and 146 on port.
     */
    public void half_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,52);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[52][0]+" failed");
	}
	try {
	    setFilter(session,pe,144,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[144][0]+" failed");
	}
	try {
	    setFilter(session,pe,146,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[146][0]+" failed");
	}

    }

    /**
     * Creates contract 53 from _bwms row 53, then inbound _filters rows 145 and 147 on port.
     */
    public void half_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,53);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[53][0]+" failed");
	}
	try {
	    setFilter(session,pe,145,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[145][0]+" failed");
	}
	try {
	    setFilter(session,pe,147,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[147][0]+" failed");
	}

    }

    /**
     * Creates contract 56 from _bwms row 54, then outbound _filters rows 148 and 150. timbukTo_out
     * writes the same contract row.
     */
    public void term_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,54);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[54][0]+" failed");
	}
	try {
	    setFilter(session,pe,148,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[148][0]+" failed");
	}
	try {
	    setFilter(session,pe,150,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[150][0]+" failed");
	}

    }

    /**
     * Creates contract 55 from _bwms row 55, then inbound _filters rows 149 and 151. timbukTo_in
     * writes the same contract row.
     */
    public void term_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,55);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[55][0]+" failed");
	}
	try {
	    setFilter(session,pe,149,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[149][0]+" failed");
	}
	try {
	    setFilter(session,pe,151,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[151][0]+" failed");
	}

    }

    /**
     * Creates contract 58 from _bwms row 56, then outbound _filters rows 152, 154, 156 and 158 on
     * port.
     */
    public void netb_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,56);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[56][0]+" failed");
	}
	try {
	    setFilter(session,pe,152,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[152][0]+" failed");
	}
	try {
	    setFilter(session,pe,154,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[154][0]+" failed");
	}
	try {
	    setFilter(session,pe,156,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[156][0]+" failed");
	}
	try {
	    setFilter(session,pe,158,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[158][0]+" failed");
	}

    }

    /**
     * Creates contract 57 from _bwms row 57, then inbound _filters rows 153, 155, 157 and 159 on
     * port.
     */
    public void netb_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,57);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[57][0]+" failed");
	}
	try {
	    setFilter(session,pe,153,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[153][0]+" failed");
	}
	try {
	    setFilter(session,pe,155,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[155][0]+" failed");
	}
	try {
	    setFilter(session,pe,157,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[157][0]+" failed");
	}
	try {
	    setFilter(session,pe,159,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[159][0]+" failed");
	}

    }

    /**
     * Re-sends _bwms row 56, contract 58, which netb_out also writes, so both protocols share one
     * contract. It then applies outbound _filters rows 160 and 162.
     */
    public void msds_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,56);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[56][0]+" failed");
	}
	try {
	    setFilter(session,pe,160,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[160][0]+" failed");
	}
	try {
	    setFilter(session,pe,162,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[162][0]+" failed");
	}

    }

    /**
     * Re-sends _bwms row 57, contract 57, shared with netb_in, then applies inbound _filters rows
     * 161 and 163.
     */
    public void msds_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,57);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[57][0]+" failed");
	}
	try {
	    setFilter(session,pe,161,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[161][0]+" failed");
	}
	try {
	    setFilter(session,pe,163,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[163][0]+" failed");
	}

    }

    /**
     * Creates contract 60 from _bwms row 60, then outbound _filters rows 164, 166, 168 and 170.
     * isak_out writes the same contract row.
     */
    public void krbr_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,60);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[60][0]+" failed");
	}
	try {
	    setFilter(session,pe,164,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[164][0]+" failed");
	}
	try {
	    setFilter(session,pe,166,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[166][0]+" failed");
	}
	try {
	    setFilter(session,pe,168,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[168][0]+" failed");
	}
	try {
	    setFilter(session,pe,170,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[170][0]+" failed");
	}

    }

    /**
     * Creates contract 59 from _bwms row 61, then inbound _filters rows 165, 167, 169 and 171.
     * This is a row whose contract number is two lower than its position.
     */
    public void krbr_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,61);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[61][0]+" failed");
	}
	try {
	    setFilter(session,pe,165,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[165][0]+" failed");
	}
	try {
	    setFilter(session,pe,167,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[167][0]+" failed");
	}
	try {
	    setFilter(session,pe,169,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[169][0]+" failed");
	}
	try {
	    setFilter(session,pe,171,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[171][0]+" failed");
	}

    }

    /**
     * Shares _bwms row 60, contract 60, with krbr_out, then applies outbound _filters rows 172,
     * 174, 176 and 178.
     */
    public void isak_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,60);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[60][0]+" failed");
	}
	try {
	    setFilter(session,pe,172,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[172][0]+" failed");
	}
	try {
	    setFilter(session,pe,174,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[174][0]+" failed");
	}
	try {
	    setFilter(session,pe,176,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[176][0]+" failed");
	}
	try {
	    setFilter(session,pe,178,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[178][0]+" failed");
	}

    }

    /**
     * Shares _bwms row 61, contract 59, with krbr_in, then applies inbound _filters rows 173, 175,
     * 177 and 179.
     */
    public void isak_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,61);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[61][0]+" failed");
	}
	try {
	    setFilter(session,pe,173,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[173][0]+" failed");
	}
	try {
	    setFilter(session,pe,175,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[175][0]+" failed");
	}
	try {
	    setFilter(session,pe,177,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[177][0]+" failed");
	}
	try {
	    setFilter(session,pe,179,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[179][0]+" failed");
	}

    }

    /**
     * Creates contract 252 from _bwms row 62 and applies the single outbound _filters row 180. The
     * methods down to eigrp_out share this same contract row.
     */
    public void icmp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,180,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[180][0]+" failed");
	}

    }

    /**
     * Creates contract 251 from _bwms row 63 and applies the single inbound _filters row 181. The
     * inbound methods down to eigrp_in share this row.
     */
    public void icmp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,181,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[181][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 252 (row 62), then outbound _filters row 182.
     */
    public void ospf_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,182,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[182][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 251 (row 63), then inbound _filters row 183.
     */
    public void ospf_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,183,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[183][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 252, then outbound _filters row 184.
     */
    public void vrrp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,184,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[184][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 251, then inbound _filters row 185.
     */
    public void vrrp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,185,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[185][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 252, then outbound _filters row 186.
     */
    public void igmp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,186,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[186][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 251, then inbound _filters row 187.
     */
    public void igmp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,187,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[187][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 252, then outbound _filters row 188.
     */
    public void rsvp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,62);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[62][0]+" failed");
	}
	try {
	    setFilter(session,pe,188,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[188][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 251, then inbound _filters row 189.
     */
    public void rsvp_in (SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

	try {
	    setBWM(session,pe,63);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"BWM Contract "+_bwms[63][0]+" failed");
	}
	try {
	    setFilter(session,pe,189,port);
	}
	catch (SnmpException se) {
	    getLogger().log(Level.WARNING,"Filter "+_filters[189][0]+" failed");
	}

    }

    /**
     * Re-sends shared contract 252, then outbound _filters row 190, with each catch logging on one
     * line.
     */
    public void igp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 62);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[62][0] + " failed"); }
        try {
            setFilter(session, pe, 190, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[190][0] + " failed"); }

    }

    /**
     * Re-sends shared contract 251, then inbound _filters row 191.
     */
    public void igp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 63);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[63][0] + " failed"); }
        try {
            setFilter(session, pe, 191, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[191][0] + " failed"); }
    }

    /**
     * Re-sends shared contract 252, then outbound _filters row 192.
     */
    public void eigrp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 62);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[62][0] + " failed"); }
        try {
            setFilter(session, pe, 192, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[192][0] + " failed"); }

    }

    /**
     * Re-sends shared contract 251, then inbound _filters row 193.
     */
    public void eigrp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 63);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[63][0] + " failed"); }
        try {
            setFilter(session, pe, 193, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[193][0] + " failed"); }
    }

    /**
     * Creates contract 64 from _bwms row 66. It then sends string 9 and group 7 (row 7), then
     * string 10 and group 8 (row 8), each string before the group naming it. No filter row is
     * applied here; case 81 of set() binds (9, 7, 64) and (10, 8, 64) through filter 2042.
     */
    public void directConnect_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 66);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[66][0] + " failed"); }
        try {
            setL7String(session, pe, 9);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 7);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[7][0] + " failed"); }
        try {
            setL7String(session, pe, 10);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 8);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[8][0] + " failed"); }
    }

    /**
     * Inbound twin: contract 63 from _bwms row 67 with the same strings and groups. Case 80 of
     * set() binds (9, 7, 63) and (10, 8, 63) through filter 2041.
     */
    public void directConnect_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 67);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[67][0] + " failed"); }
        try {
            setL7String(session, pe, 9);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 7);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[7][0] + " failed"); }
        try {
            setL7String(session, pe, 10);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 8);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[8][0] + " failed"); }
    }

    /**
     * Creates contract 66 from _bwms row 68 and all four strings 13 to 16 before any group. It
     * then sends _patternGroup rows 9 to 13, so group 18 gets strings 13, 14 and 15 and group 17
     * gets 13 and 16. ssl_out calls this first to have these ready.
     */
    public void fileTopia_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 68);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[68][0] + " failed"); }
        try {
            setL7String(session, pe, 13);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[13][0] + " failed"); }
        try {
            setL7String(session, pe, 14);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[14][0] + " failed"); }
        try {
            setL7String(session, pe, 15);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[15][0] + " failed"); }
        try {
            setL7String(session, pe, 16);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[16][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 9);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 10);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 11);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[11][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 12);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[12][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 13);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[13][0] + " failed"); }
    }

    /**
     * Inbound twin: contract 65 from _bwms row 69, the same strings and groups. ssl_in calls it
     * before attaching them to its filters.
     */
    public void fileTopia_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 69);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[69][0] + " failed"); }
        try {
            setL7String(session, pe, 13);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[13][0] + " failed"); }
        try {
            setL7String(session, pe, 14);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[14][0] + " failed"); }
        try {
            setL7String(session, pe, 15);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[15][0] + " failed"); }
        try {
            setL7String(session, pe, 16);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[16][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 9);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[9][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 10);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[10][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 11);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[11][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 12);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[12][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 13);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[13][0] + " failed"); }
    }

    /**
     * Creates contract 68 from _bwms row 70, then string 17 with group 15 (row 14) and string 18
     * with group 16 (row 15). Case 85 of set() binds (17, 15, 68) and (18, 16, 68).
     */
    public void ares_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 70);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[70][0] + " failed"); }
        try {
            setL7String(session, pe, 17);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[17][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 14);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[14][0] + " failed"); }
        try {
            setL7String(session, pe, 18);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[18][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 15);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[15][0] + " failed"); }
    }

    /**
     * Inbound twin: contract 67 from _bwms row 71 with the same strings and groups. Case 84 of
     * set() binds them with contract 67.
     */
    public void ares_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 71);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[71][0] + " failed"); }
        try {
            setL7String(session, pe, 17);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[17][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 14);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[14][0] + " failed"); }
        try {
            setL7String(session, pe, 18);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[18][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 15);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[15][0] + " failed"); }
    }

    /**
     * Creates contract 72 from _bwms row 74, string 19, and group 5 from _patternGroup row 18,
     * which matches string 19. Case 87 of set() binds (19, 5, 72).
     */
    public void peerEnabler_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 74);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[74][0] + " failed"); }
        try {
            setL7String(session, pe, 19);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[19][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 18);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[18][0] + " failed"); }

    }

    /**
     * Inbound twin: contract 71 from _bwms row 75, the same string and group. Case 86 of set()
     * binds (19, 5, 71).
     */
    public void peerEnabler_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 75);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[75][0] + " failed"); }
        try {
            setL7String(session, pe, 19);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[19][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 18);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[18][0] + " failed");
            }
    }

    /**
     * Creates contract 70 from _bwms row 72, string 20, and group 4 from _patternGroup row 19,
     * which matches string 20. Case 89 of set() binds (20, 4, 70), and msnv_out calls this first.
     */
    public void bitTorrent_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 72);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[72][0] + " failed"); }
        try {
            setL7String(session, pe, 20);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[20][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 19);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[19][0] + " failed"); }
    }

    /**
     * Inbound twin: contract 69 from _bwms row 73, the same string 20 and group 4. It is also the
     * first step of msnv_in.
     */
    public void bitTorrent_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 73);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[73][0] + " failed"); }
        try {
            setL7String(session, pe, 20);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "Layer 7 String " + _layer7strings[20][0] + " failed"); }
        try {
            setPatternGroup(session, pe, 19);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[19][0] + " failed"); }
    }

    /**
     * Re-sends _bwms row 30, contract 32, which irc_out also writes, then outbound _filters rows
     * 194, 196, 198 and 200 on port.
     */
    public void voiceChat_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 30);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[30][0] + " failed"); }
        try {
            setFilter(session, pe, 194, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[194][0] + " failed"); }

        try {
            setFilter(session, pe, 196, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[196][0] + " failed"); }
        try {
            setFilter(session, pe, 198, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[198][0] + " failed"); }
        try {
            setFilter(session, pe, 200, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[200][0] + " failed"); }
    }

    /**
     * Re-sends _bwms row 31, contract 31, shared with irc_in, then inbound _filters rows 195, 197,
     * 199 and 201 on port.
     */
    public void voiceChat_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException {

        try {
            setBWM(session, pe, 31);
        } catch (SnmpException e) { getLogger().log(Level.WARNING, "BWM Contract " + _bwms[31][0] + " failed"); }
        try {
            setFilter(session, pe, 195, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[195][0] + " failed"); }

        try {
            setFilter(session, pe, 197, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[197][0] + " failed"); }
        try {
            setFilter(session, pe, 199, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[199][0] + " failed"); }
        try {
            setFilter(session, pe, 201, port);
        }  catch (SnmpException e) { getLogger().log(Level.WARNING, "Filter " + _filters[201][0] + " failed"); }
    }

    /**
     * actionPerformed compares only the first character of the action command, so any command
     * beginning with lowercase 's' runs set().
     */
    static final char SET 			= 's';

    /**
     * Any action command beginning with uppercase 'A' triggers the apply request in
     * actionPerformed.
     */
    static final char APPLY 		= 'A';

    /**
     * Creates contract 74 from _bwms row 76, then six outbound _filters rows from 202 to 212 on
     * port. The pe2 parameter plays the role pe has elsewhere.
     */
    public void battleNet_out (SnmpSession session, PhysicalElement pe2, int port) throws SnmpException {
        try {
        	setBWM(session,pe2,76);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "BWM Contract " +_bwms[76][0] +" failed");
        }
        
        try {
            setFilter(session, pe2, 202,port );
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[202][0] +" failed");
        }
        try {
        	setFilter(session,pe2,204,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[204][0] +" failed");
        }

        try {
        	setFilter(session,pe2,206,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[206][0] +" failed");
        }
        try {
        	setFilter(session,pe2,208,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[208][0] +" failed");
        }
        try {
        	setFilter(session,pe2,210,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[210][0] +" failed");
        }
        try {
        	setFilter(session,pe2,212,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[212][0] +" failed");
        }
        
    }

    /**
     * Creates contract 73 from _bwms row 77, then six inbound _filters rows from 203 to 213 on
     * port.
     */
    public void battleNet_in (SnmpSession session, PhysicalElement pe2,int port) throws SnmpException {
        try {
        	setBWM(session,pe2,77);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "BWM Contract " +_bwms[77][0] +" failed");
        }
        try {
            setFilter(session, pe2, 203,port );
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[203][0] +" failed");
        }
        try {
        	setFilter(session,pe2,205,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[205][0] +" failed");
        }

        try {
        	setFilter(session,pe2,207,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[207][0] +" failed");
        }
        try {
        	setFilter(session,pe2,209,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[209][0] +" failed");
        }
        try {
        	setFilter(session,pe2,211,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[211][0] +" failed");
        }
        try {
        	setFilter(session,pe2,213,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[213][0] +" failed");
        }
        
    }

    /**
     * Re-sends _bwms row 54, contract 56, shared with term_out, then outbound _filters rows 214
     * and 216.
     */
    public void timbukTo_out (SnmpSession session, PhysicalElement pe2,int port) throws SnmpException {
        try {
        	setBWM(session,pe2,54);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "BWM Contract " +_bwms[54][0] +" failed");
        }
   
        try {
        	setFilter(session,pe2,214,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[214][0] +" failed");
        }

        try {
        	setFilter(session,pe2,216,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[216][0] +" failed");
        }
  
    }

    /**
     * Re-sends _bwms row 55, contract 55, shared with term_in, then inbound _filters rows 215 and
     * 217.
     */
    public void timbukTo_in (SnmpSession session, PhysicalElement pe2,int port) throws SnmpException {
        try {
        	setBWM(session,pe2,55);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "BWM Contract " +_bwms[55][0] +" failed");
        }
        
        try {
        	setFilter(session,pe2,215,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[215][0] +" failed");
        }
        try {
        	setFilter(session,pe2,217,port);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "Filter " +_filters[217][0] +" failed");
        }

    }

    /**
     * Re-sends _bwms row 38, contract 40, shared with proxy_out. It then sends string 24 and group
     * 19 from _patternGroup row 16, which matches string 24. No filter row is applied; case 97 of
     * set() binds (24, 19, 40).
     */
    public void wormsViruses_out (SnmpSession session, PhysicalElement pe2, int port  ) throws SnmpException {
        try {
        	setBWM(session,pe2,38);
        } catch (SnmpException snmpException) {
        	getLogger().log(Level.WARNING, "BWM Contract " +_bwms[38][0] +" failed");
        }
    	
    	//L7
		try {
			setL7String(session, pe2, 24);
		} catch (SnmpException snmpException) {
			getLogger().log(Level.WARNING, "Layer 7 String"+ _layer7strings[24][0] +" failed");
		}
    	
        //Pattern Group
		try {
			setPatternGroup(session, pe2, 16);
		} catch (SnmpException snmpException) {
			getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[16][0] + " failed");
		}
    	
    }

    /**
     * Inbound twin: contract 39 from _bwms row 39, shared with proxy_in, plus the same string and
     * group. Case 96 of set() binds (24, 19, 39).
     */
    public void wormsViruses_in (SnmpSession session, PhysicalElement pe2, int port  ) throws SnmpException {
       try {
       	setBWM(session,pe2,39);
       } catch (SnmpException snmpException) {
    	   getLogger().log(Level.WARNING, "BWM Contract " + _bwms[39][0] + " failed");
       }
	
    	//L7
		try {
			setL7String(session, pe2, 24);
		} catch (SnmpException snmpException) {
			getLogger().log(Level.WARNING, "Layer 7 String"+ _layer7strings[24][0] +" failed");
		}
   	
       //Pattern Group
		try {
			setPatternGroup(session, pe2, 16);
		} catch (SnmpException snmpException) {
			getLogger().log(Level.WARNING, "Pattern Group "+ _patternGroup[16][0] +" failed");
		}
   	

   }

    /**
     * True only after build() has reached its final steps; false while the panel has no checkboxes
     * or disable boxes.
     */
    public boolean isBuilt() {
		return _isBuilt;
	}

    /**
     * Two button descriptors, each an icon followed by two resource strings, and getButtons hands
     * them over in this order. Icons and texts are resolved during class initialisation, so an
     * absent resource key throws MissingResourceException then.
     */
    private static final Object[][] _buttonAttr = {
        {Util.loadIcon("bitmaps/Set24.gif"),
                _dmdbResources.getString("EMSEditTable 1"),
                _dmdbResources.getString("EMSEditTable 2"),
        		}, 				
        {Util.loadIcon(_dmResources.getString("EditForm 7")),
                _dmResources.getString("EditForm 8"),
                _dmResources.getString("EditForm 9")}};

	/**
	 * Builds a new Array on each call and appends both descriptor rows in table order.
	 */
	protected Array getButtons(){
		Array buttons = new Array();
		for (int index = 0; index < _buttonAttr.length; index++) {
			buttons.addElement(_buttonAttr[index]);
		}
		return (buttons);
	}

	/**
	 * One row per checkbox: column 0 is the visible text, column 1 the action command and the name
	 * in set()'s error messages. Position matters: set() switches on the position, so the 98 rows,
	 * 0..97, must stay aligned with its cases. Inserting one row shifts every later protocol onto
	 * the wrong method and the wrong port.
	 */
	String[][] _checkBoxLabels = {
			
			// Services
			{"Network News Protocol In", "NNTP In"},
			{"Network News Protocol Out", "NNTP Out"},
			{"HyperText Transport WWW In", "HTTP In"},
			{"HyperText Transport WWW Out", "HTTP Out"},			
			{"File Transfer Control Protocol In", "FTP In"},
			{"File Transfer Control Protocol Out", "FTP Out"},
	        {"Domain Name Service In","DNS In"},
	        {"Domain Name Service Out","DNS Out"},
	        {"Dynamic Host Configuration In","DHCP In"},
	        {"Dynamic Host Configuration Out","DHCP Out"},
	        {"Simple Mail Transfer In","SMTP In"},
	        {"Simple Mail Transfer Out","SMTP Out"},
	        {"Secure Sockets In", "SSL In"},
	        {"Secure Sockets Out", "SSL Out"},
	        {"Telnet In","TNET In"},
	        {"Telnet Out","TNET Out"},
	        {"Gnutella P2P Network In","GNUT In"},
	        {"Gnutella P2P Network Out","GNUT Out"},
	        {"WinMX P2P Network In","WInMX In"},
	        {"WinMX P2P Network Out","WinMX Out"},
	        {"Trivial File Transfer In","TFTP In"},
	        {"Trivial File Transfer Out","TFTP Out"},
	        {"POP3 Mail In","POP3 In"},
	        {"POP3 Mail Out","POP3 Out"},
	        {"Streaming Media In","RTSP In"},
	        {"Streaming Media Out","RTSP Out"},
	        {"Secure Shell In","SSH In"},
	        {"Secure Shell Out","SSH Out"},
	        {"Proxy Services In","Squid In"},
	        {"Proxy Services Out","Squid Out"},
	        {"Internet Chat In","IRC In"},
	        {"Internet Chat Out","IRC Out"},
	        {"Microsoft Media In","MSM In"},
	        {"Microsoft Media Out","MSM Out"},
	        {"MP2P P2P Network In","MP2P In"},
	        {"MP2P P2P Network Out","MP2P Out"},
	        {"Lightweight Directory In","LDAP In"},
	        {"Lightweight Directory Out","LDAP Out"},
			{"Secure File Copy In","Proxy In"},
	        {"Secure File Copy Out","Proxy Out"},
	        {"Network Management In","SNMP In"},
	        {"Network Management Out","SNMP Out"},
	        {"FastTrack P2P Network In", "KaZa In"},
	        {"FastTrack P2P Network Out", "KaZa Out"},
	        {"eDonkey P2P Network In","eDonkey In"},
	        {"eDonkey P2P Network Out","eDonkey Out"},
			{"Microsoft Messenger In","MSN Messenger In"},
			{"Microsoft Messenger Out","MSN Messenger Out"},
			{"Microsoft Messenger Voice Data In","MSNV Messenger In"},
			{"Microsoft Messenger Voice Data Out","MSNV Messenger Out"},
			{"AOL Instant Messenger In","AOL Messenger In"},
			{"AOL Instant Messenger Out","AOL Messenger Out"},
			{"Yahoo Instant Messenger In","Yahoo Messenger In"},
			{"Yahoo Instant Messenger Out","Yahoo Messenger Out"},
			{"HalfLife Network Gaming In","HalfLife Network Gaming In"},
			{"HalfLife Network Gaming Out","HalfLife Network Gaming Out"},
			{"Windows Terminal Services In","Windows Terminal Services In"},
			{"Windows Terminal Services Out","Windows Terminal Services Out"},
			{"Windows NetBIOS In","Windows NetBIOS In"},
			{"Windows NetBIOS Out","Windows NetBIOS Out"},
			{"Windows Directory Services In","MSFT Services In"},
			{"Windows Directory Services Out","MSFT Services Out"},
			
			//Controls
			{"Kerberos In","Kerberos In"},
			{"Kerberos Out","Kerberos Out"},
			{"Key Exchange Security Protocol In", "Internet Key Exchange In"},
			{"Key Exchange Security Protocol Out", "Internet Key Exchange Out"},
			{"Internet Control Message Protocol In", "ICMP In"},
			{"Internet Control Message Protocol Out", "ICMP Out"},
	        {"Open Shortest Path First In", "OSPF In"},
	        {"Open Shortest Path First Out", "OSPF Out"},
	        {"Virtual Router Redundancy In", "VRRP In"},
	        {"Virtual Router Redundancy Out", "VRRP Out"},
	        {"Internet Group Management Protocol In", "IGMP In"},
	        {"Internet Group Management Protocol Out", "IGMP Out"},
	        {"Resource Reservation Protocol In", "RSVP In"},
	        {"Resource Reservation Protocol Out", "RSVP Out"},
	        {"Cisco Interior Gateway Protocol In", "IGP In"},
	        {"Cisco Interior Gateway Protocol Out", "IGP Out"},
	        {"Cisco Enhanced Interior Gateway In", "EIGRP In"},
	        {"Cisco Enhanced Interior Gateway Out", "EIGRP Out"},
	        
	        //P2P
	        {"Direct Connect In","Direct Connect In"},
	        {"Direct Connect Out","Direct Connect Out"},
	        {"File Topia In","File Topia In"},
	        {"File Topia Out","File Topia Out"},
	        {"Ares In","Ares In"},
	        {"Ares Out","Ares Out"},
	        {"Peer Enabler In","Peer Enabler In"},
	        {"Peer Enabler Out","Peer Enabler Out"},
	        {"BitTorrent In", "BitTorrent In"},
	        {"BitTorrent Out", "BitTorrent Out"},
	        {"Voice Chat In","Voice Chat In"},
	        {"Voice Chat Out","Voice Chat Out"},
	       
	        // gaming
	        {"BattleNet In","BattleNet In"},
	        {"BattleNet Out","BattleNet Out"},
	        
	        //gaming
	        {"TimbukTo In","TimbukTo In"},
	        {"TimbukTo Out","TimbukTo Out"},
	        
	       
	        //virus
	        {"Worms and Viruses In","Worms and Viruses In"},
	        {"Worms and Viruses Out","Worms and Viruses Out"},
	        
	        
	  };

	/**
	 * Close the panel.
	 */
		public void dispose() {
		
			super.dispose();
		
		return;
	}

	/**
	 * Dispatches on the first character of the source button's action command. 's' applies the
	 * ticked boxes through set(), 'A' sends the apply request, and anything else goes to the
	 * parent. The source must be an AbstractButton with a non-empty command, or the cast or
	 * charAt(0) throws.
	 */
	public void actionPerformed(ActionEvent event) {
		switch (((AbstractButton) event.getSource())
				.getActionCommand().charAt(0)) {
		   case SET:
				set(getSession(), getPhysicalElement());
				return;
                        case APPLY:
                                // An apply failure is shown to the user rather than rethrown.
                                // Which resource text appears depends on DmId.isWSMCapable for
                                // this device manager.
                                try {
                                    sendApplySetReqMsg(getSession());
                                } catch (com.ixrolio.fswitch.lib.snmp.SnmpException exception1) {
                                    if (DmId.isWSMCapable(this.getDeviceManager())) {
                                        DmUtil.errorMessage(_resources.getString("EMSEditTable 14"));
                                    } else {
                                        DmUtil.errorMessage(_resources.getString("EMSEditTable 15"));
                                    }
                                }
                                return;
        
		default:
			super.actionPerformed(event);
			return;
		}
	}

	/**
	 * Creates the disable boxes and one checkbox per _checkBoxLabels row, adds everything to
	 * _container1, and lays it out with SpringLayout as a two-column grid. The disable boxes sit
	 * on the first row, the two port panels on the second, then each in/out pair on its own row.
	 * Every component gets the width of the widest one. It must run before set() or any method
	 * that reads _disableIn, _disableOut or _checkBoxes.
	 */
	public void build() throws SnmpException {
		// Registers this panel, a MouseListener through its parent type, on the scroll pane rather
		// than on the inner panel.
		_container.addMouseListener(this);
		
		// All margins and gaps are fixed 5-pixel springs, so the resulting size grows only with
		// component sizes and row count.
		Spring xSpring = Spring.constant(5);
		Spring ySpring =  Spring.constant(5);
		Spring xPadSpring =  Spring.constant(5);
		Spring yPadSpring = Spring.constant(5);
		Spring negYPadSpring = Spring.constant(-5);
		
		SpringLayout.Constraints lc = null, rc = null; 
		
		//-----------Port lists and disable buttons
		
		_disableIn = new JCheckBox("Disable In");
		_disableOut = new JCheckBox("Disable Out");
	
		
		JLabel portIn = new JLabel("Port In: ");
		JLabel portOut = new JLabel("Port Out: ");
	
		// Each port label and its combo share a small panel so that the pair occupies one grid
		// cell.
		JPanel inPanel = new JPanel();
		inPanel.add(portIn);
		inPanel.add(_portIn);
		
		JPanel outPanel = new JPanel();
		outPanel.add(portOut);
		outPanel.add(_portOut);
		
		_container1.add(_disableIn);
		_container1.add(_disableOut);
		_container1.add(inPanel);
		_container1.add(outPanel);
		
		//-------------------
		//-- The rest of the checkboxes....
		//-------------------
		
		_checkBoxes = new JCheckBox[_checkBoxLabels.length];
		
		// Index order follows _checkBoxLabels, so _checkBoxes[i] is exactly the box set() tests
		// for position i.
		for (int index = 0; index < _checkBoxLabels.length; index++) {
			_checkBoxes[index] = new JCheckBox(_checkBoxLabels[index][0]);
			// The short name becomes the action command. actionPerformed looks only at its first
			// character if such events reach it.
			_checkBoxes[index].setActionCommand((_checkBoxLabels[index][1]));
			_container1.add(_checkBoxes[index]);
		}
		
		
		//------- have to do springs for these 
		
		int componentCount = _container1.getComponentCount();
		// Starts at zero and takes the maximum over every component added so far. That is 102: the
		// two disable boxes, the two port panels and 98 checkboxes.
		Spring maxWidth = Spring.constant(0);
		
		for (int index = 0; index < componentCount; index++) {
			SpringLayout.Constraints tempConstraints =
			     _layout.getConstraints(_container1.getComponent(index));
			
			maxWidth = Spring.max(maxWidth,  tempConstraints.getWidth());
			
			
		}
		
		 SpringLayout.Constraints leftConstraints = _layout.getConstraints(_disableIn);
         SpringLayout.Constraints  rightConstraints = _layout.getConstraints(_disableOut);
        
         // Set the widths
         leftConstraints.setWidth(maxWidth);
         // Both cells of the first row get the shared width, so the right column starts at a fixed
         // offset.
         rightConstraints.setWidth(maxWidth);
         
         leftConstraints.setX(xSpring);
         // The right column starts at the left column's east edge plus 5, that is 5 + maxWidth +
         // 5.
         rightConstraints.setX(Spring.sum(leftConstraints.getConstraint("East"), xPadSpring));
		 
         
         // xPlace keeps that right-column x so that the checkbox rows can reuse it without
         // referring back to the disable boxes.
         Spring xPlace = Spring.sum(leftConstraints.getConstraint("East"), xPadSpring);
         
		 leftConstraints.setY(ySpring);
	     rightConstraints.setY(ySpring);
		
		 // The running height starts as the 5-pixel top margin plus the taller of the two disable
		 // boxes. Later rows each add a gap and their own height.
		 Spring maxHeightSpring = Spring.sum(ySpring, Spring.max(leftConstraints.getHeight(), rightConstraints.getHeight()));
		 
		 lc = leftConstraints;
		 rc = rightConstraints;
		 
		 // Copying the right cell's height to the left keeps both cells of a row equally tall.
		 leftConstraints.setHeight(rightConstraints.getHeight());
		 
		 // The next row's top is the bottom of the right cell plus 5. Each row is placed relative
		 // to the one above.
		 Spring y = Spring.sum(rc.getConstraint("South"), yPadSpring);
		
		 leftConstraints = _layout.getConstraints(inPanel);
         rightConstraints = _layout.getConstraints(outPanel);
        
         // Set the widths
         leftConstraints.setWidth(maxWidth);
         rightConstraints.setWidth(maxWidth);
         
         leftConstraints.setX(xSpring);
         rightConstraints.setX(Spring.sum(leftConstraints.getConstraint("East"), xPadSpring));
		 
         xPlace = Spring.sum(leftConstraints.getConstraint("East"), xPadSpring);
         
		 // The port panels sit one row below the disable boxes.
		 leftConstraints.setY(y);
	     rightConstraints.setY(y);
		
		
		 // Adds another 5 and the port row's height to the running total used for the preferred
		 // size.
		 maxHeightSpring = Spring.sum(ySpring, Spring.sum(maxHeightSpring, rightConstraints.getHeight()));
		 
		 lc = leftConstraints;
		 rc = rightConstraints;
		 
		 leftConstraints.setHeight(rightConstraints.getHeight());

		 y = Spring.sum(rc.getConstraint("South"), yPadSpring);

		// Steps by two, placing an inbound box at an even index on the left and its outbound
		// partner on the right. This needs an even number of labels, since index+1 must exist.
		for (int index = 0; index < _checkBoxLabels.length; index=index+2) {
			
			leftConstraints = _layout.getConstraints(_checkBoxes[index]);
	        rightConstraints = _layout.getConstraints(_checkBoxes[index+1]);
	       
	        
	        leftConstraints.setX(xSpring);
	        rightConstraints.setX(xPlace);
			 
			// This Y is replaced a few lines below by the running y, which is the value that
			// remains.
			leftConstraints.setY(ySpring);
		    rightConstraints.setY(ySpring);
	        
			 // Adds 5 plus this row's height. With 49 checkbox rows, the total is the top margin
			 // plus every row height and gap.
			 maxHeightSpring = Spring.sum(yPadSpring, Spring.sum(maxHeightSpring, rightConstraints.getHeight()));
			 
			 
			 lc = leftConstraints;
			 rc = rightConstraints;
			 leftConstraints.setHeight(rightConstraints.getHeight());
			 
			 
			 leftConstraints.setY(y);
			 
			 rightConstraints.setY(y);
			
			 // Advances y below this pair so that the next pair stacks beneath it.
			 y = Spring.sum(rc.getConstraint("South"), yPadSpring);
			 
			 leftConstraints.setWidth(maxWidth);
			 rightConstraints.setWidth(maxWidth);
			
		}
		
		
		 
		// The parent's buttons are built before the flag is set, so isBuilt() stays false if that
		// step throws.
		buildButtons();
		_isBuilt = true;
	
		// The springs are evaluated now. Width is twice maxWidth without the 5-pixel margins and
		// gap, and height is the accumulated total; a widest component of 220 pixels gives a
		// preferred width of 440.
		Dimension dim = new Dimension(maxWidth.getValue() + maxWidth.getValue(),maxHeightSpring.getValue() );
		((JPanel) _container1).setPreferredSize(dim);
		
	}

	protected void get() {
	}

    /**
     * Sends the configuration for every ticked box: an inbound pass on portIn, then an outbound
     * pass on portOut. Each box runs its per-protocol method, then setL7FilterIn or setL7FilterOut
     * with (string id, group id, contract) triples, or -1s to rebuild only the base filter. Each
     * box has its own try, so a failure is logged and shown and the loop continues. Within a box,
     * a throw from a filter call skips that box's remaining triples.
     */
    protected void set(SnmpSession session,PhysicalElement pe){


        int i;
        int portIn=-1;
        int portOut=-1;

        // Both selections are Integers from 1.._numPorts, so the -1 starting values are replaced
        // here before the checks below.
        portIn  = ((Integer)_portIn.getSelectedItem()).intValue();
        portOut = ((Integer)_portOut.getSelectedItem()).intValue();

        // even check box indices are the inbound boxes, odd ones the outbound boxes
        if (portIn != -1) {

            // Only even positions are visited, and the switch has a case for every even position
            // from 0 to 96.
            for (i = 0; i < _checkBoxes.length; i+=2) {
                try {
                    if (_checkBoxes[i].isSelected()) {
                        switch(i) {
                        // nntp_in re-creates everything through loadAllL7Strings_in, then all 22
                        // inbound triples are attached to filter 2041. The contracts named here
                        // are 43, 35, 45, 19, 17, 63, 65, 67, 39, 3, 71, 69 and 47, exactly the
                        // set that loadAllL7Strings_in creates.
                        case 0:
                        	nntp_in(session,pe,portIn);
                            // Triple (2, 2, 43): string 2, pattern group 2 from _patternGroup row
                            // 0, and contract 43 from _bwms row 43.
                            setL7FilterIn(session,pe,2,2,43,portIn);
                            setL7FilterIn(session,pe,3,13,35,portIn);
                            setL7FilterIn(session,pe,4,3,45,portIn);
                            setL7FilterIn(session,pe,5,3,45,portIn);
                            setL7FilterIn(session,pe,6,14,35,portIn);
                            setL7FilterIn(session,pe,7,6,19,portIn);
                            setL7FilterIn(session,pe,8,12,17,portIn);
                            setL7FilterIn(session,pe,9,7,63,portIn);
                            setL7FilterIn(session,pe,10,8,63,portIn);
                            setL7FilterIn(session,pe,13,18,65,portIn);
                            setL7FilterIn(session,pe,14,18,65,portIn);
                            setL7FilterIn(session,pe,15,18,65,portIn);
                            setL7FilterIn(session,pe,16,17,65,portIn);
                            setL7FilterIn(session,pe,17,15,67,portIn);
                            setL7FilterIn(session,pe,18,16,67,portIn);
				            setL7FilterIn(session,pe,24,19,39,portIn);
                            // Group 128 pairs with string 12 and contract 3, the same values that
                            // http_in creates.
                            setL7FilterIn(session,pe,12,128,3,portIn);
                            setL7FilterIn(session,pe,19,5,71,portIn);
                            setL7FilterIn(session,pe,20,4,69,portIn);
                            setL7FilterIn(session,pe,21,9,47,portIn);
                            setL7FilterIn(session,pe,22,10,47,portIn);
                            setL7FilterIn(session,pe,23,11,47,portIn);
                            break;
                        // Each case pairs one method with triples for the strings and groups it
                        // created. Protocols without strings pass -1, -1, -1, which still rebuilds
                        // filter 2041 with contract 255 and binds it to portIn.
                        case 2:
                        	http_in(session,pe,portIn);
                            setL7FilterIn(session,pe,12,128,3,portIn);
                            break;
                        case 4:
                        	ftp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
                        case 6:
                        	dns_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 8:
					        dhcp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 10:
					        smtp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;				
				        // ssl_in has already attached these four triples to its own filters. These
				        // calls attach the same strings and groups to filter 2041 as well.
				        case 12:
					        ssl_in(session,pe,portIn);
                            setL7FilterIn(session,pe,13,18,65,portIn);
                            setL7FilterIn(session,pe,14,18,65,portIn);
                            setL7FilterIn(session,pe,15,18,65,portIn);
                            setL7FilterIn(session,pe,16,17,65,portIn); 
				            break;
			        	case 14:
				        	tnet_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        // (8, 12, 17): string 8, group 12 from _patternGroup row 6, and contract
				        // 17, all written by gnut_in.
				        case 16:
					        gnut_in(session,pe,portIn);
                            setL7FilterIn(session,pe,8,12,17,portIn);
                            break;
				        // (7, 6, 19) matches winmx_in's string 7, group 6 and contract 19 from
				        // _bwms row 19.
				        case 18:
					        winmx_in(session,pe,portIn);
                            setL7FilterIn(session,pe,7,6,19,portIn); 
				            break;
				        case 20:
					        tftp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 22:
					        pop3_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
			        	case 24:
				        	rtsp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 26:
					        ssh_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 28:
					        squid_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				            break;
				        case 30:
					        irc_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
			        	case 32:
				        	msm_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        // Two triples because mp2p_in created strings 3 and 6 with groups 13 and
				        // 14; contract 35 is _bwms row 35.
				        case 34:
					        mp2p_in(session,pe,portIn);
                            setL7FilterIn(session,pe,3,13,35,portIn);
                            setL7FilterIn(session,pe,6,14,35,portIn); 
				            break;
			        	case 36:
				        	ldap_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;	
				        case 38:
					        proxy_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 40:
					        snmp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        // (2, 2, 43): string 2, group 2 and contract 43, all written by kaza_in.
				        case 42:
					        kaza_in(session,pe,portIn);
                            setL7FilterIn(session,pe,2,2,43,portIn); 
				            break;
				        // Strings 4 and 5 both belong to group 3, so the group is added twice with
				        // the same contract 45.
				        case 44:
					        ednk_in(session,pe,portIn);
                            setL7FilterIn(session,pe,4,3,45,portIn);
                            setL7FilterIn(session,pe,5,3,45,portIn); 
			        		break;
			        	case 46:
				        	msn_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        // Strings 21 to 23 pair with groups 9 to 11 from _patternGroup rows 20 to
				        // 22. Contract 47 is the one msnv_in writes from _bwms row 47.
				        case 48:
					        msnv_in(session,pe,portIn);
                            setL7FilterIn(session,pe,21,9,47,portIn);
                            setL7FilterIn(session,pe,22,10,47,portIn);
                            setL7FilterIn(session,pe,23,11,47,portIn); 
				            break;
				        case 50:
					        aim_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 52:
					        yah_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
			        	case 54:
					        half_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;	
				        case 56:
					        term_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				            break;
		        		case 58:
		        			netb_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				        	break;
				        case 60:
				        	msds_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				        	break;
				        case 62:
				        	krbr_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;     
		        		case 64:
		        			isak_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
                            break; 
		        		case 66:
				        	icmp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
		        			break;
		        		case 68:
		        			ospf_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
	        				break;
				        case 70:
		        			vrrp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
	        				break;
				        case 72:
		        			igmp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
				        	break;
			        	case 74:
	        				rsvp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
		        			break; 
			        	case 76:
				        	igp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
			        		break;
				        case 78:
					        eigrp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        // (9, 7, 63) and (10, 8, 63): strings and groups from directConnect_in,
				        // with contract 63 from _bwms row 67.
				        case 80:
					        directConnect_in(session,pe,portIn);
                            setL7FilterIn(session,pe,9,7,63,portIn);
                            setL7FilterIn(session,pe,10,8,63,portIn);
                            break;
				        // Group 18 covers strings 13 to 15 and group 17 covers string 16. Contract
				        // 65 is _bwms row 69, written by fileTopia_in.
				        case 82:
					        fileTopia_in(session,pe,portIn);
                            setL7FilterIn(session,pe,13,18,65,portIn);
                            setL7FilterIn(session,pe,14,18,65,portIn);
                            setL7FilterIn(session,pe,15,18,65,portIn);
                            setL7FilterIn(session,pe,16,17,65,portIn);
                            break;
				        // Contract 67 comes from _bwms row 71, and groups 15 and 16 each match one
				        // of ares_in's strings.
				        case 84:
					        ares_in(session,pe,portIn);
                            setL7FilterIn(session,pe,17,15,67,portIn);
                            setL7FilterIn(session,pe,18,16,67,portIn);
                            break;
				        // (19, 5, 71): peerEnabler_in's string and group with contract 71 from
				        // _bwms row 75.
				        case 86:
					        peerEnabler_in(session,pe,portIn);
                            setL7FilterIn(session,pe,19,5,71,portIn);
                            break;
				        // (20, 4, 69): bitTorrent_in's string and group with contract 69 from
				        // _bwms row 73.
				        case 88:
					        bitTorrent_in(session,pe,portIn);
                            setL7FilterIn(session,pe,20,4,69,portIn);
                            break;
				        case 90:
					        voiceChat_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
				        case 92:
					        battleNet_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
				        case 94:
					        timbukTo_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
				        // (24, 19, 39): string 24 and group 19 from wormsViruses_in, with contract
				        // 39 from _bwms row 39.
				        case 96:
					        wormsViruses_in(session,pe,portIn);
                            setL7FilterIn(session,pe,24,19,39,portIn);
                            break;
                        }
                    }
                } catch(SnmpException se) {
                    // The short name from column 1 is used in both the log entry and the user
                    // message. Each failing box produces its own message.
                    getLogger().log(Level.WARNING, "Setting " + _checkBoxLabels[i][1] + " failed");
                    DmUtil.errorMessage("Setting " + _checkBoxLabels[i][1] + " failed");
                }
            }
        }
        // The outbound pass mirrors the inbound one on odd positions, using filter 2042 and
        // contract 254. Each outbound contract in a triple is one higher than its inbound partner,
        // for example 44 against 43 and 66 against 65.
        if (portOut != -1) {

            for (i = 1; i < _checkBoxes.length; i+=2) {
                try {
                    if (_checkBoxes[i].isSelected()) {
                        switch(i) {
                        // Mirrors case 0. nntp_out runs loadAllL7Strings_out first, creating
                        // contracts 44, 36, 46, 20, 18, 64, 66, 68, 40, 4, 72, 70 and 48, the ones
                        // these 22 triples use.
                        case 1:
					        nntp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,2,2,44,portOut);
                            setL7FilterOut(session,pe,3,13,36,portOut);
                            setL7FilterOut(session,pe,4,3,46,portOut);
                            setL7FilterOut(session,pe,5,3,46,portOut);
                            setL7FilterOut(session,pe,6,14,36,portOut);
                            setL7FilterOut(session,pe,7,6,20,portOut);
                            setL7FilterOut(session,pe,8,12,18,portOut);
                            setL7FilterOut(session,pe,9,7,64,portOut);
                            setL7FilterOut(session,pe,10,8,64,portOut);
                            setL7FilterOut(session,pe,13,18,66,portOut);
                            setL7FilterOut(session,pe,14,18,66,portOut);
                            setL7FilterOut(session,pe,15,18,66,portOut);
                            setL7FilterOut(session,pe,16,17,66,portOut);
                            setL7FilterOut(session,pe,17,15,68,portOut);
                            setL7FilterOut(session,pe,18,16,68,portOut);
		        		    setL7FilterOut(session,pe,24,19,40,portOut);
                            setL7FilterOut(session,pe,12,128,4,portOut);
                            setL7FilterOut(session,pe,19,5,72,portOut);
                            setL7FilterOut(session,pe,20,4,70,portOut);
                            setL7FilterOut(session,pe,21,9,48,portOut);
                            setL7FilterOut(session,pe,22,10,48,portOut);
                            setL7FilterOut(session,pe,23,11,48,portOut);
                            break;
				        // (12, 128, 4): http_out's string and group with contract 4 from _bwms row
				        // 2.
				        case 3:
					        http_out(session,pe,portOut);
                            setL7FilterOut(session,pe,12,128,4,portOut);
                            break;
				        case 5:
					        ftp_out(session,pe,portOut); 
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 7:
					        dns_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
                            break;
			        	case 9:
				        	dhcp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
        				case 11:
	        				smtp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		// Attaches fileTopia's strings and groups, created inside ssl_out, to
		        		// filter 2042 with contract 66.
		        		case 13:
			        		ssl_out(session,pe,portOut);
                            setL7FilterOut(session,pe,13,18,66,portOut);
                            setL7FilterOut(session,pe,14,18,66,portOut);
                            setL7FilterOut(session,pe,15,18,66,portOut);
                            setL7FilterOut(session,pe,16,17,66,portOut); 
					        break;
			        	case 15:
				        	tnet_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
        				// (8, 12, 18): gnut_out's string and group with contract 18 from _bwms row
        				// 16.
        				case 17:
	        				gnut_out(session,pe,portOut);
                            setL7FilterOut(session,pe,8,12,18,portOut); 
					        break;
		        		// (7, 6, 20): winmx_out's string and group with contract 20 from _bwms row
		        		// 18.
		        		case 19:
                            winmx_out(session,pe,portOut);
                            setL7FilterOut(session,pe,7,6,20,portOut);
                            break;
			        	case 21:
						    tftp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
				            break;
        				case 23:
	        				pop3_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 25:
			        		rtsp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
        				case 27:
	        				ssh_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 29:
			        		squid_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
        				case 31:
	        				irc_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
			        	case 33:
				        	msm_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        // Strings 3 and 6 with groups 13 and 14; contract 36 is _bwms row 34.
				        case 35:
					        mp2p_out(session,pe,portOut);
                            setL7FilterOut(session,pe,3,13,36,portOut);
                            setL7FilterOut(session,pe,6,14,36,portOut); 
			        		break;
			        	case 37:
				        	ldap_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;	
        				case 39:
	        				proxy_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 41:
			        		snmp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        // (2, 2, 44): kaza_out's string and group with contract 44 from _bwms row
				        // 42.
				        case 43:
					        kaza_out(session,pe,portOut);
                            setL7FilterOut(session,pe,2,2,44,portOut); 
					        break;
        				// Strings 4 and 5 both map to group 3 with contract 46 from _bwms row 44.
        				case 45:
	        				ednk_out(session,pe,portOut);
                            setL7FilterOut(session,pe,4,3,46,portOut);
                            setL7FilterOut(session,pe,5,3,46,portOut); 
					        break;
			        	case 47:
				        	msn_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		// Strings 21 to 23 with groups 9 to 11 and contract 48 from _bwms row 46.
		        		case 49:
			        		msnv_out(session,pe,portOut);
                            setL7FilterOut(session,pe,21,9,48,portOut);
                            setL7FilterOut(session,pe,22,10,48,portOut);
                            setL7FilterOut(session,pe,23,11,48,portOut);
                            break;
				        case 51:
					        aim_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
			        		break;
				        case 53:
					        yah_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
			        	case 55:
					        half_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;	
        				case 57:
	        				term_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
			        		break;
		        		case 59:
			        		netb_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 61:
					        msds_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 63:
			        		krbr_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
			        		break;
				        case 65:
					        isak_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					       	break;
				        case 67:
					        icmp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
			        		break;
        				case 69:
	        				ospf_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
		        			break;
				        case 71:
					       	vrrp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 73:
				        	igmp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 75:
					        rsvp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
	        				break; 
				        case 77:
					        igp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 79:
					        eigrp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        // Contract 64 comes from _bwms row 66, written by directConnect_out.
				        case 81:
					        directConnect_out(session,pe,portOut);
                            setL7FilterOut(session,pe,9,7,64,portOut); 
                            setL7FilterOut(session,pe,10,8,64,portOut); 
                            break;
				        // Contract 66 comes from _bwms row 68, written by fileTopia_out.
				        case 83:
					        fileTopia_out(session,pe,portOut);
                            setL7FilterOut(session,pe,13,18,66,portOut);
                            setL7FilterOut(session,pe,14,18,66,portOut);
                            setL7FilterOut(session,pe,15,18,66,portOut);
                            setL7FilterOut(session,pe,16,17,66,portOut);
                            break;
				        // Contract 68 comes from _bwms row 70, written by ares_out.
				        case 85:
					        ares_out(session,pe,portOut);
                            setL7FilterOut(session,pe,17,15,68,portOut); 
                            setL7FilterOut(session,pe,18,16,68,portOut); 
                            break;
				        // (19, 5, 72): contract 72 comes from _bwms row 74.
				        case 87:
					        peerEnabler_out(session,pe,portOut);
                            setL7FilterOut(session,pe,19,5,72,portOut);
                            break;
				        // (20, 4, 70): contract 70 comes from _bwms row 72.
				        case 89:
					        bitTorrent_out(session,pe,portOut);
                            setL7FilterOut(session,pe,20,4,70,portOut);
                            break;
				        case 91:
					        voiceChat_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 93:
					        battleNet_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 95:
					        timbukTo_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        // (24, 19, 40): contract 40 comes from _bwms row 38, written by
				        // wormsViruses_out.
				        case 97:
					        wormsViruses_out(session,pe,portOut);
                            setL7FilterOut(session,pe,24,19,40,portOut);
                            break;

                        }
                    }
                } catch(SnmpException se) {
                    // The same reporting as the inbound pass, here naming the odd-position label.
                    getLogger().log(Level.WARNING, "Setting " + _checkBoxLabels[i][1] + " failed");
                    DmUtil.errorMessage("Setting " + _checkBoxLabels[i][1] + " failed");
                }
            }
        }

    }

    /**
     * Creates the thirteen outbound contracts used by the layer-7 triples, _bwms rows 42, 34, 44,
     * 18, 16, 66, 68, 70, 38, 2, 74, 72 and 46, giving contracts 44, 36, 46, 20, 18, 64, 66, 68,
     * 40, 4, 72, 70 and 48. It then sends every layer-7 string and every pattern group row,
     * strings first so that each match-add names a string already written. No write here is
     * indexed by the out parameter.
     */
    private void loadAllL7Strings_out(SnmpSession session, PhysicalElement pe, int out) throws SnmpException {

	// build / re-build various BWM contracts
	try { setBWM(session, pe, 42); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[42][0] + " failed");}
	try { setBWM(session, pe, 34); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[34][0] + " failed");}
	try { setBWM(session, pe, 44); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[44][0] + " failed");}
	try { setBWM(session, pe, 18); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[18][0] + " failed");}
	try { setBWM(session, pe, 16); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[16][0] + " failed");}
	try { setBWM(session, pe, 66); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[66][0] + " failed");}
	try { setBWM(session, pe, 68); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[68][0] + " failed");}
	try { setBWM(session, pe, 70); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[70][0] + " failed");}
	try { setBWM(session, pe, 38); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[38][0] + " failed");}
	try { setBWM(session, pe,  2); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[2][0] + " failed");}
	try { setBWM(session, pe, 74); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[74][0] + " failed");}
	try { setBWM(session, pe, 72); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[72][0] + " failed");}
	try { setBWM(session, pe, 46); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[46][0] + " failed");}

        // build / re-build all "layer 7 strings"
        for( int i = 2; i < _layer7strings.length; i++ ) {
            // The loop starts at 2, so rows 0 and 1 are not sent, and row 11 is skipped. No
            // _patternGroup row and no set() triple refers to string 11.
            if ( i == 11 )
                continue;
            try { setL7String(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[i][0] + " failed");}
        }

        // build / re-build all "pattern groups"
        for( int i = 0; i < _patternGroup.length; i++ ) {
            // All 23 rows are sent, so groups 3, 17 and 18 receive two, two and three strings in
            // turn.
            try { setPatternGroup(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[i][0] + " failed");}
        }

    }

    /**
     * Creates the thirteen inbound contracts, _bwms rows 43, 35, 45, 19, 17, 67, 69, 71, 39, 3,
     * 75, 73 and 47, giving contracts 43, 35, 45, 19, 17, 63, 65, 67, 39, 3, 71, 69 and 47. Its
     * string and group loops are identical to the outbound version, so ticking both NNTP boxes
     * sends those rows twice.
     */
    private void loadAllL7Strings_in(SnmpSession session, PhysicalElement pe, int out) throws SnmpException {

	// build / re-build various BWM contracts in
	try { setBWM(session, pe, 43); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[43][0] + " failed");}
	try { setBWM(session, pe, 35); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[35][0] + " failed");}
	try { setBWM(session, pe, 45); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[45][0] + " failed");}
	try { setBWM(session, pe, 19); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[19][0] + " failed");}
	try { setBWM(session, pe, 17); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[17][0] + " failed");}
	try { setBWM(session, pe, 67); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[67][0] + " failed");}
	try { setBWM(session, pe, 69); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[69][0] + " failed");}
	try { setBWM(session, pe, 71); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[71][0] + " failed");}
	try { setBWM(session, pe, 39); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[39][0] + " failed");}
	try { setBWM(session, pe,  3); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[3][0] + " failed");}
	try { setBWM(session, pe, 75); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[75][0] + " failed");}
	try { setBWM(session, pe, 73); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[73][0] + " failed");}
	try { setBWM(session, pe, 47); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "BWM Contract " + _bwms[47][0] + " failed");}

        // build / re-build all "layer 7 strings"
        for( int i = 2; i < _layer7strings.length; i++ ) {
            // Same range as the outbound loader: ids 2 to 24 without 11.
            if ( i == 11 ) continue;
            try { setL7String(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Layer 7 String" + _layer7strings[i][0] + " failed");}
        }

        // build / re-build all "pattern groups"
        for( int i = 0; i < _patternGroup.length; i++ ) {
            // Each failing group row is logged with its group id, so a shared id can appear more
            // than once in the log.
            try { setPatternGroup(session, pe, i); } catch ( SnmpException e) {getLogger().log(Level.WARNING, "Pattern Group " + _patternGroup[i][0] + " failed");}
        }

    }
}
