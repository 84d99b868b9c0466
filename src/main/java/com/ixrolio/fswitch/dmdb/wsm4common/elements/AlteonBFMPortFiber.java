/*
 * Fiber port on a card that reuses AccelarPort behaviour but shares the root element's PEInfo and
 * PEInfo key, so the port is handled in the root's switch link mode. It trims three entries from
 * the inherited popup menu. Edit or Configure opens the edit dialog, Graph or Monitor opens the
 * graph dialog, and any other command goes to AccelarPort. Status is looked up by the interface
 * index that the root derives from the slot and port numbers.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** Port of the bfm */
public class AlteonBFMPortFiber extends AccelarPort implements ActionListener {
    /**
     * Built on the first getMenu call and reused afterwards.
     */
    JPopupMenu _Menu;

    public AlteonBFMPortFiber() {
        super();
        // Create peinfo for switch link mode
        getPEInfoKey();
        // The port uses the root element's PEInfo instead of a port-specific one, in line with the
        // overridden getPEInfoKey.
        setPEInfo(Discover.getRootElement().getPEInfo());
    }

    public String[] getStatusVar() {
        // No status variables are declared for this port.
        return null;
    }

    public String getBitmap() {
     if(DmId.isCO(Discover.getDeviceType())){
	return "co_fiber.gif";
      }
      else{
        return "a2k_fiber.gif"; 
     }
    }

    public Class[] getChildren() {
        return null;
    }

    /** Get position of childs */
    public int[][] getChildPos(Class childType) {
        return null;
    }

    public JPopupMenu getMenu() {
        if (_Menu == null) {
            _Menu = super.getMenu();
            // Remove unneeded Action items
            _Menu.remove(4);
            _Menu.remove(4);
            _Menu.remove(4);
        }
        return _Menu;
    }

    public void actionPerformed(ActionEvent e) {
        // Commands are matched by the menu item's text, so the event source must be a JMenuItem.
        String cmd = ((JMenuItem) e.getSource()).getText();

        if (cmd.equals("Edit") || cmd.equals("Configure"))
            getView().dialogAction(getEditDialog(), "");

        else if (cmd.equals("Graph") || cmd.equals("Monitor"))
            getView().dialogAction(getGraphDialog(), "");

        else
            super.actionPerformed(e);
    }

    /** Get index to constract SnmpVar(see PhysicalElement.refresh)*/
    public int[] getStatusIndex(int[] index) {
        int[] ret = new int[1];
        // A two-part index such as slot 3, port 2 becomes the root's ifIndex for that slot and
        // port. Any other length leaves the result as 0.
        if (index.length == 2)
            ret[0] = Discover.getRoot().nameToIfIndex(index[0], index[1]);
        return ret;
    }

    /** For displaying at ReflectionTree */
    public String toString() {
        // Gives labels such as "Port 3/2" built from the two place indexes, so the place index
        // needs at least two entries.
        int[] index = getPlaceIndex();
        return new String("Port " + index[0] + "/" + index[1]);
    }

    public SnmpSession getSession() {
        return Discover.getSession();
    }

    /** Is element bounded on it's slot */
    public boolean isSlotBounded() {
        return true;
    }

    /** Override default peinfo key for Accelar Port to switch link mode */
    public String getPEInfoKey() {
        // Matches the root's key, so this port and the root look up the same PEInfo.
        return Discover.getRootElement().getPEInfoKey();
    }
}
