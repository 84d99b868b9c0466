package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * A dialog box.
 */
public class EMSDialog extends DMDialog {

  /** Define this dialog index as WSM184. */
  public final static int WSM184= 3;

  public String _originalRead;
  public String _originalWrite;

  /**
   * A dialog box.
   * @param parent the parent frame
   * @param session a session
   * @param tabPanels the physical elements shown by this dialog
   * @param dmPanel the panel for this dialog
   */
  public EMSDialog(JFrame parent, SnmpSession session, 
                   PhysicalElement[] tabPanels, DMPanel dmPanel) {	
    super(parent, session, tabPanels, dmPanel);
    // Copies of the session's read and write community strings, taken at construction so that
    // later changes to the session do not alter them.
    _originalRead = new String(session.getReadCommunity());
    _originalWrite = new String(session.getWriteCommunity());
  }

  /**
   * A dialog box.
   * @param parent the parent frame
   * @param session a session
   * @param tabPanels the physical elements shown by this dialog
   * @param dmPanel the edit table for this dialog
   */
  public EMSDialog(JFrame parent, SnmpSession session, 
                   PhysicalElement[] tabPanels, EditTable dmPanel) {	
    super(parent, session, tabPanels, dmPanel);
    _originalRead = new String(session.getReadCommunity());
    _originalWrite = new String(session.getWriteCommunity());
  }

  /**
   * A dialog box.
   * @param parent the parent frame
   * @param session a session
   * @param tabPanels the physical elements shown by this dialog
   */
  public EMSDialog(JFrame parent, SnmpSession session, PhysicalElement tabPanels[]) {
    // The cast picks the EditTable constructor, because a bare null would match both four-argument
    // constructors.
    this(parent, session, tabPanels, (EditTable)null);
  }

  /**
   * Set the index for this dialog.
   * @param index the index for this dialog
   */
  public void setIndex(int index[]) {
    _index = index;
    int size = _tabPanels.size();
    for (int i = 0; i < size; i++) {
      // Panels of index type WSM184 always get the fixed index {0}, even when the given index is
      // null.
      if (((DMPanel)_tabPanels.elementAt(i)).getIndexType() == WSM184) {
        int dflt[] = new int[1];
        dflt[0] = 0;
        ((DMPanel)_tabPanels.elementAt(i)).setIndex(dflt);
      }
      else
      if (index != null)
        ((DMPanel)_tabPanels.elementAt(i)).setIndex(index);
    }
    if (_tab != null) {
      // Tab 0 is left as it is. Every later tab is disabled unless the dialog is multiple, and
      // evaluateUse runs after that.
      for (int i = 1; i < _tab.getTabCount(); i++)
        if (!_isMultiple)
          _tab.setEnabledAt(i, false);
      evaluateUse();
    }
  }
}
