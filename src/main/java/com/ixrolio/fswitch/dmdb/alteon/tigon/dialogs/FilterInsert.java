/*
 * Insert and edit form for filter rows. It finds a fixed set of filter columns among the table's
 * insert variables, then uses those positions to seed defaults and to enable or disable the NAT
 * and redirect controls according to the selected action. initColumns runs in both constructors
 * before build, since build and the listener read the positions it fills. Variable-binding errors
 * on four port-range variables become messages carrying the variable's alias and allowed range,
 * and each insert can refresh the filter move tabs afterward.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

public class FilterInsert extends EMSInsertForm {

  static ResourceBundle _resources =
	  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  static NumberFormat _nf = NumberFormat.getInstance();

  /**
   * Column names searched for in the insert variables; the index constants below address both this
   * array and _columns, so their order must stay aligned.
   */
  static final String[] _columnVars = {
      "fltNewCfgAction",
      "fltNewCfgSrcIp",
      "fltNewCfgSrcMac",
      "fltNewCfgProtocol",
      "fltNewCfgRangeLowSrcPort",
      "fltNewCfgRangeHighDstPort",
      "fltNewCfgRedirPort",
      "fltNewCfgRedirGroup",
      "fltNewCfgNat"
  };

  static final int ACTION = 0;
  static final int SRCIP = 1;
  static final int SRCMAC = 2;
  static final int PROTOCOL = 3;
  static final int LOW_SRC_PORT = 4;
  static final int HI_DST_PORT = 5;
  static final int REDIR_PORT = 6;
  static final int REDIR_GROUP = 7;
  static final int NAT = 8;

  /**
   * Position of each named column within the insert variables, or -1 when the table does not carry
   * that column.
   */
  int[] _columns = new int[_columnVars.length];

  public FilterInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
    initColumns(table);
    setMaxRadioButtons(2);
    setUseComboBoxForEnumerations(true);
    // Tables with more than 24 insert variables split their controls evenly, so 30 variables put
    // 15 on the left side.
    if (table.getInsertVars().length > 24) {
      setLeftSideCtrlCount(table.getInsertVars().length / 2);
    }
  }

  public FilterInsert(InsertDialog parent, EditTable table, Object[] row) {
    super(parent, table, row);
    initColumns (table);
    setMaxRadioButtons(2);
    setUseComboBoxForEnumerations(true);
    if (table.getInsertVars().length > 24) {
      setLeftSideCtrlCount(table.getInsertVars().length / 2);
    }
  }

  public void initColumns(EditTable table) {
    String[] insertVars = table.getInsertVars();

    // Initialize all columns to -1. This will change if they actually
    // are contained in the column vars given to this class.
    for (int i=0; i< _columnVars.length; i++)
      _columns[i] = -1;

    // Records the first matching insert index for each name; insert variables {fltNewCfgSrcIp,
    // fltNewCfgAction} give ACTION 1 and SRCIP 0, leaving the others at -1.
    for (int i=0; i < _columnVars.length; i++) {
      for (int j=0; j < insertVars.length; j++) {
        if (insertVars[j].equals(_columnVars[i])) {
          _columns[i] = j;
          break;
        }
      }
    }
  }

  public void build() {
    super.build();

    if (_columns[ACTION]!= -1) {
      // Add item listener
      ItemListener toggleListener = new ToggleListener();
      // The cast relies on setUseComboBoxForEnumerations having been turned on in the constructor.
      JComboBox cb = (JComboBox)getComponentAt(_columns[ACTION]);
      cb.addItemListener(toggleListener);

      if (_row == null) {
        // Set default value
        for (int i=_columns[1]; i<_columns[2]; i++)
          setComponentText(i, "0.0.0.0");

        // Port controls from the low source port through the high destination port inclusive start
        // at 0; redirect port starts at 0 and redirect group at 1.
        for (int i=_columns[LOW_SRC_PORT]; i<=_columns[HI_DST_PORT]; i++)
          setComponentText(i, "0");
        setComponentText(_columns[REDIR_PORT],"0");
        setComponentText(_columns[REDIR_GROUP],"1");

        // NAT starts disabled with value 1, and both redirect controls are disabled, matching what
        // the listener sets for an action starting with neither n nor r.
        setEnabled(_columns[NAT], false);
        setComponentValue(_columns[NAT], new SnmpInt(1));

        for (int i=_columns[REDIR_PORT]; i<=_columns[REDIR_GROUP]; i++)
          setEnabled(i,false);

      }
      else {
        // Applies the same prefix rules as ToggleListener once, so an edited row opens with the
        // right controls enabled.
        String itemSelected = (String)cb.getSelectedItem();
        setEnabled(_columns[NAT],itemSelected.startsWith("n"));
        for (int i=_columns[REDIR_PORT]; i<=_columns[REDIR_GROUP]; i++)
          setEnabled(i,itemSelected.startsWith("r"));
      }
    }
  }

  /**
   * Re-evaluates enablement on every selection change: NAT follows an action text beginning with
   * n, and redirect port and group follow one beginning with r, so at most one group is enabled.
   */
  class ToggleListener implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      String ae = (String)((JComboBox)e.getSource()).getSelectedItem();
      setEnabled(_columns[NAT], ae.startsWith("n"));
      setEnabled(_columns[REDIR_PORT], ae.startsWith("r"));
      setEnabled(_columns[REDIR_GROUP], ae.startsWith("r"));

    }
  }



  /*
   * Print more detailed info for port range errors
  */
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
    if(e.getError() ==  3
	|| e.getError() == 10
	|| e.getError() == 12) {

      PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
      String baseVar = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                        pe.getPEInfo().getKeys());
      // Drops the index suffix after the first dot, so only the base variable name is compared.
      int idx = baseVar.indexOf('.');
      if (idx >= 0) baseVar = baseVar.substring(0, idx);

      // Each of the four port-range variables gets its own lead-in text followed by the range
      // detail; other variables fall through to the inherited message.
      if (baseVar.equals("fltNewCfgRangeLowSrcPort")) {
        StringBuffer sysMessage = new StringBuffer(_resources.getString("FilterInsert 1"));
	appendRangeToMessage(sysMessage, baseVar);
        return sysMessage.toString();

      }
      else if (baseVar.equals("fltNewCfgRangeHighSrcPort")) {
        StringBuffer sysMessage = new StringBuffer(_resources.getString("FilterInsert 2"));
	appendRangeToMessage(sysMessage, baseVar);
        return sysMessage.toString();

      }
      else if (baseVar.equals("fltNewCfgRangeLowDstPort")) {
        StringBuffer sysMessage = new StringBuffer(_resources.getString("FilterInsert 3"));
	appendRangeToMessage(sysMessage, baseVar);
        return sysMessage.toString();

      }
      else if (baseVar.equals("fltNewCfgRangeHighDstPort")) {
        StringBuffer sysMessage = new StringBuffer(_resources.getString("FilterInsert 4"));
	appendRangeToMessage(sysMessage, baseVar);
        return sysMessage.toString();
      }
    }
    return super.formatSnmpVarBindExceptionMessage(e);

  }


  private void appendRangeToMessage(StringBuffer message, String baseVar) {
      // Looks up the MIB node on the first physical element; if none is found, the message is
      // returned unchanged.
      MibNode mNode = DMMibNode.get(baseVar,
			getTable().getParent().getFirstPhysicalElement());
      if(mNode != null) {
	String sysMessage = _resources.getString("FilterInsert 5");
	Object[] arguments = new Object[1];
	// Prefers the node's alias as the displayed name and falls back to the base variable name.
	String alias = mNode.getAlias();
	if (alias !=null)
	  arguments[0] = alias;
	else
	  arguments[0] = baseVar;

	// if lo == hi, don't print a range
	if(mNode.getLo() != mNode.getHi()) {
	  // Differing bounds switch to a three-argument pattern of name, low and high, such as alias,
	  // 1 and 10; equal bounds keep the single-argument pattern with only the name.
	  sysMessage = _resources.getString("FilterInsert 6");
	  Object[] rangeArguments = new Object[3];
	  rangeArguments[0] = arguments[0];
	  rangeArguments[1] = new Long(mNode.getLo());
	  rangeArguments[2] = new Long(mNode.getHi());
	  arguments = rangeArguments;

	}
        message.append(MessageFormat.format(sysMessage, arguments));
      }

  }


  /**
   * Moving a filter performs a plain insert, including the move-tab refresh.
   */
  public void moveInsert() throws SnmpException, Exception {
    insert();
  }

  /**
   * The refresh runs only after the inherited insert returns; if that throws, the tabs are not
   * refreshed.
   */
  protected void insert() throws SnmpException, Exception {
    super.insert();

    // may need to refresh move tabs
    if(getTable() instanceof FilterMoveTable) {
      ((FilterMoveTable)getTable()).refreshFilterTabs();
    }
  }


}
