package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.Node;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* This is a UI component that displays the set of ports on a node.
*/
public class PortSetBox extends JPanel
{
    public static final int MAXROWS = 10;
    public static final int MAXCOLS = 48;

    protected JComponent[]      _titles = new JComponent[MAXROWS];
    protected JPanel            _contentPanel;

    protected int []            _slotMembers = null;

    /**
    * Create the PortSetBox component to display the slots/ports on a node.
    *
    */
    public PortSetBox (Node n)
    {
        //.
        //. Determine the slot members for the node we are displaying.  These
        //. values indicate the number of port members in each slot.
        //.
        _slotMembers = n.getSlotMembers ();

            //.
            //. Set up the slot/port table.
            //.
            setLayout (new BorderLayout ());
            setBorder (BorderFactory.createEtchedBorder ());
            _contentPanel = new JPanel (new GridBagLayout ());
            // With no slot information the content panel is never added, and the box shows only
            // its border.
            if (_slotMembers != null) {
                //. one row per slot, as wide as the slot with the most ports
                int maxPorts = 0;
                // The grid is one row per slot and as wide as the fullest slot, so {4, 0, 12}
                // gives a 3 x 12 label array. Shorter rows leave their trailing entries null.
                for (int i = 0; i < _slotMembers.length; i++) {
                    if (_slotMembers [i] > maxPorts) {
                        maxPorts = _slotMembers [i];
                    }
                }
                JLabel[][] labels = new JLabel [_slotMembers.length][maxPorts];
                GridBagConstraints c = new GridBagConstraints ();
                c.insets = Util.getNoBorder ();
                //. _slotMembers is an array with one entry per slot in
                //. the chassis, some of which may have zero for a value,
                //. meaning empty
                for (int i = 0; i < _slotMembers.length; i++) {
                    // Slots with zero members get no label and no ports. Their row index is still
                    // reserved, so each slot stays on the row matching its slot number.
                    if (_slotMembers [i] > 0) {
                        //.
                        //. A slot exists.
                        //.
                        JLabel jl = new JLabel (new StringBuffer((i + 1) +
                            "/ ").toString ());
                        c.gridx = 0;
                        c.gridy = i;
                        _contentPanel.add (jl, c);
                        int j = 0;
                        for (j = 0; j <  _slotMembers[i]; j++) {
                            labels [i][j] = new JLabel ("" + (j + 1));
                            labels [i][j].setBorder
                                (BorderFactory.createEtchedBorder ());
                            // Port columns start at 1 because column 0 holds the slot label.
                            c.gridx = j + 1;
                            _contentPanel.add (labels [i][j], c);
                        }
                    }
                }
                add ("Center", _contentPanel);
            }
    }


}
