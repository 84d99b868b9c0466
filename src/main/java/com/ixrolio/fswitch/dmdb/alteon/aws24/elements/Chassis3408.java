/*
 * Describes a chassis model's front panel: which child element classes it holds, where each one
 * sits and what index each one gets, plus its bitmap, dialog class, protocol settings and ordered
 * data file list. getChildren gives the child classes in order, and getChildPos and getChildIndex
 * then map each class to its layout rows and its per-position index rows. Port appears twice in
 * that list, so the instance flag _firstFePorts decides which of two port groups answers.
 * getChildIndex flips that flag after the second Port position. Class objects are loaded by name
 * once and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

public class Chassis3408 extends Chassis2424s_20_2_1_0 {

    static ResourceBundle _resources =
        ResourceBundle.getBundle(
            "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

            /**
             * Child classes in order; the first and fourth entries are both Port. Each lookup uses
             * the qualified form Chassis3408.x, which Java allows in an initializer that comes
             * before the static field's declaration; the simple name would be an illegal forward
             * reference. The later field declarations have no initializer, so the values stored
             * here are kept.
             */
            static Class[] _children = new Class[] {
                 (Chassis3408.portClass == null) ? (Chassis3408.portClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : Chassis3408.portClass,
                 (Chassis3408.portSpeedLinkedClass == null) ? (Chassis3408.portSpeedLinkedClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : Chassis3408.portSpeedLinkedClass,
                 (Chassis3408.portFiberSpeedLinkedClass == null) ? (Chassis3408.portFiberSpeedLinkedClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : Chassis3408.portFiberSpeedLinkedClass,
                 (Chassis3408.portClass == null) ? (Chassis3408.portClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : Chassis3408.portClass,
                 (Chassis3408.portFiberClass == null) ? (Chassis3408.portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : Chassis3408.portFiberClass,
                 (Chassis3408.managementPortClass == null) ? (Chassis3408.managementPortClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : Chassis3408.managementPortClass,
                 (Chassis3408.fanClass == null) ? (Chassis3408.fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : Chassis3408.fanClass,
            };
            /**
             * True while the first Port group (ports 1 and 2) is current and false for the second
             * group (ports 7 and 8). Only getChildIndex changes it, and each instance has its own
             * copy.
             */
            private boolean _firstFePorts = true;

            /**
             * Each layout table holds one two-int row per child of that kind, in the same order as
             * the matching index table. For example, the third row of _posFE_Linked, {389,13},
             * pairs with index 5 in _index_Linked.
             */
            static int[][] _posMgmtPort = new int[][] {
                {748,33}
            };
            static int[][] _posFE1 = new int[][] {
                     { 103,13 }, { 131,13 },// 1 2

             };

            static int[][] _posFE2 = new int[][] {
                    { 445,13 }, { 473,13 },// 7 8
             };

  static int[][] _posFE_Linked = new int[][] {
                     { 159,13 }, { 187,13 },{ 389,13 }, { 417,13 },// 3 4 5 6
             };

  static int[][] _posFiber_Linked = new int[][] {
    { 236,19 }, { 270,19 },{ 304,19 }, { 338,19 },
             };

  static int[][] _posFiber = new int[][] {
                    { 580,39 }, { 624,39 },{ 668,39 }, { 711,39 },// 9 10 11 12
             };
  protected static int[][] _posFan = new int[][]{
                   {629, 64}
    };





      /**
       * Index tables give one single-element row per position, and getChildIndex picks the row by
       * pos. So pos must lie within the table: 0–1 for the port groups and 0–3 for the linked and
       * fiber tables.
       */
      static int[][] _indexFE1={{1},{2}};

      static int[][] _indexFE2={{7},{8}};

      static int[][] _index_Linked={{3},{4},{5},{6}};

      static int[][] _indexFiber={{9},{10},{11},{12}};
      protected static int[] _indexFan = { 0 };

    /**
     * Lazily filled caches of loaded classes, shared by all instances and by the _children
     * initializer.
     */
    private static Class portClass;
    private static Class portSpeedLinkedClass;
    private static Class portFiberSpeedLinkedClass;
    private static Class portFiberClass;
    private static Class managementPortClass;
    private static Class fanClass;

    /**
     * Returns the shared static array itself, so a change made by a caller would affect every
     * instance.
     */
    public Class[] getChildren(){
       return _children;
    }

    public Chassis3408(String name){
        super(name);
    }


  /**
   * Compares objectClass by identity against each cached class in turn and returns the table of
   * the first match, or null for any other class. For Port, the current flag chooses the group.
   * This method only reads the flag, so the group changes only after getChildIndex is called with
   * pos 1.
   */
  public int[][] getChildPos(Class objectClass) {
        Class c = (portClass == null) ? (portClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass;
        if (objectClass == c ){

          if(_firstFePorts ==true ){
            return _posFE1;
          }
          return _posFE2;
        }

        c = (portSpeedLinkedClass == null) ? (portSpeedLinkedClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : portSpeedLinkedClass;
         if (objectClass == c ){

          return _posFE_Linked;
        }

        c = (portFiberClass == null) ? (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass;
         if (objectClass == c ){
          return _posFiber;
       }

        c = (portFiberSpeedLinkedClass == null) ? (portFiberSpeedLinkedClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : portFiberSpeedLinkedClass;
         if (objectClass == c ){
          return _posFiber_Linked;
       }

        c = (fanClass == null) ? (fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : fanClass;
             if (objectClass == c ){
              return _posFan;
           }

        c = (managementPortClass == null) ? (managementPortClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass;
        if (objectClass == c ){
         return _posMgmtPort;
       }

       return null;

    }

     /**
      * Makes the same identity tests as getChildPos and returns the row at pos. Tracing from true:
      * (Port,0) gives {1}, and (Port,1) gives {2} and sets the flag to false. Then (Port,0) gives
      * {7}, and (Port,1) gives {8} and sets it back to true.
      */
     public int[] getChildIndex(Class objectClass, int pos) {
         Class c = (portClass == null) ? (portClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port")) : portClass;
        if (objectClass == c ){

          // Port appears twice among the children; switch to the other group after its second entry
          if(_firstFePorts ==true ){
              if(pos==1)_firstFePorts = !_firstFePorts;
            return _indexFE1[pos];
          }
          if(pos==1)_firstFePorts = !_firstFePorts;
          return _indexFE2[pos];
        }

        c = (portSpeedLinkedClass == null) ? (portSpeedLinkedClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortSpeedLinked")) : portSpeedLinkedClass;
         if (objectClass == c ){

          return _index_Linked[pos];
        }

        c = (portFiberClass == null) ? (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass;
         if (objectClass == c ){
          return _indexFiber[pos];
       }
        // PortFiberSpeedLinked shares _index_Linked with PortSpeedLinked, so its positions 0–3
        // also get indices 3, 4, 5 and 6.
        c = (portFiberSpeedLinkedClass == null) ? (portFiberSpeedLinkedClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiberSpeedLinked")) : portFiberSpeedLinkedClass;
          if (objectClass == c ){
           return _index_Linked[pos];
       }

        // The fan's single row is returned whatever pos is. The management port gets a freshly
        // built {0} on each call.
        c = (fanClass == null) ? (fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : fanClass;
             if (objectClass == c ){
              return _indexFan;
           }

               c = (managementPortClass == null) ? (managementPortClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass;
               if (objectClass == c ){
             return new int[] { 0 };
               }


       return null;
    }
   /**
    * Reads the bitmap name from this class's own resource bundle under a fixed key.
    */
   public String getBitmap(){
        return _resources.getString("Chassis3408 1");
    }

 public int getMaxVarBindInPDU(){
      return 54;
    }

    public boolean isVersion2c(){
        return false;
    }

    private static Class dialogs20_3_1_0Class;
    /**
     * Overrides the inherited dialog lookup with this class's own cached class.
     */
    public Class getDialogClass(){
        return (dialogs20_3_1_0Class == null) ? (dialogs20_3_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs20_3_1_0")) : dialogs20_3_1_0Class;
    }



     /**
      * Builds four paths under dats/<platform>/<platform version>/. The base file comes first,
      * followed by the delta files for 20_1_1_0, 20_2_1_0 and 21_0_1_0 in that order. Each entry
      * rebuilds the prefix in a new StringBuffer.
      */
     public String[] getDatsLocation(){
                         String[] dats=new String[4];
                         DeviceManager dm = this.getDeviceManager();
                         StringBuffer buf=new StringBuffer("dats/");
                         buf.append(dm.getPlatForm());
                         buf.append("/");
                         buf.append(dm.getPlatFormVersion());
                         buf.append("/mibAWS24_20_0.dat");
                         dats[0]=buf.toString();
                          buf=new StringBuffer("dats/");
                         buf.append(dm.getPlatForm());
                         buf.append("/");
                         buf.append(dm.getPlatFormVersion());
                         buf.append("/mibAAS_20_1_1_0Delta.dat");
                         dats[1]=buf.toString();
                         buf=new StringBuffer("dats/");
                         buf.append(dm.getPlatForm());
                         buf.append("/");
                         buf.append(dm.getPlatFormVersion());
                         buf.append("/mibAAS_20_2_1_0Delta.dat");
                         dats[2]=buf.toString();
                          buf=new StringBuffer("dats/");
                         buf.append(dm.getPlatForm());
                         buf.append("/");
                         buf.append(dm.getPlatFormVersion());
                         buf.append("/mibAAS_21_0_1_0Delta.dat");
                         dats[3]=buf.toString();
                         return dats;
                     }


   /**
    * Declared again here, so unqualified calls in this class, including those in the static
    * initializer, resolve to this copy. It reports a missing class as NoClassDefFoundError.
    */
   static Class classForName(String className) throws NoClassDefFoundError{
                    try{
                            Class desiredClass = Class.forName(className);
                            return desiredClass;
                    }
                    catch (ClassNotFoundException e){
                    throw new NoClassDefFoundError(e.getMessage());
                }
    }
}
