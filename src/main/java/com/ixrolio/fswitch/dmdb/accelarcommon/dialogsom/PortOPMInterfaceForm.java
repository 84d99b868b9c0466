/*
 * Keeps the fields of an SNMP port edit form consistent with one another by enabling or disabling
 * them from the values read from the device and from the user's radio-button clicks. The
 * constructor looks up the index of each variable in the form. buildForm attaches listeners to the
 * auto-negotiate and service-type radio panels. setComponentValue handles each value as it loads.
 * Loading the port-type variable sets _portType, which AutoNegoListener reads later, so the
 * listener only acts once a type value has arrived. The service-type value and clicks on the
 * service-type buttons decide whether the mode field or the VPLS management VLAN field is
 * editable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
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

import javax.swing.JToggleButton;

public class PortOPMInterfaceForm extends EditForm
{
    /**
     * Index of the port-type variable: the ifDescr text on chassis that are not 8k, or the
     * rcPortType integer on 8k chassis, chosen in the constructor.
     */
    int  _typeIndex ;
    int  _autoNegoIndex;
    int  _adminDuplexIndex;
    int  _operDuplexIndex;
    int  _adminSpeedIndex ;
    /**
     * Shared between setComponentValue, which sets it from the loaded type value, and
     * AutoNegoListener, which reads it. It stays 0 until a type value arrives. On chassis that are
     * not 8k it is derived from text, so only 0, 1, 3 or 4 occur.
     */
    int  _portType;
    /**
     * Field initializers run after the EditForm constructor returns but before the body below, so
     * _bIs8k is set by the time the type variable is chosen.
     */
    int  _devType = Discover.getDeviceType();
    boolean _bIs8k = DmId.is8k( _devType );


    int  _adminStatusIndex;
    int  _linkTrapIndex;
    int  _serviceTypeIndex;
    int  _modeIndex;
    int  _mltIdIndex;
    int  _portLockedIndex;
    int  _portVplsMgmtVlanIndex;


    public PortOPMInterfaceForm(String[] variables, DMDialog parent)
    {
        super( variables, parent );

        if( !_bIs8k ) 
           _typeIndex = getVarIndex( "ifDescr" );
        else
            _typeIndex = getVarIndex( "rcPortType" );

        _autoNegoIndex = getVarIndex( "rcPortAutoNegotiate" );
        _adminDuplexIndex = getVarIndex( "rcPortAdminDuplex" );
        _adminSpeedIndex = getVarIndex( "rcPortAdminSpeed" );

        // A missing core variable is only logged; construction goes on, and the -1 index is kept
        // and used by the later calls.
        if( _typeIndex    == -1  ||
            _autoNegoIndex == -1 ||
            _adminDuplexIndex == -1 ||
            _adminSpeedIndex  == -1 )
        {
            SnmpLog.println( "PortInterfaceForm: bad variables" );
        }

        _adminStatusIndex = getVarIndex( "ifAdminStatus");
        _linkTrapIndex    = getVarIndex( "ifLinkUpDownTrapEnable");
        _mltIdIndex       = getVarIndex( "rcPortMltId");     
        _operDuplexIndex  = getVarIndex( "rcPortOperDuplex");     
        _portLockedIndex  = getVarIndex( "rcPortLocked"); 
       
        _serviceTypeIndex = getVarIndex( "rcPortServiceType");
        _modeIndex        = getVarIndex( "rcPortMode");
        _portVplsMgmtVlanIndex = getVarIndex( "rcPortVplsMgmtVlan"); 
        setIgnoreUnknownEnum( true );
    }

            
    protected void 
    buildForm() 
    {
        // The base form must be built first, because getComponentAt returns the components it
        // creates. Both components must be RadioButtonPanels; the service-type panel needs at
        // least four buttons.
        super.buildForm();

        // One listener instance serves both auto-negotiate buttons; it tells them apart by the
        // event source.
        AutoNegoListener ll = new AutoNegoListener();
        ((RadioButtonPanel) getComponentAt(_autoNegoIndex)).getButton(0).addActionListener(ll ); 
        ((RadioButtonPanel) getComponentAt(_autoNegoIndex)).getButton(1).addActionListener(ll ); 
        
        ServiceTypeListener lll = new ServiceTypeListener();
        ((RadioButtonPanel) getComponentAt(_serviceTypeIndex)).getButton(0).addActionListener(lll ); 
        ((RadioButtonPanel) getComponentAt(_serviceTypeIndex)).getButton(1).addActionListener(lll );
        ((RadioButtonPanel) getComponentAt(_serviceTypeIndex)).getButton(2).addActionListener(lll ); 
        ((RadioButtonPanel) getComponentAt(_serviceTypeIndex)).getButton(3).addActionListener(lll );
    }

    /**
     * This class is an action listener for the auto-negotiate radio buttons.
     * It <p>enables the duplex/speed fields if we are not auto negotiating; 
     * otherwise, turns off these fields.
     */
    class AutoNegoListener implements ActionListener
    {
        public void actionPerformed( ActionEvent event )
        {
            int bPortAutoNegotiable = 0 ;
            // Only port types 1 and 2 let a click change duplex and speed. For any other type the
            // click does nothing, so the states set by the type switch in setComponentValue hold.
            if( _portType == 1 ||  _portType == 2 )
            {
                bPortAutoNegotiable = 1 ; 
            }
            else
            {
                bPortAutoNegotiable = 0;
            }

            // The first button of the auto-negotiate panel turns auto negotiation on.
            int toEnableDuplexSpeed = 0 ;

            if ( ((RadioButtonPanel) getComponentAt(_autoNegoIndex)).getButton(0)  == event.getSource() )
            {
                toEnableDuplexSpeed = 1;
            }

            // Example: with _portType 1, clicking button 0 gives toEnableDuplexSpeed 1, so duplex
            // and speed are disabled and their fonts reset to normal. Clicking button 1 re-enables
            // both and leaves their fonts as they are.
            if( bPortAutoNegotiable == 1)
            {
                setEnabled( _adminDuplexIndex, (toEnableDuplexSpeed == 0 ) );
                setEnabled( _adminSpeedIndex, (toEnableDuplexSpeed == 0 ) );

                if(toEnableDuplexSpeed == 1 )
                {
                    getComponentAt( _adminDuplexIndex ).setFont( 
                                ChangedCellRenderer.getNormalFont() );
                        
                    getComponentAt( _adminSpeedIndex ).setFont( 
                                ChangedCellRenderer.getNormalFont() );
                }
            } 
        }
    }


    /**
     * This class is an action listener for the service type radio buttons.
     * It <p>enables the mode field for "l2uni" and the VPLS management VLAN
     * field for "vpls"; otherwise, turns off these fields.
     */
    class ServiceTypeListener implements ActionListener
    {
        public void actionPerformed( ActionEvent event )
        {
            // The button's label is the key; a label other than the four tested below leaves both
            // fields unchanged.
            String eventValue = ((JToggleButton)event.getSource()).getText();
											
            // The "none" and "ip" branch runs only when the mode variable was found; the "l2uni"
            // and "vpls" branches make no such check.
            if( ((eventValue.compareTo("none")==0) || (eventValue.compareTo("ip")==0)) && _modeIndex != -1 )                                    
            {                        
                setEnabled( _modeIndex, false );            
                getComponentAt( _modeIndex ).setFont(ChangedCellRenderer.getNormalFont());

                setEnabled( _portVplsMgmtVlanIndex, false );                
                getComponentAt( _portVplsMgmtVlanIndex ).setFont(
                                ChangedCellRenderer.getNormalFont());
            }

            if( (eventValue.compareTo("l2uni")==0) )                                    
            {
                setEnabled( _modeIndex, true );
                getComponentAt( _modeIndex ).setFont(ChangedCellRenderer.getNormalFont());

                setEnabled( _portVplsMgmtVlanIndex, false );                
                getComponentAt( _portVplsMgmtVlanIndex ).setFont(
                                ChangedCellRenderer.getNormalFont());
            }

            if( (eventValue.compareTo("vpls")==0) )                                    
            {

                setEnabled( _modeIndex, false );
                getComponentAt( _modeIndex ).setFont(ChangedCellRenderer.getNormalFont());

                setEnabled( _portVplsMgmtVlanIndex, true );                
                getComponentAt( _portVplsMgmtVlanIndex ).setFont(
                                ChangedCellRenderer.getNormalFont());
            }
        }
    }

    protected void setComponentValue(int varIndex, SnmpVar value)
    {
        // The base class stores and shows the value first; the enable states are then adjusted
        // around it.
        super.setComponentValue( varIndex, value );

        // The port type decides which fields can be edited.
        if( varIndex == _typeIndex )
        {
            // On 8k chassis every type-dependent field is enabled first, and the switch then
            // disables what the type forbids. Without this, moving from a restricted type to an
            // open one would leave fields disabled. Example: type 3 disables auto-negotiate and
            // speed but leaves duplex editable. Types not listed, such as 1 or 2, keep everything
            // enabled.
            if( _bIs8k )
            {
                setEnabled( _autoNegoIndex, true );
                setEnabled( _adminDuplexIndex, true );
                setEnabled( _adminSpeedIndex, true );
                setEnabled( _linkTrapIndex, true);
                
                setEnabled( _mltIdIndex, true);
                
                setEnabled( _operDuplexIndex, true);
                setEnabled( _portLockedIndex, true);

                // Only the third button (index 2) of the admin-status radio panel depends on the
                // port type.
                JToggleButton adminStatusItem2 = ((RadioButtonPanel) getComponentAt(_adminStatusIndex)).
                         getButton(2); 
                adminStatusItem2.setEnabled( true );                   
                // On 8k chassis the type value is read as an integer; any other SNMP type here
                // would fail the cast.
                _portType = ((SnmpInt) value).getValue();
 
           
       switch (_portType) 
       {
         case 3:
         case 6:
             setEnabled( _autoNegoIndex, false );
             setEnabled( _adminSpeedIndex, false );
             break;
         case 4:
         case 5:
             setEnabled( _adminDuplexIndex, false );
             setEnabled( _adminSpeedIndex, false );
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
             setEnabled( _adminDuplexIndex, false );
             setEnabled( _adminSpeedIndex, false );
             break;

          // This group locks the widest set of fields, including the third admin-status button.
          case 20:
          case 25:
          case 26:
          case 27:
          case 28:

             setEnabled( _autoNegoIndex, false );
             setEnabled( _adminDuplexIndex, false );
             setEnabled( _adminSpeedIndex, false );
             setEnabled( _linkTrapIndex, false);
             setEnabled( _mltIdIndex, false);

             setEnabled( _operDuplexIndex, false );
             setEnabled( _portLockedIndex, false);
             
             adminStatusItem2.setEnabled( false );

             break;
             
          case 29:
          case 30:
          case 31:
          case 32:
             setEnabled( _autoNegoIndex, false );
             setEnabled( _adminDuplexIndex, false );
             setEnabled( _adminSpeedIndex, false );

             break;
 
 
         case 0:  // none
             break;
       }
     }
             else // old chasis
             {
                // The ifDescr bytes are decoded with the platform default charset. "1000" is
                // tested first, so a description holding both "1000" and "BaseF" becomes type 4,
                // not type 3.
                String tempString = new String(((SnmpString)value).getValue());
                if( tempString.indexOf("1000") != -1)
                {
                    _portType = 4;
                }
                else if( ( tempString.indexOf("BaseF") != -1) )
                {
                    _portType = 3;
                }
                else if( ( tempString.indexOf("BaseTX") != -1) )
                {
                    _portType = 1;
                }
                else
                {
                    _portType = 0;    // unknown port type
                }
                // Example: a description "100BaseTX" has no "1000" or "BaseF" but does have
                // "BaseTX", so it maps to type 1 and only auto-negotiate is enabled. Text matching
                // none of the tests maps to 0 and disables all three fields.
                switch (_portType)
                {
                    case 1:  // BaseTX
                        setEnabled( _autoNegoIndex, true );
                        break;
                    case 3:  // BaseF
                        setEnabled( _autoNegoIndex, false );
                        setEnabled( _adminSpeedIndex, false );
                        break;
                    case 4:  // 1000
                        setEnabled( _autoNegoIndex, true );
                        setEnabled( _adminSpeedIndex, false );
                        break;
                    case 0:
                    default:
                        setEnabled( _autoNegoIndex, false );
                        setEnabled( _adminDuplexIndex, false );
                        setEnabled( _adminSpeedIndex, false );
                        break;
                }
             } 
        }
       
        // Only INTEGER values are read, so a value of another type leaves the fields as the type
        // switch set them.
        if (varIndex == _autoNegoIndex && value.getType() == SnmpVar.INTEGER && _portType >= 1 && _portType <= 2 )
        {
            // Runs only for port types 1 and 2, as the listener does; unknown types (0) keep the
            // fields the type switch disabled. A value of 1 disables duplex and speed.
            int toEnableDuplexSpeed = ( (( (SnmpInt) value).getValue() == 1) ? 1 : 0 );
                    
            setEnabled( _adminDuplexIndex, ( toEnableDuplexSpeed == 0));
            setEnabled( _adminSpeedIndex, ( toEnableDuplexSpeed == 0));
        }
        if (varIndex == _serviceTypeIndex)
        {
            // The integer gives the same field states as the button labels do: 1 matches "l2uni",
            // 2 matches "vpls", and 0 and 3 disable both fields. Any other value changes nothing.
            int eventValue = ( (SnmpInt) value).getValue();
            if( (eventValue ==0)||(eventValue == 3))                                    
            {
                setEnabled( _modeIndex, false );
                setEnabled( _portVplsMgmtVlanIndex, false );
            }               

            if( eventValue == 1)                                    
            {
                setEnabled( _modeIndex, true );
                setEnabled( _portVplsMgmtVlanIndex, false );
            }    

            if( (eventValue ==2) )                                    
            {
                setEnabled( _modeIndex, false );
                setEnabled( _portVplsMgmtVlanIndex, true );
            } 
        }  
    }
    
    
}
