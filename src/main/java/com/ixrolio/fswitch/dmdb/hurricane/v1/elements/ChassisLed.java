/*
 * Paints the chassis and card LEDs on the panel image from one polled octet string. On the first
 * setStatus, buildLeds makes the LED rectangles: fixed chassis spots, plus three per card that the
 * view holds, placed relative to that card. setStatus then reads 4-bit fields from the octets and
 * passes each to update, which turns it into a colour for one LED.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;

public class ChassisLed extends PhysicalElement {

  /**
   * Slots in _Leds; ports 1 to 24 follow from slot 4.
   */
  final int STAT    = 0;
  final int P25_LINK = 1;
  final int P25_100 = 2;
  final int P25_FDX = 3;
  
  /**
   * Held by each instance. The constructor clears it so setStatus rebuilds it against the
   * current view.
   */
  PhysicalLed[] _Leds;
  /**
   * The first four entries are STAT and the three port-25 LEDs, then 24 port LEDs in four rows of
   * six.
   */
  static final int[][] _Pos =
  {{690,63},
   {675,93},{690,93},{675,108},
   {711,63},{722,63},{733,63},{744,63},{755,63},{766,63},
   {711,78},{722,78},{733,78},{744,78},{755,78},{766,78},
   {711,93},{722,93},{733,93},{744,93},{755,93},{766,93},
   {711,108},{722,108},{733,108},{744,108},{755,108},{766,108}
  };
  /**
   * Offsets added to each card's rectangle origin.
   */
  static final int[][] _CardLedPos = {{73,28},{73,43},{73,58}};
  static String[] _StatusVar = {"s5ChasBrdLeds"};
  static Class cardClass = null;

public ChassisLed()
{
  _Leds = null;
}

void buildLeds() {
  // chassis LEDs followed by three LEDs for each of the two cards
  _Leds = new PhysicalLed[_Pos.length + 6];
  for(int i = 0; i < _Pos.length; i++)
    _Leds[i] = new PhysicalLed(getImage(), 
                               new Rectangle(_Pos[i][0], _Pos[i][1], 10, 5));
  for (int k = 1; k <= 2; k++) {
    PhysicalElement card = getView().find(cardClass != null ? cardClass : 
               (cardClass = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Card")), k);
    if (card != null) {
      Rectangle rect = card.getRect();
      // Card 1 fills slots 28 to 30, card 2 slots 31 to 33.
      int cardLedBase = _Pos.length + (_CardLedPos.length * (k - 1));
      for(int j = 0; j < _CardLedPos.length; j++)
        _Leds[cardLedBase + j] = new PhysicalLed(getImage(), 
                                                 new Rectangle(_CardLedPos[j][0] + rect.x, _CardLedPos[j][1] + rect.y, 10, 5));
    }
  }
}
  
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
public String getBitmap() {
  return "led.gif";
}

/**
 * Get the MIB variables to poll.
 *
 * @return array of MIB variables to poll for status
 */
public String[] getStatusVar() {
  return _StatusVar;
}

/**
 * Is the element selectable?
 *
 * @return <CODE>true</CODE> if the element is selectable.
 */
public boolean isSelectable() {
  return false;
}

  public void setStatus(Array array, int i, PhysicalView view) {
    if (_Leds == null)
      buildLeds();
    // Reads bytes up to index 20 of the value.
    byte[] oct = ((SnmpString )((SnmpVarBind )array.elementAt(i)).getVar()).getValue();
    Rectangle rect = getRect();
    // Bit 4 of byte 2 colours this element's own rectangle, green when set and light gray
    // otherwise.
    getView().updateImage(getImage(), rect, (((oct[2] >> 4) & 1) == 1) ? Color.green : Color.lightGray);
    update(STAT, oct[2] & 0x0f);
    // Each byte feeds two port LEDs, high nibble first: byte 3 of 0x12 gives slot 4 value 1
    // (green) and slot 5 value 2 (yellow); bytes 6, 10 and 14 are skipped here.
    int j = 4;
    for (int k = 3; k < 6; k++) {
      update(j++, oct[k] >> 4);
      update(j++, oct[k] & 0x0f);
    }
    for (int k = 7; k < 10; k++) {
      update(j++, oct[k] >> 4);
      update(j++, oct[k] & 0x0f);
    }
    for (int k = 11; k < 14; k++) {
      update(j++, oct[k] >> 4);
      update(j++, oct[k] & 0x0f);
    }
    for (int k = 15; k < 18; k++) {
      update(j++, oct[k] >> 4);
      update(j++, oct[k] & 0x0f);
    }
    update(P25_LINK, oct[10] >> 4);
    update(P25_100,  oct[10] & 0x0f);
    update(P25_FDX,  oct[14] >> 4);
    // j is 28 here; with no card 1 it jumps to 31 so card 2 still reads byte 19's low nibble and
    // byte 20.
    if (_Leds[j] == null)
      j += 3;
    else {
      update(j++,  oct[18] >> 4);
      update(j++,  oct[18] & 0x0f);
      update(j++,  oct[19] >> 4);
    }
    if (_Leds[j] != null) {
      update(j++,  oct[19] & 0x0f);
      update(j++,  oct[20] >> 4);
      update(j++,  oct[20] & 0x0f);
    }
  }

void update(int i, int j) {
  Color color;
  
  // Bit 0 wins, so 3 is green, 2 is yellow, and 0 or 4 is black.
  if ((j & 0x01) == 1)
    color = Color.green;
  else if (((j & 0x02) == 2) || ((j & 0x03) == 3))
    color = Color.yellow;
  else
    color = Color.black;
  getView().updateImage(_Leds[i]._image, _Leds[i]._rect, color);
}
}
