/*
 * Models a card element shown in one of three modes (front, back, BFM), each with its own bitmap,
 * child element classes and child positions; a second set of bitmaps and positions is used when
 * DmId.isCO is true for the discovered device type. The constructor loads properties, MIB data and
 * dialog settings through initializePEInfo, sets up the SNMP session that getKey points to, and
 * adds the instance to Discover's element array. setCardMode stores the mode, has Discover rebuild
 * the children in this card's slot, then drawCardModeColor gives the port matching the mode the
 * first button image and the other two ports the second. Child classes are resolved by name
 * through lookupClass and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.util.Enumeration;

import javax.swing.JPopupMenu;

//------------------------------------------------------------------------------

public class Card_1926365441 extends Card_BW implements SnmpCallbackIf
{

	/**
	 * Mode values held in _cardMode; getBitmap, getChildren, getChildPos and drawCardModeColor
	 * switch on them, and any other value makes getBitmap and getChildren return null.
	 */
	public static final int SAM_FRONT = 0;
	public static final int SAM_BACK = 1;
	public static final int SAM_BFM = 2;

	/**
	 * Starts in front mode and is changed only through setCardMode.
	 */
	private int _cardMode = SAM_FRONT;
	/**
	 * Loaded lazily by drawCardModeColor; _button1 marks the port matching the mode and _button2
	 * the other two ports.
	 */
	private Image _button1 = null;
	private Image _button2 = null;
	private String _key = null;

	/**
	 * Built once by getMenu and reused on later calls.
	 */
	JPopupMenu _Menu;


	//------------------------------------------------------------------------------

	static final Class[] _ChildrenFront = 
	{
		(Card_1926365441.samFrontPortClass == null) ? (Card_1926365441.samFrontPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamFrontPort"))  : Card_1926365441.samFrontPortClass, 
		(Card_1926365441.samBackPortClass == null) ? (Card_1926365441.samBackPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBackPort"))  : Card_1926365441.samBackPortClass , 
		(Card_1926365441.samBFMPortClass == null) ? (Card_1926365441.samBFMPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBFMPort"))  : Card_1926365441.samBFMPortClass, 
		(Card_1926365441.activeLedClass == null) ? (Card_1926365441.activeLedClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ActiveLed"))  : Card_1926365441.activeLedClass, 
		(Card_1926365441.alteonOnlineLedClass == null) ? (Card_1926365441.alteonOnlineLedClass = lookupClass("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonOnlineLed"))  : Card_1926365441.alteonOnlineLedClass, 
  
	};
	/**
	 * Back mode lists SamBackPortFiber ahead of the five front-mode classes; each entry reuses its
	 * cached static Class field if already set, otherwise resolves it through lookupClass.
	 */
	static final Class[] _ChildrenBack = 
	{
		(Card_1926365441.samBackPortFiberClass == null) ? (Card_1926365441.samBackPortFiberClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBackPortFiber"))  : Card_1926365441.samBackPortFiberClass, 
		(Card_1926365441.samFrontPortClass == null) ? (Card_1926365441.samFrontPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamFrontPort"))  : Card_1926365441.samFrontPortClass, 
		(Card_1926365441.samBackPortClass == null) ? (Card_1926365441.samBackPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBackPort"))  : Card_1926365441.samBackPortClass , 
		(Card_1926365441.samBFMPortClass == null) ? (Card_1926365441.samBFMPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBFMPort"))  : Card_1926365441.samBFMPortClass, 
		(Card_1926365441.activeLedClass == null) ? (Card_1926365441.activeLedClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ActiveLed"))  : Card_1926365441.activeLedClass, 
		(Card_1926365441.alteonOnlineLedClass == null) ? (Card_1926365441.alteonOnlineLedClass = lookupClass("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonOnlineLed"))  : Card_1926365441.alteonOnlineLedClass, 
  
	};
	/**
	 * BFM mode lists SamBFMPortFiber in place of the back-mode fiber class.
	 */
	static final Class[] _ChildrenBFM = 
	{
		(Card_1926365441.samBFMPortFiberClass == null) ? (Card_1926365441.samBFMPortFiberClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBFMPortFiber"))  : Card_1926365441.samBFMPortFiberClass, 
		(Card_1926365441.samFrontPortClass == null) ? (Card_1926365441.samFrontPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamFrontPort"))  : Card_1926365441.samFrontPortClass, 
		(Card_1926365441.samBackPortClass == null) ? (Card_1926365441.samBackPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBackPort"))  : Card_1926365441.samBackPortClass , 
		(Card_1926365441.samBFMPortClass == null) ? (Card_1926365441.samBFMPortClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBFMPort"))  : Card_1926365441.samBFMPortClass, 
		(Card_1926365441.activeLedClass == null) ? (Card_1926365441.activeLedClass = lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ActiveLed"))  : Card_1926365441.activeLedClass, 
		(Card_1926365441.alteonOnlineLedClass == null) ? (Card_1926365441.alteonOnlineLedClass = lookupClass("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonOnlineLed"))  : Card_1926365441.alteonOnlineLedClass, 
  
	};
	/**
	 * Each position table holds a single two-element entry that getChildPos returns whole; the _co
	 * table of each pair is chosen when DmId.isCO is true for the device type.
	 */
	static final int[][] _PosBackPortFiber = {{183,21}};
	static final int[][] _PosBackPortFiber_co = {{20,183}};
	static final int[][] _PosBFMPortFiber = {{183,21}};
	static final int[][] _PosBFMPortFiber_co = {{20,183}};
	static final int[][] _onlineLedPos = {{552,33}};
	static final int[][] _activeLedPos = {{552,23}};
	static final int[][] _onlineLedPos_co = {{24,560}};
	static final int[][] _activeLedPos_co = {{14,560}};
	static final int[][] _frontPos = {{5,6}};
	static final int[][] _frontPos_co = {{41,5}};
	static final int[][] _backPos = {{5,22}};
	static final int[][] _backPos_co = {{25,5}};
	static final int[][] _bfmPos = {{5,38}};
	static final int[][] _bfmPos_co = {{9,5}};

	/**
	 * Class caches shared by the child arrays, getChildPos, getMibVariableFormatClass and
	 * getDialogClass; they have no initializer, so values assigned while the arrays above are
	 * being initialized are kept.
	 */
	static Class samFrontPortClass;
	static Class samBackPortClass;
	static Class samBFMPortClass;
	static Class activeLedClass;
	static Class alteonOnlineLedClass;
	static Class samBackPortFiberClass;
	static Class samBFMPortFiberClass;
	static Class mibVariableFormatClass;
	static Class dialogsClass;

	//------------------------------------------------------------------------------

	public Card_1926365441()
	{
		// Called before initializePEInfo; its return value is not used here.
		getPEInfoKey();
		// Every argument comes from the getters below, most of which read Discover's platform,
		// version or device type, so Discover must already hold those values when a card is built.
		initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(),
				getDatsLocation(), getBitmapDirectory(),
				getMibVariableFormatClass(), getDialogClass());
		
	    // getSession looks the session up by getKey's string, so it is null when no session
	    // matches that key.
	    SnmpSession session = getSession();
	    if(session != null) {
                // Must follow initializePEInfo, since it hands the MIB nodes and keys that call
                // loaded to the session before setting its version to 1.
                session.setMibNodeHashtables(getPEInfo().getMibNodes(), getPEInfo().getKeys());
                session.setVersion(1);
	    }
	    
		// Registration is skipped when Discover has no element array.
		Array peArray = Discover.getPEArray();
		if (peArray != null)
	    		peArray.addElement(this);
	}
	
	/**************************************************************
	 * getBitmapDirectory :
	 *
	 * Returns bitmap directory for this particular device.
	 *
	 * @return bitmap directory.
	 **************************************************************
	 */
	public String getBitmapDirectory()
	{
		String dir = null;
		// getBitmap and getChildPos apply the same isCO test, so the directory and the file names
		// always come from the same variant.
		if (DmId.isCO(Discover.getDeviceType()))
			dir = "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmapsco/";

		 else
			dir = "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/";
	
		return dir;
	}	

	/**************************************************************
	 * getAliasProperties : Overriding the base class method.
	 *		      Returns alias properties.
	 *
	 * @return  Alias Property String
	 **************************************************************
	 */

	public String[] getAliasProperties()
	{
		String[] alias = new String[1];
	
		alias[0] = "properties/accelarcommon/alias.properties";	
		
	return alias;
	}

	/**************************************************************
	 * getUnitProperties : Overriding the base class method.
	 *		       Returns unit properties.
	 * 
	 * @return : Unit Property Strings
	 **************************************************************
	 */

	public String [] getUnitProperties()
	{
		String units []  = new String[2];
		// Two files are returned, the shared default first, then a platform one; for platform "p"
		// and version "v" the second is "properties/p/v/units.properties".
		units[0] = "properties/accelarcommon/units.properties"; // default property.
		units[1] = "properties/"+ Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/units.properties";

	    return units;
	}

        /**************************************************************
         * getMibDefaultProperties : Overriding the base class method.
         *               Returns the default mib properties.
         *
         * @return : Mib Default Property Strings
         **************************************************************
         */

        public String [] getMibDefaultProperties()
        {
                String mib_default []  = new String[1];
                // Built from the same platform and version parts as the second units file.
                mib_default[0] = "properties/"+ Discover.getPlatForm() + "/"
				+ Discover.getPlatformVersion() + "/mibDefault.properties";
		return mib_default;
        }

        /**************************************************************
         * getMibVariableFormatClass: Overriding the base class method. 
	*			      Returns MibVariableformat class. 
         *
         * @return : MibVariableFormat class
         **************************************************************
         */

        public Class getMibVariableFormatClass()
        {
                // Resolved on first call and cached; lookupClass throws NoClassDefFoundError if
                // the class is absent.
                return (mibVariableFormatClass == null) ? (mibVariableFormatClass =
			lookupClass
			("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.MibVariableFormat"))
                        : mibVariableFormatClass;
        }


	/**************************************************************
	 * getDatsLocation : Overriding the base class method.
	 *	      Returns the MIB data file locations.
	 * 
	 * @return : MIB path string.
	 **************************************************************
	 */

	public String[] getDatsLocation()
	{
	        String dats[] = new String[1];
		// For platform "p" and version "v" this gives "dats/p/v/mib_wsm.dat".
		dats[0] = "dats/" + Discover.getPlatForm() + "/" +
			  Discover.getPlatformVersion() + "/mib_wsm.dat";
		return dats;
	}

        /**************************************************************
         * getDialogClass : Overriding the base class method.
         *              Returns the dialog class.
         *
         * @return : dialog class
         **************************************************************
         */

        public Class getDialogClass()
        {
                // Cached in dialogsClass after the first lookup, like the format class above.
                return (dialogsClass == null) ? (dialogsClass =
			lookupClass
			("com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs"))
			: dialogsClass;
        }


	/**************************************************************
	 * getEditDialog : Returns the name of the edit dialog.
	 *
	 * @return dialog name.
	 **************************************************************
	 */

	public String getEditDialog()
	{
		return "editSamCard"; // dialog file name.
	}

	//------------------------------------------------------------------------------

	public  String getBitmap() 
	{
		
	// A CO device type selects the file names with the "co_" prefix.
	boolean isCE = DmId.isCO(Discover.getDeviceType());

	// For example, SAM_BACK on a CO device returns "co_sam_back.gif".
	switch(_cardMode)
	{
		case SAM_FRONT:
			return isCE ? "co_sam_front.gif" : "sam_front.gif";	
		case SAM_BACK:
			return isCE ? "co_sam_back.gif" : "sam_back.gif";	
		case SAM_BFM:
			return isCE ? "co_sam_bfm.gif" : "sam_bfm.gif";
	}
	// Reached only when _cardMode is none of the three mode constants.
	return null;
		
	}

	//------------------------------------------------------------------------------

	public Class[] getChildren() 
	{ 
		// The static arrays are returned directly, so every instance in the same mode shares one
		// array.
		switch (_cardMode)
		{
			case SAM_FRONT:
				return _ChildrenFront;
			case SAM_BACK:
				return _ChildrenBack;
			case SAM_BFM:
				return _ChildrenBFM;
		} 
		return null;
	}

	//------------------------------------------------------------------------------

	public int[][] getChildPos(Class C) 
	{ 
		// The fiber classes are checked only in their own mode; every other class, and every other
		// mode, falls through to the identity checks after the switch.
		int[][] pos;
		boolean isCE = DmId.isCO(Discover.getDeviceType());

		switch (_cardMode)
		{
			// In back mode only SamBackPortFiber gets its own table; any other class breaks out to
			// the shared checks.
			case SAM_BACK:  
				if(C == (samBackPortFiberClass == null ? (samBackPortFiberClass =
					 lookupClass
						("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBackPortFiber"))
                                        : samBackPortFiberClass)) 
				{
					pos = isCE ? _PosBackPortFiber_co : _PosBackPortFiber;
					return pos;
				}
				break;

			// In BFM mode only SamBFMPortFiber gets its own table; other classes break out to the
			// shared checks.
			case SAM_BFM:
				if(C == (samBFMPortFiberClass == null ? (samBFMPortFiberClass =
					 lookupClass
						("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBFMPortFiber"))
                                        : samBFMPortFiberClass))
				{
					pos = isCE ? _PosBFMPortFiber_co : _PosBFMPortFiber;
					return pos;
				}
				break;
		}

		 // Classes are compared by identity with the cached Class objects, resolving each cache
		 // entry on first use.
		 if(C == (samFrontPortClass == null ? (samFrontPortClass =
			 lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k."
					+"SamFrontPort")) : samFrontPortClass))
		 {
			pos = isCE ?  _frontPos_co : _frontPos;
			return pos;
		 }

		 else if (C == (samBackPortClass == null ? (samBackPortClass =
                    	lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBackPort"))
                    	: samBackPortClass))
		 {
			pos = isCE ? _backPos_co : _backPos;
            		return pos;
		 }

		 else if(C == (samBFMPortClass == null ? (samBFMPortClass =
                       lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SamBFMPort"))
                       : samBFMPortClass) )
		 {
			pos = isCE ? _bfmPos_co : _bfmPos;
	                return pos;
		 }

		 else if (C == (activeLedClass == null ? (activeLedClass =
				lookupClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k."
					    + "ActiveLed")) 
					: activeLedClass))
		 {
			// ActiveLed is the last class matched explicitly.
			pos = isCE ?  _activeLedPos_co : _activeLedPos;
			return pos;
		 }

		 // Any unmatched class, such as AlteonOnlineLed or SamBFMPortFiber asked for in front
		 // mode, gets the online-LED position.
		 pos = isCE ? _onlineLedPos_co : _onlineLedPos;
			return pos;
	}

	public int getCardMode()
	{
		return _cardMode;
	}

	public void setCardMode(int mode)
	{
		// No check is made that mode is one of the three constants.
		_cardMode = mode;
		// Children in this card's slot (first place index) are rebuilt before repainting, so
		// drawCardModeColor finds the new port elements.
		Discover.getInstance().redoChildrenAtSlot(getPlaceIndex()[0]);

		drawCardModeColor();
	}

        /**
         * method : drawCardModeColor
         * 
         * Draws the port colors and updates the image.According to the card mode.
         */

	public void drawCardModeColor()
	{
	    boolean isCE = DmId.isCO(Discover.getDeviceType());

		PhysicalElement  backElement = null, frontElement = null,
						bfmElement = null;
		PhysicalView pv = Discover.getInstance().getView();
		// Scans every element in the view; when several ports of one type share this card's slot,
		// the last one found wins.
		Array elements = pv.getElements();

		for(int i = 0; i < elements.size(); i++)
		{
			PhysicalElement pe = (PhysicalElement) elements.elementAt(i);
			if        (pe instanceof SamFrontPort && pe.getPlaceIndex()[0] == getPlaceIndex()[0])
				frontElement = pe;
			else if (pe instanceof SamBackPort && pe.getPlaceIndex()[0] == getPlaceIndex()[0])
				backElement = pe;
			else if (pe instanceof SamBFMPort && pe.getPlaceIndex()[0] == getPlaceIndex()[0])
				bfmElement = pe;
		}

		// Each image is loaded only while its field is null; an exception here is swallowed and
		// leaves the field null.
		try{
		if        (_button1 == null) {
			_button1   = isCE ? Discover.getInstance().getImage("co_button.gif"):
				          Discover.getInstance().getImage("button.gif");
		   }
		if (_button2 == null) {
			_button2 =   isCE ? Discover.getInstance().getImage("co_button2.gif") :
				           Discover.getInstance().getImage("button2.gif");
		    }
		}catch(Exception e){}

		// Each mode gives _button1 to its own port and _button2 to the other two, but only when
		// both images loaded; updateImage runs either way with each element's current image.
		switch (_cardMode)
		{
	    		case SAM_FRONT :
			   if (_button1 != null && _button2 != null) {
				frontElement.setImage(_button1);
				backElement.setImage(_button2);
				bfmElement.setImage(_button2);
			    }
				pv.updateImage(frontElement.getImage(), frontElement.getRect());
				pv.updateImage(backElement.getImage(),backElement.getRect());
				pv.updateImage(bfmElement. getImage(),bfmElement.getRect());
			   break;
			case SAM_BACK :
			   if (_button1 != null && _button2 != null) {
				frontElement.setImage(_button2);
				backElement.setImage(_button1);
				bfmElement.setImage(_button2);
			    }
				pv.updateImage(frontElement.getImage(), frontElement.getRect());
				pv.updateImage(backElement.getImage(),backElement.getRect());
				pv.updateImage(bfmElement. getImage(),bfmElement.getRect());
			   break;
			case SAM_BFM :     
			   if (_button1 != null && _button2 != null) {
				frontElement.setImage(_button2);
				backElement.setImage(_button2);
				bfmElement.setImage(_button1);
			    }
				pv.updateImage(frontElement.getImage(), frontElement.getRect());
				pv.updateImage(backElement.getImage(),backElement.getRect());
				pv.updateImage(bfmElement. getImage(),bfmElement.getRect());
			   break;

		}
	}

	/**************************************************************
	* getMenu : This method is overriden in order to remove some
	         popup menu items
	* @return menu
	**************************************************************
	*/
       	public JPopupMenu getMenu()
    	{
	    // Built only on the first call, from the base class menu.
	    if (_Menu == null)
            {
                _Menu = super.getMenu();
                // Swing shifts later items down on removal, so the two remove(3) calls drop the
                // original items 3 and 4, then remove(2) drops item 2; the base menu must have at
                // least five items.
                _Menu.remove(3);
		_Menu.remove(3);
		_Menu.remove(2);
            }
		return _Menu; 
    	}

	//------------------------------------------------------------------------------

	public void setStatus(Array a, int i, PhysicalView pv) 
	{ 
		// The arguments are ignored; a status update only repaints the port images for the current
		// mode.
		drawCardModeColor();
	}

	//------------------------------------------------------------------------------

	public void callback(SnmpSession session,int requestId, 
				SnmpPDU responsePDU, boolean lastResponse) {}

	//------------------------------------------------------------------------------


	public boolean isPaused()
	{
		// Always reports not paused.
		return false;
	}

	//------------------------------------------------------------------------------

	public SnmpSession getSession()
	{
		// The key string from getKey selects the session in Discover's table.
		return Discover.getSession(getKey());
	}

    	//------------------------------------------------------------------------------

    	private String getKey()
    	{
		StringBuffer sb = new StringBuffer();

		// When getIndex is non-null, the key is its values joined by single spaces, e.g. {3,1}
		// gives "3 1".
		int index[] = getIndex();

		if(index == null)
		{	
			// Without an index, numeric session-table keys are collected so that keys[j-1] holds
			// slot j; keys that fail to parse leave j at -1 and are skipped.
			Enumeration e = Discover.getSessionTable().keys();
			// Room for slot numbers 1 to 20.
			int keys[] = new int[20];

			while(e.hasMoreElements())
			{
				int j = -1;
				try
				{
					j = Integer.parseInt((String) e.nextElement());
				}
				catch(NumberFormatException nfe){}
				if(j != -1)
					keys[j-1] = j;
			}

			// The last element in the view sets the starting slot: its first place index plus one,
			// or 1 when it has no place index.
			Array peArray = Discover.getInstance().getView().getElements();
			if(!peArray.isEmpty())
			{	
				PhysicalElement pe = (PhysicalElement)peArray.elementAt(peArray.size() -1);

				int indx[] = pe.getPlaceIndex();
				int count = 1;

				if(indx != null)
					count = indx[0] + 1;
	
				// first slot after the last element that has a session
		    		for(int i = count; i <= keys.length; i++)
				{
					if(keys[i-1] != 0)
					{
						index = new int[1];
						index[0] = i;
						break;
					}
				}
			}
		}

		// When no index is found, the key is the empty string.
		if(index != null)
		{
			for(int i = 0; i < index.length; i++)
			{
				if(i > 0)
		    			sb.append(" ");
		
				sb.append(index[i]);
			}
		}
		return sb.toString();
	}

	//------------------------------------------------------------------------------

	public String[] getStatusVar() { return new String[]{"sysDescr"}; }

	//------------------------------------------------------------------------------

	static Class lookupClass(String className)
	{
		try
		{
		    // ClassNotFoundException becomes NoClassDefFoundError, an Error, so callers need no
		    // checked-exception handling; a missing class named in the static arrays makes class
		    // initialization fail.
		    return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
		    throw new NoClassDefFoundError(e.getMessage());
		}
	}

	//------------------------------------------------------------------------------

}
