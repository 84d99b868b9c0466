package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInetAddress;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;

/**
 * An edit table whose InetAddress columns are paired with their
 * address type columns, using InsertInetForm for inserts.
 */
public class EditInetTable extends EditTable implements ActionListener,SnmpCallbackIf,TableModelListener,ListSelectionListener, Runnable{

	// fields to handle InetAddress
	String [][] _inetPairVars =(String[][]) null;
	int [][] _inetPairInxs =(int[][]) null;

	/**
	 * Class objects are looked up once and cached in these statics.
	 */
	static Class insertInetFormClass;
	static Class objectClass;

	public EditInetTable(String[] objList, DMDialog dialog) {
		this(objList, dialog, null);
	}

	/**
	 * Creates an object table.
	 */
	public EditInetTable(String[] objList, DMDialog dialog, LicenseBit[] licVars) {
		super(objList, dialog, licVars);
		_noMultiple = true;
		_container = new JScrollPane();
		_insertFormClass = insertInetFormClass != null? insertInetFormClass :
			(insertInetFormClass = classForName("com.ixrolio.fswitch.dm.InsertInetForm"));
		_licVars = licVars;

	} // Constructor EditInetTable
	/**
	 * Creates an object table.
	 */
	public EditInetTable(String[] objList) {
		super(objList);
		_noMultiple = true;
		_container = new JScrollPane();
		_insertFormClass = insertInetFormClass != null? insertInetFormClass :
			(insertInetFormClass = classForName("com.ixrolio.fswitch.dm.InsertInetForm"));

	} // Constructor EditInetTable

	/**
	 * Sets pairs of {addressType, address} variable names and
	 * resolves them to column indices.
	 */
	public void setInetPairVars(String[][] inetAddressVars){
		_inetPairVars = inetAddressVars;
		_inetPairInxs = new int[_inetPairVars.length][2];
		for ( int i=0; i < _inetPairVars.length; i++ ) { // first change variable name into variable index 
			for (int j=0; j <2 ; j ++) 
				_inetPairInxs[i][j] = getVarIndex(_inetPairVars[i][j]);
		}
	}

	public String[][] getInetPairVars(){
		return _inetPairVars;
	}

	/**
	 * Before anything else, an active cell edit is stopped so its value reaches the model before
	 * the changed cells are read.
	 */
	protected void set() 
		throws SnmpException{ // apply the changed cells
		if (_table.isEditing()) 
			_table.getDefaultEditor(objectClass != null ? objectClass : 
				(objectClass = classForName("java.lang.Object"))).stopCellEditing();
		if (_tableModel.isChanged()) {
			Array changed = _tableModel.getChanged();
			int colC;
			Cell cellC,cellI;
			Object objI;
			MibEnum mibEnum;

			for (int r=0;r <changed.size();r ++){
				cellC = (Cell) changed.elementAt(r);
				colC = cellC._col;
				String tcLabel= _mibNodes[colC].getTCLabel();

				if (tcLabel !=null && tcLabel.equals("InetAddress") 
					&& _mibNodes[colC].getAccess() == 2 ){ // read-write
					// if a writable InetAddress column is modified, its
					// address type column must be sent as well
					//
					objI = _tableModel.getValueAt(cellC._row, cellC._col);
					// By default the type column is taken to be directly left of the address
					// column. A pair registered through setInetPairVars overrides that.
					int inetTypeCol = cellC._col -1;
					if ( objI instanceof SnmpInetAddress){
						if (_inetPairInxs!=null) {// look up the paired address type column
							for (int v_i=0; v_i < _inetPairInxs.length; v_i++) {
								if (cellC._col == _inetPairInxs[v_i][1]){
									inetTypeCol = _inetPairInxs[v_i][0];
									break;
								}
							}
						}
						mibEnum = (MibEnum)_tableModel.getValueAt(cellC._row,inetTypeCol);
						int addressType = mibEnum.getValue();
						SnmpInetAddress newInetAdd = new SnmpInetAddress(((SnmpInetAddress)objI).toString(), addressType);
					}
					// The type column is marked changed whatever the address cell holds, so both
					// values go out together.
					_tableModel.setChanged(cellC._row,inetTypeCol); // mark the address type column as changed
				}
				else if (colC+1 <_mibNodes.length){
					cellI = (Cell) changed.elementAt(r);
					tcLabel= _mibNodes[colC+1].getTCLabel();
					if (tcLabel !=null && tcLabel.equals("InetAddress") ){ // next column is InetAddress type
						// only if InetAddressType field is modified, need to re-set the
						// corresponding inetAddress field
						//
						mibEnum = (MibEnum)_tableModel.getValueAt(cellC._row, cellC._col);
						int addressType = mibEnum.getValue();
						objI = _tableModel.getValueAt(cellC._row, cellC._col +1);
						SnmpInetAddress newInetAdd = new SnmpInetAddress( ((SnmpInetAddress)objI).toString(), addressType);
						_tableModel.setValueAt(newInetAdd, cellC._row, cellC._col +1);
						_tableModel.setChanged(cellC._row, cellC._col +1); 
					}
				}
			}
			applyChanges(); 
		}
		enableButton('A', false);
		enableButton('u', false);
		// A refresh re-reads values, after an optional pause of _applyDelay milliseconds. An
		// interrupt only cuts the pause short.
		if( ((_applyMsg != null) && _skipChangedCell) || _refreshAfterApply) {
			_isRefresh = true;
            if (_applyDelay > 0) {
                try { 
                    Thread.sleep(_applyDelay);
                } catch (InterruptedException ie) {}
            }
			get();
		}
	}

	protected void doInsert(ActionEvent ae) 
		throws Exception {
		// Only one insert dialog exists at a time; a visible one is brought to the front.
		if ((_insertDialog != null) && _insertDialog.isVisible())
			_insertDialog.toFront();
		else {
			JFrame f = (JFrame) _parent.getParent();
			checkInsertVars();
			_insertDialog = new InsertDialog(f, this, _insertFormClass);
			if (_title != null)
				_insertDialog.setTitle(_parent.getTitle() + ", Insert " + _title); 
			else
				_insertDialog.setTitle(_parent.getTitle() + ", Insert");
			// The dialog is placed relative to the button that fired the event, so the source must
			// be a JButton.
			_insertDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0), (JButton) ae.getSource(), _insertDialog.getSize()));
			_insertDialog.setVisible(true);
		}
	} // doInsert

	/**
	 * Turns ClassNotFoundException into an Error, so the cached lookups need no checked handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
} // Class EditInetTable
