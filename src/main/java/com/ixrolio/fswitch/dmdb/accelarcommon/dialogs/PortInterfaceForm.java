/*
 * Edits one port's SNMP settings and keeps its fields consistent by enabling, disabling or hiding
 * them according to the port type and the auto-negotiation state. The constructor resolves each
 * variable's index once and treats -1 as absent. buildForm adds listeners that react to user
 * clicks, and setComponentValue reacts to loaded values. The type value sets _portType, and both
 * auto-negotiation handlers read it. Before any type value arrives _portType is 0.
 * formatSnmpVarBindExceptionMessage adds an explanation to error 102.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

public class PortInterfaceForm extends EditForm
{
    /**
     * Index of the variable the port type is read from: rcPortType on the device families tested
     * in the constructor, ifDescr on all others.
     */
    int _typeIndex;
    int _autoNegoIndex;
    int _adminDuplexIndex;
    int _operDuplexIndex;
    int _adminSpeedIndex;
    int _directBroadcastEnable;
    /**
     * Set only when the type value loads. On ifDescr devices it is a derived code of 4, 3, 1 or 0
     * rather than an SNMP value.
     */
    int _portType;
    int _mtu;
    int _devType;
    /**
     * Device family flags, computed once in the constructor from the discovered device type.
     */
    boolean _bIs8k;
    boolean _bIsThrillRide;
    boolean _bIsERS1600 = false;
    boolean _bIsOE8k;
    int _qosLevelIndex;
	int _diffServEnableIndex;
	int _diffServTypeIndex;
	int _diffServIeee8021OverrideIndex;
	int _adminStatusIndex;
	int _linkTrapIndex;
	int _unknownMacDiscardIndex;
	int _mltIdIndex;
	int _portLockedIndex;
	int _portActionIndex;
	/**
	 * Resolves the same variable as _rcPortAutoNegAd. This copy drives enabling, and the other
	 * drives hiding.
	 */
	int _autoNegAd;
    
	int _egressRateLimit;
	int _egressRateLimitState;
	
	int _rcPortAutoNegAdCapability;
	int _rcPortAutoNegAd;
	
	public PortInterfaceForm(String[] tableNames, DMDialog parent)
       {this(tableNames, parent, null);}
       
	public PortInterfaceForm(String[] tableNames, DMDialog parent, LicenseBit[] licenseBits)
	{
		super(tableNames, parent, licenseBits);
		
		_devType = Discover.getDeviceType();
		
		_bIs8k = DmId.is8k(_devType);  
		_bIsOE8k = DmId.isOE8k(_devType);
		_bIsThrillRide = DmId.isThrillRide(_devType);
		
		_bIsERS1600 = DmId.isERS1600(_devType);
		
		// These device families expose rcPortType; the others derive the
		// port type from ifDescr.
		if ( _bIs8k || _bIsThrillRide || _bIsERS1600 || _bIsOE8k)
		{
			_typeIndex = getVarIndex("rcPortType");
		}
		else
		{
			_typeIndex = getVarIndex("ifDescr");
		}
		_mtu = getVarIndex("ifMtu");
		_autoNegoIndex = getVarIndex("rcPortAutoNegotiate");
		_adminDuplexIndex = getVarIndex("rcPortAdminDuplex");
		_adminSpeedIndex = getVarIndex("rcPortAdminSpeed");
		_directBroadcastEnable = getVarIndex("rcIpConfDirectBroadcastEnable");

		// This only logs, so construction continues even when a required variable is missing.
		if(_typeIndex == -1 || _autoNegoIndex == -1 || _adminDuplexIndex == -1 || _adminSpeedIndex == -1)
		{
			SnmpLog.println("PortInterfaceForm: bad variables");
		}

		_qosLevelIndex = getVarIndex("rcPortQosLevel");
		_diffServEnableIndex = getVarIndex("rcPortDiffServEnable");		
		_diffServTypeIndex = getVarIndex("rcPortDiffServType");		
		_adminStatusIndex = getVarIndex("ifAdminStatus");
		_linkTrapIndex = getVarIndex("ifLinkUpDownTrapEnable");
		_unknownMacDiscardIndex = getVarIndex("rcPortUnknownMacDiscard");
		_mltIdIndex = getVarIndex("rcPortMltId");		
		_operDuplexIndex = getVarIndex("rcPortOperDuplex");		
		_portLockedIndex = getVarIndex("rcPortLocked");		
		_portActionIndex = getVarIndex("rcPortAction");	
		_autoNegAd = getVarIndex("rcPortAutoNegAd");	
		
		_egressRateLimit = getVarIndex("rcPortEgressRateLimit");
		_egressRateLimitState = getVarIndex("rcPortEgressRateLimitState");
		
		_rcPortAutoNegAdCapability = getVarIndex("rcPortAutoNegAdCapability");
		_rcPortAutoNegAd = getVarIndex("rcPortAutoNegAd");
		
		// in the case format each enum appears on a separate line otherwise
		if(_qosLevelIndex != -1)
			setEnumGrid(_qosLevelIndex, 8);
			
		if(_portActionIndex != -1)
			setEnumGrid(_portActionIndex, 6);

		setIgnoreUnknownEnum(true);
	}

	protected void buildForm()
	{
		// The base form must build first so that getComponentAt can return the panels used below.
		super.buildForm();
		
		// One listener serves both auto-negotiate buttons and tells them apart by which button
		// fired.
		AutoNegoListener listener = new AutoNegoListener();
		((RadioButtonPanel)getComponentAt(_autoNegoIndex)).getButton(0).addActionListener(listener);
		((RadioButtonPanel)getComponentAt(_autoNegoIndex)).getButton(1).addActionListener(listener);
        // The listener is attached only when both the state and the limit variables are in the
        // form.
        if((_egressRateLimitState != -1) && (_egressRateLimit != -1))
	    {
	    	EgressRateLimitStateListener listener1 = new EgressRateLimitStateListener();
			((RadioButtonPanel)getComponentAt(_egressRateLimitState)).getButton(0).addActionListener(listener1);
			((RadioButtonPanel)getComponentAt(_egressRateLimitState)).getButton(1).addActionListener(listener1);	    	
	    }
	    
	    // disable rcPortAction value "none" (no action to perform)
	    if(_portActionIndex != -1)
	    {
	    	JToggleButton btn = ((RadioButtonPanel)getComponentAt(_portActionIndex)).getButton("none");
	    	// getButton by label can return null when the enum has no such label, so every lookup
	    	// is guarded.
	    	if ( btn != null ) btn.setEnabled(false);
	    	
	    	boolean l2RedSw = false;
	    	if ( DmId.is8k(Discover.getDeviceType()) || DmId.isOE8k(Discover.getDeviceType()) )
	    	{
				// L2 redundancy is queried only on 8k and OE8k devices, where the root element is
				// cast to Chassis. On other devices l2RedSw stays false and none of these buttons
				// are disabled.
				l2RedSw = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
			}
			
			// with L2 redundancy on versions newer than 3.7.0 these actions are disabled
			int[] release_8_0_0 = { 3, 7, 0 };
			if(l2RedSw && DmId.compareVersions(release_8_0_0, DmId.getVersion()) < 0 )
			{
		    	btn = ((RadioButtonPanel)getComponentAt(_portActionIndex)).getButton("triggerRipUpdate");
		    	if ( btn != null ) btn.setEnabled(false);
		    
		    	btn = ((RadioButtonPanel)getComponentAt(_portActionIndex)).getButton("flushIp");
		    	if ( btn != null ) btn.setEnabled(false);
			}
		}
	}


	/**
	 * Applies the same rules as the auto-negotiate branch of setComponentValue, but decides from
	 * the clicked button rather than from a loaded value.
	 */
	class AutoNegoListener implements ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			// Button 0 means auto-negotiation on; a click on button 1 leaves enabled false.
			boolean enabled = false;
			if(((RadioButtonPanel)getComponentAt(_autoNegoIndex)).getButton(0) == e.getSource())
            {
				enabled = true;
            }
  
			// Duplex and speed are enabled opposite to auto-negotiation only for types 1, 2, 53
			// and 54. setComponentValue uses a wider test, _portType <= 2.
			if(_portType == 1 || _portType == 2 || _portType == 53 || _portType == 54)
			{
				setEnabled(_adminDuplexIndex, !enabled);
				setEnabled(_adminSpeedIndex, !enabled);
			}

			// Turning auto-negotiation on resets the duplex and speed fonts to normal.
			if(enabled){
				getComponentAt(_adminDuplexIndex).setFont(ChangedCellRenderer.getNormalFont());
				getComponentAt(_adminSpeedIndex).setFont(ChangedCellRenderer.getNormalFont());
			}
			else if (_portType == 1 || _portType == 2 || _portType == 54)
			{
				// With auto-negotiation off on types 1, 2 and 54, only the mbps1000 speed button
				// is disabled. Button i is assumed to match enum i.
				RadioButtonPanel speed = (RadioButtonPanel)_values[_adminSpeedIndex];
				MibEnum[] enumer = _mibNodes[_adminSpeedIndex].getEnums();
				for(int i=0; i < enumer.length; i++)
				{
					if(enumer[i].getLabel().compareTo("mbps1000") == 0)
					{
						speed.getButton(i).setEnabled(false);
					}
				}						
			}
	
			if (_autoNegAd > -1)
			{
				// Advertisement follows auto-negotiation. The 1000Half and 1000Full buttons are
				// disabled after the panel's own setEnabled call.
				setEnabled(_autoNegAd, enabled);
				if (enabled && (_portType == 1 || _portType == 2 || _portType == 54))
				{
					CheckBoxPanel capable = (CheckBoxPanel)_values[_autoNegAd];
					MibEnum[] enumer = _mibNodes[_autoNegAd].getEnums();
					for(int i=0; i < enumer.length; i++)
					{
						if(enumer[i].getLabel().compareTo("1000Half") == 0 || enumer[i].getLabel().compareTo("1000Full") == 0)
						{
							capable.getButton(i).setEnabled(false);
						}
					}						
				}
			}
		}
	}
	
	/**
	 * Enables the egress rate limit field from the state button that was clicked, and resets its
	 * font either way.
	 */
	class EgressRateLimitStateListener implements ActionListener
	{		
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
		    JToggleButton button = (JToggleButton)e.getSource();
		    // Any button text other than "disable" counts as enable.
		    if(button.getText().compareTo("disable") == 0)
		    {
		        setEnabled(_egressRateLimit, false);
		        getComponentAt(_egressRateLimit).setFont(ChangedCellRenderer.getNormalFont());	
		    }
		    else // enable state
		    {
		        setEnabled(_egressRateLimit, true);
		        getComponentAt(_egressRateLimit).setFont(ChangedCellRenderer.getNormalFont());	
		    }
		}
	}
	/**
	 * After the base class stores the value, reacts to three variables: the type, auto-negotiate
	 * and direct broadcast.
	 */
	protected void setComponentValue(int componentIndex, SnmpVar instance)
	{
	    
		super.setComponentValue(componentIndex,instance);

        if(componentIndex == _typeIndex)
		{
			//For 8K and RBN like ER5K do not check the operState to get
			//porttype.
			if(_bIs8k || _bIsThrillRide || _bIsERS1600 || _bIsOE8k)
			{
			    // Every dependent field is re-enabled first, and the switch then disables per
			    // type, so loading a different type undoes an earlier type's disabling.
			    setEnabled(_mtu, true);
			    setEnabled(_autoNegoIndex, true);
				setEnabled(_adminDuplexIndex, true);
				setEnabled(_adminSpeedIndex, true);

				if (_qosLevelIndex > -1) this.setEnabled(_qosLevelIndex, true);
				if (_diffServEnableIndex > -1) this.setEnabled(_diffServEnableIndex, true);
				if (_diffServTypeIndex > -1)
				{
					setEnabled(_diffServTypeIndex, true);
					JToggleButton btn = ((RadioButtonPanel)getComponentAt(_diffServTypeIndex)).getButton("none");
					if ( btn != null )	btn.setEnabled(false);
				}

				setEnabled(_linkTrapIndex, true);
				setEnabled(_unknownMacDiscardIndex, true);
				setEnabled(_mltIdIndex, true);
				setEnabled(_operDuplexIndex, true);
				setEnabled(_portLockedIndex, true);
				
		    		// The third admin status button is disabled again only in the first case group
		    		// below.
		    		JToggleButton btn = ((RadioButtonPanel)getComponentAt(_adminStatusIndex)).getButton(2);
		    		btn.setEnabled(true);
		    		
				_portType = ((SnmpInt)instance).getValue();
				// Example: type 4 leaves auto-negotiate enabled but disables duplex and speed,
				// while type 3 disables auto-negotiate and speed but keeps duplex.
				switch(_portType)
				{
					case 20:  //INT_MLT
					case 25:  //WAN
					case 26:  //BRI
					case 27:  //RCP
					case 28:  //RCS
						setEnabled(_mtu, false);
						setEnabled(_autoNegoIndex, false);
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						if (_qosLevelIndex > -1) this.setEnabled(_qosLevelIndex, false);
						if (_diffServEnableIndex > -1) this.setEnabled(_diffServEnableIndex, false);
						if (_diffServTypeIndex > -1) this.setEnabled(_diffServTypeIndex, false);

						setEnabled(_linkTrapIndex, false);						
						setEnabled(_unknownMacDiscardIndex, false);
						setEnabled(_mltIdIndex, false);
						setEnabled(_operDuplexIndex, false);
						setEnabled(_portLockedIndex, false);
						
						btn.setEnabled(false);
						
						break;

					case 30:   //WAN_L
					case 29:   //WAN_BRI
					case 31:   //WAN_SHARE
					case 32:   //WAN_RCP	
						// Unlike the first group, this WAN group keeps mtu, link trap, MLT, oper
						// duplex and the locked field enabled.
						setEnabled(_autoNegoIndex, false);
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						setEnabled(_unknownMacDiscardIndex, false);

						if (_qosLevelIndex > -1) this.setEnabled(_qosLevelIndex, false);
						if (_diffServEnableIndex > -1) this.setEnabled(_diffServEnableIndex, false);
						if (_diffServTypeIndex > -1) this.setEnabled(_diffServTypeIndex, false);
						break;
						
					case 51:
					case 50:
						setEnabled(_autoNegoIndex, false);
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						break;
						
					case 3:  //FIBER
					case 6:  //FIBER 8K
						setEnabled(_autoNegoIndex, false);
						setEnabled(_adminSpeedIndex, false);
						break;

					case 4: //GIGABIT
					case 5: //GIGABIT 8K
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						break;
					
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 22:
					case 33:
					case 34:
					case 35:
					case 36:
					case 24:
					case 23:
					case 37:
					case 38:
					case 39:
					case 40:
					case 49:
					case 42:
					case 43:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						
						//Hide rcPortAutoNeg* for these port types.
						if (_portType == 10 || _portType == 11 || _portType == 12 ||
						    _portType == 13 || _portType == 14 || _portType == 22 )
						{						
							// Nothing in this form makes these fields visible again, so the enable
							// step above does not restore them.
							if (_rcPortAutoNegAdCapability != -1)
							{
								this.setComponentVisibleAt(_rcPortAutoNegAdCapability, false);
							}
							
							if (_rcPortAutoNegAd != -1)
							{
								this.setComponentVisibleAt(_rcPortAutoNegAd, false);
							}
							
						}
						break;

					// Types not listed, such as 1, 2, 53 and 54, keep every field enabled.
					default:
						break;
				}
			}
			else
			{
				// derive the port type from the ifDescr text
				String descr = new String(((SnmpString)instance).getValue());
				// The tests run in order, so "1000" wins. For example, "1000BaseTX" yields 4 and
				// not 1.
				if(descr.indexOf("1000") != -1)
				{
					_portType = 4;
				}
				else if(descr.indexOf("BaseF") != -1)
				{
					_portType = 3;
				}
				else if(descr.indexOf("BaseTX") != -1)
				{
					_portType = 1;
				}
				else
				{
					// Unrecognised descriptions give 0, which disables all three fields below.
					// Because 0 <= 2, a later auto-negotiate value still toggles duplex and speed.
					_portType = 0;
				}

				switch(_portType)
				{
					case 1:
						// Type 1 only enables auto-negotiate; duplex and speed are left to the
						// auto-negotiate handling.
						setEnabled(_autoNegoIndex, true);
						break;

					case 3:
						setEnabled(_autoNegoIndex, false);
						setEnabled(_adminSpeedIndex, false);
						break;

					case 4:
						setEnabled(_autoNegoIndex, true);
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						break;

					default:
						setEnabled(_autoNegoIndex, false);
						setEnabled(_adminDuplexIndex, false);
						setEnabled(_adminSpeedIndex, false);
						break;
				}
			}
		}
        
		// Only integer values are read as the auto-negotiation setting.
		if(componentIndex == _autoNegoIndex && instance.getType() == SnmpVar.INTEGER)
		{
			boolean enabled = false;
			// The value 1 means on; any other integer means off.
			if(((SnmpInt)instance).getValue() == 1)
			{
				enabled = true;
			}
            
			// Besides 1, 2, 53 and 54, this test also matches 0, the unknown or not-yet-loaded
			// type.
			if(_portType <= 2 || _portType == 53 || _portType == 54)
			{
				setEnabled(_adminDuplexIndex, !enabled);
				setEnabled(_adminSpeedIndex, !enabled);
			}

	    if (!enabled && (_portType == 1 || _portType == 2 || _portType == 54))
	    {
                RadioButtonPanel speed = (RadioButtonPanel)_values[_adminSpeedIndex];
                MibEnum[] enumer = _mibNodes[_adminSpeedIndex].getEnums();
                for(int i=0; i < enumer.length; i++)
                {
		   if(enumer[i].getLabel().compareTo("mbps1000") == 0)
	 	   {
		      speed.getButton(i).setEnabled(false);
		   }
                }      
	    }

			if (_autoNegAd > -1)
			{
				// Same advertisement rule as in AutoNegoListener, applied when the value loads.
				setEnabled(_autoNegAd, enabled);
				if (enabled && (_portType == 1 || _portType == 2 || _portType == 54))
				{
					CheckBoxPanel capable = (CheckBoxPanel)_values[_autoNegAd];
					MibEnum[] enumer = _mibNodes[_autoNegAd].getEnums();
					for(int i=0; i < enumer.length; i++)
					{
						if(enumer[i].getLabel().compareTo("1000Half") == 0 || enumer[i].getLabel().compareTo("1000Full") == 0)
						{
							capable.getButton(i).setEnabled(false);
						}
					}						
				}
			}
		}
		else if(_directBroadcastEnable > -1 && componentIndex == _directBroadcastEnable)
		{
	    	// When a VLAN tab is shown, direct broadcast is enabled only if the port has an IP
	    	// address entry.
	    	if(_parent.isTabShown("VLAN"))
		    {
				try
				{
			    	// The GetNext request asks for the first
			    	// rcIpAdEntAddr entry after this port's index.
			    	SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(1));
			    	MibNode ipAddrNode = DMMibNode.get("rcIpAdEntAddr", getParent().getFirstPhysicalElement());		    	
					// Binds a null value to rcIpAdEntAddr extended with the first element of this
					// row's index.
					pdu.addNull(new SnmpOID(ipAddrNode.getOid(), getIndex()[0]));
				    // The request OID is kept so the reply can be tested as an entry under it. For
				    // example, a request for rcIpAdEntAddr.5 and a reply of rcIpAdEntAddr.5.x
				    // enables the field, while a reply of rcIpAdEntAddr.6.x disables it.
				    int[] oid = ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
				    pdu = getSession().send(pdu);
				    // A null response leaves the current enabled state unchanged.
				    if(pdu != null)
				    {
				    	if(((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().startsWith(oid))
				    	{
			    			setEnabled(_directBroadcastEnable, true);
		    			}
		    			else
		    			{
		    				setEnabled(_directBroadcastEnable, false);
		    			}
		    		}
		    	}
    			catch(SnmpException se)
    			{
	    			// Any SNMP failure disables the field.
	    			setEnabled(_directBroadcastEnable, false);
    			}
			}		   
		   else
		   {
			   if(_directBroadcastEnable > -1)
			   {
				   // Without a VLAN tab the field is always enabled.
				   setEnabled(_directBroadcastEnable, true);
			   }
		   }
		}
	}

	/**
	 * Error 102 gets an explanation, and when the message names ifAdminStatus on a WSM-capable
	 * device, a WSM note is added as well. Every other error returns its message unchanged.
	 */
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException sve)
	{
		switch(sve.getError())
		{
			case 102:
			{
				StringBuffer mess = new StringBuffer();

				mess.append(sve.getMessage() + "\n");
				mess.append("This operation is not allowed on this Port.");
				
				if(sve.getMessage().indexOf("ifAdminStatus") != -1)
				{
				    if(DmId.isWSMCapable())
				    {
				        mess.append("If for WSM BFM port, changing the AdminStatus is not allowed.");
				    }
				}
				return mess.toString();
			}
		}
		return sve.getMessage();
	}
}
