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

/**
 * Builds the dialog panels for the Alteon tigon device screens: looks up and
 * orders panel descriptions, creates the dialog, and attaches each panel with
 * its table, form, graph, filter, browser and row-rule settings.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{
 
	static ResourceBundle _resources = ResourceBundle.getBundle( "com.ixrolio.fswitch.dmdb.alteon.resources.Resources" );
	static Dialogs8 _instance = null;

	protected Vector             _responses = new Vector( 10,5 );
	protected static String      _applyMibVar = "agApplyConfiguration";

	static Logger _logger = Logger.getLogger( "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8" );

	// browse variables of the bandwidth management contract table
	public static final String[] _bwmContractBrowseVars = { "bwmNewCfgContractIndx", "bwmNewCfgContractName",
			"bwmNewCfgContractState", "bwmNewCfgContractPolicy", "bwmNewCfgContractPrec", "bwmNewCfgContractUseTos",
			"bwmNewCfgContractHistory" };

	protected Dialogs8()
	{
	}

	/**
	 * The instance is created on the first call and reused after that. Callers must cast the
	 * returned Object.
	 */
	public static Object getInstance()
	{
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
		Enumeration enumeration = dialogInfoVector.elements();
		while ( enumeration.hasMoreElements() )
		{
			PanelInfo panelInfo = ( PanelInfo )enumeration.nextElement();
			if ( panelInfo.getTitle().equals( title ) )
			{
				foundPanelInfo = panelInfo;
				break;
			}
		}

		if ( foundPanelInfo == null )
		{
			foundPanelInfo = new PanelInfo( title );
			// A missing title is appended at the end, so later lookups by the same title return
			// this same object. The first match wins if titles repeat.
			dialogInfoVector.addElement( foundPanelInfo );
		}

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

		if ( foundPanelInfo == null )
		{
			// If no panel has the given title, the order is left unchanged.
			return;
		}

		// get the index of the found panel and the panel to move
		int afterIndex = dialogInfoVector.indexOf( foundPanelInfo );
		int moveIndex = dialogInfoVector.indexOf( panelMove );

		// if the panel is already after the titleAfter panel then just return
		if ( afterIndex == moveIndex-1 )
		{
			return;
		}

		// remove the moving panel
		dialogInfoVector.removeElement( panelMove );
		// the removal may have shifted the found panel
		afterIndex = dialogInfoVector.indexOf( foundPanelInfo );
		// Worked example: with [A,B,C,D], moving B after C gives afterIndex 2 and moveIndex 1.
		// Removing B leaves [A,C,D], so C is now at 1 and B is inserted at 2, giving [A,C,B,D].
		// This is why afterIndex is looked up again after the removal.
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
		DMDialog ed = new EMSDialog( dialog, session, pes );
		// Both createDMDialog overloads differ only in the parent window, and both build their
		// panels through initDMDialog.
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
		while ( enumeration.hasMoreElements() )
		{
			// Panels are built in vector order, so the order of dialogInfoVector, as arranged by
			// movePanelInfoAfter, is the order they are added to the dialog.
			PanelInfo panelInfo = ( PanelInfo )enumeration.nextElement();

			try
			{
				DMPanel panel = null;

				switch ( panelInfo.getType() )
				{
					case 1: // edit table

						// remove the dash if any
						String s1[] = { "-" };
						// "-" entries are dropped from the variable list before a table is built.
						// This changes panelInfo itself, not a copy.
						panelInfo.removeMibVars( new Vector( Arrays.asList( s1 ) ) );
						panel = new EMSEditTable( panelInfo.getMibVarsArray(), ed );
						break;

					case 2: // edit form
						panel = new EMSEditForm( panelInfo.getMibVarsArray(), ed );
						break;

					case 3: // graph table

						// remove the dash if any
						String s2[] = { "-" };
						panelInfo.removeMibVars( new Vector( Arrays.asList( s2 ) ) );

						if ( panelInfo.isPanelIndexes() )
						{
							panel = new GraphTable( panelInfo.getMibVarsArray(), ed, panelInfo.getPanelIndexes() );
						}
						else
						{
							panel = new GraphTable( panelInfo.getMibVarsArray(), ed );
						}

						break;


					case 4: // wide edit
						panel = new WideEdit( panelInfo.getMibVarsArray(),
											  ed,
											  panelInfo.getWideValue() );
						break;

					case 5: // poll edit table
						// remove the dash if any
						String s3[] = { "-" };
						panelInfo.removeMibVars( new Vector( Arrays.asList( s3 ) ) );
						panel = new PollEditTable( panelInfo.getMibVarsArray(), ed );
						break;

					case 6: // poll edit form
						panel = new PollEditForm( panelInfo.getMibVarsArray(), ed );
						break;

					// Reflection failures are caught without logging here, and control falls
					// through to default with panel still null, so the null check below reports
					// and skips the panel. The break inside the try is reached only on success.
					// getConstructor finds only a public constructor whose parameter types exactly
					// match getPanelTypes().
					case 100: // custom panel class

						try
						{
							Constructor constr = panelInfo.getPanelClass().getConstructor( panelInfo.getPanelTypes() );
							panel = ( DMPanel )constr.newInstance( panelInfo.getPanelParams( ed ) );
							break;
						}
						catch ( InvocationTargetException ex )
						{
						}
						catch ( NoSuchMethodException ex )
						{
						}
						catch ( InstantiationException ex )
						{
						}
						catch ( IllegalAccessException ex )
						{
						}

					default:
						break;
				}

				// is there a problem with the panel?
				if ( panel == null )
				{
					// A fresh Exception is created only to carry a stack trace and the panel title
					// into the log and error dialog. The original reflection exception is not
					// attached.
					Exception tempEx = new Exception();
					_logger.log( Level.WARNING, panelInfo.getTitle(), tempEx );
					DmUtil.errorMessage( NavFrame.getInstance(), tempEx );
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
					if ( panelInfo.isTableFilterEnabled() )
					{
						panel.enableTableFilter( true );
					}

					if ( panelInfo.isInsert() )
					{
						( ( EditTable )panel ).setInsert( panelInfo.getInsertValue(),
														  panelInfo.getInsertMibVar(),
														  panelInfo.getInsertVars() );
					}

					if ( panelInfo.isInsertFormClass() )
					{
						( ( EditTable )panel ).setInsertFormClass( panelInfo.getInsertFormClass() );
					}

					if ( panelInfo.isDelete() )
					{
						( ( EditTable )panel ).setDelete( panelInfo.getDeleteValue(),
														  panelInfo.getDeleteMibVar() );
					}
	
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

						// Bulk retrieval is set only on SNMPv2c devices, and in this branch only
						// when the size comes from a variable. The bulk size variable is
						// preferred, with the max size variable as the fallback.
						if ( DM.getDeviceManager( pes[0].getDeviceName() ).getSystemAttrIf().isVersion2c() == true &&
							 panelInfo.getMaxSizeVar() != null )
						{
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

					// A walk type of 0 leaves the table's default walk in place.
					if ( panelInfo.getTableWalkType() != 0 )
					{
						( ( EMSEditTable )panel ).setTableWalkType( panelInfo.getTableWalkType() );
					}

					// set up row rules
					if ( panelInfo.hasRowRules() )
					{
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
						int count = selectionInfo.size();
						for ( int index = 0; index < count; ++index )
						{
							SelectionBrowserInfo info = ( SelectionBrowserInfo )selectionInfo.elementAt( index );
							info.setPanel( panel );
							// A browser without its own help text inherits the panel's help
							// string. The panel is linked to the browser before the browser is
							// added.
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
					if (panelInfo.getVariableLenIndex() != null) {
					   ( ( EditTable )panel ).setVariableLenIndex( panelInfo.getVariableLenIndex() );
				
					}
					// An insert-validate value of -1 means none is configured.
					if (panelInfo.getInsertValidate() != -1) {
						( ( EditTable )panel ).setInsertValidate( panelInfo.getInsertValidate() );
					}
					
                   if (panelInfo.getAddPduVar() != null) {
						( ( EditTable )panel ).setAddPduVar( panelInfo.getAddPduVar() );
				   }
                   if (panelInfo.getModifyStatusVar() != null) {
                   	  // A not-active value of -1 selects setModify, which does not take an active
                   	  // value. Any other value uses setModifyActivate with both values.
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
					// The left-side control count is applied only when positive, so 0 keeps the
					// form's own layout.
					if ( panelInfo.getLeftSideCtrlCount() > 0 )
					{
						( ( EditForm )panel ).setLeftSideCtrlCount( panelInfo.getLeftSideCtrlCount() );
					}
					// set up row rules
					if ( panelInfo.hasRowRules() )
					{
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

				if ( panel instanceof GraphTable )
				{
					if ( panelInfo.getFilterIndexMode() == true )
					{
						( ( GraphTable )panel ).setFilterIndexMode( true );
					}
				}
				
				// handle editable columns
				if ( panelInfo.isEditableColumns() )
				{
					panel.setEditable( panelInfo.getEditableColumns() );
				}

				// Set the index type
				if ( DmId.isWSMCapable( pes[0].getDeviceName() ) )
				{
					panel.setIndexType( panelInfo.getIndexType() );
				}

				// Set the applicable use information
				if ( panelInfo.isUseEnabled() )
				{
					if ( panelInfo.getUseIndex() != null )
					{
						panel.setUse( panelInfo.getUseVar(), panelInfo.getUseValue(), panelInfo.getUseOp(), panelInfo.getUseIndex() );
					}
					else
					{
						panel.setUse( panelInfo.getUseVar(), panelInfo.getUseValue(), panelInfo.getUseOp() );
					}
				}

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
				// Failures are handled per panel, so one bad description does not stop the
				// remaining panels from being built.
				DmUtil.errorMessage( NavFrame.getInstance(), panelEx );
			}
		}
	}

	protected void setApplyInfo( DMPanel panel, String applyMibVar, int value, int instance, SnmpCallbackIf callback )
	{
		panel.setApplyInfo( applyMibVar, value, instance, callback );
	}
}
