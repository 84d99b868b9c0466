/*
 * Gives every tab panel a row index, except that panels whose index type is WSM184 always get the
 * fixed index {0}. If a tab pane exists, it then disables every tab after the first unless the
 * dialog is in multiple mode, and calls evaluateUse.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class EMSDialog extends DMDialog {
	//-----------------------------------------------------------------------------
	// Public constants
	public static final int WSM184 = 3;
	
	//-----------------------------------------------------------------------------
	// Constructors
	public EMSDialog(JFrame owner,SnmpSession session,PhysicalElement pe[]) {
		this(owner,session,pe,null);
	}

	public EMSDialog(JFrame owner,SnmpSession session,PhysicalElement pe[],DMPanel panel) {
		super(owner,session,pe,panel);
	}

	public EMSDialog(JFrame owner,SnmpSession session,PhysicalElement pe[],EditTable table) {
		super(owner,session,pe,table);
	}

	//-----------------------------------------------------------------------------
	// Public methods
    public void setIndex(int[] index){
	    _index=index;
	    int size=_tabPanels.size();
        for (int i=0;i<size;i++){
            if (((DMPanel)_tabPanels.elementAt(i)).getIndexType()==WSM184) {
                int[] ZEROINDEX={0};
	            ((DMPanel)_tabPanels.elementAt(i)).setIndex(ZEROINDEX);
            } else {
    	        // With a null index, other panels keep their earlier index, while WSM184 panels
    	        // still get {0}.
    	        if(index != null){
	                    ((DMPanel)_tabPanels.elementAt(i)).setIndex(index);
                }
            }
        }
        if(_tab != null){
            // Starting at 1 keeps the first tab enabled; with _isMultiple true, no tab changes.
            for (int i=1;i<_tab.getTabCount();i++){
	        	if(!_isMultiple)
	                _tab.setEnabledAt(i,false);
            }
	        // evaluateUse runs only when a tab pane exists.
	        evaluateUse();
        }
    }
}
