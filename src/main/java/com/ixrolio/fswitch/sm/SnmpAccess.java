/*
 * Holds the six SNMP community strings of a security domain, starting from factory defaults, and
 * turns them into SET bindings suited to a device's type and software version. getData and setData
 * wrap the values array as the single element of an Array; SmDomainMgr persists and restores that
 * Array as attribute 3. The inner table model shows one editable column per community and sends
 * edited values to every member of the domain.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;
import javax.swing.JOptionPane;

public class SnmpAccess
   extends AccessControlData
{
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public SnmpAccess(SecurityDomain domain)
   {
      // The default references are copied into this instance's array, so setValueAt later replaces
      // slots without touching the shared static array.
      super(domain);
      Array data = new Array(1);
      data.addElement(_factoryDefaults);
      setData(data);
   }
//-----------------------------------------------------------------------------
// the layer 1 community applies from version 2.1 (1K) or 3.1 (8K) on
//-----------------------------------------------------------------------------
   public boolean[] getApplicables(int deviceType, String version)
   {
      if(Node.isAccelar1K(deviceType))
      {
         // This compares the first three characters as strings: "2.0.5" gives "2.0" < "2.1", so no
         // layer 1 community, while "2.1.0" includes it. A version shorter than three characters
         // throws StringIndexOutOfBoundsException.
         if(version.substring(0, 3).compareTo("2.1") < 0)
         {
            return _nolayer1Applicables;
         }
         else
         {
            return _layer1Applicables;
         }
      }
      else if(Node.isAccelar8K(deviceType))
      {
         if(version.substring(0, 3).compareTo("3.1") < 0)
         {
            return _nolayer1Applicables;
         }
         else
         {
            return _layer1Applicables;
         }
      }
      else if(Node.isBayStack(deviceType))
      {
         // Device types with no mask get null, and getPdus then returns null, which
         // configNewMembers skips.
         return null;
      }
      return null;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public Array getData()
   {
      // This wraps the instance's own array, not a copy.
      Array a = new Array(1);
      a.addElement(snmpAccessObjs);
      return a;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public Array getPdus(int deviceType, String version)
   {
      Array pdus = new Array(1);
      Array vars = new Array();
      boolean[] applicables = getApplicables(deviceType, version);
      if(applicables == null)
         return null;
      // Mask entries line up with snmpAccessVarNames by index. For an 8K on "3.0.2", five bindings
      // are built at instance 0 and the layer 1 slot is left out. Every included value must be an
      // SnmpVar.
      for(int i = 0; i < snmpAccessVarNames.length; i++)
      {
         if(applicables[i])
         {
            vars.addElement(new SnmpVarBind(
               SnmpUtil.getSnmpOID(snmpAccessVarNames[i], 0), (SnmpVar)
               snmpAccessObjs[i]));
         }
      }
      pdus.addElement(new SnmpPDU(vars));
      return pdus;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public Array getPdus(int deviceType, String version, int row, String tabName)
   {
      return new Array();
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public DataObjectTableModelIf getTableModel()
   {
      return new SnmpAccessTableModel();
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public String getTitle()
   {
      return "Snmp Access";
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public String[] getVarNames()
   {
      return snmpAccessVarNames;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void setData(Array data)
   {
      // An empty Array leaves the values unchanged. Otherwise min(objs.length, capacity) slots are
      // replaced, so a shorter input keeps the remaining old values.
      if(data.size() > 0)
      {
         Object[] objs = (Object[]) data.elementAt(0);
         int sz = objs.length;
         if(objs.length > snmpAccessObjs.length)
            sz = snmpAccessObjs.length;
         for(int i = 0; i < sz; i++)
         {
            snmpAccessObjs[i] = objs[i];
         }
      }
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void setValueAt(Object val, int col)
   {
      // col indexes the same order as snmpAccessVarNames.
      snmpAccessObjs[col] = val;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   protected static final String[] snmpAccessVarNames =
      {"rcSysCommReadWriteAll", "rcSysCommReadWrite", "rcSysCommReadOnly",
         "rcSysCommReadWriteLayer3", "rcSysCommReadWriteLayer2",
         "rcSysCommReadWriteLayer1",};
   /**
    * These are in the same order as snmpAccessVarNames, one default per community variable.
    */
   private static final Object[] _factoryDefaults =
      {new SnmpString("secret"), new SnmpString("private"), new SnmpString(
         "public"), new SnmpString("private"), new SnmpString("private"), new
         SnmpString("private"),};
   /**
    * The last position is the layer 1 community, the only entry that differs between the two
    * masks.
    */
   private static final boolean[] _layer1Applicables =
      {true, true, true, true, true, true};
   private static final boolean[] _nolayer1Applicables =
      {true, true, true, true, true, false};
   /**
    * The array has one slot more than there are names; getPdus reads only the first
    * snmpAccessVarNames.length slots.
    */
   private Object[] snmpAccessObjs =
      new Object[SnmpAccess.snmpAccessVarNames.length + 1];
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   protected class SnmpAccessTableModel
      extends AccessControlData.AccessTableModel
   {
      protected SnmpAccessTableModel()
      {
      }
      public String[] getAttributesName()
      {
         // The column order matches snmpAccessVarNames, so a cell's column index selects the OID
         // directly.
         String[] attrs =
            {"ReadWriteAll", "ReadWrite", "ReadOnly", "ReadWriteLayer3",
            "ReadWriteLayer2", "ReadWriteLayer1",};
         return attrs;
      }
      public boolean[] getEditable()
      {
         // The domain is identified by its toString value: the domain named default gets null, and
         // every other domain gets all six columns editable.
         if(SnmpAccess.this._domain.toString().equals("default"))
         {
            return null;
         }
         else
         {
            boolean[] a =
               {true, true, true, true, true, true,};
            return a;
         }
      }
      public void setAttributesValue(Array args, KTableModel model)
      {
         // After the superclass handles the edit, each edited cell becomes one binding built from
         // the model's new value. The same list is then sent to every member through configMember,
         // which uses the read-write-all community.
         super.setAttributesValue(args, model);
         Array members = SnmpAccess.this._domain.getMembers();
         Array pdus = new Array();
         for(int j = 0; j < args.size(); j++)
         {
            Cell cell = (Cell) args.elementAt(j);
            Object newVal = model.getValueAt(cell._row, cell._col);
            pdus.addElement(new SnmpVarBind(
               SnmpUtil.getSnmpOID(snmpAccessVarNames[cell._col], 0), (
               SnmpVar) newVal));
         }
         try
         {
            SnmpAccess.this._domain.configMember(pdus, members);
         }
         catch(SnmpException e)
         {
            // An SnmpException here is shown only as a dialog and does not propagate.
            JOptionPane.showMessageDialog(null,
               "Could not apply settings to member devices: " + e.getMessage(),
               getTitle(), JOptionPane.ERROR_MESSAGE);
         }
      }
   }
}
