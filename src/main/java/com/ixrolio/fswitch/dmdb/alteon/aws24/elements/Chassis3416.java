package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import java.util.ResourceBundle;

public class Chassis3416
extends Chassis2424s_20_2_1_0
{
  
  /**
   * This field hides the inherited _resources field. A missing bundle fails class initialization.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle
      ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  
  
  // block counters selecting the current port group; they advance on
  // successive calls and wrap around after the last group
  
  private int _fePortsBlock = 1;
  /**
   * Only getChildIndex advances these counters; getChildPos only reads them. Each instance keeps
   * its own counters, while _children is shared by all instances.
   */
  private int _feSpeedLinkedBlock = 1;
  private int _fiberSpeedLinkedBlock = 1;
  

    
  // static fields for class objects
  static Class portClass;
  /**
   * The _children initializer fills these during class initialization, so any missing class stops
   * Chassis3416 from loading with NoClassDefFoundError.
   */
  static Class portSpeedLinkedClass;
  static Class portFiberSpeedLinkedClass;
  static Class portFiberClass;
  static Class managementPortClass;
  static Class fanClass;

  /**
   *  define child component classes and the order of
   *  each one in the list of subcomponents
   */
  static Class [] _children =
  {
    (portClass == null ? (portClass = classForName (
        "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass),  
        (portSpeedLinkedClass == null ? (portSpeedLinkedClass = classForName (
            "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : portSpeedLinkedClass),  
            (portFiberSpeedLinkedClass == null ? (portFiberSpeedLinkedClass = classForName (
                "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : portFiberSpeedLinkedClass),  
                (portClass == null ? (portClass = classForName (
                    "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass),  
                    (portSpeedLinkedClass == null ? (portSpeedLinkedClass = classForName (
                        "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : portSpeedLinkedClass),  
                        (portFiberSpeedLinkedClass == null ? (portFiberSpeedLinkedClass = classForName (
                            "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : portFiberSpeedLinkedClass),  
                            (portClass == null ? (portClass = classForName (
                                "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass),  
                                (portFiberClass == null ? (portFiberClass = classForName (
                                    "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass),  
                                    (managementPortClass == null ? (managementPortClass = classForName (
                                        "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass),  
                                        (fanClass == null ? (fanClass = classForName (
                                            "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : fanClass)  
  };

  /**
   *  define the bitmap coordinates for each child component
   */
  static int [][] _posMgmtPort =
  {
    {748, 33}
  };

  /**
   * Each position table pairs entry for entry with the index table of its group, e.g. _posFE1 with
   * _indexFE1 and _posFE_Linked1 with _index_Linked1. Their lengths must match.
   */
  static int [][] _posFE1 =
  {
    {104, 47}, {132, 47},
  };

  static int [][] _posFE2 =
  {
    {446, 47}, {474, 47}, {104, 118}, {132, 118},
  };

  static int [][] _posFE3 =
  {
    {446, 118}, {474, 118},
  };

  static int [][] _posFE_Linked1 =
  {
    {160, 47}, {188, 47}, {390, 47}, {418, 47}
  };

  static int [][] _posFE_Linked2 =
  {
    {160, 118}, {188, 118}, {390, 118}, {418, 118}
  };

  static int [][] _posFiber_Linked1 =
  {
    {237, 53}, {271, 53}, {305, 53}, {339, 53}
  };

  static int [][] _posFiber_Linked2 =
  {
    {237, 118}, {271, 118}, {305, 118}, {339, 118}
  };

  static int [][] _posFiber =
  {
    {581, 68}, {625, 68}, {669, 68}, {712, 68}
  };

  protected static int [][] _posFan =
  {
    {630, 93},
  };

  /**
   *  define the OID indices for each port of each port group
   */
  static int [][] _indexFE1 =
  {
    {1}, {2}
  };
  static int [][] _indexFE2 =
  {
    {7}, {8}, {9}, {10}
  };

  static int [][] _indexFE3 =
  {
    {15}, {16}
  };

  /**
   * Port indices follow the groups in _children order: FE1 is 1-2, Linked1 is 3-6, FE2 is 7-10,
   * Linked2 is 11-14, FE3 is 15-16 and fiber is 17-20.
   */
  static int [][] _index_Linked1 =
  {
    {3}, {4}, {5}, {6},
  };
  static int [][] _index_Linked2 =
  {
    {11}, {12}, {13}, {14},
  };
  static int [][] _indexFiber =
  {
    {17}, {18}, {19}, {20}
  };
  /**
   *  define the OID index of the fan
   */
  
  protected static int [] _indexFan =
  {
    0
  };
  


  /**
   *  get the child component classes in the order of the subcomponents
   *  @return array of classes
   */
  public Class [] getChildren ()
  {
    // Port appears three times, and PortSpeedLinked and PortFiberSpeedLinked twice each. Each
    // repeat is a separate block, chosen by the block counters. The returned array is shared, so
    // modifying it affects every instance.
    return _children;
  }

  
  /** <b> Constructor </b>
   */
  public Chassis3416(String vendorNamePlatform)
  {
    super(vendorNamePlatform);
  }
  
    
  /**
   *  get the bitmap file name for this component
   */
  public String getBitmap()
  {
    return _resources.getString("Chassis3416 1");
  }


  /**
   * define maximum number of variable bindings per PDU
   * @return int maximum variable bindings per PDU
   */
  public int getMaxVarBindInPDU()
  {
	 return 54; 
  }


  /**
   * indicate whether SNMP version 2c is used for this device
   */
  public boolean isVersion2c ()
  {
    return false;
  }

  

  /**
   *  get child coordinate positions for the given class
   *  @param child the child class to get bitmap positions for
   *  @return int[][] where each location is an int array with two values:
   *          x and y. 
   */
  public int [][] getChildPos(Class child)
  {
    // Call this for a block before that block's last getChildIndex call, since that call moves the
    // counter to the next block. Returns null for a class not in _children.
    int [][] super2 = null;

    if (child == (portClass == null ? (portClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass))
    {
      // Any counter value other than 1 or 2 selects the third block.
      if (_fePortsBlock == 1)
      {
        super2 =  _posFE1;
      }
      else if (_fePortsBlock == 2)
      {
        super2 =  _posFE2;
      }
      else 
      {
        super2 =  _posFE3;
      }
    }
    
    else if (child == (portSpeedLinkedClass == null ? (portSpeedLinkedClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : portSpeedLinkedClass))
    {
      if (_feSpeedLinkedBlock == 1)
      {
        super2 =  _posFE_Linked1;
      }
      else 
      {
        super2 =  _posFE_Linked2;
      }    
    }
    
    else if (child == (portFiberSpeedLinkedClass == null ? (portFiberSpeedLinkedClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : portFiberSpeedLinkedClass))
    {
      if (_fiberSpeedLinkedBlock == 1)
      {
        super2 =  _posFiber_Linked1;
      }
      else 
      {
        super2 =  _posFiber_Linked2;
      }    
    }
    
    else if (child == (portFiberClass == null ? (portFiberClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass))
    {
      super2 =  _posFiber;
    }
   
    else if (child == (fanClass == null ? (fanClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : fanClass))
    {
      super2 =  _posFan;
    }
        
    else if (child == (managementPortClass == null ? (managementPortClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass))
    {
      super2 =  _posMgmtPort;
    } 
    
    else 
    {
      super2 =  null;
    }

    return super2;
  }


  /**
   *  get child OID indices for the given subcomponent
   *  @param child class of the subcomponent
   *  @param column index specifying the column of the array to return
   *  @return integer array indices for the specified subcomponent
   */
  public int [] getChildIndex(Class child, int column)
  {
    int [] super2 = null;
    
    if (child == (portClass == null ? (portClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass))
    {
      // Valid columns are 0-1, 0-3 and 0-1 across the three blocks. Requesting a block's last
      // column moves to the next block, and the third block wraps back to 1, so eight calls in
      // order make one full cycle. A column past a table's end throws
      // ArrayIndexOutOfBoundsException. Skipping the last column leaves the counter on the same
      // block.
      if (_fePortsBlock == 1)
      {
        if (column == 1)
        {
          _fePortsBlock ++;
        }
        super2 =  _indexFE1[column];
      }
      else if (_fePortsBlock == 2)
      {
        if (column == 3)
        {
          _fePortsBlock ++;
        }
        super2 =  _indexFE2[column];
      }
      else 
      {
        if (column == 1)
        {
          _fePortsBlock = 1;
        }
        super2 =  _indexFE3[column];
      }
    }
    
    else if (child == (portSpeedLinkedClass == null ? (portSpeedLinkedClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : portSpeedLinkedClass))
    {
      if (_feSpeedLinkedBlock == 1)
      {
        if (column == 3)
        {
          _feSpeedLinkedBlock ++;
        }
        super2 =  _index_Linked1[column];
      }
      else if (_feSpeedLinkedBlock == 2)
      {
        if (column == 3)
        {
          _feSpeedLinkedBlock = 1;
        }
        super2 =  _index_Linked2[column];
      }
    }
    
    else if (child == (portFiberSpeedLinkedClass == null ? (portFiberSpeedLinkedClass = classForName (
    "com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : portFiberSpeedLinkedClass))
    { 
      // This uses the same index tables as PortSpeedLinked, so the fiber speed-linked child at a
      // position gets the same OID index as the copper one there.
      if (_fiberSpeedLinkedBlock == 1)
      {
        if (column == 3)
        {
          _fiberSpeedLinkedBlock ++;
        }
        super2 =  _index_Linked1[column];
      }
      else if (_fiberSpeedLinkedBlock == 2)
      {
        if (column == 3)
        {
          _fiberSpeedLinkedBlock = 1;
        }
        super2 =  _index_Linked2[column];
      }
    }
    
    else if (child == (portFiberClass == null ? (portFiberClass =
      classForName ("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass))
    {
      super2 =  _indexFiber [column];
    }
    
    else if (child == (fanClass == null ? (fanClass =
      classForName ("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : fanClass))
    {
      // Returns the same shared array whatever the column; callers must not modify it.
      super2 =  _indexFan;
    }
    
    else if (child == (managementPortClass == null ? (managementPortClass =
      classForName ("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass))
    {
      // A new array is built on each call, unlike the fan's shared one.
      int [] value = new int [1];
      value[0] = 0;
      super2 =  value;
    } 
    return super2;   
  }
  
  /**	
   *	get a class object for the specified class name. 
   *	<P>
   *	This method is essentially identical to Class.forName, except that NoClassDefFoundError is 
   *	thrown in place of ClassNotFoundException in case there is no class to find.
   *	<P>
   *	@param className the name of the class to find
   *	@return the class object for the specified name
   */
  static Class classForName (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

}
