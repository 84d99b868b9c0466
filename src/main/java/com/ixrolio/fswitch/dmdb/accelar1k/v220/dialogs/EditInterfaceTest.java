/*
 * Gives the base interface-test form three labels and three integer-array test codes in matching
 * order; the codes differ in length, and Stop's is {0, 0}.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest extends EditIfTest 
    {

    final static String[] _Labels =
	{
	"Ext. Loopback",
	"Int. Loopback",
	"Stop"
	};

    final static int[][] _TestCodes =
	{
	{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 },
	{ 1, 3, 6, 1, 2, 1, 10, 7, 6, 2 },
	{0, 0},
	};

    public EditInterfaceTest(String[] s)
	{
	super(s);
	}

    protected String[] getLabels()
	{
	return _Labels;
	}

    protected int[][] getTestCodes()
	{
	return _TestCodes;
	}

    }
