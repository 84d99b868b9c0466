/*
 * Dialog that fills a table with the result of Vlan.getDiscrepancies() and sizes itself so every
 * column fits its widest entry, with a fixed height of 200.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class AuditDialog extends JDialog {

	static final String[] _Headers = {"Error Device","StgId","VlanId",
		"Mismatch","Error Value","Source Value","Source Device"};

	KTable _table;

	public AuditDialog(JFrame f){
		super(f,f.getTitle()+" - Audit");
		// The _model field is declared below, but field initializers run before this constructor
		// body, so it is already set here.
		_model.setHeaders(_Headers);
		_table = new KTable(_model);
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		_table.getTableHeader().addMouseListener(new HeaderListener());
		_model.setData(Vlan.getDiscrepancies());
		_model.fireTableChanged(null);
		// The result is used as the scroll pane's preferred width, so it is measured only after
		// the data has been loaded.
		int w = _table.colWidthToWidest();
		JScrollPane sp = new JScrollPane(_table);
		sp.setPreferredSize(new Dimension(w,200));
		getContentPane().add(sp);
		pack();
		setLocationRelativeTo(f);
	}

	KTableModel _model = new KTableModel();
}
