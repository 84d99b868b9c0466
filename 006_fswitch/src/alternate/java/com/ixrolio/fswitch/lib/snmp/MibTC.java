/*
 * Holds a textual convention (a label, a type byte and an optional enum list) that MibNode records
 * refer to by label. read and write use the same field order: type, enum count and enums, then
 * label. MibNode.load reads these records into a table keyed by label before any node is read.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

//--------------------------------------------------------------------------------------------------
//class MibTC extends Object
//--------------------------------------------------------------------------------------------------

public class MibTC implements Serializable {
  byte                  _type;
  MibEnum[]             _enums;
  String                _label;

  private static String SPACE = " ";

public MibTC() {
}


/**
 * The int argument is not stored.
 */
public MibTC(
    String       label
  , byte         type
  , int          dummy
  , MibEnum[]    enums) {
  
  _label = label;
  _type  = type;
  _enums = enums;
}

public boolean equals(Object o) {
  if(o==null)
    return false;
  else if(o instanceof MibTC) {
    MibTC tc = (MibTC)o;
    // Equal when labels and types match and both enum lists hold the same enums in any order. The
    // lengths must agree, and each enum here must equal some enum in the other list.
    if(_label.equals(tc._label) && _type==tc._type) {
      if(_enums==null && tc._enums==null)
        return true;
      else if((_enums==null && tc._enums!=null) || (_enums!=null && tc._enums==null))
        return false;
      else {
        if(_enums.length!=tc._enums.length)
          return false;
        for(int i=0;i<_enums.length;i++) {
          boolean found = false;
          for(int j=0;j<tc._enums.length;j++) {
            if(_enums[i].equals(tc._enums[j])) {
              found = true;
              break;
            }
          }
          if(!found)
            return false;
        }
        return true;
      }
    }
    return false;
  }
  return false;
}


public MibEnum[] getEnums()
{
  return _enums;
}


/** 
 * Returns the label for the MibTC.
 * @return MibTC label.
*/   
public String getLabel()
{
  return _label;
}


public byte getType()
{
  return _type;
}


public void read(DataInputStream stream) throws IOException {
  _type = stream.readByte();

  // A count of zero or less leaves _enums null, matching the 0 that write emits for a null list.
  int _num_enums = stream.readInt();
  if(_num_enums > 0) {
    _enums = new MibEnum[_num_enums];
    for(int i=0;i<_num_enums;i++) {
      _enums[i] = new MibEnum();
      _enums[i].read(stream);
    }
  }

  _label = stream.readUTF();
}

/**
 * Text line: T, the label, the type, a literal 0, then each enum's toString.
 */
public String toOutString() {
 StringBuffer buf = new StringBuffer();

 buf.append("T ");
 buf.append(_label + SPACE);
 buf.append(Integer.toString(_type) + SPACE);
 buf.append("0");

 if(_enums!=null) {
   for(int i=0;(i < _enums.length);i++) {
     buf.append(SPACE);
     buf.append(_enums[i].toString());
   }    
 }    

 return buf.toString();
}

public void write(DataOutputStream stream) throws IOException {
  stream.writeByte(_type);
  if(_enums != null) {
    stream.writeInt(_enums.length);
    for(int i = 0; i < _enums.length; i++)
      _enums[i].write(stream);
  }
  else
    stream.writeInt(0);
  stream.writeUTF(_label);
}

}
