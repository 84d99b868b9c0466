package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for 16-tx cards.
 */
public class Card_539099408 extends Card_BW
{
   static final Class[] _Children = { PortRj45.class, OnlineLed.class };
   /**
    * Sixteen port positions in four groups of four: ports are 20 px apart within a group, with a
    * 23 or 24 px step between groups, e.g. 91 to 114.
    */
   static final int[][] _Pos = { {31,24}, {51,24}, {71,24}, {91,24},
                                          {114,24}, {134,24}, {154,24},
                                           {174,24}, {198,24},{218,24},
                                            {238,24}, {258,24}, {282,24},
                                            {302,24}, {322,24}, {342,24} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_16tx.gif"; }

   public Class[] getChildren(){ return _Children; }

   /**
    * Every child class but PortRj45 gets the online LED position.
    */
   public int[][] getChildPos(Class childLabel){
      if (childLabel == PortRj45.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

   private int _backModule = 0;

   static final String _Labels[][] = { {"8616GT"}, {"8616GTE"}, {"8616GTM"} };
   static final int _LabelPos[][] = { { 532, 9 } };

   /**
    * Determine what type of card this is. The back card module of this
    * card's slot selects which model label is used.
    * @return returns the model label in a String
    */
   public String[] getLabel()
   {
      Chassis parent = (Chassis) this.getParent();
      _backModule = parent.getBackCardModule(_index[0]);
      // Only back card modules 0, 1 and 2 have a label; other values throw.
      return _Labels[_backModule];
   }

   /**
    * Returns the position of the label in pixels
    * @return returns the position of the label in pixels
    */
   public int[][] getLabelPos()
   {
      return _LabelPos;
   }
}
