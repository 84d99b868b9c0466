/*
 * Selection panel for the port-mirroring VLAN browser whose only added behaviour is rewriting
 * certain agent errors. For error codes 3, 10 or 12 on pmNewCfgAddVlan, it names the rejected VLAN
 * read from the response PDU, or gives a fixed message when no response is available. Every other
 * error uses the superclass text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionTablePanel;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Edit Port Mirroring dialog with the static vlan members browser.
 */
public class EditPortMirrorVlanBrowser extends SelectionTablePanel {
    static ResourceBundle _resources =
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * All arguments go unchanged to SelectionTablePanel.
     */
    public EditPortMirrorVlanBrowser(String[] vars,
                        DMDialog parent,
                        int[] selected,
                        boolean allowMultipleSelection,
                        int columnIndex,
                        int[] startIndex,
                        int[] endIndex) {
        super(vars,
	   parent,
	   selected,
	   allowMultipleSelection,
	   columnIndex,
	   startIndex,
	   endIndex);
    }

    /**
     * Reformats the error code from the agent. An error on pmNewCfgAddVlan
     * is reported with the rejected VLAN number when the response is available.
     *
     * @param varBindException The <B>SnmpVarbindException</B> returned by the agent.
     * @return String The <B>String</B> that describes the error.
     */
     protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException varBindException) {
         // Only these three error codes are candidates for rewriting; any other code falls
         // straight through to the superclass.
         if (varBindException.getError() == 3 ||
	     varBindException.getError() == 10 ||
	     varBindException.getError() == 12) {

           PhysicalElement pe = getParent().getFirstPhysicalElement();
           // Resolves the failing variable binding to a MIB variable name using the first physical
           // element's MIB nodes and keys.
           String mibVariableName = varBindException.getMibVariableNameAtErrorIndex(
              pe.getPEInfo().getMibNodes(),
              pe.getPEInfo().getKeys());

           // Keeps only the text before the first dot, e.g. "pmNewCfgAddVlan.3" becomes
           // "pmNewCfgAddVlan", so an instance suffix does not defeat the comparison below.
           int endIndex = mibVariableName.indexOf('.');
           if (endIndex != -1) {
               mibVariableName = mibVariableName.substring(0, endIndex);
               endIndex = mibVariableName.indexOf('.');
               if (endIndex != -1) {
                  mibVariableName = mibVariableName.substring(0, endIndex);
	       }
           }

           if (mibVariableName.equals("pmNewCfgAddVlan")) {
               SnmpPDU pdu = varBindException.getResponsePDU();
               if (pdu != null) {
                   // The SNMP error index is 1-based, so an error index of 2 selects element 1 of
                   // the response's bindings; its value is read as an SnmpInt VLAN number.
                   SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(pdu.getErrorIndex() - 1);
                   int vlan = ((SnmpInt)vb.getVar()).getValue();

                   Object[] arguments = new Object[1];
                   // The VLAN is the single argument substituted into the resource message
                   // pattern.
                   arguments[0] = new Integer(vlan);
                   return MessageFormat.format(
                              _resources.getString("EditPortMirrorVlanBrowser 2"),
                              arguments);

               } else
                   return _resources.getString("EditPortMirrorVlanBrowser 1");
           }
         }
	 // Reached for other error codes, for other variables, or for a name that does not match.
	 return super.formatSnmpVarBindExceptionMessage(varBindException);
     }
}
