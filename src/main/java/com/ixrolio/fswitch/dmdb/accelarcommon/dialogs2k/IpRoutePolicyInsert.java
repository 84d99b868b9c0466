/*
 * Builds the insert form for a route-policy row and adds picker popups, radio-button defaults and
 * a name lookup to the generic form. The constructor records the variable indexes.
 * `buildComponent` swaps in special widgets and records which index belongs to which widget.
 * `build` wires the id-field focus listener and the radio defaults. `actionPerformed` opens shared
 * `IdNameListEditor` popups, which write back through `idNameListEditorCB` as comma-joined names.
 * All BGP arrays and editors exist only when the MIB exposes rcIpRoutePolicySetAsPath (`_bgp`), so
 * every BGP path checks that flag first.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Acts as the `ActionListener` for the Insert, Close and "..." buttons, and as the callback target
 * of the id/name list editors it creates.
 */
public class IpRoutePolicyInsert extends InsertForm implements ActionListener,
        IdNameListEditorIf {
    /**
     * These indexes are static, so each newly constructed form overwrites them for every instance.
     */
    static int _Name;
    static int _Protocol;  
    
    /**
     * Holds the form index of each `IpRoutePolicyTable._PrefixVars` entry, by position;
     * `buildComponent` fills it as matching names are built.
     */
    int[] _prefixVarInx;
    /**
     * Holds the "..." button beside each prefix field, kept parallel to `_prefixVarInx` so that
     * `actionPerformed` can map a clicked button back to its field.
     */
    JButton[] _mPrefixVars;
    /**
     * A single editor is created on first use and reused for every prefix field, with its title,
     * context and selection reset on each open.
     */
    IdNameListEditor _ePrefix;
    IdNameList _prefixNameList;  
    /**
     * Form index of rcIpRoutePolicySetInjectNetList; this field's picker allows only a single
     * selection.
     */
    static int _SetInjectNetList;
    
    /**
     * Set only when the MIB has rcIpRoutePolicySetAsPath; guards every BGP array below, which
     * stays null otherwise.
     */
    boolean _bgp = false;
    /**
     * Variable names are matched by suffix in `buildComponent`, and the titles array uses the same
     * positions for the editor titles.
     */
    String[] _BgpAsPathVars = {
        "rcIpRoutePolicyMatchAsPath",
        "rcIpRoutePolicySetAsPath"
    };
        
    String[] _BgpAsPathTitles = {
        "MatchAsPath",
        "SetAsPath"
    };
    
    /**
     * Form indexes and buttons for the two AS-path fields, parallel to `_BgpAsPathVars`.
     */
    int[] _bgpAsPathInx;
    JButton[] _mBgpAsPathVars;
    
    String[] _BgpCommVars = {
        "rcIpRoutePolicyMatchCommunity",
        "rcIpRoutePolicySetCommunityNumber"
    };
    String[] _BgpCommTitles = {
        "MatchCommunity",
        "SetCommunityNumber"
    };
    
    int[] _bgpCommInx;  
    JButton[] _mBgpCommVars;
    
    IdNameListEditor _eAsPath;
    IdNameList _asPathIdList;
    IdNameListEditor _eCommunity;
    IdNameList _communityIdList;  
    
    /**
     * Enumerated BGP variables shown as radio panels with a "(BGP only)" label; entry 0
     * (MatchCommunityExact) is also checked before insert.
     */
    String[] _BgpEnumVars = {
        "rcIpRoutePolicyMatchCommunityExact", 
        "rcIpRoutePolicySetAsPathMode",
        "rcIpRoutePolicySetAutomaticTag",
        "rcIpRoutePolicySetCommunityMode",
        "rcIpRoutePolicySetOrigin"
    };
    
    /**
     * Parallel arrays holding each enum's form index, its wrapper panel, and the radio panel read
     * by `getComponentValue`.
     */
    int[] _bgpEnumInx;
    JPanel[] _bgpEnumPan;
    RadioButtonPanel[] _bgpEnumRPan;  
  
    // for match interface
    int _MatchInterface;
    
    //for rcIpRoutePolicySetMetricType
    int _SetMetricType ;
    JPanel _SetMetricTypePan;
    RadioButtonPanel _SetMetricTypeRPan;
    
    /**
     * Device-type flags, evaluated once per form; on either device the protocol field keeps its
     * default component.
     */
    boolean _isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
    boolean _bIsERS1600 = DmId.isERS1600(Discover.getDeviceType());

    /**
     * Indexes come from `getVarIndex`, where -1 means the variable is absent from this table; the
     * BGP arrays are sized but filled later by `buildComponent`.
     */
    public IpRoutePolicyInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
        _Name = getVarIndex("rcIpRoutePolicyName");
        _Protocol =
            getVarIndex("rcIpRoutePolicyMatchProtocol");
    
        _ePrefix = null;
        _prefixNameList = ((IpRoutePolicyTable)table).getIdNameList(); 
        _SetInjectNetList = getVarIndex("rcIpRoutePolicySetInjectNetList");
        _prefixVarInx = new int[IpRoutePolicyTable._PrefixVars.length];
        _mPrefixVars = new JButton[IpRoutePolicyTable._PrefixVars.length];         
        // Sets a 5-column grid for the protocol enum, which `buildComponent` later reads back via
        // `getEnumGrid` as the check-box column count.
        if (_Protocol != -1)
            setEnumGrid(_Protocol, 5);
        
        // for match interface
        _MatchInterface = getVarIndex("rcIpRoutePolicyMatchInterface");
        
        //for rcIpRoutePolicySetMetricType
        _SetMetricType = getVarIndex("rcIpRoutePolicySetMetricType");
        
        // The presence of SetAsPath decides BGP support for the whole form.
        if (getVarIndex("rcIpRoutePolicySetAsPath") != -1) {
            _bgp = true;
            setLeftSideCtrlCount(getVarIndex("rcIpRoutePolicySetRoutePreference"));
            
            _bgpAsPathInx = new int[_BgpAsPathVars.length];
            _mBgpAsPathVars = new JButton[_BgpAsPathVars.length];
       
            _bgpCommInx = new int[_BgpCommVars.length];
            _mBgpCommVars = new JButton[_BgpCommVars.length];         
             
            _eAsPath = null;
            _eCommunity = null;
            _asPathIdList = ((IpRoutePolicyTable)table).getAsPathIdNameList();
            _communityIdList = ((IpRoutePolicyTable)table).getCommunityIdNameList();
        
            _bgpEnumInx = new int[_BgpEnumVars.length];
            _bgpEnumPan = new JPanel[_BgpEnumVars.length];
            _bgpEnumRPan = new RadioButtonPanel[_BgpEnumVars.length];
        } 
    }
   
    /**
     * Lets `super.build()` create the components first, because the listener and defaults below
     * act on components and indexes recorded by `buildComponent`.
     */
    protected void build() {

        super.build();
        // The listener goes on the inner text field when the id is wrapped in a `FieldPanel`,
        // since focus changes are reported by the field itself.
        final int id = getVarIndex("rcIpRoutePolicyId"); 
        if (_values[id] instanceof FieldPanel) 
            ((FieldPanel)_values[id]).getField().addFocusListener(new PolicyNameListener(id, _Name));
        else
            _values[id].addFocusListener(new PolicyNameListener(id, _Name));        
     
        if (_bgp) 
            for (int i = 0; i < _BgpEnumVars.length; i++) {
                // A default of -1 is treated as "no default", which leaves the radio panel's
                // selection as built.
                int def = _mibNodes[_bgpEnumInx[i]].getDefaultInt();
                if (def != -1) 
                    setGroupButtonPanel(_bgpEnumRPan[i], _mibNodes[_bgpEnumInx[i]].getEnums(), def); 
            }
          
        // The metric-type panel exists only when the variable does, so a -1 index skips it.
        if (_SetMetricType != -1) {
            int def = _mibNodes[_SetMetricType].getDefaultInt();
            if (def != -1) 
                setGroupButtonPanel(_SetMetricTypeRPan, _mibNodes[_SetMetricType].getEnums(), def);         
        }
    }

    /**
     * Chooses a component by index or by name suffix, checking in order: protocol, prefix fields,
     * the BGP as-path, community and enum fields, then metric type. Each special widget's index is
     * recorded for later lookups, and any other variable gets the default component.
     */
    public JComponent buildComponent(String name, MibNode node, int index) {
    
        // Every path inside this block returns, so the protocol variable never reaches the prefix
        // or BGP checks below.
        if (index == _Protocol) {
            if (_isThrillRide || _bIsERS1600)
                return (super.buildComponent(name, node, index));

        
        // The check boxes apply only when the chassis reports L2 redundancy and
        // `DmId.compareVersions` of 3.7.0 against the device version is zero or positive;
        // otherwise the default component is used.
        if (((Chassis)Discover.getRootElement()).isL2RedundancyEnabled()) {
        int deviceVersion[] = DmId.getVersion();
        if (DmId.compareVersions(new int[] {3, 7, 0}, deviceVersion) >= 0) {
          // Passes these labels to `CheckBoxPanel` alongside the enum labels and values, which are
          // copied position by position from the MIB enums.
          String specialLabels[] = {"ebgp","dvmrp","ibgp","any"};
          MibEnum enumList[] = node.getEnums();
          String labels[] = new String[enumList.length];
          for (int i = 0; i < enumList.length; i++)
            labels[i] = enumList[i].getLabel();
          int values[] = new int[enumList.length];
          for (int i = 0; i < enumList.length; i++)
            values[i] = enumList[i].getValue();
          int numColumns = getEnumGrid(index);
          return new CheckBoxPanel(labels, values, specialLabels, numColumns);
        }
      }
            
      return (super.buildComponent(name, node, index));


      
        }
    
        JComponent comp;
        // Name suffix matching sets both the index and the "..." button at the same position i,
        // which keeps the parallel arrays aligned for `actionPerformed` and `idNameListEditorCB`.
        for (int i = 0; i < _prefixVarInx.length; i++) 
            if (name.endsWith(IpRoutePolicyTable._PrefixVars[i])) {
                _prefixVarInx[i] = index;
                _mPrefixVars[i] = new JButton("...");
                _mPrefixVars[i].setMargin(Util.getNoBorder());
                _mPrefixVars[i].addActionListener(this);             
                comp = null;
                // The match-interface field gets an extra label; both branches return a 25-column
                // `FieldPanel` carrying the button.
                if (index == _MatchInterface)
                    { comp = new FieldPanel(25, _mPrefixVars[i]); comp.add(new JLabel("  (RIP Routes only)")); }
                else
                    comp = new FieldPanel(25, _mPrefixVars[i]);
                return comp;
            } 
    
        if (_bgp) {
    
        // Each AS-path and community field becomes a 25-column text panel with its own "..."
        // button and a "(BGP only)" label.
        for (int i = 0; i < _bgpAsPathInx.length; i++) 
            if (name.endsWith(_BgpAsPathVars[i])) {
                _bgpAsPathInx[i] = index;
                _mBgpAsPathVars[i] = new JButton("...");
                _mBgpAsPathVars[i].setMargin(Util.getNoBorder());
                _mBgpAsPathVars[i].addActionListener(this);
                FieldPanel panel = new FieldPanel(25, _mBgpAsPathVars[i]); panel.add(new JLabel("  (BGP only)"));
                return panel;
            } 

        for (int i = 0; i < _bgpCommInx.length; i++) 
            if (name.endsWith(_BgpCommVars[i])) {
                _bgpCommInx[i] = index;
                _mBgpCommVars[i] = new JButton("...");
                _mBgpCommVars[i].setMargin(Util.getNoBorder());
                _mBgpCommVars[i].addActionListener(this);
                FieldPanel panel = new FieldPanel(25, _mBgpCommVars[i]); panel.add(new JLabel("  (BGP only)"));
                return panel;
            }
         
        for (int i = 0; i < _BgpEnumVars.length; i++) 
            if (name.endsWith(_BgpEnumVars[i])) {
                _bgpEnumInx[i] = index;
                // Keeps the inner radio panel separately from its wrapper, because `build` sets
                // its default and `getComponentValue` reads its selection.
                _bgpEnumRPan[i] = (RadioButtonPanel)super.buildComponent(name, node, index);
                _bgpEnumPan[i] = new JPanel();
                _bgpEnumPan[i].add(_bgpEnumRPan[i]);
                _bgpEnumPan[i].add(new JLabel("(BGP only)"));
                return _bgpEnumPan[i];
            }   
        }
    
            // Handles metric type like the BGP enums, but labels it for OSPF redistribution and
            // builds it even without BGP.
            if (index == _SetMetricType) {
                _SetMetricTypeRPan = (RadioButtonPanel)super.buildComponent(name, node, index);
                _SetMetricTypePan = new JPanel();
                _SetMetricTypePan.add(_SetMetricTypeRPan);
                _SetMetricTypePan.add(new JLabel("(OSPF Redistribute only)"));       
                return _SetMetricTypePan;
            }    
      
            return super.buildComponent(name, node, index);
    } 

    /**
     * For the radio panels, the selected position is mapped to the MIB enum value; all other
     * indexes use the generic conversion.
     */
    protected SnmpVar getComponentValue(int index) 
        throws NumberFormatException, SnmpException {       
        
        if (_bgp) {
            for (int i = 0; i < _bgpEnumRPan.length; i++) 
                if (index == _bgpEnumInx[i]) { 
                    int selected = _bgpEnumRPan[i].getSelected();
                    MibEnum[] enums = _mibNodes[index].getEnums();
                    // With enums valued 1 and 2 and the second button selected, selected is 1 and
                    // the result is `SnmpInt(2)`.
                    return new SnmpInt((enums[selected]).getValue());
                }
            }
        
            if (index == _SetMetricType) {
                    int selected = _SetMetricTypeRPan.getSelected();
                    MibEnum[] enums = _mibNodes[index].getEnums();
                    return new SnmpInt((enums[selected]).getValue());
            }
    
            return super.getComponentValue(index);
    }
    
    /**
     * Called by an editor with positions into the matching `IdNameList`; the target field is found
     * by identity against each recorded form component, and the first match is filled.
     */
    public void idNameListEditorCB(int[] nList, Object comp) {
        // A null or empty selection clears the field instead of joining names.
        if (nList == null || nList.length == 0) {
            (((FieldPanel)comp)).setText(new String(""));
            return;
        }
        
        for (int i = 0; i < _prefixVarInx.length; i++) { 
            if (((FieldPanel)comp) == (FieldPanel)getComponentAt(_prefixVarInx[i])) {         
                IdName[] list = _prefixNameList.getIdNames();                
                // With nList {2, 0}, this writes list[2]'s name, then a comma, then list[0]'s
                // name.
                String event = new String(list[nList[0]]._name);
                for (int j = 1; j < nList.length; j++)
                    event += "," + list[nList[j]]._name;                
                ((FieldPanel)comp).setText(event);
                return;
            }
        } 
        
        // Without BGP the as-path and community arrays are null, so the method stops here.
        if (!_bgp) return;
       
        for (int i = 0; i < _bgpAsPathInx.length; i++) { 
            if (((FieldPanel)comp) == (FieldPanel)getComponentAt(_bgpAsPathInx[i])) {            
                IdName[] list = _asPathIdList.getIdNames();                
                String event = new String(list[nList[0]]._name);
                for (int j = 1; j < nList.length; j++)
                    event += "," + list[nList[j]]._name;                
                ((FieldPanel)comp).setText(event);
                return;
            }
        } 
        
        for (int i = 0; i < _bgpCommInx.length; i++) { 
            if (((FieldPanel)comp) == (FieldPanel)getComponentAt(_bgpCommInx[i])) {   
                IdName[] list = _communityIdList.getIdNames();                
                String event = new String(list[nList[0]]._name);
                for (int j = 1; j < nList.length; j++)
                    event += "," + list[nList[j]]._name;                
                ((FieldPanel)comp).setText(event);
                return;
            }
        }    
    }
    
    /**
     * Asks the table to reload its id/name list data.
     */
    public void refreshIdNameListCB() {
        _table.reloadIdNameListData();
    }
    
    /**
     * Re-reads every list from the table and pushes it into any editor already open, so a popup
     * shows current entries.
     */
    public void updateIdNameList() {
        _prefixNameList = ((IpRoutePolicyTable)_table).getIdNameList();
        if (_ePrefix != null)
            _ePrefix.updateDataList(_prefixNameList);
    
        if (_bgp) {
            _asPathIdList = ((IpRoutePolicyTable)_table).getAsPathIdNameList();
            if (_eAsPath != null)
                _eAsPath.updateDataList(_asPathIdList);

            _communityIdList = ((IpRoutePolicyTable)_table).getCommunityIdNameList();
            if (_eCommunity != null)
                _eCommunity.updateDataList(_communityIdList);        
        }
    }
    
    /**
     * Rejects an empty policy name before any write; the exception message is the text shown for
     * the failure.
     */
    public void insert() 
        throws SnmpException, Exception {
        if (getComponentText(_Name).length() == 0)            
            throw new SnmpException("Name is required.");
                    
        super.insert(); 
    }
    
    /**
     * On leaving the id field, fills the name field with the name the agent returns for that id.
     */
    class PolicyNameListener extends FocusAdapter {
        int _id;
        int _name;
    
        public PolicyNameListener(int id, int name) {
            _id = id;
            _name = name;
        }
    
        /**
         * A non-numeric id, a null reply or an SNMP error leaves the name field as it was.
         */
        public void focusLost(FocusEvent e) {
            String id = ((JTextField)e.getSource()).getText();            
            int ix;
            try {
                ix = Integer.parseInt(id);
            } catch (NumberFormatException ne) {
                return;
            }
            try {
                // GetNext request for the policy name following the entered id
                SnmpPDU request = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(1));
                MibNode dmNode = DMMibNode.get("rcIpRoutePolicyName", 
                getTable().getParent().getFirstPhysicalElement());
                // Appends the entered id to the name column's OID, so GETNEXT returns the first
                // name that follows it.
                SnmpOID requestOid = new SnmpOID(dmNode.getOid(), ix);
                request.addNull(requestOid);
                SnmpPDU reply = getSession().send(request);
                if (reply == null) return;
      
                int[] oid = ((SnmpVarBind)reply.getVariables().elementAt(0)).getOid().getValue();
                // Shows the returned name when `SnmpOID.startsWith` matches the requested OID and
                // the reply's OID; otherwise clears the name field.
                if (SnmpOID.startsWith(requestOid.getValue(), oid)) {
                    String name = ((SnmpString)reply.getVar(0)).toString();        
                    ((JTextField)getComponentAt(_name)).setText(name);
                } else 
                    ((JTextField)getComponentAt(_name)).setText("");
            } catch (SnmpException snme) {            
            }        
        }
    }       
    
    /**
     * Handles "..." buttons first, then commands whose first character is 'I' (insert) or 'C'
     * (close), then the BGP pickers. Everything else falls through to the superclass.
     */
    public void actionPerformed(ActionEvent e) {    
        
        JButton button = (JButton)e.getSource();
        int ix = -1;            
        String title = "";
        boolean mul = true;        
        // A click from any button other than a prefix "..." leaves ix at -1.
        for (int i = 0; i < _prefixVarInx.length; i++) 
            if (button == _mPrefixVars[i]) {
                ix = _prefixVarInx[i];
                title = IpRoutePolicyTable._PrefixVars[i];
                break;
            }         

        if (ix != -1) {
            // The inject-net-list field allows only one selection; the other prefix fields allow
            // several.
            if (ix == _SetInjectNetList) mul = false;
            if (_ePrefix == null) {            
                _ePrefix = new IdNameListEditor(_parent, _prefixNameList, 2); 
                _ePrefix.setTarget(this);
            }
            _ePrefix.setTitle(title); 
            _ePrefix.setListSelectionMode(mul);
            _ePrefix.setContext(getComponentAt(ix));            
            // Preselects the names already typed in the field, then places the editor at the
            // button's right edge.
            _ePrefix.setSelected(((FieldPanel)getComponentAt(ix)).getText()); // get selected ids
            
            // get screen coords:
            SwingUtilities.convertPointToScreen(new Point(0, 0), button);
            _ePrefix.setLocation(DialogUtil.getPointOnScreen(
            new Point(button.getWidth(),0), button, _ePrefix.getSize()));
            _ePrefix.setVisible(true);
            _ePrefix.toFront();
            return;
        }
    
        // The "..." buttons have no explicit command, so their command is their text, "...", which
        // matches neither 'I' nor 'C'.
        if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'I') {
            if (_bgp) 
                try {
                    // When MatchCommunityExact is 1, the user must confirm; declining stops the
                    // insert. Otherwise control falls through and, with no "..." match below,
                    // reaches `super.actionPerformed`.
                    if ((((SnmpInt) getComponentValue(_bgpEnumInx[0])).getValue()) == 1)
                        if ((JOptionPane.showConfirmDialog(
                        (JFrame)SwingUtilities.windowForComponent(_parent),
                        "Make sure all entries of Community List in MatchCommunity"
	                        +" have the consistent deny/permit mode.\n\nDo you want"
	                        +" to continue?", DeviceManager._AppName, JOptionPane.YES_NO_OPTION)) != JOptionPane.YES_OPTION)
	                  return;
                } catch (SnmpException tempe) {
                }         
        } else if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {            
            // Closing the form disposes every editor created so far before the superclass handles
            // the close.
            if (_ePrefix != null)
                _ePrefix.dispose();
    
            if (_bgp) { 
                if (_eAsPath != null)
                    _eAsPath.dispose();
        
                if (_eCommunity != null)
                    _eCommunity.dispose();
            }           
            super.actionPerformed(e);
            return;
        } 
    
        if (!_bgp){        
            super.actionPerformed(e);   
            return;
        }    
        
        // The same lookup is repeated for the AS-path buttons, whose editor always allows multiple
        // selection.
        ix = -1; 
        for (int j = 0; j < _bgpAsPathInx.length; j++) 
            if (button == _mBgpAsPathVars[j]) {
                ix = _bgpAsPathInx[j];
                title = _BgpAsPathTitles[j];
                break;
            }

        if (ix != -1) {
            if (_eAsPath == null) { 
            _eAsPath = new IdNameListEditor(_parent, _asPathIdList, 2); 
            _eAsPath.setTarget(this);
     }         
            _eAsPath.setTitle(title); 
            _eAsPath.setListSelectionMode(true);
            _eAsPath.setContext(getComponentAt(ix));            
            _eAsPath.setSelected(((FieldPanel)getComponentAt(ix)).getText());  
        
            SwingUtilities.convertPointToScreen(new Point(0, 0), button);
            _eAsPath.setLocation(DialogUtil.getPointOnScreen(
    	        new Point(button.getWidth(),0), button, _eAsPath.getSize()));      
            _eAsPath.setVisible(true);
            _eAsPath.toFront();
            return;  
        } 

        // Community buttons reuse one editor; mul is still true here, because only the prefix
        // branch, which returns, sets it to false.
        ix = -1; 
        for (int j = 0; j < _bgpCommInx.length; j++) 
            if (button == _mBgpCommVars[j]) {
                ix = _bgpCommInx[j];
                title = _BgpCommTitles[j];
                break;
            }         

        if (ix != -1) {
            if (_eCommunity == null) {  
                _eCommunity = new IdNameListEditor(_parent, _communityIdList, 2);
                _eCommunity.setTarget(this);
            }      
            _eCommunity.setTitle(title);
        _eCommunity.setListSelectionMode(mul);
            _eCommunity.setContext(getComponentAt(ix));
            _eCommunity.setSelected(((FieldPanel)getComponentAt(ix)).getText());
        
            SwingUtilities.convertPointToScreen(new Point(0, 0), button);
            _eCommunity.setLocation(DialogUtil.getPointOnScreen(
    	    new Point(button.getWidth(),0), button, _eCommunity.getSize()));  
            _eCommunity.setVisible(true);
            _eCommunity.toFront();
            return;
    }

        // Reached by the insert command after its confirmation, and by any unmatched button.
        super.actionPerformed(e);     
    }
}
