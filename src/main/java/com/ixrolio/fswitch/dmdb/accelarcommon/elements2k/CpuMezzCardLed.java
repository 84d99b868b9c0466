/*
 * Draws a non-selectable CPU card LED whose color comes from the mezzanine card status. The
 * constructor decides once whether the MIB knows rc2kCardMezzCard. getStatusVar, getStatusVarIndex
 * and setStatus all branch on that flag, so the polled values always match how they are read:
 * either two table values at the card index, or sysName at index 0. When the variable is absent,
 * or reports not applicable, a hidden-LED image is drawn 8 pixels above the LED instead of a
 * color.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;

public class CpuMezzCardLed extends PhysicalElement {

    @Override
    public String getBitmap() {
        return "led.gif";
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    static final String[] _StatusVar = {"rc2kCardMezzCard",
            "rc2kCardFrontOperStatus"};

    static final String[] _StatusVar2 = {"sysName"};

    /**
     * Hidden-LED image, loaded on first need and reused by later setStatus calls on this element.
     */
    protected Image _hiddenLed = null;

    boolean _rc2kCardMezzCardExist = false;

    public CpuMezzCardLed() {
        // A null MIB node here selects the sysName fallback; the answer is fixed for the element's
        // lifetime.
        _rc2kCardMezzCardExist = DMMibNode.get("rc2kCardMezzCard", false,
                                               Discover.getRootElement()) != null;
    }

    @Override
    public String[] getStatusVar() {
        /*
         * Fall back to sysName when the rc2kCardMezzCard variable
         * is not known to the MIB.
         */
        if (_rc2kCardMezzCardExist) {
            return _StatusVar;
        } else {
            return _StatusVar2;
        }
    }

    @Override
    public int[] getStatusVarIndex(int which) {
        /*
         * Use the card index for the rc2kCard table, otherwise the
         * scalar index 0 for sysName.
         */
        if (_rc2kCardMezzCardExist) {
            int index[] = new int[1];
            index[0] = _index[0];
            return index;
        } else {
            int index[] = new int[1];
            index[0] = 0;
            return index;
        }
    }

    @Override
    public void setStatus(Array argList, int firstIdx, PhysicalView view) {
        if (_rc2kCardMezzCardExist) {
            // argList holds the values in _StatusVar order starting at firstIdx: the
            // rc2kCardMezzCard value first, then rc2kCardFrontOperStatus at firstIdx + 1.
            int mezzCardStatus = ((SnmpInt) ((SnmpVarBind) argList.elementAt(firstIdx)).getVar()).getValue();

            int isExist =
                    ((SnmpInt) ((SnmpVarBind) argList.elementAt(firstIdx + 1)).getVar()).getValue();
            // Only a front status of 1 lets the mezzanine value choose the color; any other front
            // status paints black.
            if (isExist == 1) {
                Color status = Color.black;
                switch (mezzCardStatus) {
                    case 2: // installed
                        status = Color.black;
                        break;
                    case 3: // missing
                        status = Color.black;
                        break;
                    case 1: // notApplicable
                        // If the hidden image loads, it is drawn 8 pixels up and the method
                        // returns without painting a color; if loading or drawing throws, the LED
                        // is painted light gray instead.
                        try {
                            if (_hiddenLed == null) {
                                _hiddenLed = Discover.getInstance().getImage("led_hidden.gif");
                            }
                            view.updateImage(_hiddenLed, getRect().x,
                                             getRect().y - 8);
                            return;
                        } catch (Exception e) {
                            status = Color.lightGray;
                        }
                        break;
                    case 4: // operational
                        status = Color.green;
                        break;
                    // Unlisted values keep the initial black.
                    default:
                        break;
                }
                view.updateImage(getImage(), getRect(), status);
            } else {
                Color status = Color.black;
                view.updateImage(getImage(), getRect(), status);
            }
        }

        //  draw the hidden led if the mezz card variable doesn't exist
        if (!_rc2kCardMezzCardExist) {
            // Any failure here is swallowed and the LED is left as it was.
            try {
                if (_hiddenLed == null) {
                    _hiddenLed = Discover.getInstance().getImage("led_hidden.gif");
                }
                view.updateImage(_hiddenLed, getRect().x, getRect().y - 8);
            } catch (Exception e) {
                return;
            }
        }
    }
}
