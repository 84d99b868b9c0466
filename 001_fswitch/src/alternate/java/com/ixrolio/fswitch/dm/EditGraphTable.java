/*
 * Adds a "Graph..." button to the table editor. When a row is selected, the button asks the shared
 * DialogListener to open a dialog for that row's index array, using the configured method name.
 * The new dialog is titled from the device name, the configured title and a slice of the index
 * values. Set these options before the button is pressed.
 */
package com.ixrolio.fswitch.dm;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class EditGraphTable extends EditTable
{
	String		_method	= "";
	String		_title	= "";
	boolean		_isIfIndex	= false;
	JButton		_button[];
	/**
	 * The defaults use up to ten index values, starting at the first one.
	 */
	int		_indexCount	= 10;
	int		_beginIndex	= 0;

	public EditGraphTable(String index[], DMDialog dmDialog)
	{
		super(index, dmDialog);
	}

	public void actionPerformed(ActionEvent action)
	{
		// _button is only filled by buildButtons, so that must run before any action or selection
		// event.
		if (action.getSource() == _button[0]) {
			if (_table.getSelectedRow() == -1) {
				return;
			}
			int	index[]	= getIndex(_table
						   .getSelectedRow());

			Dialog	newDialog	= DialogListener.getInstance().dialogAction(_method, index, null);

			if (newDialog != null) {
				int	i	= _beginIndex;
				String	dialogTitle;

				if (_isIfIndex) {
					dialogTitle = new StringBuffer(
						String.valueOf(Discover.
							getDeviceName())).append(" - ").append(_title).
						   append(" ").
						   append(Discover.getRoot().
						ifIndexToName(index[i++])).toString();
				} else {
					dialogTitle = new StringBuffer(
						String.valueOf(Discover.
							getDeviceName())).append(" - ").append(_title).
						   append(" ").
						   append(index[i++]).toString();
				}
				// With beginIndex 0, count 3 and index {5,7,9,11}, the loop appends ".7.9" and
				// stops at beginIndex+count, giving "... T 5.7.9".
				for (int ii = i; ii < index.length
						&& ii < _beginIndex + _indexCount;
						ii++) {
					dialogTitle = new StringBuffer(
						String.valueOf(dialogTitle)).
						   append(".").append(index[ii]).
						   toString();
				}

				newDialog.setTitle(dialogTitle);
			}
		} else {
			super.actionPerformed(action);
		}
	}

	public void buildButtons()
	{
		_button = createCustomButtons(new String[] { "Graph..." }, this);

		super.buildButtons();
	}

	public void setDialogActionMethod(String method)
	{
		_method = method;
	}

	public void setDialogTitle(String title)
	{
		_title = title;
	}

	public void setIdxParm(int beginIndex, int count)
	{
		_indexCount = count;
		_beginIndex = beginIndex;
	}

	public void setIfIndexToName(boolean flag)
	{
		_isIfIndex = flag;
	}

	public void valueChanged(ListSelectionEvent event)
	{
		// The cast assumes the event source is a DefaultListSelectionModel.
		_button[0].setEnabled
			(!(
				((DefaultListSelectionModel) event.
					getSource()).
				  isSelectionEmpty()));
		super.valueChanged(event);
	}
}
