package com.ixrolio.fswitch.lib.util;

import java.io.Serializable;

/////////////////////////////////////////////////////////////////////
//
// Array
//
// This class is useful if you have many vectors containing only a few
// elements.
// It essentially emulates the java.util.Vector API however eliminates a lot
// of synchronized methods.
// This will result in a faster execution time, but no guarantees as far as
// synchronization is concerned.  Also, this class does not check the index
// parameter of most methods so you may get "Array index out of bounds"
// exceptions.

public class Array implements Serializable {

    /**
     * Slots at or beyond _elementCount are expected to be null, because setElementAt counts a null
     * slot there as a new element.
     */
    Object _elementData[];
    int _elementCount;

    /////////////////////////////////////////////////////////////////////
    //
    // Array
    //

    public Array(int initialCapacity) {
	// Zero is turned into 10 so the doubling in addElement has something to double. A negative
	// value still throws NegativeArraySizeException.
	initialCapacity = (initialCapacity == 0) ? 10 : initialCapacity;
	_elementData = new Object[initialCapacity];
    }

    public Array() {
	this(10);
    }


    /////////////////////////////////////////////////////////////////////
    //
    // size
    //

    public final int size() {
	return _elementCount;
    }


   /////////////////////////////////////////////////////////////////////
    //
    // setSize
    //

    public final void setSize(int size) {
	// Only the count changes. Storage is neither grown nor cleared, so slots past the new count
	// may still hold references.
	_elementCount = size;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // capacity
    //

    public final int capacity() {
	return _elementData.length;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // isEmpty
    //

    public final boolean isEmpty() {
	return _elementCount == 0;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // clear
    //

    public final void clear() {
	// References are cleared so they can be collected. Capacity is kept.
	for (int i = 0; i < _elementCount; i++) {
	    _elementData[i] = null;
	}
	_elementCount = 0;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // elementAt
    //

    public final Object elementAt(int index) {
	// There is no check against the count. An index between count and capacity returns null.
	return _elementData[index];
    }


    /////////////////////////////////////////////////////////////////////
    //
    // addElement
    //

    public final void addElement(Object obj) {
	// Make room for the new element if needed.
	if (_elementCount >= _elementData.length - 1) {
	    // Storage grows while one slot is still free, so at least one spare slot remains after
	    // each add. Capacity 10 doubles to 20 when the tenth element is added.
	    increaseSize(_elementData.length * 2);
	}

	_elementData[_elementCount++] = obj;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // append
    //

    public final void append(Array other) {
	// Make room if it is needed
	if (_elementCount >= _elementData.length - other.size()) {
	    // Example: count 8, capacity 10, other size 3. Since 8 >= 7, capacity grows to 13, which
	    // holds 11.
	    increaseSize(_elementData.length + other.size());
	}

	int i = 0;
	for (i = 0; i < other.size(); i++) {
	    _elementData[_elementCount++] = other.elementAt(i);
	}
    }


    /////////////////////////////////////////////////////////////////////
    //
    // setElementAt
    //

    public final void setElementAt(Object obj, int index) {
        // If we are beyond the size we assume that the user wants to create
        // the vector in order.	Otherwise this may be set in a random order.
        if (index + 1 > capacity()) {
            // The new capacity is the larger of double and index+1. Capacity 10 with index 25
            // gives 26; with index 12 it gives 20.
            increaseSize((capacity() * 2 > index + 1) ? capacity() * 2 : index + 1);
        }
	// The count goes up only when a null slot at or beyond the count is filled. Replacing an
	// element or filling a slot that addElement(null) reserved leaves it unchanged.
	if (_elementData[index] == null && index >= _elementCount) {
	    _elementCount++;
	}
	_elementData[index] = obj;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // insertElementAt
    //

    public final void insertElementAt(Object obj, int index) {
	// Make room for the new element if needed.
	if (_elementCount >= _elementData.length - 1) {
	    increaseSize(_elementData.length * 2);
	}
	// This shifts index..count-1 one place right, into the spare slot the growth rule keeps.
	System.arraycopy(_elementData, index, _elementData, index + 1,
			 _elementCount - index);

	_elementData[index] = obj;
	_elementCount++;
    }

    /////////////////////////////////////////////////////////////////////
    //
    // removeElementAt
    //

    public final void removeElementAt(int index) {
	removeElements(index, 1);
    }


    /////////////////////////////////////////////////////////////////////
    //
    // removeElements
    //

    public final void removeElements(int index, int num) {
	// j is the number of elements after the removed run. Example: count 10, index 2, num 3 gives
	// j=5; elements 5..9 move to 2..6, then slots 9, 8 and 7 are cleared.
	int j = _elementCount - index - num;
	if (j > 0) {
	    System.arraycopy(_elementData, index + num, _elementData,
			     index, j);
	}
	j = _elementCount - 1;
	int s = j - num;
	for (; j > s; j--) {
	    _elementData[j] = null;
	}
	_elementCount -= num;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // increaseSize
    //

    void increaseSize() {
	Object []oldData = _elementData;
	int newCapacity = _elementData.length * 2;
	_elementData = new Object[newCapacity];
	System.arraycopy(oldData, 0, _elementData, 0, _elementCount);
    }


    /////////////////////////////////////////////////////////////////////
    //
    // increaseSize
    //

    void increaseSize(int newCapacity) {
	Object []oldData = _elementData;
	_elementData = new Object[newCapacity];
	System.arraycopy(oldData, 0, _elementData, 0, _elementCount);
    }


    /////////////////////////////////////////////////////////////////////
    //
    // find
    //

    public final int find(Object obj) {
	for (int i=0;i<_elementCount;i++) {
	    // Matches by identity, not by equals.
	    if (_elementData[i] == obj) {
		return i;
	    }
	}
	return -1;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // findEquals
    //

    public final int findEquals(Object obj) {
	for (int i=0;i<_elementCount;i++) {
	    // equals is called on the stored element, so a null slot below the count throws
	    // NullPointerException.
	    if (_elementData[i].equals(obj)) {
		return i;
	    }
	}
	return -1;
    }


}
