package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
  * Class PEInfo provides extensibility constructs,
  * shared by its PhysicalElement Object counterparts,
  * to support nonstandard extensions of the DeviceManager.
  */

public class PEInfo{

    /**
     * The java.util.ResourceBundle containing the
     * localizable ASCII resources
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    /**
     * The PE key
     */
    String _key = null;

    /**
     * java.util.Hashtable to store  PEName to PhysicalElement map
     */
    Hashtable _mibNodesHashtable = null;

    /**
     * java.util.Hashtable to store keys
     */
    Hashtable _keysHashtable = null;

    /**
     * java.util.Hashtable to store MibObjects defined using TC.
     */
    Hashtable _mibTcHashtable = null;

    /**
     * Class object which formats this PE's MibVariables
     */
    Class _mibVariableFormatterClass = null;

    /**
     * The MibVariableFormatter object which formats this PE's MibVariables
     */
    Object _mibVariableFormatter = null;

    /**
     * java.util.Hashtable to store Methods of the MibVariableValueFormatter
     */
    Hashtable _mibVariableFormatMethods = new Hashtable();

    /**
     * Class Object which references private dialogs for this PE
     */
    Class _dialogClass = null;

    /**
     * Object which references private dialogs for this PE
     */
    Object _dialogClassObject = null;

    /**
     * The bitmap directory to be searched for this PE
     */
    String _bitmapDirectory = null;

    /**
     * Tracks number of PhysicalElement objects referencing this object
     */
    int _referenceCount = 0;

     /**
     * stores object instance and max value
     */
    Hashtable _maxMibValues = new Hashtable();

    /**
     * Maximum number of variable bindings in a single PDU
     */
    int _maxVarBindInPDU = 60;

    /**
     * Logger
     */
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dm.PEInfo");




    /**
     * Creates an PE object
     * @param key The key of this PE
     */
    public PEInfo(String key) {
	// Formatter, dialog, bitmap and table fields stay null, and the PDU limit stays at its default
	// of 60.
	_key = key;
    }

     /**
     * Creates an PE object
     * @param key The key of this PE
     * @param bitmapDirectory The directory to search for bitmaps for this PE
     */
    public PEInfo(String key, Hashtable mibNodesHashtable, Hashtable keysHashtable,
                  Class mibVariableFormatterClass, Object mibVariableFormatter,
                  Class dialogClass, Object dialogClassObject, String bitmapDirectory, int maxVarBindInPDU) {
	// The method table is not built here. getMibVariableMethod returns null until
	// setMibVariableFormatClass or initMibVariableFormat runs, and the TC table stays null.
	_key = key;
        _mibNodesHashtable = mibNodesHashtable;
        _keysHashtable = keysHashtable;
        _mibVariableFormatterClass = mibVariableFormatterClass;
        _mibVariableFormatter = mibVariableFormatter;
        _dialogClassObject = dialogClassObject;
        _dialogClass = dialogClass;
        _bitmapDirectory = bitmapDirectory;
        _maxVarBindInPDU = maxVarBindInPDU;
    }

    /**
     * Obtain a handle to intelligent indexing key string
     * @return String, the key of this PEInfo object.
     */
    public String getKey(){
        return _key;
    }

    /**
     * Obtain a handle to intelligent indexing key int value
     * @return int, the hashCode of this PEInfo object.
     */
    public int getHashCode(){
        // Same value as hashCode(); both throw NullPointerException when the key is null.
        return _key.hashCode();
    }

    /**
     * Obtain a handle to intelligent indexing key int value
     * @return int, the hashCode of this PEInfo object.
     */
    public int hashCode() { return _key.hashCode(); }

    /**
     * Obtains the java.util.Hashtable containing the PEName to PhysicalElement
     * Object map that defines this PE
     * @return Hashtable, the mibNodesHashtable of this PEInfo object.
     */
    public Hashtable getMibNodes(){
        return _mibNodesHashtable;
    }


    /**
     * Set or redefine the java.util.Hashtable containing the PEName to PhysicalElement
     * Object map that defines this PE
     * @param mibNodesHashtable the mibNodesHashtable to assign to this PEInfo object.
     */
    public void setMibNodes(Hashtable mibNodesHashtable){
	_mibNodesHashtable = mibNodesHashtable;
    }

    /**
     * Obtains the java.util.Hashtable containing the keys available to
     * this PE
     * @return Hashtable The Hashtable of keys configured for this PE
     */
    public Hashtable getKeys(){
        return _keysHashtable;
    }

    /**
     * Set or redefine the java.util.Hashtable containing the keys available to
     * this PE
     * @param keysHashtable the keysHashtable to assign to this PEInfo object.
     */
    public void setKeys(Hashtable keysHashtable){
	_keysHashtable = keysHashtable;
    }

    /**
     * Obtains the java.util.Hashtable containing the MibObjects defined using TC, available to
     * this PE.
     * @return Hashtable The Hashtable of MibObjects defined using TC
     */
    public Hashtable getMibTC(){
        return _mibTcHashtable;
    }

    /**
     * Set or redefine the java.util.Hashtable containing the MibObjects defined using TC available
     * to this PE.
     * @param mibTcHashtable the MibTcHashtable to assign to this PEInfo object.
     */
    public void setMibTC(Hashtable mibTcHashtable){
        _mibTcHashtable = mibTcHashtable;
    }

    /**
     * Obtains the MibVariableFormatter object Reference.
     * @return Object The formatter object specific to this PE.
     */
    public Object getMibVariableFormatter(){
	return _mibVariableFormatter;
    }

    /**
     * Set or redefine the MibVariableFormatter object and, from its class,
     * the Class that formats this PE's MibVariables.
     * @param mibVariableFormatter the mibVariableFormatter to assign to this PEInfo object.
     * @see com.ixrolio.fswitch.dm.PEInfo#setMibVariableFormatClass
     */
    public void setMibVariableFormatter(Object mibVariableFormatter){
	// The field is assigned before getClass() is called, so a null argument leaves the formatter
	// null and then throws NullPointerException.
	_mibVariableFormatter = mibVariableFormatter;
	setMibVariableFormatClass(mibVariableFormatter.getClass());
    }

    /**
     * Obtains the Class MibVariableFormatClass containing the reference
     * to the Class that formats this PE's MibVariables.
     * @return Class The Class specific to this PE.
     */
    public Class getMibVariableFormatClass(){
        return _mibVariableFormatterClass;
    }


    /**
     * Set or redefine the Class MibVariableFormatClass containing the reference
     * to the Class that formats this PE's MibVariables.
     * @param mibVariableFormatterClass the mibVariableFormatterClass to assign to this PEInfo object.
     */
    public void setMibVariableFormatClass(Class mibVariableFormatterClass){
        // Setting the class refills the method table at once. The table is cleared first, so
        // names from an earlier class do not remain.
        _mibVariableFormatterClass = mibVariableFormatterClass;
        _mibVariableFormatMethods.clear();
        initMibVariableFormat();
    }

    /**
     * Obtains the object containing proprietary dialogs for this PE
     * @return Object Reference to the dialog Class Object.
     */
    public Object getDialogClassObject(){
	return _dialogClassObject;
    }


    /**
     * Set or redefine the DialogClass and the object as a Reference
     * to the Class, that contains the proprietary dialogs for this PE.
     * @param dialogClassObject the dialogClassObject to assign to this PEInfo object.
     * @see com.ixrolio.fswitch.dm.PEInfo#setDialogClass
     */
    public void setDialogClassObject(Object dialogClassObject){
        _dialogClassObject = dialogClassObject;
        // A null argument throws NullPointerException here, after the object field has already
        // been set to null.
        setDialogClass(dialogClassObject.getClass());
    }

    /**
     * Obtains the java.lang.Class containing proprietary dialogs for this PE
     * @return Class The Class specific to this PE.
     */
    public Class getDialogClass(){
        return _dialogClass;
    }


    /**
     * Set or redefine the DialogClass containing proprietary dialogs for this PE
     * @param dialogClass the dialogClass to assign to this PEInfo object.
     */
    public void setDialogClass(Class dialogClass){
        _dialogClass = dialogClass;
    }

    /**
     * Obtains the directory to be searched for bitmaps by the DM Engine
     * for this PE
     * @return String The directory specific to this PE.
     */
    public String getBitmapDirectory(){
	return _bitmapDirectory;
    }

    /**
     * Set or redefine the directory to be searched for bitmaps by the DM Engine
     * for this PE
     * @param bitmapDirectory the bitmapDirectory to assign to this PEInfo object.
     */
    public void setBitmapDirectory(String bitmapDirectory){
        _bitmapDirectory = bitmapDirectory;
    }

     /**
     * Increment the Reference count to this
     * PEInfo Object
     * @return int The incremented reference count
     */
    public int incrementReference(){
 	// Pre-increment: the first reference returns 1.
 	return ++_referenceCount;
    }

    /**
      * Get the maximum number of variable bindings in a single PDU,
      * default = 60.
      * @return int the maximum number of variable bindings
      */
    public int getMaxVarBindInPDU(){
	return _maxVarBindInPDU;
    }

    /**
     * Set the maximum number of variable bindings in a single PDU.
     * @param maxVarBindInPDU the MaxVarBindInPDU value.
     */
    public void setMaxVarBindInPDU(int maxVarBindInPDU){
        _maxVarBindInPDU = maxVarBindInPDU;
    }

    /**
     * Decrement the Reference count to this
     * PEInfo Object. If the Reference count = 1
     * then remove this Object's key from the PhysicalElement's PEInfo table.
     * @return int The decremented reference count
     * @see com.ixrolio.fswitch.dm.PhysicalElement#removePEInfoFromHashtable
     */
    public int decrementReference(){
        // The shared table entry goes when the last reference is dropped. For example, 2 to 1
        // keeps it and 1 to 0 removes it.
        if (_referenceCount == 1)
            PhysicalElement.removePEInfoFromHashtable(_key);

	// The count never goes below 0; decrementing at 0 returns 0 and removes nothing.
	if (_referenceCount > 0){
            return --_referenceCount;
        }
	else
	    return _referenceCount;
     }

    /**
     * Retrieves the Hashtable containing max
     * mibObjects and their associated key value
     * @return _maxMibValues hashtable containing OIDs
     *          and their associated key value
     */
    public Hashtable getMaxMibValues() {
 	return _maxMibValues;
    }

    /**
     * Creates and stores a MaxNode for the given index variable
     * if none is stored yet.
     * @param indexVar the OID String,
     * @param maxVar the OID's max String
     * @param session the snmp session
     * @see com.ixrolio.fswitch.dm.MaxNode
     * @see com.ixrolio.fswitch.lib.snmp.SnmpSession
     */
    public void mapIndexMax(String indexVar, String maxVar,
                            SnmpSession session, boolean zeroAllowed,
                            PhysicalElement pe) {
	// The first mapping for an index variable wins; later calls with another maxVar or session are
	// ignored.
	if (!_maxMibValues.containsKey (indexVar)) {
            MaxNode newMaxNode =  new MaxNode(indexVar, maxVar,
                                              session, zeroAllowed, pe);

            // A node whose max variable is null is dropped, so a later call can try again.
            if (newMaxNode.getMaxVar() != null)
		_maxMibValues.put (indexVar, newMaxNode);
        }
    }

    /**
     * Get the Max Value for the given index variable,
     * or 0 if none is stored.
     * @param indexVar the OID to obtain the MaxVar associated value
     */
    public int getIndexMax (String indexVar) {
        MaxNode maxNode = ((MaxNode) _maxMibValues.get(indexVar));
        // Callers cannot tell a missing node from a stored maximum of 0.
        if (maxNode == null)
            return 0;

	return maxNode.getValue();
    }

    /**
     * Utility to obtain the instances of the MaxNode
     * objects that contains the OID and the Max correlation
     * @param indexVar the OID that is used as the index
     *        for the table defined in PE definition file
     * @see com.ixrolio.fswitch.dm.MaxNode
     */
    public MaxNode getMaxNode (String indexVar) {
	return (MaxNode) _maxMibValues.get(indexVar);
    }

    /**
     * Clears the instances of the MaxNode
     * objects that contains the OID and the Max correlation
     * @see com.ixrolio.fswitch.dm.MaxNode
     */
    public void maxMibValuesClear () {
	// After clearing, mapIndexMax creates fresh nodes on the next calls.
	_maxMibValues.clear();
    }

    /**
     * Obtains the formatter Method of the given name.
     * @param methodName The Method to return for the formatter
     */
    public Method getMibVariableMethod(String methodName) {

	return (Method) _mibVariableFormatMethods.get(methodName);

    }


    /**
     * Iterates through the declared methods of the MibVariable Formatter's
     * Class and initializes the Hashtable member variable
     * _mibVariableFormatMethods.
     * <p>
     * The keys for the hashtable are the method names and the
     * values are the Method objects.
     */
    public void initMibVariableFormat(){
        if(_mibVariableFormatterClass == null)
            return;

        try {
            // getDeclaredMethods returns methods in no particular order. Since the table is keyed
            // by name alone, which overload ends up stored is not fixed.
            Method[] methods = _mibVariableFormatterClass.getDeclaredMethods();
            for (int i=0; i < methods.length; i++) {
                Method method = (Method) _mibVariableFormatMethods.get(methods[i].getName());
                if (method != null) {
                    _mibVariableFormatMethods.remove (methods[i].getName());
                }
                // A later method with the same name replaces the earlier entry.
                _mibVariableFormatMethods.put(methods[i].getName(), methods[i] );
            }

        }
	catch (Exception e) {
	    // A failure part-way through is only logged, at FINE, so the table keeps whatever was
	    // stored before it.
	    StringBuffer buf = new StringBuffer(_resources.getString("PEInfo 1"));
	    _logger.log(Level.FINE, buf.toString(), e);
	}
    }



}
