package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
* Class to hold MIB, formatter and dialog information shared by physical elements.
* PhysicalElement keeps a Hashtable of the PEInfo objects.
*/

public class PEInfo {
  /**
   * Identity of this info object: hashCode is taken from this key alone, so it must be non-null.
   */
  String _key                          = null;
  Hashtable _mibNodesHashtable         = null;
  Hashtable _keysHashtable             = null;
  Hashtable _mibTcHashtable            = null;
  Class     _mibVariableFormatterClass = null;
  Object _mibVariableFormatter         = null;
  /**
   * Maps a method name to a Method. Overloaded names keep only one entry.
   */
  Hashtable  _mibVariableFormatMethods = new Hashtable();
  Class _dialogClass                   = null;
  Object _dialogClassObject            = null;
  String _bitmapDirectory              = null;
  /**
   * Counts the physical elements sharing this object. It never goes below 0.
   */
  int _referenceCount                  = 0;
  Hashtable _maxMibValues              = new Hashtable();
  /**
   * The default is used when only the key constructor runs.
   */
  int _maxVarBindInPDU                 = 60;
  
  /**
  * Constructor.  
  */
  
  public PEInfo(String key) 
  { 
    _key = key;
  }

  /**
  * Constructor
  * @param key String with key of PEInfo
  * @param mibNodesHashtable Hashtable of MibNodes
  * @param keysHashtable Hashtable of MibKeys
  * @param mibVariableFormatterClass the Class of the MibVariableFormatter, this is not the same
  * as the Object of the MibVariableFormatter in that Objects can be casted as an instance
  * @param mibVariableFormatter the Object of the MibVariableFormatter
  * @param dialogClass the Class of the dialog
  * @param dialogClassObject the Object of the dialog
  * @param bitmapDirectory the directory holding the bitmaps
  * @param maxVarBindInPDU the maximum number of varbinds in an SNMP PDU, default is 60
  */
  
  public PEInfo(String key, Hashtable mibNodesHashtable, Hashtable keysHashtable, Class mibVariableFormatterClass, Object mibVariableFormatter, Class dialogClass, Object dialogClassObject, String bitmapDirectory, int maxVarBindInPDU) 
  {
    _key = key;
    _mibNodesHashtable = mibNodesHashtable;
    _keysHashtable = keysHashtable;
    _mibVariableFormatterClass  = mibVariableFormatterClass;
    _mibVariableFormatter  = mibVariableFormatter;
    _dialogClassObject = dialogClassObject;
    _dialogClass = dialogClass;
    _bitmapDirectory = bitmapDirectory;
    _maxVarBindInPDU = maxVarBindInPDU;
  }
  
  /**
  * Get key of this PEInfo
  * @return String the key of this PEInfo
  */
  
  public String getKey() 
  {
    return _key;
  }

  /**
  * Get HashCode of this PEInfo
  * @return int the HashCode of this PEInfo
  */
  
  public int getHashCode() 
  {
    return _key.hashCode();
  }
  
  /**
  * Get HashCode of this PEInfo, same as getHashCode
  * @return int the HashCode of this PEInfo
  */
  
  public int hashCode() 
  {
    // equals is not overridden, so two PEInfo objects with the same key still compare unequal
    // despite equal hash codes.
    return _key.hashCode();
  }

  /**
  * Get the MibNodes Hashtable
  * @return Hashtable the MibNodes Hashtable
  */
  
  public Hashtable getMibNodes() 
  {
    return _mibNodesHashtable ;
  }

  /**
  * Set the MibNodes Hashtable
  * @param mibNodesHashtable the MibNodes Hashtable
  */
  
  public void setMibNodes(Hashtable mibNodesHashtable) 
  {
    _mibNodesHashtable = mibNodesHashtable;
  }

  /**
  * Get the MibKeys Hashtable
  * @return Hashtable the MibKeys Hashtable
  */
  
  public Hashtable getKeys() 
  {
    return _keysHashtable ;
  }

  /**
  * Set the MibKeys Hashtable
  * @param keysHashtable the MibKeys Hashtable
  */
  
  public void setKeys(Hashtable keysHashtable)
  {
    _keysHashtable = keysHashtable;
  }
  
  /**
  * Get the MibTC Hashtable
  * @return Hashtable the MibTC Hashtable
  */
  
  public Hashtable getMibTC() 
  {
    return _mibTcHashtable ;
  }

  /**
  * Set the MibTC Hashtable
  * @param mibTcHashtable the MibTC Hashtable
  */
  
  public void setMibTC(Hashtable mibTcHashtable) 
  {
    _mibTcHashtable = mibTcHashtable;
  }
  
  /**
  * Get the MibVariableFormatter Object
  * @return Object the MibVariableFormatter Object
  */
  
  public Object getMibVariableFormatter() 
  {
    return _mibVariableFormatter ;
  }

  /**
  * Set the MibVariableFormatter Object
  * @param mibVariableFormatter the MibVariableFormatter Object
  */
  
  public void setMibVariableFormatter(Object mibVariableFormatter)
  {
    _mibVariableFormatter = mibVariableFormatter;
    // The formatter must be non-null. Setting it also rescans its class's methods.
    setMibVariableFormatClass((Class) mibVariableFormatter.getClass());
  }
  
  /**
  * Get the MibVariableFormatterClass as a Class
  * @return Class the MibVariableFormatterClass as a Class
  */
  
  public Class getMibVariableFormatClass() 
  {
    return _mibVariableFormatterClass ;
  }

  /**
  * Set the MibVariableFormatterClass as a Class
  * @param mibVariableFormatClass the MibVariableFormatterClass as a Class
  */
  
  public void setMibVariableFormatClass(Class mibVariableFormatClass)
  {
    _mibVariableFormatterClass = mibVariableFormatClass;
    // The method table is cleared first, so names from an earlier formatter class do not remain.
    _mibVariableFormatMethods.clear();
    initMibVariableFormat();
  }
  
  /**
  * Get the DialogClass Object
  * @return Object the DialogClass Object
  */
  
  public Object getDialogClassObject() 
  {
    return _dialogClassObject ;
  }

  /**
  * Set the DialogClass Object
  * @param dialogClassObject the DialogClass Object
  */
  
  public void setDialogClassObject(Object dialogClassObject)
  {
    _dialogClassObject = dialogClassObject;
    // The dialog object must be non-null.
    setDialogClass((Class) dialogClassObject.getClass());
  }
  
  /**
  * Get the DialogClass as a Class
  * @return Class the DialogClass as a Class
  */
  
  public Class getDialogClass() 
  {
    return _dialogClass ;
  }

  /**
  * Set the DialogClass as a Class
  * @param dialogClass the DialogClass as a Class
  */
  
  public void setDialogClass(Class dialogClass)
  {
    _dialogClass = dialogClass;
  }
  
  /**
  * Get the Bitmap directory
  * @return String the Bitmap directory
  */
  
  public String getBitmapDirectory() 
  {
    return _bitmapDirectory;
  }

  /**
  * Set the Bitmap directory
  * @param bitmapDirectory the Bitmap directory
  */
  
  public void setBitmapDirectory(String bitmapDirectory)
  {
    _bitmapDirectory = bitmapDirectory;
  }

  /**
  * Increment reference count
  * @return int the new reference count
  */
  
  public int incrementReference()
  {
    return ++_referenceCount;
  }
  
  /**
  * Get the maximum number of variable-bindings in an SNMP PDU
  * @return int the maximum number of variable-bindings in an SNMP PDU
  */
  
  public int getMaxVarBindInPDU()
  {
    return _maxVarBindInPDU;
  }
  
  /**
  * Set the maximum number of variable-bindings in an SNMP PDU
  * @param maxVarBindInPDU the maximum number of variable-bindings in an SNMP PDU
  */
  
  public void setMaxVarBindInPDU(int maxVarBindInPDU)
  {
    _maxVarBindInPDU = maxVarBindInPDU;
  }
  
  /**
  * Decrement reference count
  * @return int the new reference count
  */
  
  public int decrementReference()
  {
    // When the last reference is dropped (count 1 to 0), the shared entry is removed from
    // PhysicalElement's table. A call at 0 returns 0 and removes nothing.
    if (_referenceCount == 1)
      PhysicalElement.removePEInfoFromHashtable(_key);

    if (_referenceCount > 0)
      --_referenceCount;

    return _referenceCount;
  }
  
  /**
  * Get the hashtable of maximum values for each MIB
  * @return Hashtable the hashtable of maximum values
  */
  
  public Hashtable getMaxMibValues()
  {
    return _maxMibValues;
  }
  
  /**
  * Map the maximum value of a MIB
  * @param maxMibValueNodeName the name of the node
  * @param maxMibValueIndexName the name of the index
  * @param pe the SNMP session
  * @param baseMode is this is base mode, if not then it is node mode
  * @param node the PhysicalElement
  */

  public void mapIndexMax(String maxMibValueNodeName, String maxMibValueIndexName, SnmpSession pe, boolean baseMode, PhysicalElement node) 
  {
    // The first mapping for a node name wins. Later calls with another index or session are
    // ignored.
    if (!_maxMibValues.containsKey(maxMibValueNodeName))
    {
      MaxNode maxNode = new MaxNode(maxMibValueNodeName, maxMibValueIndexName, pe, baseMode, node);

      // A MaxNode with no max variable is not stored, so a later call can retry the lookup.
      if (maxNode.getMaxVar() != null) 
      {
        _maxMibValues.put(maxMibValueNodeName, maxNode);
      }
    }
  }

  /**
  * Get the maximum value
  * @param name the name of the MIB
  * @return int the highest value, 0 if it is not set or can not be found
  */
  
  public int getIndexMax(String name) 
  {
    // Returns 0 when nothing was mapped under this name.
    MaxNode maxNode = (MaxNode) _maxMibValues.get(name);

    //maxNode is null if no maximum was mapped for this name
    if (maxNode == null)
      return 0;
    else
      return maxNode.getValue();
  }

  /**
  * Clear the Maximum MIB values
  */
  
  public void maxMibValuesClear() 
  {
    _maxMibValues.clear();
  }
  
  /**
  * Get the Method
  * @param name the name of the Method
  * @return Method the Method, null if it is not set or can not be found
  */
  
  public Method getMibVariableMethod(String name)
  {
    return (Method) _mibVariableFormatMethods.get(name);
  }
  
  /**
  * Initialize the MibVariableFormat Methods
  */
  
  public void initMibVariableFormat()
  {
    if (_mibVariableFormatterClass == null)
      return;

    try 
    {
      // getDeclaredMethods returns only methods declared on this class, including non-public ones,
      // not inherited ones. Its order is unspecified, so which overload stays is not fixed.
      Method[] methods = _mibVariableFormatterClass.getDeclaredMethods();

      for (int i = 0; i < methods.length; i++) 
      {
        if ((Method) _mibVariableFormatMethods.get(methods[i].getName()) != null)
          _mibVariableFormatMethods.remove(methods[i].getName());

        _mibVariableFormatMethods.put(methods[i].getName(), methods[i]);
      }
    }
    catch(Exception ex)
    {
      // A failure is only logged and can leave the method table partly filled.
      SnmpLog.println("initMibVariableFormat: " + ex);
    }
  }  	
}
