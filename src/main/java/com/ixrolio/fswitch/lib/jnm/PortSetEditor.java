/*
 * Port-selection editor for administration with two modes. In selection mode, slot toggles and
 * row-title buttons select ports and the "all" toggle selects every port; in color mode, clicks
 * cycle slot or row backgrounds through yellow, green and red, and three color buttons repaint the
 * whole panel. SetPanel handles clicks inside the grid, and the editor handles its own buttons.
 * setSelected must run before the command matching _btnLabel[0][1], which reads the node from the
 * stored PortSet, reports the selected or colored sets to the target and then resets and hides the
 * editor.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JToggleButton;

//
//		Port selector for administrative purpose. This PortEditor system admin use rather
//		than for diagnostic.
//
public class PortSetEditor extends PortEditor {
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
	static class SetPanel extends PortPanel implements ActionListener {
		// Constructor
		public SetPanel(PortSetEditor owner) {
			this.owner = owner;
			// One color-cycle position per row, each starting at 0, which is yellow in _colorMap.
			_colorState = new int[17];
			for (int r = 0; r < _colorState.length; ++r) {
				_colorState[r] = 0;
			}
		}
		public JComponent getRowTitle(int row) {
			// Intent is to support vertical selection for each slot
			StringBuffer buf = new StringBuffer(Integer.toString(row + 1));
			buf.append(_resources.getString("PortChooser 1"));
			JButton rowTitle = new JButton(buf.toString());
			rowTitle.setMargin(Util.getNoBorder());
			rowTitle.addActionListener(this);
			return rowTitle;
		}
		JToggleButton createButton(int c) {
			JToggleButton b = super.createButton(c);
			b.addActionListener(this);
			return b;
		}
		// Interface ActionListener
		public void actionPerformed(ActionEvent e) {
			// A command containing '/' is treated as a row-title click, and the number before it,
			// minus one, is the row index; any other command is handled as a slot click.
			String label = ((AbstractButton) e.getSource()).getActionCommand();
			int idx = label.indexOf('/');
			if (idx >= 0) {
				// In rowTitle button
				int r = Integer.parseInt(label.substring(0, idx)) - 1;
				if (!owner._bColorMode) {
					// In selection mode, the first enabled, visible button among up to 48 columns
					// decides: every such button in the row takes the opposite of its state, so a
					// row whose first button is selected becomes wholly unselected.
					boolean selected = false;
					for (int c = 0; c < 48; ++c) {
						JToggleButton b = _b[r][c];
						if (b!=null && b.isEnabled() && b.isVisible()) {
							selected = !b.isSelected();
							break;
						}
					}
					for (int c = 0; c < 48; ++c) {
						JToggleButton b = _b[r][c];
						if (b != null && b.isEnabled() && b.isVisible()) b.setSelected(selected);
					}
					return;
				}
				// In color mode a row click advances that row's color through the three entries, 0
				// to 1 to 2 and back to 0, that is yellow, green, red, yellow.
				_colorState[r] = (_colorState[r] + 1) % _colorMap.length;
				setRowColor(r, _colorMap[_colorState[r]]);
			} else {
				if (owner._bColorMode) {
					// Slot button. Set button color only
					JToggleButton b = (JToggleButton) e.getSource();
					// The slot's background is matched by reference against _colorMap; if none
					// matches, the start index 2 makes the next color (2+1)%3 = 0, yellow, while
					// green (1) moves to red (2).
					int colorIdx = 2;
					Color oldColor = b.getBackground();
					for (int i = 0; i < _colorMap.length; ++i) {
						if (oldColor == _colorMap[i]) {
							colorIdx = i;
							break;
						}
					}
					colorIdx = (colorIdx+1) % _colorMap.length;
					b.setBackground(_colorMap[colorIdx]);
					// Clears the toggle so color clicks leave the port selection unchanged.
					b.setSelected(false);
					return;
				}
			}
		}
		int _colorState[];	// Use to keep track of color when the button is pressed
		private final PortSetEditor owner;
	}
	// Constructor
	public PortSetEditor(JDialog parent) {
		super(parent);
		build();
	}
	public PortSetEditor(JFrame parent) {
		super(parent);
		build();
	}
	void build() {
		// Creates the grid panel, the "all" toggle and three color buttons whose backgrounds
		// follow _colorMap by index, all added to _buttons, then ends in selection mode, which
		// hides the color buttons.
		setPortPanel(_portPanel = new SetPanel(this));
		// Create internal buttons
		_all = new JToggleButton(_resources.getString("PortSetEditor 7"));
		_all.setActionCommand(_resources.getString("PortSetEditor 7"));
		_all.setMargin(_Insets);
		_all.addActionListener(this);
		_buttons.add(_all);
		for (int i = 0; i < _btnLabels.length; ++i) {
			JButton b = new JButton(_btnLabels[i][0]);
			b.setActionCommand(_btnLabels[i][1]);
			_colorButton[i] = b;
			b.setBackground(_colorMap[i]);
			b.setMargin(_Insets);
			b.addActionListener(this);
			_buttons.add(b);
		}
		setOperationMode(false);
	}
	// Callback interface
	public final void setTarget(PortSetEditorIf target) {
		_target = target;
	}
	public JComponent getRowTitle(int row) {
		return _portPanel.getRowTitle(row);
	}
	// To be called when this PortChooser is popped up
	public void setSelected(PortSet selected) {
		_portPanel.setSelected(selected);
		_selected = selected;
	}
	public void setOperationMode(boolean colorMode) {
		_bColorMode = colorMode;
		// Color mode hides the "all" toggle, shows the color buttons and deselects every port;
		// selection mode reverses this and resets the colors.
		if (_bColorMode) {
			_all.setVisible(false);
			for (int i = 0; i < _colorButton.length; ++i) _colorButton[i].setVisible(true);
			_portPanel.setSelected(false);
		} else {
			_all.setVisible(true);
			for (int i = 0; i < _colorButton.length; ++i) _colorButton[i].setVisible(false);
			_portPanel.resetColor();
		}
	}
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _all) {
			_portPanel.setSelected(((JToggleButton) e.getSource()).isSelected());
			return;
		}
		String s = ((AbstractButton) e.getSource()).getActionCommand();
		// Each color button repaints the whole panel and returns, so the editor stays open.
		if (s.equals(_btnLabels[0][1])) {
			_portPanel.resetColor(_colorMap[0]);
			return;
		} else if (s.equals(_btnLabels[1][1])) {
			_portPanel.resetColor(_colorMap[1]);
			return;
		} else if (s.equals(_btnLabels[2][1])) {
			_portPanel.resetColor(_colorMap[2]);
			return;
		} else if (s.equals(_btnLabel[0][1])) {
			// Color mode needs the target to also implement PortSetEditorIf2; both branches use
			// the node of the PortSet passed to setSelected.
			if (_bColorMode) {
				PortSet[] portSets = _portPanel.getColoredSets(_selected._node);
				((PortSetEditorIf2) _target).portSetEditorCB2(portSets, _context);
			} else {
				_target.portSetEditorCB(_portPanel.getSelectedSet(_selected._node), _context);
			}
		}
		// Every command that reaches this point, whether reported or not, clears the "all" toggle,
		// resets colors and hides the editor.
		_all.setSelected(false);
		_portPanel.resetColor();
		super.setVisible(false);
	}
	PortSetEditorIf _target;
	SetPanel _portPanel;
	PortSet _selected;
	JToggleButton _all;
	/**
	 * One slot per color button, filled in by build.
	 */
	JButton[] _colorButton = {null, null, null};
	boolean _bColorMode = false;
	static final String[][] _btnLabels = {{_resources.getString("PortSetEditor 1"), _resources.getString("PortSetEditor 2")},
										  {_resources.getString("PortSetEditor 3"), _resources.getString("PortSetEditor 4")},
										  {_resources.getString("PortSetEditor 5"), _resources.getString("PortSetEditor 6")},};
	/**
	 * Shared color order for the color buttons, the row cycling and the slot cycling.
	 */
	static final Color[] _colorMap = {Color.yellow, Color.green, Color.red};
}
