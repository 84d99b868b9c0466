/*
 * Builds the chassis system edit form, mapping MIB variable names to component indices in the
 * constructor and adjusting the built components in buildForm. Soft and hard reset buttons are
 * enabled only when the root Chassis allows reset operations, and the access level is shown as a
 * label taken from the Chassis rather than from an SNMP value. The four action radio panels share
 * one SysActionListener, which clears the selection in every other enabled panel. A panel that
 * reports an error is disabled rather than colored, and editing the virtual IP address or mask
 * marks the other as changed too.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

public class ChassisSystemForm extends EditForm {
  int _sysVirtualIpAddr;
  int _sysVirtualNetMask;
  int _rcSysReadWriteLevel;
  int _rcSysAction;
  /**
   * Indices of rcSysActionL1, L2, L3 and Rwa, in that order; _pane holds the matching radio panels
   * once buildForm has run.
   */
  int[] _action = new int[4];
  RadioButtonPanel[] _pane = new RadioButtonPanel[4];
  JComponent _ipAddrComponent;
  JComponent _netMaskComponent;

  public ChassisSystemForm(String[] vars, DMDialog dlg) {
    this(vars, dlg, null);
  }

  public ChassisSystemForm(String[] vars, DMDialog dlg, LicenseBit[] licenses) {
    super(vars, dlg, licenses);

    this._sysVirtualIpAddr = getVarIndex("rcSysVirtualIpAddr");
    this._sysVirtualNetMask = getVarIndex("rcSysVirtualNetMask");
    this._rcSysReadWriteLevel = getVarIndex("rcSysReadWriteLevel");
    this._rcSysAction = getVarIndex("rcSysAction");

    this._action[0] = getVarIndex("rcSysActionL1");
    this._action[1] = getVarIndex("rcSysActionL2");
    this._action[2] = getVarIndex("rcSysActionL3");
    this._action[3] = getVarIndex("rcSysActionRwa");
  }

  protected void buildForm()
  {
    super.buildForm();

    // An index of -1 is treated as the variable being absent from this form, so no component is
    // looked up for it.
    if (this._sysVirtualIpAddr != -1)
      this._ipAddrComponent = getComponentAt(this._sysVirtualIpAddr);
    if (this._sysVirtualNetMask != -1)
      this._netMaskComponent = getComponentAt(this._sysVirtualNetMask);
    // The reset buttons are only touched when both variables are present and the action component
    // was built as a radio panel.
    if ((this._rcSysReadWriteLevel != -1) && (this._rcSysAction != -1) && ((this._values[this._rcSysAction] instanceof RadioButtonPanel)))
    {
      Chassis c = (Chassis)Discover.getRootElement();
      boolean showSoftAndHardReset = c.getResetOperationAllowed();

      JToggleButton button = ((RadioButtonPanel)this._values[this._rcSysAction]).getButton("softReset");
      if (button != null) button.setEnabled(showSoftAndHardReset);
      button = ((RadioButtonPanel)this._values[this._rcSysAction]).getButton("hardReset");
      if (button != null) button.setEnabled(showSoftAndHardReset);
    }
    // The presence of rcSysActionL1 is taken to mean that all four action panels exist and are
    // radio panels.
    if (this._action[0] != -1) {
      SysActionListener sala = new SysActionListener();
      for (int i = 0; i < 4; i++) {
        this._pane[i] = ((RadioButtonPanel)this._values[this._action[i]]);

        // The same listener is attached to every button of each panel, with the button count taken
        // from the enum count of the panel's MIB node.
        int n = this._mibNodes[this._action[i]].getEnums().length;
        for (int j = 0; j < n; j++)
          ((RadioButtonPanel)getComponentAt(this._action[i])).getButton(j).addActionListener(sala);
      }
    }
  }

  /**
   * The IP address and net mask are handled as a pair: a change to one also gives the other the
   * change font, so both appear changed.
   */
  public void setChanged(JComponent changedComponent)
  {
    super.setChanged(changedComponent);

    if ((changedComponent.equals(this._ipAddrComponent)) && (this._netMaskComponent != null))
      this._netMaskComponent.setFont(ChangedCellRenderer.getChangeFont());
    else if ((changedComponent.equals(this._netMaskComponent)) && (this._ipAddrComponent != null))
      this._ipAddrComponent.setFont(ChangedCellRenderer.getChangeFont());
  }

  /**
   * For rcSysReadWriteLevel a plain label holding the chassis access-level string replaces the
   * default component; setComponentValue skips that index, so SNMP values never overwrite the
   * label.
   */
  public JComponent buildComponent(String varName, MibNode node, int i)
  {
    if (i == this._rcSysReadWriteLevel) {
      Chassis c = (Chassis)Discover.getRootElement();

      String s = c.getAccessLevelString();
      JLabel label = new JLabel(s);
      return label;
    }
    return super.buildComponent(varName, node, i);
  }

  protected void setComponentValue(int i, SnmpVar value)
  {
    if (i == this._rcSysReadWriteLevel)
      return;
    super.setComponentValue(i, value);
  }

  /**
   * For an action variable with an error, its label and radio panel are disabled and no color is
   * applied; SysActionListener then skips that panel because its label is disabled. Other
   * variables turn red on error and go back to the foreground color otherwise, and besides the
   * label only check boxes are recolored.
   */
  protected void showError(int i, boolean error)
  {
    if ((this._action[0] != -1) && (error) && ((i == this._action[0]) || (i == this._action[1]) || (i == this._action[2]) || (i == this._action[3]))) {
      this._labels[i].setEnabled(false);
      ((RadioButtonPanel)this._values[i]).setEnabled(false);
      return;
    }

    if (this._labels[i] != null)
      this._labels[i].setForeground(error ? Color.red : this._FgColor);

    if ((this._values[i] != null) && ((this._values[i] instanceof JCheckBox)))
      this._values[i].setForeground(error ? Color.red : this._FgColor);
  }

  class SysActionListener
    implements ActionListener
  {
    SysActionListener()
    {
    }

    public void actionPerformed(ActionEvent e) {
      // 4 means the source button belongs to none of the action panes
      int actionIndex = 4;
      JToggleButton btn = (JToggleButton)e.getSource();
      int n = -1;
      // Searches the four panels for the one that owns the clicked button; the break only leaves
      // the inner loop, so the outer loop still visits the remaining panels.
      for (int i = 0; i < 4; i++) {
        n = ChassisSystemForm.this._mibNodes[ChassisSystemForm.this._action[i]].getEnums().length;
        for (int j = 0; j < n; j++) {
          if (ChassisSystemForm.this._pane[i].getButton(j) == btn) {
            actionIndex = i;
            break;
          }

        }

      }

      // Clears the selection of every other panel whose label is still enabled, while panels
      // disabled by an error keep their state. Example: clicking an L2 button sets actionIndex to
      // 1 and clears panels 0, 2 and 3 if they are enabled.
      for (int i = 0; i < 4; i++)
        if ((ChassisSystemForm.this._labels[ChassisSystemForm.this._action[i]].isEnabled()) && (i != actionIndex))
          ChassisSystemForm.this._pane[i].clearSelection();
    }
  }
}
