/*
 * Describes a later chassis revision that keeps its parent's layout and children and changes only
 * the dialog class, the data file list and the unit property bundles. Its dialog class is loaded
 * by name once and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

public class Chassis3408_21_0_1_0 extends Chassis3408 {

    static ResourceBundle _resources =
        ResourceBundle.getBundle(
            "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

            public Chassis3408_21_0_1_0(String name){
                super(name);
            }

            /**
             * Returns false, the same result as the parent.
             */
            public boolean isVersion2c(){
                return false;
            }

            private static Class dialogs21_0_1_0Class;
            /**
             * On the first call, loads and caches the dialogs class through this class's own
             * classForName; later calls return the cached class.
             */
            public Class getDialogClass(){
                return (dialogs21_0_1_0Class == null) ? (dialogs21_0_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0")) : dialogs21_0_1_0Class;
            }


             /**
              * Produces the same four paths as the parent, in the same order: the base file, then
              * the deltas for 20_1_1_0, 20_2_1_0 and 21_0_1_0, each under
              * dats/<platform>/<platform version>/.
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
     * Returns the bundle names in the listed order, starting with units210. The array initializer
     * builds a new array on each call, so a caller may change it without affecting later calls.
     */
    public String[] getUnitProperties(){
        String propertiesResFiles[] = {"properties.aws24.units210","properties.aws24.units","properties.Tigon.units"};
        return propertiesResFiles;
    }
   /**
    * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the lookup fits
    * inside the conditional expression in getDialogClass.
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
