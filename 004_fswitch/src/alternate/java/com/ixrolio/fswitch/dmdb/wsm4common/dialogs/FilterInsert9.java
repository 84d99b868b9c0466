/*
 * Insert form for a filter table row that attaches selection browsers to the port and protocol
 * fields and keeps controls enabled or disabled to match the chosen filter action and the
 * IP-or-MAC choice for source and destination. The constructors register the browsers and then map
 * each known variable name to its control position through initColumns. build later wires
 * listeners to the action combo box and both radio panels and sets the starting enabled state, and
 * the listener classes reapply the same rules whenever the user changes a choice. SNMP set errors
 * on the four port-range variables become messages that include the MIB node's valid bounds.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;

import javax.swing.JComboBox;
import javax.swing.JToggleButton;

public class FilterInsert9 extends EMSInsertForm {
	/**
	 * Shared by every instance and tied to the default locale, so a bound of 65535 prints as
	 * 65,535 under an English locale.
	 */
	static NumberFormat _nf = NumberFormat.getInstance();
    /**
     * Variable names whose control positions the form needs; the index constants below point into
     * this array, so their order must match it entry for entry.
     */
    static final String _columnVars[] = {
    	"fltNewCfgAction", "fltNewCfgSrcIpMac", "fltNewCfgDstIpMac",
    	"fltNewCfgSrcIp", "fltNewCfgSrcIpMask", 
    	"fltNewCfgDstIp", "fltNewCfgDstIpMask",
    	"fltNewCfgSrcMac", "fltNewCfgDstMac", 
    	"fltNewCfgProtocol", 
    	"fltNewCfgRangeLowSrcPort", "fltNewCfgRangeHighDstPort",
    	"fltNewCfgRedirPort", "fltNewCfgRedirGroup", "fltNewCfgNat" };
    /**
     * Indices into both _columnVars and _columns; for example, _columns[PROTOCOL] is the control
     * position of fltNewCfgProtocol.
     */
    static final int ACTION = 0;
    static final int SRCACTION = 1;
    static final int DSTACTION = 2;
    static final int SRCIP = 3;
    static final int SRCIPMASK = 4;
    static final int DSTIP = 5;
    static final int DSTIPMASK = 6;
    static final int SRCMAC = 7;
    static final int DSTMAC = 8;
    static final int PROTOCOL = 9;
    static final int LOW_SRC_PORT = 10;
    static final int HI_DST_PORT = 11;
    static final int REDIR_PORT = 12;
    static final int REDIR_GROUP = 13;
    static final int NAT = 14;
    /**
     * Position of each _columnVars name within the table's insert variables, filled by
     * initColumns; a name absent from the insert variables keeps the default 0.
     */
    int _columns[] = new int[_columnVars.length];

	/**
	 * @param parent the parent dialog of this insert form.
	 * @param table table to edit.
	 */
	public FilterInsert9(InsertDialog parent, EditTable table) {
		super(parent, table);
		initForm();
		initColumns(table);
		setUseComboBoxForEnumerations (true);
		// build casts the action control to JComboBox, which relies on this variable being shown
		// as a combo box.
		setUseComboBoxVars(new String[] { "fltNewCfgAction" });
		// Integer division puts half the insert variables, rounded down, on the left side: 15
		// variables give 7 left-side controls.
		setLeftSideCtrlCount(table.getInsertVars().length/2);
	}

	/**
	 * @param parent the parent dialog of this insert form.
	 * @param table table to edit.
	 */
	public FilterInsert9(InsertDialog parent, EditTable table, Object[] current) {
		// Same setup as the first constructor, with current handed to the superclass.
		super(parent, table, current);
		initForm();
		initColumns(table);
		setUseComboBoxForEnumerations (true);
		setUseComboBoxVars(new String[] { "fltNewCfgAction" });
		setLeftSideCtrlCount(table.getInsertVars().length/2);
	}

	/**
	 * Registers six read-only selection browsers. The five port fields share Name/Port columns and
	 * the port-protocol property list, and the protocol field uses Name/Protocol columns with the
	 * protocol property list.
	 */
	private void initForm() {
		SelectionBrowserInfo si;
		String columns[] = {"Name", "Port"};

		si = new SelectionBrowserInfo("fltNewCfgRangeLowSrcPort", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "", "Select a Protocol Port", "Filter Protocol Port Selection Dialog", DMPanel.getPortProtocolProperties(), true);
		// setHelp is called only when DmId.isWSMCapable() returns true; the same check guards
		// every browser below.
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
		si = new SelectionBrowserInfo("fltNewCfgRangeHighSrcPort", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "", "Select a Protocol Port", "Filter Protocol Port Selection Dialog", DMPanel.getPortProtocolProperties(), true);
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
		si = new SelectionBrowserInfo("fltNewCfgRangeLowDstPort", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "", "Select a Protocol Port", "Filter Protocol Port Selection Dialog", DMPanel.getPortProtocolProperties(), true);
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
		si = new SelectionBrowserInfo("fltNewCfgRangeHighDstPort", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "", "Select a Protocol Port", "Filter Protocol Port Selection Dialog", DMPanel.getPortProtocolProperties(), true);
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
		si = new SelectionBrowserInfo("fltNewCfgRedirPort", false, null, null, getSession(), columns, null, null, _table, "browse_readonly", "", "Select a Protocol Port", "Filter Protocol Port Selection Dialog", DMPanel.getPortProtocolProperties(), true);
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
		// Reassigned so the protocol browser shows a Protocol column instead of Port.
		columns = new String[] { "Name", "Protocol" };
		si = new SelectionBrowserInfo("fltNewCfgProtocol", 
									  false, 
									  null, 
									  null, 
									  getSession(), 
									  columns, 
									  null, 
									  null, 
									  _table, 
									  "browse_readonly", 
									  "", 
									  "Select a Protocol", 
									  "Filter Protocol Selection Dialog", 
									  DMPanel.getProtocolProperties(), 
									  true);
		if (DmId.isWSMCapable())
			si.setHelp("EMS/browse_readonly");
		addBrowser(si);
	}

	/**
	 * For each name in _columnVars, scans the insert variables and records the position of the
	 * first match. For example, if fltNewCfgAction is the third insert variable, _columns[ACTION]
	 * becomes 2.
	 */
	public void initColumns(EditTable table) {
		String vars[] = table.getInsertVars();
		for (int i = 0; i < _columnVars.length; ++i)
			for (int j = 0; j < vars.length; ++j)
				if (vars[j].equals(_columnVars[i])) {
					_columns[i] = j;
					break;
				}
	}

	/**
	 * Build the form
	 */
	public void build() {
		// super.build() must run first so that getComponentAt returns the created controls used
		// below.
		super.build();
		ToggleListener tl = new ToggleListener();
		ToggleSRCListener tsrcl = new ToggleSRCListener();
		ToggleDSTListener tdstl = new ToggleDSTListener();
		JComboBox cbAction = (JComboBox)getComponentAt(_columns[ACTION]);
		RadioButtonPanel srcRadio = (RadioButtonPanel)getComponentAt(_columns[SRCACTION]);
		RadioButtonPanel dstRadio = (RadioButtonPanel)getComponentAt(_columns[DSTACTION]);

		cbAction.addItemListener(tl);
		// Only buttons 0 and 1 of each panel get listeners; further down, build treats selection 0
		// as IP and selection 1 as MAC.
		for (int i = 0; i < 2; ++i) {
			srcRadio.getButton(i).addActionListener(tsrcl);
			dstRadio.getButton(i).addActionListener(tdstl);
		}
		// A new row starts with both address types set to 1, the MAC fields and NAT disabled, and
		// NAT set to 1.
		if (_row == null) { // Newly inserted fields
			setComponentValue(_columns[SRCACTION], new SnmpInt(1));
			setComponentValue(_columns[DSTACTION], new SnmpInt(1));

			setEnabled(_columns[SRCMAC], false);
			setEnabled(_columns[DSTMAC], false);

			setEnabled(_columns[NAT], false);

			setComponentValue(_columns[NAT], new SnmpInt(1));

			// Walks control positions rather than just the two named ones, so any control lying
			// between the redirect port and the redirect group in insert-variable order is also
			// disabled. If the group comes before the port, the loop does nothing.
			for (int i = _columns[REDIR_PORT]; i <= _columns[REDIR_GROUP]; ++i)
				setEnabled(i, false);
		} else {
			// For an existing row, the state is derived from the stored selection: an action text
			// starting with 'n' enables NAT, and one starting with 'r' enables the redirect range.
			// Radio index 0 enables IP and mask, and index 1 enables MAC.
			String curSel = (String)cbAction.getSelectedItem();
			setEnabled(_columns[NAT], curSel.startsWith("n"));
			for (int i = _columns[REDIR_PORT]; i <= _columns[REDIR_GROUP]; ++i)
				setEnabled(i, curSel.startsWith("r"));

			int curSrcType = srcRadio.getSelected();
			setEnabled(_columns[SRCIP], curSrcType == 0);
			setEnabled(_columns[SRCIPMASK], curSrcType == 0);
			setEnabled(_columns[SRCMAC], curSrcType == 1);

			int curDstType = dstRadio.getSelected();
			setEnabled(_columns[DSTIP], curDstType == 0);
			setEnabled(_columns[DSTIPMASK], curDstType == 0);
			setEnabled(_columns[DSTMAC], curDstType == 1);
		}
	}

    /**
     * JComboBox sends an item event for both the deselected and the selected item; both read the
     * current selection, so they give the same result. Unlike build, only the two redirect
     * controls themselves are toggled, not the positions between them.
     */
    class ToggleListener implements ItemListener
    {
    	public void itemStateChanged (ItemEvent e)
    	{
    		JComboBox cbAction = (JComboBox)e.getSource();
			String curSel =
				(String)cbAction.getSelectedItem();
     		setEnabled(_columns[NAT], curSel.startsWith("n"));
    	    setEnabled(_columns[REDIR_PORT], curSel.startsWith("r"));
    	    setEnabled(_columns[REDIR_GROUP], curSel.startsWith("r"));
    	}
    }

    /**
     * Reads the first character of the clicked button's label: 'i' enables source IP and mask, and
     * 'm' enables source MAC. Any other first letter disables all three.
     */
    class ToggleSRCListener implements ActionListener
    {
    	public void actionPerformed (ActionEvent e)
    	{
    		char act = ((JToggleButton)e.getSource()).getText().charAt(0);
			setEnabled(_columns[SRCIP], act == 'i');
			setEnabled(_columns[SRCIPMASK], act == 'i');
			setEnabled(_columns[SRCMAC], act == 'm');
    	}
    }

    /**
     * Destination counterpart of ToggleSRCListener, applying the same label-letter rule to the
     * destination fields.
     */
    class ToggleDSTListener implements ActionListener
    {
    	public void actionPerformed (ActionEvent e)
    	{
    		char act = ((JToggleButton)e.getSource()).getText().charAt(0);
			setEnabled(_columns[DSTIP], act == 'i');
			setEnabled(_columns[DSTIPMASK], act == 'i');
			setEnabled(_columns[DSTMAC], act == 'm');
    	}
    }

	/**
	 * Only error code 3 on one of the four port-range variables gets a custom message; any other
	 * code or variable goes to the superclass formatter.
	 */
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
		if (e.getError() == 3)
		{
			// The variable name is resolved against the MIB nodes and keys of the table's first
			// physical element.
			PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
			String variable =  e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());

			// Keeps the part before the first '.'. A name without a '.' is kept
			// whole.
			variable =  variable.split("\\.")[0];
			if (variable.equals("fltNewCfgRangeLowSrcPort"))
			{
				StringBuffer msg = new StringBuffer("Low Source Port must be equal to or less than High Source Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			}
			else if (variable.equals("fltNewCfgRangeHighSrcPort"))
			{
				StringBuffer msg = new StringBuffer("High Source Port must be equal to or greater than Low Source Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			}
			else if (variable.equals("fltNewCfgRangeLowDstPort"))
			{
				StringBuffer msg = new StringBuffer("Low Destination Port must be equal to or less than High Destination Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			}
			else if (variable.equals("fltNewCfgRangeHighDstPort"))
			{
				StringBuffer msg = new StringBuffer("High Destination Port must be equal to or greater than Low Destination Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			}
		}
		return super.formatSnmpVarBindExceptionMessage(e);
	}

	/**
	 * Leaves msg unchanged when no MIB node is found for the variable. Otherwise it names the
	 * field by its alias, or by the raw variable name when the alias is null, and adds the range
	 * only when low and high differ. For example, low 1 and high 65535 give "from 1 to 65,535"
	 * under an English locale.
	 */
	private void appendRangeToMessage(StringBuffer msg, String variable)
	{
		MibNode mibnode = DMMibNode.get(variable, this.getTable().getParent().getFirstPhysicalElement());
		if (mibnode != null)
		{
			msg.append("\nOr a possible bad value was entered for ");
			String label = mibnode.getAlias();
			if (label != null)
				msg.append(label);
			else
				msg.append(variable);
			msg.append(".");
			if (mibnode.getLo() != mibnode.getHi())
			{
				msg.append("\nValid values range are from ");
				msg.append(_nf.format(mibnode.getLo()));
				msg.append(" to ");
				msg.append(_nf.format(mibnode.getHi()));
			}
		}
	}
}
