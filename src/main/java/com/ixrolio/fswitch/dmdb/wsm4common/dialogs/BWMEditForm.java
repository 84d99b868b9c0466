/*
 * Edit form for bandwidth-management settings that adds a button to trigger sending BWM history
 * and a spinner for the per-IP user limit. The constructor finds which position of the root
 * variable list holds bwmNewCfgGenIPUserLimit; buildComponent compares each row against that
 * position and builds the spinner there instead of the default editor. The button sends a set
 * request to bwmOperSendSMTP, and SNMP set errors on the state or user-limit variables are
 * replaced by messages from the resource bundle.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

public class BWMEditForm extends EMSEditForm {

   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   JButton _button[];
   final String _operLabel = "Send BWM History";

   final String BWMSTATE = "bwmNewCfgGenState";

   static final String USERLIMIT_VAR = "bwmNewCfgGenIPUserLimit";
   /**
    * Position of USERLIMIT_VAR among the root variables, or -1 when absent; with -1 no row gets
    * the spinner.
    */
   int _userLimitVar = -1;


   /**
    * BWMEditForm
    * @param rootMibVarStrings String[] root MIB Vars for this Form
    * @param parent DMDialog parent
    */
   public BWMEditForm(String[] rootMibVarStrings, DMDialog parent) {
      super(rootMibVarStrings, parent);


      // Stops at the first match, so a duplicate entry later in the list keeps the default
      // component.
      for (int i=0; i<rootMibVarStrings.length; ++i) {
         if (rootMibVarStrings[i].equals(USERLIMIT_VAR)) {
            _userLimitVar = i;
            break;
         }
      }

   }

   private JSpinner buildSpinner() {

     // The four choices come from the bundle; the text field is made non-editable so only the
     // spinner arrows pick among them, and six columns set its width.
     String[] values = {_resources.getString("BWMEditForm 5"),
			_resources.getString("BWMEditForm 6"),
			_resources.getString("BWMEditForm 7"),
			_resources.getString("BWMEditForm 8") };

      SpinnerListModel model = new SpinnerListModel(values);
      JSpinner spinner = new JSpinner(model);
      ((JSpinner.ListEditor)spinner.getEditor()).getTextField().setColumns(6);
      ((JSpinner.ListEditor)spinner.getEditor()).getTextField().setEditable(false);
      spinner.validate();
      return spinner;
   }

   protected JComponent buildComponent(String rootMibVarString,
                                       MibNode mibNode, int row) {
      // The row number matches the index into rootMibVarStrings recorded by the constructor.
      if ((_userLimitVar != -1) && (_userLimitVar == row)) {
         return buildSpinner();
      }
      else  {
         return super.buildComponent(rootMibVarString, mibNode, row);
      }
   }


   public void buildButtons() {
      Object buttonAttr[][] = {
         {Util.loadIcon("bitmaps/Email24.gif"), _resources.getString("BWMEditForm 1"), _operLabel}
      };

      Array buttonSet = new Array();
      buttonSet.addElement(buttonAttr[0]);
      _button = createCustomButtons(buttonSet, this);
      // Enabled at once, since sending history does not depend on any selection.
      _button[0].setEnabled(true);

      super.buildButtons();
   }

   public void actionPerformed(ActionEvent e) {
      String cmd = ((AbstractButton) e.getSource()).getActionCommand();
      if (cmd.startsWith(_operLabel)) {
         // A one-varbind set request writes the integer 2 to instance 0 of bwmOperSendSMTP; a
         // failure only shows an error message, with no retry.
         SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
         pdu.addVar(new SnmpOID(DMMibNode.get("bwmOperSendSMTP", getParent().getFirstPhysicalElement()).getOid(), 0),
                    new SnmpInt(2));
         try {
            getSession().send(pdu);
         } catch (SnmpException ex) {
            DmUtil.errorMessage(ex.getMessage());
         }
      } else {
         super.actionPerformed(e);
      }
   }

   protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {

      // Only these three error codes are rewritten; the resolved name is cut at the first '.' to
      // drop any instance suffix before comparing.
      if (e.getError() == 3 || e.getError() == 10 ||
        e.getError() == 12) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            String varBindName = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                  pe.getPEInfo().getKeys());
            int index = varBindName.indexOf('.');
            if (index >= 0) varBindName = varBindName.substring(0, index);
            if (varBindName.equals(BWMSTATE)) {
                // The state message is three bundle strings joined in order.
                StringBuffer retStr = new StringBuffer(_resources.getString("BWMEditForm 2"));
                retStr.append(_resources.getString("BWMEditForm 3"));
                retStr.append(_resources.getString("BWMEditForm 4"));
                return retStr.toString();
            }
            else if (varBindName.equals(USERLIMIT_VAR)) {
                return _resources.getString("BWMEditForm 9");
            }
      }
      return super.formatSnmpVarBindExceptionMessage(e);
   }
}
