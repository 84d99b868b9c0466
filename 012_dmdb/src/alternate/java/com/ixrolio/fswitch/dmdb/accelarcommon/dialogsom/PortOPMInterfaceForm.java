/*
 * Drives a port-interface edit form so that fields are enabled or disabled to match the port's
 * type, its auto-negotiation setting and its service type. The constructor looks up each
 * variable's position in the form, picking ifDescr or rcPortType as the type variable depending on
 * whether the discovered device is 8k. buildForm attaches listeners to the auto-negotiation and
 * service-type radio buttons to handle user clicks. setComponentValue handles values loaded from
 * the agent. _portType is shared state: it is written when the type variable loads and read by
 * both auto-negotiation handlers, which act only on types 1 and 2, so until a type loads it stays
 * 0 and they do nothing.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;

public class PortOPMInterfaceForm extends EditForm
{
	/**
	 * Positions of variables in the form's definition list, as returned by getVarIndex; the
	 * constructor treats -1 as a variable that is not present.
	 */
	int _typeIndex;
	int _autoNegoIndex;
	int _adminDuplexIndex;
	int _operDuplexIndex;
	int _adminSpeedIndex;
	/**
	 * On 8k devices this holds the raw rcPortType value; otherwise it holds a code derived from
	 * the ifDescr text (0, 1, 3 or 4).
	 */
	int _portType;
	int _devType = Discover.getDeviceType();
	/**
	 * Chooses both the type variable and the branch of setComponentValue that interprets it.
	 */
	boolean _bIs8k = DmId.is8k(_devType);
	int _adminStatusIndex;
	int _linkTrapIndex;
	int _serviceTypeIndex;
	int _modeIndex;
	int _mltIdIndex;
	int _portLockedIndex;
		
	public PortOPMInterfaceForm(String[] defs, DMDialog dialog)
	{
		super(defs, dialog);
		if (! _bIs8k) {
			_typeIndex = getVarIndex("ifDescr");
		} else {
			_typeIndex = getVarIndex("rcPortType");
		}
		_autoNegoIndex = getVarIndex("rcPortAutoNegotiate");
		_adminDuplexIndex = getVarIndex("rcPortAdminDuplex");
		_adminSpeedIndex = getVarIndex("rcPortAdminSpeed");

		// Only these four lookups are checked, and a failure is only logged; construction still
		// continues.
		if (_typeIndex == -1 || _autoNegoIndex == -1 ||
			_adminDuplexIndex == -1 || _adminSpeedIndex == -1) {
			SnmpLog.println("PortInterfaceForm: bad variables");
		}
		_adminStatusIndex = getVarIndex("ifAdminStatus");
		_linkTrapIndex = getVarIndex("ifLinkUpDownTrapEnable");
		_mltIdIndex = getVarIndex("rcPortMltId");
		_operDuplexIndex = getVarIndex("rcPortOperDuplex");
		_portLockedIndex = getVarIndex("rcPortLocked");
        _serviceTypeIndex = getVarIndex("rcPortServiceType");
        _modeIndex = getVarIndex("rcPortMode");
				
		// Accept enumerated values from the agent that the
		// EditForm doesn't handle.
        setIgnoreUnknownEnum(true);
	
	}

	protected void buildForm()
	{
		super.buildForm();

		// A single listener serves both buttons and uses the event source to tell which one was
		// clicked.
		AutoNegoListener listener = new AutoNegoListener();
		((RadioButtonPanel)
			getComponentAt(_autoNegoIndex)).getButton(0).addActionListener(listener);
		((RadioButtonPanel)
		    getComponentAt(_autoNegoIndex)).getButton(1).addActionListener(listener);
            // Five service-type buttons, positions 0 to 4, share one listener that decides by the
            // button's label text.
            ServiceTypeListener serviceTypeListener = new ServiceTypeListener();
            ((RadioButtonPanel)
                getComponentAt(_serviceTypeIndex)).getButton(0).addActionListener(serviceTypeListener);
            ((RadioButtonPanel)
                getComponentAt(_serviceTypeIndex)).getButton(1).addActionListener(serviceTypeListener);
            ((RadioButtonPanel)
                getComponentAt(_serviceTypeIndex)).getButton(2).addActionListener(serviceTypeListener);
            ((RadioButtonPanel)
                getComponentAt(_serviceTypeIndex)).getButton(3).addActionListener(serviceTypeListener);
            ((RadioButtonPanel)
                getComponentAt(_serviceTypeIndex)).getButton(4).addActionListener(serviceTypeListener);
		
	}
		
	/** This class listens on the auto-negotiation buttons and
	  * makes the Duplex and Speed configurable only when
	  * auto-negotiation is false.
	  */
	class AutoNegoListener implements ActionListener
	{	
		public void actionPerformed(ActionEvent event)
		{
			// Button 0 means auto-negotiation is on, so duplex and speed are disabled, and their
			// fonts are reset to normal; button 1 re-enables them.
			if (_portType == 1 || _portType == 2) {
				boolean bAutoNego = ((RadioButtonPanel) getComponentAt(_autoNegoIndex)).getButton(0) == event.getSource() ?
									true : false;
				setEnabled(_adminDuplexIndex, bAutoNego == false);
				setEnabled(_adminSpeedIndex, bAutoNego == false);
				if (bAutoNego) {
					getComponentAt(_adminDuplexIndex).setFont(ChangedCellRenderer.getNormalFont());
					getComponentAt(_adminSpeedIndex).setFont(ChangedCellRenderer.getNormalFont());
				}
			}
		}
	}

    class ServiceTypeListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            //Get the label name in the event. 
            // Enable the mode only for "l2uni"; disable it for
            // the other service types
            String  nextButton = ((JToggleButton)event.getSource()).getText();
            // Labels are compared exactly, so any other label, or a label that differs only in
            // case, leaves the mode field unchanged.
            if ((nextButton.compareTo("none") == 0)||
                (nextButton.compareTo("ip") == 0)||
                (nextButton.compareTo("serverl2uni") == 0))
            {
                if(_modeIndex != -1)
                {
                    setEnabled(_modeIndex, false);
                    getComponentAt(_modeIndex).setFont(ChangedCellRenderer.getNormalFont());
                }
            }
            if (nextButton.compareTo("l2uni") == 0)
            {
                setEnabled(_modeIndex, true);
                getComponentAt(_modeIndex).setFont(ChangedCellRenderer.getNormalFont());
            }
            if (nextButton.compareTo("vpls") == 0)
            {
                setEnabled(_modeIndex, false);
                getComponentAt(_modeIndex).setFont(ChangedCellRenderer.getNormalFont());
            }
        }
    }

	/**
	 * The base class stores the value first, and then the enabled state of dependent fields is
	 * recalculated from the variable that just loaded.
	 */
	protected void setComponentValue(int index, SnmpVar var)
	{
		super.setComponentValue(index, var);
		if (index ==  _typeIndex) {
			if (_bIs8k) {
		 		// Every dependent field is enabled again before the switch disables some, so
		 		// fields turned off for an earlier type recover when a new type loads.
		 		setEnabled(_autoNegoIndex, true);
		 		setEnabled(_adminDuplexIndex, true);
		 		setEnabled(_adminSpeedIndex, true);
		 		setEnabled(_linkTrapIndex, true);
		 		setEnabled(_mltIdIndex, true);
		 		setEnabled(_operDuplexIndex, true);
		 		setEnabled(_portLockedIndex, true);

		 		// The third admin-status button is disabled only for types 20 and 25 to 28.
		 		RadioButtonPanel b = ((RadioButtonPanel)getComponentAt(_adminStatusIndex));
		 		AbstractButton	t = b.getButton(2);
		 		t.setEnabled(true);
		 		_portType = ((SnmpInt) var).getValue();

		 		// Example: type 3 disables auto-negotiation and speed but leaves duplex enabled;
		 		// type 4 keeps auto-negotiation and disables duplex and speed; unlisted types keep
		 		// everything enabled.
		 		switch (_portType) {
		 		case 3:
		 		case 6:
		 			setEnabled(_autoNegoIndex, false);
		 			setEnabled(_adminSpeedIndex, false);		
		 			break;
		 		case 4:
		 		case 5:
		 			setEnabled(_adminDuplexIndex, false);
		 			setEnabled(_adminSpeedIndex, false);		
		 			break;
		 		case 10:
		 		case 11:
		 		case 12:
		 		case 13:
		 		case 14:
		 		case 22:
		 		case 23:
		 		case 24:
		 		case 33:
		 		case 34:
		 		case 35:
		 		case 36:
		 		case 37:
		 		case 38:
		 		case 39:
		 		case 40:
		 		case 42:
		 		case 43:
		 		case 44:
		 		case 45:
		 		case 46:
		 		case 47:
		 		case 48:
		 		case 49:
		 			setEnabled(_adminDuplexIndex, false);
		 			setEnabled(_adminSpeedIndex, false);		
		 			break;
		 		case 20:
		 		case 25:
		 		case 26:
		 		case 27:
		 		case 28:
		 			setEnabled(_autoNegoIndex, false);
		 			setEnabled(_adminDuplexIndex, false);
		 			setEnabled(_adminSpeedIndex, false);
		 			setEnabled(_linkTrapIndex, false);
		 			setEnabled(_mltIdIndex, false);
		 			setEnabled(_operDuplexIndex, false);
		 			setEnabled(_portLockedIndex, false);
		 			t.setEnabled(false);
		 			break;
		 		case 29:
		 		case 30:
		 		case 31:
		 		case 32:
		 			setEnabled(_autoNegoIndex, false);
		 			setEnabled(_adminDuplexIndex, false);
		 			setEnabled(_adminSpeedIndex, false);		
		 			break;
		 		default:
		 			break;
		 		}
			} else {
		 		// The checks run in order, so "1000BaseF" gives 4 rather than 3, "100BaseFX" gives
		 		// 3, "100BaseTX" gives 1, and text with none of these parts gives 0.
		 		String typeStr = new String(((SnmpString)var).getValue());
		 		if (typeStr.indexOf("1000") != -1) {
		 			_portType = 4;
		 		} else if (typeStr.indexOf("BaseF") != -1) {
		 			_portType = 3;
		 		} else if (typeStr.indexOf("BaseTX") != -1) {
		 			_portType = 1;
		 		} else {
		 			_portType = 0;
		 		}
		 		switch (_portType) {
		 		// Type 1 changes only auto-negotiation here; the state of duplex and speed is then
		 		// set by the auto-negotiation value and its listener.
		 		case 1: 
		 			setEnabled(_autoNegoIndex, true);
		 			break;
		 		case 3:
		 			setEnabled(_autoNegoIndex, false);
		 			setEnabled(_adminSpeedIndex, false);
		 			break;
		 		case 4: 
		 			setEnabled(_autoNegoIndex, true);
		 			setEnabled(_adminSpeedIndex, false);
		 			break;
		 		default:
		 			setEnabled(_autoNegoIndex, false);
		 			setEnabled(_adminDuplexIndex, false);
		 			setEnabled(_adminSpeedIndex, false);
		 		}           		
			}           
		}

		// Duplex and speed are configurable only while auto-negotiation is off
		if (index == _autoNegoIndex &&
		    var.getType() == 2 &&
		    _portType >= 1 && _portType <= 2) {
				// Unknown port types (0) are skipped, so fields the type switch disabled stay
				// disabled.
				boolean bAutoNego = ( (SnmpInt)var).getValue() == 1 ?
										true : false;
				// Example: an agent value of 1 disables both duplex and speed; any other integer
				// value enables them.
				setEnabled(_adminDuplexIndex, bAutoNego == false);
				setEnabled(_adminSpeedIndex, bAutoNego == false);
		}
            // make sure we enable the port mode menu if the service
            // type is l2Uni.  && disable the port mode menu if the
            // service type is none, ip or serverL2Uni
            if(index == _serviceTypeIndex )
            {
                // Loaded values are handled by number, while the listener handles clicks by label:
                // 1 enables the mode field, 0, 2, 3 and 4 disable it, and other values leave it
                // unchanged.
                int serviceType = ((SnmpInt)var).getValue();
                if((serviceType == 0) || (serviceType == 3) || (serviceType == 4))
                {
                    setEnabled(_modeIndex, false);
                }
                if(serviceType == 1)
                {
                    setEnabled(_modeIndex, true);
                }
                if(serviceType == 2)
                {
                    setEnabled(_modeIndex, false);
                }
            }
		
	}

}
