/*
 * Edit form that lays out like its base, then widens the second container's preferred width by the
 * extra amount given at construction.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;

import java.awt.Dimension;

import javax.swing.JPanel;

/* 
 * Edit form whose panel is widened by a given extra width
 */

public class WideEdit extends EMSEditForm {

    int _extra;
    public WideEdit(String[] vars, DMDialog parent, int extra) {
        super(vars, parent);
        _extra = extra;
    }

    protected void layoutForm() { 
        super.layoutForm();
        // Only the width changes, so extra 40 turns a 300-wide panel into 340.
        JPanel p2 = (JPanel)_container2;
        Dimension d = p2.getPreferredSize();
        d.width = d.width + _extra;
        p2.setPreferredSize(d);
    }
}
