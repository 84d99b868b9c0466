/*
 * Describes a card whose only child is an OnlineLed, with the bitmap and LED position chosen by
 * whether the discovered device type is CO.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

public class Card_1899106564 extends Card_BW {

	final static Class[] _Children = {
		OnlineLed.class
	};

	final static int[][] _onlineLedPos = {{552,39}};
	final static int[][] _onlineLedPos_co = {{16,552}};

	public String getBitmap() {
		return DmId.isCO(Discover.getDeviceType())?"co_ASFM_card.gif":"ASFM_card.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class child) {
		// The child argument is not checked, since OnlineLed is the only child.
		return DmId.isCO(Discover.getDeviceType())? _onlineLedPos_co : _onlineLedPos;
	}

}
