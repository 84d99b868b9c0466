/*
 * Lays out a card with one management port, two monitor ports and an online LED, and extends the
 * inherited popup menu with three actions. The new items carry action commands "0", "1" and "2",
 * and actionPerformed switches on the first character of the command. The first two read the
 * module's management IP address with an SNMP GET and open a page on it; the third passes a reset
 * value to the inherited apply. Any other command goes to the superclass handler.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Card_545128704 extends Card_BW {

  static Class         ornaMgmtPortClass;

  static Class         ornaMonitorPortClass;

  static Class         onlineLedClass;

  static final Class[] _Children       = {
                                         (ornaMgmtPortClass == null ? ornaMgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OrnaMgmtPort") : ornaMgmtPortClass),

                                         (ornaMonitorPortClass == null ? ornaMonitorPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OrnaMonitorPort") : ornaMonitorPortClass),

                                         (onlineLedClass == null ? onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed") : onlineLedClass)
                                     };

  static final int[][] _OrnaMgmtPortPos    = {{20, 21}};

  static final int[][] _OrnaMonitorPortPos = {{225, 20}, {250, 20}};

  static final int[][] _onlineLedPos       = {{552, 39}};

  public String getBitmap() {

    return "a2k_card_orna.gif";

  }

  public Class[] getChildren() {

    return _Children;

  }

  public int[][] getChildPos(Class oclass) {

    // Anything that is neither port class, including the LED, falls through to _onlineLedPos.
    if (oclass == (ornaMgmtPortClass == null ? ornaMgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OrnaMgmtPort") : ornaMgmtPortClass)) return _OrnaMgmtPortPos;

    if (oclass == (ornaMonitorPortClass == null ? ornaMonitorPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OrnaMonitorPort") : ornaMonitorPortClass)) return _OrnaMonitorPortPos;

    return _onlineLedPos;

  }

  public JPopupMenu getMenu() {

    _Menu = super.getMenu();

    _Menu.addSeparator();

    // Action commands, paired by index with the labels below; actionPerformed depends on these
    // exact first characters.
    String as[] = {

        "0", "1", "2"

    };

    String as1[] = {

        "Monitor", "Web Config", "Reset"

    };

    for (int i = 0; i < as1.length; i++) {

      JMenuItem jmenuitem = new JMenuItem(as1[i]);

      jmenuitem.setActionCommand(as[i]);

      jmenuitem.addActionListener(this);

      _Menu.add(jmenuitem);

    }

    return _Menu;

  }

  public void actionPerformed(ActionEvent actionevent) {

    // The cast assumes the source is a menu item; any other source throws ClassCastException, and
    // an empty command would make charAt(0) throw.
    JMenuItem jmenuitem = (JMenuItem) actionevent.getSource();

    String s = jmenuitem.getActionCommand();

    // Any command starting with 0, 1 or 2 is handled here, even one set on an item that came from
    // super.getMenu.
    switch (s.charAt(0)) {

    case 48: // '0'

    case 49: // '1'

      String s1 = "";

      try {

        SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));

        // One GET for instance 0 of the MIB object named rcOrnaXlr8600MgmtIpAddr, looked up
        // relative to this card.
        snmppdu.addNull(new SnmpOID(DMMibNode.get("rcOrnaXlr8600MgmtIpAddr", this).getOid(), 0));

        snmppdu = Discover.getSession().send(snmppdu);

        // A missing response or a nonzero error on the first variable becomes an exception, so the
        // catch below shows its message.
        if (snmppdu == null || snmppdu.getError(0) != 0) throw new SnmpException("Can not get the IP address for Probe Module");

        SnmpIpAddress snmpipaddress = (SnmpIpAddress) snmppdu.getVar(0);

        if (s.charAt(0) == '0') s1 = "http://" + snmpipaddress.toString() + "/WebMonitor";

        else s1 = "http://" + snmpipaddress.toString() + "/";

        AppletWrap.showDocument(new URL(s1), "_self");

      } catch (Exception exception) {

        Util.errorMessage(exception.getMessage());

      }

      // Runs after the catch as well, so on failure it prints the empty string.
      System.out.println(s1);

      break;

    case 50: // '2'

      // The value 1 goes to instance 0 of rcOrnaXlr8600Action; the first argument is the
      // confirmation prompt.
      apply("Reset Probe Module?", "rcOrnaXlr8600Action", new SnmpInt(1), 0, this);

      break;

    default:

      super.actionPerformed(actionevent);

      break;

    }

  }

  static Class classForName(String s) {

    try {

      return Class.forName(s);

    } catch (ClassNotFoundException classnotfoundexception) {

      throw new NoClassDefFoundError(classnotfoundexception.getMessage());

    }

  }

}
