/*
 * Models a switch port: it gives ifIndex-based status and tooltip lookups and builds a popup menu
 * that depends on device type, software version, selection size and probe card presence. It turns
 * menu choices into SNMP operations on every selected port. Enabling RMON creates a stats or
 * history row per port and then activates it. FastStart checks VLAN tagging and spanning tree
 * membership before writing. Monitor opens the probe module's web page, and errors from all these
 * actions are shown to the user by actionPerformed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class AccelarPort extends AbstractPort {

        /**
         * Subclasses can clear these flags to drop the RMON or FastStart sections from the menu.
         */
        protected boolean _addRmonMenu = true ;
        protected boolean _addFstartMenu = true ;
	/**
	 * Set once in the constructor; it picks the newer menu layout and turns on label matching in
	 * actionPerformed.
	 */
	protected boolean _isNewMenu = false;

	/**
	 * Evaluated per instance; OPM blades never get the new layout, RMON or FastStart entries.
	 */
	boolean isOPM = DmId.isOPMblade(Discover.getDeviceType());
	public AccelarPort(){
	  super();
	  int[] swVersion=DmId.getVersion();
	  //the software version compared against for the new menu is 4.1.0
	  int[] softVersion={ 4, 1, 0 };

	  // The new layout applies only to 8k device types, and only when DmId.compareVersions of
	  // 4.1.0 against the running version returns zero or more.
	  if(DmId.is8k(Discover.getDeviceType()) && ( DmId.compareVersions(softVersion,swVersion)>=0)) 
	    _isNewMenu = true;

	}

        public String[] getStatusVar() {
                return null;
        }

        /**
         * A two-part index goes through the root's nameToIfIndex; a three-part one is computed as
         * (a<<6)+(b-1)+(c-1)+32, so {1, 2, 3} gives 64+1+2+32 = 99; any other length returns 0.
         */
        public int[] getStatusIndex(int[] targetIndex) {
                int[] res = new int[1];
                if (targetIndex.length == 2)
                        res[0] = Discover.getRoot().nameToIfIndex(targetIndex[0],targetIndex[1]);
                else if (targetIndex.length == 3)
                        res[0] = (targetIndex[0]<<6) + (targetIndex[1]-1) + (targetIndex[2]-1) + 32;
                return res;
        }

        public Image getPoeImage( int status ) { return null ; }

        public int getPoeStatus( Array list ) { return 0 ; }

        public int[] getStatusVarIndex(int status) {
                return _index;
        }

        // Tooltip settings
        String[] _tooltipVar = new String[] {
                "rcPortName",            
                "rcPortOperSpeed"
        };
        /**
         * Filled by setTooltipInfo in the same order as _tooltipVar: port name, then operational
         * speed.
         */
        String[] _tooltipText = new String[] { "", "" };

        public String[] getTooltipVar() { return _tooltipVar; }

        public int[] getTooptipVarIndex(int[] targetIndex) {      
                int[] res = new int[1];         
                res[0] = Discover.getRoot().nameToIfIndex(targetIndex[0],targetIndex[1]);  
                return res;
        }                                                                               
        /**
         * The status argument is the list position of the name varbind, and the speed is read from
         * the next one; a value of the wrong type shows as empty, and -1 clears only the name.
         */
        public void setTooltipInfo(Array list, int status) {
                
                if (status != -1) {
                        SnmpVar var = ((SnmpVarBind) list.elementAt(status)).getVar();
                        if (var instanceof SnmpString)
                                _tooltipText[0] = ((SnmpString) var).toString();
                        else
                                _tooltipText[0] = "";
                        
                        var = ((SnmpVarBind) list.elementAt(status+1)).getVar();
                        if (var instanceof SnmpInt)
                                _tooltipText[1] = ((SnmpInt) var).toString();
                        else
                                _tooltipText[1] = "";
                } else {
                        _tooltipText[0] = "";
                }
        }

        
        /**
         * Combines toString with the stored name and speed in the form label: name (speed).
         */
        public String getTooltipString() {
                return toString() + ": " + _tooltipText[0] + " (" + _tooltipText[1] + ")";
        }

	/**
	 * Entries pair by position with NewMenuActions; entry 0 is never matched because the loop in
	 * actionPerformed starts at 1.
	 */
	final String[] NewMenuItems = { 
	    "",
	    "Edit General",
	    "Edit IP", 
	    "Edit IPv6",
	    "Graph",
	    "-",
	    "Enable",
	    "Disable"
	};

	/**
	 * A dialog name opens that dialog, while null hands the item to the superclass handler, as for
	 * Enable and Disable.
	 */
	final String[] NewMenuActions = { 
	    null,
	    "editPort",
	    "editPortIp", 
	    "editPortIpv6",
	    "graphPort",
	    null,
	    null,
	    null
	};

	/**
	 * Reassigned on every call, so items that depend on the current selection and the probe card
	 * are recomputed each time the menu opens.
	 */
	public JPopupMenu getMenu() {

	    if (_isNewMenu && !isOPM)
		_Menu = buildMenu(NewMenuItems, this);
	    else
		_Menu =  super.getMenu();

	    String[][] portRmonItems = {            
		{ "Enable Rmon Stats", "1" },         
		{ "Enable Rmon History", "2" }, 
	    };                                                  
	    String[][] fastStartItems = {            
		{ "Enable FastStart", "3" },      
		{ "Disable FastStart", "4" },         
	    };                                                  

	    String[][] monitorItems = { { "Monitor", "5" } } ; 

	    if (_addRmonMenu && !isOPM) {
		_Menu.addSeparator();                   
		JMenuItem item;                         
		for (int x = 0; x < portRmonItems.length; x++) {
		    item = new JMenuItem(portRmonItems[x][0]);
		    item.setActionCommand(portRmonItems[x][1]);
		    item.addActionListener(this);         
		    _Menu.add(item);
		}
	    }

	    if (_addFstartMenu && !isOPM) {
		_Menu.addSeparator();                   
		JMenuItem item;                         
		for (int x = 0; x < fastStartItems.length; x++) {
		    item = new JMenuItem(fastStartItems[x][0]);
		    item.setActionCommand(fastStartItems[x][1]);
		    item.addActionListener(this);         
		    _Menu.add(item);
		}
	    }
	    //monitor works on one port at a time and needs a probe card
	    //in the chassis.
	    if( getView().getSelected().length <= 1 ) {
		// The root element must be a Chassis, and hasOrnaCard must report more than zero for
		// Monitor to appear.
		if( ((Chassis)Discover.getRootElement()).hasOrnaCard() > 0 ) {
		    _Menu.addSeparator();                   
		    JMenuItem item = new JMenuItem(monitorItems[0][0]);
		    item.setActionCommand(monitorItems[0][1]);
		    item.addActionListener(this);         
		    _Menu.add(item);
		}
	    }
	    
	    return _Menu;
	}


        /** 
         * Port doesn't have a create dialog
         */
        public boolean isEditDialog(String name) {
                return true;
        }


	/**
	 * Under the new layout the command is first matched against the item labels; unmatched
	 * commands fall through to the numeric cases 1 to 5, and anything else goes to the superclass.
	 */
	public void actionPerformed(ActionEvent ev) {
	    String s = ((JMenuItem) ev.getSource()).getActionCommand();

                if( _isNewMenu ){
		    for (int i = 1 ; i < NewMenuItems.length ; i++) {
			if (s.compareTo(NewMenuItems[i]) == 0) {
			    if (NewMenuActions[i] == null) { 
				super.actionPerformed(ev);
			    }
			    else {
				getView().dialogAction(NewMenuActions[i], "");
			    }
			    return;
			}
		    }
                }

	    try {
		switch(((JMenuItem) ev.getSource()).getActionCommand().charAt(0)) {
		case '1':
		    enableRmonControl("etherStats");
		    return;
		case '2':
		    enableRmonControl("historyControl");
		    return;
		case '3':
		    fastStart(true);
		    return;
		case '4':
		    fastStart(false);
		    return;
		case '5':
		    monitorPort();
		    return;
		default:
		    break;
		}
	    } catch (Exception ex) {
		// An SNMP error whose message ends in notWritable becomes a hint to enable RMON options;
		// any other failure is shown as it is.
		if (ex.getMessage() != null && ex.getMessage().endsWith("notWritable")) {
		    Util.errorMessage(getView(), "Please enable RMON->Options");
		} else {
		    Util.errorMessage(getView(), ex);
		}
		return;
	    }
	    super.actionPerformed(ev);
	}

    /** 
     * Enables RMON statistics or history control for the selected ports.
     */
    void enableRmonControl(String rmonTypeName) 
      throws SnmpException, UnknownHostException {

      int rmonVariableSize = 3;

        PhysicalElement[] targets = getView().getSelected();

        // SNMP set request
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(rmonVariableSize));

        // Ports are handled in selection order, and a failure stops the loop, leaving rows already
        // enabled on earlier ports in place.
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] instanceof AccelarPort) {
                SnmpOID oid = new SnmpOID(
                                DMMibNode.get(rmonTypeName+"Status",this).getOid(), 
                                targets[i].getIndex());
                pdu.reset();
                // Each row is indexed by the port's own index; under the RMON EntryStatus
                // convention 2 requests creation, and owner and data source travel in the same
                // request.
                pdu.addVar(oid, new SnmpInt(2));

		pdu.addVar(new SnmpOID(
			     DMMibNode.get(rmonTypeName+"Owner",this).getOid(),
			     targets[i].getIndex()), 
		    new SnmpString(InetAddress.getLocalHost().
					 getHostName()));

		pdu.addVar(new SnmpOID(
			   DMMibNode.get(rmonTypeName+"DataSource",this).getOid(),
			   targets[i].getIndex()), 
		    new SnmpOID(DMMibNode.get("ifIndex",this).getOid(),
					    targets[i].getIndex()));


                
                try {
                    getView().getSession().send(pdu);
                } catch (SnmpException snmpEx) {
                    // An inconsistentValue reply is rewritten as an already-enabled message naming
                    // the port; other errors are rethrown unchanged.
                    if (snmpEx.getMessage().endsWith("inconsistentValue")) {
		      StringBuffer buf = new StringBuffer(targets[i].toString());
		      buf.append(" is already enabled for ");
		      buf.append(rmonTypeName);
                        throw new SnmpException(buf.toString());
                    } else {
                        throw snmpEx;
                    }
                }

                // A second request sets status 1, valid, to activate the row once its columns are
                // filled.
                pdu.reset();
                pdu.addVar(oid, new SnmpInt(1));
                getView().getSession().send(pdu);
            }
        }
    }

    /**
     * Set or reset the FastStart state to the selected ports
     */
    void fastStart(boolean value) throws SnmpException {
        PhysicalElement[] targets = getView().getSelected();
        SnmpPDU pdu, pdu1;
        int[] locations;

        // SNMP get request
        pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, 
                                    new Array(targets.length+1));

        // Variable 0 of the reply holds the number of spanning tree groups, and variables 1 onward
        // hold each selected port's VLAN port type.
        pdu.addNull(new SnmpOID(
                                DMMibNode.get("rcStgNumStgs", this).getOid(), 0));
        int[] baseOid = DMMibNode.get("rcVlanPortType", this).getOid();
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] instanceof AccelarPort) {
                pdu.addNull(new SnmpOID(baseOid, targets[i].getIndex()));
            }
        }
        pdu1 = getView().getSession().send(pdu);

	boolean tagged = false;
        // Any port type of 2 counts as tagged and triggers the confirmation below.
        for (int i = 1; i < pdu1.getVariableSize(); i++)
            if (((SnmpInt) pdu1.getVar(i)).getValue() == 2) {
		tagged = true;
		break;
	    }

	// Only Yes (0) goes on with the change; No (1) or closing the dialog (-1) cancels.
	if( tagged &&
		JOptionPane.showConfirmDialog( 
					     (JFrame) SwingUtilities.windowForComponent(getView()),
					"Tagged Port(s) found, continue?",
					"DM",
					JOptionPane.YES_NO_OPTION
	    ) != 0 )
		return;

        pdu.reset();
        // SNMP get-bulk request
        pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
        // Max repetitions equals the group count, so the bulk walk returns up to one membership
        // row per spanning tree group.
        pdu.setMaxRptr(((SnmpInt) pdu1.getVar(0)).getValue());
        int[] oid1 = DMMibNode.get("rcStgPortMembers",this).getOid();
        pdu.addNull(new SnmpOID(oid1));

        //find which spanning tree group each port belongs to.
        pdu1 = getView().getSession().send(pdu);

        // For each returned row, locations keeps the group number from the OID component just past
        // rcStgPortMembers, and portMasks keeps its member bit set.
        locations = new int[pdu1.getVariables().size()];
	PortSet[] portMasks = new PortSet[pdu1.getVariables().size()];
        for( int x = 0 ; x < pdu1.getVariables().size() ; x++ ){
          SnmpVarBind svb = 
                        (SnmpVarBind) pdu1.getVariables().elementAt(x);
	  portMasks[x] = new PortSet( (((SnmpString)svb.getVar()).getValue()), 
	    Discover.getRoot());
          locations[x] = svb.getOid().getValue()[oid1.length];
        }

        pdu.reset();
        // SNMP set request
        pdu.setCommand(SnmpPDU.SET_REQ_MSG);
        pdu.setCommunity(null);

        int[] oid2 = DMMibNode.get("rcStgPortFastStart",this).getOid(); 
        SnmpInt fastStart = new SnmpInt(( value ? 1 : 2 ));

	// Reused for every port: the port index and its spanning tree group form the
	// rcStgPortFastStart row index.
	int[] portIndex = new int[2];

        for (int i = 0; i < targets.length; i++) {
            if (targets[i] instanceof AccelarPort) {
		portIndex[0] = targets[i].getIndex()[0];
		portIndex[1] = 1;
		for( int x = 0 ; x < portMasks.length ; x++ ){
		  // Bits are tested at port index plus one: for port index 5, bit 6 is checked in each
		  // mask, and if the first group containing it is 3 the row becomes 5.3; with no match the
		  // group stays 1.
		  if( portMasks[x].getBit(portIndex[0]+1) ){
			portIndex[1] = locations[x];
	    		break;
		  }
		}

            	pdu.addVar(new SnmpOID(oid2, portIndex), fastStart);
            }
        }
        getView().getSession().send(pdu);

    }




    void monitorPort() {
	//open the probe module's web monitor for the selected port
	String url="";
	try {
      	  // SNMP get request
      	  SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(1));

          SnmpOID oid = new SnmpOID(
	    DMMibNode.get("rcOrnaXlr8600MgmtIpAddr",this).getOid(),0);

          pdu.addNull(oid);
          pdu = getView().getSession().send(pdu);
	  // A missing reply or an error on the only varbind stops here with a message.
	  if( pdu == null || pdu.getError(0) != 0 ){
	    throw new SnmpException("Can not get the IP address for Probe Module");
	  }
	  SnmpIpAddress ip = (SnmpIpAddress)pdu.getVar(0);
	  url = "http://" + 
	        ip.toString() +
		"/WebMonitor?" ;

	  PhysicalElement[] targets = getView().getSelected();
	  // Only the first selected port is monitored, named by its first index component in the
	  // ifIndex parameter, and the page opens in the current frame.
	  if( targets != null && targets.length > 0 ) {
	    url += "ifIndex=" + targets[0].getIndex()[0] ;
	    url += "&view=health";
	    url += "&view=topapps";
	    url += "&view=topusers";
	    url += "&view=topconv";
	    url += "&view=rtm";
	    url += "&view=vlan";
	    url += "&view=cosmon";
            AppletWrap.showDocument( new URL( url ), "_self");
	  }
	} catch( Exception ex ) {
	  // Any failure, including a wrong reply type or a bad URL, is shown as a message and no page
	  // opens.
	  Util.errorMessage( ex.getMessage() );
	}
	
	System.out.println(url);
    }


    public String toString() {
        // The label comes from its own device's ifIndex-to-name lookup on the first index entry.
        return new String("Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0]));
    }

    public boolean isSelectable() {
        return getParent().isSelectable();
    }

        }
