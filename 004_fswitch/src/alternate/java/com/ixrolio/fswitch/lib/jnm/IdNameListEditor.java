/*
 * Shows the entries of an IdNameList in a JList inside a dialog, with Ok, Refresh and Close
 * buttons. In NAMESONLY mode the list holds plain name strings; otherwise it holds the IdName
 * objects themselves. setSelected preselects rows from a comma-separated string, matching ids or
 * names against _dataList. Ok passes the selected row indices and _context to _target, Refresh
 * asks _target to reload and keeps the dialog open, and Close clears the selection; Ok and Close
 * then hide the dialog. setTarget must be called before Ok or Refresh is pressed, since _target is
 * used without a null check.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpIdList;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class IdNameListEditor extends JDialog implements ActionListener
{
	/**
	 * Modes for _dataType: setSelected parses ids for IDS and names for NAMES, and ignores
	 * NAMESONLY.
	 */
	public static final int IDS = 1;
	public static final int NAMES = 2;
	public static final int NAMESONLY = 3;
	protected int _dataType;
	IdNameListEditorIf _target;
	JScrollPane _listSPane;
	public final
	void setTarget(IdNameListEditorIf target) 
	{
		_target = target;
	}
	static Insets _Insets = new Insets(2,2,2,2);
	static final
	String[] _BtnLabel = {"Ok","Refresh","Close"};
	Object _context;
	JPanel _buttons;
	protected JList _list;
	/**
	 * Defaults to multiple selection; passing multi as false to the constructor or calling
	 * setListSelectionMode(false) changes it to single selection.
	 */
	protected int _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;  
	protected int _listIndex;
	protected 
	IdNameList _dataList;   // ids, name list.
	public IdNameListEditor(JDialog parent, IdNameList dataList)
	{
		this(parent,dataList,IDS,true);
	}
	public IdNameListEditor(JDialog parent, IdNameList dataList, int type)
	{
		this(parent,dataList,type,true);
	}

	public IdNameListEditor(JDialog parent, IdNameList dataList, int type, boolean multi)
	{
		super(parent);
		_dataList = dataList;
		_dataType = type;
		// The mode is set before the JList is built so that the JList starts with it.
		if (! multi) { _listMode = ListSelectionModel.SINGLE_SELECTION; }
		JPanel panel = new JPanel(new BorderLayout());
		Object[] listData;
		if (_dataType == NAMESONLY) {
			listData = getNamesOnlyList(dataList);
		} else {
			listData = dataList.getIdNames();
		}
		// A list that failed to load (null) is shown as an empty list.
		if (listData == null) {
			listData = new String[0];
		}
		_list = new JList(listData);
		_list.setSelectionMode(_listMode);
		_listSPane = new JScrollPane(_list);
		// The scroll pane height depends on the entry count: more than 30 gives 300, 7 to 30 gives
		// 200, and fewer gives 120. For example, 12 entries give a height of 200.
		if (listData != null && listData.length > 30) {
			_listSPane.setPreferredSize(new Dimension(164,300));
		} else if (listData != null && listData.length > 6) {
			_listSPane.setPreferredSize(new Dimension(164,200));
		} else {
			_listSPane.setPreferredSize(new Dimension(164,120));
		}
		_buttons = new JPanel(new FlowLayout(FlowLayout.CENTER,7,7));
		for (int ii=0;ii<_BtnLabel.length;ii++) {
			JButton btn = new JButton(_BtnLabel[ii]);
			btn.setMargin(_Insets);
			btn.addActionListener(this);
			_buttons.add(btn);
		}
		panel.add("West",_listSPane);
		panel.add("South",_buttons);
		Container pane = getContentPane();
		pane.add(panel);
		pack();
	}
	private String[] getNamesOnlyList(IdNameList list) {
		IdName[] idlist = list.getIdNames();
		if (idlist == null) { return (new String[0]); }
		String[] names = new String[idlist.length];
		for (int ii=0;ii<idlist.length;ii++) {
			names[ii] = idlist[ii]._name;
		}
		return names;
	}
	/**
	 * Replaces both the backing IdNameList and the shown rows, so a later setSelected matches
	 * against the new data.
	 */
	public void updateDataList(IdNameList dataList) {
		_dataList = dataList;
		IdName[] list = dataList.getIdNames();
		if (_dataType == NAMESONLY) {
			_list.setListData(getNamesOnlyList(dataList));
		} else if (list == null) {
			_list.setListData(new String[0]); 
		} else {
			_list.setListData(list);
		}
	}
	public final
	void setContext(Object val) {
		_context = val;
	}
	public void setSelected(String val) {
		switch (_dataType) {
			case IDS:
				setSelectedIds(val);
				break;
			case NAMES:
				setSelectedNames(val);
				break;
			default:
				break;
		}
	}
	/**
	 * Each parsed id selects the first row whose _id equals it, and ids with no match are dropped.
	 * For example, ids 3,9 against row ids 1,3,5 give indices [1]. The array is trimmed so that no
	 * unused zero entries select row 0.
	 */
	public void setSelectedIds(String val) {
		int[] ids = SnmpIdList.getIds(val);
		if (ids == null || _dataList.getIdNames() == null) { return; }
		int[] indices = new int[ids.length];
		IdName[] list = _dataList.getIdNames();
		int newInd = 0;
		for (int ii=0;ii<ids.length;ii++) {
			for (int xx=0;xx<list.length;xx++) {
				if (list[xx] != null && list[xx]._id == ids[ii]) {
					indices[newInd++] = xx;
					break;
				}
			}
		}
		if (newInd == ids.length) {
			_list.setSelectedIndices(indices);
		} else {
			int[] indices2 = new int[newInd];
			for (int ii=0;ii<newInd;ii++) {
				indices2[ii] = indices[ii];
			}
			_list.setSelectedIndices(indices2);
		}
	}
	public void setSelectedNames(String val) {
		// The first pass only counts tokens to size indices; a second tokenizer does the matching.
		// Names must match exactly, because tokens are not trimmed.
		StringTokenizer tokens = new StringTokenizer(val,",");
		int ntokens = 0;
		while (tokens.hasMoreTokens()) {
			tokens.nextToken();
			ntokens++;
		}
		int[] indices = new int[ntokens];
		tokens = new StringTokenizer(val,",");
		IdName[] list = _dataList.getIdNames();
		if (list == null) { return; }
		int newInd = 0;
		while (tokens.hasMoreTokens()) {
			String name = tokens.nextToken();
			for (int ii=0;ii<list.length;ii++) {
				if (list[ii] != null && list[ii]._name.equals(name)) {
					indices[newInd++] = ii;
					break;
				}
			}
		}
		if (_listMode == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) 
		{
			if (newInd == ntokens) {
				_list.setSelectedIndices(indices);
			} else {
				int[] indices2 = new int[newInd];
				for (int ii=0;ii<newInd;ii++) {
					indices2[ii] = indices[ii];
				}
				_list.setSelectedIndices(indices2);
			}
		} else {  // single
			// In single mode, no match clears the selection and otherwise only the first matched
			// row is selected.
			if (newInd == 0) {
			  _list.setSelectedIndices(new int[0]);  
			}
			if (newInd >= 1) {
			  int[] indices2 = new int[1];
			  indices2[0] = indices[0];
			  _list.setSelectedIndices(indices2);  
			}
		}
	}
	public int[] getSelected() {
		return _list.getSelectedIndices();  
	}
	/**
	 * true sets multiple-interval selection and false sets single selection; the JList is updated
	 * only if it already exists.
	 */
	public void setListSelectionMode(boolean singleOk) {
		if (singleOk) {
			_listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
		} else {
			_listMode = ListSelectionModel.SINGLE_SELECTION;
		}
		if (_list != null) {
			_list.setSelectionMode(_listMode);
		}
	}
	public void actionPerformed(ActionEvent evt) {
		JButton btn = (JButton)evt.getSource();
		// Buttons are told apart by the first letter of their label, so each label in _BtnLabel
		// must start with a different letter.
		switch (btn.getText().charAt(0)) {
			case 'O': // Ok
				_target.idNameListEditorCB(getSelected(),_context);
				break;
			case 'R': // Refresh
				_target.refreshIdNameListCB();
				// Returns early so that the dialog stays visible after a refresh.
				return;
			case 'C':  // Close
				_list.clearSelection();
				break;
			default:
				break;
		}
		super.setVisible(false);
	}
}
