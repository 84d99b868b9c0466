package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * EMSDialog lets the user configure the physical element of wsm184
 * in a dialog format.  It keeps a list of tab panels
 * inherited from DMPanel.
 */
public class EMSDialog extends DMDialog {

	// index type of the WSM184 panels
	public final static int WSM184 = 3;
	/**
     * Constructor.
     */
    public EMSDialog(JFrame parent,
                         SnmpSession snmpSession,
                         PhysicalElement[] peArray,
                         DMPanel tabPanel) {
        super(parent, snmpSession, peArray, tabPanel);
    }

    public EMSDialog(JFrame parent,
                         SnmpSession snmpSession,
                         PhysicalElement[] peArray,
                         EditTable ctrlTable) {
        super(parent, snmpSession, peArray, ctrlTable);
    }

    public EMSDialog(JFrame parent,
                         SnmpSession snmpSession,
                         PhysicalElement[] peArray) {
        // The cast picks the EditTable constructor; a bare null would match both the DMPanel and
        // EditTable overloads and not compile.
        this(parent, snmpSession, peArray, (EditTable) null);
    }

     // set the necessary index of the tab panels; WSM184 panels always get index 0
    
    public void  setIndex(int[] index)  {
	_index = index;
	int size = _tabPanels.size();
	for (int i = 0;  i < size; i++)  {
	    if (((DMPanel)_tabPanels.elementAt(i)).getIndexType() == WSM184) {
	      // WSM184 panels get index {0} even when index is null.
	      int[] newIndex = {0};
	      ((DMPanel)_tabPanels.elementAt(i)).setIndex(newIndex);
	    }
	    else if (index != null)  
		((DMPanel)_tabPanels.elementAt(i)).setIndex(index);
	}
	 
	if (_tab != null) {
	    // Starting at 1 leaves the first tab enabled; with a single selection every other tab is
	    // disabled, and none are re-enabled here.
	    for (int i = 1; i< _tab.getTabCount(); i++) {
	        if (!_isMultiple) {
			_tab.setEnabledAt(i, false);
		}
	     }
	    evaluateUse();
	 }
   }
}
