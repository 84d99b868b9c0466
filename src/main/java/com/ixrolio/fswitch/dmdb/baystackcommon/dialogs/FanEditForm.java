/*
 * Relabels each field of a fan form by chassis and fan number once the base build has made the
 * labels.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

//////////////////////////////////////////////////
/**
  *  A form that labels each fan by chassis and fan number.
  */

public class FanEditForm extends EditForm {
                                                                                
	protected int _numFans = 2;

	public FanEditForm (String[] varbinds, DMDialog dialog)
	{
		super(varbinds, dialog);
	}

	public FanEditForm(String[] varbinds)
	{
		this(varbinds, null);
	}

	public void setNumFans(int num) {
		_numFans = num;
	}

	public void build()
	{
		super.build();
		int chas = 1;
		for ( int i = 0, fan = 1; i < _labels.length; i++ ) {
			// A null label separates chassis: it starts a new chassis and restarts fan numbering,
			// so labels A, B, null, C become Chassis 1 Fan 1, Chassis 1 Fan 2, Chassis 2 Fan 1.
			if ( getLabel(i) == null ) {
				chas++;
				fan = 1;
			} else {
				getLabel(i).setText("Chassis " + chas + " Fan " + fan + ":");
				fan++;
			}
		}

	}
                                                                                
}
