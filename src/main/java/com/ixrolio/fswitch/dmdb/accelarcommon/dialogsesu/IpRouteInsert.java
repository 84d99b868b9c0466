package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisEsu;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class IpRouteInsert extends InsertForm
{
  static int _Dest;
  static int _Mask;
  static int _Metric1;
  static int _Tos;

  /**
   * Reading the mode casts the root element to ChassisEsu, so building this form under any other
   * root throws ClassCastException.
   */
  int esuMode = ( (ChassisEsu) Discover.getRootElement()).getEsuMode();


  public IpRouteInsert(InsertDialog dialog, EditTable parent)
  {
    super(dialog, parent);

    _Dest = getVarIndex("ipCidrRouteDest");
    _Mask = getVarIndex("ipCidrRouteMask");
    _Tos = getVarIndex("ipCidrRouteTos");
    _Metric1 = getVarIndex("ipCidrRouteMetric1");
  }


  public void build()
  {
    // The base build must run first, because it creates the components that are preset below.
    super.build();
    ( (FieldPanel) getComponentAt(_Tos)).setText("0");
    ( (JTextField) getComponentAt(_Dest)).setText("0.0.0.0");
    ( (JTextField) getComponentAt(_Mask)).setText("0.0.0.0");
    ( (FieldPanel) _values[_Metric1]).setText("1");
    // these fields keep the fixed values set above
    removeComponentAt(_Dest);
    removeComponentAt(_Mask);
    removeComponentAt(_Tos);
    removeComponentAt(_Metric1);

  }
}
