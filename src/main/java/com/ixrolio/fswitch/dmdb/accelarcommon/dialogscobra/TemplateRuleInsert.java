/*
 * Builds the insert form for template rules, tailoring it to the templates read from the device's
 * flow-classifier table. The constructor resolves form column indices and reads every classifier
 * row once into _classifier; build() then sets defaults, attaches listeners, and hides or disables
 * controls. The template combo's choice drives enableControlsBaseMode, the session-type radio
 * buttons drive enableControlsBaseSessionType, and the action buttons drive
 * enableControlsBaseAction, each disabling its range of fields and then re-enabling the visible
 * subset. Values typed into the QoS, TOS and ICMP fields are packed into byte strings by
 * getVarFromString, with _type (the selected template's QoS flavor) choosing the encoding.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Handles the insertion of Template Rules into the L2-ACL-QoS-Template-Rule table.
 */
public class TemplateRuleInsert extends InsertForm
{
    /**
     * Session types; each value minus one is the slot used in the sessionType flags of
     * enableControlsBaseMode, and SESSION_UN_USED falls outside the range that
     * enableControlsBaseSessionType accepts, so every session field stays disabled.
     */
    static final int TCP	 		= 1;
    static final int UDP	 		= 2;
    static final int OTHER			= 3;
    static final int SESSION_UN_USED= 4;
    
    /**
     * Template modes, compared with the values that _templateModeEnums maps from the combo's mode
     * labels; an unmapped label is treated as MODE_OTHER, which enables nothing.
     */
    static final int MODE_OTHER 	= 1;
    static final int SECURITY   	= 2;
    static final int QOS   			= 3;
    static final int L4SWITCH		= 4;
    
    /**
     * Actions; enableControlsBaseSessionType passes the selected action button index plus one, so
     * buttons 0, 1 and 2 map to DROP, FORWARD and REDIRECT.
     */
    static final int DROP			= 1;
    static final int FORWARD		= 2;
    static final int REDIRECT		= 3;
    static final int ACTION_UN_USED	= 4;
    
    PhysicalElement _pe;
        
    /**
     * One SnmpVarBind[] per classifier row, holding the columns in _ClassifierMibVars order; the
     * combo items are built from the rows in the same order, so a combo index is also a row index
     * here.
     */
    Array _classifier;
    /**
     * QoS flavor (classifier column 2) of the row last passed to updateQoSFlavorLabels; it stays 0
     * until then, which makes getVarFromString hand the QoS value to the superclass.
     */
    int _type;
    
    /**
     * Second child of the QoS value FieldPanel; updateQoSFlavorLabels writes the valid range for
     * the current flavor into it.
     */
    JLabel _valueFieldLabel;
    	    
    /**
     * Enums of the classifier's current-mode column, used to turn a mode number into a label and
     * back.
     */
    MibEnum[] _templateModeEnums;
   
    /**
     * Created by buildComponent for the template id column; it stays null if that column is never
     * built, and build() checks for this.
     */
    JComboBox _idComboBox;
    RadioButtonPanel _sessionTypePanel;
    RadioButtonPanel _actionTypePanel;
    RadioButtonPanel _priorityStatePanel;
    RadioButtonPanel _dropUnreachablePanel;
    
    int _templateId;
    int _ruleIndex;
    int _qosValue;
    
    int _securitySrcIp;
    int _securityDstIp;
    
    int _L4SwitchSessionType;
    int _TCPDstIp;
    int _UDPDstIp;
    int _OtherDstIp;
    int _L4Protocol;
    int _actionType;
    
    int _forwardPriorityState;
    int _redirectIp;
    int _dropUnreachable;
    
    int _TCPTos;
    int _UDPTos;
    int _otherTos;

    int _ICMPType;
    int _ICMPCode;
    int _IGMPType;
    int _TCPFlags;
    
    /**
     * Column offsets into a classifier row: TCP criteria occupy 3..8, UDP 9..13 and Other 14..19,
     * matching the layout of _ClassifierMibVars.
     */
    int _TcpVar = 3;
    int _UdpVar = 9;
    int _OtherVar = 14;
     
    /**
     * Column order matters: index 0 is the template id, 1 the mode and 2 the QoS flavor, and the
     * per-criterion flags after them are read by position, with the last two (ICMP and IGMP)
     * handled apart in hideShowControlsBaseL4SwitchMode.
     */
    static final String [] _ClassifierMibVars = { 
    	"swL2ACLQosFlowClassifierTemplateId",
    	"swL2ACLQosFlowClassifierCurrentMode",
    	"swL2ACLQosFlowClassifierQosFlavor",
    	 
    	"swL2ACLQosFlowClassifierL4SwitchTCPDstIp", 
    	"swL2ACLQosFlowClassifierL4SwitchTCPSrcIp", 
    	"swL2ACLQosFlowClassifierL4SwitchTCPTos",
    	
    	"swL2ACLQosFlowClassifierL4SwitchTCPDstPort",
    	"swL2ACLQosFlowClassifierL4SwitchTCPSrcPort",
    	"swL2ACLQosFlowClassifierL4SwitchTCPFlags", 

    	"swL2ACLQosFlowClassifierL4SwitchUDPDstIp", 
    	"swL2ACLQosFlowClassifierL4SwitchUDPSrcIp", 
    	"swL2ACLQosFlowClassifierL4SwitchUDPTos",
    	
    	"swL2ACLQosFlowClassifierL4SwitchUDPDstPort",
    	"swL2ACLQosFlowClassifierL4SwitchUDPSrcPort", 
  
    	"swL2ACLQosFlowClassifierL4SwitchOtherDstIp",
    	"swL2ACLQosFlowClassifierL4SwitchOtherSrcIp",
    	"swL2ACLQosFlowClassifierL4SwitchOtherTos",
    	"swL2ACLQosFlowClassifierL4SwitchOtherL4Protocol",
    	"swL2ACLQosFlowClassifierL4SwitchOtherICMPMessage",
    	"swL2ACLQosFlowClassifierL4SwitchOtherIGMPType",
    };    
    
    public TemplateRuleInsert(InsertDialog parent, EditTable component)
    {
        super(parent, component);
        
        // Each index is the form column for the named variable; later code treats -1 as absent and
        // relies on the columns lying in one order, security, QoS, session type, TCP, UDP, Other,
        // action, forward, redirect, drop-unreachable, since it walks whole ranges between them.
        _templateId = getVarIndex("swL2ACLQosTemplateRuleTemplateId");
        _ruleIndex = getVarIndex("swL2ACLQosTemplateRuleIndex");
        
        _qosValue = getVarIndex("swL2ACLQosTemplateRuleQosValue");
        
        _securitySrcIp = getVarIndex("swL2ACLQosTemplateRuleSecuritySrcIp");
        _securityDstIp = getVarIndex("swL2ACLQosTemplateRuleSecurityDstIp");
        
        _L4SwitchSessionType = getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionType");
        _TCPDstIp = getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionTCPDstIp");
        _UDPDstIp = getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionUDPDstIp");
        _OtherDstIp = getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionOtherDstIp");
        _L4Protocol = getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionOtherL4Protocol");
        _actionType = getVarIndex("swL2ACLQosTemplateRuleL4SwitchActionType");
        
        _forwardPriorityState = getVarIndex("swL2ACLQosTemplateRuleL4SwitchActionForwardPriorityState");
        _redirectIp = getVarIndex("swL2ACLQosTemplateRuleL4SwitchActionRedirectIp");
        _dropUnreachable = getVarIndex("swL2ACLQosTemplateRuleL4SwitchActionRedirectDropUnreachable"); 
        
        _TCPTos =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionTCPTos");
        _UDPTos =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionUDPTos");
        _otherTos =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionOtherTos");

        _ICMPType =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionOtherICMPType");
        _ICMPCode =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionOtherICMPCode");
        _IGMPType =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionOtherIGMPType");
        
        _TCPFlags =  getVarIndex("swL2ACLQosTemplateRuleL4SwitchSessionTCPFlagsAll");
        // The TCP flags column is optional; it gets an enum grid only when the form has it.
        if (_TCPFlags != -1)
        	setEnumGrid(_TCPFlags, 4);
        
        // Only the first physical element of the table's parent is queried, both for the
        // classifier rows and for the mode enums.
        _pe = getTable().getParent().getFirstPhysicalElement();
        
        // Reads the classifier columns for all rows in one pass; the rows later feed the combo,
        // the visibility rules and the session-type flags, so templates added after the form opens
        // are not seen.
        _classifier = new SnmpTable(_pe.getPEInfo().getMibNodes()).get(getSession(),
                _ClassifierMibVars);
                	
        _templateModeEnums = DMMibNode.get(_ClassifierMibVars[1], _pe).getEnums();        
    }
    
    /**
     * Order here matters: super.build() creates the components the casts below rely on, the hide
     * pass must run before the enable passes because those enable only visible controls, and
     * enableControlsBaseMode runs only when the template combo exists.
     */
    protected void build()
    {
        super.build();
        
        ((FieldPanel)getComponentAt(_ruleIndex)).setText("65535");
        // The rule index is fixed at 65535 and hidden, so the user never edits it.
        setComponentVisibleAt(_ruleIndex, false);
        
        //  get the panels of controls for L4Switch form
        _sessionTypePanel = (RadioButtonPanel) getComponentAt(_L4SwitchSessionType);
        _actionTypePanel = (RadioButtonPanel) getComponentAt(_actionType);
        _priorityStatePanel = (RadioButtonPanel) getComponentAt(_forwardPriorityState);
        _dropUnreachablePanel = (RadioButtonPanel) getComponentAt(_dropUnreachable);
     
        //  Default the TOS and ICMP fields to '0x00'; values have to be between 0 and 255
        int [] toss = {_TCPTos, _UDPTos, _otherTos, _ICMPType, _ICMPCode};
        // Each of these fields holds one byte that getVarFromString parses, so "0x00" is a valid
        // start value.
        for (int i=0; i <toss.length; i++) {   	
        	((FieldPanel)getComponentAt(toss[i])).setText("0x00");        	
        }
        //  Default the existing IP address fields to 0.0.0.0
        int [] ips = {_securitySrcIp, _securityDstIp, _TCPDstIp, _TCPDstIp+1, _UDPDstIp, _UDPDstIp+1, _OtherDstIp, _OtherDstIp+1, _redirectIp};
        // Besides each destination IP column, the column right after it is defaulted too; negative
        // indices are skipped.
        for (int i=0; i <ips.length; i++) {
        	if (ips[i] >= 0)
        		((JTextField)getComponentAt(ips[i])).setText("0.0.0.0");        	
        }
              
        // Hook fieldpanel label, we need it
        _valueFieldLabel = (JLabel) ((FieldPanel) getComponentAt(_qosValue)).getComponent(1);

        //  Add listener to TCP UDP OTHER button group
        sessionTypeActionListener pl = new sessionTypeActionListener();
        // Attaches to buttons until getButton returns null, so the loop works for any number of
        // buttons in the panel.
        for (int i = 0; true; i++) {
        	JToggleButton button = _sessionTypePanel.getButton(i);
        	if (button == null) break;
        	else button.addActionListener(pl);        	
        }

        //  Add listener to forward drop redirect button group
        actionActionListener al = new actionActionListener();
        // Action buttons pick their handler by the first letter of their label, see
        // actionActionListener.
        for (int i = 0; true; i++) {
        	JToggleButton button = _actionTypePanel.getButton(i);
        	if (button == null) break;
        	else button.addActionListener(al);
        }
        
        //  Add listener to forward state button group, skipping the first button
        forwardStateListener fl = new forwardStateListener();
        // Starts at index 1: button 0 of the forward-state panel is disabled by
        // enableControlsBaseAction and gets no listener.
        for (int i = 1; true; i++) {
        	JToggleButton button = _priorityStatePanel.getButton(i);       	
        	if (button == null) break;
        	else button.addActionListener(fl);
        }

        //  Hide rows and fields not available to selected mode
        hideControlsBaseTemplateMode();

        // select the first action when running in L4Switch mode
        _actionTypePanel.getButton(0).doClick();

        // Before this, the first action button is clicked so the action fields start in the DROP
        // state; the mode pass then applies the current combo choice.
        if (_idComboBox != null) enableControlsBaseMode();
    }

    /**
     * Replaces the template id field with a combo of the classifier templates, each shown by its
     * mode label; widens the QoS value field; builds every other column as usual.
     */
    public JComponent buildComponent(String label, MibNode mibNode, int index)
    {
        JComponent item = null;
        
        if (index == _templateId) 
        {
           	IdName[] idNameArray = null;
           	    	
           	// Each item pairs the template id from column 0 with the label of its mode from column
           	// 1.
           	if (_classifier.size() > 0) 
           	{ 
           		idNameArray = new IdName[_classifier.size()];
           		for (int i=0; i <_classifier.size(); i++) {           			       			
           			SnmpVarBind [] rows = (SnmpVarBind[]) _classifier.elementAt(i);          			
           			int id = ((SnmpInt)rows[0].getVar()).getValue();
           			int mode = ((SnmpInt)rows[1].getVar()).getValue();
           			String modeName = MibEnum.getLabel(_templateModeEnums, mode);
           			idNameArray[i]= new IdName(id, modeName);
           		}
           	} else  {
                // With no templates the combo holds one placeholder with id 0;
                // enableControlsBaseMode reads id 0 as no template and skips the session-type
                // scan.
                idNameArray = new IdName[1];
           		idNameArray[0]= new IdName(0, "un-defined");           		
           	} 
        	
        	_idComboBox = new JComboBox(idNameArray);
        	// The form itself listens, so a new selection reaches actionPerformed below.
        	_idComboBox.addActionListener(this);
        	item = _idComboBox;
        } 
        else if (index == _qosValue)
        {
        	item = super.buildComponent(label, mibNode, index);
        	// Keeps the preferred height and fixes the width at 150 pixels.
        	Dimension d = item.getPreferredSize();
        	d.width = 150;
        	item.setPreferredSize(d);
        } 
        else
        	item = super.buildComponent(label, mibNode, index);
     
        return item;
    }

    /**
     * The template id is sent as the id of the selected combo item rather than parsed from text.
     */
    protected SnmpVar getComponentValue(int i)
        throws NumberFormatException, SnmpException
    {
    	// intercept id field
    	if (i == _templateId)
    		return 	new SnmpInt(((IdName)_idComboBox.getSelectedItem())._id); 
    	
    	return super.getComponentValue(i);
    }
    
    
    /**
     * Returns the SNMP value to write for column i: QoS and TOS/ICMP text is turned into an octet
     * string here, everything else goes to the superclass; text that is not a number makes
     * Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    public SnmpVar getVarFromString(String str, int i) throws SnmpException
    {
        // The QoS value is encoded by the flavor of the template last labelled; _type of 0 sends
        // it through the superclass instead.
        if (i == _qosValue && _type >= 1 && _type <= 6)
        {
           	int value = 0, size = 1;
           	
           	str = str.trim();
          
           	// 802.1p and DSCP values fit in one byte; values outside 0..7 or 0..63 are rejected.
           	if (_type == 1) // 802.1p
           	{
           		value = Integer.parseInt(str);
           		size = 1;
           		if (value < 0 || value > 7)
           			throw new SnmpException("802.1p value is out of range (0..7)");    			
           	} 
           	else if (_type == 2) // DSCP
           	{
           		value = Integer.parseInt(str);
           		size = 1;
           		if (value < 0 || value > 63)
           			throw new SnmpException("DSCP value is out of range (0..63)");    			
           	}
           	else if (_type == 3) // Destination IP Address
           	{
        		// Destination IP flavor: the text is parsed as an IP address and its value wrapped
        		// in a string var, skipping the byte packing below.
        		SnmpIpAddress ipAddr = new SnmpIpAddress(str);
				SnmpString ipv4Str = new SnmpString(ipAddr.getValue());
				return ipv4Str;
           	}
           	else if (_type == 4) // TCP Destination Port 
           	{
           		// Port flavors use two bytes, big-endian, as packed below.
           		size = 2;
           		value = Integer.parseInt(str);
           		if (value < 1 || value > 65535)
           			throw new SnmpException("TCP port value is out of range (1..65535)");    			
           	}
		   	else if (_type == 5)  // UDP Destination Port 
		   	{
        		size = 2;
           		value = Integer.parseInt(str);
           		if (value < 1 || value > 65535)
           			throw new SnmpException("UDP port value is out of range (1..65535)");    			
		   	}

           	// Example: port 8080 gives 8080 / 256 = 31 and 8080 % 256 = 144, so the bytes are 31
           	// then 144.
           	byte[] data = new byte[size];
           	if (size == 1)
           		data[0] = (byte) (value % 256);
           	else
           	{
           		data[0] = (byte) (value / 256);
           		data[1] = (byte) (value % 256);
           	}
        				
			SnmpString value2 = new SnmpString(data);				
			return value2;
		}
        else if (i == _TCPTos || i == _UDPTos || i == _otherTos || i == _ICMPType || i == _ICMPCode)
        {
        	// Lower-casing lets both "0x" and "0X" prefixes work; "0x2e" parses as hex to 46,
        	// while "46" is read as decimal to the same value.
        	String lower = str.trim().toLowerCase();
        	int value = 0;
			if (lower.startsWith("0x"))
				value = Integer.parseInt(lower.substring(2), 16);
			else
				value = Integer.parseInt(lower);

			// Only 0..255 fits the single byte sent, so "0x100" (256) or "-1" raises an
			// SnmpException carrying the original text.
			if (value < 0 || value > 255)
				throw new SnmpException(str + " is not a valid value.\n Valid values are in the range of 0x00..0xff");

			byte[] bytes = new byte[1];
			bytes[0] = (byte) value;
        	return new SnmpString(bytes);
        }
        else
        	return super.getVarFromString(str, i);
    }

    /**
     * Only the template combo is handled here; every other source goes to the superclass.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == _idComboBox)
        {
   			// control visibility base template mode
   			String selectedTemplateMode = ((IdName)_idComboBox.getSelectedItem())._name;
   			// The mode is found by looking up the selected item's label in the mode enums, the
   			// reverse of how buildComponent made the label.
   			int modeId = MibEnum.getValue(_templateModeEnums, selectedTemplateMode); 
   			// For an L4 switch template the criteria visibility is redone for the selected row
   			// before fields are enabled, since enabling skips hidden fields.
   			if (modeId == L4SWITCH)
   				hideShowControlsBaseL4SwitchMode(_idComboBox.getSelectedIndex());
   			   			
   			// control access to fields base pull down selection
   			enableControlsBaseMode();
        }
        else
            super.actionPerformed(e);
    }

    /**
     * Runs _table.get() after the insert; when super.insert() throws, it is skipped.
     */
    protected void insert() throws SnmpException, Exception
    {
    	super.insert();
    	_table.get();
    }
    
    //  Hides the components of each form whose template mode is not present,
    //  which makes it easier to focus the user at what matters..
    //
    void hideControlsBaseTemplateMode() {
    	int len = _classifier.size();
    	int valueI, currentMode;
    	int [] modes = new int[len];
        SnmpVarBind [] vB;
           	
       	// Gathers the mode of every row first, so each check below is a simple scan of modes.
       	for (int i=0; i < len; i++) {
       		vB = (SnmpVarBind[]) _classifier.elementAt(i);
    	   	currentMode = ((SnmpInt) vB[1].getVar()).getValue();
    	   	modes[i] = currentMode;
       	}

       	// check security template
       	valueI = -1;
       	// Security fields stay visible if any template is in security mode.
       	for (int i=0; i < modes.length; i++) {
	   		if (modes[i] == SECURITY) {
	   			valueI = i;	   			
	   			break;
	   		}
       	}
       	if (valueI == -1) {
       		setComponentVisibleAt(_securitySrcIp, false);
       		if (_securityDstIp != -1) {
           		setComponentVisibleAt(_securityDstIp, false);
       		}
       	}
       	
       	// check QoS template
       	valueI = -1;
       	for (int i=0; i < modes.length; i++) {
	   		if (modes[i] == QOS) {
	   			valueI = i;	   			
	   			break;
	   		}
       	}
       	if (valueI == -1) {
       		// Hides every column from the QoS value up to, but not including, the session type;
       		// with a QoS template present, the labels follow the first such row.
       		for (int i=_qosValue; i < _L4SwitchSessionType; i++) {
   	        	setComponentVisibleAt(i, false);       			
       		}
       	} else {   
       		// if template mode is QOS go set the correct labels
       		updateQoSFlavorLabels(valueI);
       	}
    	
       	// check L4 Switch template
       	valueI = -1;
       	for (int i=0; i < modes.length; i++) {
	   		if (modes[i] == L4SWITCH) {
	   			valueI = i;	   			
	   			break;
	   		}
       	}
       	if (valueI == -1) {
       		// Hides the whole L4 switch block through drop-unreachable; with an L4 switch template
       		// present, only the first such row decides which criteria are shown.
       		for (int i=_L4SwitchSessionType; i <= _dropUnreachable; i++) {
   	        	setComponentVisibleAt(i, false);       			
       		}
       	} else {   
       		// if template mode is L4 Switch go hide correctly based what ACL types
       		hideShowControlsBaseL4SwitchMode(valueI);
       	}
    }
        
    /**
     * Sets _type from the row's QoS flavor (column 2) and shows a label and range hint to match;
     * flavors outside 1..5 get a plain label and a blank hint.
     */
    void updateQoSFlavorLabels(int classifierIndex) {    	
    	String prefix = "QosValue for ";
    	String nolabel = "QosValue: ";    	
    	
    	// _type is shared state: getVarFromString encodes the QoS value by it, so this must run
    	// for the selected template before insert.
    	_type = ((SnmpInt) ((SnmpVarBind []) _classifier.elementAt(classifierIndex))[2].getVar()).getValue();
    	switch (_type) {
    	case 1: { //802.1p         		
    		_labels[_qosValue].setText(prefix + "802.1p: ");
    		_valueFieldLabel.setText("(0..7)    ");
			break; }
    	case 2: {//DSCP
    		_labels[_qosValue].setText(prefix + "dscp: ");
    		_valueFieldLabel.setText("(0..63)   ");
    		break; }
    	case 3: {//DstIpAddr
    		_labels[_qosValue].setText(prefix + "DstIpAddr: ");
    		_valueFieldLabel.setText("(ip addr)");
    		break; }
    	case 4: {//TcpDstPort
    		_labels[_qosValue].setText(prefix + "DstTCPPort: ");
    		_valueFieldLabel.setText("(1..65535)");
    		break; }
    	
    	case 5: {//UdpDstPort
    		_labels[_qosValue].setText(prefix + "DstUDPPort: ");
    		_valueFieldLabel.setText("(1..65535)");
    		break; }
    	default: { //none
    		_labels[_qosValue].setText(nolabel);
    		_valueFieldLabel.setText("        ");
    		break; }
    	}    	
    }
    
    /**
     * Shows a criterion field only when the row's matching column equals 1; classifier column j
     * maps to form column _TCPDstIp + j - 3.
     */
    void hideShowControlsBaseL4SwitchMode(int classifierIndex) {
    	SnmpVarBind [] vB = (SnmpVarBind[]) _classifier.elementAt(classifierIndex);    	
    	
       	//  Hide, Show TCP, UDP and OTHER Session Create Criterias base each instance settings..
       	for (int j=3; j < vB.length-2; j++) {
       		int k = ((SnmpInt) vB[j].getVar()).getValue();
       		// Walks columns 3 up to length - 3, i.e. 3..17 for a 20-column row; for example column
       		// 9 (UDP destination IP) drives form column _TCPDstIp + 6.
       		setComponentVisibleAt(_TCPDstIp+j-3, k == 1);
       	}
       	//  Repeat for the ICMP and IGMP fields of OTHER
       	int k = ((SnmpInt) vB[vB.length-2].getVar()).getValue();
       	// The second-to-last column drives both ICMP type and ICMP code.
       	setComponentVisibleAt(_ICMPType, k == 1);
   		setComponentVisibleAt(_ICMPCode, k == 1);

   		// The last column drives the IGMP type field alone.
   		k = ((SnmpInt) vB[vB.length-1].getVar()).getValue();
   		setComponentVisibleAt(_IGMPType, k == 1);
     }
     
    /**
     * Disables the whole block from security source IP through drop-unreachable, then enables the
     * visible part that fits the selected template's mode; for an L4 switch template it also
     * limits and preselects the session-type buttons.
     */
    void enableControlsBaseMode() {
    	//  Enable correct set of fields based Template {Name} & Mode  
           	    	
    	int modeId = -1; 
    	String selectedTemplateMode = ((IdName)_idComboBox.getSelectedItem())._name;
    	modeId = MibEnum.getValue(_templateModeEnums, selectedTemplateMode);
    	// A label with no enum value counts as MODE_OTHER, which matches no case below, so all
    	// fields stay disabled.
    	if (modeId == -1) modeId = MODE_OTHER;
    	
    	
    	//  Disable all controls. Enable selected by mode
       	for (int i=_securitySrcIp; i <= _dropUnreachable; i++) { 
       		// Every control and its label in the range are disabled first, so only the
       		// mode-specific steps below turn anything back on.
       		getComponentAt(i).setEnabled(false);      		
       		_labels[i].setEnabled(false);
       	}    

       	//  check what rules has exist for this Template, based that find selection based on rule type
       	boolean [] sessionType = new boolean[3];
       	// sessionType[0..2] flag whether the template allows TCP, UDP or Other criteria.
       	for (int i=0; i <sessionType.length; i++) 
      		sessionType[i] = false;
       	
       	// Id 0 comes only from the placeholder item, and then no flags are set.
       	int id = ((IdName)_idComboBox.getSelectedItem())._id;
       	//  id is 0 when no template is defined
       	if (id > 0) {
	       	// Every row with the selected id is checked; a session type becomes allowed when any
	       	// of its criteria columns equals 1.
	       	for (int i=0; i < _classifier.size(); i++) { 
	       		SnmpVarBind [] vB= (SnmpVarBind[]) _classifier.elementAt(i); 
	       		int currentId = ((SnmpInt)vB[0].getVar()).getValue();
	       
	       		if (currentId == id) {
	       			//  found the correct index, see what session create criterias user should be able to select
	       			for (int j=_TcpVar; j < _UdpVar; j++) {
	       				// For example, a row with only column 11 (UDP TOS) equal to 1 leaves TCP
	       				// and Other off and turns UDP on.
	       				int k = ((SnmpInt) vB[j].getVar()).getValue();
	       				if (k == 1) {
	       					sessionType[TCP-1] = true;
	       					break;
	       				}
	       			}
	       			for (int j=_UdpVar; j < _OtherVar; j++) {
	       				int k = ((SnmpInt) vB[j].getVar()).getValue();
	       				if (k == 1) {
	       					sessionType[UDP-1] = true;
	       					break;
	       				}
	       			}
	       			for (int j=_OtherVar; j < _ClassifierMibVars.length; j++) {
	       				int k = ((SnmpInt) vB[j].getVar()).getValue();
	       				if (k == 1) {
	       					sessionType[OTHER-1] = true;
	       					break;
	       				}
	       			}
	       		}   			       			
	       	}      		
       	}
       	
       	// Each case returns at once, so only the controls for one mode are enabled.
       	switch (modeId) { 
       		case SECURITY: { 
     	   		// Security fields are enabled only when visible; the destination IP is optional
     	   		// and skipped when its column is absent.
     	   		if (TemplateRuleInsert.this.getComponentAt(_securitySrcIp).isVisible())  {
    	   			getComponentAt(_securitySrcIp).setEnabled(true);
    	   			_labels[_securitySrcIp].setEnabled(true);
    	   			if (_securityDstIp != -1) {
    	   				getComponentAt(_securityDstIp).setEnabled(true);
    	   				_labels[_securityDstIp].setEnabled(true);
    	   			}
       			}
     		   	return;
       		}
       		
       		case QOS: {
       			//  we enable all QoS related fields
       	       	for (int i=_qosValue; i < _L4SwitchSessionType; i++) { 
	       			// Enables the visible QoS columns, then sets _type and the labels from the
	       			// selected row so the value is encoded for this template.
	       			if (TemplateRuleInsert.this.getComponentAt(i).isVisible()) {
	            		getComponentAt(i).setEnabled(true);
	            		_labels[i].setEnabled(true);
	       			}      		
	       		}
	       		// The combo index doubles as a classifier row index because buildComponent filled
	       		// the combo in row order.
	       		updateQoSFlavorLabels(_idComboBox.getSelectedIndex());
       			return;
            }
       		
       		case L4SWITCH:{
       			// enable session type, later this enables all
       			if (TemplateRuleInsert.this.getComponentAt(_L4SwitchSessionType).isVisible()) {
       				// The session type panel is enabled only when visible; the placeholder id
       				// leaves the button states as they were.
       				getComponentAt(_L4SwitchSessionType).setEnabled(true);
       				_labels[_L4SwitchSessionType].setEnabled(true);     				
       			}
       			
       			// enable session type buttons
       			if (id > 0) 
	           		for (int i=0; i <sessionType.length; i++)
	           			_sessionTypePanel.getButton(i).setEnabled(sessionType[i]);

    	       	// With no session type chosen, clicking the first enabled button fires
    	       	// sessionTypeActionListener, which enables that session's fields.
    	       	if (_sessionTypePanel.getSelected() == -1) {
    	       	    for (int i=0; i <sessionType.length; i++) {
    	       	    	if (_sessionTypePanel.getButton(i).isEnabled()) {
    	       	    		_sessionTypePanel.getButton(i).doClick();
    	       	    		break;
    	       	    	}
    	       	    }
    	       	}
       			
       			return;
       		}
       	}// end switch
}
    
    /**
     * 
     * @param sessionType session type (tcp 1, udp 2, other 3) 
     * enable corresponding fields base AclSessionType
     */
    void enableControlsBaseSessionType(int sessionType) {
    	// Disables everything from the TCP fields through drop-unreachable; an argument outside
    	// TCP..OTHER leaves it all disabled and returns before the action type is enabled.
    	for (int i=_TCPDstIp; i <= _dropUnreachable; i++) { 
       		getComponentAt(i).setEnabled(false);      		
       		_labels[i].setEnabled(false);
       	}
    	
    	if (!(sessionType >= TCP && sessionType <= OTHER))
    		return;
    	    	
    	switch (sessionType) {
    		case TCP: {
    			// Each session's fields run from its destination IP up to the next session's first
    			// column; the Other range ends before the action type.
    			for (int i=_TCPDstIp; i < _UDPDstIp; i++) {
    				if (TemplateRuleInsert.this.getComponentAt(i).isVisible()) {
             			getComponentAt(i).setEnabled(true);
             			_labels[i].setEnabled(true);
    				}
    			}
    			break;
    		}
    		
    		case UDP: {
    			for (int i=_UDPDstIp; i < _OtherDstIp; i++) {
    				if (TemplateRuleInsert.this.getComponentAt(i).isVisible()) {
    					getComponentAt(i).setEnabled(true);
             			_labels[i].setEnabled(true);
    				}
             		
    			}
    			break;
    		}
    		
    		case OTHER: {
    			for (int i=_OtherDstIp; i < _actionType; i++) {
    				if (TemplateRuleInsert.this.getComponentAt(i).isVisible()) {
    					getComponentAt(i).setEnabled(true);
    					_labels[i].setEnabled(true);
    				}
    			}
    			break;
    		}
    		
    		default: break;
    	}// end switch
    	
    	// The action type is enabled only once a valid session type is chosen.
    	if (TemplateRuleInsert.this.getComponentAt(_actionType).isVisible()) {
		
    		getComponentAt(_actionType).setEnabled(true);
    		_labels[_actionType].setEnabled(true);
    	}
    	
    	// setSelected is followed by an explicit enableControlsBaseAction call, so the fields for
    	// the selected action (index 0, DROP, by default) get enabled.
    	if (_actionTypePanel.getSelected() == -1 )
    		_actionTypePanel.setSelected(0);
    		
    	// Index plus one gives the action constant, e.g. selection 1 gives FORWARD.
    	enableControlsBaseAction(_actionTypePanel.getSelected()+1);    		
    }
    
    /**
     * @param action drop, forward, or redirect. Enable only least amount of controls
     * for selected action 
     */
    void enableControlsBaseAction (int action)
    {// disable all fields, enable corresponding
    	// Clears the forward and redirect fields; DROP or any unknown action leaves them all
    	// disabled.
    	for (int i=_actionType+1; i <= _dropUnreachable; i++) { 
       		getComponentAt(i).setEnabled(false);      		
       		_labels[i].setEnabled(false);
       	}
    	
    	// Forward enables its visible columns from the priority state up to the redirect IP.
    	if (action == FORWARD) {
    		for (int i=_forwardPriorityState; i < _redirectIp; i++) {
    			if (TemplateRuleInsert.this.getComponentAt(i).isVisible()) {
    				getComponentAt(i).setEnabled(true);
    				_labels[i].setEnabled(true);
    			}
    		}
    		    		
    		// Button 0 may not be chosen, so a selection of 0 moves to 1 before that button is
    		// disabled.
    		if (_priorityStatePanel.getSelected() == 0) 
      			_priorityStatePanel.setSelected(1);

    		// disable button that can't be used in form
    		JToggleButton button = _priorityStatePanel.getButton(0);
       		if (button != null) button.setEnabled(false);
    	} 
    	else if (action == REDIRECT) {
    		for (int i=_redirectIp; i <= _dropUnreachable; i++) {
    			if (TemplateRuleInsert.this.getComponentAt(i).isVisible()) {
    				getComponentAt(i).setEnabled(true);
    				_labels[i].setEnabled(true);
    			}
    		}
 	
    		// Redirect enables its visible columns from the redirect IP through drop-unreachable;
    		// button 0 of the drop-unreachable panel gets the same treatment as the forward panel.
    		if (_dropUnreachablePanel.getSelected() == 0)
      			_dropUnreachablePanel.setSelected(1);
    		
    		// disable button that can't be used in form
    		JToggleButton button = _dropUnreachablePanel.getButton(0);
       		if (button != null) button.setEnabled(false);
    	} 
    }
        
    /**
     * Picks the session type from the second character of the button label, so "tcp", "udp" and
     * "other" give 'c', 'd' and 't'; any other label disables every session field.
     */
    class sessionTypeActionListener implements ActionListener
    {	
    	public void actionPerformed(ActionEvent e)
    	{  
    		// based on the second letter of the button label: c for tcp, d for udp, t for other
    		char buttonType = ((JRadioButton) e.getSource()).getText().charAt(1); 
    		// The match is case-sensitive; a label shorter than two characters makes charAt throw.
    		if (buttonType == 'c') {
    			enableControlsBaseSessionType(TCP);
    		} else if (buttonType == 'd') {
    			enableControlsBaseSessionType(UDP);
    		} else if (buttonType == 't')
    			enableControlsBaseSessionType(OTHER);
    		else // this shall not happen
    			enableControlsBaseSessionType(SESSION_UN_USED);
    		    		
    	}      		
    }
     
    /**
     * Picks the action from the first letter of the button label: 'd', 'f' or 'r', lowercase only;
     * anything else leaves all action fields disabled.
     */
    class actionActionListener implements ActionListener
    {	
    	public void actionPerformed(ActionEvent e)
    	{  
    		// based on the first letter of the button label: d for drop, f for forward, r for redirect
    		char buttonType = ((JRadioButton) e.getSource()).getText().charAt(0); 
    		if (buttonType == 'd') {
    			enableControlsBaseAction(DROP);
    		} else if (buttonType == 'f') {
    			enableControlsBaseAction(FORWARD);
    		} else if (buttonType == 'r')
    			enableControlsBaseAction(REDIRECT);
    		else // this shall not happen
    			enableControlsBaseAction(ACTION_UN_USED);
    		    		
    	}      		
    }
    
    /**
     * Attached to every forward-state button except the first; a label starting with 'f' resets
     * the two fields after the forward priority state to "0".
     */
    class forwardStateListener implements ActionListener
    {		
    	public void actionPerformed(ActionEvent e)
    	{  
    		// Only the first letter is checked, so any label beginning with lowercase 'f' triggers
    		// the reset.
    		char buttonType = ((JRadioButton) e.getSource()).getText().charAt(0); 
    		if (buttonType == 'f') {
       			((FieldPanel) TemplateRuleInsert.this.getComponentAt(_forwardPriorityState+1)).setText("0");
       			((FieldPanel) TemplateRuleInsert.this.getComponentAt(_forwardPriorityState+2)).setText("0");
       		}
    	}
    }
    
}
/* EOF */
