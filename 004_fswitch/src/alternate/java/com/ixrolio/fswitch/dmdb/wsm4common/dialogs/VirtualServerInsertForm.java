/*
 * Insert form for virtual server rows that treats the expire-cookie field specially. Construction
 * finds that variable's position among the table's insert variables. getVarFromString then sends
 * the text at that position as raw bytes in an SnmpString, instead of converting it through the
 * parent. When a set fails with error status 3 on that variable, a message describing the accepted
 * date or relative formats replaces the parent's default message.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

public class VirtualServerInsertForm extends EMSInsertForm {

   private final String EXPIRECOOKIE = "slbNewCfgVirtServerCExpire";
   /**
    * Stays -1 if the insert variables lack the expire cookie, so the special handling is skipped
    * for the usual non-negative field indexes.
    */
   int _expireCookieIndex = -1;

   public VirtualServerInsertForm(InsertDialog d, EditTable t)
   {
     super(d, t);
     initForm();
   }

   public VirtualServerInsertForm(InsertDialog d, EditTable t, Object[] r )
   {
     super(d, t, r);
     initForm();
   }

   private void initForm() {
      String[] vars = _table.getInsertVars();
      for (int i = 0; i < vars.length; i++) {
         if (EXPIRECOOKIE.equals(vars[i])) {
            _expireCookieIndex = i;
            break;
         }
      }
   }

   protected SnmpVar getVarFromString (String value, int index) throws SnmpException
   {
     if (index == _expireCookieIndex) {
         // input must be in format MM/dd/yy[@hh:mm] exp mode or DD[:hh[:mm]] relmode
         SnmpString expCookie = new SnmpString(value.getBytes());
         // Compares byte length, not character count, against the node's maximum width; going over
         // surfaces as a NumberFormatException naming the limit.
         if (_mibNodes[index].getMaxWidth() < expCookie.getValue().length) {
            throw new NumberFormatException("maximum bytes is " + _mibNodes[index].getMaxWidth());
         }
         return expCookie;
      }
      return super.getVarFromString(value, index);
   }

   protected String formatSnmpVarBindExceptionMessage (SnmpVarBindException e)
   {
      // error status 3: bad value
      if (e.getError() == 3) {
         PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
         String oid = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                       pe.getPEInfo().getKeys());
         // Only the part before the first dot is compared, so "slbNewCfgVirtServerCExpire.3"
         // matches as "slbNewCfgVirtServerCExpire".
         String nodeName = oid.split("\\.")[0];
         if (nodeName.equals(EXPIRECOOKIE)) {
            StringBuffer sb = new StringBuffer("Format for Expire Cookie is not valid.\n");
            sb.append("<MM/dd/yy[@hh:mm]> absolute mode or <days[:hours[:minutes]]> relative mode");
            sb.append("\nis the format that must be used.");
            return sb.toString();
          }
      }
      return super.formatSnmpVarBindExceptionMessage(e);
   }

}
