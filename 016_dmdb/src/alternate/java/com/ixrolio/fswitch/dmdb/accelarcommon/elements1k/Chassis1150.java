/*
 * Supplies a chassis front bitmap, Card as the only child type, and three fixed x,y positions at
 * which children are drawn.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1150 extends Chassis
{
   static int[][] _Pos = {
      {85,32},
      {449,33},
      {120,107}
   };

   /**
    * This array is an instance field, so it is built for each object, while _Pos is shared by all
    * of them.
    */
   final Class[] _Children = new Class[] {
      cardClass == null ? (cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) : cardClass
   };

   public int[][] getChildPos(Class child)
   {
      return _Pos;
   }

   public String getBitmap()
   {
      return "bay1150_front.gif";
   }

   public Class[] getChildren()
   {
      return _Children;
   }
}
