package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class IpRedistributeTable extends EditTable
{
   /**
    * Values run 1–4 in sequence. The insert form subtracts 1 to pick a button, so this order must
    * match the button order.
    */
   public static final int PROTO_OSPF = 1;
   public static final int PROTO_BGP = PROTO_OSPF + 1; // 2
   public static final int PROTO_ISIS = PROTO_BGP + 1; // 3
   public static final int PROTO_OSPFV3 = PROTO_ISIS + 1; 
   int _protoType = PROTO_OSPF;

   public IpRedistributeTable(String[] fld, DMDialog parent) {
      super(fld, parent);
 
   }

   /**
    * Sets the index for this table.
    * <p>
    * If the current index is null, then it will be set to the index passed in.
    * Otherwise, the index will be unchanged.
    *
    * @param idx The new index.
    */
  
   public void setIndex(int[] idx) {
     if(super.getIndex() == null)
        super.setIndex(idx);
   }
   public int getProtocolType() {return _protoType;}
   /**
    * Must be set before an insert form is created, because the form reads it in its constructor.
    */
   public void setProtocolType(int type){_protoType = type;}
}
