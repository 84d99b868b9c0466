package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Timer;

/**
 * Singleton class to manage dialogs.
 *
 */
public final class DialogListener extends WindowAdapter {

    /**
     * Private so instances come only from getInstance.
     */
    private DialogListener() {
    }

    /**
     * Sets the DeviceManager instance.
     *
     * @param dm The DeviceManager instance.
     */
    protected static void setDeviceManager(DeviceManager dm) {
        _Dm = dm;
    }

    /**
     * Gets the DeviceManager instance.
     *
     * @return the DeviceManager instance.
     */
    public static DeviceManager getDeviceManager() {
        return _Dm;
    }

    /**
     * Gets the instance of this singleton.
     *
     * @return The instance of this singleton.
     */
    public static DialogListener getInstance() {
        // Created on first call; every dialog shares this one listener and the static tables.
        if (_Instance == null) {
            _Instance = new DialogListener();
        }
        return _Instance;
    }

    /**
     * Removes the dialog from the hash table.
     *
     * @param we The window event.
     */
    public void windowClosing(WindowEvent we) {
        // Only the first entry holding this exact dialog object is removed. This listener is
        // attached to each dialog in displayDialog.
        Enumeration keys = _Dialogs.keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            DialogHashObject dho = (DialogHashObject) _Dialogs.get(key);

            if (dho != null && dho.getDialog() == we.getSource()) {
                _Dialogs.remove(key);
                return;
            }
        }
    }


    /**
     * Generates an hash table key.
     *
     * @param dialogType The dialog type.
     * @param index The physical index.
     * @param pElement The physical element.
     * @return The generated hash table key.
     */
    protected String getHashKey(String dialogType, int[] index, PhysicalElement pElement) {
        // The key is the type and a space, then the element's place index joined by "/" and
        // followed by a space, then each index entry followed by "/". For type "editPort", place
        // index {1,3} and index {3,2} the key is "editPort 1/3 3/2/". With both null it is just
        // the type and a space. A non-null place index must hold at least one entry, or appending
        // its last entry throws.
        StringBuffer sb = new StringBuffer(dialogType + " ");
        int[] pIndex = null;

        if (pElement != null) {
            pIndex = pElement.getPlaceIndex(); // get complete place index for PhysicalElement
        }
        if (pIndex != null) {
            for (int ix = 0; ix < pIndex.length-1; ix++) {
                sb.append(pIndex[ix] + "/");
            }
            sb.append(pIndex[pIndex.length - 1] + " ");
        }
        if (index != null) {
            for (int ix = 0; ix < index.length; ix++) {
                sb.append(index[ix] + "/");
            }
        }
        return sb.toString();
    }

    /**
     * Generates an hash table key.
     *
     * @param dialogType The dialog type.
     * @param indexArray The physical index.
     * @param pElement The physical element.
     * @return The generated hash table key.
     */
    protected String getHashKey(String dialogType, Array indexArray, PhysicalElement[] pElement) {
        // Same format as the single-element key, with one space-terminated place index per element
        // in array order. Every index array then follows with no separator between arrays, so
        // elements {1,1},{1,2} with indexes {5},{6} give "graphPort 1/1 1/2 5/6/". Every element
        // must be non-null.
        StringBuffer sb = new StringBuffer(dialogType + " ");
        Array pIndexArray = null;

        if (pElement != null) {
            pIndexArray = new Array();
            for (int ix = 0; ix < pElement.length; ix++) {
                pIndexArray.addElement(pElement[ix].getPlaceIndex()); // get complete place index for PhysicalElement
            }
        }
        if (pIndexArray != null) {
            for (int ix = 0; ix < pIndexArray.size(); ix++) {
                int[] pIdx = (int[]) pIndexArray.elementAt(ix);
                for (int jx = 0; jx < pIdx.length-1; jx++) {
                    sb.append(pIdx[jx] + "/");
                }
                sb.append(pIdx[pIdx.length - 1] + " ");
            }
        }
        if (indexArray != null) {
            for (int ix = 0; ix < indexArray.size(); ix++) {
                int[] idx = (int[]) indexArray.elementAt(ix);
                for (int jx = 0; jx < idx.length; jx++) {
                    sb.append(idx[jx] + "/");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Build the dialog title.
     *
     * @param dialog The dialog.
     * @param dialogType The dialog type.
     * @param pElement PhysicalElement associated with dialog.
     * @param multipleIndeces Boolean true if multiple indeces selected.
     *                        if false, single index selected.
     * @param showCardNumber Boolean true if card number is displayed in
     *                       title.
     * @return String containing the title of the dialog.
     */
    protected String buildDialogTitle(DMDialog dialog,
                                      String dialogType,
                                      PhysicalElement pElement,
                                      boolean multipleIndeces,
                                      boolean showCardNumber) {
        StringBuffer title = new StringBuffer(Discover.getDeviceName());
        StringBuffer pe = new StringBuffer();

        if (!multipleIndeces && pElement != null) {
            if (DmId.isTigon()) {
                pe.append(" - ");
            }
            String pestring = pElement.toString();
            // The chassis element adds no name to the title.
            if (pestring.compareTo("Chassis") != 0) {
                pe.append(pestring);
            }
        }

        String dialogTitle = dialog.getTitle();
        if (dialogTitle != null) {
            pe.append(" - " + dialogTitle);
        }

        // The order of the branches matters. "editPort" must be tested before "edit", and
        // "graphPort" and "graphSonet" before "graph", since startsWith("edit") also matches
        // "editPort".
        if (dialogType.startsWith("editPort")) {
            if (multipleIndeces) {
                title.append(" - Port");
                // showCardNumber needs a non-null pElement with a non-empty place index; its first
                // entry is shown as the card.
                title.append(showCardNumber ? "/Card " +
                             pElement.getPlaceIndex()[0] : "");
            } else if (!DmId.isTigon()) {
                title.append(" - ");
            }

            title = appendTitle(title, pe.toString());

        } else if (dialogType.startsWith("graphPort")) {
            if (!DmId.isTigon())
                title.append(" - Graph ");
            else
                title.append(multipleIndeces ? " - " : "");

            title.append(multipleIndeces ? "Port" : "");
            title.append(multipleIndeces && showCardNumber ?
                         "/Card " + pElement.getPlaceIndex()[0] : "");

            title = appendTitle(title, pe.toString());

        } else if (dialogType.startsWith("graphSonet")) {

            // The element name and dialog title collected in pe are not used for this type.
            title.append(" - Graph Sonet");

        } else if (dialogType.startsWith("edit")) {

            if (!DmId.isTigon())
                title.append(" - ");
            // With no element text, the type without its "edit" prefix names the dialog, so
            // "editVlan" gives "Vlan".
            title = appendTitle(title, pe.length() > 0 ? pe.toString() :
                                dialogType.substring(4));

        } else if (dialogType.startsWith("graph")) {

            if (!DmId.isTigon())
                title.append(" - Graph ");
            // substring(5) drops the "graph" prefix.
            title = appendTitle(title, pe.length() > 0 ? pe.toString() : dialogType.substring(5));

        } else {

            if (!DmId.isTigon())
                title.append(" - ");
            title = appendTitle(title, pe.length() > 0 ? pe.toString() : dialogType);
        }

        return title.toString();
    }

    private StringBuffer appendTitle(StringBuffer current, String toAppend) {
        // Drops a leading " - " when the buffer already ends with one, so "Dev - " plus " - Ports"
        // gives "Dev - Ports" rather than a doubled separator. The buffer is changed in place and
        // returned.
        if (current.toString().endsWith(" - ") && toAppend.startsWith(" - ")) {
            current.append(toAppend.substring(3));
        } else {
            current.append(toAppend);
        }
        return current;
    }

    /**
     * Perform a dialog action.
     *
     * @param dialogType The type of dialog.
     */
    public void dialogAction(String dialogType) {

        // Without a selection the dialog opens for index {0} on the root element.
        int index[] = new int[1];
        index[0] = 0;
        dialogAction(dialogType, index, Discover.getRootElement());
    }


    /**
     * Perform a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param pElement The PhysicalElement.
     */
    void dialogAction(String dialogType, PhysicalElement pElement) {

        // pElement must be non-null, and its own index is used.
        dialogAction(dialogType, pElement.getIndex(), pElement);
    }

    /**
     * Perform a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param index The index of selected item.
     * @return The opened dialog.
     */
    public DMDialog dialogAction(String dialogType, int[] index) {
        return dialogAction(dialogType, index, Discover.getRootElement());
    }

    /**
     * Perform a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param index The index of selected item.
     * @param pElement The PhysicalElement.
     * @return The opened dialog.
     */
    public DMDialog dialogAction(String dialogType, int[] index, PhysicalElement pElement) {
        PhysicalElement[] pArray = null;
        DMDialog dialog = null;
        String hashKey = getHashKey(dialogType, index, pElement);
        DialogHashObject dho = (DialogHashObject) _Dialogs.get(hashKey);

        // A dialog with the same key is already open. It is reused with its index and title left
        // unchanged.
        if (dho != null) {
            dialog = (DMDialog) dho.getDialog();
            dialog.toFront();
        } else {
            if ((dialog = invokeDialog(dialogType, pElement)) != null) {
                pArray = new PhysicalElement[1];
                pArray[0] = pElement;
                dho = new DialogHashObject(dialog, pArray);
                // The entry is stored before the dialog is shown, so a repeat request with the
                // same key brings this dialog to the front instead of building a second one.
                // Nothing is stored when invokeDialog returns null.
                _Dialogs.put(hashKey, dho);
                dialog.setHashKey(hashKey);
                dialog.setIndex(index);
                // buildDialogTitle reads the title the dialog gave itself, so it has to run before
                // setTitle replaces that title.
                dialog.setTitle(buildDialogTitle(dialog, dialogType, pElement,
                                                 false, false));
                displayDialog(dialog);
            }
        }
        return dialog;
    }


    /**
     * Perform a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param index The index of selected item.
     * @param table The EditTable.
     * @param skt The SnmpSession.
     * @return The opened dialog.
     */
    public DMDialog dialogAction(String dialogType, int[] index, EditTable table, SnmpSession skt) {
        // Key, invocation and title all use the first physical element of the table's parent. The
        // given index only feeds the key and setIndex.
        PhysicalElement pe = table.getParent().getFirstPhysicalElement();
        String hashKey = getHashKey(dialogType, index, pe);
        DialogHashObject dho = (DialogHashObject) _Dialogs.get(hashKey);
        DMDialog dialog = null;
        PhysicalElement[] pArray = null;

        if (dho != null) {
            dialog = (DMDialog) dho.getDialog();
            dialog.toFront();
        } else {
            if ((dialog = invokeDialog(dialogType, table, skt, pe)) != null) {
                pArray = new PhysicalElement[1];
                pArray[0] = pe;
                dho = new DialogHashObject(dialog, pArray);
                _Dialogs.put(hashKey, dho);
                dialog.setHashKey(hashKey);
                dialog.setIndex(index);
                dialog.setOwnerPanel(table);
                dialog.setTitle(buildDialogTitle(dialog, dialogType, pArray[0],
                                                 false, false));
                displayDialog(dialog);
            }
        }
        return dialog;
    }


    /**
     * Perform a dialog action without the card number in the title.
     *
     * @param dialogType The type of dialog.
     * @param indexArray The array of indeces of selected items.
     * @param usedByIterator Passed to the dialog with the indeces.
     * @param elementList Not used.
     * @param pElement The PhysicalElement array.
     */
    public void dialogAction(String dialogType, Array indexArray,
                             boolean usedByIterator, boolean elementList,
                             PhysicalElement[] pElement) {
        dialogAction(dialogType, indexArray, usedByIterator, elementList, pElement, false);
    }


    /**
     * Perform a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param indexArray The array of indeces of selected items.
     * @param usedByIterator Passed to the dialog with the indeces.
     * @param elementList Not used.
     * @param pElement The PhysicalElement array.
     * @param showCardNumber Boolean true if card number is displayed in
     *                       title.
     */
    public void dialogAction(String dialogType, Array indexArray,
                             boolean usedByIterator, boolean elementList,
                             PhysicalElement[] pElement, boolean showCardNumber) {
        DMDialog dialog = null;
        // Only the first element feeds the title, while the whole array is used for the key and
        // stored with the dialog. An empty array throws here.
        PhysicalElement pe = pElement == null ? null : pElement[0]; // first element only
        String hashKey = getHashKey(dialogType, indexArray, pElement);
        DialogHashObject dho = (DialogHashObject) _Dialogs.get(hashKey);

        if (dho != null) {
            dialog = (DMDialog) dho.getDialog();
            dialog.toFront();
        } else {
            if ((dialog = invokeDialog(dialogType, pElement)) != null) {
                dho = new DialogHashObject(dialog, pElement);
                _Dialogs.put(hashKey, dho);
                dialog.setHashKey(hashKey);
                // Multi-selection dialogs get the full index list in place of setIndex.
                dialog.setMultipleIndeces(indexArray, usedByIterator);
                dialog.setTitle(buildDialogTitle(dialog, dialogType, pe, true, showCardNumber));
                displayDialog(dialog);
            }
        }
    }

    DMDialog invokeDialog(String dialogType, PhysicalElement[] pElement) {
        if (pElement == null) {
            pElement = new PhysicalElement[1];
            pElement[0] = Discover.getRootElement(); // default
        }
        // A null first entry is replaced by the root element inside the caller's own array.
        if (pElement[0] == null) {
            pElement[0] = Discover.getRootElement(); // default
        }
        // The session always comes from the first element.
        return invokeDialog(dialogType, null, pElement[0].getSession(), pElement);
    }

    DMDialog invokeDialog(String dialogType, PhysicalElement pElement) {
        PhysicalElement[] pArray = new PhysicalElement[1];
        if (pElement != null) {
            pArray[0] = pElement;
            return invokeDialog(dialogType, null, pElement.getSession(), pArray);
        }
        else {
            // With no element, the root element is used together with Discover's session rather
            // than the root's own.
            pArray[0] = Discover.getRootElement(); // default
            return invokeDialog(dialogType, null, Discover.getSession(), pArray);
        }
    }

    DMDialog invokeDialog(String dialogType, EditTable table, SnmpSession skt, PhysicalElement pElement) {
        PhysicalElement[] pArray = new PhysicalElement[1];
        if (pElement == null) {
            pArray[0] = Discover.getRootElement(); // default
        }
        else {
            pArray[0] = pElement;
        }
        return invokeDialog(dialogType, table, skt, pArray);
    }

    /**
     * Invoke a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param table The EditTable.
     * @param skt The SnmpSession.
     * @param pArray The PhysicalElement array.
     * @return The opened dialog.
     */
    DMDialog invokeDialog(String dialogType, EditTable table, SnmpSession skt, PhysicalElement[] pArray) {

        // A null type opens nothing; the stack trace is printed only when tracing is on.
        if (dialogType == null) {
            if (Discover._Trace) {
                Exception e = new Exception();
                e.fillInStackTrace();
                e.printStackTrace();
            }
            return null;
        }

        Class[] formalParmArray;
        Object[] actualParmArray;

        // The dialog method is found by name and exact public parameter types: (JFrame,
        // SnmpSession, PhysicalElement[]), with EditTable appended when a table is given. The
        // device manager is passed as the JFrame argument.
        if (table == null) {
            formalParmArray = new Class[3];
            // The Class objects are looked up once and cached in static fields.
            formalParmArray[0] = jFrameClass == null
                ? jFrameClass = classForName("javax.swing.JFrame") : jFrameClass;
            formalParmArray[1] = snmpSessionClass == null
                ? snmpSessionClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession") : snmpSessionClass;
            // Only the array class matters here; the length of this throwaway array does not.
            formalParmArray[2] = new PhysicalElement[pArray.length].getClass();
            actualParmArray = new Object[3];
            actualParmArray[0] = _Dm;
            actualParmArray[1] = skt;
            actualParmArray[2] = pArray;
        }
        else {
            formalParmArray = new Class[4];
            formalParmArray[0] = jFrameClass == null
                ? jFrameClass = classForName("javax.swing.JFrame") : jFrameClass;
            formalParmArray[1] = snmpSessionClass == null
                ? snmpSessionClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession") : snmpSessionClass;
            formalParmArray[2] = new PhysicalElement[pArray.length].getClass();
            formalParmArray[3] = editTableClass == null
                ? editTableClass = classForName("com.ixrolio.fswitch.dm.EditTable") : editTableClass;
            actualParmArray = new Object[4];
            actualParmArray[0] = _Dm;
            actualParmArray[1] = skt;
            actualParmArray[2] = pArray;
            actualParmArray[3] = table;
        }

        try {
            // The dialog class and the object to call on both come from the first element's
            // PEInfo. With no dialog class object the method is taken as static, and the target
            // passed to invoke is ignored.
            Method m = pArray[0].getPEInfo().getDialogClass().getMethod(dialogType, formalParmArray);
            if (pArray[0].getPEInfo().getDialogClassObject() != null) {
                return (DMDialog) m.invoke(pArray[0].getPEInfo().getDialogClassObject(), actualParmArray);
            }
            else { // a static method
                return (DMDialog) m.invoke(pArray[0].getPEInfo().getDialogClass(), actualParmArray);
            }
        } catch (java.lang.reflect.InvocationTargetException ite) {
            // An exception thrown inside the dialog method is reported to the user, and null is
            // returned.
            Exception e = (Exception) ite.getTargetException();
            Util.errorMessage(_Dm, dialogType + ": " + e.toString());
            if (SnmpSession.isTrace()) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodException nsme) {
                // The first element's dialog class has no method taking the element array, so
                // invokeDialog2 looks for the shorter signature.
                return invokeDialog2(dialogType, table, skt, pArray);  // retry without the PhysicalElement array parameter
        } catch (java.lang.IllegalAccessException iae) {
            Util.errorMessage(_Dm, "Can't access method: " + dialogType);
        }

        return null;
    }

    /**
     * Invoke a dialog action.
     *
     * @param dialogType The type of dialog.
     * @param table The EditTable.
     * @param skt The SnmpSession.
     * @param pArray The PhysicalElement array.
     * @return The opened dialog.
     */
    DMDialog invokeDialog2(String dialogType, EditTable table, SnmpSession skt, PhysicalElement[] pArray) {

        if (dialogType == null) {
            if (Discover._Trace) {
                Exception e = new Exception();
                e.fillInStackTrace();
                e.printStackTrace();
            }
            return null;
        }

        Class[] formalParmArray;
        Object[] actualParmArray;

        if (table == null) {
            formalParmArray = new Class[2];
            formalParmArray[0] = jFrameClass == null
                ? jFrameClass = classForName("javax.swing.JFrame") : jFrameClass;
            formalParmArray[1] = snmpSessionClass == null
                ? snmpSessionClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession") : snmpSessionClass;
            actualParmArray = new Object[2];
            actualParmArray[0] = _Dm;
            actualParmArray[1] = skt;
        }
        else {
            formalParmArray = new Class[3];
            formalParmArray[0] = jFrameClass == null
                ? jFrameClass = classForName("javax.swing.JFrame") : jFrameClass;
            formalParmArray[1] = snmpSessionClass == null
                ? snmpSessionClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession") : snmpSessionClass;
            formalParmArray[2] = editTableClass == null
                ? editTableClass = classForName("com.ixrolio.fswitch.dm.EditTable") : editTableClass;
            actualParmArray = new Object[3];
            actualParmArray[0] = _Dm;
            actualParmArray[1] = skt;
            actualParmArray[2] = table;
        }

        try {
            DMDialog dialog = null;
            try {
                // On success the dialog is handed the element array, since this signature carries
                // none.
                Method m = pArray[0].getPEInfo().getDialogClass().getMethod(dialogType, formalParmArray);
                if (pArray[0].getPEInfo().getDialogClassObject() != null) {
                    dialog = (DMDialog) m.invoke(pArray[0].getPEInfo().getDialogClassObject(), actualParmArray);
                }
                else { // a static method
                    dialog = (DMDialog) m.invoke(pArray[0].getPEInfo().getDialogClass(), actualParmArray);
                }
                if (dialog != null) {
                    dialog.setPhysicalElements(pArray);
                }
                return dialog;
            } catch (NoSuchMethodException nsme) {
                // The first element's dialog class lacks this method too, so the lookup is retried
                // on the root element's dialog class and the dialog gets no physical elements.
                // Only this local array is replaced, not the caller's.
                pArray = new PhysicalElement[1];
                pArray[0] = Discover.getRootElement(); // default
                Method m = pArray[0].getPEInfo().getDialogClass().getMethod(dialogType, formalParmArray);
                if (pArray[0].getPEInfo().getDialogClassObject() != null) {
                    dialog = (DMDialog) m.invoke(pArray[0].getPEInfo().getDialogClassObject(), actualParmArray);
                }
                else { // a static method
                    dialog = (DMDialog) m.invoke(pArray[0].getPEInfo().getDialogClass(), actualParmArray);
                }
                if (dialog != null) {
                    dialog.setPhysicalElements(null);
                }
                return dialog;
            }
        } catch (java.lang.reflect.InvocationTargetException ite) {
            Exception e = (Exception) ite.getTargetException();
            Util.errorMessage(_Dm, dialogType + ": " + e.toString());
            if (SnmpSession.isTrace())
                e.printStackTrace();
        } catch (NoSuchMethodException nsme) {
            // Reached when neither the first element's nor the root's dialog class has the method.
            Util.errorMessage(_Dm, "No such method: " + dialogType);
        } catch (java.lang.IllegalAccessException iae) {
            Util.errorMessage(_Dm, "Can't access method: " + dialogType);
        }

        return null;
    }

    /* Main routine for displaying dialogs. Dialogs are not displayed
     * until they are fully built, i.e. the paint occurs in the
     * timer's actionPerformed routine.
     */
    void displayDialog(DMDialog dialog) {
        dialog.addWindowListener(this); // track actions on the dialog
        _dialogList.add(dialog);

        // Each call queues its dialog and starts its own single-shot 20 ms timer, and each firing
        // takes the head of the queue. Dialogs are therefore shown in the order they were queued,
        // one per timer, after the code that built them has returned.
        Timer t = new Timer(20,
                            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    DMDialog d = (DMDialog) _dialogList.remove(0);
                    if (d != null) {
                        // getLocationOnScreen below needs the device manager window to be showing,
                        // otherwise it throws IllegalComponentStateException.
                        int maxWidth = KTable.getMaxWidth();
                        int maxHeight = KTable.getMaxHeight();
                        // The first show and repack happen at maxWidth + 50, maxHeight + 50,
                        // beyond KTable's maximum width and height. This lets the dialog take its
                        // real size before it is moved to where it will be seen.
                        d.setLocation(maxWidth + 50, maxHeight + 50);
                        d.setVisible(true); // order is important
                        d.repack(true, false); // repack, but dont relocate
                        // Get the location of the device manager window,
                        // and the size of the dialog. Make sure the location
                        // is within the appropriate limits.
                        Point loc = _Dm.getLocationOnScreen();
                        Dimension prefSize = d.getPreferredSize();
                        if (System.getProperty("os.name").startsWith("Win"))
                            maxHeight -= 23; // fudge factor for Win task bar!
                        // Clamp the dialog so it fits inside maxWidth and maxHeight, and never
                        // above or left of 0. For example, with maxWidth 1024, the device manager
                        // at x 900 and a preferred width of 300, only 124 pixels remain, so x
                        // becomes 724.
                        if (loc.x > maxWidth)
                            loc.x = maxWidth - prefSize.width;
                        else if ((maxWidth-loc.x) < prefSize.width)
                            loc.x = maxWidth - prefSize.width;
                        // The dialog is placed 200 pixels below the top edge of the device manager
                        // window before the height clamp.
                        loc.y += 200;
                        if (loc.y > maxHeight)
                            loc.y = maxHeight - prefSize.height;
                        else if ((maxHeight-loc.y) < prefSize.height)
                            loc.y = maxHeight - prefSize.height;
                        if (loc.x < 0) loc.x = 0;
                        if (loc.y < 0) loc.y = 0;
                        d.setLocation(loc.x, loc.y);
                        d.setVisible(true); // order is important
                        d.repack(true, true); // final repack and relocation
                    }
                }
            });
        t.setRepeats(false); // only once please.
        t.start();
    }

    /**
     * Closes all open device dialogs.
     */
    void closeDeviceDialogs() {
        Enumeration vals = _Dialogs.elements();

        while (vals.hasMoreElements()) {
            DialogHashObject dho = (DialogHashObject) vals.nextElement();
            // dispose fires windowClosed, not windowClosing, so entries are not removed through
            // this listener. The table is cleared after the loop instead, which also keeps it
            // unchanged while it is being enumerated.
            dho.getDialog().dispose();
        }
        _Dialogs.clear();

        // See if there are any open port choosers or port set editors...
        if (DMPortChooser._PortChooser != null) {
            DMPortChooser._PortChooser.dispose();
            DMPortChooser._PortChooser = null;
        }
        if (DMPortSet._PortSetEditor != null) {
            DMPortSet._PortSetEditor.dispose();
            DMPortSet._PortSetEditor = null;
        }
    }


    /**
     * True while any tracked dialog, port chooser or port set editor is open.
     */
    boolean anyDeviceDialogsOpen() {
        if (_Dialogs.elements().hasMoreElements())
            return true;
        else if (DMPortChooser._PortChooser != null)
            return true;
        else if (DMPortSet._PortSetEditor != null)
            return true;
        else
            return false;
    }

    /**
     * Gets the dialog hashtable instance.
     *
     *@return the dialog hashtable instance.
     */
    public static Hashtable getHashtable() {
        // Returns the live shared table, so changes made through it change which dialogs are
        // reused.
        return _Dialogs;
    }

    /**
     * Turns the checked ClassNotFoundException into an error so the lookup fits inside the
     * field-caching expressions.
     */
    static Class classForName(String className) {
        try {
            Class cls = Class.forName(className);
            return cls;
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    static Hashtable _Dialogs = new Hashtable(); // hash key to DialogHashObject
    static DialogListener _Instance;
    static DeviceManager _Dm;
    /**
     * Dialogs waiting for their display timer, oldest first.
     */
    Vector _dialogList = new Vector();
    static Class jFrameClass;
    static Class snmpSessionClass;
    static Class editTableClass;
}
