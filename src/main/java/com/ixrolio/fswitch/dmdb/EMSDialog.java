/*
 * Specialises DMDialog so that tab panels whose index type is WSM184 always get the fixed index
 * {0}, and records the session's read and write community strings at creation. setIndex pushes the
 * row index to each tab panel. Then, unless the dialog handles multiple rows, it disables every
 * tab after the first before calling evaluateUse.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class EMSDialog extends DMDialog
{
  /**
   * Index type that setIndex maps to the single-element index {0} instead of the caller's index.
   */
  public static final int WSM184 = 3;

  /** The session's community strings when the dialog was made */
  public String _originalRead;
  public String _originalWrite;
  
  public EMSDialog(JDialog parent, SnmpSession session, PhysicalElement [] pes,
		   DMPanel owner)
    {
      super(parent, session, pes, owner);
      _originalRead = new String(session.getReadCommunity());
      _originalWrite = new String(session.getWriteCommunity());
    }

  // Constructor allowing owner to be an EditTable
  public EMSDialog(JDialog parent, SnmpSession session, PhysicalElement [] pes,
		   EditTable owner)
    {
      super(parent, session, pes, owner);
      _originalRead = new String(session.getReadCommunity());
      _originalWrite = new String(session.getWriteCommunity());
    }

  public EMSDialog(JDialog parent, SnmpSession session, PhysicalElement [] pes)
    {
      this(parent, session, pes, null);
    }
  
  public EMSDialog(JFrame parent, SnmpSession session, PhysicalElement [] pes,
		   DMPanel owner)
    {
      super(parent, session, pes, owner);
      _originalRead = new String(session.getReadCommunity());
      _originalWrite = new String(session.getWriteCommunity());
    }

  // Constructor allowing owner to be an EditTable
  public EMSDialog(JFrame parent, SnmpSession session, PhysicalElement [] pes,
		   EditTable owner)
    {
      super(parent, session, pes, owner);
      _originalRead = new String(session.getReadCommunity());
      _originalWrite = new String(session.getWriteCommunity());
    }

  public EMSDialog(JFrame parent, SnmpSession session, PhysicalElement [] pes)
    {
      this(parent, session, pes, null);
    }

  /**
   * Example: index {5} with panel A of type WSM184 and panel B of another type gives A {0} and B
   * {5}. A null index still gives A {0} but leaves B's index untouched.
   */
  public void setIndex(int [] index)
    {
      _index = index;
      int max = _tabPanels.size();
    
      for (int i = 0; i < max; i++)
	{
	  if (((DMPanel) _tabPanels.elementAt(i)).getIndexType() == WSM184)
	    {
	      int [] wsmIndex = new int[1];
	      wsmIndex[0] = 0;
	      ((DMPanel) _tabPanels.elementAt(i)).setIndex(wsmIndex);
	    }
	  else
	    if (index != null)
	      ((DMPanel) _tabPanels.elementAt(i)).setIndex(index);
	}

      // all tabs after the first are disabled unless multiple
      if (_tab != null)
	{
	  // The loop starts at 1, so the first tab keeps its state. With _isMultiple set, no tab
	  // changes, so tabs disabled earlier are not re-enabled here.
	  for (int i = 1; i < _tab.getTabCount(); i++)
	    {
	      if (!_isMultiple)
		_tab.setEnabledAt(i, false);
	    }
	  // evaluateUse runs only when a tab pane exists.
	  evaluateUse();
	}
    }
}
