/*
 * Builds an empty dialog titled after its owner frame, which must be a MulticastMgr.
 */
package com.ixrolio.fswitch.mm;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class NewIgmpSnoopAccessDialog extends JDialog
{
    MulticastMgr mm;

    public NewIgmpSnoopAccessDialog (JFrame mgr)
    {
	super (mgr, mgr.getTitle ()+" - New IgmpSnoop/Access");
	mm = (MulticastMgr) mgr;
    }
}
