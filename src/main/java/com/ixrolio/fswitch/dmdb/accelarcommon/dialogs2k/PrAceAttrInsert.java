package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.util.StringTokenizer;

/**
 * This class allows adding an ACE entry when using ACE:Attributes table. 
 * For the ACE:Attributes table, we will just pass on the aclId and aceId.
 */
public class PrAceAttrInsert extends InsertForm
{
	public PrAceAttrInsert(InsertDialog pDialog, EditTable pParentTable)
	{
		super(pDialog, pParentTable);
	}

	public void build()
	{
		super.build();
		String aTitle = _table.getParent().getTitle();
		// the ACL and ACE ids are taken from the parent dialog title
		int aclStrInd = aTitle.lastIndexOf("ACL") + 4;
		int aceStrInd = aTitle.lastIndexOf("ACE") + 4;
		String aclStr = aTitle.substring(aclStrInd, aTitle.length());
		StringTokenizer tokenParse = new StringTokenizer(aclStr, ",");
		String aclId = tokenParse.nextToken();
		((FieldPanel)_values[0]).setText(aclId);
		String aceId = aTitle.substring(aceStrInd, aTitle.length());
		((FieldPanel)_values[1]).setText(aceId);

		// The id fields are filled in first and then removed from the form, so the user cannot
		// edit them.
		removeComponentAt(0);
		removeComponentAt(1);
	}
}
