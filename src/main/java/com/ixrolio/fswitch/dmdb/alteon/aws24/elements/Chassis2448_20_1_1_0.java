/*
 * Describes a chassis variant that adds one "Clear Flash Dump" entry to the inherited popup menu,
 * names its own dialog class and lists the data files to load for it. Class objects are loaded by
 * name on first use and cached in static fields. The menu is extended only once, when it is first
 * built, and later calls return that same menu.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.lib.ui.Util;

import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Chassis2448_20_1_1_0 extends Chassis2448 {

    /**
     * This static field hides any same-named field in a superclass, so getString calls written in
     * this class read from this bundle.
     */
    static ResourceBundle _resources =
        ResourceBundle.getBundle(
            "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

            public Chassis2448_20_1_1_0(String name){
                super(name);
            }

            private static Class dialogs20_1_1_0Class;
            /**
             * Loads the dialogs class by name on the first call and keeps it in the static field,
             * so all instances share one lookup. A missing class surfaces as NoClassDefFoundError
             * from classForName.
             */
            public Class getDialogClass(){
                return (dialogs20_1_1_0Class == null) ? (dialogs20_1_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs20_1_1_0")) : dialogs20_1_1_0Class;
            }


             public String[] getDatsLocation(){
                         String[] dats=new String[2];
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
                         return dats;
                     }


                        public JPopupMenu getMenu(){
                            // Only the first call extends the menu. super.getMenu() is expected to
                            // have assigned _menu, because _menu.add follows it. Later calls go
                            // straight to the return.
                            if (_menu == null){
                                 super.getMenu();

                                    // Each row holds the icon, the label text and the action
                                    // command that the listener on this object receives when the
                                    // item is chosen.
                                    Object[][] menuItems = {
                                         {Util.loadIcon("bitmaps/ClearFlashDump24.gif"),
                                         _resources.getString("Chassis2224_20_1_1_0 1"),
                                         "3 Clear Flash Dump"
                                         },
                                      };

                                    JMenuItem mi;
                                     Object[] lastMenuItem;
                                    lastMenuItem = menuItems[0];
                                          mi = new JMenuItem((String) lastMenuItem[1], (Icon) lastMenuItem[0]);

                                          mi.setActionCommand((String) lastMenuItem[2]);
                                          mi.addActionListener(this);
                                          _menu.add(mi);

                                }
                                return _menu;
                        }

   /**
    * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
    * lookup can sit inside field initializers and conditional expressions without a try block.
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
