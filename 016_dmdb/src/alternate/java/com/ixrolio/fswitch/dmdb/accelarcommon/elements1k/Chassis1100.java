/*
 * Supplies a chassis front bitmap, Card as the only child type, and three fixed x,y positions at
 * which children are drawn.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1100 extends Chassis
{
   static Class[] _Children = new Class[] {
      cardClass == null ? (cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) : cardClass
   };

   static int[][] _Pos = {
      {85,32},
      {449,33},
      {120,107}
   };

   public String getBitmap()
   {
      return "bay1100_front.gif";
   }

   public Class[] getChildren()
   {
      return _Children;
   }

   /**
    * The child argument is ignored, so every request gets the same three x,y pairs.
    */
   public int[][] getChildPos(Class child)
   {
      return _Pos;
   }
}
