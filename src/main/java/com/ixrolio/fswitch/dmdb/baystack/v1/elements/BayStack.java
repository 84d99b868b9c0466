/*
 * Discovers the stacked chassis of a device by walking the s5ChasComType table and lays them out
 * as vertical pixel offsets grouped by chassis model. DiscoverChildren rebuilds the static OID
 * table, counts chassis and down positions, and reads each chassis's MDA type. It then copies the
 * per-model lists into the inherited n-by-2 position arrays. isValidChasType reads that static
 * table, so it works only after a discovery has filled it. The dialogs class is loaded by name
 * once and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

//==========================================================================
public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

	/**
	 * Every s5ChasComType OID from the last discovery; static, so all instances share it and each
	 * discovery replaces it.
	 */
	static Array		s5ChasComTypeTable;
	static Class		dialogsClass;

	public static final boolean
	isValidChasType(int[] objectIdentifier)
	{
		// Matches when any stored OID starts with the given identifier; an empty table gives
		// false, and a table never built throws NullPointerException.
		final int	numChasComTypes = s5ChasComTypeTable.size();
		for(int i = 0; i < numChasComTypes; i++) {
			final SnmpOID
			oid = (SnmpOID)s5ChasComTypeTable.elementAt(i);
			if(oid.startsWith(objectIdentifier))
				return true;
		}
		return false;
	}


	protected void DiscoverChildren() {
		// Height of one stack position; a chassis offset is this times its position, so position 2
		// is 262.
		BayStackChasHeight		= 131;

		// Cleared so that models absent from this discovery stay null instead of keeping earlier
		// positions.
		_Chassis350_12Pos 		= null;
		_Chassis350_24Pos 		= null;
		_Chassis350_200_12Pos	= null;
		_Chassis350_200_24Pos	= null;
		_Chassis410_24Pos		= null;
		_Chassis450_24Pos 		= null;
		_Chassis450_12Pos 		= null;
		_Chassis450_12FPos 		= null;
		_Chassis450_200_24Pos	= null;
		_Chassis450_200_12Pos	= null;
		_chasDwnPos				= null;

		// Temporary lists of y offsets for each model, converted to arrays at the end.
		Array Chassis350_12Pos	 	= new Array();
		Array Chassis350_24Pos 		= new Array();
		Array Chassis350_200_12Pos 	= new Array();
		Array Chassis350_200_24Pos 	= new Array();
		Array Chassis410_24Pos 		= new Array();
		Array Chassis450_24Pos 		= new Array();
		Array Chassis450_12Pos 		= new Array();
		Array Chassis450_12FPos 	= new Array();
		Array Chassis450_200_24Pos	= new Array();
		Array Chassis450_200_12Pos	= new Array();
		Array chasDwnPos			= new Array();

		// Rebuild the table of s5ChasComType OIDs used by isValidChasType()
		s5ChasComTypeTable = new Array();

		_numChas = 0;

		if(_chasType != null)
			_chasType.clear();

		// MDA type arrays hold eight stack positions.
		_mdaType = new int[8];
		_mdaSubType = new int[8];
	
		String[] varbinds = { "s5ChasComType" };
		SnmpTable table = new SnmpTable(Discover.getRootElement().getPEInfo().getMibNodes());
		Array vars = table.get(Discover.getSession(), varbinds);

		final int[]	Chassis10BaseT					= {1, 3, 6, 1, 4, 1, 45, 1, 6, 3, 3, 1, 1, 4, 8};

		for(int i = 0; i < vars.size(); i++) {
			SnmpVarBind varBind = (SnmpVarBind) vars.elementAt(i);
			SnmpOID var = varBind.getOid();
			
			s5ChasComTypeTable.addElement(new SnmpOID(var.getValue()));

			// Only varbinds under this prefix count as chassis; all of them are still stored in
			// the table above.
			if(var.startsWith(Chassis10BaseT)) {
				int[] value = ((SnmpOID) varBind.getVar()).getValue();
				// The chassis model is the last sub-identifier of the returned OID value.
				int chasType = value[value.length - 1];
				// get out the slot number
				String slotNumber = var.toString().substring(32);
				// From the text cut at character 32, the slot is what precedes the last ".0";
				// parseInt throws on non-numeric text, and this method does not catch it.
				slotNumber = slotNumber.substring(0, slotNumber.lastIndexOf(".0"));
				int slot = Integer.parseInt(slotNumber);

				// A slot beyond the next expected one marks each skipped position as down; for
				// example, slots 1 and 3 leave a down position at offset 131. Filling stops once
				// eight positions are counted.
				if(slot != (_numChas + 1)) {
					// any missing slots are recorded as down chassis positions
					while((slot != (_numChas + 1)) && (_numChas < 8)) {
						chasDwnPos.addElement(new Integer(BayStackChasHeight * _numChas));
						_numChas++;
					}
				}

				// Models not listed here get no position, yet they still take up a stack position
				// through the increment below.
				switch(chasType) {
					case 653:
						Chassis450_24Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 654:
						Chassis450_12Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 655:
						Chassis410_24Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 667:
						Chassis450_200_24Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 671:
						Chassis350_24Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 672:
						Chassis350_12Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 674:
						Chassis450_200_12Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 675:
						Chassis350_200_24Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 676:
						Chassis350_200_12Pos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
					case 681:
						Chassis450_12FPos.addElement(new Integer(BayStackChasHeight * _numChas));
						break;
				}

				_numChas++;
			}	
		}

		final int[]	localIpMap = {1, 3, 6, 1, 4, 1, 45, 1, 6, 3, 3, 1, 1, 4, 3, 0, 0};

		// Refers to the same array as localIpMap, so writing element 15 changes that array.
		int[] mdaCfgETPortIpMap = localIpMap;
		// Get the MDA type of each chassis
		for(int i = 0; i < _numChas; i++) {
			// Try to find the mda's object id in the s5ChasComType
			// table. If it's not there, assume it's a default (no mda) type
			try {
				// Chassis i is probed at 5*(i+1)+1, so the first chassis uses 6 and the second
				// uses 11.
				mdaCfgETPortIpMap[15] = 5 * (i+1) + 1;
				// Only OIDs seen in the walk are fetched; others, and any failed fetch, record 0
				// for no MDA.
				boolean isValidMDAType = isValidChasType(mdaCfgETPortIpMap);
				if(isValidMDAType) {

					int[] value = ((SnmpOID) Discover.getSession().get(
						new SnmpOID(mdaCfgETPortIpMap))).getValue(); 
					_mdaType[i] =
						value[value.length - 1];
				}
				else {
					_mdaType[i] = 0;	// default (no mda)
				}
			} catch(Exception e) {
				_mdaType[i] = 0;
			} 
		}	// for each chassis
			
		// convert the temporary Arrays to the appropriate 
		// Array
		if(Chassis350_12Pos.size() != 0) {
			// Each entry is an x,y pair with x set to 0 and y set to the stack offset; models with
			// empty lists keep their field null.
			_Chassis350_12Pos = new int[Chassis350_12Pos.size()][2];
			for(int i = 0; i < Chassis350_12Pos.size(); i++) {
				_Chassis350_12Pos[i][0] = 0;
				_Chassis350_12Pos[i][1] = ((Integer) Chassis350_12Pos.elementAt(i)).intValue();
			}
		}

		if(Chassis350_24Pos.size() != 0) {
			_Chassis350_24Pos = new int[Chassis350_24Pos.size()][2];
			for(int i = 0; i < Chassis350_24Pos.size(); i++) {
				_Chassis350_24Pos[i][0] = 0;
				_Chassis350_24Pos[i][1]= ((Integer) Chassis350_24Pos.elementAt(i)).intValue();
			}
		}

		if(Chassis350_200_12Pos.size() != 0) {
			_Chassis350_200_12Pos = new int[Chassis350_200_12Pos.size()][2];
			for(int i = 0; i < Chassis350_200_12Pos.size(); i++) {
				_Chassis350_200_12Pos[i][0] = 0;
				_Chassis350_200_12Pos[i][1] = ((Integer) Chassis350_200_12Pos.elementAt(i)).intValue();
			}
		}
		if(Chassis350_200_24Pos.size() != 0) {
			_Chassis350_200_24Pos = new int[Chassis350_200_24Pos.size()][2];
			for(int i = 0; i < Chassis350_200_24Pos.size(); i++) {
				_Chassis350_200_24Pos[i][0] = 0;
				_Chassis350_200_24Pos[i][1] = ((Integer) Chassis350_200_24Pos.elementAt(i)).intValue();
			}
		}
		if(Chassis410_24Pos.size() != 0) {
			_Chassis410_24Pos = new int[Chassis410_24Pos.size()][2];
			for(int i = 0; i < Chassis410_24Pos.size(); i++) {
				_Chassis410_24Pos[i][0] = 0;
				_Chassis410_24Pos[i][1] = ((Integer) Chassis410_24Pos.elementAt(i)).intValue();
			}
		}
		if(Chassis450_24Pos.size() != 0) {
			_Chassis450_24Pos = new int[Chassis450_24Pos.size()][2];
			for(int i = 0; i < Chassis450_24Pos.size(); i++) {
				_Chassis450_24Pos[i][1] = 0;
				_Chassis450_24Pos[i][1] = ((Integer) Chassis450_24Pos.elementAt(i)).intValue();
			}
		}
		if(Chassis450_12Pos.size() != 0) {
			_Chassis450_12Pos = new int[Chassis450_12Pos.size()][2];
			for(int i = 0; i < Chassis450_12Pos.size(); i++) {
				_Chassis450_12Pos[i][0] = 0;
				_Chassis450_12Pos[i][1] = ((Integer) Chassis450_12Pos.elementAt(i)).intValue();
			}
		}
		if(Chassis450_12FPos.size() != 0) {
			_Chassis450_12FPos = new int[Chassis450_12FPos.size()][2];
			for(int i = 0; i < Chassis450_12FPos.size(); i++) {
				_Chassis450_12FPos[i][0] = 0;
				_Chassis450_12FPos[i][1] = ((Integer) Chassis450_12FPos.elementAt(i)).intValue();
			}
		}
		if(Chassis450_200_24Pos.size() != 0) {
			_Chassis450_200_24Pos = new int[Chassis450_200_24Pos.size()][2];
			for(int i = 0; i < Chassis450_200_24Pos.size(); i++) {
				_Chassis450_200_24Pos[i][0] = 0;
				_Chassis450_200_24Pos[i][1] = ((Integer) Chassis450_200_24Pos.elementAt(i)).intValue();
			}
		}
		if(Chassis450_200_12Pos.size() != 0) {
			_Chassis450_200_12Pos = new int[Chassis450_200_12Pos.size()][2];
			for(int i = 0; i < Chassis450_200_12Pos.size(); i++) {
				_Chassis450_200_12Pos[i][0] = 0;
				_Chassis450_200_12Pos[i][1] = ((Integer) Chassis450_200_12Pos.elementAt(i)).intValue();
			}
		}
		if(chasDwnPos.size() != 0) {
			_chasDwnPos = new int[chasDwnPos.size()][2];
			for(int i = 0; i < chasDwnPos.size(); i++) {
				_chasDwnPos[i][0] = 0;
				_chasDwnPos[i][1] = ((Integer) chasDwnPos.elementAt(i)).intValue();
			}
		}
	}


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
	 * callers need not catch it.
	 */
	static Class classForName(String name) {
	
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
		}
	}	// classForName

	//===========================================================================
	// Looks up the dialogs class once and caches it.

	public Class getDialogClass() {
		// The first call loads the class and stores it in the static field; later calls return the
		// stored class.
		return (dialogsClass != null ? dialogsClass :
			(dialogsClass = classForName("com.ixrolio.fswitch.dmdb.baystack.v1.dialogs.Dialogs")
		));
	}	// getDialogClass

	public boolean
	isVersion2c() {return false;}
}	// BayStack
