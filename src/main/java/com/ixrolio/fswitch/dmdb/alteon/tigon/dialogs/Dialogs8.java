/*
 * Builds Swing configuration and statistics dialogs for switch devices by first describing each
 * tab as a PanelInfo (title, SNMP variable names, panel type or panel class, help text,
 * insert/delete and size settings, row rules and selection browsers) and then turning that ordered
 * list into live panels. Each public edit or graph method creates an empty Vector, runs a matching
 * fill method, passes the Vector to createDMDialog and sets the window title. Fill methods are
 * layered: the WithBWM variants run the base fill first and then find the same PanelInfo again by
 * its title to append contract columns and browsers. initDMDialog walks the Vector in order,
 * creates each panel directly or by reflection, applies the table and form settings, and registers
 * this object as the apply callback. SNMP responses to the apply set arrive on callback, are
 * queued in _responses and are drained by run on the Swing event thread, which may then read the
 * apply status back from the device.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.dmdb.PollEditForm;
import com.ixrolio.fswitch.dmdb.PollEditTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.WideEdit;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddUrlPathMembershipTableNoOperCmd;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSblGeneral;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealGroupInsert;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealGroupTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerInsertForm;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VServerTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VirtualServerInsertForm;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.GUIFrontPanel;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary.SLBTreePanel;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary.SummaryPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import java.awt.Cursor;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Builds the dialog panels for the Alteon tigon device screens: looks up and
 * orders panel descriptions, creates the dialog, and attaches each panel with
 * its table, form, graph, filter, browser and row-rule settings.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{
 
	/**
	 * Resource bundle that every title, help text, browser header and message key in this class is
	 * read from. It is assigned here and again by the static initializer near the end of the
	 * class, both times with the same bundle name.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle( "com.ixrolio.fswitch.dmdb.alteon.resources.Resources" );
	/**
	 * Shared instance handed out by getInstance; null until the first call creates it.
	 */
	static Dialogs8 _instance = null;

	/**
	 * Queue of Response objects. callback appends to it from the SNMP side and run removes from
	 * the front on the Swing thread; initial capacity 10, growing by 5. Vector synchronizes each
	 * add and remove on its own.
	 */
	protected Vector             _responses = new Vector( 10,5 );
	/**
	 * Name of the variable every panel built by initDMDialog receives as its apply variable,
	 * always with value 2 and instance 0. run also compares the OID of each incoming response
	 * against this variable's OID to decide whether to read the apply status back.
	 */
	protected static String      _applyMibVar = "agApplyConfiguration";

	/**
	 * Logger used by initDMDialog to record panels that could not be built, with the panel title
	 * as the message.
	 */
	static Logger _logger = Logger.getLogger( "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8" );

	// browse variables of the bandwidth management contract table
	public static final String[] _bwmContractBrowseVars = { "bwmNewCfgContractIndx", "bwmNewCfgContractName",
			"bwmNewCfgContractState", "bwmNewCfgContractPolicy", "bwmNewCfgContractPrec", "bwmNewCfgContractUseTos",
			"bwmNewCfgContractHistory" };

	/**
	 * Protected so that instances come from getInstance or from subclasses; nothing is set up
	 * beyond the field initializers.
	 */
	protected Dialogs8()
	{
	}

	/**
	 * Returns the shared instance, creating it on the first call. The declared return type is
	 * Object, so callers must cast the result before using the edit and graph methods.
	 */
	public static Object getInstance()
	{
		// The null test and the assignment are two separate steps with no lock around them.
		if ( _instance == null )
		{
			_instance = new Dialogs8();
		}

		return _instance;
	}
	
	/**
	 * Find the panel info in the vector or add it.
	 * @param dialogInfoVector
	 * @param title
	 */
	public PanelInfo findPanelInfo( Vector dialogInfoVector, String title )
	{
		// see if the panel is already there
		PanelInfo foundPanelInfo = null;
		// Linear search by exact, case-sensitive title. Titles act as keys, so a second fill
		// method asking for a title that already exists gets the same PanelInfo back and extends
		// it instead of creating a duplicate tab.
		Enumeration enumeration = dialogInfoVector.elements();
		while ( enumeration.hasMoreElements() )
		{
			PanelInfo panelInfo = ( PanelInfo )enumeration.nextElement();
			// The first match wins and the loop stops, so even if two entries somehow shared a
			// title only the earlier one would ever be returned.
			if ( panelInfo.getTitle().equals( title ) )
			{
				foundPanelInfo = panelInfo;
				break;
			}
		}

		// When nothing matches, a new PanelInfo is appended at the end, so the order in which
		// titles are first requested becomes the order in which initDMDialog builds the panels.
		if ( foundPanelInfo == null )
		{
			foundPanelInfo = new PanelInfo( title );
			dialogInfoVector.addElement( foundPanelInfo );
		}

		// The returned object is the one stored in the vector, so every setter a caller applies to
		// it changes the dialog description directly.
		return foundPanelInfo;
	}

	/**
	 * Move a panelinfo after the panel with the given title.
	 * @param dialogInfoVector
	 * @param titleAfter
	 * @param panelMove
	 */
	public void movePanelInfoAfter( Vector dialogInfoVector, String titleAfter, PanelInfo panelMove )
	{
		// find the panel
		PanelInfo foundPanelInfo = null;
		// Same title search as findPanelInfo, except that nothing is created when the title is
		// absent.
		Enumeration enumeration = dialogInfoVector.elements();
		while ( enumeration.hasMoreElements() )
		{
			PanelInfo panelInfo = ( PanelInfo )enumeration.nextElement();
			if ( panelInfo.getTitle().equals( titleAfter ) )
			{
				foundPanelInfo = panelInfo;
				break;
			}
		}

		// A missing anchor panel leaves the vector untouched, including leaving panelMove wherever
		// it already is.
		if ( foundPanelInfo == null )
		{
			return;
		}

		// get the index of the found panel and the panel to move
		int afterIndex = dialogInfoVector.indexOf( foundPanelInfo );
		// If panelMove is not in the vector, moveIndex is -1; the removal below then does nothing
		// and panelMove is still inserted after the anchor, so the call also works as an insert.
		int moveIndex = dialogInfoVector.indexOf( panelMove );

		// if the panel is already after the titleAfter panel then just return
		if ( afterIndex == moveIndex-1 )
		{
			// Already directly after the anchor, so nothing needs to move.
			return;
		}

		// remove the moving panel
		dialogInfoVector.removeElement( panelMove );
		// the removal may have shifted the found panel
		afterIndex = dialogInfoVector.indexOf( foundPanelInfo );
		// Example with [A, B, C, D] and A moved after C: afterIndex 2, moveIndex 0, removing A
		// gives [B, C, D], afterIndex is recomputed as 1, and inserting at 2 gives [B, C, A, D].
		// Keeping the old index 2 would have produced [B, C, D, A].
		dialogInfoVector.insertElementAt( panelMove, afterIndex+1 );

		return;
	}

	/**
	 * Default version of createDMDialog
	 * @param dialogInfoVector A list of panel descriptions.
	 * @param dialog The parent javax.swing.JDialog.
	 * @param session The current session of the calling dialog.
	 * @param pes An array of physical elements.
	 * @return an EMSDialog which is a subclass of DMDialog
	 */
	protected DMDialog createDMDialog( Vector dialogInfoVector, JDialog dialog,
									   SnmpSession session, PhysicalElement pes[] )
	{
		// Both overloads differ only in the owner window handed to EMSDialog; the panel creation
		// they share lives in initDMDialog, which subclasses can override.
		DMDialog ed = new EMSDialog( dialog, session, pes );
		// Panels are built only after the dialog exists because each panel constructor receives
		// the dialog as its parent.
		initDMDialog( ed, dialogInfoVector, session,	pes );
		return ed;
	}

	/**
	 * Default version of createDMDialog
	 * @param dialogInfoVector A list of panel descriptions.
	 * @param frame The parent javax.swing.JFrame.
	 * @param session The current session of the calling dialog.
	 * @param pes An array of physical elements.
	 * @return an EMSDialog which is a subclass of DMDialog
	 */
	protected DMDialog createDMDialog( Vector dialogInfoVector, JFrame frame,
									   SnmpSession session, PhysicalElement pes[] )
	{
		// Frame-owned variant used by all public edit and graph methods in this class, most of
		// which pass the caller's frame.
		DMDialog ed = new EMSDialog( frame, session, pes );
		initDMDialog( ed, dialogInfoVector, session,	pes );
		return ed;
	}

	/**
	 * Create the panels described by dialogInfoVector and add them to the passed DMDialog.
	 * @param ed The DMDialog used for the panels
	 * @param dialogInfoVector A list of panel descriptions.
	 * @param session The current session of the calling dialog.
	 * @param pes An array of physical elements.
	 */
	protected void initDMDialog( DMDialog ed, Vector dialogInfoVector,
								 SnmpSession session, PhysicalElement pes[] )
	{
		// loop through dialogInfo objects and instantiate a panel for each
		Enumeration enumeration = dialogInfoVector.elements();
		// One panel is created per PanelInfo, in vector order, and each is passed to setAttr at
		// the end of its own iteration, so vector order is the order in which panels are added to
		// the dialog.
		while ( enumeration.hasMoreElements() )
		{
			// Every element must be a PanelInfo; any other object raises ClassCastException
			// outside the per-panel try block and ends the whole loop.
			PanelInfo panelInfo = ( PanelInfo )enumeration.nextElement();

			// Failures are caught per panel, logged and shown, and the loop then moves to the next
			// entry, so one bad description drops one tab rather than the whole dialog.
			try
			{
				// Stays null when the type is unknown or reflective construction fails; the null
				// check after the switch turns that into an error message.
				DMPanel panel = null;
				// Holds the reflection exception, if any, so it can be attached as the cause of
				// the reported error.
				Exception panelCause = null;

				// Type codes: 1 to 6 pick a built-in panel class and build it from the variable
				// names; 100 builds a class supplied by the fill method through reflection; any
				// other value leaves panel null and takes the error path.
				switch ( panelInfo.getType() )
				{
					case 1: // edit table

						// remove the dash if any
						String s1[] = { "-" };
						// Table-like panels (types 1, 3 and 5) strip the '-' entries that the fill
						// methods put into variable lists, while the form types 2, 4 and 6 receive
						// the list with them. The removal changes the PanelInfo itself, so later
						// getMibVarsArray calls also see the shorter list.
						panelInfo.removeMibVars( new Vector( Arrays.asList( s1 ) ) );
						// The table is built from the variable array as it stands after the '-'
						// removal.
						panel = new EMSEditTable( panelInfo.getMibVarsArray(), ed );
						break;

					case 2: // edit form
						// Forms receive the full list, '-' entries included.
						panel = new EMSEditForm( panelInfo.getMibVarsArray(), ed );
						break;

					case 3: // graph table

						// remove the dash if any
						String s2[] = { "-" };
						// Same '-' stripping as for the edit table, applied before either
						// GraphTable constructor reads the variable list.
						panelInfo.removeMibVars( new Vector( Arrays.asList( s2 ) ) );

						// Graph fill methods store the row indexes found by Discover as panel
						// indexes; with them the graph covers exactly those rows, and without them
						// GraphTable is built from the variable names alone.
						if ( panelInfo.isPanelIndexes() )
						{
							// Variant that also receives the discovered row indexes.
							panel = new GraphTable( panelInfo.getMibVarsArray(), ed, panelInfo.getPanelIndexes() );
						}
						else
						{
							// Variant without stored panel indexes.
							panel = new GraphTable( panelInfo.getMibVarsArray(), ed );
						}

						break;


					case 4: // wide edit
						// WideEdit additionally takes the wide value stored in the PanelInfo.
						panel = new WideEdit( panelInfo.getMibVarsArray(),
											  ed,
											  panelInfo.getWideValue() );
						break;

					case 5: // poll edit table
						// remove the dash if any
						String s3[] = { "-" };
						// Same '-' stripping as the other table types before the polling table is
						// built.
						panelInfo.removeMibVars( new Vector( Arrays.asList( s3 ) ) );
						panel = new PollEditTable( panelInfo.getMibVarsArray(), ed );
						break;

					case 6: // poll edit form
						// Polling form, built from the full variable list like the plain edit
						// form.
						panel = new PollEditForm( panelInfo.getMibVarsArray(), ed );
						break;

					case 100: // custom panel class

						try
						{
							// getConstructor only finds a public constructor whose parameter types
							// equal getPanelTypes exactly and in order; a primitive parameter has
							// to be listed as int.class or Integer.TYPE, never as Integer.class.
							Constructor constr = panelInfo.getPanelClass().getConstructor( panelInfo.getPanelTypes() );
							// The dialog being built is passed to getPanelParams. A mismatch in
							// argument count or argument type raises IllegalArgumentException,
							// which none of the clauses below catch, so it reaches the outer
							// per-panel catch instead, and a class that is not a DMPanel fails the
							// cast the same way.
							panel = ( DMPanel )constr.newInstance( panelInfo.getPanelParams( ed ) );
							// break is reached only on success; after any caught failure control
							// falls through into default with panel still null.
							break;
						}
						catch ( InvocationTargetException ex )
						{
							// InvocationTargetException wraps an exception thrown inside the panel
							// constructor itself; the other three mean the constructor was not
							// found, the class cannot be instantiated, or the constructor is not
							// accessible.
							panelCause = ex;
						}
						catch ( NoSuchMethodException ex )
						{
							panelCause = ex;
						}
						catch ( InstantiationException ex )
						{
							panelCause = ex;
						}
						catch ( IllegalAccessException ex )
						{
							panelCause = ex;
						}

					default:
						break;
				}

				// is there a problem with the panel?
				if ( panel == null )
				{
					// A fresh Exception is created only to carry a stack trace and the panel title
					// into the log and error dialog. The original reflection exception, if any, is
					// attached as its cause.
					Exception tempEx = new Exception( panelCause );
					// The panel title is the log message, so the log names the tab that failed;
					// panelCause is null when the type code matched no case.
					_logger.log( Level.WARNING, panelInfo.getTitle(), tempEx );
					DmUtil.errorMessage( tempEx );
					// Skipping the rest of the iteration also skips setAttr, so a failed panel is
					// simply missing from the dialog.
					continue;
				}
			
				// primarily for table settings
				if ( panel instanceof EMSEditTable )
				{
					// Alteon devices do not ignore the insert variable
					if ( DmId.isAlteon( pes[0].getDeviceName() ) == true )
					{
						( ( EditTable )panel ).setIgnoreInsertVariable( false );
					}

					// set up table filtering menu items
					panelInfo.enableTableFilter( true );
					// Table filtering is switched on in the PanelInfo just before this test, so
					// every edit table reaches enableTableFilter.
					if ( panelInfo.isTableFilterEnabled() )
					{
						panel.enableTableFilter( true );
					}

					// Insert, insert-form and delete settings are applied only when the fill
					// method called the matching PanelInfo setter; the fill methods pass 1 or 2 as
					// the insert value and 2 as the delete value.
					if ( panelInfo.isInsert() )
					{
						( ( EditTable )panel ).setInsert( panelInfo.getInsertValue(),
														  panelInfo.getInsertMibVar(),
														  panelInfo.getInsertVars() );
					}

					// The insert form class is the dialog class the table offers for creating a
					// row, such as RealServerInsertForm or FilterInsert.
					if ( panelInfo.isInsertFormClass() )
					{
						( ( EditTable )panel ).setInsertFormClass( panelInfo.getInsertFormClass() );
					}

					// Delete needs both the value and the variable it is written to, as in
					// setDelete(2, "vlanNewCfgDelete").
					if ( panelInfo.isDelete() )
					{
						( ( EditTable )panel ).setDelete( panelInfo.getDeleteValue(),
														  panelInfo.getDeleteMibVar() );
					}
	
					// The max size is given either as a variable name that the table reads over
					// the session, as every fill method here does, or as a fixed table size when
					// no such variable is set.
					if ( panelInfo.isMaxSize() )
					{
						// use the fixed table size if there is no max size var
						if ( panelInfo.getMaxSizeVar() == null )
						{
							( ( EMSEditTable )panel ).setMaxSize( panelInfo.getMaxSizeIndexVar(),
																  panelInfo.getMaxTableSize() );
						}
						else
						{
							( ( EMSEditTable )panel ).setMaxSize( panelInfo.getMaxSizeIndexVar(),
																  panelInfo.getMaxSizeVar(),
																  session );
						}

						// Bulk settings are applied only when the device's system attributes,
						// reached through DM.getDeviceManager, report version 2c and a max-size
						// variable exists; the dedicated bulk size variable is preferred and the
						// max-size variable is the fallback. The trailing 0 is passed unchanged.
						if ( DM.getDeviceManager( pes[0].getDeviceName() ).getSystemAttrIf().isVersion2c() == true &&
							 panelInfo.getMaxSizeVar() != null )
						{
							// The real server, virtual server, group and filter panels set a bulk
							// size variable, and so take this branch on v2c devices.
							if ( panelInfo.getBulkSizeVar() != null )
							{
								( ( EMSEditTable )panel ).setBulk( panelInfo.getBulkSizeVar(), 0 );
							}
							else
							{
								( ( EMSEditTable )panel ).setBulk( panelInfo.getMaxSizeVar(), 0 );
							}
						}
					}
					else if ( DM.getDeviceManager( pes[0].getDeviceName() ).getSystemAttrIf().isVersion2c() == true &&
							  panelInfo.getBulkSizeVar() != null )
					{
						( ( EMSEditTable )panel ).setBulk( panelInfo.getBulkSizeVar(), 0 );
					}

					// Only a non-zero walk type is passed on, so 0 keeps the table's own default;
					// the four filter panels are the only ones here that set walk type 1.
					if ( panelInfo.getTableWalkType() != 0 )
					{
						( ( EMSEditTable )panel ).setTableWalkType( panelInfo.getTableWalkType() );
					}

					// set up row rules
					if ( panelInfo.hasRowRules() )
					{
						// Rules are added in the order the fill method registered them, which
						// matters when WithBWM fill methods have removed and re-added rules.
						Array rules = panelInfo.getRowRules();
						for ( int i = 0; i < rules.size(); i++ )
						{
							( ( EMSEditTable )panel ).addRowRule( ( RowRule )rules.elementAt( i ) );
						}
					}

					// WSM capable devices
					if ( DmId.isWSMCapable( pes[0].getDeviceName() ) )
					{
						( ( EMSEditTable )panel ).setOverrideIgnoreInsertVariable( panelInfo.getOverrideIgnoreInsertVariable() );
					}					
					//set if the panel has a filter info
					if ( panelInfo.hasFilterVariables() )
					{
						((EMSEditTable)panel).setFilterVars(  panelInfo.getFilterVariables() );
					}

					// set up any browsers
					if ( panelInfo.anyBrowserInfo() )
					{
						// set up browser info
						Vector selectionInfo = panelInfo.getSelectionBrowserInfo();
						// Each browser is bound to the panel it serves, and one without its own
						// help text borrows the panel's help string, which is why most fill
						// methods call setHelp on a browser only for WSM-capable devices.
						int count = selectionInfo.size();
						for ( int index = 0; index < count; ++index )
						{
							// Elements are SelectionBrowserInfo objects added through
							// PanelInfo.addBrowser by the fill methods.
							SelectionBrowserInfo info = ( SelectionBrowserInfo )selectionInfo.elementAt( index );
							info.setPanel( panel );
							// A browser help string set by the fill method takes precedence over
							// the panel's help string.
							if ( info.getHelp() == null )
							{
								info.setHelp( panel.getHelpString() );
							}
							( ( EditTable )panel ).addBrowser( info );
						}
					}

					if ( panelInfo.enableDrag() == false )
					{
						( ( EditTable )panel ).enableDrag( true );
					}

					if ( panelInfo.enableDrop() == false )
					{
						( ( EditTable )panel ).enableDrop( true );
					}
					// Passed on only when the fill method set a variable-length index.
					if (panelInfo.getVariableLenIndex() != null) {
					   ( ( EditTable )panel ).setVariableLenIndex( panelInfo.getVariableLenIndex() );
				
					}
					// -1 means no insert validation was configured.
					if (panelInfo.getInsertValidate() != -1) {
						( ( EditTable )panel ).setInsertValidate( panelInfo.getInsertValidate() );
					}
					
                   // Passed on only when an add-PDU variable was set.
                   if (panelInfo.getAddPduVar() != null) {
						( ( EditTable )panel ).setAddPduVar( panelInfo.getAddPduVar() );
				   }
                   // A modify status variable switches the table into modify mode; which setter is
                   // called depends on whether a not-active value was configured.
                   if (panelInfo.getModifyStatusVar() != null) {
                   	  // With a not-active value other than -1 the table also receives the active
                   	  // value; with -1 the plain setModify is called and receives -1 as its value.
                   	  if(panelInfo.getNotActiveValue() != -1){
                   	  	( ( EditTable )panel ).setModifyActivate(panelInfo.getNotActiveValue(),
                   	  		panelInfo.getModifyStatusVar(),panelInfo.getActiveValue());
                   	  }
                   	  else{                   	  
						( ( EditTable )panel ).setModify(panelInfo.getNotActiveValue(),
													   panelInfo.getModifyStatusVar());
				      }
				   }
					
				}

				
				// primarily for configuration settings
				if ( panel instanceof EditForm )
				{
					( ( EditForm )panel ).setUseComboBoxForEnumerations( panelInfo.getUseComboBoxForEnumerations() );
					( ( EditForm )panel ).setMaxRadioButtons( panelInfo.getMaxRadioButtons() );
					// A zero or negative count leaves the form's own layout default in place.
					if ( panelInfo.getLeftSideCtrlCount() > 0 )
					{
						( ( EditForm )panel ).setLeftSideCtrlCount( panelInfo.getLeftSideCtrlCount() );
					}
					// set up row rules
					if ( panelInfo.hasRowRules() )
					{
						// Same rule loop as for tables; fillEditPort's rules for device types 2
						// and 9 take effect here because PortForm is checked as an EditForm.
						Array rules = panelInfo.getRowRules();
						for ( int i = 0; i < rules.size(); i++ )
						{
							( ( EMSEditForm )panel ).addRowRule( ( RowRule )rules.elementAt( i ) );
						}
					}

					// set up any browsers
					if ( panelInfo.anyBrowserInfo() )
					{
						// set up browser info
						Vector selectionInfo = panelInfo.getSelectionBrowserInfo();
						// Same browser binding as for tables; the PVID browser of the port
						// settings form and the HTTP port browser of the general panel take this
						// path.
						int count = selectionInfo.size();
						for ( int index = 0; index < count; ++index )
						{
							SelectionBrowserInfo info = ( SelectionBrowserInfo )selectionInfo.elementAt( index );
							info.setPanel( panel );
							if ( info.getHelp() == null )
							{
								info.setHelp( panel.getHelpString() );
							}
							( ( EditForm )panel ).addBrowser( info );
						}
					}

					if ( panelInfo.enableDrag() == false )
					{
						( ( EditForm )panel ).enableDrag( true );
					}

					if ( panelInfo.enableDrop() == false )
					{
						( ( EditForm )panel ).enableDrop( true );
					}
				}

				// Graph tables skip all the table and form settings above; filter index mode is
				// their only extra setting.
				if ( panel instanceof GraphTable )
				{
					// Only a true value is passed on, leaving the graph's default otherwise.
					if ( panelInfo.getFilterIndexMode() == true )
					{
						( ( GraphTable )panel ).setFilterIndexMode( true );
					}
				}
				
				// handle editable columns
				if ( panelInfo.isEditableColumns() )
				{
					// The boolean array lines up with the variable list position by position;
					// fillEditIP passes twelve flags for the twelve IP-forwarding form entries
					// including its two '-' separators, making only the first four entries
					// editable.
					panel.setEditable( panelInfo.getEditableColumns() );
				}

				// Set the index type
				if ( DmId.isWSMCapable( pes[0].getDeviceName() ) )
				{
					// The index type is applied only for WSM-capable devices, so the
					// setIndexType(3) calls in the fill methods have an effect only on those
					// devices.
					panel.setIndexType( panelInfo.getIndexType() );
				}

				// Set the applicable use information
				if ( panelInfo.isUseEnabled() )
				{
					// The four-argument form adds an index to the use condition when one was set.
					if ( panelInfo.getUseIndex() != null )
					{
						panel.setUse( panelInfo.getUseVar(), panelInfo.getUseValue(), panelInfo.getUseOp(), panelInfo.getUseIndex() );
					}
					else
					{
						panel.setUse( panelInfo.getUseVar(), panelInfo.getUseValue(), panelInfo.getUseOp() );
					}
				}

				// Only the true case is passed on; the panel keeps its own default otherwise.
				if( panelInfo.isApplyButtonMadatory() )
				{
					panel.setApplyButtonMadatoryFlag( true );
				}

				// Set the apply mib variable information
				setApplyInfo( panel, _applyMibVar, 2, 0, this );

				// set the numPorts
				panel.setNumPorts( panelInfo.getNumPorts() );

				// Finally set the panel attributes.
				ed.setAttr( panel, panelInfo.getTitle(), panelInfo.getPrefix(), panelInfo.getHelp() );
			}
			catch ( Exception panelEx )
			{
				// problem creating panel so log a message and go to the next.
				_logger.log( Level.WARNING, panelInfo.getTitle(), panelEx );
				// Also catches runtime exceptions from the settings block, such as a failed cast,
				// a failed reflective argument list or an empty pes array; the panel built so far
				// is never given to setAttr.
				DmUtil.errorMessage( panelEx );
			}
		}
	}

	/**
	 * Hook between initDMDialog and each panel: a subclass can change the apply variable, value,
	 * instance or callback for every panel at once by overriding it.
	 */
	protected void setApplyInfo( DMPanel panel, String applyMibVar, int value, int instance, SnmpCallbackIf callback )
	{
		// Here the arguments go straight through to the panel.
		panel.setApplyInfo( applyMibVar, value, instance, callback );
	}

    // Lazily resolved classes, looked up through class$.
    static Class class$com$ixrolio$fswitch$dm$DMDialog;

    /**
     * Each of these slots starts null and is filled by class$ the first time a conditional
     * expression below finds it empty; afterwards the same Class object is reused.
     */
    static Class class$java$lang$String;

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable;

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM;

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable;

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral;

    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp;

    /**
    **  Add the necessary information to do the fillSwitch.
    **
    **  @param dialogInfoVector vector of panel information.
    **/
    protected void fillSwitch (
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // The general, software, TFTP, syslog, trap host and RADIUS panels are created first, so
        // the trunk panel requested next is appended after them in the tab order.
        fillSwitchBase(dialogInfoVector, session, pes);

        // Column order matters: index 0 is the table index, and indexes 1 and 2 are reused below
        // as the port bitmap argument and as the read-only columns of the row rules.
        String [] trunkVars =
        {
            "trunkGroupNewCfgIndex",
            "trunkGroupNewCfgPorts",
            "trunkGroupNewCfgState"
        };

        // Trunk group table panel; creating it here rather than in fillSwitchBase lets
        // fillSwitchWithBWM find it by the same title afterwards.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 1"));
        // Copied into a Vector because addMibVars takes a collection; the array itself is still
        // used for the constructor arguments and row rules below.
        panelInfo.addMibVars(new Vector<>(Arrays.asList(trunkVars)));
        // The table's maximum size comes from the named variable read over the session.
        panelInfo.setMaxSize(trunkVars[0], "trunkGroupTableMaxSize");
        // Inserting a row writes value 1 through the trunk index variable; deleting writes 2 to
        // the delete variable on the next line.
        panelInfo.setInsert(1, "trunkGroupNewCfgIndex");
        panelInfo.setDelete(2, "trunkGroupNewCfgDelete");
        panelInfo.setPrefix("trunkGroupNewCfg");

        // Constructor signature shared by both trunk table classes: String[] variables, DMDialog
        // parent, then three String variable names.
        Class types[] =
        {
            (new String[1]).getClass(),
            (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog),
            (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String),
            (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String),
            (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String)
        };

        // The first two slots stay null in the stored argument list; the other three are the port
        // bitmap variable and the add-port and remove-port variables.
        Object parameters[] =
        {
            null,
            null,
            trunkVars[1],
            "trunkGroupNewCfgAddPort",
            "trunkGroupNewCfgRemovePort"
        };

        // WSM-capable devices get the WSM trunk table class, index type 3, four ports and two
        // protected rows; other devices get AddMembershipTable and the port count the device
        // manager reports.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkAddMembershipTable") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable, types, parameters);
            panelInfo.setHelp(_resources.getString("Dialogs8 117"));
            panelInfo.setIndexType(3);
            panelInfo.setOverrideIgnoreInsertVariable(true);
            // A fixed count of four ports is used instead of asking the device.
            panelInfo.setNumPorts(4);

	    // Ports and state are the two non-index trunk columns; both rules below use this list.
	    String[] NONEDITABLES = { trunkVars[1], trunkVars[2] };

	    // Row index 3: ports and state are read-only, the row cannot be deleted.
	    int[] port_start = { 3 };
	    // The rule holds trunkVars, the three-variable list; fillSwitchWithBWM later replaces each
	    // rule's variable list after appending the contract column, so the rule lines up with four
	    // columns.
	    RowRule rule_port_start = new RowRule(pes[0].getPEInfo().getMibNodes(), port_start, NONEDITABLES, false, trunkVars);
	    rule_port_start.setAllowRowDelete(false);
	    panelInfo.addRowRule(rule_port_start);

	    // Row index 4: ports and state are read-only, the row cannot be deleted.
	    int[] port_end = { 4 };
	    // Second rule, identical to the first except for the row it applies to.
	    RowRule rule_port_end = new RowRule(pes[0].getPEInfo().getMibNodes(), port_end, NONEDITABLES, false, trunkVars);
	    rule_port_end.setAllowRowDelete(false);
	    panelInfo.addRowRule(rule_port_end);

            // New trunk rows on WSM devices are entered through TrunkInsertWSM; non-WSM devices
            // get no insert form class here.
            panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkInsertWSM") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM);
        }
        else
        {
            // Same five-argument signature as the WSM table class, so types and parameters are
            // shared between the two branches.
            panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddMembershipTable") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable, types, parameters);
            panelInfo.setHelp(_resources.getString("Dialogs8 118"));
            // The port count is asked of the device manager instead of being fixed.
            panelInfo.setNumPorts(DM.getDeviceManager(pes[0].getDeviceName()).getNumPorts());
        }

    }

    protected void fillSwitchWithBWM (
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // Runs the whole fillSwitch first and then finds the trunk panel again by its title;
        // called in the other order, findPanelInfo would create an empty trunk panel at the end.
        fillSwitch(dialogInfoVector, session, pes);

        String [] bwmVars =
        {
            "trunkGroupNewCfgBwmContract"
        };

        // Same title as in fillSwitch, so this returns the existing trunk PanelInfo.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 1"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(bwmVars)));

        DeviceManager dm = DM.getDeviceManager(pes[0].getDeviceName());
        // Maps the contract column to the contract table's maximum-entry variable for this
        // element, which getIndexMax reads back on the next line.
        DeviceManager.mapIndexMax(bwmVars[0], "bwmContractTableMaxEnt", session, pes[0]);
        // The maximum obtained from the mapping above, for the contract variable of this element.
        long maxId = DeviceManager.getIndexMax(bwmVars[0],pes[0]);
        // Stored as the default value of the contract variable's MIB node, so a newly inserted row
        // starts with that contract index.
        DMMibNode.get(bwmVars[0],pes[0]).setDefault(maxId);

        // Only WSM-capable devices have trunk row rules, so only they need the variable lists
        // refreshed.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            panelInfo.setIndexType(3);
            panelInfo.setOverrideIgnoreInsertVariable(true);
            // The rules made in fillSwitch still hold the three-column list; each is given the
            // current four-column list including the new contract column.
            if (panelInfo.hasRowRules())
            {
                Array a = panelInfo.getRowRules();
                // Read after addMibVars, so the array already ends with the contract variable.
                String []variables = panelInfo.getMibVarsArray();
                for (int i = 0; i < a.size(); i++) 
                    ((RowRule)a.elementAt(i)).setVariables(variables);
            }

            // Contract browser: the contract table columns, headed by a resource string, with
            // bwmNewCfgContract as the prefix of the browsed table. The two branches differ only
            // in the header resource key.
            SelectionBrowserInfo info = new SelectionBrowserInfo(
                "trunkGroupNewCfgBwmContract",
                false,
                null,
                null,
                session,
                _bwmContractBrowseVars,
                null,
                null,
                null,
                _resources.getString("TrunkInsertBWM 4"),
                "bwmNewCfgContract",
                _resources.getString("TrunkInsertBWM 2"),
                _resources.getString("TrunkInsertBWM 3")
                );

            panelInfo.addBrowser(info);
        }
        else
        {
            // Non-WSM variant of the same browser with a different header string.
            SelectionBrowserInfo info = new SelectionBrowserInfo(
                "trunkGroupNewCfgBwmContract",
                false,
                null,
                null,
                session,
                _bwmContractBrowseVars,
                null,
                null,
                null,
                _resources.getString("TrunkInsertBWM 1"),
                "bwmNewCfgContract",
                _resources.getString("TrunkInsertBWM 2"),
                _resources.getString("TrunkInsertBWM 3")
                );
            panelInfo.addBrowser(info);
        }

    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitchWithBWM(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // Public edit and graph methods share one shape: a new Vector, a fill method,
        // createDMDialog with the caller's frame, then a title, which for WSM-capable devices
        // comes from a different resource key.
        Vector dialogInfoVector = new Vector();
        // The BWM fill runs fillSwitch itself, so only one fill call is needed here.
        fillSwitchWithBWM(dialogInfoVector, session, pes);

        // All panels are built at this point, so any panel that fails has already been reported
        // before the dialog is returned.
        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        // Same title keys as editSwitch; the BWM variant changes the trunk panel, not the title.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitchWithPortMirroring(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // Fresh Vector per call, so dialogs opened repeatedly never share PanelInfo objects.
        Vector dialogInfoVector = new Vector();
        fillSwitch(dialogInfoVector, session, pes);
        // The mirroring panel is requested last, so it becomes the final tab after the trunk
        // panel.
        fillPortMirroringTab(dialogInfoVector, session, pes);

        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitchWithPortMirroringWithBWM(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // Combines the BWM trunk panel with the port mirroring tab, in that order.
        Vector dialogInfoVector = new Vector();
        fillSwitchWithBWM(dialogInfoVector, session, pes);
        fillPortMirroringTab(dialogInfoVector, session, pes);

        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitch(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // Plain switch dialog: the base panels plus the trunk panel from fillSwitch, without
        // contracts or mirroring.
        Vector dialogInfoVector = new Vector();
        fillSwitch(dialogInfoVector, session, pes);
        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
     * Fills the general, software, TFTP, syslog, trap host and RADIUS panels in that order; TFTP
     * and RADIUS exist only for non-WSM devices.
     */
    protected void fillSwitchBase(
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // sysinfo
        String[] baseVars = {
            "sysDescr", "dot1dBaseBridgeAddress", "sysUpTime", "sysName", 
	    "sysLocation", "sysContact",
            "agRtcDate", "agRtcTime", "agNewCfgHttpServerPort",
	    "agNewCfgLoginBanner", 
            "-", "hwPartNumber", "hwRevision", "hwPowerSupplyStatus",
            "hwSensor1Temp", "hwSensor2Temp", "hwSensor3Temp",
            "hwSensor4Temp" 
        };

        // General panel, built through EditSwitchGeneral with the variables below; the '-' entry
        // is kept because this is a custom form class.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 2"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(baseVars)));
        // EditSwitchGeneral's constructor takes the variable array and the parent dialog only.
        Class types[] =
        {
            (new String[1]).getClass(),
            (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog),
        };
        Object parameters[] =
        {
            null,
            null,
        };
        // Reflective creation means initDMDialog handles this panel in its type 100 case.
        panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSwitchGeneral") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral, types, parameters);
        // Prefix of the hardware variables.
        panelInfo.setPrefix("hw");


        // alter for wsms 
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            // WSM-capable devices lose the writable system and agent settings and the power-supply
            // status, leaving the description, bridge address, uptime, part number, revision and
            // the four temperature sensors.
            String[] baseVars2 = { "sysName", "sysLocation", "sysContact",
		"agRtcDate", "agRtcTime", "agNewCfgHttpServerPort",
		"agNewCfgLoginBanner", "hwPowerSupplyStatus",
                "hwRedundantPSPresent", "hwRedundantPSStatus",
            };
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(baseVars2)));
            panelInfo.setIndexType(3);
            // The help keys differ between the two branches, as they do throughout this class.
            panelInfo.setHelp(_resources.getString("Dialogs8 119"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 120"));

            // The port browser's column headings come from the resource bundle rather than from
            // variable names.
            String[] browseVars = {
		_resources.getString("Dialogs8 285"),
		_resources.getString("Dialogs8 286")
            };

            // Browser for the HTTP server port, built from the port/protocol property list with an
            // empty prefix and a trailing true, in the same form the filter port browsers use.
            SelectionBrowserInfo info = new SelectionBrowserInfo(
                "agNewCfgHttpServerPort",
                false,
                null,
                null,
                session,
                browseVars,
                null,
                null,
                null,
		_resources.getString("Dialogs8 287"),
                "",
		_resources.getString("Dialogs8 289"),
		_resources.getString("Dialogs8 288"),
		DMPanel.getPortProtocolProperties(),
		true
            );

            // Only non-WSM devices get the HTTP port browser.
            panelInfo.addBrowser(info);
        }

        // Software panel variables; the '-' entry stays in this type 2 form.
        String[] swVars = {
            "agSoftwareVersion", "agEnabledSwFeatures", "agBootVer",
            "agImage1Ver", "agImage2Ver", "agImageForNxtReset", 
	    "agConfigForNxtReset", "agNewCfgBootp", "-", "agApplyPending"
        };

        // Software panel, panel type 2, which initDMDialog's switch builds as an EMSEditForm.
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 4"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(swVars)));
        panelInfo.setPanelType(2);
        panelInfo.setPrefix("ag");


        // alter for wsms
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            // WSM-capable devices lose the BOOTP setting and the apply-pending indicator.
            String[] swVars2 = { "agNewCfgBootp", "agApplyPending" };
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(swVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 123"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 124"));
        }

        // The TFTP panel exists only for non-WSM devices.
        if (!DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            // TFTP server, file names, image, action and last action status for the EditTftp
            // panel.
            String[] tftpVars = {
                "agTftpServer", "agTftpCfgFileName", "agTftpDumpFileName",
                "agTftpImageFileName", "agTftpImage", 
		"agTftpAction", "agTftpLastActionStatus",
            };
    
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 5"));
            panelInfo.addMibVars(new Vector<>(Arrays.asList(tftpVars)));
    
            // types and parameters are rebuilt as new two-element arrays rather than reused from
            // the general panel.
            types  = new Class[2];
            types[0] = (new String[1]).getClass();
            types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog);
            parameters = new Object[2];
            parameters[0] = null;
            parameters[1] = null;
    
            // EditTftp takes the same two-argument signature as EditSwitchGeneral.
            panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.EditTftp") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp, types, parameters);
    
            panelInfo.setPrefix("agTftp");
    
            panelInfo.setHelp(_resources.getString("Dialogs8 125"));

        }



        // At this point panelInfo is the TFTP panel on non-WSM devices but still the software
        // panel on WSM devices, so the combo-box setting lands on whichever panel was fetched
        // last.
        panelInfo.setUseComboBoxForEnumerations(true);
        // syslog
        String[] syslogVars = {
            "agNewCfgSyslogHost", "agNewCfgSyslog2Host",
            "agNewCfgSyslogFac", "agNewCfgSyslog2Fac"
        };

        // Syslog panel, built with EditSwitchGeneral like the general panel.
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 3"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(syslogVars)));

        // Another fresh pair of two-element arrays for the same signature.
        types  = new Class[2];
        types[0] = (new String[1]).getClass();
        types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog);
        parameters = new Object[2];
        parameters[0] = null;
        parameters[1] = null;
        panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSwitchGeneral") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral, types, parameters);

        // Prefix of the syslog variables, which all start with agNewCfg.
        panelInfo.setPrefix("agNewCfg");
        panelInfo.setUseComboBoxForEnumerations(true);


        // alter for wsms.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            // Removing these three leaves only the first syslog facility on WSM-capable devices.
            String[] syslogVars2 = { "agNewCfgSyslogHost", 
                "agNewCfgSyslog2Host", "agNewCfgSyslog2Fac"
            };
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(syslogVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 121"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 122"));
        }

        // Traphost
        String[] trapVars = {
            "agNewCfgTrapHostIpAddr.1", "agNewCfgTrapHostCommString.1",
            "agNewCfgTrapHostIpAddr.2", "agNewCfgTrapHostCommString.2", 
                "snmpEnableAuthenTraps"
        };

        // The trap host names carry explicit instance suffixes .1 and .2, so the form addresses
        // two trap host entries by instance rather than through a table.
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 6"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(trapVars)));
        // Panel type 2, an edit form.
        panelInfo.setPanelType(2);
        panelInfo.setPrefix("agNewCfgTrapHost");


        // alter for wsms.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            // WSM-capable devices keep only the first community string and the authentication trap
            // switch.
            String[] trapVars2 = { "agNewCfgTrapHostIpAddr.1",
                "agNewCfgTrapHostIpAddr.2", "agNewCfgTrapHostCommString.2"
            };
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(trapVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 126"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 127"));
        }


        // Radius
        if (!DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            // RADIUS server addresses, port, timeout, retries, state and shared string, for
            // non-WSM devices only.
            String[] radiusVars = {
                "radNewCfgPrimaryIpAddr", "radNewCfgSecondaryIpAddr", 
                    "radNewCfgPort", "radNewCfgTimeout", "radNewCfgRetries",
                "radNewCfgState", "radNewCfgAuthenString",
            };

            // Created last, so RADIUS is the final base tab on non-WSM devices.
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 7"));
            panelInfo.addMibVars(new Vector<>(Arrays.asList(radiusVars)));
            panelInfo.setPanelType(2);
            panelInfo.setPrefix("radNewCfg");

            panelInfo.setHelp(_resources.getString("Dialogs8 128"));
        }

    }

    protected void fillPortMirroringTab(
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        String[] mirrorVars = {
            "pmNewCfgState", "pmNewCfgMonitoringPort",
            "pmNewCfgMirroredPort", "pmNewCfgMonitoredTraffic"
        };

        // Port mirroring panel, a type 2 form with combo boxes for enumerations.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 8"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(mirrorVars)));
        panelInfo.setPanelType(2);
        panelInfo.setPrefix("pmNewCfg");

        panelInfo.setUseComboBoxForEnumerations(true);

        // alter for wsms
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 129"));
        }
        else
        {
            // Non-WSM devices bound both port selections by the port table's maximum entry count.
            DM.getDeviceManager(pes[0].getDeviceName()).mapIndexMax("pmNewCfgMonitoringPort", "agPortTableMaxEnt", session, pes[0]);
            DM.getDeviceManager(pes[0].getDeviceName()).mapIndexMax("pmNewCfgMirroredPort", "agPortTableMaxEnt", session, pes[0]);

            panelInfo.setHelp(_resources.getString("Dialogs8 130"));
        }

    }

    public DMDialog editPort(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // The port dialog's panels come from fillEditPort, which ends with the common spanning
        // tree and filter panels.
        Vector dialogInfoVector = new Vector();
        fillEditPort(dialogInfoVector, session, pes);

        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        // WSM devices get a different title key than the other port dialogs.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 87"));
        else
            ed.setTitle(_resources.getString("Dialogs8 88"));

        return(ed);
    }

    static Class	class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm;

    static Class	class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree;

    static Class	class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm;

    public DMDialog editPortWithBWM(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	// Contract-aware port dialog; fillEditPortWithBWM prepares the contract default before
	// building the port panels.
	Vector dialogInfoVector = new Vector();
	fillEditPortWithBWM(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        // Same title choice as editPort.
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            ed.setTitle(_resources.getString("Dialogs8 87"));
        }
        else {
            ed.setTitle(_resources.getString("Dialogs8 88"));
        }
	return ed;
    }

    public DMDialog editPortForAD3(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditPortForAD3(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	// Unlike editPort, the title always uses the non-WSM key.
	ed.setTitle(_resources.getString("Dialogs8 88"));
	return ed;
    }

    public DMDialog editPortForAD3WithBWM(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditPortForAD3WithBWM(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	// Same fixed title key as editPortForAD3.
	ed.setTitle(_resources.getString("Dialogs8 88"));
	return ed;
    }

    /**
     * Builds the port information form, the port settings form and then the common spanning tree
     * and filter panels.
     */
    protected void fillEditPort(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

	// Read-only port status and interface variables for a type 2 form.
	String [] v1 = {
		"agPortNewCfgPortName",
		"portInfoMode",
		"portInfoFlowCtrl",
		"portInfoLink"	,
		"portInfoSpeed",	
		"ifDescr",
		"ifType",			
		"ifMtu",
		"ifPhysAddress",
		"ifOperStatus",
		"ifLastChange",
		"ifSpeed",
		"ifLinkUpDownTrapEnable",
		};

	// Port information panel with the agPortNewCfg prefix.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 9"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("agPortNewCfg");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	    panelInfo.setHelp(_resources.getString("Dialogs8 131"));
	}
	else {
	    panelInfo.setHelp(_resources.getString("Dialogs8 132"));
	}

	// Port settings variables; the '-' entries stay because PortForm is a form and receives the
	// list as given.
	String [] v1a = {
		"agPortNewCfgState",
		"agPortNewCfgVlanTag",
		"agPortNewCfgPVID",
		"-",
		"agPortNewCfgGigEthAutoNeg",
		"agPortNewCfgGigEthFctl",
		"-",
		"agPortNewCfgFastEthAutoNeg",
		"agPortNewCfgFastEthSpeed",
		"agPortNewCfgFastEthMode",
		"agPortNewCfgFastEthFctl",
		"-",
		"agPortNewCfgStp",
		"agPortNewCfgRmon",
		"-",
		"agPortNewCfgDiscardNonIPs"
		};

	// Port settings panel; its browser is added before its variables, which is allowed because
	// browsers and variables are stored separately.
	panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 10"));

	// Show Port VLAN's by using a selection browser
	String [] v1a2 =  {	"vlanNewCfgVlanId",
				"vlanNewCfgVlanName",
				"vlanNewCfgPorts",
				"vlanNewCfgState",
				};

	// PVID browser over the VLAN table with the vlanNewCfg prefix; without a dialog, the info,
	// writables and additional callback arguments are null.
	SelectionBrowserInfo info = new SelectionBrowserInfo(
		"agPortNewCfgPVID",
		 false, // no dialog
		 null, 
		 null,	// infor like Description, PortNumber
		 session,
		 v1a2,
		 null,	// writables
		 null,	// additional callbacks
		 null,
		 _resources.getString("Dialogs8 134"),
		 "vlanNewCfg",
                 _resources.getString("Dialogs8 291"),
                 _resources.getString("Dialogs8 290"));
        // WSM-capable devices get the browser's own help string; other devices fall back to the
        // panel help inside initDMDialog.
        if(DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("Dialogs8 133"));
        }

	panelInfo.addBrowser(info);

	panelInfo.addMibVars(new Vector(Arrays.asList(v1a)));
	// The constructor signature for PortForm: String[] variables and DMDialog parent.
	Class [] types = new Class[2];
	// new String[0].getClass() is the String[] class, the same type other methods obtain from new
	// String[1].
	types[0] = new String[0].getClass();
	types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog;
	Object [] params = { 
		null, 
		null};

	// PortForm is created by reflection, so initDMDialog's type 100 case builds it.
	panelInfo.setPanelClass((class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm == null) ? (class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PortForm")) : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm, types, params);
	panelInfo.setPrefix("agPortNewCfg");
	panelInfo.setUseComboBoxForEnumerations(true);
	// Enumerations with more than two values are drawn as combo boxes rather than radio buttons.
	panelInfo.setMaxRadioButtons(2);

	// Device type 4 does not get the preferred and backup link settings.
	if (DmId.getType(pes[0].getDeviceName()) != 4)  {
	    String [] v1b = { "-",
			      "agPortNewCfgPrefLink",
			      "agPortNewCfgBackLink",
			    };
	    // Appended at the end, so the two link settings are the last entries of the settings list.
	    panelInfo.addMibVars(new Vector(Arrays.asList(v1b)));
	} 

	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs8 135"));
	}
	else {
	    // One single-row array per possible protected row; only the device types handled below use
	    // them.
	    int [] row1		      = { 1 };
	    int [] row2		      = { 2 };
	    int [] row3		      = { 3 };
	    int [] row4		      = { 4 };
	    int [] row5		      = { 5 };
	    int [] row6		      = { 6 };
	    int [] row7		      = { 7 };
	    int [] row8		      = { 8 };
	    int [] row9		      = { 9 };
	    String [] readOnlyColumns = { "agPortNewCfgPrefLink",
				      "agPortNewCfgBackLink",
				    };

            // Device type 2 makes the preferred and backup link columns read-only on row 9 only;
            // type 9 does so on rows 1 to 8; every other type gets no rule.
            switch(DmId.getType(pes[0].getDeviceName())) {
	    case 2:
		// The rule's variable list is the panel's full list at this moment, preferred and backup
		// links included.
		RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(),
				           row9, 
				           readOnlyColumns, 
				           false,	// no check boxes
				           panelInfo.getMibVarsArray());
		panelInfo.addRowRule(rule);
		break;
	    case 9:
		// Read once and shared by all eight rules below.
		String [] mibVars = panelInfo.getMibVarsArray();
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row1, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row2, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row3, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row4, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row5, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row6, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row7, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row8, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		break;
	    default:
		break;
	    }
            panelInfo.setHelp(_resources.getString("Dialogs8 136"));
	}

	// The common panels come after the two port panels in the tab order.
	filladdCommonPortPanels(dialogInfoVector, session, pes);
    }

    protected void fillEditPortWithBWM(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

	// The contract column is mapped to the contract table size before fillEditPort runs, so the
	// default is in place when the panels are created.
	DeviceManager.mapIndexMax(
                "agPortNewCfgBwmContract",
                "bwmContractTableMaxEnt", 
                session, pes[0]);
        // The maximum obtained from the mapping, read back for this element.
        long maxContract = DeviceManager.getIndexMax(
                "agPortNewCfgBwmContract", pes[0]);
        // Used as the default contract value of the port's contract variable.
        DMMibNode.get("agPortNewCfgBwmContract", pes[0]).setDefault(
                maxContract);

	// Builds all the port panels first, so the settings panel can be found again by title below.
	fillEditPort(dialogInfoVector, session, pes);

	// The '-' separates the contract setting from the PortForm entries above it.
	String [] v1a = {
		"-",
		"agPortNewCfgBwmContract",
	};

	// Same title as in fillEditPort, so this returns the existing port settings PanelInfo.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 10"));

	// Show BwmContracts by using a selection browser
	SelectionBrowserInfo info = new SelectionBrowserInfo(
		"agPortNewCfgBwmContract",
		 false, 	// no dialog
		 null, 
		 null,		// info like Description, PortNumber
		 session,
		 _bwmContractBrowseVars,
		 null,		// writables
		 null,		// additional callbacks
		 null,
		 _resources.getString("Dialogs8 138"),
		 "bwmNewCfgContract",
                 _resources.getString("Dialogs8 293"),
                 _resources.getString("Dialogs8 292"));
	// A WSM-capable device gets the EMS help instead of the one passed above.
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("Dialogs8 137"));
	}
	panelInfo.addBrowser(info);
	// Appended after the browser is registered; order between the two does not matter because they
	// are stored separately.
	panelInfo.addMibVars(new Vector(Arrays.asList(v1a)));

	// refresh the row rules with the extended variable list
	if (panelInfo.hasRowRules()) {
	   // The rules from fillEditPort hold the shorter list; each receives the extended list so
	   // that it also covers the two entries just appended.
	   Array rules = panelInfo.getRowRules();
 	   String [] vars = panelInfo.getMibVarsArray();
	   for(int i = 0; i < rules.size(); i++) {
	      ((RowRule)rules.elementAt(i)).setVariables(vars);
	   }
	} 
    }

    protected void fillEditPortForAD3(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {
	// Delegates unchanged to fillEditPort; overriding this method changes only the AD3 port
	// dialogs.
	fillEditPort(dialogInfoVector, session, pes);
    }

    protected void fillEditPortForAD3WithBWM(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {
	// Delegates unchanged to fillEditPortWithBWM, giving subclasses a separate override point for
	// the contract variant.
	fillEditPortWithBWM(dialogInfoVector, session, pes);
    }

//  These are common to all
    protected void filladdCommonPortPanels(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

// Spanning Tree

	String [] v2 =  {
			"dot1dStpPortPriority",
			"dot1dStpPortState",
			"dot1dStpPortPathCost",
			"dot1dStpPortDesignatedRoot",
			"dot1dStpPortDesignatedCost",
			"dot1dStpPortDesignatedBridge",
			"dot1dStpPortDesignatedPort",
			"dot1dStpPortForwardTransitions",
			};

	// Spanning tree panel, built with EditPortSpanningTree.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 11"));

	panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
	// EditPortSpanningTree takes String[], DMDialog and a primitive int.
	Class [] types = new Class[3];
	types[0] = new String[0].getClass();
	types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog;
	types[2] = int.class;
	// The int parameter is declared as int.class while the argument is a boxed Integer 10;
	// Constructor.newInstance unboxes it to match.
	Object [] params = { 
		null, 
		null,
		new Integer(10)};

	panelInfo.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditPortSpanningTree")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree, types, params);
	// Prefix of the per-port spanning tree variables.
	panelInfo.setPrefix("dot1dStpPort");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs8 139"));
        }
        else {
            panelInfo.setHelp(_resources.getString("Dialogs8 140"));
        }

// Filters

	String [] v3 = {
			"fltNewCfgPortState",
			"fltNewCfgPortFiltBmap",
	};

	// Filters panel, built with EditFiltersForPortForm.
	panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 12"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v3)));
	// Five-argument signature: variable array, parent dialog, then the filter bitmap variable and
	// the add-rule and remove-rule variables.
	types = new Class[5];
	types[0] = new String[0].getClass();
	types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog;
	types[2] = (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
	types[3] = (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
	types[4] = (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
	params = new Object [] { 
		null, 
		null,
		"fltNewCfgPortFiltBmap",
		"fltNewCfgPortAddFiltRule",
		"fltNewCfgPortRemFiltRule",
	};

	// The two filter variables added to the panel also appear as constructor arguments.
	panelInfo.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm, types, params);
	panelInfo.setPrefix("fltNewCfgPort");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs8 141"));
        }
        else {
            panelInfo.setHelp(_resources.getString("Dialogs8 142"));
        }
    }

    public DMDialog editBridge(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	// Bridge dialog: a base bridge form and a spanning tree form.
	Vector dialogInfoVector = new Vector();
	fillEditBridge(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 89"));
	return ed;
    }

    protected void fillEditBridge(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

	// Base bridge variables with a '-' before the learned-entry discard counter.
	String [] v1 = {
		"dot1dBaseBridgeAddress",
		"dot1dBaseNumPorts",
		"dot1dBaseType",
		"-",
		"dot1dTpLearnedEntryDiscards",
		};

	// Bridge panel, type 2 form.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 13"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("dot1dBase");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	    panelInfo.setIndexType(3);
	    panelInfo.setHelp(_resources.getString("Dialogs8 143"));
	}
	else {
	    panelInfo.setHelp(_resources.getString("Dialogs8 144"));
	}

	// Global spanning tree state, timers, root information and aging time.
	String [] v3 = {
		"agNewCfgSpanningTree",
		"dot1dStpProtocolSpecification",
		"dot1dStpPriority",
		"dot1dStpTimeSinceTopologyChange",
		"dot1dStpTopChanges",
		"dot1dStpDesignatedRoot",
		"dot1dStpRootCost",
		"dot1dStpRootPort",
		"dot1dStpMaxAge",
		"dot1dStpHelloTime",
		"dot1dStpForwardDelay",
		"dot1dStpBridgeMaxAge",
		"dot1dStpBridgeHelloTime",
		"dot1dStpBridgeForwardDelay",
		"dot1dTpAgingTime",
		};

	// Spanning tree panel, also a type 2 form.
	panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 14"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v3)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("dot1dStp");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	    panelInfo.setIndexType(3);
	    panelInfo.setHelp(_resources.getString("Dialogs8 145"));
	}
	else {
	    panelInfo.setHelp(_resources.getString("Dialogs8 146"));
	}
    }

    public DMDialog editVLAN(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	// VLAN dialog without contracts.
	Vector dialogInfoVector = new Vector();
	fillEditVLAN(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 90"));
	return ed;
    }

    public DMDialog editVLANWithBWM(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	// VLAN dialog with the contract column and browser from fillEditVLANWithBWM.
	Vector dialogInfoVector = new Vector();
	fillEditVLANWithBWM(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 90"));
	return ed;
    }

  protected void fillEditVLAN(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    // Declared first and assigned below because the VLAN panel is the only panel this method
    // fills.
    PanelInfo panelInfo = null;

    // ****************************************************************
    //  PANEL :   VLAN SETTINGS
    // ****************************************************************

    String[] vlanVars = {
    "vlanNewCfgVlanId",
    "vlanNewCfgVlanName",
    "vlanNewCfgPorts",
    "vlanNewCfgState",
    "vlanNewCfgJumbo"
    };
    // VLAN table panel, created through BrowseTable rather than a panel type.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 15"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vlanVars)));
    // The VLAN table size is read from vlanMaxEnt.
    panelInfo.setMaxSize("vlanNewCfgVlanId","vlanMaxEnt");
    // Insert writes 1 through the VLAN id variable; delete writes 2 to vlanNewCfgDelete on the
    // next line.
    panelInfo.setInsert(1,"vlanNewCfgVlanId");
    panelInfo.setDelete(2,"vlanNewCfgDelete");
    panelInfo.setPrefix("vlanNewCfg");
    // Port browser columns: port index and port name.
    String[] vars1 = {"portInfoIndx","agPortNewCfgPortName"};
    // The 14 parameter types must match BrowseTable's constructor exactly, using Boolean.TYPE and
    // Integer.TYPE for its primitive boolean and int while the values are boxed Boolean(true) and
    // Integer(1). The help text in slot 8 is chosen by WSM capability, like the panel help further
    // down.
    panelInfo.setPanelClass(com.ixrolio.fswitch.dm.BrowseTable.class,
      new Class[] {new String[0].getClass(), DMDialog.class, new String[0].getClass(), String.class, String.class,
      String.class, String.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.TYPE},
      new Object[] {null, null, vars1, "vlanNewCfgPorts", "vlanNewCfgAddPort", "vlanNewCfgRemovePort", _resources.getString("Dialogs8 304"), new Boolean(true),
                    (DmId.isWSMCapable(pes[0].getDeviceName()) ? _resources.getString("Dialogs8 147") : _resources.getString("Dialogs8 148")), "vlanNewCfg",
                    _resources.getString("Dialogs8 306"),_resources.getString("Dialogs8 305"), "bitmaps/AddPort24.gif", new Integer(1) });
    // WSM-capable devices protect rows 1, 2 and 4093; other devices protect row 1 and, for device
    // type 23, row 4090.
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setIndexType(3);
      panelInfo.setOverrideIgnoreInsertVariable(true);
      int[] row1 = new int[]{1};
      int[] row2 = new int[]{2};
      int[] row4093 = new int[]{4093};
      // These rules use the RowRule constructor with two booleans instead of a read-only column
      // list; all of them hold vlanVars, the five-column list.
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row2, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4093, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      // A fixed count of eight ports on WSM-capable devices.
      panelInfo.setNumPorts(8);
      panelInfo.setHelp(_resources.getString("Dialogs8 147"));
    }
    else
    {
      int[] row1 = new int[]{1};
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      // Non-WSM devices use the port count reported by the device manager.
      panelInfo.setNumPorts(DM.getDeviceManager(pes[0].getDeviceName()).getNumPorts());
      panelInfo.setHelp(_resources.getString("Dialogs8 148"));
      // Type 23 adds a rule for row 4090; its block has no break and runs into default, which
      // breaks.
      switch (DmId.getType(pes[0].getDeviceName()))
      {
        case 23:
        {
          int[] row4090 = new int[]{4090};
          rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4090, false, false, vlanVars);
          panelInfo.addRowRule(rule);
        }
        default:
        {
          break;
        }
      }
    }
  }

  protected void fillEditVLANWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    PanelInfo panelInfo = null;

    // The contract column is mapped and its default set before fillEditVLAN builds the panel.
    DeviceManager.mapIndexMax("vlanNewCfgBwmContract","bwmContractTableMaxEnt",session,pes[0]);
    // Maximum for the contract variable, read back after the mapping.
    long maxContract = DeviceManager.getIndexMax("vlanNewCfgBwmContract",pes[0]);
    // The maximum becomes the contract variable's default value.
    DMMibNode.get("vlanNewCfgBwmContract",pes[0]).setDefault(maxContract);

    //Fill in edit vlan with the standard vlan panel
    fillEditVLAN(dialogInfoVector, session, pes);
    //add new entry
    String[] contractVars = {"vlanNewCfgBwmContract"};
    // ****************************************************************
    //  PANEL :   VLAN SETTINGS
    // ****************************************************************

    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 15"));
    // The contract becomes the sixth column of the VLAN table.
    panelInfo.addMibVars(new Vector(Arrays.asList(contractVars)));

    // Contract browser over the contract table, with headers from the VLAN insert resource keys.
    SelectionBrowserInfo info = new SelectionBrowserInfo("vlanNewCfgBwmContract",
                                                       false,
                                                       null,
                                                       null,
                                                       session,
                                                       _bwmContractBrowseVars,
                                                       null,
                                                       null,
                                                       null,
                                                       _resources.getString("VLANInsert10BWM 1"),
                                                       "bwmNewCfgContract",
                                                       _resources.getString("VLANInsert10BWM 2"),
                                                       _resources.getString("VLANInsert10BWM 3"));
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      // WSM-capable devices also get the browser's own help text.
      info.setHelp(_resources.getString("VLANInsert10BWM 4"));
      int[] row1 = new int[]{1};
      int[] row2 = new int[]{2};
      int[] row4093 = new int[]{4093};
      // Each rule from fillEditVLAN is removed and rebuilt from getMibVarsArray, so it covers the
      // six-column list including the contract column.
      panelInfo.removeRowRule(row1);
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
      panelInfo.removeRowRule(row2);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row2, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
      panelInfo.removeRowRule(row4093);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4093, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
    }
    else
    {
      // Row 1 is protected for non-WSM devices, as in fillEditVLAN.
      int[] row1 = new int[]{1};
      // Same rebuild for the row 1 rule of non-WSM devices, and the row 4090 rule of type 23, so
      // they include the contract column.
      panelInfo.removeRowRule(row1);
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
      // Only device type 23 has the row 4090 rule to rebuild.
      if (DmId.getType(pes[0].getDeviceName()) == 23)
      {
        int[] row4090 = new int[]{4090};
        panelInfo.removeRowRule(row4090);
        rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4090, false, false, panelInfo.getMibVarsArray());
        panelInfo.addRowRule(rule);
      }
    }
    // The browser is added last, after every rule has been rebuilt.
    panelInfo.addBrowser(info);
  }

  public DMDialog editIP(JFrame frame, SnmpSession session, PhysicalElement pes[])
  {
    // IP dialog with forwarding, interface, gateway, DNS, local network, RIP, forwarding port and
    // static route panels.
    Vector dialogInfoVector = new Vector();
    fillEditIP(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 91"));
    return ed;
  }

  protected void fillEditIP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    // Reassigned for each panel below; every panel is fetched by its own title.
    PanelInfo panelInfo = null;

    // ****************************************************************
    // PANEL :   IP FORWARD CONFIGURATION
    // ****************************************************************

    String[] ipFwdVars = {
    "ipFwdNewCfgState",
    "ipFwdNewCfgDirectedBcast",
    "ipNewCfgGwMetric",
    "arpNewCfgReARPPeriod",
    "-",
    "ipDefaultTTL",
    "ipReasmTimeout",
    "-",
    "tcpRtoAlgorithm",
    "tcpRtoMin",
    "tcpRtoMax",
    "tcpMaxConn"
    };
    // IP forwarding panel, type 2 form, so its '-' entries remain and count as positions in the
    // editable array.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 16"));
    panelInfo.addMibVars(new Vector(Arrays.asList(ipFwdVars)));
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("ipFwdNewCfg");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 149"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 150"));
    }
    // Twelve flags for twelve entries: state, directed broadcast, gateway metric and ARP period
    // are editable; the separators, TTL, reassembly timeout and TCP settings are not.
    boolean[] editable = {true,true,true,true,false,false,false,false,false,false,false,false};
    panelInfo.setEditableColumns(editable);

    // ****************************************************************
    // PANEL :   IP INTERFACE TABLE
    // ****************************************************************
    String[] intfVars = {
    "ipNewCfgIntfIndex",
    "ipNewCfgIntfAddr",
    "ipNewCfgIntfMask",
    "ipNewCfgIntfBroadcast",
    "ipNewCfgIntfVlan",
    "ipNewCfgIntfState"
    };
    // Interface table, panel type 1.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 17"));
    panelInfo.addMibVars(new Vector(Arrays.asList(intfVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipNewCfgIntf");
    // VLAN browser columns for choosing the interface's VLAN.
    String[] vlanBrowserVars = {"vlanNewCfgVlanId","vlanNewCfgVlanName","vlanNewCfgPorts","vlanNewCfgState"};
    SelectionBrowserInfo info =
      new SelectionBrowserInfo("ipNewCfgIntfVlan",
                               false,
                               null,
                               null,
                               session,
                               vlanBrowserVars,
                               null,
                               null,
                               null,
                               _resources.getString("InterfaceInsertForm 1"),
                               "vlanNewCfg",
                               _resources.getString("InterfaceInsertForm 2"),
                               _resources.getString("InterfaceInsertForm 3"));
    // New interfaces are entered through InterfaceInsertForm.
    panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InterfaceInsertForm.class);
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      info.setHelp(_resources.getString("InterfaceInsertForm 4"));
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 151"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 152"));
    }
    // The VLAN browser is added for every device; only its help text depends on WSM capability.
    panelInfo.addBrowser(info);
    // Table size is read from ipInterfaceTableMax, the same variable later used to bound static
    // route and VRRP interface columns.
    panelInfo.setMaxSize("ipNewCfgIntfIndex","ipInterfaceTableMax");
    panelInfo.setInsert(1,"ipNewCfgIntfIndex");
    panelInfo.setDelete(2,"ipNewCfgIntfDelete");

    // ****************************************************************
    // PANEL : IP  DEFAULT GATEWAY TABLE
    // ****************************************************************
    String[] gwVars = {
    "ipNewCfgGwIndex",
    "ipNewCfgGwAddr",
    "ipNewCfgGwInterval",
    "ipNewCfgGwRetry",
    "ipNewCfgGwState",
    "ipNewCfgGwArp"};

    // Default gateway table, panel type 1.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 19"));
    panelInfo.addMibVars(new Vector(Arrays.asList(gwVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipNewCfgGw");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 155"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 156"));
    }
    // Gateway table size from ipGatewayTableMax, insert through the gateway index, delete through
    // ipNewCfgGwDelete.
    panelInfo.setMaxSize("ipNewCfgGwIndex","ipGatewayTableMax");
    panelInfo.setInsert(1,"ipNewCfgGwIndex");
    panelInfo.setDelete(2,"ipNewCfgGwDelete");

    // ****************************************************************
    // PANEL : Domain Name System
    // ****************************************************************
    String[] dnsVars = {
    "dnsNewCfgPrimaryIpAddr",
    "dnsNewCfgSecondaryIpAddr",
    "dnsNewCfgDomainName"};

    // DNS panel, type 2 form.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 20"));
    panelInfo.addMibVars(new Vector(Arrays.asList(dnsVars)));
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("dnsNewCfg");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 157"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 158"));
    }


    // ****************************************************************
    // PAGE :   IP SETTINGS (LOCAL FORWARD TABLE)
    // ****************************************************************
    String[] localVars = {
    "ipFwdNewCfgLocalIndex",
    "ipFwdNewCfgLocalSubnet",
    "ipFwdNewCfgLocalMask"
    };

    // Local network table, created through LocalTable with the usual two-argument signature.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 21"));
    panelInfo.addMibVars(new Vector(Arrays.asList(localVars)));
    panelInfo.setPanelClass(com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.LocalTable.class,
                            new Class[] {new String[0].getClass(), DMDialog.class},
                            new Object[] {null, null});
      // New local networks are entered through LocalInsert.
      panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.LocalInsert.class);
    panelInfo.setPrefix("ipFwdNewCfgLocal");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 159"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 160"));
    }
    // Size, insert and delete use the local forwarding variables.
    panelInfo.setMaxSize("ipFwdNewCfgLocalIndex","ipFwdLocalTableMaxSize");
    panelInfo.setInsert(1,"ipFwdNewCfgLocalIndex");
    panelInfo.setDelete(2,"ipFwdNewCfgLocalDelete");

    // ****************************************************************
    // PAGE :   IP SETTINGS (RIP)
    // ****************************************************************
    String[] ripVars = {
    "ripNewCfgState",
    "ripNewCfgListen",
    "ripNewCfgSupply",
    "ripNewCfgDefListen",
    "ripNewCfgStaticSupply",
    "ripNewCfgPoisonReverse",
    "ripNewCfgUpdatePeriod"
    };
    // RIP panel, type 2 form.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 22"));
    panelInfo.addMibVars(new Vector(Arrays.asList(ripVars)));
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("ripNewCfg");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 161"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 162"));
    }

    // ****************************************************************
    // PAGE :   IP SETTINGS (FWD PORT CONFIG)
    // ****************************************************************
    String[] fwdPortVars = {
    "ipFwdNewCfgPortIndex",
    "ipFwdNewCfgPortState"
    };
    // Forwarding port table, panel type 1; only a max size is set, with no insert or delete.
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 23"));
    panelInfo.addMibVars(new Vector(Arrays.asList(fwdPortVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipFwdNewCfgPort");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 163"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 164"));
    }
    panelInfo.setMaxSize("ipFwdNewCfgPortIndex","ipFwdPortTableMaxSize");

    // ****************************************************************
    // PAGE :   IP SETTINGS (Static Routes)
    // ****************************************************************
    String[] routeVars = {
    "ipNewCfgStaticRouteIndx",
    "ipNewCfgStaticRouteDestIp",
    "ipNewCfgStaticRouteMask",
    "ipNewCfgStaticRouteGateway",
    "ipNewCfgStaticRouteInterface"
    };
    // The route's interface column is bounded by the interface table size, before the panel is
    // built.
    DeviceManager.mapIndexMax("ipNewCfgStaticRouteInterface","ipInterfaceTableMax",session,pes[0]);
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 24"));
    panelInfo.addMibVars(new Vector(Arrays.asList(routeVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipNewCfgStaticRoute");
    // Interface browser columns for choosing a route's interface.
    String[] intfBrowserVars = {"ipNewCfgIntfIndex","ipNewCfgIntfAddr","ipNewCfgIntfMask","ipNewCfgIntfVlan","ipNewCfgIntfState"};
    // info is reassigned; the VLAN browser was already added to the interface panel.
    info=
      new SelectionBrowserInfo("ipNewCfgStaticRouteInterface",
                               false,
                               null,
                               null,
                               session,
                               intfBrowserVars,
                               null,
                               null,
                               null,
                               _resources.getString("StaticRouteInsertForm 1"),
                               "ipNewCfgIntf",
                               _resources.getString("StaticRouteInsertForm 2"),
                               _resources.getString("StaticRouteInsertForm 3"));
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      info.setHelp(_resources.getString("StaticRouteInsertForm 4"));
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 165"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 166"));
    }
    panelInfo.addBrowser(info);
    panelInfo.setMaxSize("ipNewCfgStaticRouteIndx","ipStaticRouteTableMaxSize");
    panelInfo.setInsert(1,"ipNewCfgStaticRouteIndx");
    // The delete value 2 is written to the route's action variable rather than to a variable named
    // Delete.
    panelInfo.setDelete(2,"ipNewCfgStaticRouteAction");
  }

  public DMDialog editSLB(JFrame frame, SnmpSession session, PhysicalElement pes[])
  {
    // SLB dialog without contracts.
    Vector dialogInfoVector = new Vector();
    fillEditSLB(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 92"));
    return ed;
  }

  public DMDialog editSLBWithBWM(JFrame frame, SnmpSession session, PhysicalElement pes[])
  {
    Vector dialogInfoVector = new Vector();
    // SLB dialog with contract support from fillEditSLBWithBWM.
    fillEditSLBWithBWM(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 92"));
    return ed;
  }

  protected void fillEditSLB(Vector dialogInfoVector,
                             SnmpSession session,
                             PhysicalElement[] pes)
  {

    //
    // fill up Common.   This must be called first
    //
    fillEditSLBbase(dialogInfoVector,session, pes );

    //
    //  Real server panel
    //

    String [] realServerMibVars =   {
                                    "slbNewCfgRealServerIndex",
                                    "slbNewCfgRealServerIpAddr",
                                    "slbNewCfgRealServerState",
                                    "slbNewCfgRealServerName",
                                    "slbNewCfgRealServerWeight",
                                    "slbNewCfgRealServerMaxConns",
                                    "slbNewCfgRealServerTimeOut",
                                    "slbNewCfgRealServerBackUp",
                                    "slbNewCfgRealServerPingInterval",
                                    "slbNewCfgRealServerFailRetry",
                                    "slbNewCfgRealServerSuccRetry",
                                    "slbNewCfgRealServerType",
                                    "slbNewCfgRealServerCookie",
                                    "slbNewCfgRealServerExcludeStr",
                                    "slbNewCfgRealServerSubmac",
                                    "slbNewCfgRealServerUrlBmap"
                                    };

    // Columns shown when choosing a backup real server.
    String[] _ripBrowseVars ={
                             "slbNewCfgRealServerIndex",
                             "slbNewCfgRealServerName",
                             "slbNewCfgRealServerIpAddr"
                             };

    // get PanelInfo for the real server panel
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 25"));

    // arrange order of entries
    movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs8 28"), panelInfo);

      // fillEditSLBbase already created the panels keyed "Dialogs8 28", 29 and 30, so the real
      // server panel (25) was appended last and then moved after 28, giving 28, 25, 29, 30.
      // Browser for the backup server column, over the real server table.
      SelectionBrowserInfo realServerInfo =  new SelectionBrowserInfo(
                           "slbNewCfgRealServerBackUp",
                           false,
                           null,
                           null,
                           session,
                           _ripBrowseVars, // snmpVars to display in browser
                           null,
                           null,
                           null,
                           _resources.getString("RealGroupInsert 14"),    // header
                           "slbNewCfgRealServer",
                           _resources.getString("RealGroupInsert 15"),
                           _resources.getString("Dialogs8 335")
                                                    );
    // The browser is registered before the panel variables and class are set.
    panelInfo.addBrowser(realServerInfo);

      //
    //  VAR : members of PanelInfo
    //
      panelInfo.addMibVars(new Vector(Arrays.asList(realServerMibVars)));

    //
    //  For AddUrlPathMembershipTableNoOperCmd constructor
    //
      Class[] types = new Class[5];

      // temp exists only to obtain the String[] class, and it is reused below for the virtual
      // server signature.
      String[] temp = new String[1];
      types[0] = temp.getClass();

    // Second constructor parameter type, the parent dialog.
    types[1] = DMDialog.class;

    types[2] = String.class;

    types[3] = String.class;

    types[4] = String.class;

    // Arguments for AddUrlPathMembershipTableNoOperCmd; slots 0 and 1 are left null.
    Object[] params = new Object[5];

    params[0] = null;
    params[1] = null;
    // Bitmap variable followed by the add and remove URL variables.
    params[2] = "slbNewCfgRealServerUrlBmap";   //StaticVar
    params[3] = "slbNewCfgRealServerAddUrl";   // VarName
    params[4] = "slbNewCfgRealServerRemUrl";   // VarName

    //
    //  Now set panel class
    //
      panelInfo.setPanelClass(
          AddUrlPathMembershipTableNoOperCmd.class,
         types,
         params);

      // Prefix of the real server variables.
      panelInfo.setPrefix("slbNewCfgRealServer"); // = entity name

     //
    //  Now the rest.
    //
        if(DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware

          // WSM-capable devices also get index type 3 and the insert-variable override.
          panelInfo.setOverrideIgnoreInsertVariable(true);

          panelInfo.setIndexType(3);

             panelInfo.setHelp(_resources.getString("Dialogs8 167"));
          }
          else   // is FS
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 168"));
          }
      // Table size is read from slbRealServerMaxSize, which is also the bound of the backup server
      // column.
      panelInfo.setMaxSize("slbNewCfgRealServerIndex","slbRealServerMaxSize");

        //
        //  Now the table part of the panel
        //

      panelInfo.setBulkSizeVar("newCfgRealServerTableSize");

    // map the backup server values against the real server table size
      DeviceManager.mapIndexMax("slbNewCfgRealServerBackUp",
                                "slbRealServerMaxSize",
                                session,
                                true,
                                pes[0]);

          // Insert writes 1 through the real server index.
          panelInfo.setInsert(1,
                              "slbNewCfgRealServerIndex" );

      // New real servers are entered through RealServerInsertForm.
      panelInfo.setInsertFormClass(RealServerInsertForm.class);

      // Delete writes 2 to the delete variable.
      panelInfo.setDelete(2 ,"slbNewCfgRealServerDelete");

    //
    //  Virtual Server
    //
      String [] virtServerMibVars =   {
                                    "slbNewCfgVirtServerIndex",
                                    "slbNewCfgVirtServerIpAddress",
                                    "slbNewCfgVirtServerState",
                                    "slbNewCfgVirtServerLayer3Only",
                                    "slbNewCfgVirtServerDname",
                                    "slbNewCfgVirtServerCname",
                                    "slbNewCfgVirtServerCoffset",
                                    "slbNewCfgVirtServerClength",
                                    "slbNewCfgVirtServerUriCookie",
                                    "slbNewCfgVirtServerFtpParsing",
                                    "slbNewCfgVirtServerUrlHashLen",
                                    "slbNewCfgVirtServerHttpHdrName"
                                    };

        // get PanelInfo for the virtual server panel
      panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 27"));

        // arrange order of entries
        movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs8 29"), panelInfo);

      //
    //  VAR : members of PanelInfo
    //
      panelInfo.addMibVars(new Vector(Arrays.asList(virtServerMibVars)));
    //
    //  For VServerTable constructor
    //
      types = new Class[3];

      // temp from above
      types[0] = temp.getClass();

    // Same String[] and DMDialog types as above, with a String added for VServerTable.
    types[1] = DMDialog.class;

    types[2] = String.class;


      params = new Object[3];

      // The first two slots are left null.
      params[0] = null;
      params[1] = null;
      // The third argument is the name of this class's editVirtual_Services method;
      // fillEditSLBWithBWM replaces it with the name of editVirtual_ServicesWithBWM.
      params[2] = "editVirtual_Services" ;

    //
    //  Now set panel class
    //
      panelInfo.setPanelClass(
          VServerTable.class,
         types,
         params);

      // Prefix of the virtual server variables.
      panelInfo.setPrefix("slbNewCfgVirtServer"); // = entity name

          // The virtual server panel (27) was moved after the groups panel (29), giving the final
          // order 28, 25, 29, 27, 30.
          if (DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware

        panelInfo.setIndexType(3);
        panelInfo.setOverrideIgnoreInsertVariable(true);

          panelInfo.setHelp(_resources.getString("Dialogs8 171"));
        }
        else   // is FS
        {
          panelInfo.setHelp(_resources.getString("Dialogs8 172"));
          }
          // Bulk size variable for v2c devices, with the table size from slbVirtServerTableMaxSize
          // on the next line.
          panelInfo.setBulkSizeVar("newCfgVirtServerTableSize");
      panelInfo.setMaxSize("slbNewCfgVirtServerIndex","slbVirtServerTableMaxSize");

          // Insert writes 1 through the virtual server index; delete writes 2 on the line after.
          panelInfo.setInsert(1,
                              "slbNewCfgVirtServerIndex" );
          panelInfo.setDelete(2 ,"slbNewCfgVirtServerDelete");
    // New virtual servers are entered through VirtualServerInsertForm.
    panelInfo.setInsertFormClass(VirtualServerInsertForm.class);



  }

  //
  protected void fillEditSLBbase(Vector dialogInfoVector,
                             SnmpSession session,
                             PhysicalElement[] pes)
  {

    //
    //    GENERAL panel part
    //

    String [] globalMibVars =  {
                               "slbNewCfgGlobalControl",
                               "slbNewCfgVirtMatrixArch",
                               "slbNewCfgDirectMode",
                               "slbNewCfgImask",
                               "slbNewCfgMnet",
                               "slbNewCfgMmask",
                               "slbNewCfgRadiusAuthenString",
                               "slbNewCfgPmask",
                               "slbNewCfgGrace"
                               };
    // get PanelInfo for "General" panel
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 28"));

    //
    //  VAR : members of PanelInfo
    //
    panelInfo.addMibVars(new Vector(Arrays.asList(globalMibVars)));
    //
    //  For EditSblGeneral constructor
    //
    Class[] types = new Class[2];

    // temp again only provides the String[] class.
    String[] temp = new String[1];
    types[0] = temp.getClass();

    // Parent dialog type for EditSblGeneral.
    types[1] = DMDialog.class;

    // Both arguments are left null in the stored list.
    Object[] params = new Object[2];

    params[0] = null;
    params[1] = null;

    //
    //  Now set panel class
    //
    panelInfo.setPanelClass(
        EditSblGeneral.class,
        types,
        params);

    // Prefix shared by the global SLB variables.
    panelInfo.setPrefix("slbNewCfg"); // = entity name


    // Only WSM-capable devices get index type 3 on the general panel.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) {    // if WSM aware
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 173"));
    }
    else   // is FS
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 174"));
    }


    //
    //  GROUPS panel part
    //

    //
    //  VAR : members of PanelInfo
    //

    String [] groupMibVars =  {
                               "slbNewCfgGroupIndex",
                               "slbNewCfgGroupName",
                               "slbNewCfgGroupRealServers",
                               "slbNewCfgGroupMetric",
                               "slbNewCfgGroupBackupServer",
                               "slbNewCfgGroupBackupGroup",
                               "slbNewCfgGroupHealthCheckLayer",
                               "slbNewCfgGroupHealthCheckUrl",
                               "slbNewCfgGroupRealThreshold"
                               };


    // get PanelInfo for "Groups" panel
    panelInfo = findPanelInfo(dialogInfoVector,  _resources.getString("Dialogs8 29"));

    // Groups panel variables.
    panelInfo.addMibVars(new Vector(Arrays.asList(groupMibVars)));

    // The backup server column is bounded by the real server table size and the backup group
    // column by the group table size; both calls pass true in the five-argument form.
    DeviceManager.mapIndexMax("slbNewCfgGroupBackupServer","slbRealServerMaxSize",session ,true,pes[0]);
    DeviceManager.mapIndexMax("slbNewCfgGroupBackupGroup","slbGroupTableMaxSize",session,true,pes[0]);

        // Columns shown when choosing a backup server for a group.
        String[] _ripBrowseVars ={
                                 "slbNewCfgRealServerIndex",
                                 "slbNewCfgRealServerName",
                                 "slbNewCfgRealServerIpAddr"
                               };

    // Columns shown when choosing a backup group.
    String[] _groupBrowseVars ={
                               "slbNewCfgGroupIndex",
                               "slbNewCfgGroupName"
                               };

    // Browser for the group's backup server column, over the real server table.
    SelectionBrowserInfo realServerInfo =  new SelectionBrowserInfo(
                       "slbNewCfgGroupBackupServer",
                       false,
                       null,
                       null,
                       session,
                       _ripBrowseVars, // snmpVars to display in browser
                       null,
                       null,
                       null,
                       _resources.getString("RealGroupInsert 14"),    // header
                       "slbNewCfgRealServer",
                       _resources.getString("RealGroupInsert 15"),
                       _resources.getString("RealGroupInsert 16")
                                                );
      panelInfo.addBrowser(realServerInfo);

    // Browser for the group's backup group column, over the group table itself.
    SelectionBrowserInfo realGroupInfo =  new SelectionBrowserInfo(
                       "slbNewCfgGroupBackupGroup",
                       false,
                       null,
                       null,
                       session,
                       _groupBrowseVars, // snmpVars to display in browser
                       null,
                       null,
                       null,
                       _resources.getString("RealGroupInsert 17"),     // header
                       "slbNewCfgGroup",
                       _resources.getString("RealGroupInsert 18"),
                       _resources.getString("RealGroupInsert 19")
                                                );
    panelInfo.addBrowser(realGroupInfo);

    // Columns of the server selector inside RealGroupTable.
    String[] vars1 ={
                             "slbNewCfgRealServerIndex",
                             "slbNewCfgRealServerName",
                             "slbNewCfgRealServerIpAddr"
                   };

    //  For RealGroupTable constructor
    //
    types = new Class[13];

        // temp2 exists only to obtain the String[] class; its length has no effect.
        String[] temp2 = new String[vars1.length];

    // temp from above
    types[0] = temp.getClass();

    // The thirteen types must match RealGroupTable's constructor in order, with boolean.class in
    // slot 7 for a primitive boolean.
    types[1] = DMDialog.class;

    types[2] = temp2.getClass();

    types[3] = String.class;

    types[4] = String.class;

    types[5] = String.class;

    types[6] = String.class;

    types[7] = boolean.class  ;

    types[8] = String.class;

    types[9] = String.class;

    types[10] = String.class;

    types[11] = String.class;

    types[12] = String.class;

    // Thirteen arguments, one per type above.
    params = new Object[13];

    params[0] = null;
    params[1] = null;
    // Browse columns, then the group's server bitmap and the add and remove server variables.
    params[2] = vars1;//browse vars
    params[3] = "slbNewCfgGroupRealServers";   //StaticVar
    params[4] = "slbNewCfgGroupAddServer";   // addVarName
    params[5] = "slbNewCfgGroupRemoveServer"; // deleteVarName

    params[6] = _resources.getString("Dialogs8 294");                    //Task Description
    // Boxed for the primitive boolean in slot 7; reflection unboxes it.
    params[7] = new Boolean(true);

    // The help argument in slot 8 uses the same resource keys as the panel help set further down.
    if (DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware
      params[8] = _resources.getString("Dialogs8 175");
    }
    else   // is FS
    {
      params[8] = _resources.getString("Dialogs8 176");
    }

    // Selector prefix, pane name, pane text and icon path for the server selector.
    params[9] = "slbNewCfgRealServer";                          //Selector prefix
    params[10] = _resources.getString("Dialogs8 295");         //Selector pane name
    params[11] = _resources.getString("Dialogs8 296");
    params[12] = "bitmaps/AddRealServer24.gif";

    //
    //  Now set panel class
    //
    panelInfo.setPanelClass(
        RealGroupTable.class,
        types,
        params);

    // Prefix of the group variables.
    panelInfo.setPrefix("slbNewCfgGroup"); // = entity name

    // WSM-capable devices also get index type 3 and the insert-variable override.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) {  // if WSM aware
      panelInfo.setIndexType(3);
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setHelp(_resources.getString("Dialogs8 175"));
    }
    else {   // is FS
      panelInfo.setHelp(_resources.getString("Dialogs8 176"));
    }

    // Bulk size variable for v2c devices and the group table size on the next line.
    panelInfo.setBulkSizeVar("newCfgRealServerGroupTableSize");
    panelInfo.setMaxSize("slbNewCfgGroupIndex",
                         "slbGroupTableMaxSize");

    // Insert writes 1 through the group index.
    panelInfo.setInsert(1,
                        "slbNewCfgGroupIndex" );

    // New groups are entered through RealGroupInsert.
    panelInfo.setInsertFormClass(RealGroupInsert.class);


    // Delete writes 2 to the group delete variable.
    panelInfo.setDelete(2 ,"slbNewCfgGroupDelete");




    //
    //    PORTS panel part
    //

    //
    //  VAR : members of PanelInfo
    //

    String [] portMibVars =    {
                                "slbNewCfgPortIndex",
                                "slbNewCfgPortProxyIpAddr",
                                "slbNewCfgPortSlbState",
                                "slbNewCfgPortSlbHotStandby",
                                "slbNewCfgPortSlbInterSwitch",
                                "slbNewCfgPortSlbPipState",
                                "fltNewCfgPortState",
                                "fltNewCfgPortFiltBmap"
                               };


    // get PanelInfo for "Ports" panel
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 30"));

    // SLB port panel variables, including the two filter columns of the port.
    panelInfo.addMibVars(new Vector(Arrays.asList(portMibVars)));

    //  Filter browser var bindings
    String[] vars = EditFiltersForPortForm.getFilterBrowserVars(pes[0].getDeviceManager());

    //
    //  For BrowseTable constructor
    //
    types = new Class[14];

    // Reuses temp2 with a new length for the filter browse variables; again only its class
    // matters.
    temp2 = new String[vars.length];
    // Fourteen types for BrowseTable, with boolean.class in slot 7 and int.class in slot 13.
    types[0] = temp.getClass();

    types[1] = DMDialog.class;

    types[2] = temp2.getClass();

    types[3] = String.class;

    types[4] = String.class;

    types[5] = String.class;

    types[6] = String.class;

    types[7] = boolean.class ;

    types[8] = String.class;

    types[9] = String.class;

    types[10] = String.class;

    types[11] = String.class;

    types[12] = String.class;

    types[13] = int.class ;

    // Fourteen arguments, one per type.
    params = new Object[14];

    params[0] = null;
    params[1] = null;
    // The filter browse columns come from EditFiltersForPortForm for this element's device
    // manager.
    params[2] = vars;
    params[3] = "fltNewCfgPortFiltBmap";   //StaticVar
    params[4] = "fltNewCfgPortAddFiltRule";   // addVarName
    params[5] = "fltNewCfgPortRemFiltRule";  // deleteVarName

    // Title resource string followed by the boxed boolean and the WSM-dependent help.
    params[6] = _resources.getString("EditFiltersForPortForm 5");             //title

    params[7] = new Boolean(true);

    if (DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware
      params[8] = _resources.getString("EditFiltersForPortForm 2");
    }
    else   // is FS
    {
      params[8] = _resources.getString("EditFiltersForPortForm 1");
    }

    // Selector prefix, pane name, pane text and icon path for the filter selector.
    params[9] = "fltNewCfg";                           //selector panel prefix
    params[10] = _resources.getString("EditFiltersForPortForm 3");          //Selector pane name
    params[11] = _resources.getString("EditFiltersForPortForm 4");
    params[12] = "bitmaps/AddFilter24.gif";
    // The final int argument here is 0, while the VLAN port BrowseTable passes 1.
    params[13] = new Integer(0);

    //
    //  Now set panel class
    //
    panelInfo.setPanelClass(
        BrowseTable.class,
        types,
        params);

    // Prefix of the SLB port variables.
    panelInfo.setPrefix("slbNewCfgPort"); // = entity name


    // WSM-capable devices also get index type 3 and the insert-variable override.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) {      // if WSM aware
      panelInfo.setIndexType(3);
      panelInfo.setOverrideIgnoreInsertVariable(true);

      panelInfo.setHelp(_resources.getString("Dialogs8 177"));
    }
    else   // is FS
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 178"));
    }

    // Table size from slbPortTableMaxSize, insert 1 through the port index, delete 2 through the
    // port delete variable.
    panelInfo.setMaxSize("slbNewCfgPortIndex","slbPortTableMaxSize");

    panelInfo.setInsert(1,
                        "slbNewCfgPortIndex" );

    panelInfo.setDelete(2 ,"slbNewCfgPortDelete");

  }

  static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable;

  static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath;

  static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable;

  static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm;

  protected void fillEditSLBWithBWM(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      // Fetched after the base SLB panels exist, so findPanelInfo returns the existing virtual
      // server panel.
      PanelInfo p;
      // Use base Dialog
      fillEditSLB(dialogInfo, snmp, pe);
      
      // Now add the required extra bits for bwm
      // 1st VServer Panel
      String[] mibVars = {"slbNewCfgVirtServerBwmContract"};
      // Use the correct Maximum Index for bwm contract table
      DeviceManager.mapIndexMax("slbNewCfgVirtServerBwmContract","bwmContractTableMaxEnt",snmp,pe[0]);
      // Now set the default to be the max value
      long bwmContractMax = DeviceManager.getIndexMax("slbNewCfgVirtServerBwmContract",
						      pe[0]);
      // Default value for the contract column of the virtual server table: the mapped contract
      // table maximum.
      MibNode vcontract =
	DMMibNode.get("slbNewCfgVirtServerBwmContract",pe[0]);
      // Set on the MIB node before the dialog is created, so inserts see the default.
      vcontract.setDefault(bwmContractMax);
      // Add the new variables to the VServer page
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 27"));
      // Appended as the last virtual server column.
      p.addMibVars(new Vector(Arrays.asList(mibVars)));
      // Give it a special Class for browsing
      Class[] argTypes = new Class[3];
      // Same three-type signature as in fillEditSLB: String[], DMDialog and String.
      argTypes[0]=(new String[1]).getClass();
      argTypes[1]=(class$com$ixrolio$fswitch$dm$DMDialog==null)?(class$com$ixrolio$fswitch$dm$DMDialog=class$("com.ixrolio.fswitch.dm.DMDialog")):class$com$ixrolio$fswitch$dm$DMDialog; // Parent
      argTypes[2]=(class$java$lang$String==null)?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String;
      // Sets the virtual server panel class again, this time with the method name
      // editVirtual_ServicesWithBWM in place of editVirtual_Services.
      p.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable==null)?(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable=class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VServerTable")):class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable, argTypes, new Object[] {null, null, "editVirtual_ServicesWithBWM"});
      
      // Add in a non phys device contract selection browser
      SelectionBrowserInfo contractSelBrowse = new 
	SelectionBrowserInfo("slbNewCfgVirtServerBwmContract",
			     false, null, null, snmp, _bwmContractBrowseVars,
			     null, null, null,
			     _resources.getString("VirtualServerInsertFormBWM 1"),
			     "bwmNewCfgContract",
			     _resources.getString("VirtualServerInsertFormBWM 2"),
			     _resources.getString("VirtualServerInsertFormBWM 3"));
      // Only WSM-capable devices get the browser's own help text.
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  contractSelBrowse.setHelp(_resources.getString("VirtualServerInsertFormBWM 4"));
	}
      // Contract browser for the virtual server contract column.
      p.addBrowser(contractSelBrowse);
      

    }

  public DMDialog editGSLB(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    // GSLB dialog with general, remote site, lookup and network panels.
    Vector dlgInfo = new Vector();
    
    fillEditGSLB(dlgInfo, snmp, pe);

    
    // GSLB OPERATIONS
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    // No WSM-dependent title here.
    d.setTitle(_resources.getString("Dialogs8 93"));
    return d; 
  }

  protected void fillEditGSLB(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      // GENERAL OPERATIONS
      String[] stateMibVars = {
	"gslbNewCfgGenState","gslbNewCfgGenDnsHandoff","gslbNewCfgGenDnsTTL",
	"gslbNewCfgGenHttpRedirect","gslbNewCfgGenDnsLocalPref",
	"gslbNewCfgGenRemSiteUpdateInterval","gslbNewCfgGenMinco",
	"gslbNewCfgGenOne","gslbNewCfgGenUsern",
	"gslbNewCfgGenGeo"};
      // General GSLB panel, type 2 form.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 32"));
      p.addMibVars(new Vector(Arrays.asList(stateMibVars)));
      p.setPanelType(2);
      p.setPrefix("gslbNewCfgGen");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setHelp(_resources.getString("Dialogs8 181"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 182"));
	}


      
      String[] remsiteMibVars = {"gslbNewCfgRemSiteIndx","gslbNewCfgRemSitePrimaryIp",
				 "gslbNewCfgRemSiteSecondaryIp","gslbNewCfgRemSiteState",
				 "gslbNewCfgRemSiteUpdate"};
      // Remote site table, panel type 1.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 33"));
      p.addMibVars(new Vector(Arrays.asList(remsiteMibVars)));
      p.setPanelType(1);
      p.setPrefix("gslbNewCfgRemSite");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 183"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 184"));
	}

      // Table size from gslbRemSiteTableMaxSize, insert 1 through the site index, delete 2.
      p.setMaxSize("gslbNewCfgRemSiteIndx","gslbRemSiteTableMaxSize");
      p.setInsert(1,"gslbNewCfgRemSiteIndx");
      p.setDelete(2,"gslbNewCfgRemSiteDelete");
      
      String[] lookupsMibVars = {"gslbNewCfgGenLookups","gslbNewCfgGenLookupDname"};
      // Lookups panel; it shares the gslbNewCfgGen prefix with the general panel.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 34"));
      p.addMibVars(new Vector(Arrays.asList(lookupsMibVars)));
      p.setPanelType(2);
      p.setPrefix("gslbNewCfgGen");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 185"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 186"));
	}

      String[] networkMibVars = {"gslbNewCfgNetworkIndx","gslbNewCfgNetworkSourceIp",
				 "gslbNewCfgNetworkNetMask","gslbNewCfgNetworkVip1",
				 "gslbNewCfgNetworkVip2"};
      // Network table, panel type 1.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 35"));
      p.addMibVars(new Vector(Arrays.asList(networkMibVars)));
      p.setPanelType(1);
      p.setPrefix("gslbNewCfgNetwork");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 187"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 188"));
	}
      // Table size from gslbNetworkTableMaxSize, insert 1 through the network index, delete 2.
      p.setMaxSize("gslbNewCfgNetworkIndx","gslbNetworkTableMaxSize");
      p.setInsert(1,"gslbNewCfgNetworkIndx");
      p.setDelete(2,"gslbNewCfgNetworkDelete");
    }

  public DMDialog editURLParsingWithBWM(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    // fillEditURLParsingWithBWM only delegates to fillEditURLParsing, so both URL dialogs show the
    // same panels and the same title.
    Vector dlgInfo = new Vector();
    
    // Fill in the UI info object
    fillEditURLParsingWithBWM(dlgInfo, snmp, pe);
    
    // The title key is the same as editURLParsing.
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 94"));
    return d; 
  }

  protected void fillEditURLParsingWithBWM(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      // Use base Dialog
      fillEditURLParsing(dialogInfo, snmp, pe);
    }

  public DMDialog editURLParsing(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    // URL parsing dialog: expression table, redirect options and the path string table, in that
    // order.
    Vector dlgInfo = new Vector();
    
    // Fill in the UI info object
    fillEditURLParsing(dlgInfo, snmp, pe);
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 94"));
    return d; 
  }

  protected void fillEditURLParsing(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      // fillEditURLParsingBase runs first, so the path table comes after the expression and
      // redirect panels.
      PanelInfo p;
      // Use base Dialog
      fillEditURLParsingBase(dialogInfo, snmp, pe);

      // Add the Path String Table
      String[] pathMibVars = {"slbNewCfgUrlLbPathIndex","slbNewCfgUrlLbPathString"};
      // Path string table, panel type 1.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 36"));
      p.addMibVars(new Vector(Arrays.asList(pathMibVars)));
      p.setPanelType(1);
      // New paths are entered through InsertUrlPath.
      p.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath==null)?(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath=class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.InsertUrlPath")):class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath);
      p.setPrefix("slbNewCfgUrlLb");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 189"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 190"));
	}
      // Table size from slbUrlLbPathTableMaxSize, insert 1 through the path index, delete 2.
      p.setMaxSize("slbNewCfgUrlLbPathIndex","slbUrlLbPathTableMaxSize");
      p.setInsert(1,"slbNewCfgUrlLbPathIndex");
      p.setDelete(2,"slbNewCfgUrlLbPathDelete");

      // Row rule making the path string column read only, without row delete
      int[] readOnlyCols = {1};
      // rowcanlyCols lists the one column the rule makes read-only.
      String[] rowcanlyCols = {"slbNewCfgUrlLbPathString"};
      // Following the argument order used elsewhere (rows, then read-only columns), the int array
      // names row 1, not a column, despite its name.
      RowRule optimOp = new RowRule(pe[0].getPEInfo().getMibNodes(),
				    readOnlyCols,rowcanlyCols,false,
				    pathMibVars);
      // Row 1 cannot be deleted.
      optimOp.setAllowRowDelete(false);
      p.addRowRule(optimOp);
    }

  private void fillEditURLParsingBase(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      
      // Add Expression Table
      String[] expressionMibVars = {"slbNewCfgUrlExpIndex","slbNewCfgUrlExpression"};
      // Expression table, created through ExpressionTable.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 37"));
      p.addMibVars(new Vector(Arrays.asList(expressionMibVars)));
      // Give it a special Class for browsing
      Class[] argTypes = new Class[2];
      // The usual String[] and DMDialog signature.
      argTypes[0]=(new String[1]).getClass();
      argTypes[1]=(class$com$ixrolio$fswitch$dm$DMDialog==null)?(class$com$ixrolio$fswitch$dm$DMDialog=class$("com.ixrolio.fswitch.dm.DMDialog")):class$com$ixrolio$fswitch$dm$DMDialog; // Parent
      p.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable==null)?(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable=class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionTable")):class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable, argTypes, new Object[]{null,null});
      // New expressions are entered through ExpressionInsertForm.
      p.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm==null)?(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm=class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionInsertForm")):class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm);
      p.setPrefix("slbNewCfgUrl");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 191"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 192"));
	}
      // Table size from slbUrlExpTableMaxSize, insert 1 through the expression index, delete 2.
      p.setMaxSize("slbNewCfgUrlExpIndex","slbUrlExpTableMaxSize");
      p.setInsert(1,"slbNewCfgUrlExpIndex");
      p.setDelete(2,"slbNewCfgUrlExpDelete");

      // Next add the main configuration parameters
      String[] redirOptsMibVars = {"slbNewCfgUrlRedirNonGetOrigSrv",
				   "slbNewCfgUrlRedirCookieOrigSrv","slbNewCfgUrlRedirNoCacheOrigSrv",
				   "slbNewCfgUrlRedirUriHashLength","slbNewCfgUrlRedirHeader",
				   "slbNewCfgUrlRedirHeaderName","slbNewCfgUrlLbErrorMsg"};
      // Redirect options panel, type 2 form.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 38"));
      p.addMibVars(new Vector(Arrays.asList(redirOptsMibVars)));
      p.setPanelType(2);
      p.setPrefix("slbNewCfgUrlRedir");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setHelp(_resources.getString("Dialogs8 193"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 194"));
	}
    }

  public DMDialog editFiltersWithBWM(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    // Filter dialog with the contract column on the first filter panel.
    Vector dlgInfo = new Vector();
    
    // Fill in the UI info object
    fillEditFiltersWithBWM(dlgInfo, snmp, pe);
    
    // FILTER OPERATIONS
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 95"));
    return d; 
  }

  protected void fillEditFiltersWithBWM(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      // Use base Dialogs
      fillEditFilters(dialogInfo, snmp, pe);
      // The contract column is added only to the first filter panel.
      String[] mibVars = {"fltNewCfgBwmContract"};
      // Use the correct Maximum Index for bwm contract table
      DeviceManager.mapIndexMax("fltNewCfgBwmContract","bwmContractTableMaxEnt",snmp,pe[0]);
      // Now set the default to be the max value
      long bwmContractMax = DeviceManager.getIndexMax("fltNewCfgBwmContract",
						      pe[0]);
      // Default for the filter contract column is the mapped contract table maximum.
      MibNode vcontract =
	DMMibNode.get("fltNewCfgBwmContract",pe[0]);
      vcontract.setDefault(bwmContractMax);
      // Add the new variables to the filter page
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 39"));
      // Appended after the eighteen filter variables.
      p.addMibVars(new Vector(Arrays.asList(mibVars)));

      // Add in a non phys device contract selection browser
      SelectionBrowserInfo contractSelBrowse = new 
	SelectionBrowserInfo("fltNewCfgBwmContract",
			     false, null, null, snmp, _bwmContractBrowseVars,
			     null, null, null,
			     _resources.getString("FilterInsertBWM 1"),
			     "bwmNewCfgContract",
			     _resources.getString("FilterInsertBWM 4"),
			     _resources.getString("FilterInsertBWM 3"));
      // Only WSM-capable devices get the browser's own help text.
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  contractSelBrowse.setHelp(_resources.getString("FilterInsertBWM 2"));
	}
      p.addBrowser(contractSelBrowse);
      

    }

  public DMDialog editFilters(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    // Filter dialog without contracts.
    Vector dlgInfo = new Vector();

    
    // Fill in the UI info object
    fillEditFilters(dlgInfo, snmp, pe);
    
    // FILTER OPERATIONS
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 95"));
    return d; 
  }

	static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable;

	static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert;

	protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement []elements)
	{
	    PanelInfo panelInfo;
	    SelectionBrowserInfo browserInfo;

	    // Columns of the main filter view; the numbers in the comments are column positions.
	    String []filterMibVars =
	    {
	    	/*  0 */	"fltNewCfgIndx",
	    	/*  1 */	"fltNewCfgState",
	    	/*  2 */	"fltNewCfgAction",
	    	/*  3 */	"fltNewCfgSrcIp",
	    	/*  4 */	"fltNewCfgSrcIpMask",
	    	/*  5 */	"fltNewCfgDstIp",
	    	/*  6 */	"fltNewCfgDstIpMask",
	    	/*  7 */	"fltNewCfgSrcMac",
	    	/*  8 */	"fltNewCfgDstMac",
	    	/*  9 */	"fltNewCfgProtocol",
	    	/* 10 */	"fltNewCfgRangeLowSrcPort",
	    	/* 11 */	"fltNewCfgRangeHighSrcPort",
	    	/* 12 */	"fltNewCfgRangeLowDstPort",
	    	/* 13 */	"fltNewCfgRangeHighDstPort",
	    	/* 14 */	"fltNewCfgInvert",
	    	/* 15 */	"fltNewCfgRedirPort",
	    	/* 16 */	"fltNewCfgRedirGroup",
	    	/* 17 */	"fltNewCfgNat"
	    };

	    // The redirect group index is bounded by the group table size
	    DeviceManager.mapIndexMax("fltNewCfgRedirGroup", "slbGroupTableMaxSize", session, elements[0]);

	    // Filter (column browser)
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 40"));

		// All four filter views use walk type 1 and the same FilterMoveTable class.
		panelInfo.setTableWalkType(1);
	    panelInfo.addMibVars(new Vector(Arrays.asList(filterMibVars)));

		// paramTypes and paramValues are reused unchanged by all four filter panels.
		Class []paramTypes = new Class [] {new String[1].getClass(), ((class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog)};
		Object []paramValues = new Object[] {null, null};
		// FilterMoveTable builds each of the four filter views.
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 195"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 196"));
	    }

		// Every filter view reads its size from fltCfgTableMaxSize and its bulk size from
		// newCfgFilterTableSize.
		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
	    // Filter inserts write value 2, not the 1 most other tables use, through the filter index.
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    // New filters are entered through FilterInsert in every filter view.
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");

	    // Column headings for the port browsers, from resource strings.
	    String []filterBrowserOptions1 =
	    {
	    	_resources.getString ("FilterInsert9 1"),
	    	_resources.getString ("FilterInsert9 2")
	    };

	    // Port browsers for the four port range columns and the redirect port share the
	    // port/protocol property list, an empty prefix and a trailing true.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeLowSrcPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 3"), "", _resources.getString("FilterInsert9 4"), _resources.getString("FilterInsert9 5"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 6"));
		}
	    panelInfo.addBrowser(browserInfo);
	    
	    // High source port browser.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeHighSrcPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 7"), "", _resources.getString("FilterInsert9 8"), _resources.getString("FilterInsert9 9"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 10"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Low destination port browser.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeLowDstPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 11"), "", _resources.getString("FilterInsert9 12"), _resources.getString("FilterInsert9 13"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 14"));
		}
	    panelInfo.addBrowser(browserInfo);
	    
	    // High destination port browser.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRangeHighDstPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 15"), "", _resources.getString("FilterInsert9 16"), _resources.getString("FilterInsert9 17"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 18"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Redirect port browser.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRedirPort", false, null, null, session, filterBrowserOptions1, null, null, null, _resources.getString("FilterInsert9 19"), "", _resources.getString("FilterInsert9 20"), _resources.getString("FilterInsert9 21"), DMPanel.getPortProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 22"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Column headings for the protocol browser.
	    String []filterBrowserOptions2 =
	    {
	    	_resources.getString ("FilterInsert9 23"),
	    	_resources.getString ("FilterInsert9 24")
	    };

	    // Protocol browser built from the protocol property list instead of the port list.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgProtocol", false, null, null, session, filterBrowserOptions2, null, null, null, _resources.getString("FilterInsert9 25"), "", _resources.getString("FilterInsert9 26"), _resources.getString("FilterInsert9 27"), DMPanel.getProtocolProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("FilterInsert9 28"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Columns for choosing the redirect group.
	    String []filterBrowserOptions3 =
	    {
	    	"slbNewCfgGroupIndex",
	    	"slbNewCfgGroupName",
	    	"slbNewCfgGroupRealServers",
	    	"slbNewCfgGroupMetric"
	    };

	    // Group browser over the group table, bounded by the group table size mapped at the top of
	    // the method.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgRedirGroup", false, null, null, session, filterBrowserOptions3, null, null, null, _resources.getString("Dialogs8 325"), "slbNewCfgGroup", _resources.getString("Dialogs8 326"), _resources.getString("Dialogs8 327"));
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    // The help key is the same as the header key passed above.
		    browserInfo.setHelp (_resources.getString ("Dialogs8 325"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Second filter view: the same filter index followed by logging, cache, proxy, redirect,
	    // NAT and ICMP settings.
	    String []aclMibVars =
	    {
	    	/*  0 */	"fltNewCfgIndx",
	    	/*  1 */	"fltNewCfgLog",
	    	/*  2 */	"fltNewCfgCache",
	    	/*  3 */	"fltNewCfgClientProxy",
	    	/*  4 */	"fltNewCfgUrlRedir",
	    	/*  5 */	"fltNewCfgFtpNatActive",
	    	/*  6 */	"fltNewCfgNatTimeout",
	    	/*  7 */	"fltNewCfgAclIcmp",
	    	/*  8 */	"fltNewCfgFwlb"
	    };

	    // Filter (column browser)
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 41"));

		// Same walk type and bulk size as the first filter view.
		panelInfo.setTableWalkType(1);
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
	    panelInfo.addMibVars(new Vector(Arrays.asList(aclMibVars)));

		// Same class and constructor arguments as the first view.
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 197"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 198"));
	    }

		// Same size, insert and delete settings as the first view, so any of the four views can
		// add or remove filter rows.
		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");

	    // Column headings for the ICMP browser.
	    String []aclBrowserOptions1 =
	    {
	    	_resources.getString ("Dialogs8 329"),
	    	_resources.getString ("Dialogs8 330")
	    };

	    // ICMP browser built from the ICMP property list.
	    browserInfo = new SelectionBrowserInfo("fltNewCfgAclIcmp", false, null, null, session, aclBrowserOptions1, null, null, null, _resources.getString("Dialogs8 331"), "", _resources.getString("Dialogs8 332"), _resources.getString("Dialogs8 333"), DMPanel.getICMPProperties(), true);
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
		{
		    browserInfo.setHelp (_resources.getString ("Dialogs8 334"));
		}
	    panelInfo.addBrowser(browserInfo);

	    // Third view: the filter index followed by the TCP flag settings.
	    String []tcpFlagMibVars =
	    {
			/*  0 */	"fltNewCfgIndx",
			/*  1 */	"fltNewCfgTcpAck",
			/*  2 */	"fltNewCfgAclTcpUrg",
			/*  3 */	"fltNewCfgAclTcpAck",
			/*  4 */	"fltNewCfgAclTcpPsh",
			/*  5 */	"fltNewCfgAclTcpRst",
			/*  6 */	"fltNewCfgAclTcpSyn",
			/*  7 */	"fltNewCfgAclTcpFin"
	    };

		// TCP flags panel.
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 42"));
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
		panelInfo.setTableWalkType(1);
	    panelInfo.addMibVars(new Vector(Arrays.asList(tcpFlagMibVars)));

		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 199"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 200"));
	    }

		// Same size, insert and delete settings as the other views.
		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");

	    // Fourth view: the filter index followed by IP option and TOS settings.
	    String []ipOptionMibVars =
	    {
			/*  0 */	"fltNewCfgIndx",
			/*  1 */	"fltNewCfgAclIpOption",
			/*  2 */	"fltNewCfgAclIpTos",
			/*  3 */	"fltNewCfgAclIpTosMask",
			/*  4 */	"fltNewCfgAclIpTosNew"
	    };

		// IP options panel.
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 43"));
		panelInfo.setBulkSizeVar("newCfgFilterTableSize");
		panelInfo.setTableWalkType(1);
	    panelInfo.addMibVars(new Vector(Arrays.asList(ipOptionMibVars)));

		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$FilterMoveTable), paramTypes, paramValues);
		panelInfo.setPrefix("fltNewCfg");

	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
	        panelInfo.setHelp(_resources.getString("Dialogs8 201"));
	    }
	    else
	    {
	        panelInfo.setHelp(_resources.getString("Dialogs8 202"));
	    }

		// Same size, insert and delete settings as the other views.
		panelInfo.setMaxSize("fltNewCfgIndx", "fltCfgTableMaxSize");
	    panelInfo.setInsert(2, "fltNewCfgIndx");
	    panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$FilterInsert);
	    panelInfo.setDelete(2, "fltNewCfgDelete");
	}

	/**
	 * Opens the virtual services dialog for a virtual server table; editTable supplies the owner
	 * when its parent dialog is torn off.
	 */
	public DMDialog editVirtual_ServicesWithBWM(JFrame frame, SnmpSession session, PhysicalElement []elements, EditTable editTable)
	{
		// The vector gets the virtual services panel with the contract column and browser.
		Vector dialogInfoVector = new Vector();
	    DMDialog dialog;

	    fillEditVirtual_ServicesWithBWM(dialogInfoVector, session, elements);

		// Determine if we need a new Frame or not
		if (editTable.getParent().isTearOff() == true)
		{
			// A torn-off parent dialog becomes the owner, through whichever createDMDialog
			// overload matches the parent's type.
			dialog = createDMDialog(dialogInfoVector, editTable.getParent(), session, elements);
		}
		else
		{
			// Otherwise the navigation frame is preferred over the passed frame whenever it is
			// alive.
			JFrame parent = frame;
			if (NavFrame.isAlive() == true)
			{
				parent = NavFrame.getInstance();
            }
			dialog = createDMDialog(dialogInfoVector, parent, session, elements);
	    }

	    // The services dialog is always a tear-off window that cannot be docked.
	    dialog.setTearOff(true);
	    dialog.setDockable(false);

	    // Same title key as editVirtual_Services.
	    dialog.setTitle(_resources.getString("Dialogs8 96"));
	    
	    return dialog;
	}

	protected void fillEditVirtual_ServicesWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement []elements)
	{
		// Builds the plain services panel first so the contract column can be appended to it.
		fillEditVirtual_Services(dialogInfoVector, session, elements);

		String []bwmMibVars =
		{
			"slbNewCfgVirtServiceBwmContract"
		};
		// Uses the five-argument mapIndexMax with true, unlike the other contract mappings in this
		// class.
		DeviceManager.mapIndexMax("slbNewCfgVirtServiceBwmContract", "bwmContractTableMaxEnt", session, true, elements[0]);
		long defaultValue = DeviceManager.getIndexMax("slbNewCfgVirtServiceBwmContract", elements[0]);
		// The contract maximum becomes the default for the service contract column.
		DMMibNode.get("slbNewCfgVirtServiceBwmContract", elements[0]).setDefault(defaultValue);

		// Edit Virtual_Services (column browser)
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
		// Contract column appended after the ten service variables.
		panelInfo.addMibVars(new Vector(Arrays.asList(bwmMibVars)));

	    SelectionBrowserInfo bwmBrowserInfo = new SelectionBrowserInfo("slbNewCfgVirtServiceBwmContract", false, null, null, session, _bwmContractBrowseVars, null, null, null, _resources.getString("InsertVirtServiceBWM 1"), "bwmNewCfgContract", _resources.getString("InsertVirtServiceBWM 2"), _resources.getString("InsertVirtServiceBWM 3"));
	    if (DmId.isWSMCapable(elements[0].getDeviceName()) == true)
	    {
	        bwmBrowserInfo.setHelp(_resources.getString("InsertVirtServiceBWM 4"));
	    }
	    // Contract browser for the service table.
	    panelInfo.addBrowser(bwmBrowserInfo);
	}

	public DMDialog editVirtual_Services(JFrame frame, SnmpSession session, PhysicalElement []elements, EditTable editTable)
	{
		// Always owned by the passed frame, without the tear-off and navigation frame checks of
		// the BWM variant.
		Vector dialogInfoVector = new Vector();
	    DMDialog dialog;

	    fillEditVirtual_Services(dialogInfoVector, session, elements);
	    dialog = createDMDialog(dialogInfoVector, frame, session, elements);
	    // Same tear-off and non-dockable settings as the BWM variant.
	    dialog.setTearOff(true);
	    dialog.setDockable(false);

	    dialog.setTitle(_resources.getString("Dialogs8 96"));
	    
	    return dialog;
	}

	static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$InsertVirtService;

	static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable;

	protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
		// Service table columns: the virtual server index, the service index, ports, real group
		// and service options.
		String[] virtServiceVars = {
			"slbNewCfgVirtServIndex",
			"slbNewCfgVirtServiceIndex",
			"slbNewCfgVirtServiceVirtPort",
			"slbNewCfgVirtServiceRealGroup",
			"slbNewCfgVirtServiceRealPort",			
			"slbNewCfgVirtServiceUDPBalance",
			"slbNewCfgVirtServicePBind",
			"slbNewCfgVirtServiceHname",
			"slbNewCfgVirtServiceHttpSlb",
			"slbNewCfgVirtServiceDirServerRtn"
		};

		// The virtual server column is bounded by the virtual server table size.
		DeviceManager.mapIndexMax("slbNewCfgVirtServIndex",
                             "slbVirtServerTableMaxSize", session, pes[0]);

		// The real group column is bounded by the group table size.
		DeviceManager.mapIndexMax("slbNewCfgVirtServiceRealGroup",
		                      "slbGroupTableMaxSize", session, pes[0]);

		// Services panel, panel type 1.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtServiceVars)));
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("slbNewCfgVirtService");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 203"));

		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 204"));



		// Size and insert use the service index, the second column; inserts write value 2.
		panelInfo.setMaxSize("slbNewCfgVirtServiceIndex", "slbVirtServicesTableMaxSize");
		panelInfo.setInsert(2, "slbNewCfgVirtServiceIndex");
		
		String[] virtServerBrowserVars =
		{
			"slbNewCfgVirtServerIndex", 
			"slbNewCfgVirtServerIpAddress",
			"slbNewCfgVirtServerState",
			"slbNewCfgVirtServerDname"
					
		};
		
		// Browser for the virtual server column over the virtual server table.
		SelectionBrowserInfo info = new SelectionBrowserInfo("slbNewCfgVirtServIndex", false, null, null, session, virtServerBrowserVars, null, null, null, 
		_resources.getString("InsertVirtService 1"), "slbNewCfgVirtServer", _resources.getString("InsertVirtService 2"), _resources.getString("InsertVirtService 3"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("InsertVirtService 4"));

			panelInfo.addBrowser(info);
				
		String[] groupBrowserVars =
		{
			"slbNewCfgGroupIndex", 
			"slbNewCfgGroupName",
			"slbNewCfgGroupRealServers", 
			"slbNewCfgGroupMetric" 
			
		};

		// Browser for the real group column over the group table.
		info = new SelectionBrowserInfo("slbNewCfgVirtServiceRealGroup",
		false, null, null, session, groupBrowserVars, null, null, null, _resources.getString("InsertVirtService 5"),
		"slbNewCfgGroup", _resources.getString("InsertVirtService 6"), _resources.getString("InsertVirtService 7"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("InsertVirtService 8"));

		panelInfo.addBrowser(info);



		String[] groupBrowserVars2 =
		{
			"slbNewCfgGroupIndex", 
			"slbNewCfgGroupName",
			"slbNewCfgGroupRealServers", 
			"slbNewCfgGroupMetric" 
			
		};

		// Column headings for the two port browsers, the same keys the HTTP port browser uses.
		String[] portBrowserVars = 
		{
			_resources.getString("Dialogs8 285"),
			_resources.getString("Dialogs8 286")
			
		};
		

		// Virtual port browser from the port/protocol property list.
		info = new SelectionBrowserInfo("slbNewCfgVirtServiceVirtPort",
			false, null, null, session, portBrowserVars, null, null, null, _resources.getString("Dialogs8 287"), "", _resources.getString("Dialogs8 289"), _resources.getString("Dialogs8 288"),
			DMPanel.getPortProtocolProperties(), true);

	    // The WSM help key here is the same one the group browser uses.
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("InsertVirtService 8"));
		
		panelInfo.addBrowser(info);

		// Real port browser, built like the virtual port browser.
		info =  new SelectionBrowserInfo("slbNewCfgVirtServiceRealPort",
			false, null, null, session, portBrowserVars, null, null, null, _resources.getString("Dialogs8 287"), "", _resources.getString("Dialogs8 289"), _resources.getString("Dialogs8 288"),
			DMPanel.getPortProtocolProperties(), true);

	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
			info.setHelp(_resources.getString("InsertVirtService 8"));
		
		panelInfo.addBrowser(info);

		// New services are entered through InsertVirtService.
		panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InsertVirtService.class );
		

		// Delete writes 2 to the service delete variable.
		panelInfo.setDelete(2, "slbNewCfgVirtServiceDelete");
	}

	public DMDialog editVRRP(JFrame frame, SnmpSession session, PhysicalElement[] pes)
	{
		// VRRP dialog with general, virtual router, interface, router group, sync and peer panels.
		Vector dialogInfoVector = new Vector();
		fillEditVRRP(dialogInfoVector, session, pes);
		DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs8 97"));
		return ed;
	}

	public DMDialog editVRRPWithBWM(JFrame frame, SnmpSession session, PhysicalElement[] pes)
	{
		// Same panels as editVRRP, because fillEditVRRPWithBWM adds nothing.
		Vector dialogInfoVector = new Vector();
		fillEditVRRPWithBWM(dialogInfoVector, session, pes);
		DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs8 97"));
		return ed;
	}

	protected void fillEditVRRPWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
		// Delegates unchanged to fillEditVRRP.
		fillEditVRRP(dialogInfoVector, session, pes);
	}

	protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
		// General VRRP settings: state, tracking increments and hot standby.
		String[] vrrpGenVars = {
			"vrrpNewCfgGenState",
			"vrrpNewCfgGenTckVirtRtrInc",
			"vrrpNewCfgGenTckIpIntfInc",
			"vrrpNewCfgGenTckVlanPortInc",
			"vrrpNewCfgGenTckL4PortInc",
			"vrrpNewCfgGenTckRServerInc",
			"vrrpNewCfgGenTckHsrpInc",
			"vrrpNewCfgGenHotstandby"
		};
		// General VRRP panel, type 2 form.
		PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 45"));
		panelInfo.addMibVars(new Vector(Arrays.asList(vrrpGenVars)));
		panelInfo.setPanelType(2);
		panelInfo.setPrefix("vrrpNewCfgGen");
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setHelp(_resources.getString("Dialogs8 205"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 206"));

		// Virtual router table columns, including tracking settings per router.
		String[] virtRouterVars = {
			"vrrpNewCfgVirtRtrIndx",
			"vrrpNewCfgVirtRtrID",
			"vrrpNewCfgVirtRtrAddr",
			"vrrpNewCfgVirtRtrIfIndex",
			"vrrpNewCfgVirtRtrState",
			"vrrpNewCfgVirtRtrPriority",
			"vrrpNewCfgVirtRtrInterval",
			"vrrpNewCfgVirtRtrPreempt",
			"vrrpNewCfgVirtRtrSharing",
			"vrrpNewCfgVirtRtrTckVirtRtr",
			"vrrpNewCfgVirtRtrTckIpIntf",
			"vrrpNewCfgVirtRtrTckVlanPort",
			"vrrpNewCfgVirtRtrTckL4Port",
			"vrrpNewCfgVirtRtrTckRServer",
			"vrrpNewCfgVirtRtrTckHsrp"
		};

		// The router's interface column is bounded by the interface table size.
		DeviceManager.mapIndexMax("vrrpNewCfgVirtRtrIfIndex",
                             "ipInterfaceTableMax", session, pes[0]);

		// Virtual router panel, built through VRRPTable.
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 46"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtRouterVars)));

		// Constructor parameter types and arguments for the VRRP table panel
		Class[] types = new Class[2];
		// temp only supplies the String[] class.
		String[] temp = new String[1];
		types[0] = temp.getClass();
		types[1] = ((class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog);
		Object[] params = new Object[2];
		params[0] = null;
		params[1] = null;
		
		// VRRPTable uses the usual two-argument signature.
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable), types, params);
		
		panelInfo.setPrefix("vrrpNewCfgVirtRtr");

		String[] virtRouterBrowserVars =
		{
			"ipNewCfgIntfIndex", 
			"ipNewCfgIntfAddr", 
			"ipNewCfgIntfMask",
			"ipNewCfgIntfVlan",
			"ipNewCfgIntfState"
		};
		
		// Interface browser for the router's interface column.
		SelectionBrowserInfo info = new SelectionBrowserInfo("vrrpNewCfgVirtRtrIfIndex",
		false, null, null, session, virtRouterBrowserVars, null, null, null, _resources.getString("VRRPInsertForm 1"),
		"ipNewCfgIntf", _resources.getString("VRRPInsertForm 2"), _resources.getString("VRRPInsertForm 3"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("VRRPInsertForm 4"));

		panelInfo.addBrowser(info);						

		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 207"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 208"));

		// Table size from vrrpVirtRtrTableMaxSize, insert 1 through the router index, delete 2.
		panelInfo.setMaxSize("vrrpNewCfgVirtRtrIndx", "vrrpVirtRtrTableMaxSize");
		panelInfo.setInsert(1, "vrrpNewCfgVirtRtrIndx");
		panelInfo.setDelete(2, "vrrpNewCfgVirtRtrDelete");
		
		// VRRP interface columns; the last two are current IP interface values shown beside them.
		String[] vrrpIfVars = {
			"vrrpNewCfgIfIndx",
			"vrrpNewCfgIfAuthType",
			"vrrpNewCfgIfPasswd",
			"ipCurCfgIntfAddr", 
			"ipCurCfgIntfState"
		};
		// VRRP interface panel, also built through VRRPTable.
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 47"));
		panelInfo.addMibVars(new Vector(Arrays.asList(vrrpIfVars)));

		types = new Class[2];
		types[0] = temp.getClass();
		types[1] = ((class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog);
		params = new Object[2];
		params[0] = null;
		params[1] = null;
		
		panelInfo.setPanelClass(((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VRRPTable), types, params);
				
		panelInfo.setPrefix("vrrpNewCfgIf");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 209"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 210"));

		// Table size from vrrpIfTableMaxSize, insert 1 through the interface index, delete 2.
		panelInfo.setMaxSize("vrrpNewCfgIfIndx", "vrrpIfTableMaxSize");
		panelInfo.setInsert(1, "vrrpNewCfgIfIndx");
		panelInfo.setDelete(2, "vrrpNewCfgIfDelete");

		// Router group columns, mirroring the virtual router columns.
		String[] virtRouterGroupVars = {
			"vrrpNewCfgVirtRtrGrpIndx",
			"vrrpNewCfgVirtRtrGrpID",
			"vrrpNewCfgVirtRtrGrpIfIndex",
			"vrrpNewCfgVirtRtrGrpInterval",
			"vrrpNewCfgVirtRtrGrpPriority",
			"vrrpNewCfgVirtRtrGrpPreempt",
			"vrrpNewCfgVirtRtrGrpState",
			"vrrpNewCfgVirtRtrGrpSharing",
			"vrrpNewCfgVirtRtrGrpTckVirtRtr",
			"vrrpNewCfgVirtRtrGrpTckIpIntf",
			"vrrpNewCfgVirtRtrGrpTckVlanPort",
			"vrrpNewCfgVirtRtrGrpTckL4Port",
			"vrrpNewCfgVirtRtrGrpTckRServer",
			"vrrpNewCfgVirtRtrGrpTckHsrp"
		};
		// The group's interface column is also bounded by the interface table size.
		DeviceManager.mapIndexMax("vrrpNewCfgVirtRtrGrpIfIndex",
                             "ipInterfaceTableMax", session, pes[0]);
		// Router group panel, panel type 1.
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 48"));
		panelInfo.addMibVars(new Vector(Arrays.asList(virtRouterGroupVars)));
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("vrrpNewCfgVirtRtrGrp");
		
		String[] virtRouterGroupBrowserVars =
		{
			"ipNewCfgIntfIndex", 
			"ipNewCfgIntfAddr", 
			"ipNewCfgIntfMask",
			"ipNewCfgIntfVlan",
			"ipNewCfgIntfState"
		};
		
		// Interface browser for the group's interface column.
		info = new SelectionBrowserInfo("vrrpNewCfgVirtRtrGrpIfIndex", false, null, null,
		session, virtRouterGroupBrowserVars, null, null, null, _resources.getString("VRRPGroupInsertForm 1"),
		"ipNewCfgIntf", _resources.getString("VRRPGroupInsertForm 2"), _resources.getString("VRRPGroupInsertForm 3"));
		
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        info.setHelp(_resources.getString("VRRPGroupInsertForm 4"));

		panelInfo.addBrowser(info);	
				
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);

			panelInfo.setHelp(_resources.getString("Dialogs8 211"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 212"));

		// Table size from vrrpVirtRtrGrpTableMaxSize.
		panelInfo.setMaxSize("vrrpNewCfgVirtRtrGrpIndx", "vrrpVirtRtrGrpTableMaxSize");
		
		panelInfo.setInsert(1, "vrrpNewCfgVirtRtrGrpIndx");
		panelInfo.setDelete(2, "vrrpNewCfgVirtRtrGrpDelete");

		// Sync settings panel; its title key belongs to the same "Dialogs8" range as the SLB panel
		// titles.
		String[] syncVars = {
			"slbNewCfgSyncFilt",
			"slbNewCfgSyncPort",
			"slbNewCfgSyncVrrp",
			"slbNewCfgSyncPip"
		};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 26"));
		panelInfo.addMibVars(new Vector(Arrays.asList(syncVars)));
		// Type 2 form.
		panelInfo.setPanelType(2);
		panelInfo.setPrefix("slbNewCfg");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 169"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 170"));


		// Peer table, panel type 1.
		String[] peerVars = {
			"slbNewCfgPeerIndex",
			"slbNewCfgPeerIpAddr",
			"slbNewCfgPeerState"
		};
		panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 31"));
		panelInfo.addMibVars(new Vector(Arrays.asList(peerVars)));
		panelInfo.setPanelType(1);
		panelInfo.setPrefix("slbNewCfgPeer");
		
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
		{
			panelInfo.setIndexType(3);
			panelInfo.setOverrideIgnoreInsertVariable(true);
			panelInfo.setHelp(_resources.getString("Dialogs8 179"));
		}
		else
			panelInfo.setHelp(_resources.getString("Dialogs8 180"));

		// Table size from slbPeerTableMaxSize, insert 1 through the peer index, delete 2.
		panelInfo.setMaxSize("slbNewCfgPeerIndex", "slbPeerTableMaxSize");
		panelInfo.setInsert(1, "slbNewCfgPeerIndex");
		panelInfo.setDelete(2, "slbNewCfgPeerDelete");
	}

	public DMDialog editBWM(JFrame frame, SnmpSession session, PhysicalElement[] pes)
	{
		// Bandwidth management dialog with general, policy and contract panels.
		Vector dialogInfoVector = new Vector();
		fillEditBWM(dialogInfoVector, session, pes);
		DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
		ed.setTitle(_resources.getString("Dialogs8 98"));
		return ed;
	}

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyInsertForm;

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyTable;

    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMInsertForm;

    /**
     * Fill the Edit BWManagement panel.
     * @param dialogInfoVector  handle of the controlling Vector
     * @param session SnmpSession in use
     * @param pes physical elements in use - should be length 1
     */
    protected void fillEditBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
        // General BWM settings, including the SMTP host and user.
        String[] genVars = {
            "bwmNewCfgGenState",
            "bwmNewCfgGenEnforcePolicy",
            "agNewCfgSmtpHost",
            "bwmNewCfgGenSmtpUser"
        };

        // General BWM panel, type 2 form.
        PanelInfo pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 49"));
        pInfo.addMibVars(new Vector<>(Arrays.asList(genVars)));
        pInfo.setPanelType(2);
        pInfo.setPrefix("bwmNewCfgGen");

        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            pInfo.setIndexType(3);
            pInfo.setHelp(_resources.getString("Dialogs8 213"));
        }
        else
            pInfo.setHelp(_resources.getString("Dialogs8 214"));

        // Policy table columns.
        String[] polVars = {
            "bwmNewCfgPolicyIndx",
            "bwmNewCfgPolicyTosIn",
            "bwmNewCfgPolicyTosOut",
            "bwmNewCfgPolicyHard",
            "bwmNewCfgPolicySoft",
            "bwmNewCfgPolicyResv",
            "bwmNewCfgPolicyBuffer"
        };

        // Policy panel, built through BWMPolicyTable.
        pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 50"));
        pInfo.addMibVars(new Vector<>(Arrays.asList(polVars)));

        // tempClass is reused to resolve each cached class below.
        Class tempClass;
        // Resolves BWMPolicyInsertForm once and caches it in its static slot.
        if ((tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyInsertForm) == null) {
            tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyInsertForm =
                class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyInsertForm");
        }
        pInfo.setInsertFormClass(tempClass);

        // v and ov hold the usual String[] and DMDialog signature and its two null arguments.
        Class[] v = new Class[2];
        String[] tempv = new String[1];
        v[0] = tempv.getClass();
        if ((tempClass = class$com$ixrolio$fswitch$dm$DMDialog) == null) {
            tempClass = class$com$ixrolio$fswitch$dm$DMDialog =
                class$("com.ixrolio.fswitch.dm.DMDialog");
        }
        v[1] = tempClass;
        Object[] ov = new Object[2];
        ov[0] = null;
        ov[1] = null;

        // Resolves BWMPolicyTable through the same cache pattern.
        if ((tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyTable) == null) {
            tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyTable =
                class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyTable");
        }
        pInfo.setPanelClass(tempClass, v, ov);

        pInfo.setPrefix("bwmNewCfgPolicy");

        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            pInfo.setIndexType(3);
            pInfo.setOverrideIgnoreInsertVariable(true);
            pInfo.setHelp(_resources.getString("Dialogs8 215"));
        }
        else
            pInfo.setHelp(_resources.getString("Dialogs8 216"));

        // Table size from bwmPolicyTableMaxEnt, insert 1 through the policy index, delete 2.
        pInfo.setMaxSize("bwmNewCfgPolicyIndx", "bwmPolicyTableMaxEnt");
        pInfo.setInsert(1, "bwmNewCfgPolicyIndx");
        pInfo.setDelete(2, "bwmNewCfgPolicyDelete");

        // Contract table columns.
        String[] contractVars = {
           "bwmNewCfgContractIndx",
           "bwmNewCfgContractName",
           "bwmNewCfgContractState",
           "bwmNewCfgContractPolicy",
           "bwmNewCfgContractPrec",
           "bwmNewCfgContractUseTos",
           "bwmNewCfgContractHistory"
        };

        // Contract panel, panel type 1.
        pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 51"));
        pInfo.addMibVars(new Vector<>(Arrays.asList(contractVars)));
        pInfo.setPanelType(1);

        // New contracts are entered through BWMInsertForm.
        if ((tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMInsertForm) == null) {
            tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMInsertForm =
                class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMInsertForm");
        }
        pInfo.setInsertFormClass(tempClass);

        pInfo.setPrefix("bwmNewCfgContract");

        // Columns shown when choosing a contract's policy.
        String[] policyVars = {
            "bwmNewCfgPolicyIndx",
            "bwmNewCfgPolicyTosIn",
            "bwmNewCfgPolicyTosOut",
            "bwmNewCfgPolicyHard",
            "bwmNewCfgPolicySoft",
            "bwmNewCfgPolicyResv",
            "bwmNewCfgPolicyBuffer"
        };

        // Policy browser for the contract's policy column.
        SelectionBrowserInfo lb = new SelectionBrowserInfo(
            "bwmNewCfgContractPolicy", false, null, null,
            session, policyVars, null, null, null,
            _resources.getString("BWMInsertForm 1"),
            "bwmNewCfgPolicy",
            _resources.getString("BWMInsertForm 2"),
            _resources.getString("BWMInsertForm 3"));
        // WSM-capable devices also get the browser help, index type 3 and the insert-variable
        // override.
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            lb.setHelp(_resources.getString("BWMInsertForm 4"));
            pInfo.setIndexType(3);
            pInfo.setOverrideIgnoreInsertVariable(true);
            pInfo.setHelp(_resources.getString("Dialogs8 217"));
        }
        else
            pInfo.setHelp(_resources.getString("Dialogs8 218"));
        pInfo.addBrowser(lb);

        /*
         *  Use the index max mechanism to find the highest index used in
         *  the Contract table; that row is the one the row rule enforces.
         */
        DeviceManager.mapIndexMax("bwmNewCfgContractIndx",
            "bwmContractTableMaxEnt", session, pes[0]);
        // retval is what getIndexMax returns for the contract index after the mapping above.
        long retval = DeviceManager.getIndexMax("bwmNewCfgContractIndx", pes[0]);
        pInfo.setMaxSize("bwmNewCfgContractIndx",
                         "bwmContractTableMaxEnt");
        pInfo.setInsert(1, "bwmNewCfgContractIndx");
        pInfo.setDelete(2, "bwmNewCfgContractDelete");

        // The cast to int names the single row the rule protects; if getIndexMax returns 256, the
        // rule covers row 256.
        int[] rowstoenforce = { (int)retval };
        // Everything except use-TOS and history is read-only in that row.
        String[] uneditableVars = {
            "bwmNewCfgContractIndx",
            "bwmNewCfgContractName",
            "bwmNewCfgContractState",
            "bwmNewCfgContractPolicy",
            "bwmNewCfgContractPrec"
        };

        // The rule holds contractVars, the full seven-column list.
        RowRule rr = new RowRule(pes[0].getPEInfo().getMibNodes(),
                                 rowstoenforce, uneditableVars,
                                 false, contractVars);
        // The protected row cannot be deleted.
        rr.setAllowRowDelete(false);
        pInfo.addRowRule(rr);
    }

    /**
     * Create a dialog graphic of the SLB view.
     * @param frame  Parent JFrame
     * @param session  SnmpSession in use
     * @param pes     Physical element[s] in use
     */
    public DMDialog graphSLB(JFrame frame, SnmpSession session, PhysicalElement[] pes) {
        // SLB statistics dialog built from fillGraphSLB.
        Vector dialogInfo = new Vector();
        fillGraphSLB(dialogInfo, session, pes);
        DMDialog dmd = createDMDialog(dialogInfo, frame, session, pes);
        dmd.setTitle(_resources.getString("Dialogs8 99"));
        return dmd;
    }

    static Class class$com$ixrolio$fswitch$lib$util$Array;

    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable;

    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable;

    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8;

    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8;

    // otherwise a polling edit table.
    protected void fillGraphSLB(final Vector dialogInfoVector, final SnmpSession session, final PhysicalElement[] pes) {
        // Real server statistics columns; the octet counter is split into high and low 32-bit
        // halves.
        final String[] rServerVars = { "slbStatRServerIndex", "slbCurCfgRealServerName", "slbStatRServerCurrSessions", "slbStatRServerTotalSessions", "slbStatRServerHighestSessions", "slbStatRServerHCOctetsHigh32", "slbStatRServerHCOctetsLow32", "slbStatRServerFailures" };
        // Bounds discovery by the real server table size.
        DeviceManager.mapIndexMax(rServerVars[0], "slbRealServerMaxSize", session, pes[0]);
        Discover.getInstance();
        // Discovery searches the index variable up to the mapped maximum; an empty result switches
        // the panel from a graph over discovered rows to a polling table.
        final Array rServerIndexes = Discover.discoverIndexes(rServerVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(rServerVars[0]));
        // Real server statistics panel.
        PanelInfo panelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 53"));
        panelInfo.setPrefix("slbStatRServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 221"));
        }
        else {
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 222"));
        }
        panelInfo.addMibVars(new Vector(Arrays.asList(rServerVars)));
        // With rows found, HiLoGraphTable gets the discovered indexes and the names of the high
        // and low octet halves; its constructor takes String[], DMDialog, Array, String and
        // String.
        if (rServerIndexes.size() > 0) {
            panelInfo.setPanelIndexes(rServerIndexes);
            final Class[] rServerGraphTypes = new Class[5];
            final String[] rServerGraphTemp = new String[1];
            rServerGraphTypes[0] = rServerGraphTemp.getClass();
            rServerGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            rServerGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            rServerGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            rServerGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] rServerGraphParams = new Object[5];
            rServerGraphParams[0] = null;
            rServerGraphParams[1] = null;
            rServerGraphParams[2] = panelInfo.getPanelIndexes();
            rServerGraphParams[3] = "slbStatRServerHCOctetsHigh32";
            rServerGraphParams[4] = "slbStatRServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable"))), rServerGraphTypes, rServerGraphParams);
        }
        else {
            // Index type 3 is set only on the table fallback path.
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                panelInfo.setIndexType(3);
            }
            // HiLoPollEditTable takes the same arguments without the index Array.
            final Class[] rServerEditTypes = new Class[4];
            final String[] rServerEditTemp = new String[1];
            rServerEditTypes[0] = rServerEditTemp.getClass();
            rServerEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            rServerEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            rServerEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] rServerEditParams = new Object[4];
            rServerEditParams[0] = null;
            rServerEditParams[1] = null;
            rServerEditParams[2] = "slbStatRServerHCOctetsHigh32";
            rServerEditParams[3] = "slbStatRServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable"))), rServerEditTypes, rServerEditParams);
        }
        // Per-port real server statistics columns.
        final String[] portVars = { "slbStatPortRealServerPortIndex", "slbStatPortRealServerServerIndex", "slbStatPortRealServerCurrSessions", "slbStatPortRealServerTotalSessions", "slbStatPortRealServerHCOctetsHigh32", "slbStatPortRealServerHCOctetsLow32" };
        // panelInfo and portPanelInfo both refer to this panel from here on.
        final PanelInfo portPanelInfo = panelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 52"));
        portPanelInfo.addMibVars(new Vector(Arrays.asList(portVars)));
        Array portIndexes;
        // Any exception while mapping or discovering is caught here.
        try {
            DeviceManager.mapIndexMax(portVars[0], "agPortTableMaxEnt", session, pes[0]);
            DeviceManager.mapIndexMax(portVars[1], "slbRealServerMaxSize", session, pes[0]);
            Discover.getInstance();
            // The bound is the product of the two index maxima: with 26 ports and 1024 real
            // servers, 26 × 1024 = 26624 is passed.
            portIndexes = Discover.discoverIndexes(portVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(portVars[0]) * pes[0].getPEInfo().getIndexMax(portVars[1]));
        }
        catch (Exception ex) {
            // A failure counts as no rows found, which selects the table class.
            portIndexes = new Array();
        }
        // Discovered rows select RealServerPortGraphTable8 with the indexes; otherwise
        // RealServerPortTable8.
        if (portIndexes.size() > 0) {
            panelInfo.setPanelIndexes(portIndexes);
            final Class[] portGraphTypes = new Class[5];
            final String[] portGraphTemp = new String[1];
            portGraphTypes[0] = portGraphTemp.getClass();
            portGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            portGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            portGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            portGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] portGraphParams = new Object[5];
            portGraphParams[0] = null;
            portGraphParams[1] = null;
            portGraphParams[2] = panelInfo.getPanelIndexes();
            portGraphParams[3] = "slbStatPortRealServerHCOctetsHigh32";
            portGraphParams[4] = "slbStatPortRealServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8 != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8 : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8 = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortGraphTable8"))), portGraphTypes, portGraphParams);
        }
        else {
            final Class[] portEditTypes = new Class[4];
            final String[] portEditTemp = new String[1];
            portEditTypes[0] = portEditTemp.getClass();
            portEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            portEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            portEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] portEditParams = new Object[4];
            portEditParams[0] = null;
            portEditParams[1] = null;
            portEditParams[2] = "slbStatPortRealServerHCOctetsHigh32";
            portEditParams[3] = "slbStatPortRealServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8 != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8 : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8 = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortTable8"))), portEditTypes, portEditParams);
        }
        // Prefix and help are set after the class choice, for both outcomes.
        panelInfo.setPrefix("slbStatPortRealServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setOverrideIgnoreInsertVariable(true);
            panelInfo.setIndexType(3);
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 219"));
        }
        else {
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 220"));
        }
        // Group statistics columns.
        final String[] groupVars = { "slbStatGroupIndex", "slbCurCfgGroupName", "slbStatGroupCurrSessions", "slbStatGroupTotalSessions", "slbStatGroupHighestSessions", "slbStatGroupHCOctetsHigh32", "slbStatGroupHCOctetsLow32" };
        // Bounds discovery by the group table size.
        DeviceManager.mapIndexMax(groupVars[0], "slbGroupTableMaxSize", session, pes[0]);
        Discover.getInstance();
        // Discovered group indexes decide between graph and table.
        final Array groupIndexes = Discover.discoverIndexes(groupVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(groupVars[0]));
        PanelInfo groupPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 54"));
        groupPanelInfo.setPrefix("slbStatGroup");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            groupPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 223"));
        }
        else {
            groupPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 224"));
        }
        groupPanelInfo.addMibVars(new Vector(Arrays.asList(groupVars)));
        // Same HiLoGraphTable signature as the real server graph.
        if (groupIndexes.size() > 0) {
            groupPanelInfo.setPanelIndexes(groupIndexes);
            final Class[] groupGraphTypes = new Class[5];
            final String[] groupGraphTemp = new String[1];
            groupGraphTypes[0] = groupGraphTemp.getClass();
            groupGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            groupGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            groupGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            groupGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] groupGraphParams = new Object[5];
            groupGraphParams[0] = null;
            groupGraphParams[1] = null;
            groupGraphParams[2] = groupPanelInfo.getPanelIndexes();
            groupGraphParams[3] = "slbStatGroupHCOctetsHigh32";
            groupGraphParams[4] = "slbStatGroupHCOctetsLow32";
            groupPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable"))), groupGraphTypes, groupGraphParams);
        }
        else {
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                groupPanelInfo.setIndexType(3);
            }
            final Class[] groupEditTypes = new Class[4];
            final String[] groupEditTemp = new String[1];
            groupEditTypes[0] = groupEditTemp.getClass();
            groupEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            groupEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            groupEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] groupEditParams = new Object[4];
            groupEditParams[0] = null;
            groupEditParams[1] = null;
            groupEditParams[2] = "slbStatGroupHCOctetsHigh32";
            groupEditParams[3] = "slbStatGroupHCOctetsLow32";
            groupPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable"))), groupEditTypes, groupEditParams);
        }
        // Virtual server statistics columns, including header hit counters.
        final String[] vServerVars = { "slbStatVServerIndex", "slbStatVServerCurrSessions", "slbStatVServerTotalSessions", "slbStatVServerHighestSessions", "slbStatVServerHCOctetsHigh32", "slbStatVServerHCOctetsLow32", "slbStatVServerHeaderHits", "slbStatVServerHeaderMisses", "slbStatVServerHeaderTotalSessions" };
        DeviceManager.mapIndexMax(vServerVars[0], "slbVirtServerTableMaxSize", session, pes[0]);
        Discover.getInstance();
        // Discovery bounded by the virtual server table size.
        final Array vServerIndexes = Discover.discoverIndexes(vServerVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(vServerVars[0]));
        PanelInfo otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 55"));
        otherPanelInfo.setPrefix("slbStatVServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 225"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 226"));
        }
        otherPanelInfo.addMibVars(new Vector(Arrays.asList(vServerVars)));
        // Same graph-or-table choice as the panels above.
        if (vServerIndexes.size() > 0) {
            otherPanelInfo.setPanelIndexes(vServerIndexes);
            final Class[] vServerGraphTypes = new Class[5];
            final String[] vServerGraphTemp = new String[1];
            vServerGraphTypes[0] = vServerGraphTemp.getClass();
            vServerGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            vServerGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            vServerGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            vServerGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] vServerGraphParams = new Object[5];
            vServerGraphParams[0] = null;
            vServerGraphParams[1] = null;
            vServerGraphParams[2] = otherPanelInfo.getPanelIndexes();
            vServerGraphParams[3] = "slbStatVServerHCOctetsHigh32";
            vServerGraphParams[4] = "slbStatVServerHCOctetsLow32";
            otherPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable"))), vServerGraphTypes, vServerGraphParams);
        }
        else {
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                otherPanelInfo.setIndexType(3);
            }
            final Class[] vServerEditTypes = new Class[4];
            final String[] vServerEditTemp = new String[1];
            vServerEditTypes[0] = vServerEditTemp.getClass();
            vServerEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            vServerEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            vServerEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] vServerEditParams = new Object[4];
            vServerEditParams[0] = null;
            vServerEditParams[1] = null;
            vServerEditParams[2] = "slbStatVServerHCOctetsHigh32";
            vServerEditParams[3] = "slbStatVServerHCOctetsLow32";
            otherPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable"))), vServerEditTypes, vServerEditParams);
        }
        // Real server information columns, shown as a polling table (type 5).
        final String[] realServerInfoVars = { "slbRealServerInfoIndex", "slbCurCfgRealServerName", "slbRealServerInfoIpAddr", "slbRealServerInfoState", "slbRealServerInfoOverflow", "slbRealServerInfoSwitchPort", "slbRealServerInfoHealthLayer", "slbRealServerMacAddr" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 56"))).addMibVars(new Vector(Arrays.asList(realServerInfoVars)));
        // No discovery here; the table is always used.
        otherPanelInfo.setPanelType(5);
        otherPanelInfo.setPrefix("slbRealServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setIndexType(3);
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 227"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 228"));
        }
        // FTP statistics panel, panel type 3, with no prefix and no WSM-specific settings.
        final String[] ftpVars = { "ftpSlbStatTotal", "ftpNatStatTotal" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8_3_19 1"))).addMibVars(new Vector(Arrays.asList(ftpVars)));
        otherPanelInfo.setPanelType(3);
        otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8_3_19 2"));
        // DNS statistics, panel type 3; its title and help keys use the "Dialogs100" range.
        final String[] dnsVars = { "dnsStatInGoodDnsRequests", "dnsStatInBadDnsRequests" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs100 61"))).addMibVars(new Vector(Arrays.asList(dnsVars)));
        otherPanelInfo.setPanelType(3);
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setIndexType(3);
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs100 62"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs100 63"));
        }
        // Maintenance counters, panel type 3 with an empty prefix.
        final String[] maintVars = { "slbStatMaintBackupServActs", "slbStatMaintOverflowServActs" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 63"))).addMibVars(new Vector(Arrays.asList(maintVars)));
        otherPanelInfo.setPanelType(3);
        otherPanelInfo.setPrefix("");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setIndexType(3);
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 241"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 242"));
        }
    }

    static {
        // Loads the same bundle the field initializer already loaded.
        Dialogs8._resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

public DMDialog graphSummary(JFrame frame, 
		SnmpSession session, PhysicalElement[] pes)
{
	// Built without PanelInfo: panels are created directly and attached with setAttr.
	DMDialog ed = new EMSDialog(frame, session, pes);
	// WSM-capable devices get only the title and the front panel.
	if (DmId.isWSMCapable(pes[0].getDeviceName()))
	    ed.setTitle(_resources.getString("Dialogs8 100"));
	else
	{
	    // Help text for the summary depends on the three DmId device checks.
	    String help = "";
	    if (!DmId.isAAS(pes[0].getDeviceName()) &&
			    !DmId.isHP(pes[0].getDeviceName()) &&
			    !DmId.isIBM(pes[0].getDeviceName()))
	        help = _resources.getString("Dialogs8 308");
	     else
	    { 
	        help = _resources.getString("Dialogs8 307");
	    }
	    // SummaryPanel is passed null for its first argument.
	    SummaryPanel summary = new SummaryPanel(null, ed);
	    ed.setAttr(summary, 
			       _resources.getString("Dialogs8 114"), "", help);
            ed.setTitle(_resources.getString("Dialogs8 101"));
	}
    // The front panel is added for every device, after the summary panel when one exists.
    GUIFrontPanel front = new GUIFrontPanel(null, ed);
    ed.setAttr(front, _resources.getString("Dialogs8 115"), "", 
		_resources.getString("Dialogs8 314"));
    return ed;
}

public DMDialog graphSLBSummary(JFrame frame, 
		       SnmpSession session, PhysicalElement[] pes)
{
	// SLB summary dialog with a single tree panel; only the title and help depend on WSM
	// capability.
	DMDialog ed = new EMSDialog(frame, session, pes);
	SLBTreePanel summary = new SLBTreePanel(null, ed);
	String help;
	if (DmId.isWSMCapable(pes[0].getDeviceName()))
	{
	    ed.setTitle(_resources.getString("Dialogs8 102"));
            help = _resources.getString("Dialogs8 309");
	}
	else
	{
	    ed.setTitle(_resources.getString("Dialogs8 103"));
            help = _resources.getString("Dialogs8 310");
	}
	ed.setAttr(summary, _resources.getString("Dialogs8 116"), "", help);
	return ed;
}

public DMDialog graphSwitch(JFrame frame,
				   SnmpSession session, PhysicalElement[] pes)
{
    // Switch statistics dialog with SNMP and memory/packet panels.
    Vector dialogInfoVector = new Vector();

    fillGraphSwitch(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
        ed.setTitle(_resources.getString("Dialogs8 104"));
    else
        ed.setTitle(_resources.getString("Dialogs8 105"));
    return ed;
}

protected void fillGraphSwitch(Vector dialogInfoVector, 
			       SnmpSession session, PhysicalElement[] pes)
{
	// SNMP protocol counters for a type 3 panel.
	String[] v2 = {"snmpInPkts",
				   "snmpOutPkts",
				   "snmpInTotalReqVars",
				   "snmpInTotalSetVars",
				   "snmpInGetRequests",
				   "snmpInGetNexts",
				   "snmpInSetRequests",
				   "snmpOutGetResponses",
				   "snmpOutTraps",
				   "snmpInTooBigs",
				   "snmpOutTooBigs",
				   "snmpInNoSuchNames",
				   "snmpOutNoSuchNames",
				   "snmpInBadValues",
				   "snmpOutBadValues",
				   "snmpInGenErrs",
				   "snmpOutGenErrs",
				   "snmpInBadVersions",
				   "snmpInBadCommunityNames",
				   "snmpInBadCommunityUses",
				   "snmpInASNParseErrs",
				   "snmpInReadOnlys"};

	// SNMP statistics panel.
	PanelInfo panelInfo =
		findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 61"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("snmp");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
	    panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 237"));
    }
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 238"));

	// Memory and packet buffer statistics; the '-' stays in this list until initDMDialog strips it
	// for the graph type.
	String[] v7 = {"memStatsAllocs",
				   "memStatsFrees",
				   "memStatsAllocFails",
				   "memStatsBytesCurr",
				   "memStatsBytesHiwat",
				   "memStatsPoolBytes",
				   "memStatsLargest",
				   "-",
				   "pktStatsAllocs",
				   "pktStatsFrees",
				   "pktStatsAllocFails",
				   "pktStatsSmalls",
				   "pktStatsMediums",
				   "pktStatsJumbos"};

    // The panel title key depends on the three DmId device checks.
    if (!DmId.isAAS(pes[0].getDeviceName()) && 
		    !DmId.isHP(pes[0].getDeviceName()) &&
		    !DmId.isIBM(pes[0].getDeviceName()) )
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 62"));
    else
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 321"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v7)));
	panelInfo.setPanelType(3);
	// Empty prefix, since the variables have two different prefixes.
	panelInfo.setPrefix("");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
	    panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 239"));
    }
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 240"));
}

public DMDialog graphPort(JFrame frame,
				 SnmpSession session, PhysicalElement[] pes)
{
    // Port statistics dialog.
    Vector dialogInfoVector = new Vector();

    fillGraphPort(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 106"));
    return ed;
}

protected void fillGraphPort(Vector dialogInfoVector, 
			     SnmpSession session, PhysicalElement[] pes)
{
	// Interface counters for a type 3 panel.
	String[] v1 = {"ifInOctets",
				   "ifOutOctets",
				   "ifInUcastPkts",
                   "ifOutUcastPkts",
				   "ifInMulticastPkts",
				   "ifOutMulticastPkts",	
				   "ifInBroadcastPkts",
				   "ifOutBroadcastPkts",
				   "ifInDiscards",
				   "ifOutDiscards",
				   "ifInErrors",
				   "ifOutErrors",
				   "ifInUnknownProtos",
				   "ifOutQLen"};

	// Interface statistics panel.
	PanelInfo panelInfo = 
		findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 64"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("if");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 243"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 244"));

	// Ethernet error and collision counters.
	String[] v2 = {"dot3StatsAlignmentErrors",
				   "dot3StatsFCSErrors",
				   "dot3StatsInternalMacTransmitErrors",
				   "dot3StatsInternalMacReceiveErrors",
				   "dot3StatsCarrierSenseErrors",
				   "dot3StatsFrameTooLongs",
				   "dot3StatsSQETestErrors",
				   "dot3StatsDeferredTransmissions",
				   "dot3StatsSingleCollisionFrames",
				   "dot3StatsMultipleCollisionFrames",
				   "dot3StatsLateCollisions",
				   "dot3StatsExcessiveCollisions"};

	// Ethernet statistics panel.
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 65"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("dot3Stats");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 245"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 246"));

	// Bridge port frame and discard counters.
	String[] v3 = {"dot1dTpPortInFrames",
				   "dot1dTpPortOutFrames",
				   "dot1dTpPortInDiscards",
				   "dot1dBasePortDelayExceededDiscards",
				   "dot1dBasePortMtuExceededDiscards"};

	// Bridge port statistics panel.
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 66"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v3)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("dot1d");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 247"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 248"));

	// SLB port maintenance counters.
	String[] v4 = {"slbStatPortMaintCurBindings",
				   "slbStatPortMaintBindingFails",
				   "slbStatPortMaintNonTcpFrames",
				   "slbStatPortMaintTcpFragments",
				   "slbStatPortMaintUdpDatagrams",
				   "slbStatPortMaintIncorrectVIPs",
				   "slbStatPortMaintIncorrectVports",
				   "slbStatPortMaintRealServerNoAvails",
				   "slbStatPortMaintFilteredDeniedFrames"};

	// SLB port statistics panel.
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 67"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v4)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("slbStatPortMaint");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 249"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 250"));
}

public DMDialog graphBridge(JFrame frame,
				   SnmpSession session, PhysicalElement[] pes)
{
    // Bridge dialog with the forwarding database table.
    Vector dialogInfoVector = new Vector();

	fillGraphBridge(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 107"));
	return ed;
}

protected void fillGraphBridge(Vector dialogInfoVector, 
				   SnmpSession session, PhysicalElement[] pes)
{
    // Forwarding database columns: status, MAC address and port.
    String[] v1 = {"dot1dTpFdbStatus",
				   "dot1dTpFdbAddress",
				   "dot1dTpFdbPort"};

    // Shown as a polling table, panel type 5.
    PanelInfo panelInfo = 
	    findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 68"));
    panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(5);
	panelInfo.setPrefix("dot1dTpFdb");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	{
		panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 251"));
	}
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 252"));
}

public DMDialog graphGSLB(JFrame frame,
				 SnmpSession session, PhysicalElement[] pes)
{
    // GSLB statistics dialog.
    Vector dialogInfoVector = new Vector();

    fillGraphGSLB(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 108"));
    return ed;
}

protected void fillGraphGSLB(Vector dialogInfoVector, 
				   SnmpSession session, PhysicalElement[] pes)
{
	
	// Site update counters, shown with panel type 6.
	String[] v1 = {"gslbStatMaintInGoodSiteUpdates",
				   "gslbStatMaintInBadSiteUpdates"};

	PanelInfo panelInfo = 
			findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 322"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(6);
	panelInfo.setPrefix("gslbStatMaintIn");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	{
		panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 323"));
	}
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 324"));

    String[] v2 = { "gslbStatRemRealServerIndex",
    				"slbCurCfgRealServerName",
					"gslbStatRemRealServerDnsHandoffs",
					"gslbStatRemRealServerHttpRedirs"};
	// Remote real server rows are bounded by the remote site table size.
	DeviceManager.mapIndexMax(v2[0], "gslbRemSiteTableMaxSize", session, pes[0]);
	// Discovery uses the returned Discover instance directly.
	Array indexes = 
	    Discover.getInstance().
			discoverIndexes(v2[0], session, pes[0],
				pes[0].getPEInfo().getIndexMax(v2[0]));
    // Remote real server statistics panel.
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 69"));
    panelInfo.setPrefix("gslbStatRemRealServer");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 253"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 254"));
    // Variables are added before the panel type is chosen.
    panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
    // Discovered rows are graphed individually; otherwise fall back to a table panel
    if (indexes.size() > 0)
    {
	// Discovered rows make it a type 3 panel over those indexes.
	panelInfo.setPanelType(3);
	panelInfo.setPanelIndexes(indexes);
    }
    else
	{	
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        panelInfo.setIndexType(3);
	    // Without rows it becomes a polling table, panel type 5.
	    panelInfo.setPanelType(5);
	}
}

public DMDialog graphIPInformation(JFrame frame,
					  SnmpSession session, PhysicalElement[] pes)
{
    // IP information dialog with route, ARP, interface, address, TCP, UDP, IP, ICMP and RIP
    // panels.
    Vector dialogInfoVector = new Vector();

    fillGraphIPInformation(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 109"));
    return ed;
}

  protected void fillGraphIPInformation(Vector dialogInfoVector,
      SnmpSession session,PhysicalElement[] pes)
  {
    //IPInformation PANEL

     final String[] _ipRouteInfoVars = {
        "ipRouteInfoIndx",
        "ipRouteInfoDestIp",
        "ipRouteInfoMask",
        "ipRouteInfoGateway",
        "ipRouteInfoTag",
        "ipRouteInfoType",
        "ipRouteInfoInterface",        
      };

    // Route information table, panel type 5.
    PanelInfo ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 70"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_ipRouteInfoVars)));
    ipInformationPanelInfo.setPanelType(5);
    // The route entry count serves as the bulk size variable.
    ipInformationPanelInfo.setBulkSizeVar("routeStatEntries");
    ipInformationPanelInfo.setPrefix("ipRouteInfo");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 255"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 256"));
    

    

    // Standard route table columns for MonitorRouteStd.
    final String[] _ipRouteStdVars = {
    	"ipRouteDest",
        "ipRouteIfIndex",
        "ipRouteNextHop",
        "ipRouteType",
        "ipRouteProto",
        "ipRouteAge", 
        "ipRouteMask"
      };
    
  
    // public Monitor RouteStd Graph 	
    ipInformationPanelInfo=findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 18"));
	ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ipRouteStdVars)));
    // _ipRouteStdVars.getClass() is the String[] class, matching the first constructor parameter.
    ipInformationPanelInfo.setPanelClass(MonitorRouteStd.class,
			new Class[] {_ipRouteStdVars.getClass(), DMDialog.class},
			new Object[] {null, null});  
		
	  ipInformationPanelInfo.setPrefix("ipRoute");
	    // Same bulk size variable as the route information table.
	    ipInformationPanelInfo.setBulkSizeVar("routeStatEntries");
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	    {
	      // if this is WSM capable then override the insert variable and force the monitor panel index type
	      ipInformationPanelInfo.setOverrideIgnoreInsertVariable(true);
	      ipInformationPanelInfo.setIndexType(3);
	      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 153"));
	    }
	    else
	      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 154"));
	
	    // all columns are read only
	    boolean[] editable=new boolean[_ipRouteStdVars.length];
	    // One false per column, seven in all.
	    for (int i=0; i < _ipRouteStdVars.length; i++)
	      editable[i]=false;
	    ipInformationPanelInfo.setEditableColumns(editable);

	    
    // Route table statistics, panel type 6.
    final String[] _routeStatVars = {    	
        "routeStatEntries",
        "routeStatHighWater",
        "routeStatMaxEntries"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 315"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_routeStatVars)));
    ipInformationPanelInfo.setPanelType(6);
    ipInformationPanelInfo.setPrefix("routeStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 316"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 317"));
    

    

    // ARP table columns, panel type 5.
    final String[] _arpInfoVars = {
      	"arpInfoDestIp",
        "arpInfoMacAddr",
        "arpInfoVLAN",
        "arpInfoSrcPort",
        "arpInfoRefPorts",
        "arpInfoFlag"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 71"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_arpInfoVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("arpInfo");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 257"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 258"));
    

    
    final String[] _arpStatVars = {    	
      	"arpStatEntries",
        "arpStatHighWater",
        "arpStatMaxEntries"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 318"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_arpStatVars)));
    ipInformationPanelInfo.setPanelType(6);
    ipInformationPanelInfo.setPrefix("arpStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 319"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 320"));
    

    
    // Interface table columns.
    final String[] _ifVars = {  
    		"ifIndex",
            "ifDescr",
            "ifType",
            "ifMtu",
            "ifSpeed",
            "ifPhysAddress",
            "ifAdminStatus",
            "ifOperStatus",
            "ifLastChange",
            "ifSpecific"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 72"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ifVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("if");
    // all columns are read only
    editable=new boolean[]{false, false, false, false, false, false, false, false, false, false};
    // The ten false flags cover all ten interface columns.
    ipInformationPanelInfo.setEditableColumns(editable);
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 259"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 260"));
    

    
    // Interface counters indexed by ifIndex, for a graph or table.
    final String[] _ifStatVars = {  
    	"ifIndex",
      	"ifInOctets",
      	"ifOutOctets",
      	"ifInUcastPkts",
      	"ifOutUcastPkts",
        "ifInMulticastPkts",
        "ifOutMulticastPkts",
     	"ifInBroadcastPkts",
     	"ifOutBroadcastPkts",
     	"ifInDiscards",
     	"ifOutDiscards",
     	"ifInErrors",
     	"ifOutErrors",
     	"ifInUnknownProtos",
     	"ifOutQLen",
      };
    // Interface rows are bounded by ipInterfaceTableMax.
    DeviceManager.mapIndexMax(_ifStatVars[0], "ipInterfaceTableMax", session, pes[0]);
    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 311"));
    Discover discover=Discover.getInstance();
    // Discovered interface indexes decide between graph and table.
    Array actualIndexes=discover.discoverIndexes(_ifStatVars[0], session,pes[0], 
        pes[0].getPEInfo().getIndexMax(_ifStatVars[0]) );
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ifStatVars)));
    // Rows found make it a type 3 graph over those indexes; otherwise a type 5 table.
    if ( actualIndexes.size()>0 ) {
      ipInformationPanelInfo.setPanelType( 3 );
      ipInformationPanelInfo.setPanelIndexes( actualIndexes );
    } else {
      if (DmId.isWSMCapable(pes[0].getDeviceName()))
      {
        ipInformationPanelInfo.setIndexType(3);
      }
      ipInformationPanelInfo.setPanelType(5);  
    }
    ipInformationPanelInfo.setPrefix("if");
    
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {    
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 312"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 313"));
    
    
    
    
    // IP address table columns, panel type 5.
    final String[] _ipAdEntVars = {  
		 "ipAdEntAddr",
		 "ipAdEntIfIndex",
		 "ipAdEntNetMask",
		 "ipAdEntBcastAddr",
		 "ipAdEntReasmMaxSize"  
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 73"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ipAdEntVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("ipAdEnt");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 261"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 262"));
    


    

    
    // TCP counters, panel type 3.
    final String[] _tcpStatVars = {      	
        "tcpStatCurConns",
        "tcpStatHalfOpens",
        "tcpActiveOpens",
        "tcpPassiveOpens",
        "tcpAttemptFails",
        "tcpEstabResets",
        "tcpCurrEstab",
        "tcpInSegs",
        "tcpOutSegs",
        "tcpRetransSegs",
        "tcpInErrs",
        "tcpOutRsts",        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 74"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_tcpStatVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("tcp");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 263"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 264"));
    
    
    // TCP connection table, panel type 5.
    final String[] _tcpConnVars = {     
    	"tcpConnState",
        "tcpConnLocalAddress",
        "tcpConnLocalPort",
        "tcpConnRemAddress",
        "tcpConnRemPort"        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 75"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_tcpConnVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("tcpConn");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 265"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 266"));
    
    
    // UDP counters, panel type 3.
    final String[] _udpVars = {      	
    	"udpInDatagrams",
        "udpNoPorts",
        "udpInErrors",
        "udpOutDatagrams",
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 76"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_udpVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("udp");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 267"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 268"));
    


    
    // UDP listener table, panel type 5.
    final String[] _udpLocalVars = {      	
    	"udpLocalAddress",
        "udpLocalPort",        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 77"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_udpLocalVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("udpLocal");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 269"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 270"));

    
    
    // IP counters, panel type 3.
    final String[] _ipVars = {      	
 	   "ipInReceives",
       "ipInHdrErrors",
       "ipInAddrErrors",
       "ipForwDatagrams",
       "ipInUnknownProtos",
       "ipInDiscards",
       "ipInDelivers",
       "ipOutRequests",
       "ipOutDiscards",
       "ipOutNoRoutes",
       "ipFragOKs",
       "ipFragFails",
       "ipFragCreates",
       "ipReasmReqds",
       "ipReasmOKs",
       "ipReasmFails",
       "ipRoutingDiscards"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 57"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ipVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("ip");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 229"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 230"));
    


    
    // Incoming ICMP counters, panel type 3.
    final String[] _icmpInVars = {      	
    	"icmpInSrcQuenchs",
        "icmpInRedirects",
        "icmpInEchos",
        "icmpInEchoReps",
        "icmpInTimestamps",
        "icmpInTimestampReps",
        "icmpInAddrMasks",
        "icmpInAddrMaskReps",
        "icmpInParmProbs",
        "icmpInDestUnreachs",
        "icmpInTimeExcds",
        "icmpInMsgs",
        "icmpInErrors"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 58"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_icmpInVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("icmpIn");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 231"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 232"));
    
    
    // Outgoing ICMP counters, panel type 3.
    final String[] _icmpOutVars = {      	
    	"icmpOutSrcQuenchs",
        "icmpOutRedirects",
        "icmpOutEchos",
        "icmpOutEchoReps",
        "icmpOutTimestamps",
        "icmpOutTimestampReps",
        "icmpOutAddrMasks",
        "icmpOutAddrMaskReps",
        "icmpOutParmProbs",
        "icmpOutDestUnreachs",
        "icmpOutTimeExcds",
        "icmpOutMsgs",
        "icmpOutErrors"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 59"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_icmpOutVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("icmpOut");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 233"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 234"));
    
    
    
    
    // RIP counters, panel type 3.
    final String[] _ripStatVars = {      	
    	"ripStatInPkts",
        "ripStatOutPkts",
        "ripStatInErrorPkts"        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 60"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_ripStatVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("ripStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 235"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 236"));           
    
  }

  // vrrpStats Graph
  public DMDialog graphVR( JFrame frame , SnmpSession session,
      PhysicalElement[] pes)
  {
    // VRRP statistics dialog.
    Vector<PanelInfo> dialogInfoVector=new Vector<PanelInfo>();
    fillGraphVR(dialogInfoVector,session,pes);
    DMDialog ed=createDMDialog(dialogInfoVector,frame,session,pes);
    ed.setTitle(_resources.getString("Dialogs8 110"));
    return(ed);
  }

  protected void fillGraphVR(Vector dialogInfoVector, SnmpSession session, 
      PhysicalElement[] pes)
  {   
	//vrrpStats PANEL  
    final String[] _vrrpStatVars = {    	
    	"vrrpStatInAdvers",
        "vrrpStatOutAdvers",
        "vrrpStatOutBadAdvers"        
      };
    // VRRP advertisement counters, panel type 3.
    PanelInfo vrrpStatsPanelInfo=findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 78"));
    vrrpStatsPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_vrrpStatVars)));
    vrrpStatsPanelInfo.setPanelType(3);  
    vrrpStatsPanelInfo.setPrefix("vrrpStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      vrrpStatsPanelInfo.setIndexType(3);
      vrrpStatsPanelInfo.setHelp(_resources.getString("Dialogs8 271"));
    }
    else
      vrrpStatsPanelInfo.setHelp(_resources.getString("Dialogs8 272"));

    
    //vrrpInfoVirtRtr PANEL  
	final String[] _vrrpInfoVars = {
		"vrrpInfoVirtRtrIndex",
		"vrrpInfoVirtRtrState"
	};
	// Virtual router state table, panel type 5.
	PanelInfo dpInfoPanelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 79"));
	dpInfoPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_vrrpInfoVars)));
	dpInfoPanelInfo.setPanelType(5);
	dpInfoPanelInfo.setPrefix("vrrpInfoVirtRtr");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
		dpInfoPanelInfo.setIndexType(3);
		dpInfoPanelInfo.setHelp(_resources.getString("Dialogs8 273"));
	} else
		dpInfoPanelInfo.setHelp(_resources.getString("Dialogs8 274"));
      
  }

  // urlStats Graph
  public DMDialog graphURL( JFrame frame , SnmpSession session,
      PhysicalElement[] pes)
  {
    // URL statistics dialog.
    Vector<PanelInfo> dialogInfoVector=new Vector<PanelInfo>();
    fillGraphURL(dialogInfoVector,session,pes);
    DMDialog ed=createDMDialog(dialogInfoVector,frame,session,pes);
    ed.setTitle(_resources.getString("Dialogs8 111"));
    return(ed);
  }

  protected void fillGraphURL(Vector dialogInfoVector, SnmpSession session, 
      PhysicalElement[] pes)
  {   
    // Redirect counters, panel type 3.
    final String[] _urlStatRedVars = {     	
    	"urlStatRedRedirs",
    	"urlStatRedOrigSrvs",
    	"urlStatRedNonGets",
    	"urlStatRedCookie",
    	"urlStatRedNoCache"        
      };
    // URL redirect statistics panel.
    PanelInfo urlStatsPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 80"));
    urlStatsPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_urlStatRedVars)));
    urlStatsPanelInfo.setPanelType(3);  
    urlStatsPanelInfo.setPrefix("urlStatRed");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      urlStatsPanelInfo.setIndexType(3);
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 275"));
    }
    else
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 276"));

    
    
    // Per-path hit counters with the configured path string beside each index.
    final String[] _urlStatSlbPathVars = {
    	"urlStatSlbPathIndex",
		"slbCurCfgUrlLbPathString",
		"urlStatSlbPathHits"
      };        
    
    // Path statistics panel.
    urlStatsPanelInfo=findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 81"));
    urlStatsPanelInfo.setPrefix("urlStatSlbPath");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 277"));
    }
    else
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 278"));

    // Path rows are bounded by the path table size.
    DeviceManager.mapIndexMax(_urlStatSlbPathVars[0], 
        "slbUrlLbPathTableMaxSize", session, pes[0]);
    Discover discover=Discover.getInstance();
    // Discovered path indexes decide between graph and table.
    Array actualIndexes=discover.discoverIndexes(_urlStatSlbPathVars[0], session,pes[0], 
        pes[0].getPEInfo().getIndexMax(_urlStatSlbPathVars[0]) );
    // Variables are added before the panel type is chosen.
    urlStatsPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_urlStatSlbPathVars)));
    // Rows found make it a type 3 graph; otherwise a type 5 table.
    if ( actualIndexes.size()>0 ) {
      urlStatsPanelInfo.setPanelType( 3 );
      urlStatsPanelInfo.setPanelIndexes( actualIndexes );
    } else {
      if (DmId.isWSMCapable(pes[0].getDeviceName()))
      {
        urlStatsPanelInfo.setIndexType(3);
      }
      urlStatsPanelInfo.setPanelType(5);
    }

    
      
  }

  public DMDialog graphFilters(JFrame frame,SnmpSession session,PhysicalElement[] pes)
  {
    // Filter statistics dialog.
    Vector<PanelInfo> dialogInfoVector=new Vector<PanelInfo>();
    fillGraphFilters(dialogInfoVector,session,pes);
    DMDialog ed=createDMDialog(dialogInfoVector,frame,session,pes);
    ed.setTitle(_resources.getString("Dialogs8 112"));
    return(ed);
  }

  protected void fillGraphFilters(Vector dialogInfoVector,SnmpSession session,PhysicalElement[] pes) {
    
    // Filter firing counters indexed by filter.
    final String[] _fltStatVars = {
        "fltStatFltIndex",
        "fltStatFltFirings",
      };
    // Filter statistics panel.
    PanelInfo filtersPanelInfo=findPanelInfo(
        dialogInfoVector,_resources.getString("Dialogs8 82"));
    filtersPanelInfo.setPrefix("fltStatFlt");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      filtersPanelInfo.setHelp(_resources.getString("Dialogs8 279"));
    }
    else
      filtersPanelInfo.setHelp(_resources.getString("Dialogs8 280"));
    
    // Filter rows are bounded by the filter table size.
    DeviceManager.mapIndexMax(_fltStatVars[0], "fltCfgTableMaxSize", session, pes[0]);
    Discover discover=Discover.getInstance();
    // Discovered filter indexes decide between graph and table.
    Array actualIndexes=discover.discoverIndexes(_fltStatVars[0], session,pes[0], 
        pes[0].getPEInfo().getIndexMax(_fltStatVars[0]) );
    filtersPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_fltStatVars)));
    // Rows found make it a type 3 graph; otherwise a type 5 table.
    if ( actualIndexes.size()>0 ) {
      filtersPanelInfo.setPanelType( 3 );
      filtersPanelInfo.setPanelIndexes( actualIndexes );
    } else {
      if (DmId.isWSMCapable(pes[0].getDeviceName()))
      {
        filtersPanelInfo.setIndexType(3);
      }
      filtersPanelInfo.setPanelType(5);
    }    
  }

  // Get a class reference by name.
  static Class class$(String name) 
    { 
      // Class.forName loads and initializes the class by its full name; a missing class becomes
      // NoClassDefFoundError carrying the original message, an Error that callers need not declare
      // and that a catch of Exception does not intercept.
      try {
	return Class.forName(name) ; 
      } catch (ClassNotFoundException x) {
	throw new NoClassDefFoundError(x.getMessage()) ; 
      }
  }

  public DMDialog graphBWM(JFrame fr,
                           SnmpSession session,
                           PhysicalElement[] elements) {

    // BWM statistics dialog.
    Vector  dialogInfoVector = new Vector();
    fillGraphBWM( dialogInfoVector, session, elements);
    DMDialog ed = createDMDialog(dialogInfoVector,fr,session,elements);
    ed.setTitle(_resources.getString("Dialogs8 113"));
    return ed;
  }

  /**
   * The dialog's stat PanelInfo objects are returned in a 
   * DialogInfoVector structure: one panel for the contract statistics
   * and one for the per-port contract statistics.
   */
  protected void fillGraphBWM(Vector           dialogInfoVector,
                              SnmpSession       session,
                              PhysicalElement[] elements) {
    // Contract statistics columns.
    String statV[] = {"bwmStatTcContractIndex",
                      "bwmStatTcName",
                      "bwmStatTcOutoct",
                      "bwmStatTcOutdisoct",
                      "bwmStatTcBufferUsed",
                      "bwmStatTcBufferMax"};
    // Contract statistics panel.
    PanelInfo pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 83"));
    // Set the prefix to the variable's prefix
    pInfo.setPrefix("bwmStatTc");
    // Use prefix and index to find indexes
    DeviceManager.mapIndexMax(statV[0], "bwmContractTableMaxEnt", session, elements[0]);
    // Discovery of contract rows bounded by the contract table size.
    Discover discoverer = Discover.getInstance();
    Array indexes = discoverer.discoverIndexes(statV[0], session, elements[0],
                                                     (elements[0].getPEInfo()).getIndexMax(statV[0]));
    // Variables are added before the type is chosen.
    pInfo.addMibVars(new Vector(Arrays.asList(statV)));
    // Discovered contracts make it a type 3 graph; otherwise a type 5 table.
    if (indexes.size() > 0) { // table with discovered indexes
      pInfo.setPanelType(3);
      pInfo.setPanelIndexes(indexes);
    } else { 
      /* no indexes were discovered, set pinfo for a table display without discovered indexes */
      if (DmId.isWSMCapable(elements[0].getDeviceName())) {
        pInfo.setIndexType(3);
      } 
      pInfo.setPanelType(5);
    }
    // Help is set after the type choice, for both outcomes.
    if (DmId.isWSMCapable(elements[0].getDeviceName())) {
      pInfo.setHelp(_resources.getString("Dialogs8 281"));
    } else {
      pInfo.setHelp(_resources.getString("Dialogs8 282"));
    }
  
    // Any exception while building the per-port panel leaves the dialog with whatever was set
    // before it.
    try {
     // Graph Bandwidth Management contract per port
      String statSPV[] = {"bwmStatSpTcPortIndex", 
                          "bwmStatSpTcContractIndex", 
                          "bwmStatSpTcName", 
                          "bwmStatSpTcOutoct",
                          "bwmStatSpTcOutdisoct",
                          "bwmStatSpTcBufferUsed",
                          "bwmStatSpTcBufferMax"};
      // Get a new panelInfo to represent this table
      pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 84"));
      // Per-port contract statistics panel, always a type 5 table.
      pInfo.addMibVars(new Vector(Arrays.asList(statSPV)));
      if (DmId.isWSMCapable(elements[0].getDeviceName())) {
        pInfo.setIndexType(3);
      }
      // Unlike the other statistics panels, this one stays a table even when rows are found;
      // discovered indexes only become panel indexes.
      pInfo.setPanelType(5);
      // table indexing with non-table index
      try {
        // Port and contract columns are bounded by their table sizes.
        DeviceManager.mapIndexMax(statSPV[0], "agPortTableMaxEnt", session, elements[0]);
        DeviceManager.mapIndexMax(statSPV[1], "bwmContractTableMaxEnt", session, elements[0]);
        discoverer = Discover.getInstance();
        // The bound is the port maximum times the contract maximum.
        indexes = discoverer.discoverIndexes(statSPV[0], session, elements[0],
                  (elements[0].getPEInfo()).getIndexMax(statSPV[0]) * (elements[0].getPEInfo()).getIndexMax(statSPV[1]));
      } catch (Exception exc) {
        // A failure counts as no rows found.
        indexes = new Array();
      }
      // Panel indexes are set only when discovery found rows.
      if (indexes.size() > 0) {
        pInfo.setPanelIndexes(indexes);
      }        
      // Set the prefix to the variable's prefix
      pInfo.setPrefix("bwmStatSpTc");
      if (DmId.isWSMCapable(elements[0].getDeviceName())) {
        pInfo.setHelp(_resources.getString("Dialogs8 283"));
      } else {
        pInfo.setHelp(_resources.getString("Dialogs8 284"));
      }     
   } catch (Exception ex) {
       /* errors while setting up the per-port table are ignored */
   }
    return;
  }

  /**
   * Called by the SNMP session when a response or a timeout arrives for a request that used this
   * object as its callback, such as the apply set every panel is given.
   */
  public void callback(SnmpSession session,
                       int         reqid,
                       SnmpPDU     pdu,
                       boolean     timedOut) {

    // Store the response info and process it later
    // in the event thread
    Response response = new Response(session, reqid, pdu, timedOut);
    // Only queued here; the work touches Swing and is done in run on the event thread.
    _responses.addElement(response);

    // Setup the event thread request
    SwingUtilities.invokeLater(this);
  }

  /**
   * Drains every queued response, oldest first, including any added while earlier ones are being
   * processed.
   */
  public void run() {
    // This method is invoked from the swing event thread.
    // Process the stored responses here.
    while (!_responses.isEmpty()) {
      // Read then removed, so each response is handled once.
      Response response = (Response)_responses.elementAt(0);
      _responses.removeElementAt(0);

      // A timed-out request is only logged at FINE level.
      if (response._timedOut) {
        _logger.log(Level.FINE, _resources.getString("Dialogs8 297"));
        continue;
      }

      // Only error-free responses are compared against the apply variable.
      SnmpPDU pdu = response._pdu;
      // A non-zero error status is turned into an error string and shown.
      if (pdu.getError() == 0) {
        // See what the value of the returned oid
        DeviceManager dm = DM.findDeviceManager(response._session);
        // Responses for sessions no device manager knows are skipped.
        if (dm == null)  
          continue;
        // Searches the view's elements for the one using the response's session.
        Array els = dm.getView().getElements();
        PhysicalElement el = null;
        // el is reset to null on each mismatch, so after the loop it is either the matching
        // element or null.
        for (int i=0; i < els.size(); i++)	{
          el = (PhysicalElement)els.elementAt(i);
          if (el.getSession() == response._session) {
            break;
          } else {
            el = null;
          }
        }
        // Falls back to the device's root element when no element owns the session.
        if (el == null) el = dm.getRootElement();

        // The OID of the first variable binding in the response.
        int applyVarStatusOID[] =
            ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
        // The apply variable's OID as defined for this element.
        int applyVarOID[] = DMMibNode.get(_applyMibVar, el).getOid();
        // Compared as strings: a binding for instance 0 of the apply variable has the apply OID
        // followed by .0, so its string begins with the apply OID's string.
        if (SnmpOID.toString(applyVarStatusOID).startsWith(SnmpOID.toString(applyVarOID))) {
          // Only responses to the apply variable trigger the status read.
          checkApplyStatus(dm, response._session, el);
        }
      } else {
        // The error code is mapped to text by SnmpException.
        String err= SnmpException.toError(pdu.getError());
        DmUtil.errorMessage(err);
      }
    }
  }

  /**
   * Reads the apply-pending status and the last set error reason from the device and reports the
   * outcome.
   */
  public void checkApplyStatus(JFrame fr, SnmpSession session, PhysicalElement el) {
    // Check the apply status
    // Create a GetRequest PDU for the apply status variables
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());

    // Each binding is the variable's OID extended with instance 0, added with a null value as a
    // GET request needs.
    pdu.addNull(new SnmpOID(DMMibNode.get("agApplyPending", el).getOid(), 0));
    pdu.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", el).getOid(), 0));

    try {
      // Send the PDU and wait for the response
      SnmpPDU ret = session.send(pdu);
      if (ret != null) {
        if (ret.getError() == 0) {
          // The first returned variable is the apply-pending status; a value that is not an
          // SnmpInt raises ClassCastException, caught below.
          int pendingStatus = ((SnmpInt)ret.getVar(0)).getValue();
          // Status 1 and 2 show the same message in both branches; 3 restores the cursor, closes
          // the device's monitor windows and shows a confirmation; anything else does nothing.
          switch (pendingStatus) {
            case 1:
            case 2: {
               if (DmId.isWSMCapable(el.getDeviceName())) {
                 DmUtil.errorMessage(_resources.getString("Dialogs8 300"));
               } else {
                 DmUtil.errorMessage(_resources.getString("Dialogs8 300"));
               }
              }
              break;
            case 3: {
                // The cursor is restored before the modal message appears.
                fr.setCursor(Cursor.getDefaultCursor());

                // close any open monitor windows of the device
                DialogListener.closeMonitorWindowsOnApply(el.getDeviceManager());
                // Information dialog parented to the component DmUtil derives from the frame.
                JOptionPane.showMessageDialog(DmUtil.getParentComponent(fr),
                                              _resources.getString("Dialogs8 301"),
                                              _resources.getString("Dialogs8 302"),
                                              JOptionPane.INFORMATION_MESSAGE);
              }
              break;
            default: { // otherwise do nothing
              }
              break;
          }
        }
      }
    } catch (SnmpException exc) {
    // Send failures and unexpected value types show the same message.
    DmUtil.errorMessage(_resources.getString("Dialogs8 303"));
    } catch (ClassCastException cce) {
    DmUtil.errorMessage(_resources.getString("Dialogs8 303"));
    }
    // The cursor is restored on every path, including after a failure.
    fr.setCursor(Cursor.getDefaultCursor());
  }
}
