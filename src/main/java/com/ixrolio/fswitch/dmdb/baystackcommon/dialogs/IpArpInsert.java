package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * ARP insert form whose ipNetToMediaIfIndex field is an IfPanel: a port text field plus a VLAN
 * combo box. The port button opens the device's port chooser with every slot port. Picking a VLAN
 * opens the same chooser with only that VLAN's member ports enabled and the VLAN id passed as the
 * chooser context. portChooserCB writes either a plain port name or "vid:port", and getIfValue
 * turns the text back into the integer the form sends. VLAN membership is fetched once per form
 * into _membersVbl and reused by the panel through its owner reference.
 */
public class IpArpInsert extends InsertForm {
	
	PortField        _interface;
	JComboBox         _vlans;
	/**
	 * rcVlanPortMembers varbinds, fetched on the first VLAN pick and reused for all later picks of
	 * this form.
	 */
	Array               _membersVbl;
	int                _ifIndex = getVarIndex("ipNetToMediaIfIndex");
	IfPanel		   _ifPanel;
	
	public IpArpInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
	}
	
	public void build() {
		super.build();
		
	
	}
	
	public JComponent buildComponent(String name, MibNode mibNode, 
	int index) {
		
		if (index==_ifIndex) {
		    // The form is passed twice: as the owner that holds the membership cache and as the
		    // EditForm the base chooser works with.
		    _ifPanel = new IfPanel(	this, 7,name,this,false);
		    return(_ifPanel);
		}

		return(super.buildComponent(name, mibNode, index));
	}
	
	public SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {

		if (index==_ifIndex) {
		    int ifval = _ifPanel.getIfValue();
		    // An empty port field aborts the insert with this exception instead of sending -1.
		    if(ifval==-1) throw new SnmpException("empty interface");
		    return(new SnmpInt(ifval));
		   	    
		}
		
		return(super.getComponentValue(index));
	}

	/*
       replace the default portChooser of dm with bayStack specific port chooser.
     */
       static class IfPanel  extends DMPortChooser implements ActionListener, PortChooserIf{
	   JComboBox _vlans;
	   private final IpArpInsert owner;

	   /**
	    * Adds the VLAN combo filled from VlanBayStack.getVlans(), with this panel as its listener.
	    * The combo is also why actionPerformed checks the event source. The window listener hides
	    * the shared static chooser when the parent dialog closes.
	    */
	   public IfPanel(IpArpInsert insert, int i, String name, EditForm form,boolean customizable) {
	       super(i,name,form,customizable);
	       owner = insert;

	       _vlans = new JComboBox(VlanBayStack.getVlans());
	       _vlans.setPreferredSize(new Dimension(60,18));
	       _vlans.addActionListener(this);
	       add(new JLabel(" Port in VLAN: "));
	       add(_vlans);

	       // close any dangling port chooser
	       form._parent.addWindowListener(new WindowAdapter() {
		       public void windowClosed(WindowEvent e) {
			   if (DMPortChooser._PortChooser!=null)DMPortChooser._PortChooser.setVisible(false);
		       }
		   });
	   }


	   /**
	    * Accepts three forms. Empty text gives -1. A plain port name gives that port's ifIndex.
	    * "vid:port" gives (port ifIndex << 16) + the VLAN's ifIndex, so a port ifIndex of 3 and a
	    * VLAN ifIndex of 10 give 196618. A non-numeric vid throws NumberFormatException.
	    */
	   public int getIfValue() throws SnmpException {			
	       String name = getField().getText();
	       if (name.length()==0) return(-1);
	       int index = name.indexOf(":");
	       if (index==-1) return (Discover.getRoot().nameToIfIndex(name));
	       
	       int vlan = Integer.parseInt(name.substring(0,index));
	       int ifIndex = Discover.getRoot().nameToIfIndex(name.substring(index+1));
	       return((ifIndex << 16) + VlanBayStack.findIfIndexById(vlan));
	   }

	   //this portChooser is a special one. it has the vlan combo box associated
	   // with it. This is done to reuse the inherent port chooser's functionality.
	       public void actionPerformed(ActionEvent e) {
		   // the chooser offers the form's own switch's ports, whatever switch was used last
		   Discover.hold(_parent.getDeviceManager());
		   if (e.getSource() == _vlans) {
	       		// Membership rows are read once, with VlanBayStack.size() as the row count. They
	       		// are not re-read if the VLAN set changes later.
	       		if (owner._membersVbl == null) {
		    		String  memberField[] = { "rcVlanPortMembers" };
                    owner._membersVbl = (new SnmpTable(owner.getTable().getParent().getFirstPhysicalElement().getPEInfo().getMibNodes())).get(owner.getSession(),
			     	memberField, VlanBayStack.size(),null);
	       		}
	       		PortChooser pc = DMPortChooser.getPortChooser(SwingUtilities.windowForComponent(getParent()));
	       		String vName = (String)_vlans.getSelectedItem();
	       		// Combo entries must begin with the numeric id followed by a space, so "12 Sales"
	       		// gives 12. An entry with no space throws.
	       		int vid = Integer.parseInt(vName.substring(0, vName.indexOf(' ')));
			
			// extract members for only the selected vlan
			for (int i = 0; i < owner._membersVbl.size(); i++) { 
	    		SnmpVarBind vb = (SnmpVarBind) owner._membersVbl.elementAt(i);
				int[] oid = vb.getOid().getValue();
				// The last OID sub-identifier is matched against the VLAN id. If no row matches,
				// the port panel's enabled state is left as it was.
				if (oid[oid.length-1] == vid) { 
					// disable all ports, then enable only the members of this vlan
					pc.getPortPanel().setEnabled(false);
		    		PortSet  ifmembers = new PortSet(((SnmpString)vb.getVar()).getValue(), Discover.getRoot());
					pc.getPortPanel().setEnabled(ifmembers, true);
					break;
		    	}
	    	}
	    	pc.setIfIndexIf(Discover.getRoot());
            pc.setTarget(this);
            // The non-null context is what makes portChooserCB write "vid:port" rather than a bare
            // port name.
            pc.setContext(new Integer(vid)); // stuff vid as the context object.
            pc.setTitle("VLAN " + vid);
          	pc.setLocation(DialogUtil.getPointOnScreen(new Point(_vlans.getWidth(),0), _vlans, pc.getSize()));
            pc.setVisible(true);
            pc.toFront();
            return;
		}
		
		// Only a plain port name is preselected in the chooser. Text in "vid:port" form is not.
		if (e.getSource()==_button) {
		    PortChooser pc = getPortChooser(SwingUtilities.windowForComponent(_parent.getParent()));
		    pc.setSlotMembers(Discover.getRoot().getSlotPorts());
		    pc.setIfIndexIf(Discover.getRoot());
		    pc.setEnabled(true);
		    pc.setAutoSelectPort(_autoSelectPort);
		    String ifName = getField().getText().trim();
		    if (ifName.length()>0 && ifName.indexOf(":") == -1) pc.setSelected(Discover.getRoot().nameToIfIndex(ifName), Discover.getRoot());
		    
		    String dialogName = _mibVar;
		    // A leading "rc" is dropped from the MIB variable name for the title, so "rcFoo"
		    // becomes "Foo".
		    if (dialogName.startsWith("rc")) dialogName = dialogName.substring(2);
		    pc.setTitle(Discover.getDeviceName()+"-"+dialogName);
		    pc.setTarget(this);		    
		    showPortDialog(pc,(JComponent)e.getSource());
		}
	    }

	    /**
	     * A null context (button path) marks the field changed through the panel's parent form. A
	     * VLAN context marks it through the owning IpArpInsert.
	     */
	    public void portChooserCB(String portName, Object context) {
		if (context==null) {
		    getField().setText(portName);
		    _parent.setChanged(getField());
		}

		else {
		    getField().setText(((Integer)context).intValue()+":"+portName);		
		    owner.setChanged(getField());
		}
	}
    }
}
