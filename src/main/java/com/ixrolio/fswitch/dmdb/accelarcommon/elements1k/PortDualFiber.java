/*
 * Draws a fiber port that has two connector children placed side by side. On each status poll,
 * setStatus reads four SNMP integers, finds the two connectors in the view on the first call, and
 * applies the combined oper/admin status rule to the active connector. It also recolours the
 * inactive connector's image, using one colour when a backup exists and light gray when none does.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;

public class PortDualFiber extends AccelarPort
{
   static Class portDualFiberConnectorClass;
   static Class[] _Children = new Class[] {
      portDualFiberConnectorClass == null ? (portDualFiberConnectorClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiberConnector")) : portDualFiberConnectorClass
   };
   /**
    * Two connector positions, the second one 59 pixels to the right of the first.
    */
   static int[][] _Pos = { {0,0}, {59,0} };

   public Class[] getChildren()
   {
      return _Children;
   }

   public int[][] getChildPos(Class child)
   {
      return _Pos;
   }

   public String getBitmap()
   {
      return "dual.gif";
   }

   public StatusRule[] getStatusRule()
   {
      return AbstractPort._Status;
   }

   /**
    * Order matters: setStatus reads these four values from offset to offset+3 in exactly this
    * order.
    */
   static String[] _StatusVar =
   {
      "rcPortBackupConnectorStatus",
      "rcPortActiveConnector",
      "ifOperStatus",
      "ifAdminStatus"
   };

   public String[] getStatusVar()
   {
      return _StatusVar;
   }

   public void setStatus(Array result,int offset,PhysicalView view)
   {
      // The connectors are looked up once, on the first status update, and reused after that.
      if(_connectors == null) getConnectors();
      int backup = ((SnmpInt)((SnmpVarBind)result.elementAt(offset))._variable).getValue();
      int active = ((SnmpInt)((SnmpVarBind)result.elementAt(offset + 1))._variable).getValue();
      int operStatus = ((SnmpInt)((SnmpVarBind)result.elementAt(offset + 2))._variable).getValue();
      int adminStatus = ((SnmpInt)((SnmpVarBind)result.elementAt(offset + 3))._variable).getValue();

      // determine color for inactive cable
      Color color = backup == 1 ? StatusRule._Colors[3] : Color.lightGray;

      // connector 0 is active
      if(active == 1 )
      {
         // Oper and admin status are packed as operStatus*8 + adminStatus for the rule lookup; for
         // example, oper 1 and admin 1 give 9.
         _connectors[0].applyStatusRule(operStatus << 3 | adminStatus, view, AbstractPort._Status);

         // update the inactive connector color
         Rectangle bounds = _connectors[1].getRect();
         // Only the inactive connector's image is recoloured, and no status rule is applied to it.
         view.updateImage(_connectors[1].getImage(),bounds.x,bounds.y,color);
      }
      // connector 1 is active
      else
      {
         // Any active value other than 1 is treated as connector 1 being active.
         _connectors[1].applyStatusRule(operStatus << 3 | adminStatus, view, AbstractPort._Status);

         // update the inactive connector color
         Rectangle bounds = _connectors[0].getRect();
         view.updateImage(_connectors[0].getImage(),bounds.x,bounds.y,color);
      }
   }

   PhysicalElement[] _connectors;
   /**
    * Takes the first PortDualFiberConnector whose first index equals this port's, then takes the
    * element right after it in the view as the second connector, so the view must hold them next
    * to each other. If nothing matches, both entries stay null.
    */
   void getConnectors()
   {
      _connectors = new PhysicalElement[2];
      Array any = _view.getElements();
      int port = _index[0];
      for(int i = 0; i < any.size(); i++)
      {
         PhysicalElement pe = (PhysicalElement)any.elementAt(i);
         if((portDualFiberConnectorClass==null?(portDualFiberConnectorClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiberConnector")):portDualFiberConnectorClass).isInstance(pe) && pe.getIndex()[0] == port)
         {
            _connectors[0] = pe;
            _connectors[1] = (PhysicalElement)any.elementAt(i + 1);
            return;
         }
      }
   }

   /**
    * Turns a missing class into an unchecked Error, so it can be used inside static field
    * initializers.
    */
   static Class loadClass(String name)
   {
      try{ return Class.forName(name); }
      catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   }
}
