/*
 * Insert form for a VLAN DSAP/SSAP row. The VLAN id comes from the parent dialog's title instead
 * of user input, the row status is preset and hidden, and the protocol id is entered in
 * hexadecimal. The field indices are static, so they are shared by all instances and set again by
 * each constructor.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class DSAPInsert extends InsertForm
{
  static int _vlanId;
  static int _dsapPid;
  static int _rowStatus;

  public DSAPInsert(InsertDialog parent, EditTable table)
  {
    super(parent, table);

    _vlanId     = getVarIndex("rcVlanDsapSsapVlanId");
    _dsapPid    = getVarIndex("rcVlanDsapSsapPid"); 
    _rowStatus  = getVarIndex("rcVlanDsapSsapRowStatus");
  }

  public void build()
  {
    super.build();

    // The VLAN id component is removed from view after build, since its value is derived from the
    // title.
    this.removeComponentAt(_vlanId);

    if (_rowStatus != -1) {
        RadioButtonPanel rowStatus = (RadioButtonPanel)getComponentAt(_rowStatus);
        // Position 3 of the row-status panel is selected before the panel is hidden, so the insert
        // uses that preset status.
        rowStatus.setSelected(3);

        this.removeComponentAt(_rowStatus);
    }
  }

  public JComponent buildComponent(String varName, MibNode node, int i)
  {
    if (varName.endsWith("VlanId")) {
        String s;
        s = this._table.getParent().getTitle();
        // Takes the text five characters past the last "VLAN", skipping the four letters and one
        // separator; a title ending in "VLAN 12" gives 12.
        int vlanId = Integer.parseInt(s.substring(s.lastIndexOf("VLAN")+5));
        return new JTextField(Integer.toString(vlanId));
    }
    else
        return super.buildComponent(varName, node, i);
  }

  public SnmpVar getComponentValue(int i)
    throws NumberFormatException, SnmpException
  {
    if (i == _dsapPid) {
        String inputStr = ((FieldPanel)this._values[i]).getText();
        // More than four hex digits are rejected, with the input text as the error message;
        // otherwise the text is parsed in base 16, so "88AB" becomes 34987.
        if (inputStr.length() > 4) {
            throw new SnmpException(inputStr);
        }
        return new SnmpInt(Integer.parseInt(((FieldPanel)this._values[i]).getText(), 16));
    }

    return super.getComponentValue(i);
  }
}
