/*
 * Describes how a four-port GBIC card is drawn: its bitmap, the child element classes it holds,
 * and the pixel positions of each child, looked up by child class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for 4-port gigabit cards with gbic ports.
 */
public class Card_540168452 extends Card_OM
{
   static final Class[] _Children = { PortFiberGbic.class, OnlineLed.class };
   /**
    * One x,y pixel pair per GBIC port, spaced 100 pixels apart, so four ports.
    */
   static final int[][] _Pos = { {40,24}, {140,24}, {240,24}, {340,24} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_4tx.gif"; }

   public Class[] getChildren(){ return _Children; }

   public int[][] getChildPos(Class childLabel)
   {
      // Any other class, including OnlineLed or an unlisted class, gets the single LED position.
      if (childLabel == PortFiberGbic.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

}
