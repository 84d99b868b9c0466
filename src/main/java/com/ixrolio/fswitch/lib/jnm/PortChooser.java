/*
 * Port-picking dialog built on PortEditor, where every toggle button made through createButton
 * joins one ButtonGroup, so at most one of them is selected. setSelected preselects a port from an
 * ifIndex. On a confirm command, actionPerformed turns the selected row and column into an
 * interface name through the IfIndexIf. It passes that name and the editor's context to the
 * target's portChooserCB, then hides the dialog. With auto-select on, a click on a port confirms
 * at once.
 */
package com.ixrolio.fswitch.lib.jnm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

public class PortChooser extends PortEditor {
    static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    /**
     * Must be set, like the IfIndexIf, before a port is confirmed, since actionPerformed uses both
     * without a null check.
     */
    PortChooserIf _target;
    IfIndexIf _indexIf;
    ChooserPanel _portPanel = new ChooserPanel(this);
    boolean _autoSelectPort = false;

    public final void setTarget(PortChooserIf target) {
        _target = target;
    }

    public PortChooser(JFrame parent) {
        super(parent);
        setPortPanel(_portPanel);
    }

    public PortChooser(JDialog parent) {
        super(parent);
        setPortPanel(_portPanel);
    }

    /**
     * When set, a click on a port chooses it at once, as OK does.
     */
    public void setAutoSelectPort(boolean autoSelectPort) {
        _autoSelectPort = autoSelectPort;
    }

    /**
     * Selects the port of ifIndex, placed by indexIf.
     */
    public void setSelected(int ifIndex, IfIndexIf2 indexIf) {
        // Card and port are 1-based and the grid 0-based, so card 2, port 5 selects _b[1][4];
        // out-of-range or empty positions are ignored.
        int r = indexIf.ifIndex2Card(ifIndex) - 1;
        int c = indexIf.ifIndex2Port(ifIndex) - 1;

        if (r >= 0 && r < PortPanel.MAXROWS && c >= 0 && c < PortPanel.MAXCOLS &&
                _portPanel._b[r][c] != null) {
            _portPanel._b[r][c].setSelected(true);
        }
    }

    static class ChooserPanel extends PortPanel {
        ButtonGroup _bg;
        private final PortChooser chooser;
        ChooserPanel(PortChooser chooser) {
            this.chooser = chooser;
            _bg = new ButtonGroup();
        }

        JToggleButton createButton(int c) {
            JToggleButton b = super.createButton(c);

            _bg.add(b);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The first of the editor's buttons is OK.
                    if (chooser._autoSelectPort) {
                        // The event's source is the first component of the editor's button panel,
                        // which setPortPanel adds from the first row of _btnLabel, so
                        // actionPerformed reads that button's action command.
                        chooser.actionPerformed(new ActionEvent(chooser._buttons.getComponent(0),
                                ActionEvent.ACTION_PERFORMED, null));
                    }
                }
            });

            return b;
        }
    }

    public void setIfIndexIf(IfIndexIf indexIf) {
        _indexIf = indexIf;
    }

    /**
     * Returns a JLabel with the 1-based row number followed by the row
     * title suffix from the resources.
     *
     * @return the label for the row
     */
    public JComponent getRowTitle(int row) {
        StringBuffer buf = new StringBuffer(Integer.toString(row + 1));

        buf.append(_resources.getString("PortChooser 1"));

        return new JLabel(buf.toString());
    }

    public void actionPerformed(ActionEvent e) {
        // Only the first character is checked: a command starting with 'O' confirms, and any other
        // only hides.
        char ch = ((JButton) (e.getSource())).getActionCommand().charAt(0);

        if (ch == 'O') {
            for (int r = 0; r < 17; r++) {
                for (int c = 0; c < 48; c++) {
                    if ((_portPanel._b[r][c] != null) &&
                            _portPanel._b[r][c].isSelected()) {
                        // Row and column go back to 1-based card and port to find the ifIndex,
                        // then its name.
                        String ifName = _indexIf
                                .ifIndexToName(_indexIf.nameToIfIndex(r + 1,
                                        c + 1));

                        _target.portChooserCB(ifName, _context);

                        // Leaves only the column loop; the row scan continues.
                        break;
                    }
                }
            }
        }

        // Every press ends by hiding the dialog, whether confirmed or not.
        super.setVisible(false);
    }
}
