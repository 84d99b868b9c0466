package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Spring;
import javax.swing.SpringLayout;

/*
 * Per-service traffic handling: applying bandwidth contracts, filters,
 * layer 7 strings and pattern groups for each service, plus building the
 * port and service check-box panel.
 */
public class p2p extends DMPanel {
	

	/**
	 * The bundles load when the class initialises. A missing bundle, or a missing key in
	 * _buttonAttr, fails class loading with MissingResourceException.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch." + //$NON-NLS-1$
			"dmdb.alteon.resources.Resources"); //$NON-NLS-1$
	
	static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch." + //$NON-NLS-1$
			"dm.resources.DmResources"); //$NON-NLS-1$
	
	static ResourceBundle _dmdbResources = ResourceBundle.getBundle("com.ixrolio.fswitch." + //$NON-NLS-1$
		"dmdb.resources.DmdbResources"); //$NON-NLS-1$


	/**
	 * _container1 and _layout must be set before build. Constraints are taken from _layout for
	 * components added to _container1.
	 */
	protected Container _container1;
	SpringLayout 		_layout;
	boolean				_isBuilt 	= false;
	
	/**
	 * This stays null until build runs. Entry i is built from row i of _checkBoxLabels.
	 */
	JCheckBox[] _checkBoxes;
	JComboBox	_portIn;
	JComboBox 	_portOut;
	JCheckBox	_disableIn;
	JCheckBox	_disableOut;
	
    /**
     * An action is dispatched on the first character of its action command, and case matters. 's'
     * and 'A' are different commands from 'S' and 'a'.
     */
    static final char SET 			= 's';
    static final char APPLY 		= 'A';
    
    /**
     * Each step has its own try block, so a failed contract or filter is logged and the remaining
     * steps still run. The outbound side uses contract 76 and the even filters 202 to 212. The
     * inbound side uses 77 and the odd filters 203 to 213.
     */
    public void battleNet_out (SnmpSession session, PhysicalElement pe2, int port) throws SnmpException {
        try {
        	setBWM(session,pe2,76);
        } catch (SnmpException snmpException) {
        	// The log message reads the same row of _bwms, so the index must exist in that table.
        	// Otherwise the catch block itself throws an ArrayIndexOutOfBoundsException.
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
     * This is the inbound mirror of battleNet_out. Each index is one higher than its outbound
     * counterpart, and each step is isolated in the same way.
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
     * The outbound side uses contract 54 and filters 214 and 216. The inbound side uses 55, 215
     * and 217.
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
     * Only the contract differs between directions: 38 here and 39 inbound. Both directions apply
     * layer 7 string 24 and pattern group 16.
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
     * This applies the same layer 7 string and pattern group as wormsViruses_out, so running both
     * directions sets those two entries twice.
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
	
    public boolean isBuilt() {
		return _isBuilt;
	}
	
	//---------- Buttons ----------------------------------------------------
	
    private static final Object[][] _buttonAttr = {
        {Util.loadIcon("bitmaps/Set24.gif"),
                _dmdbResources.getString("EMSEditTable 1"),
                _dmdbResources.getString("EMSEditTable 2"),
        		}, 				
        {Util.loadIcon(_dmResources.getString("EditForm 7")),
                _dmResources.getString("EditForm 8"),
                _dmResources.getString("EditForm 9")}};	
	
	/**
	 * Buttons are added in _buttonAttr order, one entry per row.
	 */
	protected Array getButtons(){
		Array buttons = new Array();
		for (int index = 0; index < _buttonAttr.length; index++) {
			buttons.addElement(_buttonAttr[index]);
		}
		return (buttons);
	}
	
	//--------- Checkboxes ---------------------------------------------------
	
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
	 * The event source must be an AbstractButton, or the cast throws. An empty action command
	 * makes charAt(0) throw StringIndexOutOfBoundsException.
	 */
	public void actionPerformed(ActionEvent event) {
		switch (((AbstractButton) event.getSource())
				.getActionCommand().charAt(0)) {
		   case SET:
				set(getSession(), getPhysicalElement());
				return;
                        case APPLY:
                                try {
                                    sendApplySetReqMsg(getSession());
                                } catch (com.ixrolio.fswitch.lib.snmp.SnmpException exception1) {
                                    // An apply failure shows one of two messages, depending on
                                    // whether the device is WSM capable.
                                    if (DmId.isWSMCapable(this.getDeviceManager())) {
                                        DmUtil.errorMessage(_resources.getString("EMSEditTable 14"));
                                    } else {
                                        DmUtil.errorMessage(_resources.getString("EMSEditTable 15"));
                                    }
                                }
                                return;
        
		// Any other command goes to DMPanel, so new command characters must not collide with ones
		// it handles.
		default:
			super.actionPerformed(event);
			return;
		}
	}
	

	/**
	 * _portIn and _portOut must already exist, because they are placed into the port panels here.
	 */
	public void build() throws SnmpException {
		_container.addMouseListener(this);
		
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
		
		// Column 0 of each row is the visible label, and column 1 becomes the action command.
		for (int index = 0; index < _checkBoxLabels.length; index++) {
			_checkBoxes[index] = new JCheckBox(_checkBoxLabels[index][0]);
			_checkBoxes[index].setActionCommand((_checkBoxLabels[index][1]));
			_container1.add(_checkBoxes[index]);
		}
		
		
		//------- have to do springs for these 
		
		int componentCount = _container1.getComponentCount();
		Spring maxWidth = Spring.constant(0);
		
		for (int index = 0; index < componentCount; index++) {
			SpringLayout.Constraints tempConstraints =
			     _layout.getConstraints(_container1.getComponent(index));
			
			// Every cell later gets this widest width, so both columns are uniform.
			maxWidth = Spring.max(maxWidth,  tempConstraints.getWidth());
			
			
		}
		
		 // Row one holds the two disable boxes, with In on the left and Out on the right.
		 SpringLayout.Constraints leftConstraints = _layout.getConstraints(_disableIn);
         SpringLayout.Constraints  rightConstraints = _layout.getConstraints(_disableOut);
        
         // Set the widths
         leftConstraints.setWidth(maxWidth);
         rightConstraints.setWidth(maxWidth);
         
         leftConstraints.setX(xSpring);
         // The right column starts 5 px past the left cell's east edge. With a maxWidth of 200
         // that is 5 + 200 + 5 = 210.
         rightConstraints.setX(Spring.sum(leftConstraints.getConstraint("East"), xPadSpring));
		 
         
         Spring xPlace = Spring.sum(leftConstraints.getConstraint("East"), xPadSpring);
         
		 leftConstraints.setY(ySpring);
	     rightConstraints.setY(ySpring);
		
		 // The height total starts at the top margin plus the taller disable box. For a 20 px box
		 // that is 5 + 20 = 25.
		 Spring maxHeightSpring = Spring.sum(ySpring, Spring.max(leftConstraints.getHeight(), rightConstraints.getHeight()));
		 
		 lc = leftConstraints;
		 rc = rightConstraints;
		 
		 // The left cell takes the right cell's height, so both cells in a row line up. The next
		 // row is chained off the right cell's south edge.
		 leftConstraints.setHeight(rightConstraints.getHeight());
		 
		 Spring y = Spring.sum(rc.getConstraint("South"), yPadSpring);
		
		 leftConstraints = _layout.getConstraints(inPanel);
         rightConstraints = _layout.getConstraints(outPanel);
        
         // Set the widths
         leftConstraints.setWidth(maxWidth);
         rightConstraints.setWidth(maxWidth);
         
         leftConstraints.setX(xSpring);
         rightConstraints.setX(Spring.sum(leftConstraints.getConstraint("East"), xPadSpring));
		 
         // This gives the same value as before, since both rows have their widths set to maxWidth.
         // Check-box rows reuse it for the right column.
         xPlace = Spring.sum(leftConstraints.getConstraint("East"), xPadSpring);
         
		 leftConstraints.setY(y);
	     rightConstraints.setY(y);
		
		
		 // With a 20 px port panel the total grows to 25 + 5 + 20 = 50.
		 maxHeightSpring = Spring.sum(ySpring, Spring.sum(maxHeightSpring, rightConstraints.getHeight()));
		 
		 lc = leftConstraints;
		 rc = rightConstraints;
		 
		 leftConstraints.setHeight(rightConstraints.getHeight());

		 y = Spring.sum(rc.getConstraint("South"), yPadSpring);

		// The step is two because rows come in In/Out pairs. An odd number of labels would make
		// index+1 run past the end of _checkBoxes.
		for (int index = 0; index < _checkBoxLabels.length; index=index+2) {
			
			leftConstraints = _layout.getConstraints(_checkBoxes[index]);
	        rightConstraints = _layout.getConstraints(_checkBoxes[index+1]);
	       
	        
	        leftConstraints.setX(xSpring);
	        rightConstraints.setX(xPlace);
			 
			leftConstraints.setY(ySpring);
		    rightConstraints.setY(ySpring);
	        
			 // Each check-box row adds 5 px of padding plus the right box's height. For 20 px
			 // boxes that is 25 per row.
			 maxHeightSpring = Spring.sum(yPadSpring, Spring.sum(maxHeightSpring, rightConstraints.getHeight()));
			 
			 
			 lc = leftConstraints;
			 rc = rightConstraints;
			 leftConstraints.setHeight(rightConstraints.getHeight());
			 
			 
			 // This Y replaces the one set a few lines above. Each row starts 5 px below the
			 // previous row's right cell.
			 leftConstraints.setY(y);
			 
			 rightConstraints.setY(y);
			
			 y = Spring.sum(rc.getConstraint("South"), yPadSpring);
			 
			 leftConstraints.setWidth(maxWidth);
			 rightConstraints.setWidth(maxWidth);
			
		}
		
		
		 
		// _isBuilt becomes true only after the buttons are built. If anything earlier throws, it
		// stays false.
		buildButtons();
		_isBuilt = true;
	
		// The preferred width is two cells of maxWidth, and the height is the accumulated row
		// total.
		Dimension dim = new Dimension(maxWidth.getValue() + maxWidth.getValue(),maxHeightSpring.getValue() );
		((JPanel) _container1).setPreferredSize(dim);
		
	}
	
	protected void get() {
	}
	
}
