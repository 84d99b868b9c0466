// Stand-in for the Symantec Visual Cafe JListChooser bean: only the members fswitch calls.
package com.symantec.itools.javax.swing;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.Border;

/**
 * Two lists, "available" and "selected", with buttons (and double-click) moving items between them.
 */
public class JListChooser extends JPanel {
	private final JList<Object> _available = new JList<>(new DefaultListModel<>());
	private final JList<Object> _selected = new JList<>(new DefaultListModel<>());
	private final JScrollPane _availableScroll = new JScrollPane(_available);
	private final JScrollPane _selectedScroll = new JScrollPane(_selected);

	public JListChooser() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		Box buttons = Box.createVerticalBox();
		buttons.add(Box.createVerticalGlue());
		buttons.add(button(">", _available, _selected, false));
		buttons.add(button(">>", _available, _selected, true));
		buttons.add(Box.createVerticalStrut(8));
		buttons.add(button("<", _selected, _available, false));
		buttons.add(button("<<", _selected, _available, true));
		buttons.add(Box.createVerticalGlue());
		_availableScroll.setPreferredSize(new Dimension(160, 180));
		_selectedScroll.setPreferredSize(new Dimension(160, 180));
		add(_availableScroll);
		add(Box.createHorizontalStrut(6));
		add(buttons);
		add(Box.createHorizontalStrut(6));
		add(_selectedScroll);
		onDoubleClick(_available, _selected);
		onDoubleClick(_selected, _available);
	}

	private JButton button(String text, JList<Object> from, JList<Object> to, boolean all) {
		JButton b = new JButton(text);
		b.setAlignmentX(CENTER_ALIGNMENT);
		b.setMaximumSize(new Dimension(Short.MAX_VALUE, b.getPreferredSize().height));
		b.addActionListener(e -> {
			if (all)
				from.setSelectionInterval(0, from.getModel().getSize() - 1);
			move(from, to);
		});
		return b;
	}

	private void onDoubleClick(JList<Object> from, JList<Object> to) {
		from.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					move(from, to);
			}
		});
	}

	/** Moves the items selected in from to the end of to, keeping their order. */
	private static void move(JList<Object> from, JList<Object> to) {
		DefaultListModel<Object> src = (DefaultListModel<Object>) from.getModel(), dst = (DefaultListModel<Object>) to.getModel();
		int[] sel = from.getSelectedIndices();
		for (int i : sel)
			dst.addElement(src.getElementAt(i));
		for (int i = sel.length - 1; i >= 0; i--)
			src.removeElementAt(sel[i]);
	}

	@SuppressWarnings("unchecked")
	public void setAvailableListModel(DefaultListModel model) { _available.setModel(model); }
	public ListModel getAvailableListModel() { return _available.getModel(); }

	@SuppressWarnings("unchecked")
	public void setSelectedListModel(DefaultListModel model) { _selected.setModel(model); }
	public ListModel getSelectedListModel() { return _selected.getModel(); }

	public void setAvailableBorder(Border border) { _availableScroll.setBorder(border); }
	public void setSelectedBorder(Border border) { _selectedScroll.setBorder(border); }
}
