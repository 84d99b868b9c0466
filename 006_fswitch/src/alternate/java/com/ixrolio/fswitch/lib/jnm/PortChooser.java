/*
 * Dialog that picks one port. Its ChooserPanel adds every toggle button it creates to one
 * ButtonGroup, so at most one button can be on. On Ok, the selected slot and port become an
 * ifIndex name through the IfIndexIf, which is passed with _context to the PortChooserIf target.
 * setTarget and setIfIndexIf must both be called before Ok is pressed.
 */
package com.ixrolio.fswitch.lib.jnm;

import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

public class PortChooser extends PortEditor {

    PortChooserIf _target;

    IfIndexIf _indexIf;

    ChooserPanel _portPanel = new ChooserPanel(this);

    static class ChooserPanel extends PortPanel {

	private final PortChooser chooser;

	ChooserPanel(PortChooser chooser){
	    this.chooser = chooser;
	    _bg = new ButtonGroup();
	}

	ButtonGroup _bg;
	JToggleButton createButton(int port){
	    JToggleButton btn = super.createButton(port);
	    _bg.add(btn);
	    return btn;
	}

    }

    public PortChooser(JFrame parent) {
	super(parent);
	setPortPanel(_portPanel);
    }

    public void actionPerformed(ActionEvent e) {
	JButton source = (JButton)e.getSource();
	if (source.getText().charAt(0) == 'O') { // "Ok"
	    // Grid indices start at 0 but the lookup takes 1-based slot and port, so button [0][2]
	    // maps to slot 1, port 3. The break ends only the inner loop.
	    for (int i = 0; i < 17; i++) {
		for (int j = 0; j < 48; j++) {
		    if (_portPanel._b[i][j] != null && _portPanel._b[i][j].isSelected()) {
			String ifIndex = _indexIf.ifIndexToName(_indexIf.nameToIfIndex(i + 1, j + 1));
			_target.portChooserCB(ifIndex, _context);
			break;
		    }
		}
	    }
	}

	// Any button press, not only Ok, hides the dialog.
	super.setVisible(false);
    }

    public JComponent getRowTitle(int index) {
	// Row labels are one-based, so row 0 shows "1/ ".
	return new JLabel((index + 1) + "/ ");
    }

    public void setIfIndexIf(IfIndexIf indexIf) {
	_indexIf = indexIf;
    }

    /**
     * Sets the target for the dialog buttons callback
     * @param target the object to be notified
     */
    public final void setTarget(PortChooserIf target) {
	_target = target;
    }
}
