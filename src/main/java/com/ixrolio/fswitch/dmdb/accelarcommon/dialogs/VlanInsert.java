/*
 * Builds the form that inserts a VLAN row over SNMP and adapts it to the discovered device kind.
 * The constructor resolves column indexes, picks the STG limit and reads device scalars. build()
 * then wires listeners onto the widgets that buildComponent() created, including custom port-set
 * editors and the colour and STG combo boxes. TypeListener enables or disables fields for each
 * VLAN type. getComponentValue() and buildInsertPDU() turn field contents into the SET request.
 * The static column indexes are written by the constructor and read by the nested VlanPortSet, so
 * construction must come before build() and before any dialog use.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VlanInsert extends InsertForm {
    /**
     * Id given to the extra "BRouter" entry of the STG combo. When it is selected, showPortDialog
     * enables every port except _singleroutedPortSet.
     */
    static final int BROUTER_STG = 0;
    /**
     * Upper bounds for STG ids. _stgMembers is sized _maxstg+1 so a device STG id can index it
     * directly, which requires ids returned by the device to be at most _maxstg.
     */
    static final int MAX_STG = 25;
    static final int MAX_STG_2 = 64;
    
    /**
     * Column positions from getVarIndex, -1 when the table lacks that column (the code tests != -1
     * before optional use). They are static so the static nested VlanPortSet can read them, and
     * each new VlanInsert overwrites them.
     */
    static int _Id;
    static int _Name;
    static int _Color;
    static int _StgId;
    static int _Type;

    static int _PortMembers;
    static int _StaticMembers;
    static int _NotAllowToJoin;
    static int _OspfPassiveMembers;

    static int _SubnetAddr;
    static int _SubnetMask;
    static int _ProtocolId;
    static int _UserDefinedPid;
    static int _UserDefinedPidList;

    static int _AgingTime;
    static int _QosLevel;
    static int _Encap;

    static int _FirewallVlanType;
    static int _FirewallClusterId;
    
    static int _rcVlanMstpInstance;
    static int _rcVlanRstpId;
    
    /**
     * Stays null until buildComponent builds the StgId column; VlanPortSet checks for null and
     * then treats the STG as -1.
     */
    JComboBox _stgId = null;
    /**
     * Indexed by STG id. Slots for ids the device did not return stay null.
     */
    PortSet[] _stgMembers;
    /**
     * Filled only on devices that are none of 8k, OE8k, ThrillRide or ERS1600; it stays null there
     * or when the SNMP read fails.
     */
    PortSet _singleroutedPortSet;
    boolean _bIs8k;
    boolean _bIsOE8k;
    boolean _bIsThrillRide;
    boolean _bIsERS1600;
    int _devType;

    FieldPanel _portMemberField;
    FieldPanel _staticMemberField;
    
    FieldPanel _notAllowToJoinField;
    /**
     * Null when the OSPF passive column is absent. VlanPortSet compares itself to it by identity
     * to choose its dialog mode.
     */
    FieldPanel _ospfPassiveMemberFiled = null;
    
    int _maxstg = MAX_STG;
    /**
     * Set by TypeListener on each type click; build() clicks the first type button so it is
     * non-null after build().
     */
    String _vlanType;
    /**
     * -1 means no VLAN id bound is known. It is set only on ThrillRide when the rcSysVlanMaxId
     * read succeeds, and getComponentValue enforces it.
     */
    int _maxId = -1;
    
    public VlanInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
        _Id = getVarIndex("rcVlanId");
        _Name = getVarIndex("rcVlanName");
        _Color = getVarIndex("rcVlanColor");
        _StgId = getVarIndex("rcVlanStgId");
        _Type = getVarIndex("rcVlanType");
        _PortMembers = getVarIndex("rcVlanPortMembers");
        _StaticMembers = getVarIndex("rcVlanStaticMembers");
        _NotAllowToJoin = getVarIndex("rcVlanNotAllowToJoin");
        _SubnetAddr = getVarIndex("rcVlanSubnetAddr");
        _SubnetMask = getVarIndex("rcVlanSubnetMask");
        _ProtocolId = getVarIndex("rcVlanProtocolId");
        _UserDefinedPid = getVarIndex("rcVlanUserDefinedPid");
        _UserDefinedPidList = getVarIndex("rcVlanUserDefinedPidList");
        _AgingTime = getVarIndex("rcVlanAgingTime");
        _QosLevel = getVarIndex("rcVlanQosLevel");
        _FirewallVlanType = getVarIndex("rcVlanFirewallVlanType");
        _FirewallClusterId = getVarIndex("rcVlanFirewallClusterId");
        _Encap = getVarIndex("rcVlanEncap");
        _rcVlanMstpInstance = getVarIndex("rcVlanMstpInstance");
        _rcVlanRstpId = getVarIndex("rcVlanRstpId");

        _OspfPassiveMembers = getVarIndex("rcVlanOspfPassivePortMember");

	// Only applied when the QoS level column exists, since -1 is not a valid position.
	if (_QosLevel != -1) {
	    setEnumGrid(_QosLevel, 4);
        }

	// Device type is read once; the four flags below drive branching in every later method.
	_devType = Discover.getDeviceType();
        _bIs8k = DmId.is8k(_devType);
        _bIsOE8k = DmId.isOE8k(_devType);
        _bIsThrillRide = DmId.isThrillRide(_devType);
        _bIsERS1600 = DmId.isERS1600(_devType); 
        
        // On 8k/OE8k the running version is compared with {3,3,0}; a result of 0 or more gives 64
        // STGs, otherwise 25.
        if (_bIs8k || _bIsOE8k) {
            int[] compareVer = {3, 3, 0};
            int[] ver = DmId.getVersion();

            if (DmId.compareVersions(compareVer, ver) >= 0) {
                _maxstg = MAX_STG_2;    
            } else {
                _maxstg = MAX_STG;
            }
        } else if (_bIsThrillRide) {
            _maxstg = MAX_STG_2;
            try {
                SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                pdu.addNull(new SnmpOID(DMMibNode.get("rcSysVlanMaxId", getTable().getParent().getFirstPhysicalElement()).getOid(), 0));
                
                SnmpPDU result = getSession().send(pdu);
                _maxId = ((SnmpInt)result.getVar(0)).getValue();
            } catch (SnmpException e) {
                SnmpLog.println(e);
            } catch (Exception e) {
            }
        } else if (_bIsERS1600) {
        	_maxstg = MAX_STG_2;
        } else {
            _maxstg = MAX_STG;
        }
        
        // Only on the remaining device kinds, the ports not allowed in an STG are fetched;
        // showPortDialog disables them when the BRouter entry (id 0) is chosen.
        if (!_bIs8k && !_bIsThrillRide && !_bIsERS1600 && !_bIsOE8k) {
            try {
                SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                pdu.addNull(new SnmpOID(
                    DMMibNode.get("rcStgNotAllowedPorts", getTable().getParent().getFirstPhysicalElement()).getOid(), 0));

                SnmpPDU result = getSession().send(pdu);
                _singleroutedPortSet = new PortSet(((SnmpString)result.getVar(0)).getValue(), Discover.getRoot());
            } catch (SnmpException e) {
                    SnmpLog.println(e);
            }
        }
        
        // Ties the "usrDefined" protocol choice to whichever user-defined PID columns exist,
        // giving one rule per present column.
        if (_UserDefinedPidList != -1) {
            if (_UserDefinedPid != -1) {
                setEnumRules(new EnumRule[] {
                    new EnumRule(_ProtocolId, "usrDefined", _UserDefinedPid, true),
                    new EnumRule(_ProtocolId, "usrDefined", _UserDefinedPidList, true)
                });
            } else {
                 setEnumRules(new EnumRule[] {
                    new EnumRule(_ProtocolId, "usrDefined", _UserDefinedPidList, true),
                 });
            }
        } else if (_UserDefinedPid != -1) {
            setEnumRules(new EnumRule[] {
                new EnumRule(_ProtocolId, "usrDefined", _UserDefinedPid, true)
            });
        }
        
        // The MSTP instance column is shown as a combo box instead of a text field.
        if (_rcVlanMstpInstance != -1) {
            String vars[] = {"rcVlanMstpInstance",};
            setUseComboBoxVars(vars);
        }
        
        // Closing the dialog also closes the shared port set editor, so it does not outlive the
        // form.
        parent.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                DMPortSet.closePortSetEditor();
            }
        });
    }

    public void build() {
	// Must run first: the getComponentAt calls below rely on the components it creates.
	super.build();
	
        _portMemberField = (FieldPanel)getComponentAt(_PortMembers);
        _staticMemberField = (FieldPanel)getComponentAt(_StaticMembers);
        _notAllowToJoinField = (FieldPanel)getComponentAt(_NotAllowToJoin);
        if (_OspfPassiveMembers != -1) {
        	_ospfPassiveMemberFiled = (FieldPanel)getComponentAt(_OspfPassiveMembers);
        }

        // Falls back to 0 if the id field cannot be parsed. Id 35 gives name "VLAN-35" and colour
        // index (35-1)%33 = 1; the fallback 0 gives (0-1)%33 = -1 in Java, which leaves no colour
        // selected.
        int vlanId = 0;
        try {
            vlanId = ((FieldPanel)getComponentAt(_Id)).getInt();
        } catch (SnmpException e) {
        }
	((JTextField)getComponentAt(_Name)).setText("VLAN-"+vlanId);
	// buildComponent makes the colour a combo only when the column has a TC label, so other cases
	// keep the default widget.
	if (_values[_Color] instanceof JComboBox) {
	    ((JComboBox)getComponentAt(_Color)).setSelectedIndex((vlanId-1) % 33);
        }

	TypeListener lis = new TypeListener();
	// Button count comes from the column's enum list, one radio button per enum value.
	int n = _mibNodes[_Type].getEnums().length;
	for (int i = 0; i < n; i ++) {
	    JToggleButton b = ((RadioButtonPanel)getComponentAt(_Type)).getButton(i);
	    b.addActionListener(lis);
            
            // Subnet and source MAC types are disabled on MarvinGarden devices
            if ((b.getText().equals("byIpSubnet") || b.getText().equals("bySrcMac"))
                && DmId.isMarvinGarden(_devType))
            {
                b.setEnabled(false);
            } else if (b.getText().equals("byIpSubnet")) {
                // On ThrillRide and ERS1600 the IP subnet type stays disabled even though other
                // devices may offer it.
                if (_bIsThrillRide || _bIsERS1600) {
                    b.setEnabled(false);	
                }	
            }
	}
	
	// Disable bySvlan on v330 platforms
	String version = Discover.getPlatformVersion();
	// Matches on the version string prefix, and only on 8k devices.
	if(_bIs8k && version.startsWith("v330"))
	{
		((GroupButtonPanel)_values[_Type]).getButton("bySvlan").setEnabled(false);	
	}
	((RadioButtonPanel)getComponentAt(_Type)).getButton(0).doClick();

	// Counted before 'none' is removed below, so 'none' also gets the listener.
	n = ((RadioButtonPanel)getComponentAt(_ProtocolId)).getComponentCount();
	ProtocolTypeListener lis1 = new ProtocolTypeListener();
	for (int i = 0; i < n; i ++) {
	    ((RadioButtonPanel)getComponentAt(_ProtocolId)).getButton(i).addActionListener(lis1);
	}
        
        // Remove 'none' from RadioButtonPanel
        JToggleButton noneButton = ((RadioButtonPanel)getComponentAt(_ProtocolId)).getButton("none");
        if (noneButton != null) {
           ((RadioButtonPanel)getComponentAt(_ProtocolId)).remove(noneButton); 
        }
        
        // The RSTP id field is never shown on this form.
        if (_rcVlanRstpId != -1) {
            setComponentVisibleAt(_rcVlanRstpId, false);
        }
        
        // When the MSTP instance column exists, the three port member fields are hidden.
        if (_rcVlanMstpInstance != -1) {
            setComponentVisibleAt(_PortMembers, false);
            setComponentVisibleAt(_StaticMembers, false);
            setComponentVisibleAt(_NotAllowToJoin, false);
        }
        
        // The firewall type listener is wired only when the cluster id column exists, and the
        // cluster id starts disabled until an enabling type is clicked.
        if (_FirewallClusterId != -1) {
            n = ((RadioButtonPanel)getComponentAt(_FirewallVlanType)).getComponentCount();
            FirewallTypeListener fwLis = new FirewallTypeListener();
            for (int i = 0; i < n; i ++) {
                ((RadioButtonPanel)getComponentAt(_FirewallVlanType)).getButton(i).addActionListener(fwLis);
            }

            setEnabled(_FirewallClusterId, false);
        }
    }
    

    public JComponent buildComponent(String label, MibNode mn, int i) {
        String tc = mn.getTCLabel();

	// Any column with the PortSet TC becomes a VlanPortSet, whose port dialog is tailored by VLAN
	// type and STG.
	if (tc != null && tc.equals("PortSet")) {
	    return new VlanPortSet(this, label, this);
	} else if (tc != null && i == _Color) {
	    return new JComboBox(mn.getEnums());
        } else if (i == _StgId) {
	    IdName[] stgIdNames = null;
	    try {
		_stgMembers = new PortSet[_maxstg+1];
		SnmpVarBind[] binds =
		SnmpTable.getBulk(Discover.getSession(),
				  DmId.isMarvinGarden(_devType) ? 1 : 4,
				  "rcStgNumStgs", "rcStgPortMembers",
				  getTable().getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
                // One extra slot is reserved for the BRouter entry on devices that have it.
                int nums = binds.length;
                
                if (!_bIs8k && !_bIsThrillRide && !_bIsERS1600 && !_bIsOE8k) {
                    nums += 1;
                }
                
                stgIdNames = new IdName[nums];
                
		for (int j = 0; j < binds.length; j ++) {
		    // The STG id is the last sub-identifier of the returned OID. An OID ending in .5 fills
		    // _stgMembers[5] and a combo entry with id 5.
		    int[] v = binds[j].getOid().getValue();
		    int id = v[v.length-1];
		    
		    _stgMembers[id] = new PortSet(((SnmpString)binds[j].getVar()).getValue(), Discover.getRoot());
		    stgIdNames[j] = new IdName(id, _stgMembers[id].toString());
		}
                
                if (!_bIs8k && !_bIsThrillRide && !_bIsERS1600 && !_bIsOE8k) {
                    stgIdNames[nums - 1] = new IdName(BROUTER_STG, "BRouter");
                }
	    } catch (SnmpException e) {
		SnmpLog.println("vlanInsert: "+e);
		stgIdNames = new IdName[0];
	    }
	    _stgId = new JComboBox(stgIdNames);
	    // The form listens to the combo so that changing the STG clears the member fields (see
	    // actionPerformed).
	    _stgId.addActionListener(this);
	    return _stgId;
	} else if (i == _Id) {
	    FieldPanel f = (FieldPanel)super.buildComponent(label, mn, i);
	    JLabel id = (JLabel)f.getComponent(1);

            if (DmId.isWSMCapable()) {
                int compareVerWSMCapable[] = {3, 7, 5};
                int[] ver = DmId.getVersion();
                
                if (DmId.compareVersions(compareVerWSMCapable, ver) < 0) {
                    id.setText("1..4093");
                }
            } else if (_maxId != -1) {
                id.setText("1.." + _maxId);
            }

	    return f;
	} else {
    	    return super.buildComponent(label, mn, i);
        }
    }

    /**
     * Port set field whose dialog and callback consult the owning form's STG, VLAN type and other
     * member fields.
     */
    static class VlanPortSet extends DMPortSet {
	private final VlanInsert owner;

	public VlanPortSet(VlanInsert owner, String title, EditForm parent) {
	    super(title, parent);
	    this.owner = owner;
	}

	public void showPortDialog(PortEditor pe, JComponent selectButton) {
	    // For the OSPF passive field, only ports already in the port members field are selectable.
	    if (this == owner._ospfPassiveMemberFiled) {
	    	try {
			    PortSet set = (PortSet)owner.getComponentValue(_PortMembers);
			    PortPanel panel = pe.getPortPanel();
			    panel.setEnabled(false);
			    if (set != null) {
			    	panel.setEnabled(set, true);
			    }
			    super.showPortDialog(pe, selectButton);
			} catch (SnmpException e) {
			}    	
	    } else {	    
	    
		// -1 when no STG combo exists, which leaves every port enabled below.
		int stgId = -1;
		if (owner._stgId != null) {
		    stgId = ((IdName)owner._stgId.getSelectedItem())._id;
		}
        
        PortPanel panel = pe.getPortPanel();
	    
		int idx = ((RadioButtonPanel)_parent.getComponentAt(_Type)).getSelected();
		String vlanType = ((RadioButtonPanel)_parent.getComponentAt(_Type)).getButton(idx).getText();
		boolean bPortBased =
		    vlanType.equals("byPort") ||
		    vlanType.equals("bySvlan") || vlanType.equals("byIds");
		boolean bPidBased = vlanType.equals("byProtocolId");
		
		// On ThrillRide and ERS1600 the editor always runs in the port-based mode, whatever the
		// type.
		if (owner._bIsThrillRide || owner._bIsERS1600) {
			bPortBased = true;    
		}
        
		// Non-port types use the other editor mode with the three member fields as context.
		if (bPortBased) {
		    ((PortSetEditor)pe).setOperationMode(false);    
		} else {
		    ((PortSetEditor)pe).setOperationMode(true);
		    Array a = new Array(3);
		    a.addElement(owner._portMemberField);
		    a.addElement(owner._staticMemberField);
		    a.addElement(owner._notAllowToJoinField);
		    pe.setContext(a);
		}
		
		// Enablement depends on the STG. -1 enables all ports; 0 (BRouter) enables all but the
		// single-routed set; any other id enables only that STG's member ports.
		if (stgId == -1) {
		    panel.setEnabled(true);
		} else if (stgId == 0) {
		    panel.setEnabled(true);
		    panel.setEnabled(owner._singleroutedPortSet, false);
		} else {
		    panel.setEnabled(false);
		    panel.setEnabled(owner._stgMembers[stgId], true);
		}
        
		try {
		    // ThrillRide/ERS1600 preselect the STG's members for protocol types, or else the
		    // current port members. The early return skips the colouring below.
		    if (owner._bIsThrillRide || owner._bIsERS1600) {
		        if (bPidBased) {
		            panel.setSelectedAll(false);
		            panel.setSelected(owner._stgMembers[stgId]);
		        } else {
		            panel.setSelectedAll(false);
		            if ((PortSet)owner.getComponentValue(_PortMembers) != null)
 		                panel.setSelected((PortSet)owner.getComponentValue(_PortMembers));
		        }

		        super.showPortDialog(pe, selectButton);
		        return;
		    }
            
		    // Port-based types show the current port members as selected. Other types colour every
		    // port yellow, static members green and not-allowed ports red.
		    if (bPortBased) {
		        panel.resetColor();
		        PortSet s = (PortSet)owner.getComponentValue(_PortMembers);
		        if (s != null) {
		            panel.setSelected(s);
		        }
		    } else {
		        panel.resetColor(Color.yellow);
		        PortSet s = (PortSet)owner.getComponentValue(_StaticMembers);
		        if (s != null) {
		            panel.setColor(s, Color.green);
		        }
		        s = (PortSet)owner.getComponentValue(_NotAllowToJoin);
		        if (s != null) {
		            panel.setColor(s, Color.red);
                }
		    }
		} catch (SnmpException e) {
		}
		// Reached even after an SnmpException, so the dialog opens without preselection.
		super.showPortDialog(pe, selectButton);
	    }
	}

	public void portSetEditorCB(PortSet ps, Object arg) {
	 	// Reads as (neither ThrillRide nor ERS1600) or byPort. In that case the edited field
	 	// simply takes the selection and marks itself changed.
	 	if (!owner._bIsThrillRide && !owner._bIsERS1600 || owner._vlanType.equals("byPort")) {
            setMembers(ps);
    	    _parent.setChanged(getField());
	 	} else {	        
	 	    ((DMPortSet)_parent.getComponentAt(_PortMembers)).setMembers(ps);	            
	                
            // The selection becomes the port members, and the STG's member set compared by
            // getDiffBits against it becomes NotAllowToJoin.
            int idx = ((IdName)owner._stgId.getSelectedItem())._id;

            //set remaining STG ports to NotAllowToJoin
            PortSet nostpPorts = owner._stgMembers[idx].getDiffBits(ps);
            ((DMPortSet)_parent.getComponentAt(_NotAllowToJoin)).setMembers(nostpPorts);   
        }        
	}
    }

    public void insert() throws SnmpException, Exception {
	super.insert();
        // Runs only if the insert did not throw.
        Vlan.clear();
    }

    protected SnmpPDU[] buildInsertPDU(int[] suffix, SnmpVar[] values) {
        // The generic PDU is used except for non-port types on ThrillRide/ERS1600.
        if (!_bIsThrillRide && !_bIsERS1600 || _vlanType.equals("byPort")) {
            return super.buildInsertPDU(suffix, values);
        }
        
        // If both the port members and NotAllowToJoin are empty, the generic PDU is used as well.
        if (getComponentText(_PortMembers).equals("") && getComponentText(_NotAllowToJoin).equals(""))
           return super.buildInsertPDU(suffix, values);
        // A single SET carries the insert column first, then every non-index column whose value is
        // non-null.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(_mibNodes.length+2));
        pdu.addVar(new SnmpOID(_table._insertOid, suffix), new SnmpInt(_table.getInsertValue()));
        for (int i = 0; i < _mibNodes.length; i ++) {
            if (_mibNodes[i].isIndex() ||
                values[i] == null)
            {
                continue;
            }
            pdu.addVar(new SnmpOID(_mibNodes[i].getOid(), suffix), values[i]);
        }
        
        try {
            // NotAllowToJoin is appended explicitly from the field itself. If reading it fails, it
            // is left out and the SET goes ahead.
            SnmpVar v = getComponentValue(_NotAllowToJoin);
            pdu.addVar(new SnmpOID(_mibNodes[_NotAllowToJoin].getOid(), suffix), v);
        } catch (SnmpException e) {
        }
        return new SnmpPDU[] { pdu };
   }
   
   class TypeListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
	   String name = ((JRadioButton)e.getSource()).getText();
	   _vlanType = name;
           
	   // ThrillRide/ERS1600 have their own enablement rules, and the return keeps the generic
	   // rules below from running.
	   if (_bIsThrillRide || _bIsERS1600) {
	       if (name.equals("byPort")) {
	           ((DMPortSet)_values[_PortMembers]).setMembers(null);
	       
	       
	   	   // Disables every column whose index lies from _StaticMembers to _QosLevel, so it
	   	   // depends on the table's column order.
	   	   for (int m = _StaticMembers; m <= _QosLevel; m ++) {
	   		   setEnabled(m, false);	
	   	   }
	       } else if (name.equals("byIpSubnet")) {
	    	   setEnabled(_StaticMembers, false);
	    	   setEnabled(_NotAllowToJoin, false);
            
	    	   setEnabled(_SubnetAddr, true);
	    	   setEnabled(_SubnetMask, true);
	           
	    	   setEnabled(_ProtocolId, false);
	    	   setEnabled(_UserDefinedPid, false);
	    	   if (_UserDefinedPidList != -1)
	    		   setEnabled(_UserDefinedPidList, false);
	    	   setEnabled(_QosLevel, true);
	       } else if (name.equals("byProtocolId")) {    
	    	   setEnabled(_StaticMembers, false);
	    	   setEnabled(_NotAllowToJoin, false);
            
	    	   setEnabled(_SubnetAddr, false);
	    	   setEnabled(_SubnetMask, false);
	           
	    	   setEnabled(_ProtocolId, true);
	    	   setEnabled(_UserDefinedPid, false);
	    	   if (_UserDefinedPidList != -1)
	    		   setEnabled(_UserDefinedPidList, false);
            
	    	   ((RadioButtonPanel)getComponentAt(_ProtocolId)).setSelected("ip");
	    	   setEnabled(_QosLevel, true);
	       }

	       return;
	   }
           
	   // Port-like types disable all classification fields and empty the static and not-allowed
	   // sets. Among them, only byPort enables the firewall type.
	   if (name.equals("byPort") || name.equals("bySvlan") ||
               name.equals("byIds"))
           {
	       setEnabled(_StaticMembers, false);
	       setEnabled(_NotAllowToJoin, false);
	       
               setEnabled(_SubnetAddr, false);
               setEnabled(_SubnetMask, false);
            
	       setEnabled(_ProtocolId, false);
               setEnabled(_UserDefinedPid, false);
	       if (_UserDefinedPidList != -1) {
                    setEnabled(_UserDefinedPidList, false);
	       }
            
               setEnabled(_Encap, false);
               setEnabled(_AgingTime, false);
            
               ((DMPortSet)_staticMemberField).setMembers(null);
               ((DMPortSet)_notAllowToJoinField).setMembers(null);
               
               if (_FirewallVlanType != -1) {
                   if (name.equals("byPort")) {
                       setEnabled(_FirewallVlanType, true);
                   } else {
                       setEnabled(_FirewallVlanType, false);
                   }
               }
	   } else if (name.equals("byIpSubnet")) {
	       // Enables every column positioned between _StaticMembers and _SubnetMask, relying on
	       // column order.
	       for (int i = _StaticMembers; i <= _SubnetMask; i ++)
		   setEnabled(i, true);

	       setEnabled(_ProtocolId, false);
               setEnabled(_UserDefinedPid, false);

               if (_FirewallVlanType != -1) {
                   setEnabled(_FirewallVlanType, false);
               }
 
               if (_Encap != -1) {
                   setEnabled(_Encap, false);
               }
               setEnabled(_AgingTime, true);
            
	   } else if (name.equals("byProtocolId")) {
	       setEnabled(_StaticMembers, true);
	       setEnabled(_NotAllowToJoin, true);
	    
               setEnabled(_SubnetAddr, false);
               setEnabled(_SubnetMask, false);
	    
	       setEnabled(_ProtocolId, true);
               setEnabled(_UserDefinedPid, false);
	       if (_UserDefinedPidList != -1)
		   setEnabled(_UserDefinedPidList, false);
               
               if (_Encap != -1) {
                   setEnabled(_Encap, false);
               }
               setEnabled(_AgingTime, true);
               
               if (_FirewallVlanType != -1) {
                   setEnabled(_FirewallVlanType, false);
               }
	       ((RadioButtonPanel)getComponentAt(_ProtocolId)).setSelected("ip");
	    
	   } else if (name.equals("bySrcMac")) {
	       setEnabled(_StaticMembers, true);
	       setEnabled(_NotAllowToJoin, true);
	    
               setEnabled(_SubnetAddr, false);
               setEnabled(_SubnetMask, false);
	    
	       setEnabled(_ProtocolId, false);
               setEnabled(_UserDefinedPid, false);
	       if (_UserDefinedPidList != -1)
		   setEnabled(_UserDefinedPidList, false);
               
               if (_Encap != -1) {
                   setEnabled(_Encap, false);
               }
               setEnabled(_AgingTime, true);
            
               if (_FirewallVlanType != -1) {
                   setEnabled(_FirewallVlanType, false);
               }
	   }
       }
   }

    class ProtocolTypeListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Only "usrDefined" enables the user-defined PID fields and encapsulation; any other
            // protocol disables them.
            boolean b = ((JToggleButton)e.getSource()).getText().equals("usrDefined");
            setEnabled(_UserDefinedPid, b);
            if (_UserDefinedPidList != -1) {
                setEnabled(_UserDefinedPidList, b);
            }
            
            if (_Encap != -1) {
                setEnabled(_Encap, b);
            }
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Changing the STG changes which ports are allowed, so all three member fields are
        // emptied.
        if (e.getSource() == _stgId) {
            _portMemberField.setText("");
            _staticMemberField.setText("");
            _notAllowToJoinField.setText("");
        } else {
            super.actionPerformed(e);
        }
    }

    public void setComponentText(int idx, String val) {
        // Text updates to the STG column are ignored, so the combo selection is not overwritten.
        if (idx != _StgId) {
            super.setComponentText(idx,val);
        }
    }

    class FirewallTypeListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // The cluster id is enabled only for the enforceable, firewall and peering types.
            boolean b = ((JToggleButton)e.getSource()).getText().equals("enforceable") ||
                        ((JToggleButton)e.getSource()).getText().equals("firewall") ||
                        ((JToggleButton)e.getSource()).getText().equals("peering");  
                   
            if (_FirewallClusterId != -1) {
                setEnabled(_FirewallClusterId, b);
            }
        }
    }

    public SnmpVar getComponentValue(int idx) throws NumberFormatException, SnmpException
    {
        // The id is parsed as decimal, and non-numeric text throws NumberFormatException. With
        // _maxId 4094, an entry of 4095 throws; valid ids fall through to super.
        if (idx == _Id) {
            int vlanId = Integer.parseInt(((FieldPanel)_values[idx]).getText(), 10);
            if (_maxId != -1 && vlanId > _maxId) {
                throw new SnmpException(vlanId + " is invalid.\n The valid range is 1.." + _maxId);
            }
        } else if (idx == _StgId) {
            // Returns the selected STG's id, 0 for BRouter. This throws if the combo has no
            // selection.
            return new SnmpInt(((IdName)_stgId.getSelectedItem())._id);
        } else if (idx == _UserDefinedPid && ((FieldPanel)_values[idx]).getText().compareTo("") != 0) {
               // A non-empty PID is read as hex, so "0x1A" and "1A" both give 26. Empty text falls
               // through to super.
               String userDefinedPid = ((FieldPanel)_values[idx]).getText().trim();
                       
               // The value is read as hex; an optional 0x prefix is dropped
               if (userDefinedPid.startsWith("0x") || userDefinedPid.startsWith("0X"))
               {
                   userDefinedPid = userDefinedPid.substring(2);
               }
               return new SnmpInt(Integer.parseInt(userDefinedPid, 16));
        } else if ((idx == _Color) && (_values[idx] instanceof JComboBox)) {
	       // The colour is sent as its combo index.
	       return new SnmpInt(((JComboBox)_values[idx]).getSelectedIndex());
        } else if (idx == _PortMembers && (_bIsThrillRide || _bIsERS1600)) {
            // No value while the port member field is empty
            String portMember = ((DMPortSet)_values[idx]).getText();
            // A null result makes buildInsertPDU skip this column, which it does for any null
            // entry of values.
            String notJoinMember = ((DMPortSet)_values[_NotAllowToJoin]).getText();
            if ((portMember == null || (portMember.compareTo("") == 0))
            		&& (notJoinMember == null || (notJoinMember.compareTo("") == 0))) {
            	return null;
            }
        }
        return super.getComponentValue(idx);
    }

}
