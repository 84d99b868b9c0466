/*
 * Shows an SNMP table from the agent in an editable Swing table, and adds Set, Modify, Apply,
 * insert, delete, filter, export and print actions on top of EditTable. A walk is started either
 * by buildGetPdu as a GETNEXT chain or by getBulk as a GETBULK chain. Replies arrive
 * asynchronously in callback, which may send follow-up requests and then queues each reply in
 * _responses. callback schedules run on the Swing thread, which drains the queue, adds or updates
 * rows, fires model events, and restores the Refresh button when the walk ends. The shared _state
 * value records which request built the walk (buildGetPdu, getBulk, or insert), and callback and
 * run decode replies by it.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.MaxNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.ColorCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.XmlElement;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * EMSEditTable Class.  This class is a subclass of EditTable class and
 * special editing window for SNMP Table MIBs.
 */
public class EMSEditTable extends EditTable
{
	/**
	 * Resources provide a Locale-specific string for Device Manager.
	 */
	static ResourceBundle _dmResources =
		ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

	/**
	 * Resources provide a Locale-specific string for Device Manager Database.
	 */
	static ResourceBundle _resources =
    	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");

    /**
     * Number format for the second format element in reportStatus messages, which shows the row
     * count. It is shared by every instance.
     */
    static NumberFormat _nf = NumberFormat.getInstance();

    /**
     * Number of rows after which the table view is refreshed while
     * a table walk is processed.
     */
    protected final static int SCREENFULL = 16;

	/**
	 * This value will be used to calculate when to check redraw the
     * KTable during get.
	 */
	protected final static int UPDATE_SIZE = 32;

	/**
	 * To indicate the request will walk the first oid of the snmp table.
	 */
	public final static int WALK_INDEX_ONLY = 1;


	/**
	 * The table walk type.
	 */
	protected int _walkType = 0;

	/**
	 * The current row index when table walk is performed.
	 */
	protected int _currentRowIndex = 0;

	/**
	 * The current block when table walk is performed.
	 */
	protected int _currentBlock = 0;

	/**
	 * The is the first time snmp response is returned.
	 */
	protected boolean _firstResponse = true;

	/**
	 * Is the table walk done?
	 */
	protected boolean _doneWalkingTable = false;

	/**
	 * Indexes of readonly rows.
	 */
	private int[] _readOnlyRowIndexes;

    /**
     * Class constructor.
     * @param vars the variables represented by the columns of the table
     * @param parent the dialog containing the table class
     */
    public EMSEditTable(String[] vars, DMDialog parent)
    {
        // The superclass builds the table from vars and parent before the insert form class is
        // set. That class is resolved once into the static insertFormClass and then reused by
        // every later instance.
        super(vars, parent);
        _insertFormClass = insertFormClass == null ?
          (insertFormClass = loadClass("com.ixrolio.fswitch.dmdb.EMSInsertForm")) :
          insertFormClass;
    }

	/**
	 * Sets the table walk type.
	 * @param type the table walk type (0 or WALK_INDEX_ONLY).
	 */
	public void setTableWalkType(int type)
	{
		// buildGetPdu and getBulk read this value when they build the first request, so set it
		// before a walk starts. Any value other than WALK_INDEX_ONLY gives the walk over all
		// columns.
		_walkType = type;
	}

	/**
	 *  Gets the table walk type.
	 * @return the table walk type.
	 */
	public int getTableWalkType()
	{
		return _walkType;
	}

	/**
	 *  Sets the maximum size of the instances for the table to be retrieved.
	 * @param indexVar is the MIB variable that is used as the index.
     * @param maxSize is the maximum size of the table.
	 */
	public void setMaxSize(String indexVar, int maxSize)
	{
		// A fixed limit with no agent query. tableChanged disables Insert once the row count
		// reaches it. run and resume then report the table-full status text.
		_maxTableSize = maxSize;
		_maxIndex = indexVar;
	}

    /**
     * Sets the maximum number of the indices for the table.
     * @param indexVar is the MIB variable that is used as the index.
     * @param maxVar the MIB variable to determine the maximum for the index.
     * @param session the Session class object.
     */
	public void setMaxSize(String indexVar, String maxVar, SnmpSession session)
	{
		//Initialize instance maximum storage, in the table's own element's MIB (a blade's)
		DeviceManager.mapIndexMax(indexVar, maxVar, session, getPhysicalElement());

		// Reads back the maximum that mapIndexMax stored for this element. A result of 0 counts as
		// no known limit, so _maxIndex is cleared. This turns off the Insert limit check in
		// tableChanged and the maximum-based repetition count in getBulk.
		_maxTableSize = DeviceManager.getIndexMax(indexVar, getPhysicalElement());

		if (_maxTableSize != 0)
		{
			_maxIndex = indexVar;
		}
		else
		{
			_maxIndex = null;
		}
	}

	/**
	 *  Creates action buttons for the Edit screen.
	 * @return An array of buttons.
	 */
    protected Array getButtons()
    	{
		// With no insert OID, rows cannot be created, so the Modify button is never offered.
		if (_insertOid == null)
		{
			_modifyButton = false;
		}

		// Buttons are appended in display order: Set, Modify and Apply for editable tables, then
		// the refresh entry, Insert, Delete, Filter, and the inherited _buttonAttr entries.
		Array buttons = new Array();

		// Entry 0 is the Apply button and entry 1 the refresh button. run later puts the same two
		// resource strings back as the tooltip and action command of the Stop/Refresh button.
		Object[][] buttonAttr = {
			{Util.loadIcon(_dmResources.getString("EditForm 7")),
			_dmResources.getString("EditForm 8"),
			_dmResources.getString("EditForm 9")},
			{Util.loadIcon(_dmResources.getString("EditForm 10")),
			_dmResources.getString("EditForm 11"),
			_dmResources.getString("EditForm 12")}};

    		// check if this table is editable
    		if (_isEditable)
    		{
    			// initialize the set button
        			Object[] setButton = {
        				Util.loadIcon("bitmaps/Set24.gif"),
        				_resources.getString("EMSEditTable 1"),
        				_resources.getString("EMSEditTable 2")};
        			// getApplyButtons later finds this Set button through getButton('s'), so it
        			// must exist before that lookup returns anything.
        			buttons.addElement(setButton);

			if (_modifyButton)
			{
			    Object[] modifyButton = {
				Util.loadIcon(_resources.getString("EMSEditTable 18")),
				_resources.getString("EMSEditTable 3"),
				_resources.getString("EMSEditTable 4")};
			    buttons.addElement(modifyButton);
			}

        			// check if the Apply button has been requested by it's parent.
        			if (isApplyButtonRequested() == true)
        			{
        				// In an editable table, Apply appears only when the parent has requested
        				// it.
        				buttons.addElement(buttonAttr[0]);
        			}
    		}
    		else
    		{
    			// check if the Apply button is mandatory for it's parent
    			// in order to process a SNMP set.
    			if ((isApplyButtonMadatory() == true) && (isApplyButtonRequested() == true))
    			{
    				// A read-only table still needs Apply when the parent can only carry out an
    				// SNMP set through it. Both conditions must hold.
    				buttons.addElement(buttonAttr[0]);
    			}
    		}
    		// The refresh entry is added for every table.
    		buttons.addElement(buttonAttr[1]);

		if (_insertOid != null)
		{
			Object[] insertButton = {
				Util.loadIcon(_dmResources.getString("EditTable 51")),
				_dmResources.getString("EditTable 16"),
				_dmResources.getString("EditTable 17")};
    			buttons.addElement(insertButton);
		}
		if (_deleteOid != null)
		{
			Object[] deleteButton = {
				Util.loadIcon(_dmResources.getString("EditTable 52")),
				_dmResources.getString("EditTable 18"),
				_dmResources.getString("EditTable 19")};
    			buttons.addElement(deleteButton);
		}

		// Filter is offered when filter columns are configured or the table-level filter is
		// enabled.
		if ((_filterVarIdx != null && _filterVarIdx.length > 0) ||
			isTableFilterEnabled())
		{
			Object[] filterButton = {
				Util.loadIcon(_dmResources.getString("EditTable 53")),
				_dmResources.getString("EditTable 20"),
				_dmResources.getString("EditTable 21")};
        		buttons.addElement(filterButton);
		}

		// Entries 1 and 2 of the inherited attributes are added only to editable tables. Entries
		// 0, 3 and 4 are always present.
		buttons.addElement(_buttonAttr[0]);
		if(_isEditable)
		{
			buttons.addElement(_buttonAttr[1]);
        		buttons.addElement(_buttonAttr[2]);
    		}

		buttons.addElement(_buttonAttr[3]);

		buttons.addElement(_buttonAttr[4]);

		return buttons;
	}

	/**
	 * Return the apply buttons.
	 * @return the apply buttons.
	 */
	protected Array getApplyButtons()
	{
		// Built lazily on first call. When no 's' button exists yet, the field stays null and the
		// lookup runs again on the next call.
		if (_applyButtons == null)
		{
			AbstractButton button = getButton('s');
			if (button != null)
			{
				_applyButtons = new Array(1);
				_applyButtons.addElement(button);
			}
		}
		return _applyButtons;
	}

	/**
	 * Build the table.
	 */
    protected void buildTable()
    {
	// The superclass creates _table first. The renderer and editor set below replace its defaults
	// for these cell classes.
	super.buildTable();

	// Cells whose class is SnmpColorState are drawn by ColorCellRenderer. The class object is
	// loaded once into a static cache.
	_table.setDefaultRenderer(
		snmpColorStateClass == null ?
		  (snmpColorStateClass = loadClass("com.ixrolio.fswitch.lib.snmp.SnmpColorState")) :
		  snmpColorStateClass, new ColorCellRenderer());

	// Only editable tables get the bold editor, and it is used for every Object-typed column. It
	// receives the apply buttons as they stand when the table is built.
	if (_isEditable)
        {
	    	// initialize how bold values are displayed to the user.
	    	_table.setDefaultEditor(
			objectClass == null ? 
			  (objectClass = loadClass("java.lang.Object")) :
			  objectClass,
			createBoldEditor(_applyButtons));
	}

	/* For each column whose mib node needs an apply, or which lies outside
	   the enterprise subtrees, show the column header font in italics. */

	for(int i = 0 ; i < _vars.length ; i++)
	{
		// The loop assumes _mibNodes runs parallel to _vars and that the column model has at least
		// _vars.length columns.
		TableColumn col = _table.getColumnModel().getColumn(i);

		if (col != null)
		{

		    	DefaultTableCellRenderer renderer =
		    		(DefaultTableCellRenderer) col.getHeaderRenderer();

			if (renderer != null)
			{
				// A header stays plain only when its OID starts with one of the two listed
				// prefixes and its node needs no apply. Any other column, including one under
				// those prefixes that needs an apply, is made italic.
				if(!((  _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.1872") ||
				      _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.11") ) &&
                 	      !_mibNodes[i].isApplyNeeded()))
			    	{
				    	// The new font keeps the family and size and ORs ITALIC into the existing
				    	// style, so a bold header becomes bold italic.
				    	Font font = renderer.getFont();
				    	renderer.setFont(new Font(font.getFontName(),
					        	font.getStyle() | Font.ITALIC,
					        	font.getSize()));
				}
			}
			else
			{
			    // With no header renderer, the column's cell renderer is asked for a component. It
			    // receives the alias as the value and row -1.
			    TableCellRenderer cellRenderer = col.getCellRenderer();

			    if (cellRenderer != null)
			    {
				Component rendererComp =
				  cellRenderer.getTableCellRendererComponent(_table,
										   _mibNodes[i].getAlias(),
										   false,
										   false,
										   -1,
										   i);
				if (rendererComp != null &&
				    !((  _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.1872") ||
					  _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.11") ) &&
					!_mibNodes[i].isApplyNeeded()))
				{
					Font font =
					    rendererComp.getFont();
					rendererComp.setFont(new Font(font.getFontName(),
								      font.getStyle() | Font.ITALIC,
								      font.getSize()));
				}
			    }
			    else 
			    {
				// With no per-column renderer of either kind, the header's shared default renderer
				// is used. Its font change therefore affects every column drawn by it, and the
				// whole header font is set as well.
				TableCellRenderer headRenderer =
				    _table.getTableHeader().getDefaultRenderer();

				if (headRenderer != null)
				{
				    Component headComp =
					headRenderer.getTableCellRendererComponent(_table,
										    _mibNodes[i].getAlias(),
										    false,
										    false,
										    -1,
										    i);

				    if (headComp != null &&
					!((  _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.1872") ||
					      _mibNodes[i].getOidString().startsWith(".1.3.6.1.4.1.11") ) &&
					    !_mibNodes[i].isApplyNeeded()))
				    {
					    Font font =
						headComp.getFont();
					    headComp.setFont(new Font(font.getFontName(),
								      font.getStyle() | Font.ITALIC,
								      font.getSize()));
					    _table.getTableHeader().setFont(new Font(font.getFontName(),
										     font.getStyle() | Font.ITALIC,
										     font.getSize()));
				    }
				}
			    }
			}

			// Header layout and the visible area are refreshed after each column so that the
			// changed fonts take effect.
			_table.getTableHeader().resizeAndRepaint();
			_table.repaint(_table.getVisibleRect());
		}
	}
    }

    /**
     * Handles a table model event.
     * @param e is the event.
     */
    public void tableChanged(TableModelEvent e)
    {
        // Only UPDATE events in an editable table enable Set and Undo. Inserts and deletes leave
        // those buttons as they are.
        if (e != null && e.getType() == TableModelEvent.UPDATE &&
	   _isEditable)
        {
		enableButton('s', true);
		enableButton('u', true);
        }
        valueChanged();

	// disable the insert button once the table has reached its maximum size
	if (_maxIndex != null)
	{
		// For example, with a maximum of 8, a model with 8 or more rows disables Insert and one
		// with 7 rows enables it.
		int numRows = _table.getModel().getRowCount();

		if (numRows >= _maxTableSize)
		{
			enableButton('I', false);
		}
		else
		{
			enableButton('I', true);
		}
	}
    }

    /**
     * Deletes the row that was selected by the user
     * @throws SnmpException thrown when a communication error has occurred.
     */
    protected void delete(boolean confirm)
    	throws SnmpException
    {
    	// After the superclass removes the rows, valueChanged updates the button state for the new
    	// selection.
    	super.delete(confirm);
    	valueChanged();
    }


    /**
     * Insert a row.
     */
	protected void insert(SnmpPDU[] pdu, int[] index)
		throws SnmpException, Exception
	{
		// Each create PDU is sent synchronously in array order. An SnmpException from any of them
		// stops the insert and reaches the caller.
		try
		{
			// send the SnmpSet request to create a new row.
			for (int pduIndex = 0; pduIndex < pdu.length; pduIndex++)
			{
				getSession().send(pdu[pduIndex]);
			}

			// was the status validation selected.
			if (_insertValidate != -1)
			{
				// reset the pdu to make it reusable.
				pdu[0].reset();

				// When a validation value is configured, a second set writes it to _insertOid at
				// the new row's index. pdu[0] is reset and reused for this.
				SnmpVarBind rowStatus = new SnmpVarBind(
					new SnmpOID(_insertOid, index),
				    new SnmpInt(_insertValidate));

				// cycle the row status so it becomes valid.
				pdu[0].getVariables().addElement(rowStatus);
				getSession().send(pdu[0]);

			}

			// get the current values of the row that was just inserted
			pdu[0].reset();
			// readPDU is the same object as pdu[0], reset and turned into a GET to read back the
			// new row.
			SnmpPDU readPDU = pdu[0];
			pdu[0].setCommand(SnmpPDU.GET_REQ_MSG);

			// find the first mibnode that is not read-only or should not be added to pdu
			int checkNode = 0;
			// Finds the first column whose access code is not 4 and that _addToPduVar does not
			// exclude. Positions beyond the end of _addToPduVar count as included. If none
			// qualifies, checkNode equals the node count and the read-back is skipped.
			for (checkNode = 0; checkNode < _mibNodes.length; checkNode++)
			{
                if (_mibNodes[checkNode].getAccess() != 4)
                {
                    boolean bAddVar = true;
                    if (_addToPduVar != null && _addToPduVar.length > checkNode)
                    {
                        bAddVar = _addToPduVar[checkNode];
                    }
                    if (bAddVar)
                    {
                        break;
                    }
                }
			}

			// send a SnmpGet request to get the current values.
			try
			{
				SnmpPDU response = null;

				// A single-variable GET checks that the new row now exists.
				if (checkNode < _mibNodes.length)
				{
					readPDU.addNull(new SnmpOID(_mibNodes[checkNode].getOid(), index));
					response = getSession().send(readPDU);
				}

				if ((response != null && response.getError() == 0) ||
				    checkNode >= _mibNodes.length)
				{
				    // On sessions with version 1 or higher, a reply variable of type 5 is treated
				    // as a missing row and reported with the EMSEditTable 5 message.
				    if (getSession().getVersion() >= 1 && response != null &&
				        response.getVar(0).getType() == 5)
				    {
                        Exception e = new Exception(_resources.getString("EMSEditTable 5"));
                        throw e;
				    }

					// The -96 state tells run to match the reply against existing rows by index
					// and update it, or add it as a new row.
					_state = -96;

					// The optional delay waits before the full row is fetched. An interrupted
					// sleep skips the fetch with no error.
					if (_insertDelay > 0)
					{
						Thread.sleep(_insertDelay);
					}
					_state = -96;
					_isStopped = false;
					_stoppedByPause = false;
					// Requests the whole row at the new index asynchronously. The reply comes back
					// through callback and then run, which use the -96 state set above.
					getSession().send(buildGetPDU(index), this);
				}
			}
			catch(java.lang.InterruptedException intEx)
			{
			}
			catch(SnmpVarBindException varEx)
			{
				// A var-bind failure during the read-back is reported with the same EMSEditTable 5
				// message as a missing row.
				Exception e =
					new Exception(_resources.getString("EMSEditTable 5"));
				throw e;
			}
		}
		catch (SnmpVarBindException varEx)
		{
			// SNMP exceptions are passed on unchanged. Other checked exceptions come from the
			// read-back block.
			throw varEx;
		}
		catch (SnmpException snmpEx)
		{
			throw snmpEx;
		}
	}

	/**
	 * Set all value.
	 */
    protected void set()
    	throws SnmpException
    {
    	// ask if the user really wants to make these changes.
      	Component editComp = _table.getEditorComponent();
    	// A non-null editor component means a cell is still being edited. The user is asked before
    	// that pending value is applied.
    	if(editComp != null)
	{
    		// ask if the user really wants to make these changes.
		StringBuffer buf = new StringBuffer(
			_resources.getString("EMSEditTable 6"));
    		buf.append(_resources.getString("EMSEditTable 7"));
    		buf.append(_resources.getString("EMSEditTable 8"));

		// Yes stops the cell edit so the edited value enters the model. No returns without
		// applying. Closing the dialog matches neither branch, so the apply continues without
		// stopping the edit.
		int result = JOptionPane.showConfirmDialog(
			SwingUtilities.windowForComponent(_parent),
			buf.toString(),
			_resources.getString("EMSEditTable 9"),
			JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION)
		{
		    /*
		     * Stop edit cell so new value is set. Otherwise, old
     		     * value gets set.
     		     */
		    int row = _table.getEditingRow();
		    int col = _table.getEditingColumn();
		    CellEditor cellEditor = _table.getCellEditor(row, col);
		    // stopCellEditing moves the edited value into the model. Without it, applyChanges
		    // would send the old value.
		    cellEditor.stopCellEditing();
		}
		else if (result == JOptionPane.NO_OPTION)
		{
		    return;
		}
	}

    	// applyChanges runs only when the model reports unsent edits. Set and Undo are disabled in
    	// every case that reaches this point.
    	if (_tableModel.isChanged() == true)
    	{
		applyChanges();
	}

	// disable the Set and the Undo buttons
	enableButton('s', false);
	enableButton('u', false);

    	// The table is read again only when a confirm-apply message is configured and changed
    	// cells are skipped. _isRefresh marks the walk as a refresh for run.
    	if (_confirmApplyMsg != null)
	{
		if (_skipChangedCell == true)
		{
			// refresh the table
			_isRefresh = true;
		    	get();
		}
	}
    }

    /**
     * This method builds the walk request for the MIB table.
     *
     * @return the walk request PDU.
     */
    protected SnmpPDU buildGetPdu()
    {
    	// Builds the first GETNEXT of a walk and sets _state to -95. callback and get read that
    	// value to recognise a GETNEXT walk in progress.
    	SnmpPDU pdu = null;

	_state = -95;
    	// An index-only walk asks only for the first column. callback then fetches the other
    	// columns of each row with a GET.
    	if (_walkType == WALK_INDEX_ONLY)
    	{
    		pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(1));

		if (_mibNodes[0] != null)
    		{
			// check for a specific starting index
			if ((_index != null && _index[0] != 0) || _skipZero)
			{
    				// A nonzero first index element or _skipZero starts the walk after _index.
    				// Otherwise the bare column OID is used, so the first reply is the table's
    				// first row.
    				pdu.addNull(new SnmpOID(_mibNodes[0].getOid(), _index));
  			}
			else
			{
    				pdu.addNull(new SnmpOID(_mibNodes[0].getOid()));
    			}
		}
    	}
    	else
    	{
    		// The full walk puts one variable in the PDU per column whose access code is not 4 and
    		// that _addToPduVar does not exclude. Each variable starts at the same point as in the
    		// index-only case.
    		pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG,
    		    new Array(_mibNodes.length));
		_state = -95;

		for (int i = 0 ; i < _mibNodes.length ; i++)
    		{
			if (_mibNodes[i] != null && _mibNodes[i].getAccess() != 4)
			{
                boolean bAddVar = true;
                if (_addToPduVar != null && _addToPduVar.length > i)
                {
                    bAddVar = _addToPduVar[i];
                }
                if (bAddVar && _index[0] == 0 && !_skipZero)
				{
    				pdu.addNull(new SnmpOID(_mibNodes[i].getOid()));
				}
                else if (bAddVar)
                {
    				pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), _index));
    			}
    		}
    	}
    	}

    	return pdu;
    }

	/**
	 * Clear data.
	 */
    protected void clearData()
    {
    	// Resets the walk bookkeeping so run starts announcing inserted rows from row 0 and
    	// repacks again on the first full block.
    	if (_dataSave != null)
    	{
    		// _realDataSave is cleared only when _dataSave exists.
    		_dataSave.clear();
    		_realDataSave.clear();
    	}
    	_isStopped = false;
    	_stoppedByPause = false;
    	_currentRowIndex = 0;
    	_currentBlock = 0;
    	_firstResponse = true;
    	_doneWalkingTable = false;
    	_invokeLaterPending = false;

    	if (_data != null)
		{
			_data.clear();
    	}
    	if (_realData != null)
		{
			_realData.clear();
    	}

	if (_headerListener != null)
	    _headerListener.reset(_table);

    	// Tells the view that every row is gone, so it drops its cached row count.
    	if (_tableModel != null)
	    _tableModel.fireTableDataChanged();
    }

    /**
     * Sends an internal request to the local agent in order to get the values
     * for all of the columns.
     */
    public void get(boolean clearData)
    {
		// While a GETNEXT walk is in progress, a new get is ignored until run sets _state back to
		// 0 at the end of the walk.
		if (_state == -95)
		{
			return;
		}
		// Replies still queued from an earlier walk are discarded, so run does not add them to the
		// new one.
		_responses.clear();
		super.get(clearData);
    }

    /**
     * sends the PDU to start the table walk
     * return false if there is nothing to walk, true otherwise
     */
    protected boolean getBulk()
    {
    	// Sets _maxRept, the repetition budget for the GETBULK walk, then sends the first GETBULK.
    	// It returns false when there is nothing to walk or the send fails.
    	SnmpPDU pdu = null;
		boolean getMaxRept = true;

		// When the stored maximum comes from the same variable as _bulkVar, that maximum is the
		// repetition count and no query is made.
		if (_maxIndex != null && _maxTableSize != 0)
		{
			MaxNode maxNode = DeviceManager.getMaxNode(_maxIndex, getPhysicalElement());

			if (maxNode != null)
			{
				String maxVar = maxNode.getMaxVar();
				if (maxVar != null && maxVar.equals(_bulkVar))
				{
					_maxRept = _maxTableSize;
					getMaxRept = false;
		}
	}
		}

		// Otherwise _bulkOid is read with a synchronous GET. Type 2 is read as SnmpInt, 65 and 70
		// as SnmpCounter, and 66 as SnmpGauge, with long values narrowed by intValue. A failed or
		// unmatched read leaves _maxRept unchanged.
		if (getMaxRept)
		{
			SnmpPDU pdu0 = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
			pdu0.addNull(_bulkOid);

			try
			{
			    SnmpPDU response = getSession().send(pdu0);
				if (response != null && response.getError(0) == 0)
				{
				    if (response.getVar(0).getType() == 2)
					_maxRept = ((SnmpInt) response.getVar(0)).getValue();
				    else if (response.getVar(0).getType() == 65)
				    {
					Long ll =
				      new Long(((SnmpCounter) response.getVar(0)).getValue());
					_maxRept = ll.intValue();
				    }
				    else if (response.getVar(0).getType() == 66)
				    {
					Long ll =
				      new Long(((SnmpGauge) response.getVar(0)).getValue());
					_maxRept = ll.intValue();
				    }
                    else if (response.getVar(0).getType() == 70)
				    {
					Long ll =
				      new Long(((SnmpCounter) response.getVar(0)).getValue());
					_maxRept = ll.intValue();
				    }
				}
			}
            catch (SnmpException snmpEx)
			{
			}
		}

		// With a budget of zero, no request is sent and false tells the caller that nothing was
		// walked.
		if (_maxRept == 0)
		{
			return false;
		}

    	// The index-only GETBULK carries only the first column. _state -91 selects the bulk
    	// branches in callback and run.
    	if (_walkType == WALK_INDEX_ONLY)
    	{
       	pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(_mibNodes.length));
		_state = -91;
		pdu.setVersion(getSession().getVersion());
		pdu.setMaxRptr(_maxRept);

           if (_mibNodes[0] != null)
       	{
       		// check for a specific starting index
       		if ((_index != null && _index[0] != 0) || _skipZero)
       		{
       			pdu.addNull(new SnmpOID(_mibNodes[0].getOid(), _index));
    }
  			else
  			{
       			pdu.addNull(new SnmpOID(_mibNodes[0].getOid()));
       		}
       	}

		// _firstOid is the prefix that isEnd compares replies against. With _skipZero it is the
		// bare column OID. Otherwise it is the first request OID, which includes _index when a
		// start index was given. _firstVar is always the column OID, and its length is used to cut
		// the row index off reply OIDs.
		if(_skipZero)
		{
				_firstOid = _mibNodes[0].getOid();
				_firstVar = _firstOid;
        	}
		else
		{
				_firstOid =
					((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
				_firstVar = _mibNodes[0].getOid();
      }
		// A reply that repeats _sendOid is treated as the end of the table.
		_sendOid = _firstOid;

		try
		{
			_isStopped = false;
			_stoppedByPause = false;
			// The reply is delivered asynchronously to callback on this object.
			getSession().send(pdu, this);
		}
        catch (SnmpException snmpEx)
		{
           	// A send failure is logged at FINE, and _state returns to 0 so that a later get can
           	// start.
           	StringBuffer buf = new StringBuffer(pdu.getHostAddress());
           	buf.append(_dmResources.getString("EditTable 37"));
            getLogger().log(Level.FINE, buf.toString(), snmpEx);
            _state = 0;
            return false;
		}

	// The wait cursor stays until run restores the default cursor when the walk ends or is
	// stopped.
	_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	_needsRefresh = false;
    	}
    	else
    	{
        	// One variable per column whose access code is not 4. callback and run count the same
        	// columns into mibNodeKnt to split replies into rows, so the two counts must agree.
        	pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(_mibNodes.length));
		_state = -91;
		pdu.setVersion(getSession().getVersion());
		pdu.setMaxRptr(_maxRept);

		for (int i = 0 ; i < _mibNodes.length ; i++)
		{
        	if(_mibNodes[i].getAccess() != 4)
        	{
			if(_index[0] == 0 && !_skipZero)
			{
				pdu.addNull(new SnmpOID(_mibNodes[i].getOid()));
        	}
			else
			{
					pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), _index));
        	}
		}
    	}
		if(_skipZero)
		{
			_firstOid = _mibNodes[0].getOid();
			_firstVar = _firstOid;
    	}
		else
		{
				_firstOid =
					((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
				_firstVar = _mibNodes[0].getOid();
                }
		_sendOid = _firstOid;

		try
		{
			_isStopped = false;
			_stoppedByPause = false;
			getSession().send(pdu, this);
		}
            catch (SnmpException snmpEx)
		{
            	StringBuffer buf = new StringBuffer(pdu.getHostAddress());
            	buf.append(_dmResources.getString("EditTable 37"));
	            getLogger().log(Level.FINE, buf.toString(), snmpEx);
	            _state = 0;
	            return false;
		}

		_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	_needsRefresh = false;
    	}

    	return true;
    }

    /**
     * Callback method for Async PDUs.
     * @param session the Communicatiosn object which was used for this Async PDU.
     * @param reqid is unique ID associated the request.
     * @param pdu contains the different fields associated with the response.
     * @param timedOut the request timed out.
     */
	public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut)
	{
		// Replies that arrive after the dialog is gone are dropped.
		if(_parent == null)
		{
 			return;
		}

		// Ignore old walk responses showing up late.
		if (_state == -95 && _getReqid >= reqid)
		{
			return;
		}

		// In a GETNEXT walk, an error or the end of the column sends nothing more. The reply is
		// still queued below so that run sees the end condition.
		if(!timedOut && _state == -95)
		{
          	SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(0);

			if (pdu.getError() != 0 || isEnd(_firstOid, vb))
			{
			}
			else
			{
				SnmpPDU getResponse = null;
				if(_walkType == WALK_INDEX_ONLY)
				{
					try
					{
                   			// The row index is the tail of the reply OID after _firstVar. For
                   			// example, a 12-part column OID and a 14-part reply give a 2-part
                   			// index. Every non-null column is then read at that index with a
                   			// synchronous GET.
                   			int[] pduOid = vb.getOid().getValue();
					int[] index = new int[pduOid.length - _firstVar.length];

					for(int i = _firstVar.length, j = 0; i < pduOid.length; i++)
					{
						index[j++] = pduOid[i];
					}
                   			SnmpPDU getPdu = new SnmpPDU(
						SnmpPDU.GET_REQ_MSG, new Array(_mibNodes.length));

					for(int i = 0; i < _mibNodes.length; i++)
					{
						if(_mibNodes[i] != null)
						{
        						getPdu.addNull(new SnmpOID(
        							_mibNodes[i].getOid(), index));
						}
					}
					getResponse = getSession().send(getPdu);
				}
					catch (SnmpVarBindException error)
				{
            				    // When a row GET fails, the error is shown and logged, the status
            				    // is updated and the walk stops. The method returns before
            				    // anything is queued.
            				    DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(error));
						StringBuffer buf = new StringBuffer(pdu.getHostAddress());
						buf.append(_dmResources.getString("EditTable 37"));
	    					getLogger().log(Level.FINE, buf.toString(), error);
						reportStatus(_resources.getString("EMSEditTable 10"),
								_data.size(), "EditTable 42", "EditTable 43",
								"EditTable 44");
				stopRequested();
					return;
			}
					catch (SnmpException error)
					{
                    		    DmUtil.errorMessage(formatSnmpExceptionMessage(error));
						StringBuffer buf = new StringBuffer(pdu.getHostAddress());
						buf.append(_dmResources.getString("EditTable 37"));
	    					getLogger().log(Level.FINE, buf.toString(), error);
						reportStatus(_dmResources.getString("EditTable 38"),
								_data.size(), "EditTable 42", "EditTable 43",
								"EditTable 44");
				stopRequested();
						return;
					}
				}
				// Unless the walk was stopped, the same reply PDU is reused as the next GETNEXT
				// with its request id reset to 0. The walk therefore moves one row per round trip
				// through this callback.
				if (!_isStopped)
				{
					try
					{
               		   			pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
                   			pdu.setReqid(0);
                			session.send(pdu, this);
					}
                catch (SnmpException snmpEx)
					{
                      		  	StringBuffer buf = new StringBuffer(pdu.getHostAddress());
                      		  	buf.append(_dmResources.getString("EditTable 37"));
                        		getLogger().log(Level.FINE, buf.toString(), snmpEx);
                        		reportStatus(_dmResources.getString("EditTable 38"),
                                		_data.size(), "EditTable 42", "EditTable 43",
                                		"EditTable 44");
					stopRequested();
					}
				}
				// In the index-only case, the row GET reply replaces the GETNEXT reply, so run
				// receives every column of the row.
				if(_walkType == WALK_INDEX_ONLY)
				{
					if(getResponse == null)
					{
						stopRequested();
						return;
					}
					else
					{
						pdu = getResponse;
					}
				}
            	}
        }
			else if (!_isStopped && !timedOut && _state == -91)
		{
			// The index-only bulk reply holds one first-column variable per row. Each is turned
			// into GETs for all columns, and these are batched into as few PDUs as the agent
			// allows.
			if(_walkType == WALK_INDEX_ONLY)
			{

				try
				{
						Array vbl = pdu.getVariables();
						int size = pdu.getVariableSize();
                			boolean bEndTable = false;
						// The batch limit is the element's maximum variables per PDU divided by
						// _tooBigError. For example, a limit of 60 with 5 columns flushes after 12
						// rows. Once a too-big error has raised the divisor to 2, the limit
						// becomes 30.
						int maxnumvars =
							getParent().getFirstPhysicalElement().
								getPEInfo().getMaxVarBindInPDU();
						int tempMaxNumVars = maxnumvars/_tooBigError;
						SnmpPDU getPdu =
                			new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
						SnmpPDU getResponse = null;
						boolean getPduEmpty = true;

                	for(int rowIndex = 0; rowIndex < size; rowIndex++)
                	{
                		SnmpVarBind vb =
							(SnmpVarBind)pdu.getVariables().elementAt(rowIndex);
						int[] pduOid = vb.getOid().getValue();

						// The walk ends when a variable leaves the first column or repeats the OID
						// that was sent.
						if (isEnd(_firstOid, vb) || SnmpOID.equals(_sendOid, pduOid))
							{
								bEndTable = true;
							}
						if (!bEndTable)
							{
							int[] index = new int[pduOid.length - _firstVar.length];

							for(int i = _firstVar.length, j = 0; i < pduOid.length; i++)
							{
								index[j++] = pduOid[i];
							}

							for (int i = 0; i < _mibNodes.length; i++)
							{
								if(_mibNodes[i] != null)
								{
									getPdu.addNull(new
									  	SnmpOID(_mibNodes[i].getOid(),
								  		index));
								}
							}

							// Each row uses one slot per column in the current batch.
							tempMaxNumVars -= _mibNodes.length;
							getPduEmpty = false;
						}

						// The batch is sent when one more row would not fit or when the end is
						// reached.
						if((tempMaxNumVars - _mibNodes.length) < 0 || bEndTable)
						{
							if (!getPduEmpty)
							{
								try
								{
									getResponse = getSession().send(getPdu);
								}
								catch (SnmpException toobig)
								{
									// On error code 1, the divisor grows and rowIndex moves back
									// by the number of rows in the failed batch. After the loop
									// increments it, the next pass starts again at that batch's
									// first row with a smaller batch. Other errors go to the outer
									// handlers.
									if (toobig.getError() == 1)
									{
										_tooBigError++;

										// Correct rowIndex
										int numVars =
											getPdu.getVariableSize();
										rowIndex -= (numVars/_mibNodes.length);
										bEndTable = false;
										tempMaxNumVars = maxnumvars/_tooBigError;

										getPdu = new SnmpPDU(
											SnmpPDU.GET_REQ_MSG, new Array());
										getPduEmpty = true;
										getResponse = null;
										continue;
							}
									throw toobig;
						}

								// A full batch sent mid-walk is queued at once and run is
								// scheduled, so rows appear while the walk goes on. The batch sent
								// at the end stays in getResponse and is handled after the loop.
								if (!bEndTable)
									{
									tempMaxNumVars = maxnumvars/_tooBigError;
									Response response =
										new Response(session, getResponse.getReqid(),
												getResponse, timedOut);
        								_responses.addElement(response);
                        				getPdu =
										new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
									getPduEmpty = true;
									getResponse = null;

									// The flag ensures only one run is pending at a time. run
									// clears it before it drains the queue.
									if (!_invokeLaterPending)
									{
										synchronized(this)
										{
                               					_invokeLaterPending = true;
										SwingUtilities.invokeLater(this);
									}
									}
								}
							} //if(!getPduEmpty)

		                	if(bEndTable) break;
						}
					}

					// Rows collected since the last flush are sent as a final GET.
					if(!getPduEmpty)
					{
						getResponse = getSession().send(getPdu);
					}

					// No final GET reply means there is nothing more to queue, so the walk stops.
					if(getResponse == null)
					{
						stopRequested();
                   	return;
		        		}
					else
					{
						// The GET reply and its id replace the bulk reply, so the common queueing
						// code below passes row data to run.
						reqid = getResponse.getReqid();
						pdu = getResponse;
					}

					// The budget is reduced by the number of variables received. For example, 50
					// minus 20 leaves 30, and the next GETBULK continues from the last returned
					// OID with 30 repetitions. A spent budget or the end of the table stops the
					// walk.
					if(((_maxRept -= size) > 0) && (!bEndTable))
					{
						SnmpPDU pduNext = new SnmpPDU(
							SnmpPDU.GETBULK_REQ_MSG, new Array(1));
						pduNext.setVersion(session.getVersion());

						// vbl still refers to the original bulk reply, so the continuation starts
						// from its last variable and not from the GET reply.
						int offset = size - 1;
						Array vblNew = new Array(1);
						SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(offset);
						vblNew.addElement(new SnmpVarBind(vb.getOid()));
						pduNext.setVariables(vblNew);
						pduNext.setMaxRptr(_maxRept);
						pduNext.setReqid(0);
						try
						{
							getSession().send(pduNext, this);
						}
        				catch (SnmpException snmpEx)
						{
		                    	StringBuffer buf = new StringBuffer(pduNext.getHostAddress());
        		            	buf.append(_dmResources.getString("EditTable 37"));
		                        	getLogger().log(Level.FINE, buf.toString(), snmpEx);
		                        	stopRequested();
						}
					}
					else
					{
						stopRequested();
					}
				}
				catch (SnmpVarBindException varError)
				{
		        			DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(varError));
        					StringBuffer buf = new StringBuffer(pdu.getHostAddress());
		                buf.append(_dmResources.getString("EditTable 37"));
	            			getLogger().log(Level.FINE, buf.toString(), varError);

					reportStatus(_resources.getString("EMSEditTable 10"),
							_data.size(), "EditTable 42", "EditTable 43",
							"EditTable 44");
			stopRequested();
					return;
				}
				catch (SnmpException snmpError)
				{
        				DmUtil.errorMessage(formatSnmpExceptionMessage(snmpError));
        				StringBuffer buf = new StringBuffer(pdu.getHostAddress());
					buf.append(_dmResources.getString("EditTable 37"));
		                	getLogger().log(Level.FINE, buf.toString(), snmpError);

					reportStatus(_dmResources.getString("EditTable 38"),
							_data.size(), "EditTable 42", "EditTable 43",
							"EditTable 44");
					stopRequested();
					return;
            		}
			}
			else
			{
				// Bulk replies hold mibNodeKnt variables per row, one for each column whose access
				// code is not 4. For example, 4 columns and 22 variables give 5 full rows, and the
				// 2 leftover variables are ignored here.
				int mibNodeKnt = 0;
				for (int i = 0; i < _mibNodes.length; i++)
				{
					if (_mibNodes[i].getAccess() != 4)
					{
						mibNodeKnt++;
					}
				}

				Array vbl = pdu.getVariables();
				int s = pdu.getVariableSize();
				int rows = s / mibNodeKnt;
                		boolean bEndTable = false;

               			// Only the first variable of each row is checked for the end of the table.
               			for(int r = 0; r < rows; r++)
              				{
					int offset = mibNodeKnt * r;
					SnmpVarBind vb =
                        			(SnmpVarBind)pdu.getVariables().elementAt(offset);
	                		int[] oidValue = vb.getOid().getValue();
				if (isEnd(_firstOid, vb) || SnmpOID.equals(_sendOid, oidValue))
		               	{
                   			bEndTable = true;
					break;
                			}
				}

				// The budget is reduced by the number of rows. The next request repeats the OIDs
				// of the last full row. For example, with 4 columns and 5 rows it reads variables
				// 16 to 19.
				if(((_maxRept -= rows) > 0) && (!bEndTable))
				{
					SnmpPDU pduNext = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG,
						new Array(mibNodeKnt));
					pduNext.setVersion(session.getVersion());

					int offset = mibNodeKnt * (rows - 1);
					Array vblNew = new Array(mibNodeKnt);
					for (int i = 0; i < mibNodeKnt; i++)
					{
						SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(offset + i);
						vblNew.addElement(new SnmpVarBind(vb.getOid()));
					}
					pduNext.setVariables(vblNew);
					pduNext.setMaxRptr(_maxRept);
					pduNext.setReqid(0);
					try
					{
		                    	getSession().send(pduNext, this);
		                }
						catch (SnmpException snmpEx)
					    {
		                    	StringBuffer buf = new StringBuffer(pduNext.getHostAddress());
                		    	buf.append(_dmResources.getString("EditTable 37"));
                        		getLogger().log(Level.FINE, buf.toString(), snmpEx);
                        		stopRequested();
		    	    }
				}
				else
				{
					stopRequested();
				}
        	}
		}
        	// Every reply that reaches this point, including timeouts and the last reply of a
        	// walk, is queued for run on the Swing thread.
        	Response response = new Response(session, reqid, pdu, timedOut);
        	_responses.addElement(response);

	        // Only the first reply since the last run schedules a new run. Later replies join the
	        // queue that run will drain.
	        if (!_invokeLaterPending)
            {
        	    synchronized (this)
                {
         	    	_invokeLaterPending = true;
        		    SwingUtilities.invokeLater(this);
                }
        	}
    	}


    /**
     * Runnable interface implementation.
     */
    public void run()
    {
        // Runs on the Swing thread through invokeLater. It turns every queued reply into table
        // rows, then decides whether the walk has finished.
        if(_parent == null)
        {
        	return;
        }

        boolean timeoutFound = false;

        // The flag is cleared before draining, so replies that arrive during draining schedule
        // another run.
        synchronized( this )
        {
           _invokeLaterPending = false;
        }

        while(!_responses.isEmpty())
        {
            Response response = (Response) _responses.elementAt(0);
            _responses.removeElementAt(0);
            SnmpPDU pdu = response._pdu;
            boolean timedOut = response._timedOut;

            // A timed-out reply ends the walk. timeoutFound selects the timeout status message.
            if(timedOut)
            {
            	timeoutFound = true;
            	_doneWalkingTable = true;
            	continue;
    	}

    	// For a GETNEXT walk, an error or the end of the column finishes the table. The rows are
    	// resorted and the panel resized only when the current sort is not ascending on column 0.
    	if(_state == -95)
            {
          	SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(0);

			if (pdu.getError() != 0 || isEnd(_firstOid, vb))
			{
				_doneWalkingTable = true;
			    if (!(_tableModel.getSortColumn() == 0 && _tableModel.isAscending()))
			    {
				_tableModel.resort();
				sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
				_parent.repack(this, true);
			    }
        		}
			else
        		{
            		// Otherwise the reply becomes one row, keyed by the OID of its first variable.
            		addRow(pdu, ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue());
        		}
    	}
    		else if (_state == -96)
		{
			// In the insert-refresh state, the new row's instance is the reply OID after
			// _firstVar.
			int responseOid[] =
			  ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();

			int instance[] = new int[responseOid.length - _firstVar.length];

			for(int i = _firstVar.length, j = 0; i < responseOid.length; i++)
			{
				instance[j++] = responseOid[i];
        		}

			boolean indexMatch = true;
			boolean foundMatch = false;
			int row = 0;

			// The search compares the index stored in each row's slot after the column values.
			// Only as many parts as the stored index has are compared. For example, a stored {3}
			// matches the instance {3, 1}.
			for (int cursor = 0; cursor < _data.size(); cursor++)
			{
				Object[] tableRow = (Object[]) _data.elementAt(cursor);
				int[] index = (int[]) tableRow[_mibNodes.length + 1];

				// compare index to instance
				for (int index2 = 0; index2 < index.length; index2++)
				{
					if(index[index2] != instance[index2])
					{
						indexMatch = false;
						break;
					}
				}

				if(indexMatch)
				{
					row = cursor;
					foundMatch = true;
					break;
				}
				else
				{
					indexMatch = true;
				}

			}

			// On a match, the cells are replaced in place, with variable n going to column n. Only
			// that row is announced as updated.
			if(foundMatch)
			{
				Object[] tableRow = (Object[]) _data.elementAt(row);
               	for(int index = 0; index < pdu.getVariables().size(); index++)
                	{
                		SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(index);
                		tableRow[index] = toCell(_mibNodes[index], vb.getVar(), _vars[index]);
               	}
				_tableModel.fireTableRowsUpdated(row, row);
			}
			else
			{
			    // When no row matches, the reply is added as a new row. The table is refreshed and
			    // resorted so the row takes its sorted position.
			    addRow(pdu,((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue());
				setStatus(_resources.getString("EMSEditTable 17"));
				updateTable();
				_tableModel.resort();
			}

    	}
    	else
    	{
    		// Counts the same columns that getBulk requested, so each reply splits into rows of
    		// mibNodeKnt variables.
    		int mibNodeKnt = 0;
    		for (int i = 0; i < _mibNodes.length; i++)
    		{
			if (_mibNodes[i].getAccess() != 4)
    			{
    				mibNodeKnt++;
    }
    	}

		Array vbl = pdu.getVariables();
		int s = pdu.getVariableSize();
		// A trailing partial row is removed before parsing. For example, 3 columns and 11
		// variables give a partial of 2, leaving 9 variables and 3 rows.
		int partial = s % mibNodeKnt;
		s -= partial;
		vbl.removeElements(s, partial);
		int rows = s / mibNodeKnt;

		for(int r = 0; r < rows; r++)
		{
			int offset = mibNodeKnt * r;

			SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(offset);
                	int[] oidValue = vb.getOid().getValue();

				// At the end of the table the remaining rows of this reply are skipped. addRow2
				// reads one row's variables starting at offset.
				if (isEnd(_firstOid, vb) || SnmpOID.equals(_sendOid, oidValue))
				{
					_doneWalkingTable = true;
					break;
			}
					addRow2(pdu,oidValue,offset);
		}
		// From SCREENFULL rows onward, the whole model is announced as changed. The scroll panel
		// grows while its height is under 60 percent of the table maximum. Repack is skipped
		// during a refresh.
		if(_data.size() >= SCREENFULL)
			{
				_tableModel.fireTableDataChanged();
				Dimension d = ((JScrollPane)_container).getPreferredSize();
				if (d.height < (int)(KTable.getMaxHeight() * 0.6))
			{
					sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
					if (! _isRefresh)
						_parent.repack(this, true);
			}
			}
			reportStatus(_dmResources.getString("EditTable 45"),
					_data.size(), "EditTable 25", "EditTable 46",
					"EditTable 47");
		// callback has already subtracted this reply's rows from _maxRept, so a spent budget means
		// the walk is complete.
		if(_maxRept <= 0)
		{
				_doneWalkingTable = true;
        }
    	}
            }

		// While the walk runs, inserts are announced in steps. Under UPDATE_SIZE rows, each run
		// announces the new rows. From then on, an announcement happens only when the row count
		// passes a new multiple of 32. For example, 40 rows announce, 50 do not, and 64 do.
		if (!_doneWalkingTable)
		{
			int block = _data.size() / UPDATE_SIZE;
			if (block == 0)
			{
				int endRowIndex = _data.size() - 1;

				if (endRowIndex >= 0)
				{
					_tableModel.fireTableRowsInserted(_currentRowIndex, endRowIndex);
				}
                else
				{
					endRowIndex = 0;
            		}
				_currentRowIndex = endRowIndex + 1;
				reportStatus(_dmResources.getString("EditTable 45"),
						_data.size(), "EditTable 25", "EditTable 46",
						"EditTable 47");
		    	}
		    	else
				{
				// The panel is resized and repacked once, when the first full block arrives.
				if (_firstResponse)
				{
					_firstResponse = false;

					sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));

					_parent.repack(this, true);
	}
				if (block > _currentBlock)
		{
					_currentBlock = block;
				int endRowIndex = _data.size() - 1;

				_tableModel.fireTableRowsInserted(_currentRowIndex, endRowIndex);

				_currentRowIndex = endRowIndex + 1;

					reportStatus(_dmResources.getString("EditTable 45"),
							_data.size(), "EditTable 25", "EditTable 46",
							"EditTable 47");
				}
			}
		}

		// When the walk ends or is stopped, the Stop button becomes Refresh again. _state returns
		// to 0 so get works again, and a refresh that kept old rows removes those the walk did not
		// return.
		if (_doneWalkingTable || _isStopped)
		{
    		_parent.setCursor(Cursor.getDefaultCursor());
    		AbstractButton b = getButton('S');
    		if (b != null)
			{
				b.setIcon(EditForm._refreshIcon);
				b.setText("Refresh"); // the label get() set to Stop
        		b.setActionCommand(_dmResources.getString("EditForm 12"));
        		b.setToolTipText(_dmResources.getString("EditForm 11"));

				_state = 0;

					if (_refreshNoClear)
					{
						deleteUnnecessaryRows();
						_refreshNoClear = false;
					}
			}

    		String text =
				_dmResources.getString("EditTable 45");
    		// The table-full text replaces the normal count once the known maximum is reached.
    		if (_maxIndex != null && _data.size() >= _maxTableSize)
    		{
    			text = _resources.getString("EMSEditTable 12");
			}

			// The status reports a timeout, the normal or full text, or, for a stopped walk, that
			// text inserted into the EMSEditTable 13 message.
			if (!_isStopped)
			{
				if (timeoutFound)
					reportStatus(_dmResources.getString("EditTable 28"),
								 _data.size(), "EditTable 42", "EditTable 43",
								 "EditTable 44");
				else
            	reportStatus(text, _data.size(), "EditTable 42",
            		"EditTable 43", "EditTable 44");
		}
		else
		{
				StringBuffer buf =
					new StringBuffer(_resources.getString("EMSEditTable 13"));
				Object[] arguments = {text};
	    	buf = new StringBuffer(MessageFormat.format(buf.toString(), arguments));
				reportStatus(buf.toString(), _data.size(), "EditTable 42", "EditTable 43", "EditTable 44");
    	}

			// Rows that have not been announced yet are reported as inserted, and the announcement
			// cursor moves past the last row.
			int endRowIndex = _data.size() - 1;

			if (endRowIndex >= 0)
			{
	    	_tableModel.fireTableRowsInserted(_currentRowIndex, endRowIndex);
			}
    		else
			{
				endRowIndex = 0;
    	}
			_currentRowIndex = _data.size();

			updateTable();
    }
	}

    /**
     * update the table.
     */
    protected void updateTable()
    {
	// After the superclass update, the button state, scroll panel size and dialog layout are
	// brought in line with the new row count.
	super.updateTable();
    	valueChanged();

    	sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));

    	_parent.repack(this, false);
    }

    /**
     * Resumes the internal getbulk request.
     */
    protected void resume()
    {
    	// The row count is shown, or the table-full text once the maximum is reached, before the
    	// superclass resumes the walk.
    	String text =
    		_dmResources.getString("EditTable 45");
		if (_maxIndex != null && _data.size() >= _maxTableSize)
		{
			text = _resources.getString("EMSEditTable 12");
		}
		reportStatus(text, _data.size(), "EditTable 42", "EditTable 43", "EditTable 44");
		super.resume();
    }


    /**
     * Called when a button is pressed.
     */
    public void actionPerformed(ActionEvent e)
    {
		// Dispatches on the first character of the source button's action command. SNMP errors and
		// other exceptions from any action are shown as error dialogs.
		try
		{
			switch (((AbstractButton)e.getSource()).getActionCommand().charAt(0))
			{
	    		// Sends the apply set with a wait cursor. The failure message depends on whether
	    		// the device is WSM-capable.
	    		case 'A' :
				try
				{
					getDeviceManager().setCursor(
						Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					sendApplySetReqMsg(getSession());
				}
				catch (SnmpException ex)
				{
		                	if (DmId.isWSMCapable(getPhysicalElement().getDeviceName()))
					{
                    		    	DmUtil.errorMessage(_resources.getString("EMSEditTable 14"));
                    		}
					else
					{
                    				DmUtil.errorMessage(_resources.getString("EMSEditTable 15"));
					}
				}
				break;

					case 'C' :
                    closeAction();
                    break;

                // Rows that match a non-deletable rule are removed from the selection. The error
                // message is shown once if any were removed, and nothing happens if no selected
                // row remains. For example, with 3 selected rows and 1 protected, 2 are deleted.
                case 'D' :
                    if (_rowRules != null)
                    {
                        int[] selectedRowIndexes = _table.getSelectedRows();
                        int selectedRows = _table.getSelectedRowCount();
                        boolean deleteable = true;
                        for (int i = 0; i < selectedRowIndexes.length; i++)
                        {
                            int modelRowIndex = selectedRowIndexes[i];
                            int[] rowIndex = (int[])_tableModel.getValueAt(modelRowIndex,
                                                                           _tableModel.getColumnCount() + 1);
                            for (int j=0; j<_rowRules.size(); j++)
                            {
                                RowRule rule = (RowRule)_rowRules.elementAt(j);
                                if (rule.isRow(rowIndex) && !rule.isDeleteable())
                                {
                                    deleteable = false;
                                    ListSelectionModel selectionModel = _table.getSelectionModel();
                                    selectionModel.removeSelectionInterval(modelRowIndex,
                                                                           modelRowIndex);
                                    selectedRows--;
                                }
                            }
                        }
                        if (deleteable == false)
                        {
                            DmUtil.errorMessage(_dmResources.getString("EditTable 30"));
                        }
                        if (selectedRows == 0)
                        {
                            return;
                        }
                    }

                    // The delete confirmation is asked only when the ConfirmRowDelete preference
                    // is on. It is off by default.
                    if (getDeviceManager().getPreferences().getBoolean("ConfirmRowDelete", false)
			== true)
		{
                    	if (JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(_parent),
                                                      _dmResources.getString("EditTable 31"), DeviceManager.getAppName(),
                                                      JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			{
			    return;
			}
		}
                    /* if still editing a cell, stop the editing so the value is set */
                    if (_table != null && _table.isEditing() == true)
                    {
                	_table.getCellEditor().stopCellEditing();
                    }
								delete(true);
								break;

		    case 'E':
						// Export the editable table info.

					JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));

	    			// The save dialog opens in the working directory. It is owned by the dialog
	    			// when torn off, and by the navigation frame otherwise.
	    			chooser.setDialogTitle(_resources.getString("EMSEditTable 19"));
		    		chooser.setDialogType(JFileChooser.SAVE_DIALOG);

        		int returnVal;
					if (_parent.isTearOff())
					{
	            returnVal = chooser.showSaveDialog(_parent);
					}
					else
        		{
	            returnVal =
				      chooser.showSaveDialog(NavFrame.getInstance());
					}

			if(returnVal == JFileChooser.APPROVE_OPTION)
			{
				String fName = chooser.getSelectedFile().getName();
				if (fName != null)
				{
					_table.export(chooser.getSelectedFile().getPath());
				}
					}
        			break;

				case 'F':
					filterAction(e);
					break;

			case 'H' :
                    helpAction();
                    break;

	    		case 'I':
                // A visible insert dialog is brought to the front instead of creating a second
                // one.
                if (_insertDialog != null && _insertDialog.isVisible())
                {
					_insertDialog.toFront();
        }
                else
		{
                	_insertDialog = createInsertDialog(null);

					// check if the action command came from a button
			if (e.getSource() instanceof JButton)
			{
                	    	Dimension dim = _insertDialog.getSize();

								Component component;
				// A button source places the dialog relative to the button when the dialog size is
				// known, and otherwise relative to the table. Other sources use the last mouse
				// click position in the container.
				if (dim.width != 0 && dim.height != 0)
	    	{
                    	    component = (AbstractButton)e.getSource();
	    	}
				else
	    			{
                    	    component = _table;
	    			}

                		_insertDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
			    		component, _insertDialog.getSize()));
			}
			else
			{
                           	Point point = getLastKnownMouseClick();

				_insertDialog.setLocation(DialogUtil.getPointOnScreen(point,
				    getContainer(), _insertDialog.getSize()));
			}

                	_insertDialog.setVisible(true);
                }
        			break;

				case 'M':
					modifyAction(e);
					break;

                case 'P' :
                    _table.paste();
                    break;

                // Refresh commits any cell edit, resets the sort, clears the selection and starts
                // a new walk marked as a refresh.
                case 'R' :
				/* if still editing a cell, stop the editing so the value is set */
                    if (_table != null && _table.isEditing() == true)
                    {
                	_table.getCellEditor().stopCellEditing();
                    }
			// forcefully reset sort parameters
			_headerListener.reset(_table);

			_table.getSelectionModel().clearSelection();

			_isRefresh = true;
                    get();
                    break;

                // Stops the walk. run then sees _isStopped and restores the Refresh button.
                case 'S' :
			// stop the GETNEXT requests.
				stopRequested();

			// allow graphs to stop and start again after "stop" is clicked.
				_stoppedByPause = false;
	    		break;

			case 'c' :
                    _table.copy();
                    break;

                case 'p' : {
				try
                    {
		        // The page format is wrapped in PrintTitlePageNum. The print title is built from
		        // the dialog title and _title, and page info is recalculated before each print.
		        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
			PrinterJob printerJob = PrinterJob.getPrinterJob();

			if( printerJob.printDialog(aset) == true)
					{
				PageFormat pfmt = printerJob.defaultPage();
				PageFormat pageFormat = new PrintTitlePageNum();
				((PrintTitlePageNum)pageFormat).setPageFormat(pfmt);

				StringBuffer buf = new StringBuffer(_resources.getString("EMSEditTable 16"));
	    			Object[] arguments = {_parent.getTitle(), _title};

	    			_table.setPrintTitle(MessageFormat.format(buf.toString(), arguments));
	    			_table.setPageInfoCalculated(false);
				printerJob.setPrintable(_table, pageFormat);
	    			getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					printerJob.print(aset);
	    			getParent().setCursor(Cursor.getDefaultCursor());
						}
                    }
                    catch (PrinterException e1)
                    {
        	    	// On a printer failure, the error is logged, the wait cursor is removed and
        	    	// the error is shown.
        	    	getLogger().log(Level.WARNING, _dmResources.getString("ChartDialog 26"), e1);
	    		getParent().setCursor(Cursor.getDefaultCursor());
	    		DmUtil.errorMessage(_parent, e1);
                    }
                }
                    break;

	    		case 's' :
				set();
				break;

                // Undo restores the model and disables Set and Undo, since no edits remain.
                case 'u' :
                    _tableModel.undo();
                    enableButton('s', false);
                    enableButton('u', false);
                    break;
                default:
                    // Any other command is handled by EditTable.
                    super.actionPerformed(e);
                }
            }
        catch (SnmpVarBindException s)
        {
                DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(s));
        }
		catch (SnmpException s)
		{
                DmUtil.errorMessage(formatSnmpExceptionMessage(s));
		}
        catch (Exception e2)
        {
	    	getLogger().log(Level.FINE, _dmResources.getString("EditTable 33"), e2);
		DmUtil.errorMessage(_parent, e2);
        }
    }

    /**
     *  Is the walks been stopped?
     */
    public boolean isStopped()
    {
	// Set by stopRequested. run checks it to finish a walk early.
	return _isStopped;
    }

    /**
     * Updates the ChoiceFormat to reflect the number of rows in the
     * table and display a status message.
     */
    public void reportStatus(String format, int size, String choice1, String choice2, String choice3)
    {
	// The row count picks the text: 0 gives choice1, 1 gives choice2, and anything above 1 gives
	// choice3.
	double[] rowLimits = {0, 1, ChoiceFormat.nextDouble(1)};
        String[] rowParts = {_dmResources.getString(choice1),
                             _dmResources.getString(choice2),
                             _dmResources.getString(choice3)};
        ChoiceFormat rowForm = new ChoiceFormat(rowLimits, rowParts);
        // setFormats assigns formats in the order the elements appear in the pattern. The first
        // element gets the ChoiceFormat and the second the number format, and both arguments carry
        // the row count.
        Format[] rowFormats = {rowForm, _nf, null};
        MessageFormat mf = new MessageFormat(format);
        mf.setFormats(rowFormats);
        Object[] objs = { new Integer(size), new Integer(size)};
        setStatus(mf.format(objs));
    }

    /**
     * Export the XML data to a file.
     * @param fName the filename.
     */
    public void exportXML(String fName)
	throws IOException
    {
        // Writes the table's XML text to the file in one print call.
        FileOutputStream fp = new FileOutputStream(fName);
        PrintWriter os = new PrintWriter(fp);
        try
        {
            os.print(getXmlElement());
            // PrintWriter does not throw on write failure, so checkError is used to turn a failure
            // into an IOException naming the file.
            if (os.checkError())
            {
                throw new IOException(fName);
            }
        }
        finally
        {
            os.close();
        }
	}

    /**
     * Get the table as XML.
     * @return the table information in XML format.
     */
    public XmlElement getXmlElement()
	{
        // Rows come from _realData, which holds raw values, and the loop runs over the model's row
        // count. Each row holds one element per column, built from that column's MIB node, with a
        // CellData child carrying the row instance and value.
        XmlElement table = new XmlElement("TableData");

        for(int r = 0; r < _tableModel.getRowCount(); r++)
	{
            Object[] row = (Object[])_realData.elementAt(r);
            XmlElement rowElement = new XmlElement("Row");

            table.addElement(rowElement);

            for(int c = 0; c < _tableModel.getColumnCount(); c++)
            {
                XmlElement mibInfo = _mibNodes[c].getXmlElement();
                rowElement.addElement(mibInfo);
                Object obj = row[c];
                String cellText;
                // Null and empty values are written as a single space. Enums are written as their
                // integer, the any and none IP addresses as dotted text, and formatted variables
                // as their underlying SNMP variable.
                if(obj == null)
                {
                    cellText = " ";
                }
                else if (obj instanceof MibEnum)
                {
                    cellText = Integer.toString(((MibEnum)obj).getValue());
                }
                else if (obj instanceof SnmpIpAddressAny ||
			     obj instanceof SnmpIpAddressNone)
                {
                    cellText =
			SnmpIpAddress.toString(((SnmpIpAddress)obj).getValue());
                }
                else if (obj instanceof SnmpVarFormat)
                {
                    cellText = ((SnmpVarFormat)obj).getSnmpVar().toString();
		}
                else
		{
                    cellText = obj.toString();
                    if(cellText == null || cellText.equals(""))
                    {
                    	   cellText = " ";
                    }
                }
                XmlElement cell = new XmlElement("CellData");
                cell.addAttribute("instance", SnmpOID.toString(getIndex(r)));
                cell.addAttribute("value", cellText);
                mibInfo.addElement(cell);
                            }
                        }
        return table;
	}

	/**
	 * Static class caches shared by all instances. Each is filled on first use through loadClass.
	 */
	static Class insertFormClass;
	static Class snmpColorStateClass;
  static Class objectClass;

  /**
   * Looks a class up by name. A missing class becomes NoClassDefFoundError, so callers can use it
   * inside field and conditional expressions without a try block.
   */
  private static Class loadClass(String className)
  {
    try {
    return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
