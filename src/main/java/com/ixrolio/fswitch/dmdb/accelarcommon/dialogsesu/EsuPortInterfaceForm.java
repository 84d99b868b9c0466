/*
 * Port interface form that enables or disables the nway radio buttons as values arrive, so which
 * nway choices can be picked depends on one row's value. The device type, read at construction,
 * picks that row: ifType on other devices, esuSwL2PortInfoType on the ESU1850. buildForm must run
 * before values are set, because it caches the nway enums and their radio panel.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class EsuPortInterfaceForm extends EditForm
{
  static int _ifType;
  static int _portInfoType;
  static int _esuSwL2PortCtrlNwayState;
  MibEnum[] _nwayEnums;
  RadioButtonPanel nwayPan;
  /**
   * The device type is read once per form, and _bIsEsu1850 decides which row drives the nway
   * buttons.
   */
  int _devType = Discover.getDeviceType();
  boolean _bIsEsu1850 = DmId.isESU1850(_devType);

  public EsuPortInterfaceForm(String[] cols, DMDialog parentDialog)
  {
    super(cols, parentDialog);

    _ifType = getVarIndex("ifType");
    _portInfoType = getVarIndex("esuSwL2PortInfoType");
    _esuSwL2PortCtrlNwayState = getVarIndex("esuSwL2PortCtrlNwayState");
  }


  protected void buildForm()
  {
    super.buildForm();

    // setComponentValue reads both fields; radio button k is matched to enum k by position.
    _nwayEnums = _mibNodes[_esuSwL2PortCtrlNwayState].getEnums();

    nwayPan = (RadioButtonPanel) _values[_esuSwL2PortCtrlNwayState];
  }


  protected void setComponentValue(int row, SnmpVar value)
  {
    super.setComponentValue(row, value);

    if (!_bIsEsu1850 && row == _ifType)
    {
      // Value 6 enables only auto and the four 10/100 Mbps choices; any other value disables those
      // four and enables the rest.
      if (((SnmpInt) value).getValue() == 6)
      {
        int k = 0;
        for (k = 0; k < (_nwayEnums.length); k++)
        {
          if (_nwayEnums[k].getLabel().compareTo("auto") == 0 ||
              _nwayEnums[k].getLabel().compareTo("10Mbps-Half") == 0 ||
              _nwayEnums[k].getLabel().compareTo("10Mbps-Full") == 0 ||
              _nwayEnums[k].getLabel().compareTo("100Mbps-Half") == 0 ||
              _nwayEnums[k].getLabel().compareTo("100Mbps-Full") == 0)
            nwayPan.getButton(k).setEnabled(true);
          else
            nwayPan.getButton(k).setEnabled(false);
        }
      }
      else
      {
        int i;
        for (i = 0; i < (_nwayEnums.length); i++)
        {
          if (_nwayEnums[i].getLabel().compareTo("10Mbps-Half") == 0 ||
              _nwayEnums[i].getLabel().compareTo("10Mbps-Full") == 0 ||
              _nwayEnums[i].getLabel().compareTo("100Mbps-Half") == 0 ||
              _nwayEnums[i].getLabel().compareTo("100Mbps-Full") == 0)
          {
            nwayPan.getButton(i).setEnabled(false);
          }
          else
          {
            nwayPan.getButton(i).setEnabled(true);
          }

        }
      }
    }

    // for ESU1850
    if (_bIsEsu1850 && row == _portInfoType)
    {
      // Values 5 and 18 enable every choice, and 7 and 17 only auto and 1Gigabps-Full; any other
      // value leaves the buttons as they were.
      if (((SnmpInt) value).getValue() == 5
          || ((SnmpInt) value).getValue() == 18)
      {
        for (int i = 0; i < (_nwayEnums.length); i++)
        {
          nwayPan.getButton(i).setEnabled(true);
        }
      }

      if (((SnmpInt) value).getValue() == 7
          || ((SnmpInt) value).getValue() == 17)
      {
        for (int i = 0; i < (_nwayEnums.length); i++)
        {
          if (_nwayEnums[i].getLabel().compareTo("auto") == 0
              || _nwayEnums[i].getLabel().compareTo("1Gigabps-Full") == 0)
            nwayPan.getButton(i).setEnabled(true);
          else
            nwayPan.getButton(i).setEnabled(false);
        }
      }
    }
  }
}
