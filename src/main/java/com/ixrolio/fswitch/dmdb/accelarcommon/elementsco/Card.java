/*
 * Card variant inheriting everything from the elements2k Card except its bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class
Card
  extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card {
  public String
  getBitmap() {
    // Fixed image name, whatever the card's state.
    return "co_unsupportedcard.gif";
  }

};
