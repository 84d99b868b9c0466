/*
 * Enables or disables the nway-state radio buttons according to the interface type shown in the
 * form. The constructor resolves the two variable indices, and buildForm caches the nway enum list
 * and its radio panel. setComponentValue uses that cache when the ifType value is loaded, so the
 * form must be built before any values are set.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class CobraPortInterfaceForm extends EditForm
{
  /**
   * These indices are static, so every instance shares the values set by the most recent
   * constructor.
   */
  static int _ifType;
  static int _swL2PortCtrlNwayState;

  MibEnum[] _nwayEnums;
  RadioButtonPanel nwayPan;

  public CobraPortInterfaceForm( String[] args, DMDialog dialog )
  {
    super( args, dialog );

    _ifType = getVarIndex( "ifType" );
    _swL2PortCtrlNwayState = getVarIndex("swL2PortCtrlNwayState" );

  }


  protected void buildForm()
  {
    super.buildForm();

    // Button x of the panel stands for enum x, and both loops below rely on that.
    _nwayEnums = (_mibNodes[_swL2PortCtrlNwayState]).getEnums();
    nwayPan = (RadioButtonPanel)_values[_swL2PortCtrlNwayState] ;
  }


  protected void setComponentValue( int i, SnmpVar value )
  {
    super.setComponentValue(i, value);

    if( i == _ifType )
    {
        int ifType = ((SnmpInt) value).getValue();
        if( ifType == 6 ) // ethernet interface
        {
          // Only auto and the four 10/100 Mbps labels stay enabled. Labels are matched exactly,
          // including case.
          for(int x = 0 ; x < _nwayEnums.length ; x++ )
          {
            if( _nwayEnums[x].getLabel().compareTo("auto") != 0
                && _nwayEnums[x].getLabel().compareTo("10Mbps-Half") != 0
                && _nwayEnums[x].getLabel().compareTo("10Mbps-Full") != 0
                && _nwayEnums[x].getLabel().compareTo("100Mbps-Half") != 0
                && _nwayEnums[x].getLabel().compareTo("100Mbps-Full") != 0 )
            {
              nwayPan.getButton( x ).setEnabled( false );
            }
            else
            {
              nwayPan.getButton( x ).setEnabled( true );
            }
          }
        }
        else
        {
          // This is the reverse: the four 10/100 Mbps labels are disabled, and every other label,
          // auto included, is enabled.
          for(int x = 0 ; x < _nwayEnums.length ; x++ )
          {
            if(    _nwayEnums[x].getLabel().compareTo("10Mbps-Half") != 0
                && _nwayEnums[x].getLabel().compareTo("10Mbps-Full") != 0
                && _nwayEnums[x].getLabel().compareTo("100Mbps-Half") != 0
                && _nwayEnums[x].getLabel().compareTo("100Mbps-Full") != 0 )
            {
              nwayPan.getButton( x ).setEnabled( true );
            }
            else
            {
              nwayPan.getButton( x ).setEnabled( false );
            }
          }
        }
    }
  }

}
