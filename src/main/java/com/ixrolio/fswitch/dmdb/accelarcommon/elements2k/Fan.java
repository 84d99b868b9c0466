/*
 * Shows a selectable fan whose color follows rcChasFanOperStatus. Its popup menu opens the editFan
 * dialog. That menu is built once and shared by all fans.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class Fan extends PhysicalElement implements ActionListener {
    /**
     * Shared by every Fan instance; built by the first getMenu call and never rebuilt.
     */
    static JPopupMenu _Menu;

    @Override
    public JPopupMenu getMenu() {
        if (_Menu == null) {
            _Menu = buildStandardMenu(this);
        }
        return _Menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Every menu item lands here, and each one opens the same edit dialog through the
        // element's view.
        getView().dialogAction(getEditDialog(), "");
    }

    @Override
    public String getEditDialog() {
        return "editFan";
    }

    @Override
    public String getBitmap() {
        return "a2k_8010_fan.gif";
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static final String[] _StatusVar =
        {"rcChasFanOperStatus"
        };

    @Override
    public String[] getStatusVar() {
        return _StatusVar;
    }

    @Override
    public void setStatus(Array argList, int firstIdx, PhysicalView view) {
        int rcChasFanOperStatus =
            ((SnmpInt)((SnmpVarBind)argList.elementAt(firstIdx)).getVar()).getValue();
        // Gray stays for any value other than 2 (green) or 3 (red), so a reading of 1 leaves the
        // fan gray.
        Color status = Color.gray;
        switch (rcChasFanOperStatus) {
            case 2:
                status = Color.green;
                break;
            case 3:
                status = Color.red;
                break;
        }
        view.updateImage(getImage(), getRect(), status);
    }

    @Override
    public String toString() {
        // Only the first index component labels the fan; with no index the label is just "Fan ".
        int[] index = getIndex();

        if (index != null) {
            return "Fan " + index[0];
        } else {
            return "Fan ";
        }
    }
}
