/*
 * Gives the 10.0 dialog builders to callers that hold this class's singleton. It keeps everything
 * inherited from Dialogs9_0_38_1 and adds methods with a _100 suffix. Each of those hands its
 * arguments unchanged to the method of the same name, without the suffix, on the shared Dialogs100
 * instance and returns that method's DMDialog. getInstance makes the singleton on first use. Its
 * constructor fills the shared Dialogs100 reference before any forwarding method can be reached.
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
    * Lazily created singleton returned by getInstance; it stays null until the first call.
    */
   static Dialogs100_wsm _instance = null;
   /**
    * Shared Dialogs100 that every _100 method delegates to; it is set once, by the first
    * construction of this class.
    */
   static Dialogs100 _instance100 = null;

   /**
    * Protected so that callers go through getInstance; the guard below keeps one Dialogs100 even
    * if a subclass is built as well.
    */
   protected Dialogs100_wsm()
   {
      super();
      if (_instance100 == null)
         _instance100 = (Dialogs100)Dialogs100.getInstance();
   }

   /**
    * The return type is Object, so callers cast the result; the first call builds the instance and
    * later calls return the same object.
    */
   public static Object getInstance()
   {
      if (_instance == null)
         _instance = new Dialogs100_wsm();
      return _instance;
   }

   /**
    * The forwarding methods are instance methods, so the constructor has already run and
    * _instance100 has been fetched by the time any of them is called.
    */
   public DMDialog editIPforAD4and184_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editIPforAD4and184(frame_,session_,pes_);
   }

   public DMDialog editSwitchWithPortMirroring_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editSwitchWithPortMirroring(frame_,session_,pes_);
   }


   public DMDialog editSwitchWithPortMirroringWithBWM_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editSwitchWithPortMirroringWithBWM(frame_,session_,pes_);
   }


   public DMDialog editPort184_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editPort184(frame_,session_,pes_);        
   }

   public DMDialog editPortWithBWM_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editPortWithBWM(frame_,session_,pes_);        
   }

   public DMDialog editPort_5to8_WithBWM_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editPort_5to8_WithBWM(frame_,session_,pes_);
   }


   public DMDialog editPort_5to8_184_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editPort_5to8_184(frame_,session_,pes_);        
   }
  
   public DMDialog editBridge184_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editBridge184(frame_, session_,pes_);
   }


   public DMDialog editOSPF_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editOSPF(frame_,session_,pes_);
   }


   public DMDialog editFiltersWithBWM184andAD4_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editFiltersWithBWM184andAD4(frame_,session_,pes_);
   }

   public DMDialog editFiltersWithBWMRURL184andAD4_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editFiltersWithBWMRURL184andAD4(frame_,session_,pes_);
   }

   public DMDialog editFiltersWithRURL184andAD4_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editFiltersWithRURL184andAD4(frame_,session_,pes_);
   }

   public DMDialog editFilters184andAD4_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editFilters184andAD4(frame_,session_,pes_);
   }

 
   public DMDialog editSLB184andAD4_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editSLB184andAD4(frame_,session_,pes_);
   }  

 
   public DMDialog editSLBWithBWM184andAD4_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editSLBWithBWM184andAD4(frame_,session_,pes_);
   }  

   public DMDialog editVRRP184_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
   {
      return _instance100.editVRRP184(frame_,session_,pes_);
   }


   /**
    * The virtual services variants also pass the owning EditTable through to Dialogs100 unchanged.
    */
   public DMDialog editVirtual_ServicesWithBWM_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_,EditTable owner)
   {
      return _instance100.editVirtual_ServicesWithBWM(frame_, session_, pes_, owner);
   }


   public DMDialog editVirtual_Services_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_,EditTable owner)
   {
      return _instance100.editVirtual_Services(frame_, session_, pes_, owner);
   }     


  /**
   * The graph variants forward in the same way as the edit variants and return whatever dialog
   * Dialogs100 builds.
   */
  public DMDialog graphPort184_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
  {
	  return _instance100.graphPort184(frame_,session_,pes_);
  }
	
  public DMDialog graphBridge_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
  {
	  return _instance100.graphBridge(frame_,session_,pes_);
  }
	
  public DMDialog graphOSPF_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
  {
	  return _instance100.graphOSPF(frame_,session_,pes_);
  }
	
  public DMDialog graphSLB_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
  {
	  return _instance100.graphSLB(frame_,session_,pes_);
  }
	
  public DMDialog graphVR_100(JFrame frame_, SnmpSession session_, PhysicalElement[] pes_)
  {
	  return _instance100.graphVR(frame_,session_,pes_);
  }
	
}
