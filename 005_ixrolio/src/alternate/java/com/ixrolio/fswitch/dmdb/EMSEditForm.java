package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * A panel of attributes for a fixed index MIB object that can be edited
 * in a form if the attributes are not in a table.
 */
public class EMSEditForm extends EditForm {

  /** The rules for the editing rows. */
  protected Array _rowRules;
  /** The rules for the form. */
  RowRule _formRule;
  String _tableVars[];

  /** The selection table dialog. */
  protected SelectionTableDialog _dialog = null;
  
  /**
   * A panel of attributes that can be edited in a form panel.
   * @param vars the variables that store these attributes
   * @param dialog the dialog holding this form
   */
  public EMSEditForm(String vars[], DMDialog dialog) {
    super(vars,dialog);
  }

  /** Get an array available buttons. */
  protected Array getButtons() {
    Array buttons = new Array();
    if (_isEditable) {
      // The command "set" starts with 's', the character that actionPerformed and getApplyButtons
      // look for.
      buttons.addElement(new Object[] { "Set", "set" });
      if(isApplyButtonRequested()) {
        buttons.addElement("Apply");
      }
    }
    buttons.addElement("Refresh");
    return buttons;
  }

  /** Get an array of buttons that will be affected by an "apply"
      operation. By default, the "Set" button is the only one affected. */
  protected Array getApplyButtons() {
    // This is built only once. If there is no 's' button, as on a form that is not editable, it
    // stays null and the lookup is tried again on the next call.
    if (_applyButtons == null) {
      AbstractButton btn = getButton('s');
      if (btn != null) {
        _applyButtons = new Array(1);
        _applyButtons.addElement(btn);
      }
    }
    return _applyButtons;
  }

  /** Get the SNMP OID of a variable. */
  protected SnmpOID getSnmpOid(int index) {
    // For WSM184 forms, a variable name without a '.' is addressed by its node OID plus 0 instead
    // of by the form's index.
    if (_indexType == EMSDialog.WSM184 && _vars[index].indexOf('.') == -1)
      return new SnmpOID(_mibNodes[index].getOid(), 0);
    return super.getSnmpOid(index);
  }

  /** Handle button clicks. */
  public void actionPerformed(ActionEvent e) {
    // Dispatch uses only the first character and is case-sensitive. An empty command or a source
    // that is not a JButton throws an exception.
    char action = ((JButton)(e.getSource())).getActionCommand().charAt(0);
    // Action for the "Set" button.
    if (action == 's')
      applyChanges();
    // Action for the "Apply" button.
    else
    if (action == 'A')
      try {
	sendApplySetReqMsg(getSession());
      }
      catch (SnmpException ex) {
        if (DmId.isWSMCapable())
	  Util.errorMessage("Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes.");
	else
	  Util.errorMessage("Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes.");
      }
    // Otherwise, let the super method handle the button click.
    else
       super.actionPerformed(e);
  }

  /** Add a rule for a row relative to an index.
   * @param rule the row rule for the set of editable fields in the row.
   * @see RowRule
   */
  public void addRowRule(RowRule rule) {
    if (_rowRules == null) _rowRules = new Array();
    _rowRules.addElement(rule);
  }

  /** Build the form for a row based on the index. */
  protected void buildForm() {
    // Get the current index.
    int index[] = getIndex();

    // Find the row rule.
    _formRule = null;
    if (_rowRules != null)
      for (int i = 0; i < _rowRules.size(); i++) {
        // The loop does not break, so when several rules match, the last one wins. If none match,
        // no rule is in effect.
        if (((RowRule)_rowRules.elementAt(i)).isRow(index)) {
          _formRule = (RowRule)_rowRules.elementAt(i);
        }
      }

    // Complete the build.
    super.buildForm();  
  }

  protected void buildTable() {
    super.buildTable();
    // Give the table model copies of the row rules for the table columns.
    if (_rowRules != null) {
      // Column names are "ifIndex" followed by each variable that does not start with '-'. For
      // example, {"a","-b","c"} gives {"ifIndex","a","c"}.
      Vector vect= new Vector(_vars.length);
      vect.add("ifIndex");
      for (int i= 0; i < _vars.length; i++)
        if (_vars[i].charAt(0) != '-')
          vect.addElement(_vars[i]);
      String names[] = new String[vect.size()];
      vect.toArray(names); 
      
      Array rules = new Array(_rowRules.size());
      
      try {
        for (int i = 0; i < _rowRules.size(); i++) {
          // Each rule is cloned so that setVariables does not change the rules the form uses. If
          // cloning fails, the table gets only the rules cloned before the failure.
          RowRule rule = (RowRule)((RowRule)_rowRules.elementAt(i)).clone();
          rule.setVariables(names);
          rules.addElement(rule);
        }
      } catch (CloneNotSupportedException ex) {} 
      _tableModel.setRowRules(rules);
    }
  }

  /** Get the boolean flag that indicates if the variable is editable.
      @param i the index of variable in the name array passed to the
      constructor. */
  protected boolean isVarEditable(int i) {
    // A form rule takes precedence, then the _editable array, then the MIB node itself.
    return ((_formRule != null) &&  _formRule.isEditable(i)) ||
           ((_formRule == null) && (_editable != null) && _editable[i]) ||
           ((_formRule == null) && (_editable == null) &&
	    isEditable(_mibNodes[i]));
  }

  public void removeSelectionTableDialog(SelectionTableDialog dialog) {
    // The reference is cleared whichever dialog is passed in.
    _dialog = null;
  }
}
