/*
 * Models a stack of switch units as one physical element. Discovery walks the unit type table over
 * SNMP and sorts each unit by its reported type code into a per-model list. Each list becomes a
 * position array that getChildPos and getChildIndex hand to the view framework. Most results live
 * in static fields: the unit count, the type list, module types, the GBIC table, encode factors,
 * PortPerUnit and the spanning tree mode. The static query methods therefore reflect the latest
 * discovery. initSystemAttrib must run first so the operational-mode and spanning-tree OIDs are
 * known before DiscoverChildren reads them. refresh and the unit up/down trap re-run discovery,
 * and the hot-swap poll asks the view to rediscover when a GBIC code changes.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackRmonAlarm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanBayStack;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The physical element for a BayStack stack of chassis.
 */
public class BayStack
	extends PhysicalElement
	implements SystemAttrIf, IfIndexIf2, ActionListener, SnmpCallbackIf
{
	////////////////////////////////////////////////////////////////////////////
	// Constants
	////////////////////////////////////////////////////////////////////////////

	static final Class[]	_Children	=
	{
		Chassis470_48T.class,
		Chassis470_24T.class,
		Chassis460_24_PWR.class,
		Chassis460_24.class,
		Chassis5510_48T.class,
		Chassis5510_24T.class,
		Chassis5520_48T.class,
		Chassis5520_24T.class,
		Chassis5530_24TFD.class,
		Chassis3510_24T.class,
		Chassis470_48T_PWR.class,
		Chassis470_24T_PWR.class,
		Chassis1512TX.class,
		Chassis1400.class,
		Chassis1450.class,
		Chassis410_24.class,
		Chassis450_24.class,
		Chassis450_12.class,
		Chassis450_12F.class,
		Chassis450_200_24.class,
		Chassis450_200_12.class,
		Chassis350_12.class,
		Chassis350_200_12.class,
		Chassis350_24.class,
		Chassis350_200_24.class,
		Chassis425_24T.class,
		Chassis420_24T.class,
		Chassis425_48T.class,
		Chassis325_24T.class,
		Chassis325_24G.class,
		Chassis380_24T.class,
		Chassis380_24F.class,
		ChassisDown.class,
                ChassisUnsupported.class,
	};

	/**
	 * Code for an empty GBIC port. Values stored in _gbicType otherwise come straight from the
	 * device reply.
	 */
	protected static final int	GBIC_NONE		= 1;
	/**
	 * Preset into every cell of _gbicType before each walk. getGbicType also returns it for
	 * out-of-range indexes, so a port the walk never reports reads the same as an unknown one.
	 */
	protected static final int	GBIC_GBIC		= 99;

	/**
	 * Each per-model array holds one {x, y} row per unit of that model, in walk order. x is 0 and
	 * y is the unit's row number times BayStackChasHeight. An array stays null when the stack has
	 * no unit of that model, and getChildPos passes that null on.
	 */
	protected int[][]               _Chassis460_24Pos;
	protected int[][]               _Chassis460_24_PWRPos;
	protected int[][]		_Chassis470_48TPos;
	protected int[][]		_Chassis470_48T_PwrPos;
	protected int[][]		_Chassis470_24TPos;
	protected int[][]		_Chassis470_24T_PwrPos;
	protected int[][]		_Chassis1512TXPos;
	protected int[][]		_Chassis1450Pos;
	protected int[][]		_Chassis1400Pos;
	protected int[][]		_Chassis350_12Pos;
	protected int[][]		_Chassis350_24Pos;
	protected int[][]		_Chassis350_200_12Pos;
	protected int[][]		_Chassis350_200_24Pos;
	protected int[][]		_Chassis410_24Pos;
	protected int[][]		_Chassis450_24Pos;
	protected int[][]		_Chassis450_12Pos;
	protected int[][]		_Chassis450_12FPos;
	protected int[][]		_Chassis450_200_24Pos;
	protected int[][]		_Chassis450_200_12Pos;
	protected int[][]		_Chassis420_24TPos;
	protected int[][]		_Chassis425_24TPos;
	protected int[][]		_Chassis425_48TPos;
	protected int[][]		_Chassis325_24TPos;
	protected int[][]		_Chassis325_24GPos;
	protected int[][]		_Chassis380_24TPos;
	protected int[][]		_Chassis380_24FPos;
	protected int[][]		_Chassis3510_24TPos;
	protected int[][]		_Chassis5510_24TPos;
	protected int[][]		_Chassis5510_48TPos;
	protected int[][]		_Chassis5520_24TPos;
	protected int[][]		_Chassis5520_48TPos;
	protected int[][]		_Chassis5530_24TPos;

	/**
	 * Placeholder rows: _chasDwnPos for units missing between reported units, _chasUnsupportedPos
	 * for units whose type code the switch in DiscoverChildren doesn't recognise.
	 */
	protected int[][]		_chasDwnPos;
        protected int[][]               _chasUnsupportedPos;
	/**
	 * Number of unit rows drawn, gap placeholders and unsupported units included. While
	 * DiscoverChildren runs, it is also the row number the next unit takes.
	 */
	protected static int		_numChas	= 0;
	/**
	 * One Integer per unit row, in stack order, holding the model code (composite for sub-typed
	 * units) or -1 for a gap or an unknown type. The isChas methods read it by 0-based row.
	 */
	protected static Array		_chasType;
	/**
	 * Per unit row, the type and subtype from the latest attribute-0 row whose index isn't a
	 * multiple of the encode factor. Such rows are charged to the most recently added unit; rows
	 * with no such entry hold 0.
	 */
	protected static int[]		_mdaType;
	protected static int[]		_mdaSubType;
	/**
	 * 8 unit rows by 14 ports of GBIC codes, filled from type-727 rows of the walk and compared
	 * again by the hot-swap callback.
	 */
	protected static int[][]	_gbicType;
	/**
	 * Model-family flags, rebuilt on each discovery. They feed isMixStack, stackContains450,
	 * stackContainsBps2000 and the spanning tree menu rules.
	 */
	protected static boolean	_b470Chassis	= false;
	protected static boolean	_b460Chassis	= false;
	protected static boolean	_b2000Chassis	= false;
	protected static boolean	_b450Chassis	= false;

	/**
	 * Drawing width of the stack in pixels, used by getSize.
	 */
	public final static int	BayStackChasWith		= 790;
	/**
	 * Pixel height of one unit row. DiscoverChildren resets it to the default, and getChildIndex
	 * divides a y offset by it to get back the unit number.
	 */
	public final static int	BayStackChasHeightDefault = 131;
	public static int	BayStackChasHeight	= BayStackChasHeightDefault;
	/**
	 * Divisor used by every ifIndex/name conversion. DiscoverChildren resets it to 32 and raises
	 * it to 64 when any unit or the operational mode calls for it; the value then holds for the
	 * whole stack.
	 */
	public final static int	BayStackChasPortIndexRange	= 32; //default port per slot
	public final static int	CondorChasPortIndexRange	= 64; //64-port mode per slot
	public static	  int	PortPerUnit		= BayStackChasPortIndexRange;

	/**
	 * Set by initSystemAttrib when the loaded MIB has these objects. Until then the flags are
	 * false and the mode queries send nothing.
	 */
	protected boolean		_s5AgSysCurrentOperationalModeExist = false;
        protected int[]                 _s5AgSysCurrentOperationalModeOid;
	/**
	 * Stored by setBaseUnitIndex for VLAN, tag and MLT code and reset to null at the start of
	 * every discovery.
	 */
	protected static int[]		_baseUnitIndeces	=  null;

	protected boolean		_s5AgSysSpanningTreeOperModeExist = false;
        protected int[]                 _s5AgSysSpanningTreeOperModeOid;
        /**
         * Last spanning tree mode read from the device. Each discovery resets it to 1 before
         * querying.
         */
        protected static int            _spanningTreeOperMode   = 1;   // 1STG,2PVST,3RSTP,4MSTP

	/**
	 * Enum labels of the PoE port detection status object, loaded by initSystemAttrib; null when
	 * the MIB lacks that object.
	 */
	protected static		MibEnum[] _pethPsePortDetectionStatusEnum;
 
	/**
	 * OID prefix of the unit type table. Walk results and hot-swap replies are read only while
	 * OIDs start with it. The two sub-identifiers after it are the unit-group index and the
	 * attribute number.
	 */
	final        int[] _targetOid = {1, 3, 6, 1, 4 ,1, 45, 1, 6, 3, 3, 1, 1, 4, 3};
	/**
	 * Repeat count used for the table walk and for the hot-swap GETBULK.
	 */
	int _maxRepeater                = 120;
	/**
	 * Built on the first hotSwap call and reused for every later poll.
	 */
	SnmpPDU _hotswapPDU;
 
	/////// chass group encode factor
	final static int[]		_decodeFactorOid             = {1, 3, 6, 1, 4, 1, 45, 1, 6, 3, 2, 1, 1, 8};
	/**
	 * Units are numbered in multiples of this factor: with the default 5, unit 1 has index 5 and
	 * unit 3 has index 15. DiscoverChildren overwrites these from the device. A failed or partial
	 * reply leaves the previous values, which are not reset between discoveries.
	 */
	public static int		_chasGrpEncodeFactor	     = 5;
	public static int		_chasGrpEncodeFactor_pwr     = _chasGrpEncodeFactor;
	public static int		_chasGrpEncodeFactor_fan     = _chasGrpEncodeFactor;

	/**
	 * Ports-per-slot array, stored by setSlotMembers and returned as the same reference by
	 * getSlotPorts.
	 */
	long[]		_SlotPorts; //Ports per Slot description

	////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Creates this BayStack Object and calls initPEInfo with the given data.
	 */
	public BayStack()
	{
		// Resource locations come from the get methods below. Several are built from Discover's
		// platform name and version at construction time. getMibVariableFormatClass also registers
		// this element with MibVariableFormat while it is still being constructed.
		initializePEInfo(	getAliasProperties(),
							getUnitProperties(),
							getMibDefaultProperties(),
							getDatsLocation(),
							getBitmapDirectory(),
							getMibVariableFormatClass(),
							getDialogClass());
	}


	/**
	 * Invoked when the View->"Refresh" menu item is clicked.
	 */
	public boolean refresh()
	{
		// Rediscovery runs first because createPhysicalView below reads the static unit state it
		// rebuilds. The MLT and VLAN caches are cleared so they reload for the new stack.
		DiscoverChildren(); //refresh chassis

		Mlt.clear();        //refresh mlt
		VlanBayStack.clear();//refresh vlan

		PhysicalView	view	= getView();
		// The status timer is stopped and the view emptied before it is rebuilt from this element.
		view.setStatusTimer( false);
		view.clear();
		try
		{
			Discover.getInstance().createPhysicalView( this);
		}
		catch( Exception anyException)
		{
			// A failure building the view is shown to the user instead of thrown. The view is
			// still repainted and refresh still returns true.
			Util.errorMessage( view, anyException);
		}
		view.repaint();

		//the menu would be new after a "refresh"
		//so call the updateSpanningTreeMenuItems() to chk again
		updateSpanningTreeMenuItems();

		return true;
	}


	////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////
	protected void DiscoverChildren()
	{
		// Start every discovery from the defaults: 32 ports per unit, default row height, no base
		// unit indexes. A stale 64-port setting would otherwise survive a unit swap.
		BayStackChasHeight=BayStackChasHeightDefault;
		PortPerUnit = BayStackChasPortIndexRange;
		_baseUnitIndeces = null;

		// Clearing every position array makes getChildPos return null for models no longer in the
		// stack.
		_Chassis460_24Pos = null;
		_Chassis460_24_PWRPos = null;
		_Chassis470_24TPos = null;
		_Chassis470_24T_PwrPos = null;
		_Chassis470_48TPos = null;
		_Chassis470_48T_PwrPos = null;
		_Chassis3510_24TPos = null;
		_Chassis5510_48TPos = null;
		_Chassis5510_24TPos = null;
		_Chassis5520_48TPos = null;
		_Chassis5520_24TPos = null;
		_Chassis5530_24TPos = null;
		_Chassis1512TXPos = null;
		_Chassis1450Pos = null;
		_Chassis1400Pos = null;
		_Chassis350_12Pos = null;
		_Chassis350_24Pos = null;
		_Chassis350_200_12Pos = null;
		_Chassis350_200_24Pos = null;
		_Chassis410_24Pos = null;
		_Chassis450_24Pos = null;
		_Chassis450_12Pos = null;
		_Chassis450_12FPos = null;
		_Chassis450_200_24Pos = null;
		_Chassis450_200_12Pos = null;
		_Chassis420_24TPos = null;
		_Chassis425_24TPos = null;
		_Chassis425_48TPos = null;
		_Chassis325_24TPos = null;
		_Chassis325_24GPos = null;
	    _Chassis380_24TPos = null;
	    _Chassis380_24FPos = null;
	    _chasDwnPos = null;
		_chasUnsupportedPos = null;

		// Per-model lists of y offsets, one entry per unit, turned into position arrays after the
		// walk.
		Array chas460_24List        = new Array();
		Array chas460_24PwrList     = new Array();
		Array chas470_24TList       = new Array();
		Array chas470_24TPwrList    = new Array();
		Array chas470_48TList       = new Array();
		Array chas470_48TPwrList    = new Array();
		Array chas3510_24TList      = new Array();
		Array chas5510_24TList      = new Array();
		Array chas5510_48TList      = new Array();
		Array chas5520_24TList      = new Array();
		Array chas5530_24TList      = new Array();
		Array chas5520_48TList      = new Array();
		Array chas1512TXList        = new Array();
		Array chas1450List          = new Array();
		Array chas1400List          = new Array();
		Array chas350_12List        = new Array();
		Array chas350_24List        = new Array();
		Array chas350_200_12List    = new Array();
		Array chas350_200_24List    = new Array();
		Array chas410_24List        = new Array();
		Array chas450_24List        = new Array();
		Array chas450_12List        = new Array();
		Array chas450_12FList       = new Array();
		Array chas450_200_24List    = new Array();
		Array chas450_200_12List    = new Array();
		Array chas420_24TList       = new Array();
		Array chas425_24TList       = new Array();
		Array chas425_48TList       = new Array();
		Array chas325_24TList       = new Array();
		Array chas325_24GList       = new Array();
				Array chas380_24TList       = new Array();
		Array chas380_24FList       = new Array();
		Array chasDownList          = new Array();
		Array chasUnsupportedList          = new Array();

		// Family flags are recomputed from this walk only.
		_b470Chassis = false;
		_b460Chassis = false;
		_b2000Chassis = false;
		_b450Chassis = false;

                // supportcheck means some unit wants the operational-mode query. support64port
                // means a unit already forced 64 ports. The second latches true, while a later
                // 460/470 unit can reset the first to false.
                boolean supportcheck = false;
                boolean support64port = false;


		// The previous type list is emptied before being replaced by a new one, so any caller
		// still holding the old Array also sees it cleared.
		_numChas  = 0;
		if(_chasType != null)
		{
		  _chasType.clear();
		}
		_chasType    = new Array();
		_mdaType     = new int[ 8];
		_mdaSubType  = new int[ 8];
		// All 8 x 14 GBIC cells start as GBIC_GBIC; only ports reported as type 727 get a real
		// code.
		_gbicType    = new int[ 8][ 14];

		for( int ut1=0; ut1<_gbicType.length; ut1++)
		{
			for( int ut2=0; ut2<_gbicType[0].length; ut2++)
				_gbicType[ut1][ut2] = GBIC_GBIC;
		}

		// Device firmware version, compared below to choose port numbering per unit model.
		int[] deviceversion = DmId.getVersion();

                ////////////////////////////
                //modify _chasGrpEncodeFactor
                SnmpPDU temp = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array( 3));
                temp.addNull( new SnmpOID( _decodeFactorOid, 3));//get chassis factor
                temp.addNull( new SnmpOID( _decodeFactorOid, 4));//get pwr factor
                temp.addNull( new SnmpOID( _decodeFactorOid, 6));//get fan factor
                SnmpPDU reply;
                try
                {
                    reply = Discover.getSession().send( temp);
                    if( reply != null)
                    {
                        if( reply.getVar(0) instanceof SnmpInt ) _chasGrpEncodeFactor = ((SnmpInt)reply.getVar(0)).getValue();
                        if( reply.getVar(1) instanceof SnmpInt ) _chasGrpEncodeFactor_pwr = ((SnmpInt)reply.getVar(1)).getValue();
                        if( reply.getVar(2) instanceof SnmpInt ) _chasGrpEncodeFactor_fan = ((SnmpInt)reply.getVar(2)).getValue();
                    }
                }
                catch( SnmpException err) { }
                //modify _chasGrpEncodeFactor
                ////////////////////////////


		String[]	chasTypeOid		= new String[] {"s5ChasComType"};
		// The table is walked with the root element's MIB nodes, so the returned varbinds follow
		// OID order: unit-group index, then attribute.
		SnmpTable	chasTypeTable	= new SnmpTable( Discover.getRootElement().getPEInfo().getMibNodes());
		Array ret = chasTypeTable.get( Discover.getSession(), chasTypeOid, _maxRepeater, 3);

		for( int chassI=0; chassI<ret.size(); chassI++)
		{
			SnmpVarBind vb = (SnmpVarBind) ret.elementAt( chassI);
			SnmpOID oid = vb.getOid();

			// The first OID past the prefix ends the scan; later entries are ignored.
			if( !oid.startsWith( _targetOid))  break;
			int[] ok = oid.getValue();//not saved
			// Example: prefix plus .15.0 gives chasIndex 15 and chasAttribute 0, which is unit 3
			// under factor 5.
			int chasIndex = ok[_targetOid.length];
			int chasAttribute = ok[_targetOid.length+1];//as mda number
			// The value is itself an OID. Its element 12 is the type code, or its last element
			// when it is 12 or fewer long; element 13, when present, is the subtype.
			int[] value = ((SnmpOID)vb.getVar()).getValue();
			boolean chk470Desc = false;
			int type  = 0;
			int gbic  = 0;
			if( value.length>12)   type = value[12];
			else                   type = value[ value.length-1];

			// Only types 724 and 742 take a subtype. Type 742 folds it in as type*1000 + subtype,
			// so subtype 1 becomes 742001 (drawn as Chassis325_24T) and subtype 2 becomes 742002
			// (Chassis325_24G). Type 724 keeps its code, which the switch below sends to the
			// unsupported list.
			if(type == 724 && value.length>13) chk470Desc = true;
			int subtype = chk470Desc?value[13]:0;
			if(type == 742)//sub-typed chassis: type*1000 + subtype
			{
				if(value.length>13) chk470Desc = true;
				subtype = chk470Desc?value[13]:0;
				type = (type*1000) + subtype;
			}

			//if mda type is 727, there exists a gbic
			//if gbic exists, we check if it changed later
			if(type==727 && value.length>13)
			{
				if( chasIndex % _chasGrpEncodeFactor == 0 && chasAttribute>=1 && chasAttribute<=_gbicType[0].length ) //chasIndex = chassis number
				{
					gbic = value[13];
					int chas = chasIndex/_chasGrpEncodeFactor - 1;
					int port = chasAttribute - 1;
					_gbicType[ chas][ port] = gbic;
				}
			}

			// Only attribute-0 rows describe units or modules; other attribute rows are used for
			// nothing but the GBIC check above.
			if(chasAttribute == 0)
			{
			  // An index that is a multiple of the encode factor is a unit; any other attribute-0
			  // index is a module of the last unit added.
			  if( (chasIndex % _chasGrpEncodeFactor) ==0)//chasIndex = chassis number
			  {

				// The next expected unit index is (_numChas+1)*factor. Each skipped unit gets a
				// down placeholder and type -1. Example with factor 5 and _numChas 0 meeting index
				// 15: placeholders go at y 0 and 131, and the unit lands at y 262. Filling stops
				// once 8 rows exist.
				if( chasIndex != ((_numChas+1)*_chasGrpEncodeFactor))//units missing before this one
				{
					while((chasIndex != ((_numChas+1)*_chasGrpEncodeFactor)) && _numChas<8) //chs 1-8
					{
                                                chasDownList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer( -1));
						_numChas++;
					}
				}

				// Each recognised code appends the unit's y offset to its model list and the code
				// to _chasType. Row n of _chasType therefore always matches row n of the drawing.
				// Some codes also set a family flag or change PortPerUnit.
				switch ( type)
				{
					case 668:
						chas460_24List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(668));
						_b2000Chassis = true;
                                                _b460Chassis = true;
                                                // When DmId.compareVersions ranks the device version
                                                // against 2.5.0 with a result of zero or more, this
                                                // unit asks for the operational-mode check. The
                                                // 3.6.0 comparison instead forces 64 ports and
                                                // withdraws that request.
                                                if( DmId.compareVersions( new int[] { 2, 5, 0}, deviceversion) >= 0)
                                                {
                                                   supportcheck = true;
                                                }
                                                if( DmId.compareVersions( new int[] { 3, 6, 0 }, deviceversion) >= 0)
                                                {
                                                   supportcheck = false;
                                                   PortPerUnit = CondorChasPortIndexRange;
                                                   support64port = true;
                                                }
                                                break;
					case 730:
						chas460_24PwrList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(730));
                                                _b460Chassis = true;
                                                if( DmId.compareVersions( new int[] { 3, 0, 0}, deviceversion) >= 0)
                                                {
                                                   supportcheck = true;
                                                }
                                                if( DmId.compareVersions( new int[] { 3, 6, 0 }, deviceversion) >= 0)
                                                {
                                                   supportcheck = false;
                                                   PortPerUnit = CondorChasPortIndexRange;
                                                   support64port = true;
                                                }
						break;
					case 734:
						chas470_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(734));
						_b470Chassis = true;
                                                // When DmId.isMarconi() is true, this unit forces 64
                                                // ports and leaves the switch early, skipping both
                                                // version checks.
                                                if(DmId.isMarconi())
						{
						   support64port = true;
						   PortPerUnit = CondorChasPortIndexRange;
							break;
						}
						if( DmId.compareVersions( new int[] { 3, 0, 0}, deviceversion) >= 0)
                                                {
                                                   supportcheck = true;
                                                }
                                                if( DmId.compareVersions( new int[] { 3, 6, 0 }, deviceversion) >= 0)
                                                {
                                                   supportcheck = false;
                                                   PortPerUnit = CondorChasPortIndexRange;
                                                   support64port = true;
                                                }
						break;
					// This code and 744, 745, 732, 733, 740, 741, 747, 748 and 739 force 64 ports
					// regardless of version. 741 is drawn as Chassis425_48T.
					case 726:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas470_48TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(726));
						_b470Chassis = true;
                                                support64port = true;
                                                break;
					case 744:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas470_24TPwrList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(744));
                                                support64port = true;
                                                break;
					case 745:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas470_48TPwrList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(745));
                                                support64port = true;
                                                break;
					case 732:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas5510_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(732));
                                                support64port = true;
                                                break;
					case 733:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas5510_48TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(733));
                                                support64port = true;
                                                break;
					case 740:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas5520_48TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(740));
                                                support64port = true;
                                                break;
					case 741:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas425_48TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(741));
                                                support64port = true;
                                                break;
				    // These codes leave PortPerUnit unchanged and set no family flag.
				    case 722:
						chas1512TXList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(722));
						break;
					case 728:
						chas1450List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(728));
						break;
					case 729:
						chas1400List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(729));
						break;
					// The ten codes from here to 674 all set _b450Chassis. isChas450 tests the
					// same set, and with one such unit present the RSTP and MSTP menu items stay
					// disabled.
					case 672:
						chas350_12List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(672));
                                                _b450Chassis = true;
                                                break;
					case 671:
						chas350_24List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(671));
						_b450Chassis = true;
                                                break;
					case 676:
						chas350_200_12List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(676));
						_b450Chassis = true;
                                                break;
					case 675:
						chas350_200_24List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(675));
						_b450Chassis = true;
                                                break;
					case 655:
						chas410_24List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(655));
						_b450Chassis = true;
                                                break;
					case 653:
						chas450_24List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(653));
						_b450Chassis = true;
                                                break;
					case 654:
						chas450_12List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(654));
						_b450Chassis = true;
                                                break;
					case 681:
						chas450_12FList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(681));
						_b450Chassis = true;
                                                break;
					case 667:
						chas450_200_24List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(667));
						_b450Chassis = true;
                                                break;
					case 674:
						chas450_200_12List.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(674));
						_b450Chassis = true;
                                                break;
					case 742001:
						chas325_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(742001));
						break;
					case 742002:
						chas325_24GList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(742002));
						break;
					case 723:
						chas380_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(723));
						break;
					case 731:
						chas380_24FList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(731));
						break;
					case 747:
						PortPerUnit = CondorChasPortIndexRange;
						chas5530_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(747));
                                                support64port = true;
                                                break;
					case 748:
						PortPerUnit = CondorChasPortIndexRange;
						chas3510_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(748));
                                                support64port = true;
                                                break;
					case 737:
                                                // For 737 and 720, 64-port numbering depends only on
                                                // the 3.1.0 version comparison; the operational-mode
                                                // check is never requested.
                                                if( DmId.compareVersions( new int[] { 3, 1, 0 }, deviceversion) >= 0)
                                                {
                                                   support64port = true;
                                                   PortPerUnit = CondorChasPortIndexRange;
                                                }
						chas425_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(737));
						break;
					case 739:
						PortPerUnit = CondorChasPortIndexRange;
                                                chas5520_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(739));
                                                support64port = true;
                                                break;
					case 720:
						chas420_24TList.addElement(new Integer( BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer(720));
                                                if( DmId.compareVersions( new int[] { 3, 1, 0 }, deviceversion) >= 0)
                                                {
                                                   support64port = true;
                                                   PortPerUnit = CondorChasPortIndexRange;
                                                }
						break;
					default:
						// An unknown code still takes a row, drawn as ChassisUnsupported, with
						// type -1. isChasInvalid therefore reports it the same as a gap.
						chasUnsupportedList.addElement(new Integer(BayStackChasHeight*(_numChas)));
						_chasType.addElement(new Integer( -1));
						break;
				}
				// The row count advances once per unit row, after its type is recorded.
				_numChas++;
			  }
			  else
			  {
			    // Module row: stored against the most recently added unit, and replaced if that
			    // unit has several.
			    _mdaType[ _numChas - 1]    = type;
			    _mdaSubType[ _numChas - 1] = subtype;
			  }
			}
		}

		// Each non-empty list becomes an n x 2 array of {0, y}. getChildIndex later turns y back
		// into the unit number.
		if(chas460_24List.size() != 0)
		{
		   _Chassis460_24Pos = new int[chas460_24List.size()][2];
			for(int i=0;i<chas460_24List.size();i++)
			{
			   _Chassis460_24Pos[i][0] = 0;
			   _Chassis460_24Pos[i][1] = ((Integer)chas460_24List.elementAt(i)).intValue();
			}
		}
		if(chas460_24PwrList.size() != 0)
		{
		   _Chassis460_24_PWRPos   = new int[chas460_24PwrList.size()][2];
			for(int i=0;i<chas460_24PwrList.size();i++)
			{
			   _Chassis460_24_PWRPos[i][0] = 0;
			   _Chassis460_24_PWRPos[i][1] = ((Integer)chas460_24PwrList.elementAt(i)).intValue();
			}
		}
		if(chas470_24TList.size() != 0)
		{
		   _Chassis470_24TPos = new int[chas470_24TList.size()][2];
			for(int i=0;i<chas470_24TList.size();i++)
			{
			   _Chassis470_24TPos[i][0] = 0;
			   _Chassis470_24TPos[i][1] = ((Integer)chas470_24TList.elementAt(i)).intValue();
			}
		}
		if(chas470_24TPwrList.size() != 0)
		{
		   _Chassis470_24T_PwrPos = new int[chas470_24TPwrList.size()][2];
			for(int i=0;i<chas470_24TPwrList.size();i++)
			{
			   _Chassis470_24T_PwrPos[i][0] = 0;
			   _Chassis470_24T_PwrPos[i][1] = ((Integer)chas470_24TPwrList.elementAt(i)).intValue();
			}
		}
		if(chas470_48TList.size() != 0)
		{
		   _Chassis470_48TPos = new int[chas470_48TList.size()][2];
			for(int i=0;i<chas470_48TList.size();i++)
			{
			   _Chassis470_48TPos[i][0] = 0;
			   _Chassis470_48TPos[i][1] = ((Integer)chas470_48TList.elementAt(i)).intValue();
			}
		}
		if(chas470_48TPwrList.size() != 0)
		{
		   _Chassis470_48T_PwrPos = new int[chas470_48TPwrList.size()][2];
			for(int i=0;i<chas470_48TPwrList.size();i++)
			{
			   _Chassis470_48T_PwrPos[i][0] = 0;
			   _Chassis470_48T_PwrPos[i][1] = ((Integer)chas470_48TPwrList.elementAt(i)).intValue();
			}
		}
		if(chas3510_24TList.size() != 0)
		{
		   _Chassis3510_24TPos = new int[chas3510_24TList.size()][2];
			for(int i=0;i<chas3510_24TList.size();i++)
			{
			   _Chassis3510_24TPos[i][0] = 0;
			   _Chassis3510_24TPos[i][1] = ((Integer)chas3510_24TList.elementAt(i)).intValue();
			}
		}
		if(chas5510_48TList.size() != 0)
		{
		   _Chassis5510_48TPos = new int[chas5510_48TList.size()][2];
			for(int i=0;i<chas5510_48TList.size();i++)
			{
			   _Chassis5510_48TPos[i][0] = 0;
			   _Chassis5510_48TPos[i][1] = ((Integer)chas5510_48TList.elementAt(i)).intValue();
			}
		}
		if(chas5510_24TList.size() != 0)
		{
		   _Chassis5510_24TPos = new int[chas5510_24TList.size()][2];
			for(int i=0;i<chas5510_24TList.size();i++)
			{
			   _Chassis5510_24TPos[i][0] = 0;
			   _Chassis5510_24TPos[i][1] = ((Integer)chas5510_24TList.elementAt(i)).intValue();
			}
		}
		if(chas5520_48TList.size() != 0)
		{
		   _Chassis5520_48TPos   = new int[chas5520_48TList.size()][2];
			for(int i=0;i<chas5520_48TList.size();i++)
			{
			   _Chassis5520_48TPos[i][0] = 0;
			   _Chassis5520_48TPos[i][1] = ((Integer)chas5520_48TList.elementAt(i)).intValue();
			}
		}
		if(chas5520_24TList.size() != 0)
		{
		   _Chassis5520_24TPos = new int[chas5520_24TList.size()][2];
			for(int i=0;i<chas5520_24TList.size();i++)
			{
			   _Chassis5520_24TPos[i][0] = 0;
			   _Chassis5520_24TPos[i][1] = ((Integer)chas5520_24TList.elementAt(i)).intValue();
			}
		}
		if(chas5530_24TList.size() != 0)
		{
		   _Chassis5530_24TPos   = new int[chas5530_24TList.size()][2];
			for(int i=0;i<chas5530_24TList.size();i++)
			{
			   _Chassis5530_24TPos[i][0] = 0;
			   _Chassis5530_24TPos[i][1] = ((Integer)chas5530_24TList.elementAt(i)).intValue();
			}
		}
		if(chas1512TXList.size() != 0)
		{
		   _Chassis1512TXPos   = new int[chas1512TXList.size()][2];
			for(int i=0;i<chas1512TXList.size();i++)
			{
			   _Chassis1512TXPos[i][0] = 0;
			   _Chassis1512TXPos[i][1] = ((Integer)chas1512TXList.elementAt(i)).intValue();
			}
		}
		if(chas1450List.size() != 0)
		{
		   _Chassis1450Pos     = new int[chas1450List.size()][2];
			for(int i=0;i<chas1450List.size();i++)
			{
			   _Chassis1450Pos[i][0] = 0;
			   _Chassis1450Pos[i][1] = ((Integer)chas1450List.elementAt(i)).intValue();
			}
		}
		if(chas1400List.size() != 0)
		{
		   _Chassis1400Pos     = new int[chas1400List.size()][2];
			for(int i=0;i<chas1400List.size();i++)
			{
			   _Chassis1400Pos[i][0] = 0;
			   _Chassis1400Pos[i][1] = ((Integer)chas1400List.elementAt(i)).intValue();
			}
		}
		if(chas350_12List.size() != 0)
		{
		   _Chassis350_12Pos   = new int[chas350_12List.size()][2];
			for(int i=0;i<chas350_12List.size();i++)
			{
			   _Chassis350_12Pos[i][0] = 0;
			   _Chassis350_12Pos[i][1] = ((Integer)chas350_12List.elementAt(i)).intValue();
			}
		}
		if(chas350_24List.size() != 0)
		{
		   _Chassis350_24Pos   = new int[chas350_24List.size()][2];
			for(int i=0;i<chas350_24List.size();i++)
			{
			   _Chassis350_24Pos[i][0] = 0;
			   _Chassis350_24Pos[i][1] = ((Integer)chas350_24List.elementAt(i)).intValue();
			}
		}
		if(chas350_200_12List.size() != 0)
		{
		   _Chassis350_200_12Pos   = new int[chas350_200_12List.size()][2];
			for(int i=0;i<chas350_200_12List.size();i++)
			{
			   _Chassis350_200_12Pos[i][0] = 0;
			   _Chassis350_200_12Pos[i][1] = ((Integer)chas350_200_12List.elementAt(i)).intValue();
			}
		}
		if(chas350_200_24List.size() != 0)
		{
		   _Chassis350_200_24Pos   = new int[chas350_200_24List.size()][2];
			for(int i=0;i<chas350_200_24List.size();i++)
			{
			   _Chassis350_200_24Pos[i][0] = 0;
			   _Chassis350_200_24Pos[i][1] = ((Integer)chas350_200_24List.elementAt(i)).intValue();
			}
		}
		if(chas410_24List.size() != 0)
		{
		   _Chassis410_24Pos   = new int[chas410_24List.size()][2];
			for(int i=0;i<chas410_24List.size();i++)
			{
			   _Chassis410_24Pos[i][0] = 0;
			   _Chassis410_24Pos[i][1] = ((Integer)chas410_24List.elementAt(i)).intValue();
			}
		}
		if(chas450_24List.size() != 0)
		{
		   _Chassis450_24Pos   = new int[chas450_24List.size()][2];
			for(int i=0;i<chas450_24List.size();i++)
			{
			   _Chassis450_24Pos[i][1] = 0;
			   _Chassis450_24Pos[i][1] = ((Integer)chas450_24List.elementAt(i)).intValue();
			}
		}
		if(chas450_12List.size() != 0)
		{
		   _Chassis450_12Pos   = new int[chas450_12List.size()][2];
			for(int i=0;i<chas450_12List.size();i++)
			{
			   _Chassis450_12Pos[i][0] = 0;
			   _Chassis450_12Pos[i][1] = ((Integer)chas450_12List.elementAt(i)).intValue();
			}
		}
		if(chas450_12FList.size() != 0)
		{
		   _Chassis450_12FPos   = new int[chas450_12FList.size()][2];
			for(int i=0;i<chas450_12FList.size();i++)
			{
			   _Chassis450_12FPos[i][0] = 0;
			   _Chassis450_12FPos[i][1] = ((Integer)chas450_12FList.elementAt(i)).intValue();
			}
		}
		if(chas450_200_24List.size() != 0)
		{
		   _Chassis450_200_24Pos   = new int[chas450_200_24List.size()][2];
			for(int i=0;i<chas450_200_24List.size();i++)
			{
			   _Chassis450_200_24Pos[i][0] = 0;
			   _Chassis450_200_24Pos[i][1] = ((Integer)chas450_200_24List.elementAt(i)).intValue();
			}
		}
		if(chas450_200_12List.size() != 0)
		{
		   _Chassis450_200_12Pos   = new int[chas450_200_12List.size()][2];
			for(int i=0;i<chas450_200_12List.size();i++)
			{
			   _Chassis450_200_12Pos[i][0] = 0;
			   _Chassis450_200_12Pos[i][1] = ((Integer)chas450_200_12List.elementAt(i)).intValue();
			}
		}
	    if(chas420_24TList.size() != 0)
	    {
	        _Chassis420_24TPos   = new int[chas420_24TList.size()][2];
			for(int i=0;i<chas420_24TList.size();i++)
			{
			   _Chassis420_24TPos[i][0] = 0;
			   _Chassis420_24TPos[i][1] = ((Integer)chas420_24TList.elementAt(i)).intValue();
			}
	    }
	    if(chas425_24TList.size() != 0)
	    {
	        _Chassis425_24TPos   = new int[chas425_24TList.size()][2];
			for(int i=0;i<chas425_24TList.size();i++)
			{
			   _Chassis425_24TPos[i][0] = 0;
			   _Chassis425_24TPos[i][1] = ((Integer)chas425_24TList.elementAt(i)).intValue();
			}
	    }
	    if(chas425_48TList.size() != 0)
	    {
	        _Chassis425_48TPos   = new int[chas425_48TList.size()][2];
			for(int i=0;i<chas425_48TList.size();i++)
			{
			   _Chassis425_48TPos[i][0] = 0;
			   _Chassis425_48TPos[i][1] = ((Integer)chas425_48TList.elementAt(i)).intValue();
			}
	    }
	    if(chas325_24TList.size() != 0)
	    {
	        _Chassis325_24TPos   = new int[chas325_24TList.size()][2];
			for(int i=0;i<chas325_24TList.size();i++)
			{
			   _Chassis325_24TPos[i][0] = 0;
			   _Chassis325_24TPos[i][1] = ((Integer)chas325_24TList.elementAt(i)).intValue();
			}
	    }
	    if(chas325_24GList.size() != 0)
	    {
	        _Chassis325_24GPos   = new int[chas325_24GList.size()][2];
			for(int i=0;i<chas325_24GList.size();i++)
			{
			   _Chassis325_24GPos[i][0] = 0;
			   _Chassis325_24GPos[i][1] = ((Integer)chas325_24GList.elementAt(i)).intValue();
			}
	    }
		if(chas380_24TList.size() != 0)
		{
			_Chassis380_24TPos   = new int[chas380_24TList.size()][2];
			for(int i=0;i<chas380_24TList.size();i++)
			{
				_Chassis380_24TPos[i][0] = 0;
				_Chassis380_24TPos[i][1] = ((Integer)chas380_24TList.elementAt(i)).intValue();
			}
		}
		if(chas380_24FList.size() != 0)
		{
			_Chassis380_24FPos   = new int[chas380_24FList.size()][2];
			for(int i=0;i<chas380_24FList.size();i++)
			{
				_Chassis380_24FPos[i][0] = 0;
				_Chassis380_24FPos[i][1] = ((Integer)chas380_24FList.elementAt(i)).intValue();
			}
		}
		if( BayStackChasHeight==BayStackChasHeightDefault)
		{
		    // Rows for gap placeholders and unsupported units are converted the same way as the
		    // model lists.
		    if(chasDownList.size() != 0)
		    {
		        _chasDwnPos = new int[chasDownList.size()][2];
				for(int i=0;i<chasDownList.size();i++)
				{
				   _chasDwnPos[i][0] = 0;
				   _chasDwnPos[i][1] = ((Integer)chasDownList.elementAt(i)).intValue();
				}
		    }
			if(chasUnsupportedList.size() != 0)
			{
				_chasUnsupportedPos = new int[chasUnsupportedList.size()][2];
				for(int i=0;i<chasUnsupportedList.size();i++)
				{
					_chasUnsupportedPos[i][0] = 0;
					_chasUnsupportedPos[i][1] = ((Integer)chasUnsupportedList.elementAt(i)).intValue();
				}
		    }
		}
                // The extra GET runs only when some unit asked for it and no unit already forced
                // 64 ports; checkOperationMode can then still raise PortPerUnit.
                if(supportcheck && !support64port) checkOperationMode();
		// The mode is read after the units so updateSpanningTreeMenuItems, called by refresh and
		// endDiscovery, sees the current value.
		getSpanningTreeOperationMode();
	}


        /**
         * GETs instance 0 of the operational-mode OID and switches to 64 ports only for value 1.
         * Any other value, a non-integer reply, no reply or an SnmpException leave PortPerUnit as
         * set. Nothing is sent unless initSystemAttrib found the object.
         */
        protected void checkOperationMode()
        {
                boolean optmodeok = false;
		if( _s5AgSysCurrentOperationalModeExist)
		{
                    SnmpPDU snmppdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(1));
                    snmppdu.addNull( new SnmpOID( _s5AgSysCurrentOperationalModeOid, 0));
                    SnmpPDU var = null;
                    try
                    {
                       var = Discover.getSession().send( snmppdu);
                       if( (var != null) && (var.getVar(0) instanceof SnmpInt )) optmodeok= (((SnmpInt)var.getVar(0)).getValue()==1)?true:false;
                    }
                    catch( SnmpException err) { }
                }
                if( optmodeok) PortPerUnit = CondorChasPortIndexRange;     //operational mode 1 uses 64 ports per unit
        }


	/**
	 * Static read of the mode last stored by getSpanningTreeOperationMode. It stays at 1 until a
	 * discovery reads something else.
	 */
	public final static int getSpanningTreeOperMode()
	{
		return _spanningTreeOperMode;
	}


	/** set value for stp mode
	 */
	protected void getSpanningTreeOperationMode()
	{
		// Resetting to 1 first means a missing object, a failed GET or a non-integer reply all
		// leave mode 1.
		_spanningTreeOperMode = 1; //default
		if( _s5AgSysSpanningTreeOperModeExist)
		{
                    SnmpPDU snmppdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(1));
                    snmppdu.addNull( new SnmpOID( _s5AgSysSpanningTreeOperModeOid, 0));
                    SnmpPDU var = null;
                    try
                    {
                       var = Discover.getSession().send( snmppdu);
                       if( (var != null) && (var.getVar(0) instanceof SnmpInt )) _spanningTreeOperMode = ((SnmpInt)var.getVar(0)).getValue(); //1:STG mode. 2:PVST mode. 3:RSTP mode. 4:MSTP mode.
                    }
                    catch( SnmpException err) { }
                }
        }


	////////////////////////////////////////////////////////////////////////////
	// Inhertited Methods
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns this Object's Child physical bounding rectangles.
	 */
	public int[][] getChildPos( Class element)
	{
		// Returns the {x, y} rows for the given child class, or null when the stack has none.
		// ChassisDown and any other class not listed get the gap placeholder rows.
		if(element == Chassis460_24.class)    return _Chassis460_24Pos;
		if(element == Chassis460_24_PWR.class)return _Chassis460_24_PWRPos;
		if(element == Chassis470_24T.class)   return _Chassis470_24TPos;
		if(element == Chassis470_24T_PWR.class)return _Chassis470_24T_PwrPos;
		if(element == Chassis470_48T.class)   return _Chassis470_48TPos;
		if(element == Chassis470_48T_PWR.class)return _Chassis470_48T_PwrPos;
		if(element == Chassis1512TX.class)    return _Chassis1512TXPos;
		if(element == Chassis1450.class)      return _Chassis1450Pos;
		if(element == Chassis1400.class)      return _Chassis1400Pos;
		if(element == Chassis350_12.class)    return _Chassis350_12Pos;
		if(element == Chassis350_24.class)    return _Chassis350_24Pos;
		if(element == Chassis350_200_12.class)    return _Chassis350_200_12Pos;
		if(element == Chassis350_200_24.class)    return _Chassis350_200_24Pos;
		if(element == Chassis410_24.class)    return _Chassis410_24Pos;
		if(element == Chassis450_24.class)    return _Chassis450_24Pos;
		if(element == Chassis450_12.class)    return _Chassis450_12Pos;
		if(element == Chassis450_12F.class)    return _Chassis450_12FPos;
		if(element == Chassis450_200_24.class)    return _Chassis450_200_24Pos;
		if(element == Chassis450_200_12.class)    return _Chassis450_200_12Pos;
		if(element == Chassis420_24T.class)   return _Chassis420_24TPos;
		if(element == Chassis425_24T.class)   return _Chassis425_24TPos;
		if(element == Chassis425_48T.class)   return _Chassis425_48TPos;
		if(element == Chassis325_24T.class)   return _Chassis325_24TPos;
		if(element == Chassis325_24G.class)   return _Chassis325_24GPos;
		if(element == Chassis380_24T.class)   return _Chassis380_24TPos;
		if(element == Chassis380_24F.class)   return _Chassis380_24FPos;
		if(element == Chassis3510_24T.class)  return _Chassis3510_24TPos;
		if(element == Chassis5510_48T.class)  return _Chassis5510_48TPos;
		if(element == Chassis5510_24T.class)  return _Chassis5510_24TPos;
		if(element == Chassis5520_48T.class)  return _Chassis5520_48TPos;
		if(element == Chassis5520_24T.class)  return _Chassis5520_24TPos;
		if(element == Chassis5530_24TFD.class)return _Chassis5530_24TPos;
		if(element == ChassisUnsupported.class)return _chasUnsupportedPos;
                return _chasDwnPos;
	}


	/**
	 * Returns this Object's Child physical index.
	 */
	public int[] getChildIndex( Class element, int i)
	{
		int rs = 0;
		// Picks the y offset of the i-th unit of that class. The class's array must be non-null
		// and i within its length.
		if(element == Chassis470_48T.class)     rs = _Chassis470_48TPos[i][1];
		else
		if(element == Chassis470_48T_PWR.class) rs = _Chassis470_48T_PwrPos[i][1];
		else
		if(element == Chassis470_24T.class)     rs = _Chassis470_24TPos[i][1];
		else
		if(element == Chassis470_24T_PWR.class) rs = _Chassis470_24T_PwrPos[i][1];
		else
		if(element == Chassis460_24.class)      rs = _Chassis460_24Pos[i][1];
		else
		if(element == Chassis460_24_PWR.class)  rs = _Chassis460_24_PWRPos[i][1];
		else
		if(element == Chassis5510_48T.class)    rs = _Chassis5510_48TPos[i][1];
		else
		if(element == Chassis5520_48T.class)    rs = _Chassis5520_48TPos[i][1];
		else
		if(element == Chassis5510_24T.class)    rs = _Chassis5510_24TPos[i][1];
		else
		if(element == Chassis5520_24T.class)    rs = _Chassis5520_24TPos[i][1];
		else
		if(element == Chassis5530_24TFD.class)  rs = _Chassis5530_24TPos[i][1];
		else
		if(element == Chassis3510_24T.class)    rs = _Chassis3510_24TPos[i][1];
		else
		if(element == Chassis1512TX.class)      rs = _Chassis1512TXPos[i][1];
		else
		if(element == Chassis1450.class)        rs = _Chassis1450Pos[i][1];
		else
		if(element == Chassis1400.class)        rs = _Chassis1400Pos[i][1];
		else
		if(element == Chassis350_12.class)      rs = _Chassis350_12Pos[i][1];
		else
		if(element == Chassis350_24.class)      rs = _Chassis350_24Pos[i][1];
		else
		if(element == Chassis350_200_12.class)      rs = _Chassis350_200_12Pos[i][1];
		else
		if(element == Chassis350_200_24.class)      rs = _Chassis350_200_24Pos[i][1];
		else
		if(element == Chassis410_24.class)      rs = _Chassis410_24Pos[i][1];
		else
		if(element == Chassis450_24.class)      rs = _Chassis450_24Pos[i][1];
		else
		if(element == Chassis450_12.class)      rs = _Chassis450_12Pos[i][1];
		else
		if(element == Chassis450_12F.class)     rs = _Chassis450_12FPos[i][1];
		else
		if(element == Chassis450_200_24.class)      rs = _Chassis450_200_24Pos[i][1];
		else
		if(element == Chassis450_200_12.class)      rs = _Chassis450_200_12Pos[i][1];
		else
		if(element == Chassis420_24T.class)     rs = _Chassis420_24TPos[i][1];
		else
		if(element == Chassis425_24T.class)     rs = _Chassis425_24TPos[i][1];
		else
		if(element == Chassis425_48T.class)     rs = _Chassis425_48TPos[i][1];
		else
		if(element == Chassis325_24T.class)     rs = _Chassis325_24TPos[i][1];
		else
		if(element == Chassis325_24G.class)     rs = _Chassis325_24GPos[i][1];
		else
		if(element == Chassis380_24T.class)     rs = _Chassis380_24TPos[i][1];
		else
		if(element == Chassis380_24F.class)     rs = _Chassis380_24FPos[i][1];
		else
		if(element == ChassisUnsupported.class) rs = _chasUnsupportedPos[i][1];
		else
		rs =  _chasDwnPos[i][1];

		// Turns y back into the unit number and encodes it with the factor: y 262 with height 131
		// is unit 262/131+1 = 3, which with factor 5 gives index 15. That is the same index the
		// walk reported for the unit.
		int slotIndex = _chasGrpEncodeFactor*(rs/BayStackChasHeight+1);//slotIndex=chassisindex
		return new int[]
		{
                        3,
                        slotIndex,
			0
		};
	}


	/**
	 * Returns the dimensions of this Object.
	 */
	public Dimension getSize()
	{
		// Height grows by one row per unit, placeholders included: 3 rows give 790 x 393.
		return new Dimension(BayStackChasWith, _numChas*BayStackChasHeight);
	}


	/**
	 * Returns the path to the bitmap for this Object's front panel.
	 */
	public String getBitmap()
	{
		return null;
	}


	/**
	 * Returns the classes of this Object's children.
	 */
	public Class[] getChildren()
	{
		// The framework asks getChildPos about each class listed here.
		return _Children;
	}


	/**
	 * slotNum is a 0-based unit row from 0 to 7; rows without a module row return 0.
	 */
	public final static int getMdaType( int slotNum)
	{
		return _mdaType[slotNum];
	}

	public final static int getMdaSubType( int slotNum)
	{
		return _mdaSubType[slotNum];
	}

	/**
	 * Out-of-range unit or port numbers return GBIC_GBIC, the same value as a port the walk never
	 * reported.
	 */
	public final static int getGbicType( int chaNum, int slotNum)
	{
		if(( chaNum>=0) && ( chaNum<_gbicType.length)
			&& ( slotNum>=0) && ( slotNum<_gbicType[0].length) )	return _gbicType[chaNum][slotNum];
		else					return GBIC_GBIC;
	}

        /**
         * Counts every row drawn, gap and unsupported placeholders included.
         */
        public final static int getChassisCount()
        {
            return _numChas;
        }

	/**
	 * Checks each row's code; for the sub-typed 325 units pass the composite code, such as 742001.
	 * Before the first discovery it returns false.
	 */
	public final static boolean stackContains(int type)
	{
	    if (_chasType == null) return false;

	    int chas = getChassisCount();
	    int i;

	    for ( i = 0; i < chas; i++)
	    {
			if (type == ((Integer)_chasType.elementAt(i)).intValue())
			{
				return true;
			}
	    }
	    return false;
	}


	/**
	 * Rows holding -1 are gaps filled during the walk or units with an unrecognised code. n must
	 * be below getChassisCount.
	 */
	public static final boolean isChasInvalid(int n)
	{
	    if (_chasType == null) return false;

	    if (((Integer)_chasType.elementAt(n)).intValue() == -1)
			return true;
	    else
	        return false;
	}

	public static final boolean isChas410(int n) {
		if (_chasType == null) return false;
		if (((Integer)_chasType.elementAt(n)).intValue() == 655) return true;
		else return false;
	}

	public static final boolean isChas420(int n) {
		if (_chasType == null) return false;
		if (((Integer)_chasType.elementAt(n)).intValue() == 720) return true;
		else return false;
	}

	/**
	 * 741 counts as a 425 here, although it is drawn with the Chassis425_48T class.
	 */
	public static final boolean isChas425(int n) {
		if (_chasType == null) return false;
		int jnm = ((Integer)_chasType.elementAt(n)).intValue();
		return (jnm == 737 || jnm == 741 );
	}

	public static final boolean isChas325(int n) {
		if (_chasType == null) return false;
		int jnm = ((Integer)_chasType.elementAt(n)).intValue();
		// Matches the composite codes built from type 742 and its subtype.
		return (jnm == 742001 || jnm == 742002);
	}

	public static final boolean isChas380(int n) {
		if (_chasType == null) return false;
		int jnm = ((Integer)_chasType.elementAt(n)).intValue();
		// 723 and 731 are the two codes drawn as Chassis380_24T and Chassis380_24F.
		return (jnm == 723 || jnm == 731);
	}

	public static final boolean isChas460(int n) {
		if (_chasType == null) return false;
		if (((Integer)_chasType.elementAt(n)).intValue() == 668) return true;
		else return false;
	}

	public static final boolean isChas460_PWR(int n)
	{
	    if (_chasType == null) return false;
	    if (((Integer)_chasType.elementAt(n)).intValue() == 730) return true;
	    else return false;
	}

	public static final boolean isChas470_PWR(int n)
	{
	  if (_chasType == null) return false;
	  int jnm = ((Integer)_chasType.elementAt(n)).intValue();
	  // Matches both PoE 470 codes, drawn as the 24T and 48T PWR classes.
	  return (jnm == 744 || jnm == 745);
	}

	public static final boolean isChas470(int n)
	{
	  if (_chasType == null) return false;
	  // Only code 726, drawn as Chassis470_48T; the 24-port 734 is tested by isChas470_24.
	  if (((Integer)_chasType.elementAt(n)).intValue() == 726) return true;
	  else return false;
	}

	public static final boolean isChas470_24(int n)
	{
	  if (_chasType == null) return false;
	  if (((Integer)_chasType.elementAt(n)).intValue() == 734) return true;
	  else return false;
	}

	public static final boolean isChas5510(int n)
	{
	    if (_chasType == null) return false;
	    int jnm = ((Integer)_chasType.elementAt(n)).intValue();
        // Matches 732 and 733, drawn as the 24T and 48T models.
        return (jnm == 732 || jnm==733);
	}

	public static final boolean isChas3510(int n)
	{
	    if (_chasType == null) return false;
	    if (((Integer)_chasType.elementAt(n)).intValue() == 748) return true;
	    else return false;
	}

	public static final boolean isChas5520(int n)
	{
	    if (_chasType == null) return false;
	    int jnm = ((Integer)_chasType.elementAt(n)).intValue();
        // Matches 739 and 740, drawn as the 24T and 48T models.
        return (jnm == 740 || jnm==739);
	}

	public static final boolean isChas5530(int n)
	{
	    if (_chasType == null) return false;
	    if (((Integer)_chasType.elementAt(n)).intValue() == 747) return true;
	    else return false;
	}

	public static final boolean isChas1512TX(int n)
	{
	    if (_chasType == null) return false;
	    if (((Integer)_chasType.elementAt(n)).intValue() == 722) return true;
	    else return false;
	}

	public static final boolean isChas1450(int n)
	{
	    if (_chasType == null) return false;
	    if (((Integer)_chasType.elementAt(n)).intValue() == 728) return true;
	    else return false;
	}

	public static final boolean isChas1400(int n)
	{
	    if (_chasType == null) return false;
	    if (((Integer)_chasType.elementAt(n)).intValue() == 729) return true;
	    else return false;
	}

	/**
	 * Tests the same ten codes that set _b450Chassis, so 655 also matches here as well as in
	 * isChas410.
	 */
	public static final boolean isChas450(int n)
	{
	    if (_chasType == null) return false;
	    int jnm = ((Integer)_chasType.elementAt(n)).intValue();
	    return (jnm == 672) || (jnm == 671) ||
	           (jnm == 676) || (jnm == 675) ||
	           (jnm == 655) || (jnm == 653) ||
	           (jnm == 654) || (jnm == 681) ||
			   (jnm == 667) || (jnm == 674);
	}

	/**
	 * True when a unit has power over Ethernet ports (460-PWR, 470-PWR, 5520).
	 */
	public static boolean stackContainsPoe()
	{
	    // Scans each unit row and stops at the first PoE-capable model; an undiscovered stack
	    // gives false.
	    for (int i = 0; i < getChassisCount(); i++)
		if (isChas460_PWR(i) || isChas470_PWR(i) || isChas5520(i)) return true;
	    return false;
	}

	/**
	 * The BES (Mercury One and Two) units: DiscoverChildren knows no type code for them and
	 * records them as unsupported (-1), so these find none.
	 */
	public static final boolean isChasMercuryOne(int n)
	{
	    return false;
	}

	public static final boolean isChasMercuryOnePoE(int n)
	{
	    return false;
	}

	public static final boolean isChasMercuryTwo(int n)
	{
	    return false;
	}


	/**
	 * Remove self register
	 */
	public void closeDevice()
	{
	    // Tears down the shared RMON alarm dialog created through rmonAlarm.
	    BayStackRmonAlarm.destroy();
	}

        public boolean promptSaveToNVRam(SnmpSession session) {

              // Reports true without using the session.
              return true;
        }

	/**
	 * Empty event handler.
	 */
	public void actionPerformed( ActionEvent e)
	{
	}

        /**
         * It is called AFTER a view is created and painted.
         * The DM is expected to do any final setup after a populated view is constructed.
         */
        public void endDiscovery()
         {
            // Runs after the view is built, so the menu bar exists for updateSpanningTreeMenuItems
            // to search.
            getView().setTooltipControl(true);
            updateSpanningTreeMenuItems();
         }

	/**
	 * Connect to the switch using SNMP V2C
	 */
	public boolean isVersion2c()
	{
		return true;
	}

	public Class getDialogClass()
	{
		// Passed to initializePEInfo by the constructor as the dialog class.
		return null;
	}


	public String getBitmapDirectory()
	{
		// Classpath folder where chassis bitmaps are looked up.
		return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
	}


	/**
	 * Sets the max number of varbinds to get in one snmp request for this subnet.
	 */
	public int getMaxVarBindInPDU()
	{
            // Upper limit on varbinds per SNMP request.
            return 40;
	}


	public final void  setSlotMembers( long[] ports)
	{
            // Keeps the caller's array by reference; getSlotPorts hands the same array back.
            _SlotPorts = ports;
	}

	public Class getMibVariableFormatClass()
	{
            // Registers this element with MibVariableFormat as a side effect before returning the
            // class. The constructor calls it, so registration happens during construction.
            MibVariableFormat.setPhysicalElement( this);
            return MibVariableFormat.class;
	}


        public void trapRegister(SnmpSession session)
        {
        }

        public void trapListener( InetAddress source, Array vars)
        {
                // Reads the name of the second varbind's OID, so the trap must carry at least two
                // varbinds. The name is resolved against the root element's MIB.
                String soid = DMMibNode.oidToName(((SnmpVarBind)vars.elementAt( 1)).getOid().getValue(), Discover.getRootElement());
                if( soid.startsWith("s5CtrUnitUp") )
                {
                     // A unit-up trap waits half a second before rediscovery, a unit-down trap
                     // eight seconds. Both sleeps block the thread delivering the trap.
                     try { Thread.sleep( 500); } catch( InterruptedException err) { }
 	             refresh();
		}
                if( soid.startsWith("s5CtrUnitDown") )
                {
                     try { Thread.sleep( 8000); } catch( InterruptedException err) { }
	             refresh();
		}
	}


        public void hotSwap( SnmpSession session) throws SnmpException
	{
           // Polling is skipped until a root element exists.
           if( Discover.getRootElement() == null ) return;
           if( _hotswapPDU == null )
	   {
	       // A GETBULK on the unit type table prefix, built once and reused on every poll.
	       _hotswapPDU = new SnmpPDU( SnmpPDU.GETBULK_REQ_MSG, new Array( 1));
	       _hotswapPDU.addNull( new SnmpOID( _targetOid));
	       _hotswapPDU.setMaxRptr( _maxRepeater);

	   }
	   // The request id is reset to 0 before each send. The reply arrives asynchronously in
	   // callback, with this element as the SnmpCallbackIf.
	   _hotswapPDU.setReqid( 0);
	   session.send( _hotswapPDU, this);
       }

	////////////////////////////////////////////////////////////////////////////
	// Inhertited Methods: SNMP port set group
	////////////////////////////////////////////////////////////////////////////


	/**
	* Returns the ports in this slot.
	*/
	public final  long[] getSlotPorts()
	{
	   return _SlotPorts; //get ports per slot
	}


	/**
	* Returns MDAs in this slot; always null here.
	*/
	public final int[] getSlotMembers()
	{
	   // No module list is given for slots here.
	   return null;
	}


	////////////////// Fault Management //////////////////
	/**
	 * Always reports the license as enabled.
	 */
	public boolean getLicenseBit( int productString)
	{
	 	return true;
	}


	/**
	 * Always reports the license as enabled.
	 */
	public boolean getLicenseBits( String fileName)
	{
	 	return true;
	}

	/**
	 * Returns the license bitmap path; none here.
	 */
	public String getLicenseBitMapPath()
	{
	 	return null;
	}



	////////////////////////////////////////////////////////////////////////////
	// Inhertited Methods: Port name
	////////////////////////////////////////////////////////////////////////////
	public int nameToIfIndex( int card, int port)
	{
		// Card 2 port 5 gives (2-1)*32+5 = 37 under 32 ports per unit, or 69 under 64. Inputs are
		// not range-checked.
		return (( card-1)*PortPerUnit)+port;
	}
	public int nameToIfIndex( String dbstring)
	{
                // Accepts "unit/port" or a bare ifIndex: "3/12" becomes 2*32+12 = 76 under 32
                // ports per unit. Any non-numeric part throws NumberFormatException.
                int timer = dbstring.indexOf( '/');
                if( timer == -1)        return Integer.parseInt( dbstring);
                return nameToIfIndex( Integer.parseInt( dbstring.substring( 0, timer)),
                                      Integer.parseInt( dbstring.substring( timer+1)));
	}

	public int getPortSetBase()
	{
		// Port numbering within a unit starts at 1.
		return 1;
	}

	public String ifIndexToName( int ifIndex)
	{
		// The upper 16 bits (arithmetic shift) carry an owner, and the lower part is a VLAN
		// ifIndex whose name is looked up.
		int owner = ifIndex>>16;

		if(owner!=0 )
		{
		   String name = VlanBayStack.findVlanNameByIfIndex( ifIndex-(owner<<16));
		   if(owner>0)
		   {
			  // Owner 37 with 32 ports per unit gives card 36/32+1 = 2, port 36%32+1 = 5, printed as
			  // "2/5". Cards above 8 print the raw number.
			  int card = (owner-1)/PortPerUnit+1;
			  int port = (owner-1)%PortPerUnit+1;
			  if( card <=8) return new String(card+"/"+port+" in "+name);
			  return new String(""+owner+" in "+name);
		   }
		   // A negative owner means the top bit was set. Its low 15 bits give the MLT number:
		   // 0x80030005 has owner bits 0x8003 and VLAN part 5, and prints as "MLT 3 in" plus VLAN
		   // 5's name.
		   return new String( new StringBuffer(  "MLT ").append( owner&0x7fff).append( " in ").append(name).toString());
		}

		// With no owner bits, values above 10000 are VLAN interfaces and return the VLAN name.
		if( ifIndex > 10000 )  //vlan
		{
			return VlanBayStack.findVlanNameByIfIndex( ifIndex);
		}

		if(ifIndex>0)
		{
			// Plain port: 70 under 64 ports per unit is card 69/64+1 = 2, port 69%64+1 = 6,
			// printed "2/6". Cards above 8 print the raw number.
			int card = (ifIndex-1)/PortPerUnit+1;
			int port = (ifIndex-1)%PortPerUnit+1;
			if( card <=8) return new String(card+"/"+port);
			return new String(""+ifIndex);
		}
		// Only ifIndex 0 reaches here, since negative values carry owner bits; it prints as "0".
		return new String( new StringBuffer().append("").append(ifIndex).toString());
	}

	public int ifIndex2Card( int ifIndex)
	{
		// 33 under 32 ports per unit gives card 2. ifIndex 0 gives card 1, because integer
		// division truncates -1/32 to 0.
		return (( (ifIndex-1)/PortPerUnit)+1);
	}

	public int ifIndex2Port( int ifIndex)
	{
		// Port within the unit, 1-based; values below 1 map to port 1.
		return ifIndex>=1?(ifIndex-1)%PortPerUnit+1:1;
	}

       public static void rmonAlarm(JFrame frame, SnmpSession session) {
            // Shows the shared alarm dialog for this frame and session; closeDevice destroys it.
            BayStackRmonAlarm instance = BayStackRmonAlarm.getInstance(frame, session);
            instance.setVisible(true);
       }


       public static boolean isMixStack()
       {
	 // Mixed means a 450-family unit alongside a 460 (668 or 730) or a 470 flagged by 726 or 734.
	 // The PoE 470 codes set no flag and don't count.
	 if (_b460Chassis && _b450Chassis) return true;
	 if (_b470Chassis && _b450Chassis) return true;

	 return false;
       }

       public static boolean stackContains450()
	{
          // True when the last discovery found any of the ten codes isChas450 tests.
          return _b450Chassis;
        }


       public static boolean stackContainsBps2000()
       {
    	   // Only code 668 sets this flag.
    	   return _b2000Chassis;
       }

    /**
     * The 'name' of this DM.
     */
    public String toString()        { return "Chassis"; }


    public String getEditDialog()
    {
        // Names of the edit and graph dialogs this element opens.
        return "editChassis";
    }


    public String getGraphDialog()
    {
        return "graphChassis";
    }


  /**
   * Returns the location of the dats files for this DM.
   * The dat files reside in the PlatForm directory.
   */
  public String[] getDatsLocation()
  {
    // Yields "dats/<platform>/<version>/mib.dat" from Discover's current platform name and
    // version.
    return new String[] { "dats/" + com.ixrolio.fswitch.dm.Discover.getPlatForm() + "/" + com.ixrolio.fswitch.dm.Discover.getPlatformVersion() + "/mib.dat" };
  }

  /**
   * Returns the location of the help files for this DM.
   * The help files reside in the PlatForm directory.
   */
  public String getHelpLocation()
  {
    // Help folder path, built the same way from platform and version.
    return "help/" + com.ixrolio.fswitch.dm.Discover.getPlatForm() + "/" + com.ixrolio.fswitch.dm.Discover.getPlatformVersion();
  }

  /**
   * Returns the local for Alias Properties
   */
  public String[] getAliasProperties()
  {
    return new String[] {
                          "properties/baystackcommon/alias.properties"
                        };
  }

  /**
   * Returns the locations of all Unit Properties
   */
  public String[] getUnitProperties()
  {
    // Two unit property files: a shared one and the one for this device family.
    return new String[] {
                           "properties/units.properties",
                           "properties/baystackcommon/units.properties"
                        };
  }

  /**
   * Returns the local for UI Properties
   *
   */
  public String getUIProperties()
  {
    // The UI and MIB default property files sit under properties/<platform>/<version>/.
    return "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/" + "ui.properties";
  }

  /**
   * Returns the local for mibDefault Properties
   */
  public String[] getMibDefaultProperties()
  {
    return new String[] { "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/" + "mibDefault.properties" };
  }


  public void initSystemAttrib()
  {
      // Both MIB objects are resolved before DiscoverChildren, since its mode queries send nothing
      // unless these flags and OIDs are set. The OID is fetched only after the existence lookup
      // returned a node.
      _s5AgSysCurrentOperationalModeExist     = DMMibNode.get("s5AgSysCurrentOperationalMode", false, this) != null;
      if( _s5AgSysCurrentOperationalModeExist) _s5AgSysCurrentOperationalModeOid = DMMibNode.get("s5AgSysCurrentOperationalMode", this).getOid();

      _s5AgSysSpanningTreeOperModeExist = DMMibNode.get("s5AgSysSpanningTreeOperMode", false, this) != null;
      if( _s5AgSysSpanningTreeOperModeExist) _s5AgSysSpanningTreeOperModeOid = DMMibNode.get("s5AgSysSpanningTreeOperMode", this).getOid();

      // Discovery fills the static unit state that the VLAN cache and the later view build read.
      DiscoverChildren();

      Mlt.clear();        //refresh mlt
      VlanBayStack.clear();//refresh vlan

      // The VLAN cache is preloaded only on platforms and versions where isVlanIfIndexSupported
      // holds.
      if( isVlanIfIndexSupported() ) VlanBayStack.cache();

      // get the enum of the pethPsePortDetectionStatus
      MibNode         mib = DMMibNode.get( "pethPsePortDetectionStatus", false, Discover.getRootElement());
      // Looked up against the root element; a MIB without this object leaves the enum null.
      if( mib != null)        _pethPsePortDetectionStatusEnum = mib.getEnums();
      else                    _pethPsePortDetectionStatusEnum = null;
  }


  public final static MibEnum[] getPethPsePortDetectionStatusEnum()
  {
      return _pethPsePortDetectionStatusEnum;
  }

  //for vlan, ctag and mlt
  public static void setBaseUnitIndex( int[] old)
  {
      // Stores the caller's array by reference; the next discovery resets it to null.
      _baseUnitIndeces = old;
  }


  public static int[] getBaseUnitIndex()
  {
      return _baseUnitIndeces;
  }


  public static boolean isVlanIfIndexSupported()
  {
      String pfm = Discover.getPlatForm();
      // Only the "flagship" and "dragline" platforms qualify, and only when compareVersions
      // against 4.0 returns zero or more.
      if( pfm.compareTo("flagship") == 0 || pfm.compareTo("dragline") == 0)
      {
          int[] deviceversion = DmId.getVersion();

          if( DmId.compareVersions( new int[] { 4, 0 }, deviceversion) >= 0)
              return true;
      }

      return false;
  }

  public static boolean isNonEapClientSupported() {
      // Only the "flagship" platform qualifies, with compareVersions against 5.0 returning zero or
      // more.
      if ( Discover.getPlatForm().compareTo("flagship") == 0 ) {
          int[] deviceversion = DmId.getVersion();

          if( DmId.compareVersions( new int[] { 5, 0 }, deviceversion) >= 0)
             return true;
      }
      return false;
  }
  /**
   * Updates the VLAN/Spanning Tree menu items so they're "disabled" depending upon the stp mode
   */
  protected void updateSpanningTreeMenuItems()
  {
        // Nothing happens when the menu bar has no "VLAN" menu. Only submenus whose text starts
        // with "Spanning Tree" are scanned.
        JMenu vlanMenu = DmUtil.getMenuByName( Discover._Dm.getJMenuBar(), "VLAN");
        if( null == vlanMenu) return;

        for( int i = 0, iz = vlanMenu.getMenuComponentCount(); i < iz; i++)
        {
		if( vlanMenu.getMenuComponent(i) instanceof JMenu)
		{
			JMenu subMenu = (JMenu) vlanMenu.getMenuComponent(i) ;
			if( subMenu.getText().startsWith( "Spanning Tree") )
			{
				for( int j = 0, jz = subMenu.getMenuComponentCount(); j<jz; j++)
				{
					// JMenu.getItem returns null for separators, and the instanceof test skips
					// them.
					if( subMenu.getItem(j) instanceof JMenuItem)
					{
					    JMenuItem menuItem = subMenu.getItem(j);
					    String    itemName = menuItem.getText();

					    if( itemName.startsWith("STG") )
					    {
	                                        // STG is enabled in modes 1 and 2, and whenever the
	                                        // stack holds a 450-family or 668 unit. RSTP needs
	                                        // mode 3 and MSTP needs mode 4, each with no such
	                                        // unit. Example: mode 3 on a stack of only 5510 units
	                                        // enables RSTP and disables STG and MSTP. Items with
	                                        // other text are left as they are.
	                                        if(    _spanningTreeOperMode == 1
						    || _spanningTreeOperMode == 2
						    || stackContains450()
						    || stackContainsBps2000() )   menuItem.setEnabled( true);
						else
						    menuItem.setEnabled( false);
    				            }
					    else if( itemName.startsWith("RSTP") )
					    {
			                        if(    _spanningTreeOperMode == 3
						    && !stackContains450()
						    && !stackContainsBps2000() )
			                    menuItem.setEnabled( true);
			                else
			                    menuItem.setEnabled( false);
					    }
					    else if( itemName.startsWith("MSTP") )
					    {
						if(    _spanningTreeOperMode == 4
						    && !stackContains450()
						    && !stackContainsBps2000() )
						    menuItem.setEnabled( true);
						else
						    menuItem.setEnabled( false);
					    }
					}
				}
			}
		}
	}
  }

  public int getMaxGraphPortCount() {
    // Limit on ports shown in one graph.
    return 48;
  }

  public int getMinSnmpRoundTripDelay() {
    // Minimum SNMP round-trip delay reported to the polling code.
    return 90;
  }
  public boolean isPaused() {
    // Hot-swap polling is never reported as paused.
    return false;
   }
  public void callback(SnmpSession session, int request_id, SnmpPDU resp, boolean timeout) {
    // timeout is tested first, so resp is not touched on a timeout. An error status also drops the
    // reply.
    if( (timeout || resp.getError() != 0)){
        return;
    }
    int varSize = resp.getVariableSize();
    boolean changed = false;

    // Decodes each entry the same way DiscoverChildren does and stops at the first OID past the
    // prefix. Only ports present in this reply are compared with _gbicType.
    for( int i=0; i<varSize; i++)
    {
       SnmpVarBind vb = resp.getVarBind(i);
       SnmpOID oid = vb.getOid();

       if( !oid.startsWith( _targetOid)) break;

       int[] value = oid.getValue();
       int chasIndex = value[_targetOid.length];
       int chasAttribute = value[_targetOid.length+1];//mda number
       int[] value1 = ((SnmpOID)vb.getVar()).getValue();

       int type  = 0;
       int gbic  = 0;
       if( value1.length>12)   type = value1[12];
       else                   type = value1[ value1.length-1];

       //if chasIndex=chassis number & chasAttribute=mda number
       //i.e; type of mda is 727, a gbic exists,we check if it changed.
       if(type==727 && value1.length>13)
       {
           if( chasIndex % _chasGrpEncodeFactor == 0 && chasAttribute>=1 && chasAttribute<=_gbicType[0].length )
           {
                gbic = value1[13]; //get the value of gbic
                int chas = chasIndex/_chasGrpEncodeFactor - 1;
                int port = chasAttribute - 1;
                // The first differing GBIC code ends the scan. The table isn't updated here; the
                // rediscovery rebuilds it.
                if(_gbicType[ chas][ port] != gbic) {
                    changed = true;
                    break;
                }
           }
       }
    }
    // Prints the call to standard output, then asks the current view to rediscover with a GBIC
    // change message.
    if(changed) {
        System.out.println("Discover.getInstance().getView().rediscover(\": gbic(s) inserted/removed.\");");
        Discover.getInstance().getView().rediscover(": gbic(s) inserted/removed.");
    }
  }


} // BayStack
