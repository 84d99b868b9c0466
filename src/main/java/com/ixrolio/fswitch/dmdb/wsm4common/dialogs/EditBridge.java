/*
 * Edit form for bridge settings. It swaps the aging-time field for a numeric panel limited to 0
 * through 65535. In multi-STG mode it adds a tree selector and reaches other spanning tree groups
 * by changing SNMP community strings. The selector's listener stores the chosen tree and rebuilds
 * the current read and write communities, appending "@stg" plus the tree number for trees above 1,
 * then re-reads. get and set put those communities on the session for the call and restore the
 * parent EMSDialog's originals afterward. Outside multi-STG mode, _session stays null and both
 * methods defer straight to the superclass.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class EditBridge extends EMSEditForm
{
    /**
     * Combo entries; combo index i stands for tree i + 1.
     */
    String[] _treeValues = new String[] {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16"};
    //-- WSM-capable devices only offer trees 1 to 15
    String[] _treeValues_wsm = new String[] {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};
    JComboBox _treeValuesCombo;
    /**
     * 1-based tree number; the combo is kept at _treeValue - 1.
     */
    int _treeValue = 1;

    /**
     * Set only in multi-STG mode; null is what get and set test to skip the community swap.
     */
    SnmpSession _session;
    boolean _multiStg;
    /**
     * Communities for the selected tree; they start as copies of the parent's originals, which is
     * tree 1.
     */
    String _curRead;
    String _curWrite;

    /** One spanning tree group (the 184 dialogs' Spanning Tree panel). */
    public EditBridge(String[] list, DMDialog parent)
    {
        this(list, parent, false);
    }

    public EditBridge(String[] list, DMDialog parent, boolean  multiStg) 
    { 
        super(list, parent);
	_multiStg = multiStg;
	if (_multiStg)
	{
	    _session = super.getSession();
	    // Assumes the parent dialog is an EMSDialog; any other parent fails with
	    // ClassCastException in multi-STG mode.
	    _curRead = new String(((EMSDialog)_parent)._originalRead);
	    _curWrite = new String(((EMSDialog)_parent)._originalWrite);
	}
    } //**** END OF CONSTRUCTOR ****// 

    ////////////////////////////////////////////////////////////////////////////////////////////
    //-- 
    //-- Replaces the aging time component with a field panel that notes 0 disables it
    //--                                                                               
    ////////////////////////////////////////////////////////////////////////////////////////////
    protected JComponent buildComponent(String bind, MibNode mNode, int index) 
    { 
        // All other fields keep the superclass component.
        JComponent comp = super.buildComponent(bind, mNode, index); 
	if (bind.equals("dot1dTpAgingTime"))
	{
	    // Widths above 20 are passed to the panel as 0.
	    int ml = mNode.getMaxWidth();
	    if (ml > 20)
		ml = 0;
	    StringBuffer fmt = new StringBuffer();
	    String units = mNode.getUnits();
	    if (units != null)
		fmt.append(units + " ");
	    fmt.append("(disabled: 0)");
	    // The label ends with "(disabled: 0)". With units "seconds" it reads "seconds (disabled:
	    // 0)"; with no units it is just "(disabled: 0)".
	    comp = new FieldPanel(ml, 0, 65535, fmt.toString(),_averageCharWidth);
            
	}
	return comp;
    } //**** END OF BUILDCOMPONENT METHOD ****//

    protected void buildButtons()
    {
	// The superclass buttons come first, so the tree label and combo sit after them in the panel.
	super.buildButtons();
	if (_multiStg)
	{
	    _buttonPanel.add(new JLabel(" Tree: "));
	    
	    // Chooses the 15-entry list on WSM-capable devices and the 16-entry list otherwise.
	    if (DmId.isWSMCapable())
		{
		    _treeValuesCombo = new JComboBox(_treeValues_wsm);
		}
	    else
		{
		    _treeValuesCombo = new JComboBox(_treeValues);
		}
	    _treeValuesCombo.setSelectedIndex(_treeValue - 1);
	    // This form listens, so tree changes reach actionPerformed below.
	    _treeValuesCombo.addActionListener(this);
	    _buttonPanel.add(_treeValuesCombo);
	}
    }

    public void actionPerformed(ActionEvent e) 
    { 
	if (_multiStg && e.getSource() == _treeValuesCombo)
	{
	    // Choosing combo index 2 gives tree 3, so the read community becomes the original read
	    // string followed by "@stg3".
	    _treeValue = _treeValuesCombo.getSelectedIndex() + 1;
	    if (_session != null)
	    {
		// Tree 1 uses the parent's unsuffixed strings; other trees get the suffix.
		_curRead = new String(_treeValue == 1 ? ((EMSDialog)_parent)._originalRead : ((EMSDialog)_parent)._originalRead + "@stg" + _treeValue);
		_curWrite = new String(_treeValue == 1 ? ((EMSDialog)_parent)._originalWrite : ((EMSDialog)_parent)._originalWrite + "@stg" + _treeValue);
	    }
	    get();
	}
	else
	    super.actionPerformed(e); 
    } //**** END OF ACTIONPERFORMED METHOD ****//

    protected void get()
    {
	// Plain single-tree behaviour.
	if (_session == null)
	{
	    super.get();
	    return;
	}
	// The communities must be swapped before super.get, or the read would return tree 1's values.
	_session.setReadCommunity(_curRead);
	_session.setWriteCommunity(_curWrite);
	super.get();
	// Restores the originals, so later requests on this session use the parent dialog's
	// communities again.
	_session.setReadCommunity(new String(((EMSDialog)_parent)._originalRead));
	_session.setWriteCommunity(new String(((EMSDialog)_parent)._originalWrite));
    }

    protected void set() throws SnmpException
    { 
	if (_session == null)
	{
	    super.set();
	    return;
	}
	_session.setReadCommunity(_curRead);
	_session.setWriteCommunity(_curWrite);
	// The finally restores the original communities even when super.set throws, and the exception
	// still reaches the caller.
	try
	{
	    super.set();
	}
	finally
	{
	    _session.setReadCommunity(new String(((EMSDialog)_parent)._originalRead));
	    _session.setWriteCommunity(new String(((EMSDialog)_parent)._originalWrite));
	}
    }    


} //**** END OF EDITBRIDGE CLASS ****//
