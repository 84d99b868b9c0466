package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

/**
 * insert form used when creating a new ACE coomon mibs
 **/
public class AceInsert extends InsertForm
{
    int _action;
    int _mode;
    int _remarkDscp;
    int _remarkPriority;
    int _redirectNextHop;
    int _redirectUnreach;
    JToggleButton _TrustDscpBtn = null;

    /**
     * constructor saves ids for cross-referencing in field validation
     */
    public AceInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
        _action = getVarIndex("rcFilterAceComnAction");
        _mode = getVarIndex("rcFilterAceComnMode");
        _remarkDscp = getVarIndex("rcFilterAceComnRemarkDscp");
        _remarkPriority = getVarIndex("rcFilterAceComnRemarkDot1Priority");
        _redirectNextHop = getVarIndex("rcFilterAceComnRedirectNextHop");
        _redirectUnreach = getVarIndex("rcFilterAceComnRedirectUnreach");
    }

    /**
     * builds the insert dialog
     * fills in the ACL number taken from the table title
     * generates default for new ACE index
     * adds listeners to ACE Mode and ACE Action that enable/disable
     * the redirect and remark fields
     */
    public void build()
    {
	super.build();

        // set new row default
        String title = _table.getParent().getTitle();
        // Takes everything from four characters past the last "ACL" to the end of the title, e.g.
        // "... ACL 12" gives "12"; it skips "ACL" and the one character after it.
        String aclNum = title.substring(title.lastIndexOf("ACL")+4,title.length());

        FieldPanel f = (FieldPanel)_values[0];
        f.setText(aclNum);
	// The first field is filled with the ACL number and then removed from the form, so the user
	// never edits it.
	removeComponentAt(0);

	// initialize new row with next in line value & sub-grids
	int num = _table._tableModel.getRowCount();
	int i;
	// With no rows the new index is 1; the mode and action listeners are attached all the same.
	if (num == 0) {
	    setComponentText(1, "1");
	} else {

        // The column just past the MIB columns holds each row's index array; element [1] is that
        // row's ACE index.
        int col = _table._mibNodes.length+1; // gets underlying data object
        Array a = new Array (num);
        a.setSize(num);
	int data[] = (int[])_table._tableModel.getValueAt (num-1, col);
        for(i=0; i < num; i++){
            int[] firstrowdata = (int[])_table._tableModel.getValueAt (i, col);
            a.setElementAt(new Integer(firstrowdata[1]),i);
        }

        MibNode firstNode = _mibNodes[1];
        int hiIndex = (int) firstNode.getHi();
        int loIndex = (int) firstNode.getLo();
        int offset = 1;
        int tempVal = loIndex; // used in case where val may end up < loIndex
        int first = ((Integer) a.elementAt(0)).intValue();
        int last = ((Integer) a.elementAt(num-1)).intValue();

	// if first == low n ...
        // if first + #nodes - 1 == last of #nodes == num-first
        // we have a clean run of numbers, otherwise, gaps exist
	if (first == loIndex) {
	    // Looks for the first gap in the row indices. For example, with lo 1 and rows 1,2,4 the
	    // check 1+3-1=3 differs from 4, and the gap gives 3. With rows 1,2,3 the result is 4. If
	    // the first row is not lo, lo itself is used.
	    if (first + num - 1 != last) {
	        for (i=1; i < num; i++) {
		    int curVal = ((Integer) a.elementAt(i-1)).intValue();
		    int nextVal = ((Integer) a.elementAt(i)).intValue();
		    tempVal = nextVal + offset;
		    if ((nextVal - curVal) > 1) {
			tempVal = curVal + offset;
			break;
		    }
		}
	    } else {
		tempVal = last + offset;
	    }
	}
        // The value is capped at hi, so when every index up to hi is taken the default is hi
        // itself.
        if (tempVal >= hiIndex) {
       	    tempVal = hiIndex;
	}

        setComponentText(1, Integer.toString(tempVal));
	}
	ModeListener t = new ModeListener();
	MibNode mn = DMMibNode.get("rcFilterAceComnMode", getParent().getFirstPhysicalElement());

	// One listener per mode enum; null buttons are skipped because the mode list may be shorter
	// than the enum list.
	for( i = 0; i < mn.getEnums().length; i++) {
            JToggleButton jb = ((RadioButtonPanel)getComponentAt(_mode)).getButton(i);
            if (jb != null)  jb.addActionListener(t);
        }
	ToggleListener s = new ToggleListener();
	MibNode actionNode = DMMibNode.get("rcFilterAceComnAction", getParent().getFirstPhysicalElement());

	for( i = 0; i < actionNode.getEnums().length; i++) {
            JToggleButton jb = ((CheckBoxPanel)getComponentAt(_action)).getButton(i);
            if (jb != null) {
                if ((jb.getText()).compareTo("trustDscp") == 0) {
                    _TrustDscpBtn = jb;
                }
                jb.addActionListener(s);
            }
        }

        // Clicking the default mode fires ModeListener, so the redirect fields start enabled or
        // disabled to match. The button whose label matches the default enum is clicked.
        int defaultMode = mn.getDefaultInt();
	String defaultLabel = null;
	for (i = 0; i < mn.getEnums().length; i++) {
	    if (mn.getEnums()[i].getValue() == defaultMode) defaultLabel = mn.getEnums()[i].getLabel();
	}
	for (i = 0; i < mn.getEnums().length; i++) {
	    JToggleButton jb = ((RadioButtonPanel)getComponentAt(_mode)).getButton(i);
	    if (jb != null && jb.getText().equals(defaultLabel)) jb.doClick();
	}
    }

    /** where all default render actions are overridden */
    protected JComponent buildComponent(
	String type, MibNode mn, int row)
    {
	// for non-ip ACLs the mode list drops "redirect"
	if ((row == _mode) && 
             ((AceCommonTable.AceTableModel)((AceCommonTable)_table)._tableModel).aclType != 1) {
	    MibEnum[] m = mn.getEnums();
            // The array is one shorter than the enum list, so the enums must contain exactly one
            // "redirect" label.
            String list[] = new String[m.length - 1];
            int k = 0;
            for(int i=0;i<m.length;i++) {
                if (!(m[i].getLabel()).equals("redirect")) {
                    list[k++] = m[i].getLabel();
                }
            }
	    return new RadioButtonPanel(list, 5);
	} else if ((row == _action) && 
                   ((AceCommonTable.AceTableModel)((AceCommonTable)_table)._tableModel).aclType != 1) {
	    MibEnum[] m = mn.getEnums();
	    String list[] = new String[m.length];
	    int[] val = new int[m.length];
	    for (int i=0;i<m.length;i++) {
		list[i] = m[i].getLabel();
		val[i] = m[i].getValue();
	    }
            String temp[] = {"trustDscp"};
	    return new CheckBoxPanel(list, val, temp, 5);
	}
	return super.buildComponent(type, mn, row);
    }

    /** Listener Class that handles toggle operations for ACE Action
     *    Remark Dscp and Remark Priority
     */
    class ToggleListener implements ActionListener {
        public void actionPerformed(ActionEvent s) {
            JToggleButton item = (JToggleButton)s.getSource();

            if (item.getText().equals("trustDscp")) {
                boolean select=false;
                if (item.isSelected()) {
                    select = true;
                }
                // Selecting trustDscp disables both remark fields, and clearing it enables them
                // again.
                setEnabled(_remarkDscp, !select);
                setEnabled(_remarkPriority, !select);
            }
        }
    }

    /** Listener Class that handles set operations for Mode and
     *    Enables/Disables Redirect Next Hop and Unrecahble fields
     */
    class ModeListener implements ActionListener {
        public void actionPerformed(ActionEvent s) {
            JToggleButton item = (JToggleButton)s.getSource();
            boolean redirect=false;

            if (((item.getText()).equals("redirect")) && (item.isSelected())) {
                redirect = true;
            }

            // Any mode click other than a selected "redirect" disables both redirect fields.
            setEnabled(_redirectNextHop,redirect);
            setEnabled(_redirectUnreach,redirect);
        }
    }
}
