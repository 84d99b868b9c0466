/*
 * Describes the next chassis revision, which inherits the layout, children and unit properties and
 * changes only the dialog class and the data file list. The dialog class is loaded by name on
 * first use and cached in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

public class Chassis3408_21_0_3_4 extends Chassis3408_21_0_1_0 {

    static ResourceBundle _resources =
        ResourceBundle.getBundle(
            "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

            public Chassis3408_21_0_3_4(String name){
                super(name);
            }

            public boolean isVersion2c(){
                return false;
            }

            private static Class dialogs21_0_3_4Class;
            /**
             * Loads Dialogs21_0_3_4 once and caches it; later calls return the cached class.
             */
            public Class getDialogClass(){
                return (dialogs21_0_3_4Class == null) ? (dialogs21_0_3_4Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_3_4")) : dialogs21_0_3_4Class;
            }


             public String[] getDatsLocation(){
                         String[] dats=new String[5];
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
                         buf=new StringBuffer("dats/");
                         buf.append(dm.getPlatForm());
                         buf.append("/");
                         buf.append(dm.getPlatFormVersion());
                         buf.append("/mibAAS_21_0_3_4Delta.dat");
                         dats[4]=buf.toString();
                         return dats;
                     }


  /**
   * Unqualified classForName calls in this class bind to this copy, which wraps
   * ClassNotFoundException in NoClassDefFoundError.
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
