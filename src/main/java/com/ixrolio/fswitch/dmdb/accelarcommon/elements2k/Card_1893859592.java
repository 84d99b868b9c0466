/*
 * Describes a card drawn with four Isd positions, one IoMgmtPort and an OnlineLed, and its label.
 * Whether the discovered device type is CO chooses the bitmap and the Isd and LED coordinates; the
 * management port keeps one position either way. getChildSubclass reads mini-slot OIDs over SNMP
 * to decide which Isd positions get a class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Card_1893859592 extends Card_BW {

	final static Class[] _Children = {
		Isd.class,
		IoMgmtPort.class,
		OnlineLed.class
	};

	final static int[][] _Pos = {{12,14},{128,14},{244,14},{360,14}};
	final static int[][] _Pos_mgmt = {{476,27}};

	final static int[][] _Pos_co = {{14,25}, {14,140}, {14,255}, {14,370}};

	final static int[][] _onlineLedPos = {{552,39}};
	final static int[][] _onlineLedPos_co = {{16,552}};

	final static String[] _Label = {"8660SDM"};
	final static int[][] _LabelPos = {{528,9}};

	public String getBitmap() {
		return DmId.isCO(Discover.getDeviceType())?"co_launchPad_card.gif":"a2k_card_sdm.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class child) {
		boolean isCO = DmId.isCO(Discover.getDeviceType());
		Class isd = Isd.class;
		Class om =  IoMgmtPort.class;
		if (child == isd){
			return isCO? _Pos_co : _Pos;
		}
		else if (child == om){
			return _Pos_mgmt;
		}else{
			// Any child other than Isd and IoMgmtPort, which here is only OnlineLed, gets the LED
			// coordinates.
			return isCO? _onlineLedPos_co : _onlineLedPos;
		}

	}

	public String[] getLabel() {
		return _Label;
	}

	public int[][] getLabelPos() {
		return _LabelPos;
	}

	public Class[] getChildSubclass(Class child) {
		Class isd = Isd.class;
		if (child == isd){
			// The card's slot id is passed to the SNMP query along with the number of Isd
			// positions.
			int slotId = _index[0];
			int[][] pos = getChildPos(child);
			Class[] sub = new Class[pos.length];
			String[] attr = {"rcLaunchPadMiniSlotId"};
			SnmpTable table = new SnmpTable(getPEInfo().getMibNodes());
			Array rows = table.get(getSession(), attr, sub.length, slotId);
			if(rows.size() > 0) {
				int indexPos = 2;
				int maxIndex = slotId;
				String className = child.getName();
				for(int i=0; i<rows.size(); i++) {
					// the OID ends with the slot id followed by the 1-based mini-slot id
					int[] value = ((SnmpVarBind)(rows.elementAt(i))).getOid().getValue();
					// The loop ends at the first row whose slot component exceeds this card's slot
					// id.
					if(value[value.length-indexPos] > maxIndex) break;
					else {
						// Converts the 1-based mini-slot to an array index, e.g. an OID ending in
						// 3.2 with slot 3 fills sub[1]; positions with no row stay null.
						int miniSlot = value[value.length-1]-1;
						// Mini-slot ids beyond the number of Isd positions are ignored, so the
						// array cannot overflow.
						if(miniSlot < sub.length) {
							try {
								sub[miniSlot] = Class.forName(className);
							}
							catch(ClassNotFoundException e) {
								// If the name cannot be resolved, the child class itself is used.
								sub[miniSlot] = child;
							}
						}
					}
				}
			}
			return sub;
		}
		else {
			return super.getChildSubclass(child);
		}
	}

	public int getChildIndexOffset(Class child) {
		Class om =  IoMgmtPort.class;

		if (child == om) {
			// IoMgmtPort children get an index offset of 63; every other child gets 0.
			return 63;
		}
		return 0;
	}



}
