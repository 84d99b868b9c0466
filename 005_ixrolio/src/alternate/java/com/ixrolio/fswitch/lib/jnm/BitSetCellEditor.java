package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpBITS;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Edit a BitString in a Jtable.
 *
 **/
public class BitSetCellEditor extends DefaultCellEditor implements ActionListener
{
	/**
	 * actionPerformed dispatches on the first letter of these labels, so 'O' must stay unique to
	 * "Ok".
	 */
	static final String[] _BtnLabel = { "Ok", "Close" };
	static Insets _Insets = new Insets(2, 2, 2, 2);

	Container _owner;
	JDialog _dlg = null;
	CheckBoxPanel _panel;
	JPanel _buttons;
	JTable _table;
	int _row, _column;
	BitSet _bitSet = null;
	SnmpBITS _snmpBits= null;
	String[] _grayoutChoices = null;
	MibEnum[] _enums= null;	// tag list
	
	/**
	 * Creates a new BitSetCellEditor with the specified owner.
	 *
	 * @param owner The owner of this dialog box.
	 */
	public BitSetCellEditor(Container owner)
	{
		// Editing happens in the modal dialog, and getTableCellEditorComponent returns null, so
		// this text field is never shown in the cell.
		super(new JTextField());
		_owner = owner;
	}
	
	/**
	 * Sets the items that are grayed out.
	 *
	 * @param choices The items that are grayed out.
	 */
	public void setGrayoutChoices(String[] choices) { _grayoutChoices = choices; }
	
	/**
	 * Returns the table cell component (This always returns null).
	 *
	 * @param table The table instance.
	 * @param value The cell value.  Must be of type BitSet or SnmpBITS
	 * @param isSelected True if cell has been selected.
	 * @param row The current table row.
	 * @param column The current column number.
	 * @return The table cell component.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
		boolean isSelected, int row, int column)
	{
		// cell value is a BitSet or SnmpBITS
		_bitSet= null;
		// Clearing both references means only the current cell's object is written back on Ok. A
		// value of any other type leaves both null, and Ok then changes nothing.
		_snmpBits= null;
		_enums= null;
		if (value instanceof BitSet)  {
			_bitSet = (BitSet) value;
			_enums= _bitSet.getEnums();
		} else if (value instanceof SnmpBITS) {
			_snmpBits=(SnmpBITS) value;
			_enums= _snmpBits.getEnums();
		}
		_table = table;
		_row = row;
		_column = column;
		// The dialog and check boxes are built only once, from the enums of the first cell edited.
		// Later cells reuse those labels and values.
		if (_dlg == null)
		{
			if (_owner instanceof JDialog)
				_dlg = new JDialog(((JDialog)_owner), true);
	
			else if (_owner instanceof JFrame)
				_dlg = new JDialog(((JFrame)_owner), true);
			
			JPanel p = new JPanel(new BorderLayout());
			String[] l = new String[_enums.length];
			for ( int i=0; i<_enums.length; i++) {
				l[i]=_enums[i].getLabel();
			}	
			int[] vints = new int[_enums.length];
			for (int i= 0; i< _enums.length; i++) {
				vints[i]= _enums[i].getValue();
			}
			_panel = new CheckBoxPanel(l, vints, _grayoutChoices, 3);
			_buttons  = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));
			for (int i = 0; i < _BtnLabel.length; i++)
			{
				JButton b = new JButton(_BtnLabel[i]);
				b.setMargin(_Insets);
				b.addActionListener(this);
				_buttons.add(b);
			}
			p.add("West", _panel);
			p.add("South", _buttons);
			
			_dlg.getContentPane().add(p);
			_dlg.setTitle(table.getModel().getColumnName(column));
			_dlg.pack();
		}
		// The panel is reused between cells, so old checks must be cleared before the current
		// value is applied.
		_panel.clearSelection();
		setSelections();
		Rectangle bounds = table.getCellRect(row, column, false);
		Point p = new Point(bounds.x, bounds.y);
		_dlg.setLocation(DialogUtil.getPointOnScreen(p, table, _dlg.getSize()));
		// The dialog is modal, so this call blocks until Ok or Close hides it; by then any change
		// has been written to the cell object.
		_dlg.setVisible(true);
		return null;
	}
	
	/**
	 * Checks items that correlate with the bits set in the table cell object.
	 */
	protected void setSelections()
	{
		if (_bitSet != null) {
			for(int i = 0; i < _enums.length; i++) {
				// How many bits in enum?  if only 1 bit, we do a set inclusion test.
				// If more than 1 bit, we do an equivalence test.
				int ev = _enums[i].getValue();
				int ebits = 0;
				// This uses the same bit-count rule as BitSet.toString, so the checked boxes agree
				// with the printed labels.
				for (int bi = 0; bi < 32 && ebits <= 1; bi++) {
					int bp = ev & 0x01;
					if (bp > 0)
						ebits++;
					ev >>= 1;
				}
				boolean match = false;
				if (ebits == 1)
					match = (_bitSet.getValue() & _enums[i].getValue()) > 0;
				else
					match = (_bitSet.getValue() ^ _enums[i].getValue()) == 0;
				if (match)
					_panel.setSelected(i);
			}
		} else if (_snmpBits != null) {
			// For SnmpBITS, the set indexes map directly to check box positions.
			Array on = _snmpBits.getIndexes();
			for (int i= 0; i< on.size(); i++) {
				int j = ((Integer)on.elementAt(i)).intValue();
				_panel.setSelected(j);
			}
		}
	}
	
	/**
	 * Closes the cell editor.
	 */
	public void closeCellEditor() {
		if (_dlg != null)
			_dlg.dispose();
	}  					
	
	/**
	 * Handles action events from the dialog buttons.
	 *
	 * @param e Incoming action event.
	 */
	public void actionPerformed(ActionEvent e)
	{
		JButton b = (JButton)e.getSource();
		switch (b.getText().charAt(0)) {
			case 'O':	// OK
				int[] c = _panel.getSelections();
				if (_bitSet != null) {
					int t = 0;
					for(int i = 0; i < c.length; i++)
						t |= _bitSet.getEnums()[c[i]].getValue();
					_bitSet.setValue(t);
				} else if (_snmpBits != null) {
					_snmpBits.setValue(c);
				}
				((KTableModel)_table.getModel()).setChanged(_row, _column);
				((KTableModel)_table.getModel()).fireTableRowsUpdated(_row, _row);
				break;
			default:
				break;
		}
		// Both buttons hide the dialog instead of disposing it, so it can be shown again;
		// closeCellEditor disposes it.
		_dlg.setVisible(false);
	}
}
