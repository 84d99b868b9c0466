/*
 * Relabels the fan rows of the base form per chassis. Each chassis gets as many labels as its
 * model has fans, plus one spacer row between chassis.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

public class
FanEditForm
extends EditForm
{
    public
    FanEditForm(String[] labels, DMDialog diagframe)
    {
	super(labels, diagframe);
    }
  
    public void
    build()
    {
	super.build();

	int k = BayStack.getChassisCount();

	for (int i = 0, m = 0; i < k && m < _labels.length; i++)
	    {
		// n counts the label rows this chassis uses, so that m can advance to the next chassis'
		// first label. For example, a 420 chassis that is not last uses 2 fan rows plus 1 spacer,
		// so the next chassis starts 3 rows later.
		int n = 2;

		getLabel(m + 0).setText("Chassis " + (i + 1) + " Fan 1:");
		getLabel(m + 1).setText("Chassis " + (i + 1) + " Fan 2:");

		if (BayStack.isChas420(i) == false)
		    {
			getLabel(m + 2).setText("Chassis " + (i + 1) + " Fan 3:");
			n++;
		    }

		if (BayStack.isChas410(i) == false &&
		    BayStack.isChas420(i) == false &&
		    BayStack.isChas460(i) == false &&
		    BayStack.isChas1512TX(i) == false &&
		    BayStack.isChas380(i) == false &&
		    BayStack.isChas1450(i) == false &&
		    BayStack.isChas470(i) == false &&
		    BayStack.isChas1400(i) == false)
		    {
		        getLabel(m + 3).setText("Chassis " + (i + 1) + " Fan 4:");
			n++;
		    }

		if (i != k - 1)
		    {
			// Don't display extra spacing after last chassis
			n++;
		    }
		m += n;
	    }
    }
}
