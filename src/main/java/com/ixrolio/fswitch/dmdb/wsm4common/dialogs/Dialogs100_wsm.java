/*
 * Singleton dialog factory that extends Dialogs9_0_38_1 and exposes the Dialogs100 dialog builders
 * under names ending in _100. getInstance creates the single Dialogs100_wsm on first call, and its
 * constructor fetches the Dialogs100 singleton once into a static field. Every public method
 * forwards its arguments unchanged to the builder of the same name without the suffix on that
 * shared Dialogs100 object, and returns its dialog. There are two groups: edit dialogs (port,
 * switch, bridge, OSPF, filters, SLB, VRRP, virtual services) and graph dialogs (port, bridge,
 * OSPF, SLB, VR).
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs100;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs9_0_38_1;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs100_wsm extends Dialogs9_0_38_1
{
  /**
   * Created lazily by getInstance and reused for every later call.
   */
  static Dialogs100_wsm _instance = null;
  /**
   * Shared by all forwarders; it is set in the constructor, so it is filled before any instance
   * method can run.
   */
  static Dialogs100 _instance100 = null;

  /**
   * Protected so callers go through getInstance, while subclasses can still construct and also
   * fill _instance100.
   */
  protected Dialogs100_wsm()
  {
    // Only the first construction fetches Dialogs100; later ones reuse the stored reference.
    if (_instance100 == null)
      {
        // The cast expects Dialogs100.getInstance to hand back a Dialogs100; any other type throws
        // ClassCastException here.
        _instance100 = (Dialogs100)Dialogs100.getInstance();
      }
  }

  /**
   * Returns Object, so callers cast the result to Dialogs100_wsm themselves.
   */
  public static Object getInstance()
  {
    if (_instance == null)
      {
        _instance = new Dialogs100_wsm();
      }
    return _instance;
  }


  //- Default Dialogs

  public DMDialog editIPforAD4and184_100(JFrame parentFrame,
				       SnmpSession session,
				       PhysicalElement elements[])
  {
    // Same pattern for every method below: same frame, session and elements, no extra checks, and
    // the Dialogs100 result is returned directly.
    return _instance100.editIPforAD4and184(parentFrame, session, elements);
  }

  public DMDialog editSwitchWithPortMirroring_100(JFrame parentFrame,
				     SnmpSession session,
				     PhysicalElement elements[])
  {
    return _instance100.editSwitchWithPortMirroring(parentFrame, session, elements);
  }

  public DMDialog editSwitchWithPortMirroringWithBWM_100(JFrame parentFrame,
					    SnmpSession session,
					    PhysicalElement elements[])
  {
    // Pairs with the port-mirroring dialog above; the choice between them is made by whichever
    // caller picks the method name.
    return _instance100.editSwitchWithPortMirroringWithBWM(parentFrame, session, elements);
  }

  public DMDialog editPort184_100(JFrame parentFrame,
				SnmpSession session,
				PhysicalElement elements[])
  {
    return _instance100.editPort184(parentFrame, session, elements);
  }

  public DMDialog editPortWithBWM_100(JFrame parentFrame,
                                SnmpSession session,
                                PhysicalElement elements[])
  {
    return _instance100.editPortWithBWM(parentFrame, session, elements);
  }

  public DMDialog editPort_5to8_WithBWM_100(JFrame parentFrame,
                                SnmpSession session,
                                PhysicalElement elements[])
  {
    // The _5to8_ builders are separate Dialogs100 methods, not a range parameter; this class adds
    // no filtering of the elements.
    return _instance100.editPort_5to8_WithBWM(parentFrame, session, elements);
  }

  public DMDialog editPort_5to8_184_100(JFrame parentFrame,
				     SnmpSession session,
				     PhysicalElement elements[])
  {
    return _instance100.editPort_5to8_184(parentFrame, session, elements);
  }

  public DMDialog editBridge184_100(JFrame parentFrame,
				  SnmpSession session,
				  PhysicalElement[] bridge) 
  { 
    // The bridge array is passed through; this class does not inspect its contents.
    return _instance100.editBridge184(parentFrame, session, bridge); 
  } 

  public DMDialog editOSPF_100(JFrame parentFrame,
			    SnmpSession session,
			    PhysicalElement[] ospf)
  {
    return _instance100.editOSPF(parentFrame, session, ospf);
  }

  public DMDialog editFiltersWithBWM184andAD4_100 (JFrame parentFrame,
		                            SnmpSession session,
		                            PhysicalElement elements[])
  {
    // The four filter variants each map one-to-one onto their Dialogs100 counterparts.
    return _instance100.editFiltersWithBWM184andAD4(parentFrame, session, elements);
  }

  public DMDialog editFiltersWithBWMRURL184andAD4_100 (JFrame parentFrame,
		                            SnmpSession session,
		                            PhysicalElement elements[])
  {
    return _instance100.editFiltersWithBWMRURL184andAD4(parentFrame, session, elements);
  }

  public DMDialog editFiltersWithRURL184andAD4_100 (JFrame parentFrame,
		                            SnmpSession session,
		                            PhysicalElement elements[])
  {
    return _instance100.editFiltersWithRURL184andAD4(parentFrame, session, elements);
  }

  public DMDialog editFilters184andAD4_100 (JFrame parentFrame,
		                            SnmpSession session,
		                            PhysicalElement elements[])
  {
    return _instance100.editFilters184andAD4(parentFrame, session, elements);
  }

  public DMDialog editSLB184andAD4_100(JFrame parentFrame,
                              SnmpSession session,
                              PhysicalElement[] slb)
  {
    return _instance100.editSLB184andAD4(parentFrame, session, slb);
  }

  public DMDialog editSLBWithBWM184andAD4_100(JFrame parentFrame,
                              SnmpSession session,
                              PhysicalElement[] slb)
  {
    // Differs from editSLB184andAD4_100 only in which Dialogs100 builder it reaches.
    return _instance100.editSLBWithBWM184andAD4(parentFrame, session, slb);
  }

  public DMDialog editVRRP184_100(JFrame parentFrame,
                            SnmpSession session,
                            PhysicalElement[] pe)
  {
    return _instance100.editVRRP184(parentFrame, session, pe);
  }

  public DMDialog editVirtual_ServicesWithBWM_100(JFrame parentFrame,
                                               SnmpSession session,
                                               PhysicalElement[] pe,
					       EditTable table)
  {
    // The virtual-services builders also take the owning EditTable, which is passed on untouched.
    return _instance100.editVirtual_ServicesWithBWM(parentFrame, session, pe, table);
  }

  public DMDialog editVirtual_Services_100(JFrame parentFrame,
					 SnmpSession session,
					 PhysicalElement[] pe,
					 EditTable table)
  {
    return _instance100.editVirtual_Services(parentFrame, session, pe, table);
  }

 
  //- Graph Dialogs

  public DMDialog graphPort184_100(JFrame parentFrame,
                             SnmpSession session,
                             PhysicalElement[] pe)
  {
    // Graph dialogs follow the same forwarding rule as the edit dialogs above.
    return _instance100.graphPort184(parentFrame, session, pe);
  }

  public DMDialog graphBridge_100(JFrame parentFrame,
                             SnmpSession session,
                             PhysicalElement[] pe)
  {
    return _instance100.graphBridge(parentFrame, session, pe);
  }


  public DMDialog graphOSPF_100(JFrame parentFrame,
			    SnmpSession session,
			    PhysicalElement[] pe)
  {
    return _instance100.graphOSPF(parentFrame, session, pe);
  }



  public DMDialog graphSLB_100(JFrame parentFrame,
                             SnmpSession session,
                             PhysicalElement[] pe)
  {
    return _instance100.graphSLB(parentFrame, session, pe);
  }

  public DMDialog graphVR_100(JFrame parentFrame,
			   SnmpSession session,
			   PhysicalElement[] pe)
  {
    // Last forwarder; adding another Dialogs100 dialog means adding one more method of this form.
    return _instance100.graphVR(parentFrame, session, pe);
  }


}
