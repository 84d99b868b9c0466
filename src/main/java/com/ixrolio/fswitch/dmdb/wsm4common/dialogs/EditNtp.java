/*
 * NTP edit form that shows the time zone offset as a signed hh:mm spinner and replaces SNMP set
 * errors on the two time zone variables with resource text. For error codes 3, 10 and 12, the
 * failing variable's name is resolved and stripped of its instance suffix, and its alias, or else
 * the raw name, is filled into the matching message. For other variables with those codes the
 * message comes from super. Any other error code keeps the exception's own message.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JSpinner;

public class EditNtp extends EMSEditForm
{
   //* Resources.
   static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   /**
    * Index of the spinner component, recorded when agNewCfgNTPTzoneHHMM is built; -1 until then.
    */
   int _zoneIndex = -1;

   public EditNtp(String[] vars_, DMDialog parent_)
   {
      super(vars_, parent_);
   }

   //* Spinner for the time zone offset in hours and minutes.
   protected JComponent buildComponent(String mibVar_, MibNode mibNode_, int index_)
   {
      if (mibVar_.equals("agNewCfgNTPTzoneHHMM"))
      {
         _zoneIndex = index_;
         // Start value 0.0, bounds -12.59 and 12.59 and step 0.01 are handed to NtpNumberModel, so
         // the fraction digits carry the minutes.
         NtpNumberModel model = new NtpNumberModel(0.0, -12.59, 12.59, 0.01);
         JSpinner spinner = new JSpinner(model);
         JSpinner.NumberEditor numberSpinner = new JSpinner.NumberEditor(spinner, "00.00");
         DecimalFormat format = numberSpinner.getFormat();
         DecimalFormatSymbols unusualSymbols = format.getDecimalFormatSymbols();
         // The pattern "00.00" with ':' as separator and explicit signs shows 5.3 as "+05:30" and
         // -3.5 as "-03:50".
         unusualSymbols.setDecimalSeparator(':');
         format.setDecimalFormatSymbols(unusualSymbols);
         format.setPositivePrefix("+");
         format.setNegativePrefix("-");
         spinner.setEditor(numberSpinner);
         // The text field is widened to the node's upper bound plus 2 columns, cut to an int; a
         // bound of 0 or less keeps the editor's default width.
         if (mibNode_.getHi() > 0)
            numberSpinner.getTextField().setColumns((int)mibNode_.getHi() + 2);
         return spinner;
      }
      else
      {
         return super.buildComponent(mibVar_, mibNode_, index_);
      }
   }

   //* Format our own message, but use super for other vars.
   protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex_)
   {
      String message = ex_.getMessage();
      // Only these three error codes get custom handling; for every other code the exception's
      // message is returned unchanged and super is not consulted.
      if (ex_.getError() == 3 || ex_.getError() == 10 || ex_.getError() == 12)
      {
         PhysicalElement pe = getParent().getFirstPhysicalElement();
         String mibVariableName = ex_.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());
         // The instance suffix is dropped at the first dot, so "agNewCfgNTPTzone.0" becomes
         // "agNewCfgNTPTzone" before it is compared.
         int endIndex = mibVariableName.indexOf('.');
         if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);
         if (mibVariableName.equals("agNewCfgNTPTzone"))
         {
            String sb = _resources.getString("EditNtp 1");
            Object[] arguments = new Object[1];
            MibNode mibNode = DMMibNode.get(mibVariableName, pe);
            String alias = null;
            if (mibNode != null)
               alias = mibNode.getAlias();
            // The MIB alias is preferred for the message; the raw variable name is used when the
            // node is missing or has no alias.
            if (alias==null)
               arguments[0] = mibVariableName;
            else
               arguments[0] = alias;
            message = MessageFormat.format(sb,arguments);
         }
         else if (mibVariableName.equals("agNewCfgNTPTzoneHHMM"))
         {
            String sb = _resources.getString("EditNtp 2");
            Object[] arguments = new Object[1];
            MibNode mibNode = DMMibNode.get(mibVariableName, pe);
            String alias = null;
            if (mibNode != null)
               alias = mibNode.getAlias();
            if (alias==null)
               arguments[0] = mibVariableName;
            else
               arguments[0] = alias;
            message = MessageFormat.format(sb,arguments);
         }
         else
         {
            // Other variables with these codes use the default message formatting.
            message = super.formatSnmpVarBindExceptionMessage(ex_);
         }
      }
      return message;
   }
}
